package app.ui;

import app.ui.settings.ComposeComponents;

/**
 * Kind 0 calls InboxScreenKt.iconButton, and any other kind calls ComposeComponents.ActionButton.
 * Both get the same three captured values.
 */
public final class ComposableDelegate implements W2.e_2 {

    public final int kind;
    public final String title;
    public final String subtitle;
    public final W2.a_2 content;
    public final int changed;

    public ComposableDelegate(String title, String subtitle, W2.a_2 content, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Q.q_2 composer = (Q.q_2) composerArg;
                String title = this.title;
                String subtitle = this.subtitle;
                W2.a_2 content = this.content;
                // In both branches, bit 0 is set on changed before conversion, e.g. 2 becomes 3.
                // changedArg is ignored.
                int flags = Q.d_2.Z(this.changed | 1);
                InboxScreenKt.iconButton(title, subtitle, content, composer, flags);
                return J2.q_2.a;
            default:
                Q.q_2 actionComposer = (Q.q_2) composerArg;
                String label = this.title;
                String message = this.subtitle;
                W2.a_2 action = this.content;
                int actionFlags = Q.d_2.Z(this.changed | 1);
                ComposeComponents.ActionButton(label, message, action, actionComposer, actionFlags);
                return J2.q_2.a;
        }
    }
}
