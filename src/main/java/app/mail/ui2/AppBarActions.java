package app.mail.ui2;

import app.layout.LayoutMode;
import app.layout.LayoutState;
import app.layout.MessageMenuContent;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import actions.MailListModel;
import app.widgets.Widgets;

/**
 * App bar buttons for an open message: archive, delete, read toggle, full screen (reader mode
 * only) and more.
 */
public final class AppBarActions implements W2.f_2 {
    public final MailRepository repository;
    public final MailMessage message;
    public final MailListModel model;
    public final LayoutState layout;

    public AppBarActions(MailListModel model, MailRepository repository, MailMessage message, LayoutState layout) {
        this.repository = repository;
        this.message = message;
        this.model = model;
        this.layout = layout;
    }

    @Override
    public final Object j(Object rowScope, Object composerValue, Object changedValue) {
        A.o0_2 row = (A.o0_2) rowScope;
        Q.q_2 composer = (Q.q_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        X2.j_2.e(row, "$this$AppBar");
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.S();
        } else {
            composer.Y(1237936429);
            MailRepository repository = this.repository;
            boolean repositoryChanged = composer.h(repository);
            MailMessage message = this.message;
            boolean invalid = repositoryChanged | composer.f(message);
            MailListModel model = this.model;
            boolean invalid1 = invalid | composer.f(model);
            LayoutState layout = this.layout;
            boolean invalid2 = invalid1 | composer.f(layout);
            Object archiveValue = composer.N();
            Q.V_2 empty = Q.m_2.a;
            // Each handler is cached and rebuilt only when one of the inputs checked just before
            // it changes, or when nothing is stored yet.
            if (invalid2 || archiveValue == empty) {
                MessageCommand archiveCommand = new MessageCommand(repository, message, layout, model, 1);
                composer.i0(archiveCommand);
                archiveValue = archiveCommand;
            }
            W2.a_2 onArchive = (W2.a_2) archiveValue;
            composer.q(false);
            Widgets.iconButton("archive", onArchive, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
            composer.Y(1237938306);
            boolean invalid3 = composer.f(model) | composer.h(repository) | composer.f(message) | composer.f(layout);
            Object deleteValue = composer.N();
            if (invalid3 || deleteValue == empty) {
                // Delete uses the other MessageCommand constructor, which is selected by the
                // argument order.
                deleteValue = new MessageCommand(model, repository, message, layout);
                composer.i0(deleteValue);
            }
            W2.a_2 onDelete = (W2.a_2) deleteValue;
            composer.q(false);
            Widgets.iconButton("delete", onDelete, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
            boolean unread = message.unread;
            // The icon and label name the action, not the current state. An unread message offers
            // "Mark read" with the drafts icon.
            String readIcon = unread ? "drafts" : "mark_email_unread";
            composer.Y(1237941151);
            boolean invalid4 = composer.h(repository) | composer.f(message) | composer.f(model);
            Object readValue = composer.N();
            if (invalid4 || readValue == empty) {
                // This is the same handler as MailActions kind 0, so a tap flips the read state.
                readValue = new MailActions(repository, message, model, 0);
                composer.i0(readValue);
            }
            W2.a_2 onToggleRead = (W2.a_2) readValue;
            composer.q(false);
            Widgets.iconButton(readIcon, onToggleRead, null, 0L, 0.0F, 0.0F, false, unread ? "Mark read" : "Mark unread", composer, 0, 124);
            // This group opens before the reader check and closes after it, so it stays balanced
            // whether or not the full screen button is drawn.
            composer.Y(1237945924);
            LayoutMode reader = LayoutMode.Reader;
            // The full screen toggle is only offered in reader mode.
            if (layout.mode == reader) {
                Q.j0_2 fullScreen = model.fullScreen;
                // fullScreen is read again for the label. Both reads choose from the same flag.
                String fullScreenIcon = ((Boolean) fullScreen.getValue()).booleanValue() ? "close_fullscreen" : "open_in_full";
                composer.Y(1237949018);
                boolean modelChanged = composer.f(model);
                Object fullScreenValue = composer.N();
                if (modelChanged || fullScreenValue == empty) {
                    fullScreenValue = new ModelCommand(3, model);
                    composer.i0(fullScreenValue);
                }
                W2.a_2 onFullScreen = (W2.a_2) fullScreenValue;
                composer.q(false);
                Widgets.iconButton(fullScreenIcon, onFullScreen, null, 0L, 0.0F, 0.0F, false,
                        ((Boolean) fullScreen.getValue()).booleanValue() ? "Exit full screen" : "Full screen", composer, 0, 124);
            }
            composer.q(false);
            composer.Y(1237953571);
            boolean invalid5 = composer.f(model) | composer.f(message);
            Object moreValue = composer.N();
            if (invalid5 || moreValue == empty) {
                moreValue = new MessageMenuContent(model, message, 6);
                composer.i0(moreValue);
            }
            W2.a_2 onMore = (W2.a_2) moreValue;
            composer.q(false);
            Widgets.iconButton("more_vert", onMore, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
        }
        return J2.q_2.a;
    }
}
