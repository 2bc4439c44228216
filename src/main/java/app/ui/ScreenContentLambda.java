/*
 * Hosts six composable bodies behind one Function3, chosen by kind. obj2 is always the Composer
 * and obj is never read. Kinds 0 and 1 draw a full-size scrim box whose click runs a remembered
 * MailActions, and kind 2 draws an "Edit smart mailboxes" folder row. Kind 3 lays out a page with
 * a card, badge, version, tagline, labelled sections and a footer. Kind 4 and the default draw an
 * accent "add" button wired to a remembered AccountActions. Each remembered callback depends on
 * viewModel, so a different viewModel yields a new callback.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocalMap;

import n.F0_2;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.MailActions;
import app.settings.AccountActions;
import app.settings.LambdaHolder;
import app.settings.MailScreensKt;
import app.settings.SettingsItemsContent;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.theme.PaletteColors;
import app.ui.settings.CardComponents;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeComponentsKt;
import app.ui.settings.SettingsComponents;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Values 0 to 4 pick their named cases. Any other value draws the default add button, which
     * uses AccountActions code 27.
     */
    public final int kind;
    public final ConversationViewModel viewModel;
    public final ColorScheme settings;

    /**
     * Both constructors store the same three fields and differ only in the order of the first two
     * parameters; kind comes last in each.
     */
    public ScreenContentLambda(ConversationViewModel conversationViewModel, ColorScheme colorScheme, int kind) {
        this.kind = kind;
        this.viewModel = conversationViewModel;
        this.settings = colorScheme;
    }

    public ScreenContentLambda(ColorScheme colorScheme, ConversationViewModel conversationViewModel, int kind) {
        this.kind = kind;
        this.settings = colorScheme;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 never read obj3, so no skip check is made and the box is emitted
                // on every call.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                // The scrim colour from settings fills all available space as a rectangle, beneath
                // the click handler added below.
                androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.background(fillElement, this.settings.scrim, shape);
                composer.startReplaceGroup(43428563);
                boolean changed = composer.changed(this.viewModel);
                Object cached0 = composer.rememberedValue();
                // The MailActions callback is rebuilt only when the viewModel check reports true
                // or the stored value is androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
                if (changed || cached0 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached0 = new MailActions(10, this.viewModel);
                    composer.updateRememberedValue(cached0);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached0;
                composer.endReplaceGroup();
                // clickableWithoutRipple attaches onClick to the scrim area; the Box itself has no
                // children.
                androidx.compose.foundation.layout.BoxKt.Box(ComposeComponentsKt.clickableWithoutRipple(background, onClick, composer, 0), composer, 0);
                return Unit.INSTANCE;
            // Same as kind 0 except for its replace-group key and MailActions code 11.
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                androidx.compose.ui.Modifier fillElement2 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                androidx.compose.ui.graphics.Shape shape2 = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                androidx.compose.ui.Modifier background2 = androidx.compose.foundation.a_2.background(fillElement2, this.settings.scrim, shape2);
                // Each case uses its own fixed group key, so the values remembered by different
                // cases stay in separate groups.
                composer2.startReplaceGroup(43455469);
                boolean changed2 = composer2.changed(this.viewModel);
                Object cached1 = composer2.rememberedValue();
                if (changed2 || cached1 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached1 = new MailActions(11, this.viewModel);
                    composer2.updateRememberedValue(cached1);
                }
                kotlin.jvm.functions.Function0 onClick2 = (kotlin.jvm.functions.Function0) cached1;
                composer2.endReplaceGroup();
                androidx.compose.foundation.layout.BoxKt.Box(ComposeComponentsKt.clickableWithoutRipple(background2, onClick2, composer2, 0), composer2, 0);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Content is drawn unless the bits under mask 17 equal exactly 16 and getSkipping() is true,
                // in which case skipToGroupEnd() runs instead. With 16 skipping is possible; with 0, 1 or 17
                // content is always drawn.
                if ((intValue & 17) != 16 || !composer3.getSkipping()) {
                    androidx.compose.ui.graphics.Color iconTint = j0.s_2.box(this.settings.textSecondary);
                    composer3.startReplaceGroup(-520219226);
                    boolean changed3 = composer3.changed(this.viewModel);
                    Object cached2 = composer3.rememberedValue();
                    if (changed3 || cached2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached2 = new MailActions(21, this.viewModel);
                        composer3.updateRememberedValue(cached2);
                    }
                    kotlin.jvm.functions.Function0 onEdit = (kotlin.jvm.functions.Function0) cached2;
                    composer3.endReplaceGroup();
                    // Only the label, icon name, tint and onEdit are specific to this row; the
                    // other positional arguments are fixed.
                    MailScreensKt.FolderItem("Edit smart mailboxes", "tune", 0, false, false, 0, iconTint, onEdit, composer3, 54, 60);
                    break;
                } else {
                    // skipToGroupEnd keeps the row emitted earlier instead of composing it again.
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) != 16 || !composer4.getSkipping()) {
                    // The page's Column node is emitted by hand. It is full width, centred
                    // horizontally and arranged from the top, with padding built from spacing.
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                    androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                    // spacing (24) is reused for the column padding, the badge call and the
                    // footer's top padding.
                    float spacing = 24;
                    androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.b_2.padding(fullWidth, 0.0f, spacing, 0.0f, 8, 5);
                    androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, composer4, 48);
                    // keyHash is read before the node is opened and is compared with the
                    // remembered value further down.
                    int keyHash = composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer4, headerModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // This pairs with the endNode after the tagline. createNode builds the node on
                    // first insertion, and useNode reuses the existing one on later passes.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    // Node properties are set in this order: measure policy, composition locals,
                    // compound key hash, then the materialized modifier.
                    Q.d_2.set(composer4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Q.d_2.set(composer4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // keyHash is passed on only when getInserting is true or the stored value differs from
                    // it.
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash)) {
                        F0_2.o(keyHash, composer4, keyHash, keyHashSetter);
                    }
                    Q.d_2.set(composer4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Inside the column, in order: the card, a spacer of height 22, the badge, the
                    // version line and the tagline.
                    CardComponents.drawCard(88, 0L, 0L, 0L, null, 0.0f, composer4, 6, 62);
                    androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(modifier, 22),composer4, 0);
                    long textColor = this.settings.text;
                    androidx.compose.ui.graphics.Color badgeColor;
                    // A dark scheme colours the badge with brandSecondary; a light scheme passes
                    // null.
                    if (this.settings.dark) {
                        badgeColor = j0.s_2.box(PaletteColors.brandSecondary);
                    } else {
                        badgeColor = null;
                    }
                    CardComponents.drawBadge(spacing, textColor, 0L, badgeColor, composer4, 6, 4);
                    String version = "Version 0.5.5 (27)".concat("");
                    // The version line uses size 13.5, weight 400 and textSecondary.
                    androidx.compose.ui.text.TextStyle versionStyle = AppTheme.textStyle(13.5f, 400, this.settings.textSecondary, 0L, null, composer4, 24);
                    M.x_2.Text(version, androidx.compose.foundation.layout.b_2.padding(modifier, 0.0f, 12, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, versionStyle, 65532, composer4, 48, 0);
                    Float taglineLineHeight = 1.45f;
                    // The tagline uses text size 15 with line height 1.45 and is inset by
                    // sidePadding (32) on both sides.
                    androidx.compose.ui.text.TextStyle taglineStyle = AppTheme.textStyle(15.0f, 400, this.settings.text, 0L, taglineLineHeight, composer4, 8);
                    float sidePadding = 32;
                    M.x_2.Text("Built for us, made for you.", androidx.compose.foundation.layout.b_2.padding(modifier, sidePadding, 14, sidePadding, 0.0f, 8), 0L, 0L, null, null, null, 0L, null, T0.i_2.box(3), 0L, 0, false, 0, 0, null, taglineStyle, 65020, composer4, 6, 0);
                    // endNode closes the column, so the LabeledRow sections and the footer below
                    // are emitted after it rather than inside it.
                    composer4.endNode();
                    // Of the four sections, only the second builds its content during composition,
                    // through rememberComposableLambda around SettingsItemsContent(4, viewModel).
                    // The others use prebuilt LambdaHolder lambdas, and the last one has no title.
                    SettingsComponents.LabeledRow("What's inside", null, true, 0.0f, LambdaHolder.lambda2, composer4, 24966, 10);
                    SettingsComponents.LabeledRow("How your data is handled", null, false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-922303506, true, new SettingsItemsContent(4, this.viewModel), composer4, 0), composer4, 24966, 10);
                    SettingsComponents.LabeledRow("Worth knowing", null, true, 0.0f, LambdaHolder.lambda3, composer4, 24966, 10);
                    SettingsComponents.LabeledRow(null, null, false, 0.0f, LambdaHolder.lambda4, composer4, 24576, 15);
                    // Each of these two startReplaceGroup calls is followed by its own endReplaceGroup() further down. Keep
                    // the counts equal, as in the other startReplaceGroup and endReplaceGroup() pairs in this class.
                    composer4.startReplaceGroup(-2076193172);
                    composer4.startReplaceGroup(-1794834665);
                    // The footer colour is read from AppTheme.localColors rather than
                    // this.settings, so it follows the ambient scheme even if this.settings
                    // differs.
                    ColorScheme colors = (ColorScheme) composer4.consume(AppTheme.localColors);
                    composer4.endReplaceGroup();
                    // The footer style uses textTertiary, size 12.5 and line height 1.4.
                    androidx.compose.ui.text.TextStyle textStyle = AppTheme.textStyle(12.5f, 400, colors.textTertiary, 0L, 1.4f, composer4, 8);
                    composer4.endReplaceGroup();
                    // The footer spans the full width with a top padding of spacing (24).
                    M.x_2.Text("Made with care. Thanks for using Lorlaro.", androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, T0.i_2.box(3), 0L, 0, false, 0, 0, null, textStyle, 65020, composer4, 54, 0);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            // Kind 4 and the default differ only in their group keys and AccountActions codes, 16
            // and 27. Both draw an "add" RoundIconButton in the accent colour.
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) != 16 || !composer5.getSkipping()) {
                    composer5.startReplaceGroup(-1562846138);
                    // f9 is true when viewModel differs from the value recorded on the previous
                    // pass.
                    boolean f9 = composer5.changed(this.viewModel);
                    Object cached = composer5.rememberedValue();
                    if (f9 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new AccountActions(16, this.viewModel);
                        composer5.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 onAdd = (kotlin.jvm.functions.Function0) cached;
                    composer5.endReplaceGroup();
                    ComposeComponents.RoundIconButton("add", onAdd, null, this.settings.accent, 0.0f, 0.0f, false, null, composer5, 6, 244);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 17) != 16 || !composer6.getSkipping()) {
                    composer6.startReplaceGroup(1192659492);
                    boolean f10 = composer6.changed(this.viewModel);
                    Object cached2 = composer6.rememberedValue();
                    if (f10 || cached2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached2 = new AccountActions(27, this.viewModel);
                        composer6.updateRememberedValue(cached2);
                    }
                    kotlin.jvm.functions.Function0 onAdd2 = (kotlin.jvm.functions.Function0) cached2;
                    composer6.endReplaceGroup();
                    ComposeComponents.RoundIconButton("add", onAdd2, null, this.settings.accent, 0.0f, 0.0f, false, null, composer6, 6, 244);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
        }
        // Every case, skipped or not, returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
