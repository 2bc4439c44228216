/*
 * Runs one of two confirmed actions on a screen's state, always clearing the host's pending dialog
 * first. Mode 0 saves a Template built from a short random id, a title, and the address and name
 * parsed from the screen's list state, then shows Saved as template. Any other mode leaves the
 * screen, deletes by title when an item is selected, and shows Draft discarded.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.mail3.AddressParser;
import app.mail3.MailRepository;
import app.mail3.Template;
import app.text.LineSequence;
import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;

public final class SaveTemplateAction implements Function0 {
	public final int mode;
	public final ConversationViewModel dialogHost;
	public final ScreenState state;

	public SaveTemplateAction(ConversationViewModel dialogHost, ScreenState state, int mode) {
		this.mode = mode;
		this.dialogHost = dialogHost;
		this.state = state;
	}

	@Override
	public Object invoke() {
		Unit unit = Unit.INSTANCE;
		ScreenState state = this.state;
		ConversationViewModel model = dialogHost;
		switch (mode) {
			case 0:
				// The dialog is cleared before the blank check, so it closes even when that check
				// returns early.
				model.setPendingState(null);
				MutableState tabState = state.tabState;
				// Text that is empty or only whitespace stops here with a message and nothing is
				// saved.
				if (StringsKt.isBlank((String) tabState.getValue())) {
					state.listModel.showMessage("Write something first.");
					return unit;
				}
				Set domains = AddressParser.domains;
				Pair pair = AddressParser.parse(state.listState);
				String address = (String) pair.first;
				String name = (String) pair.second;
				MailRepository repository = state.session;
				String id = UUID.randomUUID().toString();
				Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
				// Keeps the first 8 characters of the UUID string, which for the standard form is
				// the group before the first dash.
				id = StringsKt.take(8, id);
				String title = (String) state.selectionState.getValue();
				// Without a title, the first line of the text (at most 40 characters) is used.
				if (StringsKt.isBlank(title)) {
					LineSequence tokens = StringsKt.split((String) tabState.getValue());
					Iterator text = tokens.sequence.iterator();
					if (!text.hasNext()) {
						throw new NoSuchElementException("Sequence is empty.");
					}
					title = StringsKt.take(40, (String) tokens.transform.invoke(text.next()));
				}
				Template template = new Template(id, title, address, name);
				// The template is added to the list before saveTemplates is called, so the save
				// includes it.
				repository.activeAccount.add(template);
				repository.saveTemplates();
				ConversationViewModel.showStatus$default(state.listModel, "Saved as template", null, 0, 0, 62);
				break;
			default:
				model.setPendingState(null);
				// popBack runs whether or not an item is selected, so the screen is left in both
				// cases.
				state.listModel.popBack();
				// The delete runs only when selectedItem is non-null, and state.title is the
				// argument it receives.
				if (state.selectedItem != null) {
					state.session.deleteMessage(state.title);
				}
				ConversationViewModel.showStatus$default(state.listModel, "Draft discarded", null, 220, 0, 58);
		}
		return unit;
	}
}
