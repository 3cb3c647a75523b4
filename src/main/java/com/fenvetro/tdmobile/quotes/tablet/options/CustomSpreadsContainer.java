/*
 * Puts a single custom-spread template ahead of the standard spread tree. At the root, getSpreads
 * returns the root's children shifted one place right with the custom template at index 0; other
 * levels are left to SpreadsContainer. isCustomSpread checks identity against the one instance
 * created here.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import com.fenvetro.tdmobile.model.spreads.SpreadTemplate;
import com.fenvetro.tdmobile.model.spreads.SpreadsInitializer;

public class CustomSpreadsContainer extends SpreadsContainer {

    public final SpreadTemplate customSpread;

    public CustomSpreadsContainer() {
        customSpread = SpreadTemplate.createCustomSpreadTemplate();
    }

    public SpreadTemplate getCustomSpread() {
        return customSpread;
    }

    @Override
    public SpreadTemplate[] getSpreads(SpreadTemplate subRoot) {
        // Compares by reference with the root instance, so only that exact object gets the extra
        // entry.
        if(subRoot == SpreadsInitializer.getRoot()) {
            SpreadTemplate []childs = subRoot.getChilds();
            // For example, 3 root children give an array of 4, with the custom template at index 0
            // and the children at 1 to 3.
            SpreadTemplate [] result = new SpreadTemplate [childs.length+1];
            System.arraycopy(childs, 0, result, 1, childs.length);
            result[0] = customSpread;
            return result;
        } else {
            return super.getSpreads(subRoot);
        }
    }

    @Override
    public boolean isCustomSpread(SpreadTemplate item) {
        return item == customSpread;
    }
}
