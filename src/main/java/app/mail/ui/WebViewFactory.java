/*
 * One Function1 type serving three unrelated callers, selected by kind and sharing the enabled
 * flag and owner object. Kind 0 returns a transparent WebView that fills its parent's width, wraps
 * its content's height, has no scrollbar, zoom controls, overview mode or wide viewport, and
 * routes links through a PageFinishedClient built on MailActions. Kind 1 saves the toggled value
 * only when enabled is true. The last branch marks the answer as selected or not and describes it
 * for accessibility.
 */
package app.mail.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.mail.ui2.SettingsCopier;
import app.mail3.InviteAnswer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mail2.MailActions;

/**
 * Behaviour depends on kind. Kind 0 builds a WebView from a Context. Kind 1 handles a Boolean
 * toggle for a ConversationViewModel. Any other kind sets semantics for an InviteAnswer. The type of owner
 * must match the kind.
 */
public final class WebViewFactory implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final Object owner;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Context context = (Context)obj;
                Intrinsics.checkNotNullParameter(context, "ctx");
                WebView webView = new WebView(context);
                androidx.webkit.WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.getSettings(), this.enabled);
                // WRAP_CONTENT height lets the view grow to its page, relying on the requestLayout
                // call in PageFinishedClient after each load.
                webView.setLayoutParams((ViewGroup.LayoutParams)new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                webView.setBackgroundColor(0);
                webView.setVerticalScrollBarEnabled(false);
                webView.getSettings().setLoadWithOverviewMode(false);
                // With both off, the page lays out at the view's own width, which fits the
                // viewport tag written by ViewportHeadWriter.
                webView.getSettings().setUseWideViewPort(false);
                webView.getSettings().setBuiltInZoomControls(false);
                MailActions mailActions = new MailActions(webView, (ConversationViewModel)this.owner, context);
                webView.setWebViewClient(new PageFinishedClient(mailActions));
                return webView;
            }
            case 1: {
                boolean bl = ((Boolean)obj).booleanValue();
                ConversationViewModel mailListModel = (ConversationViewModel)this.owner;
                if (this.enabled) {
                    SettingsCopier settingsCopier = new SettingsCopier(1, bl);
                    mailListModel.repository.updateSettings(settingsCopier);
                } else {
                    // When enabled is false the toggle value is ignored and nothing is saved.
                    mailListModel.showMessage("Set a screen lock in Android settings first.");
                }
                return Unit.INSTANCE;
            }
        }
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)obj;
        Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
        semanticsScope.set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getRole(), androidx.compose.foundation.a_2.role(0));
        boolean selected = this.enabled;
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semanticsScope, selected);
        // For an answer labelled Yes this reads Answer Yes, selected, or just Answer Yes when not
        // selected.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, "Answer " + ((InviteAnswer)this.owner).label + (selected ? ", selected" : ""));
        return Unit.INSTANCE;
    }

    public WebViewFactory(int n, Object object, boolean bl) {
        this.kind = n;
        this.enabled = bl;
        this.owner = object;
    }
}
