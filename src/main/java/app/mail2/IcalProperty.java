/*
 * Value holder for one property: its name, a parameter map, its value and a line string, all
 * stored without null checks. equals compares all four with null-safe comparison, and hashCode
 * combines them starting from name and params.
 */
package app.mail2;

import java.util.Map;

import A0.Y_2;
import kotlin.jvm.internal.Intrinsics;

public final class IcalProperty {
    public final String line;
    public final String name;
    public final Map params;

    public final String value;

    public IcalProperty(String name, Map params, String value, String line) {
        this.name = name;
        this.params = params;
        this.value = value;
        this.line = line;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IcalProperty)) {
            return false;
        }
        IcalProperty p = (IcalProperty) obj;
        if (!Intrinsics.areEqual(this.name, p.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, p.params)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, p.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.line, p.line)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // line, params and name have hashCode called directly, so hashing needs them non-null even
        // though the constructor and equals accept null.
        return this.line.hashCode() + Y_2.b((this.params.hashCode() + this.name.hashCode() * 31) * 31, 31, this.value);
    }

    @Override
    public final String toString() {
        return "Prop(name=" + this.name + ", params=" + this.params + ", value=" + this.value + ", line=" + this.line + ")";
    }

}
