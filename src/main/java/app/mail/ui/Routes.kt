/*
 * Singleton route keys: each is a single instance, so a when branch or an equality check matches
 * it without comparing any fields.
 */
package app.mail.ui

// The screens without parameters that callers push; MailCodec.RenderBlockContent draws each.
object SettingsScreen : MailKey
object UpdatesScreen : MailKey
object AboutScreen : MailKey
/**
 * IdleState and AccountSetupRoute lead to the same add-account screen in RenderBlockContent.
 */
object IdleState : MailKey
object OutboxScreen : MailKey
object AccountSetupRoute : MailKey
/**
 * Drawn by the same branch as SignInRoute.
 */
object ProviderSetupRoute : MailKey
object AppearanceLambda : MailKey
object NotificationsLambda : MailKey
object SwipeLambda : MailKey
object ComposingLambda : MailKey
object SignaturesLambda : MailKey
object TemplatesLambda : MailKey
object PrivacyRoute : MailKey
object AppLockRoute : MailKey
object SyncRoute : MailKey
object BackupRoute : MailKey
object SignInRoute : MailKey
object OpenVipsAction : MailKey
object OpenRulesAction : MailKey
object OpenSmartMailboxesAction : MailKey
object LicensesRoute : MailKey
