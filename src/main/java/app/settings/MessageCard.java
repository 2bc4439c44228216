/*
 * Draws the body of a card for an outgoing message as Compose layout nodes. An outer row holds an
 * avatar icon and a weighted column. The column holds a header row with a fixed "You" label and
 * bodyText, then a whitespace-collapsed preview of the message body, then an error line when the
 * card is highlighted. Each node follows the same sequence: start a reusable node, create or reuse
 * it, set its measure policy, locals, key hash and modifier, emit its children, then end it, so
 * start and end calls must stay paired.
 */
package app.settings;

import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.mail3.Account;
import app.mail3.OutgoingMessage;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;

public final class MessageCard implements Function3 {
    public final OutgoingMessage message;
    public final Account account;
    public final ColorScheme theme;
    /**
     * When true, the subtitle uses the warn color and the error line below may appear; when false
     * the subtitle uses textSecondary.
     */
    public final boolean isDefault;
    public final String bodyText;

    public MessageCard(OutgoingMessage message, Account account, ColorScheme colorScheme, boolean isDefault, String bodyText) {
        this.message = message;
        this.account = account;
        this.theme = colorScheme;
        this.isDefault = isDefault;
        this.bodyText = bodyText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // With the value-16 bit set, the value-1 bit clear and skipping allowed, the whole card
        // body is skipped and the previous output kept.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
            // The same 12 feeds the outer padding call and the spacing between the avatar and the
            // text column.
            float f = 12;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 14, f);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = A.k_2.spacedBy(f);
            androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            // Outer row: avatar next to the text column
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, rowAlignment, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters are fetched once and reused for the column and header nodes below.
            kotlin.jvm.functions.Function2 policySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, policySetter, rowPolicy);
            kotlin.jvm.functions.Function2 localsSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, localsSetter, rowLocals);
            kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash step runs only for a new node or when the remembered value differs from
            // the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            kotlin.jvm.functions.Function2 modifierSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, modifierSetter, rowModifier);
            // RowScopeInstance supplies weight for children of both the outer row and the header
            // row.
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            OutgoingMessage outgoing = this.message;
            String name = outgoing.fromName;
            Account account = this.account;
            // A `from` value for which isBlank holds counts as no name. The fallback below then
            // applies: the account's display name, or "You" when there is no account.
            if (name != null && kotlin.text.StringsKt.isBlank(name)) {
                name = null;
            }
            if (name == null) {
                name = account != null ? account.displayName : "You";
            }
            ColorScheme colors = this.theme;
            // The avatar tint is the account's ARGB color when an account is present, otherwise
            // the theme accent; 34 is passed as its size.
            ComposeComponents.MaterialIcon(name, account != null ? androidx.compose.ui.graphics.ColorKt.Color(account.colorArgb) : colors.accent, 34, null, null, composer, 384, 24);
            // Weight 1 with fill true gives the column all the width left after the avatar and the
            // spacing.
            androidx.compose.ui.Modifier weightedModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, policySetter, columnPolicy);
            Q.d_2.set(composer, localsSetter, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                n.F0_2.o(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            Q.d_2.set(composer, modifierSetter, columnModifier);
            // The header row lines its children up from the start, top-aligned like the outer row.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
            int headerKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, policySetter, headerPolicy);
            Q.d_2.set(composer, localsSetter, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                n.F0_2.o(headerKeyHash, composer, headerKeyHash, keyHashSetter);
            }
            Q.d_2.set(composer, modifierSetter, headerModifier);
            // The name style gets size 14.5 and weight 600, with the color argument left at 0.
            androidx.compose.ui.text.TextStyle nameStyle = AppTheme.textStyle(14.5f, 600, 0L, 0L, null, composer, 28);
            // The header label is the fixed text "You" with weight 1, so it takes the width
            // bodyText leaves; the resolved name only feeds the icon call above.
            M.x_2.Text("You", rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, 65532, composer, 6, 0);
            boolean highlighted = this.isDefault;
            long subtitleColor;
            if (highlighted) {
                subtitleColor = colors.warn;
            } else {
                subtitleColor = colors.textSecondary;
            }
            androidx.compose.ui.text.TextStyle subtitleStyle = AppTheme.textStyle(12.5f, 500, subtitleColor, 0L, null, composer, 24);
            M.x_2.Text(this.bodyText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, 65534, composer, 0, 0);
            // Closes the header row, so the preview and error line below become children of the
            // column.
            composer.endNode();
            // Any run of whitespace becomes one space, e.g. "Hi\n\n  there " becomes "Hi there "
            // and, after trimming, "Hi there".
            Pattern compile = Pattern.compile("\\s+");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            String body = outgoing.body;
            // Throws if the body is null, before the regex runs.
            Intrinsics.checkNotNullParameter(body, "input");
            String replaceAll = compile.matcher(body).replaceAll(" ");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            // The collapsed text then goes through trim, and take is applied to that result with 160.
            String preview = kotlin.text.StringsKt.take(kotlin.text.StringsKt.trim(replaceAll).toString(), 160);
            // When isBlank holds for the result, "(no text yet)" is shown in its place.
            String previewText = kotlin.text.StringsKt.isBlank(preview) ? "(no text yet)" : preview;
            // The preview uses textSecondary at size 14 and weight 400, whether or not the card is
            // highlighted.
            androidx.compose.ui.text.TextStyle bodyStyle = AppTheme.textStyle(14.0f, 400, colors.textSecondary, 0L, null, composer, 24);
            M.x_2.Text(previewText, androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 0.0f, 2, 0.0f, 0.0f, 13), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, 55292, composer, 48, 3120);
            // The replace group brackets the optional error line so the composer can track whether
            // it is present between recompositions.
            composer.startReplaceGroup(-908320454);
            // The detail line needs both a highlighted card and a `detail` that is non-null and
            // for which isBlank does not hold.
            if (highlighted) {
                String detail = outgoing.error;
                if (detail != null && !kotlin.text.StringsKt.isBlank(detail)) {
                    androidx.compose.ui.text.TextStyle detailStyle = AppTheme.textStyle(12.5f, 400, colors.warn, 0L, null, composer, 24);
                    M.x_2.Text(outgoing.error, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, detailStyle, 55294, composer, 0,
                            3120);
                }
            }
            composer.endReplaceGroup();
            // These two calls close the column and then the outer row, matching the remaining
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
