package app.settings;

import androidx.compose.foundation.layout.VerticalAlignElement;

import richtext.BodyState;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.ItemCallback;
import app.mail.util.MailUtils;
import app.mail2.Account;
import app.mail2.MailFolder;
import app.mail2.MailRepository;
import app.mail2.Message3;
import app.mail2.TemplateData;
import app.theme.ColorScheme;
import app.theme.TextStyles;
import app.ui.DateFormatter;
import app.ui.SettingsContent;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;
import app.ui.settings.StateSetter;

import java.util.Iterator;
import java.util.List;

/**
 * One class serves four content bodies, chosen by $switch_field. Each constructor fixes that value
 * and decides what goes into each of the six slots, so a slot's type depends on which constructor
 * built the instance.
 */
public final class ScreenSectionLambda implements W2.f_2 {

	/**
	 * 0, 1 and 2 pick their own case; 3, set only by the BodyState constructor, falls to default.
	 */
	public final int $switch_field;
	public final Object f$0;
	public final Object f$1;
	public final Object f$2;
	public final Object f$3;
	public final Object f$4;
	public final Object f$5;

	/**
	 * For case 1, f$0 is the label, f$1 the entries, f$2 the text field state, f$3 the colors, f$4
	 * the state set on focus change and f$5 the trailing content.
	 */
	public ScreenSectionLambda(ColorScheme colorScheme, String str, a0.s_2 items, Q.c0_2 mutableState, Q.c0_2 mutableState2, W2.e_2 content) {
		this.$switch_field = 1;
		this.f$3 = colorScheme;
		this.f$0 = str;
		this.f$1 = items;
		this.f$2 = mutableState;
		this.f$4 = mutableState2;
		this.f$5 = content;
	}

