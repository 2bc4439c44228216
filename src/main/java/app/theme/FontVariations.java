/*
 * Builds Compose font families from font resources. createFontWeights makes one Font per listed
 * weight, each pinned to that value on the wght axis. variationSettings makes a single-font family
 * with four fixed axis values. The six families are built once at class load, and AppTheme chooses
 * among the first three by the font-size ordinal.
 */
package app.theme;

import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontListFontFamily;

import java.util.ArrayList;

public abstract class FontVariations {
    /**
     * weightsTitle shares this weight list but reads another resource; weights700 omits 800.
     */
    public static final FontListFontFamily weights800 = createFontWeights(new int[]{400, 500, 600, 700, 800}, 2131296256);
    public static final FontListFontFamily weightsTitle = createFontWeights(new int[]{400, 500, 600, 700, 800}, 2131296259);
    public static final FontListFontFamily weights700 = createFontWeights(new int[]{400, 500, 600, 700}, 2131296257);
    /**
     * These three share resource 2131296258 and differ only in their wght and FILL values.
     */
    public static final FontListFontFamily normalWeight = variationSettings(400, 0.0f);
    public static final FontListFontFamily normalWeightFilled = variationSettings(400, 1.0f);
    public static final FontListFontFamily boldWeight = variationSettings(700, 0.0f);

    // Single variable font with explicit FILL / wght / GRAD / opsz axes
    public static final FontListFontFamily variationSettings(int weight, float fill) {
        androidx.compose.ui.text.font.Font[] fontSourceArr = new androidx.compose.ui.text.font.Font[1];
        FontVariation.Setting[] variationSettingArr = {androidx.compose.ui.text.font.FontVariation.INSTANCE.Setting("FILL", fill), androidx.compose.ui.text.font.FontVariation.INSTANCE.Setting("wght", weight), androidx.compose.ui.text.font.FontVariation.INSTANCE.Setting("GRAD", 0.0f), androidx.compose.ui.text.font.FontVariation.INSTANCE.Setting("opsz", 24.0f)};
        fontSourceArr[0] = r0.c_2.g(2131296258, null, new FontVariation.Settings(variationSettingArr), 14);
        return new FontListFontFamily(kotlin.collections.ArraysKt.asList(fontSourceArr));
    }

    // One font entry per weight, all backed by the same resource
    public static final FontListFontFamily createFontWeights(int[] weights, int fontResId) {
        int length = weights.length;
        ArrayList arrayList = new ArrayList(length);
        for (int weight : weights) {
            FontWeight fontWeight = new FontWeight(weight);
            // A weight of 1000 passes and 1001 throws. Since the families are static fields, a bad
            // weight here fails class initialization.
            if (1 > weight || weight >= 1001) {
                throw new IllegalArgumentException("'wght' value must be in [1, 1000]. Actual: " + weight);
            }
            FontVariation.Setting[] variationSettingArr = {FontVariation.INSTANCE.weight(weight)};
            arrayList.add(r0.c_2.g(fontResId, fontWeight, new FontVariation.Settings(variationSettingArr), 12));
        }
        // An empty weights array gives a family with no fonts.
        return new FontListFontFamily(arrayList);
    }
}
