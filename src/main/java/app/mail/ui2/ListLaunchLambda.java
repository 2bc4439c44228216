/*
 * Takes a list of selected items and starts a coroutine in the captured scope that runs
 * SaveAttachmentsKt.SaveAttachments on that list with the view model. Both kinds launch the same
 * call. invoke returns Unit at once, without waiting for the save.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ListLaunchLambda implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final ConversationViewModel viewModel;

    public ListLaunchLambda(int i, CoroutineScope coroutineScope, ConversationViewModel mailListModel) {
        this.kind = i;
        this.scope = coroutineScope;
        this.viewModel = mailListModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit2 = Unit.INSTANCE;
        List selected = (List) obj;
        switch (kind) {
            case 0:
                // A null list fails here, before any coroutine is launched.
                Intrinsics.checkNotNullParameter(selected, "it");
                // EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the body right away. The lambda ignores the
                // scope it is handed and uses the captured list and view model.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (saveScope, continuation) -> SaveAttachmentsKt.SaveAttachments(selected, viewModel, (kotlin.coroutines.Continuation) continuation));
                break;
            default:
                Intrinsics.checkNotNullParameter(selected, "it");
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (saveScope, continuation) -> SaveAttachmentsKt.SaveAttachments(selected, this.viewModel, (kotlin.coroutines.Continuation) continuation));
                break;
        }
        return unit2;
    }
}
