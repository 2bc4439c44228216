/*
 * Index-based action whose target type depends on kind. Kind 0 removes one entry from a
 * SnapshotStateList, and kind 1 writes the index into a MutableIntState. Kind 2, set by the
 * repository constructor, removes an entry from repository.outbox and then calls saveQuickReplies.
 */
package app.mail.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mail3.MailRepository;

public final class RemoveItemAction implements Function0 {
    public final int kind;
    public final int index;
    public final Object target;

    /**
     * The argument order is index, kind, target; the target must match the kind, or invoke throws
     * ClassCastException.
     */
    public RemoveItemAction(int index, int kind, Object obj) {
        this.kind = kind;
        this.index = index;
        this.target = obj;
    }

    public RemoveItemAction(MailRepository mailRepository, int index) {
        this.kind = 2;
        this.target = mailRepository;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.snapshots.SnapshotStateList accountList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.target;
                // An index at or past the end is ignored; on a 3-item list, index 3 does nothing.
                if (this.index < accountList.size()) {
                    accountList.remove(this.index);
                }
                return Unit.INSTANCE;
            case 1:
                ((androidx.compose.runtime.MutableIntState) this.target).setIntValue(this.index);
                return Unit.INSTANCE;
            default:
                MailRepository mailRepository = (MailRepository) this.target;
                mailRepository.outbox.remove(this.index);
                mailRepository.saveQuickReplies();
                return Unit.INSTANCE;
        }
    }
}
