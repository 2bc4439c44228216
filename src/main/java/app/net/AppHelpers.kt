@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.net

import androidx.compose.foundation.text.ceilToIntPx
import kotlin.math.roundToInt
import androidx.compose.ui.text.TextRange
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Trace
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.EdgeEffect
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.toArgb
import app.mail3.copy
import kotlinx.coroutines.launch
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import app.lorlaro.mail.MailApp
import app.lorlaro.mail.PushService
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.BitSet
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import n.F0_2
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.ui.settings.Y_2
import app.settings.e1_2
import app.mail.ui.ConversationViewModel

abstract class AppHelpers {

    abstract fun onError(error: Throwable)

    abstract fun onUpdate(value: androidx.emoji2.text.MetadataRepo)

    abstract fun setFlag(value: Boolean)

    abstract fun setSecondaryFlag(value: Boolean)

    companion object {
        @JvmStatic
        fun toPreview(spec: j2.o_2): j2.j_2 {
            return j2.j_2(spec.a_3, spec.t)
        }

        @JvmStatic
        fun pairOf(first: Any?, second: Any?): Pair<Any?, Any?> {
            return kotlin.Pair(first, second)
        }


        @JvmStatic
        fun toSingletonList(element: Any?): List<Any?> {
            val list: List<Any?> = Collections.singletonList(element)
            return list
        }

        @JvmStatic
        fun shadow(
            modifier: androidx.compose.ui.Modifier, elevation: Float, shape: androidx.compose.foundation.shape.RoundedCornerShape, ambientColor: Long, spotColor: Long, flags: Int
        ): androidx.compose.ui.Modifier {
            val clip = elevation.compareTo(0f) > 0
            val ambient = if ((flags and 8) != 0) androidx.compose.ui.graphics.DefaultShadowColor.value.toLong() else ambientColor
            val spot = if ((flags and 0x10) != 0) androidx.compose.ui.graphics.DefaultShadowColor.value.toLong() else spotColor
            return if (elevation.compareTo(0f) <= 0 && !clip) {
                modifier
            } else {
                modifier.then(ShadowGraphicsLayerElement(androidx.compose.ui.unit.Dp(elevation), shape, clip, androidx.compose.ui.graphics.Color(ambient.toULong()), androidx.compose.ui.graphics.Color(spot.toULong())))
            }
        }

        @JvmStatic
        fun roundOffset(offset: Long): Long {
            val high = Math.round(androidx.compose.ui.geometry.Offset(offset).x)
            // The mask keeps a negative low value from filling the high half with sign bits.
            // packTwoInts(1, -1) gives 0x00000001FFFFFFFF; without the mask the result would be
            // -1.
            return Math.round(androidx.compose.ui.geometry.Offset(offset).y).toLong() and 4294967295L or (high.toLong() shl 32)
        }

        @JvmStatic
        fun layoutRichSpan(
            builder: androidx.compose.ui.text.AnnotatedString.Builder,
            state: com.mohamedrejeb.richeditor.model.RichTextState,
            richSpan: com.mohamedrejeb.richeditor.model.RichSpan,
            startIndex: Int,
            onSpan: (com.mohamedrejeb.richeditor.model.RichSpan) -> Unit
        ): Int {
            // The style is pushed before any text is appended and popped in finally. Children
            // therefore inherit it, and a thrown exception still closes it.
            val token = builder.pushStyle(richSpan.spanStyle.merge(richSpan.richSpanStyle.spanStyle.invoke(state.config) as androidx.compose.ui.text.SpanStyle))
            try {
                // The range covers only the span's own text, as [start, start + length). For text
                // "ab" at 0 with a child "cd", the parent gets 0..2, the child gets 2..4, and the
                // call returns 4.
                richSpan.textRange = TextRange(startIndex, richSpan.text.length + startIndex)
                builder.append(richSpan.text)
                richSpan.richSpanStyle.run { builder.appendCustomContent(state) }
                // Spans of kind com.mohamedrejeb.richeditor.model.RichSpanStyle.Default are styled but never reported to onSpan.
                if (richSpan.richSpanStyle !is com.mohamedrejeb.richeditor.model.RichSpanStyle.Default) {
                    onSpan.invoke(richSpan)
                }
                var end = startIndex + richSpan.text.length
                val children = richSpan.children
                val size = children.size
                for (position in 0 until size) {
                    end = layoutRichSpan(builder, state, children.get(position) as com.mohamedrejeb.richeditor.model.RichSpan, end, onSpan)
                }
                return end
            } finally {
                builder.pop(token)
            }
        }

        // Appends only the selected part of the span tree.
        @JvmStatic
        fun measureRichSpan(
            builder: androidx.compose.ui.text.AnnotatedString.Builder, richSpan: com.mohamedrejeb.richeditor.model.RichSpan, startIndex: Int, selection: Long, richTextConfig: com.mohamedrejeb.richeditor.model.RichTextConfig
        ): Int {
            val token = builder.pushStyle(richSpan.spanStyle.merge(richSpan.richSpanStyle.spanStyle.invoke(richTextConfig) as androidx.compose.ui.text.SpanStyle))
            try {
                richSpan.textRange = TextRange(startIndex, richSpan.text.length + startIndex)
                val collapsed = TextRange(selection).collapsed
                // The same overlap test as in mergeRichSpans. For a span "hello" at 10 with a
                // selection of 12..20, only "llo" is appended.
                if (!collapsed && TextRange(selection).min < richSpan.text.length + startIndex && TextRange(selection).max > startIndex) {
                    val substring: String = richSpan.text.substring(
                        Math.max(0, TextRange(selection).min - startIndex),
                        Math.min(TextRange(selection).max - startIndex, richSpan.text.length)
                    )
                    builder.append(substring)
                }
                // The end still moves by the full span length, so the children's positions match
                // the full text even though only part of it was appended.
                var end = startIndex + richSpan.text.length
                val children = richSpan.children
                val size = children.size
                for (position in 0 until size) {
                    end = measureRichSpan(builder, children.get(position) as com.mohamedrejeb.richeditor.model.RichSpan, end, selection, richTextConfig)
                }
                return end
            } finally {
                builder.pop(token)
            }
        }

        // Re-lays out the spans over the new text, highlights the selection and merges equal neighbours.
        @JvmStatic
        fun mergeRichSpans(
            builder: androidx.compose.ui.text.AnnotatedString.Builder,
            state: com.mohamedrejeb.richeditor.model.RichTextState,
            parent: com.mohamedrejeb.richeditor.model.RichSpan?,
            richSpanList: MutableList<com.mohamedrejeb.richeditor.model.RichSpan>,
            startIndex: Int,
            text: String,
            selection: Long,
            onSpan: (com.mohamedrejeb.richeditor.model.RichSpan) -> Unit
        ): Int {
            // Removals are deferred to after the loop so the positions read while iterating still
            // match the list; each recorded position is the later span of a merged pair.
            val removedPositions: ArrayList<Int> = ArrayList()
            val size = richSpanList.size
            var previous: com.mohamedrejeb.richeditor.model.RichSpan? = parent
            var index = startIndex
            var position = 0
            while (position < size) {
                val richSpan: com.mohamedrejeb.richeditor.model.RichSpan = richSpanList.get(position)
                val token = builder.pushStyle(richSpan.spanStyle.merge(richSpan.richSpanStyle.spanStyle.invoke(state.config) as androidx.compose.ui.text.SpanStyle))
                try {
                    // Only the text is taken from text; each span keeps its old length. The span
                    // lengths plus their children must therefore add up to the new text from
                    // startIndex, or substring throws.
                    val spanText: String = text.substring(index, richSpan.text.length + index)
                    richSpan.text = spanText
                    richSpan.textRange = TextRange(index, spanText.length + index)
                    val collapsed = TextRange(selection).collapsed
                    // A span overlaps the selection when the selection starts before the span's
                    // end and ends after the span's start. A collapsed selection never highlights
                    // anything.
                    if (!collapsed && TextRange(selection).min < richSpan.text.length + index && TextRange(selection).max > index) {
                        // The span text is split into before, selected and after. For a span
                        // "hello" at index 10 with a selection of 12..14, this gives "he", "ll"
                        // and "o".
                        val before: String = if (TextRange(selection).min > index) {
                            richSpan.text.substring(0, TextRange(selection).min - index)
                        } else {
                            ""
                        }
                        val selected: String = richSpan.text.substring(
                            Math.max(0, TextRange(selection).min - index),
                            Math.min(TextRange(selection).max - index, richSpan.text.length)
                        )
                        val after: String = if (TextRange(selection).max - index < richSpan.text.length) {
                            richSpan.text.substring(TextRange(selection).max - index)
                        } else {
                            ""
                        }
                        builder.append(before)
                        // The highlight style wraps only the selected part and is popped in
                        // finally, so the text appended after it comes back to the span's own
                        // style.
                        val highlight = builder.pushStyle(
                            androidx.compose.ui.text.SpanStyle(
                                background = androidx.compose.ui.graphics.Color.Transparent
                            )
                        )
                        try {
                            builder.append(selected)
                        } finally {
                            builder.pop(highlight)
                        }
                        builder.append(after)
                    } else {
                        builder.append(spanText)
                    }
                    richSpan.richSpanStyle.run { builder.appendCustomContent(state) }
                    if (richSpan.richSpanStyle !is com.mohamedrejeb.richeditor.model.RichSpanStyle.Default) {
                        onSpan.invoke(richSpan)
                    }
                    // Children are laid out right after the span's own text. The returned index
                    // becomes the start of the next sibling.
                    index = mergeRichSpans(
                        builder, state, richSpan, richSpan.children, index + richSpan.text.length, text, selection, onSpan
                    )
                } finally {
                    builder.pop(token)
                }
                // A span is folded into the previous sibling only when both are leaves with equal
                // style and kind. The previous one absorbs the text and stretches its range to
                // this span's end, so a chain of equal leaves collapses into one.
                val last = previous
                if (last != null && last.spanStyle == richSpan.spanStyle && last.richSpanStyle == richSpan.richSpanStyle && last.children.isEmpty()
                    && richSpan.children.isEmpty()
                ) {
                    last.text = last.text + richSpan.text
                    last.textRange = TextRange(last.textRange.min, richSpan.textRange.max)
                    removedPositions.add(position)
                } else {
                    // A span that was not merged becomes the new merge target. After a merge the
                    // target stays the same, so three equal leaves in a row end up as one.
                    previous = richSpan
                }
                position++
            }
            for (removed in removedPositions.reversed()) {
                richSpanList.removeAt((removed as Number).toInt())
            }
            // A parent with no text and exactly one child takes over that child's style, kind,
            // text, range and children. This removes a needless nesting level.
            if (parent != null && parent.text.length == 0 && richSpanList.size == 1) {
                val only = richSpanList.single() as com.mohamedrejeb.richeditor.model.RichSpan
                parent.spanStyle = parent.spanStyle.merge(only.spanStyle)
                parent.richSpanStyle = only.richSpanStyle
                parent.text = only.text
                parent.textRange = only.textRange
                val children = parent.children
                children.clear()
                children.addAll(only.children)
            }
            // Returns the index just past this list and all its descendants.
            return index
        }

        @JvmStatic
        fun getParcelableCompat(
            key: String,
            bundle: Bundle
        ): Any? {
            // Below API 34, any value that is not an androidx.activity.result.ActivityResult is returned as null instead of failing
            // with a cast error later.
            if (Build.VERSION.SDK_INT >= 34) {
                return bundle.getParcelable(key, androidx.activity.result.ActivityResult::class.java)
            }
            val parcelable: Parcelable? = bundle.getParcelable<Parcelable>(key)
            return if (!androidx.activity.result.ActivityResult::class.java.isInstance(parcelable)) null else parcelable
        }

        @JvmStatic
        fun getParentActivityName(activity: Activity): String? {
            try {
                val componentName: ComponentName = activity.componentName
                val activityInfo: ActivityInfo = activity.packageManager.getActivityInfo(
                    componentName, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
                )
                // The declared parent activity is used first. Failing that, the support meta-data
                // is used, where a leading '.' is relative to the package: ".Main" becomes the
                // package name followed by ".Main".
                var parentActivityName: String? = activityInfo.parentActivityName
                if (parentActivityName == null) {
                    val metaData: BaseBundle? = activityInfo.metaData
                    if (metaData != null) {
                        val parentActivity = metaData.getString("android.support.PARENT_ACTIVITY")
                        if (parentActivity != null) {
                            parentActivityName = if (parentActivity.get(0) == '.') {
                                activity.packageName + parentActivity
                            } else {
                                parentActivity
                            }
                        }
                    }
                }
                return parentActivityName
            } catch (e: PackageManager.NameNotFoundException) {
                // An activity that is not in the package manifest is reported as an illegal
                // argument.
                throw IllegalArgumentException(e)
            }
        }

        @JvmStatic
        fun runWithErrorReporting(
            block: suspend kotlinx.coroutines.AbstractCoroutine<Any?>.() -> Any?,
            receiver: kotlinx.coroutines.AbstractCoroutine<Any?>,
            completion: kotlinx.coroutines.AbstractCoroutine<Any?>
        ) {
            try {
                // If starting the coroutine throws, the completion is resumed with the failure and
                // the exception is rethrown. The caller sees the error both ways.
                block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(kotlin.Unit), null)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        // First value in the high 32 bits, second in the low 32 bits.
        @JvmStatic
        fun packTwoInts(high: Int, low: Int): Long {
            return low.toLong() and 4294967295L or (high.toLong() shl 32)
        }

        @JvmStatic
        fun applyForegroundColor(
            spannable: Spannable,
            color: Long,
            start: Int,
            end: Int
        ) {
            // A color value of 16 adds no span. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
            // inserted at either edge is not colored.
            if (color != 16L) {
                spannable.setSpan(ForegroundColorSpan(androidx.compose.ui.graphics.Color(color.toULong()).toArgb()), start, end, 33)
            }
        }

        @JvmStatic
        fun getOrCreateTagHolder(view: View): androidx.customview.poolingcontainer.PoolingContainerListenerHolder {
            // The holder is created once and stored on the view, so later calls return the same
            // instance.
            var tag = view.getTag(androidx.customview.poolingcontainer.R.id.pooling_container_listener_holder_tag) as androidx.customview.poolingcontainer.PoolingContainerListenerHolder?
            if (tag == null) {
                tag = androidx.customview.poolingcontainer.PoolingContainerListenerHolder()
                view.setTag(androidx.customview.poolingcontainer.R.id.pooling_container_listener_holder_tag, tag)
            }
            return tag
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts radix 2 through 36 inclusive.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    StringBuilder("radix " + radix + " was not in valid range ").append(IntRange(2, 36)).toString()
                )
            }
        }

        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int {
            // Returns a 5-bit field in 0..31. For value 0b10100000 and shift 5, the result is 5.
            return (value shr shift) and 31
        }

