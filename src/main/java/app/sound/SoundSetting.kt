/*
 * A settings transform that returns a copy with the notification sound uri and its display name
 * replaced together, so the two stay in step.
 */
package app.sound

import app.mail3.MailSettings
import app.mail3.copy

/** The settings edit for a notification sound: its uri ("" default, "none" silent) and its name. */
class SoundSetting(private val sound: String, private val name: String) : (MailSettings) -> MailSettings {
    override fun invoke(s: MailSettings) = s.copy(notifSound = sound, notifSoundName = name)
}
