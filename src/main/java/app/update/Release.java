/*
 * Value object for one release: version name and code, published text, notes, minimum SDK, package
 * name, SHA-256, byte size and signing certificate data. equals compares all ten fields,
 * primitives directly and the rest with Intrinsics.areEqual, which accepts nulls. hashCode folds
 * the fields in declaration order with a multiplier of 31 and adds the hash of certs last, so
 * equal releases hash equally.
 */
package app.update;

import A0.Y_2;
import hashing.HashUtils;
import n.F0_2;

import java.util.Set;

public final class Release {
    public final String version;
    public final int versionCode;
    public final String published;
    public final String notes;
    public final int minSdk;
    public final String packageName;
    public final String sha256;
    public final long size;
    public final String cert;
    public final Set<String> certs;

    public Release(String version, int versionCode, String published, String notes, int minSdk, String packageName, String sha256, long size, String cert, Set<String> certs) {
        // Only certs is checked for null here. hashCode calls version.hashCode() directly, so
        // hashing needs a non-null version.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(certs, "certs");
        this.version = version;
        this.versionCode = versionCode;
        this.published = published;
        this.notes = notes;
        this.minSdk = minSdk;
        this.packageName = packageName;
        this.sha256 = sha256;
        this.size = size;
        this.cert = cert;
        this.certs = certs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Release)) {
            return false;
        }
        Release release = (Release) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.version, release.version) || this.versionCode != release.versionCode || !kotlin.jvm.internal.Intrinsics.areEqual(this.published, release.published) || !kotlin.jvm.internal.Intrinsics.areEqual(this.notes, release.notes) || this.minSdk != release.minSdk || !kotlin.jvm.internal.Intrinsics.areEqual(this.packageName, release.packageName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.sha256, release.sha256) || this.size != release.size || !kotlin.jvm.internal.Intrinsics.areEqual(this.cert, release.cert) || !kotlin.jvm.internal.Intrinsics.areEqual(this.certs, release.certs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of version times 31, then folds in versionCode through
        // HashUtils.mixInt, and published and notes through helper calls.
        int versionHash = this.version.hashCode() * 31;
        int combined = Y_2.b(Y_2.b(HashUtils.mixInt(this.versionCode, versionHash, 31), 31, this.published), 31, this.notes);
        // The same chain continues with minSdk, packageName, sha256, size and cert, in field
        // order.
        int combined2 = Y_2.b(F0_2.c(Y_2.b(Y_2.b(HashUtils.mixInt(this.minSdk, combined, 31), 31, this.packageName), 31, this.sha256), 31, this.size), 31, this.cert);
        // certs is added last as a plain sum, as in PendingApk.
        return this.certs.hashCode() + combined2;
    }

    @Override
    public final String toString() {
        // Every field is listed, notes included, so the text can be long.
        return "Release(version=" + this.version + ", versionCode=" + this.versionCode + ", published=" + this.published + ", notes=" + this.notes + ", minSdk=" + this.minSdk + ", packageName=" + this.packageName + ", sha256=" + this.sha256 + ", size=" + this.size + ", cert=" + this.cert + ", certs=" + this.certs + ")";
    }
}
