package app.mail2

suspend fun ClearCacheJob(cache: MailRepository, accountId: String) {
    // Delegates clearing cached data for accountId to the repository.
    cache.clearCache(accountId)
}
