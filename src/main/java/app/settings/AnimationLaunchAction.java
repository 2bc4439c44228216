package app.settings;

import app.mail2.MailSettings;
import app.mail2.Message3;

/**
 * On click, starts settling a swipe in the given scope from where the animation currently is.
 */
public final class AnimationLaunchAction implements functions.ClickAction {
    public final animation.AnimatedFloat cnState;
    public final coroutines.CoroutineScope threshold;
    public final float $targetValue;
    public final MailSettings item;
    public final functions.TwoArgFunction onLabelClick;
    public final Message3 onClick;
    public final float $threshold;

    public AnimationLaunchAction(animation.AnimatedFloat animatedFloat, coroutines.CoroutineScope scope, float f, MailSettings mailSettings, functions.TwoArgFunction twoArgFunction, Message3 message3, float f2) {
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
        coroutines.ContextSwitchKt.launch(this.threshold, null, null, new SwipeSettleJob(((Number) this.cnState.getValue()).floatValue(), this.$targetValue, this.item, this.onLabelClick, this.onClick, this.cnState, this.$threshold, null), 3);
        return core.Unit.INSTANCE;
    }
}
