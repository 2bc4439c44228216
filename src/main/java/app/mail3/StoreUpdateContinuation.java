package app.mail3;

public final class StoreUpdateContinuation extends P2.c_2 {
    public final MailRepository store;
    public MailRepository owner;
    public Object input;
    public int state;

    public StoreUpdateContinuation(MailRepository repository, P2.c_2 continuation) {
        super(continuation);
        this.store = repository;
    }

    @Override
    public final Object m(Object obj) {
        this.input = obj;
        // Setting the sign bit of state marks this object as being resumed before updateStore is
        // re-entered with it.
        this.state |= Integer.MIN_VALUE;
        Object result = this.store.updateStore(null, this);
        // A COROUTINE_SUSPENDED result passes through unchanged; any other result is wrapped in
        // J2.k_2.
        return result == O2.a_2.COROUTINE_SUSPENDED ? result : new J2.k_2(result);
    }
}
