/*
 * Suspend lambda that works out which signature id the composer should preselect and writes that
 * id, or null, to the selectedAccount state. Nothing happens while isBusy holds true. Otherwise it
 * looks up the account named by accountIdState and picks one of its two signature ids from isReply
 * and mode. The id is kept only if a signature with the same id is in the repository's signatures
 * list.
 */
package app.settings;

import app.mail.ui.FolderMode;
import app.mail2.Account;
import app.mail2.MailRepository;
import app.mail2.SignatureData;
import java.util.ListIterator;

public final class ResolveSelectedAccount extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final MailRepository repository;
    public final boolean isReply;
    public final FolderMode mode;
    public final androidx.compose.runtime.MutableState isBusy;
    public final androidx.compose.runtime.MutableState accountIdState;
    public final androidx.compose.runtime.MutableState selectedAccount;

    public ResolveSelectedAccount(MailRepository repository, boolean isReply, FolderMode mode, androidx.compose.runtime.MutableState isBusy, androidx.compose.runtime.MutableState accountIdState, androidx.compose.runtime.MutableState selectedAccount, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.isReply = isReply;
        this.mode = mode;
        this.isBusy = isBusy;
        this.accountIdState = accountIdState;
        this.selectedAccount = selectedAccount;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        androidx.compose.runtime.MutableState mutableState = this.accountIdState;
        androidx.compose.runtime.MutableState mutableState2 = this.selectedAccount;
        return new ResolveSelectedAccount(repository, isReply, mode, isBusy, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a new instance through a, runs its body at once and returns Unit.
        ResolveSelectedAccount resolver = (ResolveSelectedAccount) a((kotlin.coroutines.Continuation) continuation, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resolver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.text.Regex pattern = ComposerPatterns.pattern;
        boolean busy = (Boolean) isBusy.getValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // While busy, selectedAccount keeps its current value.
        if (busy) {
            return unit;
        }
        String accountId = (String) accountIdState.getValue();
        MailRepository repository = this.repository;
        Account account = repository.findAccount(accountId);
        boolean isReply = this.isReply;
        String str = null;
        String signatureId;
        // The labeled block picks one id. With isReply false and a mode other than Forward, the
        // account's replySignatureId is used. In every other case, any forward included,
        // newSignatureId is used. A missing account gives null on both paths.
        lookup: {
            if (!isReply) {
                FolderMode forward = FolderMode.Forward;
                if (mode != forward) {
                    if (account != null) {
                        signatureId = account.replySignatureId;
                        break lookup;
                    }
                    signatureId = null;
                    break lookup;
                }
            }
            if (account != null) {
                signatureId = account.newSignatureId;
            } else {
                signatureId = null;
            }
        }
        // Keep the signature only if it still exists in the repository
        if (signatureId != null) {
            androidx.compose.runtime.snapshots.SnapshotStateList signatures = repository.signatures;
            if (signatures == null || !signatures.isEmpty()) {
                ListIterator iterator = signatures.listIterator();
                // The loop stops at the first signature whose id equals signatureId. Running off
                // the end stores null and returns early.
                do {
                    if (!iterator.hasNext()) {
                        this.selectedAccount.setValue(str);
                        return unit;
                    }
                } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SignatureData) iterator.next()).id, signatureId));
                str = signatureId;
            }
        }
        this.selectedAccount.setValue(str);
        return unit;
    }
}
