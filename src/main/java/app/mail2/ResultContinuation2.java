/*
 * Resumes MailRepository.loadState. Each invokeSuspend stores the incoming result, sets the sign
 * bit of resultState, and calls loadState again with this same continuation, which wraps the
 * completion given at construction.
 */
package app.mail2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
   public MailRepository callback;
   public int resultState;
   public Object result;
   public final MailRepository runner;

   public ResultContinuation2(MailRepository repository, ContinuationImpl completion) {
      super(completion);
      this.runner = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Store the result and re-enter the suspended call
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return runner.loadState(this);
   }
}
