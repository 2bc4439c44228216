/*
 * Coroutine body that, once started in a scope, launches two child jobs, one for each captured
 * Animatable, and finishes without waiting for them. create builds a fresh instance that holds the
 * scope, and invoke runs that instance's body directly.
 */
package app.settings;

import androidx.compose.animation.core.Animatable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.util.MailCodec;

/**
 * A coroutine that launches the two animation tasks in its scope.
 */
public final class MailboxSyncCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final Animatable $messagesFlow;
  public final Animatable $settingsFlow;

  /**
   * Holds the CoroutineScope given to create, which invokeSuspend reads. The constructor never
   * sets it, so it stays null on any instance not built by create.
   */
  public Object scope;

  public MailboxSyncCoroutine(Animatable m, Animatable m2, Continuation<? super MailboxSyncCoroutine> continuation) {
    super(2, continuation);
    this.$messagesFlow = m;
    this.$settingsFlow = m2;
  }

  @Override
  public final Continuation create(Continuation<?> continuation, Object obj) {
    MailboxSyncCoroutine mailboxSyncCoroutine = new MailboxSyncCoroutine(this.$messagesFlow, this.$settingsFlow, continuation);
    mailboxSyncCoroutine.scope = obj;
    return mailboxSyncCoroutine;
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
    // The body never suspends, so invoke returns Unit after the two launches instead of a
    // suspension marker.
    MailboxSyncCoroutine mailboxSyncCoroutine = (MailboxSyncCoroutine) create(continuation, coroutineScope);
    Unit unit = Unit.INSTANCE;
    mailboxSyncCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    MailCodec.throwIfFailure(obj);
    CoroutineScope scope = (CoroutineScope) this.scope;

    // Mask 3 leaves the context and start arguments at their defaults, so both jobs inherit the
    // scope's context and are scheduled right away.
    BuildersKt.launch$default(scope, null, null, new LoadingIndicatorTask(this.$messagesFlow, null), 3);
    BuildersKt.launch$default(scope, null, null, new DelayedLoadingIndicatorTask(this.$settingsFlow, null), 3);
    return Unit.INSTANCE;
  }
}
