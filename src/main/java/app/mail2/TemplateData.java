/*
 * Immutable message template with an id, an optional name, a plain body and optional HTML. The
 * constructor rejects a null id or body. equals compares all four fields and accepts nulls, and
 * toString prints them in the Template(...) form.
 */
package app.mail2;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateData {
    public final String id, name, body, html;
    public TemplateData(String id, String name, String body, String html) { Intrinsics.checkNotNullParameter(id, "id"); Intrinsics.checkNotNullParameter(body, "body");
        this.id = id;
        this.name = name;
        this.body = body;
        this.html = html;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateData)) {
            return false;
        }
        TemplateData templateData = (TemplateData) other;
        return Intrinsics.areEqual(this.id, templateData.id) && Intrinsics.areEqual(this.name, templateData.name) && Intrinsics.areEqual(this.body, templateData.body) && Intrinsics.areEqual(this.html, templateData.html);
    }

    public final int hashCode() {
        // The running hash starts at id.hashCode() * 31 and then passes name and body through
        // A0.Y_2.b with 31. html is added last, as 0 when it is null.
        int bodyHash = A0.Y_2.b(A0.Y_2.b(this.id.hashCode() * 31, 31, this.name), 31, this.body);
        String str = this.html;
        return bodyHash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Template(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", html=");
        return A0.Y_2.k(sb, this.html, ")");
    }
}
