package app.mail.ui;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Prepends a viewport meta tag and a style block to the head element it is applied to.
 */
public final class ViewportHeadWriter implements Function1 {
    public final boolean darkBackground;
    public final float fontScale;

    // Parses the viewport/style markup as a fragment in the context of the head element and prepends the nodes to it.
    @Override
    public final Object invoke(Object obj) {
        String str;
        B3.m_2 parsedElement = (B3.m_2)obj;
        Intrinsics.checkNotNullParameter(parsedElement, "head");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
        stringBuilder.append("<style>");
        if (this.darkBackground) {
            str = "html{background:#fff}";
        } else {
            str = "";
        }
        stringBuilder.append(str);
        stringBuilder.append("body{margin:0;font-family:sans-serif;font-size:");
        // The 15px base size is scaled and then truncated toward zero. For example, fontScale 1.3
        // gives 19 (from 19.5) and 0.9 gives 13 (from 13.5).
        stringBuilder.append((int)((float)15 * this.fontScale));
        stringBuilder.append("px;line-height:1.5;word-wrap:break-word;overflow-wrap:anywhere}");
        stringBuilder.append("img{max-width:100%;height:auto}");
        stringBuilder.append("table{max-width:100%}");
        stringBuilder.append("pre{white-space:pre-wrap}");
        stringBuilder.append("</style>");
        String string = stringBuilder.toString();
        z3.b_2.J(string);
        j2.e_2 parseContext = b2.u_2.X(parsedElement);
        StringReader stringReader = new StringReader(string);
        String baseUri = parsedElement.f();
        C3.b_2 treeBuilder = (C3.b_2)parseContext.c;
        treeBuilder.u(stringReader, baseUri, parseContext);
        treeBuilder.l = C3.B_2.Initial;
        treeBuilder.x = true;
        String string2 = parsedElement.h.f;
        // The context element copies the head's tag name in the HTML namespace. The tokenizer
        // state chosen below depends on that name, so "head" takes the default Data state.
        treeBuilder.q = new B3.m_2(treeBuilder.T(string2, "http://www.w3.org/1999/xhtml", treeBuilder.h), treeBuilder.f, null);
        if (parsedElement.w() != null) {
            treeBuilder.d.p = parsedElement.w().p;
        }
        switch (string2) {
            case "textarea": 
            case "title": {
                treeBuilder.c.p(C3.i1_2.Rcdata);
                break;
            }
            case "iframe": 
            case "xmp": 
            case "style": 
            case "noframes": 
            case "noembed": {
                treeBuilder.c.p(C3.i1_2.Rawtext);
                break;
            }
            case "script": {
                treeBuilder.c.p(C3.i1_2.ScriptData);
                break;
            }
            case "plaintext": {
                treeBuilder.c.p(C3.i1_2.PLAINTEXT);
                break;
            }
            case "template": {
                treeBuilder.c.p(C3.i1_2.Data);
                treeBuilder.M(C3.B_2.InTemplate);
                break;
            }
            default: {
                treeBuilder.c.p(C3.i1_2.Data);
            }
        }
        treeBuilder.d.E(treeBuilder.q);
        treeBuilder.e.add(treeBuilder.q);
        treeBuilder.R();
        // The walk starts at the element itself and stops at the first B3.p_2 found among it and
        // its ancestors.
        for (B3.r_2 node = parsedElement; node != null; node = (B3.m_2)node.e) {
            if (!(node instanceof B3.p_2)) continue;
            treeBuilder.p = (B3.p_2)node;
            break;
        }
        treeBuilder.S();
        List list;
        B3.r_2 root = treeBuilder.q;
        if (root != null) {
            B3.r_2 node = root.e;
            List siblings;
            if (node == null) {
                siblings = Collections.emptyList();
            } else {
                List children = node.l();
                // The capacity assumes the root is one of these children.
                ArrayList others = new ArrayList<>(children.size() - 1);
                for (B3.r_2 node2 : (List<B3.r_2>)children) {
                    if (node2 != root) {
                        others.add(node2);
                    }
                }
                siblings = others;
            }
            if (!siblings.isEmpty()) {
                // Any siblings the parse left beside the root are moved under it before its
                // children are collected.
                treeBuilder.q.K(siblings);
            }
            list = treeBuilder.q.h();
        } else {
            list = treeBuilder.d.h();
        }
        // Inserting at index 0 puts the new nodes before all existing head content, and that
        // content keeps its order.
        parsedElement.b(0, (B3.r_2[])list.toArray(new B3.r_2[0]));
        return Unit.INSTANCE;
    }

    public ViewportHeadWriter(float f, boolean bl) {
        this.darkBackground = bl;
        this.fontScale = f;
    }
}
