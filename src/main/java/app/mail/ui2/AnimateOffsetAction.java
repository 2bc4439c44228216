/*
 * Acts as a no-argument callback that starts a settle animation for the offset held in progress.
 * It launches the animation on the given scope and returns at once without waiting for it to
 * finish.
 */
package app.mail.ui2;

import app.mail3.MailMessage;
import app.mail3.MailSettings;

public final class AnimateOffsetAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.animation.core.Animatable progress;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final float threshold;
    public final MailSettings settings;
    public final kotlin.jvm.functions.Function2 action;
    public final MailMessage pullState;
    public final float maxDistance;

    public AnimateOffsetAction(androidx.compose.animation.core.Animatable progress, kotlinx.coroutines.CoroutineScope scope, float threshold, MailSettings settings, kotlin.jvm.functions.Function2 action,
            MailMessage pullState, float maxDistance) {
        this.progress = progress;
        this.scope = scope;
        this.threshold = threshold;
        this.settings = settings;
        this.action = action;
        this.pullState = pullState;
        this.maxDistance = maxDistance;
    }

    @Override
    public final Object invoke() {
        androidx.compose.animation.core.Animatable progress = this.progress;
        // The offset is read when invoke() runs, not at construction, so the animation starts from the
        // latest position.
        float currentOffset = ((Number) progress.getValue()).floatValue();
        OffsetSettleAnimation animation = new OffsetSettleAnimation(currentOffset, this.threshold, this.settings,
                this.action, this.pullState, progress, this.maxDistance, null);
        // The trailing 3 marks the context and start arguments as omitted, so launch uses its
        // defaults for both. Each call launches a separate coroutine.
        kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, animation, 3);
        return kotlin.Unit.INSTANCE;
    }
}
