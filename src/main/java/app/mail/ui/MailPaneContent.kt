package app.mail.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.animation.AnimatedVisibilityScope
import components.Controls
import components.ListItems
import components.StateToggle
import compose.ComposeHelpers
import data.AddAccountAction
import data.AppState
import data.FilterRule
import data.Message
import data.SelectProviderAction
import data.Signature
import editing.EditorAction
import editing.EditorController
import editor.Editor
import androidx.compose.ui.graphics.Color
import graphics.Graphics
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import layout.ColumnLayout
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.TextKt
import actions.FoldState
import actions.MessageScreen
import model.ModelAction
import model.Notice
import model.OpenAccountAction
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers
import screens.Banners
import screens.ClearHistoryAction
import screens.Names
import screens.ProviderLogo
import screens.SignatureViews
import screens.TemplateAction
import androidx.compose.foundation.ScrollKt
import selection.SelectionState
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import theme.AppColors
import theme.TextStyles
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.unit.Constraints
import widgets.Widgets

// Composable content blocks selected by kind; p1 is the receiver scope, p2 the composer and p3 the changed flags.
class MailPaneContent(val first: Any?, val kind: Int, val second: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Shortcut for block 6: the view model goes in first and the app state in second, the reverse
     * of the argument order here.
     */
    constructor(state: AppState, viewModel: ConversationViewModel) : this(viewModel, 6, state)

    /**
     * Every block returns Unit. Inside a block, each startReplaceGroup must be closed by
     * end(false), and each startReusableNode by end(true), in the same nesting order. Otherwise
     * the slot table and node tree fall out of step.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the caller left bits 1-2 unset, they are filled from composer.changed(scope):
                // 4 if the scope changed, 2 if not. The body is skipped only when the masked value
                // is 18 (scope unchanged, bit 0x10 set, bit 0 clear) and the composer allows
                // skipping.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val constraints = scope.constraints
                    // An unbounded width is treated as infinite, so it always counts as wide.
                    val maxWidth = if (Constraints.getHasBoundedWidth(constraints)) {
                        scope.density.toDp(Constraints.maxWidth(constraints))
                    } else {
                        Float.POSITIVE_INFINITY
                    }
                    // 600 dp and above is wide, so exactly 600 is wide.
                    val isWide = maxWidth.compareTo(600f) >= 0
                    composer.startReplaceGroup(649606638)
                    val viewModel = first as ConversationViewModel
                    // The effect object is rebuilt only when the view model or the width class
                    // changes. sideEffect still runs it after every committed composition.
                    val layoutChanged = composer.changed(viewModel) or composer.changed(isWide)
                    var wideEffect = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (layoutChanged || wideEffect === empty) {
                        wideEffect = WideLayoutEffect(viewModel, isWide)
                        composer.updateRememberedValue(wideEffect)
                    }
                    composer.end(false)
                    RuntimeHelpers.sideEffect(wideEffect as Function0<*>, composer)
                    val foldState = viewModel.foldState.value as FoldState
                    // Tabletop needs a fold that is present, half open and not vertical.
                    val tabletop = foldState.present && foldState.halfOpen && !foldState.vertical
                    val state = viewModel.state
                    // Order matters here. Tabletop wins but only on a MessageScreen. Split needs
                    // all three of: wide width, split enabled in config, and an open message.
                    // Anything else is Single.
                    val mode = if (tabletop && viewModel.currentScreen() is MessageScreen) {
                        PaneMode.Tabletop
                    } else if (isWide && state.config().splitEnabled && viewModel.hasOpenMessage()) {
                        PaneMode.Split
                    } else {
                        PaneMode.Single
                    }
                    // Mode, width class and fold state seen at the last layout pass
                    composer.startReplaceGroup(649621542)
                    // Created once with the current values, so the first comparison below finds
                    // lastMode == mode and does not animate. The array is mutated in place
                    // afterwards.
                    var snapshot = composer.rememberedValue()
                    if (snapshot === empty) {
                        snapshot = arrayOf<Any?>(mode, isWide, foldState)
                        composer.updateRememberedValue(snapshot)
                    }
                    val previous = snapshot as Array<Any?>
                    composer.end(false)
                    // The mode to animate from, or null when the change should not be animated
                    composer.startReplaceGroup(649624401)
                    val modeChanged = composer.changed(mode)
                    var transitionFrom = composer.rememberedValue()
                    // Recomputed only when mode changes (or on first use). While mode stays the
                    // same, the last computed fromMode is kept.
                    if (modeChanged || transitionFrom === empty) {
                        val lastMode = previous[0] as PaneMode
                        // Compares against the width class and fold state held in the snapshot,
                        // not against the previous composition.
                        val sizeChanged = !(previous[1] == isWide && previous[2] == foldState)
                        // Written before the decision is stored, so the next mode change compares
                        // with this mode.
                        previous[0] = mode
                        var from: PaneMode? = null
                        // A mode change alone does not animate. Opening a message on a wide screen
                        // (Single to Split, same size) stays static, while a rotation or fold that
                        // causes it animates. Entering or leaving Tabletop animates regardless of
                        // size. Both the config flag and the non-restoring state are also
                        // required.
                        if (lastMode != mode &&
                            (sizeChanged || mode == PaneMode.Tabletop || lastMode == PaneMode.Tabletop) &&
                            state.config().animateTransitions && !viewModel.restoring
                        ) {
                            from = lastMode
                        }
                        composer.updateRememberedValue(from)
                        transitionFrom = from
                    }
                    val fromMode = transitionFrom as PaneMode?
                    composer.end(false)
                    composer.startReplaceGroup(649636669)
                    // previous is the same remembered array on every pass, so in practice this
                    // rebuilds only when isWide or foldState changes.
                    val stateChanged = composer.changedInstance(previous) or composer.changed(isWide) or composer.changed(foldState)
                    var update = composer.rememberedValue()
                    if (stateChanged || update === empty) {
                        update = PaneStateUpdate(previous, isWide, foldState)
                        composer.updateRememberedValue(update)
                    }
                    composer.end(false)
                    // Runs after this composition commits. Anything it records is therefore not
                    // seen by the comparison above during this pass.
                    RuntimeHelpers.sideEffect(update as Function0<*>, composer)
                    // Dispatch is by ordinal: 0 Single, 1 Split, 2 Tabletop. Reordering the
                    // PaneMode constants would send each mode to the wrong pane.
                    when (mode.ordinal) {
                        0 -> {
                            composer.startReplaceGroup(649639515)
                            // Single pane takes no fold state. Split and Tabletop need it for
                            // hinge-aware layout.
                            SinglePane(viewModel, second as Function1<*, *>, fromMode, composer, 0)
                            composer.end(false)
                        }
                        1 -> {
                            composer.startReplaceGroup(649641537)
                            SplitPane(first as ConversationViewModel, second as Function1<*, *>, fromMode, foldState, composer, 0)
                            composer.end(false)
                        }
                        2 -> {
                            composer.startReplaceGroup(649643844)
                            TabletopPane(first as ConversationViewModel, second as Function1<*, *>, fromMode, foldState, composer, 0)
                            composer.end(false)
                        }
                        else -> {
                            composer.startReplaceGroup(649638274)
                            composer.end(false)
                            // Unreachable while PaneMode has exactly three constants. The group is
                            // still opened and closed so the group structure stays balanced before
                            // throwing.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }

            1 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val root = Modifier.Companion.INSTANCE
                val sheetSize = SizeKt.heightIn(SizeKt.fillMaxWidth(SizeKt.widthIn(root, 0f, 640f, 1), 1f), 0f, 760f, 1)
                val cornerRadius = 26f
                val clipped = Widgets.clip(sheetSize, RoundedCornerShapeKt.RoundedCornerShape(cornerRadius, cornerRadius, 0f, 12))
                val colors = first as AppColors
                val rectangle = Graphics.RectangleShape
                val background = BackgroundKt.background(clipped, colors.sheetBackground, rectangle)
                composer.startReplaceGroup(43531676)
                var dismiss = composer.rememberedValue()
                // Created once with no keys, so the same dismiss action is reused for the life of
                // this slot.
                if (dismiss === Composer.Empty) {
                    dismiss = EditorAction(2)
                    composer.updateRememberedValue(dismiss)
                }
                composer.end(false)
                val sheetModifier = WindowInsetsPadding_androidKt.safeDrawingPadding(Controls.swipeToDismiss(background, dismiss as Function0<*>, composer))
                val centered = Alignment.Companion.CenterHorizontally
                val top = Arrangement.Top
                val columnPolicy = ColumnLayout.measurePolicy(top, centered, composer, 48)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ComposedModifierKt.materialize(composer, sheetModifier)
                val factory = ComposeUiNode.Companion.Constructor
                // Outer sheet column. It stays open until the final end(true), so the drag handle
                // and the scrolling content become its children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                RuntimeHelpers.update(composer, setMeasurePolicy, columnPolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                RuntimeHelpers.update(composer, setLocals, locals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                // The key hash is written on insertion, or when it differs from the remembered
                // one. Otherwise an unchanged node is left alone.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.Companion.SetModifier
                RuntimeHelpers.update(composer, setModifier, materialized)
                Widgets.DragHandle(composer, 0)
                val contentModifier = PaddingKt.padding(
                    ScrollKt.verticalScroll(SizeKt.fillMaxWidth(root, 1f), ScrollKt.rememberScrollState(composer)),
                    0f, 0f, 0f, 12f, 7
                )
                val contentPolicy = ColumnLayout.measurePolicy(top, Alignment.Companion.Start, composer, 0)
                val contentKeyHash = composer.compoundKeyHash
                val contentLocals = composer.currentCompositionLocalMap()
                val contentMaterialized = ComposedModifierKt.materialize(composer, contentModifier)
                // Inner scrolling column, closed by the first of the two end(true) calls.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.update(composer, setMeasurePolicy, contentPolicy)
                RuntimeHelpers.update(composer, setLocals, contentLocals)
                if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                }
                RuntimeHelpers.update(composer, setModifier, contentMaterialized)
                val notice = (second as Array<Notice?>)[0]
                // The group is entered even when there is no notice, so the slot layout is the
                // same with and without a banner.
                composer.startReplaceGroup(-389387057)
                if (notice != null) {
                    Banners.NoticeBanner(notice, composer, 0)
                }
                composer.end(false)
                // Closes the inner column, then the outer sheet. This must mirror the two
                // startReusableNode calls.
                composer.end(true)
                composer.end(true)
            }

            2 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fullWidth = SizeKt.fillMaxWidth(Modifier.Companion.INSTANCE, 1f)
                val colors = second as AppColors
                val outlined = ListItems.outline(colors.divider, fullWidth)
                val rectangle = Graphics.RectangleShape
                val toolbarModifier = PaddingKt.padding(BackgroundKt.background(outlined, colors.surface, rectangle), 8f, 2)
                Editor.Toolbar(first as EditorController, toolbarModifier, composer, 8)
            }

            3 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1347945725)
                    val items = first as List<*>
                    // Keyed on the list instance only. A new list with the same items still
                    // rebuilds the action.
                    val itemsChanged = composer.changedInstance(items)
                    var selectAll = composer.rememberedValue()
                    if (itemsChanged || selectAll === Composer.Empty) {
                        val selection = second as SelectionState
                        selectAll = ModelAction(selection, 9, items)
                        composer.updateRememberedValue(selectAll)
                    }
                    composer.end(false)
                    Controls.TextAction("Select all", selectAll as Function0<*>, null, 0L, null, 0f, 0f, composer, 6, 124)
                }
            }

            4 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val message = first as Message
                    val fromName = message.fromName
                    // A blank display name (empty or whitespace only) falls back to the address
                    // before cleaning.
                    val sender = Names.clean(if (fromName.isBlank()) message.fromAddress else fromName)
                    // Gives "sender · formatted date", joined by a middle dot with a space on each
                    // side.
                    val header = sender + " \u00b7 " + formatDate(message.date)
                    val style = TextStyles.style(13f, 400, (second as AppColors).secondaryText, 0L, null, composer, 24)
                    TextKt.Text(
                        header, PaddingKt.padding(Modifier.Companion.INSTANCE, 0f, 0f, 14f, 0f, 11), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532
                    )
                }
            }

            5 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val providers = listOf(
                        Triple("icloud", "iCloud Mail", Color(Graphics.color(4280316629L))),
                        Triple("ox", "OX App Suite", Color(Graphics.color(4281236847L))),
                        Triple("zoho", "Zoho Mail", Color(Graphics.color(4293141799L)))
                    )
                    for (provider in providers) {
                        val id = provider.first
                        val label = provider.second
                        val brandColor = provider.third.value
                        // Only the iCloud row gets a subtitle. The others show the label alone.
                        val subtitle = if (id == "icloud") "Includes your aliases and custom domains" else null
                        val logo = ComposableLambdaKt.rememberComposableLambda(1072468721, ProviderLogo(id, brandColor), composer)
                        composer.startReplaceGroup(729543817)
                        val viewModel = first as ConversationViewModel
                        // Rebuilt per provider when the view model or that provider's id changes.
                        // The replace group sits inside the loop, so each row gets its own
                        // remembered action.
                        val providerChanged = composer.changed(viewModel) or composer.changed(id)
                        var select = composer.rememberedValue()
                        if (providerChanged || select === Composer.Empty) {
                            val dialogState = second as MutableState<*>
                            select = SelectProviderAction(viewModel, id, dialogState, 9)
                            composer.updateRememberedValue(select)
                        }
                        composer.end(false)
                        ListItems.SettingsRow(
                            label, subtitle, null, null, false, null, null, null, true, false, null, 0, logo, null, null,
                            select as Function0<*>, composer, 100663296, 384, 28412
                        )
                    }
                }
            }

            6 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = second as AppState
                    // The count is shown as text in the row's trailing slot. An empty history
                    // shows "0".
                    val historyCount = state.searchHistory.size.toString()
                    composer.startReplaceGroup(245198138)
                    // Rebuilt when the state instance or the view model changes, so the action
                    // always clears the current state's history.
                    val stateChanged = composer.changedInstance(state)
                    val viewModel = first as ConversationViewModel
                    val anyChanged = stateChanged or composer.changed(viewModel)
                    var clear = composer.rememberedValue()
                    if (anyChanged || clear === Composer.Empty) {
                        clear = ClearHistoryAction(state, viewModel)
                        composer.updateRememberedValue(clear)
                    }
                    composer.end(false)
                    ListItems.SettingsRow(
                        "Clear search history", null, null, null, false, historyCount, null, null, false, false, null, 0,
                        null, null, null, clear as Function0<*>, composer, 6, 0, 32734
                    )
                }
            }

            7 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ruleState = first as MutableState<*>
                    val enabled = (ruleState.value as FilterRule).enabled
                    composer.startReplaceGroup(-538334614)
                    var toggleEnabled = composer.rememberedValue()
                    val empty = Composer.Empty
                    // Built once with no keys. The toggle is tied to the ruleState instance
                    // present on first composition, while enabled is re-read from it every pass.
                    if (toggleEnabled === empty) {
                        toggleEnabled = StateToggle(ruleState, 17)
                        composer.updateRememberedValue(toggleEnabled)
                    }
                    composer.end(false)
                    ListItems.SettingsRow(
                        "Turned on", null, null, null, false, null, enabled, toggleEnabled as Function1<*, *>, false, false, null, 0, null, null,
                        null, null, composer, 12582918, 0, 65342
                    )
                    val applyState = second as MutableState<*>
                    val applyToExisting = applyState.value as Boolean
                    composer.startReplaceGroup(-538330887)
                    var toggleApply = composer.rememberedValue()
                    // Same pattern as the rule toggle: created once and bound to the first
                    // applyState instance.
                    if (toggleApply === empty) {
                        toggleApply = StateToggle(applyState, 18)
                        composer.updateRememberedValue(toggleApply)
                    }
                    composer.end(false)
                    ListItems.SettingsRow(
                        "Also run on mail already in the inbox", null, null, null, false, null, applyToExisting, toggleApply as Function1<*, *>,
                        false, false, null, 0, null, null, null, null, composer, 12582918, 0, 65342
                    )
                }
            }

            8 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Inverted form of the usual skip test: compose unless bit 0 is clear, 0x10 is set
                // and the composer can skip.
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    composer.startReplaceGroup(-1163210937)
                    for (account in (first as AppState).accounts) {
                        val name = account.displayName
                        // A sync error adds a second line. With no error the subtitle is just the
                        // address.
                        val syncNote = if (account.syncError != null) "\nSync problem" else ""
                        val subtitle = account.address + syncNote
                        val color = Graphics.colorOf(account.color)
                        var type = account.type
                        // Accounts without a type are labelled IMAP.
                        if (type == null) {
                            type = "IMAP"
                        }
                        val accountId = account.id
                        // OpenAccountAction is not remembered, so a new one is created for each
                        // account on every pass.
                        ListItems.SettingsRow(
                            name, subtitle, "circle", Color(color), true, type, null, null, false, false, null, 0, null, null,
                            OpenAccountAction(accountId), null, composer, 24960, 0, 49088
                        )
                    }
                    // The account loop's group is closed before the "Add account" row, so that row
                    // always comes last and sits outside the repeated content.
                    composer.end(false)
                    val colors = second as AppColors
                    val accent = colors.accent
                    ListItems.SettingsRow(
                        "Add account", null, "add", Color(accent), false, null, null, null, false, false, Color(colors.accent),
                        600, null, null, AddAccountAction.INSTANCE, null, composer, 390, 24624, 46066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val root = Modifier.Companion.INSTANCE
                    val cardPadding = PaddingKt.padding(root, 16f)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materialize(composer, cardPadding)
                    val factory = ComposeUiNode.Companion.Constructor
                    // Card column with 16 dp padding. It holds the header row and then the
                    // preview.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                    RuntimeHelpers.update(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                    RuntimeHelpers.update(composer, setLocals, locals)
                    val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.SetModifier
                    RuntimeHelpers.update(composer, setModifier, materialized)
                    val headerModifier = PaddingKt.padding(root, 0f, 0f, 0f, 12f, 7)
                    val centerVertically = Alignment.Companion.CenterVertically
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = ComposedModifierKt.materialize(composer, headerModifier)
                    // Header row, closed by the first end(true) before the preview is added.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.update(composer, setMeasurePolicy, rowPolicy)
                    RuntimeHelpers.update(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.update(composer, setModifier, rowMaterialized)
                    val rowScope = RowScopeInstance.INSTANCE
                    val signature = first as Signature
                    val name = signature.name
                    val style = TextStyles.style(15f, 600, 0L, 0L, null, composer, 28)
                    TextKt.Text(
                        name, rowScope.weight(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65532
                    )
                    Controls.Icon("chevron_right", null, 0f, (second as AppColors).secondaryText, false, false, composer, 6, 54)
                    composer.end(true)
                    SignatureViews.SignaturePreview(signature, composer, 0)
                    // Closes the card column. The preview must be emitted before this to stay
                    // inside the card.
                    composer.end(true)
                }
            }

            else -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    for (template in (first as AppState).templates) {
                        val title = template.title
                        // Only "\n" is replaced. Other line breaks such as "\r" pass through into
                        // the preview.
                        var preview = template.body.replace("\n", " ")
                        // Bodies up to 60 characters are shown whole. A 75-character body becomes
                        // its first 60 characters plus "...", 63 in total.
                        if (preview.length > 60) {
                            preview = preview.take(60) + "..."
                        }
                        composer.startReplaceGroup(-2093491722)
                        val templateChanged = composer.changed(template)
                        var open = composer.rememberedValue()
                        // Keyed on the template only. The editor state captured on first use is
                        // kept until the template changes.
                        if (templateChanged || open === Composer.Empty) {
                            val editorState = second as MutableState<*>
                            open = TemplateAction(template, 0, editorState)
                            composer.updateRememberedValue(open)
                        }
                        composer.end(false)
                        ListItems.SettingsRow(
                            title, preview, "article", null, false, null, null, null, true, false, null, 0, null, null,
                            null, open as Function0<*>, composer, 100663680, 0, 32504
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
