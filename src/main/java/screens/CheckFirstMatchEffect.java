/*
 * Coroutine effect that marks the first message of a match list as checked. create builds a fresh
 * instance for each run, and invokeSuspend writes into the shared snapshot map keyed by message
 * id, so Compose readers of that map see the change.
 */
package screens;

import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.mail3.MailMessage;

public final class CheckFirstMatchEffect extends SuspendLambda implements Function2 {

    public final List matches;
    public final SnapshotStateMap checkedMap;

    public CheckFirstMatchEffect(List list, SnapshotStateMap map, Continuation continuation) {
        super(2, continuation);
        this.matches = list;
        this.checkedMap = map;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CheckFirstMatchEffect(this.matches, this.checkedMap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckFirstMatchEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // An empty list gives null and leaves the map untouched, and an id that is already present
        // is simply overwritten with TRUE.
        MailMessage message = (MailMessage) CollectionsKt.firstOrNull(this.matches);
        if (message != null) {
            this.checkedMap.put(message.id, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
