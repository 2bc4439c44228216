/*
 * Coroutine body run once per launch. It looks up the account for the current query and, when
 * hasAddress is false for the selected value, writes that account's name into selectedAccount.
 * create and invoke follow the coroutine-lambda pattern: each run builds a fresh instance that
 * shares the same repository and the same two MutableState objects.
 */
package app.mail.ui2;

import app.mail3.Account;
import app.mail3.MailRepository;

/**
 * Keeps the selected account name in step with the account found for the current query.
 */
public final class AccountSelectionSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MailRepository repository;
    public final androidx.compose.runtime.MutableState query;
    public final androidx.compose.runtime.MutableState selectedAccount;

    public AccountSelectionSync(MailRepository mailRepository, androidx.compose.runtime.MutableState queryState, androidx.compose.runtime.MutableState selectedState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = mailRepository;
        this.query = queryState;
        this.selectedAccount = selectedState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a new instance carrying the same repository and states, so runs never
        // share continuation state.
        return new AccountSelectionSync(this.repository, this.query, this.selectedAccount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((AccountSelectionSync) create(scope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.text.Regex pattern = ComposeMessageKt.emailPattern;
        // The query is read when the body runs, not when it is launched. A null result leaves
        // selectedAccount untouched.
        Account account = this.repository.findAccount((String) this.query.getValue());
        if (account != null) {
            androidx.compose.runtime.MutableState selectedAccount = this.selectedAccount;
            // Writes only when hasAddress returns false, so a selection the account already
            // accepts is kept as it is.
            if (!account.hasAddress((String) selectedAccount.getValue())) {
                selectedAccount.setValue(account.name);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
