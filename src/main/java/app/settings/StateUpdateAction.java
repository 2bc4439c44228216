/*
 * Acts as a no-argument callback that writes one fixed kind of value into a single MutableState,
 * chosen by mode. Modes 0, 4 and 8 write TRUE; modes 1, 2, 5, 9, 10, 11 and 12 write null; modes 3
 * and 7 flip a Boolean; mode 6 writes an empty string; any other mode writes a new Template. Some
 * modes first read a shared static field. The caller must pair each mode with a state whose type
 * accepts that value.
 */
package app.settings;

import app.mail3.Template;

import java.util.List;
import java.util.UUID;

public final class StateUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableState state;
    public StateUpdateAction(androidx.compose.runtime.MutableState state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 3:
                // Flipping needs a non-null Boolean already stored; null makes the unboxing throw.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 4: {
                // reading the shared field makes sure its holder class is initialized
                var emailRegex = app.mail.ui2.ComposeMessageKt.emailPattern;
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                var emailRegex = app.mail.ui2.ComposeMessageKt.emailPattern;
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                // Writes the empty string, not null.
                this.state.setValue("");
                return kotlin.Unit.INSTANCE;
            case 7: {
                var linkPattern = app.mail.ui2.MessageActions.linkPattern;
                // Same flip as mode 3, after reading the link pattern field.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                var linkPattern = app.mail.ui2.MessageActions.linkPattern;
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            case 9:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 10: {
                List palette = SettingsScreensKt.palette;
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 11:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                // Takes the first 8 characters of a random UUID string, which is its first hex
                // group; for example "3f2a9c1e-…" gives "3f2a9c1e". This id starts a Template
                // whose two strings are empty and whose last field is null.
                String strTake = kotlin.text.StringsKt.take(UUID.randomUUID().toString(), 8);
                this.state.setValue(new Template(strTake, "", "", null));
                return kotlin.Unit.INSTANCE;
        }
    }
}
