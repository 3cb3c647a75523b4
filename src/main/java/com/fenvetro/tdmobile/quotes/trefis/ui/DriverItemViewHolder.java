/*
 * Binds one driver to a list row: setData passes the driver to the small chart, the swipe menu and
 * the name view, and ignores the position. The swipe reset button appears only for drivers the
 * user has modified, and tapping it asks the controller to reset that driver.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.quotes.trefis.TrefisModuleController;
import com.fenvetro.tdmobile.quotes.trefis.ui.chart.DriverSmallChartView;
import com.galterio.ameritrade.Driver;

public class DriverItemViewHolder extends GenericViewHolder<Driver> {

    public final TextView nameView;
    public final DriverSmallChartView chartView;
    public final SwipeMenuItemsHolder swipeMenuHolder;

    public final TrefisModuleController trefisModuleController;

    public DriverItemViewHolder(final TrefisModuleController trefisModuleController, View itemView) {
        super(itemView.getContext());
        this.trefisModuleController = trefisModuleController;

        // The name view uses the division_name id that division rows also use.
        chartView = (DriverSmallChartView) itemView.findViewById(R.id.driver_small_chart);
        nameView = (TextView) itemView.findViewById(R.id.division_name);

        swipeMenuHolder = new SwipeMenuItemsHolder(itemView) {
            public boolean isDriverUserModified(Driver driver) {
                return driver.isUserModified();
            }

            public void resetDriver(Driver driver) {
                trefisModuleController.resetDriverModifications(driver);
            }

            @Override
            public boolean isSwipeButtonVisible(Object item) {
                // Only the driver's own isUserModified flag decides visibility; the controller is
                // not asked.
                return isDriverUserModified((Driver) item);
            }

            @Override
            public void onSwipeButtonClick(Object item) {
                resetDriver((Driver) item);
            }
        };

        // show chevron icon
        View chevronView = itemView.findViewById(R.id.icon_chevron);
        // The chevron is turned on once at construction, because it is shown on every driver row.
        chevronView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(Driver data, int position) {
        chartView.setDriver(data);
        swipeMenuHolder.setData(data);
        nameView.setText(data.getName());
    }
}
