package app.mail2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class HtmlPasteHelper
{
    public static final Set namedEntities = K2.l_2.x0(new String[]{"", "", "", "quot", "", "copy", "reg", "trade",
            "hellip", "mdash", "ndash", "", "rsquo", "", "", "bull", "euro", "pound", "", "cent",
            "", "middot", "times", "divide", "", "", "sect", "para", "plusmn", "frac12", "frac14",
            "frac34", "iexcl", "iquest"});
    public static final Object entityReplacements;
    public static final f3.i_2 bulletRegex;
    public static final f3.i_2 orderedListRegex;

    static {
        // entity name -> replacement text
        J2.h_2[] pairs = new J2.h_2[]{
                new J2.h_2("comma", ","),
                new J2.h_2("period", "."),
                new J2.h_2("colon", ":"),
                new J2.h_2("semi", ";"),
                new J2.h_2("excl", "!"),
                new J2.h_2("quest", "?"),
                new J2.h_2("apos", "'"),
                new J2.h_2("lpar", "("),
                new J2.h_2("rpar", ")"),
                new J2.h_2("", "["),
                new J2.h_2("", "]"),
                new J2.h_2("lbrack", "["),
                new J2.h_2("rbrack", "]"),
                new J2.h_2("", "{"),
                new J2.h_2("rcub", "}"),
                new J2.h_2("lbrace", "{"),
                new J2.h_2("rbrace", "}"),
                new J2.h_2("", "/"),
                new J2.h_2("bsol", "\\"),
                new J2.h_2("num", "#"),
                new J2.h_2("dollar", "$"),
                new J2.h_2("percnt", "%"),
                new J2.h_2("plus", "+"),
                new J2.h_2("equals", "="),
                new J2.h_2("lowbar", "_"),
                new J2.h_2("UnderBar", "_"),
                new J2.h_2("hyphen", "-"),
                new J2.h_2("dash", "-"),
                new J2.h_2("", "*"),
                new J2.h_2("midast", "*"),
                new J2.h_2("commat", "@"),
                new J2.h_2("verbar", "|"),
                new J2.h_2("vert", "|"),
                new J2.h_2("VerticalLine", "|"),
                new J2.h_2("grave", "`"),
                new J2.h_2("DiacriticalGrave", "`"),
                new J2.h_2("", "^"),
                new J2.h_2("tilde", "~"),
                new J2.h_2("bullet", ""),
                new J2.h_2("NewLine", "\n"),
                new J2.h_2("Tab", "\t")
        };
        entityReplacements = K2.z_2.Z(pairs);
        bulletRegex = new f3.i_2("");
        orderedListRegex = new f3.i_2("");
    }

    public static final boolean isWhitespaceChar(char c) {
        return b2.u_2.B(c) || c == '\u00a0';
    }

    public static boolean replaceRangeWithParsed(A2.t_2 editorState, int start, int end, ParsedClipboard parsed) {
        String text = editorState.J();
        if (text.length() != editorState.h().a.length()) {
            return false;
        }
        if (start < 0 || end > text.length() || start > end) {
            return false;
        }
        String parsedText = parsed.text;
        // position in the editor text of every character of the parsed text
        int[] positions = new int[parsedText.length()];
        int pos = start;
        int index = 0;
        while (index < parsedText.length()) {
            matching: {
                if (pos < end) {
                    char expected = parsedText.charAt(index);
                    char actual = text.charAt(pos);
                    if (expected == actual) {
                        positions[index] = pos;
                        index++;
                        pos++;
                        continue;
                    }
                    if (isWhitespaceChar(expected) && isWhitespaceChar(actual)) {
                        int next;
                        for (next = index; next < parsedText.length() && isWhitespaceChar(parsedText.charAt(next)); next++) {
                            positions[next] = pos;
                        }
                        while (pos < end && isWhitespaceChar(text.charAt(pos))) {
                            pos++;
                        }
                        if (index != next) {
                            index = next;
                            continue;
                        }
                    } else {
                        if (isWhitespaceChar(actual)) {
                            pos++;
                            continue;
                        }
                        if (pos != start) {
                            char previous = text.charAt(pos - 1);
                            if (previous != '\n' && previous != ' ') {
                                break matching;
                            }
                        }
                        // skip a list marker that the editor put at the start of a line
                        Pattern markerStart = Pattern.compile("");
                        if (markerStart.matcher(text.substring(pos, Math.min(end, pos + 6))).find()) {
                            Pattern marker = Pattern.compile("");
                            String ahead = text.substring(pos, Math.min(end, pos + 8));
                            Matcher matcher = marker.matcher(ahead);
                            f3.f_2 match = j2.f_2.e(matcher, 0, ahead);
                            pos += match.b().f + 1;
                            continue;
                        }
                    }
                }
            }
            positions = null;
            break;
        }
        if (positions == null) {
            return false;
        }
        ArrayList styledRanges = new ArrayList<>();
        ArrayList lineStarts = new ArrayList<>();
        ArrayList lines = parsed.lines;
        int lineStart = 0;
        for (TextLine line : (ArrayList<TextLine>) lines) {
            lineStarts.add(Integer.valueOf(lineStart));
            int offset = 0;
            while (offset < line.text.length()) {
                int sourceStart = line.offset + line.prefixLength;
                int charStart = sourceStart + offset;
                int charEnd = charStart + 1;
                A2.t_2 source = parsed.state;
                I0.C_2 style = convertSpanStyle(source.q(Z2.a_2.p(charStart, charEnd)));
                A2.l_2 richStyle = source.o(Z2.a_2.p(charStart, charEnd));
                String url = richStyle instanceof A2.k_2 ? ((A2.k_2) richStyle).b : null;
                // extend the run while characters stay adjacent and share style and link
                int runEnd;
                for (runEnd = offset + 1; runEnd < line.text.length(); runEnd++) {
                    int sourceIndex = sourceStart + runEnd;
                    int parsedIndex = lineStart + runEnd;
                    if (positions[parsedIndex] != positions[parsedIndex - 1] + 1) {
                        break;
                    }
                    if (!convertSpanStyle(source.q(Z2.a_2.p(sourceIndex, sourceIndex + 1))).equals(style)) {
                        break;
                    }
                    A2.l_2 nextStyle = source.o(Z2.a_2.p(sourceIndex, sourceIndex + 1));
                    String nextUrl = nextStyle instanceof A2.k_2 ? ((A2.k_2) nextStyle).b : null;
                    if (!Objects.equals(nextUrl, url)) {
                        break;
                    }
                }
                if (!style.equals(new I0.C_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65535)) || url != null) {
                    long range = Z2.a_2.p(positions[offset + lineStart], positions[lineStart + runEnd - 1] + 1);
                    styledRanges.add(new J2.m_2(new I0.I_2(range), style, url));
                }
                offset = runEnd;
            }
            lineStart += line.text.length() + 1;
        }
        for (J2.m_2 styledRange : (ArrayList<J2.m_2>) styledRanges) {
            long range = ((I0.I_2) styledRange.e).a;
            I0.C_2 spanStyle = (I0.C_2) styledRange.f;
            String url = (String) styledRange.g;
            if (url != null && !I0.I_2.c(range)) {
                A2.k_2 link = new A2.k_2(url);
                Q.j0_2 linkState = editorState.n_3;
                linkState.setValue(link);
                Q.j0_2 styleState = editorState.o;
                styleState.setValue(X2.v_2.a(A2.h_2.class));
                if (!I0.I_2.c(range)) {
                    if (Objects.equals(editorState.u(), X2.v_2.a(A2.k_2.class))) {
                        styleState.setValue(X2.v_2.a(A2.h_2.class));
                    }
                    linkState.setValue(link);
                    editorState.e(range);
                }
            }
            if (!Objects.equals(spanStyle,
                    new I0.C_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535))) {
                I0.C_2 savedRemovedStyle = editorState.v();
                I0.C_2 savedAddedStyle = editorState.t();
                editorState.G(spanStyle);
                editorState.H(new I0.C_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535));
                editorState.e(range);
                editorState.H(savedRemovedStyle);
                editorState.G(savedAddedStyle);
            }
        }
        // turn list lines into list paragraphs, last line first
        int lengthDelta = 0;
        for (int lineIndex = lines.size() - 1; lineIndex >= 0; lineIndex--) {
            TextLine line = (TextLine) lines.get(lineIndex);
            if (line.listType != 0 && line.text.length() != 0) {
                int target = positions[((Number) lineStarts.get(lineIndex)).intValue()];
                int lineBreak = f3.l_2.I0(text, '\n', target - 1, 4);
                Pattern listStart = Pattern.compile("");
                String lineHead = text.substring(lineBreak + 1, Math.min(text.length(), lineBreak + 7));
                if (!listStart.matcher(lineHead).find()) {
                    int length = editorState.h().a.length();
                    editorState.E(Z2.a_2.p(target, target));
                    if (line.listType == 1) {
                        for (B2.a_2 paragraph : (List<B2.a_2>) editorState.l(editorState.r().b)) {
                            if (paragraph.c instanceof C2.f_2) {
                                continue;
                            }
                            int h = editorState.s.h;
                            editorState.P(editorState.N(paragraph, new C2.f_2(h, 2), editorState.r()));
                        }
                    } else {
                        Iterator iterator = editorState.l(editorState.r().b).iterator();
                        while (iterator.hasNext()) {
                            editorState.a((B2.a_2) iterator.next());
                        }
                    }
                    lengthDelta += editorState.h().a.length() - length;
                }
            }
        }
        int caret = a.a_2.v(end + lengthDelta, 0, editorState.h().a.length());
        editorState.E(Z2.a_2.p(caret, caret));
        return true;
    }

    public static String cleanHtml(String html) {
        String normalized = normalizeHtml(html);
        String withoutImages = Pattern.compile("(?is)<img[^>]*>(\\s*</img>)?").matcher(normalized).replaceAll("");
        String withoutTargets = Pattern.compile("\\s+target=\"_blank\"").matcher(withoutImages).replaceAll("");
        String withBreaks = Pattern.compile("").matcher(withoutTargets).replaceAll("<div><br></div>");
        String stripped = Pattern.compile("").matcher(withBreaks).replaceAll("");
        String withDivs = Pattern.compile("").matcher(stripped).replaceAll("</div>");
        String replaced = new f3.i_2("").d(withDivs, match -> "<ul style=\"margin:0 0 0 1.2em;padding:0\">");
        String withLists = Pattern.compile("").matcher(replaced).replaceAll("<ul style=\"margin:0 0 0 1.2em;padding:0\">");
        String withOrderedLists = Pattern.compile("").matcher(withLists).replaceAll("<ol style=\"margin:0 0 0 1.2em;padding:0\">");
        return new f3.i_2("").d(withOrderedLists, match -> "<ol style=\"margin:0 0 0 1.2em;padding:0\">");
    }

    public static boolean pasteHtml(A2.t_2 bodyState, String html, String plainText) {
        ParsedClipboard parsed = parseClipboard(html, plainText);
        if (parsed == null) {
            return false;
        }
        int selectionStart = I0.I_2.f(bodyState.r().b);
        boolean collapsed = I0.I_2.c(bodyState.r().b);
        String text = parsed.text;
        if (collapsed) {
            bodyState.b(text);
        } else {
            long selection = bodyState.r().b;
            if (I0.I_2.f(selection) < 0) {
                throw new IllegalArgumentException("The start index must be non-negative.");
            }
            if (I0.I_2.e(selection) > bodyState.r().a.a.length()) {
                String message = "The end index must be within the text bounds. The text length is " + bodyState.r().a.a.length()
                        + ", but the end index is " + I0.I_2.e(selection) + ".";
                throw new IllegalArgumentException(message);
            }
            if (I0.I_2.f(selection) < 0) {
                throw new IllegalArgumentException("The start index must be non-negative.");
            }
            if (I0.I_2.e(selection) > bodyState.r().a.a.length()) {
                String message = "The end index must be within the text bounds. The text length is " + bodyState.r().a.a.length()
                        + ", but the end index is " + I0.I_2.e(selection) + ".";
                throw new IllegalArgumentException(message);
            }
            // remove the selected text before inserting
            O0.A_2 value = bodyState.r();
            String remaining = f3.l_2.P0(bodyState.r().a.a, I0.I_2.f(selection), I0.I_2.e(selection)).toString();
            int start = I0.I_2.f(selection);
            bodyState.z(O0.A_2.b(value, remaining, Z2.a_2.p(start, start), 4));
            bodyState.b(text);
        }
        if (text.length() > 0) {
            bodyState.g(Z2.a_2.p(selectionStart, text.length() + selectionStart));
        }
        replaceRangeWithParsed(bodyState, selectionStart, text.length() + selectionStart, parsed);
        return true;
    }

    public static I0.C_2 convertSpanStyle(I0.C_2 spanStyle) {
        U0.m_2 fontSize = null;
        T0.j_2 decoration = spanStyle.m;
        T0.j_2 keptDecoration;
        if (decoration != null) {
            T0.j_2 first = decoration.a(T0.j_2.c) ? T0.j_2.c : null;
            T0.j_2 second = decoration.a(T0.j_2.d) ? T0.j_2.d : null;
            ArrayList list = K2.l_2.o0(new T0.j_2[]{first, second});
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                int mask = 0;
                for (int i = 0; i < list.size(); i++) {
                    mask |= ((T0.j_2) list.get(i)).a;
                }
                keptDecoration = new T0.j_2(mask);
            } else {
                keptDecoration = null;
            }
        } else {
            keptDecoration = null;
        }
        // keep only colors that are visible and not plain black, white or grey
        long color = spanStyle.a.b();
        j0.s_2 colorValue;
        if (color != 16L && !(j0.s_2.e(color) < 0.05F) && (!(Math.max(j0.s_2.i(color), Math.max(j0.s_2.h(color), j0.s_2.f(color)))
                - Math.min(j0.s_2.i(color), Math.min(j0.s_2.h(color), j0.s_2.f(color))) < 0.08F)
                || !(j0.n_2.s(color) < 0.2F) && !(j0.n_2.s(color) > 0.85F))) {
            colorValue = new j0.s_2(color);
        } else {
            colorValue = null;
        }
        long textColor = colorValue != null ? colorValue.a : j0.s_2.i;
        N0.C_2 fontWeight = spanStyle.c;
        N0.C_2 bold = fontWeight != null && fontWeight.e >= 600 ? N0.C_2.o : null;
        long background = spanStyle.l;
        j0.s_2 backgroundValue;
        if (background != 16L && !(j0.s_2.e(background) < 0.05F) && !(j0.n_2.s(background) > 0.93F) && !(j0.n_2.s(background) < 0.04F)) {
            backgroundValue = new j0.s_2(background);
        } else {
            backgroundValue = null;
        }
        long backgroundColor = backgroundValue != null ? backgroundValue.a : j0.s_2.i;
        long size = spanStyle.b;
        U0.m_2 sizeValue = new U0.m_2(size);
        if (U0.n_2.a(U0.m_2.b(size), 8589934592L)) {
            float scale = U0.m_2.c(size);
            if (1.1F <= scale && scale <= 2.5F) {
                fontSize = sizeValue;
            }
        }
        long keptSize = fontSize != null ? fontSize.a : U0.m_2.c;
        return new I0.C_2(textColor, keptSize, bold, spanStyle.d, null, null, null, 0L, null, null, null, backgroundColor, keptDecoration, null, 59376);
    }

    public static String normalizeHtml(String html) {
        String result = f3.s_2.u0(f3.s_2.u0(f3.s_2.u0(f3.s_2.u0(f3.s_2.u0(f3.s_2.u0(f3.s_2.u0(f3.s_2.u0(f3.s_2.u0(f3.s_2.u0(f3.s_2.u0(html,
                "", ""), "&#160;", ""), "&comma;", ","), "&period;", "."), "&colon;", ":"), "&semi;",
                ";"), "&excl;", "!"), "&quest;", "?"), "&apos;", "'"), "&lpar;", "("), "&rpar;", ")");
        f3.i_2 regex = new f3.i_2("(>)([ \\t\\u00a0]+)(<(?:b|strong|i|em|u|s|strike|del|a|span|mark|code|font|sub|sup)\\b[^>]*>)",
                f3.j_2.IGNORE_CASE);
        // repeat until no whitespace between a tag and an inline tag is left
        while (true) {
            String replaced = regex.d(result, match -> {
                String value = ((f3.f_2) match).c();
                return ">&nbsp;" + value.substring(value.indexOf('<'));
            });
            if (Objects.equals(replaced, result)) {
                return replaced;
            }
            result = replaced;
        }
    }

    public static void setHtmlOrText(A2.t_2 bodyState, String html, String text) {
        if (html != null && !f3.l_2.H0(html)) {
            bodyState.D(normalizeHtml(html));
        } else {
            bodyState.F(text);
        }
    }

    public static ParsedClipboard parseClipboard(String html, String plainText) {
        A2.t_2 bodyState = new A2.t_2();
        String source = f3.s_2.t0(f3.s_2.u0(html, "\r\n", "\n"), '\r', '\n');
        boolean found = Pattern.compile("").matcher(source).find();
        boolean preformatted = Pattern.compile("(?i)white-space\\s*:\\s*pre|<pre\\b|<textarea\\b").matcher(source).find();
        if (!found || preformatted) {
            source = new f3.i_2("").d(source, match -> "\n");
        }
        String cleaned = Pattern.compile("").matcher(source).replaceAll("");
        String withoutBlocks = Pattern.compile("(?is)<(script|style|head|title|meta|xml|o:p)[^>]*>.*?</\\1>").matcher(cleaned).replaceAll("");
        String withoutDocumentTags = Pattern.compile("(?is)</?(html|body|meta|link|o:p|xml)[^>]*>").matcher(withoutBlocks).replaceAll("");
        String withoutImages = Pattern.compile("(?is)<img[^>]*>(\\s*</img>)?").matcher(withoutDocumentTags).replaceAll("");
        String markup = Pattern.compile("(?is)<(svg|picture|video|audio|iframe|object)[^>]*>.*?</\\1>").matcher(withoutImages).replaceAll("");
        // a <b> with normal weight is not bold: turn it into a span or drop the tag
        Matcher matcher = Pattern.compile("(?is)<b\\b[^>]*font-weight:\\s*normal[^>]*>").matcher(markup);
        f3.f_2 match = j2.f_2.e(matcher, 0, markup);
        if (match != null) {
            int searchFrom = f3.l_2.B0(markup);
            int closingIndex = markup.lastIndexOf("", searchFrom);
            if (closingIndex > match.b().f) {
                String before = markup.substring(0, match.b().e);
                String inner = markup.substring(match.b().f + 1, closingIndex);
                String after = markup.substring(closingIndex + 4);
                markup = before + "<span>" + inner + "</span>" + after;
            } else {
                c3.b_2 range = match.b();
                markup = f3.l_2.P0(markup, range.e, range.f + 1).toString();
            }
        }
        String withoutWeights = Pattern.compile("(?i)font-weight:\\s*(normal|400|300)\\s*;?").matcher(markup).replaceAll("");
        bodyState.D(normalizeHtml(f3.l_2.c1(withoutWeights).toString()));
        String text = bodyState.J();
        if (f3.l_2.H0(text)) {
            return null;
        }
        ArrayList lines = new ArrayList<>();
        Iterator it = f3.l_2.T0(text, new char[]{}).iterator();
        int offset = 0;
        while (it.hasNext()) {
            String line = (String) it.next();
            f3.f_2 prefix = bulletRegex.a(0, line);
            int prefixLength;
            if (prefix == null && (prefix = orderedListRegex.a(0, line)) == null) {
                prefixLength = 0;
            } else {
                prefixLength = prefix.c().length();
            }
            int listType;
            if (bulletRegex.e.matcher(line).find()) {
                listType = 1;
            } else {
                listType = orderedListRegex.e.matcher(line).find() ? 2 : 0;
            }
            String content = line.substring(prefixLength);
            lines.add(new TextLine(offset, content, prefixLength, listType));
            offset += line.length() + 1;
        }
        // drop blank non-list lines at both ends
        while (lines.size() > 1 && f3.l_2.H0(((TextLine) K2.m_2.n0(lines)).text) && ((TextLine) K2.m_2.n0(lines)).listType == 0) {
            lines.remove(0);
        }
        while (lines.size() > 1 && f3.l_2.H0(((TextLine) K2.m_2.u0(lines)).text) && ((TextLine) K2.m_2.u0(lines)).listType == 0) {
            lines.remove(K2.n_2.X(lines));
        }
        String joined = K2.m_2.t0(lines, "\n", null, null, line -> ((TextLine) line).text, 30);
        if (plainText != null) {
            // reject the HTML if it lost lines or words compared to the plain text
            String plain = f3.l_2.d1(f3.s_2.t0(f3.s_2.u0(plainText, "\r\n", "\n"), '\r', '\n'), '\n');
            List plainLines = f3.l_2.T0(plain, new char[]{});
            int plainCount;
            if (plainLines.isEmpty()) {
                plainCount = 0;
            } else {
                Iterator plainIterator = plainLines.iterator();
                plainCount = 0;
                while (plainIterator.hasNext()) {
                    if (!f3.l_2.H0((String) plainIterator.next()) && ++plainCount < 0) {
                        K2.n_2.b0();
                        throw null;
                    }
                }
            }
            int parsedCount = 0;
            if (!lines.isEmpty()) {
                for (TextLine line : (ArrayList<TextLine>) lines) {
                    if (!f3.l_2.H0(line.text) && ++parsedCount < 0) {
                        K2.n_2.b0();
                        throw null;
                    }
                }
            }
            if (parsedCount < plainCount || splitNonBlankLines(joined).size() < splitNonBlankLines(plain).size() * 0.9) {
                return null;
            }
        }
        return new ParsedClipboard(bodyState, lines, joined);
    }

    public static final ArrayList splitNonBlankLines(String text) {
        Pattern pattern = Pattern.compile("");
        int from = 0;
        f3.l_2.R0(0);
        Matcher matcher = pattern.matcher(text);
        Iterable parts;
        if (!matcher.find()) {
            parts = b2.u_2.C(text.toString());
        } else {
            ArrayList list = new ArrayList<>(10);
            do {
                list.add(text.subSequence(from, matcher.start()).toString());
                from = matcher.end();
            } while (matcher.find());
            list.add(text.subSequence(from, text.length()).toString());
            parts = list;
        }
        ArrayList result = new ArrayList<>();
        for (Object part : parts) {
            String line = (String) part;
            if (line.length() > 0 && !line.equals("")) {
                Pattern blank = Pattern.compile("");
                if (!blank.matcher(line).matches()) {
                    result.add(part);
                }
            }
        }
        return result;
    }

    public static J2.h_2 toTextAndHtml(A2.t_2 bodyState) {
        String text = f3.l_2.e1(bodyState.J()).toString();
        String html = normalizeHtml(bodyState.I());
        if (!f3.l_2.H0(text)) {
            // keep the HTML only when it carries formatting
            Pattern pattern = Pattern.compile("<(b|strong|i|em|u|s|strike|del|a|ul|ol|mark|h[1-6])\\b|style=", 66);
            if (!pattern.matcher(html).find()) {
                html = null;
            }
        } else {
            html = null;
        }
        return new J2.h_2(text, html);
    }
}
