/*
 * Trims the name, then drops one pair of double quotes, but only when both ends carry one.
 */
package screens

object Names {
    @JvmStatic fun clean(name: String): String = name.trim().removeSurrounding("\"")
}
