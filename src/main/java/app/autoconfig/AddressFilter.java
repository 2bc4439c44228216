/*
 * Decides which found addresses should be offered as new own addresses for an account.
 * filterOwnAddresses merges the main address with both sets of known addresses, lowercases them
 * into one lookup set, then keeps only the found entries that are not known and pass the flag,
 * domain or count test.
 */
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
    public static final List deliveryHeaders = kotlin.collections.CollectionsKt.listOf(new String[]{"Delivered-To", "X-Original-To", "X-Apple-Original-Recipient", "Envelope-To", "X-Envelope-To", "X-Delivered-To"});
    /**
     * Looked up with the domain part of a found address, not with the full address.
     */
    public static final Set ignoredAddresses = kotlin.collections.SetsKt.setOf(new String[]{"", "", ""});
    public static final kotlin.text.Regex emptyText = new kotlin.text.Regex("");

    /**
     * Found addresses that are not already known; unless flagged 's', only those whose domain is
     * listed or that were seen at least twice.
     */
    public static ArrayList filterOwnAddresses(String main, List found, Set addresses, Set moreAddresses) {
        Iterable iterable = (Iterable) moreAddresses;
        Integer size = iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
        // Sizing only: moreAddresses is a Set, so the Collection branch applies and the capacity
        // is planned for both sets together, for example 3 + 2 entries.
        int capacity = kotlin.collections.MapsKt.mapCapacity(size != null ? addresses.size() + size.intValue() : addresses.size() * 2);
        LinkedHashSet linkedHashSet = new LinkedHashSet(capacity);
        linkedHashSet.addAll(addresses);
        kotlin.collections.CollectionsKt.addAll(linkedHashSet, iterable);
        LinkedHashSet linkedHashSet2 = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(linkedHashSet.size() + 1));
        linkedHashSet2.addAll(linkedHashSet);
        // The main address joins the known set, so it is never returned, however often it was
        // found.
        linkedHashSet2.add(main);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(linkedHashSet2, 10));
        Iterator it = linkedHashSet2.iterator();
        while (it.hasNext()) {
            String string = ((String) it.next()).toLowerCase(Locale.ROOT);
            arrayList.add(string);
        }
        Set known = kotlin.collections.CollectionsKt.toSet(arrayList);
        ArrayList arrayList2 = new ArrayList();
        for (Object item : found) {
            OwnAddress ownAddress = (OwnAddress) item;
            if (!known.contains(ownAddress.email) && (kotlin.text.StringsKt.contains(ownAddress.how, 's', false) || ignoredAddresses.contains(kotlin.text.StringsKt.substringAfter(ownAddress.email, '@', ownAddress.email)) || ownAddress.count >= 2)) {
                arrayList2.add(item);
            }
        }
        return arrayList2;
    }
}
