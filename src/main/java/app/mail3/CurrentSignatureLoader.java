package app.mail3;

/**
 * Reads the stored body for one message off the repository's database.
 */
public final class CurrentSignatureLoader extends P2.j_2 implements W2.e_2 {
    public final MailRepository repository;
    public final MailMessage message;

    public CurrentSignatureLoader(MailRepository mailRepository, MailMessage mailMessage, N2.d_2 continuation) {
        super(2, continuation);
        this.repository = mailRepository;
        this.message = mailMessage;
    }

    @Override
    public final N2.d_2 a(N2.d_2 completedGenerationContinuation, Object value) {
        return new CurrentSignatureLoader(this.repository, this.message, completedGenerationContinuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        g3.w_2 scope = (g3.w_2) obj;
        // Creates a fresh instance for the given continuation and runs it with unit.
        return ((CurrentSignatureLoader) a((N2.d_2) obj2, scope)).m(J2.q_2.a);
    }

    @Override
    public final Object m(Object obj) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        z3.b_2.R(obj);
        MailDatabase mailDatabase = this.repository.database;
        String body = null;
        // With no database it returns null instead of failing.
        if (mailDatabase != null) {
            body = mailDatabase.getBody(this.message.id);
        }
        return body;
    }
}
