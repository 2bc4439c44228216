/*
 * Immutable key for an account setup step. Two instances are equal when email, provider and manual
 * flag all match.
 */
package app.mail.ui;

public final class SetupParams implements MailKey {

public final String email;

public final String provider;

public final boolean manual;

@Override
public final boolean equals(Object oth) {
if (this == oth) {
return true;
}
if (!(oth instanceof app.mail.ui.SetupParams)) {
return false;
}
app.mail.ui.SetupParams that = (app.mail.ui.SetupParams) oth;
Object other = that.email;
if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, other)) {
return false;
}
Object other2 = that.provider;
if (!kotlin.jvm.internal.Intrinsics.areEqual(this.provider, other2)) {
return false;
}
return this.manual == that.manual;
}

@Override
public final int hashCode() {
int iHashCode = this.email.hashCode() * 31;
String provider2 = this.provider;
// Folds the fields with 31: (email hash × 31 + provider hash, or 0 for null) × 31 + manual hash,
// which stays consistent with equals.
int iM = (iHashCode + (provider2 == null ? 0 : provider2.hashCode())) * 31;
return Boolean.hashCode(this.manual) + iM;
}

@Override
public final String toString() {
boolean z = this.manual;
String str = this.provider;
StringBuilder sb = new StringBuilder("Setup(email=");
sb.append(this.email);
sb.append(", provider=");
sb.append(str);
sb.append(", manual=");
sb.append(z);
sb.append(")");
return sb.toString();
}
/**
 * Bit 2 of i forces provider to null and bit 4 forces manual to false, whatever was passed. So i =
 * 6 applies both defaults, and i = 0 keeps both arguments.
 */
public SetupParams(String email, String str, boolean z, int i) {
kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
int i2 = i & 2;
if (i2 != 0) {
str = null;
}
if ((i & 4) != 0) {
z = false;
}
this.email = email;
this.provider = str;
this.manual = z;
}
}
