/*
 * Holds three BigIntegers plus a ByteKey. Equality and hash use only first, second and third, so
 * two records that differ only in keyInfo are equal.
 */
package keys;

import java.math.BigInteger;

public final class KeyRecord {
    public final BigInteger third;
    public final BigInteger first;
    public final BigInteger second;
    public final ByteKey keyInfo;

    /**
     * Takes (first, second, third, keyInfo), unlike the field order. All three numbers must be
     * non-null, because equals and hashCode call methods on them.
     */
    public KeyRecord(BigInteger first, BigInteger second, BigInteger third, ByteKey keyInfo) {
        this.third = third;
        this.first = first;
        this.second = second;
        this.keyInfo = keyInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof KeyRecord){
            KeyRecord that = (KeyRecord)other;
            if(that.first.equals(this.first)){
                BigInteger value = this.second;
                if(that.second.equals(value)){
                    value = this.third;
                    return that.third.equals(value);
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode() ^ this.second.hashCode() ^ this.third.hashCode();
    }
}
