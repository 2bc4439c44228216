/*
 * Each invocation composes one small UI piece picked by kind, reading what it needs from captured:
 * a message block, a close button bound to a list cleaner, a contact icon, a toggle or an indent
 * spacer. Every branch first checks whether it may skip.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;

import app.codec.MailCodec;
import app.ui.settings.ComposeComponents;
import app.mail.ui.StackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import app.settings.MessageListCleaner;
import app.mail3.Contact;
import app.mail3.MailFolder;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * One class holds several composable bodies, chosen by kind. captured is a StackEntry,
 * SnapshotStateList, Contact, Function0 or MailFolder depending on kind.
 */
public final class ContentLambda implements Function2 {
    /**
     * Values 0 to 3 select their own branch, and any other value falls to the folder indent
     * branch.
     */
    public final int kind;
    public final Object captured;

    public ContentLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Object remembered;
        Composer composer = (Composer) p1;
        // Each kind is a separate composable body sharing this class
        switch (this.kind) {
            case 0:
                // If the low two bits of the changed flags equal 2 and the composer is skipping,
                // nothing changed and the whole body is skipped. For example, flags 6 give 6 & 3 =
                // 2 and skip, while 5 gives 1 and composes.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MailCodec.RenderBlockContent((StackEntry) this.captured, composer, 0);
                }
                break;
            case 1:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1347947805);
                    remembered = composer.rememberedValue();
                    // The cleaner is built only on first composition, while the slot is still
                    // empty, so later recompositions keep the same click action.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new MessageListCleaner((androidx.compose.runtime.snapshots.SnapshotStateList) this.captured, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    ComposeComponents.RoundIconButton("close", clickAction, null, 0L, 0.0f, 0.0f, false, null, composer, 54, 252);
                }
                break;
            case 2:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Contact contact = (Contact) this.captured;
                    ComposeComponents.MaterialIcon(contact.name, contact.color, 34, null, null, composer, 384, 24);
                }
                break;
            case 3:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The toggle state is re-read by calling the captured function on each
                    // composition, and that function must return a Boolean or the cast fails.
                    ComposeComponents.toggle(((Boolean) ((Function0) this.captured).invoke()).booleanValue(), null, composer, 0);
                }
                break;
            default:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The indent grows by 12 per folder level, so depth 2 gives width 24.
                    BoxKt.Box(androidx.compose.foundation.layout.c_2.width(Modifier.Companion, ((MailFolder) this.captured).depth * 12), composer, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
