/*
 * Immutable message template with an id, a name, a plain body and an html body that may be null.
 * equals compares all four fields with Intrinsics.areEqual. hashCode and toString use the same
 * four fields in the same order, so templates with equal fields produce the same hash.
 */
package app.mail3;

public final class Template {
    public final String id;
    public final String name;
    public final String body;
    public final String html;

    public Template(String id, String name, String body, String html) {
        // Only id and body go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter. name and html are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        this.id = id;
        this.name = name;
        this.body = body;
        this.html = html;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Template)) {
            return false;
        }
        Template template = (Template) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, template.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, template.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, template.body)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.html, template.html)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int htmlHash;
        int combined = A0.Y_2.b(A0.Y_2.b(this.id.hashCode() * 31, 31, this.name), 31, this.body);
        String html = this.html;
        // html is the only field hashCode guards against null. A null html contributes 0, added
        // after id, name and body have been combined with 31 as the multiplier argument.
        if (html == null) {
            htmlHash = 0;
        } else {
            htmlHash = html.hashCode();
        }
        return combined + htmlHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // html and the closing parenthesis are passed to A0.Y_2.k together with the builder.
        return A0.Y_2.k(new StringBuilder("Template(id=").append(this.id).append(", name=").append(this.name).append(", body=").append(this.body).append(", html="), this.html, ")");
    }
}
