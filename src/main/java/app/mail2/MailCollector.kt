/*
 * Dispatches each emitted value on kind, reusing the four untyped fields as that branch needs
 * them. Kind 0 turns presses into padding-adjusted taps, kind 1 picks between two calls on a
 * Boolean, and kind 2 keeps only the newest launched job. Every other kind counts interactions
 * into three flags and redraws a node when any flag changes.
 */
package app.mail2

import androidx.compose.foundation.layout.PaddingValuesImpl
import G.e0_2
import K.n0_2
import O0.B_2
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import richtext.PressJob
import com.mohamedrejeb.richeditor.model.RichTextState
import v.D_2

/** One collector for several flows; [kind] selects what the four arguments are and what is done with a value. */
class MailCollector(
	@JvmField val first: Any?,
	@JvmField val second: Any?,
	@JvmField val third: Any?,
	@JvmField val fourth: Any?,
	@JvmField val kind: Int
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		when (kind) {
			// Values other than Press are ignored. The press location is shifted into text
			// coordinates by subtracting the padding converted to pixels with density, then handed
			// to onPress. coroutineScope suspends emit until PressJob finishes.
			0 -> {
				if (value is androidx.compose.foundation.interaction.PressInteraction.Press) {
					val location = value.a
					val padding = third as PaddingValuesImpl
					val density = first as Density
					val top = with(density) { padding.b.toPx() }
					val start = with(density) { PaddingKt.padding(padding, fourth as LayoutDirection).toPx() }
					val pos = Offset(location.x - start, location.y - top)
					val state = second as RichTextState
					state.onPress(pos, null)
					coroutineScope(PressJob(state, pos, null))
				}
			}
			1 -> {
				val state = first as G.i0_2
				// Only true together with state.b() takes the first call; false, or a false
				// state.b(), takes the second.
				if ((value as Boolean) && state.b()) {
					val manager = third as n0_2
					e0_2.n(second as B_2, state, manager.j(), fourth as O0.n_2, manager.b)
				} else {
					e0_2.j(state)
				}
			}
			2 -> {
				@Suppress("UNCHECKED_CAST")
				val previous = first as Ref.ObjectRef<Job?>
				// The previous job is cancelled and joined before the next launch, so at most one
				// launched block runs at a time. UNDISPATCHED makes the new block run at once in
				// this caller until it first suspends.
				previous.element?.let { job ->
					job.cancel(kotlinx.coroutines.flow.internal.ChildCancelledException("Child of the scoped flow was cancelled"))
					job.join()
				}
				previous.element = (second as CoroutineScope).launch(
					start = CoroutineStart.UNDISPATCHED,
					block = k3.k_2(third as k3.n_2, fourth as FlowCollector<*>, value, null)
				)
			}
			else -> {
				// Counts go up on start events and down on the matching end events, and each flag
				// is true while its count is above zero. Values of any other type leave the counts
				// unchanged.
				val focusCount = third as Ref.IntRef
				val hoverCount = second as Ref.IntRef
				val pressCount = first as Ref.IntRef

				when (value) {
					is androidx.compose.foundation.interaction.PressInteraction.Press -> pressCount.element++
					is androidx.compose.foundation.interaction.PressInteraction.Release -> pressCount.element--
					is androidx.compose.foundation.interaction.PressInteraction.Cancel -> pressCount.element--
					is z.f_2 -> hoverCount.element++
					is z.g_2 -> hoverCount.element--
					is z.d_2 -> focusCount.element++
					is z.e_2 -> focusCount.element--
				}

				val nowTop = pressCount.element > 0
				val nowMid = hoverCount.element > 0
				val nowBot = focusCount.element > 0

				// Only changed flags are written, and the redraw is requested once per value. For
				// example, Press then Release moves the press count from 0 to 1 to 0, causing two
				// redraws.
				val w = fourth as D_2
				var needRefresh = false

				if (w.s != nowTop) {
					w.s = nowTop
					needRefresh = true
				}

				if (w.t != nowMid) {
					w.t = nowMid
					needRefresh = true
				}

				if (w.u != nowBot) {
					w.u = nowBot
					needRefresh = true
				}

				if (needRefresh)
					androidx.compose.ui.node.DelegatableNodeKt.invalidateDraw(w)
			}
		}
	}
}
