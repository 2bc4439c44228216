/*
 * Runs as a coroutine body that picks an id for the message next to the current one and writes it
 * into adjacentId, which is state shared with the compose screen. invoke makes a fresh copy
 * through create and runs invokeSuspend on it at once. invokeSuspend has no suspension point, so
 * the whole lookup finishes inside that call. The account comes from accountId, and the id comes
 * from Account.getSignature for messageId and a direction. The id is kept only if an entry of
 * repository.signatures has the same id; otherwise null is published.
 */
package app.mail.ui2;

import actions.ComposeMode;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.Signature2;

import java.util.ListIterator;

public final class AdjacentMessageFinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MailRepository repository;
    public final boolean forward;
    public final ComposeMode mode;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState accountId;
    public final androidx.compose.runtime.MutableState messageId;
    public final androidx.compose.runtime.MutableState adjacentId;

    public AdjacentMessageFinder(MailRepository repository, boolean forward, ComposeMode mode, androidx.compose.runtime.MutableState loading,
            androidx.compose.runtime.MutableState accountId, androidx.compose.runtime.MutableState messageId, androidx.compose.runtime.MutableState adjacentId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.forward = forward;
        this.mode = mode;
        this.loading = loading;
        this.accountId = accountId;
        this.messageId = messageId;
        this.adjacentId = adjacentId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each launch gets its own instance holding the same repository, flags and state objects,
        // paired with the new continuation.
        return new AdjacentMessageFinder(this.repository, this.forward, this.mode, this.loading, this.accountId,
                this.messageId, this.adjacentId, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        AdjacentMessageFinder finder = (AdjacentMessageFinder) create(scope, (kotlin.coroutines.Continuation) continuationArg);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The return value of invokeSuspend is ignored, and unit is always returned.
        finder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.text.Regex pattern = ComposeMessageKt.emailPattern;
        boolean isLoading = (Boolean) this.loading.getValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // While loading is true the run returns before reading anything else, so adjacentId keeps
        // its old value instead of being cleared.
        if (isLoading) {
            return unit;
        }
        String accountKey = (String) this.accountId.getValue();
        MailRepository repository = this.repository;
        Account account = repository.findAccount(accountKey);
        String found = null;
        if (account != null) {
            String currentId = (String) this.messageId.getValue();
            boolean forwardDirection;
            // The direction is true when forward is set, or when forward is not set but mode is
            // ComposeMode.Forward. For example, forward false with mode Forward still gives true;
            // only forward false with any other mode gives false.
            if (!this.forward) {
                ComposeMode forwardMode = ComposeMode.Forward;
                if (this.mode != forwardMode) {
                    forwardDirection = false;
                } else {
                    forwardDirection = true;
                }
            } else {
                forwardDirection = true;
            }
            String candidate = account.getSignature(currentId, forwardDirection);
            if (candidate != null) {
                // Only publish the id when the loaded threads contain it
                androidx.compose.runtime.snapshots.SnapshotStateList threads = repository.signatures;
                if (threads == null || !threads.isEmpty()) {
                    ListIterator iterator = threads.listIterator();
                    java.util.ListIterator entries;
                    // Scans the entries in order until one has an id equal to candidate. If the
                    // end comes first, null is published and the method returns early.
                    do {
                        entries = (java.util.ListIterator) iterator;
                        if (!entries.hasNext()) {
                            this.adjacentId.setValue(found);
                            return unit;
                        }
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((Signature2) entries.next()).id, candidate));
                    found = candidate;
                }
            }
        }
        // Reached when the account is missing, the candidate is null, the list is empty, or a
        // match was found, so adjacentId ends as either the matched candidate or null.
        this.adjacentId.setValue(found);
        return unit;
    }
}
