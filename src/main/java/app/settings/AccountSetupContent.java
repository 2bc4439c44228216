/*
 * Draws one of two composable bodies, picked by kind, which is fixed by the constructor used. Kind
 * 0 lays out a message row: an avatar, then a column holding a header row (sender name and short
 * date) and a preview line. Kind 1 lays out a padded column with an email field, a Continue button
 * and a hint, then adds three labeled rows after that column. Both bodies build layout nodes by
 * hand through the composer, so every startNode needs a matching endNode in nesting order, and
 * every startReplaceGroup needs its endReplaceGroup. The state and target fields are Object and
 * are cast per kind, so each kind works only with the fields its own constructor sets.
 */
package app.settings;

import app.mail3.MailMessage;
import app.mail.ui.ConversationViewModel;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.DateFormatter;
import app.ui.FormSubmitAction;
import app.mail.ui.MailPaneContent;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeComponentsKt;
import app.ui.settings.SettingsComponents;
import app.ui.settings.StateSetter;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Composable content with three arguments: an unused first argument, the Composer, and the changed
 * flags as a Number.
 */
public final class AccountSetupContent implements Function3 {
    /**
     * 0 selects the message row and any other value selects the setup form; only the constructors
     * set it.
     */
    public final int kind;
    /**
     * In kind 0 it makes the sender show as "Me". In kind 1 it is passed to FormSubmitAction and
     * checked with composer.changed, so a new value rebuilds the remembered action.
     */
    public final boolean fromSelf;
    /**
     * Holds a ColorScheme in kind 0 and a MutableState with the typed address in kind 1.
     */
    public final Object state;
    /**
     * Holds the MailMessage being shown in kind 0 and the ConversationViewModel in kind 1.
     */
    public final Object target;

    public AccountSetupContent(MailMessage mailMessage, ColorScheme colorScheme, boolean fromSelf) {
        this.kind = 0;
        this.target = mailMessage;
        this.state = colorScheme;
        this.fromSelf = fromSelf;
    }

