/*
 * Maps one argument, with kind choosing what the argument is. Kind 0 turns a string into value
 * when it equals "other" and into 0 otherwise. Any other kind returns a copy of a MailSettings in
 * which only one field is replaced by value.
 */
package app.settings;

import app.mail3.MailSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterMapper implements Function1 {
    public final int kind;
    public final int value;

    /**
     * The arguments come in the order value, then kind, which is the reverse of the field order.
     */
    public FilterMapper(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // With value 5, "other" gives 5 and any other string gives 0; the int result is
                // boxed.
                return text.equals("other") ? this.value : 0;
            default:
                MailSettings settings = (MailSettings) obj;
                Intrinsics.checkNotNullParameter(settings, "it");
                // The mask -536870913 has only bit 29 clear, so only syncMinutes takes
                // this.value and every other field is kept from the given settings.
                return MailSettings.copy$default(settings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, this.value, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -536870913, 16383);
        }
    }
}
