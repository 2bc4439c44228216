package app.autoconfig;

import java.nio.charset.Charset;

/**
 * Reduces an attachment name to one path component of at most 220 encoded bytes.
 */
public abstract class FileNames {
    /**
     * Windows device names, matched case-insensitively, including COM and LPT followed by
     * superscript digits 1 to 3.
     */
    public static final f3.i_2 RESERVED_NAME_PATTERN =
            new f3.i_2("(?i)(CON|PRN|AUX|NUL|CONIN\\$|CONOUT\\$|(?:COM|LPT)[1-9\u00B9\u00B2\u00B3])");

    public static String sanitize(String fileName) {
        String afterForward = f3.l_2.N0(fileName, '/', fileName);
        String afterBack = f3.l_2.R0(f3.l_2.N0(afterForward, '\\', afterForward)).toString();
        int length = afterBack.length();
        StringBuilder builder = new StringBuilder(length);

        for (int index = 0, end = afterBack.length(); index < end; ++index) {
            char c = afterBack.charAt(index);
            // Control characters and <>:"|?* become '_', so each bad character still takes one
            // position.
            if (Character.isISOControl(c) || f3.l_2.n0("<>:\"|?*", c)) {
                c = '_';
            }

            builder.append(c);
        }

        String replaced = builder.toString();
        String sanitized = f3.l_2.U0(replaced, ' ', '.');
        String fallback = "attachment";
        // A name left empty falls back to "attachment".
        if (sanitized.length() == 0) {
            sanitized = "attachment";
        }

        String stem = f3.l_2.T0(f3.l_2.O0(sanitized, '.')).toString();
        if (RESERVED_NAME_PATTERN.d(stem)) {
            sanitized = "_".concat(sanitized);
        }

        Charset charset = f3.a_2.a;
        byte[] bytes = sanitized.getBytes(charset);
        if (bytes.length <= 220) {
            return sanitized;
        }

        int dot = f3.l_2.y0(sanitized, '.', 0, 6);
        String extension;
        // An extension of up to 17 characters, dot included, is kept whole. A longer one is
        // treated as part of the base and truncated with it.
        if (dot > 0 && sanitized.length() - dot <= 17) {
            extension = sanitized.substring(dot);
        } else {
            extension = "";
        }

        String base = sanitized.substring(0, sanitized.length() - extension.length());
        String truncated = f3.l_2.Q0(220, base);
        byte[] extensionBytes = extension.getBytes(charset);
        // For example, ".pdf" takes 4 bytes, leaving 216 for the base.
        int maxBaseBytes = 220 - extensionBytes.length;

        // drops trailing code points until the base fits without splitting a surrogate pair
        int keep;
        for (; truncated.length() > 0; truncated = f3.l_2.Q0(keep, truncated)) {
            byte[] truncatedBytes = truncated.getBytes(f3.a_2.a);
            if (truncatedBytes.length <= maxBaseBytes && !Character.isHighSurrogate(f3.l_2.x0(truncated))) {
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

        String trimmedBase = f3.l_2.U0(truncated, ' ', '.');
        String result = (trimmedBase.length() != 0 ? trimmedBase : fallback) + extension;
        // Truncation can produce a new reserved stem, so the check is repeated.
        return RESERVED_NAME_PATTERN.d(f3.l_2.T0(f3.l_2.O0(result, '.')).toString()) ? "_".concat(result) : result;
    }
}
