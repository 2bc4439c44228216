/*
 * Answers a yes-or-no question about a ScrollState's current position each time it is invoked, so
 * callers can derive state from scrolling.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollState;

public final class ScrollThresholdState implements Function0 {
    public final /* synthetic */ int kind;
    public final ScrollState scrollState;

    public ScrollThresholdState(ScrollState scrollState, int i) {
        this.kind = i;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z;
        switch (this.kind) {
            case 0:
                // Kind 0 is true only past 100 pixels, so a position of exactly 100 gives false.
                if (this.scrollState.getValue() > 100.0d) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                boolean z2 = true;
                // Other kinds are true for any positive position: 1 gives true and 0 gives false.
                if (this.scrollState.getValue() <= 0) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
        }
    }
}
