package app.update;

import format.Formats;
import hash.Hashes;

import java.util.Set;

/**
 * Describes the update waiting to be installed: version code, expected byte size and SHA-256 hex,
 * the expected signer and the set of allowed signers. equals and hashCode cover all five fields,
 * so two instances are equal only if every field matches.
 */
public final class PendingApk {
    public final int code;
    public final long size;
    public final String sha;
    public final String cert;
    public final Set certs;

    public PendingApk(int code, long size, String sha, String cert, Set certs) {
        X2.j_2.e(certs, "certs");
        this.code = code;
        this.size = size;
        this.sha = sha;
        this.cert = cert;
        this.certs = certs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingApk)) return false;
        PendingApk p = (PendingApk) other;
        if (this.code != p.code) return false;
        if (this.size != p.size) return false;
        if (!X2.j_2.a(this.sha, p.sha)) return false;
        if (!X2.j_2.a(this.cert, p.cert)) return false;
        if (!X2.j_2.a(this.certs, p.certs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int codeHash = this.code * 31;
        long size = this.size;
        int combined = Formats.combine(Formats.combine(Hashes.mix(codeHash, 31, size), 31, this.sha), 31, this.cert);
        // certs goes into the hash just as it goes into equals, so equal instances always hash
        // alike.
        int certsHash = this.certs.hashCode();
        return certsHash + combined;
    }

    @Override
    public final String toString() {
        return "PendingApk(code=" + this.code + ", size=" + this.size + ", sha=" + this.sha + ", cert=" + this.cert + ", certs=" + this.certs + ")";
    }
}
