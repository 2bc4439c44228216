/*
 * Volatile makes a write from one thread visible to every reader at once.
 */
package visibility

/** Whether MainActivity is started (set in its onStart and onStop). */
object AppVisibility {
    @JvmField @Volatile var inForeground = false
}
