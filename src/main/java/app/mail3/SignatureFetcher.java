package app.mail3;

/**
 * Resumes a suspended fetchDetails call.
 */
public final class SignatureFetcher extends P2.c_2 {
    public Object result;
    public int label;
    public final MailRepository repository;

    public SignatureFetcher(MailRepository mailRepository, P2.c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = mailRepository;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering.
        this.label |= Integer.MIN_VALUE;
        Object fetchDetails = this.repository.fetchDetails(null, this);
        if (fetchDetails == O2.a_2.COROUTINE_SUSPENDED) {
            return fetchDetails;
        }
        return new J2.k_2(fetchDetails);
    }
}
