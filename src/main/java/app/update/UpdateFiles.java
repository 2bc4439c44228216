package app.update;

import app.mail.ui2.TextMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Set;

public abstract class UpdateFiles {
    public static final List trustedKeys;
    public static final byte[] ed25519Header = {48, 42, 48, 5, 6, 3, 43, 101, 112, 3, 33, 0};
    /**
     * A version starts with a digit followed by up to 31 letters, digits, dots or hyphens, 32
     * characters at most. For example, 2.10.3-beta passes.
     */
    public static final f3.i_2 versionPattern = new f3.i_2("^[0-9][0-9A-Za-z.\\-]{0,31}$");
    /**
     * Exactly 64 lowercase hex digits, the length of a SHA-256 digest in hex.
     */
    public static final f3.i_2 sha256Pattern = new f3.i_2("^[0-9a-f]{64}$");

    static {
        trustedKeys = K2.o_2.a0(new String[]{"MCowBQYDK2VwAyEA4Xpnc87xFT7D8lRYfb6KPnsYtcBbFqlB6YpEATThvuE=", "MCowBQYDK2VwAyEAFrg7k67bpaSthRGixYK+2ad/C+nPiOWSa7qeJGvvu9s="});
    }

    /**
     * Returns true only when the signer taken from signerSet and the cert taken from installed are
     * in both trustedCerts and releaseCerts. The signer must also equal expectedCert when
     * matchExpected is set, or the installed cert otherwise. If either value taken is null, the
     * result is false.
     */
    public static boolean certsMatch(Set signerSet, Set trustedCerts, Set installed, String expectedCert, Set releaseCerts, boolean matchExpected) {
        X2.j_2.e(installed, "installed");
        X2.j_2.e(releaseCerts, "releaseCerts");
        String signer = (String) K2.n_2.E0(signerSet);
        if (signer == null) {
            return false;
        }
        String installedCert = (String) K2.n_2.E0(installed);
        if (installedCert == null) {
            return false;
        }
        return trustedCerts.contains(signer) && trustedCerts.contains(installedCert) && releaseCerts.contains(signer) && releaseCerts.contains(installedCert) && (matchExpected ? signer.equals(expectedCert) : signer.equals(installedCert));
    }

    /**
     * Streams source into outputStream while hashing it. The copy stops as soon as the byte count
     * would pass expectedSize. At the end the total must equal expectedSize and the hex digest
     * must equal expectedSha.
     */
    public static void copyVerified(File source, OutputStream outputStream, long expectedSize, String expectedSha) throws IOException, NoSuchAlgorithmException {
        X2.j_2.e(source, "source");
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        FileInputStream fileInputStream = new FileInputStream(source);
        long total;
        try {
            byte[] buffer = new byte[65536];
            total = 0;
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                long count = read;
                long next = total + count;
                // Example: expectedSize is 100,000 and reads come in 65,536-byte chunks. The
                // second read would bring the total to 131,072, so it throws before writing that
                // chunk.
                if (next > expectedSize) {
                    throw new CachedUpdateException("The cached update is larger than expected.", null);
                }
                messageDigest.update(buffer, 0, read);
                outputStream.write(buffer, 0, read);
                total = next;
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(fileInputStream, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(fileInputStream, null);
        // A file shorter than expectedSize fails here as well. Bytes already written stay in
        // outputStream, so the caller has to discard them.
        if (total == expectedSize) {
            byte[] digest = messageDigest.digest();
            X2.j_2.d(digest, "digest(...)");
            // The digests are compared as strings, so expectedSha must be in the same hex form
            // that the mapper produces.
            if (K2.l_2.o0(digest, new TextMapper(13)).equals(expectedSha)) {
                return;
            }
        }
        throw new CachedUpdateException("The cached update doesn't match what Mailquill signed.", null);
    }

    /**
     * Hashes the whole file with no size cap, unlike copyVerified.
     */
    public static String fileSha256(File file) throws IOException, NoSuchAlgorithmException {
        InputStream fileInputStream = new FileInputStream(file);
        String hex;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[65536];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                messageDigest.update(buffer, 0, read);
            }
            byte[] digest = messageDigest.digest();
            X2.j_2.d(digest, "digest(...)");
            hex = K2.l_2.o0(digest, new TextMapper(14));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(fileInputStream, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(fileInputStream, null);
        return hex;
    }
}
