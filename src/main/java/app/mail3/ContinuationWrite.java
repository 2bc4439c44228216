/*
 * Suspend lambda that signs an account in with the IMAP and SMTP settings of a DiscoveredConfig
 * and returns the outcome as a kotlin.Result. invoke copies the lambda through a, storing the
 * coroutine scope in L$0, and then runs m. m passes MailClient.signIn the primary servers, the
 * account id, the alternative IMAP user, the TLS flag and the alternative servers. A throwable
 * from signIn is captured as a failure instead of escaping, and a failure is then replaced by an
 * OAuthException.
 */
package app.mail3;

import app.autoconfig.DiscoveredConfig;
import app.autoconfig.MailClient;
import app.autoconfig.OAuthException;
import app.mailutil.MailUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ContinuationWrite extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final String $accountId;
    public final DiscoveredConfig $config;
    public final boolean $isSmtpTls;
    public Object L$0;
    public final MailRepository this$0;

    public ContinuationWrite(MailRepository mailRepository, DiscoveredConfig discoveredConfig, String str, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mailRepository;
        this.$config = discoveredConfig;
        this.$accountId = str;
        this.$isSmtpTls = z;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        String str = this.$accountId;
        boolean z = this.$isSmtpTls;
        ContinuationWrite lambda = new ContinuationWrite(this.this$0, this.$config, str, z, continuation);
        // The scope is stored so that m can read it back from L$0.
        lambda.L$0 = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((ContinuationWrite) a((Continuation) obj2, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        Object outcome;
        Throwable error;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        z3.b_2.R(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        MailClient mailClient = this.this$0.mailClient;
        DiscoveredConfig discoveredConfig = this.$config;
        String str = this.$accountId;
        try {
            outcome = MailClient.signIn(discoveredConfig.imap, discoveredConfig.smtp, str, discoveredConfig.altImapUser, this.$isSmtpTls, discoveredConfig.altImap, discoveredConfig.altSmtp);
        } catch (Throwable th) {
            outcome = z3.b_2.o(th);
        }
        error = kotlin.Result.a(outcome);
        if (error != null) {
            // A failed sign-in is reported with a user-readable message.
            try {
                // Throwing and catching at once puts the OAuthException into the returned Result
                // in place of the original error. The cause is passed as null, so the original
                // throwable is not attached, only its friendly message.
                throw new OAuthException(MailUtils.friendlyErrorMessage(error), null);
            } catch (Throwable th2) {
                outcome = z3.b_2.o(th2);
            }
        }
        return new kotlin.Result(outcome);
    }
}
