package app.mail2;

import app.mail.util.MailUtils;
import app.mail3.DiscoveredConfig;
import app.mail3.DiscoveryException;
import app.mail3.MailClient;
import concurrency.CoroutineScope;
import helpers.MailCodec;

/**
 * Probes the discovered IMAP and SMTP settings for working servers and returns either outcome
 * boxed in a runtime.Failure2.
 */
public final class StoreFolderOperation extends continuations.ContinuationImpl implements functions.TwoArgFunction {
    public final String account;
    public final DiscoveredConfig request;
    public final MailRepository store;
    public Object scope;
    public final boolean flag;

    public StoreFolderOperation(MailRepository store, DiscoveredConfig request, String account, boolean flag, coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.request = request;
        this.account = account;
        this.flag = flag;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        return ((StoreFolderOperation) (this.create((coroutines.Continuation) p2, (CoroutineScope) p1))).invokeSuspend(runtime.Unit.INSTANCE);
    }

    @Override
    public final coroutines.Continuation create(coroutines.Continuation continuation, Object receiver) {
        StoreFolderOperation operation = new StoreFolderOperation(store, request, account, flag, continuation);
        operation.scope = receiver;
        return operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object failure;
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MailCodec.throwIfFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        MailClient client = store.api;
        DiscoveredConfig request = this.request;
        try {
            // Anything thrown is turned into a failure value, so this call never throws out of
            // invokeSuspend.
            failure = MailClient.findWorkingServers(request.imap, request.smtp, account, request.altImapUser, flag, request.altImap, request.altSmtp);
        } catch (Throwable caught) {
            failure = MailCodec.failureOf(caught);
        }
        // wrap any failure into a DiscoveryException carrying a readable message
        Throwable caught = runtime.Failure2.exceptionOf(failure);
        if (caught != null) {
            try {
                // Throwing and catching at once turns the DiscoveryException into a failure value
                // like the one above.
                throw new DiscoveryException(MailUtils.describeSyncError(caught), null);
            } catch (Throwable inner) {
                failure = MailCodec.failureOf(inner);
            }
        }
        // Success and failure both leave through this single wrapped return.
        return new runtime.Failure2(failure);
    }
}
