/*
 * Holds the suspended state of MailRepository.updateFlags. A repository, an iterator, a javax.mail
 * flag, a MailClient and a boolean survive between resumes.
 */
package app.mail3;

import java.util.Iterator;

import javax.mail.Flags;

import app.autoconfig.MailClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FolderSyncContinuation extends ContinuationImpl {
    public boolean Z$0;
    public MailRepository L$0;
    public Iterator L$1;
    public Flags.Flag L$2;
    public MailClient L$3;
    public int label;
    public final MailRepository this$0;
    public Object result;

    public FolderSyncContinuation(MailRepository mailRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mailRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters updateFlags with null arguments and this object as continuation, returning its
        // value unchanged.
        return this.this$0.updateFlags(null, null, false, this);
    }
}
