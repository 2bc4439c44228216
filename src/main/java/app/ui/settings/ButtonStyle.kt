/*
 * The visual variants a button can take, as an enum with no data.
 */
package app.ui.settings

enum class ButtonStyle { Primary, Secondary, Danger, Tonal, Ghost }
