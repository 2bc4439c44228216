package app.mail2

import app.mail3.MailClient

suspend fun StateLoadJob(service: MailClient, account: Account): Long {
    // CacheSizeJob treats zero or less from this as no limit learned.
    return service.getServerSizeLimit(account)
}
