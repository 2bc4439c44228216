package app.mail3

suspend fun refreshAccountJob(database: MailRepository, account: Account) {
    // The whole refresh is a single processOutbox call.
    database.processOutbox()
}
