/*
 * Opens a settings picker for one preference, chosen by kind, when run as a Function0. For kinds 0
 * to 4, buildChoices turns a fixed list of values into (key, label) pairs with string keys and
 * works out the key of the current value from MailSettings. It then passes a Pick with a title,
 * the options, the current key and a callback to the view model's showPick. Any other kind passes
 * the current notification sound to the model's ringtoneCallback instead. Choices come back
 * through callbacks built with the view model, while this class only reads the settings.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.ActionCallback;
import actions.Pick;
import app.mail3.GreetingBuilder;
import app.mail3.MailSettings;
import app.mail3.SortOrder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntriesList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import strings.Update;

/**
 * kind is the only branch selector. Both constructors set the same three fields and differ only in
 * parameter order.
 */
public final class SettingChoices implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MailSettings prefs;
    public final ConversationViewModel settings;

    public SettingChoices(ConversationViewModel mailListModel, MailSettings mailSettings, int kind) {
        this.kind = kind;
        this.settings = mailListModel;
        this.prefs = mailSettings;
    }

    public SettingChoices(MailSettings mailSettings, ConversationViewModel mailListModel, int kind) {
        this.kind = kind;
        this.prefs = mailSettings;
        this.settings = mailListModel;
    }

    @Override
    public final Object invoke() {
        // Returns Unit.INSTANCE in every branch. The effect is the picker shown or the ringtone
        // callback invoked.
        return buildChoices();
    }

    public final Object buildChoices() {
        switch (this.kind) {
            case 0: {
                // The values are seconds, and each becomes a string key: 300 maps to ("300", "5
                // minutes").
                Pair[] entries = new Pair[4];
                entries[0] = new Pair(0, "Immediately");
                entries[1] = new Pair(60, "1 minute");
                entries[2] = new Pair(300, "5 minutes");
                entries[3] = new Pair(900, "15 minutes");
                Iterable asList = ArraysKt.asList(entries);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(asList, 10));
                for (Pair entry : (Iterable<Pair>) asList) {
                    arrayList.add(new Pair(String.valueOf(((Number) entry.first).intValue()), entry.second));
                }
                // The current key is the number as text. It is passed even when it matches none of
                // the four keys.
                String valueOf = String.valueOf(this.prefs.lockAfterSec);
                ConversationViewModel mailListModel = this.settings;
                mailListModel.showPick(new Pick("Lock after", arrayList, valueOf, new ActionCallback(14, mailListModel)));
                return Unit.INSTANCE;
            }
            case 1: {
                EnumEntriesList entries = SortOrder.ENTRIES;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (SortOrder sortOrder : (Iterable<SortOrder>) entries) {
                    // Keys are the enum constant names, so the current sort order is matched
                    // through name().
                    arrayList.add(new Pair(sortOrder.name(), sortOrder.label));
                }
                String current = this.prefs.sort.name();
                ConversationViewModel mailListModel = this.settings;
                mailListModel.showPick(new Pick("Sort", arrayList, current, new ActionCallback(20, mailListModel)));
                return Unit.INSTANCE;
            }
            case 2: {
                // Preset delays. Each key is the number as text, and each label comes from
                // AccountSetupHelper.formatDelay.
                List asList = ArraysKt.asList(new Integer[]{0, 5, 10, 15, 20, 30, 60, 120});
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(asList, 10));
                Iterator it = asList.iterator();
                while (it.hasNext()) {
                    int intValue = ((Number) it.next()).intValue();
                    arrayList.add(new Pair(String.valueOf(intValue), AccountSetupHelper.formatDelay(intValue)));
                }
                MailSettings mailSettings = this.prefs;
                // A "custom" entry is appended after the presets. Example: undoSend 45 is not a
                // preset, so the custom label is built from "Custom (", formatDelay(45) and ")"
                // and the selected key is "custom". undoSend 10 gives the key "10" and the label
                // "Custom...".
                boolean contains = asList.contains(mailSettings.undoSend);
                int i = mailSettings.undoSend;
                String label = contains ? "Custom..." : Update.concat("Custom (", AccountSetupHelper.formatDelay(i), ")");
                ArrayList plus = CollectionsKt.plus(arrayList, new Pair("custom", label));
                String str = asList.contains(Integer.valueOf(i)) ? String.valueOf(i) : "custom";
                ConversationViewModel mailListModel = this.settings;
                // The result goes to SendDelayChangeListener, built with the model, the settings
                // and argument 0. The greeting picker uses the same class with argument 1.
                mailListModel.showPick(new Pick("Send delay", plus, str, new SendDelayChangeListener(mailListModel, mailSettings, 0)));
                return Unit.INSTANCE;
            }
            case 3: {
                List list = GreetingBuilder.GREETINGS;
                MailSettings mailSettings = this.prefs;
                boolean contains = list.contains(mailSettings.greeting);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (String greeting : (List<String>) list) {
                    // Each greeting is both its own key and its own label, so a duplicate in
                    // GREETINGS would give a duplicate option.
                    arrayList.add(new Pair(greeting, greeting));
                }
                String greeting = mailSettings.greeting;
                // The same custom rule as the send delay applies. A greeting missing from
                // GREETINGS shows as "Custom (greeting)" and is selected as "custom"; a listed
                // greeting is selected by its own text.
                String label = !contains ? Update.concat("Custom (", greeting, ")") : "Custom...";
                ArrayList plus = CollectionsKt.plus(arrayList, new Pair("custom", label));
                String str = !contains ? "custom" : greeting;
                ConversationViewModel mailListModel = this.settings;
                mailListModel.showPick(new Pick("Greeting", plus, str, new SendDelayChangeListener(mailListModel, mailSettings, 1)));
                return Unit.INSTANCE;
            }
            case 4: {
                Iterable asList = ArraysKt.asList(new Integer[]{100, 300, 1000, 3000});
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(asList, 10));
                for (Number number : (Iterable<Number>) asList) {
                    int intValue = number.intValue();
                    // Each label comes from Update.withPrefix with the count and "Latest ".
                    arrayList.add(new Pair(String.valueOf(intValue), Update.withPrefix(intValue, "Latest ")));
                }
                String valueOf = String.valueOf(this.prefs.perFolder);
                ConversationViewModel mailListModel = this.settings;
                mailListModel.showPick(new Pick("Messages per folder", arrayList, valueOf, new SettingCallback(16, mailListModel)));
                return Unit.INSTANCE;
            }
            default: {
                ConversationViewModel mailListModel = this.settings;
                // No picker is shown from this branch. The model's ringtoneCallback receives the
                // current sound and a RingtoneSaver built with the model.
                kotlin.jvm.functions.Function2 composableFunction = mailListModel.ringtoneCallback;
                String str = this.prefs.notifSound;
                // An empty or "none" sound is passed on as no selection.
                composableFunction.invoke(str.length() <= 0 || str.equals("none") ? null : str, new RingtoneSaver(0, mailListModel));
                return Unit.INSTANCE;
            }
        }
    }
}
