package app.mail.ui2;

import app.mail3.MailRepository;
import app.theme.AppTheme;
import app.ui.settings.IconButtons;

/**
 * One button per recipient row. The action it builds is tied to that row's index in settings.
 */
public final class RemoveRecipientButton implements W2.e_2 {
    public final AppTheme colors;
    public final MailRepository settings;
    public final int index;

    public RemoveRecipientButton(AppTheme appTheme, MailRepository mailRepository, int i2) {
        this.colors = appTheme;
        this.settings = mailRepository;
        this.index = i2;
    }

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        Q.q_2 composer = (Q.q_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
            composer.S();
            return J2.q_2.a;
        }
        long tint = colors.subtle;
        composer.Y(-2085173920);
        // The RecipientRemoval is rebuilt when the settings or index check is true. Without the
        // index check, a row that moved after a deletion would keep its old position.
        boolean invalid = composer.h(settings) | composer.d(index);
        Object it = composer.N();
        if (invalid || it == Q.m_2.a) {
            it = new RecipientRemoval(settings, index);
            composer.i0(it);
        }
        final W2.a_2 act = (W2.a_2) it;
        composer.q(false);
        IconButtons.button("remove_circle_outline", act, null, tint, 36, 20.0f, false, null, composer, 221190, 196);
        return J2.q_2.a;
    }
}
