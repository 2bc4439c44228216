/*
 * Continuation for MailRepository.changePassphrase: invokeSuspend stores the resumed value, sets
 * the high bit of label and calls changePassphrase with null arguments and this object, returning
 * the suspension marker unchanged.
 */
package app.mail3;

public final class ResultLoader extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MailRepository savedRepository;
    public Account savedAccount;
    public Object result;
    public int label;
    public final MailRepository repository;

    public ResultLoader(MailRepository mailRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completedGenerationContinuation) {
        super(completedGenerationContinuation);
        this.repository = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the top bit, so any lower bits of label survive.
        this.label |= Integer.MIN_VALUE;
        Object changePassphrase = this.repository.changePassphrase(null, null, this);
        if (changePassphrase == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return changePassphrase;
        }
        // Any value other than the suspension marker is wrapped in kotlin.Result before it is returned.
        return new kotlin.Result(changePassphrase);
    }
}
