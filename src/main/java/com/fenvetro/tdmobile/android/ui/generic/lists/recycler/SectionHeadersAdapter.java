/*
 * Flattens sections of items into one adapter list in which each section begins with a single
 * header row followed by its items. Subclasses supply section and item counts, items and holders.
 * getItemLocation maps a flat position to a section and an index within it; a null location marks
 * a header, and this drives getItem, getItemViewType and, through isStickyItemAtPosition, which
 * rows stick.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;

public abstract class SectionHeadersAdapter<I> extends BaseRecyclerAdapter<I> implements StickyItemsAdapter.StickyItemCallback {

    /**
     * Header rows use view type -1, so getSectionItemViewType must return other values for items.
     */
    protected static final int SECTION_HEADER_ITEM_VIEW_TYPE = -1;
    /**
     * Cache of ItemLocation objects keyed by flat position; one instance per position is reused
     * and overwritten on every lookup, so read a returned location before looking up that position
     * again.
     */
    public final SparseArray itemLocations = new SparseArray();

    public SectionHeadersAdapter(Context context) {
        this(context, BaseRecyclerAdapter.EMPTY_CONTAINER);
    }

    public SectionHeadersAdapter(Context context, ListContainer<I> listContainer) {
        super(context, listContainer);
    }

    @Override
    public BaseRecyclerHolder<I> createHolder(View v, int viewType) {
        if (viewType == SECTION_HEADER_ITEM_VIEW_TYPE) {
            return createSectionHeaderViewHolder(v);
        } else {
            return createSectionItemViewHolder(v, viewType);
        }
    }

    public abstract BaseRecyclerHolder<I> createSectionHeaderViewHolder(View v);

    public abstract BaseRecyclerHolder<I> createSectionItemViewHolder(View v, int viewType);

    @Override
    public I getItem(int position) {
        ItemLocation loc = getItemLocation(position);
        // Headers have no item, so getItem returns null for them.
        return loc == null ? null : getSectionItem(loc);
    }

    @Nullable
    public abstract I getSectionItem(ItemLocation loc);

    @Override
    public int getItemCount() {
        // One row per header plus each section's items; for example, sections of 2 and 3 items
        // give 2 + 5 = 7 rows.
        int count = getSectionCount();
        for (int i = 0; i < getSectionCount(); i++) {
            count += getSectionItemCount(i);
        }
        return count;
    }

    public abstract int getSectionCount();

    public abstract int getSectionItemCount(int sectionIndex);

    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType == SECTION_HEADER_ITEM_VIEW_TYPE) {
            return getSectionHeaderLayoutId();
        }
        return getSectionItemLayoutId(viewType);
    }

    public abstract int getSectionHeaderLayoutId();

    public abstract int getSectionItemLayoutId(int viewType);

    @Override
    public int getItemViewType(final int position) {
        final ItemLocation location = getItemLocation(position);
        return location == null
                ? SECTION_HEADER_ITEM_VIEW_TYPE
                : getSectionItemViewType(location);
    }

    public int getSectionItemViewType(final ItemLocation location) {
        return 0;
    }

    public ItemLocation getItemLocation(final int position) {
        ItemLocation location = (ItemLocation) itemLocations.get(position);

        if (location == null) {
            location = new ItemLocation();
            itemLocations.put(position, location);
        }

        final int numSections = getSectionCount();
        int pos = position;
        int section = 0;
        int itemPosition = position;

        // Each pass steps over one section's header and items. With sections of 2 and 3 items,
        // position 4 drops to 1 and then to -3, ending in section 1 at index 0; position 3 reaches
        // exactly 0, so it is section 1's header.
        while (pos > 0 && section < numSections) {
            itemPosition = pos - 1;
            pos -= getSectionItemCount(section++);
            pos -= 1;
        }
        // The loop advanced section once past the section holding the position, hence the minus
        // one.
        location.section = section - 1;
        location.position = itemPosition;
        // a position landing exactly on a section start is that section's header
        return pos == 0 ? null : location;
    }

    @Override
    public boolean isStickyItemAtPosition(final int position) {
        return isSectionHeader(position);
    }

    public boolean isSectionHeader(final int position) {
        return getItemViewType(position) == SECTION_HEADER_ITEM_VIEW_TYPE;
    }

    public static class ItemLocation {
        public int section;
        public int position;
    }
}
