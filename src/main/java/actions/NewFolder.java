/*
 * Value type for a new-folder action. It carries the ids to move and an optional account id.
 * Equality compares both, and the hash treats a null account id as 0.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class NewFolder implements app.mail.ui.Action {
    public final String accountId;

    public final List moveIds;

    public NewFolder(List moveIds, String accountId) {
        // Only moveIds is checked, so accountId may be null.
        Intrinsics.checkNotNullParameter(moveIds, "moveIds");
        this.accountId = accountId;
        this.moveIds = moveIds;
    }

    @Override
    public final boolean equals(Object other) {
        NewFolder newFolder;
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewFolder)) {
            return false;
        }
        newFolder = (NewFolder) other;
        if (!Intrinsics.areEqual(this.accountId, newFolder.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moveIds, newFolder.moveIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a null accountId the hash reduces to moveIds.hashCode(); otherwise it is
        // accountId.hashCode() * 31 plus that.
        return this.moveIds.hashCode() + ((this.accountId == null ? 0 : this.accountId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "NewFolder(accountId=" + this.accountId + ", moveIds=" + this.moveIds + ")";
    }
}
