package app.mail3

/** A backup's data object, read back: the lists and settings exportBackup writes. */
class BackupData(
    @JvmField val accounts: List<Account>,
    @JvmField val secrets: Map<String, String>,
    @JvmField val signatures: List<Signature2>,
    @JvmField val templates: List<Template>,
    @JvmField val quickReplies: List<String>,
    @JvmField val rules: List<Rule>,
    @JvmField val vips: List<String>,
    @JvmField val settings: MailSettings,
    @JvmField val prefs: Map<String, String>,
)
