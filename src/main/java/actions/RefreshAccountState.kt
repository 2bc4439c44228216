package actions

internal class RefreshAccountState(private val state: MailListModel) {
    suspend operator fun invoke() {
        // The mailbox is read at call time, so the current one is refreshed.
        val repository = state.mailbox
        repository.refresh()
    }
}
