/*
 * Coroutine body that marks the first message of a list as selected by putting its id with true
 * into a snapshot state map. It finishes in one step.
 */
package app.mail.ui2;

import java.util.List;

import app.mail3.MailMessage;

public final class SeenStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final List messages;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap selection;

    public SeenStateCoroutine(List messages, androidx.compose.runtime.snapshots.SnapshotStateMap selection, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.messages = messages;
        this.selection = selection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // create makes a fresh instance with the same list and map for a new completion, and value
        // is ignored.
        return new SeenStateCoroutine(messages, selection, completion);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        // invoke runs that instance's body directly and returns Unit.
        SeenStateCoroutine coroutine = (SeenStateCoroutine) create(coroutineScope, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MailMessage first = (MailMessage) kotlin.collections.CollectionsKt.firstOrNull(messages);
        // If firstOrNull yields null, selection is left unchanged.
        if (first != null) {
            Boolean selected = Boolean.TRUE;
            // Example: for messages [m1, m2], m1.id maps to true afterwards, replacing any earlier
            // value, and m2 is untouched. An empty list gives null from firstOrNull.
            selection.put(first.id, selected);
        }
        return kotlin.Unit.INSTANCE;
    }
}
