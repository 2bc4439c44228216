/*
 * Immutable key for the signature defaults of one account. Equality and hash use accountId alone,
 * so two instances for the same account are interchangeable.
 */
package app.mail.ui;

public final class SignatureDefaults implements MailKey {

public final String accountId;

public SignatureDefaults(String accountId) {
// Rejects a null accountId, so hashCode can't fail.
kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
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
return kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, other2);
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
