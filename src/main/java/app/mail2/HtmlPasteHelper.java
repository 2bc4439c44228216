/*
 * Converts clipboard HTML into formatted text for a rich text editor, and converts editor content
 * back to text and HTML. Pasting runs parseClipboard first: it strips unwanted markup, loads the
 * result into a scratch RichTextState, splits its text into lines tagged with list types, and
 * rejects the result if it lost lines compared with the plain text. pasteHtml then inserts the
 * parsed plain text into the body editor, and replaceRangeWithParsed maps every parsed character
 * onto the inserted text before copying styles, links and list paragraphs onto it. Every copied
 * style passes through convertSpanStyle. The remaining methods normalize HTML for loading and for
 * saving. The regexes and entity tables are built once in the static initializer and shared by
 * every call.
 */
package app.mail2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members, so the class serves as a namespace and is never instantiated.
 */
public abstract class HtmlPasteHelper
{
    public static final Set namedEntities = kotlin.collections.SetsKt.setOf(new String[]{"", "", "", "quot", "", "copy", "reg", "trade",
            "hellip", "mdash", "ndash", "", "rsquo", "", "", "bull", "euro", "pound", "", "cent",
            "", "middot", "times", "divide", "", "", "sect", "para", "plusmn", "frac12", "frac14",
            "frac34", "iexcl", "iquest"});
    /**
     * Declared as Object, but the static initializer assigns it a map from entity name to its
     * replacement text.
     */
    public static final Object entityReplacements;
    /**
     * parseClipboard searches each line with this regex to find a list prefix; a line it matches
     * is list type 1.
     */
    public static final kotlin.text.Regex bulletRegex;
    /**
     * Used by parseClipboard when bulletRegex does not match; a line it matches is list type 2.
     */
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
        // mapOf builds the map from the pairs in order, so when a key appears more than once the
        // last pair wins.
        entityReplacements = kotlin.collections.MapsKt.mapOf(pairs);
        bulletRegex = new kotlin.text.Regex("");
        orderedListRegex = new kotlin.text.Regex("");
    }

    /**
     * Kotlin's isWhitespace is combined with an explicit test for the no-break space U+00A0, so
     * text from HTML &nbsp; counts as whitespace during alignment.
     */
    public static final boolean isWhitespaceChar(char c) {
        return kotlin.text.CharsKt.isWhitespace(c) || c == '\u00a0';
    }

    /**
     * Returns false, leaving the editor as it is, when the editor text cannot be indexed reliably,
     * the range is invalid, or the parsed text cannot be aligned with the text in start..end. On
     * success it adds styles, links and lists to that range and moves the caret after it.
     */
    public static boolean replaceRangeWithParsed(com.mohamedrejeb.richeditor.model.RichTextState editorState, int start, int end, ParsedClipboard parsed) {
        String text = editorState.toText();
        // Positions below are computed in toText() and then used as offsets into the editor, so
        // the two texts must have the same length.
        if (text.length() != editorState.getAnnotatedString().getText().length()) {
            return false;
        }
        if (start < 0 || end > text.length() || start > end) {
            return false;
        }
        String parsedText = parsed.text;
        // position in the editor text of every character of the parsed text
        int[] positions = new int[parsedText.length()];
        // pos walks the editor text from start and index walks the parsed text; each parsed
        // character records the editor position it was matched to.
        int pos = start;
        int index = 0;
        while (index < parsedText.length()) {
            // Every successful step ends with continue. Falling out of this block, whether through
            // break matching or by running out of editor text, marks the alignment as failed.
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
                    // A run of whitespace in the parsed text is matched to a run of any length in
                    // the editor. Every parsed whitespace character in the run gets the position
                    // where the editor run starts.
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
                        // Extra whitespace in the editor that has no counterpart in the parsed
                        // text is skipped.
                        if (isWhitespaceChar(actual)) {
                            pos++;
                            continue;
                        }
                        // A list marker may be skipped only at the start of the range or right
                        // after a newline or space. Anywhere else, a mismatch means failure.
                        if (pos != start) {
                            char previous = text.charAt(pos - 1);
                            if (previous != '\n' && previous != ' ') {
                                break matching;
                            }
                        }
                        // skip a list marker that the editor put at the start of a line
                        Pattern markerStart = Pattern.compile("");
                        // Only the next six characters are tested for a marker start, and up to
                        // eight are searched for the whole marker. pos jumps past the end of the
                        // match.
                        if (markerStart.matcher(text.substring(pos, Math.min(end, pos + 6))).find()) {
                            Pattern marker = Pattern.compile("");
                            String ahead = text.substring(pos, Math.min(end, pos + 8));
                            Matcher matcher = marker.matcher(ahead);
                            kotlin.text.MatchResult match = app.util2.AppUtils.INSTANCE.findMatch(matcher, 0, ahead);
                            pos += match.getRange().getLast() + 1;
                            continue;
                        }
                    }
                }
            }
            // Reached only on failure; the null tells the caller below to return false.
            positions = null;
            break;
        }
        if (positions == null) {
            return false;
        }
        // Each entry is a Triple of editor range, converted style and link URL (or null). The
        // entries are collected first and applied only after every line has been read.
        ArrayList styledRanges = new ArrayList<>();
        ArrayList lineStarts = new ArrayList<>();
        ArrayList lines = parsed.lines;
        int lineStart = 0;
        // lineStart is the offset of the line within parsed.text. parsed.text joins the lines with
        // "\n", which is why the offset advances by the line length plus one.
        for (TextLine line : (ArrayList<TextLine>) lines) {
            lineStarts.add(Integer.valueOf(lineStart));
            int offset = 0;
            while (offset < line.text.length()) {
                // Styles are read from the scratch parse state: srcStart plus prefix is where the
                // line's content begins after its list prefix was removed.
                int sourceStart = line.srcStart + line.prefix;
                int charStart = sourceStart + offset;
                int charEnd = charStart + 1;
                com.mohamedrejeb.richeditor.model.RichTextState source = parsed.state;
                androidx.compose.ui.text.SpanStyle style = convertSpanStyle(A2.t_2.getSpanStyle(source, androidx.compose.ui.text.TextRangeKt.TextRange(charStart, charEnd)));
                com.mohamedrejeb.richeditor.model.RichSpanStyle richStyle = A2.t_2.getRichSpanStyle(source, androidx.compose.ui.text.TextRangeKt.TextRange(charStart, charEnd));
                String url = richStyle instanceof com.mohamedrejeb.richeditor.model.RichSpanStyle.Link ? ((com.mohamedrejeb.richeditor.model.RichSpanStyle.Link) richStyle).getUrl() : null;
                // extend the run while characters stay adjacent and share style and link
                int runEnd;
                for (runEnd = offset + 1; runEnd < line.text.length(); runEnd++) {
                    int sourceIndex = sourceStart + runEnd;
                    int parsedIndex = lineStart + runEnd;
                    // A run stops where the mapped editor positions are no longer consecutive.
                    // Example: positions 5,6,9 split after the second character, so collapsed
                    // whitespace never joins two styled pieces into one.
                    if (positions[parsedIndex] != positions[parsedIndex - 1] + 1) {
                        break;
                    }
                    if (!convertSpanStyle(A2.t_2.getSpanStyle(source, androidx.compose.ui.text.TextRangeKt.TextRange(sourceIndex, sourceIndex + 1))).equals(style)) {
                        break;
                    }
                    com.mohamedrejeb.richeditor.model.RichSpanStyle nextStyle = A2.t_2.getRichSpanStyle(source, androidx.compose.ui.text.TextRangeKt.TextRange(sourceIndex, sourceIndex + 1));
                    String nextUrl = nextStyle instanceof com.mohamedrejeb.richeditor.model.RichSpanStyle.Link ? ((com.mohamedrejeb.richeditor.model.RichSpanStyle.Link) nextStyle).getUrl() : null;
                    if (!Objects.equals(nextUrl, url)) {
                        break;
                    }
                }
                // Runs with neither a style nor a link are not recorded.
                if (!style.equals(I0.C_2.empty) || url != null) {
                    // The range spans from the run's first mapped position to one past its last
                    // mapped position.
                    long range = androidx.compose.ui.text.TextRangeKt.TextRange(positions[offset + lineStart], positions[lineStart + runEnd - 1] + 1);
                    styledRanges.add(new kotlin.Triple(range, style, url));
                }
                offset = runEnd;
            }
            lineStart += line.text.length() + 1;
        }
        // Styles and links are added in the order the runs were found. Links are added only over
        // non-empty ranges, and empty styles are skipped.
        for (kotlin.Triple styledRange : (ArrayList<kotlin.Triple>) styledRanges) {
            long range = (Long) styledRange.getFirst();
            androidx.compose.ui.text.SpanStyle spanStyle = (androidx.compose.ui.text.SpanStyle) styledRange.getSecond();
            String url = (String) styledRange.getThird();
            if (url != null && !I0.I_2.getCollapsed(range)) {
                A2.t_2.addLinkToTextRange(editorState, url, range);
            }
            if (!Objects.equals(spanStyle, I0.C_2.empty)) {
                A2.t_2.addSpanStyle(editorState, spanStyle, range);
            }
        }
        // turn list lines into list paragraphs, last line first
        int lengthDelta = 0;
        // Lists are added from the last line back, so the text each insertion adds comes after the
        // positions still to be used. Those positions were computed against the original text.
        for (int lineIndex = lines.size() - 1; lineIndex >= 0; lineIndex--) {
            TextLine line = (TextLine) lines.get(lineIndex);
            if (line.list != 0 && line.text.length() != 0) {
                // target is the editor position of the line's first character. The search for the
                // previous newline starts just before it, to find where that editor line begins.
                int target = positions[((Number) lineStarts.get(lineIndex)).intValue()];
                int lineBreak = kotlin.text.StringsKt.lastIndexOf(text, '\n', target - 1, false);
                Pattern listStart = Pattern.compile("");
                // The first six characters of the editor line are checked. If a list marker is
                // already there, the line is left alone.
                String lineHead = text.substring(lineBreak + 1, Math.min(text.length(), lineBreak + 7));
                if (!listStart.matcher(lineHead).find()) {
                    // The text length is measured before and after each list call. The difference
                    // accumulates in lengthDelta so the final caret can move past the added text.
                    int length = editorState.getAnnotatedString().getText().length();
                    A2.t_2.setSelection(editorState,androidx.compose.ui.text.TextRangeKt.TextRange(target, target));
                    if (line.list == 1) {
                        editorState.addUnorderedList();
                    } else {
                        editorState.addOrderedList();
                    }
                    lengthDelta += editorState.getAnnotatedString().getText().length() - length;
                }
            }
        }
        // The caret goes to the end of the pasted range, shifted by the list growth and clamped to
        // the current text length.
        int caret = kotlin.ranges.RangesKt.coerceIn(end + lengthDelta, 0, editorState.getAnnotatedString().getText().length());
        A2.t_2.setSelection(editorState,androidx.compose.ui.text.TextRangeKt.TextRange(caret, caret));
        return true;
    }

    /**
     * Normalizes HTML, removes images and target="_blank" attributes, then rewrites structure step
     * by step: inserts <div><br></div> breaks and </div> closers, and gives ul and ol opening tags
     * an inline style with a 1.2em left margin and no padding.
     */
    public static String cleanHtml(String html) {
        String normalized = normalizeHtml(html);
        // Matches img tags case-insensitively across newlines, together with an optional closing
        // </img> after whitespace.
        String withoutImages = Pattern.compile("(?is)<img[^>]*>(\\s*</img>)?").matcher(normalized).replaceAll("");
        String withoutTargets = Pattern.compile("\\s+target=\"_blank\"").matcher(withoutImages).replaceAll("");
        String withBreaks = Pattern.compile("").matcher(withoutTargets).replaceAll("<div><br></div>");
        String stripped = Pattern.compile("").matcher(withBreaks).replaceAll("");
        String withDivs = Pattern.compile("").matcher(stripped).replaceAll("</div>");
        // Both ul rewrites, and both ol rewrites below, produce the same styled opening tag, so
        // every list gets the same indentation.
        String replaced = new kotlin.text.Regex("").replace(withDivs, match -> "<ul style=\"margin:0 0 0 1.2em;padding:0\">");
        String withLists = Pattern.compile("").matcher(replaced).replaceAll("<ul style=\"margin:0 0 0 1.2em;padding:0\">");
        String withOrderedLists = Pattern.compile("").matcher(withLists).replaceAll("<ol style=\"margin:0 0 0 1.2em;padding:0\">");
        return new kotlin.text.Regex("").replace(withOrderedLists, match -> "<ol style=\"margin:0 0 0 1.2em;padding:0\">");
    }

    /**
     * Returns false, with the editor untouched, when the clipboard cannot be parsed. Otherwise it
     * inserts parsed.text as plain text, clears styles over the inserted range, and then applies
     * the parsed formatting.
     */
    public static boolean pasteHtml(com.mohamedrejeb.richeditor.model.RichTextState bodyState, String html, String plainText) {
        ParsedClipboard parsed = parseClipboard(html, plainText);
        if (parsed == null) {
            return false;
        }
        // Both values are read before any edit. The later range arithmetic treats selectionStart
        // as the start of the inserted text.
        int selectionStart = I0.I_2.getMin(A2.t_2.getSelection(bodyState));
        boolean collapsed = I0.I_2.getCollapsed(A2.t_2.getSelection(bodyState));
        String text = parsed.text;
        if (collapsed) {
            bodyState.addTextAfterSelection(text);
        } else {
            // A non-collapsed selection is checked against the text bounds, and an
            // IllegalArgumentException is thrown if it is out of bounds. The selected text is then
            // cut out and the caret placed at its start before inserting.
            long selection = A2.t_2.getSelection(bodyState);
            if (I0.I_2.getMin(selection) < 0) {
                throw new IllegalArgumentException("The start index must be non-negative.");
            }
            if (I0.I_2.getMax(selection) > A2.t_2.getTextFieldValue(bodyState).getText().length()) {
                String message = "The end index must be within the text bounds. The text length is " + A2.t_2.getTextFieldValue(bodyState).getText().length()
                        + ", but the end index is " + I0.I_2.getMax(selection) + ".";
                throw new IllegalArgumentException(message);
            }
            if (I0.I_2.getMin(selection) < 0) {
                throw new IllegalArgumentException("The start index must be non-negative.");
            }
            if (I0.I_2.getMax(selection) > A2.t_2.getTextFieldValue(bodyState).getText().length()) {
                String message = "The end index must be within the text bounds. The text length is " + A2.t_2.getTextFieldValue(bodyState).getText().length()
                        + ", but the end index is " + I0.I_2.getMax(selection) + ".";
                throw new IllegalArgumentException(message);
            }
            // remove the selected text before inserting
            String remaining = kotlin.text.StringsKt.removeRange(A2.t_2.getTextFieldValue(bodyState).getText(), I0.I_2.getMin(selection), I0.I_2.getMax(selection)).toString();
            int start = I0.I_2.getMin(selection);
            A2.t_2.onTextFieldValueChange(bodyState, remaining, androidx.compose.ui.text.TextRangeKt.TextRange(start, start));
            bodyState.addTextAfterSelection(text);
        }
        // The inserted range is cleared of styles first, so only styles taken from the parsed HTML
        // remain on it.
        if (text.length() > 0) {
            A2.t_2.clearSpanStyles(bodyState, androidx.compose.ui.text.TextRangeKt.TextRange(selectionStart, text.length() + selectionStart));
        }
        // The boolean result is not used, so pasteHtml returns true once the text is inserted,
        // even if no formatting could be applied.
        replaceRangeWithParsed(bodyState, selectionStart, text.length() + selectionStart, parsed);
        return true;
    }

    /**
     * Keeps only the parts of a pasted style that stay readable in the editor: underline and
     * line-through, a distinct text color, bold, font style, a mid-tone background, and a
     * moderately enlarged font size. Every other attribute falls back to unspecified or null.
     */
    public static androidx.compose.ui.text.SpanStyle convertSpanStyle(androidx.compose.ui.text.SpanStyle spanStyle) {
        Long fontSize = null;
        androidx.compose.ui.text.style.TextDecoration decoration = spanStyle.getTextDecoration();
        androidx.compose.ui.text.style.TextDecoration keptDecoration;
        if (decoration != null) {
            // Other decorations are dropped. If neither underline nor line-through is present, the
            // decoration becomes null instead of an empty mask.
            androidx.compose.ui.text.style.TextDecoration first = decoration.contains(androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline()) ? androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline() : null;
            androidx.compose.ui.text.style.TextDecoration second = decoration.contains(androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough()) ? androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough() : null;
            List list = kotlin.collections.CollectionsKt.listOfNotNull(new androidx.compose.ui.text.style.TextDecoration[]{first, second});
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                int mask = 0;
                for (int i = 0; i < list.size(); i++) {
                    mask |= ((androidx.compose.ui.text.style.TextDecoration) list.get(i)).getMask();
                }
                keptDecoration = new androidx.compose.ui.text.style.TextDecoration(mask);
            } else {
                keptDecoration = null;
            }
        } else {
            keptDecoration = null;
        }
        // keep only colors that are visible and not plain black, white or grey
        long color = I0.C_2.getColor(spanStyle);
        androidx.compose.ui.graphics.Color colorValue;
        if (color != 16L && !(j0.s_2.getAlpha(color) < 0.05F) && (!(Math.max(j0.s_2.getRed(color), Math.max(j0.s_2.getGreen(color), j0.s_2.getBlue(color)))
                - Math.min(j0.s_2.getRed(color), Math.min(j0.s_2.getGreen(color), j0.s_2.getBlue(color))) < 0.08F)
                || !(j0.n_2.luminance(color) < 0.2F) && !(j0.n_2.luminance(color) > 0.85F))) {
            colorValue = j0.s_2.box(color);
        } else {
            colorValue = null;
        }
        long textColor = colorValue != null ? j0.s_2.unbox(colorValue) : j0.s_2.getUnspecified();
        androidx.compose.ui.text.font.FontWeight fontWeight = spanStyle.getFontWeight();
        // Any weight of 600 or more becomes plain bold, and lighter weights are dropped. Example:
        // 700 becomes bold, 500 becomes null.
        androidx.compose.ui.text.font.FontWeight bold = fontWeight != null && fontWeight.getWeight() >= 600 ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : null;
        long background = I0.C_2.getBackground(spanStyle);
        androidx.compose.ui.graphics.Color backgroundValue;
        // Background is kept only when visible (alpha at least 0.05) and neither near white
        // (luminance above 0.93) nor near black (luminance below 0.04).
        if (background != 16L && !(j0.s_2.getAlpha(background) < 0.05F) && !(j0.n_2.luminance(background) > 0.93F) && !(j0.n_2.luminance(background) < 0.04F)) {
            backgroundValue = j0.s_2.box(background);
        } else {
            backgroundValue = null;
        }
        long backgroundColor = backgroundValue != null ? j0.s_2.unbox(backgroundValue) : j0.s_2.getUnspecified();
        long size = I0.C_2.getFontSize(spanStyle);
        // When the packed value's high bits equal this constant, its low 32 bits are read as a
        // float scale. Only scales from 1.1 to 2.5 survive, so normal and huge sizes become
        // unspecified.
        if ((size & 0xFF00000000L) == 8589934592L) {
            float scale = Float.intBitsToFloat((int) size);
            if (1.1F <= scale && scale <= 2.5F) {
                fontSize = size;
            }
        }
        long keptSize = fontSize != null ? fontSize : x3.a_2.unspecified;
        return I0.C_2.create(textColor, keptSize, bold, I0.C_2.getFontStyle(spanStyle), backgroundColor, keptDecoration);
    }

    /**
     * Replaces a fixed set of numeric and named punctuation entities with their characters. It
     * then turns whitespace between a closing '>' and an inline opening tag into &nbsp;, so that
     * gap is not lost when the HTML is loaded.
     */
    public static String normalizeHtml(String html) {
        String result = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(html,
                "", "", false), "&#160;", "", false), "&comma;", ",", false), "&period;", ".", false), "&colon;", ":", false), "&semi;",
                ";", false), "&excl;", "!", false), "&quest;", "?", false), "&apos;", "'", false), "&lpar;", "(", false), "&rpar;", ")", false);
        kotlin.text.Regex regex = new kotlin.text.Regex("(>)([ \\t\\u00a0]+)(<(?:b|strong|i|em|u|s|strike|del|a|span|mark|code|font|sub|sup)\\b[^>]*>)",
                kotlin.text.RegexOption.IGNORE_CASE);
        // repeat until no whitespace between a tag and an inline tag is left
        while (true) {
            // Example: "</b>  <i>" becomes "</b>&nbsp;<i>". The replacement keeps the tag from its
            // '<' and drops the whitespace run.
            String replaced = regex.replace(result, match -> {
                String value = ((kotlin.text.MatchResult) match).getValue();
                return ">&nbsp;" + value.substring(value.indexOf('<'));
            });
            // A second pass is needed because matches cannot overlap. In "<b> <i> <u>", the first
            // match consumes the '>' of <i>, so the gap before <u> is handled on the next pass.
            // The loop ends because each pass leaves no plain whitespace in the gaps it fixed.
            if (Objects.equals(replaced, result)) {
                return replaced;
            }
            result = replaced;
        }
    }

    /**
     * Loads normalized HTML when it is non-null and non-blank; otherwise loads the plain text.
     */
    public static void setHtmlOrText(com.mohamedrejeb.richeditor.model.RichTextState bodyState, String html, String text) {
        if (html != null && !kotlin.text.StringsKt.isBlank(html)) {
            bodyState.setHtml(normalizeHtml(html));
        } else {
            bodyState.setText(text);
        }
    }

    /**
     * Returns null when the HTML yields blank text, or when plainText is given and the parsed
     * lines fall short of it. Otherwise returns the scratch state, the line list and the joined
     * text that replaceRangeWithParsed aligns against.
     */
    public static ParsedClipboard parseClipboard(String html, String plainText) {
        com.mohamedrejeb.richeditor.model.RichTextState bodyState = new com.mohamedrejeb.richeditor.model.RichTextState();
        // CRLF and lone CR become LF first, so all later patterns and line splitting see only
        // '\n'.
        String source = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(html, "\r\n", "\n", false), '\r', '\n', false);
        boolean found = Pattern.compile("").matcher(source).find();
        // Detects preformatted content by a white-space:pre style or a pre or textarea tag.
        boolean preformatted = Pattern.compile("(?i)white-space\\s*:\\s*pre|<pre\\b|<textarea\\b").matcher(source).find();
        if (!found || preformatted) {
            source = new kotlin.text.Regex("").replace(source, match -> "\n");
        }
        String cleaned = Pattern.compile("").matcher(source).replaceAll("");
        // Removes whole elements, content included, whose content is never visible text. \1 makes
        // the closing tag match the opening one.
        String withoutBlocks = Pattern.compile("(?is)<(script|style|head|title|meta|xml|o:p)[^>]*>.*?</\\1>").matcher(cleaned).replaceAll("");
        String withoutDocumentTags = Pattern.compile("(?is)</?(html|body|meta|link|o:p|xml)[^>]*>").matcher(withoutBlocks).replaceAll("");
        String withoutImages = Pattern.compile("(?is)<img[^>]*>(\\s*</img>)?").matcher(withoutDocumentTags).replaceAll("");
        String markup = Pattern.compile("(?is)<(svg|picture|video|audio|iframe|object)[^>]*>.*?</\\1>").matcher(withoutImages).replaceAll("");
        // a <b> with normal weight is not bold: turn it into a span or drop the tag
        Matcher matcher = Pattern.compile("(?is)<b\\b[^>]*font-weight:\\s*normal[^>]*>").matcher(markup);
        kotlin.text.MatchResult match = app.util2.AppUtils.INSTANCE.findMatch(matcher, 0, markup);
        if (match != null) {
            int searchFrom = kotlin.text.StringsKt.getLastIndex(markup);
            int closingIndex = markup.lastIndexOf("", searchFrom);
            if (closingIndex > match.getRange().getLast()) {
                String before = markup.substring(0, match.getRange().getFirst());
                String inner = markup.substring(match.getRange().getLast() + 1, closingIndex);
                String after = markup.substring(closingIndex + 4);
                markup = before + "<span>" + inner + "</span>" + after;
            } else {
                kotlin.ranges.IntRange range = match.getRange();
                markup = kotlin.text.StringsKt.removeRange(markup, range.getFirst(), range.getLast() + 1).toString();
            }
        }
        // Removes font-weight declarations of normal, 400 or 300, so only heavier weights reach
        // the parser.
        String withoutWeights = Pattern.compile("(?i)font-weight:\\s*(normal|400|300)\\s*;?").matcher(markup).replaceAll("");
        bodyState.setHtml(normalizeHtml(kotlin.text.StringsKt.trim(withoutWeights).toString()));
        String text = bodyState.toText();
        if (kotlin.text.StringsKt.isBlank(text)) {
            return null;
        }
        ArrayList lines = new ArrayList<>();
        Iterator it = kotlin.text.StringsKt.lines(text).iterator();
        // offset is the start of each line in the editor's toText() result: line length plus one
        // for the '\n' that lines() removed.
        int offset = 0;
        while (it.hasNext()) {
            String line = (String) it.next();
            kotlin.text.MatchResult prefix = bulletRegex.find(line, 0);
            int prefixLength;
            // Tries bulletRegex first and falls back to orderedListRegex. The length of the found
            // prefix is cut from the line start, and TextLine keeps that length so styles can
            // still be read at their original offsets.
            if (prefix == null && (prefix = orderedListRegex.find(line, 0)) == null) {
                prefixLength = 0;
            } else {
                prefixLength = prefix.getValue().length();
            }
            int listType;
            if (bulletRegex.toPattern().matcher(line).find()) {
                listType = 1;
            } else {
                listType = orderedListRegex.toPattern().matcher(line).find() ? 2 : 0;
            }
            String content = line.substring(prefixLength);
            lines.add(new TextLine(offset, content, prefixLength, listType));
            offset += line.length() + 1;
        }
        // drop blank non-list lines at both ends
        while (lines.size() > 1 && kotlin.text.StringsKt.isBlank(((TextLine) kotlin.collections.CollectionsKt.first(lines)).text) && ((TextLine) kotlin.collections.CollectionsKt.first(lines)).list == 0) {
            lines.remove(0);
        }
        while (lines.size() > 1 && kotlin.text.StringsKt.isBlank(((TextLine) kotlin.collections.CollectionsKt.last(lines)).text) && ((TextLine) kotlin.collections.CollectionsKt.last(lines)).list == 0) {
            lines.remove(kotlin.collections.CollectionsKt.getLastIndex(lines));
        }
        // A limit of -1 means no truncation, so joined holds every line's content separated by
        // '\n'.
        String joined = kotlin.collections.CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", line -> ((TextLine) line).text);
        if (plainText != null) {
            // reject the HTML if it lost lines or words compared to the plain text
            String plain = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(plainText, "\r\n", "\n", false), '\r', '\n', false), '\n');
            List plainLines = kotlin.text.StringsKt.lines(plain);
            int plainCount;
            if (plainLines.isEmpty()) {
                plainCount = 0;
            } else {
                Iterator plainIterator = plainLines.iterator();
                plainCount = 0;
                while (plainIterator.hasNext()) {
                    // Counts non-blank lines the same way Kotlin's count does, including its
                    // overflow guard.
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
            // Fails when the HTML produced fewer non-blank lines than the plain text, or fewer
            // than 90% of its split pieces. Example: 20 plain pieces need at least 18 parsed
            // pieces.
            if (parsedCount < plainCount || splitNonBlankLines(joined).size() < splitNonBlankLines(plain).size() * 0.9) {
                return null;
            }
        }
        return new ParsedClipboard(bodyState, lines, joined);
    }

    /**
     * Splits text at every match of the pattern, the way Kotlin's split does with no limit. Text
     * without a match yields one piece, and n matches yield n+1 pieces. Only non-empty pieces that
     * do not fully match the blank pattern are kept.
     */
    public static final ArrayList splitNonBlankLines(String text) {
        Pattern pattern = Pattern.compile("");
        int from = 0;
        Matcher matcher = pattern.matcher(text);
        Iterable parts;
        if (!matcher.find()) {
            parts = kotlin.collections.CollectionsKt.listOf(text.toString());
        } else {
            ArrayList list = new ArrayList<>(10);
            do {
                // Each piece runs from the end of the previous match to the start of the current
                // one. The tail after the last match is added after the loop.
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

    /**
     * Returns the editor text with trailing whitespace trimmed, together with normalized HTML. The
     * HTML is null when the text is blank or when the HTML has no formatting tag or style
     * attribute.
     */
    public static kotlin.Pair toTextAndHtml(com.mohamedrejeb.richeditor.model.RichTextState bodyState) {
        String text = kotlin.text.StringsKt.trimEnd(bodyState.toText()).toString();
        String html = normalizeHtml(bodyState.toHtml());
        if (!kotlin.text.StringsKt.isBlank(text)) {
            // keep the HTML only when it carries formatting
            Pattern pattern = Pattern.compile("<(b|strong|i|em|u|s|strike|del|a|ul|ol|mark|h[1-6])\\b|style=", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            if (!pattern.matcher(html).find()) {
                html = null;
            }
        } else {
            html = null;
        }
        return new kotlin.Pair(text, html);
    }
}
