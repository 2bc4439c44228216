/*
 * Composes two message header views from one MailMessage and the theme colors. Mode 0 fills an
 * animated details panel with copyable From, To, Cc, Reply-To, Date and Size rows inside a
 * rounded, tinted column. Mode 1 puts a one-line sender and elapsed-time label into an app bar
 * row. Empty recipient lists and a Reply-To equal to the sender email are left out, and a blank
 * sender name falls back to the email address.
 */
package app.settings;

import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import app.mail.ui2.MessageActions;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import app.mail3.MailMessage;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.text.StringsKt;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.DateFormatter;

/**
 * A three-argument composable lambda. The order of the two constructor arguments picks the mode.
 */
public final class MessageHeaderContent implements Function3 {
    public final int mode;
    public final ColorScheme appState;
    public final MailMessage accountSettings;

    /**
     * Message first gives mode 1, the app bar label.
     */
    public MessageHeaderContent(MailMessage message3, ColorScheme colorScheme) {
        mode = 1;
        this.accountSettings = message3;
        this.appState = colorScheme;
    }

    /**
     * Colors first gives mode 0, the details panel.
     */
    public MessageHeaderContent(ColorScheme colorScheme, MailMessage message3) {
        mode = 0;
        this.appState = colorScheme;
        this.accountSettings = message3;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                Modifier.Companion modifierCompanion = Modifier.Companion;
                float f = 6;
                Modifier paddedTop = androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 0.0f, f, 0.0f, 0.0f, 13);
                ColorScheme colorScheme = this.appState;
                // Fills the full width and clips to RoundedCornerShape(10), which in Compose means
                // 10 percent corners, before surface2 is drawn. The rectangular fill therefore
                // follows the rounded clip.
                Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(paddedTop, 1.0f), RoundedCornerShapeKt.RoundedCornerShape(10));
                long j = colorScheme.surface2;
                Modifier withBackground = androidx.compose.foundation.a_2.background(clipped, j, RectangleShapeKt.getRectangleShape());
                float f2 = 10;
                Modifier padded = androidx.compose.foundation.layout.b_2.padding(withBackground, f2, 8);
                // emit the column node holding the header rows
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                // The key hash, the current locals and the materialized modifier are gathered
                // before the node starts, because they are applied to that node.
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap slotTable = composer.getCurrentCompositionLocalMap();
                Modifier composed = ComposedModifierKt.materializeModifier(composer, padded);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Creates the node on first insertion and reuses it on later passes. Every row
                // emitted before endNode becomes its child.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // Applies the column measure policy and then the composition locals to the node.
                // The modifier is applied after the key hash.
                Q.d_2.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Q.d_2.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), slotTable);
                Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // Writes the key hash only on insertion or when the remembered hash differs, which
                // avoids a redundant update.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    n.F0_2.o(keyHash, composer, keyHash, setter);
                }
                Q.d_2.set(composer, ComposeUiNode.Companion.getSetModifier(), composed);
                MailMessage message3 = this.accountSettings;
                String from = message3.from;
                boolean fromBlank = StringsKt.isBlank(from);
                String email = message3.email;
                // The From text is the email alone when the name is blank or equals the email.
                // Otherwise, for name N and email E, it is "N <E>".
                String fromLabel = (fromBlank || from.equals(email)) ? email : from + " <" + email + ">";
                MessageActions.showCopyableText("From", fromLabel, null, composer, 6);
                // Replace groups around each optional row keep the slot table aligned whether the
                // row appears or not.
                composer.startReplaceGroup(-763736521);
                if (!message3.to.isEmpty()) {
                    // Recipients are joined with ", " and no prefix or suffix. A limit of -1 means
                    // no truncation, so "..." is never added: two recipients A and B give "A, B".
                    MessageActions.showCopyableText("To", CollectionsKt.joinToString(message3.to, ", ", "", "", -1, "...", null), null, composer, 6);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-763733673);
                if (!message3.cc.isEmpty()) {
                    MessageActions.showCopyableText("Cc", CollectionsKt.joinToString(message3.cc, ", ", "", "", -1, "...", null), null, composer, 6);
                }
                composer.endReplaceGroup();
                String str = message3.replyTo;
                // Reply-To is hidden when it is absent or matches the sender email ignoring case,
                // for example a copy that differs only in letter case.
                if (str != null && str.equalsIgnoreCase(email)) {
                    str = null;
                }
                composer.startReplaceGroup(-763729287);
                if (str != null) {
                    MessageActions.showCopyableText("Reply-To", str, null, composer, 6);
                }
                composer.endReplaceGroup();
                // The date is formatted by DateFormatter.format with the given pattern, and the
                // size by SizeUtils.formatSize.
                MessageActions.showCopyableText("Date", DateFormatter.format("EEEMMMdyyyyhmma", message3.date), null, composer, 6);
                MessageActions.showCopyableText("Size", util.SizeUtils.formatSize(message3.size), null, composer, 6);
                // Closes the column node and must pair with startReusableNode above.
                composer.endNode();
                return Unit.INSTANCE;

            default:
                RowScope appBarScope = (RowScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(appBarScope, "$this$AppBar");
                if ((intValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MailMessage message32 = this.accountSettings;
                    String from2 = message32.from;
                    // A blank sender name falls back to the email before
                    // MessageActions.displayName derives the shown name.
                    if (StringsKt.isBlank(from2)) {
                        from2 = message32.email;
                    }
                    String displayName = MessageActions.displayName(from2);
                    // The text is the display name, a middle dot and DateFormatter.formatElapsed
                    // of the date. It is styled by AppTheme.textStyle with the scheme's tertiary
                    // text color.
                    M.x_2.Text(displayName + " · " + DateFormatter.formatElapsed(message32.date), androidx.compose.foundation.layout.b_2.padding(Modifier.Companion, 0.0f, 0.0f, 14, 0.0f, 11), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(13.0f, 400, this.appState.textTertiary, 0L, null, composer2, 24), 65532, composer2, 48, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
