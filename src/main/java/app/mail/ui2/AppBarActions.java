/*
 * Draws the action buttons of a message's app bar: archive, delete, read toggle, a full screen
 * toggle shown only in the reader pane, and a more button. Each click handler is kept with
 * remember in its own replace group. A handler is rebuilt only when one of the values it captures
 * reports a change or its slot is still empty, so a click calls a handler bound to the current
 * repository, message, model and layout.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.ui.PaneRole;
import app.ui.PaneInfo;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.ui.settings.SettingsWidgets;

public final class AppBarActions implements kotlin.jvm.functions.Function3 {
    public final MailRepository repository;
    public final MailMessage message;
    public final ConversationViewModel model;
    public final PaneInfo layout;

    public AppBarActions(ConversationViewModel model, MailRepository repository, MailMessage message, PaneInfo layout) {
        this.repository = repository;
        this.message = message;
        this.model = model;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerValue, Object changedValue) {
        androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) rowScope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(row, "$this$AppBar");
        // When the flags masked with 0x11 equal 16 and the composer allows skipping, the whole row
        // is skipped and the earlier output is kept.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1237936429);
            MailRepository repository = this.repository;
            // The checks are joined with the non-short-circuit |, so every changed call runs on
            // every pass. Each call records its value in the slot table, and skipping one would
            // shift the slots read by the next.
            boolean repositoryChanged = composer.changedInstance(repository);
            MailMessage message = this.message;
            boolean invalid = repositoryChanged | composer.changed(message);
            ConversationViewModel model = this.model;
            boolean invalid1 = invalid | composer.changed(model);
            PaneInfo layout = this.layout;
            boolean invalid2 = invalid1 | composer.changed(layout);
            // Composer.Companion.getEmpty() marks a slot that has never been written, which is the
            // case on the first composition.
            Object archiveValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid2 || archiveValue == empty) {
                // Built with kind 1 and the repository, message, layout and model it needs.
                app.settings.MessageActionCallback archiveCommand = new app.settings.MessageActionCallback(repository, message, layout, model, 1);
                composer.updateRememberedValue(archiveCommand);
                archiveValue = archiveCommand;
            }
            kotlin.jvm.functions.Function0 onArchive = (kotlin.jvm.functions.Function0) archiveValue;
            composer.endReplaceGroup();
            SettingsWidgets.IconButton("archive", onArchive, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
            composer.startReplaceGroup(1237938306);
            // The same four inputs as the archive group are checked, in a different order. Each
            // group keeps its own slots, so the order only has to stay the same between
            // compositions.
            boolean invalid3 = composer.changed(model) | composer.changedInstance(repository) | composer.changed(message) | composer.changed(layout);
            Object deleteValue = composer.rememberedValue();
            if (invalid3 || deleteValue == empty) {
                // Delete uses the other MessageActionCallback constructor, which is selected by the
                // argument order.
                deleteValue = new app.settings.MessageActionCallback(model, repository, message, layout);
                composer.updateRememberedValue(deleteValue);
            }
            kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) deleteValue;
            composer.endReplaceGroup();
            SettingsWidgets.IconButton("delete", onDelete, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
            boolean unread = message.unread;
            // Example: an unread message shows the "drafts" icon labelled "Mark read", and a read
            // one shows "mark_email_unread" labelled "Mark unread".
            String readIcon = unread ? "drafts" : "mark_email_unread";
            composer.startReplaceGroup(1237941151);
            boolean invalid4 = composer.changedInstance(repository) | composer.changed(message) | composer.changed(model);
            Object readValue = composer.rememberedValue();
            if (invalid4 || readValue == empty) {
                // MailActions kind 0 sends the SEEN flag update for this one message.
                readValue = new MailActions(repository, message, model, 0);
                composer.updateRememberedValue(readValue);
            }
            kotlin.jvm.functions.Function0 onToggleRead = (kotlin.jvm.functions.Function0) readValue;
            composer.endReplaceGroup();
            SettingsWidgets.IconButton(readIcon, onToggleRead, null, 0L, 0.0F, 0.0F, false, unread ? "Mark read" : "Mark unread", composer, 0, 124);
            // This outer group wraps the conditional button so that whether it appears does not
            // change the slot positions of the more button's group that follows.
            composer.startReplaceGroup(1237945924);
            PaneRole reader = PaneRole.Reader;
            // The full screen toggle is only offered in reader mode.
            if (layout.role == reader) {
                androidx.compose.runtime.MutableState fullScreen = model.expanded;
                // Reading model.expanded during composition makes this row recompose when it
                // changes, so the icon and label track the current value.
                String fullScreenIcon = ((Boolean) fullScreen.getValue()).booleanValue() ? "close_fullscreen" : "open_in_full";
                composer.startReplaceGroup(1237949018);
                boolean modelChanged = composer.changed(model);
                Object fullScreenValue = composer.rememberedValue();
                if (modelChanged || fullScreenValue == empty) {
                    fullScreenValue = new ActionDispatcher(3, model);
                    composer.updateRememberedValue(fullScreenValue);
                }
                kotlin.jvm.functions.Function0 onFullScreen = (kotlin.jvm.functions.Function0) fullScreenValue;
                composer.endReplaceGroup();
                SettingsWidgets.IconButton(fullScreenIcon, onFullScreen, null, 0L, 0.0F, 0.0F, false,
                        ((Boolean) fullScreen.getValue()).booleanValue() ? "Exit full screen" : "Full screen", composer, 0, 124);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1237953571);
            // Only model and message are keys here because MessageActionLambda captures only those
            // two.
            boolean invalid5 = composer.changed(model) | composer.changed(message);
            Object moreValue = composer.rememberedValue();
            if (invalid5 || moreValue == empty) {
                moreValue = new app.mail.ui.MessageActionLambda(model, message, 6);
                composer.updateRememberedValue(moreValue);
            }
            kotlin.jvm.functions.Function0 onMore = (kotlin.jvm.functions.Function0) moreValue;
            composer.endReplaceGroup();
            SettingsWidgets.IconButton("more_vert", onMore, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
        }
        return kotlin.Unit.INSTANCE;
    }
}
