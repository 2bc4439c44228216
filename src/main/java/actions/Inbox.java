/*
 * Value object for an inbox target made of box, accountId and folder, any of which may be null;
 * equals, hashCode and toString cover all three.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import strings.Formats;

public final class Inbox implements UiAction {
    public final String accountId;
    public final String box;
    public final String folder;

    /**
     * Bit 1 of i replaces box with "all" and bit 2 sets accountId to null; folder is null on this
     * path whatever the mask. Example: new Inbox(null, "a1", 1) yields box "all", accountId "a1"
     * and folder null.
     */
    public Inbox(String str, String str2, int i) {
        this((i & 1) != 0 ? "all" : str, (i & 2) != 0 ? null : str2, null);
    }

    public Inbox(String str, String str2, String str3) {
        this.box = str;
        this.accountId = str2;
        this.folder = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Inbox)) {
            return false;
        }
        Inbox inbox = (Inbox) obj;
        return Intrinsics.areEqual(this.box, inbox.box) && Intrinsics.areEqual(this.accountId, inbox.accountId) && Intrinsics.areEqual(this.folder, inbox.folder);
    }

    public final int hashCode() {
        String str = this.box;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.accountId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.folder;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        String str = this.box;
        String str2 = this.accountId;
        String str3 = this.folder;
        StringBuilder sb = new StringBuilder("Inbox(box=");
        sb.append(str);
        sb.append(", accountId=");
        sb.append(str2);
        sb.append(", folder=");
        return Formats.appendTail(sb, str3, ")");
    }
}
