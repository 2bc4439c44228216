package app.pointer

/**
 * Runs the owner's pointer input block with the owner as receiver.
 */
internal suspend fun PointerIconResetter(owner: PointerOwner) {
    // Suspends until the owner's block returns, so the caller waits for the whole handler.
    owner.block(owner)
}
