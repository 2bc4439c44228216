package app.mail2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

import javax.mail.Flags;

import app.mail3.MailClient;

public final class FlagsContinuation extends ContinuationImpl {
    public MailRepository I$0;
    public Flags.Flag L$0;
    public MailClient L$1;
    public Iterator L$2;
    public boolean Z$0;
    public Object input;
    public int label;
    public final MailRepository coroutine;

    public FlagsContinuation(MailRepository mailRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.coroutine = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets label's sign bit, then re-enters deleteMessage with null arguments, false, and this
        // object as the continuation.
        return this.coroutine.deleteMessage(null, null, false, this);
    }
}
