/*
 * Returns a local copy of one message attachment and downloads it only when no valid cached copy
 * exists. A SHA-256 key over account, folder, uid, uidValidity and part names a directory under
 * filesDir/attachments, and that directory holds the file under its sanitized name. A download
 * goes into a temp file with a 100 MiB cap. Under the shared LOCK it is then moved into place,
 * unless a valid file is already there. With uid 0 or below nothing is looked up, and each call
 * gets a new unique directory.
 */
package app.autoconfig;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.functions.Function0;

public final class AttachmentCache {
    public static final Object LOCK = new Object();

    /**
     * Creates directory/name, or reuses it if it already exists. The check uses NOFOLLOW_LINKS, so
     * it throws if that path is a plain file or a symbolic link, even a link that points at a
     * directory.
     */
    public static Path createCacheDirectory(Path directory, String name) throws IOException {
        Path path = directory.resolve(name);

        try {
            Files.createDirectory(path);
        } catch (FileAlreadyExistsException alreadyExists) {
            // an existing directory is reused
        }

        if (!Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS)) {
            throw new IOException("Invalid attachment cache directory");
        }
        return path;
    }

    public static File fetchAttachment(
            File filesDir,
            String accountAddress,
            String folder,
            long uid,
            long uidValidity,
            String part,
            String filename,
            Function0<? extends InputStream> download
    ) throws IOException, NoSuchAlgorithmException, OAuthException {
        // 104857600 bytes is 100 × 1048576, the 100 MiB cap for both cached files and downloads.
        long cacheLimitBytes = 104857600L;
        Path baseDirectory = Files.createDirectories(filesDir.toPath()).toRealPath();
        Path attachmentsDirectory = createCacheDirectory(baseDirectory, "attachments");
        String safeName = FileNames.sanitize(filename);

        String cacheKey;
        // Only a positive uid yields a key. Otherwise cacheKey stays null, the lookup below is
        // skipped and the result lands in a fresh temp directory.
        if (uid > 0L) {
            String[] fields = {accountAddress, folder, String.valueOf(uid), String.valueOf(uidValidity), part};
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            // The length prefix keeps field boundaries unambiguous. Fields "ab","c" hash as
            // 2:ab1:c, while "a","bc" hash as 1:a2:bc.
            for (int i = 0; i < 5; i++) {
                // each field is hashed as "<byte length>:<bytes>"
                byte[] bytes = fields[i].getBytes(kotlin.text.Charsets.UTF_8);
                byte[] length = String.valueOf(bytes.length).getBytes(kotlin.text.Charsets.ISO_8859_1);
                digest.update(length);
                digest.update((byte) 58);
                digest.update(bytes);
            }

            // Yields "part-" followed by 64 lowercase hex digits.
            StringBuilder hex = new StringBuilder("part-");
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            cacheKey = hex.toString();
        } else {
            cacheKey = null;
        }

        if (cacheKey != null) {
            Path cacheDirectory = attachmentsDirectory.resolve(cacheKey);
            Path cachedFile = cacheDirectory.resolve(safeName);
            if (Files.isDirectory(cacheDirectory, LinkOption.NOFOLLOW_LINKS)) {
                // A hit needs a real directory holding a regular file no larger than the cap.
                // Anything else falls through to a new download.
                if (Files.isRegularFile(cachedFile, LinkOption.NOFOLLOW_LINKS) && Files.size(cachedFile) <= cacheLimitBytes) {
                    return cachedFile.toFile();
                }
            }
        }

        // The temp file sits in the attachments directory, so the later ATOMIC_MOVE stays on the
        // same file store.
        Path tempFile = Files.createTempFile(attachmentsDirectory, ".download-", ".partial");
        try {
            Closeable source = download.invoke();
            Throwable sourceFailure = null;
            try {
                InputStream input = (InputStream) source;
                OutputStream output = Files.newOutputStream(tempFile);
                Throwable outputFailure = null;
                try {
                    byte[] buffer = new byte[8192];
                    long remaining = cacheLimitBytes;

                    while (true) {
                        // reads at most one byte past the limit so an oversized stream is detected
                        int read = input.read(buffer, 0, (int) Math.min(8192L, remaining + 1L));
                        if (read == -1) {
                            break;
                        }

                        long readBytes = read;
                        if (readBytes > remaining) {
                            throw new OAuthException("This attachment exceeds the " + cacheLimitBytes / 1048576
                                    + " MiB download limit.", null);
                        }

                        output.write(buffer, 0, read);
                        remaining -= readBytes;
                    }
                } catch (Throwable failure) {
                    outputFailure = failure;
                    throw failure;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(output, outputFailure);
                }
            } catch (Throwable failure) {
                sourceFailure = failure;
                throw failure;
            } finally {
                kotlin.io.CloseableKt.closeFinally(source, sourceFailure);
            }

            File result;
            // Under the process-wide LOCK the target is checked again. If a valid file is already
            // there, it is returned, and the new download is left for the finally block to delete.
            synchronized (LOCK) {
                Path target = (cacheKey != null ? createCacheDirectory(attachmentsDirectory, cacheKey)
                        : Files.createTempDirectory(attachmentsDirectory, "part-")).resolve(safeName);
                if (!(Files.isRegularFile(target, LinkOption.NOFOLLOW_LINKS) && Files.size(target) <= cacheLimitBytes)) {
                    if (Files.exists(target, LinkOption.NOFOLLOW_LINKS)) {
                        throw new IOException("Invalid attachment cache entry");
                    }

                    Files.move(tempFile, target, StandardCopyOption.ATOMIC_MOVE);
                }

                result = target.toFile();
            }
            return result;
        } finally {
            try {
                // After a successful move the temp file is already gone. A delete failure is
                // caught, so it never replaces the method's result or exception.
                Files.deleteIfExists(tempFile);
            } catch (Throwable deleteFailure) {
                kotlin.ResultKt.createFailure(deleteFailure);
            }
        }
    }
}
