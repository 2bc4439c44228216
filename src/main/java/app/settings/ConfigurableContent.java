/*
 * Supplies three composable bodies, chosen by variant. Variant 0 draws a MaterialIcon from two
 * strings. Variant 1 draws a Share pill button when a String state holds a value. Any other
 * variant wraps label in MaterialTheme, using value as the color scheme. Each body skips when the
 * changed mask's low two bits equal 2 and the composer can skip.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import app.ui.FolderAction;
import app.ui.settings.ComposeComponents;
import util.SizeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class ConfigurableContent implements Function2 {
    public final int variant;
    public final Object value;
    public final Object label;

    /**
     * Argument order is value, then variant, then label, which differs from the field order.
     */
    public ConfigurableContent(Object obj, int i, Object obj2) {
        this.variant = i;
        this.value = obj;
        this.label = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: a mask of 2 or 6 gives 2 after & 3, so with skipping allowed the body
                // is skipped; a mask of 1 gives 1 and always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // label is turned into a key by SizeUtils.sortKeyOf before drawing, while
                    // value is passed as it is.
                    ComposeComponents.MaterialIcon((String) this.value, SizeUtils.sortKeyOf((String) this.label), 34, null, null, composer, 384, 24);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    State state = (State) this.value;
                    String str = (String) state.getValue();
                    // A null state value draws nothing, not even the replace group.
                    if (str != null) {
                        composer2.startReplaceGroup(-1174320869);
                        ConversationViewModel viewModel = (ConversationViewModel) this.label;
                        // The FolderAction is remembered and rebuilt only when the view model or
                        // the state's string changes, so the button keeps one click action across
                        // recompositions.
                        boolean changed = composer2.changed(viewModel) | composer2.changed(str);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new FolderAction(viewModel, str, 7);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Function0 clickAction = (Function0) rememberedValue;
                        composer2.endReplaceGroup();
                        ComposeComponents.TextPillButton("Share", clickAction, null, 0L, null, 14.0f, 0.0f, composer2, 196614, 92);
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Here value must be a material3 ColorScheme and label a ComposableLambdaImpl.
                    androidx.compose.material3.MaterialThemeKt.MaterialTheme((androidx.compose.material3.ColorScheme) this.value, null, null, (Function2) this.label, composer3, 0, 6);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
