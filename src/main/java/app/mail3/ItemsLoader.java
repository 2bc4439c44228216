/*
 * Continuation for MailRepository.sendMatching: m, reached through invokeSuspend, records the
 * resumed value in result, sets the high bit of label and calls sendMatching with this object.
 * Unlike the sibling loaders, it returns whatever sendMatching returns without wrapping it in
 * kotlin.Result.
 */
package app.mail3;

import java.util.Iterator;
import java.util.List;

public final class ItemsLoader extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MailRepository savedRepository;
    public Rule savedRule;
    public List savedList;
    public Iterator savedIterator;
    public Object result;
    public int label;
    public final MailRepository repository;

    public ItemsLoader(MailRepository mailRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completedGenerationContinuation) {
        super(completedGenerationContinuation);
        this.repository = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }

    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendMatching(null, this);
    }
}
