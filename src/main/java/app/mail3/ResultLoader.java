package app.mail3;

/**
 * Keeps the saved account and the result across a suspended changePassphrase call.
 */
public final class ResultLoader extends P2.c_2 {
    public MailRepository savedRepository;
    public Account savedAccount;
    public Object result;
    public int label;
    public final MailRepository repository;

    public ResultLoader(MailRepository mailRepository, P2.c_2 completedGenerationContinuation) {
        super(completedGenerationContinuation);
        this.repository = mailRepository;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering.
        this.label |= Integer.MIN_VALUE;
        Object changePassphrase = this.repository.changePassphrase(null, null, this);
        if (changePassphrase == O2.a_2.COROUTINE_SUSPENDED) {
            return changePassphrase;
        }
        // Any value other than the suspension marker is wrapped in J2.k_2 before it is returned.
        return new J2.k_2(changePassphrase);
    }
}
