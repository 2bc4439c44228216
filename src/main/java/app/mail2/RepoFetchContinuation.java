/*
 * Frame that keeps the locals of a suspended MailRepository.applyRules call. invokeSuspend stores
 * the resumed result, sets the sign bit of label and re-enters applyRules with this frame.
 */
package app.mail2;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoFetchContinuation extends ContinuationImpl { 
    public MailRepository owner; public MailRule rule; public List folder; public Iterator pending; public Object obj; public int label; public final MailRepository repository; 
    public RepoFetchContinuation(MailRepository repository, ContinuationImpl compl) { super(compl); this.repository = repository; } 
    @Override public final Object invokeSuspend(Object value) { this.obj = value; this.label |= Integer.MIN_VALUE; return repository.applyRules(null, this); } 
}
