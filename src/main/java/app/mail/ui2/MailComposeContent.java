/*
 * Supplies three composable bodies chosen by mode. Mode 0 shows a Cc/Bcc pill button while the
 * boolean state is false. Mode 1, which the two-argument constructor sets, emits a clickable box
 * holding a close icon. Any other mode shows the string state as monospace text in a rounded panel
 * that scrolls sideways. Each body skips when Compose reports no changes and the composer is
 * skipping. The click actions in modes 0 and 1 are ValueSetterAction objects over the same state,
 * with arguments 4 and 5, created once and then remembered.
 */
package app.mail.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeComponentsKt;

public final class MailComposeContent implements Function2 {
	public final int mode;
	/**
	 * Read as a Boolean in mode 0 and as a non-null String in the default mode, so the state's
	 * type has to match the mode it is used with.
	 */
	public final MutableState state;
	public final ColorScheme theme;

	public MailComposeContent(ColorScheme theme, MutableState state, int mode) {
		this.mode = mode;
		this.theme = theme;
		this.state = state;
	}

	public MailComposeContent(MutableState state, ColorScheme theme) {
		// The two-argument form always uses mode 1, the close-icon box.
		this.mode = 1;
		this.state = state;
		this.theme = theme;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		Composer composer;
		switch (mode) {
			case 0:
				composer = (Composer) p1;
				// When the low two bits of the changed int equal 2, no parameter changed. Given 6,
				// 6 & 3 is 2, so the group is skipped if the composer is skipping; given 5, 5 & 3
				// is 1 and the body runs.
				if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					MutableState state = this.state;
					// When state is true nothing is emitted inside this branch, so the button is
					// absent.
					if (!(Boolean) state.getValue()) {
						composer.startReplaceGroup(735185393);
						Object value = composer.rememberedValue();
						// The action is built only when the slot is empty, on the first
						// composition; later passes reuse it because no key forces a rebuild.
						if (value == Composer.Companion.getEmpty()) {
							value = new ValueSetterAction(state, 4);
							composer.updateRememberedValue(value);
						}
						Function0 action = (Function0) value;
						composer.endReplaceGroup();
						ComposeComponents.TextPillButton
								("Cc/Bcc", action, null, theme.textSecondary, null,
										14.0f, 0.0f, composer, 196662, 84);
					}
				}
				break;
			case 1:
				composer = (Composer) p1;
				if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Modifier.Companion companion = Modifier.Companion;
					composer.startReplaceGroup(594223374);
					Object value = composer.rememberedValue();
					if (value == Composer.Companion.getEmpty()) {
						value = new ValueSetterAction(state, 5);
						composer.updateRememberedValue(value);
					}
					Function0 action = (Function0) value;
					composer.endReplaceGroup();
					Modifier modifier = ComposeComponentsKt.clickableModifier(companion, null, true, action);
					// Children are placed at the top start, and false means the box's minimum
					// constraints are not passed on to its child.
					MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
					// The key hash, composition locals and materialized modifier are read before
					// the node starts, so they come from the enclosing group.
					int hash = composer.getCompoundKeyHash();
					CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
					modifier = ComposedModifierKt.materializeModifier(composer, modifier);
					Function0 constructor = ComposeUiNode.Companion.getConstructor();
					// Emit the box node, creating it on first composition and reusing it afterwards.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					Q.d_2.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
					Q.d_2.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
					Function2 keyBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
					// The key hash is written only for a new node or when it differs from the
					// remembered value, so an unchanged hash causes no write.
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
						n.F0_2.o
								(hash, composer, hash, keyBlock);
					}
					Q.d_2.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
					// The close icon, in the accent color, is the box's only child.
					ComposeComponents.Icon
							("close", null, 14.0f, theme.accent, false, false, composer, 390, 50);
					// Closes the node opened by startReusableNode, after its single child has been
					// emitted.
					composer.endNode();
				}
				break;
			default:
				composer = (Composer) p1;
				if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					MutableState state = this.state;
					// Show at most 60000 characters and note when the text was cut.
					String stateText = (String) state.getValue();
					// checkNotNull throws if the state holds null, so this mode needs a non-null
					// String before anything is drawn.
					Intrinsics.checkNotNull(stateText);
					String trimmed = StringsKt.take(stateText, 60000);
					stateText = (String) state.getValue();
					Intrinsics.checkNotNull(stateText);
					// With a 70000-character text, the first 60000 are shown and the note is
					// appended; a text of exactly 60000 is shown whole with no note.
					if (stateText.length() > 60000) {
						trimmed += "\n\n[Truncated. Use Share for the full source.]";
					}
					ColorScheme theme = this.theme;
					TextStyle source = I0.J_2.a(AppTheme.textStyle(11.5f, 400,
							theme.text, 0L, 1.45f, composer, 8), 0L, 0L, null,
							androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, 0L, null, null, 16777183);
					Modifier modifier = androidx.compose.foundation.layout.SizeKt
							.fillMaxWidth(androidx.compose.foundation.layout.b_2
									.padding(Modifier.Companion, 16, 0.0f, 2), 1.0f);
					// The same 12 dp is used twice. The first is the corner radius of the clip outside
					// the background, and the last one insets the text inside it.
					float padding = 12;
					modifier = androidx.compose.ui.draw.ClipKt.clip(modifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(padding));
					// A plain rectangle is enough for the background because the clip before it
					// already rounds the corners.
					androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
					modifier = androidx.compose.foundation.a_2.background(modifier, theme.surface2, shape);
					// The scroll state starts at 0, the left edge, and is remembered across
					// recompositions. Because the scroll comes after the background, long lines
					// move inside a fixed panel.
					modifier = androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
					// Placed after the scroll, this padding belongs to the scrolled content and
					// moves with the text.
					modifier = androidx.compose.foundation.layout.b_2.padding(modifier, padding);
					M.x_2.Text(trimmed, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
									false, 0, 0, null, source, 65532, composer, 0, 0);
				}
		}
		return Unit.INSTANCE;
	}
}
