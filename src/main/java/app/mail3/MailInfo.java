/*
 * Immutable snapshot of the recipient's and sender's names and addresses plus the subject, stamped
 * with System.currentTimeMillis() at construction, which TemplatePlaceholders.resolvePlaceholder
 * reads to fill a template. Every string field may be null, and equals and hashCode treat null as
 * an ordinary value. Both also include now, so two instances built from the same strings in
 * different milliseconds are unequal.
 */
package app.mail3;

public final class MailInfo {
    public final String toName;
    public final String toEmail;
    public final String meName;
    public final String meEmail;
    public final String subject;
    public final long now;

    public MailInfo(String toName, String toEmail, String meName, String meEmail, String subject) {
        // Taking the time once means {date}, {time} and {day} resolved from one instance all
        // describe the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        this.toName = toName;
        this.toEmail = toEmail;
        this.meName = meName;
        this.meEmail = meEmail;
        this.subject = subject;
        this.now = currentTimeMillis;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MailInfo)) {
            return false;
        }
        MailInfo info = (MailInfo) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.toName, info.toName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.toEmail, info.toEmail)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.meName, info.meName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.meEmail, info.meEmail)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subject, info.subject)) {
            return false;
        }
        if (this.now == info.now) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String toName = this.toName;
        // Each string adds its hash, or 0 when null, and the running sum is multiplied by 31
        // before the next field. Example: with only subject "a" (hash 97) set and now 0, the
        // result is 97*31 = 3007 plus Long.hashCode(0) = 0, giving 3007.
        int hash = (toName == null ? 0 : toName.hashCode()) * 31;
        String toEmail = this.toEmail;
        hash = (hash + (toEmail == null ? 0 : toEmail.hashCode())) * 31;
        String meName = this.meName;
        hash = (hash + (meName == null ? 0 : meName.hashCode())) * 31;
        String meEmail = this.meEmail;
        hash = (hash + (meEmail == null ? 0 : meEmail.hashCode())) * 31;
        String subject = this.subject;
        hash = (hash + (subject == null ? 0 : subject.hashCode())) * 31;
        return Long.hashCode(this.now) + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Info(toName=" + this.toName + ", toEmail=" + this.toEmail + ", meName=" + this.meName + ", meEmail=" + this.meEmail + ", subject=" + this.subject + ", now=" + this.now + ")";
    }
}
