/*
 * Composes the swipe-gesture settings section as a three-argument composable lambda with two
 * variants. Variant 1 draws a preview card: a colored box for the right swipe action, a
 * message-shaped middle with an avatar circle and two bars, and a box for the left swipe action.
 * Below the card it adds two LabeledRow sections, and the first of these hosts a new variant 0
 * instance. Variant 0 shows three ChoiceList pickers for short right, short left and long left
 * swipe, each wired to a remembered SettingChangeCallback on the view model. Both variants read
 * the same MailSettings, colors, view model and MutableState.
 */
package app.settings;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.mail.ui.ConversationViewModel;
import app.mail3.MailSettings;
import app.mail3.SwipeAction;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class SwipeGesturesContent implements Function3 {
    /**
     * 0 draws the three pickers; 1 draws the preview card and the rows that host variant 0. Only
     * the constructor used sets it, and the two constructors take the same types in a different
     * order, so swapping arguments silently picks the other variant.
     */
    private final int variant;
    private final MailSettings account;
    private final ColorScheme colors;
    private final ConversationViewModel viewModel;
    /**
     * Shared by all three ChoiceList pickers in variant 0, and forwarded unchanged from variant 1
     * to the nested variant 0 instance.
     */
    private final MutableState modifier;

    public SwipeGesturesContent(MailSettings account, ConversationViewModel viewModel, ColorScheme colors, MutableState modifier) {
        this.variant = 0;
        this.account = account;
        this.viewModel = viewModel;
        this.colors = colors;
        this.modifier = modifier;
    }

    public SwipeGesturesContent(MailSettings account, ColorScheme colors, ConversationViewModel viewModel, MutableState modifier) {
        this.variant = 1;
        this.account = account;
        this.colors = colors;
        this.viewModel = viewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer Composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Composes the pickers unless the caller reports nothing changed and the composer
                // is skipping; in that case skipToGroupEnd keeps the previous output.
                if ((intValue & 17) != 16 || !Composer.getSkipping()) {
                    final MailSettings mailSettings = this.account;
                    SwipeAction swipeAction = mailSettings.swipeRight;
                    Composer.startReplaceGroup(1967944721);
                    final ConversationViewModel conversationViewModel = this.viewModel;
                    boolean changed = Composer.changed(conversationViewModel);
                    Object remembered = Composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Each callback lives in its own replace group with a fixed key. It is rebuilt
                    // only when the view model changes or nothing was remembered yet, and empty is
                    // fetched once for all three checks.
                    if (changed || remembered == empty) {
                        // Each picker keeps its own number: right uses 8, left 9 and long left 10.
                        remembered = new SettingChangeCallback(8, conversationViewModel);
                        Composer.updateRememberedValue(remembered);
                    }
                    Function1 valueCallback = (Function1) remembered;
                    Composer.endReplaceGroup();
                    MutableState mutableState = this.modifier;
                    // All three pickers share one MutableState and are told apart by the key
                    // strings r, l and ll. Each picker's current value is read from MailSettings
                    // on every composition.
                    SettingsScreensKt.ChoiceList(this.colors, mutableState, "r", "Swipe right", "Short swipe", swipeAction, valueCallback, Composer);
                    Composer.startReplaceGroup(1967947985);
                    boolean changed2 = Composer.changed(conversationViewModel);
                    Object remembered2 = Composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new SettingChangeCallback(9, conversationViewModel);
                        Composer.updateRememberedValue(remembered2);
                    }
                    Function1 valueCallback2 = (Function1) remembered2;
                    Composer.endReplaceGroup();
                    SwipeAction swipeAction2 = mailSettings.swipeLeft;
                    SettingsScreensKt.ChoiceList(this.colors, mutableState, "l", "Swipe left", "Short swipe", swipeAction2, valueCallback2, Composer);
                    Composer.startReplaceGroup(1967951605);
                    boolean changed3 = Composer.changed(conversationViewModel);
                    Object remembered3 = Composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new SettingChangeCallback(10, conversationViewModel);
                        Composer.updateRememberedValue(remembered3);
                    }
                    Function1 valueCallback3 = (Function1) remembered3;
                    Composer.endReplaceGroup();
                    SwipeAction swipeAction3 = mailSettings.swipeLeftLong;
                    // The long left swipe uses the same state and colors but has the subtitle Past
                    // halfway instead of Short swipe.
                    SettingsScreensKt.ChoiceList(this.colors, mutableState, "ll", "Long swipe left", "Past halfway", swipeAction3, valueCallback3, Composer);
                } else {
                    Composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer Composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // Same skip rule as variant 0, with the condition inverted.
                if ((intValue2 & 17) == 16 && Composer2.getSkipping()) {
                    Composer2.skipToGroupEnd();
                } else {
                    // Preview row: right swipe box, placeholder message, left swipe box.
                    float padding = 16;
                    Shape cardShape = F.e_2.a(padding);
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier cardWidth = SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(companion, padding, padding, padding, 0.0f, 8), 1.0f);
                    float previewHeight = 64;
                    // previewHeight (64) is passed for the card here, and again for both side
                    // boxes and the middle section.
                    Modifier card = app.ui.settings.ComposeComponentsKt.lightThemeBorder(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(cardWidth, previewHeight), cardShape), cardShape, Composer2, 0);
                    // The card is a Row node arranged from the start with top alignment. Its
                    // measure policy, composition locals and materialized modifier are gathered
                    // before the node is opened.
                    MeasurePolicy cardPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), Composer2, 0);
                    int cardKeyHash = Composer2.getCompoundKeyHash();
                    CompositionLocalMap cardLocals = Composer2.getCurrentCompositionLocalMap();
                    Modifier cardMaterialized = ComposedModifierKt.materializeModifier(Composer2, card);
                    // The node factory and the four ComposeUiNode setters below are fetched once
                    // and reused for all five nodes this branch opens: the card, right box,
                    // middle, lines column and left box.
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    Composer2.startReusableNode();
                    // createNode runs only while inserting new content; on recomposition, useNode
                    // reuses the node already in place.
                    if (Composer2.getInserting()) {
                        Composer2.createNode(composeNodeFactory);
                    } else {
                        Composer2.useNode();
                    }
                    Function2 composeNodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Q.d_2.set(Composer2, composeNodeSetter, cardPolicy);
                    Function2 composeNodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Q.d_2.set(Composer2, composeNodeSetter2, cardLocals);
                    Function2 composeNodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is passed on only when inserting or when the
                    // remembered value differs from it. The same check repeats for every node
                    // below.
                    if (Composer2.getInserting() || !Intrinsics.areEqual(Composer2.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                        n.F0_2.o(cardKeyHash, Composer2, cardKeyHash, composeNodeSetter3);
                    }
                    Function2 composeNodeSetter4 = ComposeUiNode.Companion.getSetModifier();
                    Q.d_2.set(Composer2, composeNodeSetter4, cardMaterialized);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    float boxWidth = 90;
                    // Both side boxes use boxWidth (90) and previewHeight, so the two ends of the
                    // preview match whichever actions are set.
                    Modifier rightBoxSize = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.c_2.width(companion, boxWidth), previewHeight);
                    final MailSettings mailSettings2 = this.account;
                    // The right box takes its color from the configured right swipe action, and
                    // its text from that action's shortLabel.
                    long rightColor = mailSettings2.swipeRight.color;
                    Shape rectangle = RectangleShapeKt.getRectangleShape();
                    Modifier rightBox = androidx.compose.foundation.a_2.background(rightBoxSize, rightColor, rectangle);
                    Alignment center = Alignment.Companion.getCenter();
                    // A center-aligned box policy, so the label is centered inside the colored
                    // block.
                    MeasurePolicy rightPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int rightKeyHash = Composer2.getCompoundKeyHash();
                    CompositionLocalMap rightLocals = Composer2.getCurrentCompositionLocalMap();
                    Modifier rightMaterialized = ComposedModifierKt.materializeModifier(Composer2, rightBox);
                    Composer2.startReusableNode();
                    if (Composer2.getInserting()) {
                        Composer2.createNode(composeNodeFactory);
                    } else {
                        Composer2.useNode();
                    }
                    Q.d_2.set(Composer2, composeNodeSetter, rightPolicy);
                    Q.d_2.set(Composer2, composeNodeSetter2, rightLocals);
                    if (Composer2.getInserting() || !Intrinsics.areEqual(Composer2.rememberedValue(), Integer.valueOf(rightKeyHash))) {
                        n.F0_2.o(rightKeyHash, Composer2, rightKeyHash, composeNodeSetter3);
                    }
                    Q.d_2.set(Composer2, composeNodeSetter4, rightMaterialized);
                    String rightLabel = mailSettings2.swipeRight.shortLabel;
                    long onColor = j0.s_2.getWhite();
                    // The left label reuses onColor and the same textStyle arguments.
                    M.x_2.Text(rightLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.AppTheme.textStyle(12.0f, 600, onColor, 0L, null, Composer2, 24), 65534, Composer2, 0, 0);
                    // Closes the right box; the middle and left nodes are its siblings inside the
                    // card row.
                    Composer2.endNode();
                    // weight(1f, fill = true) gives the middle whatever row width the two side
                    // boxes leave.
                    Modifier middleSize = androidx.compose.foundation.layout.c_2.height(rowScope.weight(companion, 1.0f, true), previewHeight);
                    ColorScheme colorScheme = this.colors;
                    Modifier middle = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(middleSize, colorScheme.surface, rectangle), 12, 0.0f, 2);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The middle row's children, the avatar and the lines column, are vertically
                    // centered.
                    MeasurePolicy middlePolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(10), centerVertically, Composer2, 54);
                    int middleKeyHash = Composer2.getCompoundKeyHash();
                    CompositionLocalMap middleLocals = Composer2.getCurrentCompositionLocalMap();
                    Modifier middleMaterialized = ComposedModifierKt.materializeModifier(Composer2, middle);
                    Composer2.startReusableNode();
                    if (Composer2.getInserting()) {
                        Composer2.createNode(composeNodeFactory);
                    } else {
                        Composer2.useNode();
                    }
                    Q.d_2.set(Composer2, composeNodeSetter, middlePolicy);
                    Q.d_2.set(Composer2, composeNodeSetter2, middleLocals);
                    if (Composer2.getInserting() || !Intrinsics.areEqual(Composer2.rememberedValue(), Integer.valueOf(middleKeyHash))) {
                        n.F0_2.o(middleKeyHash, Composer2, middleKeyHash, composeNodeSetter3);
                    }
                    Q.d_2.set(Composer2, composeNodeSetter4, middleMaterialized);
                    // The avatar circle is clipped to CircleShape and filled with surface3, the
                    // same color as the first bar.
                    Modifier avatar = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.size(companion, 30), RoundedCornerShapeKt.getCircleShape());
                    long placeholderColor = colorScheme.surface3;
                    BoxKt.Box(androidx.compose.foundation.a_2.background(avatar, placeholderColor, rectangle), Composer2, 0);
                    // The lines column takes the remaining middle width through weight 1 and
                    // stacks its children from the top start.
                    Modifier lines = rowScope.weight(companion, 1.0f, true);
                    MeasurePolicy linesPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), Composer2, 0);
                    int linesKeyHash = Composer2.getCompoundKeyHash();
                    CompositionLocalMap linesLocals = Composer2.getCurrentCompositionLocalMap();
                    Modifier linesMaterialized = ComposedModifierKt.materializeModifier(Composer2, lines);
                    Composer2.startReusableNode();
                    if (Composer2.getInserting()) {
                        Composer2.createNode(composeNodeFactory);
                    } else {
                        Composer2.useNode();
                    }
                    Q.d_2.set(Composer2, composeNodeSetter, linesPolicy);
                    Q.d_2.set(Composer2, composeNodeSetter2, linesLocals);
                    if (Composer2.getInserting() || !Intrinsics.areEqual(Composer2.rememberedValue(), Integer.valueOf(linesKeyHash))) {
                        n.F0_2.o(linesKeyHash, Composer2, linesKeyHash, composeNodeSetter3);
                    }
                    Q.d_2.set(Composer2, composeNodeSetter4, linesMaterialized);
                    // The first bar spans 60% of the column width and the second 85%. The spacer
                    // between them gets the same lineHeight as the first bar, and the second bar
                    // is filled with surface2.
                    Modifier firstLineWidth = SizeKt.fillMaxWidth(companion, 0.6f);
                    float lineHeight = 6;
                    Modifier firstLine = androidx.compose.foundation.layout.c_2.height(firstLineWidth, lineHeight);
                    float lineRadius = 3;
                    BoxKt.Box(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(firstLine, F.e_2.a(lineRadius)), placeholderColor, rectangle), Composer2, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(companion, lineHeight),Composer2, 0);
                    BoxKt.Box(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(SizeKt.fillMaxWidth(companion,
                            0.85f), 5), F.e_2.a(lineRadius)), colorScheme.surface2, rectangle), Composer2, 0);
                    // The first endNode closes the lines column and the second the middle row;
                    // dropping or reordering either would nest the left box in the wrong parent.
                    Composer2.endNode();
                    Composer2.endNode();
                    Modifier leftBoxSize = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.c_2.width(companion, boxWidth), previewHeight);
                    SwipeAction swipeLeft = mailSettings2.swipeLeft;
                    // The left box mirrors the right one, using swipeLeft's color and shortLabel;
                    // the long left swipe has no box in this preview.
                    Modifier leftBox = androidx.compose.foundation.a_2.background(leftBoxSize, swipeLeft.color, rectangle);
                    MeasurePolicy leftPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int leftKeyHash = Composer2.getCompoundKeyHash();
                    CompositionLocalMap leftLocals = Composer2.getCurrentCompositionLocalMap();
                    Modifier leftMaterialized = ComposedModifierKt.materializeModifier(Composer2, leftBox);
                    Composer2.startReusableNode();
                    if (Composer2.getInserting()) {
                        Composer2.createNode(composeNodeFactory);
                    } else {
                        Composer2.useNode();
                    }
                    Q.d_2.set(Composer2, composeNodeSetter, leftPolicy);
                    Q.d_2.set(Composer2, composeNodeSetter2, leftLocals);
                    if (Composer2.getInserting() || !Intrinsics.areEqual(Composer2.rememberedValue(), Integer.valueOf(leftKeyHash))) {
                        n.F0_2.o(leftKeyHash, Composer2, leftKeyHash, composeNodeSetter3);
                    }
                    Q.d_2.set(Composer2, composeNodeSetter4, leftMaterialized);
                    M.x_2.Text(swipeLeft.shortLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.AppTheme.textStyle(12.0f, 600, onColor, 0L, null, Composer2, 24), 65534, Composer2, 0, 0);
                    Composer2.endNode();
                    // Closes the card row, matching the card's startReusableNode; the two rows
                    // below sit outside the card.
                    Composer2.endNode();
                    ConversationViewModel conversationViewModel2;
                    // The Gestures row hosts a new instance built with the first constructor's
                    // argument order. That makes it variant 0, which shows the three pickers with
                    // the same settings, view model, colors and state.
                    SettingsComponents.LabeledRow("Gestures", null, false, 0.0f, ComposableLambdaKt.rememberComposableLambda(1278374948, true, new SwipeGesturesContent(mailSettings2, conversationViewModel2 = this.viewModel, colorScheme, this.modifier), Composer2, 0), Composer2, 24582, 14);
                    // A second LabeledRow, with no title, hosts SettingsContent built with 15, the
                    // view model and the settings.
                    SettingsComponents.LabeledRow(null, null, true, 0.0f, ComposableLambdaKt.rememberComposableLambda(1656553179, true, new SettingsContent(15, conversationViewModel2, mailSettings2), Composer2, 0), Composer2, 24960, 11);
                }
                return Unit.INSTANCE;
        }
    }
}
