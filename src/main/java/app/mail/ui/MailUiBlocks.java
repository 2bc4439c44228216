/*
 * Draws one of several Jetpack Compose blocks: settings rows, a theme picker, a rule editor card,
 * a message header panel, a recipient placeholder, a draft card and a toast. The block is chosen
 * by the variant fixed at construction. Each instance keeps up to three untyped inputs in first,
 * second and third, whose runtime types depend on the variant, and invoke casts them back when
 * Compose calls it with a receiver scope, the Composer and the change flags. Every branch rejects
 * a null receiver, then most skip when the flags and the composer allow it. Otherwise a branch
 * opens layout nodes, remembers click callbacks keyed on what they capture, and closes each node
 * in reverse order. Variants 8, 9 and 11 delegate to private helpers, and any variant outside 0 to
 * 12 reaches the template-deletion block.
 */
package app.mail.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.runtime.CompositionLocalMap;

import app.ui.settings.SettingsComponents;
import app.ui.settings.StateSetter;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeComponentsKt;

import app.mail3.Account;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.PendingAction;
import app.mail3.Rule;
import app.mail3.RuleField;
import app.mail3.Template;

import app.mail.ui2.AccountSearchAction;
import app.mail.ui2.AccountSettingsBlocks;
import app.mail.ui2.ActionDispatcher;
import app.mail.ui2.BackupActionCallback;
import app.mail.ui2.MessageActions;
import app.settings.RuleActionCallback2;
import app.mail.ui2.MailboxScreens;
import app.mail.ui2.PassphrasePrompt;
import app.mail.ui2.RecipientField;
import app.mail.ui2.ComposeSettingsCallback;

import actions.ActionRunner;

import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.theme.ErrorDetail;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;

import n.F0_2;

/**
 * Composable content blocks shared by several screens; {@link #variant} selects which block is drawn.
 */
