package app.mail3;

/**
 * Keeps the saved message and the result across a suspended fetchMessage call.
 */
public final class SignatureLoader extends P2.c_2 {
    public MailRepository savedRepository;
    public MailMessage savedMessage;
    public Object result;
    public int label;
    public final MailRepository repository;

    public SignatureLoader(MailRepository mailRepository, P2.c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = mailRepository;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering.
        this.label |= Integer.MIN_VALUE;
        Object fetchMessage = this.repository.fetchMessage(null, this);
        if (fetchMessage == O2.a_2.COROUTINE_SUSPENDED) {
            return fetchMessage;
        }
        // A non-suspended result is wrapped in J2.k_2.
        return new J2.k_2(fetchMessage);
    }
}
