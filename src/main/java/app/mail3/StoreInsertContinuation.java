package app.mail3;

public final class StoreInsertContinuation extends P2.c_2 {
    public Object input;
    public final MailRepository store;
    public int state;

    public StoreInsertContinuation(MailRepository repository, P2.c_2 continuation) {
        super(continuation);
        this.store = repository;
    }

    @Override
    public final Object m(Object obj) {
        this.input = obj;
        // Setting the sign bit of state marks resumption before insertIntoStore is re-entered with
        // this object.
        this.state |= Integer.MIN_VALUE;
        Object result = this.store.insertIntoStore(null, this);
        return result == O2.a_2.COROUTINE_SUSPENDED ? result : new J2.k_2(result);
    }
}
