/*
 * Continuation for MailRepository.fetchMessage: m records the resumed value in result, sets the
 * high bit of label, and calls fetchMessage with a null argument and this object, returning the
 * suspension marker unchanged.
 */
package app.mail3;

public final class SignatureLoader extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MailRepository savedRepository;
    public MailMessage savedMessage;
    public Object result;
    public int label;
    public final MailRepository repository;

    public SignatureLoader(MailRepository mailRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = mailRepository;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The OR keeps the lower bits of label and turns on only the top one.
        this.label |= Integer.MIN_VALUE;
        Object fetchMessage = this.repository.fetchMessage(null, this);
        if (fetchMessage == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchMessage;
        }
        // A non-suspended result is wrapped in kotlin.Result.
        return new kotlin.Result(fetchMessage);
    }
}
