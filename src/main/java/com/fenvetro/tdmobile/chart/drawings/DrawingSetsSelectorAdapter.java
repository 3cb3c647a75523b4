/*
 * Draws drawing sets as menu rows and marks the row that holds the set currently selected for the
 * symbol in the application configuration. Each bound row compares its own position with
 * getItemPositionByGuid. setSymbol therefore has to be called before binding so that the lookup
 * uses the intended symbol.
 */
package com.fenvetro.tdmobile.chart.drawings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;

public class DrawingSetsSelectorAdapter extends BaseRecyclerAdapter<DrawingSetTO> {

    private String symbol;

    public DrawingSetsSelectorAdapter(Context context, OnRecyclerItemClickListener<DrawingSetTO> listener, ListContainer<DrawingSetTO> data) {
        super(context, data);
        setItemClickListener(listener);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.hud_menu_item;
    }

    @Override
    public BaseRecyclerHolder<DrawingSetTO> createHolder(View itemView, int viewType) {
        return new DrawingSetViewHolder(itemView, clickListener);
    }

    /**
     * Scans the items for the configured selected guid and returns the index of the match. When no
     * guid is stored, or no item matches, it returns 0, so the first row is then shown as
     * selected. Example: if the selected guid belongs to the item at index 2, the result is 2.
     */
    public int getItemPositionByGuid() {
        TDApplication app = TDApplication.get(getContext());
        String selectedGuid = app.getConfiguration().getSelectedDrawingSetGuid(symbol);
        if (selectedGuid != null) {
            for (int i = 0; i < getItemCount(); i++) {
                DrawingSetTO drawingSetTO = getItem(i);
                if (selectedGuid.equals(drawingSetTO.getGuid())) {
                    return i;
                }
            }
        }
        return 0;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    private class DrawingSetViewHolder extends BaseRecyclerHolder<DrawingSetTO> {

        private final TextView titleView;

        public DrawingSetViewHolder(View itemView, OnRecyclerItemClickListener<DrawingSetTO> clickListener) {
            super(itemView, clickListener);
            titleView = (TextView)itemView.findViewById(android.R.id.title);
        }

        @Override
        public void setData(DrawingSetTO data, int position) {
            super.setData(data, position);
            titleView.setText(data.getName());
            // The lookup runs again for every bound row. Only the matching row is activated and
            // gets the themed icon at its end; every other row has the end drawable cleared by
            // passing 0.
            boolean isDrawingSetSelected = position == getItemPositionByGuid();
            itemView.setActivated(isDrawingSetSelected);
            int icon = isDrawingSetSelected ? ThemeManager.getRes(getContext(), R.attr.editColumnsBtn) : 0;
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        }

        @Override
        public boolean isCustomBackground() {
            return true;
        }
    }

}
