/*
 * Saved state for a suspended MailRepository.syncMessagesExcept call: its fields hold the client,
 * account, folder iterator and other locals across the pause.
 */
package app.mail2;

import app.mail3.MailClient;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ContinuationState extends ContinuationImpl {
    public final MailRepository owner;
    public MailClient client;
    public List list;
    public Account account;
    public MailRepository repository;
    public Iterator iterator;
    public Pair entry;
    public String folderId;
    public Object input;
    public int stateBits;

    public ContinuationState(MailRepository repository, ContinuationImpl continuationCompletion) {
        super(continuationCompletion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The result is stored in input and the sign bit of stateBits is set before re-entry; the
        // null arguments mean syncMessagesExcept has to take what it needs from this object.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.syncMessagesExcept(null, null, this);
    }
}
