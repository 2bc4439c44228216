/*
 * Resume object for MailRepository.addAccount. invokeSuspend records the resume value in input,
 * sets the top bit of label and calls addAccount with five null arguments and itself, boxing the
 * result with J2.k_2 unless it is the suspension marker. Its slots hold a TokenManager,
 * OAuthTokens, a ProviderKind, a MailClient, a DiscoveredConfig, three Strings and a
 * MailRepository.
 */
package app.mail2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.mail3.MailClient;
import app.mail3.OAuthTokens;
import app.mail3.DiscoveredConfig;
import app.mail3.ProviderKind;
import app.mail3.TokenManager;

public final class SyncContinuation extends ContinuationImpl {
    public MailRepository I$0;
    public TokenManager L$0;
    public OAuthTokens L$1;
    public String L$2;
    public String L$3;
    public ProviderKind L$4;
    public MailClient L$5;
    public String L$6;
    public DiscoveredConfig L$7;
    public Object input;
    public int label;
    public final MailRepository coroutine;

    public SyncContinuation(MailRepository mailRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.coroutine = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object addAccount = this.coroutine.addAccount(null, null, null, null, null, this);
        // The suspension marker is returned as is. Every other result, success or failure, is
        // wrapped in Result.
        return addAccount == CoroutineSingletons.COROUTINE_SUSPENDED ? addAccount : J2.k_2.box(addAccount);
    }
}
