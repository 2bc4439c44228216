/*
 * Forwards settings composables for callers that hold an explicit Composer; the changed and
 * defaults bit masks pass through untouched.
 */
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.settings.ComposeComponentsKt;
import app.ui.settings.SettingsWidgets;
import kotlin.jvm.functions.Function0;

/** Kotlin's way to call ComposeComponents' composables with an explicit composer. */
public final class Controls {
    /**
     * Applies clickableWithoutRipple with onClick to modifier, passing changed flags as 0.
     */
    public static Modifier swipeToDismiss(Modifier modifier, Function0 onClick, Composer composer) {
        return ComposeComponentsKt.clickableWithoutRipple(modifier, onClick, composer, 0);
    }

    /**
     * Draws SettingsWidgets.TextPillButton; color arrives as a Long, and fontSize and height
     * arrive as raw Floats.
     */
    public static void TextAction(String text, Function0 onClick, Modifier modifier, long color, String icon, float fontSize, float height,
            Composer composer, int changed, int defaults) {
        SettingsWidgets.TextPillButton(text, onClick, modifier, color, icon, fontSize, height, composer, changed, defaults);
    }

    public static void Icon(String name, Modifier modifier, float size, long color, boolean selected, boolean highlighted, Composer composer,
            int changed, int defaults) {
        SettingsWidgets.Icon(name, modifier, size, color, selected, highlighted, composer, changed, defaults);
    }
}