        @JvmStatic
        fun newActionScope(
            action: kotlin.jvm.functions.Function2,
            callback: kotlin.jvm.functions.Function1
        ): I.u_2 {
            val wrapped = K_2(action, 10)
            Z.o_2.a
            return I.u_2(wrapped, callback)
        }

        // Builds the work database and creates the default schedulers.
        @JvmStatic
        fun createWorkManagerImpl(
            context: Context,
            configuration: androidx.work.Configuration
        ): androidx.work.impl.WorkManagerImpl {
            val executorService: Executor = configuration.executor
            val taskExecutor = androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(executorService)
            val applicationContext = context.applicationContext
            val serialExecutor = taskExecutor.serialTaskExecutor
            // A boolean resource chooses between an in-memory database and the named file
            // database.
            val inMemory = context.resources.getBoolean(androidx.work.R.bool.workmanager_test_configuration)
            val clock = configuration.clock
            val database = WorkDatabase.create(applicationContext, serialExecutor, clock, inMemory)
            val trackers = androidx.work.impl.constraints.trackers.Trackers(context.applicationContext, taskExecutor)
            val processor = androidx.work.impl.Processor(context.applicationContext, configuration, taskExecutor, database)
            val systemJobScheduler = androidx.work.impl.background.systemjob.SystemJobScheduler(context, database, configuration)
            // SystemJobService is enabled before the scheduler list is built, so jobs can be
            // delivered to it.
            androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
            androidx.work.Logger.get().debug(androidx.work.Logger.tagWithPrefix("Schedulers"), "Created SystemJobScheduler and enabled SystemJobService")
            val schedulers = listOf<androidx.work.impl.Scheduler>(
                    systemJobScheduler,
                    androidx.work.impl.background.greedy.GreedyScheduler(context, configuration, trackers, processor, androidx.work.impl.WorkLauncherImpl(processor, taskExecutor), taskExecutor)
            )
            return androidx.work.impl.WorkManagerImpl(
                context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers
            )
        }

