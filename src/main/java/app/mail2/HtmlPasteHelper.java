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
    public static final Set namedEntities = kotlin.collections.SetsKt.setOf(new String[]{"", "", "", "quot", "", "copy", "reg", "trade",
            "hellip", "mdash", "ndash", "", "rsquo", "", "", "bull", "euro", "pound", "", "cent",
            "", "middot", "times", "divide", "", "", "sect", "para", "plusmn", "frac12", "frac14",
            "frac34", "iexcl", "iquest"});
    public static final Object entityReplacements;
    public static final kotlin.text.Regex bulletRegex;
    public static final kotlin.text.Regex orderedListRegex;

    static {
        // entity name -> replacement text
        kotlin.Pair[] pairs = new kotlin.Pair[]{
                new kotlin.Pair("comma", ","),
                new kotlin.Pair("period", "."),
                new kotlin.Pair("colon", ":"),
                new kotlin.Pair("semi", ";"),
                new kotlin.Pair("excl", "!"),
                new kotlin.Pair("quest", "?"),
                new kotlin.Pair("apos", "'"),
                new kotlin.Pair("lpar", "("),
                new kotlin.Pair("rpar", ")"),
                new kotlin.Pair("", "["),
                new kotlin.Pair("", "]"),
                new kotlin.Pair("lbrack", "["),
                new kotlin.Pair("rbrack", "]"),
                new kotlin.Pair("", "{"),
                new kotlin.Pair("rcub", "}"),
                new kotlin.Pair("lbrace", "{"),
                new kotlin.Pair("rbrace", "}"),
                new kotlin.Pair("", "/"),
                new kotlin.Pair("bsol", "\\"),
                new kotlin.Pair("num", "#"),
                new kotlin.Pair("dollar", "$"),
                new kotlin.Pair("percnt", "%"),
                new kotlin.Pair("plus", "+"),
                new kotlin.Pair("equals", "="),
                new kotlin.Pair("lowbar", "_"),
                new kotlin.Pair("UnderBar", "_"),
                new kotlin.Pair("hyphen", "-"),
                new kotlin.Pair("dash", "-"),
                new kotlin.Pair("", "*"),
                new kotlin.Pair("midast", "*"),
                new kotlin.Pair("commat", "@"),
                new kotlin.Pair("verbar", "|"),
                new kotlin.Pair("vert", "|"),
                new kotlin.Pair("VerticalLine", "|"),
                new kotlin.Pair("grave", "`"),
                new kotlin.Pair("DiacriticalGrave", "`"),
                new kotlin.Pair("", "^"),
                new kotlin.Pair("tilde", "~"),
                new kotlin.Pair("bullet", ""),
                new kotlin.Pair("NewLine", "\n"),
                new kotlin.Pair("Tab", "\t")
        };
        entityReplacements = kotlin.collections.MapsKt.mapOf(pairs);
        bulletRegex = new kotlin.text.Regex("");
        orderedListRegex = new kotlin.text.Regex("");
    }

    public static final boolean isWhitespaceChar(char c) {
        return kotlin.text.CharsKt.isWhitespace(c) || c == '\u00a0';
    }

    public static boolean replaceRangeWithParsed(com.mohamedrejeb.richeditor.model.RichTextState editorState, int start, int end, ParsedClipboard parsed) {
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
                            kotlin.text.MatchResult match = j2.f_2.e(matcher, 0, ahead);
                            pos += match.getRange().f + 1;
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
                com.mohamedrejeb.richeditor.model.RichTextState source = parsed.state;
                androidx.compose.ui.text.SpanStyle style = convertSpanStyle(source.q(androidx.compose.ui.text.TextRangeKt.TextRange(charStart, charEnd)));
                A2.l_2 richStyle = source.o(androidx.compose.ui.text.TextRangeKt.TextRange(charStart, charEnd));
                String url = richStyle instanceof com.mohamedrejeb.richeditor.model.RichSpanStyle.Link ? ((com.mohamedrejeb.richeditor.model.RichSpanStyle.Link) richStyle).b : null;
                // extend the run while characters stay adjacent and share style and link
                int runEnd;
                for (runEnd = offset + 1; runEnd < line.text.length(); runEnd++) {
                    int sourceIndex = sourceStart + runEnd;
                    int parsedIndex = lineStart + runEnd;
                    if (positions[parsedIndex] != positions[parsedIndex - 1] + 1) {
                        break;
                    }
                    if (!convertSpanStyle(source.q(androidx.compose.ui.text.TextRangeKt.TextRange(sourceIndex, sourceIndex + 1))).equals(style)) {
                        break;
                    }
                    A2.l_2 nextStyle = source.o(androidx.compose.ui.text.TextRangeKt.TextRange(sourceIndex, sourceIndex + 1));
                    String nextUrl = nextStyle instanceof com.mohamedrejeb.richeditor.model.RichSpanStyle.Link ? ((com.mohamedrejeb.richeditor.model.RichSpanStyle.Link) nextStyle).b : null;
                    if (!Objects.equals(nextUrl, url)) {
                        break;
                    }
                }
                if (!style.equals(new androidx.compose.ui.text.SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65535)) || url != null) {
                    long range = androidx.compose.ui.text.TextRangeKt.TextRange(positions[offset + lineStart], positions[lineStart + runEnd - 1] + 1);
                    styledRanges.add(new kotlin.Triple(new androidx.compose.ui.text.TextRange(range), style, url));
                }
                offset = runEnd;
            }
            lineStart += line.text.length() + 1;
        }
        for (kotlin.Triple styledRange : (ArrayList<kotlin.Triple>) styledRanges) {
            long range = ((androidx.compose.ui.text.TextRange) styledRange.getFirst()).a;
            androidx.compose.ui.text.SpanStyle spanStyle = (androidx.compose.ui.text.SpanStyle) styledRange.getSecond();
            String url = (String) styledRange.getThird();
            if (url != null && !androidx.compose.ui.text.TextRange.getCollapsed(range)) {
                com.mohamedrejeb.richeditor.model.RichSpanStyle.Link link = new com.mohamedrejeb.richeditor.model.RichSpanStyle.Link(url);
                androidx.compose.runtime.MutableState linkState = editorState.n_3;
                linkState.setValue(link);
                androidx.compose.runtime.MutableState styleState = editorState.o;
                styleState.setValue(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.mohamedrejeb.richeditor.model.RichSpanStyle.Default.class));
                if (!androidx.compose.ui.text.TextRange.getCollapsed(range)) {
                    if (Objects.equals(editorState.u(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.mohamedrejeb.richeditor.model.RichSpanStyle.Link.class))) {
                        styleState.setValue(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.mohamedrejeb.richeditor.model.RichSpanStyle.Default.class));
                    }
                    linkState.setValue(link);
                    editorState.e(range);
                }
            }
            if (!Objects.equals(spanStyle,
                    new androidx.compose.ui.text.SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535))) {
                androidx.compose.ui.text.SpanStyle savedRemovedStyle = editorState.v();
                androidx.compose.ui.text.SpanStyle savedAddedStyle = editorState.t();
                editorState.G(spanStyle);
                editorState.H(new androidx.compose.ui.text.SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535));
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
                int lineBreak = kotlin.text.StringsKt.split$default(text, '\n', target - 1, 4);
                Pattern listStart = Pattern.compile("");
                String lineHead = text.substring(lineBreak + 1, Math.min(text.length(), lineBreak + 7));
                if (!listStart.matcher(lineHead).find()) {
                    int length = editorState.h().a.length();
                    A2.t_2.setSelection(editorState,androidx.compose.ui.text.TextRangeKt.TextRange(target, target));
                    if (line.listType == 1) {
                        for (B2.a_2 paragraph : (List<B2.a_2>) editorState.l(A2.t_2.getTextFieldValue(editorState).b)) {
                            if (paragraph.c instanceof C2.f_2) {
                                continue;
                            }
                            int h = editorState.s.h;
                            editorState.P(editorState.N(paragraph, new C2.f_2(h, 2), A2.t_2.getTextFieldValue(editorState)));
                        }
                    } else {
                        Iterator iterator = editorState.l(A2.t_2.getTextFieldValue(editorState).b).iterator();
                        while (iterator.hasNext()) {
                            editorState.a((B2.a_2) iterator.next());
                        }
                    }
                    lengthDelta += editorState.h().a.length() - length;
                }
            }
        }
        int caret = kotlin.ranges.RangesKt.coerceIn(end + lengthDelta, 0, editorState.h().a.length());
        A2.t_2.setSelection(editorState,androidx.compose.ui.text.TextRangeKt.TextRange(caret, caret));
        return true;
    }

    public static String cleanHtml(String html) {
        String normalized = normalizeHtml(html);
        String withoutImages = Pattern.compile("(?is)<img[^>]*>(\\s*</img>)?").matcher(normalized).replaceAll("");
        String withoutTargets = Pattern.compile("\\s+target=\"_blank\"").matcher(withoutImages).replaceAll("");
        String withBreaks = Pattern.compile("").matcher(withoutTargets).replaceAll("<div><br></div>");
        String stripped = Pattern.compile("").matcher(withBreaks).replaceAll("");
        String withDivs = Pattern.compile("").matcher(stripped).replaceAll("</div>");
        String replaced = new kotlin.text.Regex("").d(withDivs, match -> "<ul style=\"margin:0 0 0 1.2em;padding:0\">");
        String withLists = Pattern.compile("").matcher(replaced).replaceAll("<ul style=\"margin:0 0 0 1.2em;padding:0\">");
        String withOrderedLists = Pattern.compile("").matcher(withLists).replaceAll("<ol style=\"margin:0 0 0 1.2em;padding:0\">");
        return new kotlin.text.Regex("").d(withOrderedLists, match -> "<ol style=\"margin:0 0 0 1.2em;padding:0\">");
    }

    public static boolean pasteHtml(com.mohamedrejeb.richeditor.model.RichTextState bodyState, String html, String plainText) {
        ParsedClipboard parsed = parseClipboard(html, plainText);
        if (parsed == null) {
            return false;
        }
        int selectionStart = androidx.compose.ui.text.TextRange.getMin(A2.t_2.getTextFieldValue(bodyState).b);
        boolean collapsed = androidx.compose.ui.text.TextRange.getCollapsed(A2.t_2.getTextFieldValue(bodyState).b);
        String text = parsed.text;
        if (collapsed) {
            bodyState.b(text);
        } else {
            long selection = A2.t_2.getTextFieldValue(bodyState).b;
            if (androidx.compose.ui.text.TextRange.getMin(selection) < 0) {
                throw new IllegalArgumentException("The start index must be non-negative.");
            }
            if (androidx.compose.ui.text.TextRange.getMax(selection) > A2.t_2.getTextFieldValue(bodyState).a.a.length()) {
                String message = "The end index must be within the text bounds. The text length is " + A2.t_2.getTextFieldValue(bodyState).a.a.length()
                        + ", but the end index is " + androidx.compose.ui.text.TextRange.getMax(selection) + ".";
                throw new IllegalArgumentException(message);
            }
            if (androidx.compose.ui.text.TextRange.getMin(selection) < 0) {
                throw new IllegalArgumentException("The start index must be non-negative.");
            }
            if (androidx.compose.ui.text.TextRange.getMax(selection) > A2.t_2.getTextFieldValue(bodyState).a.a.length()) {
                String message = "The end index must be within the text bounds. The text length is " + A2.t_2.getTextFieldValue(bodyState).a.a.length()
                        + ", but the end index is " + androidx.compose.ui.text.TextRange.getMax(selection) + ".";
                throw new IllegalArgumentException(message);
            }
            // remove the selected text before inserting
            androidx.compose.ui.text.input.TextFieldValue value = A2.t_2.getTextFieldValue(bodyState);
            String remaining = kotlin.text.StringsKt.substringBeforeLast$default(A2.t_2.getTextFieldValue(bodyState).a.a, androidx.compose.ui.text.TextRange.getMin(selection), androidx.compose.ui.text.TextRange.getMax(selection)).toString();
            int start = androidx.compose.ui.text.TextRange.getMin(selection);
            bodyState.z(androidx.compose.ui.text.input.TextFieldValue.copy(value, remaining, androidx.compose.ui.text.TextRangeKt.TextRange(start, start), 4));
            bodyState.b(text);
        }
        if (text.length() > 0) {
            bodyState.g(androidx.compose.ui.text.TextRangeKt.TextRange(selectionStart, text.length() + selectionStart));
        }
        replaceRangeWithParsed(bodyState, selectionStart, text.length() + selectionStart, parsed);
        return true;
    }

    public static androidx.compose.ui.text.SpanStyle convertSpanStyle(androidx.compose.ui.text.SpanStyle spanStyle) {
        androidx.compose.ui.unit.TextUnit fontSize = null;
        androidx.compose.ui.text.style.TextDecoration decoration = spanStyle.m;
        androidx.compose.ui.text.style.TextDecoration keptDecoration;
        if (decoration != null) {
            androidx.compose.ui.text.style.TextDecoration first = decoration.a(androidx.compose.ui.text.style.TextDecoration.getUnderline()) ? androidx.compose.ui.text.style.TextDecoration.getUnderline() : null;
            androidx.compose.ui.text.style.TextDecoration second = decoration.a(androidx.compose.ui.text.style.TextDecoration.getLineThrough()) ? androidx.compose.ui.text.style.TextDecoration.getLineThrough() : null;
            ArrayList list = kotlin.collections.CollectionsKt.mutableListOf(new androidx.compose.ui.text.style.TextDecoration[]{first, second});
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                int mask = 0;
                for (int i = 0; i < list.size(); i++) {
                    mask |= ((androidx.compose.ui.text.style.TextDecoration) list.get(i)).a;
                }
                keptDecoration = new androidx.compose.ui.text.style.TextDecoration(mask);
            } else {
                keptDecoration = null;
            }
        } else {
            keptDecoration = null;
        }
        // keep only colors that are visible and not plain black, white or grey
        long color = spanStyle.a.b();
        androidx.compose.ui.graphics.Color colorValue;
        if (color != 16L && !(j0.s_2.getAlpha(color) < 0.05F) && (!(Math.max(j0.s_2.getAlpha(color), Math.max(j0.s_2.getAlpha(color), j0.s_2.getAlpha(color)))
                - Math.min(j0.s_2.getAlpha(color), Math.min(j0.s_2.getAlpha(color), j0.s_2.getAlpha(color))) < 0.08F)
                || !(j0.n_2.luminance(color) < 0.2F) && !(j0.n_2.luminance(color) > 0.85F))) {
            colorValue = j0.s_2.box(color);
        } else {
            colorValue = null;
        }
        long textColor = colorValue != null ? j0.s_2.unbox(colorValue) : j0.s_2.getUnspecified();
        androidx.compose.ui.text.font.FontWeight fontWeight = spanStyle.c;
        androidx.compose.ui.text.font.FontWeight bold = fontWeight != null && fontWeight.getWeight() >= 600 ? androidx.compose.ui.text.font.FontWeight.o : null;
        long background = spanStyle.l;
        androidx.compose.ui.graphics.Color backgroundValue;
        if (background != 16L && !(j0.s_2.getAlpha(background) < 0.05F) && !(j0.n_2.luminance(background) > 0.93F) && !(j0.n_2.luminance(background) < 0.04F)) {
            backgroundValue = j0.s_2.box(background);
        } else {
            backgroundValue = null;
        }
        long backgroundColor = backgroundValue != null ? j0.s_2.unbox(backgroundValue) : j0.s_2.getUnspecified();
        long size = spanStyle.b;
        androidx.compose.ui.unit.TextUnit sizeValue = new androidx.compose.ui.unit.TextUnit(size);
        if (androidx.compose.ui.unit.TextUnitType.equals(androidx.compose.ui.unit.TextUnit.getType(size), 8589934592L)) {
            float scale = androidx.compose.ui.unit.TextUnit.getValue(size);
            if (1.1F <= scale && scale <= 2.5F) {
                fontSize = sizeValue;
            }
        }
        long keptSize = fontSize != null ? fontSize.a : androidx.compose.ui.unit.TextUnit.getUnspecified;
        return new androidx.compose.ui.text.SpanStyle(textColor, keptSize, bold, spanStyle.d, null, null, null, 0L, null, null, null, backgroundColor, keptDecoration, null, 59376);
    }

    public static String normalizeHtml(String html) {
        String result = kotlin.text.StringsKt.replace$default(kotlin.text.StringsKt.replace$default(kotlin.text.StringsKt.replace$default(kotlin.text.StringsKt.replace$default(kotlin.text.StringsKt.replace$default(kotlin.text.StringsKt.replace$default(kotlin.text.StringsKt.replace$default(kotlin.text.StringsKt.replace$default(kotlin.text.StringsKt.replace$default(kotlin.text.StringsKt.replace$default(kotlin.text.StringsKt.replace(html,
                "", "", false), "&#160;", ""), "&comma;", ","), "&period;", "."), "&colon;", ":"), "&semi;",
                ";"), "&excl;", "!"), "&quest;", "?"), "&apos;", "'"), "&lpar;", "("), "&rpar;", ")");
        kotlin.text.Regex regex = new kotlin.text.Regex("(>)([ \\t\\u00a0]+)(<(?:b|strong|i|em|u|s|strike|del|a|span|mark|code|font|sub|sup)\\b[^>]*>)",
                kotlin.text.RegexOption.IGNORE_CASE);
        // repeat until no whitespace between a tag and an inline tag is left
        while (true) {
            String replaced = regex.d(result, match -> {
                String value = ((kotlin.text.MatchResult) match).getValue();
                return ">&nbsp;" + value.substring(value.indexOf('<'));
            });
            if (Objects.equals(replaced, result)) {
                return replaced;
            }
            result = replaced;
        }
    }

    public static void setHtmlOrText(com.mohamedrejeb.richeditor.model.RichTextState bodyState, String html, String text) {
        if (html != null && !kotlin.text.StringsKt.isBlank(html)) {
            bodyState.D(normalizeHtml(html));
        } else {
            bodyState.F(text);
        }
    }

    public static ParsedClipboard parseClipboard(String html, String plainText) {
        com.mohamedrejeb.richeditor.model.RichTextState bodyState = new com.mohamedrejeb.richeditor.model.RichTextState();
        String source = kotlin.text.StringsKt.replace$default(kotlin.text.StringsKt.replace(html, "\r\n", "\n", false), '\r', '\n');
        boolean found = Pattern.compile("").matcher(source).find();
        boolean preformatted = Pattern.compile("(?i)white-space\\s*:\\s*pre|<pre\\b|<textarea\\b").matcher(source).find();
        if (!found || preformatted) {
            source = new kotlin.text.Regex("").d(source, match -> "\n");
        }
        String cleaned = Pattern.compile("").matcher(source).replaceAll("");
        String withoutBlocks = Pattern.compile("(?is)<(script|style|head|title|meta|xml|o:p)[^>]*>.*?</\\1>").matcher(cleaned).replaceAll("");
        String withoutDocumentTags = Pattern.compile("(?is)</?(html|body|meta|link|o:p|xml)[^>]*>").matcher(withoutBlocks).replaceAll("");
        String withoutImages = Pattern.compile("(?is)<img[^>]*>(\\s*</img>)?").matcher(withoutDocumentTags).replaceAll("");
        String markup = Pattern.compile("(?is)<(svg|picture|video|audio|iframe|object)[^>]*>.*?</\\1>").matcher(withoutImages).replaceAll("");
        // a <b> with normal weight is not bold: turn it into a span or drop the tag
        Matcher matcher = Pattern.compile("(?is)<b\\b[^>]*font-weight:\\s*normal[^>]*>").matcher(markup);
        kotlin.text.MatchResult match = j2.f_2.e(matcher, 0, markup);
        if (match != null) {
            int searchFrom = kotlin.text.StringsKt.lines(markup);
            int closingIndex = markup.lastIndexOf("", searchFrom);
            if (closingIndex > match.getRange().f) {
                String before = markup.substring(0, match.getRange().e);
                String inner = markup.substring(match.getRange().f + 1, closingIndex);
                String after = markup.substring(closingIndex + 4);
                markup = before + "<span>" + inner + "</span>" + after;
            } else {
                kotlin.ranges.IntRange range = match.getRange();
                markup = kotlin.text.StringsKt.substringBeforeLast$default(markup, range.e, range.f + 1).toString();
            }
        }
        String withoutWeights = Pattern.compile("(?i)font-weight:\\s*(normal|400|300)\\s*;?").matcher(markup).replaceAll("");
        bodyState.D(normalizeHtml(kotlin.text.StringsKt.trim(withoutWeights).toString()));
        String text = bodyState.J();
        if (kotlin.text.StringsKt.isBlank(text)) {
            return null;
        }
        ArrayList lines = new ArrayList<>();
        Iterator it = kotlin.text.StringsKt.trimEnd(text, new char[]{}).iterator();
        int offset = 0;
        while (it.hasNext()) {
            String line = (String) it.next();
            kotlin.text.MatchResult prefix = bulletRegex.find(0, line);
            int prefixLength;
            if (prefix == null && (prefix = orderedListRegex.find(0, line)) == null) {
                prefixLength = 0;
            } else {
                prefixLength = prefix.getValue().length();
            }
            int listType;
            if (bulletRegex.nativePattern().matcher(line).find()) {
                listType = 1;
            } else {
                listType = orderedListRegex.nativePattern().matcher(line).find() ? 2 : 0;
            }
            String content = line.substring(prefixLength);
            lines.add(new TextLine(offset, content, prefixLength, listType));
            offset += line.length() + 1;
        }
        // drop blank non-list lines at both ends
        while (lines.size() > 1 && kotlin.text.StringsKt.isBlank(((TextLine) kotlin.collections.CollectionsKt.n0(lines)).text) && ((TextLine) kotlin.collections.CollectionsKt.n0(lines)).listType == 0) {
            lines.remove(0);
        }
        while (lines.size() > 1 && kotlin.text.StringsKt.isBlank(((TextLine) kotlin.collections.CollectionsKt.last(lines)).text) && ((TextLine) kotlin.collections.CollectionsKt.last(lines)).listType == 0) {
            lines.remove(kotlin.collections.CollectionsKt.getLastIndex(lines));
        }
        String joined = kotlin.collections.CollectionsKt.joinToString$default(lines, "\n", null, null, line -> ((TextLine) line).text, 30);
        if (plainText != null) {
            // reject the HTML if it lost lines or words compared to the plain text
            String plain = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace$default(kotlin.text.StringsKt.replace(plainText, "\r\n", "\n", false), '\r', '\n'), '\n');
            List plainLines = kotlin.text.StringsKt.trimEnd(plain, new char[]{});
            int plainCount;
            if (plainLines.isEmpty()) {
                plainCount = 0;
            } else {
                Iterator plainIterator = plainLines.iterator();
                plainCount = 0;
                while (plainIterator.hasNext()) {
                    if (!kotlin.text.StringsKt.isBlank((String) plainIterator.next()) && ++plainCount < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int parsedCount = 0;
            if (!lines.isEmpty()) {
                for (TextLine line : (ArrayList<TextLine>) lines) {
                    if (!kotlin.text.StringsKt.isBlank(line.text) && ++parsedCount < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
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
        kotlin.text.StringsKt.trim(0);
        Matcher matcher = pattern.matcher(text);
        Iterable parts;
        if (!matcher.find()) {
            parts = kotlin.collections.CollectionsKt.listOf(text.toString());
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

    public static kotlin.Pair toTextAndHtml(com.mohamedrejeb.richeditor.model.RichTextState bodyState) {
        String text = kotlin.text.StringsKt.trimEnd(bodyState.J()).toString();
        String html = normalizeHtml(bodyState.I());
        if (!kotlin.text.StringsKt.isBlank(text)) {
            // keep the HTML only when it carries formatting
            Pattern pattern = Pattern.compile("<(b|strong|i|em|u|s|strike|del|a|ul|ol|mark|h[1-6])\\b|style=", 66);
            if (!pattern.matcher(html).find()) {
                html = null;
            }
        } else {
            html = null;
        }
        return new kotlin.Pair(text, html);
    }
}
