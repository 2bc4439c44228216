/*
 * Intercepts clipboard reads for a rich-text editor. load returns the base clipboard text
 * unchanged, and when non-blank HTML is also available, it keeps that HTML together with the
 * current selection values. pendingResult is reset on every load, so it reflects only the latest
 * read.
 */
package app.ui.settings;

import androidx.compose.ui.platform.ClipboardManager;
import com.mohamedrejeb.richeditor.model.RichTextState;
import kotlin.ResultKt;
import app.mail.compose.DraftSignature;
import app.ui.util.ComposeUtils;
import app.ui.util.DensityUtils;
import app.util.MailUtils;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps another ClipboardManager. Completion and results go straight to base, and each load may also
 * record a DraftSignature taken from the current selection.
 */
public final class RetainedLoader implements ClipboardManager {
    /**
     * Set by load and readable by callers. It is null after any load that found no text or no
     * non-blank HTML.
     */
    public DraftSignature pendingResult;
    public final RichTextState state;
    public final ClipboardManager base;

    public RetainedLoader(RichTextState state, ClipboardManager base) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(base, "base");
        this.state = state;
        this.base = base;
    }

    @Override // androidx.compose.ui.platform.ClipboardManager
    public final DensityUtils load() {
        Object result;
        ClipboardManager notifyTask = this.base;
        // The text is read before pendingResult is cleared, so a getText that throws leaves the
        // previous pendingResult in place.
        DensityUtils load = notifyTask.getText();
        this.pendingResult = null;
        String str = null;
        Object value = null;
        if (load != null) {
            // A failed lookup leaves no pending result
            try {
                result = MailUtils.getClipboardHtml(notifyTask);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // A thrown lookup is captured as a Result failure and becomes null here instead of
            // propagating.
            if (!(result instanceof Result.Failure)) {
                value = result;
            }
            str = (String) value;
        }
        // Blank HTML, such as only spaces, counts as absent. The signature stores the results of
        // ComposeUtils.startOf and topOf on the selection, the HTML, and the editor holder's
        // value, all read at load time.
        if (str != null && !StringsKt.isBlank(str)) {
            this.pendingResult = new DraftSignature(ComposeUtils.startOf(this.state.getTextValue().selection), ComposeUtils.topOf(this.state.getTextValue().selection), str, this.state.getHolder().value);
        }
        return load;
    }

    @Override // androidx.compose.ui.platform.ClipboardManager
    public final boolean isDone() {
        return this.base.hasText();
    }

    @Override // androidx.compose.ui.platform.ClipboardManager
    public final void setResult(DensityUtils result) {
        this.base.setResult(result);
    }
}
