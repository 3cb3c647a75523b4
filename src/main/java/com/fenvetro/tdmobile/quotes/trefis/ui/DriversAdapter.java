/*
 * Lists the top drivers of a division in a swipeable list, with one DriverItemViewHolder per row,
 * all sharing the controller given at construction.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseSwipeListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.quotes.trefis.TrefisModuleController;
import com.galterio.ameritrade.Driver;
import com.galterio.ameritrade.SankeyNode;

import java.util.List;

public class DriversAdapter extends BaseSwipeListAdapter<Driver> {

    protected final TrefisModuleController trefisModuleController;

    public DriversAdapter(Context context, TrefisModuleController trefisModuleController) {
        super(context, R.layout.swipe_driver_list_item);
        this.trefisModuleController = trefisModuleController;
    }

    @Override
    public GenericViewHolder<? extends Driver> newItemHolder(View view, int viewType) {
        // Every row gets the same holder type, whatever the viewType.
        return new DriverItemViewHolder(trefisModuleController, view);
    }

    /**
     * The division itself is not stored; each call replaces the rows with its current top drivers
     * and redraws the list.
     */
    public void setDivision(SankeyNode division) {
        List<Driver> drivers = division.getTopDrivers();
        setListContainer(new ListContainerWrapper<Driver>(drivers));
        notifyDataSetChanged();
    }
}
