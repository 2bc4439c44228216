/*
 * Three pane layouts, Single, Split and Tabletop, with ordinals 0 to 2 in declared order.
 */
package app.mail.ui

enum class PaneMode { Single, Split, Tabletop }
