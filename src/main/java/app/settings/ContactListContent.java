/*
 * Renders contact rows for a settings screen, picking one of three bodies by variant. The default
 * body shows an empty state when repository.vips is empty, and otherwise a labeled section whose
 * content is this class with variant 0. It then shows up to five contacts whose email is not
 * blocked, through this class with variant 1. Variant 0 lists each VIP address with a matching
 * contact's name, and variant 1 lists each contact with a remembered click action.
 */
package app.settings;

import app.ui.ContentLambda;
import app.mail.ui.ActionRunner;
import app.mail.ui.ScreenContent;
import app.mail.util.MailUtils;
import app.mail3.Contact;
import app.mail3.MailRepository;
import app.theme.ColorScheme;
import app.ui.settings.SettingsComponents;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * contacts holds the contact list, repository the MailRepository, and colors the color
 * scheme.
 */
public final class ContactListContent implements Function3 {
    public final int variant;
    public final List contacts;
    public final MailRepository repository;
    public final ColorScheme colors;

    public ContactListContent(List contacts, MailRepository repository, ColorScheme colors) {
        // Always variant 1; the default body uses it to build the "People you email most" rows.
        this.variant = 1;
        this.contacts = contacts;
        this.repository = repository;
        this.colors = colors;
    }

    /**
     * Takes an explicit variant; the default body uses it to nest variant 0 with the full contact
     * list.
     */
    public ContactListContent(MailRepository repository, List contacts, ColorScheme colors, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.contacts = contacts;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        ColorScheme colorScheme = this.colors;
        List items = this.contacts;
        MailRepository repository = this.repository;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The row-scope argument is unused. With a mask of 16, 16 & 17 is 16, so a
                // skipping composer skips the body, while a mask of 17 or 0 draws it.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Each entry of repository.vips is an address. The default variant
                    // calls this list VIPs.
                    ListIterator it = repository.vips.listIterator();
                    while (it.hasNext()) {
                        // vips is walked in stored order, so rows appear in that order.
                        String str2 = (String) it.next();
                        // First contact whose address matches this entry, ignoring case.
                        Contact contact = null;
                        Iterator it2 = items.iterator();
                        while (it2.hasNext()) {
                            Contact next = (Contact) it2.next();
                            if (next.email.equalsIgnoreCase(str2)) {
                                contact = next;
                                break;
                            }
                        }
                        // A VIP with no matching contact shows its address as the title.
                        String str3 = contact != null ? contact.name : str2;
                        // The address becomes the subtitle only when it differs from the title, so
                        // an unmatched VIP shows its address once, and a matched contact whose
                        // name equals the address also gets no subtitle.
                        SettingsComponents.SettingsItem(str3, !Objects.equals(str3, str2) ? str2 : null, null, null, false, null, null, null, false, false, null, 0, ComposableLambdaKt.rememberComposableLambda(1422073577, true, new ConfigurableContent(str3, 0, str2), composer, 0), ComposableLambdaKt.rememberComposableLambda(-1971825784, true, new ScreenContent(colorScheme, repository, str2, 4), composer, 0), null, null, composer, 0, 3456, 53244);
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Same skip rule as variant 0, tested in the opposite form.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    Iterator it3 = items.iterator();
                    while (it3.hasNext()) {
                        Contact contact2 = (Contact) it3.next();
                        String str4 = contact2.name;
                        ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-1423636830, true, new ContentLambda(contact2, 2), composer2, 0);
                        ComposableLambda trailingLambda = ComposableLambdaKt.rememberComposableLambda(-1981620893, true, new SetupGuideContent(colorScheme, 2), composer2, 0);
                        composer2.startReplaceGroup(-512951997);
                        // Rebuilt when the repository instance or the contact changes, so each row
                        // keeps its own ActionRunner.
                        boolean changed = composer2.changedInstance(repository) | composer2.changed(contact2);
                        Object remembered = composer2.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ActionRunner(repository, 20, contact2);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 clickAction = (Function0) remembered;
                        composer2.endReplaceGroup();
                        // Each row shows the contact's name over its email, with the leading and
                        // trailing lambdas and the remembered click action.
                        SettingsComponents.SettingsItem(str4, contact2.email, null, null, false, null, null, null, false, false, null, 0, composableLambda, trailingLambda, null, clickAction, composer2, 0, 3456, 20476);
                    }
                    break;
                }
            default:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    // The VIP section and the top-contacts section are independent, so an empty
                    // VIP list still leaves the second section to be drawn.
                    if (repository.vips.isEmpty()) {
                        composer3.startReplaceGroup(-1474161366);
                        MailUtils.emptyState("star", "No VIPs yet.", composer3, 54);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1474159617);
                        // items is the full contact list here, so variant 0 can look up names for
                        // every VIP address.
                        SettingsComponents.LabeledRow(null, null, false, 0.0f, ComposableLambdaKt.rememberComposableLambda(-419346453, true, new ContactListContent(repository, items, colorScheme, 0), composer3, 0), composer3, 24576, 15);
                        composer3.endReplaceGroup();
                    }
                    ArrayList arrayList = new ArrayList();
                    for (Object obj4 : items) {
                        // The lookup uses the email lower-cased with Locale.ROOT, which keeps it
                        // independent of the device locale.
                        if (!repository.blockedSenders.contains(((Contact) obj4).email.toLowerCase(java.util.Locale.ROOT))) {
                            arrayList.add(obj4);
                        }
                    }
                    // Keeps list order and takes the first five contacts that remain: with 8
                    // contacts of which 2 are blocked, 6 remain and the first 5 are shown.
                    List topContacts = CollectionsKt.take(arrayList, 5);
                    // With no unblocked contacts, the section and its label are both left out.
                    if (topContacts.isEmpty()) {
                        break;
                    } else {
                        SettingsComponents.LabeledRow("People you email most", null, false, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1913828967, true, new ContactListContent(topContacts, repository, colorScheme), composer3, 0), composer3, 24582, 14);
                        break;
                    }
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
