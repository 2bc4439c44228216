/*
 * Helpers for several layers of the app: Compose shadows, offsets and text constraints, rich-text
 * span trees rendered into an AnnotatedString, Android platform shims (bundles, parent activities,
 * tracing, edge effects, font XML), WorkManager setup and starting a coroutine. Almost every
 * function is static and works only on its arguments. The only shared state is the pair of trace
 * fields, which isTraceEnabled fills on its first reflective call below API 29. The three
 * rich-span walkers recurse depth-first through a span's children, pushing the span's style before
 * appending and popping it in finally, and return the running character index so the next sibling
 * starts where the last one ended. parseFontFamily relies on skipSubtree and
 * readDecodedStringArrays to step over and decode parts of the XML.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.net

import androidx.compose.foundation.text.ceilToIntPx
import kotlin.math.roundToInt
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith
import android.app.Activity
import android.content.ComponentName
import android.content.Context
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
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.Executor
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object AppHelpersLibrary {
        @JvmStatic
        fun toPreview(spec: j2.o_2): j2.j_2 {
            return j2.j_2(spec.a_3, spec.t)
        }

        @JvmStatic
        fun pairOf(first: Any?, second: Any?): Pair<Any?, Any?> {
            return kotlin.Pair(first, second)
        }

        @JvmStatic
        fun shadow(
            modifier: androidx.compose.ui.Modifier, elevation: Float, shape: androidx.compose.foundation.shape.RoundedCornerShape, ambientColor: Long, spotColor: Long, flags: Int
        ): androidx.compose.ui.Modifier {
            val clip = elevation.compareTo(0f) > 0
            // Passing flag value 8 swaps the given ambient color for the default shadow color, and
            // value 0x10 does the same for the spot color, so a caller can leave either color at
            // its default by setting that bit.
            val ambient = if ((flags and 8) != 0) androidx.compose.ui.graphics.DefaultShadowColor.value.toLong() else ambientColor
            val spot = if ((flags and 0x10) != 0) androidx.compose.ui.graphics.DefaultShadowColor.value.toLong() else spotColor
            // A graphics layer is added only for a positive elevation, and clipping is then always
            // on; at zero or negative elevation the modifier is returned unchanged.
            return if (elevation.compareTo(0f) <= 0 && !clip) {
                modifier
            } else {
                modifier.then(ShadowGraphicsLayerElement(androidx.compose.ui.unit.Dp(elevation), shape, clip, androidx.compose.ui.graphics.Color(ambient.toULong()), androidx.compose.ui.graphics.Color(spot.toULong())))
            }
        }

        @JvmStatic
        fun roundOffset(offset: Long): Long {
            // Rounds both coordinates and packs x into the high 32 bits and y into the low 32
            // bits, masking y so a negative value cannot spill into x; for example (1.6, 2.4)
            // gives x 2 and y 2, that is (2 shl 32) or 2.
            val high = Math.round(androidx.compose.ui.geometry.Offset(offset).x)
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
            // The span's own style is merged with the style its richSpanStyle yields for the
            // config, and popping it in finally keeps the builder's style stack balanced even if a
            // child throws.
            val token = builder.pushStyle(richSpan.spanStyle.merge(richSpan.richSpanStyle.spanStyle.invoke(state.config) as androidx.compose.ui.text.SpanStyle))
            try {
                // The range is in output coordinates: a span "ab" starting at 10 gets 10..12, and
                // its first child then starts at 12.
                richSpan.textRange = TextRange(startIndex, richSpan.text.length + startIndex)
                builder.append(richSpan.text)
                // Custom content is appended after the span's text but before its children, so a
                // child's range does not include it.
                richSpan.richSpanStyle.run { builder.appendCustomContent(state) }
                // Spans of kind com.mohamedrejeb.richeditor.model.RichSpanStyle.Default are styled but never reported to onSpan.
                if (richSpan.richSpanStyle !is com.mohamedrejeb.richeditor.model.RichSpanStyle.Default) {
                    onSpan.invoke(richSpan)
                }
                // Each child starts where the previous one ended, and the returned value is the
                // index just past the whole subtree; a span "ab" at 0 with one child "cd" returns
                // 4.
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
            // Walks the tree like layoutRichSpan but appends only the selected text, without
            // reporting spans or adding custom content.
            val token = builder.pushStyle(richSpan.spanStyle.merge(richSpan.richSpanStyle.spanStyle.invoke(richTextConfig) as androidx.compose.ui.text.SpanStyle))
            try {
                // textRange still counts the span's full text, so ranges stay in document
                // coordinates even though only part of the text is appended.
                richSpan.textRange = TextRange(startIndex, richSpan.text.length + startIndex)
                val collapsed = TextRange(selection).collapsed
                // Only a non-empty selection that overlaps the span contributes; with selection
                // 3..6 and a span "hello" at 2, the substring is taken from 1 to 4, giving "ell".
                if (!collapsed && TextRange(selection).min < richSpan.text.length + startIndex && TextRange(selection).max > startIndex) {
                    val substring: String = richSpan.text.substring(
                        Math.max(0, TextRange(selection).min - startIndex),
                        Math.min(TextRange(selection).max - startIndex, richSpan.text.length)
                    )
                    builder.append(substring)
                }
                // Children are placed after the span's full length, not after the appended part,
                // so their overlap tests use document positions.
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
            // Positions of spans merged into a neighbour are collected here and removed only after
            // the loop, so the loop's indices stay valid while it runs.
            val removedPositions: ArrayList<Int> = ArrayList()
            val size = richSpanList.size
            // The neighbour a span may be merged into starts as the parent, and from then on it is
            // the last span that was kept.
            var previous: com.mohamedrejeb.richeditor.model.RichSpan? = parent
            var index = startIndex
            var position = 0
            while (position < size) {
                val richSpan: com.mohamedrejeb.richeditor.model.RichSpan = richSpanList.get(position)
                val token = builder.pushStyle(richSpan.spanStyle.merge(richSpan.richSpanStyle.spanStyle.invoke(state.config) as androidx.compose.ui.text.SpanStyle))
                try {
                    // Each span takes as many characters of the new text as its old text had, so
                    // text must reach at least index plus that length or substring throws.
                    val spanText: String = text.substring(index, richSpan.text.length + index)
                    richSpan.text = spanText
                    richSpan.textRange = TextRange(index, spanText.length + index)
                    val collapsed = TextRange(selection).collapsed
                    if (!collapsed && TextRange(selection).min < richSpan.text.length + index && TextRange(selection).max > index) {
                        // The span's text is split into the part before, inside and after the
                        // selection; with selection 4..6 and a span "abcdef" at 2, this gives
                        // "ab", "cd" and "ef".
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
                        // The selected part is wrapped in its own pushed style with a transparent
                        // background, popped in finally so the outer span style stays on top.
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
                    // Children are walked recursively with this span as their parent, and the
                    // index they return becomes the start of the next sibling.
                    index = mergeRichSpans(
                        builder, state, richSpan, richSpan.children, index + richSpan.text.length, text, selection, onSpan
                    )
                } finally {
                    builder.pop(token)
                }
                val last = previous
                // Two neighbours are merged only if both have no children and equal styles; the
                // span was already appended to the builder, so merging changes the span list, not
                // the built text.
                if (last != null && last.spanStyle == richSpan.spanStyle && last.richSpanStyle == richSpan.richSpanStyle && last.children.isEmpty()
                    && richSpan.children.isEmpty()
                ) {
                    // For example, bold "ab" at 0..2 followed by bold "cd" at 2..4 becomes one
                    // span "abcd" covering 0..4, and the second span is removed.
                    last.text = last.text + richSpan.text
                    last.textRange = TextRange(last.textRange.min, richSpan.textRange.max)
                    removedPositions.add(position)
                } else {
                    previous = richSpan
                }
                position++
            }
            // Removing from the highest position down keeps the lower positions still waiting for
            // removal correct.
            for (removed in removedPositions.reversed()) {
                richSpanList.removeAt((removed as Number).toInt())
            }
            // A parent with no text of its own and a single remaining child takes over that
            // child's styles, text, range and children, which flattens one level of the tree.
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
            // The returned index is just past the last character of this list and its descendants.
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
                // From API 34 the typed getParcelable lets the framework check the class.
                return bundle.getParcelable(key, androidx.activity.result.ActivityResult::class.java)
            }
            val parcelable: Parcelable? = bundle.getParcelable<Parcelable>(key)
            return if (!androidx.activity.result.ActivityResult::class.java.isInstance(parcelable)) null else parcelable
        }

        /**
         * Returns the parent declared in the manifest, or else the name stored in the activity's
         * metadata under "android.support.PARENT_ACTIVITY", or null if neither exists.
         */
        @JvmStatic
        fun getParentActivityName(activity: Activity): String? {
            try {
                val componentName: ComponentName = activity.componentName
                val activityInfo: ActivityInfo = activity.packageManager.getActivityInfo(
                    componentName, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
                )
                var parentActivityName: String? = activityInfo.parentActivityName
                if (parentActivityName == null) {
                    val metaData: BaseBundle? = activityInfo.metaData
                    if (metaData != null) {
                        val parentActivity = metaData.getString("android.support.PARENT_ACTIVITY")
                        if (parentActivity != null) {
                            // A metadata name that starts with '.' is relative to the package, so
                            // for package "a.b" the value ".Main" becomes "a.b.Main".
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
                // A missing component is reported as an IllegalArgumentException that wraps the
                // lookup failure.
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
                // Creates a coroutine from block with receiver as its receiver and completion as
                // its continuation, passes it through the dispatcher of the context, and starts it
                // by resuming it with Unit.
                block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(kotlin.Unit), null)
            } catch (e: Throwable) {
                // If creating or starting the coroutine throws, completion is first told of the
                // failure and the error is then rethrown to the caller.
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun applyForegroundColor(
            spannable: Spannable,
            color: Long,
            start: Int,
            end: Int
        ) {
            // A packed color value of exactly 16 adds no span, and any other value is converted to
            // ARGB and applied over start..end.
            if (color != 16L) {
                spannable.setSpan(ForegroundColorSpan(androidx.compose.ui.graphics.Color(color.toULong()).toArgb()), start, end, 33)
            }
        }

        @JvmStatic
        fun getOrCreateTagHolder(view: View): androidx.customview.poolingcontainer.PoolingContainerListenerHolder {
            // The holder is created once per view and stored under this tag id, so every later
            // call for the same view returns that same holder.
            var tag = view.getTag(androidx.customview.poolingcontainer.R.id.pooling_container_listener_holder_tag) as androidx.customview.poolingcontainer.PoolingContainerListenerHolder?
            if (tag == null) {
                tag = androidx.customview.poolingcontainer.PoolingContainerListenerHolder()
                view.setTag(androidx.customview.poolingcontainer.R.id.pooling_container_listener_holder_tag, tag)
            }
            return tag
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Radixes 2 to 36 inclusive are accepted; any other value, for example 1, fails with
            // "radix 1 was not in valid range 2..36".
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    StringBuilder("radix " + radix + " was not in valid range ").append(IntRange(2, 36)).toString()
                )
            }
        }

        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int {
            // Returns the five bits starting at shift; for value 416 (binary 1101 followed by five
            // zeros) and shift 5, the result is 13.
            return (value shr shift) and 31
        }

        @JvmStatic
        fun newActionScope(
            action: kotlin.jvm.functions.Function2<*, *, *>,
            callback: kotlin.jvm.functions.Function1<*, *>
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
            // The work executor comes from the configuration, and the task executor built around
            // it supplies the serial executor the database runs on.
            val executorService: Executor = configuration.executor
            val taskExecutor = androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(executorService)
            val applicationContext = context.applicationContext
            val serialExecutor = taskExecutor.serialTaskExecutor
            // A boolean resource chooses whether the database is kept in memory.
            val inMemory = context.resources.getBoolean(androidx.work.R.bool.workmanager_test_configuration)
            val clock = configuration.clock
            val database = WorkDatabase.create(applicationContext, serialExecutor, clock, inMemory)
            val trackers = androidx.work.impl.constraints.trackers.Trackers(context.applicationContext, taskExecutor)
            val processor = androidx.work.impl.Processor(context.applicationContext, configuration, taskExecutor, database)
            val systemJobScheduler = androidx.work.impl.background.systemjob.SystemJobScheduler(context, database, configuration)
            // The job service component is enabled right after the job scheduler is made, so the
            // scheduler's jobs have a service that can receive them.
            androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
            androidx.work.Logger.get().debug(androidx.work.Logger.tagWithPrefix("Schedulers"), "Created SystemJobScheduler and enabled SystemJobService")
            // Both schedulers go to WorkManagerImpl in this order: the system job scheduler first,
            // then the greedy scheduler, which shares the same processor and trackers as the
            // instance.
            val schedulers = listOf<androidx.work.impl.Scheduler>(
                    systemJobScheduler,
                    androidx.work.impl.background.greedy.GreedyScheduler(context, configuration, trackers, processor, androidx.work.impl.WorkLauncherImpl(processor, taskExecutor), taskExecutor)
            )
            return androidx.work.impl.WorkManagerImpl(
                context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers
            )
        }

        /**
         * Set together with isTagEnabledMethod on the first reflective call in isTraceEnabled and
         * reused on later calls.
         */
        @JvmField
        var traceTagApp: Long = 0L

        /**
         * Null means the reflective lookup has not succeeded yet, so the next call below API 29
         * tries it again.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // From API 29 the public Trace.isEnabled is used, and the reflective path below runs
            // only on older versions.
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
                // An exception thrown inside isTagEnabled is unwrapped: a RuntimeException is
                // rethrown as it is, and any other cause is wrapped in a new RuntimeException.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Any other failure of the reflective lookup is logged at verbose level, and
                // tracing then counts as off.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                enabled = false
            }
            return enabled
        }

        @JvmStatic
        fun resolveTextDirection(locales: androidx.compose.ui.text.font.FontWeight, flags: Int): Int {
            // The result is a two-bit value: 1 when the weight is at least W600, 2 when flags is
            // exactly 1, 3 for both and 0 for neither; W700 with flags 0 gives 1, W400 with flags
            // 1 gives 2, and flags 3 sets no bit.
            val index = locales.compareTo(androidx.compose.ui.text.font.FontWeight.W600)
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
        fun computeConstraints(constraints: Long, wrap: Boolean, mode: Int, intrinsicWidth: Float): Long {
            // The width is unbounded when the text neither wraps nor uses mode 2, or when the
            // incoming width has no bound; otherwise the incoming maximum width is used.
            var maxWidth = if (!wrap && mode != 2 || !androidx.compose.ui.unit.Constraints(constraints).hasBoundedWidth) {
                Int.MAX_VALUE
            } else {
                androidx.compose.ui.unit.Constraints(constraints).maxWidth
            }
            // Unless the width is already fixed, it becomes the rounded-up intrinsic width clamped
            // to the range; with min 0, max 300 and intrinsic 120.3, the width is 121.
            if (androidx.compose.ui.unit.Constraints(constraints).minWidth != maxWidth) {
                maxWidth = intrinsicWidth.ceilToIntPx().coerceIn(androidx.compose.ui.unit.Constraints(constraints).minWidth, maxWidth)
            }
            val maxHeight = androidx.compose.ui.unit.Constraints(constraints).maxHeight
            // The minimum width is always 0, and the height limit is derived from the chosen width.
            return androidx.compose.ui.unit.Constraints.fitPrioritizingWidth(0, maxWidth, 0, maxHeight).value
        }

        @JvmStatic
        fun isWhitespaceOrSpace(ch: Char): Boolean {
            // Checking both methods also catches Unicode space characters such as the no-break
            // space, which Character.isWhitespace alone does not count.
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
            // Comparing the upper-case forms and then the lower-case forms of those catches
            // letters whose upper-case forms differ but whose lower-case forms match; 'a' and 'A'
            // already match at the upper-case step.
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        @Throws(IOException::class, XmlPullParserException::class)
        @JvmStatic
        fun skipSubtree(parser: XmlResourceParser) {
            // The parser must sit on a start tag, and the loop consumes everything up to and
            // including the matching end tag; event 2 opens a tag and event 3 closes one, as
            // XmlPullParser numbers them.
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
            // A resource id of 0 and an empty array both give an empty list.
            if (resId == 0) {
                return Collections.emptyList()
            }
            val typedArray = resources.obtainTypedArray(resId)
            try {
                if (typedArray.length() == 0) {
                    return Collections.emptyList()
                }
                val result: MutableList<List<ByteArray>> = ArrayList()
                // When the first item is a reference, every item is read as the id of its own
                // string array and items with id 0 are skipped; otherwise the resource is one
                // string array and the result holds a single list.
                if (typedArray.getType(0) == TypedValue.TYPE_REFERENCE) {
                    for (i in 0 until typedArray.length()) {
                        val arrayResId = typedArray.getResourceId(i, 0)
                        if (arrayResId != 0) {
                            val encoded = resources.getStringArray(arrayResId)
                            val decoded = ArrayList<ByteArray>()
                            for (item in encoded) {
                                // Each string is decoded with Base64's default flags, and a string
                                // that is not valid Base64 makes decode throw.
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
                // The typed array is recycled on every path, including the early empty return and
                // a decoding failure.
                typedArray.recycle()
            }
        }

        @Throws(IOException::class, XmlPullParserException::class)
        @JvmStatic
        fun parseFontFamily(parser: XmlResourceParser, resources: Resources): androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry? {
            var ret: Int
            // Skips to the first start tag, and a document with no start tag fails here.
            do {
                ret = parser.next()
            } while (ret != XmlPullParser.START_TAG && ret != XmlPullParser.END_DOCUMENT)

            if (ret != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // require throws unless that first tag is font-family.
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
                // All attributes are read before recycle, since the typed array cannot be used
                // afterwards.
                fileDescriptor.recycle()

                // When authority, provider package and query are all present, the family is a
                // provider font: its child tags are skipped and the entry is built from a request
                // that carries the decoded certificates.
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
                // Without provider attributes, each child tag is read; events that are not start
                // tags are passed over, and tags other than font are skipped whole.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    if (parser.name == "font") {
                        val json: TypedArray = resources.obtainAttributes(
                            Xml.asAttributeSet(parser),
                            androidx.core.R.styleable.FontFamilyFont
                        )
                        // Each attribute is read from the higher index when present, else from the
                        // lower one: weight defaults to 400, and italic is true only when the
                        // value equals 1.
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
                        // The file name is required; a font tag without one fails on the non-null
                        // assertion.
                        val fileName = json.getString(fileIndex)
                        json.recycle()
                        // Everything nested inside the font tag is skipped, up to its end tag.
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
                // A family with no font tags, or a first tag that is not font-family, gives null.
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
            // From API 31 the returned value is the distance the edge effect actually consumed; on
            // older versions the pull is still applied and the whole delta is reported as
            // consumed.
            return if (Build.VERSION.SDK_INT >= 31) {
                androidx.core.widget.EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
            } else {
                androidx.core.widget.EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement)
                deltaDistance
            }
        }

        @JvmStatic
        fun getPullDistance(edge: EdgeEffect): Float {
            // Below API 31 there is no stretch distance to read, so 0 is returned.
            return if (Build.VERSION.SDK_INT >= 31) androidx.core.widget.EdgeEffectCompat.getDistance(edge) else 0f
        }

        @JvmStatic
        fun applyFontSize(spannable: Spannable, fontSize: Long, density: androidx.compose.ui.unit.Density, start: Int, end: Int) {
            val unitType = androidx.compose.ui.unit.TextUnit(fontSize).type
            // Sp sizes become absolute pixel spans through the density, so with density 2 and font
            // scale 1, 16.sp becomes 32 pixels; Em sizes become relative spans, and any other unit
            // adds no span.
            if (unitType == androidx.compose.ui.unit.TextUnitType.Sp) {
                spannable.setSpan(AbsoluteSizeSpan(with(density) { androidx.compose.ui.unit.TextUnit(fontSize).toPx() }.roundToInt(), false), start, end, 33)
            } else if (unitType == androidx.compose.ui.unit.TextUnitType.Em) {
                spannable.setSpan(RelativeSizeSpan(androidx.compose.ui.unit.TextUnit(fontSize).value), start, end, 33)
            }
        }

        @JvmStatic
        fun toExtractedText(value: androidx.compose.ui.text.input.TextFieldValue): ExtractedText {
            val text = ExtractedText()
            val content = value.text
            text.text = content
            // The whole text is sent: offsets start at 0, and partialStartOffset -1 marks the text
            // as a full replacement, not a partial change.
            text.startOffset = 0
            text.partialEndOffset = content.length
            text.partialStartOffset = -1
            val selection = value.selection
            // Taking min and max keeps a backwards selection in order, so a selection from 5 to 2
            // is reported as 2..5.
            text.selectionStart = selection.min
            text.selectionEnd = selection.max
            // Single-line text gets flag 1.
            text.flags = if (!value.text.contains('\n')) 1 else 0
            return text
        }

        // Trace section names are limited to 127 characters.
        @JvmStatic
        fun beginTraceSection(sectionName: String) {
            // Each section started here must be closed by Trace.endSection on the same thread.
            Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
        }

        @JvmStatic
        fun newViewModelInstance(modelClass: Class<*>): androidx.lifecycle.ViewModelStoreOwner {
            try {
                // The class needs a no-argument constructor; the three reflection failures are
                // wrapped with the same message, while an error thrown by the constructor itself
                // or a class that is not a ViewModelStoreOwner passes through unwrapped.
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
