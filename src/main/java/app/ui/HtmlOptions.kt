/*
 * An immutable pair of a Density and a flag, passed together as one set of rendering options.
 */
package app.ui

import androidx.compose.ui.unit.Density

class HtmlOptions(val density: Density, val onLightCard: Boolean)
