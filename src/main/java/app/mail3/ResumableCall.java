package app.mail3;

import java.io.Serializable;

/**
 * Resumes a suspended repository account request through its m method.
 */
public final class ResumableCall extends P2.c_2 {
    public final MailRepository owner;
    public Object result;
    public int label;

    public ResumableCall(MailRepository mailRepository, P2.c_2 continuation) {
        super(continuation);
        this.owner = mailRepository;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Flag the call as resumed before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        Serializable accountRequest = this.owner.runAccountRequest(null, this);
        // A suspension marker passes through unchanged; any other result is wrapped in a new
        // J2.k_2 before returning.
        return accountRequest == O2.a_2.COROUTINE_SUSPENDED ? accountRequest : new J2.k_2(accountRequest);
    }
}
