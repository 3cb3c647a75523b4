/*
 * Shows the subdivisions of one division in a swipeable list: setDivision stores the division and
 * replaces the list contents with its children, and each row gets a DivisionsListItemViewHolder
 * bound to the shared controller.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseSwipeListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.quotes.trefis.TrefisModuleController;
import com.galterio.ameritrade.SankeyNode;

import java.util.List;

/**
 * Adapter which display certain subdivisions of division.
 */
public class DivisionsAdapter extends BaseSwipeListAdapter<SankeyNode> {

    protected final TrefisModuleController trefisModuleController;

    protected SankeyNode division;

    public DivisionsAdapter(Context context, TrefisModuleController trefisModuleController) {
        this(context, trefisModuleController, R.layout.swipe_division_list_item);
    }

    /**
     * Lets a caller supply a different row layout; the two-argument constructor uses
     * swipe_division_list_item.
     */
    public DivisionsAdapter(Context context, TrefisModuleController trefisModuleController, int itemLayoutRes) {
        super(context, itemLayoutRes);
        this.trefisModuleController = trefisModuleController;
    }

    private void refreshListContainer() {
        // The division must be non-null here; its children become the rows, and
        // notifyDataSetChanged makes the list redraw.
        List<SankeyNode> subDivisions = division.getChildren();
        setListContainer(new ListContainerWrapper<SankeyNode>(subDivisions));
        notifyDataSetChanged();
    }

    @Override
    public GenericViewHolder<? extends SankeyNode> newItemHolder(View view, int viewType) {
        // viewType is ignored, so every row uses the same holder type.
        return new DivisionsListItemViewHolder(trefisModuleController, view);
    }

    public SankeyNode getDivision() {
        return division;
    }

    public void setDivision(SankeyNode division) {
        this.division = division;
        refreshListContainer();
    }
}
