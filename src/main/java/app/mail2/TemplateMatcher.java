/*
 * invoke casts each item to Template, so another type throws ClassCastException. It then compares
 * the item's id with the captured template's id through areEqual, which treats two null ids as
 * equal.
 */
package app.mail2;

import app.mail3.Template;

/** A predicate by kind; kind 11 matches the template with the same id as the given one. */
public final class TemplateMatcher implements kotlin.jvm.functions.Function1 {
    public final Template template;
    public final int kind;

    public TemplateMatcher(Template template, int kind) {
        this.template = template;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(((Template) item).id, this.template.id));
    }
}