        @JvmField
        var traceTagApp: Long = 0L

        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // Below API 29 the hidden method is found through reflection once and kept in the
            // static fields. The first call pays the lookup cost.
            if (Build.VERSION.SDK_INT >= 29) {
                return Trace.isEnabled()
            }
            var enabled: Boolean
            try {
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // Errors thrown by isTagEnabled itself are rethrown, unwrapped when they are
                // runtime exceptions. Only lookup or access failures are logged and reported as
                // disabled.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                enabled = false
            }
            return enabled
        }

        @JvmStatic
        fun resolveTextDirection(locales: androidx.compose.ui.text.font.FontWeight, flags: Int): Int {
            val index = locales.compareTo(androidx.compose.ui.text.font.FontWeight.W600)
            // Bit 0 is set when the locale is found and bit 1 when flag 1 is set, giving 0, 1, 2
            // or 3.
            var result = 0
            val found = index >= 0
            val flagSet = flags == 1
            if (flagSet && found) {
                result = 3
            } else if (found) {
                result = 1
            } else if (flagSet) {
                result = 2
            }
            return result
        }

        @JvmStatic
        fun buildDefaultListFormat(): kotlin.collections.builders.ListBuilder<Any?> {
            return kotlin.collections.builders.ListBuilder(10)
        }

        @JvmStatic
        fun finishBuilder(builder: kotlin.collections.builders.ListBuilder<Any?>): List<Any?> {
            return builder.build()
        }

        @JvmStatic
        fun computeConstraints(constraints: Long, wrap: Boolean, mode: Int, intrinsicWidth: Float): Long {
            // The width stays unbounded unless wrapping or mode 2 applies and the incoming
            // constraints have a bounded width.
            var maxWidth = if (!wrap && mode != 2 || !androidx.compose.ui.unit.Constraints(constraints).hasBoundedWidth) {
                Int.MAX_VALUE
            } else {
                androidx.compose.ui.unit.Constraints(constraints).minWidth
            }
            // When min and max width differ, the intrinsic width is clamped into that range.
            if (androidx.compose.ui.unit.Constraints(constraints).maxWidth != maxWidth) {
                maxWidth = intrinsicWidth.ceilToIntPx().coerceIn(androidx.compose.ui.unit.Constraints(constraints).maxWidth, maxWidth)
            }
            val maxHeight = androidx.compose.ui.unit.Constraints(constraints).maxHeight
            // The minimum width is always 0, and the height limit is derived from the chosen width.
            return androidx.compose.ui.unit.Constraints.fitPrioritizingWidth(0, maxWidth, 0, maxHeight).value
        }

        @JvmStatic
        fun isWhitespaceOrSpace(ch: Char): Boolean {
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }

        @JvmStatic
        fun regionMatchesChar(
            first: Char,
            second: Char,
            ignoreCase: Boolean
        ): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            // Both upper and lower case are compared because some characters do not map one to one
            // between cases.
            return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        @Throws(IOException::class, XmlPullParserException::class)
        @JvmStatic
        fun skipSubtree(parser: XmlResourceParser) {
            // Must be called just after a START_TAG. It returns once the matching END_TAG is read,
            // with events 2 and 3 being START_TAG and END_TAG.
            var depth = 1
            while (depth > 0) {
                when (parser.next()) {
                    2 -> depth++
                    3 -> depth--
                }
            }
        }

        // Each entry of the array resource is a string array of Base64 certificates.
        @JvmStatic
        fun readDecodedStringArrays(resources: Resources, resId: Int): List<List<ByteArray>> {
            // Resource id 0 or an empty array yields an empty list.
            if (resId == 0) {
                return Collections.emptyList()
            }
            val typedArray = resources.obtainTypedArray(resId)
            try {
                if (typedArray.length() == 0) {
                    return Collections.emptyList()
                }
                val result: MutableList<List<ByteArray>> = ArrayList()
                // If the first entry is a reference, each entry names its own string array, and
                // zero ids are skipped. Otherwise the resource itself is one array. Decoding uses
                // Base64.DEFAULT.
                if (typedArray.getType(0) == TypedValue.TYPE_REFERENCE) {
                    for (i in 0 until typedArray.length()) {
                        val arrayResId = typedArray.getResourceId(i, 0)
                        if (arrayResId != 0) {
                            val encoded = resources.getStringArray(arrayResId)
                            val decoded = ArrayList<ByteArray>()
                            for (item in encoded) {
                                decoded.add(Base64.decode(item, 0))
                            }
                            result.add(decoded)
                        }
                    }
                } else {
                    val encoded = resources.getStringArray(resId)
                    val decoded = ArrayList<ByteArray>()
                    for (item in encoded) {
                        decoded.add(Base64.decode(item, 0))
                    }
                    result.add(decoded)
                }
                return result
            } finally {
                // The typed array is recycled even when decoding throws.
                typedArray.recycle()
            }
        }

        @Throws(IOException::class, XmlPullParserException::class)
        @JvmStatic
        fun parseFontFamily(parser: XmlResourceParser, resources: Resources): androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry? {
            var ret: Int
            do {
                ret = parser.next()
            } while (ret != XmlPullParser.START_TAG && ret != XmlPullParser.END_DOCUMENT)

            if (ret != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // The first start tag must be font-family; otherwise require throws.
            parser.require(XmlPullParser.START_TAG, null, "font-family")
            if (parser.name == "font-family") {
                val fileDescriptor: TypedArray = resources.obtainAttributes(
                    Xml.asAttributeSet(parser),
                    androidx.core.R.styleable.FontFamily
                )
                val authority = fileDescriptor.getString(0)
                val providerPackage = fileDescriptor.getString(5)
                val query = fileDescriptor.getString(6)
                val variationSettings: String? = fileDescriptor.getString(2)
                val certsId = fileDescriptor.getResourceId(1, 0)
                val ttcIndex = fileDescriptor.getInteger(3, 1)
                val fallbackLocale = fileDescriptor.getInteger(4, 500)
                val systemFamilyName = fileDescriptor.getString(7)
                fileDescriptor.recycle()

                // Authority, package and query are all needed for a provider font. Any child
                // elements are then skipped.
                if (authority != null && providerPackage != null && query != null) {
                    while (parser.next() != XmlPullParser.END_TAG) {
                        skipSubtree(parser)
                    }
                    val certs = readDecodedStringArrays(resources, certsId)
                    val fallbackRequest: androidx.core.provider.FontRequest? =
                        if (variationSettings != null) androidx.core.provider.FontRequest(
                            authority,
                            providerPackage,
                            variationSettings,
                            certs
                        ) else null
                    return androidx.core.content.res.FontResourcesParserCompat.ProviderResourceEntry(
                        androidx.core.provider.FontRequest(
                            authority, providerPackage, query, certs
                        ), ttcIndex, fallbackLocale, systemFamilyName
                    )
                }
                val fonts: MutableList<androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry> = ArrayList()
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    if (parser.name == "font") {
                        val json: TypedArray = resources.obtainAttributes(
                            Xml.asAttributeSet(parser),
                            androidx.core.R.styleable.FontFamilyFont
                        )
                        // Each attribute is read from one index, falling back to another. Weight
                        // defaults to 400, and italic is true only for the value 1.
                        val weight = json.getInt(
                            if (json.hasValue(8)) 8 else 1,
                            400
                        )
                        val italic = 1 == json.getInt(
                            if (json.hasValue(6)) 6 else 2,
                            0
                        )
                        val fontIdIndex = if (json.hasValue(9)) 9 else 3
                        val ttcIndex: String? = json.getString(
                            if (json.hasValue(7)) 7 else 4
                        )
                        val fontId = json.getInt(fontIdIndex, 0)
                        val fileIndex = if (json.hasValue(5)) 5 else 0
                        val voc = json.getResourceId(fileIndex, 0)
                        val fileName = json.getString(fileIndex)
                        json.recycle()
                        while (parser.next() != XmlPullParser.END_TAG) {
                            skipSubtree(parser)
                        }
                        fonts.add(
                            androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry(
                                fileName!!, weight, italic, ttcIndex, fontId, voc
                            )
                        )
                    } else {
                        skipSubtree(parser)
                    }
                }
                // A font-family with no font children returns null.
                if (fonts.isNotEmpty()) {
                    return androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry(fonts.toTypedArray())
                }
            } else {
                skipSubtree(parser)
            }
            return null
        }

        @JvmStatic
        fun pullEdge(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // Before API 31 there is no pull distance, so the whole delta is reported as consumed
            // and getPullDistance returns 0.
            return if (Build.VERSION.SDK_INT >= 31) {
                androidx.core.widget.EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
            } else {
                androidx.core.widget.EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement)
                deltaDistance
            }
        }

        @JvmStatic
        fun getPullDistance(edge: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) androidx.core.widget.EdgeEffectCompat.getDistance(edge) else 0f
        }

        @JvmStatic
        fun isFeatureSupported(featureName: String): Boolean {
            return androidx.webkit.WebViewFeature.isFeatureSupported(featureName)
        }

        // Restores accounts, secrets, lists and settings from a backup and reports the result.
        @JvmStatic
        fun restoreBackup(
            viewModel: app.mail.ui.ConversationViewModel,
            scope: kotlinx.coroutines.internal.ContextScope,
            onRestored: () -> Unit,
            backupText: String,
            passphrase: String?
        ) {
            // Any failure to parse or decrypt the backup is turned into an error result instead of
            // escaping. Its message is shown at line 1032.
            val parsed: Any? = try {
                app.backup.BackupCodec.decrypt(passphrase, backupText)
            } catch (e: Throwable) {
                kotlin.createFailure(e)
            }
            val error: Throwable? = J2.k_2.exceptionOrNull(parsed)
            if (error == null) {
                val backup = parsed as app.mail3.BackupData
                val accounts = backup.accounts
                // A backup with no accounts is still restored if accounts already exist on the
                // device; it is refused only when both are empty.
                if (accounts.isEmpty() && viewModel.repository.accounts.isEmpty()) {
                    viewModel.showMessage("This backup has no accounts in it.")
                    return
                }
                val store = viewModel.repository
                val needPassword = ArrayList<Any?>()
                val existing = store.accounts
                for (item in accounts) {
                    val imported = item as app.mail3.Account
                    // An imported account is matched to an existing one by its address. A match
                    // keeps the existing id, so secrets and later lookups use the id already on
                    // the device.
                    val match = existing.firstOrNull { (it as app.mail3.Account).email.equals(imported.email) } as app.mail3.Account?
                    val newId = match?.id ?: imported.id
                    val restored = imported.copy(id = newId)
                    val secrets = backup.secrets as Map<*, *>
                    val oldId = imported.id
                    // Secrets in the backup are keyed by the backup's own account id: the password
                    // under the id and a token under "oauth_" + id. They are stored again under
                    // the possibly new id.
                    val password = secrets.get(oldId) as String?
                    val oauthToken = secrets.get("oauth_" + oldId) as String?
                    val vault = store.preferences
                    val id = restored.id
                    if (password != null) {
                        vault.put(id, password)
                    }
                    if (oauthToken != null) {
                        vault.put("oauth_" + id, oauthToken)
                    }
                    val finalAccount: app.mail3.Account
                    // The account is marked as needing a password only when the backup has no
                    // secret for it and either it is new or the vault has no secret under its id.
                    if (password == null && oauthToken == null
                        && (match == null || vault.get(id) == null && vault.get("oauth_" + id) == null)
                    ) {
                        needPassword.add(restored.email)
                        finalAccount = restored.copy(
                            syncError = if (restored.isOAuth()) "Restored from a backup. Tap Sign in again to reconnect."
                            else "Restored from a backup. Enter the password to start syncing."
                        )
                    } else {
                        finalAccount = restored.copy(syncError = null)
                    }
                    store.apiClient.closeStore(id)
                    if (match != null) {
                        // A matched account is replaced in place, keeping its list position; a new
                        // one is appended.
                        existing.set(existing.indexOf(match), finalAccount)
                        continue
                    }
                    existing.add(finalAccount)
                }
                store.appendMissing(store.signatures, backup.signatures) { it.id }
                store.appendMissing(store.templates, backup.templates) { it.id }
                store.appendMissing(store.quickReplies, backup.quickReplies) { it }
                store.appendMissing(store.rules, backup.rules) { it.id }
                val blockedAddresses = backup.vips
                // Blocked addresses are lowercased with Locale.ROOT, so the result does not depend
                // on the device language.
                val lowered = ArrayList<String>(blockedAddresses.size)
                for (address in blockedAddresses) {
                    lowered.add((address as String).lowercase(Locale.ROOT))
                }
                store.appendMissing(store.vips, lowered) { it }
                // The current active id is kept only if that account still exists after the
                // restore.
                var activeId: String? = store.settings.defaultAccount
                if (existing.none { (it as app.mail3.Account).id == activeId }) {
                    activeId = null
                }
                // The backup's active account is mapped to its id on this device through its
                // address, because matching may have changed the id.
                val backupActive = accounts.firstOrNull { (it as app.mail3.Account).id == backup.settings.defaultAccount } as app.mail3.Account?
                val backupActiveEmail = backupActive?.email
                val mappedActiveId: String? = if (backupActiveEmail != null) {
                    (existing.firstOrNull { (it as app.mail3.Account).email.equals(backupActiveEmail) } as app.mail3.Account?)?.id
                } else {
                    null
                }
                store.updateSettings { backup.settings.copy(defaultAccount = mappedActiveId ?: activeId ?: existing.firstOrNull()?.id) }
                val settings = backup.prefs as Map<*, *>
                val theme = settings.get("theme") as String?
                if (theme != null) {
                    // An unknown enum name makes valueOf throw. It is caught here so one bad
                    // setting does not stop the rest of the restore.
                    try {
                        store.themeMode.value = app.theme.ErrorDetail.valueOf(theme)
                    } catch (e: Throwable) {
                        kotlin.createFailure(e)
                    }
                }
                val density = settings.get("density") as String?
                if (density != null) {
                    try {
                        store.density.value = app.theme.AccountInfo.valueOf(density)
                    } catch (e: Throwable) {
                        kotlin.createFailure(e)
                    }
                }
                val font = settings.get("font") as String?
                if (font != null) {
                    try {
                        store.fontFamily.value = app.theme.FontFamilyChoice.valueOf(font)
                    } catch (e: Throwable) {
                        kotlin.createFailure(e)
                    }
                }
                store.scheduleSync()
                store.saveSignatures()
                store.saveTemplates()
                store.saveQuickReplies()
                store.saveRules()
                store.saveVips()
                val app = store.accountManager
                PushService.start(app.target as MailApp)
                // The count comes from the backup's accounts. "Enter each password" is used only
                // when every restored account needs one.
                val size = accounts.size
                ConversationViewModel.`showStatus$default`(
                    viewModel,
                    "Restored " + size + " account" + (if (size == 1) "" else "s") + (if (!needPassword.isEmpty()) {
                        if (needPassword.size == size) ". Enter each password to start syncing."
                        else ". Some need their password."
                    } else {
                        ""
                    }), null, 0L, 0L, 62
                )
                // The follow-up work and onRestored run only when at least one account exists
                // after the restore.
                if (!viewModel.repository.accounts.isEmpty()) {
                    scope.launch(block = e1_2(viewModel, null))
                    onRestored()
                }
                return
            }
            val message = error.message
            viewModel.showMessage(message ?: "That file isn't a Postlark backup.")
        }

        @JvmStatic
        fun applyFontSize(spannable: Spannable, fontSize: Long, density: androidx.compose.ui.unit.Density, start: Int, end: Int) {
            val unitType = androidx.compose.ui.unit.TextUnit(fontSize).type
            if (unitType == androidx.compose.ui.unit.TextUnitType.Sp) {
                spannable.setSpan(AbsoluteSizeSpan(with(density) { androidx.compose.ui.unit.TextUnit(fontSize).toPx() }.roundToInt(), false), start, end, 33)
            } else if (unitType == androidx.compose.ui.unit.TextUnitType.Em) {
                spannable.setSpan(RelativeSizeSpan(androidx.compose.ui.unit.TextUnit(fontSize).value), start, end, 33)
            }
        }

        @JvmStatic
        fun sendAsAddressesSection(accountId: String, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(-1434660597)
            // When the caller has not said whether accountId changed, the composer is asked and
            // the answer is folded into the low bits.
            val dirty = if ((changed and 6) == 0) (if (composer.changed(accountId)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val viewModel = composer.consume(app.ui.settings.SettingsComponents.controllerLocal) as app.mail.ui.ConversationViewModel
                val store = viewModel.repository
                composer.startReplaceGroup(-1794834665)
                val theme = composer.consume(app.theme.AppTheme.localColors) as app.theme.ColorScheme
                composer.endReplaceGroup()
                val account = store.findAccount(accountId)
                if (account == null) {
                    // When the account is missing, the restart lambda is still registered before
                    // returning, so the section recomposes with the same arguments.
                    val scope: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(app.ui.settings.DispatchWithLabel(accountId, changed, 5) as (androidx.compose.runtime.Composer, Int) -> Unit)
                    }
                    return
                }
                app.ui.settings.SettingsComponents.LabeledRow(
                    "Send-as addresses",
                    "Addresses you can send from with this account's server, like aliases. Your provider has to allow them (Gmail: Settings > Accounts > Send mail as; Outlook and Fastmail: aliases). Replies use the alias the mail was sent to.",
                    true, 0.0f, androidx.compose.runtime.internal.composableLambda(composer, -1933665309, true, t2.K_2(account, theme, viewModel, store, accountId, 2)),
                    composer, 25014, 8
                )
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(app.ui.settings.DispatchWithLabel(accountId, changed, 6) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun backupRestoreSection(composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(435095131)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val viewModel = composer.consume(app.ui.settings.SettingsComponents.controllerLocal) as app.mail.ui.ConversationViewModel
                val store = viewModel.repository
                composer.startReplaceGroup(-1794834665)
                val theme = composer.consume(app.theme.AppTheme.localColors) as app.theme.ColorScheme
                composer.endReplaceGroup()
                val remembered = composer.rememberedValue()
                val coroutineScope = ((if (remembered === androidx.compose.runtime.Composer.Empty) u.h_2.b(androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer), composer)
                else remembered) as CompositionScopedCoroutineScopeCanceller).coroutineScope
                app.ui.settings.SettingsComponents.AnimatedCard(
                    "Backup and restore",
                    "Save your accounts, signatures, templates, rules, VIPs and settings to a file, and load them on a new phone. Your mail stays on the server and downloads again.",
                    false, null, androidx.compose.runtime.internal.composableLambda(composer, -938745429, true, Y_2(viewModel, coroutineScope, store, theme, 3)),
                    composer, 24582, 12
                )
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(app.ui.settings.ComposeSwitchDispatch(changed, 4) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun blockedSendersSection(composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(936372224)
            if (changed != 0 || !composer.skipping) {
                val viewModel = composer.consume(app.ui.settings.SettingsComponents.controllerLocal) as app.mail.ui.ConversationViewModel
                val store = viewModel.repository
                composer.startReplaceGroup(-1794834665)
                val theme = composer.consume(app.theme.AppTheme.localColors) as app.theme.ColorScheme
                composer.endReplaceGroup()
                val blocked = ArrayList<Any?>()
                for (sender in store.rules) {
                    if ((sender as app.mail3.Rule).blocked) {
                        blocked.add(sender)
                    }
                }
                app.ui.settings.SettingsComponents.LabeledRow(
                    "Blocked senders",
                    if (blocked.isEmpty()) "Block someone from a message's menu. Their mail goes to Trash."
                    else "Mail from these addresses goes to Trash.", false, 0.0f,
                    androidx.compose.runtime.internal.composableLambda(composer, -1483153704, true, Y_2(blocked, theme, store, viewModel, 4)), composer, 24582, 12
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(app.ui.settings.ComposeSwitchDispatch(changed, 5) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun contactSuggestionsToggle(composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(-891272634)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val viewModel = composer.consume(app.ui.settings.SettingsComponents.controllerLocal) as app.mail.ui.ConversationViewModel
                val enabled: Boolean = viewModel.repository.settings.phoneContacts && (viewModel.onSync.invoke() as Boolean)
                composer.startReplaceGroup(-142668252)
                val viewModelChanged = composer.changed(viewModel)
                var onToggle = composer.rememberedValue()
                // The toggle callback is recreated only when the view model changes; otherwise the
                // remembered one is reused.
                if (viewModelChanged || onToggle === androidx.compose.runtime.Composer.Empty) {
                    onToggle = app.mail.ui.MailCallbacks(10, viewModel)
                    composer.updateRememberedValue(onToggle)
                }
                val toggle = onToggle as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult
                composer.endReplaceGroup()
                app.ui.settings.SettingsComponents.SettingsItem(
                    "Suggest phone contacts", "When typing an address. Contacts stay on your phone.", null, null,
                    false, null, enabled, toggle, false, false, null, 0, null, null, null, null, composer, 54, 0, 65340
                )
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(app.ui.settings.ComposeSwitchDispatch(changed, 6) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun pushSection(composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(721898998)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val viewModel = composer.consume(app.ui.settings.SettingsComponents.controllerLocal) as app.mail.ui.ConversationViewModel
                val store = viewModel.repository
                val settings: app.mail3.MailSettings = store.settings
                composer.startReplaceGroup(-1794834665)
                val theme = composer.consume(app.theme.AppTheme.localColors) as app.theme.ColorScheme
                var rememberedState = F0_2.g(1252520507, composer, false)
                val empty = androidx.compose.runtime.Composer.Empty
                // The push state is created once and then remembered across recompositions.
                if (rememberedState === empty) {
                    rememberedState = androidx.compose.runtime.mutableStateOf<Any?>(viewModel.onClose.invoke(), androidx.compose.runtime.structuralEqualityPolicy())
                    composer.updateRememberedValue(rememberedState)
                }
                val pushState = rememberedState as MutableState<Any?>
                composer.endReplaceGroup()
                val lifecycleOwner = composer.consume(androidx.lifecycle.compose.LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
                composer.startReplaceGroup(1252527589)
                val invalid = composer.changed(viewModel) or composer.changedInstance(lifecycleOwner)
                var rememberedEffect = composer.rememberedValue()
                // The lifecycle effect is rebuilt whenever the view model or the lifecycle owner
                // changes.
                if (invalid || rememberedEffect === empty) {
                    rememberedEffect = app.mail.MailTaskLambda(lifecycleOwner, viewModel, pushState, 5)
                    composer.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult
                composer.endReplaceGroup()
                (@androidx.compose.runtime.Composable { androidx.compose.runtime.DisposableEffect(lifecycleOwner, effect) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
                app.ui.settings.SettingsComponents.LabeledRow(
                    "Push",
                    "Push keeps a connection open to your mail server (IMAP IDLE) so new mail arrives within seconds. Android shows a small, silent notification while it runs; you can hide it in Android settings without stopping push. Servers without IDLE fall back to the background checks below.",
                    false, 0.0f, androidx.compose.runtime.internal.composableLambda(composer, 1275430430, true, t2.K_2(settings, viewModel, store, theme, pushState)),
                    composer, 24582, 12
                )
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(app.ui.settings.ComposeSwitchDispatch(changed, 7) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun toExtractedText(value: androidx.compose.ui.text.input.TextFieldValue): ExtractedText {
            val text = ExtractedText()
            val content = value.text
            text.text = content
            text.startOffset = 0
            text.partialEndOffset = content.length
            // A partial start offset of -1 means the whole text replaces what the editor holds.
            text.partialStartOffset = -1
            val selection = value.selection
            text.selectionStart = selection.min
            text.selectionEnd = selection.max
            // Single-line text gets flag 1.
            text.flags = if (!value.text.contains('\n')) 1 else 0
            return text
        }

        // Trace section names are limited to 127 characters.
        @JvmStatic
        fun beginTraceSection(sectionName: String) {
            Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
        }

        @JvmStatic
        fun newViewModelInstance(modelClass: Class<*>): androidx.lifecycle.ViewModelStoreOwner {
            try {
                // The class must have an accessible no-argument constructor; any failure is
                // wrapped with the class name.
                val instance = modelClass.getDeclaredConstructor().newInstance()
                return instance as androidx.lifecycle.ViewModelStoreOwner
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of " + modelClass, e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of " + modelClass, e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of " + modelClass, e)
            }
        }
    }
}
