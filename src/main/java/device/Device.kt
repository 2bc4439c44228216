/*
 * Blank fields drop out along with their separators: name N, a blank title, company C and phone P
 * give N, C and P on three lines.
 */
package device

import app.mail3.Signature2

object Device {
    /** A signature's fields as plain text: the name, "title, company", the phone and the web address, each on its own line when set. */
    @JvmStatic
    fun composeSignature(s: Signature2): String =
        listOf(s.name, listOf(s.title, s.company).filter { it.isNotBlank() }.joinToString(", "), s.phone, s.web)
            .filter { it.isNotBlank() }.joinToString("\n")
}
