/*
 * Builds MailActions branch 0, which opens tapped links through strategy, plus a second action,
 * and passes both with the pointer scope to A_2.s.
 */
package app.mail2

import A0.w0

import a2.A_2

import app.render.ScreenConfig

import androidx.compose.ui.input.pointer.PointerInputScope

import continuation.e_2

suspend fun SyncCoroutine(scope: PointerInputScope, navigator: ScreenConfig, strategy: w0) {

    val mail = MailActions(navigator, 0, strategy)
    val quickReply = ConflictTransmitReceive(navigator, 0)
    A_2.s(scope, e_2(quickReply, null, null, mail, null))
}
