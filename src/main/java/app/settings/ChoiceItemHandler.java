/*
 * Implements a one-argument function whose behavior depends on kind, which is fixed at
 * construction. Kind 0 fills accessibility semantics for an answer option. Kind 1 handles a toggle
 * that writes settings only when selected is true. Any other kind rebuilds the hiddenSmart set of
 * a MailSettings value. Each kind reads selected and payload differently, so payload must be an
 * InviteAnswer, a ConversationViewModel or a String to match, or the cast throws
 * ClassCastException.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ChoiceItemHandler implements kotlin.jvm.functions.Function1 {

    /**
     * Chooses the branch in invoke; every value other than 0 and 1 goes to the set-toggling
     * branch.
     */
    public final int kind;
    public final boolean selected;
    public final Object payload;


    public ChoiceItemHandler(int i, Object obj, boolean z) {
        this.kind = i;
        this.selected = z;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                semantics.set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getRole(), androidx.compose.foundation.a_2.role(0));
                boolean z = this.selected;
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semantics, z);
                // The description is "Answer " plus the label, with ", selected" appended only
                // while selected, so a label Maybe gives "Answer Maybe, selected".
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, "Answer " + ((app.mail3.InviteAnswer) this.payload).label + (z ? ", selected" : ""));
                return kotlin.Unit.INSTANCE;
            case 1:
                boolean enabled = ((Boolean) obj).booleanValue();
                ConversationViewModel viewModel = (ConversationViewModel) this.payload;
                // Here selected works as a precondition: when it is false the incoming value is
                // dropped and only the message is shown, so the stored setting stays unchanged.
                if (this.selected) {
                    viewModel.repository.updateSettings(new SettingsStateCopy(1, enabled));
                } else {
                    viewModel.showMessage("Set a screen lock in Android settings first.");
                }
                return kotlin.Unit.INSTANCE;
            default:
                app.mail3.MailSettings uiState = (app.mail3.MailSettings) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "it");
                boolean remove = this.selected;
                String key = (String) this.payload;
                Set keys = uiState.hiddenSmart;
                LinkedHashSet updated;
                // Removes the key when selected, otherwise adds it.
                if (remove) {
                    // Copies every element except the first one equal to key and keeps the set's
                    // iteration order, so {a, b, c} with key b gives {a, c}; a key that is not
                    // present gives an unchanged copy.
                    updated = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(keys.size()));
                    boolean removed = false;
                    for (Object item : keys) {
                        boolean keep;
                        if (!removed && kotlin.jvm.internal.Intrinsics.areEqual(item, key)) {
                            removed = true;
                            keep = false;
                        } else {
                            keep = true;
                        }
                        if (keep) {
                            updated.add(item);
                        }
                    }
                } else {
                    // Adding an element that is already present leaves the copy equal to keys, so
                    // {a, b} with key c gives {a, b, c}.
                    updated = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(keys.size() + 1));
                    updated.addAll((Collection) keys);
                    updated.add(key);
                }
                // keys is only read in this branch; the rebuilt set reaches the caller only
                // through the MailSettings returned here.
                return app.mail3.MailSettings.copy$default(uiState, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, updated, false, false, false, false, false, null, null, 0L, -1, 16375);
        }
    }
}
