/*
 * Binds a SubtotalItem to the SubtotalView found inside a recycler row of the positions tree. The
 * constructor wires the view to the shared scroll container and to the currently selected columns.
 * Each bind then walks the selected columns and gives the group's summary values to every column
 * backed by a position-item field. Subtotal rows report themselves as not clickable.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.subtotal;

import android.view.View;

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView;
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.positions.recycler.IPositionHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.BaseTreeItemViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.util.List;

public class SubtotalViewHolder extends BaseTreeItemViewHolder<SubtotalItem> implements IPositionHolder {

    public SubtotalView subtotalView;
    /**
     * Raw-typed reference, kept so setData can re-read the selected column list on each bind.
     */
    public final SortableColumnModel columnModel;

    public SubtotalViewHolder(final View itemView,
                              SynchronizedScrollContainer scrollManager,
                              SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator> columnModel,
                              BaseTreeView treeView
    ) {
        super(itemView, treeView);

        findSubtotalView(itemView);

        // Requires R.id.subtotal_view inside itemView; otherwise subtotalView is null and this
        // call throws.
        subtotalView.setScrollManager(scrollManager);
        subtotalView.setColumns(columnModel.getSelectedColumns());
        this.columnModel = columnModel;
    }

    private void findSubtotalView(View itemView) {
        subtotalView = itemView.findViewById(R.id.subtotal_view);
    }

    @Override
    public boolean isItemClickable(SubtotalItem data, int adapterPosition) {
        return false;
    }

    @Override
    public void setData(SubtotalItem data, final int adapterPosition) {
        super.setData(data, adapterPosition);

        EnumToDecimalMapTO<TOSDecimalFieldEnum> groupSummary = data.groupSummary.getSummaryValues();

        final List<PositionSortableColumnDecorator> selectedColumns = columnModel.getSelectedColumns();
        // Index i is used as the view's column index, so this list must keep the order given to
        // setColumns. Columns without a position-item column are left as they were.
        for (int i = 0; i < selectedColumns.size(); i++) {
            if (selectedColumns.get(i).getPositionItemColumn() != null) {
                subtotalView.setColumnData(i, groupSummary);
            }
        }
    }
}
