/*
 * Renders a round "remove_circle_outline" icon button in the theme's secondary text color, passing
 * 36 and 20.0f as sizes. Its click handler is an ItemAction for the repository and index, kept in
 * the composer between recompositions.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.mail3.MailRepository;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;

public final class RemoveIconButton implements Function2 {
    public final ColorScheme theme;
    public final MailRepository repository;
    public final int index;

    public RemoveIconButton(ColorScheme colorScheme, MailRepository mailRepository, int index) {
        this.theme = colorScheme;
        this.repository = mailRepository;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // With the value-2 bit set, the value-1 bit clear and skipping allowed, drawing is skipped
        // and the last output stays.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float size = 36;
            long tint = this.theme.textSecondary;
            composer.startReplaceGroup(-2085279136);
            MailRepository mailRepository = this.repository;
            // changedInstance compares the repository by identity, while changed compares the
            // position by value.
            boolean changed = composer.changedInstance(mailRepository);
            int position = this.index;
            // Both the repository and the position feed `invalid`. A stored handler is reused only
            // when `invalid` is false and the stored value differs from androidx.compose.runtime.Composer.Companion.getEmpty().
            boolean invalid = changed | composer.changed(position);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // E.g. a row moving from index 2 to 1 gets a fresh ItemAction bound to 1, so the
                // click acts on the row's new position.
                rememberedValue = new ItemAction(mailRepository, position);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ComposeComponents.RoundIconButton("remove_circle_outline", onClick, null, tint, size, 20.0f, false, null, composer, 221190, 196);
        }
        return Unit.INSTANCE;
    }
}
