/*
 * Packs several small one-argument callbacks into one class: the kind chosen at construction picks
 * which body invoke runs, and target is the single captured value that body reads or changes. The
 * bodies cover link hit-testing in a rich text state, id matching for messages, rules and
 * templates, per-key caching of movable content, repeat detection for addresses, storing a width,
 * single-field copies of MailSettings and switching automatic updates. No state is shared between
 * kinds.
 */
package app.mail;

import androidx.compose.runtime.MutableIntState;

import com.mohamedrejeb.richeditor.model.RichTextState;
import com.mohamedrejeb.richeditor.model.RichSpanStyle;
import com.mohamedrejeb.richeditor.model.RichSpan;

import app.mail.ui.StackEntry;

import app.mail3.Rule;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.MailMessage;
import app.mail3.NotificationLevel;
import app.mail3.SortOrder;
import app.mail3.Template;

import app.ui.ContentLambda;

import app.update.UpdateManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class DispatchingFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction and must fit the runtime type of target, because each case casts
     * target without a check and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * The constructor takes target first and kind second, the reverse of the field order.
     */
    public DispatchingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind selects which of the shared lambda bodies runs on the captured target.
        switch (this.kind) {
            case 0:
                androidx.compose.ui.geometry.Offset position = (androidx.compose.ui.geometry.Offset) obj;
                RichTextState bodyState = (RichTextState) this.target;
                // With no layout result yet, span starts as null and the result is false.
                androidx.compose.ui.text.TextLayoutResult layoutResult = A2.t_2.getTextLayoutResult(bodyState);
                RichSpan span = layoutResult != null ? (RichSpan) A2.t_2.getRichSpanByTextIndex(bodyState, A2.t_2.getOffsetForPosition(layoutResult, position), true) : null;
                // Walk up the span parents until one carries a link style.
                while (span != null && !(span.getRichSpanStyle() instanceof RichSpanStyle.Link)) {
                    span = span.getParent();
                }
                // True when the span at the tapped offset or any of its ancestors has a Link
                // style, false once getParent runs out.
                return Boolean.valueOf(span != null);
            case 1:
                MailMessage message3 = (MailMessage) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message3, "m");
                ArrayList arrayList = (ArrayList) this.target;
                boolean found = false;
                // Matching is by id, not by instance, so another object with the same id counts as
                // present; Intrinsics.areEqual also treats two null ids as equal. An empty list
                // gives false.
                if (!arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((MailMessage) it.next()).id, message3.id)) {
                            found = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(found);
            case 2:
                StackEntry stackEntry = (StackEntry) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stackEntry, "e");
                Long key = stackEntry.key;
                Map map = (HashMap) this.target;
                // One movable content is built per key and stored, so later calls with the same
                // key get the identical instance back; this case only ever adds entries to the
                // map.
                Object cached = map.get(key);
                if (cached == null) {
                    ContentLambda contentLambda = new ContentLambda(stackEntry, 0);
                    androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(560981999, true, contentLambda);
                    cached = androidx.compose.runtime.MovableContentKt.movableContentOf((kotlin.jvm.functions.Function2) content);
                    map.put(key, cached);
                }
                return (kotlin.jvm.functions.Function2) cached;
            case 3:
                String str = (String) obj;
                // Only the second component of parseAddress is used, and Locale.ROOT keeps the
                // lower-casing independent of the device locale.
                String lowerCase = ((String) MailRepository.parseAddress(str).getSecond()).toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // HashSet.add returns false for an element already present, so two inputs whose
                // parsed parts lower-case to the same text give false for the first and true for
                // the second; the set keeps growing with each new value.
                return Boolean.valueOf(!((HashSet) this.target).add(lowerCase));
            case 4:
                // Keeps only the upper 32 bits of the long: for (300L << 32) | 50 the width
                // becomes 300 and the lower half is dropped.
                int width = (int) (U0.j_2.a(obj) >> 32);
                ((MutableIntState) this.target).setIntValue(width);
                return kotlin.Unit.INSTANCE;
            case 5:
                // The other arguments are placeholders: under Kotlin's copy$default convention a
                // set mask bit makes copy keep the current value of that slot, so only the slot of
                // the cleared bit takes target.
                MailSettings mailSettings = (MailSettings) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mailSettings, "it");
                // Each of cases 5, 6 and 9 clears one bit of the mask: -2049 clears bit 11, -4097
                // clears bit 12 and -134217729 clears bit 27. Each case places its target in a
                // different argument slot.
                return MailSettings.copy$default(mailSettings, false, false, 0, false, false, null, null, null, false, false, false, (Integer) this.target, null, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -2049, 16383);
            case 6:
                MailSettings mailSettings2 = (MailSettings) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mailSettings2, "it");
                return MailSettings.copy$default(mailSettings2, false, false, 0, false, false, null, null, null, false, false, false, 0, (NotificationLevel) this.target, false, false, null, null, null, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -4097, 16383);
            case 7:
                Rule filterRule = (Rule) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterRule, "it");
                // Same id comparison as the template case below: the rule matches when its id
                // equals the captured rule's id.
                String str2 = ((Rule) this.target).id;
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(filterRule.id, str2));
            case 8:
                Boolean bool = (Boolean) obj;
                boolean automatic = bool.booleanValue();
                UpdateManager updateChecker = (UpdateManager) this.target;
                // The in-memory flag is set first, then stored under the key "automatic", and
                // schedule runs last, after both hold the new value.
                updateChecker.setAutomatic(automatic);
                updateChecker.getPrefs().edit().putBoolean("automatic", automatic).apply();
                updateChecker.schedule();
                return kotlin.Unit.INSTANCE;
            case 9:
                MailSettings mailSettings3 = (MailSettings) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mailSettings3, "it");
                return MailSettings.copy$default(mailSettings3, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, null, false, false, null, false, false, false, false, (SortOrder) this.target, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -134217729, 16383);
            default:
                // Any kind outside 0 to 9, including negative values, lands here and treats target
                // as Template.
                Template templateData = (Template) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(templateData, "it");
                String str3 = ((Template) this.target).id;
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(templateData.id, str3));
        }
    }
}
