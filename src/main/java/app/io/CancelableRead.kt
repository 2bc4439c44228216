package app.io

import android.os.CancellationSignal
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import y.t0_2

/**
 * Serves two roles that share its fields: a nested scroll connection (then [target] is the
 * scrolling logic and [active] tells whether it is enabled) and a cancellation handle
 * (then [target] is a platform [CancellationSignal] and [active] tells whether it was cancelled).
 */
class CancelableRead() : NestedScrollConnection {

	@JvmField
	var active: Boolean = false

	@JvmField
	var target: Any? = null

	constructor(target: String?, active: Boolean) : this() {
		this.active = active
		this.target = target
	}

	override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
		var result = Offset.Zero
		if (active) {
			val logic = target as t0_2
			if (!logic.a.e()) {
				result = logic.g(logic.c(logic.a.b(logic.c(logic.f(available)))))
			}
		}
		return result
	}

	fun cancel() {
		val signal = synchronized(this) {
			// Cancelling twice is a no-op: the second call returns here without cancelling the
			// signal again or notifying waiters.
			if (active) return

			active = true
			// The signal is only read under the lock; it is cancelled outside it, so its own
			// cancel work runs without this monitor held.
			target as CancellationSignal?
		}

		try {
			signal?.cancel()
		} finally {
			// Wake up anyone waiting for the cancellation to finish.
			synchronized(this) { (this as java.lang.Object).notifyAll() }
		}
	}

	override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
		// When disabled, no fling velocity is consumed.
		if (!active) return Velocity.Zero

		return available - (target as t0_2).b(available)
	}
}
