package app.autoconfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class AddressFilter {
    // Delivery headers.
    public static final List deliveryHeaders = K2.o_2.a0(new String[]{"Delivered-To", "X-Original-To", "X-Apple-Original-Recipient", "Envelope-To", "X-Envelope-To", "X-Delivered-To"});
    public static final Set ignoredAddresses = K2.l_2.t0(new String[]{"", "", ""});
    public static final f3.i_2 emptyText = new f3.i_2("");

    /**
     * Found addresses that are not already known; unless flagged 's', only those whose domain is
     * listed or that were seen at least twice.
     */
    public static ArrayList filterOwnAddresses(String main, List found, Set addresses, Set moreAddresses) {
        Iterable iterable = (Iterable) moreAddresses;
        Integer size = iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
        int capacity = K2.z_2.e0(size != null ? addresses.size() + size.intValue() : addresses.size() * 2);
        LinkedHashSet linkedHashSet = new LinkedHashSet(capacity);
        linkedHashSet.addAll(addresses);
        K2.t_2.h0(iterable, linkedHashSet);
        LinkedHashSet linkedHashSet2 = new LinkedHashSet(K2.z_2.e0(linkedHashSet.size() + 1));
        linkedHashSet2.addAll(linkedHashSet);
        linkedHashSet2.add(main);
        ArrayList arrayList = new ArrayList(K2.p_2.f0(linkedHashSet2, 10));
        Iterator it = linkedHashSet2.iterator();
        while (it.hasNext()) {
            String string = ((String) it.next()).toLowerCase(Locale.ROOT);
            arrayList.add(string);
        }
        Set known = K2.n_2.N0(arrayList);
        ArrayList arrayList2 = new ArrayList();
        for (Object item : found) {
            OwnAddress ownAddress = (OwnAddress) item;
            if (!known.contains(ownAddress.email) && (f3.l_2.n0(ownAddress.how, 's') || ignoredAddresses.contains(f3.l_2.L0(ownAddress.email, '@', ownAddress.email)) || ownAddress.count >= 2)) {
                arrayList2.add(item);
            }
        }
        return arrayList2;
    }
}
