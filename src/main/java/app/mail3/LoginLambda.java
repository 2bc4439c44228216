package app.mail3;

import app.autoconfig.DiscoveredConfig;
import app.autoconfig.MailClient;
import app.autoconfig.OAuthTokens;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginLambda extends SuspendLambda implements Function2 {
    public final DiscoveredConfig $config;
    public final OAuthTokens $tokens;
    public final MailClient $result;
    public Object L$0;

    public LoginLambda(MailClient mailClient, DiscoveredConfig discoveredConfig, OAuthTokens oAuthTokens, Continuation continuation) {
        super(2, continuation);
        this.$result = mailClient;
        this.$config = discoveredConfig;
        this.$tokens = oAuthTokens;
    }

    /**
     * Returns a Result holding either the signIn outcome or the captured failure, instead of
     * throwing.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object signInResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        DiscoveredConfig discoveredConfig = this.$config;
        OAuthTokens oAuthTokens = this.$tokens;
        // The config and token fields are read inside the try, so a null config or tokens also
        // ends as a failure Result. Catching Throwable captures every error thrown by signIn.
        // signIn runs directly here, with no dispatcher switch.
        try {
            ServerConfig serverConfig = discoveredConfig.imap;
            ServerConfig serverConfig2 = discoveredConfig.smtp;
            String str = oAuthTokens.accessToken;
            EmptyList emptyList = EmptyList.INSTANCE;
            signInResult = MailClient.signIn(serverConfig, serverConfig2, str, null, true, emptyList, emptyList);
        } catch (Throwable th) {
            signInResult = ResultKt.createFailure(th);
        }
        return new Result(signInResult);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((LoginLambda) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each run gets a fresh instance with the same captures; the scope is kept in L$0.
     */
    public final Continuation create(Continuation continuation, Object obj) {
        LoginLambda loginLambda = new LoginLambda(this.$result, this.$config, this.$tokens, continuation);
        loginLambda.L$0 = obj;
        return loginLambda;
    }
}
