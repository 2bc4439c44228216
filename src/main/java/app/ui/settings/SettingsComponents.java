/*
 * Draws the building blocks of the settings screens with Compose: a top bar, a scrolling page
 * whose bar title fades in as its large title scrolls away, a rounded clickable surface, lists
 * built from (id, name, description) triples, item rows with icons, values, switches and chevrons,
 * hairline dividers, caps labels and a labelled input field. Sections and rows cooperate through
 * three composition locals. LabeledRow provides whether dividers are inset and a fresh
 * CounterHolder, and each row composed through DividedContent or SettingsItem takes one count from
 * that holder, so only the first row of a section omits its divider. Each composable method takes
 * trailing changed and defaults masks, skips its body when every tracked argument is unchanged,
 * and hands its restart scope a block built from the resolved arguments.
 */
package app.ui.settings;

import app.mail.ui.ConversationViewModel;


import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimateAsStateKt;

import callbacks.DefaultLambda;

import androidx.compose.ui.draw.ClipKt;

import app.ui.ComposableInvoker;
import app.ui.ComposeCallWrapper;
import app.ui.SwitchMapper;

import compose.ComposerUtilsKt;

import kotlin.Triple;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;


import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.mail.ui.MailKey;
import app.mail.ui.MailActions;
import app.mail.ui.ScreenContent;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import app.theme.AppTheme;
import app.theme.ColorScheme;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.TextUnitKt;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Abstract and holding only static members, so it serves as a namespace of composables and
 * modifier helpers; the three composition locals below are its only shared state.
 */
