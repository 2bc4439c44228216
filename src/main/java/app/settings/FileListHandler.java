/*
 * Callback that receives a list of picked files and starts a ReadFilesCoroutine on the given
 * scope. That coroutine reads the files into the captured SnapshotStateList and reports through
 * the host. The two kinds run the same steps and differ only in the parameter name used by the
 * null check, which shows in the exception message.
 */
package app.settings;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.mail.ui.ConversationViewModel;
import kotlin.Unit;

public final class FileListHandler implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateList repository;
    public final ConversationViewModel host;

    /**
     * Arguments come in as kind, list, scope, host, which is not the field order.
     */
    public FileListHandler(int kind, androidx.compose.runtime.snapshots.SnapshotStateList repository, CoroutineScope scope, ConversationViewModel host) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List list = (List) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "files");
                CoroutineScope coroutineScope = this.scope;
                androidx.compose.runtime.snapshots.SnapshotStateList items = this.repository;
                ConversationViewModel conversationViewModel = this.host;
                ReadFilesCoroutine readFilesCoroutine = new ReadFilesCoroutine(items, list, conversationViewModel, null);
                // launch returns at once, so invoke finishes before any file is read; the work
                // belongs to the scope and is cancelled with it.
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, readFilesCoroutine, 3);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                CoroutineScope coroutineScope2 = this.scope;
                androidx.compose.runtime.snapshots.SnapshotStateList items2 = this.repository;
                ConversationViewModel conversationViewModel2 = this.host;
                ReadFilesCoroutine readFilesCoroutine2 = new ReadFilesCoroutine(items2, list, conversationViewModel2, null);
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope2, null, null, readFilesCoroutine2, 3);
                return Unit.INSTANCE;
        }
    }
}
