/*
 * Collects static helpers used across the mail app, grouped by topic rather than by one shared
 * flow: font-family XML parsing, tracing, list index checks, packing and clamping of layout
 * constraints, Compose crossfades and an HTML message WebView, plus small bridges for edge
 * effects, keys, the clipboard, coroutines and pointers. parseFontFamily relies on skipElement and
 * loadBase64Arrays. The constraint builders all pass through checkedConstraints into
 * createConstraints, which sizes fields with constraintWidthBits. CrossfadeContent builds a
 * transition and hands it to CrossfadeTransition. The file-level suppression lets the code
 * reference library declarations outside their normal visibility, such as EnumEntriesList.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import app.mail.ui.ConversationViewModel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Typeface
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.EdgeEffect
import androidx.activity.compose.BackHandler
import androidx.collection.MutableScatterMap
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.draganddrop.dragAndDropTarget
import androidx.compose.foundation.relocation.BringIntoViewParent
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.relocation.defaultBringIntoViewParent
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.core.view.WindowCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.html.renderMessageHtml
import app.mail3.Account
import app.mail3.AttachmentInfo
import app.mail3.AttachmentKind
import app.mail3.AuthType
import app.mail3.DraftState
import app.mail3.Identity
import app.mail3.MailMessage
import app.mail3.MailSettings
import app.mail3.NotificationLevel
import app.mail3.OutgoingMessage
import app.mail3.Rule
import app.mail3.RuleAction
import app.mail3.RuleField
import app.mail3.SecurityType
import app.mail3.ServerConfig
import app.mail3.Signature2
import app.mail3.SignatureLayout
import app.mail3.SortOrder
import app.mail3.SwipeAction
import app.mail3.Template
import app.theme.DefaultAccentColor
import app.theme.AppTheme
import app.theme.ColorScheme
import app.ui.AttachmentDropTarget
import app.ui.HtmlOptions
import app.ui.MailAppUi
import app.ui.settings.SettingsComponents
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.model.RichSpanStyle
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.regex.Matcher
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList
import kotlin.math.pow
import kotlin.text.MatcherMatchResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * A single shared instance; its only mutable state is the pair of tracing fields below, which the
 * helpers read and write without locking.
 */
