/*
 * Holds one mail folder's account, path, name, role, message counts and nesting depth as a value
 * whose fields never change after construction. Equality, hashing and the text form all use every
 * one of the seven fields, and withCounts produces an updated copy in place of mutation.
 */
package app.mail3;

import A0.Y_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable folder value. accountId and role are required, while path and name may be null.
 */
public final class MailFolder {
    public final String accountId;
    public final int depth;
    public final String path;
    public final String name;
    public final FolderRole role;
    public final int totalCount;
    public final int unreadCount;

    /**
     * Parameter order differs from field order: unreadCount comes before totalCount and depth is
     * last, so positional callers must follow this list.
     */
    public MailFolder(String accountId, String path, String name, FolderRole role, int unreadCount, int totalCount, int depth) {
        // Only accountId and role are checked; a null for either stops construction here, while
        // path and name are stored as given.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(role, "role");
        this.accountId = accountId;
        this.path = path;
        this.name = name;
        this.role = role;
        this.unreadCount = unreadCount;
        this.totalCount = totalCount;
        this.depth = depth;
    }

    /**
     * Copy with new unread and total counts; every other field is kept from folder.
     */
    public static MailFolder withCounts(MailFolder folder, int unreadCount, int totalCount) {
        // Reading folder's fields first means a null folder fails here, before any copy is made.
        String accountId = folder.accountId;
        String path = folder.path;
        String name = folder.name;
        FolderRole role = folder.role;
        int depth = folder.depth;
        folder.getClass();
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(role, "role");
        return new MailFolder(accountId, path, name, role, unreadCount, totalCount, depth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailFolder)) {
            return false;
        }
        MailFolder f = (MailFolder) obj;
        // areEqual treats two nulls as equal, so folders with a null path or name can still match.
        if (!Intrinsics.areEqual(this.accountId, f.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, f.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, f.name)) {
            return false;
        }
        if (this.role != f.role) {
            return false;
        }
        // Counts are part of equality, so a folder whose counts changed no longer equals its
        // earlier copy. Compare accountId and path to match the same folder.
        if (this.unreadCount != f.unreadCount) {
            return false;
        }
        if (this.totalCount != f.totalCount) {
            return false;
        }
        if (this.depth != f.depth) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes in the same seven fields that equals compares.
        return Integer.hashCode(this.depth) + u.h_2.a(this.totalCount, u.h_2.a(this.unreadCount, (this.role.hashCode() + Y_2.b(Y_2.b(this.accountId.hashCode() * 31, 31, this.path), 31, this.name)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // A null path or name prints as the text null, since string concatenation converts it that
        // way.
        return "MailFolder(accountId=" + this.accountId + ", path=" + this.path + ", name=" + this.name + ", role=" + this.role + ", unread=" + this.unreadCount + ", total=" + this.totalCount + ", depth=" + this.depth + ")";
    }

}
