/*
 * Coroutine frame for TokenManager.lookup. It keeps the state label, the resumed result and the
 * account, manager, tokens and e-mail that lookup holds across suspension, and on resume calls
 * lookup again with itself as the continuation.
 */
package app.mail3;

import app.mail2.Account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderLookupContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Account account;
    public TokenManager lookupManager;
    public OAuthTokens tokens;
    public String email;
    public final TokenManager tokenManager;

    public ProviderLookupContinuation(TokenManager tokenManager, Continuation continuation) {
        super(continuation);
        this.tokenManager = tokenManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tokenManager.lookup(null, this);
    }
}
