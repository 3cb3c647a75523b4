/*
 * Shows one level of a tree of spread templates from a SpreadsContainer in a recycler list.
 * prefixIndices is the index path from the root to this level, and fullPathIndices, which may be
 * null, is the path to the selected spread. Each row's position is compared against those paths. A
 * row gets selected title styling when it lies on the selected path, and a checkmark when it is
 * the selected spread itself. Rows with children show a chevron, and a subtitle naming the
 * selected spread when the selection lies beneath them.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.spreads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ArrayContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.spreads.SpreadTemplate;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadsContainer;

import java.util.List;

public class SpreadsAdapter extends BaseRecyclerAdapter<SpreadTemplate> {

    @NonNull
    public final SpreadsContainer spreadsContainer;
    /**
     * Raw lists holding Integer indices; fullPathIndices is null when nothing is selected.
     */
    public final List fullPathIndices;
    public final List prefixIndices;

    public SpreadsAdapter(
            Context context,
            @NonNull SpreadsContainer container,
            List<Integer> prefixIndices,
            @Nullable List<Integer> fullPathIndices) {
        super(context);

        spreadsContainer = container;
        this.prefixIndices = prefixIndices;
        this.fullPathIndices = fullPathIndices;

        // The rows are the container's top-level spreads as returned by getSpreads().
        setListContainer(new ArrayContainer<SpreadTemplate>(container.getSpreads()));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.selector_item;
    }

    @Override
    public BaseRecyclerHolder<SpreadTemplate> createHolder(View view, int viewType) {
        return new SpreadHolder(view);
    }

    public final boolean hasPathIndices() {
        return fullPathIndices != null && !fullPathIndices.isEmpty();
    }

    /**
     * True only when the full path is exactly one step longer than the prefix, matches it element
     * by element, and ends with index. With prefix [2] and full path [2, 5], index 5 gives true
     * and index 3 gives false.
     */
    public final boolean isSelectedExactly(int index) {
        boolean res = hasPathIndices();
        if (res && prefixIndices.size() == fullPathIndices.size() - 1) {
            for (int i = 0; i <= prefixIndices.size(); i++) {
                if (i == prefixIndices.size()) {// finally add our id
                    // The Integer is unboxed, so == compares numeric values here.
                    res = (Integer) fullPathIndices.get(i) == index;
                    break;
                }
                res = ((Integer) fullPathIndices.get(i)).equals(prefixIndices.get(i));
                if (!res) {
                    break;
                }
            }
        } else {
            res = false;
        }
        return res;
    }

    /**
     * Unlike isSelectedExactly, the full path may continue below this level. With prefix [2] and
     * full path [2, 5, 1], index 5 gives true. The loop stops as soon as a prefix element differs,
     * because res is part of its condition.
     */
    public final boolean isOnSelectedPath(int index) {
        boolean res = hasPathIndices();
        if (res) {
            for (int i = 0; i < fullPathIndices.size() && i <= prefixIndices.size() && res; i++) {
                if (i == prefixIndices.size()) {// finally add our id
                    res = (Integer) fullPathIndices.get(i) == index;
                    break;
                }
                res = ((Integer) fullPathIndices.get(i)).equals(prefixIndices.get(i));
            }
        }
        return res;
    }

    public class SpreadHolder extends BaseRecyclerHolder<SpreadTemplate> {
        public final TextView titleView;
        public final TextView subtitleView;
        public final View chevronView;
        public final View checkmarkView;

        public SpreadHolder(View itemView) {
            super(itemView, clickListener);
            titleView = (TextView) itemView.findViewById(R.id.title);
            subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
            chevronView = itemView.findViewById(R.id.iconChevron);
            checkmarkView = itemView.findViewById(R.id.iconCheckmark);
        }

        @Nullable
        public final String getSelectedSpreadName(SpreadTemplate spread, int position) {
            String res = null;
            if (hasChildren(spread) && isOnSelectedPath(position)) {
                res = spreadsContainer.getSpread(fullPathIndices).getName();
            }
            return res;
        }

        public final boolean hasChildren(SpreadTemplate spread) {
            return spread.getChilds() != null && spread.getChilds().length != 0;
        }

        /**
         * Calls super.setData rather than setData, because this class's setData delegates back
         * here and would recurse. The subtitle is hidden whenever no selected name applies.
         */
        public void bindSpread(SpreadTemplate item, int position) {
            super.setData(item, position);
            titleView.setText(item.getName());
            titleView.setSelected(isOnSelectedPath(position));

            String text = getSelectedSpreadName(item, position);
            subtitleView.setText(text);
            UiUtils.changeVisibility(subtitleView, text != null);
            UiUtils.changeVisibility(chevronView, hasChildren(item));
            UiUtils.changeVisibility(checkmarkView, isSelectedExactly(position));
        }

        @Override
        public void setData(SpreadTemplate item, int position) {
            bindSpread(item, position);
        }
    }
}