object AppUtils {

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseFontFamily(parser: XmlResourceParser, resources: Resources): FontResourcesParserCompat.FamilyResourceEntry? {
        // Skips text, comments and other events until the first start tag; reaching END_DOCUMENT
        // first means the resource has no element, which throws below.
        var type: Int
        do {
            type = parser.next()
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
        if (type != XmlPullParser.START_TAG) {
            throw XmlPullParserException("No start tag found")
        }
        // require throws XmlPullParserException unless the parser sits on a font-family start tag,
        // so any other root element fails here.
        parser.require(XmlPullParser.START_TAG, null, "font-family")
        if (parser.name != "font-family") {
            skipElement(parser)
            return null
        }
        // Values are indexed into the FontFamily styleable and copied out before the array is
        // recycled; absent attributes take the given defaults, such as 1 for the fetch strategy
        // and 500 for the timeout.
        val array = resources.obtainAttributes(Xml.asAttributeSet(parser), androidx.core.R.styleable.FontFamily)
        val authority = array.getString(0)
        val providerPackage = array.getString(5)
        val query = array.getString(6)
        val certificatesRes = array.getResourceId(1, 0)
        val fetchStrategy = array.getInteger(3, 1)
        val fetchTimeout = array.getInteger(4, 500)
        val systemFontFamilyName = array.getString(7)
        array.recycle()
        // The provider form is chosen only when all three strings are present; if any one is
        // missing, the family is read as a list of font files instead, even when the others are
        // set.
        if (authority != null && providerPackage != null && query != null) {
            while (parser.next() != XmlPullParser.END_TAG) {
                skipElement(parser)
            }
            // A certificates resource id of 0 yields an empty list from loadBase64Arrays.
            val certificates = loadBase64Arrays(resources, certificatesRes)
            return FontResourcesParserCompat.ProviderResourceEntry(
                FontRequest(authority, providerPackage, query, certificates),
                fetchStrategy,
                fetchTimeout,
                systemFontFamilyName,
            )
        }
        val fonts = ArrayList<FontResourcesParserCompat.FontFileResourceEntry>()
        // Walks the family's direct children up to its end tag; events that are not start tags are
        // skipped, and unknown elements are passed over whole.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "font") {
                val fontArray =
                    resources.obtainAttributes(Xml.asAttributeSet(parser), androidx.core.R.styleable.FontFamilyFont)
                // Each font attribute is read from one index and falls back to a second index when
                // the first has no value; weight defaults to 400, and italic is true only when the
                // stored value equals 1.
                val fontWeight = fontArray.getInt(if (fontArray.hasValue(8)) 8 else 1, 400)
                val isItalic = 1 == fontArray.getInt(if (fontArray.hasValue(6)) 6 else 2, 0)
                val ttcIndexAttr = if (fontArray.hasValue(9)) 9 else 3
                val variationSettings = fontArray.getString(if (fontArray.hasValue(7)) 7 else 4)
                val ttcIndex = fontArray.getInt(ttcIndexAttr, 0)
                val fontAttr = if (fontArray.hasValue(5)) 5 else 0
                val resourceId = fontArray.getResourceId(fontAttr, 0)
                val filename = fontArray.getString(fontAttr)
                fontArray.recycle()
                // Consumes the font element's own children through its end tag, so the outer loop
                // resumes at the next sibling.
                while (parser.next() != XmlPullParser.END_TAG) {
                    skipElement(parser)
                }
                // A font element with no font value makes filename null, and the non-null
                // assertion then throws a NullPointerException.
                fonts.add(FontResourcesParserCompat.FontFileResourceEntry(filename!!, fontWeight, isItalic, variationSettings, ttcIndex, resourceId))
            } else {
                skipElement(parser)
            }
        }
        // A family with no usable font children returns null rather than an empty files entry.
        return if (fonts.isEmpty()) null else FontResourcesParserCompat.FontFamilyFilesResourceEntry(fonts.toTypedArray())
    }

    /**
     * Returns certificate sets as lists of decoded byte arrays; resId 0 or an empty typed array
     * gives an empty list.
     */
    fun loadBase64Arrays(res: Resources, resId: Int): List<List<ByteArray>> {
        if (resId == 0) {
            return emptyList()
        }
        val typedArray = res.obtainTypedArray(resId)
        try {
            if (typedArray.length() == 0) {
                return emptyList()
            }
            val result: MutableList<List<ByteArray>> = ArrayList()
            // The type of the first entry decides the layout of the whole array: a reference means
            // an array of string-array references, one set each; anything else means the resource
            // itself is one string array, giving a single set.
            if (typedArray.getType(0) == TypedValue.TYPE_REFERENCE) {
                for (i in 0 until typedArray.length()) {
                    val arrayId = typedArray.getResourceId(i, 0)
                    // Entries that resolve to id 0 are skipped, so the result can hold fewer sets
                    // than the array has entries.
                    if (arrayId != 0) {
                        val array = res.getStringArray(arrayId)
                        val signature: MutableList<ByteArray> = ArrayList()
                        for (entry: String in array) {
                            // Base64.decode throws IllegalArgumentException on malformed input,
                            // which propagates out after the finally block recycles the array.
                            signature.add(Base64.decode(entry, Base64.DEFAULT))
                        }
                        result.add(signature)
                    }
                }
            } else {
                val array = res.getStringArray(resId)
                val signature: MutableList<ByteArray> = ArrayList()
                for (entry: String in array) {
                    signature.add(Base64.decode(entry, Base64.DEFAULT))
                }
                result.add(signature)
            }
            return result
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Expects the parser to sit on a start tag and reads through its matching end tag by counting
     * depth; for <a><b/></a> starting on a: start b gives 2, end b gives 1, end a gives 0 and the
     * loop stops.
     */
    fun skipElement(parser: XmlResourceParser) {
        var depth = 1
        while (depth > 0) {
            val next = parser.next()
            if (next == XmlPullParser.START_TAG) {
                depth++
            } else if (next == XmlPullParser.END_TAG) {
                depth--
            }
        }
    }

    /**
     * Cached value of the trace tag field read by reflection; only meaningful once
     * isTagEnabledMethod has been set.
     */
    var traceTagApp = 0L

    /**
     * Cached reflective handle; null means the lookup has not yet succeeded, so the next call on
     * an older platform repeats it.
     */
    var isTagEnabledMethod: Method? = null

    fun isTraceEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Trace.isEnabled()
        }

        // Before Android Q there is no public call, so the hidden method and tag are looked up
        // once and then reused on later calls.
        return try {
            if (isTagEnabledMethod == null) {
                val traceClass = Trace::class.java
                // traceTagApp is assigned before the method lookup; if getMethod fails,
                // isTagEnabledMethod stays null and both lookups run again next time.
                traceTagApp = traceClass.getField("TRACE_TAG_APP").getLong(null)
                isTagEnabledMethod = traceClass.getMethod("isTagEnabled", Long::class.javaPrimitiveType!!)
            }
            isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
        } catch (x: Exception) {
            // Failures thrown inside isTagEnabled itself are rethrown unwrapped when they are
            // runtime exceptions, otherwise wrapped in a RuntimeException, instead of being
            // logged.
            if (x is InvocationTargetException) {
                val cause = x.cause
                if (cause is RuntimeException) {
                    throw cause
                } else {
                    throw RuntimeException(cause)
                }
            }
            // Any other reflection failure, such as a missing field or method, is logged verbosely
            // and reported as tracing disabled.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", x)
            false
        }
    }

    fun beginTraceSection(label: String) {
        // Trace.beginSection accepts at most 127 characters, so a 200-character label is cut to
        // its first 127.
        Trace.beginSection(if (label.length > 127) label.substring(0, 127) else label)
    }

    /**
     * Checks order first, then bounds: (5, 3) throws IllegalArgumentException even on an empty
     * list, while (0, 4) on a 3-element list throws IndexOutOfBoundsException. toIndex equal to
     * the size is allowed.
     */
    fun checkRange(list: List<*>, fromIndex: Int, toIndex: Int) {
        val size = list.size
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
        }
        if (fromIndex < 0) {
            throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
        }
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
        }
    }

    /**
     * Valid indices are 0 through size minus 1, so an empty list rejects every index.
     */
    fun checkIndex(index: Int, list: List<*>) {
        val size = list.size
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
        }
    }

    /**
     * Checks bounds before order, the reverse of checkRange: (-1, -5, 10) throws
     * IndexOutOfBoundsException here, whereas checkRange would throw IllegalArgumentException for
     * the same indices.
     */
    fun checkSubRange(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    /**
     * Rounds to one decimal place and prints it; NaN and infinities return fixed strings before
     * any arithmetic.
     */
    fun formatFloat(value: Float): String {
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) return if (value < 0) "-Infinity" else "Infinity"

        // decimals always evaluates to 1, so the multiplier is 10.
        val decimals = maxOf(1, 0)
        val multiplier = 10.0.pow(decimals).toFloat()
        val scaled = value * multiplier
        val truncated = scaled.toInt()
        // Rounds half up on the dropped fraction: 3.14159 scales to 31.4159, truncates to 31, the
        // fraction 0.4159 stays below 0.5, and the result is 3.1; 2.46 scales to 24.6 and becomes
        // 2.5.
        val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier

        return if (decimals > 0) {
            rounded.toString()
        } else {
            rounded.toInt().toString()
        }
    }

    /**
     * Builds an emoji font config from the first system-installed provider of the emoji font
     * intent, or returns null when there is none or its signatures cannot be read.
     */
    fun findEmojiFontProvider(context: Context): FontRequestEmojiCompatConfig? {
        val helper: DefaultEmojiCompatConfigHelper =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DefaultEmojiCompatConfigHelper_API28()
            } else {
                DefaultEmojiCompatConfigHelper()
            }

        val packageManager = context.packageManager
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
        // package manager is missing.
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")

        // First provider that belongs to a system app
        val fontProviderInfo =
            packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
                .firstNotNullOfOrNull { resolveInfo ->
                    resolveInfo.providerInfo?.takeIf {
                        // A provider is kept only when its application info exists and carries
                        // FLAG_SYSTEM; providers from other apps are ignored, and the first match
                        // ends the search.
                        val applicationInfo = it.applicationInfo
                        applicationInfo != null &&
                            (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                    }
                }

        val providerConfig: FontRequest? = fontProviderInfo?.let {
            try {
                val authority = it.authority
                val packageName = it.packageName
                // Signatures are read through the helper picked for the running API level; an
                // unknown package raises NameNotFoundException, caught below.
                val installedCerts = helper.getSigningSignatures(packageManager, packageName)

                val allCerts: MutableList<ByteArray> = ArrayList()
                installedCerts.forEach { cert -> allCerts.add(cert.toByteArray()) }

                // All signatures of the provider package form a single certificate set, wrapped in
                // a one-element list.
                FontRequest(authority, packageName, "emojicompat-emoji-font", listOf<List<ByteArray>>(allCerts))
            } catch (e: PackageManager.NameNotFoundException) {
                // The failure is logged with Log.wtf and the config becomes null instead of
                // propagating.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        }

        // Null when no system provider matched or the signature lookup failed.
        return providerConfig?.let { FontRequestEmojiCompatConfig(context, it) }
    }

    fun intsEqual(a: Int, b: Int) = a == b

    fun sameInts(a: Int, b: Int): Boolean = a == b

    /**
     * Approximates a cube root: the float's raw bits give a first estimate, then two Newton steps
     * refine it.
     */
    fun fastCbrt(x: Float): Float {
        val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
        // Newton step for y³ = x, written as y − (y − x/y²)/3; each step roughly doubles the
        // correct digits.
        val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
        return refined - (refined - x / (refined * refined)) * 0.33333334f
    }

    @Composable
    fun dragAndDropTarget(
        modifier: Modifier,
        onHover: (Int) -> Unit,
        onFiles: (List<AttachmentInfo>) -> Unit,
    ): Modifier {
        // Reads the controller from the composition local; the cast throws ClassCastException if
        // it is not a ConversationViewModel.
        val app = SettingsComponents.controllerLocal.current as ConversationViewModel
        // Remembered without keys, so the target keeps the onHover and onFiles lambdas from the
        // first composition.
        val target = remember { AttachmentDropTarget(onHover, app, onFiles) }
        // Accepts every drag session; filtering is left to the target.
        val shouldStart = remember { { _: DragAndDropEvent -> true } }
        return modifier.dragAndDropTarget(shouldStartDragAndDrop = shouldStart, target = target)
    }

    /**
     * Wraps the given array as EnumEntries without copying it in this code.
     */
    fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)

    /**
     * The first span's fullStyle when every span's fullStyle has the same class. Null for an empty list or on
     * the first mismatch.
     */
    internal fun commonRichStyle(spans: ArrayList<RichSpan>): RichSpanStyle? {
        var common: RichSpanStyle? = null
        for (span in spans) {
            if (common == null) {
                common = span.fullStyle
            } else if (common.javaClass != span.fullStyle.javaClass) {
                return null
            }
        }
        return common
    }

    /**
     * The style shared by all spans whose text is not empty. Each property that differs among them
     * becomes unspecified or null. Returns null when there is no such span.
     */
    internal fun commonSpanStyle(spans: ArrayList<RichSpan>): SpanStyle? {
        if (spans.isEmpty()) return null
        // When every span has empty text the index is -1, getOrNull returns null and the function
        // returns null.
        val index = spans.indexOfFirst { it.text.isNotEmpty() }
        val first = spans.getOrNull(index) ?: return null
        val style = first.fullSpanStyle

        var color = style.color
        var fontFamily = style.fontFamily
        var fontSize = style.fontSize
        var fontWeight = style.fontWeight
        var fontStyle = style.fontStyle
        var fontSynthesis = style.fontSynthesis
        var fontFeatureSettings = style.fontFeatureSettings
        var letterSpacing = style.letterSpacing
        var baselineShift = style.baselineShift
        var textGeometricTransform = style.textGeometricTransform
        var localeList = style.localeList
        var background = style.background
        var textDecoration = style.textDecoration
        var shadow = style.shadow

        // Starts after the first non-empty span; spans with empty text do not take part in the
        // comparison.
        for (span in spans.drop(index + 1)) {
            if (span.text.isEmpty()) continue
            val other = span.fullSpanStyle
            // Once a property mismatches it becomes unspecified or null and stays that way for the
            // rest of the loop.
            if (other.color != color) color = Color.Unspecified
            if (other.fontFamily != fontFamily) fontFamily = null
            if (other.fontSize != fontSize) fontSize = androidx.compose.ui.unit.TextUnit.Unspecified
            if (other.fontWeight != fontWeight) fontWeight = null
            if (other.fontStyle != fontStyle) fontStyle = null
            if (other.fontSynthesis != fontSynthesis) fontSynthesis = null
            if (other.fontFeatureSettings != fontFeatureSettings) fontFeatureSettings = null
            if (other.letterSpacing != letterSpacing) letterSpacing = androidx.compose.ui.unit.TextUnit.Unspecified
            if (other.baselineShift != baselineShift) baselineShift = null
            if (other.textGeometricTransform != textGeometricTransform) textGeometricTransform = null
            if (other.localeList != localeList) localeList = null
            if (other.background != background) background = Color.Unspecified
            val otherDecoration = other.textDecoration
            val currentDecoration = textDecoration
            // Keeps the smaller decoration when one contains the other: Underline plus LineThrough
            // against Underline gives Underline; Underline against LineThrough gives null, as does
            // a null on either side.
            textDecoration = if (otherDecoration != null && currentDecoration != null) {
                if (currentDecoration.contains(otherDecoration)) {
                    otherDecoration
                } else if (!otherDecoration.contains(currentDecoration)) {
                    null
                } else {
                    currentDecoration
                }
            } else {
                null
            }
            if (other.shadow != shadow) shadow = null
        }
        return SpanStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontSynthesis = fontSynthesis,
            fontFamily = fontFamily,
            fontFeatureSettings = fontFeatureSettings,
            letterSpacing = letterSpacing,
            baselineShift = baselineShift,
            textGeometricTransform = textGeometricTransform,
            localeList = localeList,
            background = background,
            textDecoration = textDecoration,
            shadow = shadow,
        )
    }

    fun getEdgeEffectDistance(effect: EdgeEffect): Float {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // EdgeEffect distance exists from Android S; older platforms report 0.
            return effect.distance
        }
        return 0f
    }

    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return effect.onPullDistance(deltaDistance, displacement)
        }
        // Before S there is no distance-based pull, so onPull is called and the full delta is
        // reported as consumed.
        effect.onPull(deltaDistance, displacement)
        return deltaDistance
    }

    /**
     * Wraps the native key code in a Compose Key and returns its packed key code.
     */
    fun keyEventToKey(keyEvent: KeyEvent): Long = Key(keyEvent.keyCode).keyCode

    /**
     * Returns null when the configuration does not hold the key.
     */
    fun <T> getValueOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? =
        config.getOrElseNullable(key) { null }

    // Values of KeyEventType: KeyDown = 2, KeyUp = 1, Unknown = 0
    fun toKeyAction(ev: KeyEvent): Int = when (ev.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    fun horizontalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /**
     * The saver restores the scroll position after activity recreation; a fresh state starts at
     * offset 0.
     */
    @Composable
    fun rememberInitialScrollState(): ScrollState =
        rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }

    /**
     * Packs min and max width and height into one Long. A value of Int.MAX_VALUE means an
     * unbounded maximum.
     */
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        // An unbounded maximum sizes its field by the minimum instead, so both dimensions get a
        // finite bit count.
        val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
        val heightBits = constraintWidthBits(heightValue)
        val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
        val widthBits = constraintWidthBits(widthValue)

        // Width and height together may use at most 31 bits; 255 for oversized values always
        // fails. Width 20000 (15 bits) with height 200000 (18 bits) totals 33 and throws.
        if (heightBits + widthBits > 31) {
            throw IllegalArgumentException(
                "Can't represent a width of $widthValue and height of $heightValue in Constraints"
            )
        }

        // Stored off by one, so that Int.MAX_VALUE (infinity) becomes 0
        val maxWidthValue = (maxWidth + 1).let { it and (it shr 31).inv() }
        // Stored plus one: Int.MAX_VALUE + 1 wraps to Int.MIN_VALUE, shr 31 gives -1, its inverse
        // is 0 and the field becomes 0; for 50 the value is 51, shr 31 gives 0, and the mask keeps
        // 51.
        val maxHeightValue = (maxHeight + 1).let { it and (it shr 31).inv() }

        // Maps the width field size to a two-bit code: 13 bits to 0, 15 to 1, 16 to 2, 18 to 3.
        val focus = when (widthBits) {
            13 -> 0
            18 -> 3
            15 -> 1
            16 -> 2
            else -> 0
        }

        // Derives the extra shift for the height fields from the code: 0 gives 0, 1 gives 2, 2
        // gives 3 and 3 gives 5.
        val heightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)

        // Code sits in bits 0–1, minWidth from bit 2, minHeight from bit 15 plus the offset,
        // maxWidth plus one from bit 33 and maxHeight plus one from bit 46 plus the offset; (0,
        // 100, 0, 200) puts 101 at bit 33 and 201 at bit 46.
        return (maxWidthValue.toLong() shl 33) or
            (focus.toLong() or (minWidth.toLong() shl 2)) or
            (minHeight.toLong() shl (heightOffset + 15)) or
            (maxHeightValue.toLong() shl (heightOffset + 46))
    }

    /**
     * Shifts all bounds by dx and dy, clamping at 0 and leaving unbounded maxima unbounded: width
     * 10..50 with dx -20 becomes 0..30, and with dx -60 becomes 0..0.
     */
    fun offsetConstraints(dx: Int, dy: Int, constraints: Long): Long {
        val c = Constraints(constraints)
        val minWidth = maxOf(c.minWidth + dx, 0)
        val maxWidth = if (c.maxWidth == Constraints.Infinity) {
            Constraints.Infinity
        } else {
            maxOf(c.maxWidth + dx, 0)
        }

        val minHeight = maxOf(c.minHeight + dy, 0)
        val maxHeight = if (c.maxHeight == Constraints.Infinity) {
            Constraints.Infinity
        } else {
            maxOf(c.maxHeight + dy, 0)
        }

        return checkedConstraints(minWidth, maxWidth, minHeight, maxHeight)
    }

    /**
     * Clamps into the constraint's height range: with 20..100, a height of 150 becomes 100 and 5
     * becomes 20.
     */
    fun constrainHeight(constraints: Long, height: Int): Int {
        val c = Constraints(constraints)
        return height.coerceIn(c.minHeight, c.maxHeight)
    }

    fun constrainWidth(constraints: Long, width: Int): Int {
        val c = Constraints(constraints)
        return width.coerceIn(c.minWidth, c.maxWidth)
    }

    /**
     * The size Long carries width in its high 32 bits and height in its low 32; each is clamped to
     * its own range.
     */
    fun constrainSize(constraints: Long, size: Long): IntSize {
        val c = Constraints(constraints)
        return IntSize(
            (size shr 32).toInt().coerceIn(c.minWidth, c.maxWidth),
            (size and 0xffffffffL).toInt().coerceIn(c.minHeight, c.maxHeight),
        )
    }

    /**
     * Clamps every bound of the second constraints into the ranges of the first: widths 50..200
     * inside 0..100 become 50..100.
     */
    fun mergeConstraints(first: Long, second: Long): Long {
        val outer = Constraints(first)
        val inner = Constraints(second)
        return checkedConstraints(
            inner.minWidth.coerceIn(outer.minWidth, outer.maxWidth),
            inner.maxWidth.coerceIn(outer.minWidth, outer.maxWidth),
            inner.minHeight.coerceIn(outer.minHeight, outer.maxHeight),
            inner.maxHeight.coerceIn(outer.minHeight, outer.maxHeight),
        )
    }

    /**
     * Returns the smallest field size of 13, 15, 16 or 18 bits below whose limit the value falls,
     * or 255 when none fits, which createConstraints then rejects.
     */
    fun constraintWidthBits(size: Int): Int {
        return when {
            size < (1 shl 13) - 1 -> 13
            size < (1 shl 15) - 1 -> 15
            size < (1 shl 16) - 1 -> 16
            size < (1 shl 18) - 1 -> 18
            else -> 255
        }
    }

    /**
     * Each require throws IllegalArgumentException with its message before anything is packed.
     */
    fun checkedConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
        require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
        require(minWidth >= 0 && minHeight >= 0) { "minWidth($minWidth) and minHeight($minHeight) must be >= 0" }

        return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
    }

    /**
     * Minima are always 0; flag bit 2 makes the width unbounded and flag bit 8 the height,
     * ignoring the given maximum.
     */
    fun constraintsFromMax(maxWidth: Int, maxHeight: Int, flags: Int): Long {
        return checkedConstraints(
            minWidth = 0,
            maxWidth = if ((flags and 2) != 0) Constraints.Infinity else maxWidth,
            minHeight = 0,
            maxHeight = if ((flags and 8) != 0) Constraints.Infinity else maxHeight
        )
    }

    /**
     * Asks the nearest bring-into-view responder, or the default parent when none exists, to show
     * the given rect of this node; a detached node does nothing.
     */
    suspend fun bringIntoView(node: DelegatableNode, rect: Rect?) {
        if (!node.node.isAttached) return
        val coordinates = node.requireLayoutCoordinates()
        val parent: BringIntoViewParent? =
            if (!node.node.isAttached) {
                null
            } else {
                (node.findNearestAncestor(BringIntoViewResponderNode.TraverseKey) as BringIntoViewParent?) ?: node.defaultBringIntoViewParent()
            }
        // A null rect means the node's whole bounds, computed lazily from its current size.
        parent?.bringChildIntoView(coordinates) { rect ?: coordinates.size.toSize().toRect() }
    }

    // The modifier and label arguments are not applied.
    @Composable
    fun CrossfadeContent(
        target: Boolean,
        modifier: Modifier,
        animationSpec: FiniteAnimationSpec<Float>,
        label: String,
        content: @Composable (Boolean) -> Unit,
    ) {
        // The transition label is fixed here, independent of the label argument.
        val transition = updateTransition(target, label = "Crossfade")
        CrossfadeTransition(transition, Modifier, animationSpec, null, content)
    }

    @Composable
    fun <T> CrossfadeTransition(
        transition: Transition<T>,
        modifier: Modifier,
        animationSpec: FiniteAnimationSpec<Float>,
        contentKey: ((T) -> Any?)?,
        content: @Composable (T) -> Unit,
    ) {
        // Holds every state still on screen, in insertion order, starting with the transition's
        // current state.
        val currentlyVisible = remember { mutableStateListOf<T>().apply { add(transition.currentState) } }
        val contentMap = remember { MutableScatterMap<T, @Composable () -> Unit>() }
        // Once the transition has settled, all states except the target are dropped and the
        // content map is cleared so it is rebuilt for the single survivor.
        if (transition.currentState == transition.targetState) {
            if (currentlyVisible.size != 1 || currentlyVisible[0] != transition.targetState) {
                currentlyVisible.removeAll { it != transition.targetState }
                contentMap.clear()
            }
        }
        // A new target is appended, or an equal entry is replaced, and content lambdas are rebuilt
        // for every visible state.
        if (!contentMap.contains(transition.targetState)) {
            val index = currentlyVisible.indexOfFirst { it == transition.targetState }
            if (index == -1) {
                currentlyVisible.add(transition.targetState)
            } else {
                currentlyVisible[index] = transition.targetState
            }
            contentMap.clear()
            for (i in 0 until currentlyVisible.size) {
                val stateForContent = currentlyVisible[i]
                // Each lambda captures its own state and fades it in or out with the shared
                // transition.
                contentMap[stateForContent] = {
                    val alpha by transition.animateFloat(transitionSpec = { animationSpec }) {
                        // Opacity is 1 for the state the transition is heading to and 0 for the
                        // rest; going from false to true, both render while false fades out and
                        // true fades in.
                        if (it == stateForContent) 1f else 0f
                    }
                    Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                        content(stateForContent)
                    }
                }
            }
        }
        // Later states draw on top; key ties each state's composition to that state so its content
        // survives list changes.
        Box(modifier) {
            for (i in 0 until currentlyVisible.size) {
                val stateForContent = currentlyVisible[i]
                key(stateForContent) {
                    contentMap[stateForContent]?.invoke()
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun AttachmentPicker(
        account: MailMessage?,
        info: AttachmentInfo,
        open: () -> Unit,
        save: (AttachmentInfo) -> Unit,
        onDismissRequest: (() -> Unit)?,
        content: @Composable () -> Unit,
    ) {
        content()
    }

    @Composable
    @JvmStatic
    fun AppBackHandler(enabled: Boolean = true, onBack: () -> Unit) {
        // Delegates to the activity BackHandler; when enabled is false, back presses are not
        // intercepted.
        BackHandler(enabled, onBack)
    }

    @Composable
    @JvmStatic
    fun HtmlMessageView(html: String, dark: Boolean) {
        // The cast throws ClassCastException when the controller local holds another type.
        val app = SettingsComponents.controllerLocal.current as ConversationViewModel
        val theme = AppTheme.localColors.current as ColorScheme
        // Messages are darkened only in a dark theme with the darkMessages setting on.
        val darken = theme.dark && app.settings.darkMessages
        val density = LocalDensity.current
        // Undarkened messages in a dark theme are shown on a light card
        val onLightCard = theme.dark && !darken
        // The HTML is rendered again only when the source, density, card mode or dark flag
        // changes.
        val document = remember(html, density, onLightCard, dark) {
            renderMessageHtml(html, dark, HtmlOptions(density, onLightCard))
        }
        // Keying on dark rebuilds this subtree when the flag flips, so a new WebView is created
        // and the old one released.
        key(dark) {
            val modifier = Modifier.fillMaxWidth(1f).then(
                if (onLightCard) {
                    // The light card is clipped to rounded corners with a white background.
                    Modifier.clip(RoundedCornerShape(8)).background(Color.White, RectangleShape)
                } else {
                    Modifier
                }
            )
            // The factory lambda is rebuilt only when app or dark changes.
            val factory = remember(app, dark) { { context: Context -> WebView(context) } }
            // Releasing destroys the WebView so it does not outlive its place in the composition.
            val onRelease = remember { { view: WebView -> view.destroy() } }
            // Rebuilt when darken or the document changes, so the WebView gets the new setting and
            // reloads the document.
            val update = remember(darken, document) {
                { view: WebView ->
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(view.settings, darken)
                    }
                    // Loads the rendered document with a null base URL and no history URL, as
                    // UTF-8 HTML.
                    view.loadDataWithBaseURL(null, document, "text/html", "utf-8", null)
                }
            }
            AndroidView(
                factory = factory,
                modifier = modifier,
                onReset = null,
                onRelease = onRelease,
                update = update,
            )
        }
    }

    /**
     * From Android R the decor stops fitting system windows; older versions set layout flags
     * instead.
     */
    fun drawBehindSystemBars(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            val decorView = window.decorView
            // The flags are ORed onto the current visibility, so any flags already set stay in
            // place.
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    @Composable
    @JvmStatic
    fun MailAppRoot(app: ConversationViewModel) {
        MailAppUi(app)
    }

    @Composable
    @JvmStatic
    fun ToolbarItems(items: () -> Any?, content: @Composable () -> Unit) {
        content()
    }

    /**
     * Puts the raw bits of val1 in the high 32 bits and val2 in the low 32; the mask stops a
     * negative val2 from sign-extending over val1. packFloats(1f, 2f) gives 0x3F80000040000000.
     */
    fun packFloats(val1: Float, val2: Float): Long {
        return (val1.toRawBits().toLong() shl 32) or
            (val2.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Throwable.addSuppressed throws IllegalArgumentException when a throwable is added to itself,
     * so that case is skipped.
     */
    fun addSuppressedSafe(e: Throwable, exception: Throwable) {
        if (e !== exception) {
            e.addSuppressed(exception)
        }
    }

    /**
     * Returns the limit for the other dimension from the size of this one; larger sizes give
     * smaller limits: 100 gives 0x3FFFE, 10000 gives 0xFFFE, and 0x3FFFF or more throws.
     */
    fun constraintMax(size: Int): Int {
        return when {
            size < 0x1FFF -> 0x3FFFE
            size < 0x7FFF -> 0xFFFE
            size < 0xFFFF -> 0x7FFE
            size < 0x3FFFF -> 0x1FFE
            else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
        }
    }

    /**
     * Matcher.find(offset) resets the matcher and searches from offset; null means no match at or
     * after it.
     */
    fun findMatch(matcher: Matcher, offset: Int, content: CharSequence): MatchResult? {
        if (!matcher.find(offset)) {
            return null
        }

        return MatcherMatchResult(matcher, content)
    }

    fun loadTypeface(font: ResourceFont, context: Context): Typeface {
        // A restricted context leaves the typeface null, and the non-null assertion then throws a
        // NullPointerException.
        val typeface = if (context.isRestricted) null else ResourcesCompat.getFont(context, font.resId)
        return typeface!!
    }

    /**
     * Returning Nothing lets callers use these as expressions that never complete normally.
     */
    fun throwIllegalArgument(message: String): Nothing {
        throw IllegalArgumentException(message)
    }

    fun throwIllegalState(message: String): Nothing {
        throw IllegalStateException(message)
    }

    fun throwIllegalStateError(message: String): Nothing {
        throw IllegalStateException(message)
    }

    suspend fun produceAwaitClose(scope: ProducerScope<*>, block: () -> Unit) {
        // Only the producer's own coroutine may call this; elsewhere check throws
        // IllegalStateException.
        check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
        try {
            // Suspends until the channel is closed, when the close handler resumes it, or until
            // the coroutine is cancelled.
            suspendCancellableCoroutine<Unit> { cont ->
                scope.invokeOnClose { cont.resume(Unit) }
            }
        } finally {
            // Runs the cleanup in finally, so it also runs on cancellation.
            block()
        }
    }

    @JvmStatic
    fun getClipboardHtml(cm: ClipboardManager): String? {
        // Null when there is no clip, no items or no text/html type in its description.
        val clip = cm.nativeClipboard.primaryClip ?: return null
        if (clip.itemCount != 0 && clip.description.hasMimeType("text/html")) {
            // Joins the HTML of every item, skipping items without HTML; if none have any, the
            // result is an empty string.
            return (0 until clip.itemCount)
                .mapNotNull { clip.getItemAt(it).htmlText }
                .joinToString("")
        }
        return null
    }

    // Waits until all pointers are up, consuming every change on the way.
    suspend fun AwaitPointerEventScope.consumeUntilUp() {
        // The body runs before the condition, so at least one event is awaited and consumed even
        // when no pointer is pressed at the time of the call.
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            event.changes.fastForEach { it.consume() }
        } while (event.changes.fastAny { it.pressed })
    }
}
