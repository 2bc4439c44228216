/*
 * Works like ComposeSwitchDispatch, but for composables that take a String. invoke picks one by
 * the stored kind and passes the stored label first, then the composer, then the stored flags with
 * bit 0 set through updateChangedFlags. Each case casts changedObject to Integer and discards its
 * value. Several targets are reached by two adjacent kinds, and every kind of 19 and above, or
 * below 0, reaches signatureEditorScreen.
 */
package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.net.AppHelpers;
import app.mail.util.MailUtils;
import app.settings.MailScreensKt;
import app.settings.MailScreensKt2;
import app.settings.SettingsScreensKt;

public final class DispatchWithLabel implements Function2 {
    /**
     * Chooses the case; kinds 0 to 18 have cases of their own.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever composable kind selects; no branch reads
     * or checks it here.
     */
    public final String label;
    /**
     * Changed mask handed on after bit 0 is set and updateChangedFlags is applied.
     */
    public final int flags;

    /**
     * Arguments come as (label, flags, kind), not in field order, so passing kind and flags the
     * other way round still compiles.
     */
    public DispatchWithLabel(String label, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        String label = this.label;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        // All three fields are read into locals before the switch, so each case uses the values
        // fixed at construction.
        int flags = this.flags;
        switch(kind) {
            case 0:
                ((Integer)changedObject).intValue();
                // The Integer cast at the top of every case throws ClassCastException for a
                // non-Integer and NullPointerException for null, although the result is discarded.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MailUtils.ComposableBodyText(label, composer, changed);
                return Unit.INSTANCE;
            case 1:
                ((Integer)changedObject).intValue();
                // changed was declared in case 0, and switch scoping lets each later case assign
                // it before use.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                MailScreensKt.DrawerSectionHeader(label, composer, changed);
                return Unit.INSTANCE;
            case 2:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                // showMessageScreen takes two more arguments between label and composer, and both
                // are passed as null. Kind 4 makes the same call, so kinds 2 and 4 act alike.
                app.mail.ui2.MessageActions.showMessageScreen(label, null, null, composer, changed);
                return Unit.INSTANCE;
            case 3:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                // Kind 3 is the only kind that reaches showLinkedText.
                app.mail.ui2.MessageActions.showLinkedText(label, composer, changed);
                return Unit.INSTANCE;
            case 4:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                app.mail.ui2.MessageActions.showMessageScreen(label, null, null, composer, changed);
                return Unit.INSTANCE;
            case 5:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                // Kinds 5 and 6 both reach sendAsAddressesSection.
                AppHelpers.sendAsAddressesSection(label, composer, changed);
                return Unit.INSTANCE;
            case 6:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                AppHelpers.sendAsAddressesSection(label, composer, changed);
                return Unit.INSTANCE;
            case 7:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                // Kinds 7 and 8 both call AccountServers and kinds 10 and 11 both call
                // AccountEditor, while kind 9 alone calls ErrorText.
                SettingsScreensKt.AccountServers(label, composer, changed);
                return Unit.INSTANCE;
            case 8:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                SettingsScreensKt.AccountServers(label, composer, changed);
                return Unit.INSTANCE;
            case 9:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                SettingsScreensKt.ErrorText(label, composer, changed);
                return Unit.INSTANCE;
            case 10:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                SettingsScreensKt.AccountEditor(label, composer, changed);
                return Unit.INSTANCE;
            case 11:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                SettingsScreensKt.AccountEditor(label, composer, changed);
                return Unit.INSTANCE;
            case 12:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                // Kinds 12 and 13 both reach showMessageActions, and kind 14 alone reaches
                // showMessageSource.
                MailScreensKt2.showMessageActions(label, composer, changed);
                return Unit.INSTANCE;
            case 13:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                MailScreensKt2.showMessageActions(label, composer, changed);
                return Unit.INSTANCE;
            case 14:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                MailScreensKt2.showMessageSource(label, composer, changed);
                return Unit.INSTANCE;
            case 15:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                // Kinds 15 and 16 reach templatesScreen, and kinds 17 and 18 reach
                // accountSignatureScreen, all in SignatureScreens.
                app.resume.SignatureScreens.templatesScreen(label, composer, changed);
                return Unit.INSTANCE;
            case 16:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                app.resume.SignatureScreens.templatesScreen(label, composer, changed);
                return Unit.INSTANCE;
            case 17:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                app.resume.SignatureScreens.accountSignatureScreen(label, composer, changed);
                return Unit.INSTANCE;
            case 18:
                ((Integer)changedObject).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                app.resume.SignatureScreens.accountSignatureScreen(label, composer, changed);
                return Unit.INSTANCE;
            default:
                ((Integer)changedObject).intValue();
                // Any kind not matched above, including negative values, lands here and opens
                // signatureEditorScreen with the label.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((flags | 1));
                app.resume.SignatureScreens.signatureEditorScreen(label, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
