/*
 * Builds the settings screens for mail signatures and reusable templates as composable functions
 * that drive the Compose Composer directly. Each composable method opens a restart group and uses
 * its changed mask and the composer to decide whether it may skip. Otherwise it reads the
 * controller from SettingsComponents.controllerLocal, emits layout nodes and hands restart lambdas
 * to updateScope so Compose can run it again. Editor state lives in remembered MutableState
 * objects that nested lambdas and remembered actions capture and write back into. section draws
 * the titled card both editors use, and currentSignature reads the signature state they share.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.resume

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import android.os.Build
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.mail.ui.ConversationViewModel
import app.mail.ui.ActionRunner
import java.util.UUID
import app.mail3.PendingAction
import app.mail2.HtmlPasteHelper
import app.mail3.Signature2
import app.mail3.SignatureLayout
import app.mail3.Template
import n.F0_2
import app.mail.ui2.ValueUpdater
import app.settings.SignatureSectionContent
import app.settings.SearchSuggestionsRow
import app.settings.RefreshAccountsCoroutine
import app.settings.BackButtonContent
import app.settings.StateUpdateAction
import app.ui.settings.ComposeSwitchDispatch
import app.settings.PasteTextBoxContent
import app.settings.ScreenSectionLambda
import app.settings.SettingsContent4
import app.settings.SettingsSectionContent
import app.settings.ProviderPageContent
import app.mail.ui2.ComposeMessageKt
import screens.SyncSignatureText
import app.settings.ServerLookupCoroutine
import app.theme.ColorScheme
import app.theme.ColorPalette
import app.theme.AppTheme
import app.ui.settings.ButtonStyle
import ui.Buttons
import app.ui.settings.SettingsComponents
import app.ui.settings.clickableModifier
import app.ui.settings.DispatchWithLabel
import app.mail.ui.DelegatingAction
import app.ui.settings.StateSetter
import app.ui.ScreenContentLambda
import app.ui.FormSubmitAction

object SignatureScreens {

    /**
     * Draws a rounded, bordered card with a small title above content that runs in a ColumnScope.
     * The title's change bits sit in the 6 slot of the mask and the content's in the 0x30 slot,
     * and both are forwarded to the children so they can skip on their own.
     */
    @JvmStatic
    fun section(title: String, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        composer.startRestartGroup(963397036)
        // If changed already carries bits in the title slot they are kept. Otherwise the composer
        // compares title by equality and records 4 for a change or 2 for equal. Example: changed 0
        // with the same title as last time gives titleFlags 2.
        val titleFlags = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
        // The content slot is filled the same way, but by instance identity through
        // changedInstance, giving 32 or 16. Example: changed 0, the same title and the same lambda
        // give dirty = 2 or 16 = 18, which the skip test below accepts.
        val dirty = if ((changed and 0x30) == 0) titleFlags or (if (composer.changedInstance(content)) 32 else 16) else titleFlags
        // The body is skipped only when bit 0 is clear and both slots hold their lower markers
        // (2 and 16) and composer.skipping agrees.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            // Skipping leaves the card emitted on an earlier pass in place, and the restart lambda
            // is still registered after the if.
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1794834665)
            // The theme colours are read through a CompositionLocal, so a change of
            // AppTheme.localColors invalidates this group.
            val colors = composer.consume(AppTheme.localColors) as ColorScheme
            composer.endReplaceGroup()
            val horizontalPadding = 14f
            val shape = androidx.compose.foundation.shape.RoundedCornerShape(horizontalPadding.dp)
            val root = Modifier
            // Modifier order matters here. The outer padding comes first, so it stays outside the
            // card. Then come the width fill, the clip to the rounded shape, the surface
            // background and a 1.5f separator border, all using the same shape so the fill and the
            // outline line up.
            val cardModifier = androidx.compose.foundation.a_2.border(
                androidx.compose.foundation.a_2.background(a2.A_2.q(b_2.padding(b_2.padding(root, 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12f, 7).fillMaxWidth(1.0f), shape), colors.surface, androidx.compose.ui.graphics.RectangleShape),
                1.5f, colors.separator, shape,
            )
            val bottom = 4f
            // This padding is applied after the border, so it spaces the title and content from
            // the card's own edge rather than from its neighbours.
            val padded = b_2.padding(cardModifier, horizontalPadding, 8f, 6f, bottom)
            // Children stack from the top, aligned to the start edge.
            val columnPolicy = Composables.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(padded)
            val factory = ComposeUiNode.Constructor
            // On the first pass inserting is true and a new layout node is built from the factory.
            // On later passes the node already in the tree is reused. The node stays open until
            // the matching endNode, so everything emitted in between becomes its child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Q.d_2.set(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy)
            Q.d_2.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                F0_2.o(keyHash, composer, keyHash, setKeyHash)
            }
            Q.d_2.set(composer, ComposeUiNode.SetModifier, materialized)
            val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance
            // The title style is 12 at weight 500 in the secondary text colour, taken from the
            // same colours read above.
            val titleStyle = AppTheme.textStyle(12.0f, 500, colors.textSecondary, 0L, null, composer, 24)
            // The title sits above the content with `bottom` (4f) below it. Its change bits come
            // from the title slot of dirty, so the Text can skip when only the content changed.
            Composables.Text(
                title, b_2.padding(root, 0.0f, 0.0f, 0.0f, bottom, 7), 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (dirty and 0xe) or 0x30, 0, 65532,
            )
            // 6 marks columnScope's slot as static; content's own slot is copied from dirty.
            content.invoke(columnScope, composer, 6 or (dirty and 0x70))
            // Closes the card node. Every createNode or useNode must be matched by one endNode, or
            // later emissions attach to the wrong parent.
            composer.endNode()
        }
        // endRestartGroup returns a scope when this group can be recomposed on its own. The lambda
        // given to updateScope is what Compose runs to recompose it, built here from the original
        // changed value and both arguments.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DelegatingAction(changed, 6, title, content) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Shows a card for choosing which stored signature an account uses. When accountId matches no
     * account, it launches an effect built from the controller and emits nothing else.
     */
    @JvmStatic
    fun accountSignatureScreen(accountId: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(1697818988)
        // The skip test works like section's, with accountId in the first slot. Example: changed 0
        // and an equal id give 2, and 2 and 3 is 2, so the pass may skip. A new id gives 4, and 4
        // and 3 is 0, which forces a pass. changed 1 gives 3, which also forces one.
        if (((if ((changed and 6) == 0) (if (composer.changed(accountId)) 4 else 2) or changed else changed) and 3) != 2 || !composer.skipping) {
            // The controller's repository supplies both the account lookup and the stored
            // signatures.
            val controller = composer.consume(SettingsComponents.controllerLocal) as ConversationViewModel
            val store = controller.repository
            val account = store.findAccount(accountId)
            composer.startReplaceGroup(-328976063)
            // For an unknown account, CloseMissingAccount is launched as an effect and the
            // method returns early, registering its own restart lambda (17) because the shared
            // tail is skipped.
            if (account == null) {
                composer.startReplaceGroup(-685710400)
                val controllerChanged = composer.changed(controller)
                var effect = composer.rememberedValue()
                // The effect object is rebuilt only when the controller changes. LaunchedEffect is
                // keyed on Unit, so it starts once when this branch enters composition and is not
                // restarted by later passes.
                if (controllerChanged || effect === Composer.Empty) {
                    effect = RefreshAccountsCoroutine(controller, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                Composables.LaunchedEffect(Unit, effect as Function2<Any?, Any?, Any?>, composer)
                // This closes the outer replace group, and the restart group is closed next,
                // before the early return. The closing calls after the if are never reached on
                // this path, so leaving either out would unbalance the composer.
                composer.endReplaceGroup()
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(DispatchWithLabel(accountId, changed, 17) as (Composer, Int) -> Unit)
                }
                return
            }
            composer.endReplaceGroup()
            // Each stored signature becomes an (id, label, null) entry, and a final entry with id
            // "none" and text "None" is appended. With two stored signatures the list holds three
            // items. The list is copied into an ArrayList before being captured.
            val choices = store.signatures.map { Triple(it.id, it.label, null) } + Triple("none", "None", null)
            // The card title is the account's email followed by " signature". Its body is a
            // composable lambda that captures the store, the choices and the account.
            SettingsComponents.AnimatedCard(
                "${account.email} signature", null, false, null,
                androidx.compose.runtime.internal.composableLambda(composer, 21989404, true, SignatureSectionContent(store, ArrayList(choices), account)), composer, 24576, 14,
            )
        } else {
            composer.skipToGroupEnd()
        }
        // This tail runs after both the full pass and the skip. The missing-account path has
        // already registered its own lambda and returned.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DispatchWithLabel(accountId, changed, 18) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Edits one signature. The screen shows a live preview card, a name field, and a choice
     * between pasting rich text or building from fields. It then shows either the paste editor or
     * the field form with layout and accent pickers, plus a delete row for stored signatures.
     * Every edit goes to one remembered signatureState, which the header lambda, the preview and
     * the remembered actions read or write.
     */
    @JvmStatic
    fun signatureEditorScreen(id: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(378098852)
        // Same skip test as accountSignatureScreen, with id in the first slot.
        if (((if ((changed and 6) == 0) (if (composer.changed(id)) 4 else 2) or changed else changed) and 3) != 2 || !composer.skipping) {
            val controller = composer.consume(SettingsComponents.controllerLocal) as ConversationViewModel
            val store = controller.repository
            composer.startReplaceGroup(-1794834665)
            val colors = composer.consume(AppTheme.localColors) as ColorScheme
            composer.endReplaceGroup()
            // currentAccount may return null. The new signature's full name then falls back to an
            // empty string.
            val account = store.currentAccount()
            val signatures = store.signatures
            // An id that matches no stored signature opens a fresh, unsaved one. Its id is the
            // first 8 characters of a random UUID string. It is named "Default" only when no
            // signatures exist yet.
            var signature = signatures.firstOrNull { it.id == id }
            if (signature == null) {
                val uuid = UUID.randomUUID().toString()
                // A UUID string has its first hyphen at index 8, so take(8) keeps the first group
                // of eight hex digits, for example "3f2a9c1e" from "3f2a9c1e-...".
                val newId = uuid.take(8)
                val name = if (signatures.isEmpty()) "Default" else "New signature"
                val fullName = account?.name ?: ""
                // A fresh signature starts in the Free layout, which puts the editor in paste
                // mode. It uses the default swatch as its colour and empty strings for the
                // remaining text arguments.
                signature = Signature2(newId, name, SignatureLayout.Free, fullName, "", "", "", "", ColorPalette.defaultSwatch, false, "", null)
            }
            composer.startReplaceGroup(496836493)
            // Composer.Empty marks a slot that holds no value yet. That is true on the first pass,
            // so the state is created exactly once.
            var stateValue = composer.rememberedValue()
            val empty = Composer.Empty
            // The signature state is remembered with no key, so the signature chosen on the
            // first pass stays for the life of this composition even if id changes.
            if (stateValue === empty) {
                stateValue = Q.d_2.mutableStateOf(signature)
                composer.updateRememberedValue(stateValue)
            }
            // signatureState is shared by the preview, every field setter, the mode and layout
            // actions, the swatches, the header lambda and the delete row. It must always hold a
            // Signature2, because currentSignature casts its value.
            val signatureState = stateValue as MutableState<Any?>
            composer.endReplaceGroup()
            val accents = listOf(
                ColorPalette.defaultSwatch, ColorPalette.swatchAlt, ColorPalette.brandDanger, ColorPalette.brandWarning, ColorPalette.brandSuccess,
            )
            // The clipboard is used only by the paste action, which is rebuilt when this instance
            // changes.
            val clipboard = composer.consume(androidx.compose.ui.platform.LocalClipboardManager) as ClipboardManager
            // Paste mode is derived from the Free layout on every pass, so switching to a
            // non-Free layout leaves paste mode.
            val pasteMode = currentSignature(signatureState).layout == SignatureLayout.Free
            composer.startReplaceGroup(496848475)
            var richTextValue = composer.rememberedValue()
            // The rich text is also loaded once, from the first signature's html and text.
            // Later edits flow back into signatureState through SyncSignatureText.
            if (richTextValue === empty) {
                val newRichText = com.mohamedrejeb.richeditor.model.RichTextState()
                richTextValue = newRichText
                HtmlPasteHelper.setHtmlOrText(newRichText, signature.html, signature.text)
                composer.updateRememberedValue(richTextValue)
            }
            val richText = richTextValue as com.mohamedrejeb.richeditor.model.RichTextState
            composer.endReplaceGroup()
            composer.startReplaceGroup(496853036)
            val richTextChanged = composer.changedInstance(richText)
            var syncValue = composer.rememberedValue()
            // The sync object is rebuilt only if the rich text instance changes. LaunchedEffect is
            // keyed on that same instance, so the sync coroutine keeps running for as long as this
            // rich text is remembered.
            if (richTextChanged || syncValue === empty) {
                syncValue = SyncSignatureText(richText, signatureState)
                composer.updateRememberedValue(syncValue)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            Composables.LaunchedEffect(richText, syncValue as Function2<Any?, Any?, Any?>, composer)
            val root = Modifier
            val fillModifier = Modifier.fillMaxSize()
            val top = androidx.compose.foundation.layout.Arrangement.Top
            val start = androidx.compose.ui.Alignment.Start
            // The root column fills the screen and holds the header and then the scrolling body.
            // It stays open until the last endNode at the end of the full pass.
            val rootPolicy = Composables.columnMeasurePolicy(top, start, composer, 0)
            val rootHash = composer.compoundKeyHash
            val rootLocals = composer.currentCompositionLocalMap
            val rootMaterialized = composer.materialize(fillModifier)
            val rootFactory = F0_2.m(ComposeUiNode.Companion, composer)
            if (composer.inserting) {
                composer.createNode(rootFactory)
            } else {
                composer.useNode()
            }
            val rootSetHash = F0_2.k(composer, rootPolicy, composer, rootLocals)
            if (composer.inserting || composer.rememberedValue() != rootHash) {
                F0_2.o(rootHash, composer, rootHash, rootSetHash)
            }
            Q.d_2.set(composer, ComposeUiNode.SetModifier, rootMaterialized)
            // The title reads "New signature" only for the literal id "new". Any other unknown id
            // still gets a fresh signature, but with the title "Edit signature". The header's
            // trailing lambda captures pasteMode, the controller, the store and signatureState, so
            // it gets the current mode on each pass.
            SettingsComponents.ScreenHeader(
                if (id == "new") "New signature" else "Edit signature", false, false, null, null,
                androidx.compose.runtime.internal.composableLambda(composer, -1786400762, true, SettingsContent4(pasteMode, controller, store, signatureState)), composer, 196608, 30,
            )
            // weight(1f) inside the column lets the scrolling body take all the height left under
            // the header. verticalScroll uses a remembered scroll state, so the position survives
            // recomposition.
            val scrollModifier = with(androidx.compose.foundation.layout.ColumnScopeInstance) { root.weight(1f) }.verticalScroll(Composables.rememberScrollState(composer))
            val scrollPolicy = Composables.columnMeasurePolicy(top, start, composer, 0)
            val scrollHash = composer.compoundKeyHash
            val scrollLocals = composer.currentCompositionLocalMap
            val scrollMaterialized = composer.materialize(scrollModifier)
            val scrollFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(scrollFactory)
            } else {
                composer.useNode()
            }
            val scrollSetHash = F0_2.k(composer, scrollPolicy, composer, scrollLocals)
            if (composer.inserting || composer.rememberedValue() != scrollHash) {
                F0_2.o(scrollHash, composer, scrollHash, scrollSetHash)
            }
            Q.d_2.set(composer, ComposeUiNode.SetModifier, scrollMaterialized)
            val previewFill = root.fillMaxSize()
            // The preview area gets the background colour with a hairline separator along its
            // bottom. The padding that follows is 16f on both sides, 6f on top and 14f below.
            val previewBackground = SettingsComponents.drawHairlineBottom(androidx.compose.foundation.a_2.background(colors.background, previewFill), colors.separator, false, 6)
            val horizontal = 16f
            val previewTop = 6f
            val previewBottom = 14f
            val previewModifier = b_2.padding(previewBackground, horizontal, previewTop, horizontal, previewBottom)
            val previewPolicy = Composables.columnMeasurePolicy(top, start, composer, 0)
            val previewHash = composer.compoundKeyHash
            val previewLocals = composer.currentCompositionLocalMap
            val previewMaterialized = composer.materialize(previewModifier)
            val previewFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(previewFactory)
            } else {
                composer.useNode()
            }
            val previewSetHash = F0_2.k(composer, previewPolicy, composer, previewLocals)
            if (composer.inserting || composer.rememberedValue() != previewHash) {
                F0_2.o(previewHash, composer, previewHash, previewSetHash)
            }
            Q.d_2.set(composer, ComposeUiNode.SetModifier, previewMaterialized)
            // The label is 12 at weight 600 with 0.06em letter spacing, passed as the TextUnit's
            // packed value.
            val labelStyle = AppTheme.textStyle(12.0f, 600, colors.textTertiary, 0.06.em.packedValue, null, composer, 16)
            val small = 4f
            Composables.Text(
                "PREVIEW", b_2.padding(root, small, previewTop, 0.0f, 8f, 4), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54, 0, 65532,
            )
            // The sample card reuses previewBottom (14f) as its corner radius. It is clipped,
            // given a 1f separator border, filled with the surface colour, and then padded by 16f
            // inside.
            val cardShape = androidx.compose.foundation.shape.RoundedCornerShape(previewBottom.dp)
            val cardClip = a2.A_2.q(root.fillMaxSize(), cardShape)
            val thin = 1f
            val cardBorder = androidx.compose.foundation.a_2.border(cardClip, thin, colors.separator, cardShape)
            val cardColor = colors.surface
            val cardModifier = b_2.padding(androidx.compose.foundation.a_2.background(cardColor, cardBorder), horizontal)
            val cardPolicy = Composables.columnMeasurePolicy(top, start, composer, 0)
            val cardHash = composer.compoundKeyHash
            val cardLocals = composer.currentCompositionLocalMap
            val cardMaterialized = composer.materialize(cardModifier)
            val cardFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(cardFactory)
            } else {
                composer.useNode()
            }
            val cardSetHash = F0_2.k(composer, cardPolicy, composer, cardLocals)
            if (composer.inserting || composer.rememberedValue() != cardHash) {
                F0_2.o(cardHash, composer, cardHash, cardSetHash)
            }
            Q.d_2.set(composer, ComposeUiNode.SetModifier, cardMaterialized)
            // The fixed "Best regards," line uses the tertiary colour and has a 12f gap below it,
            // so the signature in the preview appears under a closing line.
            val bodyStyle = AppTheme.textStyle(13.5f, 400, colors.textTertiary, 0L, null, composer, 24)
            val gap = 12f
            Composables.Text(
                "Best regards,", b_2.padding(root, 0.0f, 0.0f, 0.0f, gap, 7), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65532,
            )
            // Placeholders stand in for an empty preview: "Your signature shows here" when
            // pasted text is blank, and "Your name" when a built signature has no full name.
            if (pasteMode && currentSignature(signatureState).text.isBlank()) {
                composer.startReplaceGroup(1640258056)
                Composables.Text(
                    "Your signature shows here", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, AppTheme.textStyle(14.5f, 400, colors.textTertiary, 0L, null, composer, 24), composer, 6, 0, 65534,
                )
                composer.endReplaceGroup()
            } else if (!pasteMode && currentSignature(signatureState).name.isBlank()) {
                composer.startReplaceGroup(1640261912)
                Composables.Text(
                    "Your name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(14.5f, 700, colors.textTertiary, 0L, null, composer, 24), composer, 6, 0, 65534,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1640263603)
                // Only this branch renders the real signature, passing the current value to
                // ComposeMessageKt.signatureBlock.
                ComposeMessageKt.signatureBlock(currentSignature(signatureState), composer, 0)
                composer.endReplaceGroup()
            }
            // These two calls close the sample card and then the preview area, in the reverse
            // order of opening.
            composer.endNode()
            composer.endNode()
            // A 16f gap separates the preview from the form below it.
            Composables.Spacer(c_2.height(root, horizontal), composer, 0)
            val signatureName = currentSignature(signatureState).label
            composer.startReplaceGroup(-1001651996)
            // The setters in this screen are remembered with no key. That works because
            // signatureState is itself remembered once and never replaced, so a setter built on
            // the first pass still writes to the live state.
            var nameSetter = composer.rememberedValue()
            if (nameSetter === empty) {
                nameSetter = StateSetter(signatureState, 26)
                composer.updateRememberedValue(nameSetter)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            SettingsComponents.InputField("Signature name", signatureName, nameSetter as (Any?) -> Any?, null, "Work", false, 0, false, false, composer, 24966, 488)
            SettingsComponents.SectionHeader("Type", small, composer, 54, 0)
            // The type row uses 16f of side padding and spaces its two tiles 10f apart.
            val typeRowModifier = b_2.padding(root, horizontal, 0.0f, 2)
            val spacing = 10f
            val typeArrangement = A.k_2.spacedBy(spacing)
            val topAlignment = androidx.compose.ui.Alignment.Top
            val typeRowPolicy = Composables.rowMeasurePolicy(typeArrangement, topAlignment, composer, 6)
            val typeRowHash = composer.compoundKeyHash
            val typeRowLocals = composer.currentCompositionLocalMap
            val typeRowMaterialized = composer.materialize(typeRowModifier)
            val typeRowFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(typeRowFactory)
            } else {
                composer.useNode()
            }
            val typeRowSetHash = F0_2.k(composer, typeRowPolicy, composer, typeRowLocals)
            if (composer.inserting || composer.rememberedValue() != typeRowHash) {
                F0_2.o(typeRowHash, composer, typeRowHash, typeRowSetHash)
            }
            Q.d_2.set(composer, ComposeUiNode.SetModifier, typeRowMaterialized)
            val rowScope = androidx.compose.foundation.layout.RowScopeInstance
            composer.startReplaceGroup(-859821442)
            // Two tiles share the row equally through weight(1f). The tile whose value equals
            // pasteMode gets a 2f accent border and an accent label. The other gets a 1f separator
            // border and the secondary text colour.
            for (option in listOf(true to "Paste your own", false to "Build from fields")) {
                val isPaste = option.first
                val optionLabel = option.second
                val selected = pasteMode == isPaste
                val optionShape = androidx.compose.foundation.shape.RoundedCornerShape(gap.dp)
                val optionClip = a2.A_2.q(with(rowScope) { root.weight(1f) }, optionShape)
                val optionBorderWidth = if (selected) 2f else thin
                val optionModifier = androidx.compose.foundation.a_2.background(cardColor, androidx.compose.foundation.a_2.border(optionClip, optionBorderWidth, if (selected) colors.accent else colors.separator, optionShape))
                // Each loop iteration opens a group under the same key, so the remembered action
                // of the first tile and that of the second occupy separate, ordered slots.
                composer.startReplaceGroup(1640286680)
                // The mode handler is recreated when the option or the rich text changes,
                // because both are captured by SignatureModeSelect.
                val optionChanged = composer.changed(isPaste) or composer.changedInstance(richText)
                var selectMode = composer.rememberedValue()
                if (optionChanged || selectMode === empty) {
                    selectMode = FormSubmitAction(2, signatureState, richText, isPaste)
                    composer.updateRememberedValue(selectMode)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                val optionClickable = b_2.padding(optionModifier.clickableModifier(onClick = selectMode as () -> Unit), 0.0f, gap, 1)
                // The label is centred in a box, and false means the box does not pass its minimum
                // constraints on to the label.
                val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materialize(optionClickable)
                val boxFactory = F0_2.m(ComposeUiNode.Companion, composer)
                if (composer.inserting) {
                    composer.createNode(boxFactory)
                } else {
                    composer.useNode()
                }
                Q.d_2.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy)
                Q.d_2.set(composer, ComposeUiNode.SetResolvedCompositionLocals, boxLocals)
                val boxSetHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    F0_2.o(boxHash, composer, boxHash, boxSetHash)
                }
                Q.d_2.set(composer, ComposeUiNode.SetModifier, boxMaterialized)
                val optionColor = if (selected) colors.accent else colors.textSecondary
                Composables.Text(
                    optionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyle(13.5f, 600, optionColor, 0L, null, composer, 24), composer, 0, 0, 65534,
                )
                // Closes the tile's box. The row that holds both tiles is closed after the loop.
                composer.endNode()
            }
            composer.endReplaceGroup()
            composer.endNode()
            // In paste mode, a 12f spacer is followed by the rich text section, a row with the
            // paste and clear actions, and a hint. Otherwise the field form is emitted.
            if (pasteMode) {
                composer.startReplaceGroup(-985167167)
                Composables.Spacer(c_2.height(root, gap), composer, 0)
                section("Signature", androidx.compose.runtime.internal.composableLambda(composer, -1777230306, true, PasteTextBoxContent(richText, 0)), composer, 54)
                val actionsModifier = b_2.padding(root, horizontal, 0.0f, 2)
                val actionsPolicy = Composables.rowMeasurePolicy(A.k_2.spacedBy(spacing), topAlignment, composer, 6)
                val actionsHash = composer.compoundKeyHash
                val actionsLocals = composer.currentCompositionLocalMap
                val actionsMaterialized = composer.materialize(actionsModifier)
                val actionsFactory = F0_2.m(ComposeUiNode.Companion, composer)
                if (composer.inserting) {
                    composer.createNode(actionsFactory)
                } else {
                    composer.useNode()
                }
                val actionsSetHash = F0_2.k(composer, actionsPolicy, composer, actionsLocals)
                if (composer.inserting || composer.rememberedValue() != actionsHash) {
                    F0_2.o(actionsHash, composer, actionsHash, actionsSetHash)
                }
                Q.d_2.set(composer, ComposeUiNode.SetModifier, actionsMaterialized)
                val tonal = ButtonStyle.Tonal
                composer.startReplaceGroup(-859772205)
                // All three checks use `or` rather than ||, so each one runs on every pass. Every
                // changed call reads a remembered slot, and a short-circuit would skip slots and
                // shift every later remembered value.
                val pasteChanged = composer.changedInstance(clipboard) or composer.changedInstance(richText) or composer.changed(controller)
                var pasteAction = composer.rememberedValue()
                if (pasteChanged || pasteAction === empty) {
                    pasteAction = PendingAction(clipboard, richText, controller, 18)
                    composer.updateRememberedValue(pasteAction)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                Buttons.actionButton("Paste from clipboard", pasteAction as () -> Any?, null, tonal, "content_paste", 0.0f, composer, 27654, 36)
                composer.startReplaceGroup(-859753273)
                // Clear is shown only when the current text is not empty.
                if (currentSignature(signatureState).text.length > 0) {
                    composer.startReplaceGroup(-859751972)
                    val clearChanged = composer.changedInstance(richText)
                    var clearAction = composer.rememberedValue()
                    if (clearChanged || clearAction === empty) {
                        // The lambda captures only richText, so it is rebuilt only when that
                        // instance changes.
                        clearAction = { richText.clear() }
                        composer.updateRememberedValue(clearAction)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    Buttons.textButton("Clear", clearAction as () -> Any?, null, 0L, null, 0.0f, 0.0f, composer, 6, 124)
                }
                // The group around the conditional Clear button keeps the slots that follow in the
                // same position whether or not the button is shown.
                composer.endReplaceGroup()
                composer.endNode()
                // The hint spans the width with 20f sides and 10f above. It is styled like the
                // template hint, at 12.5 in the tertiary colour.
                val hintStyle = AppTheme.textStyle(12.5f, 400, colors.textTertiary, 0L, null, composer, 24)
                val hintPadding = 20f
                Composables.Text(
                    "Bold, italics, colors, links and lists come along when you paste. Images and fonts from the source are not copied; text uses the reader's mail font.",
                    b_2.padding(root, hintPadding, spacing, hintPadding, 0.0f, 8), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65532,
                )
                composer.endReplaceGroup()
            } else {
                // Build-from-fields mode shows five text fields, then a layout picker and an
                // accent picker. A labeled row built from ProviderPageContent and signatureState
                // comes last.
                composer.startReplaceGroup(-983552501)
                // Each field shows the current value from signatureState and writes through its
                // own StateSetter, remembered once with a distinct integer argument. A field's
                // value is read before its setter group, so the preview and the field update
                // together on the next pass.
                val fullName = currentSignature(signatureState).name
                composer.startReplaceGroup(-1001560029)
                var fullNameSetter = composer.rememberedValue()
                if (fullNameSetter === empty) {
                    fullNameSetter = StateSetter(signatureState, 20)
                    composer.updateRememberedValue(fullNameSetter)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                SettingsComponents.InputField("Full name", fullName, fullNameSetter as (Any?) -> Any?, null, null, false, 0, false, false, composer, 390, 504)
                val jobTitle = currentSignature(signatureState).title
                composer.startReplaceGroup(-1001557852)
                var jobTitleSetter = composer.rememberedValue()
                if (jobTitleSetter === empty) {
                    jobTitleSetter = StateSetter(signatureState, 21)
                    composer.updateRememberedValue(jobTitleSetter)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                SettingsComponents.InputField("Job title", jobTitle, jobTitleSetter as (Any?) -> Any?, null, null, false, 0, false, false, composer, 390, 504)
                val company = currentSignature(signatureState).company
                composer.startReplaceGroup(-1001555642)
                var companySetter = composer.rememberedValue()
                if (companySetter === empty) {
                    companySetter = StateSetter(signatureState, 22)
                    composer.updateRememberedValue(companySetter)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                SettingsComponents.InputField("Company", company, companySetter as (Any?) -> Any?, null, null, false, 0, false, false, composer, 390, 504)
                val phone = currentSignature(signatureState).phone
                composer.startReplaceGroup(-1001553500)
                var phoneSetter = composer.rememberedValue()
                if (phoneSetter === empty) {
                    phoneSetter = StateSetter(signatureState, 23)
                    composer.updateRememberedValue(phoneSetter)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                SettingsComponents.InputField("Phone", phone, phoneSetter as (Any?) -> Any?, null, null, false, 4, false, false, composer, 1573254, 440)
                val website = currentSignature(signatureState).web
                composer.startReplaceGroup(-1001550430)
                var websiteSetter = composer.rememberedValue()
                if (websiteSetter === empty) {
                    websiteSetter = StateSetter(signatureState, 24)
                    composer.updateRememberedValue(websiteSetter)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                SettingsComponents.InputField("Website", website, websiteSetter as (Any?) -> Any?, null, null, false, 5, false, false, composer, 1573254, 440)
                // The layout tiles reuse the type row's spacing: 16f sides and 10f between tiles.
                SettingsComponents.SectionHeader("Layout", small, composer, 54, 0)
                val layoutRowModifier = b_2.padding(root, horizontal, 0.0f, 2)
                val layoutRowPolicy = Composables.rowMeasurePolicy(A.k_2.spacedBy(spacing), topAlignment, composer, 6)
                val layoutRowHash = composer.compoundKeyHash
                val layoutRowLocals = composer.currentCompositionLocalMap
                val layoutRowMaterialized = composer.materialize(layoutRowModifier)
                val layoutRowFactory = F0_2.m(ComposeUiNode.Companion, composer)
                if (composer.inserting) {
                    composer.createNode(layoutRowFactory)
                } else {
                    composer.useNode()
                }
                val layoutRowSetHash = F0_2.k(composer, layoutRowPolicy, composer, layoutRowLocals)
                if (composer.inserting || composer.rememberedValue() != layoutRowHash) {
                    F0_2.o(layoutRowHash, composer, layoutRowHash, layoutRowSetHash)
                }
                Q.d_2.set(composer, ComposeUiNode.SetModifier, layoutRowMaterialized)
                composer.startReplaceGroup(-859719042)
                // Only Classic and Minimal are offered here. A tile is selected when the
                // signature's layout equals it, and it is bordered like the mode tiles with a 14f
                // corner radius.
                for (option in listOf(SignatureLayout.Classic to "Classic", SignatureLayout.Minimal to "Minimal")) {
                    val layout = option.first
                    val layoutLabel = option.second
                    val selected = currentSignature(signatureState).layout == layout
                    val layoutShape = androidx.compose.foundation.shape.RoundedCornerShape(previewBottom.dp)
                    val layoutClip = a2.A_2.q(with(rowScope) { root.weight(1f) }, layoutShape)
                    val layoutBorderWidth = if (selected) 2f else thin
                    val layoutModifier = androidx.compose.foundation.a_2.background(cardColor, androidx.compose.foundation.a_2.border(layoutClip, layoutBorderWidth, if (selected) colors.accent else colors.separator, layoutShape))
                    composer.startReplaceGroup(1640387746)
                    val layoutChanged = composer.changed(layout)
                    var selectLayout = composer.rememberedValue()
                    // The select action captures the layout, so it is rebuilt if the layout at
                    // this loop position changes.
                    if (layoutChanged || selectLayout === empty) {
                        selectLayout = ActionRunner(layout, 25, signatureState)
                        composer.updateRememberedValue(selectLayout)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    val layoutOptionModifier = b_2.padding(layoutModifier.clickableModifier(onClick = selectLayout as () -> Unit), spacing)
                    val layoutOptionPolicy = Composables.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, start, composer, 0)
                    val layoutOptionHash = composer.compoundKeyHash
                    val layoutOptionLocals = composer.currentCompositionLocalMap
                    val layoutOptionMaterialized = composer.materialize(layoutOptionModifier)
                    val layoutOptionFactory = F0_2.m(ComposeUiNode.Companion, composer)
                    if (composer.inserting) {
                        composer.createNode(layoutOptionFactory)
                    } else {
                        composer.useNode()
                    }
                    val layoutOptionSetHash = F0_2.k(composer, layoutOptionPolicy, composer, layoutOptionLocals)
                    if (composer.inserting || composer.rememberedValue() != layoutOptionHash) {
                        F0_2.o(layoutOptionHash, composer, layoutOptionHash, layoutOptionSetHash)
                    }
                    Q.d_2.set(composer, ComposeUiNode.SetModifier, layoutOptionMaterialized)
                    // The thumbnail row is 40f high, with items 6f apart and centred vertically.
                    val thumbModifier = c_2.height(root, 40f)
                    val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                    val thumbPolicy = Composables.rowMeasurePolicy(A.k_2.spacedBy(previewTop), centerVertically, composer, 54)
                    val thumbHash = composer.compoundKeyHash
                    val thumbLocals = composer.currentCompositionLocalMap
                    val thumbMaterialized = composer.materialize(thumbModifier)
                    val thumbFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(thumbFactory)
                    } else {
                        composer.useNode()
                    }
                    val thumbSetHash = F0_2.k(composer, thumbPolicy, composer, thumbLocals)
                    if (composer.inserting || composer.rememberedValue() != thumbHash) {
                        F0_2.o(thumbHash, composer, thumbHash, thumbSetHash)
                    }
                    Q.d_2.set(composer, ComposeUiNode.SetModifier, thumbMaterialized)
                    composer.startReplaceGroup(490198717)
                    // Only the Classic thumbnail draws the accent bar, in the signature's
                    // current accent colour.
                    if (layout == SignatureLayout.Classic) {
                        // The accent bar is 2f wide and 30f high, and it is filled from the
                        // current signature's colour on every pass.
                        val accentBar = c_2.height(c_2.width(root, 2f), 30f)
                        Composables.Box(androidx.compose.foundation.a_2.background(currentSignature(signatureState).color, accentBar), composer, 0)
                    }
                    composer.endReplaceGroup()
                    val linesModifier = with(rowScope) { root.weight(1f) }
                    val linesPolicy = Composables.columnMeasurePolicy(A.k_2.spacedBy(small), start, composer, 6)
                    val linesHash = composer.compoundKeyHash
                    val linesLocals = composer.currentCompositionLocalMap
                    val linesMaterialized = composer.materialize(linesModifier)
                    val linesFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(linesFactory)
                    } else {
                        composer.useNode()
                    }
                    val linesSetHash = F0_2.k(composer, linesPolicy, composer, linesLocals)
                    if (composer.inserting || composer.rememberedValue() != linesHash) {
                        F0_2.o(linesHash, composer, linesHash, linesSetHash)
                    }
                    Q.d_2.set(composer, ComposeUiNode.SetModifier, linesMaterialized)
                    // Three bars stand in for lines of text. The first is 80% wide and 4f high in
                    // the text colour. The next two are 60% and 70% wide and 3f high in the
                    // tertiary colour. All three have 2f rounded corners.
                    val firstLine = c_2.height(root.fillMaxWidth(0.8f), small)
                    val lineRadius = 2f
                    val firstLineClip = a2.A_2.q(firstLine, androidx.compose.foundation.shape.RoundedCornerShape(lineRadius.dp))
                    Composables.Box(androidx.compose.foundation.a_2.background(colors.text, firstLineClip), composer, 0)
                    val secondLine = root.fillMaxWidth(0.6f)
                    val lineHeight = 3f
                    val secondLineClip = a2.A_2.q(c_2.height(secondLine, lineHeight), androidx.compose.foundation.shape.RoundedCornerShape(lineRadius.dp))
                    Composables.Box(androidx.compose.foundation.a_2.background(colors.textTertiary, secondLineClip), composer, 0)
                    val thirdLineClip = a2.A_2.q(c_2.height(root.fillMaxWidth(0.7f), lineHeight), androidx.compose.foundation.shape.RoundedCornerShape(lineRadius.dp))
                    Composables.Box(androidx.compose.foundation.a_2.background(colors.textTertiary, thirdLineClip), composer, 0)
                    // These close the bars column and then the thumbnail row. The label that
                    // follows belongs to the tile's own column, 6f below the thumbnail.
                    composer.endNode()
                    composer.endNode()
                    val layoutStyle = AppTheme.textStyle(12.5f, 600, 0L, 0L, null, composer, 28)
                    Composables.Text(
                        layoutLabel, b_2.padding(root, 0.0f, previewTop, 0.0f, 0.0f, 13), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutStyle, composer, 48, 0, 65532,
                    )
                    // Closes the tile's column. The layout row is closed after the loop.
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.endNode()
                SettingsComponents.SectionHeader("Accent color", 0.0f, composer, 6, 2)
                // The swatch row uses 24f of side padding and spaces the swatches 12f apart.
                val swatchRowModifier = b_2.padding(root, 24f, 0.0f, 2)
                val swatchRowPolicy = Composables.rowMeasurePolicy(A.k_2.spacedBy(gap), topAlignment, composer, 6)
                val swatchRowHash = composer.compoundKeyHash
                val swatchRowLocals = composer.currentCompositionLocalMap
                val swatchRowMaterialized = composer.materialize(swatchRowModifier)
                val swatchRowFactory = F0_2.m(ComposeUiNode.Companion, composer)
                if (composer.inserting) {
                    composer.createNode(swatchRowFactory)
                } else {
                    composer.useNode()
                }
                val swatchRowSetHash = F0_2.k(composer, swatchRowPolicy, composer, swatchRowLocals)
                if (composer.inserting || composer.rememberedValue() != swatchRowHash) {
                    F0_2.o(swatchRowHash, composer, swatchRowHash, swatchRowSetHash)
                }
                Q.d_2.set(composer, ComposeUiNode.SetModifier, swatchRowMaterialized)
                composer.startReplaceGroup(-859673458)
                // accents holds five fixed colours, and each one becomes a 38f circular swatch
                // filled with that colour.
                for (swatch in accents) {
                    val color = swatch
                    // The chosen swatch gets a 2f ring in its own colour and 4f inner padding
                    // instead of 2f, so it reads as selected.
                    val chosen = j0.s_2.d(currentSignature(signatureState).color, color)
                    val swatchModifier = androidx.compose.foundation.a_2.background(
                        color,
                        a2.A_2.q(b_2.padding(c_2.size(root, 38f).then(if (chosen) androidx.compose.foundation.a_2.border(root, 2f, color, androidx.compose.foundation.shape.CircleShape) else root), if (chosen) small else 2f), androidx.compose.foundation.shape.CircleShape),
                    )
                    composer.startReplaceGroup(1640433379)
                    val colorChanged = composer.changed(color)
                    var selectColor = composer.rememberedValue()
                    if (colorChanged || selectColor === empty) {
                        // Each swatch action captures its colour, so it is rebuilt when the colour
                        // at this loop position changes.
                        selectColor = ValueUpdater(1, color, signatureState)
                        composer.updateRememberedValue(selectColor)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    Composables.Box(swatchModifier.clickableModifier(onClick = selectColor as () -> Unit), composer, 0)
                }
                composer.endReplaceGroup()
                composer.endNode()
                // The row's content lambda captures signatureState, so whatever it shows reads and
                // writes the same signature as the form above.
                SettingsComponents.LabeledRow(null, null, true, 0.0f, androidx.compose.runtime.internal.composableLambda(composer, 1362929500, true, ProviderPageContent(signatureState, 3)), composer, 24960, 11)
                composer.endReplaceGroup()
            }
            composer.startReplaceGroup(-1001478102)
            // Delete is offered only once the signature's id exists in the store, so a new
            // unsaved signature cannot be deleted.
            if (signatures.any { it.id == currentSignature(signatureState).id }) {
                // The delete row is 16f from the content above, and its lambda captures
                // signatureState, the controller and the store.
                SettingsComponents.LabeledRow(
                    null, null, false, horizontal,
                    androidx.compose.runtime.internal.composableLambda(composer, -1406761590, true, r2.SettingsContent(10, signatureState, controller, store)), composer, 27648, 7,
                )
            }
            composer.endReplaceGroup()
            // A 40f spacer leaves room at the end of the scrolling body.
            Composables.Spacer(c_2.height(root, 40f), composer, 0)
            // These close the scrolling body and then the root column.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // This screen registers its restart lambda with scope.updateScope, the same call the
            // others use.
            scope.updateScope(DispatchWithLabel(id, changed, 19) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Reads the shared state's value as a Signature2. The state must never hold another type or
     * null, or the cast throws. Reading value during composition subscribes the calling group to
     * later writes, which is how edits reach the preview.
     */
    @JvmStatic
    fun currentSignature(state: MutableState<Any?>): Signature2 {
        return state.value as Signature2
    }

    /**
     * Lists the stored signatures in an AnimatedCard titled "Signatures". Its header and body are
     * composable lambdas that capture the controller, the store and the theme colours.
     */
    @JvmStatic
    fun signaturesScreen(composer: Composer, changed: Int) {
        composer.startRestartGroup(332818513)
        // The screen takes no parameters, so it is skipped only when changed is 0 and
        // composer.skipping agrees.
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val controller = composer.consume(SettingsComponents.controllerLocal) as ConversationViewModel
            val store = controller.repository
            composer.startReplaceGroup(-1794834665)
            val colors = composer.consume(AppTheme.localColors) as ColorScheme
            composer.endReplaceGroup()
            SettingsComponents.AnimatedCard(
                "Signatures", null, false, androidx.compose.runtime.internal.composableLambda(composer, 4260714, true, ScreenContentLambda(controller, colors, 5)),
                androidx.compose.runtime.internal.composableLambda(composer, -1372999775, true, SettingsSectionContent(store, controller, colors, 3)), composer, 27654, 6,
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda needs only changed, because this screen takes no other arguments.
            scope.updateScope(ComposeSwitchDispatch(changed, 7) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Shows either the template list or, once selectedState holds a template, an editor with a
     * name field, a rich text section, a hint and a delete row for stored templates. selectedState
     * is the switch between the two views. It is captured by the list, the editor header, the back
     * action and the delete row.
     */
    @JvmStatic
    fun templatesScreen(templateId: String?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-852126110)
        // OR-ing in 6 sets bits 1 and 2, so (dirty and 3) == 2 holds exactly when bit 0 of
        // changed is clear. That makes the skip depend only on bit 0 and composer.skipping.
        val dirty = changed or 6
        // restartId is the id passed to the tail's restart lambda. It is the caller's id when the
        // pass skips, and null after the list branch.
        val restartId: String?
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            restartId = templateId
        } else {
            // The screen opens with the template the caller passed, if any.
            val editingId: String? = templateId
            val controller = composer.consume(SettingsComponents.controllerLocal) as ConversationViewModel
            val store = controller.repository
            composer.startReplaceGroup(-1794834665)
            val colors = composer.consume(AppTheme.localColors) as ColorScheme
            var selectedValue = F0_2.g(-1175871087, composer, false)
            val empty = Composer.Empty
            // With structural equality, writing a value equal to the current one does not
            // invalidate the readers.
            val policy = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
            val templates = store.templates
            // The selection is remembered once per composition, with no key. For example, with
            // editingId null it starts as the template whose id equals null, or as null when
            // there is none.
            if (selectedValue === empty) {
                // Only the id "new" creates a blank Template with a fresh 8-character id. Any
                // other id, including null, is looked up in store.templates.
                val initial: Template? = if (editingId != "new") {
                    templates.firstOrNull { it.id == editingId }
                } else {
                    val uuid = UUID.randomUUID().toString()
                    val newId = uuid.take(8)
                    Template(newId, "", "", null)
                }
                selectedValue = androidx.compose.runtime.mutableStateOf(initial, policy)
                composer.updateRememberedValue(selectedValue)
            }
            val selectedState = selectedValue as MutableState<Any?>
            composer.endReplaceGroup()
            val selected = selectedState.value as Template?
            composer.startReplaceGroup(-1175862690)
            // dirty always has bits 1 and 2 set, so (dirty and 0xe) is 6 or 14 and never 4.
            // The effect is therefore recreated only when composer.changed(controller) reports a
            // change.
            val effectChanged = ((dirty and 0xe) == 4) or composer.changed(controller)
            var selectionEffect = composer.rememberedValue()
            if (effectChanged || selectionEffect === empty) {
                selectionEffect = ServerLookupCoroutine(editingId, controller, selectedState, null)
                composer.updateRememberedValue(selectionEffect)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            Composables.LaunchedEffect(selected, selectionEffect as Function2<Any?, Any?, Any?>, composer)
            val template = selectedState.value as Template?
            composer.startReplaceGroup(-1175858226)
            // A non-null selection shows the editor in place of the list. Clearing
            // selectedState, through DismissEditor or CloseTemplateButton, brings the list
            // back on the next pass.
            if (template != null) {
                composer.startReplaceGroup(-1175859053)
                val templateKey = template.id
                val keyChanged = composer.changed(templateKey)
                var nameValue = composer.rememberedValue()
                // The name state and the rich text below are keyed on template.id. Switching
                // to another template therefore discards unsaved edits of the previous one,
                // while recompositions of the same template keep them.
                if (keyChanged || nameValue === empty) {
                    nameValue = androidx.compose.runtime.mutableStateOf(template.name, policy)
                    composer.updateRememberedValue(nameValue)
                }
                val nameState = nameValue as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1175856999)
                val keyChangedForText = composer.changed(templateKey)
                var richTextValue = composer.rememberedValue()
                if (keyChangedForText || richTextValue === empty) {
                    val newRichText = com.mohamedrejeb.richeditor.model.RichTextState()
                    richTextValue = newRichText
                    HtmlPasteHelper.setHtmlOrText(newRichText, template.html, template.body)
                    composer.updateRememberedValue(richTextValue)
                }
                val richText = richTextValue as com.mohamedrejeb.richeditor.model.RichTextState
                var dismissValue = F0_2.g(-1175852868, composer, false)
                // The dismiss action is remembered once in this group and captures only
                // selectedState.
                if (dismissValue === empty) {
                    dismissValue = StateUpdateAction(selectedState, 11)
                    composer.updateRememberedValue(dismissValue)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                Composables.BackHandler(false, dismissValue as () -> Any?, composer, 48, 1)
                val fillMax = Modifier.fillMaxSize()
                val top = androidx.compose.foundation.layout.Arrangement.Top
                val start = androidx.compose.ui.Alignment.Start
                // The editor column fills the screen, with the header above a weighted scrolling
                // body. Both columns are closed just before this branch returns.
                val columnPolicy = Composables.columnMeasurePolicy(top, start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materialize(fillMax)
                val columnFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                Q.d_2.set(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy)
                Q.d_2.set(composer, ComposeUiNode.SetResolvedCompositionLocals, columnLocals)
                val columnSetHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    F0_2.o(columnHash, composer, columnHash, columnSetHash)
                }
                Q.d_2.set(composer, ComposeUiNode.SetModifier, columnMaterialized)
                // A selection whose id is not yet in store.templates is treated as unsaved. It
                // gets the "New template" title and no delete card.
                val title = if (templates.any { it.id == templateKey }) "Edit template" else "New template"
                val closeButton = androidx.compose.runtime.internal.composableLambda(composer, -98011146, true, BackButtonContent(selectedState, 1))
                val saveAction = androidx.compose.runtime.internal.composableLambda(composer, -1424747041, true, ScreenSectionLambda(richText, nameState, selectedState, controller, store, template))
                SettingsComponents.ScreenHeader(title, false, false, null, closeButton, saveAction, composer, 221184, 14)
                val root = Modifier
                val scrollModifier = with(androidx.compose.foundation.layout.ColumnScopeInstance) { root.weight(1f) }.verticalScroll(Composables.rememberScrollState(composer))
                val topPadding = 8f
                // The scrolling body gets 8f of top padding below the header.
                val paddedScroll = b_2.padding(scrollModifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val innerPolicy = Composables.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, start, composer, 0)
                val innerHash = composer.compoundKeyHash
                val innerLocals = composer.currentCompositionLocalMap
                val innerMaterialized = composer.materialize(paddedScroll)
                val innerFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(innerFactory)
                } else {
                    composer.useNode()
                }
                Q.d_2.set(composer, ComposeUiNode.SetMeasurePolicy, innerPolicy)
                Q.d_2.set(composer, ComposeUiNode.SetResolvedCompositionLocals, innerLocals)
                val innerSetHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != innerHash) {
                    F0_2.o(innerHash, composer, innerHash, innerSetHash)
                }
                Q.d_2.set(composer, ComposeUiNode.SetModifier, innerMaterialized)
                val templateName = nameState.value as String
                composer.startReplaceGroup(-1210917803)
                // The setter is keyed on the nameState instance. That instance is replaced when
                // the template id changes, so the setter always writes to the current template's
                // name state.
                val nameStateChanged = composer.changed(nameState)
                var nameSetter = composer.rememberedValue()
                if (nameStateChanged || nameSetter === empty) {
                    nameSetter = StateSetter(nameState, 25)
                    composer.updateRememberedValue(nameSetter)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                SettingsComponents.InputField("Name", templateName, nameSetter as (Any?) -> Any?, null, null, false, 0, false, false, composer, 6, 504)
                // section places the rich text box for the template body in a titled card, with
                // the same helper the signature editor uses for its paste box.
                section("Text", androidx.compose.runtime.internal.composableLambda(composer, -874643108, true, PasteTextBoxContent(richText, 1)), composer, 54)
                val hintStyle = AppTheme.textStyle(12.5f, 400, colors.textTertiary, 0L, null, composer, 24)
                val sidePadding = 20f
                val hintModifier = b_2.padding(root, sidePadding, 0.0f, sidePadding, topPadding, 2)
                Composables.Text(
                    "Paste from a website, document or another email and the bold, italics, links, colors and lists stay. You can also format with the buttons.",
                    hintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 0, 65532,
                )
                composer.startReplaceGroup(-1210897935)
                // The delete row appears only for a template whose id is already stored, which
                // matches the title choice above.
                if (templates.any { it.id == templateKey }) {
                    SettingsComponents.LabeledRow(
                        null, null, false, topPadding,
                        androidx.compose.runtime.internal.composableLambda(composer, -660899860, true, r2.SettingsContent(store, template, selectedState, 11)), composer, 27648, 7,
                    )
                }
                composer.endReplaceGroup()
                // These close the scrolling body and then the editor column, before the replace
                // group and the restart group are closed for the early return.
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
                // The editor branch returns early and skips the shared tail, so it registers
                // its own restart lambda (15) here.
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(DispatchWithLabel(editingId, changed, 15) as (Composer, Int) -> Unit)
                }
                return
            }
            // The list branch leaves restartId null, so the tail's restart lambda (16) is
            // built with a null id.
            restartId = null
            composer.endReplaceGroup()
            // The list card has a title and a subtitle, plus a header lambda and a body lambda
            // that both capture selectedState. The body also captures the store and the
            // controller.
            SettingsComponents.AnimatedCard(
                "Templates", "Reusable text you can insert from the composer. Add as many as you like.", false,
                androidx.compose.runtime.internal.composableLambda(composer, -1126366487, true, SearchSuggestionsRow(colors, selectedState, 1)),
                androidx.compose.runtime.internal.composableLambda(composer, 1599758610, true, app.ui.settings.SettingsContent(store, selectedState, colors, controller)),
                composer, 27702, 4,
            )
        }
        // This tail runs after the list branch and after a skip. The editor branch has already
        // returned with its own lambda.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DispatchWithLabel(restartId, changed, 16) as (Composer, Int) -> Unit)
        }
    }
}
