package app.mail3

suspend fun refreshAccountJob(database: MailRepository, account: Account) {
    // The whole refresh is a single sendPendingFor call for this account id.
    database.sendPendingFor(account.id)
}
