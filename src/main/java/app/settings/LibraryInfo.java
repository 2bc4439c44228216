/*
 * Value type for a library entry with name, author, license and file. equals compares all four
 * field by field, hashCode mixes the same four, and toString labels each of them, calling the
 * author by.
 */
package app.settings;

import A0.Y_2;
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryInfo)) {
            return false;
        }
        LibraryInfo libraryInfo = (LibraryInfo) other;
        if (!Intrinsics.areEqual(this.name, libraryInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, libraryInfo.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.license, libraryInfo.license)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, libraryInfo.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name and file are dereferenced directly, so hashCode needs both to be non-null. Equal
        // objects still share a hash, because the same four fields feed it.
        return this.file.hashCode() + Y_2.b(Y_2.b(this.name.hashCode() * 31, 31, this.author), 31, this.license);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Lib(name=");
        sb.append(this.name);
        sb.append(", by=");
        sb.append(this.author);
        sb.append(", license=");
        sb.append(this.license);
        sb.append(", file=");
        return Y_2.k(sb, this.file, ")");
    }
}
