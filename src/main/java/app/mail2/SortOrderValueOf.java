/*
 * Function1 reference that turns a name into a SortOrder through SortOrder.valueOf. Callers share
 * INSTANCE. A null argument fails the not-null check, and a name that matches no constant throws
 * IllegalArgumentException.
 */
package app.mail2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.mail3.SortOrder;

public final class SortOrderValueOf extends FunctionReferenceImpl implements Function1 { 
    public SortOrderValueOf(int ar, Class own, String n, String s, int f) { super(ar, own, n, s, f); } 
    public static final SortOrderValueOf INSTANCE = new SortOrderValueOf(1, SortOrder.class, "valueOf", "valueOf(Ljava/lang/String;)Lapp/lorlaro/mail/data/SortOrder;", 0); 
    @Override public final Object invoke(Object p0) { String s = (String) p0; Intrinsics.checkNotNullParameter(s, "p0"); return SortOrder.valueOf(s); } 
}
