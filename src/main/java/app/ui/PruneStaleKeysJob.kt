/*
 * Waits 900 ms, then removes each bodies entry whose key matches no key on the back stack.
 */
package app.ui

import app.mail.ui.ConversationViewModel
import app.mail.ui.StackEntry
import kotlinx.coroutines.delay

internal suspend fun pruneStaleKeysJob(
    backStack: ConversationViewModel,
    bodies: HashMap<Long, Any?>,
) {
    delay(900)
    val alive = backStack.backStack.map { (it as StackEntry).key }.toSet()
    bodies.keys.retainAll(alive)
}
