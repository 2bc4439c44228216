/*
 * Callback that takes a list and launches a ReadFilesJob for it on the captured scope, passing the
 * host along. Both kinds run identical steps, so kind has no effect on the result.
 */
package app.settings;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mail.ui.ConversationViewModel;
import kotlin.Unit;

public final class ListLaunchHandler implements Function1 {
    public final int kind;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final ConversationViewModel host;

    /**
     * Unlike FileListHandler, no target list is captured; ReadFilesJob gets only the list and the
     * host.
     */
    public ListLaunchHandler(int kind, kotlinx.coroutines.internal.ContextScope scope, ConversationViewModel host) {
        this.kind = kind;
        this.scope = scope;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List list = (List) obj;
        switch (kind) {
            case 0:
                // A null list throws before anything is launched.
                Intrinsics.checkNotNullParameter(list, "it");
                kotlinx.coroutines.internal.ContextScope listener = this.scope;
                ConversationViewModel conversationViewModel = this.host;
                ReadFilesJob readFilesJob = new ReadFilesJob(list, conversationViewModel, null);
                // launch returns immediately, so invoke finishes before the job does any work, and
                // the job is tied to the scope's lifetime.
                kotlinx.coroutines.BuildersKt.launch$default(listener, null, null, readFilesJob, 3);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                kotlinx.coroutines.internal.ContextScope listener2 = this.scope;
                ConversationViewModel conversationViewModel2 = this.host;
                ReadFilesJob readFilesJob2 = new ReadFilesJob(list, conversationViewModel2, null);
                kotlinx.coroutines.BuildersKt.launch$default(listener2, null, null, readFilesJob2, 3);
                return Unit.INSTANCE;
        }
    }
}
