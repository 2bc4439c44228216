/*
 * Holds a caller-supplied Compose snapshot list of recipients and the text being typed, and moves
 * addresses from that text into the list. flushInput parses the input as an address list, appends
 * each address not already present, and clears the input when anything parsed. addContact formats
 * one contact and adds it the same way, then always clears the input. Both use
 * AddressParser.containsAddress to skip duplicates. Both write through snapshot state, so
 * composables reading the list or the input recompose.
 */
package app.mail.ui2;

import java.util.ArrayList;
import java.util.Iterator;

import app.mail3.AddressParser;
import app.mail3.Contact;

public final class RecipientField {
    public final androidx.compose.runtime.snapshots.SnapshotStateList recipients;
    public final androidx.compose.runtime.MutableState input;

    public RecipientField(androidx.compose.runtime.snapshots.SnapshotStateList accountList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountList, "list");
        this.recipients = accountList;
        // The input starts empty and uses structural equality, so setting an equal string does not
        // count as a change.
        this.input = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void flushInput() {
        kotlin.text.Regex pattern = AddressParser.NAME_ADDRESS_PATTERN;
        ArrayList<String> addresses = (ArrayList<String>) AddressParser.parseAddressList(getInput());
        Iterator<String> it = addresses.iterator();
        while (it.hasNext()) {
            String addr = it.next();
            kotlin.text.Regex NAME_ADDRESS_PATTERN = AddressParser.NAME_ADDRESS_PATTERN;
            androidx.compose.runtime.snapshots.SnapshotStateList accountList = this.recipients;
            // The check runs against the list as it grows, so the same address typed twice in one
            // input is added once.
            if (!AddressParser.containsAddress(accountList, addr)) {
                accountList.add(addr);
            }
        }
        kotlin.text.Regex NAME_ADDRESS_PATTERN2 = AddressParser.NAME_ADDRESS_PATTERN;
        // The input is parsed a second time. Text that yields no address stays in the field for
        // further editing.
        if (!AddressParser.parseAddressList(getInput()).isEmpty()) {
            setInput("");
        }
        kotlin.text.StringsKt.isBlank(getInput());
    }

    public final String getInput() {
        return (String) this.input.getValue();
    }

    public final void setInput(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.input.setValue(str);
    }

    public final void addContact(Contact contact) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "contact");
        // A bare address is used when kotlin.text.StringsKt.isBlank holds for the name or the name equals the address.
        // Otherwise the form is "name <address>".
        String formatted = kotlin.text.StringsKt.isBlank(contact.name) || contact.name.equals(contact.email)
                ? contact.email
                : contact.name + " <" + contact.email + ">";
        kotlin.text.Regex NAME_ADDRESS_PATTERN = AddressParser.NAME_ADDRESS_PATTERN;
        androidx.compose.runtime.snapshots.SnapshotStateList accountList = this.recipients;
        if (!AddressParser.containsAddress(accountList, formatted)) {
            accountList.add(formatted);
        }
        // The input is cleared even when the contact was already in the list and nothing was
        // added.
        setInput("");
    }
}
