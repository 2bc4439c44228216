package app.mail2;

import app.mail3.MailClient;
import J2.h_2;
import P2.c_2;

import java.util.Iterator;
import java.util.List;

public final class ContinuationState extends c_2 {
    public final MailRepository owner;
    public MailClient client;
    public List list;
    public Account account;
    public MailRepository repository;
    public Iterator iterator;
    public h_2 entry;
    public String folderId;
    public Object input;
    public int stateBits;

    public ContinuationState(MailRepository repository, c_2 continuationCompletion) {
        super(continuationCompletion);
        owner = repository;
    }

    @Override
    public final Object m(Object result) {
        this.input = result;
        // Saves the resumed result and sets the top bit of stateBits, then calls
        // syncMessagesExcept again with this object as its continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.syncMessagesExcept(null, null, this);
    }
}
