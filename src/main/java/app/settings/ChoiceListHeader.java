/*
 * A composable lambda object for the header of an expandable choice list. Each composition
 * remembers one click action tied to the list key and its expanded state. It then draws a settings
 * row whose trailing text is the label of the chosen swipe action.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.mail3.SwipeAction;
import app.ui.settings.SettingsComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ChoiceList's header row: title, subtitle and the current action; a tap opens or closes the list under key. */
public final class ChoiceListHeader implements Function2 {
    private final String key;
    private final MutableState expanded;
    private final SwipeAction current;
    private final String title;
    private final String subtitle;

    public ChoiceListHeader(String key, MutableState expanded, SwipeAction current, String title, String subtitle) {
        this.key = key;
        this.expanded = expanded;
        this.current = current;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Returns without drawing when the low two bits of the changed flags equal 2 and the
        // composer is skipping, so the previous output stays.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1336271406);
        Object click = composer.rememberedValue();
        // The action is rebuilt only when expanded or key changes, or when nothing is remembered
        // yet; the non-short-circuit | makes both changed checks run on every pass.
        if (composer.changed(expanded) | composer.changed(key) || click == Composer.Companion.getEmpty()) {
            click = new TextEditAction(key, expanded, 3);
            composer.updateRememberedValue(click);
        }
        composer.endReplaceGroup();
        // A null current leaves the trailing text null instead of failing.
        SettingsComponents.SettingsItem(title, subtitle, null, null, false, current != null ? current.label : null, null, null, false, false,
                null, 0, null, null, null, (Function0) click, composer, 0, 0, 32732);
        return Unit.INSTANCE;
    }
}
