package app.mail.ui2;

import app.mail3.MailRepository;
import app.settings.ItemAction;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;

/**
 * One button per recipient row. The action it builds is tied to that row's index in repository.
 */
public final class RemoveRecipientButton implements kotlin.jvm.functions.Function2 {
    public final ColorScheme colors;
    public final MailRepository repository;
    public final int index;

    public RemoveRecipientButton(ColorScheme appTheme, MailRepository mailRepository, int i2) {
        this.colors = appTheme;
        this.repository = mailRepository;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        long tint = colors.textSecondary;
        composer.startReplaceGroup(-2085173920);
        // The ItemAction is rebuilt when the repository or index check is true. Without the
        // index check, a row that moved after a deletion would keep its old position.
        boolean invalid = composer.changedInstance(repository) | composer.changed(index);
        Object it = composer.rememberedValue();
        if (invalid || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            it = new ItemAction(repository, index);
            composer.updateRememberedValue(it);
        }
        final kotlin.jvm.functions.Function0 act = (kotlin.jvm.functions.Function0) it;
        composer.endReplaceGroup();
        ComposeComponents.RoundIconButton("remove_circle_outline", act, null, tint, 36, 20.0f, false, null, composer, 221190, 196);
        return kotlin.Unit.INSTANCE;
    }
}
