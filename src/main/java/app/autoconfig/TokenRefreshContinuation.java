/*
 * Resumption state for AccountTokens.refresh, keeping the account, email and tokens across a
 * suspension. Its resume method invokeSuspend stores the result, sets the sign bit of label to
 * flag a resumption and calls refresh again with itself.
 */
package app.autoconfig;

import app.mail3.Account;

public final class TokenRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Account account;
    public String email;
    public OAuthTokens tokens;
    public AccountTokens accountTokens;
    public Object result;
    public int label;
    public final AccountTokens owner;

    public TokenRefreshContinuation(AccountTokens accountTokens, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = accountTokens;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object refresh = this.owner.refresh(null, this);
        return refresh;
    }
}
