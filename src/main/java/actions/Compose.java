/*
 * Carries the fields of a compose request as an immutable UiAction value: mode, replyTo, draftId,
 * recipients, sender, subject, body and attachment list. The long constructor first fills defaults
 * from its bit mask, then null-checks the four non-nullable fields and stores all ten. equals,
 * hashCode and toString walk the same ten fields in the same order, so a field added here has to
 * be added to each of them.
 */
package actions;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import strings.Formats;

public final class Compose implements UiAction {
    public final String bcc;
    public final String body;
    public final String cc;
    public final String draftId;
    /**
     * Stored as given, not copied, and compared and hashed through the list's own equals and
     * hashCode; mutating the list afterwards changes this object's hash.
     */
    public final List files;
    public final String from;
    /**
     * Never null once constructed, which hashCode relies on by calling mode.hashCode() without a
     * guard.
     */
    public final ComposeMode mode;
    public final String replyTo;
    public final String subject;
    public final String to;

    // Each set bit of i replaces the matching argument with its default value.
    public Compose(ComposeMode composeMode, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, List list, int i) {
        // Bit map: 1 sets mode to New; 2 replyTo, 4 draftId, 8 to, 32 from, 128 cc and 256 bcc
        // become null; 16 body and 64 subject become ""; 512 sets files to EmptyList.INSTANCE. Example: i = 6
        // drops replyTo and draftId only.
        if ((i & 1) != 0) {
            composeMode = ComposeMode.New;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        if ((i & 8) != 0) {
            str3 = null;
        }
        if ((i & 16) != 0) {
            str4 = "";
        }
        if ((i & 32) != 0) {
            str5 = null;
        }
        if ((i & 64) != 0) {
            str6 = "";
        }
        if ((i & 128) != 0) {
            str7 = null;
        }
        if ((i & 256) != 0) {
            str8 = null;
        }
        if ((i & 512) != 0) {
            list = EmptyList.INSTANCE;
        }
        // Defaults are applied before these Intrinsics.checkNotNullParameter calls, so a caller may pass null for mode, body,
        // subject or files whenever the matching bit is set.
        Intrinsics.checkNotNullParameter(composeMode, "mode");
        Intrinsics.checkNotNullParameter(str4, "body");
        Intrinsics.checkNotNullParameter(str6, "subject");
        Intrinsics.checkNotNullParameter(list, "files");
        // Parameters are positional: str is replyTo, str2 draftId, str3 to, str4 body, str5 from,
        // str6 subject, str7 cc and str8 bcc.
        this.mode = composeMode;
        this.replyTo = str;
        this.draftId = str2;
        this.to = str3;
        this.body = str4;
        this.from = str5;
        this.subject = str6;
        this.cc = str7;
        this.bcc = str8;
        this.files = list;
    }

    public final String getDraftId() {
        return this.draftId;
    }

    public final String getFrom() {
        return this.from;
    }

    public final ComposeMode getMode() {
        return this.mode;
    }

    public final String getReplyTo() {
        return this.replyTo;
    }

    /**
     * mode is compared with ==, every other field with Intrinsics.areEqual, which counts two nulls
     * as equal. An unset cc therefore matches another unset cc but not an empty string.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Compose)) {
            return false;
        }
        Compose compose = (Compose) obj;
        return this.mode == compose.mode && Intrinsics.areEqual(this.replyTo, compose.replyTo) && Intrinsics.areEqual(this.draftId, compose.draftId) && Intrinsics.areEqual(this.to, compose.to) && Intrinsics.areEqual(this.body, compose.body) && Intrinsics.areEqual(this.from, compose.from) && Intrinsics.areEqual(this.subject, compose.subject) && Intrinsics.areEqual(this.cc, compose.cc) && Intrinsics.areEqual(this.bcc, compose.bcc) && Intrinsics.areEqual(this.files, compose.files);
    }

    /**
     * Each nullable string adds 0 when null. body and subject, which are never null, are folded in
     * by Formats.mixString with the running value and 31 instead of a plain hashCode call.
     */
    public final int hashCode() {
        int hashCode = this.mode.hashCode() * 31;
        String str = this.replyTo;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.draftId;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.to;
        int mixString = (Formats.mixString((hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.body) + (this.from == null ? 0 : this.from.hashCode())) * 31;
        int hashCode4 = Formats.mixString(mixString, 31, this.subject);
        String str5 = this.cc;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.bcc;
        // files is added last and not multiplied, which closes the 31-based chain.
        return this.files.hashCode() + ((hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31);
    }

    /**
     * Prints every field as stored, body included; null fields appear as the text null.
     */
    public final String toString() {
        ComposeMode composeMode = this.mode;
        String str = this.replyTo;
        String str2 = this.draftId;
        String str3 = this.to;
        String str4 = this.body;
        String str5 = this.from;
        String str6 = this.subject;
        String str7 = this.cc;
        String str8 = this.bcc;
        List list = this.files;
        StringBuilder sb = new StringBuilder("Compose(mode=");
        sb.append(composeMode);
        sb.append(", replyTo=");
        sb.append(str);
        sb.append(", draftId=");
        sb.append(str2);
        sb.append(", to=");
        sb.append(str3);
        sb.append(", body=");
        sb.append(str4);
        sb.append(", from=");
        sb.append(str5);
        sb.append(", subject=");
        sb.append(str6);
        sb.append(", cc=");
        sb.append(str7);
        sb.append(", bcc=");
        sb.append(str8);
        sb.append(", files=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
