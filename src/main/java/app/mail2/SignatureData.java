/*
 * Immutable email signature made of a layout, contact fields, a color held as a long, a disclaimer
 * flag and text and HTML bodies. copy$default builds a changed copy, taking each field from the
 * original or from the argument according to a bitmask. equals, hashCode and toString cover every
 * field, with color compared and printed through helper calls rather than as a plain long. The
 * constructor rejects null for layout, name, title, company, phone, web and text, while id, label
 * and html are left unchecked there.
 */
package app.mail2;

import kotlin.jvm.internal.Intrinsics;
import app.mail3.SignatureLayout;

public final class SignatureData {
    /**
     * hashCode dereferences id, so id must be non-null for hashing, and html is the one field for
     * which hashCode supplies 0 when it is null.
     */
    public final String id, label, name, title, company, phone, web, text, html;
    public final SignatureLayout layout;
    public final long color;
    public final boolean disclaimer;
    public SignatureData(String id, String label, SignatureLayout layout, String name, String title, String company, String phone, String web, long color, boolean disclaimer, String text, String html) { Intrinsics.checkNotNullParameter(layout, "layout"); Intrinsics.checkNotNullParameter(name, "name"); Intrinsics.checkNotNullParameter(title, "title"); Intrinsics.checkNotNullParameter(company, "company"); Intrinsics.checkNotNullParameter(phone, "phone"); Intrinsics.checkNotNullParameter(web, "web"); Intrinsics.checkNotNullParameter(text, "text");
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

    // copies the signature; every set bit of mask keeps the current value instead of the argument (the id is always kept)
    public static SignatureData copy$default(SignatureData signatureData, String label, SignatureLayout layout, String name, String title, String company, String phone, String web, long color, boolean disclaimer, String text, String html, int mask) {
        // Bit 1 is never tested because id always comes from the original. For example mask = 2 |
        // 8 = 10 keeps label and name from signatureData and takes every other field from the
        // arguments.
        String newId = signatureData.id;
        String newLabel = (mask & 2) != 0 ? signatureData.label : label;
        SignatureLayout newLayout = (mask & 4) != 0 ? signatureData.layout : layout;
        String newName = (mask & 8) != 0 ? signatureData.name : name;
        String newTitle = (mask & 16) != 0 ? signatureData.title : title;
        String newCompany = (mask & 32) != 0 ? signatureData.company : company;
        String newPhone = (mask & 64) != 0 ? signatureData.phone : phone;
        String newWeb = (mask & 128) != 0 ? signatureData.web : web;
        long newColor = (mask & 256) != 0 ? signatureData.color : color;
        boolean newDisclaimer = (mask & 512) != 0 ? signatureData.disclaimer : disclaimer;
        String newText = (mask & 1024) != 0 ? signatureData.text : text;
        String newHtml = (mask & 2048) != 0 ? signatureData.html : html;
        // getClass() only forces a null check on signatureData. The checks that follow also
        // require a non-null id and label, so copying a signature whose id or label is null throws
        // even though the constructor accepts it.
        signatureData.getClass();
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newLabel, "label");
        Intrinsics.checkNotNullParameter(newLayout, "layout");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newCompany, "company");
        Intrinsics.checkNotNullParameter(newPhone, "phone");
        Intrinsics.checkNotNullParameter(newWeb, "web");
        Intrinsics.checkNotNullParameter(newText, "text");
        return new SignatureData(newId, newLabel, newLayout, newName, newTitle, newCompany, newPhone, newWeb, newColor, newDisclaimer, newText, newHtml);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignatureData)) {
            return false;
        }
        SignatureData signatureData = (SignatureData) other;
        // color is compared through j0.s_2.getWhite() rather than ==; hashCode must stay consistent with
        // what that treats as equal.
        return Intrinsics.areEqual(this.id, signatureData.id) && Intrinsics.areEqual(this.label, signatureData.label) && this.layout == signatureData.layout && Intrinsics.areEqual(this.name, signatureData.name) && Intrinsics.areEqual(this.title, signatureData.title) && Intrinsics.areEqual(this.company, signatureData.company) && Intrinsics.areEqual(this.phone, signatureData.phone) && Intrinsics.areEqual(this.web, signatureData.web) && j0.s_2.d(this.color, signatureData.color) && this.disclaimer == signatureData.disclaimer && Intrinsics.areEqual(this.text, signatureData.text) && Intrinsics.areEqual(this.html, signatureData.html);
    }

    /**
     * The hash starts from id.hashCode() * 31 and passes the running value through one helper call
     * per field, in declaration order and each with 31. Reordering the calls changes every hash
     * value, and equal objects must still hash alike.
     */
    public final int hashCode() {
        int labelHash = A0.Y_2.b(this.id.hashCode() * 31, 31, this.label);
        int webHash = A0.Y_2.b(A0.Y_2.b(A0.Y_2.b(A0.Y_2.b(A0.Y_2.b((this.layout.hashCode() + labelHash) * 31, 31, this.name), 31, this.title), 31, this.company), 31, this.phone), 31, this.web);
        // color and disclaimer, a long and a boolean, go through n.F0_2 helpers, while the String
        // fields go through A0.Y_2.b. html is added last without a helper, as 0 when it is null.
        int textHash = A0.Y_2.b(n.F0_2.d(n.F0_2.c(webHash, 31, this.color), 31, this.disclaimer), 31, this.text);
        String str = this.html;
        return textHash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // The color is printed as the text from j0.s_2.j rather than as the raw long, and the
        // final html and ")" are handed to A0.Y_2.k together with the builder.
        String colorText = j0.s_2.j(this.color);
        StringBuilder sb = new StringBuilder("Signature(id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", layout=");
        sb.append(this.layout);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", company=");
        sb.append(this.company);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", web=");
        sb.append(this.web);
        sb.append(", color=");
        sb.append(colorText);
        sb.append(", disclaimer=");
        sb.append(this.disclaimer);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", html=");
        return A0.Y_2.k(sb, this.html, ")");
    }
}
