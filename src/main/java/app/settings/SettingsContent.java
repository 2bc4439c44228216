/*
 * Supplies the body of each settings section as a three-argument composable function: invoke
 * receives a column scope, the Compose composer and an integer of flags, and kind picks which rows
 * get emitted. Each row reads its current value from settings and gets a toggle callback or click
 * action bound to viewModel. That callback is cached in the composer's slot table and rebuilt only
 * when an object it captures changes. Kind 14 wraps a nested kind 13 instance, and kind 16 hands
 * off to showFrequencyPicker. Between passes the only state is what the composer stores for each
 * replace group.
 */
package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.MailCallbacks;
import app.mail.ui.SyncRoute;
import app.mail3.MailSettings;
import app.mail3.NotificationLevel;
import app.ui.ScreenContent;
import app.ui.settings.SettingsComponents;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Renders one settings section per kind, reading from settings and wiring each row to viewModel.
 * All fields are final, so a changed setting needs a new instance. Every branch returns kotlin.Unit.INSTANCE.
 */
public final class SettingsContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch taken by invoke. Kind 16 goes to showFrequencyPicker, 0 to 15 each have
     * their own case, and any other value, negatives included, falls into the default Wi-Fi and
     * per-folder section.
     */
    public final int kind;
    /**
     * Read afresh on every pass that is not skipped, so the rows show whatever values it holds at
     * that moment. Nothing in this class writes to it; every row only forwards user input to a
     * callback. Among the cached callbacks, only the PreferenceOptionLists ones capture it.
     */
    public final MailSettings settings;
    /**
     * Handed to every callback, click action and nested content built in this class. Each cache
     * check passes it to composer.changed, so supplying a different view model makes every cached
     * callback of the section get rebuilt.
     */
    public final ConversationViewModel viewModel;

    /**
     * The parameter order is kind, view model, settings, which is not the field order. Case 14
     * relies on this order when it builds its nested kind 13 instance.
     */
    public SettingsContent(int kind, ConversationViewModel conversationViewModel, MailSettings mailSettings) {
        this.kind = kind;
        this.settings = mailSettings;
        this.viewModel = conversationViewModel;
    }

    /**
     * Builds the check-frequency choices (0, 15, 30, 60 and 180 minutes) with a readable label for
     * each, marks the current syncMinutes, and passes selection to SettingChangeCallback(12).
     */
    private final Object showFrequencyPicker(Object object, Object object2, Object object3) {
        // The three Function3 arguments arrive untyped. A wrong type fails here with
        // ClassCastException before any row is emitted. A null scope passes the cast but is
        // rejected by the null check below.
        androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        // Only the bits with values 1 and 16 of this integer are read, through the skip gate
        // below. A null third argument throws when it is unboxed here.
        int intValue = ((Number) object3).intValue();
        // Throws if the scope is null. The string is only the parameter name reported in that
        // error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
        // The body runs unless bit 16 of the flags is set with bit 1 clear and composer.getSkipping() also
        // returns true. In that one case composer.skipToGroupEnd() is called instead, and no rows are emitted.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // Check intervals in minutes; 0 means checking only when the app is opened
            Iterable items = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 15, 30, 60, 180});
            // collectionSizeOrDefault returns the real size when it is given a Collection. The
            // list from listOf is one, so the capacity is five, and the 10 applies only to
            // iterables that are not collections.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                // Each boxed value is unboxed once and then reused both as the Triple key and for
                // the label choice.
                int minutes = ((Number) it.next()).intValue();
                String str;
                // The tests run in order, so 0 never reaches the minute or hour formats. With the
                // fixed list, 15 and 30 take the minutes branch, 60 takes the literal, and 180
                // takes the hours branch.
                if (minutes == 0) {
                    str = "Only when I open the app";
                } else if (minutes < 60) {
                    str = A0.Y_2.f(minutes, "Every ", " minutes");
                } else if (minutes == 60) {
                    str = "Every hour";
                } else {
                    // Integer division truncates toward zero, so 180 passes 180 / 60 = 3, and any
                    // value that is not a whole number of hours would lose its remainder here.
                    str = A0.Y_2.f(minutes / 60, "Every ", " hours");
                }
                // Each option is a Triple of the stored minute value, its label and a null third
                // slot. No frequency option carries a tag, unlike the Vip row in kind 7.
                arrayList.add(new kotlin.Triple(Integer.valueOf(minutes), str, null));
            }
            // Passed beside the options as the current value, in the same minute units as the
            // first element of each Triple.
            Integer current = this.settings.syncMinutes;
            // Starts the replace group that brackets the cached callback lookup. No return or
            // throw may come between this call and endReplaceGroup, since Compose requires every
            // start group call to be matched within the same pass.
            composer.startReplaceGroup(1633483853);
            // changed records viewModel in its own slot, and rememberedValue then reads the slot
            // after it. These two calls must stay in this order on every pass, or the stored
            // values would be read from the wrong slots.
            boolean changed = composer.changed(this.viewModel);
            Object remembered = composer.rememberedValue();
            // The value from composer.rememberedValue() is reused as the callback unless composer.changed reports a
            // change in viewModel or the stored value is androidx.compose.runtime.Composer.Companion.getEmpty(). Only then is a new callback built
            // and handed to composer.updateRememberedValue. The cast below must match the type stored here.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new SettingChangeCallback(12, this.viewModel);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) remembered;
            // Closes the group before the list is emitted, so ItemList's own groups sit outside
            // the cached-callback group.
            composer.endReplaceGroup();
            // Receives the five options, the current syncMinutes and the cached callback. Nothing
            // here waits for a choice; a selection later goes only through the callback.
            SettingsComponents.ItemList(arrayList, current, callback, composer, 0);
        } else {
            // The earlier output of this group stays in place, and no settings value or callback
            // is read on this path.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    // Each kind renders one settings section; the composer skips the body when nothing changed.
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // kind never changes after construction, so a given instance always renders the same
        // section. Every case repeats one pattern: check the skip gate, read a value from
        // settings, look up or rebuild the callback inside a replace group, then emit the row. The
        // bodies are written out separately, so a change to the pattern has to be made in each
        // case.
        switch (this.kind) {
            case 0: {
                // As in showFrequencyPicker, the casts throw ClassCastException when the function
                // is invoked with arguments of the wrong types.
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The Boolean goes to SettingsItem without unboxing, so whatever settings
                    // holds, null included, reaches the row unchanged.
                    Boolean checked = this.settings.secureScreen;
                    composer.startReplaceGroup(-1171152247);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Built only when the slot is empty or viewModel has changed. Otherwise
                        // the instance from the previous pass is reused, so the row sees the same
                        // callback object across recompositions.
                        remembered = new MailCallbacks(14, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    // The checked state and toggle callback fill the seventh and eighth slots. The
                    // value text and click-action slots stay null, which makes this a toggle row
                    // rather than a picker row.
                    SettingsComponents.SettingsItem("Hide content in app switcher", "Also blocks screenshots", null, null, false, null, checked, callback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65340);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The divided block comes first and is built from viewModel only, so it sits
                    // above the avatar toggle.
                    SettingsComponents.DividedContent(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1354149142, true, new ScreenContent(5, this.viewModel), composer, 0), composer, 6);
                    // The rows below always come in the same order: sender initials, preview,
                    // Focused Inbox, grouping, then sort. Each has its own replace group key, so a
                    // row that is moved must take its key and cache lookup with it.
                    Boolean avatars = this.settings.showAvatars;
                    composer.startReplaceGroup(-350372266);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    // androidx.compose.runtime.Composer.Companion.getEmpty() is read once and compared with every cached slot in this section.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new MailCallbacks(16, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 avatarsCallback = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Show sender initials", null, null, null, false, null, avatars, avatarsCallback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                    // lines drives the value text. 1 gives "1 line" and 3 gives "3 lines". Only
                    // values above 1 get the plural, so 0 gives "0 line".
                    int lines = this.settings.previewLines;
                    String str = lines + " line" + (lines > 1 ? "s" : "");
                    composer.startReplaceGroup(-350367320);
                    boolean previewChanged = composer.changed(this.viewModel);
                    Object previewRemembered = composer.rememberedValue();
                    if (previewChanged || previewRemembered == empty) {
                        // The preview row opens a picker, so its cached object is cast to a
                        // Function0 click action rather than a Function1 toggle. The shown text is
                        // not captured and is recomputed on each pass.
                        previewRemembered = new AccountActions(13, this.viewModel);
                        composer.updateRememberedValue(previewRemembered);
                    }
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) previewRemembered;
                    composer.endReplaceGroup();
                    // A row carries either a checked state with a kotlin.jvm.functions.Function1 callback, or a value text
                    // with a kotlin.jvm.functions.Function0 click action in the later slot. Here the checked state and
                    // toggle callback are null because the row opens a picker.
                    SettingsComponents.SettingsItem("Preview", null, null, null, false, str, null, null, false, false, null, 0, null, null, null, clickAction, composer, 6, 0, 32734);
                    // This lookup and the grouping and sort lookups after it compare against the
                    // same empty sentinel read near the start of the section.
                    Boolean focused = this.settings.focusedInbox;
                    composer.startReplaceGroup(-350361577);
                    boolean focusedChanged = composer.changed(this.viewModel);
                    Object focusedRemembered = composer.rememberedValue();
                    if (focusedChanged || focusedRemembered == empty) {
                        focusedRemembered = new MailCallbacks(17, this.viewModel);
                        composer.updateRememberedValue(focusedRemembered);
                    }
                    kotlin.jvm.functions.Function1 focusedCallback = (kotlin.jvm.functions.Function1) focusedRemembered;
                    composer.endReplaceGroup();
                    // Differs from the initials row in having a subtitle in the second slot and a
                    // different flags value. The toggle path is the same.
                    SettingsComponents.SettingsItem("Focused Inbox", "Newsletters and automated mail go to Other", null, null, false, null, focused, focusedCallback, false, false, null, 0, null, null, null, null, composer, 54, 0, 65340);
                    Boolean threading = this.settings.threading;
                    composer.startReplaceGroup(-350357868);
                    boolean threadingChanged = composer.changed(this.viewModel);
                    Object threadingRemembered = composer.rememberedValue();
                    if (threadingChanged || threadingRemembered == empty) {
                        threadingRemembered = new MailCallbacks(18, this.viewModel);
                        composer.updateRememberedValue(threadingRemembered);
                    }
                    kotlin.jvm.functions.Function1 threadingCallback = (kotlin.jvm.functions.Function1) threadingRemembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Group by conversation", null, null, null, false, null, threading, threadingCallback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                    // Reads label straight from sort, so a null sort throws NullPointerException
                    // here before any later row is emitted.
                    String str2 = this.settings.sort.label;
                    composer.startReplaceGroup(-350354588);
                    // The change check also covers settings, because PreferenceOptionLists
                    // captures settings as well as viewModel. Without it, a new settings object
                    // would keep reusing a cached click action built with the old one. `|`
                    // evaluates both composer.changed calls every time instead of stopping at the first
                    // true.
                    boolean sortChanged = composer.changed(this.viewModel) | composer.changed(this.settings);
                    Object sortRemembered = composer.rememberedValue();
                    if (sortChanged || sortRemembered == empty) {
                        sortRemembered = new PreferenceOptionLists(1, this.viewModel, this.settings);
                        composer.updateRememberedValue(sortRemembered);
                    }
                    kotlin.jvm.functions.Function0 clickAction2 = (kotlin.jvm.functions.Function0) sortRemembered;
                    composer.endReplaceGroup();
                    // Shows the sort label as the value text. Tapping calls the cached
                    // PreferenceOptionLists action, which captured the settings in use when it was
                    // built.
                    SettingsComponents.SettingsItem("Sort", null, null, null, false, str2, null, null, false, false, null, 0, null, null, null, clickAction2, composer, 6, 0, 32734);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Both fold-related rows in this section compare against one empty sentinel
                    // held in a local.
                    Boolean twoPane = this.settings.twoPane;
                    composer.startReplaceGroup(-350336942);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new MailCallbacks(21, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 twoPaneCallback = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    // twoPane goes in as the checked state exactly as stored. Toggling only calls
                    // MailCallbacks(21), so the row shows a new state only after an updated
                    // settings reaches this class.
                    SettingsComponents.SettingsItem("Side-by-side reading", "On wide screens like an open Galaxy Z Fold, show the list and the message together", null, null, false, null, twoPane, twoPaneCallback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65340);
                    Boolean foldAnimation = this.settings.foldAnimation;
                    composer.startReplaceGroup(-350330792);
                    boolean foldChanged = composer.changed(this.viewModel);
                    Object foldRemembered = composer.rememberedValue();
                    if (foldChanged || foldRemembered == empty) {
                        foldRemembered = new MailCallbacks(22, this.viewModel);
                        composer.updateRememberedValue(foldRemembered);
                    }
                    kotlin.jvm.functions.Function1 foldCallback = (kotlin.jvm.functions.Function1) foldRemembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Fold animation", "Animate the layout when you fold or unfold the phone", null, null, false, null, foldAnimation, foldCallback, false, false, null, 0, null, null, null, null, composer, 54, 0, 65340);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The mark-as-read and dark-content rows follow the two-row pattern of kind 2,
                    // each with its own group key and MailCallbacks index, 23 and 24.
                    Boolean markRead = this.settings.markReadOnOpen;
                    composer.startReplaceGroup(-350280807);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new MailCallbacks(23, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 markReadCallback = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Mark as read when opened", null, null, null, false, null, markRead, markReadCallback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                    Boolean darkMessages = this.settings.darkMessages;
                    composer.startReplaceGroup(-350275465);
                    boolean darkChanged = composer.changed(this.viewModel);
                    Object darkRemembered = composer.rememberedValue();
                    if (darkChanged || darkRemembered == empty) {
                        darkRemembered = new MailCallbacks(24, this.viewModel);
                        composer.updateRememberedValue(darkRemembered);
                    }
                    kotlin.jvm.functions.Function1 darkCallback = (kotlin.jvm.functions.Function1) darkRemembered;
                    composer.endReplaceGroup();
                    // The subtitle is fixed text. Nothing here reads the app theme, so the row
                    // appears the same in light and dark mode.
                    SettingsComponents.SettingsItem("Dark mode for message content", "Applies when the app is dark", null, null, false, null, darkMessages, darkCallback, false, false, null, 0, null, null, null, null, composer, 54, 0, 65340);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Boolean quoteReply = this.settings.quoteReply;
                    composer.startReplaceGroup(75950058);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        // Neither callback in this section captures settings, so a new settings
                        // instance alone keeps both cached instances and only refreshes the
                        // checked states.
                        remembered = new MailCallbacks(27, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 quoteCallback = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Quote the original message", null, null, null, false, null, quoteReply, quoteCallback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                    Boolean quickReplies = this.settings.quickReplies;
                    composer.startReplaceGroup(75954028);
                    boolean quickChanged = composer.changed(this.viewModel);
                    Object quickRemembered = composer.rememberedValue();
                    if (quickChanged || quickRemembered == empty) {
                        quickRemembered = new MailCallbacks(28, this.viewModel);
                        composer.updateRememberedValue(quickRemembered);
                    }
                    kotlin.jvm.functions.Function1 quickCallback = (kotlin.jvm.functions.Function1) quickRemembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Quick replies under messages", null, null, null, false, null, quickReplies, quickCallback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // This section mixes two callback families. The Bcc row uses
                    // MailCallbacks(29), while the attachment and plain-text rows use
                    // SettingChangeCallback 0 and 1, each in its own group.
                    Boolean bccSelf = this.settings.bccSelf;
                    composer.startReplaceGroup(75959111);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new MailCallbacks(29, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 bccCallback = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Always Bcc myself", null, null, null, false, null, bccSelf, bccCallback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                    Boolean warnAttachment = this.settings.warnAttachment;
                    composer.startReplaceGroup(75964366);
                    boolean warnChanged = composer.changed(this.viewModel);
                    Object warnRemembered = composer.rememberedValue();
                    if (warnChanged || warnRemembered == empty) {
                        warnRemembered = new SettingChangeCallback(0, this.viewModel);
                        composer.updateRememberedValue(warnRemembered);
                    }
                    kotlin.jvm.functions.Function1 warnCallback = (kotlin.jvm.functions.Function1) warnRemembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Warn about missing attachments", "When the message mentions one", null, null, false, null, warnAttachment, warnCallback, false, false, null, 0, null, null, null, null, composer, 54, 0, 65340);
                    Boolean plainText = this.settings.plainText;
                    composer.startReplaceGroup(75968137);
                    boolean plainChanged = composer.changed(this.viewModel);
                    Object plainRemembered = composer.rememberedValue();
                    if (plainChanged || plainRemembered == empty) {
                        plainRemembered = new SettingChangeCallback(1, this.viewModel);
                        composer.updateRememberedValue(plainRemembered);
                    }
                    kotlin.jvm.functions.Function1 plainCallback = (kotlin.jvm.functions.Function1) plainRemembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Plain text by default", null, null, null, false, null, plainText, plainCallback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // This is a single row, so the empty sentinel is compared inline instead of
                    // being held in a local.
                    Boolean syncDrafts = this.settings.syncDrafts;
                    composer.startReplaceGroup(75980710);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new SettingChangeCallback(2, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Sync drafts with the server", null, null, null, false, null, syncDrafts, callback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // values() returns a new array on each call and asList wraps it, so the option
                    // list is rebuilt on every pass that is not skipped.
                    java.util.List modes = kotlin.collections.ArraysKt.asList(NotificationLevel.values());
                    // Presized to the number of NotificationLevel entries, because the wrapped
                    // array is a Collection.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(modes, 10));
                    Iterator it = modes.iterator();
                    while (it.hasNext()) {
                        NotificationLevel mode = (NotificationLevel) it.next();
                        // Rows follow the order of NotificationLevel.entries. Only Vip gets the
                        // "Recommended" tag; every other mode gets null in that slot.
                        arrayList.add(new kotlin.Triple(mode, mode.label, mode == NotificationLevel.Vip ? "Recommended" : null));
                    }
                    // The current mode is matched against the NotificationLevel values themselves, not
                    // their labels.
                    NotificationLevel current = this.settings.notifMode;
                    composer.startReplaceGroup(-1066759774);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The cached callback does not capture the option list, so rebuilding the
                        // list on each pass leaves the callback instance in place.
                        remembered = new SettingChangeCallback(3, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    SettingsComponents.ItemList(arrayList, current, callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // notifSound may be null. Intrinsics.areEqual treats null as unequal to both
                    // "" and "none", so a null sound falls through to the name check.
                    String str3 = this.settings.notifSound;
                    // The order of tests matters. notifSound is checked against "" first and then
                    // against "none". Only when neither matches does notifSoundName decide: it
                    // shows "Custom" if kotlin.text.StringsKt.isBlank holds for it, and the stored name otherwise.
                    String str4 = kotlin.jvm.internal.Intrinsics.areEqual(str3, "") ? "Default" : kotlin.jvm.internal.Intrinsics.areEqual(str3, "none") ? "Silent" : kotlin.text.StringsKt.isBlank(this.settings.notifSoundName) ? "Custom" : this.settings.notifSoundName;
                    composer.startReplaceGroup(-1066734343);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The click action does not capture the sound or its shown text. Changing
                        // the sound alters only the value text, and the same AccountActions(15)
                        // instance keeps handling taps.
                        remembered = new AccountActions(15, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 clickAction3 = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceGroup();
                    // Unlike the other value rows, this one passes true in the ninth slot,
                    // together with a different flags value.
                    SettingsComponents.SettingsItem("Notification sound", null, null, null, false, str4, null, null, true, false, null, 0, null, null, null, clickAction3, composer, 100663302, 0, 32478);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The row passes "bedtime" in the icon slot. Rows without an icon pass null
                    // there.
                    Boolean quietHours = this.settings.quietHours;
                    composer.startReplaceGroup(-1066727773);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new SettingChangeCallback(4, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Quiet hours", null, "bedtime", null, false, null, quietHours, callback, false, false, null, 0, null, null, null, null, composer, 390, 0, 65338);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Boolean notifPreview = this.settings.notifPreview;
                    composer.startReplaceGroup(-1066713563);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new SettingChangeCallback(5, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Show subject and preview", null, null, null, false, null, notifPreview, callback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                    // Read as a primitive int here, while showFrequencyPicker reads it as an
                    // Integer. For 180 this row shows "180 min", whereas the picker's option for
                    // 180 uses its hours format.
                    int minutes = this.settings.syncMinutes;
                    // Zero or negative minutes read "Manual"; anything else shows the raw minute
                    // count, e.g. 30 gives "30 min". This row passes no callback of its own, only
                    // the SyncRoute destination.
                    SettingsComponents.SettingsItem("Check frequency", null, null, null, false, minutes <= 0 ? "Manual" : minutes + " min", null, null, false, false, null, 0, null, null, SyncRoute.INSTANCE, null, composer, 6, 24576, 49118);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Boolean loadRemote = this.settings.loadRemote;
                    composer.startReplaceGroup(245113347);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Like every single-dependency row, SettingChangeCallback(6) is rebuilt
                        // only when the view model changes.
                        remembered = new SettingChangeCallback(6, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    // Passes "image" in the icon slot. Otherwise it is an ordinary toggle row.
                    SettingsComponents.SettingsItem("Load remote images automatically", null, "image", null, false, null, loadRemote, callback, false, false, null, 0, null, null, null, null, composer, 390, 0, 65338);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // This is the same row and label as case 0, but it uses
                    // SettingChangeCallback(7) instead of MailCallbacks(14). Editing one copy does
                    // not change the other.
                    Boolean checked = this.settings.secureScreen;
                    composer.startReplaceGroup(245124677);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new SettingChangeCallback(7, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Hide content in app switcher", "Also blocks screenshots", null, null, false, null, checked, callback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65340);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Rows follow the iteration order of the FOLDER_LABELS entry set, and each
                    // entry becomes one toggle row. An empty map emits no rows.
                    for (Map.Entry entry : (Set<Map.Entry>) MailScreensKt.FOLDER_LABELS.entrySet()) {
                        String key = (String) entry.getKey();
                        String label = (String) entry.getValue();
                        // Map.get returns null for a key that is absent from FOLDER_ICONS, so that
                        // row gets a null icon rather than failing.
                        String icon = (String) ((Map) MailScreensKt.FOLDER_ICONS).get(key);
                        // A key listed in hiddenSmart shows unchecked. Any folder not listed shows
                        // checked, so an empty hiddenSmart turns every row on.
                        Boolean visible = !this.settings.hiddenSmart.contains(key);
                        composer.startReplaceGroup(-258000610);
                        // The key is part of the change check because each PreferenceToggleCallback is bound
                        // to one folder key. The same composer.startReplaceGroup constant is used on every pass of
                        // the loop, so only this check ties a cached toggle to its row.
                        boolean changed = composer.changed(this.viewModel) | composer.changed(key);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Each toggle is bound to this folder key. Unlike the other callbacks,
                            // this one takes the view model first and the integer last.
                            remembered = new PreferenceToggleCallback(this.viewModel, key, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) remembered;
                        composer.endReplaceGroup();
                        // The title, icon and checked state all come from the current entry, and
                        // the flags argument is 0, unlike in the fixed-title rows.
                        SettingsComponents.SettingsItem(label, null, icon, null, false, null, visible, callback, false, false, null, 0, null, null, null, null, composer, 0, 0, 65338);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                // The receiver name in the message is different, but the check works the same way:
                // a null scope throws.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Page");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // This wraps the folder list by creating a nested instance of kind 13 with the
                    // same viewModel and settings. A fresh instance is created on every pass
                    // through this branch.
                    SettingsComponents.LabeledRow(null, null, false, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1729409635, true, new SettingsContent(13, this.viewModel, this.settings), composer, 0), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // confirmDelete goes straight into the checked slot. The row has no subtitle,
                    // icon or value text.
                    Boolean confirmDelete = this.settings.confirmDelete;
                    composer.startReplaceGroup(1967956120);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new SettingChangeCallback(11, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Ask before deleting", null, null, null, false, null, confirmDelete, callback, false, false, null, 0, null, null, null, null, composer, 6, 0, 65342);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16:
                // Kept in its own method, but it follows the same gate and caching pattern and
                // returns its Unit result directly.
                return showFrequencyPicker(object, object2, object3);
            default: {
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int intValue = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Any kind not matched above lands here, so an out-of-range kind renders this
                    // Wi-Fi and per-folder section instead of throwing.
                    Boolean wifiOnly = this.settings.wifiOnly;
                    composer.startReplaceGroup(1633489418);
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new SettingChangeCallback(14, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 wifiCallback = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    SettingsComponents.SettingsItem("Only on Wi-Fi", "For background checks", null, null, false, null, wifiOnly, wifiCallback, false, false, null, 0, null, null, null, null, composer, 54, 0, 65340);
                    // String.valueOf turns perFolder into the value text, so 50 shows as "50" with
                    // no unit.
                    String string = String.valueOf(this.settings.perFolder);
                    composer.startReplaceGroup(1633493330);
                    // Both objects are compared because PreferenceOptionLists(3) is built with
                    // both. Using `|` keeps both changed calls running on every pass, so the slot
                    // each one records stays aligned from pass to pass.
                    boolean perFolderChanged = composer.changed(this.viewModel) | composer.changed(this.settings);
                    Object perFolderRemembered = composer.rememberedValue();
                    if (perFolderChanged || perFolderRemembered == empty) {
                        perFolderRemembered = new PreferenceOptionLists(3, this.viewModel, this.settings);
                        composer.updateRememberedValue(perFolderRemembered);
                    }
                    kotlin.jvm.functions.Function0 clickAction4 = (kotlin.jvm.functions.Function0) perFolderRemembered;
                    composer.endReplaceGroup();
                    // Like the sort row, this row sends taps to the cached action and leaves the
                    // checked state and toggle callback null.
                    SettingsComponents.SettingsItem("Messages per folder", null, null, null, false, string, null, null, false, false, null, 0, null, null, null, clickAction4, composer, 6, 0, 32734);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
