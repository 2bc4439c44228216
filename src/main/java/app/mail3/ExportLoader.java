package app.mail3;

import app.autoconfig.MailClient;
import java.io.Serializable;
import java.util.Iterator;

/**
 * Holds the locals of a suspended syncMessages call, including the iterator, references and lock,
 * so work resumes at the same item.
 */
public final class ExportLoader extends P2.c_2 {
    public MailRepository savedRepository;
    public String savedArgument;
    public MailClient savedClient;
    public X2.s_2 firstRef;
    public X2.u_2 secondRef;
    public X2.q_2 thirdRef;
    public Iterator savedIterator;
    public Account savedAccount;
    public Object savedValue;
    public Object savedItem;
    public Object savedExtra;
    public o3.a_2 savedLock;
    public Object result;
    public int label;
    public final MailRepository repository;

    public ExportLoader(MailRepository mailRepository, P2.c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = mailRepository;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // A null argument is passed in, and only this object carries the state.
        Serializable syncMessages = this.repository.syncMessages(null, null, this);
        // The suspension marker is passed through unchanged. Anything else is wrapped in J2.k_2.
        if (syncMessages == O2.a_2.COROUTINE_SUSPENDED) {
            return syncMessages;
        }
        return new J2.k_2(syncMessages);
    }
}
