package app.settings;

import java.util.List;
import W2.Function1;
import X2.Intrinsics;
import app.mail.ui.ConversationViewModel;
import J2.Unit;

/**
 * Works like FileListHandler, but starts a ReadFilesJob, which gets no repository. Both kinds run
 * identical code.
 */
public final class ListLaunchHandler implements Function1 {
    public final int kind;
    public final l3.e_2 scope;
    public final ConversationViewModel host;

    public ListLaunchHandler(int kind, l3.e_2 scope, ConversationViewModel host) {
        this.kind = kind;
        this.scope = scope;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List list = (List) obj;
        switch (kind) {
            case 0:
                // Throws on a null list; an empty list is still passed on.
                Intrinsics.checkNotNullParameter(list, "it");
                l3.e_2 listener = this.scope;
                ConversationViewModel conversationViewModel = this.host;
                ReadFilesJob readFilesJob = new ReadFilesJob(list, conversationViewModel, null);
                g3.y_2.s(listener, null, null, readFilesJob, 3);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                l3.e_2 listener2 = this.scope;
                ConversationViewModel conversationViewModel2 = this.host;
                ReadFilesJob readFilesJob2 = new ReadFilesJob(list, conversationViewModel2, null);
                g3.y_2.s(listener2, null, null, readFilesJob2, 3);
                return Unit.INSTANCE;
        }
    }
}
