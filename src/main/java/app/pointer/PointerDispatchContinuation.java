/*
 * Continuation that resumes PointerInputScope.runWithTimeoutOrNull, holding the scope, a saved
 * value and a label.
 */
package app.pointer;

import app.coroutines.impl.BaseContinuation;
import app.coroutines.impl.Completion;

public final class PointerDispatchContinuation extends BaseContinuation {
   public Object L$0;
   public int label;
   public final PointerInputScope this$0;

   public PointerDispatchContinuation(PointerInputScope $receiver, Completion completion) {
      super(completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Records the result in L$0, sets the sign bit of label, then re-enters the scope method
      // with 0 and null.
      this.L$0 = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runWithTimeoutOrNull(0L, null, this);
   }
}
