/*
 * List adapter for column editors. It reuses the visibility editor behaviour and binds each row
 * with ColumnItemViewHolder, which lets a row be edited only when its column reports isEditable.
 * getModel returns the data source typed as a ColumnModel.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityEditorAdapter;
import com.fenvetro.tdmobile.android.ui.syncscroll.SpannableColumn;

public class EditColumnsAdapter<C extends SpannableColumn> extends VisibilityEditorAdapter<C> {

    public EditColumnsAdapter(Context context, ColumnModel<C> dataSource) {
        super(context, dataSource);
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<C> createSectionItemViewHolder(View itemView, int viewType) {
        return new ColumnItemViewHolder(itemView);
    }

    @SuppressWarnings("unchecked")
    public ColumnModel<C> getModel() {
        // The constructor accepts only a ColumnModel<C> as the data source, and this cast relies
        // on that.
        return (ColumnModel<C>) super.getDataSource();
    }

    public class ColumnItemViewHolder extends VisibilityEditorAdapter<C>.ItemViewHolder {

        public ColumnItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isColumnEditable(C column, int position) {
            return column.isEditable();
        }
    }
}
