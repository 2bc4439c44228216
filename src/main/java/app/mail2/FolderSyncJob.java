/*
 * Probes for usable mail servers as a two-argument suspend block. create copies the captured
 * MailClient, DiscoveredConfig and OAuthTokens into a new instance and keeps the scope in L$0.
 * invokeSuspend calls MailClient.findWorkingServers with the config's imap and smtp entries, the
 * tokens' access token, null, true and two empty lists. Any throwable from that call becomes a
 * failure value from MailCodec.createFailure instead of propagating, and the outcome is returned
 * through J2.k_2.box.
 */
package app.mail2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import codec.MailCodec;
import app.mail3.MailClient;
import app.mail3.DiscoveredConfig;
import app.mail3.OAuthTokens;

public final class FolderSyncJob extends SuspendLambda implements Function2 {
    public final MailClient $accessToken;
    public final DiscoveredConfig $displayName;
    public final OAuthTokens $this_addAccount;
    public Object L$0;

    public FolderSyncJob(MailClient mailClient, DiscoveredConfig discoveredConfig, OAuthTokens oAuthTokens, Continuation continuation) {
        super(2, continuation);
        this.$accessToken = mailClient;
        this.$displayName = discoveredConfig;
        this.$this_addAccount = oAuthTokens;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        FolderSyncJob folderSyncJob = new FolderSyncJob(this.$accessToken, this.$displayName, this.$this_addAccount, continuation);
        // The scope argument is kept in L$0 so invokeSuspend can read it back after create.
        folderSyncJob.L$0 = obj;
        return folderSyncJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FolderSyncJob folderSyncJob = (FolderSyncJob) create((Continuation) obj2, (CoroutineScope) obj);
        return folderSyncJob.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MailCodec.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        DiscoveredConfig discoveredConfig = this.$displayName;
        OAuthTokens oAuthTokens = this.$this_addAccount;
        Object result;
        try {
            // The same shared empty list is passed for both trailing list parameters.
            EmptyList emptyGroup = EmptyList.EMPTY;
            result = MailClient.findWorkingServers(discoveredConfig.imap, discoveredConfig.smtp, oAuthTokens.accessToken, null, true, emptyGroup, emptyGroup);
        } catch (Throwable th) {
            // Catching Throwable covers errors as well as exceptions, so every failure of the
            // probe reaches the caller as a value.
            result = MailCodec.createFailure(th);
        }
        // Success and failure alike come back wrapped in Result.
        return J2.k_2.box(result);
    }
}
