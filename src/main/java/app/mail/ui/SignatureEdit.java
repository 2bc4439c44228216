/*
 * Immutable key for editing one signature. Two instances are equal only when their non-null id
 * strings match, and hashCode uses the id's hash so it agrees with equals.
 */
package app.mail.ui;

public final class SignatureEdit implements MailKey {

public final String id;

public SignatureEdit(String id) {
kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
this.id = id;
}

@Override
public final boolean equals(Object oth) {
Object obj;
if (this == oth) {
return true;
}
if (!(oth instanceof SignatureEdit)) {
return false;
}
obj = ((SignatureEdit) oth).id;
if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, obj)) {
return false;
}
return true;
}

@Override
public final int hashCode() {
return this.id.hashCode();
}

@Override
public final String toString() {
StringBuilder sb = new StringBuilder("SigEdit(id=");
sb.append(this.id);
sb.append(")");
return sb.toString();
}
}
