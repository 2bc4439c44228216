/*
 * Turns timestamps into display strings and computes future reminder times, using the default
 * locale and time zone. Every string passes through format, which resolves a skeleton to a pattern
 * via patternProvider, then the built-in table, then a retry. format keeps one SimpleDateFormat
 * per thread, locale, clock style and skeleton. The relative formatters rely on dayInfo and
 * isSameYear, whose volatile single-entry caches spare rebuilding Calendars on every call.
 * is24Hour is part of the cache key but patternProvider is not, so a provider set later only
 * affects skeletons not yet cached on that thread.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Triple;
import kotlin.text.StringsKt;

public final class DateFormatter {
    /**
     * Each thread gets its own map, because a SimpleDateFormat is not safe to share between
     * threads.
     */
    public static final ThreadLocal formatCache = ThreadLocal.withInitial(new HashMapSupplier());
    public static volatile boolean is24Hour;
    public static volatile Function2 patternProvider = NoOpPatternProvider.INSTANCE;
    /**
     * The seed is never reused: minute -1 arises only for negative times, which fail the range
     * check against day start 0.
     */
    public static volatile DayInfo cachedDayInfo = new DayInfo(-1L, 0L, 0);
    public static volatile Triple cachedYearRange = new Triple(0, 0L, 0L);

    /**
     * Unknown skeletons come back unchanged and are then used as the pattern itself. For example,
     * "yyMd" becomes "M/d/yy", but "Md" stays "Md".
     */
    public static String fallbackPattern(String skeleton) {
        switch (skeleton) {
            case "EEE":
                return "EEE";
            case "EEEEMMMMd":
                return "EEEE, MMMM d";
            case "EEEEMMMMdyyyy":
                return "EEEE, MMMM d, yyyy";
            case "EEEMMMdHmm":
                return "EEE MMM d, HH:mm";
            case "EEEMMMdhmma":
                return "EEE MMM d, h:mm a";
            case "EEEMMMdyyyyHmm":
                return "EEE, MMM d, yyyy HH:mm";
            case "EEEMMMdyyyyhmma":
                return "EEE, MMM d, yyyy h:mm a";
            case "Hmm":
                return "HH:mm";
            case "MMMM":
                return "MMMM";
            case "MMMd":
                return "MMM d";
            case "hmma":
                return "h:mm a";
            case "yyMd":
                return "M/d/yy";
            default:
                return skeleton;
        }
    }

    /**
     * The result is the given hour, days ahead, on the full hour, with one more day added if that
     * is not after now. With now at 15:00, hour 9 and days 0, today 09:00 has passed, so tomorrow
     * 09:00 is returned.
     */
    public static long nextAtHour(int hour, int days, long now) {
        Calendar calendar = calendarAt(now);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        if (calendar.getTimeInMillis() <= now) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return calendar.getTimeInMillis();
    }

    public static Calendar calendarAt(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static String formatFullDate(long millis) {
        long currentTimeMillis = System.currentTimeMillis();
        return format(calendarAt(millis).get(Calendar.YEAR) == calendarAt(currentTimeMillis).get(Calendar.YEAR) ? "EEEEMMMMd" : "EEEEMMMMdyyyy", millis);
    }

    public static String format(String skeleton, long millis) {
        Locale locale = Locale.getDefault();
        // One cached formatter per locale, clock style and skeleton
        String cacheKey = locale.toLanguageTag() + (is24Hour ? "|24|" : "|12|") + skeleton;
        Object cache = formatCache.get();
        Intrinsics.checkNotNullExpressionValue(cache, "get(...)");
        Map map = (Map) cache;
        Object cached = map.get(cacheKey);
        if (cached == null) {
            String requested;
            // In 24-hour mode every h becomes H and every a is dropped, so "EEEMMMdhmma" turns
            // into "EEEMMMdHmm", which is also the table key for the 24-hour form.
            if (is24Hour) {
                requested = StringsKt.replace(StringsKt.replace(skeleton, "h", "H", false), "a", "", false);
            } else {
                requested = skeleton;
            }
            Object runCatching;
            try {
                Function2 twoArgFunction = patternProvider;
                Locale defaultLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault(...)");
                runCatching = (String) twoArgFunction.invoke(defaultLocale, requested);
            } catch (Throwable th) {
                runCatching = kotlin.ResultKt.createFailure(th);
            }
            // A provider that returns null and a provider that throws both lead to the table.
            String pattern = (String) (runCatching instanceof Result.Failure ? null : runCatching);
            if (pattern == null) {
                pattern = fallbackPattern(requested);
            }
            Object created;
            try {
                // SimpleDateFormat rejects unknown pattern letters with an exception, which is
                // caught here as a failure.
                created = new SimpleDateFormat(pattern, locale);
            } catch (Throwable th) {
                created = kotlin.ResultKt.createFailure(th);
            }
            cached = (SimpleDateFormat) (created instanceof Result.Failure ? null : created);
            if (cached == null) {
                // Retry with the stand-alone letters replaced by their format forms
                Object retried;
                try {
                    retried = new SimpleDateFormat(StringsKt.replace(StringsKt.replace(pattern, 'c', 'E', false), 'L', 'M', false), locale);
                } catch (Throwable th) {
                    retried = kotlin.ResultKt.createFailure(th);
                }
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) (retried instanceof Result.Failure ? null : retried);
                if (simpleDateFormat == null) {
                    // The last resort rebuilds from the skeleton through the table. This
                    // construction sits outside any try, so an exception here reaches the caller.
                    cached = new SimpleDateFormat(fallbackPattern(is24Hour ? StringsKt.replace(StringsKt.replace(skeleton, "h", "H", false), "a", "", false) : skeleton), locale);
                } else {
                    cached = simpleDateFormat;
                }
            }
            // Whichever path built the formatter, it is cached, so later calls with the same key
            // skip all of this.
            map.put(cacheKey, cached);
        }
        String formatted = ((SimpleDateFormat) cached).format(new Date(millis));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /**
     * The date always moves at least one day, so asking for today's weekday gives next week's date
     * even if the hour is still ahead. dayOfWeek must be a Calendar constant from SUNDAY to
     * SATURDAY, because no other value ever matches.
     */
    public static long nextWeekdayAt(int dayOfWeek, int hour, long now) {
        Calendar calendar = calendarAt(now);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        do {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        } while (calendar.get(Calendar.DAY_OF_WEEK) != dayOfWeek);
        return calendar.getTimeInMillis();
    }

    public static String formatElapsed(long millis) {
        long currentTimeMillis = System.currentTimeMillis();
        // Zero or negative timestamps read as "never", and future ones give negative seconds and
        // read as "just now". For example, 150 seconds ago gives "2 min ago" and 7300 seconds ago
        // gives "2 h ago".
        if (millis > 0) {
            long seconds = (currentTimeMillis - millis) / 1000;
            if (seconds < 60) {
                return "just now";
            }
            if (seconds < 3600) {
                return (seconds / 60) + " min ago";
            }
            if (seconds < 86400) {
                return (seconds / 3600) + " h ago";
            }
            return formatShortAt(millis, currentTimeMillis);
        }
        return "never";
    }

    public static String formatShortAt(long millis, long now) {
        long dayStart = dayInfo(now).dayStart;
        // Steps are fixed 86400000 ms days back from today's start. Today shows the time and the
        // day before shows "Yesterday". Times back to six days before today's start show the
        // weekday. Anything earlier shows month and day within this year, or the numeric date
        // otherwise.
        return millis >= dayStart ? format("hmma", millis) : millis >= dayStart - 86400000 ? "Yesterday" : millis >= dayStart - 6 * 86400000L ? format("EEE", millis) : isSameYear(millis, now) ? format("MMMd", millis) : format("yyMd", millis);
    }

    public static String formatShort(long millis) {
        return formatShortAt(millis, System.currentTimeMillis());
    }

    /**
     * The bounds run from January 1 of now's year, inclusive, to January 1 of the next year,
     * exclusive, in the local zone. They are rebuilt only when the year changes.
     */
    public static boolean isSameYear(long millis, long now) {
        int year = dayInfo(now).year;
        Triple serverEntry = cachedYearRange;
        if (((Number) serverEntry.getFirst()).intValue() != year) {
            Object valueOf = Integer.valueOf(year);
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, Calendar.JANUARY, 1);
            long timeInMillis = calendar.getTimeInMillis();
            Calendar calendar2 = Calendar.getInstance();
            calendar2.clear();
            calendar2.set(year + 1, Calendar.JANUARY, 1);
            serverEntry = cachedYearRange = new Triple(valueOf, Long.valueOf(timeInMillis), Long.valueOf(calendar2.getTimeInMillis()));
        }
        long longValue = ((Number) serverEntry.getSecond()).longValue();
        long longValue2 = ((Number) serverEntry.getThird()).longValue();
        return millis >= longValue && millis < longValue2;
    }

    public static DayInfo dayInfo(long millis) {
        long minute = millis / 60000;
        DayInfo cached = cachedDayInfo;
        // Reuse the cached value for the same minute
        if (cached.minute == minute) {
            long dayStart = cached.dayStart;
            // A hit needs the same minute and a time within 25 hours of the cached day start.
            // Otherwise the day start is rebuilt by zeroing the clock fields.
            if (millis >= dayStart && millis < dayStart + 90000000L) {
                return cached;
            }
        }
        Calendar calendar = calendarAt(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long timeInMillis = calendar.getTimeInMillis();
        int year = calendarAt(millis).get(Calendar.YEAR);
        DayInfo localeValue = new DayInfo(minute, timeInMillis, year);
        // The new value replaces the cache as one object, so readers of the volatile field get
        // minute, day start and year together.
        cachedDayInfo = localeValue;
        return localeValue;
    }

    public static String formatSchedule(long millis) {
        Calendar calendar = calendarAt(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayStart = calendar.getTimeInMillis();
        // A time in today's 24 hours gives "today" plus the time, and one in the next 24 hours
        // gives "tomorrow" plus the time. Anything else, past times included, gives weekday, date
        // and time.
        return (millis < todayStart || millis >= todayStart + 86400000) ? (millis < todayStart + 86400000 || millis >= todayStart + 172800000) ? format("EEEMMMdhmma", millis) : "tomorrow ".concat(format("hmma", millis)) : "today ".concat(format("hmma", millis));
    }
}
