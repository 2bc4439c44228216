/*
 * Suspended state for AccountAutoconfig.discoverSettings. It holds the owner, the account and
 * folder names, a message list, a force flag, the last resumed result and the label.
 */
package app.autoconfig;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public AccountAutoconfig owner;
    public String account;
    public String folder;
    public List messages;

    public boolean force;
    public Object result;

    public int label;

    public HandlerContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters discoverSettings with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        AccountAutoconfig instance = AccountAutoconfig.INSTANCE;
        Object value = AccountAutoconfig.discoverSettings(null, null, this);
        // COROUTINE_SUSPENDED passes through unchanged. Any finished value is wrapped in kotlin.Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new kotlin.Result(value);
    }
}
