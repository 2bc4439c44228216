/*
 * Holds four Compose content blocks in one Function3 and picks which one to run from
 * $switch_field, which is set by whichever of the four constructors built the instance. Case 0
 * draws an outbox page with an empty state, waiting messages and drafts kept on the phone. Case 1
 * draws a recipient row of removable chips, a text field and trailing content; case 2 draws a flow
 * of info chips for a message; the default case draws a Save button for an app bar. Each case
 * takes its scope, the Composer and change flags, checks that the scope is non-null, and then
 * either skips or emits its UI. The six f$ slots are shared storage whose types differ by
 * constructor, so each case casts them to what its own constructor stored.
 */
package app.settings;

import androidx.compose.foundation.layout.VerticalAlignElement;

import com.mohamedrejeb.richeditor.model.RichTextState;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.ActionRunner;
import app.mail.util.MailUtils;
import app.mail3.Account;
import app.mail3.MailFolder;
import app.mail3.MailRepository;
import app.mail3.MailMessage;
import app.mail3.Template;
import app.theme.ColorScheme;
import app.theme.AppTheme;
import app.ui.DateFormatter;
import r2.SettingsContent;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;
import app.ui.settings.StateSetter;

import java.util.Iterator;
import java.util.List;

public final class ScreenSectionLambda implements kotlin.jvm.functions.Function3 {

	/**
	 * 0, 1 and 2 pick their own case; 3, set only by the RichTextState constructor, falls to default.
	 */
	public final int $switch_field;
	/**
	 * Every constructor fills all six slots but with different contents: f$3 is a ColorScheme for
	 * cases 0 to 2 and a Template for case 3. A slot may therefore only be read with the cast its
	 * own case expects.
	 */
	public final Object f$0;
	public final Object f$1;
	public final Object f$2;
	public final Object f$3;
	public final Object f$4;
	public final Object f$5;