    public AccountSetupContent(boolean fromSelf, ConversationViewModel conversationViewModel, MutableState mutableState) {
        this.kind = 1;
        this.fromSelf = fromSelf;
        this.target = conversationViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    // The body is skipped only when the flag check passes and the composer reports
                    // that it may skip; otherwise it is built in full.
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        float spacing = 12;
                        Modifier padded = androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 14, spacing);
                        // The outer row spaces its children 12 apart, the same value used as its
                        // vertical padding, and aligns them to the top.
                        Arrangement.HorizontalOrVertical spacedArrangement = A.k_2.spacedBy(spacing);
                        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacedArrangement, rowAlignment, composer, 6);
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // On first composition a new layout node is created; on recomposition the
                        // node already at this position is reused. The setters below then apply
                        // the measure policy, locals, key hash and modifier to that node.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Q.d_2.set(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Q.d_2.set(composer, setLocals, locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is pushed only when inserting, or when the remembered value
                        // differs from the current hash, so unchanged recompositions skip that
                        // update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            n.F0_2.o(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Q.d_2.set(composer, setModifier, materialized);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        MailMessage mailMessage = (MailMessage) this.target;
                        String from = mailMessage.from;
                        boolean noSender = StringsKt.isBlank(from);
                        String email = mailMessage.email;
                        String avatarName = noSender ? email : from;
                        ComposeComponents.MaterialIcon(avatarName, mailMessage.getSortKey(), 34, null, null, composer, 384, 24);
                        // Weight 1 with fill lets the text column take whatever width the avatar
                        // leaves in the row.
                        Modifier weighted = rowScope.weight(Modifier.Companion, 1.0f, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compoundKeyHash2 = composer.getCompoundKeyHash();
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weighted);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
                        Q.d_2.set(composer, setLocals, locals2);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                            n.F0_2.o(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
                        }
                        Q.d_2.set(composer, setModifier, materialized2);
                        // The header row is start-arranged. Because the name is weighted, it takes
                        // the spare width and pushes the date to the end.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                        int compoundKeyHash3 = composer.getCompoundKeyHash();
                        CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, setMeasurePolicy, headerPolicy);
                        Q.d_2.set(composer, setLocals, locals3);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                            n.F0_2.o(compoundKeyHash3, composer, compoundKeyHash3, setKeyHash);
                        }
                        Q.d_2.set(composer, setModifier, materialized3);
                        // When fromSelf is true the row shows "Me" whatever the from field holds;
                        // otherwise it uses the same blank-from fallback as the avatar.
                        String senderName = fromSelf ? "Me" : StringsKt.isBlank(from) ? email : from;
                        // Unread messages get weight 700 and read ones 600, so the name alone
                        // marks unread state.
                        TextStyle nameStyle = AppTheme.textStyle(14.5F, mailMessage.unread ? 700 : 600, 0L, 0L, null, composer, 28);
                        M.x_2.Text(senderName, rowScope.weight(Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, 55292,
                                composer, 0, 3120);
                        String date = DateFormatter.formatShort(mailMessage.date);
                        ColorScheme colorScheme = (ColorScheme) this.state;
                        M.x_2.Text(date, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                AppTheme.textStyle(12.5F, 400, colorScheme.textTertiary, 0L, null, composer, 24), 65534, composer, 0, 0);
                        // Closes the header row; the preview that follows belongs to the column,
                        // below the header.
                        composer.endNode();
                        String preview = mailMessage.preview;
                        // A blank preview is replaced by a single space, not by empty text.
                        String previewText = StringsKt.isBlank(preview) ? " " : preview;
                        TextStyle previewStyle = AppTheme.textStyle(14.0F, 400, colorScheme.textSecondary, 0L, null, composer, 24);
                        M.x_2.Text(previewText, androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 2, false, 1, 0, null, previewStyle, 55292, composer, 48, 3120);
                        // Closes the text column and then the outer row. Dropping either call
                        // leaves the node tree unbalanced.
                        composer.endNode();
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The gap of 16 is reused for the column's padding and for the Continue
                        // button's padding.
                        float gap = 16;
                        Modifier padded = androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 0.0F, gap, 0.0F, 0.0F, 13);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        Q.d_2.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            n.F0_2.o(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                        }
                        Q.d_2.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The address is read from the MutableState, so typing into the field,
                        // which writes the same state, recomposes this body.
                        MutableState mutableState = (MutableState) this.state;
                        String address = (String) mutableState.getValue();
                        composer.startReplaceGroup(-1052841402);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The StateSetter is created only when the slot still holds the empty
                        // sentinel. After that the same instance is reused, and it keeps writing
                        // into the mutableState it was built with.
                        if (rememberedValue == empty) {
                            rememberedValue = new StateSetter(mutableState, 11);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 onAddressChange = (Function1) rememberedValue;
                        composer.endReplaceGroup();
                        SettingsComponents.InputField("Email address", address, onAddressChange, null, "you@example.com", false, 6, false, false, composer,
                                1597830, 424);
                        composer.startReplaceGroup(-1052837637);
                        boolean self = fromSelf;
                        boolean changedSelf = composer.changed(self);
                        ConversationViewModel conversationViewModel = (ConversationViewModel) this.target;
                        // FormSubmitAction is rebuilt on first composition, or when fromSelf or
                        // the view model instance changes. Otherwise the remembered action is
                        // reused.
                        boolean changed = changedSelf | composer.changedInstance(conversationViewModel);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed || rememberedValue2 == empty) {
                            rememberedValue2 = new FormSubmitAction(1, conversationViewModel, mutableState, self);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 onContinue = (Function0) rememberedValue2;
                        composer.endReplaceGroup();
                        ComposeComponentsKt.IconLabelButton("Continue", onContinue,
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(modifierCompanion,
                                gap, 0.0F, 2), 1.0F), null, null, 0.0F, composer, 390, 56);
                        composer.startReplaceGroup(-2076193172);
                        composer.startReplaceGroup(-1794834665);
                        // Unlike kind 0, which uses the ColorScheme passed to its constructor,
                        // this kind reads the colors from the composition local.
                        ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
                        composer.endReplaceGroup();
                        TextStyle hintStyle = AppTheme.textStyle(12.5F, 400, colorScheme.textTertiary, 0L, 1.4F, composer, 8);
                        composer.endReplaceGroup();
                        M.x_2.Text("Mailvane looks up your server settings automatically.",
                                androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                                1.0F), 0.0F, 10, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, T0.i_2.box(3), 0L,
                                0, false, 0, 0, null, hintStyle, 65020, composer, 54, 0);
                        // Closes the column. The three labeled rows below are emitted after it, so
                        // they sit outside its padding.
                        composer.endNode();
                        // The row content is wrapped in a remembered composable lambda under a
                        // fixed key and receives the view model and the address state.
                        SettingsComponents.LabeledRow("Set up for you", null, false, 0.0F,
                                ComposableLambdaKt.rememberComposableLambda(-525239518, true, new MailPaneContent(conversationViewModel, 5, mutableState), composer, 0),
                                composer, 24582, 14);
                        // This row has no title; its content gets the address state through
                        // ProviderPageContent.
                        SettingsComponents.LabeledRow(null, null, false, 0.0F,
                                ComposableLambdaKt.rememberComposableLambda(91491019, true, new ProviderPageContent(mutableState, 0), composer, 0), composer, 24576, 15);
                        // The last row uses a shared lambda from LambdaHolder instead of building
                        // content here.
                        SettingsComponents.LabeledRow("Coming soon",
                                "These are not one-tap options yet. Type your address above and tap Continue, or use Other IMAP account, to set any of them up by hand.",
                                false, 0.0F, LambdaHolder.lambda0, composer, 24630, 12);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
