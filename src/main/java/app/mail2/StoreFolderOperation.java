/*
 * Tests the IMAP and SMTP settings of a discovered configuration, as a two-argument suspend lambda
 * run in a coroutine scope. invoke makes a copy through create, which binds the scope, then runs
 * invokeSuspend directly. The probe is a blocking call to MailClient.findWorkingServers, and
 * nothing here suspends. Any failure, whether thrown or returned, comes back as a
 * DiscoveryException with a readable message.
 */
package app.mail2;

import app.mail.util.MailUtils;
import app.mail3.DiscoveredConfig;
import app.mail3.DiscoveryException;
import app.mail3.MailClient;
import kotlinx.coroutines.CoroutineScope;
import helpers.MailCodec;

/**
 * Probes the discovered IMAP and SMTP settings for working servers and returns either outcome
 * boxed in a kotlin.Result.
 */
public final class StoreFolderOperation extends continuations.ContinuationImpl implements kotlin.jvm.functions.Function2 {
    public final String account;
    public final DiscoveredConfig request;
    public final MailRepository store;
    public Object scope;
    public final boolean flag;

    public StoreFolderOperation(MailRepository store, DiscoveredConfig request, String account, boolean flag, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.request = request;
        this.account = account;
        this.flag = flag;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        return ((StoreFolderOperation) (this.create((kotlin.coroutines.Continuation) p2, (CoroutineScope) p1))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object receiver) {
        StoreFolderOperation operation = new StoreFolderOperation(store, request, account, flag, continuation);
        operation.scope = receiver;
        return operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object failure;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MailCodec.throwIfFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        MailClient client = store.api;
        DiscoveredConfig request = this.request;
        // A throw from the probe is turned into a failure value, so both failure paths meet at the
        // check below.
        try {
            // Arguments go in this order: the primary IMAP and SMTP settings, the account, the
            // alternate IMAP user, the flag, then the alternate IMAP and SMTP settings.
            failure = MailClient.findWorkingServers(request.imap, request.smtp, account, request.altImapUser, flag, request.altImap, request.altSmtp);
        } catch (Throwable caught) {
            failure = MailCodec.failureOf(caught);
        }
        // wrap any failure into a DiscoveryException carrying a readable message
        Throwable caught = J2.k_2.exceptionOrNull(failure);
        if (caught != null) {
            // The original exception is replaced rather than kept: the result carries a new
            // DiscoveryException whose message describeSyncError derives from it.
            try {
                throw new DiscoveryException(MailUtils.describeSyncError(caught), null);
            } catch (Throwable inner) {
                failure = MailCodec.failureOf(inner);
            }
        }
        return J2.k_2.box(failure);
    }
}
