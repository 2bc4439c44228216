package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.Signature2;
import app.settings.ScreenState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The type of target depends on kind: kind 0 expects a ConversationViewModel, and any other kind a
 * MutableState holding a Signature2. A mismatch throws ClassCastException.
 */
public final class ValueUpdater implements Function0 {
    public final int kind;
    public final long value;
    public final Object target;

    public ValueUpdater(int kind, long value, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit2 = Unit.INSTANCE;
        Long boxedValue = value;
        ConversationViewModel viewModel;
        MutableState rowState;
        switch (kind) {
            case 0:
                viewModel = (ConversationViewModel) target;
                ScreenState appScreen = viewModel.screenState;
                if (appScreen != null) {
                    // The long is boxed, so menuState receives a Long.
                    appScreen.menuState.setValue(boxedValue);
                }
                viewModel.setPendingState(null);
                break;
            default:
                rowState = (MutableState) target;
                Signature2 signature = (Signature2) rowState.getValue();
                // Replaces the stored signature with a copy that carries value and the false flag.
                // The current state value is read just before.
                rowState.setValue(Signature2.copy(signature, null, null, null, null, null, null, null, value, false, null, null, 3839));
                break;
        }
        return unit2;
    }
}
