package com.fenvetro.tdmobile.calendar.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

/**
 * List adapter made of partitions (sections), each an optional header row followed by the
 * partition's items. Subclasses give the partition sizes and create and bind the header and item
 * views; this class maps flat list positions to a partition and an offset in it. An optional
 * SectionIndexer supplies the section labels for a fast-scroll index.
 */
public abstract class IndexedPinnedAdapter extends BaseAdapter implements SectionIndexer {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final Object[] NO_SECTIONS = new Object[0];

    private final Context context;
    private int partitionCount;
    private boolean pinnedPartitionHeadersEnabled;
    private boolean sectionHeaderDisplayEnabled;
    private SectionIndexer indexer;
    private boolean showIndex;

    public IndexedPinnedAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract int getPartitionSize(int section);

    public abstract Object getHeader(int section);

    public abstract View newHeaderView(Context context, int section, ViewGroup parent);

    public abstract void bindHeaderView(View view, int section);

    public abstract View newView(Context context, int section, int position, ViewGroup parent);

    public abstract void bindView(View view, int section, int position);

    public void setPartitionCount(int partitionCount) {
        this.partitionCount = partitionCount;
        notifyDataSetChanged();
    }

    public int getPartitionCount() {
        return partitionCount;
    }

    public void setPinnedPartitionHeadersEnabled(boolean enabled) {
        pinnedPartitionHeadersEnabled = enabled;
    }

    public boolean isPinnedPartitionHeadersEnabled() {
        return pinnedPartitionHeadersEnabled;
    }

    /**
     * With headers shown, every partition starts with one header row.
     */
    public void setSectionHeaderDisplayEnabled(boolean enabled) {
        sectionHeaderDisplayEnabled = enabled;
        notifyDataSetChanged();
    }

    public boolean isSectionHeaderDisplayEnabled() {
        return sectionHeaderDisplayEnabled;
    }

    public void setIndexer(SectionIndexer indexer) {
        this.indexer = indexer;
    }

    public SectionIndexer getIndexer() {
        return indexer;
    }

    public void setShowIndex(boolean showIndex) {
        this.showIndex = showIndex;
    }

    public boolean isShowIndex() {
        return showIndex;
    }

    private int headerRows() {
        return sectionHeaderDisplayEnabled ? 1 : 0;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (int i = 0; i < partitionCount; i++) {
            count += headerRows() + getPartitionSize(i);
        }
        return count;
    }

    /**
     * The partition holding the flat position, or -1 when the position is outside the list.
     */
    @Override
    public int getSectionForPosition(int position) {
        if (position < 0) {
            return -1;
        }
        int start = 0;
        for (int i = 0; i < partitionCount; i++) {
            int end = start + headerRows() + getPartitionSize(i);
            if (position < end) {
                return i;
            }
            start = end;
        }
        return -1;
    }

    /**
     * The flat position of the partition's first row (its header when headers are shown).
     */
    @Override
    public int getPositionForSection(int section) {
        int position = 0;
        for (int i = 0; i < section && i < partitionCount; i++) {
            position += headerRows() + getPartitionSize(i);
        }
        return position;
    }

    @Override
    public Object[] getSections() {
        if (!showIndex || indexer == null) {
            return NO_SECTIONS;
        }
        return indexer.getSections();
    }

    /**
     * The offset of the flat position inside its partition's items; a header row or a position
     * outside the list gives -1.
     */
    public int getOffsetInPartition(int position) {
        int section = getSectionForPosition(position);
        if (section == -1) {
            return -1;
        }
        return position - getPositionForSection(section) - headerRows();
    }

    public boolean isHeader(int position) {
        int section = getSectionForPosition(position);
        return section != -1 && sectionHeaderDisplayEnabled && position == getPositionForSection(section);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public boolean isEnabled(int position) {
        return !isHeader(position);
    }

    /**
     * Header rows give the partition's header object; item rows are read through the subclass's
     * own section/offset getters, so they give null here.
     */
    @Override
    public Object getItem(int position) {
        return isHeader(position) ? getHeader(getSectionForPosition(position)) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);
        View view = convertView;
        if (isHeader(position)) {
            if (view == null) {
                view = newHeaderView(context, section, parent);
            }
            bindHeaderView(view, section);
        } else {
            int offset = getOffsetInPartition(position);
            if (view == null) {
                view = newView(context, section, offset, parent);
            }
            bindView(view, section, offset);
        }
        return view;
    }
}
