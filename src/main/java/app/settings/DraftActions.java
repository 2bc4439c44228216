package app.settings;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import app.mail.ui.ConversationViewModel;
import app.mail2.HtmlPasteHelper;
import app.mail2.MailRepository;
import app.mail2.TemplateData;
import J2.Pair;
import J2.Unit;
import W2.Function0;
import W2.Function1;
import X2.Intrinsics;

/**
 * Runs one of two draft actions, chosen by kind: 0 saves the current text as a template, and any
 * other value discards the draft.
 */
public final class DraftActions implements Function0 {
    public final int kind;
    public final ConversationViewModel sheet;
    public final ScreenState draft;

    public DraftActions(ConversationViewModel sheet, ScreenState draft, int kind) {
        this.kind = kind;
        this.sheet = sheet;
        this.draft = draft;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ScreenState screenState = this.draft;
        ConversationViewModel conversationViewModel = this.sheet;
        switch (this.kind) {
            case 0:
                // Cleared first so that every path, including the early return, leaves no pending
                // state behind.
                conversationViewModel.setPendingState(null);
                Q.S0_2 textState = screenState.listState;
                boolean blank = f3.l_2.H0((String) textState.getValue());
                ConversationViewModel viewModel = screenState.viewModel;
                // Nothing is saved on this path; the user only gets a message.
                if (blank) {
                    viewModel.showMessage("Write something first.");
                    return unit;
                }
                Set set = HtmlPasteHelper.namedEntityNames;
                Pair pair = HtmlPasteHelper.snapshotTextAndHtml(screenState.syncer);
                String text = (String) pair.first;
                String html = (String) pair.second;
                MailRepository repository = screenState.account;
                // Each template gets an id derived from a fresh random UUID, so saving the same
                // text twice creates two entries.
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                String id = f3.l_2.b1(8, uuid);
                String name = (String) screenState.composeState.getValue();
                if (f3.l_2.H0(name)) {
                    // No name entered: derive one from the body text
                    U2.i_2 sequence = f3.l_2.K0((String) textState.getValue());
                    Iterator it = ((e3.d_2) sequence.b).iterator();
                    // Nothing here catches this exception; it leaves invoke and no template is
                    // added.
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Sequence is empty.");
                    }
                    name = f3.l_2.b1(40, (String) ((Function1) sequence.c).invoke(it.next()));
                }
                TemplateData templateData = new TemplateData(id, name, text, html);
                // Added before saving so that the written list includes the new template.
                repository.templates.add(templateData);
                repository.saveTemplates();
                ConversationViewModel.showSnackbar(viewModel, "Saved as template", null, 0L, 0L, 62);
                return unit;
            default:
                conversationViewModel.setPendingState(null);
                screenState.viewModel.popBack();
                // The message is deleted only when a thread is set; the screen is popped either
                // way.
                if (screenState.thread != null) {
                    screenState.account.deleteMessage(screenState.title);
                }
                ConversationViewModel.showSnackbar(screenState.viewModel, "Draft discarded", null, 220L, 0L, 58);
                return unit;
        }
    }
}
