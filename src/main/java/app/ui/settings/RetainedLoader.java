package app.ui.settings;

import app.auth.NotifyTask;
import richtext.BodyState;
import app.mail.codec.MailCodec;
import app.mail.compose.DraftSignature;
import app.ui.util.ComposeUtils;
import app.ui.util.DensityUtils;
import app.util.MailUtils;
import app.util.StringUtils;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps another NotifyTask. Completion and results go straight to base, and each load may also
 * record a DraftSignature taken from the current selection.
 */
public final class RetainedLoader implements NotifyTask {
    public DraftSignature pendingResult;
    public final BodyState state;
    public final NotifyTask base;

    public RetainedLoader(BodyState state, NotifyTask base) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(base, "base");
        this.state = state;
        this.base = base;
    }

    @Override // app.auth.NotifyTask
    public final DensityUtils load() {
        Object result;
        NotifyTask notifyTask = this.base;
        DensityUtils load = notifyTask.load();
        // Cleared before every load, so a signature from an earlier load never outlives a load
        // that yields no text.
        this.pendingResult = null;
        String str = null;
        Object value = null;
        if (load != null) {
            // A failed lookup leaves no pending result
            try {
                result = MailUtils.getClipboardHtml(notifyTask);
            } catch (Throwable th) {
                result = MailCodec.failureOf(th);
            }
            if (!(result instanceof Result.Failure)) {
                value = result;
            }
            // Only a successful lookup reaches this cast, and it must produce a String.
            str = (String) value;
        }
        // Null or blank text such as "   " records nothing.
        if (str != null && !StringUtils.isBlank(str)) {
            this.pendingResult = new DraftSignature(ComposeUtils.startOf(this.state.getTextValue().selection), ComposeUtils.topOf(this.state.getTextValue().selection), str, this.state.getHolder().value);
        }
        // The base result is returned unchanged, even when it is null.
        return load;
    }

    @Override // app.auth.NotifyTask
    public final boolean isDone() {
        return this.base.isDone();
    }

    @Override // app.auth.NotifyTask
    public final void setResult(DensityUtils result) {
        this.base.setResult(result);
    }
}
