/*
 * Immutable signature record with twelve fields: an id and label, a SignatureLayout, contact lines
 * (name, title, company, phone, web), a color held as a long, a disclaimer flag, and text and html
 * renderings, where html may be null. copy builds a changed instance from an existing one plus
 * replacement values and a bit mask, and always keeps the original id. equals, hashCode and
 * toString each cover all twelve fields, with color going through j0.s_2 calls instead of plain
 * long operations.
 */
package app.mail3;

import n.F0_2;

public final class Signature2 {
    public final String id;
    public final String label;
    public final SignatureLayout layout;
    public final String name;
    public final String title;
    public final String company;
    public final String phone;
    public final String web;
    public final long color;
    public final boolean disclaimer;
    public final String text;
    public final String html;

    public Signature2(String id, String label, SignatureLayout layout, String name, String title, String company, String phone, String web, long color, boolean disclaimer, String text, String html) {
        // Only these seven fields go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter here. id, label and html do not, and color
        // and disclaimer are primitives.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "layout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(company, "company");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "phone");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(web, "web");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.label = label;
        this.layout = layout;
        this.name = name;
        this.title = title;
        this.company = company;
        this.phone = phone;
        this.web = web;
        this.color = color;
        this.disclaimer = disclaimer;
        this.text = text;
        this.html = html;
    }

    // Each set bit in mask keeps the original value instead of the given one.
    public static Signature2 copy(Signature2 signature, String label, SignatureLayout layout, String name, String title, String company, String phone, String web, long color, boolean disclaimer, String text, String html, int mask) {
        // There is no id parameter and no mask bit for id, and the lowest bit, 1, is never tested,
        // so a copy always carries the original's id. A null signature already fails here, at the
        // read of signature.id.
        String newId = signature.id;
        String newLabel;
        // Example: mask 2 | 8 = 10 keeps the original label and name, while layout, title and
        // every later field come from the arguments. Mask 0 takes every argument as given.
        if ((mask & 2) != 0) {
            newLabel = signature.label;
        } else {
            newLabel = label;
        }
        SignatureLayout newLayout;
        if ((mask & 4) != 0) {
            newLayout = signature.layout;
        } else {
            newLayout = layout;
        }
        String newName;
        if ((mask & 8) != 0) {
            newName = signature.name;
        } else {
            newName = name;
        }
        String newTitle;
        if ((mask & 16) != 0) {
            newTitle = signature.title;
        } else {
            newTitle = title;
        }
        String newCompany;
        if ((mask & 32) != 0) {
            newCompany = signature.company;
        } else {
            newCompany = company;
        }
        String newPhone;
        if ((mask & 64) != 0) {
            newPhone = signature.phone;
        } else {
            newPhone = phone;
        }
        String newWeb;
        if ((mask & 128) != 0) {
            newWeb = signature.web;
        } else {
            newWeb = web;
        }
        long newColor;
        if ((mask & 256) != 0) {
            newColor = signature.color;
        } else {
            newColor = color;
        }
        boolean newDisclaimer;
        if ((mask & 512) != 0) {
            newDisclaimer = signature.disclaimer;
        } else {
            newDisclaimer = disclaimer;
        }
        String newText;
        if ((mask & 1024) != 0) {
            newText = signature.text;
        } else {
            newText = text;
        }
        String newHtml;
        // html is the only object field that may come out null: neither copy nor the constructor
        // checks it.
        if ((mask & 2048) != 0) {
            newHtml = signature.html;
        } else {
            newHtml = html;
        }
        signature.getClass();
        // Unlike the constructor, copy also runs id and label through kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newId, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newLabel, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newLayout, "layout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newName, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newTitle, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCompany, "company");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPhone, "phone");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newWeb, "web");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newText, "text");
        // All checks run before construction, so a missing required value fails naming that
        // parameter and no partial object is created.
        return new Signature2(newId, newLabel, newLayout, newName, newTitle, newCompany, newPhone, newWeb, newColor, newDisclaimer, newText, newHtml);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Signature2)) {
            return false;
        }
        Signature2 signature = (Signature2) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, signature.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, signature.label)) {
            return false;
        }
        // layout is compared with !=, so two signatures match only when they hold the same layout
        // object.
        if (this.layout != signature.layout) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, signature.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, signature.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.company, signature.company)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phone, signature.phone)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.web, signature.web)) {
            return false;
        }
        // color equality is decided by j0.s_2.d, not by comparing the two longs with ==.
        if (!j0.s_2.d(this.color, signature.color)) {
            return false;
        }
        if (this.disclaimer != signature.disclaimer) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, signature.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.html, signature.html)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields enter in declaration order, with 31 passed at each step as the multiplier
        // argument. html comes last and counts as 0 when null.
        int hash = A0.Y_2.b((this.layout.hashCode() + A0.Y_2.b(this.id.hashCode() * 31, 31, this.label)) * 31, 31, this.name);
        int colorStatic = j0.s_2.j;
        int hash2 = A0.Y_2.b(F0_2.d(F0_2.c(A0.Y_2.b(A0.Y_2.b(A0.Y_2.b(A0.Y_2.b(hash, 31, this.title), 31, this.company), 31, this.phone), 31, this.web), 31, this.color), 31, this.disclaimer), 31, this.text);
        String html = this.html;
        return hash2 + (html == null ? 0 : html.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // The color is converted by j0.s_2.j before printing rather than appended as the raw long.
        String colorText = j0.s_2.j(this.color);
        // The printed text starts with "Signature(" instead of the class name, and html goes into
        // A0.Y_2.k together with the closing parenthesis.
        return A0.Y_2.k(new StringBuilder("Signature(id=").append(this.id).append(", label=").append(this.label).append(", layout=").append(this.layout).append(", name=").append(this.name).append(", title=").append(this.title).append(", company=").append(this.company).append(", phone=").append(this.phone).append(", web=").append(this.web).append(", color=").append(colorText).append(", disclaimer=").append(this.disclaimer).append(", text=").append(this.text).append(", html="), this.html, ")");
    }
}
