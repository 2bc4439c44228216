package app.mail.ui;

public final class RuleEdit implements MailKey {

	public final String ruleId;

	public final String fromMessage;

	/**
	 * Mask bit 1 forces ruleId to null and bit 2 forces fromMessage to null, whatever was passed.
	 */
	public RuleEdit(String ruleId, String fromMessage, int mask) {
		String id = (mask & 1) != 0 ? null : ruleId;
		String message = (mask & 2) != 0 ? null : fromMessage;
		this.ruleId = id;
		this.fromMessage = message;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RuleEdit)) {
			return false;
		}
		RuleEdit ruleEdit = (RuleEdit) obj;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ruleId, ruleEdit.ruleId)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fromMessage, ruleEdit.fromMessage)) {
			return false;
		}
		return true;
	}

	/**
	 * A null field hashes as 0, consistent with the null-aware equals.
	 */
	public final int hashCode() {
		String str = this.ruleId;
		int i;
		int i2 = 0;
		if (str == null) {
			i = 0;
		} else {
			i = str.hashCode();
		}
		int i3 = i * 31;
		String str2 = this.fromMessage;
		if (str2 != null) {
			i2 = str2.hashCode();
		}
		return i3 + i2;
	}

	public final String toString() {
		return "RuleEdit(id=" + this.ruleId + ", fromMessage=" + this.fromMessage + ")";
	}
}
