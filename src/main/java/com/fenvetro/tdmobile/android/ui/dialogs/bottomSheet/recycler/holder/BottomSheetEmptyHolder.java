/*
 * Shows a non-clickable row whose text is the message string of a BottomSheetEmptyItem, bound into
 * the R.id.text view found once in the constructor.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.item.BottomSheetEmptyItem;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.holder.BaseDelegateViewHolder;

public class BottomSheetEmptyHolder extends BaseDelegateViewHolder<BottomSheetEmptyItem> {

    public TextView textView;

    public BottomSheetEmptyHolder(@NonNull View itemView) {
        super(itemView);
        bindTextView(itemView);
    }

    @Override
    public boolean isItemClickable(BottomSheetEmptyItem item, int position) {
        return false;
    }

    @Override
    public void setItem(@NonNull BottomSheetEmptyItem item) {
        super.setItem(item);

        textView.setText(item.getData());
    }

    /**
     * Final, so a subclass cannot override this method while the constructor is still running;
     * textView stays null if the layout lacks R.id.text.
     */
    public final void bindTextView(View rootView) {
        textView = rootView.findViewById(R.id.text);
    }
}
