/*
 * Renders one of several composable bodies, chosen by the kind given at construction, and reads
 * each body's inputs from first and second by casting them to the types that body expects. Kind 0
 * picks the inbox pane layout from the available width, the fold posture and user settings, and
 * remembers the last layout so it can decide whether a layout change is animated. Kinds 1 and 2
 * build a bottom sheet and an editor toolbar. Kinds 3 to 9, and the fallback for every other kind,
 * build rows for selection, message header, provider, search, rule, account, signature and
 * template screens. Most bodies skip when the changed flags and the composer allow it, and they
 * keep click callbacks in remembered slots that are rebuilt only when the values those callbacks
 * capture change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.mail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.animation.AnimatedVisibilityScope
import components.Controls
import app.ui.settings.SettingsComponents
import app.ui.settings.StateSetter
import app.mail3.MailRepository
import app.mail3.Rule
import app.mail3.MailMessage
import app.mail3.PendingAction
import app.mail3.Signature2
import com.mohamedrejeb.richeditor.model.RichTextState
import editor.Editor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.resume.Composables
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import actions.ActionRunner
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.mail.ui2.AccountTypeLabel
import app.mail.ui2.ComposeMessageKt
import app.mail.ui2.SettingsActions
import app.settings.MailScreensKt2
import app.ui.DateFormatter
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme.AppTheme
import app.theme.ColorScheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import screens.Names
import screens.TemplateAction
import widgets.Widgets

// Composable content blocks selected by kind; p1 is the receiver scope, p2 the composer and p3 the changed flags.
class MailPaneContent(val first: Any?, val kind: Int, val second: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 6 body, the clear-search-history row, with the view model as first and the
     * repository as second, which matches the casts in that branch.
     */
    constructor(state: MailRepository, viewModel: ConversationViewModel) : this(viewModel, 6, state)

    /**
     * Every branch casts p1, p2 and p3 without checks, so values that don't fit the kind fail with
     * a ClassCastException; whenever the method returns, it returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the 2 bit and the 4 bit of changed are both clear, the composer is asked
                // whether the scope changed, and the code ORs in 4 if it did or 2 if it didn't.
                // The body is skipped only when the 16 bit and the 2 bit are set, the 1 bit is
                // clear and the composer is skipping. Example: changed 16 with an unchanged scope
                // becomes 18, and 18 and 0x13 is 18, so the body is skipped.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val constraints = scope.constraints
                    // An unbounded width counts as infinite, which the 600 check below treats as
                    // wide; a bounded width uses its dp value.
                    val maxWidth = if (constraints.hasBoundedWidth) {
                        scope.maxWidth.value
                    } else {
                        Float.POSITIVE_INFINITY
                    }
                    // The comparison uses >= 0, so exactly 600 is wide and 599.9 is not.
                    val isWide = maxWidth.compareTo(600f) >= 0
                    composer.startReplaceGroup(649606638)
                    val viewModel = first as ConversationViewModel
                    // This callback captures the view model and isWide, and it is rebuilt only
                    // when either of them changes. It is recorded as a side effect, so it runs
                    // after this composition is applied rather than during it, on every pass that
                    // reaches this point.
                    val layoutChanged = composer.changed(viewModel) or composer.changed(isWide)
                    var wideEffect = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (layoutChanged || wideEffect === empty) {
                        wideEffect = app.ui.SetFlagAction(viewModel, isWide)
                        composer.updateRememberedValue(wideEffect)
                    }
                    composer.endReplaceGroup()
                    composer.recordSideEffect(wideEffect as () -> Unit)
                    val foldState = viewModel.foldState.value as FoldState
                    val tabletop = foldState.present && foldState.halfOpen && !foldState.vertical
                    val state = viewModel.repository
                    // Tabletop wins first, and it needs a present, half-open, non-vertical fold
                    // with a message as the current state. Split needs a wide layout, the twoPane
                    // setting and canAutoAdvance. Example: wide with twoPane on but canAutoAdvance
                    // false gives Single.
                    val mode = if (tabletop && viewModel.currentState is MessageKey) {
                        PaneMode.Tabletop
                    } else if (isWide && state.settings.twoPane && viewModel.canAutoAdvance()) {
                        PaneMode.Split
                    } else {
                        PaneMode.Single
                    }
                    // Mode, width class and fold state seen at the last layout pass
                    composer.startReplaceGroup(649621542)
                    // The array is created only on the first composition, seeded with the current
                    // values. It then stays the same instance and is changed in place; this block
                    // writes only entry 0.
                    var snapshot = composer.rememberedValue()
                    if (snapshot === empty) {
                        snapshot = arrayOf<Any?>(mode, isWide, foldState)
                        composer.updateRememberedValue(snapshot)
                    }
                    val previous = snapshot as Array<Any?>
                    composer.endReplaceGroup()
                    // The mode to animate from, or null when the change should not be animated
                    composer.startReplaceGroup(649624401)
                    val modeChanged = composer.changed(mode)
                    var transitionFrom = composer.rememberedValue()
                    // The transition source is recomputed only on the first pass or when mode
                    // differs from the last pass, so the same value is kept between mode changes.
                    // On the first pass, entry 0 was just seeded with mode, so lastMode equals
                    // mode and the result is null.
                    if (modeChanged || transitionFrom === empty) {
                        val lastMode = previous[0] as PaneMode
                        // This compares the width class and fold state with the ones held in the
                        // array; this branch never writes entries 1 and 2.
                        val sizeChanged = !(previous[1] == isWide && previous[2] == foldState)
                        // Entry 0 is updated before the decision, so the next mode change is
                        // compared against this mode.
                        previous[0] = mode
                        var from: PaneMode? = null
                        // An animation needs a real mode change, caused either by a size or fold
                        // change or by tabletop on either side, plus the fold animation setting on
                        // and a view model that is not dirty. Example: with width and fold
                        // matching the array, Split to Single after twoPane is turned off gives
                        // null. Single to Split after the width passes 600, while the array still
                        // holds not-wide, gives Single.
                        if (lastMode != mode &&
                            (sizeChanged || mode == PaneMode.Tabletop || lastMode == PaneMode.Tabletop) &&
                            state.settings.foldAnimation && !viewModel.dirty
                        ) {
                            from = lastMode
                        }
                        composer.updateRememberedValue(from)
                        transitionFrom = from
                    }
                    val fromMode = transitionFrom as PaneMode?
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(649636669)
                    // This callback captures the array, isWide and foldState, and it is rebuilt
                    // when any of them changes. Because it is recorded as a side effect, it runs
                    // only after the comparison above has already read the array.
                    val stateChanged = composer.changedInstance(previous) or composer.changed(isWide) or composer.changed(foldState)
                    var update = composer.rememberedValue()
                    if (stateChanged || update === empty) {
                        update = app.ui.FormSubmitAction(previous, isWide, foldState)
                        composer.updateRememberedValue(update)
                    }
                    composer.endReplaceGroup()
                    composer.recordSideEffect(update as () -> Unit)
                    // Dispatches on the enum ordinal to one of three layouts, each given the
                    // transition source; the split and flex layouts also get the fold state. The
                    // else branch closes its group and throws, and it is reached only for an
                    // ordinal above 2.
                    when (mode.ordinal) {
                        0 -> {
                            composer.startReplaceGroup(649639515)
                            app.ui.InboxScreenKt.threeP(viewModel, second as Function1<*, *>, fromMode, composer, 0)
                            composer.endReplaceGroup()
                        }
                        1 -> {
                            composer.startReplaceGroup(649641537)
                            app.ui.InboxScreenKt.splitLayout(first as ConversationViewModel, second as Function1<*, *>, fromMode, foldState, composer, 0)
                            composer.endReplaceGroup()
                        }
                        2 -> {
                            composer.startReplaceGroup(649643844)
                            app.ui.InboxScreenKt.flexPane(first as ConversationViewModel, second as Function1<*, *>, fromMode, foldState, composer, 0)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(649638274)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }

            1 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val root = Modifier
                // The sheet fills the width up to 640 dp and is at most 760 dp tall, with 26 dp
                // rounding on its top two corners only. It is clipped before the background is
                // set, so the sheet color follows the rounded shape.
                val sheetSize = root.widthIn(max = 640.dp).fillMaxWidth().heightIn(max = 760.dp)
                val cornerRadius = 26f
                val clipped = sheetSize.clip(RoundedCornerShape(cornerRadius.dp, cornerRadius.dp))
                val colors = first as ColorScheme
                val rectangle = RectangleShape
                val background = clipped.background(Color(colors.sheet.toULong()), rectangle)
                composer.startReplaceGroup(43531676)
                // The dismiss callback is remembered once with no keys, so the same instance goes
                // to swipeToDismiss on every pass. Safe drawing padding is applied after the swipe
                // modifier.
                var dismiss = composer.rememberedValue()
                if (dismiss === Composer.Empty) {
                    dismiss = {}
                    composer.updateRememberedValue(dismiss)
                }
                composer.endReplaceGroup()
                val sheetModifier = Controls.swipeToDismiss(background, dismiss as Function0<*>, composer).safeDrawingPadding()
                val centered = Alignment.Companion.CenterHorizontally
                val top = Arrangement.Top
                val columnPolicy = Composables.columnMeasurePolicy(top, centered, composer, 48)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(sheetModifier)
                val factory = ComposeUiNode.Constructor
                // On the first composition a new layout node is created; after that the existing
                // node is reused. Its children are emitted between here and the matching endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Q.d_2.set(composer, setMeasurePolicy, columnPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Q.d_2.set(composer, setLocals, locals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    n.F0_2.o(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Q.d_2.set(composer, setModifier, materialized)
                // The outer column holds the drag handle and then an inner scrollable column. That
                // column fills the width and has 12 dp of bottom padding inside the scrolled
                // content.
                Widgets.DragHandle(composer, 0)
                val contentModifier = root.fillMaxWidth().verticalScroll(Composables.rememberScrollState(composer))
                    .padding(bottom = 12.dp)
                val contentPolicy = Composables.columnMeasurePolicy(top, Alignment.Companion.Start, composer, 0)
                val contentKeyHash = composer.compoundKeyHash
                val contentLocals = composer.currentCompositionLocalMap
                val contentMaterialized = composer.materialize(contentModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Q.d_2.set(composer, setMeasurePolicy, contentPolicy)
                Q.d_2.set(composer, setLocals, contentLocals)
                if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                    n.F0_2.o(contentKeyHash, composer, contentKeyHash, setKeyHash)
                }
                Q.d_2.set(composer, setModifier, contentMaterialized)
                // Only the first element of the captured array is read, on each composition. A
                // null entry leaves the scrolling column empty, and the replace group keeps the
                // same group structure in both cases.
                val notice = (second as Array<Action?>)[0]
                composer.startReplaceGroup(-389387057)
                if (notice != null) {
                    MailScreensKt2.showScreenFor(notice, composer, 0)
                }
                composer.endReplaceGroup()
                // The inner column's node is closed first and the outer sheet's second, mirroring
                // the two startReusableNode calls.
                composer.endNode()
                composer.endNode()
            }

            2 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fullWidth = Modifier.fillMaxWidth()
                val colors = second as ColorScheme
                // The toolbar spans the full width, with a hairline on top in the separator color,
                // the surface color behind it and 8 dp of horizontal padding, around the rich-text
                // toolbar for the captured state.
                val outlined = SettingsComponents.drawHairlineTop(colors.separator, fullWidth)
                val rectangle = RectangleShape
                val toolbarModifier = outlined.background(Color(colors.surface.toULong()), rectangle).padding(horizontal = 8.dp)
                Editor.Toolbar(first as RichTextState, toolbarModifier, composer, 8)
            }

            3 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the 1 bit of changed is clear, the 16 bit is set
                // and the composer is skipping. With changed 16 the body is skipped; with 17 it
                // runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1347945725)
                    val items = first as List<*>
                    // The select-all callback is keyed only on the items list instance. It
                    // captures the selection list from second when it is built, so a new selection
                    // list alongside the same items keeps the old callback.
                    val itemsChanged = composer.changedInstance(items)
                    var selectAll = composer.rememberedValue()
                    if (itemsChanged || selectAll === Composer.Empty) {
                        val selection = second as SnapshotStateList<*>
                        selectAll = ActionRunner(selection, 9, items)
                        composer.updateRememberedValue(selectAll)
                    }
                    composer.endReplaceGroup()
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
                    val message = first as MailMessage
                    val fromName = message.from
                    // A blank sender name, including one made only of spaces, falls back to the
                    // email address, and either is cleaned. Example: a name of two spaces gives
                    // the cleaned email, then " · ", then the full date.
                    val sender = Names.clean(if (fromName.isBlank()) message.email else fromName)
                    val header = sender + " \u00b7 " + DateFormatter.formatFullDate(message.date)
                    val style = AppTheme.textStyle(13f, 400, (second as ColorScheme).textSecondary, 0L, null, composer, 24)
                    Composables.Text(
                        header, Modifier.padding(end = 14.dp), 0L,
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
                    // Three fixed providers are shown in this order, and only the one with id
                    // "icloud" gets a subtitle. Each logo is a composable lambda built from the id
                    // and the color's value converted to Long.
                    val providers = listOf(
                        Triple("icloud", "iCloud Mail", Color((4280316629L))),
                        Triple("ox", "OX App Suite", Color((4281236847L))),
                        Triple("zoho", "Zoho Mail", Color((4293141799L)))
                    )
                    for (provider in providers) {
                        val id = provider.first
                        val label = provider.second
                        val brandColor = provider.third.value
                        val subtitle = if (id == "icloud") "Includes your aliases and custom domains" else null
                        val logo = composableLambda(composer, 1072468721, true, AccountTypeLabel(id, brandColor.toLong()))
                        composer.startReplaceGroup(729543817)
                        val viewModel = first as ConversationViewModel
                        // The select callback is rebuilt when the view model or the provider id
                        // changes, and it captures the dialog state from second at that time.
                        val providerChanged = composer.changed(viewModel) or composer.changed(id)
                        var select = composer.rememberedValue()
                        if (providerChanged || select === Composer.Empty) {
                            val dialogState = second as MutableState<*>
                            select = PendingAction(viewModel, id, dialogState, 9)
                            composer.updateRememberedValue(select)
                        }
                        composer.endReplaceGroup()
                        SettingsComponents.SettingsItem(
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
                    val state = second as MailRepository
                    // The recent-search count is read fresh on each composition and passed to the
                    // row as text, so three entries give "3".
                    val historyCount = state.recentSearches.size.toString()
                    composer.startReplaceGroup(245198138)
                    // The clear callback is rebuilt when the repository instance or the view model
                    // changes.
                    val stateChanged = composer.changedInstance(state)
                    val viewModel = first as ConversationViewModel
                    val anyChanged = stateChanged or composer.changed(viewModel)
                    var clear = composer.rememberedValue()
                    if (anyChanged || clear === Composer.Empty) {
                        clear = SettingsActions(state, viewModel)
                        composer.updateRememberedValue(clear)
                    }
                    composer.endReplaceGroup()
                    SettingsComponents.SettingsItem(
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
                    // Each toggle row reads its current value from its state object on every
                    // composition. Its setter, though, is remembered once with no keys and keeps
                    // the state object it was first built with.
                    val enabled = (ruleState.value as Rule).enabled
                    composer.startReplaceGroup(-538334614)
                    var toggleEnabled = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (toggleEnabled === empty) {
                        toggleEnabled = StateSetter(ruleState, 16)
                        composer.updateRememberedValue(toggleEnabled)
                    }
                    composer.endReplaceGroup()
                    SettingsComponents.SettingsItem(
                        "Turned on", null, null, null, false, null, enabled, toggleEnabled as Function1<*, *>, false, false, null, 0, null, null,
                        null, null, composer, 12582918, 0, 65342
                    )
                    val applyState = second as MutableState<*>
                    // second must hold a plain Boolean; any other value fails this cast.
                    val applyToExisting = applyState.value as Boolean
                    composer.startReplaceGroup(-538330887)
                    var toggleApply = composer.rememberedValue()
                    if (toggleApply === empty) {
                        toggleApply = StateSetter(applyState, 17)
                        composer.updateRememberedValue(toggleApply)
                    }
                    composer.endReplaceGroup()
                    SettingsComponents.SettingsItem(
                        "Also run on mail already in the inbox", null, null, null, false, null, applyToExisting, toggleApply as Function1<*, *>,
                        false, false, null, 0, null, null, null, null, composer, 12582918, 0, 65342
                    )
                }
            }

            8 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This is the same skip test as the other row bodies, with the condition inverted
                // so the body comes first and skipping is the else branch.
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    composer.startReplaceGroup(-1163210937)
                    for (account in (first as MailRepository).accounts) {
                        val name = account.displayName
                        // A non-null sync error adds a second subtitle line, "Sync problem", under
                        // the email, and a null provider is shown as "IMAP". Example: an account
                        // with a sync error gets its email, a newline, then "Sync problem".
                        val syncNote = if (account.syncError != null) "\nSync problem" else ""
                        val subtitle = account.email + syncNote
                        val color = account.colorArgb
                        var type = account.provider
                        if (type == null) {
                            type = "IMAP"
                        }
                        val accountId = account.id
                        // Each account row shows a circle in the account's color and carries an
                        // AccountScreen built from the account's id.
                        SettingsComponents.SettingsItem(
                            name, subtitle, "circle", Color(color), true, type, null, null, false, false, null, 0, null, null,
                            AccountScreen(accountId), null, composer, 24960, 0, 49088
                        )
                    }
                    composer.endReplaceGroup()
                    val colors = second as ColorScheme
                    val accent = colors.accent
                    // The fixed "Add account" row follows the loop, so it appears even when there
                    // are no accounts. It uses the "add" icon and the accent color and carries
                    // AccountSetupRoute.
                    SettingsComponents.SettingsItem(
                        "Add account", null, "add", Color(accent.toULong()), false, null, null, null, false, false, Color(colors.accent.toULong()),
                        600, null, null, AccountSetupRoute, null, composer, 390, 24624, 46066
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
                    val root = Modifier
                    // The card is a column with 16 dp of padding, holding a header row and then
                    // the signature block beneath it.
                    val cardPadding = root.padding(16.dp)
                    val columnPolicy = Composables.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(cardPadding)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Q.d_2.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Q.d_2.set(composer, setLocals, locals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        n.F0_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Q.d_2.set(composer, setModifier, materialized)
                    val headerModifier = root.padding(bottom = 12.dp)
                    val centerVertically = Alignment.Companion.CenterVertically
                    // The header row centers its children vertically. Weight 1 gives the label the
                    // width left over after the chevron, so the icon stays at the row's end.
                    val rowPolicy = Composables.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Q.d_2.set(composer, setMeasurePolicy, rowPolicy)
                    Q.d_2.set(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        n.F0_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Q.d_2.set(composer, setModifier, rowMaterialized)
                    val rowScope = RowScopeInstance
                    val signature = first as Signature2
                    val name = signature.label
                    val style = AppTheme.textStyle(15f, 600, 0L, 0L, null, composer, 28)
                    Composables.Text(
                        name, with(rowScope) { root.weight(1f) }, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65532
                    )
                    Controls.Icon("chevron_right", null, 0f, (second as ColorScheme).textSecondary, false, false, composer, 6, 54)
                    // This endNode closes the header row, so signatureBlock is emitted as the
                    // column's second child; the final endNode closes the column.
                    composer.endNode()
                    ComposeMessageKt.signatureBlock(signature, composer, 0)
                    composer.endNode()
                }
            }

            else -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    for (template in (first as MailRepository).templates) {
                        val title = template.name
                        // Newlines become spaces, and a body longer than 60 characters is cut to
                        // its first 60 plus "...". A 75-character body gives a 63-character
                        // preview, while one of exactly 60 is unchanged.
                        var preview = template.body.replace("\n", " ")
                        if (preview.length > 60) {
                            preview = preview.take(60) + "..."
                        }
                        composer.startReplaceGroup(-2093491722)
                        // The open callback is rebuilt when the template changes, and it captures
                        // the editor state from second at that time.
                        val templateChanged = composer.changed(template)
                        var open = composer.rememberedValue()
                        if (templateChanged || open === Composer.Empty) {
                            val editorState = second as MutableState<*>
                            open = TemplateAction(template, editorState)
                            composer.updateRememberedValue(open)
                        }
                        composer.endReplaceGroup()
                        SettingsComponents.SettingsItem(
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
