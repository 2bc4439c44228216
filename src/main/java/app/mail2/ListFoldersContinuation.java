/*
 * Resume object for MailRepository.listFolders: invokeSuspend stores the resume value, sets the
 * top bit of label and calls listFolders(null, false, this). It exposes slots for two Objects, an
 * Iterator, a List, an Account, a boolean and a MailRepository.
 */
package app.mail2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ListFoldersContinuation extends ContinuationImpl {
    public MailRepository I$0;
    public Object L$0;
    public Object L$1;
    public Iterator L$2;
    public List L$3;
    public Account L$4;
    public boolean Z$0;
    public final MailRepository coroutine;
    public Object input;
    public int label;

    public ListFoldersContinuation(MailRepository mailRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.coroutine = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.listFolders(null, false, this);
    }
}
