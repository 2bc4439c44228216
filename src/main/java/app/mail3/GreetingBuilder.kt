package app.mail3

import java.util.Locale

object GreetingBuilder {
    val GREETINGS = listOf("Hey {first},", "Hi {first},", "Hello {first},", "Dear {first},")

    val NOREPLY_PATTERN = Regex(
        "(?i)^(no-?reply|do-?not-?reply|donotreply|notifications?|mailer-daemon|postmaster|" +
        "support|info|hello|team|admin|billing|sales|news(letter)?)$"
    )

    /**
     * Fills {first} in the template with a first name taken from the sender's display name,
     * or drops the placeholder when no usable name is found.
     */
    fun buildGreeting(template: String, senderName: String?, senderEmail: String?): String? {
        val raw = template.trim()
        // A blank template yields null, whatever the sender data.
        if (raw.isEmpty()) return null

        val localPart = senderEmail?.substringBefore('@')?.trim().orEmpty()
        // The pattern is anchored, so only a whole role-like local part such as "noreply" or
        // "support" suppresses the display name.
        val firstName = if (localPart.isEmpty() || !NOREPLY_PATTERN.containsMatchIn(localPart)) {
            senderName?.trim()?.trim('"', '\'')
        } else {
            null
        }?.takeIf { it.isNotBlank() && !it.contains('@') }
            ?.let { name ->
                // "Last, First" becomes "First Last"
                if (name.count { it == ',' } == 1) {
                    // "Doe, Jane" becomes "Jane Doe", so "Jane" is the first word taken below.
                    name.substringAfter(',', name).trim() + " " + name.substringBefore(',').trim()
                } else {
                    name
                }
            }
            ?.split(Regex("\\s+"))?.firstOrNull()?.trim(',', '.', ';', ':')
            ?.takeIf { it.isNotBlank() }
            ?.takeIf { word -> word.none { it.isDigit() || it == '.' || it == '_' || it == '/' } }
            ?.takeIf { it.length >= 2 && !NOREPLY_PATTERN.containsMatchIn(it) && it.first().isLetter() }
            ?.let { word ->
                // Mixed-case names are kept as written; all-upper or all-lower ones are normalized
                if (word != word.uppercase(Locale.ROOT) && word != word.lowercase(Locale.ROOT)) {
                    word
                } else {
                    // "JANE-MARIE" or "jane-marie" becomes "Jane-Marie".
                    word.lowercase(Locale.ROOT).replaceFirstChar { c -> c.titlecase(Locale.ROOT) }
                        .replace(Regex("-(\\p{L})")) { "-" + it.groupValues[1].uppercase(Locale.ROOT) }
                }
            }

        val replaced = if (firstName != null) {
            java.util.regex.Pattern.compile("(?i)\\{first\\}").matcher(raw).replaceAll(firstName)
        } else {
            // Drop {first} along with the whitespace around it
            java.util.regex.Pattern.compile("(?i)\\s*\\{first\\}").matcher(raw).replaceAll("")
                .let { java.util.regex.Pattern.compile("(?i)\\{first\\}\\s*").matcher(it).replaceAll("") }
        }.trim()

        // An empty result gives null, e.g. template "{first}" with no usable name.
        return replaced.ifEmpty { null }
    }
}
