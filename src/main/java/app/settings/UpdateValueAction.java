package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail3.Signature2;

public final class UpdateValueAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Object target;
    public final /* synthetic */ long timestamp;
    public final /* synthetic */ int kind;

    public /* synthetic */ UpdateValueAction(int i, long j, Object obj) {
        this.kind = i;
        this.timestamp = j;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ConversationViewModel conversationViewModel = (ConversationViewModel) this.target;
                ScreenState date = conversationViewModel.screenState;
                if (date != null) {
                    date.menuState.setValue(Long.valueOf(this.timestamp));
                }
                // This runs even when screenState is null, so the pending state is cleared either
                // way.
                conversationViewModel.setPendingState(null);
                return kotlin.Unit.INSTANCE;
            default:
                // For any kind other than 0, target must be a androidx.compose.runtime.MutableState holding a Signature2.
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.target;
                mutableState.setValue(Signature2.copy((Signature2) mutableState.getValue(), null, null, null, null, null, null, null, this.timestamp, false, null, null, 3839));
                return kotlin.Unit.INSTANCE;
        }
    }
}
