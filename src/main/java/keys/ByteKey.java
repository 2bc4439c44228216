/*
 * Wraps a byte array and an int tag as a value key. Two keys are equal when their tags match and
 * their contents match, and the hash depends on every byte and on the tag.
 */
package keys;

import java.util.Arrays;

public final class ByteKey {
    public final byte[] bytes;
    public final int tag;
    public ByteKey(byte[] input, int tag) {
        byte[] copy = org.bouncycastle.util.Arrays.clone(input);
        this.bytes = copy;
        this.tag = tag;
    }
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ByteKey)) {
            return false;
        } else {
            ByteKey that = (ByteKey)other;
            if (that.tag != this.tag) {
                return false;
            } else {
                return Arrays.equals(this.bytes, that.bytes);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        // A null array hashes as 0, so the result is just the tag.
        if (this.bytes == null) {
            hash = 0;
        } else {
            int index = this.bytes.length;
            // Starts at length + 1 and walks from the last byte to the first, multiplying by 257
            // and XORing each sign-extended byte. For bytes {1} and tag 0: 2 * 257 = 514, and 514
            // ^ 1 = 515.
            int accumulator = this.bytes.length + 1;

            while(true) {
                hash = accumulator;
                --index;
                if (index < 0) {
                    break;
                }

                accumulator = accumulator * 257 ^ this.bytes[index];
            }
        }

        return hash ^ this.tag;
    }
}
