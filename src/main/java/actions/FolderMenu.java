/*
 * Value type for a folder menu action. It holds a required title and three optional strings, which
 * the constructor can force to null through a bit mask. Equality and hashing treat each optional
 * field as null-safe.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import helpers.Formats;

public final class FolderMenu implements app.mail.ui.Action {
    public final String accountId;
    public final String box;
    public final String folder;
    public final String title;

    // set bits of i mark the optional parameters left at their default (null)
    public FolderMenu(int i, String title, String box, String accountId, String folder) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Bit 2 drops box, bit 4 drops accountId, bit 8 drops folder; for example, i = 6 clears
        // box and accountId but keeps folder.
        box = (i & 2) != 0 ? null : box;
        accountId = (i & 4) != 0 ? null : accountId;
        folder = (i & 8) != 0 ? null : folder;
        this.title = title;
        this.box = box;
        this.accountId = accountId;
        this.folder = folder;
    }

    @Override
    public final boolean equals(Object other) {
        FolderMenu folderMenu;
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderMenu)) {
            return false;
        }
        folderMenu = (FolderMenu) other;
        if (!Intrinsics.areEqual(this.title, folderMenu.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.box, folderMenu.box)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, folderMenu.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, folderMenu.folder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        int fieldHash = this.title.hashCode() * 31;
        final String box = this.box;
        int folderHash = 0;
        if (box == null) {
            result = 0;
        } else {
            result = box.hashCode();
        }
        // Each null optional field contributes 0; with all three null, the result works out to
        // title.hashCode() * 31 * 31 * 31, i.e. * 29791.
        result = (fieldHash + result) * 31;
        final String accountId = this.accountId;
        if (accountId == null) {
            fieldHash = 0;
        } else {
            fieldHash = accountId.hashCode();
        }
        result = (result + fieldHash) * 31;
        final String folder = this.folder;
        if (folder != null) {
            folderHash = folder.hashCode();
        }
        return result + folderHash;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("FolderMenu(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", box=");
        stringBuilder.append(this.box);
        stringBuilder.append(", accountId=");
        stringBuilder.append(this.accountId);
        stringBuilder.append(", folder=");
        return Formats.appendTail(stringBuilder, this.folder, ")");
    }
}
