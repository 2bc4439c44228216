/*
 * Keeps the sender address consistent with the chosen account. It looks up the account named by
 * selectedEmail in the repository, and when that account does not hold the address currently in
 * emailState, it resets emailState to the account's email. invoke makes a fresh instance bound to
 * the given continuation through a, then runs invokeSuspend at once with Unit. Both MutableState
 * fields are shared with whoever created the lambda, so writes here reach their readers.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.mail2.Account;
import app.mail2.MailRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class AccountSyncContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final MailRepository accounts;
    public final androidx.compose.runtime.MutableState selectedEmail;
    public final androidx.compose.runtime.MutableState emailState;

    public AccountSyncContinuation(MailRepository mailRepository, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.accounts = mailRepository;
        this.selectedEmail = mutableState;
        this.emailState = mutableState2;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        // value is ignored. The copy shares the same repository and both states, so only the
        // continuation differs.
        return new AccountSyncContinuation(this.accounts, this.selectedEmail, this.emailState, continuation);
    }

    /**
     * @return {@code kotlin.Unit}
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The scope is passed in as the ignored value argument. invokeSuspend's result is dropped
        // and Unit is returned instead.
        AccountSyncContinuation continuation = (AccountSyncContinuation) a((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.text.Regex emailRegex = DraftComposeKt.emailRegex;
        String value = (String) this.selectedEmail.getValue();
        Account account = this.accounts.findAccount(value);
        // With no account for selectedEmail, emailState is left alone. Otherwise, an emailState
        // address the account does not contain is replaced by account.email.
        if (account != null && !account.containsAddress((String) this.emailState.getValue())) {
            this.emailState.setValue(account.email);
        }
        // The body never suspends; it always completes with Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
