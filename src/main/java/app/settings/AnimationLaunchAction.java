package app.settings;

import app.mail2.MailSettings;
import app.mail3.MailMessage;

/**
 * On click, starts settling a swipe in the given scope from where the animation currently is.
 */
public final class AnimationLaunchAction implements kotlin.jvm.functions.Function0 {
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
    public final Object invoke() {
        // The current value is read once at click time as the start. The animatable itself is also
        // passed so the job can move it. Returns without waiting.
        kotlinx.coroutines.BuildersKt.launch$default(this.threshold, null, null, new SwipeSettleJob(((Number) this.cnState.getValue()).floatValue(), this.$targetValue, this.item, this.onLabelClick, this.onClick, this.cnState, this.$threshold, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
