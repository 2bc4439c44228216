/*
 * Runs as a coroutine body that reads the account list from the repository's state, probes each
 * account in turn and returns a list of (account, result) pairs in the same order as the accounts.
 * It never suspends, so the whole loop finishes within one invokeSuspend call.
 */
package app.settings;

import java.util.ArrayList;

public final class ProbeAccountsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public Object scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateList repository;


    public ProbeAccountsCoroutine(androidx.compose.runtime.snapshots.SnapshotStateList accountList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = accountList;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each start gets a fresh instance that stores the given scope, so separate runs never
        // share the scope field.
        ProbeAccountsCoroutine probeAccountsCoroutine = new ProbeAccountsCoroutine(this.repository, continuation);
        probeAccountsCoroutine.scope = obj;
        return probeAccountsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProbeAccountsCoroutine) a((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable<app.mail2.Account> accounts = this.repository.state().accounts;
        // The list is presized to the account count when accounts is a Collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (app.mail2.Account account : accounts) {
            Object result = null;
            try {
                result = app.mail.ui.AccountProbe.probe(account);
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            // A failed probe is recorded as null.
            if (result instanceof kotlin.Result.Failure) {
                result = null;
            }
            arrayList.add(new kotlin.Pair((Object) account, result));
        }
        return arrayList;
    }
}
