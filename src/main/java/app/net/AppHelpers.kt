package app.net

import A.K_2
import G.e0_2
import androidx.compose.ui.text.TextRange
import Q.V_2
import androidx.compose.runtime.MutableState
import Q.r0_2
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import a2.A_2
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
import app.mail2.C_2
import app.mail2.a1_2
import app.mail2.b1_2
import app.mail2.k1_2
import app.ui.settings.D_2
import app.ui.settings.E_2
import app.ui.settings.Y_2
import app.settings.e1_2

abstract class AppHelpers {

    abstract fun onError(error: Throwable)

    abstract fun onUpdate(value: j2.i_2)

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
            val ambient = if ((flags and 8) != 0) androidx.compose.ui.graphics.GraphicsLayerScopeKt.DefaultShadowColor() else ambientColor
            val spot = if ((flags and 0x10) != 0) androidx.compose.ui.graphics.GraphicsLayerScopeKt.DefaultShadowColor() else spotColor
            return if (elevation.compareTo(0f) <= 0 && !clip) {
                modifier
            } else {
                modifier.f(ShadowGraphicsLayerElement(elevation, shape, clip, ambient, spot))
            }
        }

        @JvmStatic
        fun roundOffset(offset: Long): Long {
            val high = Math.round(androidx.compose.ui.geometry.Offset.getX(offset))
            // The mask keeps a negative low value from filling the high half with sign bits.
            // packTwoInts(1, -1) gives 0x00000001FFFFFFFF; without the mask the result would be
            // -1.
            return Math.round(androidx.compose.ui.geometry.Offset.getY(offset)).toLong() and 4294967295L or (high.toLong() shl 32)
        }

        @JvmStatic
        fun layoutRichSpan(
            builder: androidx.compose.ui.text.AnnotatedString.Builder,
            state: com.mohamedrejeb.richeditor.model.RichTextState,
            richSpan: com.mohamedrejeb.richeditor.model.RichSpan,
            startIndex: Int,
            onSpan: A2.s_2
        ): Int {
            // The style is pushed before any text is appended and popped in finally. Children
            // therefore inherit it, and a thrown exception still closes it.
            val token = builder.g(richSpan.g.d(richSpan.h.c().l(state.s) as androidx.compose.ui.text.SpanStyle))
            try {
                // The range covers only the span's own text, as [start, start + length). For text
                // "ab" at 0 with a child "cd", the parent gets 0..2, the child gets 2..4, and the
                // call returns 4.
                richSpan.f = Z2.a_2.p(startIndex, richSpan.e.length + startIndex)
                builder.c(richSpan.e)
                richSpan.h.d(builder, state)
                // Spans of kind com.mohamedrejeb.richeditor.model.RichSpanStyle.Default are styled but never reported to onSpan.
                if (richSpan.h !is com.mohamedrejeb.richeditor.model.RichSpanStyle.Default) {
                    onSpan.l(richSpan)
                }
                var end = startIndex + richSpan.e.length
                val children = richSpan.b
                val size = children.size
                for (position in 0 until size) {
                    end = layoutRichSpan(builder, state, children.get(position) as com.mohamedrejeb.richeditor.model.RichSpan, end, onSpan)
                }
                return end
            } finally {
                builder.e(token)
            }
        }

        // Appends only the selected part of the span tree.
        @JvmStatic
        fun measureRichSpan(
            builder: androidx.compose.ui.text.AnnotatedString.Builder, richSpan: com.mohamedrejeb.richeditor.model.RichSpan, startIndex: Int, selection: Long, richTextConfig: A2.m_2
        ): Int {
            val token = builder.g(richSpan.g.d(richSpan.h.c().l(richTextConfig) as androidx.compose.ui.text.SpanStyle))
            try {
                richSpan.f = Z2.a_2.p(startIndex, richSpan.e.length + startIndex)
                val collapsed = TextRange.getCollapsed(selection)
                // The same overlap test as in mergeRichSpans. For a span "hello" at 10 with a
                // selection of 12..20, only "llo" is appended.
                if (!collapsed && TextRange.getMin(selection) < richSpan.e.length + startIndex && TextRange.getMax(selection) > startIndex) {
                    val substring: String = richSpan.e.substring(
                        Math.max(0, TextRange.getMin(selection) - startIndex),
                        Math.min(TextRange.getMax(selection) - startIndex, richSpan.e.length)
                    )
                    builder.c(substring)
                }
                // The end still moves by the full span length, so the children's positions match
                // the full text even though only part of it was appended.
                var end = startIndex + richSpan.e.length
                val children = richSpan.b
                val size = children.size
                for (position in 0 until size) {
                    end = measureRichSpan(builder, children.get(position) as com.mohamedrejeb.richeditor.model.RichSpan, end, selection, richTextConfig)
                }
                return end
            } finally {
                builder.e(token)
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
            onSpan: A2.s_2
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
                val token = builder.g(richSpan.g.d(richSpan.h.c().l(state.s) as androidx.compose.ui.text.SpanStyle))
                try {
                    // Only the text is taken from text; each span keeps its old length. The span
                    // lengths plus their children must therefore add up to the new text from
                    // startIndex, or substring throws.
                    val spanText: String = text.substring(index, richSpan.e.length + index)
                    richSpan.e = spanText
                    richSpan.f = Z2.a_2.p(index, spanText.length + index)
                    val collapsed = TextRange.getCollapsed(selection)
                    // A span overlaps the selection when the selection starts before the span's
                    // end and ends after the span's start. A collapsed selection never highlights
                    // anything.
                    if (!collapsed && TextRange.getMin(selection) < richSpan.e.length + index && TextRange.getMax(selection) > index) {
                        // The span text is split into before, selected and after. For a span
                        // "hello" at index 10 with a selection of 12..14, this gives "he", "ll"
                        // and "o".
                        val before: String = if (TextRange.getMin(selection) > index) {
                            richSpan.e.substring(0, TextRange.getMin(selection) - index)
                        } else {
                            ""
                        }
                        val selected: String = richSpan.e.substring(
                            Math.max(0, TextRange.getMin(selection) - index),
                            Math.min(TextRange.getMax(selection) - index, richSpan.e.length)
                        )
                        val after: String = if (TextRange.getMax(selection) - index < richSpan.e.length) {
                            richSpan.e.substring(TextRange.getMax(selection) - index)
                        } else {
                            ""
                        }
                        builder.c(before)
                        // The highlight style wraps only the selected part and is popped in
                        // finally, so the text appended after it comes back to the span's own
                        // style.
                        val highlight = builder.g(
                            androidx.compose.ui.text.SpanStyle(
                                0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                androidx.compose.ui.graphics.Color.h, null, null, 63487
                            )
                        )
                        try {
                            builder.c(selected)
                        } finally {
                            builder.e(highlight)
                        }
                        builder.c(after)
                    } else {
                        builder.c(spanText)
                    }
                    richSpan.h.d(builder, state)
                    if (richSpan.h !is com.mohamedrejeb.richeditor.model.RichSpanStyle.Default) {
                        onSpan.l(richSpan)
                    }
                    // Children are laid out right after the span's own text. The returned index
                    // becomes the start of the next sibling.
                    index = mergeRichSpans(
                        builder, state, richSpan, richSpan.b, index + richSpan.e.length, text, selection, onSpan
                    )
                } finally {
                    builder.e(token)
                }
                // A span is folded into the previous sibling only when both are leaves with equal
                // style and kind. The previous one absorbs the text and stretches its range to
                // this span's end, so a chain of equal leaves collapses into one.
                val last = previous
                if (last != null && last.g == richSpan.g && last.h == richSpan.h && last.b.isEmpty()
                    && richSpan.b.isEmpty()
                ) {
                    last.p(last.e + richSpan.e)
                    last.f = Z2.a_2.p(TextRange.getMin(last.f), TextRange.getMax(richSpan.f))
                    removedPositions.add(position)
                } else {
                    // A span that was not merged becomes the new merge target. After a merge the
                    // target stays the same, so three equal leaves in a row end up as one.
                    previous = richSpan
                }
                position++
            }
            for (removed in kotlin.collections.CollectionsKt.reversed(removedPositions)) {
                richSpanList.removeAt((removed as Number).toInt())
            }
            // A parent with no text and exactly one child takes over that child's style, kind,
            // text, range and children. This removes a needless nesting level.
            if (parent != null && parent.e.length == 0 && richSpanList.size == 1) {
                val only = kotlin.collections.CollectionsKt.n0(richSpanList) as com.mohamedrejeb.richeditor.model.RichSpan
                parent.g = parent.g.d(only.g)
                parent.n(only.h)
                parent.p(only.e)
                parent.f = only.f
                val children = parent.b
                children.clear()
                children.addAll(only.b)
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
                return i1.b_2.a(key, bundle)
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
            block: kotlin.jvm.functions.Function2,
            receiver: g3.a_2,
            completion: g3.a_2
        ) {
            try {
                // If starting the coroutine throws, the completion is resumed with the failure and
                // the exception is rethrown. The caller sees the error both ways.
                kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(A_2.D(A_2.w(receiver, completion, block)), kotlin.Unit.INSTANCE, null)
            } catch (e: Throwable) {
                completion.r(A_2.x(e))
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
                spannable.setSpan(ForegroundColorSpan(androidx.compose.ui.graphics.ColorKt.toArgb(color)), start, end, 33)
            }
        }

        @JvmStatic
        fun getOrCreateTagHolder(view: View): s1.a_2 {
            // The holder is created once and stored on the view, so later calls return the same
            // instance.
            var tag = view.getTag(2131361922) as s1.a_2?
            if (tag == null) {
                tag = s1.a_2()
                view.setTag(2131361922, tag)
            }
            return tag
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts radix 2 through 36 inclusive.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    F0_2.j(radix, "radix ", " was not in valid range ").append(kotlin.ranges.IntRange(2, 36, 1)).toString()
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

        // Builds the work database by hand and creates the default schedulers.
        @JvmStatic
        fun createWorkManagerImpl(
            context: Context,
            configuration: a2.a_2
        ): s_2 {
            val executorService: ExecutorService = configuration.b
            val taskExecutor = m2.a_2(executorService)
            val applicationContext = context.applicationContext
            val serialExecutor = taskExecutor.a
            // A boolean resource chooses between an in-memory database and the named file
            // database.
            val inMemory = context.resources.getBoolean(2131034118)
            val clock = configuration.c
            val builder: F1.j_2
            if (inMemory) {
                builder = F1.j_2(applicationContext, null)
                builder.i = true
            } else {
                if (kotlin.text.StringsKt.isBlank("androidx.work.workdb")) {
                    throw IllegalArgumentException(
                        "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                    )
                }
                builder = F1.j_2(applicationContext, "androidx.work.workdb")
                builder.h = a0.h_2(applicationContext)
            }
            // The serial task executor becomes the query executor. The checks below then reuse it
            // as the transaction executor, because none is set.
            builder.f = serialExecutor
            val callbacks = builder.c
            callbacks.add(b_2(clock))
            builder.a(d_2.h)
            builder.a(i_2(applicationContext, 2, 3))
            builder.a(d_2.i)
            builder.a(d_2.j)
            builder.a(i_2(applicationContext, 5, 6))
            builder.a(d_2.k)
            builder.a(d_2.l)
            builder.a(d_2.m)
            builder.a(i_2(applicationContext))
            builder.a(i_2(applicationContext, 10, 11))
            builder.a(d_2.d)
            builder.a(d_2.e)
            builder.a(d_2.f)
            builder.a(d_2.g)
            builder.k = false
            builder.l = true
            val executor: Executor? = builder.f
            // If neither executor is set, both use o.a_2.c. If only one is set, the other copies
            // it, so both are always non-null by line 471.
            if (executor == null && builder.g == null) {
                builder.g = o.a_2.c
                builder.f = builder.g
            } else if (executor != null && builder.g == null) {
                builder.g = executor
            } else if (executor == null) {
                builder.f = builder.g
            }
            val excludedVersions = builder.p
            val migrationVersions = builder.o
            // A version given both as a migration and as a destructive-fallback start version is
            // rejected.
            if (excludedVersions != null) {
                for (version in excludedVersions) {
                    val intValue = (version as Number).toInt()
                    if (migrationVersions.contains(intValue)) {
                        throw IllegalArgumentException(
                            A0.Y_2.e(
                                intValue,
                                "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: "
                            ).toString()
                        )
                    }
                }
            }
            val openHelperFactory: J1.c_2 = builder.h ?: D.e_2(5)
            if (builder.m > 0L) {
                if (builder.b != null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                throw IllegalArgumentException("Cannot create auto-closing database for an in-memory database.")
            }
            val allowMainThreadQueries = builder.i
            var journalMode = builder.j
            // A journal mode of 0 is not accepted. Mode 1 is resolved to 2 on low-RAM devices and
            // to 3 otherwise, and only 3 turns on write-ahead logging at line 555.
            if (journalMode == 0) {
                throw NullPointerException()
            }
            val builderContext = builder.a
            if (journalMode == 1) {
                val systemService = builderContext.getSystemService("activity")
                journalMode = if (!(systemService as ActivityManager).isLowRamDevice) 3 else 2
            }
            val queryExecutor: Executor = builder.f ?: throw IllegalArgumentException("Required value was null.")
            val transactionExecutor: Executor = builder.g ?: throw IllegalArgumentException("Required value was null.")
            val databaseConfiguration = F1.b_2(
                builderContext, builder.b, openHelperFactory, builder.n, callbacks, allowMainThreadQueries,
                journalMode, queryExecutor, transactionExecutor, builder.k, builder.l, migrationVersions,
                builder.d, builder.e
            )
            // The generated class is looked up by name in WorkDatabase's package. Dots from
            // nesting become '_' and "_Impl" is appended, so WorkDatabase becomes
            // androidx.work.impl.WorkDatabase_Impl.
            val fullPackage: String = WorkDatabase::class.java.getPackage()!!.name
            var shortName: String = WorkDatabase::class.java.canonicalName!!
            if (fullPackage.length != 0) {
                shortName = shortName.substring(fullPackage.length + 1)
            }
            val implName: String = kotlin.text.StringsKt.replace$default(shortName, '.', '_') + "_Impl"
            val instance: Any = try {
                val implClass = Class.forName(
                    if (fullPackage.length == 0) implName else fullPackage + "." + implName, true,
                    WorkDatabase::class.java.classLoader
                )
                implClass.newInstance()
            } catch (e: ClassNotFoundException) {
                throw RuntimeException(
                    "Cannot find implementation for " + WorkDatabase::class.java.canonicalName + ". " + implName
                            + " does not exist"
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException(
                    "Cannot access the constructor " + WorkDatabase::class.java.toString() + ".canonicalName"
                )
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    "Failed to create an instance of " + WorkDatabase::class.java.toString() + ".canonicalName"
                )
            }
            val database = instance as WorkDatabase
            database.c = database.e(databaseConfiguration)

            // Every required auto migration spec must be provided, and every provided one must be used.
            val usedSpecs = BitSet()
            val specs = database.g
            val providedSpecs = databaseConfiguration.n
            for (item in database.i()) {
                val specClass = item as Class<*>
                var found = -1
                // The search runs from last to first, so when several provided specs match, the
                // one added last wins.
                for (position in providedSpecs.size - 1 downTo 0) {
                    if (specClass.isAssignableFrom(providedSpecs.get(position).javaClass)) {
                        usedSpecs.set(position)
                        found = position
                        break
                    }
                }
                if (found < 0) {
                    throw IllegalArgumentException(
                        "A required auto migration spec (" + specClass.canonicalName
                                + ") is missing in the database configuration."
                    )
                }
                specs.put(specClass, providedSpecs.get(found))
            }
            // A provided spec that no required spec claimed is an error rather than being ignored.
            for (position in providedSpecs.size - 1 downTo 0) {
                if (!usedSpecs.get(position)) {
                    throw IllegalArgumentException(
                        "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
                    )
                }
            }
            // A migration from the database is added only if the configuration has none for the
            // same start and end versions. Migrations already in the configuration take
            // precedence.
            for (item in database.g(specs)) {
                val migration = item as G1.a_2
                val startVersion = migration.a
                val container = databaseConfiguration.d
                val byStartVersion = container.a
                val exists: Boolean
                if (byStartVersion.containsKey(startVersion)) {
                    val targets = (byStartVersion.get(startVersion) as Map<*, *>?) ?: (kotlin.collections.EmptyMap.INSTANCE as Map<*, *>)
                    exists = targets.containsKey(migration.b)
                } else {
                    exists = false
                }
                if (!exists) {
                    container.a(migration)
                }
            }
            WorkDatabase.q(F1.n_2::class.java, database.h()) as F1.n_2?
            WorkDatabase.q(F1.a_2::class.java, database.h()) as F1.a_2?
            val writeAheadLogging = databaseConfiguration.g == 3
            database.h().setWriteAheadLoggingEnabled(writeAheadLogging)
            database.f = databaseConfiguration.e
            database.b = databaseConfiguration.h
            ArrayDeque<Any>()
            database.e = databaseConfiguration.f

            // Every required type converter must be provided, and every provided one must be used.
            val usedConverters = BitSet()
            val providedConverters = databaseConfiguration.m
            for (entry in database.j().entries) {
                val key = entry.key as Class<*>
                for (item in entry.value as List<*>) {
                    val converterClass = item as Class<*>
                    var found = -1
                    // As with the specs, the converter provided last wins, and any unclaimed one
                    // fails below.
                    for (position in providedConverters.size - 1 downTo 0) {
                        if (converterClass.isAssignableFrom(providedConverters.get(position).javaClass)) {
                            usedConverters.set(position)
                            found = position
                            break
                        }
                    }
                    if (found < 0) {
                        throw IllegalArgumentException(
                            "A required type converter (" + converterClass + ") for " + key.canonicalName
                                    + " is missing in the database configuration."
                        )
                    }
                    database.j.put(converterClass, providedConverters.get(found))
                }
            }
            for (position in providedConverters.size - 1 downTo 0) {
                if (!usedConverters.get(position)) {
                    throw IllegalArgumentException(
                        "Unexpected type converter " + providedConverters.get(position)
                                + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                    )
                }
            }
            val trackers = h2.l_2(context.applicationContext, taskExecutor)
            val processor = h_2(context.applicationContext, configuration, taskExecutor, database)
            m_2.a
            val systemJobScheduler = e2.b_2(context, database, configuration)
            // SystemJobService is enabled before the scheduler list is built, so jobs can be
            // delivered to it.
            k2.m_2.a(context, SystemJobService::class.java, true)
            androidx.work.Logger.get().a(m_2.a, "Created SystemJobScheduler and enabled SystemJobService")
            val schedulers = kotlin.collections.CollectionsKt.listOf(
                arrayOf<j_2>(
                    systemJobScheduler,
                    c2.c_2(context, configuration, trackers, processor, I.u_2(processor, taskExecutor), taskExecutor)
                )
            ) as List<*>
            return s_2(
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
                return N1.a_2.a()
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
            val index = locales.a(androidx.compose.ui.text.font.FontWeight.h)
            // Bit 0 is set when the locale is found and bit 1 when flag 1 is set, giving 0, 1, 2
            // or 3.
            var result = 0
            val found = index >= 0
            val flagSet = N0.w_2.a(flags, 1)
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
        fun buildDefaultListFormat(): kotlin.collections.builders.ListBuilder {
            return kotlin.collections.builders.ListBuilder(10)
        }

        @JvmStatic
        fun finishBuilder(builder: kotlin.collections.builders.ListBuilder): kotlin.collections.builders.ListBuilder {
            builder.h()
            builder.g = true
            // When f is zero or less, the shared kotlin.collections.builders.ListBuilder.h is returned instead of this builder.
            return if (builder.f <= 0) kotlin.collections.builders.ListBuilder.h else builder
        }

        @JvmStatic
        fun computeConstraints(constraints: Long, wrap: Boolean, mode: Int, intrinsicWidth: Float): Long {
            // The width stays unbounded unless wrapping or mode 2 applies and the incoming
            // constraints have a bounded width.
            var maxWidth = if (!wrap && !A_2.y(mode, 2) || !androidx.compose.ui.unit.Constraints.getHasBoundedWidth(constraints)) {
                Int.MAX_VALUE
            } else {
                androidx.compose.ui.unit.Constraints.getMinWidth(constraints)
            }
            // When min and max width differ, the intrinsic width is clamped into that range.
            if (androidx.compose.ui.unit.Constraints.getMaxWidth(constraints) != maxWidth) {
                maxWidth = a.a_2.v(e0_2.o(intrinsicWidth), androidx.compose.ui.unit.Constraints.getMaxWidth(constraints), maxWidth)
            }
            val maxHeight = androidx.compose.ui.unit.Constraints.getMaxHeight(constraints)
            // The minimum width is always 0. The width is capped at 262142 unless it is unbounded,
            // and the height limit is derived from the chosen width.
            val minWidth = Math.min(0, 262142)
            val width = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val heightLimit = x3.a_2.h(if (width == Int.MAX_VALUE) minWidth else width)
            val height = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return x3.a_2.a(minWidth, width, Math.min(heightLimit, 0), height)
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
        fun parseFontFamily(parser: XmlResourceParser, resources: Resources): d1.a_2? {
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
                    a1.a_2.a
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
                    val fallbackRequest: j1.c_2? =
                        if (variationSettings != null) j1.c_2(
                            authority,
                            providerPackage,
                            variationSettings,
                            certs
                        ) else null
                    return d1.d_2(
                        j1.c_2(
                            authority, providerPackage, query, certs
                        ), fallbackRequest, ttcIndex, fallbackLocale, systemFamilyName
                    )
                }
                val fonts: MutableList<d1.c_2> = ArrayList()
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    if (parser.name == "font") {
                        val json: TypedArray = resources.obtainAttributes(
                            Xml.asAttributeSet(parser),
                            a1.a_2.b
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
                            d1.c_2(
                                weight, fontId, voc, fileName, ttcIndex, italic
                            )
                        )
                    } else {
                        skipSubtree(parser)
                    }
                }
                // A font-family with no font children returns null.
                if (fonts.isNotEmpty()) {
                    return d1.b_2(fonts.toTypedArray())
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
                androidx.core.widget.EdgeEffectCompat.Api31Impl.onPullDistance(edgeEffect, deltaDistance, displacement)
            } else {
                q1.c_2.a(edgeEffect, deltaDistance, displacement)
                deltaDistance
            }
        }

        @JvmStatic
        fun getPullDistance(edge: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) androidx.core.widget.EdgeEffectCompat.Api31Impl.b(edge) else 0f
        }

        @JvmStatic
        fun isFeatureSupported(featureName: String): Boolean {
            androidx.webkit.internal.WebViewFeatureInternal.a
            val matching = HashSet<R1.d_2>()
            for (item in Collections.unmodifiableSet(R1.c_2.c)) {
                val feature = item as R1.d_2
                if ((feature as R1.c_2).a == featureName) {
                    matching.add(feature)
                }
            }
            // An unknown feature name throws instead of returning false. A known name is supported
            // when any matching entry passes either check.
            if (matching.isEmpty()) {
                throw RuntimeException("Unknown feature " + featureName)
            }
            for (feature in matching) {
                val candidate = feature as R1.c_2
                if (candidate.a() || candidate.b()) {
                    return true
                }
            }
            return false
        }

        // Restores accounts, secrets, lists and settings from a backup and reports the result.
        @JvmStatic
        fun restoreBackup(
            viewModel: o2.g_2,
            scope: kotlinx.coroutines.internal.ContextScope,
            onRestored: kotlin.jvm.functions.Function0,
            backupText: String,
            passphrase: String
        ) {
            // Any failure to parse or decrypt the backup is turned into an error result instead of
            // escaping. Its message is shown at line 1032.
            val parsed: Any? = try {
                r0.c_2.g0(backupText, passphrase)
            } catch (e: Throwable) {
                A_2.x(e)
            }
            val error: Throwable? = kotlin.Result.a(parsed)
            if (error == null) {
                val backup = parsed as p2.f_2
                val accounts = backup.a
                // A backup with no accounts is still restored if accounts already exist on the
                // device; it is refused only when both are empty.
                if (accounts.isEmpty() && viewModel.b.h.isEmpty()) {
                    viewModel.c("This backup has no accounts in it.")
                    return
                }
                val store = viewModel.b
                val needPassword = ArrayList<Any?>()
                val existing = store.h
                for (item in accounts) {
                    val imported = item as p2.a_2
                    // An imported account is matched to an existing one by its address. A match
                    // keeps the existing id, so secrets and later lookups use the id already on
                    // the device.
                    val match = existing.firstOrNull { kotlin.text.StringsKt.equals((it as p2.a_2).b, imported.b) } as p2.a_2?
                    val newId = match?.a ?: imported.a
                    val restored = p2.a_2.a(
                        imported, newId, null, null, 0, null, null, false, false, false, null, null, 0L, null,
                        null, 0L, 524286
                    )
                    val secrets = backup.b as Map<*, *>
                    val oldId = imported.a
                    // Secrets in the backup are keyed by the backup's own account id: the password
                    // under the id and a token under "oauth_" + id. They are stored again under
                    // the possibly new id.
                    val password = secrets.get(oldId) as String?
                    val oauthToken = secrets.get("oauth_" + oldId) as String?
                    val vault = store.b
                    val id = restored.a
                    if (password != null) {
                        vault.x(id, password)
                    }
                    if (oauthToken != null) {
                        vault.x("oauth_" + id, oauthToken)
                    }
                    val finalAccount: p2.a_2
                    // The account is marked as needing a password only when the backup has no
                    // secret for it and either it is new or the vault has no secret under its id.
                    if (password == null && oauthToken == null
                        && (match == null || vault.t(id) == null && vault.t("oauth_" + id) == null)
                    ) {
                        needPassword.add(restored.b)
                        finalAccount = p2.a_2.a(
                            restored, null, null, null, 0, null, null, false, false, false, null, null, 0L,
                            if (restored.e()) "Restored from a backup. Tap Sign in again to reconnect."
                            else "Restored from a backup. Enter the password to start syncing.", null, 0L, 458751
                        )
                    } else {
                        finalAccount = p2.a_2.a(
                            restored, null, null, null, 0, null, null, false, false, false, null, null, 0L, null,
                            null, 0L, 458751
                        )
                    }
                    store.c.h(id)
                    if (match != null) {
                        // A matched account is replaced in place, keeping its list position; a new
                        // one is appended.
                        existing.set(existing.indexOf(match), finalAccount)
                        continue
                    }
                    existing.add(finalAccount)
                }
                a1_2.Y(store.n, backup.c, A2.e_2(29))
                a1_2.Y(store.o, backup.d, C_2(0))
                a1_2.Y(store.p, backup.e, C_2(1))
                a1_2.Y(store.q, backup.f, C_2(2))
                val blockedAddresses = backup.g
                // Blocked addresses are lowercased with Locale.ROOT, so the result does not depend
                // on the device language.
                val lowered = ArrayList<String>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(blockedAddresses, 10))
                for (address in blockedAddresses) {
                    lowered.add((address as String).lowercase(Locale.ROOT))
                }
                a1_2.Y(store.r, lowered, A2.e_2(26))
                // The current active id is kept only if that account still exists after the
                // restore.
                var activeId: String? = store.u().r
                if (existing.none { (it as p2.a_2).a == activeId }) {
                    activeId = null
                }
                // The backup's active account is mapped to its id on this device through its
                // address, because matching may have changed the id.
                val backupActive = accounts.firstOrNull { (it as p2.a_2).a == backup.h.r } as p2.a_2?
                val backupActiveEmail = backupActive?.b
                val mappedActiveId: String? = if (backupActiveEmail != null) {
                    (existing.firstOrNull { kotlin.text.StringsKt.equals((it as p2.a_2).b, backupActiveEmail) } as p2.a_2?)?.a
                } else {
                    null
                }
                store.A0(D2.c_2(backup, mappedActiveId, activeId, store, 1))
                val settings = backup.i as Map<*, *>
                val theme = settings.get("theme") as String?
                if (theme != null) {
                    // An unknown enum name makes valueOf throw. It is caught here so one bad
                    // setting does not stop the rest of the restore.
                    try {
                        store.u.setValue(u2.g_2.valueOf(theme))
                    } catch (e: Throwable) {
                        A_2.x(e)
                    }
                }
                val density = settings.get("density") as String?
                if (density != null) {
                    try {
                        store.v.setValue(u2.b_2.valueOf(density))
                    } catch (e: Throwable) {
                        A_2.x(e)
                    }
                }
                val font = settings.get("font") as String?
                if (font != null) {
                    try {
                        store.w.setValue(u2.h_2.valueOf(font))
                    } catch (e: Throwable) {
                        A_2.x(e)
                    }
                }
                store.O()
                store.N()
                store.e0()
                store.f0()
                store.c0()
                store.d0()
                store.g0()
                val app = store.f
                PushService.m
                PushService.start(app.f as MailApp)
                // The count comes from the backup's accounts. "Enter each password" is used only
                // when every restored account needs one.
                val size = accounts.size
                o2.g_2.s(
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
                if (!viewModel.b.h.isEmpty()) {
                    kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, e1_2(viewModel, null), 3)
                    onRestored.c()
                }
                return
            }
            val message = error.message
            viewModel.c(message ?: "That file isn't a Postlark backup.")
        }

        @JvmStatic
        fun applyFontSize(spannable: Spannable, fontSize: Long, density: androidx.compose.ui.unit.Density, start: Int, end: Int) {
            val unitType = androidx.compose.ui.unit.TextUnit.getType(fontSize)
            if (androidx.compose.ui.unit.TextUnitType.equals(unitType, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(Z2.a_2.N(density.W(fontSize)), false), start, end, 33)
            } else if (androidx.compose.ui.unit.TextUnitType.equals(unitType, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(androidx.compose.ui.unit.TextUnit.getValue(fontSize)), start, end, 33)
            }
        }

        @JvmStatic
        fun sendAsAddressesSection(accountId: String, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.a0(-1434660597)
            // When the caller has not said whether accountId changed, the composer is asked and
            // the answer is folded into the low bits.
            val dirty = if ((changed and 6) == 0) (if (composer.f(accountId)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.C()) {
                composer.S()
            } else {
                val viewModel = composer.k(s2.x_2.a) as o2.g_2
                val store = viewModel.b
                composer.Y(-1794834665)
                val theme = composer.k(u2.f_2.c) as u2.e_2
                composer.q(false)
                val account = store.a(accountId)
                if (account == null) {
                    // When the account is missing, the restart lambda is still registered before
                    // returning, so the section recomposes with the same arguments.
                    val scope: r0_2? = composer.u()
                    if (scope != null) {
                        scope.d = E_2(accountId, changed, 5)
                    }
                    return
                }
                s2.x_2.d(
                    "Send-as addresses",
                    "Addresses you can send from with this account's server, like aliases. Your provider has to allow them (Gmail: Settings > Accounts > Send mail as; Outlook and Fastmail: aliases). Replies use the alias the mail was sent to.",
                    true, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1933665309, t2.K_2(account, theme, viewModel, store, accountId, 2), composer),
                    composer, 25014, 8
                )
            }
            val scope: r0_2? = composer.u()
            if (scope != null) {
                scope.d = E_2(accountId, changed, 6)
            }
        }

        @JvmStatic
        fun backupRestoreSection(composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.a0(435095131)
            if (changed == 0 && composer.C()) {
                composer.S()
            } else {
                val viewModel = composer.k(s2.x_2.a) as o2.g_2
                val store = viewModel.b
                composer.Y(-1794834665)
                val theme = composer.k(u2.f_2.c) as u2.e_2
                composer.q(false)
                val remembered = composer.N()
                val coroutineScope = ((if (remembered === androidx.compose.runtime.Composer.Companion.getEmpty()) u.h_2.b(Q.d_2.A(composer), composer)
                else remembered) as CompositionScopedCoroutineScopeCanceller).e
                s2.x_2.g(
                    "Backup and restore",
                    "Save your accounts, signatures, templates, rules, VIPs and settings to a file, and load them on a new phone. Your mail stays on the server and downloads again.",
                    false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-938745429, Y_2(viewModel, coroutineScope, store, theme, 3), composer),
                    composer, 24582, 12
                )
            }
            val scope: r0_2? = composer.u()
            if (scope != null) {
                scope.d = D_2(changed, 4)
            }
        }

        @JvmStatic
        fun blockedSendersSection(composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.a0(936372224)
            if (changed != 0 || !composer.C()) {
                val viewModel = composer.k(s2.x_2.a) as o2.g_2
                val store = viewModel.b
                composer.Y(-1794834665)
                val theme = composer.k(u2.f_2.c) as u2.e_2
                composer.q(false)
                val blocked = ArrayList<Any?>()
                for (sender in store.q) {
                    if ((sender as k1_2).i) {
                        blocked.add(sender)
                    }
                }
                s2.x_2.d(
                    "Blocked senders",
                    if (blocked.isEmpty()) "Block someone from a message's menu. Their mail goes to Trash."
                    else "Mail from these addresses goes to Trash.", false, 0.0f,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1483153704, Y_2(blocked, theme, store, viewModel, 4), composer), composer, 24582, 12
                )
            } else {
                composer.S()
            }
            val scope: r0_2? = composer.u()
            if (scope != null) {
                scope.d = D_2(changed, 5)
            }
        }

        @JvmStatic
        fun contactSuggestionsToggle(composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.a0(-891272634)
            if (changed == 0 && composer.C()) {
                composer.S()
            } else {
                val viewModel = composer.k(s2.x_2.a) as o2.g_2
                val enabled: Boolean = viewModel.b.u().K && (viewModel.N.c() as Boolean)
                composer.Y(-142668252)
                val viewModelChanged = composer.f(viewModel)
                var onToggle = composer.N()
                // The toggle callback is recreated only when the view model changes; otherwise the
                // remembered one is reused.
                if (viewModelChanged || onToggle === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onToggle = o2.b_2(10, viewModel)
                    composer.i0(onToggle)
                }
                val toggle = onToggle as kotlin.jvm.functions.Function1
                composer.q(false)
                s2.x_2.h(
                    "Suggest phone contacts", "When typing an address. Contacts stay on your phone.", null, null,
                    false, null, enabled, toggle, false, false, null, 0, null, null, null, null, composer, 54, 0, 65340
                )
            }
            val scope: r0_2? = composer.u()
            if (scope != null) {
                scope.d = D_2(changed, 6)
            }
        }

        @JvmStatic
        fun pushSection(composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.a0(721898998)
            if (changed == 0 && composer.C()) {
                composer.S()
            } else {
                val viewModel = composer.k(s2.x_2.a) as o2.g_2
                val store = viewModel.b
                val settings: b1_2 = store.u()
                composer.Y(-1794834665)
                val theme = composer.k(u2.f_2.c) as u2.e_2
                var rememberedState = F0_2.g(1252520507, composer, false)
                val empty: V_2 = androidx.compose.runtime.Composer.Companion.getEmpty()
                // The push state is created once and then remembered across recompositions.
                if (rememberedState === empty) {
                    rememberedState = Q.d_2.N(viewModel.R.c(), V_2.j)
                    composer.i0(rememberedState)
                }
                val pushState = rememberedState as MutableState
                composer.q(false)
                val lifecycleOwner = composer.k(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner()) as androidx.lifecycle.LifecycleOwner
                composer.Y(1252527589)
                val invalid = composer.f(viewModel) or composer.h(lifecycleOwner)
                var rememberedEffect = composer.N()
                // The lifecycle effect is rebuilt whenever the view model or the lifecycle owner
                // changes.
                if (invalid || rememberedEffect === empty) {
                    rememberedEffect = F2.g_2(lifecycleOwner, viewModel, pushState, 5)
                    composer.i0(rememberedEffect)
                }
                val effect = rememberedEffect as kotlin.jvm.functions.Function1
                composer.q(false)
                Q.d_2.c(lifecycleOwner, effect, composer)
                s2.x_2.d(
                    "Push",
                    "Push keeps a connection open to your mail server (IMAP IDLE) so new mail arrives within seconds. Android shows a small, silent notification while it runs; you can hide it in Android settings without stopping push. Servers without IDLE fall back to the background checks below.",
                    false, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1275430430, t2.K_2(settings, viewModel, store, theme, pushState), composer),
                    composer, 24582, 12
                )
            }
            val scope: r0_2? = composer.u()
            if (scope != null) {
                scope.d = D_2(changed, 7)
            }
        }

        @JvmStatic
        fun toExtractedText(value: androidx.compose.ui.text.input.TextFieldValue): ExtractedText {
            val text = ExtractedText()
            val content = value.a.a
            text.text = content
            text.startOffset = 0
            text.partialEndOffset = content.length
            // A partial start offset of -1 means the whole text replaces what the editor holds.
            text.partialStartOffset = -1
            val selection = value.b
            text.selectionStart = TextRange.getMin(selection)
            text.selectionEnd = TextRange.getMax(selection)
            // Single-line text gets flag 1.
            text.flags = if (!kotlin.text.StringsKt.contains$default(value.a.a, '\n')) 1 else 0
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
