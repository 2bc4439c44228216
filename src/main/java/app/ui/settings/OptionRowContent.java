/*
 * Renders one choice of a single-select list as a settings row and reports taps through onChange
 * with the row's own id. Comparing id with selected by equals decides whether a trailing check is
 * built. The click wrapper is remembered in the composition and replaced only when onChange or id
 * changes. The check is a small nested Compose lambda that draws an icon in the accent colour.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import app.theme.ColorScheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** ItemList's row: name and description; a click hands id to onChange, and the selected row shows a check. */
public final class OptionRowContent implements Function2 {
    private final Object id;
    private final Object selected;
    private final Function1 onChange;
    private final ColorScheme colors;
    private final String name;
    private final String description;

    public OptionRowContent(Object id, Object selected, Function1 onChange, ColorScheme colors, String name, String description) {
        this.id = id;
        this.selected = selected;
        this.onChange = onChange;
        this.colors = colors;
        this.name = name;
        this.description = description;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1210512339);
        Object click = composer.rememberedValue();
        // changedInstance compares onChange by identity and changed compares id by equals. The
        // non-short-circuit | calls both every time, so the composer records both values. An empty
        // slot on the first composition also forces the wrapper to be created.
        if (composer.changedInstance(onChange) | composer.changed(id) || click == Composer.Companion.getEmpty()) {
            click = new ActionInvoker(0, onChange, id);
            composer.updateRememberedValue(click);
        }
        composer.endReplaceGroup();
        // areEqual accepts nulls, so a null id with a null selected still gets the check. A
        // matching row builds a new Check on every composition.
        Function2 check = Intrinsics.areEqual(id, selected) ? new Check(colors.accent) : null;
        SettingsComponents.SettingsItem(name, description, null, null, false, null, null, null, false, false, null, 0,
                null, check, null, (Function0) click, composer, 0, 0, 0x5ffc);
        return Unit.INSTANCE;
    }

    private static final class Check implements Function2 {
        private final long color;

        Check(long color) {
            this.color = color;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                SettingsWidgets.Icon("check", null, 20.0F, color, false, false, composer, 390, 50);
            }
            return Unit.INSTANCE;
        }
    }
}
