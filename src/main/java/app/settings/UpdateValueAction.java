package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail2.SignatureData;

public final class UpdateValueAction implements W2.a_2 {
    public final /* synthetic */ Object target;
    public final /* synthetic */ long timestamp;
    public final /* synthetic */ int kind;

    public /* synthetic */ UpdateValueAction(int i, long j, Object obj) {
        this.kind = i;
        this.timestamp = j;
        this.target = obj;
    }

    @Override // W2.a_2
    public final Object c() {
        switch (this.kind) {
            case 0:
                ConversationViewModel conversationViewModel = (ConversationViewModel) this.target;
                DateFormatter date = conversationViewModel.pendingTask;
                if (date != null) {
                    date.state.setValue(Long.valueOf(this.timestamp));
                }
                // This runs even when pendingTask is null, so the pending state is cleared either
                // way.
                conversationViewModel.setPendingState(null);
                return J2.q_2.a;
            default:
                // For any kind other than 0, target must be a Q.c0_2 holding a SignatureData.
                Q.c0_2 mutableState = (Q.c0_2) this.target;
                mutableState.setValue(SignatureData.copy((SignatureData) mutableState.getValue(), null, null, null, null, null, null, null, this.timestamp, false, null, null, 3839));
                return J2.q_2.a;
        }
    }
}
