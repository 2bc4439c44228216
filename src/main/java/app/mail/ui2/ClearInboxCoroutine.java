/*
 * Keeps a stored list index within range: when the MutableIntState holds a value greater than the
 * last index of the captured list, it is reset to 0. Each launch gets a fresh instance from
 * create, which shares the same list and state. invoke runs invokeSuspend once with Unit. The body
 * never returns COROUTINE_SUSPENDED, so it finishes in that one call.
 */
package app.mail.ui2;

import java.util.List;

public final class ClearInboxCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List items;
    public final androidx.compose.runtime.MutableIntState listState;

    public ClearInboxCoroutine(List list, androidx.compose.runtime.MutableIntState listState, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.items = list;
        this.listState = listState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearInboxCoroutine(this.items, this.listState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearInboxCoroutine coroutine = (ClearInboxCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before any work if the resume value carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.text.Regex pattern = ComposeMessageKt.emailPattern;
        // Reset the index when it points past the list's last index.
        androidx.compose.runtime.MutableIntState state = this.listState;
        List listItems = this.items;
        // getLastIndex is size minus 1. With 3 items lastIndex is 2, so a stored 3 becomes 0 and a
        // stored 2 stays. For an empty list lastIndex is -1, so any value of 0 or more is set to
        // 0.
        int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(listItems);
        if (state.getIntValue() > lastIndex) {
            state.setIntValue(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
