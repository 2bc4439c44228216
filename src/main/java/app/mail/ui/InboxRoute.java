/*
 * A value naming an inbox view by box, account id and folder, each of which may be null. The
 * three-argument constructor stores its inputs as given, while the bit-mask constructor
 * substitutes defaults and always leaves folder null. equals and hashCode use all three fields.
 */
package app.mail.ui;

public final class InboxRoute implements MailKey {
   public final String accountId;
   public final String box;
   public final String folder;

    public InboxRoute(String box, String accountId, String folder) {
        this.box = box;
        this.accountId = accountId;
        this.folder = folder;
    }

    // Bit 1 of i defaults box to "all", bit 2 defaults accountId to null.
    public InboxRoute(String box, String accountId, int i) {
        // Example: i = 3 yields box "all" and accountId null; i = 0 keeps both arguments. In
        // either case folder is null, so a folder can only be set through the three-argument
        // constructor.
        this((i & 1) != 0 ? "all" : box, (i & 2) != 0 ? null : accountId, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxRoute)) {
            return false;
        }
        InboxRoute inboxRoute = (InboxRoute) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.box, inboxRoute.box)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, inboxRoute.accountId)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.folder, inboxRoute.folder);
    }

    @Override
    public final int hashCode() {
        // folderHash stays 0 when folder is null, so a route whose three fields are all null
        // hashes to 0.
        int folderHash = 0;
        String box = this.box;
        int h1 = (box == null ? 0 : box.hashCode()) * 31;
        String accountId = this.accountId;
        int h2 = (h1 + (accountId == null ? 0 : accountId.hashCode())) * 31;
        String folder = this.folder;
        if (folder != null) {
            folderHash = folder.hashCode();
        }
        return h2 + folderHash;
    }

    @Override
    public final String toString() {
        // The printed prefix is "Inbox", not the class name.
        StringBuilder sb = new StringBuilder("Inbox(box=");
        sb.append(this.box);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", folder=");
        return A0.Y_2.k(sb, this.folder, ")");
    }
}
