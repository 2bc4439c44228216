/*
 * Implements a two-argument Kotlin function that calls AttachmentTooLargeException.showReply with
 * the stored model and id, the Composer it receives and updateChangedFlags(flags | 1). classId 0
 * and any other value take separate branches, and both make that same call.
 */
package app.mail.ui;


public final class ComposeReplyLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final String id;
    public final ConversationViewModel model;
    public final int flags;

    public ComposeReplyLambda(ConversationViewModel model, String id, int localFlags, int classId) {
        this.$r8$classId = classId;
        this.model = model;
        this.id = id;
        this.flags = localFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int nextGroup;
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AttachmentTooLargeException.showReply(this.model, this.id, composer, nextGroup);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AttachmentTooLargeException.showReply(this.model, this.id, composer2, nextGroup);
                return kotlin.Unit.INSTANCE;
        }
    }
}
