/*
 * No-arg actions for the draft screen, chosen by kind: kind 0 saves the current body as a
 * template, and any other kind discards the draft. Both start by clearing the pending state on the
 * constructor's view model. Messages and navigation go through the ScreenState's context view
 * model.
 */
package app.settings;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import app.mail.ui.ConversationViewModel;
import app.mail2.HtmlPasteHelper;
import app.mail3.MailRepository;
import app.mail3.Template;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DraftActions implements Function0 {
    public final int kind;
    public final ConversationViewModel viewModel;
    public final ScreenState draft;

    public DraftActions(ConversationViewModel viewModel, ScreenState draft, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.draft = draft;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ScreenState screenState = this.draft;
        ConversationViewModel conversationViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                conversationViewModel.setPendingState(null);
                androidx.compose.runtime.State textState = screenState.listState;
                boolean blank = kotlin.text.StringsKt.isBlank((String) textState.getValue());
                ConversationViewModel viewModel = screenState.context;
                // A body that is empty or only whitespace ends the save here, and no template is
                // created.
                if (blank) {
                    viewModel.showMessage("Write something first.");
                    return unit;
                }
                Set set = HtmlPasteHelper.namedEntities;
                // The editor content is converted once into a plain-text form and an HTML form,
                // and both are stored in the template.
                Pair pair = HtmlPasteHelper.toTextAndHtml(screenState.syncer);
                String text = (String) pair.getFirst();
                String html = (String) pair.getSecond();
                MailRepository repository = screenState.account;
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                // The id is the first 8 characters of a random UUID string, which is the hex group
                // before its first hyphen.
                String id = kotlin.text.StringsKt.take(uuid, 8);
                String name = (String) screenState.composeState.getValue();
                if (kotlin.text.StringsKt.isBlank(name)) {
                    // No name entered: derive one from the body text
                    kotlin.sequences.Sequence sequence = kotlin.text.StringsKt.lineSequence((String) textState.getValue());
                    Iterator it = sequence.iterator();
                    // lineSequence yields at least one line for any string, so the name is that
                    // first line cut to 40 characters; a 55-character first line keeps only its
                    // first 40.
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Sequence is empty.");
                    }
                    name = kotlin.text.StringsKt.take((String) it.next(), 40);
                }
                Template templateData = new Template(id, name, text, html);
                // saveTemplates is called after the add, so it sees the new entry in
                // repository.templates.
                repository.templates.add(templateData);
                repository.saveTemplates();
                ConversationViewModel.showStatus$default(viewModel, "Saved as template", null, 0L, 0L, 62);
                return unit;
            default:
                conversationViewModel.setPendingState(null);
                screenState.context.popBack();
                // deleteOutboxItem is called only when thread is non-null, with the screen's title
                // as the key; otherwise the discard just navigates back and shows the status.
                if (screenState.thread != null) {
                    screenState.account.deleteOutboxItem(screenState.title);
                }
                ConversationViewModel.showStatus$default(screenState.context, "Draft discarded", null, 220L, 0L, 58);
                return unit;
        }
    }
}
