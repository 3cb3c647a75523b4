/*
 * Binds a BottomSheetSelectItem to a row with an icon and a title, and forwards taps on the row to
 * the item's listener. Views are looked up once in the constructor and refilled on each setItem
 * call.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.data.BottomSheetSelectData;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.item.BottomSheetSelectItem;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.holder.BaseDelegateViewHolder;

public class BottomSheetSelectHolder extends BaseDelegateViewHolder<BottomSheetSelectItem> {

    public ImageView iconView;
    public TextView titleView;

    public BottomSheetSelectHolder(@NonNull View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    @Override
    public void setItem(@NonNull final BottomSheetSelectItem item) {
        super.setItem(item);

        final BottomSheetSelectData data = item.getData();
        titleView.setText(data.title);

        // Both branches set visibility because a recycled holder may carry the hidden or shown
        // state of a previous row.
        if (data.iconId == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(data.iconId);
        }

        // Set again on every bind so the click reports the item now shown, not an earlier one.
        itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    /**
     * The view argument is ignored.
     */
    public static void onItemClick(final BottomSheetSelectItem item, final View view) {
        item.listener.click(item);
    }

    private void bindViews(final View rootView) {
        iconView = rootView.findViewById(R.id.image);
        titleView = rootView.findViewById(R.id.text);
    }
}
