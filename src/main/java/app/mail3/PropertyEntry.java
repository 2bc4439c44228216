/*
 * Immutable value holding a property name, a map of parameters, a value and a line string, with
 * equality, hashing and text form all covering the four fields.
 */
package app.mail3;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import util.Formats;

public final class PropertyEntry {
    public final String line;
    public final String name;
    public final Map<String, String> params;
    public final String value;

    /**
     * The constructor takes its arguments in the order name, params, value, line, which differs
     * from the order the fields are declared in.
     */
    public PropertyEntry(String str, Map<String, String> map, String str2, String str3) {
        this.name = str;
        this.params = map;
        this.value = str2;
        this.line = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyEntry)) {
            return false;
        }
        PropertyEntry propertyEntry = (PropertyEntry) obj;
        return Intrinsics.areEqual(this.name, propertyEntry.name) && Intrinsics.areEqual(this.params, propertyEntry.params) && Intrinsics.areEqual(this.value, propertyEntry.value) && Intrinsics.areEqual(this.line, propertyEntry.line);
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on line, params and name, so a null in any of them throws
        // here. value goes through Formats.addHash, and the parts are combined with the multiplier
        // 31.
        return this.line.hashCode() + Formats.addHash((this.params.hashCode() + (this.name.hashCode() * 31)) * 31, 31, this.value);
    }

    @Override
    public final String toString() {
        return "Prop(name=" + this.name + ", params=" + this.params + ", value=" + this.value + ", line=" + this.line + ")";
    }
}
