/*
 * Runs as a coroutine body that looks up each id through the view model's onSpam function and
 * returns the non-null results as a list in id order. invoke builds a fresh instance bound to the
 * given continuation via a() and runs invokeSuspend on it. The body never suspends, so the list is
 * returned directly.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.mail.ui.ConversationViewModel;
import app.mail2.MailItem;

public final class LoadAccountsCoroutine extends SuspendLambda implements Function2 {
    public final List ids;
    public final ConversationViewModel viewModel;

    public LoadAccountsCoroutine(List list, ConversationViewModel conversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.ids = list;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new LoadAccountsCoroutine(this.ids, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((LoadAccountsCoroutine) a((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before any lookup runs.
        kotlin.ResultKt.throwOnFailure(obj);
        Collection arrayList = new ArrayList<>();
        for (Object id : this.ids) {
            MailItem item = (MailItem) this.viewModel.onSpam.invoke(id);
            // Null lookups are dropped, e.g. ids [a, b, c] where b yields null give [itemA,
            // itemC].
            if (item != null) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
