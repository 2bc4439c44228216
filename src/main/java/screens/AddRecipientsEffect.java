/*
 * Coroutine body run as a Compose effect that turns leftover draft text into recipients. create
 * copies the three captured states into a fresh instance for each run, and invoke starts that copy
 * with Unit. invokeSuspend does all the work without suspending, and only commits text when
 * loading is false and the draft text is not blank.
 */
package screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.settings.DraftComposeKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class AddRecipientsEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MutableState<Boolean> loading;
    public final MutableState<String> draftText;
    public final SnapshotStateList ruleList;

    public AddRecipientsEffect(MutableState<Boolean> mutableState, MutableState<String> mutableState2, SnapshotStateList list, Continuation continuation) {
        super(2, continuation);
        this.loading = mutableState;
        this.draftText = mutableState2;
        this.ruleList = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddRecipientsEffect(this.loading, this.draftText, this.ruleList, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((AddRecipientsEffect) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        State loadingState = this.loading;
        Object pattern = DraftComposeKt.pattern;
        // Because of the loading check and the blank-text check, addRecipients is never called
        // while loading or with only whitespace to parse.
        if (!((Boolean) loadingState.getValue()).booleanValue()) {
            MutableState<String> draftText = this.draftText;
            if (!StringsKt.isBlank((String) draftText.getValue())) {
                DraftComposeKt.addRecipients(draftText, this.ruleList);
            }
        }
        return Unit.INSTANCE;
    }
}