	/**
	 * Builds the case 1 recipient row. str is the label, items the entered addresses, mutableState
	 * the field text, mutableState2 the state the focus handler writes, and content the trailing
	 * composable drawn in the box at the end of the row.
	 */
	public ScreenSectionLambda(ColorScheme colorScheme, String str, androidx.compose.runtime.snapshots.SnapshotStateList items, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.jvm.functions.Function2 content) {
		this.$switch_field = 1;
		this.f$3 = colorScheme;
		this.f$0 = str;
		this.f$1 = items;
		this.f$2 = mutableState;
		this.f$4 = mutableState2;
		this.f$5 = content;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// Dispatches on the case fixed at construction, and every branch ends by returning Unit.
		switch (this.$switch_field) {
			case 0:
				// The casts assume the caller passes the scope, the Composer and a Number of flags
				// in that order; any other type throws ClassCastException.
				androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
				int flags = ((Number) obj3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Page");
				// This skips only when bit 4 of flags is set and bit 0 is clear. For example,
				// flags 16 with getSkipping() true skips; flags 17 renders.
				if ((flags & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
					break;
				} else {
					composer.startReplaceGroup(-1694602090);
					// f$0 holds the waiting messages and f$1 the local drafts. The empty-state
					// message appears only when both lists are empty, so no waiting messages but
					// one draft shows the drafts row instead.
					final List waiting = (List) this.f$0;
					if (waiting.isEmpty() && ((List) this.f$1).isEmpty()) {
						MailUtils.emptyState("outbox", "Nothing waiting to send.", composer, 54);
					}
					// Each startReplaceGroup call is matched by an endReplaceGroup(), even on paths where the guarded row is
					// not drawn.
					composer.endReplaceGroup();
					composer.startReplaceGroup(-1694597680);
					if (!waiting.isEmpty()) {
						// The row content is built by SettingsContent2 from the waiting list, the
						// colours, the view model, the repository and f$5.
						// rememberComposableLambda with a fixed key keeps one lambda instance
						// across recompositions.
						SettingsComponents.LabeledRow("Waiting to send", null, false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(407341944, true, new SettingsContent2(waiting, (ColorScheme) this.f$3, (ConversationViewModel) this.f$2, (MailRepository) this.f$4, this.f$5, 0), composer, 0), composer, 24582, 14);
					}
					composer.endReplaceGroup();
					final List drafts = (List) this.f$1;
					// The drafts row appears only when at least one local draft exists, and it
					// hands the list to ContentLambda variant 1 for its rows.
					if (!drafts.isEmpty()) {
						SettingsComponents.LabeledRow("Drafts on this phone", "Drafts are kept on this phone and are not uploaded to your server's Drafts folder.", false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(838258745, true, new richtext.ContentLambda(drafts, 1), composer, 0), composer, 24576, 12);
					}
					break;
				}
			case 1:
				androidx.compose.foundation.layout.FlowRowScope rowScope = (androidx.compose.foundation.layout.FlowRowScope) obj;
				androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) obj2;
				int flags1 = ((Number) obj3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
				// If bits 1 and 2 are both clear, 4 or 2 is OR'd in from changed(rowScope) first. For
				// example, flags 0 with changed false gives 2, and 2 & 0x13 = 2, not 18, so the row
				// renders. It skips only when the masked value is exactly 18 and getSkipping() is true.
				if ((((flags1 & 6) == 0 ? flags1 | (composer1.changed(rowScope) ? 4 : 2) : flags1) & 0x13) != 18 || !composer1.getSkipping()) {
					ColorScheme colors = (ColorScheme) this.f$3;
					// The label is drawn at a fixed width of 54 and centred vertically, so it
					// lines up with the chips and the field in the same flow row.
					androidx.compose.ui.text.TextStyle labelStyle = AppTheme.textStyle(15.5F, 400, colors.textSecondary, 0L, null, composer1, 24);
					androidx.compose.ui.Modifier labelModifier = androidx.compose.foundation.layout.c_2.width(androidx.compose.ui.Modifier.Companion.Companion, 54).then(new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically()));
					M.x_2.Text((String) this.f$0, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, 65532, composer1, 0, 0);
					composer1.startReplaceGroup(863905192);
					androidx.compose.runtime.snapshots.SnapshotStateList items = (androidx.compose.runtime.snapshots.SnapshotStateList) this.f$1;
					// toList copies the snapshot list, so the loop walks the entries as they were
					// at this point even if a chip's remove action later changes items.
					Iterator iterator = kotlin.collections.CollectionsKt.toList(items).iterator();
					Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
					// one removable chip per entry
					while (iterator.hasNext()) {
						String entry = (String) iterator.next();
						// Each entry is tested against emailPattern and the result goes to
						// recipientChip; an entry that fails the test still gets a chip and can
						// still be removed.
						boolean valid = app.mail.ui2.ComposeMessageKt.emailPattern.matches(entry);
						composer1.startReplaceGroup(-750522868);
						// The remove action is rebuilt when the list instance or the entry text
						// changes, so each chip's ActionRunner is tied to its own entry. On first
						// composition the slot holds Composer.Empty, which also forces the action
						// to be created.
						boolean entryChanged = composer1.changedInstance(items) | composer1.changed(entry);
						Object removeValue = composer1.rememberedValue();
						if (entryChanged || removeValue == empty) {
							removeValue = new ActionRunner(items, 4, entry);
							composer1.updateRememberedValue(removeValue);
						}
						kotlin.jvm.functions.Function0 onRemove = (kotlin.jvm.functions.Function0) removeValue;
						composer1.endReplaceGroup();
						app.mail.ui2.ComposeMessageKt.recipientChip(entry, valid, onRemove, composer1, 0);
					}
					composer1.endReplaceGroup();
					androidx.compose.runtime.MutableState input = (androidx.compose.runtime.MutableState) this.f$2;
					String value = (String) input.getValue();
					// The field takes the remaining row width through weight 1 with fill, is never
					// narrower than 100, and has a height of 30.
					androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.c_2.widthIn(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 100, 0.0F, 2), 30).then(new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically()));
					composer1.startReplaceGroup(863916725);
					Object focusValue = composer1.rememberedValue();
					if (focusValue == empty) {
						// This handler has no keys and is created only while the slot is empty. It
						// keeps writing to the MutableState that was in f$4 at first composition.
						focusValue = new StateSetter((androidx.compose.runtime.MutableState) this.f$4, 3);
						composer1.updateRememberedValue(focusValue);
					}
					kotlin.jvm.functions.Function1 onFocusChanged = (kotlin.jvm.functions.Function1) focusValue;
					composer1.endReplaceGroup();
					androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(fieldModifier, onFocusChanged);
					androidx.compose.ui.text.TextStyle fieldStyle = AppTheme.textStyle(15.5F, 0, 0L, 0L, null, composer1, 30);
					androidx.compose.ui.graphics.SolidColor cursorBrush = j0.N_2.create(colors.accent);
					Boolean autoCorrect = Boolean.FALSE;
					androidx.compose.foundation.text.KeyboardOptions keyboardOptions = G.h0_2.create(0, autoCorrect, 6, 6, 113);
					composer1.startReplaceGroup(863927399);
					boolean doneChanged = composer1.changedInstance(items);
					Object doneValue = composer1.rememberedValue();
					if (doneChanged || doneValue == empty) {
						// The three RecipientInputCallback callbacks differ only in the last argument: 0
						// for Done, 1 for Next, 2 for text changes. Each is rebuilt only when
						// items changes.
						doneValue = new screens.RecipientInputCallback(input, items, 0);
						composer1.updateRememberedValue(doneValue);
					}
					kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) doneValue;
					composer1.endReplaceGroup();
					composer1.startReplaceGroup(863926663);
					boolean nextChanged = composer1.changedInstance(items);
					Object nextValue = composer1.rememberedValue();
					if (nextChanged || nextValue == empty) {
						nextValue = new screens.RecipientInputCallback(input, items, 1);
						composer1.updateRememberedValue(nextValue);
					}
					kotlin.jvm.functions.Function1 onNext = (kotlin.jvm.functions.Function1) nextValue;
					composer1.endReplaceGroup();
					// onDone fills the first KeyboardActions slot and onNext the third; the other
					// actions stay null.
					androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(onDone, null, onNext, null, null, null);
					composer1.startReplaceGroup(863908985);
					boolean valueChanged = composer1.changedInstance(items);
					Object changeValue = composer1.rememberedValue();
					if (valueChanged || changeValue == empty) {
						changeValue = new screens.RecipientInputCallback(input, items, 2);
						composer1.updateRememberedValue(changeValue);
					}
					kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) changeValue;
					composer1.endReplaceGroup();
					// The field gets the remembered change handler, the focus-aware modifier and
					// an accent-coloured cursor. Its decoration content is SettingsContent variant
					// 1, built from items, the colours and the input state.
					androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, onValueChange, focusModifier, false, false, fieldStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1933587518, true, new SettingsContent(items, colors, input, 1), composer1, 0), composer1, 100663296, 196608, 15896);
					// box holding the trailing content
					VerticalAlignElement element = new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically());
					// The box aligns its children top-start and passes false for propagating min
					// constraints.
					androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
					// The compound key hash and the current composition locals are read before the
					// node is started, so they can be applied to the new or reused layout node.
					int compositeKey = composer1.getCompoundKeyHash();
					androidx.compose.runtime.CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer1, element);
					kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
					composer1.startReusableNode();
					// On first composition a new node is made from the ComposeUiNode constructor;
					// on later passes the existing node is reused.
					if (composer1.getInserting()) {
						composer1.createNode(factory);
					} else {
						composer1.useNode();
					}
					// The measure policy, locals, composite key and modifier are all written to
					// the node before the trailing content is invoked.
					Q.d_2.set(composer1, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
					Q.d_2.set(composer1, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
					kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
					// The composite key is written when getInserting is set or when the stored value differs
					// from compositeKey.
					if (composer1.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer1.rememberedValue(), compositeKey)) {
						n.F0_2.o(compositeKey, composer1, compositeKey, setCompositeKey);
					}
					Q.d_2.set(composer1, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), boxModifier);
					((kotlin.jvm.functions.Function2) this.f$5).invoke(composer1, 0);
					// endNode() closes the group opened by startReusableNode() after the trailing content has been
					// emitted.
					composer1.endNode();
				} else {
					composer1.skipToGroupEnd();
				}
				break;
			case 2:
				androidx.compose.foundation.layout.FlowRowScope flowRowScope = (androidx.compose.foundation.layout.FlowRowScope) obj;
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
				int flags2 = ((Number) obj3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
				if ((flags2 & 17) == 16 && composer2.getSkipping()) {
					composer2.skipToGroupEnd();
				} else {
					composer2.startReplaceGroup(-353649288);
					// Every chip reads message3 from f$5, while the account in f$1 and the folder
					// in f$2 may be null.
					MailMessage message3 = (MailMessage) this.f$5;
					Account account = (Account) this.f$1;
					if (account != null) {
						MailFolder mailFolder = (MailFolder) this.f$2;
						// The account chip joins the account name and a folder with a middle dot,
						// as in "Work · Inbox". It uses the MailFolder's name when one was given
						// and otherwise the message's own folder field, and its icon content is
						// AccountColorDot for that account. A null account means no chip.
						ComposeComponents.Chip(account.name + " \u00b7 " + (mailFolder != null ? mailFolder.name : message3.folder), null, null, 0L, 0L, 0L, false, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-257210442, true, new screens.AccountColorDot(account, 0), composer2, 0), null, 0.0f, null, composer2, 12582912, 0, 1918);
					}
					composer2.endReplaceGroup();
					composer2.startReplaceGroup(-353645606);
					if (message3.flagged) {
						ComposeComponents.Chip("Flagged", "flag", null, 0L, ((ColorScheme) this.f$3).flag, 0L, true, null, null, 0.0f, null, composer2, 1572918, 0, 1964);
					}
					composer2.endReplaceGroup();
					composer2.startReplaceGroup(-353642461);
					// followUp is a nullable Number. When it is set, its long value goes through
					// DateFormatter.formatSchedule and is joined after "Follow up " for the chip
					// label.
					Number number = message3.followUp;
					if (number != null) {
						ComposeComponents.Chip(A0.Y_2.s("Follow up ", DateFormatter.formatSchedule(number.longValue())), "notifications_active", null, 0L, ((ColorScheme) this.f$3).flag, 0L, false, null, null, 0.0f, null, composer2, 48, 0, 2028);
					}
					composer2.endReplaceGroup();
					composer2.startReplaceGroup(-353639417);
					// The "VIP" row shows when the sender is a VIP.
					if (((MailRepository) this.f$4).isImportant(message3)) {
						// This check passes the whole message to MailRepository.isImportant.
						ComposeComponents.Chip("VIP", "star", null, 0L, 0L, ((ColorScheme) this.f$3).warn, true, null, null, 0.0f, null, composer2, 1572918, 0, 1948);
					}
					composer2.endReplaceGroup();
					List messages = (List) this.f$0;
					// The count chip appears only for two or more messages: a list of 3 gives "3
					// messages", and a single message shows nothing.
					if (messages.size() > 1) {
						ComposeComponents.Chip(messages.size() + " messages", "forum", null, 0L, 0L, 0L, false, null, null, 0.0f, null, composer2, 48, 0, 2044);
					}
				}
				break;
			default:
				androidx.compose.foundation.layout.RowScope appBarScope = (androidx.compose.foundation.layout.RowScope) obj;
				androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
				int flags3 = ((Number) obj3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appBarScope, "$this$AppBar");
				if ((flags3 & 17) == 16 && composer3.getSkipping()) {
					composer3.skipToGroupEnd();
				} else {
					composer3.startReplaceGroup(-1210939172);
					// The save callback is keyed on f$0 to f$4. A new body state, first
					// MutableState, view model, template or repository produces a fresh
					// ActionCallback; otherwise the cached one is reused.
					boolean changed = composer3.changedInstance(this.f$0) | composer3.changed(this.f$1) | composer3.changed(this.f$2) | composer3.changed(this.f$3) | composer3.changedInstance(this.f$4);
					Object rememberedValue = composer3.rememberedValue();
					if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
						// The argument order differs from the slot order: f$5, the second
						// MutableState, is passed third.
						rememberedValue = new ActionCallback((RichTextState) this.f$0, (androidx.compose.runtime.MutableState) this.f$1, (androidx.compose.runtime.MutableState) this.f$5, (ConversationViewModel) this.f$2, (MailRepository) this.f$4, (Template) this.f$3);
						composer3.updateRememberedValue(rememberedValue);
					}
					kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) rememberedValue;
					composer3.endReplaceGroup();
					ComposeComponents.TextPillButton("Save", onSave, androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 0.0f, 0.0f, 6, 0.0f, 11), 0L, null, 0.0f, 0.0f, composer3, 390, 120);
				}
				break;
		}
		// Always returns Unit, since the content lambda produces no value.
		return kotlin.Unit.INSTANCE;
	}

	/**
	 * The case 3 constructor, run by the default branch, stores the editor body state, two
	 * MutableStates, the view model, the repository and the template that the Save action needs.
	 */
	public ScreenSectionLambda(RichTextState bodyState, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, ConversationViewModel conversationViewModel, MailRepository mailRepository, Template templateData) {
		this.$switch_field = 3;
		this.f$0 = bodyState;
		this.f$1 = mutableState;
		this.f$2 = conversationViewModel;
		this.f$3 = templateData;
		this.f$4 = mailRepository;
		this.f$5 = mutableState2;
	}

	/**
	 * The case 0 constructor takes list as the waiting messages and list2 as the local drafts.
	 * listener is a coroutine scope kept in f$5 and forwarded to the waiting row's content.
	 */
	public ScreenSectionLambda(List list, List list2, ColorScheme colorScheme, ConversationViewModel conversationViewModel, MailRepository mailRepository, kotlinx.coroutines.internal.ContextScope listener) {
		this.$switch_field = 0;
		this.f$0 = list;
		this.f$1 = list2;
		this.f$3 = colorScheme;
		this.f$2 = conversationViewModel;
		this.f$4 = mailRepository;
		this.f$5 = listener;
	}

	/**
	 * The case 2 constructor needs a non-null message3, because case 2 reads its fields without a
	 * check; account and mailFolder may be null. list holds the messages counted by the count
	 * chip.
	 */
	public ScreenSectionLambda(Account account, MailFolder mailFolder, MailMessage message3, ColorScheme colorScheme, MailRepository mailRepository, List list) {
		this.$switch_field = 2;
		this.f$1 = account;
		this.f$2 = mailFolder;
		this.f$5 = message3;
		this.f$3 = colorScheme;
		this.f$4 = mailRepository;
		this.f$0 = list;
	}
}