public final class MailUiBlocks implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch that invoke runs. 0 to 12 each have their own block, and every other
     * value, 13 included, reaches the default template-deletion block. The field is final, so one
     * instance always draws the same block.
     */
    public final int variant;
    /**
     * Second input, cast per variant: a ColorScheme for 0, 1, 3, 4, 6, 8 and 9, the Account for 2,
     * the MailRepository for 5, a MutableState for 7 and 12, a MutableLongState for 11, the Rule
     * for 10 and a Template for the default branch.
     */
    public final Object second;
    /**
     * First input, cast per variant: a Toast for 0, a SnapshotStateList for 1, an InboxRoute for
     * 2, a MailMessage for 3, an Account for 4, a ContextScope for 5 and 6, a MutableState for 7
     * and 9, MailSettings for 8, and a MailRepository for 10, 11, 12 and the default. Variants 0,
     * 2 and 4 handle null here explicitly.
     */
    public final Object first;
    /**
     * Third input: the ConversationViewModel for most variants, but a RecipientField for 1, a
     * MailRepository for 3, a MailMessage for 4 and a MutableState for the default branch.
     */
    public final Object third;

    /**
     * Puts repository in first, state in second and model in third, the layout read by variants 11
     * and 12. Variant 11 goes through storageSection, which casts second to MutableLongState, so
     * state must really be one there.
     */
    public MailUiBlocks(int variant, androidx.compose.runtime.MutableState state, ConversationViewModel model, MailRepository repository) {
        this.variant = variant;
        this.first = repository;
        this.third = model;
        this.second = state;
    }

    /**
     * Stores the three inputs exactly as given, with no type checks. A value of the wrong type for
     * variant only surfaces as a ClassCastException when invoke reaches the cast.
     */
    public MailUiBlocks(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Puts model in third, the slot every ConversationViewModel-reading branch casts, and leaves
     * first, second and variant to the caller.
     */
    public MailUiBlocks(ConversationViewModel model, Object first, Object second, int variant) {
        this.variant = variant;
        this.third = model;
        this.first = first;
        this.second = second;
    }

    /**
     * Puts theme in second and model in third, the arrangement used by variant 0 (Toast in first),
     * variant 8 (MailSettings in first) and variant 9 (MutableState in first).
     */
    public MailUiBlocks(ConversationViewModel model, ColorScheme theme, Object first, int variant) {
        this.variant = variant;
        this.third = model;
        this.second = theme;
        this.first = first;
    }

    /**
     * Hard-codes variant 6, the restore row, with the coroutine scope in first, theme in second
     * and model in third, matching the casts in that branch.
     */
    public MailUiBlocks(ColorScheme theme, ConversationViewModel model, kotlinx.coroutines.internal.ContextScope launcher) {
        this.variant = 6;
        this.second = theme;
        this.third = model;
        this.first = launcher;
    }

    /**
     * Hard-codes variant 3, the message header panel, which reads message from first and theme
     * from second, and resolves the account through repository in third.
     */
    public MailUiBlocks(ColorScheme theme, MailMessage message, MailRepository repository) {
        this.variant = 3;
        this.second = theme;
        this.first = message;
        this.third = repository;
    }

    /**
     * Draws variant 8. It emits a "Theme" header, then a row of three equally weighted preview
     * cards for Light, Dark and System, then four labeled rows for font, message list, large
     * screens and reading. A card counts as selected when the repository's theme mode equals that
     * card's mode. Tapping a card runs an ActionRunner remembered per model and mode. Expects a
     * ColumnScopeInstance receiver, MailSettings in first, a ColorScheme in second and the
     * ConversationViewModel in third.
     */
    private final Object themeSection(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScopeInstance pageScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Only the skip test below reads these flags; the body never passes them on.
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
        // 0x11 is 17, so the test looks only at bits 1 and 16. The body is skipped only when bit
        // 16 is set, bit 1 is clear and composer.getSkipping() holds.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            // The header is emitted before the row node opens, so it becomes a sibling of the card
            // row rather than one of its children.
            SettingsComponents.SectionHeader("Theme", 0.0F, composer, 6, 2);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(modifier, 16, 0.0F, 2);
            // cardPadding serves twice: as the gap between the three cards in the row, and as the
            // last argument when each card's preview modifier is built.
            float cardPadding = 10;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(cardPadding), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // Resolves any composed elements of rowModifier against this composer before the
            // result is set on the node further down.
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 rowConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When inserting, this group has no node yet, so one is built from rowConstructor. On
            // recomposition the existing node is reused and only its properties are set again.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            // The row node stays open until the endNode after the option loop, so every card
            // emitted below becomes its child.
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            kotlin.jvm.functions.Function2 setRowHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when the remembered slot no
            // longer matches rowHash, so an unchanged node is not touched again.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                F0_2.o(rowHash, composer, rowHash, setRowHash);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The replace group wraps all three loop passes and is closed after the loop, before
            // the row node is closed.
            composer.startReplaceGroup(-350376117);
            // Options are emitted in this order along the row, with titles "Light", "Dark" and
            // "System" attached to the matching ErrorDetail constants.
            kotlin.Pair[] options = new kotlin.Pair[3];
            ErrorDetail light = ErrorDetail.Light;
            options[0] = new kotlin.Pair(light, "Light");
            ErrorDetail dark = ErrorDetail.Dark;
            options[1] = new kotlin.Pair(dark, "Dark");
            ErrorDetail system = ErrorDetail.System;
            options[2] = new kotlin.Pair(system, "System");
            Iterator iterator = kotlin.collections.CollectionsKt.listOf(options).iterator();
            ConversationViewModel model;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // model is assigned on every pass, including the final one that breaks out, so it
                // is always set before the labeled rows after the loop read it.
                model = (ConversationViewModel) this.third;
                if (!hasNext) {
                    break;
                }
                kotlin.Pair option = (kotlin.Pair) iterator.next();
                ErrorDetail mode = (ErrorDetail) option.getFirst();
                String title = (String) option.getSecond();
                // Identity comparison on the enum. With three distinct modes, at most one card is
                // selected, and none if the repository holds any other value.
                boolean selected = model.repository.getThemeMode().getValue() == mode;
                androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(14);
                // Weight 1 with fill true gives each card an equal share of the row after spacing.
                // For a row of width W with two gaps of 10, each card gets (W - 20) / 3; a width
                // of 320 gives 100 per card.
                androidx.compose.ui.Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                composer.startReplaceGroup(515611065);
                // The ActionRunner is rebuilt only when model or mode compares changed or the slot
                // is still empty. Otherwise the same Function0 instance is reused across
                // recompositions.
                boolean invalid = composer.changed(model) | composer.changed(mode);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new ActionRunner(model, mode, 18);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 selectMode = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // The clickable modifier wraps the weighted one, so the whole card column is the
                // tap target passed to selectMode.
                androidx.compose.ui.Modifier clickable = ComposeComponentsKt.clickableModifier(weighted, null, true, selectMode);
                androidx.compose.ui.Alignment.Horizontal centered = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                // Each card is a column that centres its children horizontally: the preview node
                // first, then the title text.
                androidx.compose.ui.layout.MeasurePolicy optionPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centered, composer, 48);
                int optionHash = composer.getCompoundKeyHash();
                CompositionLocalMap optionLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier optionMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 optionConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(optionConstructor);
                } else {
                    composer.useNode();
                }
                // These setter references are kept in locals because the preview node nested
                // inside this card reuses them, together with optionConstructor.
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                Q.d_2.set(composer, setMeasurePolicy, optionPolicy);
                kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Q.d_2.set(composer, setLocals, optionLocals);
                kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), optionHash)) {
                    F0_2.o(optionHash, composer, optionHash, setHash);
                }
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                Q.d_2.set(composer, setModifier, optionMaterialized);
                // Previews are picked by enum position (0 light, 1 dark, anything else split), so
                // reordering the ErrorDetail constants changes which preview each option gets.
                int ordinal = mode.ordinal();
                androidx.compose.ui.graphics.Brush background;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Preview for the system mode: left half light, right half dark.
                        kotlin.Pair[] stops = new kotlin.Pair[4];
                        // The 0.5 position is repeated, so there is a hard edge instead of a
                        // blend: the first color covers 0 to 0.5 and the second covers 0.5 to 1.
                        stops[0] = new kotlin.Pair(0.0F, j0.s_2.box(androidx.compose.ui.graphics.ColorKt.Color(4294704122L)));
                        stops[1] = new kotlin.Pair(0.5F, j0.s_2.box(androidx.compose.ui.graphics.ColorKt.Color(4294704122L)));
                        stops[2] = new kotlin.Pair(0.5F, j0.s_2.box(androidx.compose.ui.graphics.ColorKt.Color(4279637530L)));
                        stops[3] = new kotlin.Pair(1.0F, j0.s_2.box(androidx.compose.ui.graphics.ColorKt.Color(4279637530L)));
                        // Works on a copy of stops. The two loops below split it index by index
                        // into parallel lists of colors and positions.
                        kotlin.Pair[] stopsCopy = Arrays.copyOf(stops, 4);
                        long startOffset = androidx.compose.ui.geometry.OffsetKt.Offset(0.0F, 0.0F);
                        // The infinite x end offset lets the gradient stretch across the full
                        // width of whatever it fills, and y stays 0 at both ends so the gradient
                        // runs horizontally.
                        long endOffset = androidx.compose.ui.geometry.OffsetKt.Offset(Float.POSITIVE_INFINITY, 0.0F);
                        int colorCount = stopsCopy.length;
                        ArrayList colors = new ArrayList<>(colorCount);
                        // After both loops, colors holds [c0, c0, c1, c1] and positions holds [0,
                        // 0.5, 0.5, 1], where c0 and c1 are the two stop colors.
                        for (int index = 0; index < colorCount; index++) {
                            long color = j0.s_2.unbox(stopsCopy[index].getSecond());
                            colors.add(j0.s_2.box(color));
                        }
                        int stopCount = stopsCopy.length;
                        ArrayList positions = new ArrayList<>(stopCount);
                        for (int index = 0; index < stopCount; index++) {
                            positions.add(Float.valueOf(((Number) stopsCopy[index].getFirst()).floatValue()));
                        }
                        background = j0.Brushes.linearGradient(colors, positions, startOffset, endOffset, 0);
                    } else {
                        // Both entries are the same color, so this vertical gradient draws a flat
                        // fill. The ordinal 0 branch below does the same with the other color.
                        androidx.compose.ui.graphics.Color[] colors = new androidx.compose.ui.graphics.Color[2];
                        colors[0] = j0.s_2.box(androidx.compose.ui.graphics.ColorKt.Color(4279637530L));
                        colors[1] = j0.s_2.box(androidx.compose.ui.graphics.ColorKt.Color(4279637530L));
                        background = j0.Brushes.verticalGradient(kotlin.collections.CollectionsKt.listOf(colors));
                    }
                } else {
                    androidx.compose.ui.graphics.Color[] colors = new androidx.compose.ui.graphics.Color[2];
                    colors[0] = j0.s_2.box(androidx.compose.ui.graphics.ColorKt.Color(4294704122L));
                    colors[1] = j0.s_2.box(androidx.compose.ui.graphics.ColorKt.Color(4294704122L));
                    background = j0.Brushes.verticalGradient(kotlin.collections.CollectionsKt.listOf(colors));
                }
                // shape is the same RoundedCornerShape(14) object used for the clip here and for
                // the border below, so the clip and the border follow the same corners.
                androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                        1.0F), 96), shape);
                // Selection is shown two ways: a 2.5 border in theme.accent for the selected card,
                // and a 1 border in theme.separator for the others.
                float borderWidth = selected ? (float) 2.5 : 1;
                ColorScheme theme = (ColorScheme) this.second;
                androidx.compose.ui.Modifier previewModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.a_2.border(clipped,
                        borderWidth, selected ? theme.accent : theme.separator, shape), background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), cardPadding);
                // gap spaces the three sample lines in the preview column and is reused as an
                // argument of the title text's padding call.
                float gap = 6;
                androidx.compose.ui.layout.MeasurePolicy previewPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(gap), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                int previewHash = composer.getCompoundKeyHash();
                CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier previewMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, previewModifier);
                // The preview node reuses optionConstructor and the setters fetched for the card.
                // It becomes the card's child because the card node is still open.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(optionConstructor);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, setMeasurePolicy, previewPolicy);
                Q.d_2.set(composer, setLocals, previewLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), previewHash)) {
                    F0_2.o(previewHash, composer, previewHash, setHash);
                }
                Q.d_2.set(composer, setModifier, previewMaterialized);
                composer.startReplaceGroup(1043343852);
                // Draws the same sample line three times, each as its own row node with a dot and
                // a bar.
                for (int line = 0; line < 3; line++) {
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    float lineGap = 5;
                    // Each line row centres its two Box children vertically, spaced lineGap apart.
                    androidx.compose.ui.layout.MeasurePolicy linePolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(lineGap), centerVertically, composer, 54);
                    int lineHash = composer.getCompoundKeyHash();
                    CompositionLocalMap lineLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier lineMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 lineConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(lineConstructor);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), linePolicy);
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), lineLocals);
                    kotlin.jvm.functions.Function2 setLineHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), lineHash)) {
                        F0_2.o(lineHash, composer, lineHash, setLineHash);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), lineMaterialized);
                    // The dot uses the circle shape from RoundedCornerShapeKt.getCircleShape and a
                    // fixed color, so it looks the same for every mode.
                    androidx.compose.ui.Modifier dot = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.size(modifier, 12), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                    long dotColor = androidx.compose.ui.graphics.ColorKt.Color(4287275224L);
                    androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(dot, dotColor, rectangle), composer, 0);
                    // The bar takes the width left after the dot and gap through weight 1, and
                    // lineGap doubles as its height argument. Its color depends only on whether
                    // mode is ErrorDetail.Dark, so the System preview uses the same bar color as
                    // Light.
                    androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true),
                            lineGap), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(3)), androidx.compose.ui.graphics.ColorKt.Color(mode == ErrorDetail.Dark ? 4282664004L : 4291611852L), rectangle),
                            composer, 0);
                    // Closes this line row. The replace group opened before the loop stays open
                    // until all three rows are done.
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // Closes the preview node, so the title that follows becomes the card column's
                // second child.
                composer.endNode();
                // The title style passes 13.5 and 500 to AppTheme.textStyle and leaves the color
                // arguments at 0L.
                androidx.compose.ui.text.TextStyle titleStyle = AppTheme.textStyle(13.5F, 500, 0L, 0L, null, composer, 28);
                M.x_2.Text(title, androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, gap, 0.0F, 0.0F, 13), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, 65532, composer, 48, 0);
                // Closes this option's card node before the next pass opens the next card.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the card row, so the labeled rows below are siblings of the row rather than
            // its children.
            composer.endNode();
            // Each LabeledRow receives a lambda remembered under its own fixed key, so the lambda
            // instance survives recomposition. The font row captures only model.
            SettingsComponents.LabeledRow("Font", null, true, 0.0F,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(634075962, true, new AccountSettingsBlocks(5, model), composer, 0), composer, 24966, 10);
            // first is cast to MailSettings only at this point, and the three SettingsContent rows
            // below all share it.
            MailSettings settings = (MailSettings) this.first;
            // The three SettingsContent blocks share model and settings and differ only in the
            // leading 1, 2 or 3.
            SettingsComponents.LabeledRow("Message list", null, true, 0.0F,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1250806499, true, new app.settings.SettingsContent(1, model, settings), composer, 0), composer, 24966, 10);
            SettingsComponents.LabeledRow("Large screens and foldables", null, true, 0.0F,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(958420674, true, new app.settings.SettingsContent(2, model, settings), composer, 0), composer, 24960, 10);
            // Opens and closes an empty group under its own key; nothing is emitted between the
            // two calls.
            composer.startReplaceGroup(822220379);
            composer.endReplaceGroup();
            SettingsComponents.LabeledRow("Reading", null, true, 0.0F,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(666034849, true, new app.settings.SettingsContent(3, model, settings), composer, 0), composer, 24966, 10);
        } else {
            // A skipped call leaves the previously composed section in place unchanged.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Draws variant 9 inside a card. It shows a full-width dropdown chip labelled with the rule's
     * field, followed by a rounded box holding the a.a_2.e call bound to the rule's value. The
     * Rule sits in the MutableState held in first. Reading it during composition ties this block
     * to that state, and both the chip callback and the value setter are built around that same
     * state object. Expects the ColorScheme in second and the ConversationViewModel in third.
     */
    private final Object ruleCard(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScopeInstance cardScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            // padding is used twice: as the column's padding argument and as an argument when the
            // input box's modifier is built.
            float padding = 12;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.padding(modifier, padding);
            // Column children are spaced 8 apart and aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(8), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocals, columnLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                F0_2.o(columnHash, composer, columnHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, columnMaterialized);
            // Every read below goes through ruleState.getValue(), so each use sees the Rule
            // current at that moment of composition.
            androidx.compose.runtime.MutableState ruleState = (androidx.compose.runtime.MutableState) this.first;
            // The chip text is the field's label plus " contains"; a field whose label is "From"
            // gives "From contains".
            String label = ((Rule) ruleState.getValue()).field.label.concat(" contains");
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceGroup(93925834);
            ConversationViewModel model = (ConversationViewModel) this.third;
            // The chip callback is keyed on model only. ruleState is not compared, so a new state
            // object arriving with the same model keeps the old ComposeSettingsCallback.
            boolean modelChanged = composer.changed(model);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (modelChanged || remembered == empty) {
                remembered = new ComposeSettingsCallback(model, ruleState, 1);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 pickField = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            // 48 is passed to DropdownChip as given, with the full-width modifier and the
            // remembered pickField.
            ComposeComponentsKt.DropdownChip(label, fullWidth, pickField, composer, 48);
            // The box is clipped to a radius-9 rounded shape, filled with theme.surface2, and
            // given padding as one of its padding arguments.
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 40), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(9)), ((ColorScheme) this.second).surface2, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), padding, 0.0F, 2);
            // The box aligns its single child to the vertical centre at the start edge.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenterStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, boxPolicy);
            Q.d_2.set(composer, setLocals, boxLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                F0_2.o(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.set(composer, setModifier, boxMaterialized);
            // The pattern text is read from the state on every composition, so a state update that
            // recomposes this card shows the new value.
            String pattern = ((Rule) ruleState.getValue()).value;
            composer.startReplaceGroup(-532004094);
            // The setter is remembered with no keys. It is created once, while the slot is empty,
            // and keeps the first ruleState it captured even if a different state object is passed
            // later.
            Object rememberedSetter = composer.rememberedValue();
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(ruleState, 13);
                composer.updateRememberedValue(rememberedSetter);
            }
            kotlin.jvm.functions.Function1 setPattern = (kotlin.jvm.functions.Function1) rememberedSetter;
            composer.endReplaceGroup();
            // The fourth argument depends on the field: "invoice" for RuleField.Subject and
            // "@example.com" for every other field.
            a.a_2.e(pattern, setPattern, null,
                    ((Rule) ruleState.getValue()).field == RuleField.Subject ? "invoice" : "@example.com", 15.0F, 0,
                    false, false, null, null, 0, null, composer, 24624, 0, 4068);
            // The two endNode calls close the box and then the column, in reverse order of the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Draws variant 11: a count row for repository.messages, a size row for downloaded content,
     * and an accent-tinted clear action. The size comes from the MutableLongState in second, and
     * the clear callback captures the repository, the model in third and that same state.
     */
    private final Object storageSection(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScopeInstance groupScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupScope, "$this$G");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MailRepository repository = (MailRepository) this.first;
            // The count is the current size of repository.messages as text; 42 stored messages
            // show "42".
            SettingsComponents.SettingsItem("Messages on this phone", null, null, null, false,
                    String.valueOf(repository.messages.size()), null, null, false, false, null, 0, null, null, null, null,
                    composer, 0, 0, 65502);
            androidx.compose.runtime.MutableLongState contentSize = (androidx.compose.runtime.MutableLongState) this.second;
            // A negative value shows "..." while the size is unknown, e.g. -1 gives "...". Zero
            // and above go to SizeUtils.formatSize, e.g. 2048 is formatted by that method.
            SettingsComponents.SettingsItem("Bodies and attachments", null, null, null, false,
                    contentSize.getLongValue() < 0L ? "..." : SizeUtils.formatSize(contentSize.getLongValue()), null, null, false, false, null,
                    0, null, null, null, null, composer, 6, 0, 65502);
            composer.startReplaceGroup(-1794834665);
            // The accent is taken from the AppTheme.localColors composition local, not from a
            // field, so it follows whatever colors the caller provides.
            ColorScheme theme = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            long accent = theme.accent;
            androidx.compose.ui.graphics.Color accentColor = j0.s_2.box(accent);
            composer.startReplaceGroup(1633693046);
            // changedInstance compares repository by identity, while changed compares model by
            // equality. Either change, or an empty slot, rebuilds the PendingAction.
            boolean repositoryChanged = composer.changedInstance(repository);
            ConversationViewModel model = (ConversationViewModel) this.third;
            boolean invalid = repositoryChanged | composer.changed(model);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The PendingAction captures contentSize as well, the same state the size row
                // above reads.
                remembered = new PendingAction(repository, model, contentSize, 11);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 clearContent = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            // Of the three rows, only this one gets an accent color and a click callback; it has
            // no value text.
            SettingsComponents.SettingsItem("Clear downloaded content", null, null, null, false, null, null, null, false, false,
                    accentColor, 0, null, null, null, clearContent, composer, 6, 0, 31742);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Called by Compose with a scope receiver, the Composer and the boxed change flags. The switch
     * runs the block for variant, and every branch returns kotlin.Unit.INSTANCE. The receiver's
     * type depends on the branch (AnimatedVisibilityScope, Function2, LazyItemScope or
     * ColumnScopeInstance), so the wrong one throws ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    // Toast block shown inside AnimatedVisibility. This branch has no skip test,
                    // so its body runs on every recomposition.
                    androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    Toast toast = (Toast) this.first;
                    Object latest = toast;
                    // toastId is null when first is null, so a missing toast is also a key. Going
                    // from a toast to null counts as a change and stores null, which draws nothing
                    // below.
                    Long toastId = latest != null ? Long.valueOf(toast.key) : null;
                    composer.startReplaceGroup(43569559);
                    boolean idChanged = composer.changed(toastId);
                    // The remembered slot holds the Toast object itself, not just its id.
                    Object remembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The stored toast is replaced only when the id compares changed or the slot
                    // still holds androidx.compose.runtime.Composer.Companion.getEmpty(). A different Toast object that carries the same id keeps
                    // drawing the stored one.
                    if (!idChanged && remembered != empty) {
                        latest = remembered;
                    } else {
                        composer.updateRememberedValue(latest);
                    }
                    // shown is either the newly stored toast or the one kept from an earlier
                    // composition under the same id.
                    Toast shown = (Toast) latest;
                    composer.endReplaceGroup();
                    // Nothing is emitted when shown is null, and no node is opened in that case.
                    if (shown != null) {
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                        // The row fills the width and receives 50 as a height argument. elevation
                        // and corner go to b2.u_2.P, then the clip reuses the same corner radius.
                        androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.c_2.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), 50, 0.0F, 2);
                        // elevation is reused further down as an argument in both message-text
                        // padding calls.
                        float elevation = 12;
                        float corner = 14;
                        androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(b2.u_2.P(sized, elevation, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(corner), 0L, 0L, 28), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(corner));
                        ColorScheme theme = (ColorScheme) this.second;
                        androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(clipped,
                                theme.toastBackground, rectangle), 16, 0.0F, 8, 0.0F, 10);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        float spacing = 10;
                        // Row children are vertically centred and 10 apart. The message text takes
                        // the free width through weight, and the optional action box follows it.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(spacing), centerVertically, composer, 54);
                        int rowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        Q.d_2.set(composer, setMeasurePolicy, rowPolicy);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Q.d_2.set(composer, setLocals, rowLocals);
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            F0_2.o(rowHash, composer, rowHash, setHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        Q.d_2.set(composer, setModifier, rowMaterialized);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // countdownTo is compared against System.currentTimeMillis below, so it is
                        // an instant in milliseconds since the epoch. When it is null, the message
                        // is shown as it is.
                        Long expiresAt = shown.countdownTo;
                        if (expiresAt != null) {
                            composer.startReplaceGroup(1410572994);
                            composer.startReplaceGroup(1569527577);
                            long id = shown.key;
                            // The seconds state is recreated only when the toast key changes. A
                            // new toast restarts the count, while recompositions of the same toast
                            // keep the existing state.
                            boolean keyChanged = composer.changed(id);
                            Object rememberedSeconds = composer.rememberedValue();
                            // For example, 4,200 ms left gives (4200 + 999) / 1000 = 5, and 2,000
                            // ms already past gives -1001 / 1000 = -1, which coerceAtLeast raises
                            // to 0.
                            if (keyChanged || rememberedSeconds == empty) {
                                // Seconds until the toast expires, rounded up and never negative.
                                rememberedSeconds = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(kotlin.ranges.RangesKt.coerceAtLeast((expiresAt - System.currentTimeMillis() + 999) / 1000, 0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(rememberedSeconds);
                            }
                            androidx.compose.runtime.MutableState secondsLeft = (androidx.compose.runtime.MutableState) rememberedSeconds;
                            composer.endReplaceGroup();
                            // LaunchedEffect is keyed on the toast id, so the coroutine running
                            // app.ui.CountdownTickerKt.countdownTicker is cancelled and started
                            // again only when a toast with a different id arrives.
                            Long effectKey = id;
                            composer.startReplaceGroup(1569534199);
                            // The lambda is rebuilt when secondsLeft or expiresAt changes. A new
                            // lambda alone does not restart the running effect; only a new
                            // effectKey does.
                            boolean effectChanged = composer.changed(secondsLeft) | composer.changed(expiresAt);
                            Object rememberedEffect = composer.rememberedValue();
                            if (effectChanged || rememberedEffect == empty) {
                                rememberedEffect = (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, c) -> app.ui.CountdownTickerKt.countdownTicker(expiresAt, secondsLeft, c);
                                composer.updateRememberedValue(rememberedEffect);
                            }
                            kotlin.jvm.functions.Function2 countdown = (kotlin.jvm.functions.Function2) rememberedEffect;
                            composer.endReplaceGroup();
                            androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKey, countdown, composer, 0);
                            // While remaining is above zero, the text is message + " in " +
                            // seconds + "s", so "Archived" with 3 left reads "Archived in 3s". At
                            // zero, message and "..." go to A0.Y_2.g.
                            long remaining = ((Number) secondsLeft.getValue()).longValue();
                            String message = shown.message;
                            String text = remaining > 0L ? message + " in " + ((Number) secondsLeft.getValue()).longValue() + "s"
                                    : A0.Y_2.g(message, "...");
                            // The text color comes from theme.toastForeground, the same style the
                            // plain-message branch builds.
                            androidx.compose.ui.text.TextStyle textStyle = AppTheme.textStyle(14.5F, 400, theme.toastForeground, 0L, null, composer, 24);
                            M.x_2.Text(text, androidx.compose.foundation.layout.b_2.padding(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0.0F, elevation, 1), 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 65532, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            // The plain branch uses a different group key from the countdown
                            // branch, so switching between them replaces the group instead of
                            // reusing the countdown's remembered state.
                            composer.startReplaceGroup(1411328030);
                            androidx.compose.ui.text.TextStyle textStyle = AppTheme.textStyle(14.5F, 400, theme.toastForeground, 0L, null, composer, 24);
                            androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.b_2.padding(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0.0F, elevation, 1);
                            M.x_2.Text(shown.message, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, textStyle, 65532, composer, 0, 0);
                            composer.endReplaceGroup();
                        }
                        composer.startReplaceGroup(1569552118);
                        // The action box appears only when undo is non-null, and its label text is
                        // undoLabel.
                        kotlin.jvm.functions.Function0 action = shown.undo;
                        if (action != null) {
                            androidx.compose.ui.Modifier buttonModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.heightIn(modifier, 40, 0.0F, 2),
                                    androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(spacing));
                            composer.startReplaceGroup(-389308046);
                            // The ActionRunner is rebuilt when the undo function or model compares
                            // changed. It captures both, and is passed to clickableModifier below.
                            boolean actionChanged = composer.changed(action);
                            ConversationViewModel model = (ConversationViewModel) this.third;
                            boolean invalid = actionChanged | composer.changed(model);
                            Object rememberedClick = composer.rememberedValue();
                            if (invalid || rememberedClick == empty) {
                                rememberedClick = new ActionRunner(action, 3, model);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            kotlin.jvm.functions.Function0 runAction = (kotlin.jvm.functions.Function0) rememberedClick;
                            composer.endReplaceGroup();
                            // spacing 10 is reused as the button's corner radius and as a padding
                            // argument applied after the clickable modifier.
                            androidx.compose.ui.Modifier clickable = androidx.compose.foundation.layout.b_2.padding(ComposeComponentsKt.clickableModifier(buttonModifier, null, true, runAction), spacing, 0.0F, 2);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                            int boxHash = composer.getCompoundKeyHash();
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Q.d_2.set(composer, setMeasurePolicy, boxPolicy);
                            Q.d_2.set(composer, setLocals, boxLocals);
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                                F0_2.o(boxHash, composer, boxHash, setHash);
                            }
                            Q.d_2.set(composer, setModifier, boxMaterialized);
                            // The action label uses theme.toastAction with 700 passed as the
                            // weight argument, unlike the 400 of the message text.
                            androidx.compose.ui.text.TextStyle actionStyle = AppTheme.textStyle(14.5F, 700, theme.toastAction, 0L, null, composer, 24);
                            M.x_2.Text(shown.undoLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, actionStyle, 65534, composer, 0, 0);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // Closes the toast row. The action box, when present, was already closed
                        // inside its own branch.
                        composer.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // The receiver is a composable lambda named inner. This block wraps it in a
                    // Box and draws the hint text first, so inner's content is drawn over the
                    // hint.
                    kotlin.jvm.functions.Function2 inner = (kotlin.jvm.functions.Function2) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Unlike the other branches, changed is also updated here and then forwarded,
                    // so its bits matter beyond the skip test.
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inner, "inner");
                    // Bits 2 and 4 record whether inner has been classified. When neither is set,
                    // composer.changedInstance(inner) decides between 4 and 2 before the skip test reads them.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(inner) ? 4 : 2;
                    }
                    // 0x13 is 19, so skipping needs bits 2 and 16 set, bit 1 clear, and
                    // composer.getSkipping() to hold.
                    if ((changed & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Box children are aligned to the vertical centre at the start edge, so
                        // the hint and inner's content line up.
                        androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getCenterStart();
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                            F0_2.o(boxHash, composer, boxHash, setHash);
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                        composer.startReplaceGroup(242422288);
                        // Placeholder shows only while nothing is typed and no recipient is chosen.
                        if (((RecipientField) this.third).getInput().length() == 0 && ((androidx.compose.runtime.snapshots.SnapshotStateList) this.first).isEmpty()) {
                            // The hint uses theme.textTertiary with 15.5 passed to
                            // AppTheme.textStyle. It appears and disappears as the input text or
                            // the recipient list changes.
                            M.x_2.Text("Name or email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, AppTheme.textStyle(15.5F, 400, ((ColorScheme) this.second).textTertiary, 0L, null, composer, 24), 65534,
                                    composer, 6, 0);
                        }
                        composer.endReplaceGroup();
                        // Only the bits in changed & 0xe (2, 4 and 8) go to inner, so inner gets
                        // the classification made above without this block's other flags.
                        inner.invoke(composer, changed & 0xe);
                        composer.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    // Inbox row for one account in a lazy list. It is marked selected when the
                    // current InboxRoute names this account.
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        InboxRoute selection = (InboxRoute) this.first;
                        // A null route yields a null selectedAccountId, which then matches only an
                        // account whose id is also null.
                        String selectedAccountId = selection != null ? selection.accountId : null;
                        Account account = (Account) this.second;
                        boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(selectedAccountId, account.id);
                        composer.startReplaceGroup(-1448041040);
                        ConversationViewModel model = (ConversationViewModel) this.third;
                        // Both callbacks are keyed on model and account. The two InboxNotifyLambda
                        // constructors take different arguments, and each result lives in its own
                        // group.
                        boolean invalid = composer.changed(model) | composer.changed(account);
                        Object remembered = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (invalid || remembered == empty) {
                            remembered = new InboxNotifyLambda(model, account, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 openInbox = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1448037831);
                        boolean invalidSecond = composer.changed(model) | composer.changed(account);
                        Object rememberedSecond = composer.rememberedValue();
                        if (invalidSecond || rememberedSecond == empty) {
                            rememberedSecond = new InboxNotifyLambda(account, model);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) rememberedSecond;
                        composer.endReplaceGroup();
                        // Passes the fixed title "Inbox" and the name "inbox", the computed
                        // selected flag, and openInbox and secondAction as the two callbacks.
                        MailboxScreens.MailboxItem("Inbox", "inbox", 0, selected, true, 0, null, openInbox, secondAction,
                                composer, 24630, 100);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // Message header panel inside AnimatedVisibility. It has no skip test, and
                    // each optional row sits in its own replace group, so a row can appear or
                    // disappear without disturbing the slots of the rows around it.
                    androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    // The panel fills the width, is clipped to a radius-10 rounded shape, and is
                    // filled with theme.surface2; corner is also a padding argument.
                    androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion,
                            0.0F, 6, 0.0F, 0.0F, 13), 1.0F);
                    float corner = 10;
                    androidx.compose.ui.Modifier panel = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(fullWidth,
                            androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(corner)), ((ColorScheme) this.second).surface2, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), corner, 8);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, panel);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        F0_2.o(columnHash, composer, columnHash, setHash);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
                    MailMessage message = (MailMessage) this.first;
                    String fromName = message.getFrom();
                    boolean blankName = kotlin.text.StringsKt.isBlank(fromName);
                    String fromAddress = message.getEmail();
                    MessageActions.showCopyableText("From",
                            !blankName && !kotlin.jvm.internal.Intrinsics.areEqual(fromName, fromAddress) ? fromName + " <" + fromAddress + ">" : fromAddress,
                            null, composer, 6);
                    composer.startReplaceGroup(-763660777);
                    // Recipients are joined with ", " and a limit of -1, so every entry is listed
                    // and the "..." suffix is never used. An empty list leaves the row out.
                    if (!message.to.isEmpty()) {
                        MessageActions.showCopyableText("To", kotlin.collections.CollectionsKt.joinToString(message.to, ", ", "", "", -1, "...", null), null, composer, 6);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-763657929);
                    if (!message.cc.isEmpty()) {
                        MessageActions.showCopyableText("Cc", kotlin.collections.CollectionsKt.joinToString(message.cc, ", ", "", "", -1, "...", null), null, composer, 6);
                    }
                    composer.endReplaceGroup();
                    String replyTo = message.replyTo;
                    if (replyTo == null || replyTo.equalsIgnoreCase(fromAddress)) {
                        replyTo = null;
                    }
                    composer.startReplaceGroup(-763653543);
                    if (replyTo != null) {
                        MessageActions.showCopyableText("Reply-To", replyTo, null, composer, 6);
                    }
                    composer.endReplaceGroup();
                    // The Date and Size rows are always shown. Size goes through the same
                    // SizeUtils.formatSize as the storage section.
                    MessageActions.showCopyableText("Date", app.ui.DateFormatter.format("EEEMMMdyyyyhmma", message.date), null, composer, 6);
                    MessageActions.showCopyableText("Size", SizeUtils.formatSize(message.size), null, composer, 6);
                    String messageId = message.messageId;
                    // A blank Message-ID counts as absent, so a whitespace-only value produces no
                    // row.
                    if (messageId == null || kotlin.text.StringsKt.isBlank(messageId)) {
                        messageId = null;
                    }
                    composer.startReplaceGroup(-763646117);
                    if (messageId != null) {
                        MessageActions.showCopyableText("Message-ID", messageId, null, composer, 6);
                    }
                    composer.endReplaceGroup();
                    // The Folder row is always shown, with message.folder passed as it is.
                    MessageActions.showCopyableText("Folder", message.folder, null, composer, 6);
                    // The Account row appears only when findAccount resolves message.accountId,
                    // and then shows that account's email.
                    Account account = ((MailRepository) this.third).findAccount(message.accountId);
                    String accountName;
                    if (account != null) {
                        accountName = account.email;
                    } else {
                        accountName = null;
                    }
                    composer.startReplaceGroup(-763641320);
                    if (accountName != null) {
                        MessageActions.showCopyableText("Account", accountName, null, composer, 6);
                    }
                    composer.endReplaceGroup();
                    // Closes the panel column; every row above was emitted inside it.
                    composer.endNode();
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    // Draft card: an avatar, then a column holding a header row with "You" and
                    // "Draft, not sent", followed by an excerpt of the draft body taken from the
                    // MailMessage in third.
                    androidx.compose.foundation.layout.ColumnScopeInstance cardScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                        float spacing = 12;
                        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.padding(modifier, 14, spacing);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = A.k_2.spacedBy(spacing);
                        androidx.compose.ui.Alignment.Vertical top = androidx.compose.ui.Alignment.Companion.getTop();
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, top, composer, 6);
                        int rowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        Q.d_2.set(composer, setMeasurePolicy, rowPolicy);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Q.d_2.set(composer, setLocals, rowLocals);
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            F0_2.o(rowHash, composer, rowHash, setHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        Q.d_2.set(composer, setModifier, rowMaterialized);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        Account account = (Account) this.first;
                        String avatarName;
                        // The avatar text falls back to "You" when the account or its display name
                        // is null. The color falls back to theme.accent only when the account
                        // itself is null, so an account without a name still uses its colorArgb.
                        if (account == null || (avatarName = account.displayName) == null) {
                            avatarName = "You";
                        }
                        ColorScheme theme = (ColorScheme) this.second;
                        ComposeComponents.MaterialIcon(avatarName, account != null ? androidx.compose.ui.graphics.ColorKt.Color(account.colorArgb) : theme.accent, 34, null, null,
                                composer, 384, 24);
                        // The text column takes the width left in the row after the avatar and the
                        // 12 gap.
                        androidx.compose.ui.Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
                        Q.d_2.set(composer, setLocals, columnLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            F0_2.o(columnHash, composer, columnHash, setHash);
                        }
                        Q.d_2.set(composer, setModifier, columnMaterialized);
                        // The header row packs its children from the start; the weighted name text
                        // pushes the status label to the far end.
                        androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), top, composer, 0);
                        int headerHash = composer.getCompoundKeyHash();
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, setMeasurePolicy, headerPolicy);
                        Q.d_2.set(composer, setLocals, headerLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                            F0_2.o(headerHash, composer, headerHash, setHash);
                        }
                        Q.d_2.set(composer, setModifier, headerMaterialized);
                        androidx.compose.ui.text.TextStyle nameStyle = AppTheme.textStyle(14.5F, 600, 0L, 0L, null, composer, 28);
                        M.x_2.Text("You", rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                nameStyle, 65532, composer, 6, 0);
                        M.x_2.Text("Draft, not sent", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, AppTheme.textStyle(12.5F, 500, theme.textTertiary, 0L, null, composer, 24), 65534, composer, 6, 0);
                        composer.endNode();
                        // The excerpt is built from preview: runs of whitespace become single
                        // spaces, the ends are trimmed, and the result is cut to 160 characters. "
                        // Hi," followed by two line breaks and "there  " becomes "Hi, there".
                        String body = ((MailMessage) this.third).preview;
                        Pattern pattern = Pattern.compile("\\s+");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "input");
                        // replaceAll treats tabs, line breaks and spaces alike through the \s+
                        // pattern, so a body split over many lines becomes one line.
                        String collapsed = pattern.matcher(body).replaceAll(" ");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
                        // take returns the whole string when it is shorter than 160 characters, so
                        // short drafts are kept in full.
                        String excerpt = kotlin.text.StringsKt.take(kotlin.text.StringsKt.trim((CharSequence) collapsed).toString(), 160);
                        // An excerpt that kotlin.text.StringsKt.isBlank accepts is replaced by "(no text yet)".
                        String preview = kotlin.text.StringsKt.isBlank(excerpt) ? "(no text yet)" : excerpt;
                        androidx.compose.ui.text.TextStyle previewStyle = AppTheme.textStyle(14.0F, 400, theme.textSecondary, 0L, null, composer, 24);
                        // The excerpt style uses theme.textSecondary. The numbers passed after it
                        // are handed to M.x_2.Text as given.
                        M.x_2.Text(preview, androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, previewStyle,
                                55292, composer, 48, 3120);
                        // The two endNode calls close the text column and then the outer row that
                        // holds the avatar.
                        composer.endNode();
                        composer.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    // Two backup rows. Each gets a PassphrasePrompt callback remembered on model,
                    // launcher and repository. The two calls pass the arguments in different
                    // orders, so they use different PassphrasePrompt constructors.
                    androidx.compose.foundation.layout.ColumnScopeInstance groupScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(133416497);
                        ConversationViewModel model = (ConversationViewModel) this.third;
                        boolean modelChanged = composer.changed(model);
                        kotlinx.coroutines.internal.ContextScope launcher = (kotlinx.coroutines.internal.ContextScope) this.first;
                        // model is compared by equality, while launcher and repository are
                        // compared by identity. A change in any of them, or an empty slot,
                        // rebuilds the first callback.
                        boolean invalid = modelChanged | composer.changedInstance(launcher);
                        MailRepository repository = (MailRepository) this.second;
                        boolean invalidAll = invalid | composer.changedInstance(repository);
                        Object remembered = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (invalidAll || remembered == empty) {
                            remembered = new PassphrasePrompt(model, launcher, repository);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 backUpWithPasswords = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Back up with passwords", "Encrypted with a passphrase", null, null, false,
                                null, null, null, true, false, null, 0, null, null, null, backUpWithPasswords, composer,
                                100663350, 0, 32508);
                        composer.startReplaceGroup(133430999);
                        // The second callback checks the same three inputs in a different order;
                        // the result is the same, since every flag is combined with a
                        // non-short-circuit OR.
                        boolean invalidSecond = composer.changedInstance(launcher) | composer.changedInstance(repository) | composer.changed(model);
                        Object rememberedSecond = composer.rememberedValue();
                        if (invalidSecond || rememberedSecond == empty) {
                            rememberedSecond = new PassphrasePrompt(launcher, repository, model);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        kotlin.jvm.functions.Function0 backUpWithoutPasswords = (kotlin.jvm.functions.Function0) rememberedSecond;
                        composer.endReplaceGroup();
                        // The second row passes no subtitle, unlike "Encrypted with a passphrase"
                        // on the first.
                        SettingsComponents.SettingsItem("Back up without passwords", null, null, null, false, null, null, null, true,
                                false, null, 0, null, null, null, backUpWithoutPasswords, composer, 100663302, 0, 32510);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance groupScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Restore row tinted with the theme accent from second. Its
                        // BackupActionCallback is built from 0, launcher and model, and rebuilt
                        // when model or launcher changes.
                        long accent = ((ColorScheme) this.second).accent;
                        androidx.compose.ui.graphics.Color accentColor = j0.s_2.box(accent);
                        composer.startReplaceGroup(133516325);
                        ConversationViewModel model = (ConversationViewModel) this.third;
                        boolean modelChanged = composer.changed(model);
                        kotlinx.coroutines.internal.ContextScope launcher = (kotlinx.coroutines.internal.ContextScope) this.first;
                        boolean invalid = modelChanged | composer.changedInstance(launcher);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new BackupActionCallback(0, launcher, model);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 restore = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Restore from a file", null, null, null, false, null, null, null, false, false,
                                accentColor, 600, null, null, null, restore, composer, 6, 48, 29694);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    // Sign-in rows for two providers. first holds the Google client id state and
                    // second the Microsoft one.
                    androidx.compose.foundation.layout.ColumnScopeInstance groupScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A blank client id, empty or whitespace only, shows "Client ID not set",
                        // and any other value shows "Ready". Reading the state here makes an edit
                        // to either id recompose this block.
                        String googleStatus = kotlin.text.StringsKt.isBlank((String) ((androidx.compose.runtime.MutableState) this.first).getValue()) ? "Client ID not set"
                                : "Ready";
                        composer.startReplaceGroup(844663593);
                        ConversationViewModel model = (ConversationViewModel) this.third;
                        boolean modelChanged = composer.changed(model);
                        Object remembered = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // Each ActionDispatcher is keyed on model only and lives in its own group,
                        // so the two rows keep separate callback instances.
                        if (modelChanged || remembered == empty) {
                            remembered = new ActionDispatcher(5, model);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 signInWithGoogle = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Continue with Google", googleStatus, "mail", null, false, null, null, null,
                                true, false, null, 0, null, null, null, signInWithGoogle, composer, 100663686, 0, 32504);
                        // Same rule as the Google row, applied to the string held in the
                        // MutableState in second.
                        String microsoftStatus = kotlin.text.StringsKt.isBlank((String) ((androidx.compose.runtime.MutableState) this.second).getValue()) ? "Client ID not set"
                                : "Ready";
                        composer.startReplaceGroup(844669388);
                        boolean modelChangedSecond = composer.changed(model);
                        Object rememberedSecond = composer.rememberedValue();
                        if (modelChangedSecond || rememberedSecond == empty) {
                            rememberedSecond = new ActionDispatcher(6, model);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        kotlin.jvm.functions.Function0 signInWithMicrosoft = (kotlin.jvm.functions.Function0) rememberedSecond;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Continue with Microsoft", microsoftStatus, "window", null, false, null, null,
                                null, true, false, null, 0, null, null, null, signInWithMicrosoft, composer, 100663686, 0,
                                32504);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                // Delegates with the raw arguments; the helper does its own casts and skip test,
                // as do ruleCard and storageSection.
                return themeSection(receiver, composerArg, changedArg);
            case 9:
                return ruleCard(receiver, composerArg, changedArg);
            case 10:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance groupScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Delete-rule row. The callback is keyed on repository by identity, on the
                        // rule by equality and on model, so a Rule that compares unequal produces
                        // a new RuleActionCallback2 capturing it.
                        composer.startReplaceGroup(-538317502);
                        MailRepository repository = (MailRepository) this.first;
                        boolean repositoryChanged = composer.changedInstance(repository);
                        Rule rule = (Rule) this.second;
                        boolean invalid = repositoryChanged | composer.changed(rule);
                        ConversationViewModel model = (ConversationViewModel) this.third;
                        boolean invalidAll = invalid | composer.changed(model);
                        Object remembered = composer.rememberedValue();
                        if (invalidAll || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new RuleActionCallback2(repository, model, rule);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 deleteRule = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        // Shares the flag arguments of the delete-signature and delete-template
                        // rows, so the three delete rows are drawn the same way.
                        SettingsComponents.SettingsItem("Delete rule", null, null, null, false, null, null, null, false, true, null, 0,
                                null, null, null, deleteRule, composer, 805306374, 0, 32254);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                return storageSection(receiver, composerArg, changedArg);
            case 12:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance groupScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-859642311);
                        MailRepository repository = (MailRepository) this.first;
                        boolean repositoryChanged = composer.changedInstance(repository);
                        ConversationViewModel model = (ConversationViewModel) this.third;
                        boolean invalid = repositoryChanged | composer.changed(model);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The MutableState in second is captured but not used as a key, so a
                            // different state object with the same repository and model keeps the
                            // old AccountSearchAction.
                            remembered = new AccountSearchAction(repository, model, (androidx.compose.runtime.MutableState) this.second);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 deleteSignature = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Delete signature", null, null, null, false, null, null, null, false, true,
                                null, 0, null, null, null, deleteSignature, composer, 805306374, 0, 32254);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Reached for variant 13 and any other value outside 0 to 12. Draws a
                    // delete-template row whose PendingAction captures repository, the template
                    // and the MutableState in third; no view model is used.
                    androidx.compose.foundation.layout.ColumnScopeInstance groupScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupScope, "$this$G");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-2093512037);
                        MailRepository repository = (MailRepository) this.first;
                        boolean repositoryChanged = composer.changedInstance(repository);
                        Template template = (Template) this.second;
                        boolean invalid = repositoryChanged | composer.changed(template);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The callback is rebuilt when the repository instance or the template
                            // changes. The MutableState in third is captured but not compared.
                            remembered = new PendingAction(repository, template, (androidx.compose.runtime.MutableState) this.third, 19);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 deleteTemplate = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Delete template", null, null, null, false, null, null, null, false, true,
                                null, 0, null, null, null, deleteTemplate, composer, 805306374, 0, 32254);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
