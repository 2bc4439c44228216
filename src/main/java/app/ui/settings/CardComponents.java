/*
 * Draws two Compose canvases, a square logo card and a wide badge, driving the runtime's restart
 * groups directly. Each method folds the caller's changed and defaults masks into a dirty mask and
 * skips when nothing changed. Otherwise it fills omitted arguments, remembers a draw action that
 * is rebuilt only when an argument the action holds changes, and passes that action to Canvas.
 * Both methods then register a restart object that carries their arguments, so the runtime can
 * call them again.
 */
package app.ui.settings;

import A2.DimenSpec;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import app.theme.PaletteColors;

public abstract class CardComponents {
    /**
     * Each lazy runs its DimenSpec initializer once, on first getValue, and the two differ only in
     * the int passed. LogoCanvasAction casts the value of defaultTextStyle to a Path.
     */
    public static final Lazy defaultTint = kotlin.LazyKt.lazy(new DimenSpec(12));
    public static final Lazy defaultTextStyle = kotlin.LazyKt.lazy(new DimenSpec(13));

    /**
     * In changed, each parameter has a field starting at bit 1, with fields three bits apart: size
     * 6, backgroundColor 48, lineColor 384, textColor 3072, icon 24576 and strokeWidth 196608. In
     * defaults, bits 2, 4, 16 and 32 mark backgroundColor, lineColor, icon and strokeWidth as
     * omitted.
     */
    public static final void drawCard(float size, long backgroundColor, long lineColor, long textColor, androidx.compose.ui.graphics.Color icon, float strokeWidth, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1314657221);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller left the bits for size at zero, composer.changed decides: 4 if the
            // value differs from last time, 2 if it is the same.
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultBackground = defaults & 2;
        if (defaultBackground != 0) {
            // An omitted argument gets both bits, 48 here, which the skip test reads as unchanged.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(backgroundColor) ? 32 : 16;
        }
        int defaultLine = defaults & 4;
        if (defaultLine != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(lineColor) ? 256 : 128;
        }
        int dirtyAll = dirty | 3072;
        int defaultIcon = defaults & 16;
        androidx.compose.ui.graphics.Color iconValue;
        if (defaultIcon != 0) {
            // 27648 is 3072 plus 24576, so both fields are set: the textColor field, which is
            // always forced to 3072, and the icon field.
            dirtyAll = dirty | 27648;
            iconValue = icon;
        } else if ((changed & 24576) == 0) {
            iconValue = icon;
            dirtyAll |= composer.changed(icon) ? 16384 : 8192;
        } else {
            iconValue = icon;
        }
        int defaultStroke = defaults & 32;
        if (defaultStroke != 0) {
            dirtyAll |= 196608;
        } else if ((changed & 196608) == 0) {
            dirtyAll |= composer.changed(strokeWidth) ? 131072 : 65536;
        }
        // Skips drawing when no argument changed since the last composition.
        if ((dirtyAll & 74899) == 74898 && composer.getSkipping()) {
            // Mask 74899 is bit 0 plus the low bit of each field (2 + 16 + 128 + 1024 + 8192 +
            // 65536 = 74898). Skipping therefore needs bit 0 clear and the low bit of every field
            // set, which a differs value such as 4 or 32 lacks.
            composer.skipToGroupEnd();
        } else {
            if (defaultBackground != 0) {
                backgroundColor = PaletteColors.brandSecondary;
            }
            if (defaultLine != 0) {
                lineColor = j0.s_2.getWhite();
            }
            // The text colour always comes from the palette.
            textColor = PaletteColors.brandPrimary;
            if (defaultIcon != 0) {
                iconValue = null;
            }
            if (defaultStroke != 0) {
                strokeWidth = 0.225f;
            }
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.size(androidx.compose.ui.Modifier.Companion.Companion, size);
            composer.startReplaceGroup(-2007876564);
            // Each term is 1 when that argument's field reads differs (32, 131072, 256, 2048 or
            // 16384). Size is left out because the action does not hold it.
            int invalid = ((dirtyAll & 112) == 32 ? 1 : 0) | ((dirtyAll & 458752) == 131072 ? 1 : 0) | ((dirtyAll & 896) == 256 ? 1 : 0)
                    | ((dirtyAll & 7168) == 2048 ? 1 : 0) | ((dirtyAll & 57344) == 16384 ? 1 : 0);
            Object objRememberedValue = composer.rememberedValue();
            // A new action is also built when the slot holds androidx.compose.runtime.Composer.Companion.getEmpty(), as on the first composition.
            if (invalid != 0 || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // strokeWidth lands in the action's second slot, where it sets the corner radius
                // as a fraction of 1024.
                objRememberedValue = new LogoCanvasAction(backgroundColor, strokeWidth, lineColor, textColor, iconValue);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 onDraw = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart object gets the values as resolved above, plus the original changed and
            // defaults masks, which DrawCardRequest passes back to drawCard.
            scopeUpdateEndRestartGroup.updateScope(new DrawCardRequest(size, backgroundColor, lineColor, textColor, iconValue, strokeWidth, changed, defaults));
        }
    }

    /**
     * Same scheme as drawCard: size, color, textColor and icon have fields 6, 48, 384 and 3072,
     * and only icon can be omitted, through defaults bit 8.
     */
    public static final void drawBadge(float size, long color, long textColor, androidx.compose.ui.graphics.Color icon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2062586409);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        int dirtyAll = dirty | 384;
        int defaultIcon = defaults & 8;
        androidx.compose.ui.graphics.Color iconValue;
        if (defaultIcon != 0) {
            dirtyAll = dirty | 3456;
            iconValue = icon;
        } else if ((changed & 3072) == 0) {
            iconValue = icon;
            dirtyAll |= composer.changed(icon) ? 2048 : 1024;
        } else {
            iconValue = icon;
        }
        // 1171 is bit 0 plus the low bits 2, 16, 128 and 1024, which sum to 1170.
        if ((dirtyAll & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            textColor = PaletteColors.brandPrimary;
            if (defaultIcon != 0) {
                iconValue = null;
            }
            // A size of 20 gives a canvas 150.8 wide and 20 tall.
            float width = 7.54f * size;
            androidx.compose.ui.Modifier modifierSize = androidx.compose.foundation.layout.c_2.size(androidx.compose.ui.Modifier.Companion.Companion, width, size);
            composer.startReplaceGroup(1775251008);
            int invalid = ((dirtyAll & 112) == 32 ? 1 : 0) | ((dirtyAll & 896) == 256 ? 1 : 0) | ((dirtyAll & 7168) != 2048 ? 0 : 1);
            Object objRememberedValue = composer.rememberedValue();
            if (invalid != 0 || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objRememberedValue = new CanvasDrawer(color, textColor, iconValue);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 onDraw = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            androidx.compose.foundation.CanvasKt.Canvas(modifierSize, onDraw, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new IndicatorContent(size, color, textColor, iconValue, changed, defaults));
        }
    }
}
