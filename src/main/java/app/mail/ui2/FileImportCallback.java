/*
 * Starts a background file read each time it is invoked with a list. It launches a coroutine in
 * the held scope, and that coroutine runs ReadFilesCoroutine with the rules list, the received
 * list and the view model. invoke returns Unit as soon as the launch is made and does not wait for
 * the read, so the caller gets no result or error from it.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.List;

/**
 * All three classId values launch the same ReadFilesCoroutine on launcher with the received list, so
 * classId does not change the behaviour.
 */
public final class FileImportCallback implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final kotlinx.coroutines.CoroutineScope launcher;
    /**
     * Handed straight to ReadFilesCoroutine as its first argument; this class never reads it
     * itself.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList rules;
    public final ConversationViewModel viewModel;

    public FileImportCallback(int i, androidx.compose.runtime.snapshots.SnapshotStateList accountList, kotlinx.coroutines.CoroutineScope coroutineScope, ConversationViewModel mailListModel) {
        this.classId = i;
        this.launcher = coroutineScope;
        this.rules = accountList;
        this.viewModel = mailListModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        // The cast happens before the switch, so an argument that is not a List fails here with
        // ClassCastException whatever the classId.
        List list = (List) obj;
        switch (classId) {
            case 0:
                // EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the body at once. The lambda ignores its scope
                // parameter and passes only the continuation on.
                kotlinx.coroutines.BuildersKt.launch(this.launcher, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (readScope, continuation) -> app.settings.ReadFilesCoroutineKt.ReadFilesCoroutine(this.rules, list, this.viewModel, (kotlin.coroutines.Continuation) continuation));
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlinx.coroutines.BuildersKt.launch(this.launcher, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (readScope, continuation) -> app.settings.ReadFilesCoroutineKt.ReadFilesCoroutine(this.rules, list, this.viewModel, (kotlin.coroutines.Continuation) continuation));
                return kotlin.Unit.INSTANCE;
            default:
                kotlinx.coroutines.BuildersKt.launch(this.launcher, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (readScope, continuation) -> app.settings.ReadFilesCoroutineKt.ReadFilesCoroutine(this.rules, list, this.viewModel, (kotlin.coroutines.Continuation) continuation));
                return kotlin.Unit.INSTANCE;
        }
    }
}
