/*
 * Groups price-link transfer objects by name into PriceLink entries, each wrapping its own list
 * with a selection, and holds those entries in an outer list with a selection. buildPriceLinkList
 * turns one flat list into this two-level form, keeping the order in which names first appear and
 * carrying the flat list's selection into both levels. The static helpers read or move the
 * selection across both levels: getSelectedPriceLinkTO reads the inner selection of the selected
 * group, setSelectedPriceLink selects the group holding a given link and resets the rest, and
 * cleanupPriceLinks does that reset on its own.
 */
package com.fenvetro.tdmobile.model.ordereditor;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.tdmobile.model.ListWithSelection;
import com.fenvetro.tdmobile.model.ListWithSelectionImpl;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.PriceLinkTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceLink implements NamedItem {

    public final ListWithSelection<PriceLinkTO> links;
    public final String name;

    public PriceLinkTO getSelectedPriceLinkTO() {
        return links.tryGetSelected();
    }

    public void setSelectedPriceLink(PriceLinkTO link) {
        links.setSelectedObject(link);
    }

    /**
     * When built by buildPriceLinkList, the name is the one shared by every link in the wrapped
     * list.
     */
    public PriceLink(String censor, ListWithSelectionTO to) {
        links = new ListWithSelectionImpl<PriceLinkTO>(to);
        name = censor;
    }

    /**
     * Resets every group except the outer selection to its first link, so unselected groups drop
     * their inner selections.
     */
    public static void cleanupPriceLinks(ListWithSelection<PriceLink> priceLinks) {
        for (int i = 0; i < priceLinks.size(); i++) {
            if (i != priceLinks.getSelection()) {
                priceLinks.get(i).getLinks().setSelection(0);
            }
        }
    }

    public ListWithSelection<PriceLinkTO> getLinks() {
        return links;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "PriceLink{" + "name='" + name + ", links=" + links + "'" + '}';
    }

    /**
     * Returns PriceLinkTO.EMPTY instead of null when no group is selected or the selected group
     * has no selected link.
     */
    public static PriceLinkTO getSelectedPriceLinkTO(ListWithSelection<PriceLink> links) {
        if (links.isSelectionValid()) {
            final PriceLink priceLink = links.getSelectedObject();
            if (priceLink.getSelectedPriceLinkTO() != null)
                return priceLink.getSelectedPriceLinkTO();
        }
        return PriceLinkTO.EMPTY;
    }

    /**
     * Scans every group. The group containing priceLink becomes the outer selection with that link
     * selected inside it, and every other group is reset to index 0. Throws if the link is found
     * in no group or in two. When it throws, the groups already visited have already been changed.
     */
    public static void setSelectedPriceLink(PriceLinkTO priceLink, ListWithSelection<PriceLink> list) {
        boolean found = false;
        for (int i = 0; i < list.size(); i++) {
            PriceLink link = list.get(i);
            int linkIndex = link.getLinks().indexOf(priceLink);
            if (linkIndex != -1) {
                // A second group also matched by indexOf makes the target group ambiguous.
                if (found)
                    throw new IllegalArgumentException("Cannot select PriceLinTO: " + priceLink +
                            " list contains it twice: " + list);
                list.setSelection(i);
                link.setSelection(linkIndex);
                found = true;
            } else {
                link.setSelection(0);
            }
        }
        if (!found)
            throw new IllegalArgumentException("Cannot select PriceLinTO: " + priceLink +
                    " in list: " + list);
    }

    public static ListWithSelection<PriceLink> buildPriceLinkList(ListWithSelectionTO allPriceLinks) {
        // Empty input returns an empty outer list without building the name map.
        if (allPriceLinks.size() == 0) {
            return new ListWithSelectionImpl<PriceLink>(new ArrayList<PriceLink>());
        }
        // Maps each name to the links carrying it, kept in input order.
        Map<String, ListWithSelectionTO<PriceLinkTO>> nameToLinks = new HashMap<String, ListWithSelectionTO<PriceLinkTO>>();
        ListWithSelectionTO<PriceLinkTO> selectedPriceLinks = null;
        for (int i = 0; i < allPriceLinks.size(); i++) {
            PriceLinkTO linkTO = (PriceLinkTO) allPriceLinks.getList().get(i);
            ListWithSelectionTO<PriceLinkTO> linkToList = nameToLinks.get(linkTO.getName());
            if (linkToList == null) {
                linkToList = new ListWithSelectionTO<PriceLinkTO>();
                nameToLinks.put(linkTO.getName(), linkToList);
            }
            linkToList.changeList().add(linkTO);
            // Compares by identity, so only the exact selected object sets the inner selection and
            // marks its group.
            if (allPriceLinks.isSelectionValid() && (allPriceLinks.getSelectedObject() == linkTO)) {
                linkToList.setSelection(linkToList.size() - 1); // select in the list
                selectedPriceLinks = linkToList;
            }
        }
        final List<PriceLink> priceLinks = new ArrayList<PriceLink>();
        // Stays 0 when the input has no valid selection, so the first group is selected by
        // default.
        int priceLinkSelection = 0;
        // The second pass walks the input again so groups come out in the order their names first
        // appear. Removing a name from the map makes later links with that name skip. Example:
        // names A, B, A give group A with two links and group B with one. If the second A link was
        // selected, A is group 0 with inner selection 1.
        for (int i = 0; i < allPriceLinks.size(); i++) {
            PriceLinkTO priceLinkTO = (PriceLinkTO) allPriceLinks.getList().get(i);
            ListWithSelectionTO<PriceLinkTO> linkTOs = nameToLinks.remove(priceLinkTO.getName());
            if (linkTOs == null)
                continue;
            final PriceLink link = new PriceLink(priceLinkTO.getName(), linkTOs);
            priceLinks.add(link);
            if (selectedPriceLinks == linkTOs)
                priceLinkSelection = priceLinks.size() - 1;
        }
        return new ListWithSelectionImpl<PriceLink>(priceLinks, priceLinkSelection);
    }

    /**
     * Uses the same indexOf test as setSelectedPriceLink but changes no selection.
     */
    public static boolean hasPriceLink(PriceLinkTO priceLink, ListWithSelection<PriceLink> list) {
        for (int i = 0; i < list.size(); i++) {
            PriceLink link = list.get(i);
            int linkIndex = link.getLinks().indexOf(priceLink);
            if (linkIndex != -1)
                return true;
        }
        return false;
    }

    /**
     * Changes only this group's inner selection, not the outer list's.
     */
    public void setSelection(int sel) {
        links.setSelection(sel);
    }
}
