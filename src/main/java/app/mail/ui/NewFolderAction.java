/*
 * Action holding an account id and a list of ids; equals compares accountId first, then moveIds by
 * List.equals. The constructor takes moveIds before accountId, the reverse of the field order and
 * of toString, so callers must pass the arguments in that order.
 */
package app.mail.ui;

import java.util.List;

public final class NewFolderAction implements Action {
    public final String accountId;
    public final List moveIds;

    public NewFolderAction(List moveIds, String accountId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moveIds, "moveIds");
        this.accountId = accountId;
        this.moveIds = moveIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NewFolderAction)) {
            return false;
        } else {
            NewFolderAction that = (NewFolderAction) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, that.accountId)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.moveIds, that.moveIds);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.accountId.hashCode();
        // Combines the two hashes with the usual multiplier 31: accountId hash 2 and list hash 5
        // give 2*31+5 = 67.
        return hash * 31 + this.moveIds.hashCode();
    }

    @Override
    public final String toString() {
        return "NewFolder(accountId=" + this.accountId + ", moveIds=" + this.moveIds + ')';
    }
}
