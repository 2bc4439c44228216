package app.mail3;

import app.autoconfig.MailClient;

import java.io.Serializable;

public final class SyncContinuation extends P2.c_2 {
    public Object account;
    public boolean changed;
    public X2.u_2 countRef;
    public MailClient client;
    public OutgoingMessage message;
    public Object folderName;
    public X2.u_2 flagRef;
    public boolean forced;
    public o3.a_2 folder;
    public Serializable result;
    public final MailRepository store;
    public Serializable resultValue;
    public Object key;
    public Object input;
    public Object list;
    public X2.u_2 indexRef;
    public X2.u_2 sizeRef;
    public Object value;
    public int state;

    public SyncContinuation(MailRepository repository, P2.c_2 continuation) {
        super(continuation);
        this.store = repository;
    }

    @Override
    public final Object m(Object obj) {
        // Unlike the sibling classes, the resumed value is kept in value, not input. Only value
        // and state are set here before sync is re-entered.
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.store.sync(null, false, this);
    }
}
