/*
 * A one-argument callback that takes a MailSettings and returns a copy of it in which one field is
 * set to the captured SwipeAction, chosen by the mode. It uses the Kotlin copy$default helper,
 * whose bitmasks keep every field except the one whose bit is cleared.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.mail3.MailSettings;
import app.mail3.SwipeAction;

final public class FilterStateCopier implements Function1 {
    final public SwipeAction value;
    /**
     * Mode 1 writes the sixth field, mode 0 the seventh, and any other mode the eighth.
     */
    final public int mode;

    public FilterStateCopier(SwipeAction value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        // The argument is cast without a check, so anything other than a MailSettings throws
        // ClassCastException.
        MailSettings settings = (MailSettings) object;
        switch (n) {
            default: {
                // The mask -129 is ~128, which clears only bit 7, so only the eighth field takes
                // this.value and every other field keeps its current value.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, this.value,
                        false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false,
                        false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false,
                        null, null, 0L, -129, 16383);
            }
            case 1: {
                // The mask -33 is ~32, which clears bit 5, so this.value lands in the sixth field.
                return MailSettings.copy$default(settings, false, false, 0, false, false, this.value, null, null,
                        false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false,
                        false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false,
                        null, null, 0L, -33, 16383);
            }
            // Case 0 has no body and falls out of the switch to the copy below.
            case 0:
        }
        // The mask -65 clears bit 6, so the seventh field gets this.value.
        return MailSettings.copy$default(settings, false, false, 0, false, false, null, this.value, null, false,
                false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null,
                false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -65, 16383);
    }
}
