package app.resume

import androidx.compose.ui.platform.ClipboardManager
import A0.P0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.Binder
import android.os.Build
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.lorlaro.mail.MailApp
import app.lorlaro.mail.MainActivity
import androidx.compose.ui.Modifier
import controller.MailController
import controller.SignatureLayoutSelect
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.math.max
import kotlin.math.min
import model.PasteFromClipboard
import model.RichTextLoader
import model.Signature
import app.mail3.SignatureLayout
import model.Template
import n.F0_2
import screens.AccentColorSelect
import screens.AccountSignatureContent
import screens.AddTemplateAction
import screens.CloseMissingAccount
import screens.CloseTemplateButton
import screens.DismissEditor
import screens.ListScreenRecomposer
import screens.RichTextToolbar
import screens.SaveTemplateAction
import screens.SignatureEditorActions
import screens.SignatureListContent
import screens.SignatureOptionsCard
import screens.SignatureViews
import screens.SyncSignatureText
import screens.SyncTemplateSelection
import theme.AppColors
import theme.Palette
import theme.Theme
import ui.ButtonStyle
import ui.Buttons
import ui.Components
import ui.ScreenRecomposer
import ui.SectionRecomposer
import ui.StateFieldSetter
import ui.TemplateListContent
import views.AddSignatureAction
import views.DeleteItemContent
import views.SignatureModeSelect

abstract class MailUtils : n1.B_2 {

