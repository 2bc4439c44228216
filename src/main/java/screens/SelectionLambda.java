/*
 * Composes a close icon button whose click empties the shared selection list. Because the list is
 * snapshot state, composables that read it update after the click.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.ui.settings.SettingsWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The "N selected" top bar's navigation icon: a close button that clears the selection (its one caller passes kind 1). */
public final class SelectionLambda implements Function2 {
    public final SnapshotStateList selection;

    public SelectionLambda(SnapshotStateList selection, int kind) {
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // When the low two changed bits equal 2 and the composer can skip, the group is skipped
        // and the existing button is kept.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Copied into a local so that the click lambda captures the list rather than this
            // object.
            SnapshotStateList selection = this.selection;
            SettingsWidgets.IconButton("close", () -> {
                selection.clear();
                return Unit.INSTANCE;
            }, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
        }
        return Unit.INSTANCE;
    }
}
