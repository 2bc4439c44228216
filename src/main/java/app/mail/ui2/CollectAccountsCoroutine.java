/*
 * Suspend lambda that turns a list of items into AccountEntry values. Each item is passed to the
 * view model's lookupAccount through its l method, items whose result is null are dropped, and the
 * matches are returned as an ArrayList. invoke builds a fresh copy through a and runs
 * invokeSuspend on it directly.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.AccountEntry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectAccountsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final List accounts;
    public final ConversationViewModel viewModel;

    public CollectAccountsCoroutine(List list, ConversationViewModel mailListModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.accounts = list;
        this.viewModel = mailListModel;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation cont, Object obj) {
        return new CollectAccountsCoroutine(this.accounts, this.viewModel, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((CollectAccountsCoroutine) a((kotlin.coroutines.Continuation) cont, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        // Input order is kept. An empty input gives an empty list, and the body never suspends.
        Collection target = new ArrayList<>();
        for (Object item : this.accounts) {
            AccountEntry entry = (AccountEntry) this.viewModel.lookupAccount.l(item);
            if (entry != null) {
                target.add(entry);
            }
        }
        return target;
    }
}
