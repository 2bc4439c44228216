package app.mail.ui;

/**
 * Keyed only by accountId. Two instances for the same account compare and hash as equal.
 */
public final class SignatureDefaults implements MailKey {

public final String accountId;

public SignatureDefaults(String accountId) {
X2.j_2.e(accountId, "accountId");
this.accountId = accountId;
}

@Override
public final boolean equals(Object other) {
if (this == other) {
return true;
}
if (!(other instanceof SignatureDefaults)) {
return false;
}
String other2 = ((SignatureDefaults) other).accountId;
return X2.j_2.a(this.accountId, other2);
}

@Override
public final int hashCode() {
return this.accountId.hashCode();
}

@Override
public final String toString() {
return A0.Y_2.k(new StringBuilder("SigDefaults(accountId="), this.accountId, ")");
}
}
