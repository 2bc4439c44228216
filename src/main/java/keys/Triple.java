/*
 * Value class over three mutable BigIntegers. equals and hashCode compare base and modulus
 * directly and treat salt as optional, so two null salts match.
 */
package keys;

import java.math.BigInteger;

public final class Triple {
    /**
     * No constructor sets these fields, so base and modulus must be assigned before equals or
     * hashCode is called, or those methods throw NullPointerException. Changing any field while
     * the object serves as a hash key changes its hash.
     */
    public BigInteger modulus;
    public BigInteger base;
    public BigInteger salt;

    @Override
    public final boolean equals(Object other) {
        boolean isTriple = other instanceof Triple;
        if(isTriple){
            Triple that = (Triple)other;
            if(this.salt != null){
                    if(!this.salt.equals(that.salt)){
                        return false;
                    }
            }else if(that.salt != null){
                return false;
            }

            if(that.base.equals(this.base)){
                BigInteger modulus = this.modulus;
                return that.modulus.equals(modulus);
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.base.hashCode() ^ this.modulus.hashCode();
        BigInteger salt = this.salt;
        int saltHash;
        if(salt != null){
            saltHash = salt.hashCode();
        }
        else {
            saltHash = 0;
        }
        return hash ^ saltHash;
    }
}