	@Override
	public final Object j(Object obj, Object obj2, Object obj3) {
		switch (this.$switch_field) {
			case 0:
				A.A_2 columnScope = (A.A_2) obj;
				Q.q_2 composer = (Q.q_2) obj2;
				int flags = ((Number) obj3).intValue();
				X2.j_2.e(columnScope, "$this$Page");
				// This skips only when bit 4 of flags is set and bit 0 is clear. For example,
				// flags 16 with C() true skips; flags 17 renders.
				if ((flags & 17) == 16 && composer.C()) {
					composer.S();
					break;
				} else {
					composer.Y(-1694602090);
					final List waiting = (List) this.f$0;
					// The empty header appears only when both lists are empty. Each section below
					// appears only when its own list is non-empty.
					if (waiting.isEmpty() && ((List) this.f$1).isEmpty()) {
						MailUtils.ShowHeaderWithIcon("outbox", "Nothing waiting to send.", composer, 54);
					}
					// Each Y call is matched by a q(false), even on paths where the guarded row is
					// not drawn.
					composer.q(false);
					composer.Y(-1694597680);
					if (!waiting.isEmpty()) {
						SettingsComponents.LabeledRow("Waiting to send", null, false, 0.0f, Y.f_2.b(407341944, new ContentLambda(waiting, (ColorScheme) this.f$3, (ConversationViewModel) this.f$2, (MailRepository) this.f$4, (l3.e_2) this.f$5, 0), composer), composer, 24582, 14);
					}
					composer.q(false);
					final List drafts = (List) this.f$1;
					if (!drafts.isEmpty()) {
						SettingsComponents.LabeledRow("Drafts on this phone", "Drafts are kept on this phone and are not uploaded to your server's Drafts folder.", false, 0.0f, Y.f_2.b(838258745, new richtext.ContentLambda(drafts, 1), composer), composer, 24576, 12);
					}
					break;
				}
			case 1:
				A.V_2 rowScope = (A.V_2) obj;
				Q.q_2 composer1 = (Q.q_2) obj2;
				int flags1 = ((Number) obj3).intValue();
				X2.j_2.e(rowScope, "$this$FlowRow");
				// If bits 1 and 2 are both clear, 4 or 2 is OR'd in from f(rowScope) first. For
				// example, flags 0 with f false gives 2, and 2 & 0x13 = 2, not 18, so the row
				// renders. It skips only when the masked value is exactly 18 and C() is true.
				if ((((flags1 & 6) == 0 ? flags1 | (composer1.f(rowScope) ? 4 : 2) : flags1) & 0x13) != 18 || !composer1.C()) {
					ColorScheme colors = (ColorScheme) this.f$3;
					I0.J_2 labelStyle = TextStyles.style(15.5F, 400, colors.label, 0L, null, composer1, 24);
					c0.o_2 labelModifier = androidx.compose.foundation.layout.c_2.k(c0.l_2.a, 54).f(new VerticalAlignElement());
					M.x_2.b((String) this.f$0, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer1, 0, 0, 65532);
					composer1.Y(863905192);
					a0.s_2 items = (a0.s_2) this.f$1;
					Iterator iterator = K2.m_2.G0(items).iterator();
					Q.V_2 empty = Q.m_2.a;
					// one removable chip per entry
					while (iterator.hasNext()) {
						String entry = (String) iterator.next();
						boolean valid = ChipInput.isValid(entry);
						composer1.Y(-750522868);
						// The remove callback is rebuilt when either the list or this chip's entry
						// changes, so each chip removes its own entry.
						boolean entryChanged = composer1.h(items) | composer1.f(entry);
						Object removeValue = composer1.N();
						if (entryChanged || removeValue == empty) {
							removeValue = new ItemCallback(items, 4, entry);
							composer1.i0(removeValue);
						}
						W2.a_2 onRemove = (W2.a_2) removeValue;
						composer1.q(false);
						ChipInput.Chip(entry, valid, onRemove, composer1, 0);
					}
					composer1.q(false);
					Q.c0_2 input = (Q.c0_2) this.f$2;
					String value = (String) input.getValue();
					c0.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.l(rowScope.a(true), 100, 0.0F, 2), 30).f(new VerticalAlignElement());
					composer1.Y(863916725);
					Object focusValue = composer1.N();
					// The focus setter is created once, when the slot is empty, and is not rebuilt
					// on later passes.
					if (focusValue == empty) {
						focusValue = new StateSetter((Q.c0_2) this.f$4, 3);
						composer1.i0(focusValue);
					}
					W2.c_2 onFocusChanged = (W2.c_2) focusValue;
					composer1.q(false);
					c0.o_2 focusModifier = androidx.compose.ui.focus.a_2.c(fieldModifier, onFocusChanged);
					I0.J_2 fieldStyle = TextStyles.style(15.5F, 0, 0L, 0L, null, composer1, 30);
					j0.N_2 cursorBrush = new j0.N_2(colors.cursor);
					Boolean autoCorrect = Boolean.FALSE;
					G.h0_2 keyboardOptions = new G.h0_2(0, autoCorrect, 6, 6, 113);
					composer1.Y(863927399);
					boolean doneChanged = composer1.h(items);
					Object doneValue = composer1.N();
					if (doneChanged || doneValue == empty) {
						// The three ChipInputAction callbacks differ only in the last argument: 0
						// for Done, 1 for Next, 2 for text changes. Each is rebuilt only when
						// items changes.
						doneValue = new ChipInputAction(input, items, 0);
						composer1.i0(doneValue);
					}
					W2.c_2 onDone = (W2.c_2) doneValue;
					composer1.q(false);
					composer1.Y(863926663);
					boolean nextChanged = composer1.h(items);
					Object nextValue = composer1.N();
					if (nextChanged || nextValue == empty) {
						nextValue = new ChipInputAction(input, items, 1);
						composer1.i0(nextValue);
					}
					W2.c_2 onNext = (W2.c_2) nextValue;
					composer1.q(false);
					G.g0_2 keyboardActions = new G.g0_2(onDone, onNext, 58);
					composer1.Y(863908985);
					boolean valueChanged = composer1.h(items);
					Object changeValue = composer1.N();
					if (valueChanged || changeValue == empty) {
						changeValue = new ChipInputAction(input, items, 2);
						composer1.i0(changeValue);
					}
					W2.c_2 onValueChange = (W2.c_2) changeValue;
					composer1.q(false);
					G.n_2.b(value, onValueChange, focusModifier, false, false, fieldStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, Y.f_2.b(-1933587518, new SettingsContent(items, colors, input, 1), composer1), composer1, 100663296, 196608, 15896);
					// box holding the trailing content
					VerticalAlignElement element = new VerticalAlignElement();
					x0.D_2 measurePolicy = A.p_2.e(c0.b_2.e, false);
					int compositeKey = composer1.P;
					Q.m0_2 localMap = composer1.m();
					c0.o_2 boxModifier = c0.a_2.d(composer1, element);
					z0.i_2 factory = z0.j_2.b;
					composer1.c0();
					if (composer1.O) {
						composer1.l(factory);
					} else {
						composer1.l0();
					}
					Q.d_2.V(composer1, z0.j_2.f, measurePolicy);
					Q.d_2.V(composer1, z0.j_2.e, localMap);
					z0.h_2 setCompositeKey = z0.j_2.g;
					// The composite key is written when O is set or when the stored value differs
					// from compositeKey.
					if (composer1.O || !X2.j_2.a(composer1.N(), compositeKey)) {
						n.F0_2.o(compositeKey, composer1, compositeKey, setCompositeKey);
					}
					Q.d_2.V(composer1, z0.j_2.d, boxModifier);
					((W2.e_2) this.f$5).k(composer1, 0);
					// q(true) closes the group opened by c0() after the trailing content has been
					// emitted.
					composer1.q(true);
				} else {
					composer1.S();
				}
				break;
			case 2:
				A.V_2 flowRowScope = (A.V_2) obj;
				Q.q_2 composer2 = (Q.q_2) obj2;
				int flags2 = ((Number) obj3).intValue();
				X2.j_2.e(flowRowScope, "$this$FlowRow");
				if ((flags2 & 17) == 16 && composer2.C()) {
					composer2.S();
				} else {
					composer2.Y(-353649288);
					Message3 message3 = (Message3) this.f$5;
					Account account = (Account) this.f$1;
					if (account != null) {
						MailFolder mailFolder = (MailFolder) this.f$2;
						// When mailFolder is null, the folder name comes from the message itself.
						// Without an account, this row is omitted.
						ComposeComponents.SectionRow(account.accountName + " \u00b7 " + (mailFolder != null ? mailFolder.name : message3.folderName), null, null, 0L, 0L, 0L, false, Y.f_2.b(-257210442, new ChipContent(account, 0), composer2), null, 0.0f, null, composer2, 12582912, 0, 1918);
					}
					composer2.q(false);
					composer2.Y(-353645606);
					if (message3.flagged) {
						ComposeComponents.SectionRow("Flagged", "flag", null, 0L, ((ColorScheme) this.f$3).flag, 0L, true, null, null, 0.0f, null, composer2, 1572918, 0, 1964);
					}
					composer2.q(false);
					composer2.Y(-353642461);
					Number number = message3.followUp;
					if (number != null) {
						ComposeComponents.SectionRow(A0.Y_2.s("Follow up ", DateFormatter.formatTodayOrTomorrow(number.longValue())), "notifications_active", null, 0L, ((ColorScheme) this.f$3).flag, 0L, false, null, null, 0.0f, null, composer2, 48, 0, 2028);
					}
					composer2.q(false);
					composer2.Y(-353639417);
					// The "VIP" row depends on isBlocked for the sender's email.
					if (((MailRepository) this.f$4).isBlocked(message3.email)) {
						ComposeComponents.SectionRow("VIP", "star", null, 0L, 0L, ((ColorScheme) this.f$3).warn, true, null, null, 0.0f, null, composer2, 1572918, 0, 1948);
					}
					composer2.q(false);
					List messages = (List) this.f$0;
					// A count row appears only for two or more messages. A single message shows
					// none.
					if (messages.size() > 1) {
						ComposeComponents.SectionRow(messages.size() + " messages", "forum", null, 0L, 0L, 0L, false, null, null, 0.0f, null, composer2, 48, 0, 2044);
					}
				}
				break;
			default:
				A.o0_2 appBarScope = (A.o0_2) obj;
				Q.q_2 composer3 = (Q.q_2) obj2;
				int flags3 = ((Number) obj3).intValue();
				X2.j_2.e(appBarScope, "$this$AppBar");
				if ((flags3 & 17) == 16 && composer3.C()) {
					composer3.S();
				} else {
					composer3.Y(-1210939172);
					// The Save callback is rebuilt when any of f$0 through f$4 changes.
					boolean changed = composer3.h(this.f$0) | composer3.f(this.f$1) | composer3.f(this.f$2) | composer3.f(this.f$3) | composer3.h(this.f$4);
					Object rememberedValue = composer3.N();
					if (changed || rememberedValue == Q.m_2.a) {
						rememberedValue = new ActionCallback((BodyState) this.f$0, (Q.c0_2) this.f$1, (Q.c0_2) this.f$5, (ConversationViewModel) this.f$2, (MailRepository) this.f$4, (TemplateData) this.f$3);
						composer3.i0(rememberedValue);
					}
					W2.a_2 onSave = (W2.a_2) rememberedValue;
					composer3.q(false);
					ComposeComponents.IconTextButton("Save", onSave, androidx.compose.foundation.layout.b_2.i(c0.l_2.a, 0.0f, 0.0f, 6, 0.0f, 11), 0L, null, 0.0f, 0.0f, composer3, 390, 120);
				}
				break;
		}
		// Every case, including the skip paths, returns the same value.
		return J2.q_2.a;
	}

	public ScreenSectionLambda(BodyState bodyState, Q.c0_2 mutableState, Q.c0_2 mutableState2, ConversationViewModel conversationViewModel, MailRepository mailRepository, TemplateData templateData) {
		this.$switch_field = 3;
		this.f$0 = bodyState;
		this.f$1 = mutableState;
		this.f$2 = conversationViewModel;
		this.f$3 = templateData;
		this.f$4 = mailRepository;
		this.f$5 = mutableState2;
	}

	public ScreenSectionLambda(List list, List list2, ColorScheme colorScheme, ConversationViewModel conversationViewModel, MailRepository mailRepository, l3.e_2 listener) {
		this.$switch_field = 0;
		this.f$0 = list;
		this.f$1 = list2;
		this.f$3 = colorScheme;
		this.f$2 = conversationViewModel;
		this.f$4 = mailRepository;
		this.f$5 = listener;
	}

	public ScreenSectionLambda(Account account, MailFolder mailFolder, Message3 message3, ColorScheme colorScheme, MailRepository mailRepository, List list) {
		this.$switch_field = 2;
		this.f$1 = account;
		this.f$2 = mailFolder;
		this.f$5 = message3;
		this.f$3 = colorScheme;
		this.f$4 = mailRepository;
		this.f$0 = list;
	}
}
