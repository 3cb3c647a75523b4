/*
 * Binds a column's header into a list header row: the constructor finds a title text view and an
 * optional image view, then updateTitle shows either the column's image with its short title as
 * content description, or, with no image view, the short title as text.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.ICustomColumn;

public class ColumnHeaderViewHolder<T> implements ViewHolder<T> {
    public final ICustomColumn column;
    public final TextView titleView;
    public final ImageView imageView;

    /**
     * Either view lookup can return null; updateTitle runs at once so the header is filled before
     * any data is bound.
     */
    public ColumnHeaderViewHolder(ICustomColumn<T> column, View view) {
        this.column = column;
        titleView = (TextView) view.findViewById(R.id.name);
        imageView = (ImageView) view.findViewById(R.id.column_image);
        updateTitle();
    }

    // The image view may be missing from the layout; fall back to the title view then.
    private Context getContext() {
        View view = imageView;
        return (view == null ? titleView : view).getContext();
    }

    public final void updateTitle() {
        if (imageView != null) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), column.getImageTitleResId()));
            imageView.setContentDescription(column.getShortTitle(getContext()));
        } else if (titleView != null) {
            titleView.setText(column.getShortTitle(getContext()));
        }
    }

    @Override
    public void setData(T data) {
        updateTitle();
    }
}
