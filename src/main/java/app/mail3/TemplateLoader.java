/*
 * Continuation for MailRepository.processOutbox: m records the resumed value, sets the high bit of
 * label, and returns processOutbox's result for this object directly, with no kotlin.Result
 * wrapping.
 */
package app.mail3;

public final class TemplateLoader extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MailRepository savedRepository;
    public String savedArgument;
    public Object result;
    public int label;
    public final MailRepository repository;

    public TemplateLoader(MailRepository mailRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completedGenerationContinuation) {
        super(completedGenerationContinuation);
        this.repository = mailRepository;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.processOutbox(this);
    }
}
