/*
 * Continuation that resumes PointerInputScope.runWithTimeout, holding the scope, a saved value, a
 * label and a PointerResult slot.
 */
package app.pointer;

import app.concurrent.PointerResult;
import app.coroutines.impl.BaseContinuation;
import app.coroutines.impl.Completion;

public final class PointerLoopContinuation extends BaseContinuation {
   public PointerResult pointerResult;
   public Object L$0;
   public int label;
   public final PointerInputScope this$0;

   public PointerLoopContinuation(PointerInputScope $receiver, Completion completion) {
      super(completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Records the result in L$0, sets the sign bit of label, then re-enters runWithTimeout with
      // 0 and null.
      this.L$0 = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runWithTimeout(0L, null, this);
   }
}
