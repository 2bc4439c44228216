/*
 * Two-argument suspend lambda that calls deleteMessages on a captured FolderRepository with a
 * captured set. invoke ignores the CoroutineScope, builds a fresh copy through create bound to the
 * given continuation, and runs the body at once without suspending.
 */
package app.mail3;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveMessagesLambda extends SuspendLambda implements Function2 {
    public final Set $addresses;
    public final FolderRepository $store;

    public RemoveMessagesLambda(FolderRepository folderRepository, Set set, Continuation continuation) {
        super(2, continuation);
        this.$store = folderRepository;
        this.$addresses = set;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed result, before the store is touched.
        ResultKt.throwOnFailure(obj);
        // The captured set is handed over as is, with no copying or filtering here.
        this.$store.deleteMessages(this.$addresses);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        ((RemoveMessagesLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
        return unit;
    }

    public final Continuation create(Continuation continuation, Object obj) {
        return new RemoveMessagesLambda(this.$store, this.$addresses, continuation);
    }
}
