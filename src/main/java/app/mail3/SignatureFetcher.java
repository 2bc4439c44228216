/*
 * Continuation for MailRepository.fetchDetails: m stores the resumed value, sets the high bit of
 * label and calls fetchDetails with a null argument and this object. It returns the suspension
 * marker as is, or any other value wrapped in kotlin.Result.
 */
package app.mail3;

public final class SignatureFetcher extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MailRepository repository;

    public SignatureFetcher(MailRepository mailRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = mailRepository;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object fetchDetails = this.repository.fetchDetails(null, this);
        if (fetchDetails == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchDetails;
        }
        return new kotlin.Result(fetchDetails);
    }
}
