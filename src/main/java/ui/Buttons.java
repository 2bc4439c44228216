/*
 * Static forwarders that let Kotlin call two button composables with an explicit composer plus
 * changed and defaults masks. Each forwarder passes every argument through unchanged and in the
 * same order.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.settings.ButtonStyle;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeComponentsKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's way to call the app's button composables with an explicit composer, as MailUtils' composer-level code does. */
public final class Buttons {
    public static void actionButton(String label, Function0 onClick, Modifier modifier, ButtonStyle style, String icon, float height,
            Composer composer, int changed, int defaults) {
        // No bits are adjusted here, so callers must build changed and defaults to match
        // IconLabelButton's own parameter list.
        ComposeComponentsKt.IconLabelButton(label, onClick, modifier, style, icon, height, composer, changed, defaults);
    }

    public static void textButton(String text, Function0 onClick, Modifier modifier, long color, String icon, float fontSize,
            float height, Composer composer, int changed, int defaults) {
        // color travels as a raw long, and fontSize and height as plain floats, exactly as
        // TextPillButton receives them.
        ComposeComponents.TextPillButton(text, onClick, modifier, color, icon, fontSize, height, composer, changed, defaults);
    }
}