public abstract class SettingsComponents {
    /**
     * Carries the ConversationViewModel that ScreenHeader and SettingsItem read and pass into the
     * click objects they remember (MailActions for the back button, RouteClick for rows). With the
     * structural equality policy, readers are invalidated only when a newly provided controller is
     * not equal to the previous one.
     */
    public static final ProvidableCompositionLocal controllerLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultLambda(9));
    /**
     * Boolean read by Divider to choose a 52 or 16 start inset. LabeledRow provides it as the
     * negation of withoutIcons for everything composed inside its card, and the value seen outside
     * any provider comes from DefaultLambda(10).
     */
    public static final ProvidableCompositionLocal compactLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultLambda(10));
    /**
     * Supplies the CounterHolder whose count each row increments once, the first time the row is
     * composed. A row that read zero is the first of its section and draws no divider above
     * itself. LabeledRow installs a new holder for every section, so counting restarts per card.
     */
    public static final ProvidableCompositionLocal firstPassLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultLambda(11));

    /**
     * Draws a 56-high, full-width top bar row: a navigation slot, the title taking all leftover
     * width and faded by titleAlpha through a graphics layer, then the actions lambda in row
     * scope. Bits of defaults select fallbacks: 1 an empty title, 4 no divider, 8 a remembered
     * DefaultLambda(8) alpha, 0x10 a back button, 0x20 ComposableSingletons.lambda1 actions. Bit 2
     * is never read, and the flag slot is always marked static. AnimatedCard passes 18, so only
     * flag and navigationIcon fall back there.
     */
    public static final void ScreenHeader(String title, boolean flag, boolean showDivider, Function0 titleAlpha,
            Function2 navigationIcon, Function3 actions, Composer composer, int changed, int defaults) {
        // The group key is fixed for this method, and the matching endRestartGroup at the end runs
        // on both the skip path and the compose path; leaving either out would unbalance the
        // composer's groups.
        composer.startRestartGroup(-1398198976);
        // Each parameter owns a three-bit slot in changed, shifted three per parameter after bit
        // 0. In its low two bits, 2 means unchanged, 4 changed and 6 static. A defaulted title is
        // marked 6 so it never counts as changed. If the caller left the slot at 0, the composer
        // compares the value itself; for example, a title equal to the last one yields 2 |
        // changed.
        int titleDefault = defaults & 1;
        int dirtyTitle;
        String titleValue;
        if (titleDefault != 0) {
            dirtyTitle = changed | 6;
            titleValue = title;
        } else if ((changed & 6) == 0) {
            titleValue = title;
            dirtyTitle = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            titleValue = title;
            dirtyTitle = changed;
        }
        // The flag parameter is never compared: its slot is forced to 0x30, static, so it cannot
        // stop the body from being skipped.
        int dirty = dirtyTitle | 0x30;
        int dividerDefault = defaults & 4;
        if (dividerDefault != 0) {
            // For a defaulted showDivider, 0x1b0 is the 0x30 for flag plus 0x180, which marks the
            // divider slot static.
            dirty = dirtyTitle | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showDivider) ? 256 : 128;
        }
        int alphaDefault = defaults & 8;
        Function0 alphaValue;
        if (alphaDefault != 0) {
            dirty |= 0xc00;
            alphaValue = titleAlpha;
        } else if ((changed & 0xc00) == 0) {
            alphaValue = titleAlpha;
            // Function arguments are compared with changedInstance, by instance, so a caller that
            // allocates a new lambda on every composition makes the bar compose its body again
            // each time.
            dirty |= composer.changedInstance(titleAlpha) ? 2048 : 1024;
        } else {
            alphaValue = titleAlpha;
        }
        int navigationDefault = defaults & 0x10;
        Function2 navigationValue;
        if (navigationDefault != 0) {
            dirty |= 0x6000;
            navigationValue = navigationIcon;
        } else if ((changed & 0x6000) == 0) {
            navigationValue = navigationIcon;
            dirty |= composer.changedInstance(navigationIcon) ? 16384 : 8192;
        } else {
            navigationValue = navigationIcon;
        }
        int actionsDefault = defaults & 0x20;
        Function3 actionsValue;
        if (actionsDefault != 0) {
            dirty |= 0x30000;
            actionsValue = actions;
        } else if ((0x30000 & changed) == 0) {
            actionsValue = actions;
            dirty |= composer.changedInstance(actions) ? 131072 : 65536;
        } else {
            actionsValue = actions;
        }
        // 0x12493 picks bit 0, a forced recomposition, and the unchanged bit of all six slots. The
        // body is skipped only when bit 0 is clear, every slot reads 2 or 6, and the composer
        // allows skipping. Example: if only the title changed, its slot reads 4, the masked value
        // lacks bit 1, and the body runs.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip test. On the skip path the values handed to
            // the restart block stay the raw arguments, and the defaults bits reapply the
            // fallbacks on the next run.
            if (titleDefault != 0) {
                titleValue = "";
            }
            if (dividerDefault != 0) {
                showDivider = false;
            }
            // rememberedValue returns this marker for a slot never written, which is how every
            // remember block in this method detects its first composition.
            Object empty = Composer.Companion.getEmpty();
            // The default alpha function is created once inside its own replace group and
            // remembered, so the same instance survives recompositions.
            if (alphaDefault != 0) {
                composer.startReplaceGroup(-647561956);
                Object defaultAlpha = composer.rememberedValue();
                if (defaultAlpha == empty) {
                    defaultAlpha = new DefaultLambda(8);
                    composer.updateRememberedValue(defaultAlpha);
                }
                alphaValue = (Function0) defaultAlpha;
                composer.endReplaceGroup();
            }
            if (navigationDefault != 0) {
                navigationValue = null;
            }
            if (actionsDefault != 0) {
                actionsValue = ComposableSingletons.lambda1;
            }
            // Read on every composition, even when a navigationIcon is supplied, though only the
            // back-button branch uses it.
            ConversationViewModel controller = (ConversationViewModel) composer.consume(controllerLocal);
            composer.startReplaceGroup(-1794834665);
            // This replace-group key, -1794834665, wraps the colour lookup at every call site in
            // this class, giving each consume of AppTheme.localColors its own small group.
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // The hairline is requested with defaults 2, which leaves bit 4 clear, so
            // drawHairlineBottom honours showDivider instead of forcing the line on.
            Modifier dividedModifier = drawHairlineBottom(androidx.compose.foundation.layout.c_2.height(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 56),
                    colors.separator, showDivider, 2);
            float horizontalPadding = 6;
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(dividedModifier, horizontalPadding, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(2), centerVertically, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens a reusable layout node. On first composition (inserting) a node is built from
            // the constructor; afterwards the existing one is reused. The measure policy,
            // composition locals and modifier are then applied. The call guarded by the key-hash
            // test runs only when inserting or when the remembered hash differs from rowHash. The
            // same sequence recurs for every node in this class.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Q.d_2.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            Function2 updateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, updateBlock);
            }
            Q.d_2.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A supplied navigationIcon replaces the back button entirely. Each branch sits in a
            // replace group with its own key, so switching between them swaps the content instead
            // of reusing the other branch's slots.
            if (navigationValue != null) {
                composer.startReplaceGroup(463148411);
                // dirty >> 12 & 0xe moves the navigationIcon slot (bits 13 to 15) down to the
                // first-parameter position, telling the lambda whether it changed.
                navigationValue.invoke(composer, dirty >> 12 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(463149305);
                composer.startReplaceGroup(463149986);
                // The back action is rebuilt on first use or whenever the controller differs from
                // the one last seen. Otherwise the same MailActions instance is reused, which
                // keeps the icon button's onBack argument stable.
                boolean controllerChanged = composer.changed(controller);
                Object backAction = composer.rememberedValue();
                if (controllerChanged || backAction == empty) {
                    backAction = new MailActions(12, controller);
                    composer.updateRememberedValue(backAction);
                }
                Function0 onBack = (Function0) backAction;
                composer.endReplaceGroup();
                SettingsWidgets.IconButton("arrow_back", onBack, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(2086298842);
            TextStyle titleStyle = AppTheme.textStyle(17.0F, 600, 0L, 0L, null, composer, 28);
            composer.endReplaceGroup();
            Modifier titleModifier = androidx.compose.foundation.layout.b_2.padding(rowScope.weight(Modifier.Companion, 1.0F, true), horizontalPadding,
                    0.0F, 0.0F, 0.0F, 14);
            composer.startReplaceGroup(463156653);
            // (dirty & 0x1c00) == 2048 holds only when the titleAlpha slot reads exactly
            // "changed". An unchanged or static slot keeps the remembered layer block. Example: a
            // new titleAlpha instance sets 2048 and produces a new ActionCallback.
            boolean alphaChanged = (dirty & 0x1c00) == 2048;
            Object layerBlock = composer.rememberedValue();
            if (alphaChanged || layerBlock == empty) {
                layerBlock = new ActionCallback(alphaValue, 1);
                composer.updateRememberedValue(layerBlock);
            }
            Function1 graphicsBlock = (Function1) layerBlock;
            composer.endReplaceGroup();
            // dirty & 0xe forwards the title's own slot bits to the text call.
            M.x_2.Text(titleValue, androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(titleModifier, graphicsBlock), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, 55292, composer, dirty & 0xe,
                    3120);
            // 6 marks the shared RowScopeInstance as static, and dirty >> 12 & 0x70 moves the
            // actions slot (bits 16 to 18) into the second-parameter position of the lambda's
            // changed mask.
            actionsValue.invoke(rowScope, composer, 6 | dirty >> 12 & 0x70);
            composer.endNode();
            // flag becomes true only after a full composition of the body. On the skip path the
            // caller's flag is kept, and the restart block receives whichever value applies.
            flag = true;
        }
        // endRestartGroup returns null when the body set up nothing that can invalidate this
        // scope. Otherwise the scope receives a ScaffoldContent holding the resolved values and
        // the incoming masks, so recomposing this scope alone starts from the same arguments.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScaffoldContent(titleValue, flag, showDivider, alphaValue, navigationValue,
                    actionsValue, changed, defaults));
        }
    }

    /**
     * Wraps content in a full-width column clipped to a 16-corner rounded shape, passed through
     * ComposeComponentsKt.lightThemeBorder and filled with colors.surface. The column is made
     * clickable only when onClick is given. Defaults: bit 1 gives Modifier.Companion, bit 2 a null
     * onClick; content has no default.
     */
    public static final void SurfaceContainer(Modifier modifier, Function0 onClick, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1092522673);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        int clickDefault = defaults & 2;
        Function0 onClickValue;
        if (clickDefault != 0) {
            dirty |= 0x30;
            onClickValue = onClick;
        } else if ((changed & 0x30) == 0) {
            onClickValue = onClick;
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        } else {
            onClickValue = onClick;
        }
        // content is never defaulted, so its slot is compared whenever the caller left it open.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Worked check: modifier, onClick and content all unchanged give 2 | 16 | 128 = 146, and
        // 146 & 0x93 = 146, so the body is skipped. A changed content gives 2 | 16 | 256, which
        // masks to 18, so the body runs.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifierValue = companion;
            }
            if (clickDefault != 0) {
                onClickValue = null;
            }
            // The clip comes before the background, so the plain rectangle fill shows the rounded
            // corners. The click modifier is chained after the background and is left out entirely
            // when onClickValue is null.
            androidx.compose.foundation.shape.RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(16);
            Modifier elevatedModifier = ComposeComponentsKt.lightThemeBorder(ClipKt.clip(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierValue, 1.0F), shape), shape, composer, 0);
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            Modifier surfaceModifier = androidx.compose.foundation.a_2.background(elevatedModifier, colors.surface,
                    RectangleShapeKt.getRectangleShape())
                    .then(onClickValue != null
                            ? androidx.compose.foundation.a_2.clickable(companion, false, null, null, onClickValue, 7)
                            : companion);
            // contentChanged moves the content slot (bits 7 to 9) up by three, and the >> 6 below
            // brings it to bits 4 to 6, the second-parameter slot of content.invoke. Example: an
            // unchanged content, 128, becomes 1024 and then 16, so the lambda receives 16 | 6 =
            // 22.
            int contentChanged = dirty << 3 & 0x1c00;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, surfaceModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Q.d_2.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            Function2 updateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                n.F0_2.o(columnHash, composer, columnHash, updateBlock);
            }
            Q.d_2.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
            // 6 marks ColumnScopeInstance.INSTANCE as static, since the same singleton is passed
            // every time.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentChanged >> 6 & 0x70 | 6);
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // content must be a ComposableLambdaImpl for this cast to succeed. The restart block
            // receives the resolved modifier and onClick with the incoming masks.
            scopeUpdate.updateScope(new ShapeContent(modifierValue, onClickValue, (androidx.compose.runtime.internal.ComposableLambdaImpl) content, changed, defaults));
        }
    }

    /**
     * Composes one row per (id, name, description) Triple in items, each wrapped in DividedContent
     * so rows after the first in the section get a divider. Each row body is an OptionRowContent
     * given the id, the current selection, onChange, the colours and both strings. onChange must
     * be non-null; an empty list composes no rows.
     */
    public static final void ItemList(ArrayList items, Object selected, Function1 onChange, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(-23750160);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in the selected slot switches the comparison from changed to
            // changedInstance. Either way the slot ends up as 32 or 16.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onChange) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // The unchecked cast requires every element to be a Triple whose second and third
            // values are Strings or null; anything else throws ClassCastException during
            // composition. Entries are not wrapped in keys, so composition matches rows to entries
            // by their position in the list.
            for (Triple entry : (ArrayList<Triple>) items) {
                Object id = entry.getFirst();
                String name = (String) entry.getSecond();
                String description = (String) entry.getThird();
                // Every iteration remembers its lambda under the same key, and the lambdas stay
                // separate because each occupies its own position in the group sequence. Passing 6
                // marks the lambda static, so DividedContent's skip test passes unless
                // recomposition is forced.
                DividedContent(ComposableLambdaKt.rememberComposableLambda(1148516262, true,
                        new OptionRowContent(id, selected, onChange, colors, name, description), composer, 0),
                        composer, 6);
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeCallWrapper(items, selected, onChange, changed));
        }
    }

    /**
     * Lays out one settings section: an optional header (or a spacer when there is none), then the
     * content inside ScreenContent with the section's divider locals installed, then an optional
     * footer. Defaults: bit 1 no header, 2 no footer, 4 withoutIcons false, 8 topSpacing 0.
     */
    public static final void LabeledRow(String header, String footer, boolean withoutIcons, float topSpacing,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-512877181);
        int headerDefault = defaults & 1;
        int dirty;
        String headerValue;
        if (headerDefault != 0) {
            dirty = changed | 6;
            headerValue = header;
        } else if ((changed & 6) == 0) {
            headerValue = header;
            dirty = (composer.changed(header) ? 4 : 2) | changed;
        } else {
            headerValue = header;
            dirty = changed;
        }
        int footerDefault = defaults & 2;
        String footerValue;
        if (footerDefault != 0) {
            dirty |= 0x30;
            footerValue = footer;
        } else if ((changed & 0x30) == 0) {
            footerValue = footer;
            dirty |= composer.changed(footer) ? 32 : 16;
        } else {
            footerValue = footer;
        }
        int insetDefault = defaults & 4;
        if (insetDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(withoutIcons) ? 256 : 128;
        }
        int spacingDefault = defaults & 8;
        if (spacingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(topSpacing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 0x2493 tests bit 0 and the unchanged bit of the five slots; 9362 is the same mask
        // without bit 0.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (headerDefault != 0) {
                headerValue = null;
            }
            if (footerDefault != 0) {
                footerValue = null;
            }
            if (insetDefault != 0) {
                withoutIcons = false;
            }
            if (spacingDefault != 0) {
                topSpacing = 0;
            }
            composer.startReplaceGroup(-1794834665);
            StaticProvidableCompositionLocal localColors = AppTheme.localColors;
            ColorScheme colors = (ColorScheme) composer.consume(localColors);
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            // The header and spacer branches sit in replace groups with distinct keys, so
            // switching between having a header and not discards the other branch's slots instead
            // of reusing them.
            if (headerValue != null) {
                composer.startReplaceGroup(901734596);
                composer.startReplaceGroup(1875709331);
                composer.startReplaceGroup(-1794834665);
                ColorScheme headerColors = (ColorScheme) composer.consume(localColors);
                composer.endReplaceGroup();
                TextStyle headerStyle = AppTheme.textStyle(13.0F, 500, headerColors.textSecondary, 0L, null, composer,
                        24);
                composer.endReplaceGroup();
                float sidePadding = 32;
                M.x_2.Text(headerValue, androidx.compose.foundation.layout.b_2.padding(companion, sidePadding, 20,
                        sidePadding, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        headerStyle, 65532, composer, dirty & 0xe, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1414565734);
                // Without a header, the gap above the card is topSpacing when it is greater than
                // zero and 12 otherwise. Examples: 0 or -4 give 12, and 8 gives 8.
                androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(companion,
                        Float.compare(topSpacing, 0) > 0 ? topSpacing : 12),composer, 0);
                composer.endReplaceGroup();
            }
            androidx.compose.foundation.shape.RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(16);
            // Both locals go into one CompositionLocalProvider, so everything composed inside
            // ScreenContent sees the inset choice and the per-section counter. The header and
            // footer sit outside the provider and see the outer values.
            ProvidedValue[] providedValues = new ProvidedValue[2];
            // RowKt inside the section inset their dividers unless withoutIcons is set. See
            // Divider.
            Boolean inset = !withoutIcons;
            providedValues[0] = compactLocal.provides(inset);
            // Fresh counter per section so its first row skips the divider.
            CounterHolder counter = new CounterHolder();
            providedValues[1] = firstPassLocal.provides(counter);
            // ScreenContent receives the shape, the colours and the caller's content. It is
            // wrapped in a remembered composable lambda so that it composes inside the provider
            // scope.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(providedValues, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1098235709, true,
                    new ScreenContent(shape, colors, content, 1), composer, 0), composer, 56);
            // dirty >> 3 & 0xe moves the footer slot (bits 4 to 6) into the first-parameter
            // position for the text call.
            if (footerValue != null) {
                composer.startReplaceGroup(-2076193172);
                composer.startReplaceGroup(-1794834665);
                ColorScheme footerColors = (ColorScheme) composer.consume(localColors);
                composer.endReplaceGroup();
                TextStyle footerStyle = AppTheme.textStyle(12.5F, 400, footerColors.textTertiary, 0L, 1.4F, composer,
                        8);
                composer.endReplaceGroup();
                float sidePadding = 32;
                M.x_2.Text(footerValue, androidx.compose.foundation.layout.b_2.padding(companion, sidePadding, 6,
                        sidePadding, 0.0F, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        footerStyle, 65532, composer, dirty >> 3 & 0xe, 0);
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ToggleContent(headerValue, footerValue, withoutIcons, topSpacing, (androidx.compose.runtime.internal.ComposableLambdaImpl) content,
                    changed, defaults));
        }
    }

    /**
     * Wraps one row so it draws a divider above itself unless it is the first row composed in its
     * section, then invokes content. When the caller passes 6, content is marked static and the
     * body runs again only on a forced recomposition.
     */
    public static final void DividedContent(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-605806709);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 means bit 0 is clear and the content slot reads unchanged or static.
        // Example: ItemList's 6 gives 6 & 3 = 2, so the body is skipped when the composer allows
        // it.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // count++ == 0 compares the old count before incrementing. The first row composed in a
            // section reads 0 and is marked first; the second reads 1 and the third 2, and both of
            // those draw dividers. This runs only while the slot is empty, so each row takes
            // exactly one count for as long as it stays in the composition.
            CounterHolder counter = (CounterHolder) composer.consume(firstPassLocal);
            composer.startReplaceGroup(-38251797);
            Object firstRemembered = composer.rememberedValue();
            if (firstRemembered == Composer.Companion.getEmpty()) {
                firstRemembered = counter.count++ == 0;
                composer.updateRememberedValue(firstRemembered);
            }
            // The remembered Boolean keeps its first answer across recompositions, so a row keeps
            // or lacks its divider even if rows before it later leave the section.
            boolean isFirst = (Boolean) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-38250718);
            if (!isFirst) {
                // Divider is called with changed 0, so it skips its body whenever the composer
                // allows skipping.
                Divider(0, composer, false);
            }
            composer.endReplaceGroup();
            // dirty & 0xe forwards the content slot as the lambda's own changed bits.
            content.invoke(composer, dirty & 0xe);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableInvoker(changed, 1, content));
        }
    }

    /**
     * Draws a standalone section title in the same 13-size, 500-weight, textSecondary style as
     * LabeledRow's header. topPadding falls back to 20 when defaults bit 2 is set, and text has no
     * default.
     */
    public static final void SectionHeader(String text, float topPadding, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1695916586);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int paddingDefault = defaults & 2;
        if (paddingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(topPadding) ? 32 : 16;
        }
        // 0x13 covers bit 0 and both slots; 18 is 2 + 16, meaning both slots are unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (paddingDefault != 0) {
                topPadding = 20;
            }
            composer.startReplaceGroup(1875709331);
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            TextStyle style = AppTheme.textStyle(13.0F, 500, colors.textSecondary, 0L, null, composer, 24);
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            float sidePadding = 32;
            M.x_2.Text(text, androidx.compose.foundation.layout.b_2.padding(companion, sidePadding, topPadding,
                    sidePadding, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, 65532,
                    composer, dirty & 0xe, 0);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SpacerContent(text, topPadding, changed, defaults));
        }
    }

    /**
     * Builds a full-height page: a ScreenHeader bar above a vertically scrolling column that holds
     * an optional large title, an optional subtitle, the content and a 40-high trailing spacer.
     * The scroll position drives the header's divider and the target of the bar title's animated
     * alpha. Defaults: bit 2 no subtitle, 4 collapsingTitle true, 8 ComposableSingletons.lambda2
     * actions. title must be non-null.
     */
    public static final void AnimatedCard(String title, String subtitle, boolean collapsingTitle,
            Function3 actions, ComposableLambda content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(-200397439);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            subtitleValue = subtitle;
        } else if ((changed & 0x30) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.changed(subtitle) ? 32 : 16;
        } else {
            subtitleValue = subtitle;
        }
        int collapsingDefault = defaults & 4;
        if (collapsingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(collapsingTitle) ? 256 : 128;
        }
        int actionsDefault = defaults & 8;
        Function3 actionsValue;
        if (actionsDefault != 0) {
            dirty |= 0xc00;
            actionsValue = actions;
        } else if ((changed & 0xc00) == 0) {
            actionsValue = actions;
            dirty |= composer.changedInstance(actions) ? 2048 : 1024;
        } else {
            actionsValue = actions;
        }
        // content has no default, so its slot is compared here unless the caller already settled
        // it. dirtyAll then holds all five slots.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(content) ? 16384 : 8192) : dirty;
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (collapsingDefault != 0) {
                collapsingTitle = true;
            }
            if (actionsDefault != 0) {
                actionsValue = ComposableSingletons.lambda2;
            }
            // rememberScrollState starts at 0 and keeps its position across recompositions. The
            // same instance feeds the derived state below and verticalScroll.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            composer.startReplaceGroup(-1632113238);
            Object scrolledRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // derivedStateOf is created once, with no inputs, so readers of scrolledState are
            // invalidated only when the derived Boolean flips, not on every scroll change.
            // ScrollThresholdState receives the scroll state and 0.
            if (scrolledRemembered == empty) {
                scrolledRemembered = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ScrollThresholdState(scrollState, 0));
                composer.updateRememberedValue(scrolledRemembered);
            }
            State scrolledState = (State) scrolledRemembered;
            composer.endReplaceGroup();
            // The header title fades in once the large title has scrolled away.
            State titleAlphaState = AnimateAsStateKt.animateFloatAsState(
                    collapsingTitle && !((Boolean) scrolledState.getValue()).booleanValue() ? 0.0F : 1.0F,
                    AnimationSpecKt.tween(150, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.01F, "ttl", null, composer, 3120, 20);
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the whole available space so that the body's weight can take
            // everything below the bar.
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int outerHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setter functions and the constructor fetched here are reused for the body node
            // further down, so the two nodes are set up the same way.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setMeasurePolicy, outerPolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setCompositionLocals, outerLocals);
            Function2 updateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                n.F0_2.o(outerHash, composer, outerHash, updateBlock);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, outerMaterialized);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // scrolled is read during composition, so this method recomposes when the flag flips.
            // Example: with collapsingTitle true and the page at rest, scrolled is false, the
            // alpha target is 0 and the header has no divider. Once scrolled is true, the target
            // becomes 1 over a 150 ms tween and showDivider is true. With collapsingTitle false
            // the target is always 1.
            boolean scrolled = (Boolean) scrolledState.getValue();
            composer.startReplaceGroup(-1571116419);
            boolean alphaChanged = composer.changed(titleAlphaState);
            Object alphaRemembered = composer.rememberedValue();
            if (alphaChanged || alphaRemembered == empty) {
                alphaRemembered = new ValueSupplier(titleAlphaState, 0);
                composer.updateRememberedValue(alphaRemembered);
            }
            Function0 titleAlpha = (Function0) alphaRemembered;
            composer.endReplaceGroup();
            int titleChanged = dirtyAll & 0xe;
            // Defaults 18 sets bits 2 and 0x10, so flag and navigationIcon fall back and the bar
            // shows its back button. The changed mask forwards only title (bits 1 to 3) and
            // actions, shifted by 6 from AnimatedCard's bits 10 to 12 into ScreenHeader's bits 16
            // to 18. The showDivider and titleAlpha slots stay 0, so ScreenHeader compares them
            // itself.
            ScreenHeader(title, false, scrolled, titleAlpha, null, actionsValue, composer,
                    titleChanged | dirtyAll << 6 & 0x70000, 18);
            // weight with fill lets the scrolling column take all height under the bar.
            // verticalScroll uses the shared scrollState, enabled and not reversed.
            Modifier bodyModifier = ScrollKt.verticalScroll(ColumnScopeInstance.INSTANCE.weight(companion, 1.0F, true),
                    scrollState, true, null, false);
            MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int bodyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            // The body node is opened inside the outer one and reuses the constructor and setters
            // fetched for it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, bodyPolicy);
            Q.d_2.set(composer, setCompositionLocals, bodyLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bodyHash)) {
                n.F0_2.o(bodyHash, composer, bodyHash, updateBlock);
            }
            Q.d_2.set(composer, setModifier, bodyMaterialized);
            composer.startReplaceGroup(-252047738);
            // The large title appears only when collapsingTitle is true. It is drawn with the same
            // title string and forwards titleChanged, the title's slot bits.
            if (collapsingTitle) {
                composer.startReplaceGroup(58184447);
                TextStyle largeTitleStyle = AppTheme.textStyle(28.0F, 700, 0L, TextUnitKt.getEm(-0.025), 1.1F, composer, 4);
                composer.endReplaceGroup();
                float sidePadding = 20;
                M.x_2.Text(title, androidx.compose.foundation.layout.b_2.padding(companion, sidePadding, 2,
                        sidePadding, 0.0F, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        largeTitleStyle, 65532, composer, titleChanged, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-252043548);
            // The subtitle text receives dirtyAll >> 3 & 0xe, which moves the subtitle slot (bits
            // 4 to 6) into the first-parameter position.
            if (subtitleValue != null) {
                composer.startReplaceGroup(-1794834665);
                ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
                composer.endReplaceGroup();
                TextStyle subtitleStyle = AppTheme.textStyle(13.0F, 400, colors.textSecondary, 0L, 1.4F, composer, 8);
                float sidePadding = 20;
                M.x_2.Text(subtitleValue, androidx.compose.foundation.layout.b_2.padding(companion, sidePadding, 4,
                        sidePadding, 0.0F, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleStyle, 65532, composer, dirtyAll >> 3 & 0xe, 0);
            }
            composer.endReplaceGroup();
            // dirtyAll >> 9 & 0x70 moves the content slot (bits 13 to 15) to bits 4 to 6, the
            // second-parameter slot of content.invoke; 6 marks the column scope static.
            content.invoke(columnScope, composer, 6 | dirtyAll >> 9 & 0x70);
            // Adds 40 of empty height after the content, inside the scrolling column.
            androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(companion, 40),composer, 0);
            // The two endNode calls close the body column first and then the outer column,
            // mirroring the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SwitchContent(title, subtitleValue, collapsingTitle, actionsValue, (androidx.compose.runtime.internal.ComposableLambdaImpl) content,
                    changed, defaults));
        }
    }

    /**
     * Draws one settings row whose interaction is chosen in priority order. A non-null checked
     * makes the whole row a toggle that calls onCheckedChange; otherwise a destination or onClick
     * makes it clickable through a remembered RouteClick; otherwise it is inert. Like
     * DividedContent, it takes one count from the section counter to decide its top divider. With
     * centered true only the title is drawn; otherwise leading, icon, the title and subtitle
     * column, value text, trailing, switch and chevron follow in that order.
     */
    public static final void SettingsItem(String title, String subtitle, String icon, Color iconTint,
            boolean iconFilled, String value, Boolean checked, Function1 onCheckedChange, boolean showChevron,
            boolean centered, Color titleColor, int titleWeight, Function2 leading, Function2 trailing,
            MailKey destination, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(-608847366);
        // changed covers the ten parameters from title to centered (bits 1 to 30), and changed1
        // covers titleColor to onClick. Defaults bits follow parameter order, from 2 for subtitle
        // to 0x8000 for onClick; title has no default.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        if (iconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        int iconTintDefault = defaults & 8;
        if (iconTintDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(iconTint) ? 2048 : 1024;
        }
        int iconFilledDefault = defaults & 0x10;
        if (iconFilledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(iconFilled) ? 16384 : 8192;
        }
        int valueDefault = defaults & 0x20;
        if (valueDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(value) ? 131072 : 65536;
        }
        int checkedDefault = defaults & 0x40;
        if (checkedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(checked) ? 1048576 : 524288;
        }
        int checkedChangeDefault = defaults & 0x80;
        if (checkedChangeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 8388608 : 4194304;
        }
        int chevronDefault = defaults & 0x100;
        if (chevronDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(showChevron) ? 67108864 : 33554432;
        }
        int centeredDefault = defaults & 0x200;
        if (centeredDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(centered) ? 536870912 : 268435456;
        }
        int titleColorDefault = defaults & 0x400;
        int dirty1;
        if (titleColorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(titleColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int weightDefault = defaults & 0x800;
        if (weightDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(titleWeight) ? 32 : 16;
        }
        int leadingDefault = defaults & 0x1000;
        if (leadingDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(leading) ? 256 : 128;
        }
        int trailingDefault = defaults & 0x2000;
        if (trailingDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(trailing) ? 2048 : 1024;
        }
        int destinationDefault = defaults & 0x4000;
        if (destinationDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            // Bit 0x8000 of changed1 switches the destination comparison to changedInstance, as
            // bit 0x40 does for ItemList's selected.
            dirty1 |= ((changed1 & 0x8000) == 0 ? composer.changed(destination) : composer.changedInstance(destination))
                    ? 16384 : 8192;
        }
        int onClickDefault = defaults & 0x8000;
        if (onClickDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        String subtitleValue;
        String iconValue;
        Color iconTintValue;
        String valueText;
        Boolean checkedValue;
        Function1 onCheckedChangeValue;
        Color titleColorValue;
        Function2 leadingValue;
        Function2 trailingValue;
        Function0 onClickValue;
        MailKey destinationValue;
        // Skipping requires all ten slots of dirty and all six of dirty1 to read unchanged or
        // static, with bit 0 clear in both masks. On the skip path the raw arguments are kept for
        // the restart block, and the defaults mask reapplies the fallbacks next time.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            subtitleValue = subtitle;
            iconValue = icon;
            iconTintValue = iconTint;
            valueText = value;
            checkedValue = checked;
            onCheckedChangeValue = onCheckedChange;
            titleColorValue = titleColor;
            leadingValue = leading;
            trailingValue = trailing;
            onClickValue = onClick;
            destinationValue = destination;
        } else {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            } else {
                subtitleValue = subtitle;
            }
            if (iconDefault != 0) {
                iconValue = null;
            } else {
                iconValue = icon;
            }
            if (iconTintDefault != 0) {
                iconTintValue = null;
            } else {
                iconTintValue = iconTint;
            }
            if (iconFilledDefault != 0) {
                iconFilled = false;
            }
            if (valueDefault != 0) {
                valueText = null;
            } else {
                valueText = value;
            }
            if (checkedDefault != 0) {
                checkedValue = null;
            } else {
                checkedValue = checked;
            }
            if (checkedChangeDefault != 0) {
                onCheckedChangeValue = null;
            } else {
                onCheckedChangeValue = onCheckedChange;
            }
            if (chevronDefault != 0) {
                showChevron = false;
            }
            if (centeredDefault != 0) {
                centered = false;
            }
            // A defaulted titleColor becomes null, which the title text later replaces with
            // colors.text. titleWeight falls back to 400.
            titleColorValue = titleColorDefault != 0 ? null : titleColor;
            if (weightDefault != 0) {
                titleWeight = 400;
            }
            if (leadingDefault != 0) {
                leadingValue = null;
            } else {
                leadingValue = leading;
            }
            if (trailingDefault != 0) {
                trailingValue = null;
            } else {
                trailingValue = trailing;
            }
            if (destinationDefault != 0) {
                destinationValue = null;
            } else {
                destinationValue = destination;
            }
            if (onClickDefault != 0) {
                onClickValue = null;
            } else {
                onClickValue = onClick;
            }
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            // Read on every composition; only RouteClick, built for clickable rows, receives it.
            ConversationViewModel controller = (ConversationViewModel) composer.consume(controllerLocal);
            CounterHolder counter = (CounterHolder) composer.consume(firstPassLocal);
            composer.startReplaceGroup(1414629867);
            Object firstRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstRemembered == empty) {
                // The same remembered first-row check as DividedContent. RowKt should use one or
                // the other, because each consumes one count.
                firstRemembered = counter.count++ == 0;
                composer.updateRememberedValue(firstRemembered);
            }
            boolean isFirst = (Boolean) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1414630946);
            // Only a row that found the counter above zero draws the divider. The Divider sits in
            // its own replace group, so it can appear or disappear without shifting the row's
            // later slots.
            if (!isFirst) {
                Divider(0, composer, false);
            }
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowBase = androidx.compose.foundation.layout.c_2.heightIn(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 52, 0.0F, 2);
            Modifier clickModifier;
            // A non-null checked wins over destination and onClick: the row becomes toggleable
            // with the current value, and RouteClick is not attached. Example: with checked true
            // and a destination set, a tap toggles, yet the chevron still shows because
            // destination is non-null.
            if (checkedValue != null) {
                composer.startReplaceGroup(1414636433);
                boolean checkedState = checkedValue;
                Role switchRole = androidx.compose.foundation.a_2.role(2);
                composer.startReplaceGroup(1414637766);
                // (dirty & 0x1c00000) == 8388608 holds only when the onCheckedChange slot reads
                // changed. That rebuilds the BooleanCallbackAction; otherwise the remembered one
                // is reused.
                boolean callbackChanged = (dirty & 0x1c00000) == 8388608;
                Object toggleRemembered = composer.rememberedValue();
                if (callbackChanged || toggleRemembered == empty) {
                    toggleRemembered = new BooleanCallbackAction(1, onCheckedChangeValue);
                    composer.updateRememberedValue(toggleRemembered);
                }
                Function1 onToggle = (Function1) toggleRemembered;
                composer.endReplaceGroup();
                clickModifier = androidx.compose.foundation.selection.a_2.toggleable(companion, checkedState, true, switchRole, onToggle);
                composer.endReplaceGroup();
            } else if (destinationValue == null && onClickValue == null) {
                composer.startReplaceGroup(1414643798);
                composer.endReplaceGroup();
                clickModifier = companion;
            } else {
                composer.startReplaceGroup(1414640699);
                Role buttonRole = androidx.compose.foundation.a_2.role(0);
                composer.startReplaceGroup(1414641629);
                // destination counts as changed when its slot reads changed, or when bit 0x8000
                // requests an instance check that differs. onClick counts when its slot reads
                // changed. The non-short-circuit | runs composer.changed(controller) on every
                // composition, so that comparison keeps a fixed place in the slot sequence.
                boolean clickChanged = ((dirty1 & 0xe000) == 16384
                        || (dirty1 & 0x8000) != 0 && composer.changedInstance(destinationValue))
                        | composer.changed(controller) | (dirty1 & 0x70000) == 131072;
                Object clickRemembered = composer.rememberedValue();
                if (clickChanged || clickRemembered == empty) {
                    clickRemembered = new RouteClick(destinationValue, onClickValue, controller);
                    composer.updateRememberedValue(clickRemembered);
                }
                Function0 onItemClick = (Function0) clickRemembered;
                composer.endReplaceGroup();
                clickModifier = androidx.compose.foundation.a_2.clickable(companion, false, null, buttonRole, onItemClick, 3);
                composer.endReplaceGroup();
            }
            Modifier rowModifier = rowBase.then(clickModifier);
            composer.startReplaceGroup(1414646064);
            // The semantics block is remembered once, with no inputs. semantics is applied with
            // mergeDescendants true, so the row's children are merged into one semantics node.
            Object semanticsRemembered = composer.rememberedValue();
            if (semanticsRemembered == empty) {
                semanticsRemembered = new SwitchMapper(6);
                composer.updateRememberedValue(semanticsRemembered);
            }
            Function1 semanticsBlock = (Function1) semanticsRemembered;
            composer.endReplaceGroup();
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.padding(
                    SemanticsModifierKt.semantics(rowModifier, true, semanticsBlock), 16, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // centered uses Arrangement.Center, so the lone title sits in the middle of the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    centered ? Arrangement.INSTANCE.getCenter() : A.k_2.spacedBy(14), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setCompositionLocals, rowLocals);
            Function2 updateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                n.F0_2.o(rowHash, composer, rowHash, updateBlock);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both branches close the inner group 323416452 exactly once: the centered branch
            // after its text, the other branch immediately, before opening its own groups. The
            // outer group 1435999572 closes at the end of either branch.
            composer.startReplaceGroup(1435999572);
            composer.startReplaceGroup(323416452);
            if (centered) {
                TextStyle centeredStyle = AppTheme.textStyle(15.5F, 600, colors.accent, 0L, null, composer, 24);
                // Centered rows show only the title, in colors.accent at weight 600. leading,
                // icon, subtitle, value, trailing, switch and chevron are all left out even when
                // given.
                M.x_2.Text(title, androidx.compose.foundation.layout.b_2.padding(companion, 0.0F, 15, 1), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, centeredStyle, 65532, composer,
                        dirty & 0xe | 0x30, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.endReplaceGroup();
                composer.startReplaceGroup(323421717);
                if (leadingValue != null) {
                    // dirty1 >> 6 & 0xe moves the leading slot (bits 7 to 9 of dirty1) into the
                    // first-parameter position.
                    leadingValue.invoke(composer, dirty1 >> 6 & 0xe);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(323422443);
                if (iconValue != null) {
                    Modifier iconBoxModifier = ComposeComponentsKt.clearSemantics(
                            androidx.compose.foundation.layout.c_2.width(companion, 22));
                    MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int iconHash = composer.getCompoundKeyHash();
                    CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
                    Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, setMeasurePolicy, iconPolicy);
                    Q.d_2.set(composer, setCompositionLocals, iconLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iconHash)) {
                        n.F0_2.o(iconHash, composer, iconHash, updateBlock);
                    }
                    Q.d_2.set(composer, setModifier, iconMaterialized);
                    long tint;
                    // Without iconTint, the icon falls back to colors.textSecondary.
                    if (iconTintValue != null) {
                        tint = j0.s_2.unbox(iconTintValue);
                    } else {
                        tint = colors.textSecondary;
                    }
                    // dirty >> 6 & 0xe moves the icon slot to the first position, 0x180 marks the
                    // literal size 22.0F in the third position as static, and dirty & 0xe000 keeps
                    // iconFilled's slot, which is the fifth argument in both calls.
                    SettingsWidgets.Icon(iconValue, null, 22.0F, tint, iconFilled, false, composer,
                            dirty >> 6 & 0xe | 0x180 | dirty & 0xe000, 34);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // The text column takes weight with fill, so the value, trailing, switch and
                // chevron that follow are pushed to the row's end.
                Modifier textColumnModifier = androidx.compose.foundation.layout.b_2.padding(rowScope.weight(Modifier.Companion, 1.0F, true), 0.0F, 12,
                        1);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                        composer, 0);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
                Q.d_2.set(composer, setCompositionLocals, columnLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    n.F0_2.o(columnHash, composer, columnHash, updateBlock);
                }
                Q.d_2.set(composer, setModifier, columnMaterialized);
                // A null titleColorValue falls back to colors.text. titleWeight goes straight into
                // the style and is 400 unless given.
                M.x_2.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(15.5F, titleWeight,
                                titleColorValue != null ? j0.s_2.unbox(titleColorValue) : colors.text, 0L, null,
                                composer, 24), 65534,
                        composer, dirty & 0xe, 0);
                composer.startReplaceGroup(-1014122004);
                if (subtitleValue != null) {
                    TextStyle subtitleStyle = AppTheme.textStyle(13.0F, 400, colors.textSecondary, 0L, null, composer,
                            24);
                    // dirty >> 3 & 0xe forwards the subtitle slot (bits 4 to 6) as the
                    // first-parameter bits.
                    M.x_2.Text(subtitleValue, androidx.compose.foundation.layout.b_2.padding(companion, 0.0F, 1,
                            0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            subtitleStyle, 65532, composer, dirty >> 3 & 0xe | 0x30, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.startReplaceGroup(323436984);
                // valueText is drawn after the text column, on the row's end side rather than
                // under the title. dirty >> 15 & 0xe forwards its slot (bits 16 to 18).
                if (valueText != null) {
                    M.x_2.Text(valueText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                            null, AppTheme.textStyle(14.5F, 400, colors.textSecondary, 0L, null, composer, 24), 57342,
                            composer, dirty >> 15 & 0xe, 3072);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(323439925);
                if (trailingValue != null) {
                    trailingValue.invoke(composer, dirty1 >> 9 & 0xe);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(323440518);
                // The switch is shown whenever checked is non-null, the same test that made the
                // row toggleable. dirty >> 18 & 0xe forwards the checked slot (bits 19 to 21).
                if (checkedValue != null) {
                    Modifier toggleBoxModifier = ComposeComponentsKt.clearSemantics(companion);
                    MeasurePolicy togglePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int toggleHash = composer.getCompoundKeyHash();
                    CompositionLocalMap toggleLocals = composer.getCurrentCompositionLocalMap();
                    Modifier toggleMaterialized = ComposedModifierKt.materializeModifier(composer, toggleBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, setMeasurePolicy, togglePolicy);
                    Q.d_2.set(composer, setCompositionLocals, toggleLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), toggleHash)) {
                        n.F0_2.o(toggleHash, composer, toggleHash, updateBlock);
                    }
                    Q.d_2.set(composer, setModifier, toggleMaterialized);
                    ComposeComponentsKt.ToggleSwitch(checkedValue, null, composer, dirty >> 18 & 0xe, 2);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(323442682);
                // The chevron appears when showChevron is set or whenever a destination is set.
                // 390 is 6 for the literal name plus 0x180 for the literal size.
                if (showChevron || destinationValue != null) {
                    long chevronColor = colors.textTertiary;
                    SettingsWidgets.Icon("chevron_right", ComposeComponentsKt.clearSemantics(companion), 20.0F, chevronColor, false,
                            false, composer, 390, 48);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // OutlinedTextField is the restart block for this row, built from the resolved values
            // and the incoming changed, changed1 and defaults masks.
            scopeUpdate.updateScope(new OutlinedTextField(title, subtitleValue, iconValue, iconTintValue, iconFilled,
                    valueText, checkedValue, onCheckedChangeValue, showChevron, centered, titleColorValue,
                    titleWeight, leadingValue, trailingValue, destinationValue, onClickValue, changed, changed1,
                    defaults));
        }
    }

    /**
     * Draws a 1-high separator in colors.separator. It starts at a 52 inset inside sections with
     * icons and at 16 otherwise. changed is the first argument and flag the last; only bit 0 of
     * changed, a forced recomposition, prevents the skip.
     */
    public static final void Divider(int changed, Composer composer, boolean flag) {
        composer.startRestartGroup(-63614218);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The cast requires the local to hold a non-null Boolean wherever a Divider is
            // composed.
            boolean inset = (Boolean) composer.consume(compactLocal);
            // 52 equals SettingsItem's 16 side inset plus its 22 icon box and 14 spacing, so the
            // line starts under the title text. RowKt without icons use 16.
            Modifier lineModifier = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.b_2.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), inset ? 52 : 16, 0.0F,
                    0.0F, 0.0F, 14), 1);
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            BoxKt.Box(androidx.compose.foundation.a_2.background(lineModifier, colors.separator, RectangleShapeKt.getRectangleShape()),
                    composer, 0);
            // flag is set to false only after the body has composed; the restart FlagContent
            // receives whichever value applies.
            flag = false;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new FlagContent(changed, flag));
        }
    }

    /**
     * Draws text upper-cased in a 12.5-size, 600-weight, textTertiary style with 0.06em letter
     * spacing. modifier falls back to Modifier.Companion when defaults bit 2 is set.
     */
    public static final void CapsLabel(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-2027196763);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            // Locale.ROOT keeps the result independent of the device language; language-specific
            // rules, such as the Turkish dotted and dotless i, would otherwise change letters.
            String upperCase = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            composer.startReplaceGroup(-454916957);
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            TextStyle style = AppTheme.textStyle(12.5F, 600, colors.textTertiary, TextUnitKt.getEm(0.06), null, composer, 16);
            composer.endReplaceGroup();
            float horizontalPadding = 20;
            // The changed mask passed here is 0 because the upper-cased string is a new value, so
            // text's slot bits do not describe it. The restart block still receives the text as
            // given.
            M.x_2.Text(upperCase, androidx.compose.foundation.layout.b_2.padding(modifierValue, horizontalPadding,
                    14, horizontalPadding, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, 65532, composer, 0, 0);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new MixedContent(changed, defaults, 0, modifierValue, text));
        }
    }

    /**
     * Draws a labelled text input: a full-width surface card with 14-radius corners and a border
     * drawn behind it by FieldBorder, which receives the colours and the focus state. The card
     * holds the label above a call to a.a_2.e, which receives value, onValue, the placeholder,
     * fieldFlag, maxLines, a focus callback and singleLine as the negation of multiline. Defaults:
     * 0x10 placeholder "", 0x20 fieldFlag false, 0x40 maxLines 1, 0x80 multiline false. value and
     * onValue must be non-null.
     */
    public static final void InputField(String label, String value, Function1 onValue, Modifier modifier,
            String placeholder, boolean fieldFlag, int maxLines, boolean multiline, boolean reserved,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValue, "onValue");
        composer.startRestartGroup(657416366);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changedInstance(onValue) ? 256 : 128;
        }
        // The modifier slot (0xc00) is marked static before any comparison, so it never blocks
        // skipping.
        int dirty = dirtyBase | 0xc00;
        int placeholderDefault = defaults & 0x10;
        String placeholderValue;
        if (placeholderDefault != 0) {
            dirty = dirtyBase | 0x6c00;
            placeholderValue = placeholder;
        } else if ((changed & 0x6000) == 0) {
            placeholderValue = placeholder;
            dirty |= composer.changed(placeholder) ? 16384 : 8192;
        } else {
            placeholderValue = placeholder;
        }
        int flagDefault = defaults & 0x20;
        if (flagDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(fieldFlag) ? 131072 : 65536;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 1048576 : 524288;
        }
        int multilineDefault = defaults & 0x80;
        if (multilineDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(multiline) ? 8388608 : 4194304;
        }
        // The reserved slot (0x6000000) is likewise forced static. 0x2492493 then tests bit 0 and
        // the unchanged bit of all nine slots.
        int dirtyAll = dirty | 0x6000000;
        Modifier modifierValue;
        if ((dirtyAll & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            placeholderValue = placeholderDefault != 0 ? "" : placeholderValue;
            if (flagDefault != 0) {
                fieldFlag = false;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (multilineDefault != 0) {
                multiline = false;
            }
            composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            // The focus flag lives in a remembered MutableState that starts false. It is the state
            // shared between the focus callback, which writes it, and FieldBorder, which receives
            // it.
            Object focusedRemembered = ComposerUtilsKt.nextRememberedValue(-681816788, composer, false);
            Object empty = Composer.Companion.getEmpty();
            if (focusedRemembered == empty) {
                focusedRemembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedRemembered);
            }
            MutableState focused = (MutableState) focusedRemembered;
            composer.endReplaceGroup();
            float cornerRadius = 14;
            androidx.compose.foundation.shape.RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(cornerRadius);
            Modifier fieldBackground = androidx.compose.foundation.a_2.background(ClipKt.clip(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(
                            androidx.compose.foundation.layout.b_2.padding(companion, 16, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12, 7),
                            1.0F), shape), colors.surface, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(-681806577);
            // Because the reserved slot always reads 0x6000000, the first test never holds, so
            // only a change in colors creates a new FieldBorder. Focus changes reach it through
            // the MutableState instead of by rebuilding the block.
            boolean borderChanged = (dirtyAll & 0xe000000) == 67108864 | composer.changed(colors);
            Object borderRemembered = composer.rememberedValue();
            if (borderChanged || borderRemembered == empty) {
                borderRemembered = new FieldBorder(colors, focused);
                composer.updateRememberedValue(borderRemembered);
            }
            Function1 drawBorder = (Function1) borderRemembered;
            composer.endReplaceGroup();
            Modifier fieldModifier = androidx.compose.foundation.layout.b_2.padding(
                    fieldBackground.then(androidx.compose.ui.draw.DrawModifierKt.drawBehind(companion, drawBorder)), cornerRadius, 8);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, fieldModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Q.d_2.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            Function2 updateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                n.F0_2.o(columnHash, composer, columnHash, updateBlock);
            }
            Q.d_2.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
            M.x_2.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(12.0F, 500, colors.textSecondary, 0L, null, composer, 24), 65534, composer,
                    dirtyAll & 0xe, 0);
            boolean singleLine = !multiline;
            // multiline chooses a heightIn of 80 for the input, otherwise a height of 26.
            // singleLine is passed as its negation.
            Modifier inputModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F)
                    .then(multiline ? androidx.compose.foundation.layout.c_2.heightIn(companion, 80, 0.0F, 2)
                            : androidx.compose.foundation.layout.c_2.height(companion, 26));
            composer.startReplaceGroup(-47201255);
            Object focusRemembered = composer.rememberedValue();
            // Created once, with no inputs. It can stay fixed because it captures only focused,
            // which is itself remembered.
            if (focusRemembered == empty) {
                // Keeps focused in step with the field's focus.
                focusRemembered = (Function1<androidx.compose.ui.focus.FocusState, kotlin.Unit>) focusState -> {
                    focused.setValue(focusState.isFocused());
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(focusRemembered);
            }
            Function1 onFocusChanged = (Function1) focusRemembered;
            composer.endReplaceGroup();
            // shifted realigns several slots at once. value (bits 4 to 6) and onValue (7 to 9)
            // drop to the first two positions, and placeholder (13 to 15) to the fourth. 0x6006000
            // marks the literal 16.0F in the fifth position and the focus callback in the ninth as
            // static, and dirtyAll << 3 & 0x380000 moves fieldFlag (16 to 18) to the seventh. The
            // second mask, dirtyAll >> 18 & 0xe, carries maxLines (19 to 21) into the first slot
            // of the next group, the eleventh argument.
            int shifted = dirtyAll >> 3;
            a.a_2.e(value, onValue, inputModifier, placeholderValue, 16.0F, 0, fieldFlag, singleLine,
                    onFocusChanged, null, maxLines, null, composer,
                    shifted & 0x1c00 | (shifted & 0xe | 0x6006000 | shifted & 0x70) | dirtyAll << 3 & 0x380000,
                    dirtyAll >> 18 & 0xe, 2592);
            composer.endNode();
            modifierValue = companion;
            reserved = false;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SettingsFieldContent(label, value, onValue, modifierValue, placeholderValue, fieldFlag,
                    maxLines, multiline, reserved, changed, defaults));
        }
    }

    /**
     * Returns the same ProvidableCompositionLocal as controllerLocal, for callers that provide or
     * read the controller through a getter.
     */
    public static final ProvidableCompositionLocal getController() {
        return controllerLocal;
    }

    /**
     * Adds a draw-behind DrawBehindAction carrying the colour when visible, and returns the
     * modifier unchanged otherwise. Bit 4 of defaults forces visible to true whatever show says;
     * ScreenHeader passes 2, so its showDivider decides. Example: show false with defaults 4 still
     * draws. A null modifier throws from checkNotNullParameter.
     */
    public static Modifier drawHairlineBottom(Modifier modifier, long color, boolean show, int defaults) {
        float strokeOffset = 0;
        boolean visible = (defaults & 4) != 0 ? true : show;
        Intrinsics.checkNotNullParameter(modifier, "$this$hairlineBottom");
        return visible ? androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, new DrawBehindAction(color, strokeOffset, 1))
                : modifier;
    }

    /**
     * Always adds the draw-behind. It differs from drawHairlineBottom only in the last
     * DrawBehindAction argument, 0 rather than 1, and has no visibility switch.
     */
    public static Modifier drawHairlineTop(long color, Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "$this$hairlineTop");
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, new DrawBehindAction(color, 0, 0));
    }
}
