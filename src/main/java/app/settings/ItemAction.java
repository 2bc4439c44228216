package app.settings;

import app.mail3.MailRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Removes the item at an index; the kind picks which list or state it is removed from. */
public final class ItemAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 removes from an androidx.compose.runtime.snapshots.SnapshotStateList list, 1 passes the index to a androidx.compose.runtime.MutableIntState,
     * and every other value works on a MailRepository.
     */
    public final int kind;
    public final Object target;
    public final int x;

    public ItemAction(MailRepository account, int index) {
        this.kind = 2;
        this.target = account;
        this.x = index;
    }

    public ItemAction(int index, int kind, Object target) {
        this.kind = kind;
        this.x = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.snapshots.SnapshotStateList list = (androidx.compose.runtime.snapshots.SnapshotStateList) this.target;
                int n = list.size();
                int n2 = this.x;
                // Only this branch checks bounds; an index at or past the end is ignored instead
                // of throwing.
                if (n > n2) {
                    list.remove(n2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((androidx.compose.runtime.MutableIntState) this.target).setIntValue(this.x);
                return Unit.INSTANCE;
            }
        }
        // Kind 2 from the first constructor, and any other value not handled above, lands here;
        // this index is not bounds-checked.
        MailRepository mailRepository = (MailRepository) this.target;
        mailRepository.contacts.remove(this.x);
        mailRepository.saveQuickReplies();
        return Unit.INSTANCE;
    }
}
