/*
 * Runs as a no-argument callback that settles a swipe animation. On each call it reads the
 * Animatable's current float and launches a coroutine in the captured scope. That coroutine runs
 * SwipeSettleJobKt.swipeSettleJob from the value read toward $targetValue, passing along the
 * settings, the two-argument callback, the message, the Animatable and $threshold.
 */
package app.settings;

import app.mail3.MailSettings;
import app.mail3.MailMessage;

public final class AnimationLaunchAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final androidx.compose.animation.core.Animatable cnState;
    public final kotlinx.coroutines.CoroutineScope threshold;
    public final float $targetValue;
    public final MailSettings item;
    public final kotlin.jvm.functions.Function2 onLabelClick;
    public final MailMessage onClick;
    public final float $threshold;

    public AnimationLaunchAction(androidx.compose.animation.core.Animatable animatedFloat, kotlinx.coroutines.CoroutineScope scope, float f, MailSettings mailSettings, kotlin.jvm.functions.Function2 twoArgFunction, MailMessage message3, float f2) {
        this.cnState = animatedFloat;
        this.threshold = scope;
        this.$targetValue = f;
        this.item = mailSettings;
        this.onLabelClick = twoArgFunction;
        this.onClick = message3;
        this.$threshold = f2;
    }

    @Override
    public final kotlin.Unit invoke() {
        // The start value is read synchronously at call time, before the coroutine is scheduled,
        // so the job starts from where the animation stood when the callback fired.
        float start = ((Number) this.cnState.getValue()).floatValue();
        // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the job
        // at once.
        kotlinx.coroutines.BuildersKt.launch(this.threshold, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> SwipeSettleJobKt.swipeSettleJob(start, this.$targetValue, this.item, this.onLabelClick, this.onClick, this.cnState, this.$threshold, c));
        return kotlin.Unit.INSTANCE;
    }
}
