/*
 * Holds the suspended state of MailRepository.addAccountFromSignIn. Between resumes it keeps OAuth
 * tokens, account info, account tokens, two strings, a MailClient, a discovered configuration, the
 * repository and a further string.
 */
package app.mail3;

import app.autoconfig.AccountInfo;
import app.autoconfig.AccountTokens;
import app.autoconfig.DiscoveredConfig;
import app.autoconfig.MailClient;
import app.autoconfig.OAuthTokens;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAccountContinuation extends ContinuationImpl {
    public OAuthTokens L$0;
    public Object result;
    public AccountInfo L$1;
    public AccountTokens L$2;
    public String L$3;
    public String L$4;
    public MailClient L$5;
    public DiscoveredConfig L$6;
    public MailRepository L$7;
    public String L$8;
    public int label;
    public final MailRepository this$0;

    public LoadAccountContinuation(MailRepository mailRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mailRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while the low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        Object addAccountFromSignIn = this.this$0.addAccountFromSignIn(null, null, null, null, null, this);
        // The suspension marker is returned as is; a finished value is wrapped in kotlin.Result,
        // so the caller receives a boxed Result.
        return addAccountFromSignIn == CoroutineSingletons.COROUTINE_SUSPENDED ? addAccountFromSignIn : new Result(addAccountFromSignIn);
    }
}
