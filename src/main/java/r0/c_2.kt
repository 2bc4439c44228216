/*
 * Builds a resource Font for Java with the given variation settings. The weight falls back to
 * FontWeight.Normal when it is null or when mask has bit 2 set.
 */
package r0

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/** Java's way to the resource Font factory (style and loading strategy at their defaults; `mask` bit 2: weight defaults). */
object c_2 {
    /**
     * Example: mask 2 with FontWeight.Bold still gives Normal, because the mask bit wins over a
     * passed weight.
     */
    @OptIn(ExperimentalTextApi::class)
    @JvmStatic fun g(resId: Int, weight: FontWeight?, settings: FontVariation.Settings, mask: Int): Font =
        Font(resId, if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight, variationSettings = settings)
}
