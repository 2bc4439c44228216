/*
 * Outcome of a restore: an account count and a list of entries that still need a password.
 * Equality is by value over both fields.
 */
package app.mail3;

import java.util.ArrayList;

public final class RestoreResult {
    public final int accounts;
    public final ArrayList needPassword;

    public RestoreResult(int accounts, ArrayList needPassword) {
        this.accounts = accounts;
        this.needPassword = needPassword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreResult)) {
            return false;
        }
        RestoreResult other = (RestoreResult) obj;
        // needPassword is compared with ArrayList.equals, which requires the same items in the
        // same order.
        return this.accounts == other.accounts && this.needPassword.equals(other.needPassword);
    }

    @Override
    public final int hashCode() {
        // The hash is the list hash plus 31 times the account-count hash.
        return this.needPassword.hashCode() + (Integer.hashCode(this.accounts) * 31);
    }

    @Override
    public final String toString() {
        return "RestoreResult(accounts=" + this.accounts + ", needPassword=" + this.needPassword + ")";
    }
}
