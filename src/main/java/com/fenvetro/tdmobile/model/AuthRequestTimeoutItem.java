/*
 * Defines the fixed set of auth request timeout choices, each pairing a localized label with a
 * timeout in minutes, a storage index and a displayable flag. A static block fills the shared
 * allItems list once and then calls setReadOnly on it. getDisplayTimeoutList returns either that
 * shared list or a freshly built list of only the displayable entries. getDisplayIndex and
 * getStorageIndex translate between an item's position in allItems and its storageIndex, because
 * the two numbers do not match for every entry.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.tdmobile.model.localization.LocalizedString;

/**
 * The class represents an element of the auth request timeout list.
 */
public class AuthRequestTimeoutItem extends TransferObject implements NamedItem {
    public static final ListTO allItems = new ListTO();
    /**
     * Returns the shared allItems instance itself, not a copy, so all ten entries are included.
     */
    public static ListTO<AuthRequestTimeoutItem> getDisplayTimeoutList(){
        return getDisplayTimeoutList(false);
    }
    public static ListTO<AuthRequestTimeoutItem> getDisplayTimeoutList(boolean displayableOnly){
        if (!displayableOnly) return allItems;
        // A new list is built on each call, keeping the order of allItems; only the first five
        // entries pass the filter.
        ListTO result = new ListTO();
        for (Object o : allItems) {
            AuthRequestTimeoutItem item = (AuthRequestTimeoutItem)o;
            if(item.displayable)
                result.add(item);
        }
        return result;
    }

    static {
        // Storage indexes are not in list order: "After 30 min" sits at position 4 with
        // storageIndex 9, while "After 55 min" sits at position 5 with storageIndex 4, so code
        // must convert through the helpers below.
        allItems.add(new AuthRequestTimeoutItem(LocalizedString.localizedString("trading_timeout_always",       "Always"),        0,    0, true));
        allItems.add(new AuthRequestTimeoutItem(LocalizedString.localizedString("trading_timeout_after_5min",   "After 5 min"),   5,    1, true));
        allItems.add(new AuthRequestTimeoutItem(LocalizedString.localizedString("trading_timeout_after_10min",  "After 10 min"),  10,   2, true));
        allItems.add(new AuthRequestTimeoutItem(LocalizedString.localizedString("trading_timeout_after_15min",  "After 15 min"),  15,   3, true));
        allItems.add(new AuthRequestTimeoutItem(LocalizedString.localizedString("trading_timeout_after_30min",  "After 30 min"),  30,   9, true));
        allItems.add(new AuthRequestTimeoutItem(LocalizedString.localizedString("trading_timeout_after_55min",  "After 55 min"),  55,   4, false));
        allItems.add(new AuthRequestTimeoutItem(LocalizedString.localizedString("trading_timeout_after_2hours", "After 2 hours"), 120,  5, false));
        allItems.add(new AuthRequestTimeoutItem(LocalizedString.localizedString("trading_timeout_after_4hours", "After 4 hours"), 240,  6, false));
        allItems.add(new AuthRequestTimeoutItem(LocalizedString.localizedString("trading_timeout_after_8hours", "After 8 hours"), 480,  7, false));
        allItems.add(new AuthRequestTimeoutItem(LocalizedString.localizedString("trading_timeout_after_24hours","After 24 hours"),1440,  8, false));
        allItems.setReadOnly();
    }

    public final LocalizedString label;
    public final int timeoutMinutes;
    public final int storageIndex;
    public final boolean displayable;

    public AuthRequestTimeoutItem(LocalizedString label, int timeout, int storageIndex, boolean displayable) {
        this.label = label;
        this.timeoutMinutes = timeout;
        this.storageIndex = storageIndex;
        this.displayable = displayable;
    }

    /**
     * Scans allItems linearly and returns a position in the full list, not in the filtered
     * displayable list; for example storageIndex 9 gives 4, and an unknown index gives -1.
     */
    public static int getDisplayIndex(int storageIndex) {
        for (int i = 0; i < allItems.size(); i++) {
            AuthRequestTimeoutItem item = (AuthRequestTimeoutItem)allItems.get(i);
            if (item.storageIndex == storageIndex)
                return i;
        }
        return -1;
    }

    /**
     * Out-of-range positions give -1 instead of throwing; for example position 4 gives 9 and
     * position 10 gives -1.
     */
    public static int getStorageIndex(int displayIndex) {
        return displayIndex < 0 || displayIndex >= allItems.size()
                ? -1 : ((AuthRequestTimeoutItem) allItems.get(displayIndex)).storageIndex;
    }

    @Override
    public String getName() {
        return label.toString();
    }

    /**
     * Value in minutes, with 0 for the "Always" entry.
     */
    public int getTimeout() {
        return timeoutMinutes;
    }
}
