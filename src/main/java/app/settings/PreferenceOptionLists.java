/*
 * Builds the option list for a settings picker and hands it to the view model as a pending
 * PickAction; for the sound kind, it calls the view model's sound callback directly instead. Each
 * picker kind reads one MailSettings field to mark the current choice, converting it to the same
 * string form as the option keys so the two can match. The three-argument constructor accepts any
 * kind, while the two-argument one always sets kind 2, the send delay picker.
 */
package app.settings;

import app.mail3.MailSettings;
import app.mail3.SortOrder;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.MailCallbacks;
import app.mail.ui.PickAction;
import app.mail.ui2.SendDelayChangeListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PreferenceOptionLists implements Function0 {
    public final int kind;
    public final ConversationViewModel navigator;
    public final MailSettings settings;

    /**
     * Kind 0 is the lock delay, 1 the sort order, 2 the send delay, 3 the messages per folder, and
     * any other value the notification sound.
     */
    public PreferenceOptionLists(int kind, ConversationViewModel navigator, MailSettings settings) {
        this.kind = kind;
        this.navigator = navigator;
        this.settings = settings;
    }

    public PreferenceOptionLists(MailSettings settings, ConversationViewModel navigator) {
        this.kind = 2;
        this.settings = settings;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Keys are seconds turned into strings. For example, 300 becomes key "300"
                    // with the label "5 minutes".
                    Pair[] choices = new Pair[4];
                    Integer immediately = 0;
                    choices[0] = new Pair(immediately, "Immediately");
                    Integer oneMinute = 60;
                    choices[1] = new Pair(oneMinute, "1 minute");
                    Integer fiveMinutes = 300;
                    choices[2] = new Pair(fiveMinutes, "5 minutes");
                    Integer fifteenMinutes = 900;
                    choices[3] = new Pair(fifteenMinutes, "15 minutes");
                    Iterable iterable = CollectionsKt.listOf(choices);
                    // Sizes the new list to the number of choices, since the source is a
                    // collection.
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList arrayList = new ArrayList<>(size);
                    for (Pair choice : (Iterable<Pair>) iterable) {
                        String key = String.valueOf(((Number) choice.getFirst()).intValue());
                        Object label = choice.getSecond();
                        arrayList.add(new Pair(key, label));
                    }
                    // lockAfterSec as a string matches a key only when it is 0, 60, 300 or 900;
                    // this kind adds no extra entry for any other value.
                    String current = String.valueOf(this.settings.lockAfterSec);
                    ConversationViewModel conversationViewModel = this.navigator;
                    MailCallbacks onPick = new MailCallbacks(13, conversationViewModel);
                    conversationViewModel.setPendingState(new PickAction("Lock after", arrayList, current, onPick));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List enumEntries = SortOrder.ENTRIES;
                    int size = CollectionsKt.collectionSizeOrDefault(enumEntries, 10);
                    ArrayList arrayList = new ArrayList<>(size);
                    for (SortOrder sortOrder : (Iterable<SortOrder>) enumEntries) {
                        // Keys are enum constant names, so the current sort, also taken with
                        // name(), compares equal to exactly one key.
                        String name = sortOrder.name();
                        String label = sortOrder.label;
                        arrayList.add(new Pair(name, label));
                    }
                    String current = this.settings.sort.name();
                    ConversationViewModel conversationViewModel = this.navigator;
                    MailCallbacks onPick = new MailCallbacks(19, conversationViewModel);
                    conversationViewModel.setPendingState(new PickAction("Sort", arrayList, current, onPick));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Preset delays in seconds, each labeled through formatDuration.
                    List listAsList = CollectionsKt.listOf(new Integer[]{0, 5, 10, 15, 20, 30, 60, 120});
                    int size = CollectionsKt.collectionSizeOrDefault(listAsList, 10);
                    ArrayList arrayList = new ArrayList<>(size);
                    Iterator iterator = listAsList.iterator();
                    while (iterator.hasNext()) {
                        int intValue = ((Number) iterator.next()).intValue();
                        String key = String.valueOf(intValue);
                        String label = SettingsScreensKt.formatDuration(intValue);
                        arrayList.add(new Pair(key, label));
                    }
                    MailSettings settings = this.settings;
                    boolean contains = listAsList.contains(settings.undoSend);
                    int undoSend = settings.undoSend;
                    // A preset value leaves the extra entry as "Custom...". Any other value shows
                    // itself in the label; for example, 45 gives "Custom (" + formatDuration(45) +
                    // ")".
                    String customLabel = contains ? "Custom..." : "Custom (" + SettingsScreensKt.formatDuration(undoSend) + ")";
                    // plus returns a new list with the custom entry appended after all the
                    // presets.
                    List listPlus = CollectionsKt.plus(arrayList, new Pair("custom", customLabel));
                    // The current key is the preset itself, such as "10", or "custom" when
                    // undoSend is not a preset, so 45 selects the custom entry.
                    String current = listAsList.contains(Integer.valueOf(undoSend)) ? String.valueOf(undoSend) : "custom";
                    ConversationViewModel conversationViewModel = this.navigator;
                    SendDelayChangeListener onPick = new SendDelayChangeListener(conversationViewModel, settings, 0);
                    conversationViewModel.setPendingState(new PickAction("Send delay", listPlus, current, onPick));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                                        // Keys are message counts, and labels read like "Latest
                                        // 1000".
                                        Iterable iterable = CollectionsKt.listOf(new Integer[]{100, 300, 1000, 3000});
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList arrayList = new ArrayList<>(size);
                    for (Number number : (Iterable<Number>) iterable) {
                        int intValue = number.intValue();
                        String key = String.valueOf(intValue);
                        String label = "Latest " + intValue;
                        arrayList.add(new Pair(key, label));
                    }
                    String current = String.valueOf(this.settings.perFolder);
                    ConversationViewModel conversationViewModel = this.navigator;
                    // Choosing an option goes to SettingChangeCallback, while the other picker
                    // kinds use MailCallbacks or SendDelayChangeListener.
                    SettingChangeCallback onPick = new SettingChangeCallback(13, conversationViewModel);
                    conversationViewModel.setPendingState(new PickAction("Messages per folder", arrayList, current, onPick));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ConversationViewModel conversationViewModel = this.navigator;
                    // This kind opens no picker; it calls the view model's onSaveDraft function
                    // with the current sound and a SoundNameHandler.
                    Function2 pickSound = conversationViewModel.onSaveDraft;
                    // notifSound must be non-null, because length() is called on it
                    // directly.
                    String sound = this.settings.notifSound;
                    // An empty value or "none" means no sound is selected
                    pickSound.invoke(sound.length() <= 0 || sound.equals("none") ? null : sound, new SoundNameHandler(1, conversationViewModel));
                    return Unit.INSTANCE;
                }
        }
    }
}
