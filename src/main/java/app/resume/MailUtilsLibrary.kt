/*
 * Composer-level composables for switching animated content and for a scrolling list, plus a
 * factory for a background thread pool. animatedContent packs its arguments' change state into a
 * flag word and fills defaults for modifier and contentKey. It then builds a transition from
 * targetState and label with u.j0_2.b and passes it to animatedTransitionContent with the flag
 * slots realigned. animatedTransitionContent remembers a root ContentTransform, a list of visible
 * states and a map from each state to its content lambda, then emits one layout node with a
 * movable group per visible state. scrollableList resolves list defaults and calls a.a_2.h, and
 * each composable registers a restart lambda through its restart scope.
 */
package app.resume

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min
import n.F0_2

object MailUtilsLibrary {
        /**
         * Each parameter owns a three-bit slot in the flag word. A slot is filled from changed
         * when the caller set it, and from a composer check otherwise. The word then decides
         * whether to skip, and it is remapped for animatedTransitionContent.
         */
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
            // This restart group is closed by endRestartGroup on both the skip and the non-skip
            // path, so nothing in between may return early.
            composer.startRestartGroup(2132720749)
            // When a slot of changed is zero the caller supplied nothing for that parameter, so it
            // is filled here with one of two markers (4 or 2 for slot 0, 32 or 16 for slot 1, and
            // so on). The choice depends on the composer's check of the argument. Bit 8 of changed
            // picks composer.changedInstance instead of composer.changed for targetState.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)) 4 else 2) or changed
            } else {
                changed
            }
            // Held as the masked value and tested again on the non-skip path, where a nonzero
            // value replaces the argument with Modifier.
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                // A defaulted modifier gets both slot bits (0x30), so the skip test cannot match
                // on it. Its value is filled in below, only on the non-skip path.
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                // When changed already holds a bit in a slot, the caller has decided that
                // argument, and its bits are kept without a composer check. Every slot below
                // follows this rule.
                dirty = dirty or if (composer.changed(modifier)) 32 else 16
            }
            // Slot 0xc00 (contentAlignment) is always forced to both bits, so that argument never
            // influences skipping here.
            var flags = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(transitionSpec)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                // label is compared with composer.changed, while the lambda arguments use
                // changedInstance. 16384 marks a change and 8192 marks none.
                flags = flags or if (composer.changed(label)) 16384 else 8192
            }
            val contentKeyDefault = defaults and 0x20
            var currentContentKey = contentKey
            // A defaulted contentKey gets both slot bits (0x30000); t.c_2.g replaces it further
            // down.
            if (contentKeyDefault != 0) {
                flags = flags or 0x30000
            } else if ((0x30000 and changed) == 0) {
                flags = flags or if (composer.changedInstance(contentKey)) 131072 else 65536
            }
            if ((0x180000 and changed) == 0) {
                // content fills the last slot, 0x180000: 1048576 when the instance changed and
                // 524288 when it did not.
                flags = flags or if (composer.changedInstance(content)) 1048576 else 524288
            }
            val alignment: androidx.compose.ui.Alignment?
            if ((0x92493 and flags) == 599186 && composer.skipping) {
                // Reached only when the composer reports skipping and the masked flags equal
                // 599186, which is 0x92492. That value has bit 0 clear and, in each of the seven
                // slots, the lower marker bit (2, 16, 128, 1024, 8192, 65536 or 524288) set.
                composer.skipToGroupEnd()
                // The skip path keeps the caller's contentAlignment so the restart lambda receives
                // it as given.
                alignment = contentAlignment
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                // The non-skip path always uses TopStart, whatever contentAlignment was passed.
                alignment = androidx.compose.ui.Alignment.TopStart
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
            // A null scope means no restart scope was recorded for this group, so no restart
            // lambda is registered.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures the original changed and defaults, not the computed
                // flags, so a recomposition recomputes every slot from scratch.
                scope.updateScope(t.d_2(targetState, currentModifier, transitionSpec, alignment, label, currentContentKey, content, changed, defaults))
            }
        }

        /**
         * Skips only when all six slots report no change. Otherwise it keeps three remembered
         * values that are rebuilt together when the transition slot reports a change, and it
         * updates the visible list and content map from the transition's current and target
         * states. It then composes every visible state's content inside one layout node.
         */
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
            // Paired with endRestartGroup at the end; the skip and non-skip paths both fall
            // through to it.
            composer.startRestartGroup(-114689412)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(transitionSpec)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                // When called from animatedContent this check never runs, because its changed
                // argument carries 0xc00 in this slot.
                dirty = dirty or if (composer.changed(contentAlignment)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changedInstance(contentKey)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 131072 else 65536
            }
            // 74898 is 0x12492: bit 0 clear, with the lower marker bit of each of the six slots
            // (2, 16, 128, 1024, 8192, 65536) set.
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.consume(androidx.compose.ui.platform.LocalLayoutDirection) as androidx.compose.ui.unit.LayoutDirection
                // A slot value of 2, or 6 with both bits set, leaves this false.
                val transitionChanged = (dirty and 0xe) == 4
                val empty = Composer.Empty
                // Each rememberedValue call reads the next slot of this group, so the remember
                // blocks must run in the same order on every pass. The replace groups below hold
                // the parts that run only sometimes.
                var rootScopeValue = composer.rememberedValue()
                // transitionChanged is true only when slot 0 of dirty holds 4. Only then are the
                // root scope, the visible list and the content map rebuilt. Otherwise the
                // remembered instances survive recomposition.
                if (transitionChanged || rootScopeValue === empty) {
                    rootScopeValue = androidx.compose.animation.ContentTransform(transition, contentAlignment)
                    composer.updateRememberedValue(rootScopeValue)
                }
                val rootScope = rootScopeValue as androidx.compose.animation.ContentTransform
                var visibleValue = composer.rememberedValue()
                if (transitionChanged || visibleValue === empty) {
                    val visible = androidx.compose.runtime.snapshots.SnapshotStateList()
                    visibleValue = visible
                    // A new list starts with only the transition's current state.
                    visible.addAll(arrayOf(transition.c()).asList())
                    composer.updateRememberedValue(visibleValue)
                }
                val currentlyVisible = visibleValue as androidx.compose.runtime.snapshots.SnapshotStateList
                var mapValue = composer.rememberedValue()
                if (transitionChanged || mapValue === empty) {
                    mapValue = androidx.collection.MutableScatterMap()
                    composer.updateRememberedValue(mapValue)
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
                    // For example, with visible [A] and a target B whose contentKey equals A's, B
                    // takes index 0 and the list becomes [B]. With distinct keys the list grows to
                    // [A, B].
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
                    // Both branches open a replace group with a key of their own, so switching
                    // between them replaces that group's slots instead of misaligning the
                    // remembered values that follow.
                    composer.startReplaceGroup(915535767)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(912931457)
                    contentMap.a()
                    val size = currentlyVisible.size
                    for (index in 0 until size) {
                        val stateForContent = currentlyVisible[index]
                        // Each entry maps a visible state to a tracked composable lambda built by
                        // t.e_2 from the transition, that state, transitionSpec, rootScope, the
                        // visible list and content.
                        contentMap.i(
                            stateForContent,
                            androidx.compose.runtime.internal.composableLambda(composer, 885640742, true, t.e_2(transition, stateForContent, transitionSpec, rootScope, currentlyVisible, content)),
                        )
                    }
                    composer.endReplaceGroup()
                }
                val segment = transition.f()
                val scopeChanged = composer.changed(rootScope)
                // Kotlin's or on Booleans does not short-circuit, so composer.changed runs for
                // both rootScope and segment on every pass and the slot count stays fixed.
                val transformChanged = composer.changed(segment) or scopeChanged
                var transformValue = composer.rememberedValue()
                // The transform from transitionSpec is recomputed only when the segment or the
                // root scope changes, so transitionSpec is not called on every recomposition.
                if (transformChanged || transformValue === empty) {
                    transformValue = transitionSpec(rootScope) as t.x_2
                    composer.updateRememberedValue(transformValue)
                }
                val contentTransform = transformValue as t.x_2
                // rootScope is checked a second time because every composer.changed call compares
                // against its own slot. This result keys only the size flag below.
                val scopeChangedAgain = composer.changed(rootScope)
                var animateSizeValue = composer.rememberedValue()
                if (scopeChangedAgain || animateSizeValue === empty) {
                    // The flag is created as false and is recreated whenever rootScope changes.
                    animateSizeValue = Q.d_2.N(false, Q.V_2.j)
                    composer.updateRememberedValue(animateSizeValue)
                }
                val shouldAnimateSize = animateSizeValue as MutableState<Any?>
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
                var sizeModifier: Modifier = Modifier
                // A size animation is started only while the flag is true. The empty replace group
                // in the else branch keeps the group structure the same.
                if (shouldAnimateSize.value as Boolean) {
                    composer.startReplaceGroup(249037309)
                    val sizeAnimation = u.j0_2.a(scopeTransition, u.m0_2.h, null, composer, 0, 2)
                    val animationChanged = composer.changed(sizeAnimation)
                    var sizeValue = composer.rememberedValue()
                    // The size modifier is rebuilt only when sizeAnimation changes. Other passes
                    // reuse the remembered modifier, including any a2.A_2.r wrapping applied when
                    // it was built.
                    if (animationChanged || sizeValue === empty) {
                        val transform = sizeTransform.value as t.T_2?
                        if (transform == null || transform.a) {
                            sizeModifier = a2.A_2.r(sizeModifier)
                        }
                        sizeValue = sizeModifier.then(androidx.compose.animation.ExitTransition(rootScope, sizeAnimation, sizeTransform))
                        composer.updateRememberedValue(sizeValue)
                    }
                    sizeModifier = sizeValue as Modifier
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(249353726)
                    composer.endReplaceGroup()
                }
                // The caller's modifier comes before the size modifier in the chain.
                val layoutModifier = modifier.then(sizeModifier)
                var measurePolicyValue = composer.rememberedValue()
                // The measure policy is remembered with no key, so it stays bound to the first
                // rootScope of this composition.
                if (measurePolicyValue === empty) {
                    measurePolicyValue = androidx.compose.animation.EnterTransition(rootScope)
                    composer.updateRememberedValue(measurePolicyValue)
                }
                val measurePolicy = measurePolicyValue as androidx.compose.animation.EnterTransition
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(layoutModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                // createNode runs while inserting, which is the first composition at this
                // position. On later passes useNode reuses the existing node.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Q.d_2.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                Q.d_2.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when composer.inserting is set or the stored value differs
                // from keyHash. This avoids a write on every pass.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    F0_2.o(keyHash, composer, keyHash, setKeyHash)
                }
                Q.d_2.set(composer, ComposeUiNode.SetModifier, materialized)
                composer.startReplaceGroup(-1491001814)
                val count = currentlyVisible.size
                for (index in 0 until count) {
                    val stateForContent = currentlyVisible[index]
                    // Each visible state gets a group keyed by contentKey(state), so a state keeps
                    // its composition when its position in the list changes.
                    composer.startMovableGroup(1908315325, contentKey(stateForContent))
                    @Suppress("UNCHECKED_CAST")
                    val stateContent = contentMap.e(stateForContent) as ((Composer, Int) -> Any?)?
                    if (stateContent == null) {
                        // A state with no entry in contentMap composes nothing, but its movable
                        // and replace groups are still opened and closed.
                        composer.startReplaceGroup(-971711888)
                    } else {
                        composer.startReplaceGroup(1908317105)
                        // The content lambda is called with changed 0, so it checks its own
                        // inputs.
                        stateContent(composer, 0)
                    }
                    // This closes the replace group from either branch. The next call closes the
                    // movable group opened at the top of the loop.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                // endReplaceGroup() closes the group opened by startReplaceGroup(-1491001814); endNode() closes the node
                // started by startReusableNode() above.
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // As in animatedContent, the restart lambda gets the original changed, not dirty.
                scope.updateScope(t.f_2(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed))
            }
        }

        /**
         * Only modifier, state and content are compared with the composer; the other slots receive
         * fixed markers. Outside the (changed and 1) path, which keeps the caller's values, it
         * replaces padding, arrangement, alignment, fling behaviour, reverseLayout and
         * userScrollEnabled with fixed values. The list state is replaced too when the 2 bit of
         * defaults is set. It then calls a.a_2.h.
         */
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
            // Closed by endRestartGroup at the end on both the skip and the non-skip path.
            composer.startRestartGroup(-740714857)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            var listState = state
            var reverse = reverseLayout
            var scrollEnabled = userScrollEnabled
            if ((changed and 0x30) == 0) {
                // With the 2 bit of defaults set, state is not compared and gets 16 without a
                // composer check.
                dirty = dirty or if ((defaults and 2) == 0 && composer.changed(state)) 32 else 16
            }
            // 0xd80 gives contentPadding's slot 0x180 and reverseLayout's slot 0xc00 both marker
            // bits, so neither is compared.
            var withDefaults = dirty or 0xd80
            if ((changed and 0x6000) == 0) {
                // When the caller left verticalArrangement's slot empty, it gets 0x2000, its
                // no-change marker. The 0xd80 bits are set again because this starts from dirty.
                withDefaults = dirty or 0x2d80
            }
            // horizontalAlignment's slot gets 0x30000 and userScrollEnabled's slot gets 0xc00000,
            // both marker bits in each case. flingBehavior's slot gets its no-change marker
            // 0x80000 only when the caller left 0x180000 clear.
            var flags = (if ((0x180000 and changed) == 0) 0xb0000 or withDefaults else 0x30000 or withDefaults) or 0xc00000
            if ((0x6000000 and changed) == 0) {
                flags = flags or if (composer.changedInstance(content)) 67108864 else 33554432
            }
            val arrangement: androidx.compose.foundation.layout.Arrangement.Vertical?
            val alignment: androidx.compose.ui.Alignment.Horizontal?
            val fling: y.m_2?
            val padding: androidx.compose.foundation.layout.PaddingValuesImpl?
            if ((0x2492493 and flags) == 38347922 && composer.skipping) {
                // Reached only when the composer reports skipping and the masked flags equal
                // 38347922, which is 0x2492492. That value has bit 0 clear and the lower marker
                // bit of each of the nine slots set.
                composer.skipToGroupEnd()
                arrangement = verticalArrangement
                alignment = horizontalAlignment
                fling = flingBehavior
                padding = contentPadding
            } else {
                // startDefaults and endDefaults bracket the evaluation of default values, which
                // either keeps the caller's values or builds fresh ones.
                composer.startDefaults()
                val callFlags: Int
                // This branch keeps the caller's arguments and clears the flag slots of the
                // parameters it does not use. The else branch fills the defaults.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // 0x38e000 clears verticalArrangement's slot 0xe000 and flingBehavior's slot
                    // 0x380000. The state slot 0x70 is cleared as well when the 2 bit of defaults
                    // is set.
                    callFlags = (if ((defaults and 2) != 0) flags and 0x70.inv() else flags) and 0x38e000.inv()
                    padding = contentPadding
                    arrangement = verticalArrangement
                    alignment = horizontalAlignment
                    fling = flingBehavior
                } else {
                    val empty = Composer.Empty
                    // With bit 2 of defaults set, the list state is built with j2.f_2.I from
                    // B.D_2(0, 0). The state slot (0x70) is then cleared so it is not treated as a
                    // caller-supplied value.
                    if ((defaults and 2) != 0) {
                        // Both keys are the constant 0, so after the first pass the remembered
                        // B.D_2(0, 0) is reused.
                        val keysChanged = composer.changed(0) or composer.changed(0)
                        var initialValue = composer.rememberedValue()
                        if (keysChanged || initialValue === empty) {
                            initialValue = B.D_2(0, 0)
                            composer.updateRememberedValue(initialValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        listState = j2.f_2.I(arrayOf<Any?>(), androidx.compose.foundation.lazy.LazyListState.w, initialValue as () -> Any?, composer, 0, 4) as androidx.compose.foundation.lazy.LazyListState
                        flags = flags and 0x70.inv()
                    }
                    val zero = 0f
                    // This path always uses zero padding, whatever contentPadding was passed.
                    padding = androidx.compose.foundation.layout.PaddingValuesImpl(zero, zero, zero, zero)
                    val top = androidx.compose.foundation.layout.Arrangement.Top
                    alignment = androidx.compose.ui.Alignment.Start
                    val density = composer.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
                    // The decay spec is recreated only when density.e() changes. The fling
                    // behaviour depends on the decay instance, so it is rebuilt along with it.
                    val densityChanged = composer.changed(density.e())
                    var decayValue = composer.rememberedValue()
                    if (densityChanged || decayValue === empty) {
                        decayValue = u.w_2(m.o_2(density))
                        composer.updateRememberedValue(decayValue)
                    }
                    val decay = decayValue as u.w_2
                    val decayChanged = composer.changed(decay)
                    var flingValue = composer.rememberedValue()
                    if (decayChanged || flingValue === empty) {
                        flingValue = y.m_2(decay)
                        composer.updateRememberedValue(flingValue)
                    }
                    fling = flingValue as y.m_2
                    // This path also sets scrollEnabled to true, reverse to false and the
                    // arrangement to Top, whatever the arguments were.
                    scrollEnabled = true
                    // callFlags clears the same two slots as in the other branch but keeps the
                    // state slot, which was already cleared above if a default state was built.
                    callFlags = flags and 0x38e000.inv()
                    arrangement = top
                    reverse = false
                }
                composer.endDefaults()
                // The first word keeps slots 0xe to 0x1c00 as they are and forces 0x6000 into slot
                // 0xe000. It moves slot 0x1c00000 down to 0x380000 by shr 3 and slot 0x70000 up to
                // 0xe000000 by shl 9. The second word takes content's slot by shr 18, so a marker
                // of 0x4000000 becomes 0x100.
                a.a_2.h(
                    modifier, listState, padding, reverse, fling, scrollEnabled, 0, alignment, arrangement, null, null, content, composer,
                    (callFlags and 0xe) or 0x6000 or (callFlags and 0x70) or (callFlags and 0x380) or (callFlags and 0x1c00) or
                        ((callFlags shr 3) and 0x380000) or ((callFlags shl 9) and 0xe000000),
                    (callFlags shr 18) and 0x380,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures the values actually used, including any remembered
                // list state.
                scope.updateScope(B.b_2(modifier, listState, padding, reverse, arrangement, alignment, fling, scrollEnabled, content, changed, defaults))
            }
        }

        /**
         * Each call builds a new pool with a new a2.b_2 factory. Nothing here shuts the pool down,
         * so the caller owns its lifetime.
         */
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
