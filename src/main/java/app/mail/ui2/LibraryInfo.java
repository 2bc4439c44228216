/*
 * Holds four strings for a library entry, with value equality and hashing over all four fields and
 * text of the form Lib(name=..., by=..., license=..., file=...).
 */
package app.mail.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryInfo {
	public final String name;
	public final String author;
	public final String license;
	public final String file;

	public LibraryInfo(String name, String author, String license, String file) {
		this.name = name;
		this.author = author;
		this.license = license;
		this.file = file;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else {
			if (!(object instanceof LibraryInfo)) {
				return false;
			}
		}
		LibraryInfo info = (LibraryInfo) object;
		String name = info.name;
		// Intrinsics.areEqual counts two nulls as equal, and the fields are compared in order
		// name, author, license, file, stopping at the first difference.
		if (!Intrinsics.areEqual(this.name, name)) {
			return false;
		}
		name = info.author;
		if (!Intrinsics.areEqual(this.author, name)) {
			return false;
		}
		name = info.license;
		if (!Intrinsics.areEqual(this.license, name)) {
			return false;
		}
		name = info.file;
		return Intrinsics.areEqual(this.file, name);
	}

	@Override
	public int hashCode() {
		int result = A0.Y_2.b
			(A0.Y_2.b(name.hashCode() * 31, 31, author), 31, license);
		// The file's hash is added to the combined value of the other three without a further
		// multiply by 31.
		return file.hashCode() + result;
	}

	@Override
	public String toString() {
		// The author is printed under the label by, not author, so text output and field names
		// differ.
		StringBuilder builder = new StringBuilder("Lib(name=");
		builder.append(name).append(", by=").append(author).append(", license=").append(license);
		builder.append(", file=");
		return A0.Y_2.k(builder, file, ")");
	}
}
