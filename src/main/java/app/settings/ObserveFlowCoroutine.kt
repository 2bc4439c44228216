/*
 * Copies each value of attachmentProvider.observe() into attachmentsFlow whenever the snapshot
 * state it reads changes.
 */
package app.settings

private suspend fun ObserveFlowCoroutine(
    attachmentProvider: AttachmentRepository,
    attachmentsFlow: MutableState<Any?>
) {
    snapshotFlow { attachmentProvider.observe() }
        .collect { list ->
            attachmentsFlow.value = list
        }
}
