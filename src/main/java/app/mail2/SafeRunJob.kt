package app.mail2

/** Runs [block] and swallows any failure it throws. */
suspend fun SafeRunJob(block: suspend () -> Unit) {
    // runCatching also catches CancellationException, so cancellation is swallowed too.
    runCatching { block() }
}
