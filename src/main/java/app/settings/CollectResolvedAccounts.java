/*
 * Suspending block that turns a list of ids into the Attachment values the host's onSpam function
 * returns for them, and drops ids for which it returns null. Results keep the order of ids, and an
 * empty id list gives an empty list.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.mail3.Attachment;
import app.mail.ui.ConversationViewModel;

public final class CollectResolvedAccounts extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final List ids;
    public final ConversationViewModel host;

    public CollectResolvedAccounts(List ids, ConversationViewModel host, Continuation continuation) {
        super(2, continuation);
        this.ids = ids;
        this.host = host;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        // Creates a fresh copy bound to the given continuation; invoke runs that copy, so each
        // call starts from its own state.
        return new CollectResolvedAccounts(this.ids, this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((CollectResolvedAccounts) a((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one; otherwise the body runs
        // straight through without suspending.
        kotlin.ResultKt.throwOnFailure(obj);
        Collection arrayList = new ArrayList<>();
        for (Object id : this.ids) {
            Attachment attachment = (Attachment) this.host.onSpam.invoke(id);
            if (attachment != null) {
                arrayList.add(attachment);
            }
        }
        return arrayList;
    }
}
