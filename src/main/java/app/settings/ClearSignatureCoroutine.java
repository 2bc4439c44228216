/*
 * Suspend lambda that pops the navigator back one screen. invoke builds a fresh copy through
 * create and runs its body at once with Unit. The body has no suspension point, so it always
 * finishes within that single call.
 */
package app.settings;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.codec.MailCodec;
import app.mail.ui.ConversationViewModel;

public final class ClearSignatureCoroutine extends SuspendLambda implements Function2 {
   public final ConversationViewModel navigator;

   /**
    * Captures only the navigator, which create copies into each new instance.
    */
   public ClearSignatureCoroutine(ConversationViewModel navigator, Continuation $completion) {
      super(2, $completion);
      this.navigator = navigator;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ClearSignatureCoroutine(this.navigator, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope)p1;
      ClearSignatureCoroutine coroutine = (ClearSignatureCoroutine)this.create((Continuation)p2, scope);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure carried in the resumed value is rethrown here, before any navigation happens.
      MailCodec.throwIfFailure($result);
      this.navigator.popBack();
      return Unit.INSTANCE;
   }
}