    companion object {

        @JvmStatic
        fun intEquals(
            i1: Int,
            i2: Int,
        ): Boolean = i1 == i2

        @JvmStatic
        fun joinToString(
            list: List<*>,
            separator: String = ", ",
            transform: N0.K_2? = null,
        ): String {
            val builder = StringBuilder()
            var count = 0
            // A separator goes before every element but the first. Example: ["a", 1, 'c'] gives
            // "a, 1, c", and an empty list gives "".
            for (index in 0 until list.size) {
                val element = list[index]
                if (++count > 1) {
                    builder.append(separator)
                }
                if (transform != null) {
                    // The transform's result is cast to CharSequence; any other result type throws
                    // ClassCastException.
                    builder.append(transform.l(element) as CharSequence)
                } else if (element == null || element is CharSequence) {
                    // A null element is appended through StringBuilder.append(CharSequence?),
                    // which writes the text "null".
                    builder.append(element as CharSequence?)
                } else if (element is Char) {
                    builder.append(element)
                } else {
                    builder.append(element.toString())
                }
            }
            return builder.toString()
        }


        @JvmStatic
        fun getMailApp(context: Context): MailApp =
            context.applicationContext as MailApp;


        @JvmStatic
        fun getColumnIndexOrThrow(
            cursor: Cursor,
            name: String,
        ): Int {
            // The name is tried as given and then wrapped in backticks, to catch columns that were
            // reported with their quoting.
            var index = cursor.getColumnIndex(name)
            if (index >= 0) return index
            index = cursor.getColumnIndex("`$name`")
            if (index >= 0) return index
            // Gathering the column list is only for the error message. If it fails, the failure is
            // logged and "unknown" is used, so the IllegalArgumentException below is still the one
            // thrown.
            val available = try {
                cursor.columnNames.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $available")
        }


        @JvmStatic
        fun triggerTableName(tableName: String, triggerType: String): String {
            // Backticks are part of the result so it can be placed directly into SQL. Example:
            // ("user", "INSERT") gives `room_table_modification_trigger_user_INSERT` with the
            // backticks.
            return "`room_table_modification_trigger_${tableName}_$triggerType`"
        }

        @JvmStatic
        fun getWrappedDb(refHolder: P0_2, sqLiteDatabase: SQLiteDatabase): K1.b_2 {
            // The wrapper cached in refHolder.f is reused while its e is the same database. A
            // different database replaces the cache, so the holder tracks only the most recent
            // one.
            var database = refHolder.f as K1.b_2?
            if (database == null || database.e != sqLiteDatabase) {
                database = K1.b_2(sqLiteDatabase)
                refHolder.f = database
            }
            return database
        }

        @JvmStatic
        fun sequenceIterator(block: suspend SequenceScope<Any?>.() -> Unit): kotlin.sequences.SequenceBuilderIterator {
            val iterator = kotlin.sequences.SequenceBuilderIterator()
            // The coroutine is created but not started; the iterator is both its receiver and its
            // completion. The block runs only when the iterator resumes it.
            iterator.g = block.createCoroutineUnintercepted(iterator, iterator)
            return iterator
        }

        @JvmStatic
        fun normalizeAddress(input: String?): String? {
            // Null and blank input both end up empty and return null.
            val raw = input?.trim().orEmpty()

            // Strips surrounding angle brackets, e.g. "<name@host>".
            val between = raw
                .trim('<', '>')
                .trim()

            // lowercase() is locale-independent, so the result does not depend on the device
            // language.
            if (between.isNotEmpty()) return between.lowercase()

            return null
        }

        // Closes writer groups until the writer's current group is the parent of the given index.
        @JvmStatic
        fun closeGroupsUntil(writer: androidx.compose.runtime.SlotWriter, applier: Q.e_2, index: Int) {
            // The loop ends only when index lies strictly between writer.v and writer.u, or when
            // both index and the parent are 0. Each pass ends one group.
            while (true) {
                val parent = writer.v
                if (index > parent && index < writer.u || parent == 0 && index == 0) {
                    return
                }
                writer.H()
                // applier.i() runs only for groups where Q.d_2.n reports true, so the other groups
                // are ended on the writer alone.
                if (Q.d_2.n(writer.b, writer.p(writer.v))) {
                    applier.i()
                }
                writer.i()
            }
        }

        @JvmStatic
        fun roundToInt(value: Float): Int {
            // NaN has no integer result, so it is rejected. Values past the Int range are clamped
            // by Math.round to Int.MIN_VALUE or Int.MAX_VALUE.
            require(!value.isNaN()) { "Cannot round NaN value." }
            return Math.round(value)
        }

        @JvmStatic
        fun synthesizeTypeface(
            fontSynthesis: Int,
            typeface: Any?,
            font: N0.I_2,
            requestedWeight: androidx.compose.ui.text.font.FontWeight,
            requestedStyle: Int,
        ): Any? {
            // Non-Typeface values are returned unchanged, and no synthesis is attempted on them.
            if (typeface !is Typeface) {
                return typeface
            }
            val threshold = androidx.compose.ui.text.font.FontWeight.h
            // Weight is synthesized only when fontSynthesis allows it (flag 1 or 2) and the font
            // differs from the requested weight. The requested weight must be at least androidx.compose.ui.text.font.FontWeight.h,
            // and the font's own weight must be below it.
            val synthesizeWeight = (N0.x_2.a(fontSynthesis, 1) || N0.x_2.a(fontSynthesis, 2)) &&
                font.b != requestedWeight &&
                requestedWeight.a(threshold) >= 0 && font.b.e < threshold.e
            // Style is synthesized when fontSynthesis allows it (flag 1 or 3) and the requested
            // style differs from font.c.
            val synthesizeStyle = (N0.x_2.a(fontSynthesis, 1) || N0.x_2.a(fontSynthesis, 3)) &&
                !N0.w_2.a(requestedStyle, font.c)
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            // Below API 28 Typeface.create only accepts the NORMAL/BOLD/ITALIC/BOLD_ITALIC
            // constants, so any synthesized weight becomes plain BOLD. Examples: weight and italic
            // give BOLD_ITALIC, weight alone gives BOLD, italic alone gives ITALIC.
            return if (Build.VERSION.SDK_INT < 28) {
                val italic = synthesizeStyle && N0.w_2.a(requestedStyle, 1)
                val style = if (italic && synthesizeWeight) {
                    Typeface.BOLD_ITALIC
                } else if (!synthesizeWeight) {
                    // Style synthesis with a non-italic request lands here and gives NORMAL.
                    if (italic) Typeface.ITALIC else Typeface.NORMAL
                } else {
                    Typeface.BOLD
                }
                Typeface.create(typeface, style)
            } else {
                // From API 28 the numeric weight is passed on. An aspect that is not synthesized
                // takes the font's own value, so only the aspect that differs changes.
                val weight = if (synthesizeWeight) requestedWeight.e else font.b.e
                val italic = if (synthesizeStyle) N0.w_2.a(requestedStyle, 1) else N0.w_2.a(font.c, 1)
                androidx.compose.ui.text.font.TypefaceHelperMethodsApi28.a.a(typeface, weight, italic)
            }
        }

        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // val1's raw float bits fill the high 32 bits and val2's the low 32. The mask stops
            // val2's sign bit from spreading into the high half. Example: (1.0f, 2.0f) gives
            // 0x3F800000_40000000.
            return (val1.toRawBits().toLong() shl Int.SIZE_BITS) or (val2.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun packIntPair(value: Int): Long {
            // The low half is always zero, so only value is stored, in the high 32 bits. Example:
            // 5 gives 0x00000005_00000000 = 21474836480, and -1 gives 0xFFFFFFFF_00000000.
            return (value.toLong() shl Int.SIZE_BITS) or (0.toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun toExtractedText(value: androidx.compose.ui.text.input.TextFieldValue): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.a.a
            extractedText.text = text
            extractedText.startOffset = 0
            // partialStartOffset -1 reports the whole text rather than a changed range. That is
            // why startOffset is 0 and partialEndOffset is the full length.
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1
            val selection = value.b
            extractedText.selectionStart = androidx.compose.ui.text.TextRange.getMin(selection)
            extractedText.selectionEnd = androidx.compose.ui.text.TextRange.getMax(selection)
            // FLAG_SINGLE_LINE is set only when the text has no '\n'; empty text counts as single
            // line.
            extractedText.flags = if (!value.a.a.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            return extractedText
        }

        @JvmStatic
        fun unitDensity(): U0.c_2 {
            return U0.c_2(1.0f, 1.0f)
        }

        @JvmStatic
        fun rectOf(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
            val left = androidx.compose.ui.geometry.Offset.getX(offset)
            val top = androidx.compose.ui.geometry.Offset.getY(offset)
            // right and bottom add size's components to the offset's. Example: offset (10, 20)
            // with size (30, 40) gives the rect (10, 20, 40, 60).
            val right = androidx.compose.ui.geometry.Size.getWidth(size) + androidx.compose.ui.geometry.Offset.getX(offset)
            val bottom = androidx.compose.ui.geometry.Size.getHeight(size) + androidx.compose.ui.geometry.Offset.getY(offset)
            return androidx.compose.ui.geometry.Rect(left, top, right, bottom)
        }

        @JvmStatic
        fun animatedContent(
            targetState: Any?,
            modifier: Modifier?,
            transitionSpec: (Any?) -> Any?,
            contentAlignment: androidx.compose.ui.Alignment?,
            label: String?,
            contentKey: (Any?) -> Any?,
            content: androidx.compose.runtime.internal.ComposableLambdaImpl,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.a0(2132720749)
            // When a slot of changed is zero the caller supplied nothing for that parameter, so it
            // is filled here with one of two markers (4 or 2 for slot 0, 32 or 16 for slot 1, and
            // so on). The choice depends on the composer's check of the argument. Bit 8 of changed
            // picks composer.h instead of composer.f for targetState.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(targetState) else composer.h(targetState)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                // A defaulted modifier gets both slot bits (0x30), so the skip test cannot match
                // on it. Its value is filled in below, only on the non-skip path.
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.f(modifier)) 32 else 16
            }
            // Slot 0xc00 (contentAlignment) is always forced to both bits, so that argument never
            // influences skipping here.
            var flags = (if ((changed and 0x180) == 0) dirty or (if (composer.h(transitionSpec)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                flags = flags or if (composer.f(label)) 16384 else 8192
            }
            val contentKeyDefault = defaults and 0x20
            var currentContentKey = contentKey
            // A defaulted contentKey gets both slot bits (0x30000); t.c_2.g replaces it further
            // down.
            if (contentKeyDefault != 0) {
                flags = flags or 0x30000
            } else if ((0x30000 and changed) == 0) {
                flags = flags or if (composer.h(contentKey)) 131072 else 65536
            }
            if ((0x180000 and changed) == 0) {
                flags = flags or if (composer.h(content)) 1048576 else 524288
            }
            val alignment: androidx.compose.ui.Alignment?
            if ((0x92493 and flags) == 599186 && composer.C()) {
                composer.S()
                alignment = contentAlignment
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion.Companion
                }
                alignment = androidx.compose.ui.Alignment.Companion.e
                if (contentKeyDefault != 0) {
                    currentContentKey = t.c_2.g
                }
                // Each parameter owns a three-bit slot in the flag word (0xe, 0x70, 0x380, 0x1c00,
                // 0xe000, 0x70000, 0x380000). u.j0_2.b takes targetState and label, so slot 0 is
                // kept and label's slot 0xe000 is shifted right by 9 into slot 0x70. For example,
                // a label marker of 0x2000 becomes 0x10.
                val transition = u.j0_2.b(targetState, label, composer, (flags and 0xe) or ((flags shr 9) and 0x70))
                // The callee drops targetState and label, so its later slots move down one place.
                // Shifting right by 3 moves contentKey from 0x70000 to 0xe000 and content from
                // 0x380000 to 0x70000. Slots 0x70 to 0x1c00 (modifier, transitionSpec, alignment)
                // already line up and are kept by the 0x1ff0 mask.
                val shifted = flags shr 3
                // The !! throws when modifier is null and bit 2 of defaults is clear; callers must
                // pass a modifier unless they request the default.
                animatedTransitionContent(
                    transition, currentModifier!!, transitionSpec, alignment, currentContentKey, content, composer,
                    (shifted and 0x70000) or ((flags and 0x1ff0) or (0xe000 and shifted)),
                )
            }
            val scope = composer.u()
            if (scope != null) {
                // The restart lambda captures the original changed and defaults, not the computed
                // flags, so a recomposition recomputes every slot from scratch.
                scope.d = t.d_2(targetState, currentModifier, transitionSpec, alignment, label, currentContentKey, content, changed, defaults)
            }
        }

        @JvmStatic
        fun animatedTransitionContent(
            transition: u.h0_2,
            modifier: Modifier,
            transitionSpec: (Any?) -> Any?,
            contentAlignment: androidx.compose.ui.Alignment?,
            contentKey: (Any?) -> Any?,
            content: androidx.compose.runtime.internal.ComposableLambdaImpl,
            composer: Composer,
            changed: Int,
        ) {
            composer.a0(-114689412)
            var dirty = if ((changed and 6) == 0) (if (composer.f(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.f(modifier)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.h(transitionSpec)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.f(contentAlignment)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.h(contentKey)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.h(content)) 131072 else 65536
            }
            if ((0x12493 and dirty) == 74898 && composer.C()) {
                composer.S()
            } else {
                composer.k(androidx.compose.ui.platform.CompositionLocalsKt.l) as androidx.compose.ui.unit.LayoutDirection
                val transitionChanged = (dirty and 0xe) == 4
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                var rootScopeValue = composer.N()
                // transitionChanged is true only when slot 0 of dirty holds 4. Only then are the
                // root scope, the visible list and the content map rebuilt. Otherwise the
                // remembered instances survive recomposition.
                if (transitionChanged || rootScopeValue === empty) {
                    rootScopeValue = androidx.compose.animation.ContentTransform(transition, contentAlignment)
                    composer.i0(rootScopeValue)
                }
                val rootScope = rootScopeValue as androidx.compose.animation.ContentTransform
                var visibleValue = composer.N()
                if (transitionChanged || visibleValue === empty) {
                    val visible = androidx.compose.runtime.snapshots.SnapshotStateList()
                    visibleValue = visible
                    visible.addAll(arrayOf(transition.c()).asList())
                    composer.i0(visibleValue)
                }
                val currentlyVisible = visibleValue as androidx.compose.runtime.snapshots.SnapshotStateList
                var mapValue = composer.N()
                if (transitionChanged || mapValue === empty) {
                    mapValue = androidx.collection.MutableScatterMap()
                    composer.i0(mapValue)
                }
                val contentMap = mapValue as androidx.collection.MutableScatterMap
                // The list must always contain the transition's current state, so a list that lost
                // it is reset to just that state.
                if (!currentlyVisible.contains(transition.c())) {
                    currentlyVisible.clear()
                    currentlyVisible.add(transition.c())
                }
                val targetState = transition.d
                if (transition.c() == targetState.value) {
                    // When current equals target the transition has settled, and any states kept
                    // from earlier animations are dropped so only one stays visible.
                    if (currentlyVisible.size != 1 || currentlyVisible[0] != transition.c()) {
                        currentlyVisible.clear()
                        currentlyVisible.add(transition.c())
                    }
                    if (contentMap.e != 1 || contentMap.b(transition.c())) {
                        contentMap.a()
                    }
                    rootScope.b = contentAlignment
                }
                // A new target whose contentKey matches an entry already visible replaces that
                // entry in place. Otherwise it is appended, so each key appears at most once in
                // the list.
                if (transition.c() != targetState.value && !currentlyVisible.contains(targetState.value)) {
                    val index = currentlyVisible.indexOfFirst { contentKey(it) == contentKey(targetState.value) }
                    if (index == -1) {
                        currentlyVisible.add(targetState.value)
                    } else {
                        currentlyVisible[index] = targetState.value
                    }
                }
                // The content lambdas are rebuilt only when the target or the current state has no
                // entry in the map. Rebuilding clears the map and creates one entry per visible
                // state, in list order.
                if (contentMap.b(targetState.value) && contentMap.b(transition.c())) {
                    composer.Y(915535767)
                    composer.q(false)
                } else {
                    composer.Y(912931457)
                    contentMap.a()
                    val size = currentlyVisible.size
                    for (index in 0 until size) {
                        val stateForContent = currentlyVisible[index]
                        contentMap.i(
                            stateForContent,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(885640742, t.e_2(transition, stateForContent, transitionSpec, rootScope, currentlyVisible, content), composer),
                        )
                    }
                    composer.q(false)
                }
                val segment = transition.f()
                val scopeChanged = composer.f(rootScope)
                val transformChanged = composer.f(segment) or scopeChanged
                var transformValue = composer.N()
                // The transform from transitionSpec is recomputed only when the segment or the
                // root scope changes, so transitionSpec is not called on every recomposition.
                if (transformChanged || transformValue === empty) {
                    transformValue = transitionSpec(rootScope) as t.x_2
                    composer.i0(transformValue)
                }
                val contentTransform = transformValue as t.x_2
                val scopeChangedAgain = composer.f(rootScope)
                var animateSizeValue = composer.N()
                if (scopeChangedAgain || animateSizeValue === empty) {
                    animateSizeValue = Q.d_2.N(false, Q.V_2.j)
                    composer.i0(animateSizeValue)
                }
                val shouldAnimateSize = animateSizeValue as MutableState
                val sizeTransform = Q.d_2.R(contentTransform.d, composer)
                val scopeTransition = rootScope.a
                // The size-animation flag resets to false when rootScope's transition has settled.
                // It turns true when sizeTransform is non-null, and otherwise keeps its previous
                // value.
                if (scopeTransition.c() == scopeTransition.d.value) {
                    shouldAnimateSize.value = false
                } else if (sizeTransform.value != null) {
                    shouldAnimateSize.value = true
                }
                var sizeModifier: Modifier = androidx.compose.ui.Modifier.Companion.Companion
                if (shouldAnimateSize.value as Boolean) {
                    composer.Y(249037309)
                    val sizeAnimation = u.j0_2.a(scopeTransition, u.m0_2.h, null, composer, 0, 2)
                    val animationChanged = composer.f(sizeAnimation)
                    var sizeValue = composer.N()
                    if (animationChanged || sizeValue === empty) {
                        val transform = sizeTransform.value as t.T_2?
                        if (transform == null || transform.a) {
                            sizeModifier = a2.A_2.r(sizeModifier)
                        }
                        sizeValue = sizeModifier.f(androidx.compose.animation.ExitTransition(rootScope, sizeAnimation, sizeTransform))
                        composer.i0(sizeValue)
                    }
                    sizeModifier = sizeValue as Modifier
                    composer.q(false)
                } else {
                    composer.Y(249353726)
                    composer.q(false)
                }
                val layoutModifier = modifier.f(sizeModifier)
                var measurePolicyValue = composer.N()
                // The measure policy is remembered with no key, so it stays bound to the first
                // rootScope of this composition.
                if (measurePolicyValue === empty) {
                    measurePolicyValue = androidx.compose.animation.EnterTransition(rootScope)
                    composer.i0(measurePolicyValue)
                }
                val measurePolicy = measurePolicyValue as androidx.compose.animation.EnterTransition
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, layoutModifier)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor()
                composer.c0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.l0()
                }
                Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy)
                Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()
                // The key hash is written only when composer.O is set or the stored value differs
                // from keyHash. This avoids a write on every pass.
                if (composer.O || composer.N() != keyHash) {
                    F0_2.o(keyHash, composer, keyHash, setKeyHash)
                }
                Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized)
                composer.Y(-1491001814)
                val count = currentlyVisible.size
                for (index in 0 until count) {
                    val stateForContent = currentlyVisible[index]
                    // Each visible state gets a group keyed by contentKey(state), so a state keeps
                    // its composition when its position in the list changes.
                    composer.W(1908315325, contentKey(stateForContent))
                    @Suppress("UNCHECKED_CAST")
                    val stateContent = contentMap.e(stateForContent) as ((Composer, Int) -> Any?)?
                    if (stateContent == null) {
                        composer.Y(-971711888)
                    } else {
                        composer.Y(1908317105)
                        stateContent(composer, 0)
                    }
                    composer.q(false)
                    composer.q(false)
                }
                // q(false) closes the group opened by Y(-1491001814); q(true) closes the node
                // started by c0() above.
                composer.q(false)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = t.f_2(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed)
            }
        }

        @JvmStatic
        fun scrollableList(
            modifier: Modifier,
            state: androidx.compose.foundation.lazy.LazyListState?,
            contentPadding: androidx.compose.foundation.layout.PaddingValuesImpl?,
            reverseLayout: Boolean,
            verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
            horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
            flingBehavior: y.m_2?,
            userScrollEnabled: Boolean,
            content: (Any?) -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.a0(-740714857)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            var listState = state
            var reverse = reverseLayout
            var scrollEnabled = userScrollEnabled
            if ((changed and 0x30) == 0) {
                dirty = dirty or if ((defaults and 2) == 0 && composer.f(state)) 32 else 16
            }
            var withDefaults = dirty or 0xd80
            if ((changed and 0x6000) == 0) {
                withDefaults = dirty or 0x2d80
            }
            var flags = (if ((0x180000 and changed) == 0) 0xb0000 or withDefaults else 0x30000 or withDefaults) or 0xc00000
            if ((0x6000000 and changed) == 0) {
                flags = flags or if (composer.h(content)) 67108864 else 33554432
            }
            val arrangement: androidx.compose.foundation.layout.Arrangement.Vertical?
            val alignment: androidx.compose.ui.Alignment.Horizontal?
            val fling: y.m_2?
            val padding: androidx.compose.foundation.layout.PaddingValuesImpl?
            if ((0x2492493 and flags) == 38347922 && composer.C()) {
                composer.S()
                arrangement = verticalArrangement
                alignment = horizontalAlignment
                fling = flingBehavior
                padding = contentPadding
            } else {
                composer.U()
                val callFlags: Int
                // This branch keeps the caller's arguments and clears the flag slots of the
                // parameters it does not use. The else branch fills the defaults.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.S()
                    callFlags = (if ((defaults and 2) != 0) flags and 0x70.inv() else flags) and 0x38e000.inv()
                    padding = contentPadding
                    arrangement = verticalArrangement
                    alignment = horizontalAlignment
                    fling = flingBehavior
                } else {
                    val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                    // With bit 2 of defaults set, the list state is built with j2.f_2.I from
                    // B.D_2(0, 0). The state slot (0x70) is then cleared so it is not treated as a
                    // caller-supplied value.
                    if ((defaults and 2) != 0) {
                        val keysChanged = composer.d(0) or composer.d(0)
                        var initialValue = composer.N()
                        if (keysChanged || initialValue === empty) {
                            initialValue = B.D_2(0, 0)
                            composer.i0(initialValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        listState = j2.f_2.I(arrayOf<Any?>(), androidx.compose.foundation.lazy.LazyListState.w, initialValue as () -> Any?, composer, 0, 4) as androidx.compose.foundation.lazy.LazyListState
                        flags = flags and 0x70.inv()
                    }
                    val zero = 0f
                    padding = androidx.compose.foundation.layout.PaddingValuesImpl(zero, zero, zero, zero)
                    val top = androidx.compose.foundation.layout.Arrangement.c
                    alignment = androidx.compose.ui.Alignment.Companion.q
                    val density = composer.k(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()) as androidx.compose.ui.unit.Density
                    // The decay spec is recreated only when density.e() changes. The fling
                    // behaviour depends on the decay instance, so it is rebuilt along with it.
                    val densityChanged = composer.c(density.e())
                    var decayValue = composer.N()
                    if (densityChanged || decayValue === empty) {
                        decayValue = u.w_2(m.o_2(density))
                        composer.i0(decayValue)
                    }
                    val decay = decayValue as u.w_2
                    val decayChanged = composer.f(decay)
                    var flingValue = composer.N()
                    if (decayChanged || flingValue === empty) {
                        flingValue = y.m_2(decay)
                        composer.i0(flingValue)
                    }
                    fling = flingValue as y.m_2
                    scrollEnabled = true
                    callFlags = flags and 0x38e000.inv()
                    arrangement = top
                    reverse = false
                }
                composer.r()
                a.a_2.h(
                    modifier, listState, padding, reverse, fling, scrollEnabled, 0, alignment, arrangement, null, null, content, composer,
                    (callFlags and 0xe) or 0x6000 or (callFlags and 0x70) or (callFlags and 0x380) or (callFlags and 0x1c00) or
                        ((callFlags shr 3) and 0x380000) or ((callFlags shl 9) and 0xe000000),
                    (callFlags shr 18) and 0x380,
                )
            }
            val scope = composer.u()
            if (scope != null) {
                // The restart lambda captures the values actually used, including any remembered
                // list state.
                scope.d = B.b_2(modifier, listState, padding, reverse, arrangement, alignment, fling, scrollEnabled, content, changed, defaults)
            }
        }

        @JvmStatic
        fun section(title: String, content: androidx.compose.runtime.internal.ComposableLambdaImpl, composer: Composer, changed: Int) {
            composer.a0(963397036)
            val titleFlags = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x30) == 0) titleFlags or (if (composer.h(content)) 32 else 16) else titleFlags
            // The body is skipped only when bit 0 is clear and both slots hold their lower markers
            // (2 and 16) and composer.C() agrees.
            if ((dirty and 0x13) == 18 && composer.C()) {
                composer.S()
            } else {
                composer.Y(-1794834665)
                val colors = composer.k(Theme.LocalColors) as AppColors
                composer.q(false)
                val horizontalPadding = 14f
                val shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(horizontalPadding)
                val root = androidx.compose.ui.Modifier.Companion.Companion
                val cardModifier = androidx.compose.foundation.BorderKt.border(
                    BackgroundKt.background(a2.A_2.q(SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding(root, 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12f, 7), 1.0f), shape), colors.card, androidx.compose.ui.graphics.ColorKt.getRectangleShape()),
                    1.5f, colors.cardBorder, shape,
                )
                val bottom = 4f
                val padded = PaddingKt.padding(cardModifier, horizontalPadding, 8f, 6f, bottom)
                val columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.c, androidx.compose.ui.Alignment.Companion.q, composer, 0)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor()
                composer.c0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.l0()
                }
                Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy)
                Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()
                if (composer.O || composer.N() != keyHash) {
                    F0_2.o(keyHash, composer, keyHash, setKeyHash)
                }
                Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized)
                val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a_3
                val titleStyle = Theme.textStyle(12.0f, 500, colors.sectionTitle, 0L, null, composer, 24)
                androidx.compose.material3.TextKt.Text(
                    title, PaddingKt.padding(root, 0.0f, 0.0f, 0.0f, bottom, 7), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (dirty and 0xe) or 0x30, 0, 65532,
                )
                // 6 marks columnScope's slot as static; content's own slot is copied from dirty.
                content.j(columnScope, composer, 6 or (dirty and 0x70))
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = SectionRecomposer(changed, 6, title, content)
            }
        }

        @JvmStatic
        fun accountSignatureScreen(accountId: String, composer: Composer, changed: Int) {
            composer.a0(1697818988)
            if (((if ((changed and 6) == 0) (if (composer.f(accountId)) 4 else 2) or changed else changed) and 3) != 2 || !composer.C()) {
                val controller = composer.k(Components.LocalMailController) as MailController
                val store = controller.store
                val account = store.findAccount(accountId)
                composer.Y(-328976063)
                // For an unknown account, CloseMissingAccount is launched as an effect and the
                // method returns early, registering its own restart lambda (17) because the shared
                // tail is skipped.
                if (account == null) {
                    composer.Y(-685710400)
                    val controllerChanged = composer.f(controller)
                    var effect = composer.N()
                    if (controllerChanged || effect === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        effect = CloseMissingAccount(controller, null)
                        composer.i0(effect)
                    }
                    composer.q(false)
                    @Suppress("UNCHECKED_CAST")
                    Q.d_2.f(composer, effect as Function2<Any?, Any?, Any?>, Unit)
                    composer.q(false)
                    val scope = composer.u()
                    if (scope != null) {
                        scope.d = ScreenRecomposer(accountId, changed, 17)
                    }
                    return
                }
                composer.q(false)
                val choices = store.signatures.map { Triple(it.id, it.name, null) } + Triple("none", "None", null)
                Components.settingsScreen(
                    "${account.address} signature", null, false, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(21989404, AccountSignatureContent(store, choices, account), composer), composer, 24576, 14,
                )
            } else {
                composer.S()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ScreenRecomposer(accountId, changed, 18)
            }
        }

        @JvmStatic
        fun signatureEditorScreen(id: String, composer: Composer, changed: Int) {
            composer.a0(378098852)
            if (((if ((changed and 6) == 0) (if (composer.f(id)) 4 else 2) or changed else changed) and 3) != 2 || !composer.C()) {
                val controller = composer.k(Components.LocalMailController) as MailController
                val store = controller.store
                composer.Y(-1794834665)
                val colors = composer.k(Theme.LocalColors) as AppColors
                composer.q(false)
                val account = store.defaultAccount()
                val signatures = store.signatures
                // An id that matches no stored signature opens a fresh, unsaved one. Its id is the
                // first 8 characters of a random UUID string. It is named "Default" only when no
                // signatures exist yet.
                var signature = signatures.firstOrNull { it.id == id }
                if (signature == null) {
                    val uuid = UUID.randomUUID().toString()
                    val newId = uuid.take(8)
                    val name = if (signatures.isEmpty()) "Default" else "New signature"
                    val fullName = account?.name ?: ""
                    signature = Signature(newId, name, SignatureLayout.Free, fullName, "", "", "", "", Palette.accentDefault, false, "", null)
                }
                composer.Y(496836493)
                var stateValue = composer.N()
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                // The signature state is remembered with no key, so the signature chosen on the
                // first pass stays for the life of this composition even if id changes.
                if (stateValue === empty) {
                    stateValue = Q.d_2.O(signature)
                    composer.i0(stateValue)
                }
                val signatureState = stateValue as MutableState
                composer.t()
                val accents = listOf(
                    androidx.compose.ui.graphics.Color.unbox(Palette.swatchPrimary), androidx.compose.ui.graphics.Color.unbox(Palette.swatchSecondary), androidx.compose.ui.graphics.Color.unbox(Palette.swatchTertiary),
                    androidx.compose.ui.graphics.Color.unbox(Palette.swatchQuaternary), androidx.compose.ui.graphics.Color.unbox(Palette.swatchQuinary),
                )
                val clipboard = composer.k(androidx.compose.ui.platform.CompositionLocalsKt.d) as ClipboardManager
                // Paste mode is derived from the Free layout on every pass, so switching to a
                // non-Free layout leaves paste mode.
                val pasteMode = currentSignature(signatureState).layout == SignatureLayout.Free
                composer.Y(496848475)
                var richTextValue = composer.N()
                // The rich text is also loaded once, from the first signature's html and text.
                // Later edits flow back into signatureState through SyncSignatureText.
                if (richTextValue === empty) {
                    val newRichText = com.mohamedrejeb.richeditor.model.RichTextState()
                    richTextValue = newRichText
                    RichTextLoader.load(newRichText, signature.html, signature.text)
                    composer.i0(richTextValue)
                }
                val richText = richTextValue as com.mohamedrejeb.richeditor.model.RichTextState
                composer.t()
                composer.Y(496853036)
                val richTextChanged = composer.h(richText)
                var syncValue = composer.N()
                if (richTextChanged || syncValue === empty) {
                    syncValue = SyncSignatureText(richText, signatureState, null)
                    composer.i0(syncValue)
                }
                composer.t()
                @Suppress("UNCHECKED_CAST")
                Q.d_2.f(composer, syncValue as Function2<Any?, Any?, Any?>, richText)
                val root = androidx.compose.ui.Modifier.Companion.Companion
                val fillModifier = SizeKt.fillMaxSize$default()
                val top = androidx.compose.foundation.layout.Arrangement.c
                val start = androidx.compose.ui.Alignment.Companion.q
                val rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                val rootHash = Q.d_2.G(composer)
                val rootLocals = composer.y()
                val rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier)
                val rootFactory = F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion.Companion, composer)
                if (composer.B()) {
                    composer.l(rootFactory)
                } else {
                    composer.l0()
                }
                val rootSetHash = F0_2.k(composer, rootPolicy, composer, rootLocals)
                if (composer.B() || composer.N() != rootHash) {
                    F0_2.o(rootHash, composer, rootHash, rootSetHash)
                }
                Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rootMaterialized)
                Components.topBar(
                    if (id == "new") "New signature" else "Edit signature", false, false, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1786400762, SignatureEditorActions(pasteMode, controller, store, signatureState), composer), composer, 196608, 30,
                )
                val scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll$default(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE(root), androidx.compose.foundation.ScrollKt.rememberScrollState(composer))
                val scrollPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                val scrollHash = Q.d_2.G(composer)
                val scrollLocals = composer.y()
                val scrollMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier)
                val scrollFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor()
                composer.c0()
                if (composer.B()) {
                    composer.l(scrollFactory)
                } else {
                    composer.l0()
                }
                val scrollSetHash = F0_2.k(composer, scrollPolicy, composer, scrollLocals)
                if (composer.B() || composer.N() != scrollHash) {
                    F0_2.o(scrollHash, composer, scrollHash, scrollSetHash)
                }
                Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), scrollMaterialized)
                val previewFill = SizeKt.fillMaxSize(root)
                val previewBackground = Components.withBorderLine(BackgroundKt.background(colors.background, previewFill), colors.divider, false, 6)
                val horizontal = 16f
                val previewTop = 6f
                val previewBottom = 14f
                val previewModifier = PaddingKt.padding(previewBackground, horizontal, previewTop, horizontal, previewBottom)
                val previewPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                val previewHash = Q.d_2.G(composer)
                val previewLocals = composer.y()
                val previewMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, previewModifier)
                val previewFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor()
                composer.c0()
                if (composer.B()) {
                    composer.l(previewFactory)
                } else {
                    composer.l0()
                }
                val previewSetHash = F0_2.k(composer, previewPolicy, composer, previewLocals)
                if (composer.B() || composer.N() != previewHash) {
                    F0_2.o(previewHash, composer, previewHash, previewSetHash)
                }
                Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), previewMaterialized)
                val labelStyle = Theme.textStyle(12.0f, 600, colors.textMuted, x3.a_2.K(0.06), null, composer, 16)
                val small = 4f
                androidx.compose.material3.TextKt.Text(
                    "PREVIEW", PaddingKt.padding(root, small, previewTop, 0.0f, 8f, 4), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54, 0, 65532,
                )
                val cardShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(previewBottom)
                val cardClip = a2.A_2.q(SizeKt.fillMaxSize(root), cardShape)
                val thin = 1f
                val cardBorder = androidx.compose.foundation.BorderKt.border(cardClip, thin, colors.divider, cardShape)
                val cardColor = colors.card
                val cardModifier = PaddingKt.padding(BackgroundKt.background(cardColor, cardBorder), horizontal)
                val cardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                val cardHash = Q.d_2.G(composer)
                val cardLocals = composer.y()
                val cardMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier)
                val cardFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor()
                composer.c0()
                if (composer.B()) {
                    composer.l(cardFactory)
                } else {
                    composer.l0()
                }
                val cardSetHash = F0_2.k(composer, cardPolicy, composer, cardLocals)
                if (composer.B() || composer.N() != cardHash) {
                    F0_2.o(cardHash, composer, cardHash, cardSetHash)
                }
                Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), cardMaterialized)
                val bodyStyle = Theme.textStyle(13.5f, 400, colors.textMuted, 0L, null, composer, 24)
                val gap = 12f
                androidx.compose.material3.TextKt.Text(
                    "Best regards,", PaddingKt.padding(root, 0.0f, 0.0f, 0.0f, gap, 7), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65532,
                )
                // Placeholders stand in for an empty preview: "Your signature shows here" when
                // pasted text is blank, and "Your name" when a built signature has no full name.
                if (pasteMode && currentSignature(signatureState).text.isBlank()) {
                    composer.Y(1640258056)
                    androidx.compose.material3.TextKt.Text(
                        "Your signature shows here", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, Theme.textStyle(14.5f, 400, colors.textMuted, 0L, null, composer, 24), composer, 6, 0, 65534,
                    )
                    composer.t()
                } else if (!pasteMode && currentSignature(signatureState).fullName.isBlank()) {
                    composer.Y(1640261912)
                    androidx.compose.material3.TextKt.Text(
                        "Your name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Theme.textStyle(14.5f, 700, colors.textMuted, 0L, null, composer, 24), composer, 6, 0, 65534,
                    )
                    composer.t()
                } else {
                    composer.Y(1640263603)
                    SignatureViews.preview(currentSignature(signatureState), composer, 0)
                    composer.t()
                }
                composer.s()
                composer.s()
                androidx.compose.foundation.layout.SpacerKt.Spacer(composer, SizeKt.height(root, horizontal))
                val signatureName = currentSignature(signatureState).name
                composer.Y(-1001651996)
                var nameSetter = composer.N()
                if (nameSetter === empty) {
                    nameSetter = StateFieldSetter(signatureState, 26)
                    composer.i0(nameSetter)
                }
                composer.t()
                @Suppress("UNCHECKED_CAST")
                Components.textInput("Signature name", signatureName, nameSetter as (Any?) -> Any?, null, "Work", false, 0, false, false, composer, 24966, 488)
                Components.sectionLabel("Type", small, composer, 54, 0)
                val typeRowModifier = PaddingKt.padding(root, horizontal, 0.0f, 2)
                val spacing = 10f
                val typeArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing)
                val topAlignment = androidx.compose.ui.Alignment.Companion.n
                val typeRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(typeArrangement, topAlignment, composer, 6)
                val typeRowHash = Q.d_2.G(composer)
                val typeRowLocals = composer.y()
                val typeRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, typeRowModifier)
                val typeRowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor()
                composer.c0()
                if (composer.B()) {
                    composer.l(typeRowFactory)
                } else {
                    composer.l0()
                }
                val typeRowSetHash = F0_2.l(composer, typeRowPolicy, composer, typeRowLocals)
                if (composer.B() || composer.N() != typeRowHash) {
                    F0_2.o(typeRowHash, composer, typeRowHash, typeRowSetHash)
                }
                Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), typeRowMaterialized)
                val rowScope = androidx.compose.foundation.layout.RowScopeInstance.a_3
                composer.Y(-859821442)
                for (option in listOf(true to "Paste your own", false to "Build from fields")) {
                    val isPaste = option.first
                    val optionLabel = option.second
                    val selected = pasteMode == isPaste
                    val optionShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(gap)
                    val optionClip = a2.A_2.q(androidx.compose.foundation.layout.RowScope.weight(rowScope), optionShape)
                    val optionBorderWidth = if (selected) 2f else thin
                    val optionModifier = BackgroundKt.background(cardColor, androidx.compose.foundation.BorderKt.border(optionClip, optionBorderWidth, if (selected) colors.accent else colors.divider, optionShape))
                    composer.Y(1640286680)
                    // The mode handler is recreated when the option or the rich text changes,
                    // because both are captured by SignatureModeSelect.
                    val optionChanged = composer.g(isPaste) or composer.h(richText)
                    var selectMode = composer.N()
                    if (optionChanged || selectMode === empty) {
                        selectMode = SignatureModeSelect(2, signatureState, richText, isPaste)
                        composer.i0(selectMode)
                    }
                    composer.t()
                    @Suppress("UNCHECKED_CAST")
                    val optionClickable = PaddingKt.padding(Buttons.clickable(optionModifier, null, false, selectMode as () -> Any?, 3), 0.0f, gap, 1)
                    val boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.i, false)
                    val boxHash = Q.d_2.G(composer)
                    val boxLocals = composer.y()
                    val boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, optionClickable)
                    val boxFactory = F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion.Companion, composer)
                    if (composer.B()) {
                        composer.l(boxFactory)
                    } else {
                        composer.l0()
                    }
                    Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy)
                    Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals)
                    val boxSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()
                    if (composer.B() || composer.N() != boxHash) {
                        F0_2.o(boxHash, composer, boxHash, boxSetHash)
                    }
                    Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), boxMaterialized)
                    val optionColor = if (selected) colors.accent else colors.textSecondary
                    androidx.compose.material3.TextKt.Text(
                        optionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Theme.textStyle(13.5f, 600, optionColor, 0L, null, composer, 24), composer, 0, 0, 65534,
                    )
                    composer.s()
                }
                composer.t()
                composer.s()
                if (pasteMode) {
                    composer.Y(-985167167)
                    androidx.compose.foundation.layout.SpacerKt.Spacer(composer, SizeKt.height(root, gap))
                    section("Signature", androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1777230306, RichTextToolbar(richText, 0), composer), composer, 54)
                    val actionsModifier = PaddingKt.padding(root, horizontal, 0.0f, 2)
                    val actionsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing), topAlignment, composer, 6)
                    val actionsHash = Q.d_2.G(composer)
                    val actionsLocals = composer.y()
                    val actionsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, actionsModifier)
                    val actionsFactory = F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion.Companion, composer)
                    if (composer.B()) {
                        composer.l(actionsFactory)
                    } else {
                        composer.l0()
                    }
                    val actionsSetHash = F0_2.l(composer, actionsPolicy, composer, actionsLocals)
                    if (composer.B() || composer.N() != actionsHash) {
                        F0_2.o(actionsHash, composer, actionsHash, actionsSetHash)
                    }
                    Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), actionsMaterialized)
                    val tonal = ButtonStyle.Tonal
                    composer.Y(-859772205)
                    val pasteChanged = composer.h(clipboard) or composer.h(richText) or composer.f(controller)
                    var pasteAction = composer.N()
                    if (pasteChanged || pasteAction === empty) {
                        pasteAction = PasteFromClipboard(clipboard, richText, controller, 20)
                        composer.i0(pasteAction)
                    }
                    composer.t()
                    @Suppress("UNCHECKED_CAST")
                    Buttons.actionButton("Paste from clipboard", pasteAction as () -> Any?, null, tonal, "content_paste", 0.0f, composer, 27654, 36)
                    composer.Y(-859753273)
                    // Clear is shown only when the current text is not empty.
                    if (currentSignature(signatureState).text.length > 0) {
                        composer.Y(-859751972)
                        val clearChanged = composer.h(richText)
                        var clearAction = composer.N()
                        if (clearChanged || clearAction === empty) {
                            clearAction = A2.o_2(richText, 10)
                            composer.i0(clearAction)
                        }
                        composer.t()
                        @Suppress("UNCHECKED_CAST")
                        Buttons.textButton("Clear", clearAction as () -> Any?, null, 0L, null, 0.0f, 0.0f, composer, 6, 124)
                    }
                    composer.t()
                    composer.s()
                    val hintStyle = Theme.textStyle(12.5f, 400, colors.textMuted, 0L, null, composer, 24)
                    val hintPadding = 20f
                    androidx.compose.material3.TextKt.Text(
                        "Bold, italics, colors, links and lists come along when you paste. Images and fonts from the source are not copied; text uses the reader's mail font.",
                        PaddingKt.padding(root, hintPadding, spacing, hintPadding, 0.0f, 8), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65532,
                    )
                    composer.t()
                } else {
                    composer.Y(-983552501)
                    val fullName = currentSignature(signatureState).fullName
                    composer.Y(-1001560029)
                    var fullNameSetter = composer.N()
                    if (fullNameSetter === empty) {
                        fullNameSetter = StateFieldSetter(signatureState, 20)
                        composer.i0(fullNameSetter)
                    }
                    composer.t()
                    @Suppress("UNCHECKED_CAST")
                    Components.textInput("Full name", fullName, fullNameSetter as (Any?) -> Any?, null, null, false, 0, false, false, composer, 390, 504)
                    val jobTitle = currentSignature(signatureState).jobTitle
                    composer.Y(-1001557852)
                    var jobTitleSetter = composer.N()
                    if (jobTitleSetter === empty) {
                        jobTitleSetter = StateFieldSetter(signatureState, 21)
                        composer.i0(jobTitleSetter)
                    }
                    composer.t()
                    @Suppress("UNCHECKED_CAST")
                    Components.textInput("Job title", jobTitle, jobTitleSetter as (Any?) -> Any?, null, null, false, 0, false, false, composer, 390, 504)
                    val company = currentSignature(signatureState).company
                    composer.Y(-1001555642)
                    var companySetter = composer.N()
                    if (companySetter === empty) {
                        companySetter = StateFieldSetter(signatureState, 22)
                        composer.i0(companySetter)
                    }
                    composer.t()
                    @Suppress("UNCHECKED_CAST")
                    Components.textInput("Company", company, companySetter as (Any?) -> Any?, null, null, false, 0, false, false, composer, 390, 504)
                    val phone = currentSignature(signatureState).phone
                    composer.Y(-1001553500)
                    var phoneSetter = composer.N()
                    if (phoneSetter === empty) {
                        phoneSetter = StateFieldSetter(signatureState, 23)
                        composer.i0(phoneSetter)
                    }
                    composer.t()
                    @Suppress("UNCHECKED_CAST")
                    Components.textInput("Phone", phone, phoneSetter as (Any?) -> Any?, null, null, false, 4, false, false, composer, 1573254, 440)
                    val website = currentSignature(signatureState).website
                    composer.Y(-1001550430)
                    var websiteSetter = composer.N()
                    if (websiteSetter === empty) {
                        websiteSetter = StateFieldSetter(signatureState, 24)
                        composer.i0(websiteSetter)
                    }
                    composer.t()
                    @Suppress("UNCHECKED_CAST")
                    Components.textInput("Website", website, websiteSetter as (Any?) -> Any?, null, null, false, 5, false, false, composer, 1573254, 440)
                    Components.sectionLabel("Layout", small, composer, 54, 0)
                    val layoutRowModifier = PaddingKt.padding(root, horizontal, 0.0f, 2)
                    val layoutRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing), topAlignment, composer, 6)
                    val layoutRowHash = Q.d_2.G(composer)
                    val layoutRowLocals = composer.y()
                    val layoutRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, layoutRowModifier)
                    val layoutRowFactory = F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion.Companion, composer)
                    if (composer.B()) {
                        composer.l(layoutRowFactory)
                    } else {
                        composer.l0()
                    }
                    val layoutRowSetHash = F0_2.l(composer, layoutRowPolicy, composer, layoutRowLocals)
                    if (composer.B() || composer.N() != layoutRowHash) {
                        F0_2.o(layoutRowHash, composer, layoutRowHash, layoutRowSetHash)
                    }
                    Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), layoutRowMaterialized)
                    composer.Y(-859719042)
                    for (option in listOf(SignatureLayout.Classic to "Classic", SignatureLayout.Minimal to "Minimal")) {
                        val layout = option.first
                        val layoutLabel = option.second
                        val selected = currentSignature(signatureState).layout == layout
                        val layoutShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(previewBottom)
                        val layoutClip = a2.A_2.q(androidx.compose.foundation.layout.RowScope.weight(rowScope), layoutShape)
                        val layoutBorderWidth = if (selected) 2f else thin
                        val layoutModifier = BackgroundKt.background(cardColor, androidx.compose.foundation.BorderKt.border(layoutClip, layoutBorderWidth, if (selected) colors.accent else colors.divider, layoutShape))
                        composer.Y(1640387746)
                        val layoutChanged = composer.f(layout)
                        var selectLayout = composer.N()
                        if (layoutChanged || selectLayout === empty) {
                            selectLayout = SignatureLayoutSelect(layout, 25, signatureState)
                            composer.i0(selectLayout)
                        }
                        composer.t()
                        @Suppress("UNCHECKED_CAST")
                        val layoutOptionModifier = PaddingKt.padding(Buttons.clickable(layoutModifier, null, false, selectLayout as () -> Any?, 3), spacing)
                        val layoutOptionPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.c, start, composer, 0)
                        val layoutOptionHash = Q.d_2.G(composer)
                        val layoutOptionLocals = composer.y()
                        val layoutOptionMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, layoutOptionModifier)
                        val layoutOptionFactory = F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion.Companion, composer)
                        if (composer.B()) {
                            composer.l(layoutOptionFactory)
                        } else {
                            composer.l0()
                        }
                        val layoutOptionSetHash = F0_2.k(composer, layoutOptionPolicy, composer, layoutOptionLocals)
                        if (composer.B() || composer.N() != layoutOptionHash) {
                            F0_2.o(layoutOptionHash, composer, layoutOptionHash, layoutOptionSetHash)
                        }
                        Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), layoutOptionMaterialized)
                        val thumbModifier = SizeKt.height(root, 40f)
                        val centerVertically = androidx.compose.ui.Alignment.Companion.o
                        val thumbPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(previewTop), centerVertically, composer, 54)
                        val thumbHash = Q.d_2.G(composer)
                        val thumbLocals = composer.y()
                        val thumbMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, thumbModifier)
                        val thumbFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor()
                        composer.c0()
                        if (composer.B()) {
                            composer.l(thumbFactory)
                        } else {
                            composer.l0()
                        }
                        val thumbSetHash = F0_2.l(composer, thumbPolicy, composer, thumbLocals)
                        if (composer.B() || composer.N() != thumbHash) {
                            F0_2.o(thumbHash, composer, thumbHash, thumbSetHash)
                        }
                        Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), thumbMaterialized)
                        composer.Y(490198717)
                        // Only the Classic thumbnail draws the accent bar, in the signature's
                        // current accent colour.
                        if (layout == SignatureLayout.Classic) {
                            val accentBar = SizeKt.height(SizeKt.width(root, 2f), 30f)
                            androidx.compose.foundation.layout.BoxKt.Box(BackgroundKt.background(currentSignature(signatureState).accentColor, accentBar), composer, 0)
                        }
                        composer.t()
                        val linesModifier = androidx.compose.foundation.layout.RowScope.weight(rowScope)
                        val linesPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(small), start, composer, 6)
                        val linesHash = Q.d_2.G(composer)
                        val linesLocals = composer.y()
                        val linesMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, linesModifier)
                        val linesFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor()
                        composer.c0()
                        if (composer.B()) {
                            composer.l(linesFactory)
                        } else {
                            composer.l0()
                        }
                        val linesSetHash = F0_2.k(composer, linesPolicy, composer, linesLocals)
                        if (composer.B() || composer.N() != linesHash) {
                            F0_2.o(linesHash, composer, linesHash, linesSetHash)
                        }
                        Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), linesMaterialized)
                        val firstLine = SizeKt.height(SizeKt.fillMaxWidth(root, 0.8f), small)
                        val lineRadius = 2f
                        val firstLineClip = a2.A_2.q(firstLine, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(lineRadius))
                        androidx.compose.foundation.layout.BoxKt.Box(BackgroundKt.background(colors.textPrimary, firstLineClip), composer, 0)
                        val secondLine = SizeKt.fillMaxWidth(root, 0.6f)
                        val lineHeight = 3f
                        val secondLineClip = a2.A_2.q(SizeKt.height(secondLine, lineHeight), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(lineRadius))
                        androidx.compose.foundation.layout.BoxKt.Box(BackgroundKt.background(colors.textMuted, secondLineClip), composer, 0)
                        val thirdLineClip = a2.A_2.q(SizeKt.height(SizeKt.fillMaxWidth(root, 0.7f), lineHeight), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(lineRadius))
                        androidx.compose.foundation.layout.BoxKt.Box(BackgroundKt.background(colors.textMuted, thirdLineClip), composer, 0)
                        composer.s()
                        composer.s()
                        val layoutStyle = Theme.textStyle(12.5f, 600, 0L, 0L, null, composer, 28)
                        androidx.compose.material3.TextKt.Text(
                            layoutLabel, PaddingKt.padding(root, 0.0f, previewTop, 0.0f, 0.0f, 13), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutStyle, composer, 48, 0, 65532,
                        )
                        composer.s()
                    }
                    composer.t()
                    composer.s()
                    Components.sectionLabel("Accent color", 0.0f, composer, 6, 2)
                    val swatchRowModifier = PaddingKt.padding(root, 24f, 0.0f, 2)
                    val swatchRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(gap), topAlignment, composer, 6)
                    val swatchRowHash = Q.d_2.G(composer)
                    val swatchRowLocals = composer.y()
                    val swatchRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, swatchRowModifier)
                    val swatchRowFactory = F0_2.m(androidx.compose.ui.node.ComposeUiNode.Companion.Companion, composer)
                    if (composer.B()) {
                        composer.l(swatchRowFactory)
                    } else {
                        composer.l0()
                    }
                    val swatchRowSetHash = F0_2.l(composer, swatchRowPolicy, composer, swatchRowLocals)
                    if (composer.B() || composer.N() != swatchRowHash) {
                        F0_2.o(swatchRowHash, composer, swatchRowHash, swatchRowSetHash)
                    }
                    Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), swatchRowMaterialized)
                    composer.Y(-859673458)
                    for (swatch in accents) {
                        val color = swatch.a
                        // The chosen swatch gets a 2f ring in its own colour and 4f inner padding
                        // instead of 2f, so it reads as selected.
                        val chosen = androidx.compose.ui.graphics.Color.d(currentSignature(signatureState).accentColor, color)
                        val swatchModifier = BackgroundKt.background(
                            color,
                            a2.A_2.q(PaddingKt.padding(SizeKt.size(root, 38f).f(if (chosen) androidx.compose.foundation.BorderKt.border(root, 2f, color, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()) else root), if (chosen) small else 2f), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                        )
                        composer.Y(1640433379)
                        val colorChanged = composer.e(color)
                        var selectColor = composer.N()
                        if (colorChanged || selectColor === empty) {
                            selectColor = AccentColorSelect(1, color, signatureState)
                            composer.i0(selectColor)
                        }
                        composer.t()
                        @Suppress("UNCHECKED_CAST")
                        androidx.compose.foundation.layout.BoxKt.Box(Buttons.clickable(swatchModifier, null, false, selectColor as () -> Any?, 3), composer, 0)
                    }
                    composer.t()
                    composer.s()
                    Components.card(null, null, true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1362929500, SignatureOptionsCard(signatureState, 3), composer), composer, 24960, 11)
                    composer.t()
                }
                composer.Y(-1001478102)
                // Delete is offered only once the signature's id exists in the store, so a new
                // unsaved signature cannot be deleted.
                if (signatures.any { it.id == currentSignature(signatureState).id }) {
                    Components.card(
                        null, null, false, horizontal,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1406761590, DeleteItemContent(10, signatureState, controller, store), composer), composer, 27648, 7,
                    )
                }
                composer.t()
                androidx.compose.foundation.layout.SpacerKt.Spacer(composer, SizeKt.height(root, 40f))
                composer.s()
                composer.s()
            } else {
                composer.S()
            }
            val scope = composer.u()
            if (scope != null) {
                // This screen registers its restart lambda with scope.f, where the other screens
                // assign scope.d.
                scope.f(ScreenRecomposer(id, changed, 19))
            }
        }

        @JvmStatic
        fun currentSignature(state: MutableState): Signature {
            return state.value as Signature
        }

        @JvmStatic
        fun signaturesScreen(composer: Composer, changed: Int) {
            composer.a0(332818513)
            // The screen takes no parameters, so it is skipped only when changed is 0 and
            // composer.C() agrees.
            if (changed == 0 && composer.C()) {
                composer.S()
            } else {
                val controller = composer.k(Components.LocalMailController) as MailController
                val store = controller.store
                composer.Y(-1794834665)
                val colors = composer.k(Theme.LocalColors) as AppColors
                composer.q(false)
                Components.settingsScreen(
                    "Signatures", null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(4260714, AddSignatureAction(controller, colors, 5), composer),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1372999775, SignatureListContent(store, controller, colors, 3), composer), composer, 27654, 6,
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ListScreenRecomposer(changed, 7)
            }
        }

        @JvmStatic
        fun templatesScreen(templateId: String?, composer: Composer, changed: Int) {
            composer.a0(-852126110)
            // OR-ing in 6 sets bits 1 and 2, so (dirty and 3) == 2 holds exactly when bit 0 of
            // changed is clear. That makes the skip depend only on bit 0 and composer.C().
            val dirty = changed or 6
            val restartId: String?
            if ((dirty and 3) == 2 && composer.C()) {
                composer.S()
                restartId = templateId
            } else {
                // The screen always opens without a preselected template.
                val editingId: String? = null
                val controller = composer.k(Components.LocalMailController) as MailController
                val store = controller.store
                composer.Y(-1794834665)
                val colors = composer.k(Theme.LocalColors) as AppColors
                var selectedValue = F0_2.g(-1175871087, composer, false)
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                val policy = Q.V_2.j
                val templates = store.templates
                // The selection is remembered once per composition, with no key. For example, with
                // editingId null it starts as the template whose id equals null, or as null when
                // there is none.
                if (selectedValue === empty) {
                    val initial: Template? = if (editingId != "new") {
                        templates.firstOrNull { it.id == editingId }
                    } else {
                        val uuid = UUID.randomUUID().toString()
                        val newId = uuid.take(8)
                        Template(newId, "", "", null)
                    }
                    selectedValue = Q.d_2.N(initial, policy)
                    composer.i0(selectedValue)
                }
                val selectedState = selectedValue as MutableState
                composer.q(false)
                val selected = selectedState.value as Template?
                composer.Y(-1175862690)
                // dirty always has bits 1 and 2 set, so (dirty and 0xe) is 6 or 14 and never 4.
                // The effect is therefore recreated only when composer.f(controller) reports a
                // change.
                val effectChanged = ((dirty and 0xe) == 4) or composer.f(controller)
                var selectionEffect = composer.N()
                if (effectChanged || selectionEffect === empty) {
                    selectionEffect = SyncTemplateSelection(editingId, controller, selectedState, null)
                    composer.i0(selectionEffect)
                }
                composer.q(false)
                @Suppress("UNCHECKED_CAST")
                Q.d_2.f(composer, selectionEffect as Function2<Any?, Any?, Any?>, selected)
                val template = selectedState.value as Template?
                composer.Y(-1175858226)
                // A non-null selection shows the editor in place of the list. Clearing
                // selectedState, through DismissEditor or CloseTemplateButton, brings the list
                // back on the next pass.
                if (template != null) {
                    composer.Y(-1175859053)
                    val templateKey = template.id
                    val keyChanged = composer.f(templateKey)
                    var nameValue = composer.N()
                    // The name state and the rich text below are keyed on template.id. Switching
                    // to another template therefore discards unsaved edits of the previous one,
                    // while recompositions of the same template keep them.
                    if (keyChanged || nameValue === empty) {
                        nameValue = Q.d_2.N(template.name, policy)
                        composer.i0(nameValue)
                    }
                    val nameState = nameValue as MutableState
                    composer.q(false)
                    composer.Y(-1175856999)
                    val keyChangedForText = composer.f(templateKey)
                    var richTextValue = composer.N()
                    if (keyChangedForText || richTextValue === empty) {
                        val newRichText = com.mohamedrejeb.richeditor.model.RichTextState()
                        richTextValue = newRichText
                        RichTextLoader.load(newRichText, template.html, template.text)
                        composer.i0(richTextValue)
                    }
                    val richText = richTextValue as com.mohamedrejeb.richeditor.model.RichTextState
                    var dismissValue = F0_2.g(-1175852868, composer, false)
                    if (dismissValue === empty) {
                        dismissValue = DismissEditor(selectedState, 11)
                        composer.i0(dismissValue)
                    }
                    composer.q(false)
                    @Suppress("UNCHECKED_CAST")
                    a.a_2.a(false, dismissValue as () -> Any?, composer, 48, 1)
                    val fillMax = SizeKt.the
                    val top = androidx.compose.foundation.layout.Arrangement.c
                    val start = androidx.compose.ui.Alignment.Companion.q
                    val columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMax)
                    val columnFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor()
                    composer.c0()
                    if (composer.O) {
                        composer.l(columnFactory)
                    } else {
                        composer.l0()
                    }
                    Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy)
                    Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals)
                    val columnSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()
                    if (composer.O || composer.N() != columnHash) {
                        F0_2.o(columnHash, composer, columnHash, columnSetHash)
                    }
                    Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnMaterialized)
                    // A selection whose id is not yet in store.templates is treated as unsaved. It
                    // gets the "New template" title and no delete card.
                    val title = if (templates.any { it.id == templateKey }) "Edit template" else "New template"
                    val closeButton = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-98011146, CloseTemplateButton(selectedState, 1), composer)
                    val saveAction = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1424747041, SaveTemplateAction(richText, nameState, selectedState, controller, store, template), composer)
                    Components.topBar(title, false, false, null, closeButton, saveAction, composer, 221184, 14)
                    val root = androidx.compose.ui.Modifier.Companion.Companion
                    val scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll$default(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE(root), androidx.compose.foundation.ScrollKt.rememberScrollState(composer))
                    val topPadding = 8f
                    val paddedScroll = PaddingKt.padding(scrollModifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    val innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.c, start, composer, 0)
                    val innerHash = composer.P
                    val innerLocals = composer.m()
                    val innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedScroll)
                    val innerFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor()
                    composer.c0()
                    if (composer.O) {
                        composer.l(innerFactory)
                    } else {
                        composer.l0()
                    }
                    Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), innerPolicy)
                    Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), innerLocals)
                    val innerSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()
                    if (composer.O || composer.N() != innerHash) {
                        F0_2.o(innerHash, composer, innerHash, innerSetHash)
                    }
                    Q.d_2.V(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), innerMaterialized)
                    val templateName = nameState.value as String
                    composer.Y(-1210917803)
                    val nameStateChanged = composer.f(nameState)
                    var nameSetter = composer.N()
                    if (nameStateChanged || nameSetter === empty) {
                        nameSetter = StateFieldSetter(nameState, 25)
                        composer.i0(nameSetter)
                    }
                    composer.q(false)
                    @Suppress("UNCHECKED_CAST")
                    Components.textInput("Name", templateName, nameSetter as (Any?) -> Any?, null, null, false, 0, false, false, composer, 6, 504)
                    section("Text", androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-874643108, RichTextToolbar(richText, 1), composer), composer, 54)
                    val hintStyle = Theme.textStyle(12.5f, 400, colors.hint, 0L, null, composer, 24)
                    val sidePadding = 20f
                    val hintModifier = PaddingKt.padding(root, sidePadding, 0.0f, sidePadding, topPadding, 2)
                    androidx.compose.material3.TextKt.Text(
                        "Paste from a website, document or another email and the bold, italics, links, colors and lists stay. You can also format with the buttons.",
                        hintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 0, 65532,
                    )
                    composer.Y(-1210897935)
                    if (templates.any { it.id == templateKey }) {
                        Components.card(
                            null, null, false, topPadding,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-660899860, DeleteItemContent(store, template, selectedState, 11), composer), composer, 27648, 7,
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                    composer.q(true)
                    composer.q(false)
                    // The editor branch returns early and skips the shared tail, so it registers
                    // its own restart lambda (15) here.
                    val scope = composer.u()
                    if (scope != null) {
                        scope.d = ScreenRecomposer(editingId, changed, 15)
                    }
                    return
                }
                // The list branch leaves restartId null, so the tail's restart lambda (16) is
                // built with a null id.
                restartId = null
                composer.q(false)
                Components.settingsScreen(
                    "Templates", "Reusable text you can insert from the composer. Add as many as you like.", false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1126366487, AddTemplateAction(colors, selectedState, 1), composer),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1599758610, TemplateListContent(store, selectedState, colors, controller), composer),
                    composer, 27702, 4,
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ScreenRecomposer(restartId, changed, 16)
            }
        }

        @JvmStatic
        fun addSuppressedCompat(first: Throwable, exception: Throwable) {
            // A throwable is never added to itself; Throwable.addSuppressed throws
            // IllegalArgumentException for self-suppression.
            if (first !== exception) {
                val sdkVersion = S2.a_2.a
                // Below API 19 the call goes through the handle in R2.a_2.a. When that handle is
                // null the exception is silently not recorded. A null SDK value takes the direct
                // call.
                if (sdkVersion != null && sdkVersion < 19) {
                    val addSuppressed = R2.a_2.a
                    addSuppressed?.invoke(first, exception)
                } else {
                    first.addSuppressed(exception)
                }
            }
        }

        @JvmStatic
        fun appendRichSpans(stringBuilder: java.lang.StringBuilder, richSpanList: List<*>) {
            // Traversal is depth-first, with a span's own text before its children's. Example: "A"
            // with children "b" and "c" appends "Abc". Recursion depth equals nesting depth.
            for (index in 0 until richSpanList.size) {
                // Every element must be an com.mohamedrejeb.richeditor.model.RichSpan; anything else throws ClassCastException.
                val span = richSpanList[index] as com.mohamedrejeb.richeditor.model.RichSpan
                stringBuilder.append(span.e)
                val children = span.b
                if (children.isNotEmpty()) {
                    appendRichSpans(stringBuilder, children)
                }
            }
        }

        @JvmStatic
        fun checkPermissionOp(context: Context, permission: String): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            // The plain permission check comes first. A denial there is final and no app-op lookup
            // is made.
            val result = context.checkPermission(permission, pid, uid)
            if (result == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            }
            val op = AppOpsManager.permissionToOp(permission)
            // If there's no associated op then default to allowed.
            if (op == null) {
                return PackageManager.PERMISSION_GRANTED
            }
            // Without a package name, the first package registered for this uid is used. If no
            // package is registered, the result is denied.
            if (packageName == null) {
                val packageNames = context.packageManager.getPackagesForUid(uid)
                if (packageNames == null || packageNames.isEmpty()) {
                    return PackageManager.PERMISSION_DENIED
                }
                packageName = packageNames[0]
            }
            val myUid = android.os.Process.myUid()
            val myPackageName = context.packageName
            // uid and myUid both come from Process.myUid(), so this branch depends on whether
            // packageName still equals the context's package name.
            val mode = if (myUid == uid &&
                Objects.equals(myPackageName, packageName)
            ) {
                if (Build.VERSION.SDK_INT >= 29) {
                    val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    // On API 29 and above the op must be allowed for the calling uid first and
                    // then for this process's uid, using b1.c_2.a(context) as the package. The
                    // first result that is not allowed is returned.
                    var mode = appOpsManager?.checkOpNoThrow(op, callingUid, packageName)
                        ?: AppOpsManager.MODE_IGNORED
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        val identifier = b1.c_2.a(context)
                        mode = appOpsManager?.checkOpNoThrow(op, uid, identifier)
                            ?: AppOpsManager.MODE_IGNORED
                    }
                    mode
                } else {
                    // Below API 29 the op is noted through noteProxyOpNoThrow. The op is also
                    // recorded, not just checked.
                    context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                }
            } else {
                context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
            }
            // -2: denied by the app op
            return if (mode == AppOpsManager.MODE_ALLOWED) PackageManager.PERMISSION_GRANTED else -2
        }

        @JvmStatic
        fun coerceSelectionRange(range: Long, length: Int): Long {
            // The high 32 bits hold the start and the low 32 bits the end, so a low half of
            // 0x80000000 or above reads back as a negative end.
            val rangeStart = (range shr 32).toInt()
            val start = rangeStart.coerceIn(0, length)
            val rangeEnd = (range and 0xFFFFFFFFL).toInt()
            val end = rangeEnd.coerceIn(0, length)
            // The original Long is returned when both ends are already inside 0..length. Example:
            // start -3, end 12 with length 10 gives packIntsPair(0, 10).
            return if (start == rangeStart && end == rangeEnd) range else packIntsPair(start, end)
        }

        @JvmStatic
        fun packIntsPair(start: Int, end: Int): Long {
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            // start goes in the high 32 bits and end in the low 32. Example: (3, 7) gives
            // 0x00000003_00000007 = 12884901895. Negative values are rejected above, so the sign
            // never reaches the packed Long.
            return (start.toLong() shl Int.SIZE_BITS) or (end.toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun intsMatch(i1: Int, i2: Int): Boolean = i1 == i2

        @JvmStatic
        fun rangeEqualsList(fragment: Array<*>, start: Int, length: Int, other: List<*>): Boolean {
            // The length check comes first, so other is never indexed past its size. fragment must
            // hold indices start until start + length.
            return length == other.size && (0 until length).all { fragment[start + it] == other[it] }
        }

        @JvmStatic
        fun joinArrayToString(fragment: Array<*>, start: Int, length: Int, that: K2.g_2): String =
            buildString(length * 3 + 2) {
                append("[")
                for (i in 0 until length) {
                    if (i > 0) append(", ")
                    val e = fragment[start + i]
                    // An element that is the collection itself prints as "(this Collection)"
                    // rather than recursing into its own toString.
                    if (e === that) append("(this Collection)") else append(e)
                }
                append("]")
            }

        @JvmStatic
        fun fillNulls(array: Array<Any?>, start: Int, end: Int) {
            // start is inclusive and end is exclusive; start >= end changes nothing.
            for (index in start until end) {
                array[index] = null
            }
        }

        @JvmStatic
        fun newBackgroundExecutor(allowCoreTimeout: Boolean): ExecutorService {
            val factory = a2.b_2(allowCoreTimeout)
            // The pool uses one fewer thread than there are cores, clamped to 2..4. Examples: 1 or
            // 2 cores give 2 threads, 4 cores give 3, and 8 or more give 4. The pool size is
            // fixed; allowCoreTimeout is handed only to the thread factory.
            val threads = max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4))
            return Executors.newFixedThreadPool(threads, factory)
        }

    }

    open fun onAttach(activity: MainActivity, input: Any?): P0_2? {
        // The default attaches nothing; subclasses override it to return their own holder.
        return null
    }

    open fun register(target: androidx.biometric.BiometricPrompt.AuthenticationResult) {}

    abstract fun handleActivityResult(data: Intent?, resultCode: Int): Any?

    override fun b() {}

    override fun c() {}

    abstract fun createIntent(activity: MainActivity, input: Any?): Intent
}
