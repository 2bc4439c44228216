/*
 * Implements a two-argument Kotlin function that calls a screen composable again with the stored
 * ConversationViewModel, the Composer it receives and updateChangedFlags(flags | 1). Every target
 * takes only the model besides the Composer and mask, so one class serves the mailbox, compose,
 * settings, root, banner and sheet composables.
 */
package app.mail.ui;


import app.util2.AppUtils;

import overlays.Overlays;

// $r8$classId selects which screen composable this lambda forwards to.
public final class ComposeRouteLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    /**
     * The only state handed to each target composable.
     */
    public final ConversationViewModel model;
    /**
     * Base changed mask; each branch ORs in 1 before passing it through updateChangedFlags.
     */
    public final int flags;

    public ComposeRouteLambda(ConversationViewModel model, int flags, int classId) {
        this.$r8$classId = classId;
        this.model = model;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int nextGroup;
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // classIds 0 to 2 go to AttachmentTooLargeException, 3 to AppUtils.MailAppRoot, 4
                // to Overlays.showBanner and any other value to Overlays.showSheet.
                AttachmentTooLargeException.showMailbox(this.model, composer, nextGroup);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AttachmentTooLargeException.showCompose(this.model, composer2, nextGroup);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AttachmentTooLargeException.showSettings(this.model, composer3, nextGroup);
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // classId 3 renders the app root for the model.
                AppUtils.MailAppRoot(this.model, composer4, nextGroup);
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // classIds 4 and above go to Overlays, with the default branch rendering the
                // sheet.
                Overlays.showBanner(this.model, composer5, nextGroup);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Overlays.showSheet(this.model, composer6, nextGroup);
                return kotlin.Unit.INSTANCE;
        }
    }
}
