/*
 * Compose row content that draws the reader's app bar buttons: archive, delete, a read toggle, an
 * optional full-screen toggle and a more menu. Each button's click handler is remembered in its
 * own replace group and rebuilt only when the inputs it captured change, so recomposition reuses
 * the same handler objects. The groups open and close in the same order on every pass. The
 * full-screen group is always opened, even when its button is not shown.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.settings.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.ui.MessageAction;
import app.ui.PaneInfo;
import app.ui.PaneRole;
import app.settings.AccountActions;
import app.settings.MessageActionCallback;
import app.mail.ui.ConversationViewModel;

public final class ReaderAppBarActions implements Function3 {

    public final MailRepository account;

    public final MailMessage message;

    public final ConversationViewModel snackbar;

    public final PaneInfo navigation;

    public ReaderAppBarActions(ConversationViewModel conversationViewModel, MailRepository mailRepository, MailMessage message, PaneInfo paneInfo) {
        this.account = mailRepository;
        this.message = message;
        this.snackbar = conversationViewModel;
        this.navigation = paneInfo;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips the whole bar when the changed flags show no relevant change and the composer
        // allows skipping; otherwise every button is emitted.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            composer.startReplaceGroup(1237917965);
            MailRepository mailRepository = this.account;
            MailMessage message = this.message;
            ConversationViewModel conversationViewModel = this.snackbar;
            PaneInfo paneInfo = this.navigation;
            // Uses | rather than || so that every changed call runs and records its input;
            // short-circuiting would leave the remembered slots out of step between passes.
            boolean archiveChanged = composer.changedInstance(mailRepository) | composer.changed(message) | composer.changed(conversationViewModel) | composer.changed(paneInfo);
            Object archiveAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilds the archive handler when any input changed or when nothing has been
            // remembered yet, as on the first composition.
            if (archiveChanged || archiveAction == empty) {
                // MessageActionCallback with kind 1 serves as the archive handler, while delete
                // uses the other constructor.
                MessageActionCallback messageActionCallback = new MessageActionCallback(mailRepository, message, paneInfo, conversationViewModel, 1);
                composer.updateRememberedValue(messageActionCallback);
                archiveAction = messageActionCallback;
            }
            composer.endReplaceGroup();
            ComposeComponents.RoundIconButton("archive", (Function0) archiveAction, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
            composer.startReplaceGroup(1237919842);
            boolean deleteChanged = composer.changed(conversationViewModel) | composer.changedInstance(mailRepository) | composer.changed(message) | composer.changed(paneInfo);
            Object deleteAction = composer.rememberedValue();
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new MessageActionCallback(conversationViewModel, mailRepository, message, paneInfo);
                composer.updateRememberedValue(deleteAction);
            }
            composer.endReplaceGroup();
            ComposeComponents.RoundIconButton("delete", (Function0) deleteAction, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
            // The icon and the label both follow unread. An unread message shows drafts with "Mark
            // read", and a read one shows mark_email_unread with "Mark unread".
            boolean unread = message.unread;
            String icon = unread ? "drafts" : "mark_email_unread";
            composer.startReplaceGroup(1237922687);
            boolean readChanged = composer.changedInstance(mailRepository) | composer.changed(message) | composer.changed(conversationViewModel);
            Object readAction = composer.rememberedValue();
            if (readChanged || readAction == empty) {
                // MessageQuickAction kind 0 updates the SEEN flag through the repository.
                readAction = new MessageQuickAction(mailRepository, message, conversationViewModel, 0);
                composer.updateRememberedValue(readAction);
            }
            composer.endReplaceGroup();
            ComposeComponents.RoundIconButton(icon, (Function0) readAction, null, 0L, 0.0f, 0.0f, false, unread ? "Mark read" : "Mark unread", composer, 0, 124);
            composer.startReplaceGroup(1237927460);
            // Only the Reader pane role gets the full-screen button. Its icon and label follow the
            // view model's expanded state, which is read again on each pass.
            if (paneInfo.role == PaneRole.Reader) {
                MutableState preferenceStore = conversationViewModel.expanded;
                String fullScreenIcon = ((Boolean) preferenceStore.getValue()).booleanValue() ? "close_fullscreen" : "open_in_full";
                composer.startReplaceGroup(1237930554);
                boolean expandChanged = composer.changed(conversationViewModel);
                Object expandAction = composer.rememberedValue();
                if (expandChanged || expandAction == empty) {
                    // Remembered on the view model alone, since this handler captures nothing
                    // else.
                    expandAction = new AccountActions(3, conversationViewModel);
                    composer.updateRememberedValue(expandAction);
                }
                composer.endReplaceGroup();
                ComposeComponents.RoundIconButton(fullScreenIcon, (Function0) expandAction, null, 0L, 0.0f, 0.0f, false, ((Boolean) preferenceStore.getValue()).booleanValue() ? "Exit full screen" : "Full screen", composer, 0, 124);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1237935107);
            boolean moreChanged = composer.changed(conversationViewModel) | composer.changed(message);
            Object moreAction = composer.rememberedValue();
            if (moreChanged || moreAction == empty) {
                // The more-menu handler depends only on the view model and the message, so
                // repository or pane changes do not rebuild it.
                moreAction = new MessageAction(conversationViewModel, message, 4);
                composer.updateRememberedValue(moreAction);
            }
            composer.endReplaceGroup();
            ComposeComponents.RoundIconButton("more_vert", (Function0) moreAction, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
