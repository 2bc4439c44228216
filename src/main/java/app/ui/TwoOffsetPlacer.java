package app.ui;

/**
 * Places three children on one row at y 0. The first is at x 0, the second at secondOffset and the
 * third at thirdOffset.
 */
public final class TwoOffsetPlacer implements functions.ValueCallback {

    public final int secondOffset;
    public final int thirdOffset;
    public final measure.MeasuredChild firstPlaceable;
    public final measure.MeasuredChild secondPlaceable;
    public final measure.MeasuredChild thirdPlaceable;

    public TwoOffsetPlacer(measure.MeasuredChild measured1, measure.MeasuredChild measured2, int offset1, measure.MeasuredChild measured3, int offset2) {
        this.firstPlaceable = measured1;
        this.secondPlaceable = measured2;
        this.secondOffset = offset1;
        this.thirdPlaceable = measured3;
        this.thirdOffset = offset2;
    }

    @Override
    public final Object placeChildren(Object obj) {
        measure.PlacementArea placementArea = (measure.PlacementArea) obj;
        checks.Intrinsics.checkParameter(placementArea, "$this$layout");
        measure.PlacementArea.place(placementArea, this.firstPlaceable, 0, 0);
        measure.PlacementArea.place(placementArea, this.secondPlaceable, this.secondOffset, 0);
        long jD = app.net.AppHelpers.offsetOf(this.thirdOffset, 0);
        measure.MeasuredChild child = this.thirdPlaceable;
        measure.PlacementArea.attach(placementArea, child);
        // The third child is attached first, then positioned. Its own apparentOffset is added to
        // (thirdOffset, 0) rather than replacing it.
        child.placeAt(offset.OffsetMath.plus(jD, child.apparentOffset), 1.0f, null);
        return core.Unit.INSTANCE;
    }
}
