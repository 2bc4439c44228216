package app.mail.ui;

public final class Search implements MailKey {

	public final String scope;

	public final String initialQuery;

	/**
	 * initialQuery is always empty. scope may be null, and it then hashes as 0.
	 */
	public Search(String scope) {
		this.scope = scope;
		this.initialQuery = "";
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Search)) {
			return false;
		}
		Search search = (Search) obj;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scope, search.scope)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.initialQuery, search.initialQuery)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode;
		String str = this.scope;
		if (str == null) {
			hashCode = 0;
		} else {
			hashCode = str.hashCode();
		}
		return this.initialQuery.hashCode() + (hashCode * 31);
	}

	@Override
	public final String toString() {
		return "Search(scope=" + this.scope + ", initialQuery=" + this.initialQuery + ")";
	}
}
