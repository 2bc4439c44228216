package app.mail3;

import java.io.Serializable;

public final class StoreReadContinuation extends P2.c_2 {
    public Object input;
    public final MailRepository store;
    public int state;

    public StoreReadContinuation(MailRepository repository, P2.c_2 continuation) {
        super(continuation);
        this.store = repository;
    }

    @Override
    public final Object m(Object obj) {
        this.input = obj;
        // Setting the sign bit of state marks resumption, then readFromStore is re-entered with
        // null arguments and this object.
        this.state |= Integer.MIN_VALUE;
        Serializable result = this.store.readFromStore(null, null, this);
        return result == O2.a_2.COROUTINE_SUSPENDED ? result : new J2.k_2(result);
    }
}
