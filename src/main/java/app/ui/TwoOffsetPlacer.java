/*
 * Placement block for three measured children laid out along x, all at y 0. The first child goes
 * at x 0 and the second at secondOffset. The third goes at thirdOffset combined with its own
 * apparentOffset.
 */
package app.ui;

public final class TwoOffsetPlacer implements kotlin.jvm.functions.Function1 {

    public final int secondOffset;
    public final int thirdOffset;
    public final androidx.compose.ui.layout.Placeable firstPlaceable;
    public final androidx.compose.ui.layout.Placeable secondPlaceable;
    public final androidx.compose.ui.layout.Placeable thirdPlaceable;

    public TwoOffsetPlacer(androidx.compose.ui.layout.Placeable measured1, androidx.compose.ui.layout.Placeable measured2, int offset1, androidx.compose.ui.layout.Placeable measured3, int offset2) {
        this.firstPlaceable = measured1;
        this.secondPlaceable = measured2;
        this.secondOffset = offset1;
        this.thirdPlaceable = measured3;
        this.thirdOffset = offset2;
    }

    @Override
    public final Object invoke(Object obj) {
        return placeChildren(obj);
    }

    public final Object placeChildren(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementArea = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        // Throws if the placement scope is null.
        kotlin.jvm.internal.Intrinsics.checkParameter(placementArea, "$this$layout");
        androidx.compose.ui.layout.Placeable.PlacementScope.place(placementArea, this.firstPlaceable, 0, 0);
        androidx.compose.ui.layout.Placeable.PlacementScope.place(placementArea, this.secondPlaceable, this.secondOffset, 0);
        // The x offset and a y of 0 are combined into one value, which is added to the child's
        // apparentOffset below.
        long jD = app.net.AppHelpers.packTwoInts(this.thirdOffset, 0);
        androidx.compose.ui.layout.Placeable child = this.thirdPlaceable;
        androidx.compose.ui.layout.Placeable.PlacementScope.attach(placementArea, child);
        // placeAt is called directly with a z-index of 1 and no layer block. The two place calls
        // above use the default z-index, so the third child draws above them wherever they
        // overlap.
        child.placeAt(offset.OffsetMath.plus(jD, child.apparentOffset), 1.0f, null);
        return kotlin.Unit.INSTANCE;
    }
}
