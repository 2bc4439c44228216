package app.mail.ui2;

import app.mail3.MailMessage;
import app.mail3.MailSettings;

/**
 * When invoked, launches OffsetSettleAnimation in scope, starting from the current value of
 * progress.
 */
public final class AnimateOffsetAction implements W2.a_2 {
    public final u.b_2 progress;
    public final g3.w_2 scope;
    public final float threshold;
    public final MailSettings settings;
    public final W2.e_2 action;
    public final MailMessage pullState;
    public final float maxDistance;

    public AnimateOffsetAction(u.b_2 progress, g3.w_2 scope, float threshold, MailSettings settings, W2.e_2 action,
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
    public final Object c() {
        u.b_2 progress = this.progress;
        // The offset is read when c() runs, not at construction, so the animation starts from the
        // latest position.
        float currentOffset = ((Number) progress.d()).floatValue();
        OffsetSettleAnimation animation = new OffsetSettleAnimation(currentOffset, this.threshold, this.settings,
                this.action, this.pullState, progress, this.maxDistance, null);
        g3.y_2.s(this.scope, null, null, animation, 3);
        return J2.q_2.a;
    }
}
