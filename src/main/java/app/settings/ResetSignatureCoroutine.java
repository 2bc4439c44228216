/*
 * Suspend lambda whose body navigates back one screen. invoke creates a new instance with the
 * given continuation and immediately runs invokeSuspend with Unit. Nothing in the body suspends,
 * so the navigation happens synchronously within invoke.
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

public final class ResetSignatureCoroutine extends SuspendLambda implements Function2 {
   public final ConversationViewModel navigator;

   /**
    * Only the navigator is stored, and create passes it on to every fresh instance.
    */
   public ResetSignatureCoroutine(ConversationViewModel navigator, Continuation $completion) {
      super(2, $completion);
      this.navigator = navigator;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ResetSignatureCoroutine(this.navigator, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope)p1;
      ResetSignatureCoroutine coroutine = (ResetSignatureCoroutine)this.create((Continuation)p2, scope);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the incoming result holds a failure it is thrown here, so popBack is reached only on
      // success.
      MailCodec.throwIfFailure($result);
      this.navigator.popBack();
      return Unit.INSTANCE;
   }
}
