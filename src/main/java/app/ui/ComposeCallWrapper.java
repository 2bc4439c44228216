/*
 * Captures the arguments of one of five composable calls so the call can be re-run later with a
 * Composer and a flags value. The mode field picks the call. The target, body and extra fields are
 * cast to that call's parameter types only inside invoke, so a mode paired with the wrong argument
 * types fails with ClassCastException when invoked, not when built. Every branch passes the stored
 * flags, with their lowest bit set, through updateChangedFlags and returns Unit.
 */
package app.ui;

import app.mail.ui.ConversationViewModel;
import app.mail3.MailMessage;
import app.mail.ui.PaneMode;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;
import app.theme.AppTheme;
import app.theme.ErrorDetail;
import app.theme.FontSize;
import java.util.ArrayList;

public final class ComposeCallWrapper implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object target;
    public final Object body;
    public final Object extra;
    public final int changedFlags;

    /**
     * General constructor: the caller chooses the mode and must supply objects whose types match
     * the casts made in that mode's branch of invoke.
     */
    public ComposeCallWrapper(Object target, Object body, Object extra, int changedFlags, int mode) {
        this.mode = mode;
        this.target = target;
        this.body = body;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixed to mode 1, the SettingsComponents.ItemList call; the parameters arrive in the order
     * ItemList takes them: the list, the untyped value, then the Function1.
     */
    public ComposeCallWrapper(ArrayList target, Object extra, kotlin.jvm.functions.Function1 body, int changedFlags) {
        this.mode = 1;
        this.target = target;
        this.extra = extra;
        this.body = body;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object flags) {
        switch (mode) {
            case 0: {
                // The flags argument is only unboxed and never used, but the cast still throws if
                // it is not an Integer.
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) $composer;
                ((Integer) flags).intValue();
                // ORing 1 sets the lowest bit whatever the caller stored, for example 4 becomes 5
                // before updateChangedFlags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                InboxScreenKt.threeP((ConversationViewModel) target, (kotlin.jvm.functions.Function1) body, (PaneMode) extra, c, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer c2 = (androidx.compose.runtime.Composer) $composer;
                ((Integer) flags).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SettingsComponents.ItemList((ArrayList) target, extra, (kotlin.jvm.functions.Function1) body, c2, changed2);
                return kotlin.Unit.INSTANCE;
            }
            // Mode 2 needs target to be a String, body a Modifier and extra a Function0.
            case 2: {
                androidx.compose.runtime.Composer c3 = (androidx.compose.runtime.Composer) $composer;
                ((Integer) flags).intValue();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.ui.settings.ComposeComponentsKt.DropdownChip((String) target, (androidx.compose.ui.Modifier) body, (kotlin.jvm.functions.Function0) extra, c3, changed3);
                return kotlin.Unit.INSTANCE;
            }
            // Mode 3 needs target to be a MailMessage and both body and extra to be Function0
            // values.
            case 3: {
                androidx.compose.runtime.Composer c4 = (androidx.compose.runtime.Composer) $composer;
                ((Integer) flags).intValue();
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.mail.ui2.MessageActions.showThread((MailMessage) target, (kotlin.jvm.functions.Function0) body, (kotlin.jvm.functions.Function0) extra, c4, changed4);
                return kotlin.Unit.INSTANCE;
            }
            // Any mode other than 0 to 3, negative values included, lands here and needs target to
            // be an ErrorDetail, body a FontSize and extra a ComposableLambdaImpl.
            default: {
                androidx.compose.runtime.Composer c5 = (androidx.compose.runtime.Composer) $composer;
                ((Integer) flags).intValue();
                int changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AppTheme.ApplyTheme((ErrorDetail) target, (FontSize) body, (androidx.compose.runtime.internal.ComposableLambdaImpl) extra, c5, changed5);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
