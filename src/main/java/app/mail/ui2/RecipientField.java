package app.mail.ui2;

import java.util.ArrayList;
import java.util.Iterator;

import app.mail3.AddressParser;
import app.mail3.RuleRepository;

public final class RecipientField {
    public final a0.r_2 recipients;
    public final Q.j0_2 input;

    public RecipientField(a0.r_2 accountList) {
        X2.j_2.e(accountList, "list");
        this.recipients = accountList;
        this.input = Q.d_2.N("", Q.V_2.j);
    }

    public final void flushInput() {
        f3.i_2 pattern = AddressParser.NAME_ADDRESS_PATTERN;
        // Each parsed address is added only when containsAddress finds no match in the list, so
        // repeats are dropped.
        ArrayList<String> addresses = (ArrayList<String>) AddressParser.parseAddressList(getInput());
        Iterator<String> it = addresses.iterator();
        while (it.hasNext()) {
            String addr = it.next();
            f3.i_2 NAME_ADDRESS_PATTERN = AddressParser.NAME_ADDRESS_PATTERN;
            a0.r_2 accountList = this.recipients;
            if (!AddressParser.containsAddress(accountList, addr)) {
                accountList.add(addr);
            }
        }
        f3.i_2 NAME_ADDRESS_PATTERN2 = AddressParser.NAME_ADDRESS_PATTERN;
        // The input is cleared only when it parses to at least one address. Text that yields none
        // stays in the field.
        if (!AddressParser.parseAddressList(getInput()).isEmpty()) {
            setInput("");
        }
        f3.l_2.w0(getInput());
    }

    public final String getInput() {
        return (String) this.input.getValue();
    }

    public final void setInput(String str) {
        X2.j_2.e(str, "<set-?>");
        this.input.setValue(str);
    }

    public final void addContact(RuleRepository contact) {
        X2.j_2.e(contact, "contact");
        // A bare address is used when f3.l_2.w0 holds for the name or the name equals the address.
        // Otherwise the form is "name <address>".
        String formatted = f3.l_2.w0(contact.name) || contact.name.equals(contact.address)
                ? contact.address
                : contact.name + " <" + contact.address + ">";
        f3.i_2 NAME_ADDRESS_PATTERN = AddressParser.NAME_ADDRESS_PATTERN;
        a0.r_2 accountList = this.recipients;
        if (!AddressParser.containsAddress(accountList, formatted)) {
            accountList.add(formatted);
        }
        // Cleared even when the contact was already present and nothing was added.
        setInput("");
    }
}
