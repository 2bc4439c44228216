package app.settings;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import app.mail.ui.ConversationViewModel;
import app.mail2.HtmlPasteHelper;
import app.mail2.MailRepository;
import app.mail2.TemplateData;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
                androidx.compose.runtime.State textState = screenState.listState;
                boolean blank = kotlin.text.StringsKt.isBlank((String) textState.getValue());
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
                String id = kotlin.text.StringsKt.take(8, uuid);
                String name = (String) screenState.composeState.getValue();
                if (kotlin.text.StringsKt.isBlank(name)) {
                    // No name entered: derive one from the body text
                    U2.i_2 sequence = kotlin.text.StringsKt.lineSequence((String) textState.getValue());
                    Iterator it = ((kotlin.sequences.Sequence) sequence.b).iterator();
                    // Nothing here catches this exception; it leaves invoke and no template is
                    // added.
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Sequence is empty.");
                    }
                    name = kotlin.text.StringsKt.take(40, (String) ((Function1) sequence.c).invoke(it.next()));
                }
                TemplateData templateData = new TemplateData(id, name, text, html);
                // Added before saving so that the written list includes the new template.
                repository.templates.add(templateData);
                repository.saveTemplates();
                ConversationViewModel.showStatus$default(viewModel, "Saved as template", null, 0L, 0L, 62);
                return unit;
            default:
                conversationViewModel.setPendingState(null);
                screenState.viewModel.popBack();
                // The message is deleted only when a thread is set; the screen is popped either
                // way.
                if (screenState.thread != null) {
                    screenState.account.deleteMessage(screenState.title);
                }
                ConversationViewModel.showStatus$default(screenState.viewModel, "Draft discarded", null, 220L, 0L, 58);
                return unit;
        }
    }
}
