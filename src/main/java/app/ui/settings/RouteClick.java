/*
 * Decides what a tapped settings row does: it navigates by pushing destination onto the
 * controller, or else falls back to the row's own callback.
 */
package app.ui.settings;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.MailKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** SettingsItem's row click: opens the destination if there is one, else runs onClick. */
public final class RouteClick implements Function0 {
    private final MailKey destination;
    private final Function0 onClick;
    private final ConversationViewModel controller;

    public RouteClick(MailKey destination, Function0 onClick, ConversationViewModel controller) {
        this.destination = destination;
        this.onClick = onClick;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        // Whenever destination is set it takes precedence, so onClick runs only for rows whose
        // destination is null.
        if (destination != null) {
            controller.pushState(destination);
        } else {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
