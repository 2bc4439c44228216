/*
 * Given a head element, builds a viewport meta tag and a style block, parses that markup as an
 * HTML fragment in the head's context, and passes the resulting nodes to the head's b with
 * position 0, returning Unit. darkBackground adds a white html background rule and fontScale sets
 * the body font size. The parsing steps share one HtmlTreeBuilder taken from parseContext, whose
 * tokeniser state is picked from the context element's name.
 */
package app.mail.ui;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewportHeadWriter implements Function1 {
    public final boolean darkBackground;
    public final float fontScale;

    // Parses the viewport/style markup as a fragment in the context of the head element and prepends the nodes to it.
    @Override
    public final Object invoke(Object obj) {
        String str;
        org.jsoup.nodes.Element parsedElement = (org.jsoup.nodes.Element)obj;
        Intrinsics.checkNotNullParameter(parsedElement, "head");
        StringBuilder stringBuilder = new StringBuilder();
        // width=device-width with initial-scale=1 makes the page lay out at the view's width
        // instead of a wide desktop width.
        stringBuilder.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
        stringBuilder.append("<style>");
        // When darkBackground is false the style block opens directly with the body rule.
        if (this.darkBackground) {
            str = "html{background:#fff}";
        } else {
            str = "";
        }
        stringBuilder.append(str);
        stringBuilder.append("body{margin:0;font-family:sans-serif;font-size:");
        // Size is truncated to whole pixels: fontScale 1.2 gives 18px, and 1.3 gives 19 after
        // truncation.
        stringBuilder.append((int)((float)15 * this.fontScale));
        stringBuilder.append("px;line-height:1.5;word-wrap:break-word;overflow-wrap:anywhere}");
        // Images and tables are capped at the container width and pre text wraps, so wide content
        // does not force horizontal scrolling.
        stringBuilder.append("img{max-width:100%;height:auto}");
        stringBuilder.append("table{max-width:100%}");
        stringBuilder.append("pre{white-space:pre-wrap}");
        stringBuilder.append("</style>");
        String string = stringBuilder.toString();
        z3.b_2.J(string);
        j2.e_2 parseContext = b2.u_2.X(parsedElement);
        StringReader stringReader = new StringReader(string);
        String baseUri = parsedElement.f();
        org.jsoup.parser.HtmlTreeBuilder treeBuilder = (org.jsoup.parser.HtmlTreeBuilder)parseContext.c;
        treeBuilder.u(stringReader, baseUri, parseContext);
        treeBuilder.l = org.jsoup.parser.HtmlTreeBuilderState.Initial;
        treeBuilder.x = true;
        String string2 = parsedElement.h.f;
        treeBuilder.q = new org.jsoup.nodes.Element(treeBuilder.T(string2, "http://www.w3.org/1999/xhtml", treeBuilder.h), treeBuilder.f, null);
        if (parsedElement.w() != null) {
            treeBuilder.d.p = parsedElement.w().p;
        }
        // The tokeniser state follows the element name in string2: title and textarea read as
        // Rcdata, raw-text elements as Rawtext, script as ScriptData, plaintext as PLAINTEXT, and
        // anything unlisted as Data.
        switch (string2) {
            case "textarea": 
            case "title": {
                treeBuilder.c.p(org.jsoup.parser.TokeniserState.Rcdata);
                break;
            }
            case "iframe": 
            case "xmp": 
            case "style": 
            case "noframes": 
            case "noembed": {
                treeBuilder.c.p(org.jsoup.parser.TokeniserState.Rawtext);
                break;
            }
            case "script": {
                treeBuilder.c.p(org.jsoup.parser.TokeniserState.ScriptData);
                break;
            }
            case "plaintext": {
                treeBuilder.c.p(org.jsoup.parser.TokeniserState.PLAINTEXT);
                break;
            }
            // template is the only case that also hands a builder state, InTemplate, to the
            // builder.
            case "template": {
                treeBuilder.c.p(org.jsoup.parser.TokeniserState.Data);
                treeBuilder.M(org.jsoup.parser.HtmlTreeBuilderState.InTemplate);
                break;
            }
            default: {
                treeBuilder.c.p(org.jsoup.parser.TokeniserState.Data);
            }
        }
        treeBuilder.d.E(treeBuilder.q);
        treeBuilder.e.add(treeBuilder.q);
        treeBuilder.R();
        // The walk starts at the element itself and stops at the first org.jsoup.nodes.FormElement found among it and
        // its ancestors.
        for (org.jsoup.nodes.Node node = parsedElement; node != null; node = (org.jsoup.nodes.Element)node.e) {
            if (!(node instanceof org.jsoup.nodes.FormElement)) continue;
            treeBuilder.p = (org.jsoup.nodes.FormElement)node;
            break;
        }
        treeBuilder.S();
        List list;
        org.jsoup.nodes.Node root = treeBuilder.q;
        // When root exists the nodes are taken from it after the siblings step; otherwise they
        // come from treeBuilder.d.
        if (root != null) {
            org.jsoup.nodes.Node node = root.e;
            List siblings;
            if (node == null) {
                siblings = Collections.emptyList();
            } else {
                List children = node.l();
                // Capacity is one less than the child count because root itself is left out; for
                // example three children give a list of the other two.
                ArrayList others = new ArrayList<>(children.size() - 1);
                for (org.jsoup.nodes.Node node2 : (List<org.jsoup.nodes.Node>)children) {
                    if (node2 != root) {
                        others.add(node2);
                    }
                }
                siblings = others;
            }
            if (!siblings.isEmpty()) {
                treeBuilder.q.K(siblings);
            }
            list = treeBuilder.q.h();
        } else {
            list = treeBuilder.d.h();
        }
        // All collected nodes are passed together as one array along with position 0.
        parsedElement.b(0, (org.jsoup.nodes.Node[])list.toArray(new org.jsoup.nodes.Node[0]));
        return Unit.INSTANCE;
    }

    public ViewportHeadWriter(float f, boolean bl) {
        this.darkBackground = bl;
        this.fontScale = f;
    }
}
