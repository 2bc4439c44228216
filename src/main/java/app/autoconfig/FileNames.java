/*
 * Turns an arbitrary attachment name into a single file name. Only the part after the last slash
 * or backslash is kept, control and listed punctuation characters become underscores, and trailing
 * spaces and dots are dropped. Device names such as CON or COM1 get a leading underscore. Names
 * over 220 UTF-8 bytes are shortened and keep a short extension.
 */
package app.autoconfig;

import java.nio.charset.Charset;

public abstract class FileNames {
    /**
     * matches tests the whole stem case-insensitively, so "con" and "Lpt3" match but "console"
     * does not.
     */
    public static final kotlin.text.Regex RESERVED_NAME_PATTERN =
            new kotlin.text.Regex("(?i)(CON|PRN|AUX|NUL|CONIN\\$|CONOUT\\$|(?:COM|LPT)[1-9\u00B9\u00B2\u00B3])");

    public static String sanitize(String fileName) {
        String afterForward = kotlin.text.StringsKt.substringAfterLast(fileName, '/', fileName);
        String afterBack = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.substringAfterLast(afterForward, '\\', afterForward)).toString();
        int length = afterBack.length();
        StringBuilder builder = new StringBuilder(length);

        // Example: " a/b\report?.txt " is cut to "report?.txt" and becomes "report_.txt".
        for (int index = 0, end = afterBack.length(); index < end; ++index) {
            char c = afterBack.charAt(index);
            if (Character.isISOControl(c) || kotlin.text.StringsKt.contains("<>:\"|?*", c, false)) {
                c = '_';
            }

            builder.append(c);
        }

        String replaced = builder.toString();
        String sanitized = kotlin.text.StringsKt.trimEnd(replaced, ' ', '.');
        String fallback = "attachment";
        // A name that ends up empty, such as "..." or "dir/", becomes "attachment".
        if (sanitized.length() == 0) {
            sanitized = "attachment";
        }

        String stem = kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.substringBefore(sanitized, '.', sanitized)).toString();
        // The stem is everything before the first dot, so "con.tar.gz" becomes "_con.tar.gz".
        if (RESERVED_NAME_PATTERN.matches(stem)) {
            sanitized = "_".concat(sanitized);
        }

        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] bytes = sanitized.getBytes(charset);
        if (bytes.length <= 220) {
            return sanitized;
        }

        int dot = kotlin.text.StringsKt.lastIndexOf(sanitized, '.', sanitized.length() - 1, false);
        String extension;
        // The suffix counts as an extension only when the dot is not the first character and the
        // suffix, dot included, is at most 17 characters. Otherwise the whole name is truncated.
        if (dot > 0 && sanitized.length() - dot <= 17) {
            extension = sanitized.substring(dot);
        } else {
            extension = "";
        }

        String base = sanitized.substring(0, sanitized.length() - extension.length());
        String truncated = kotlin.text.StringsKt.take(base, 220);
        byte[] extensionBytes = extension.getBytes(charset);
        int maxBaseBytes = 220 - extensionBytes.length;

        // drops trailing code points until the base fits without splitting a surrogate pair
        int keep;
        // Example: 300 'a' plus ".pdf" is 304 bytes. The base is cut to 220 chars, then one code
        // point at a time down to 216 bytes, which gives exactly 220 bytes with ".pdf".
        for (; truncated.length() > 0; truncated = kotlin.text.StringsKt.take(truncated, keep)) {
            byte[] truncatedBytes = truncated.getBytes(kotlin.text.Charsets.UTF_8);
            if (truncatedBytes.length <= maxBaseBytes && !Character.isHighSurrogate(kotlin.text.StringsKt.last(truncated))) {
                break;
            }

            int charCount = Character.charCount(truncated.codePointBefore(truncated.length()));
            if (charCount < 0) {
                String message = "Requested character count " + charCount + " is less than zero.";
                throw new IllegalArgumentException(message.toString());
            }

            keep = truncated.length() - charCount;
            if (keep < 0) {
                keep = 0;
            }
        }

        String trimmedBase = kotlin.text.StringsKt.trimEnd(truncated, ' ', '.');
        String result = (trimmedBase.length() != 0 ? trimmedBase : fallback) + extension;
        return RESERVED_NAME_PATTERN.matches(kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.substringBefore(result, '.', result)).toString()) ? "_".concat(result) : result;
    }
}
