/*
 * Spinner adapter that shows NamedItem values as a single line of localized text.
 * BaseSpinnerAdapter supplies items from a ListContainer and asks newItemHolder for a holder per
 * item view; each NamedItemHolder finds the standard text1 TextView in that view and, on setData,
 * writes the name produced by the adapter's shared l10n helper.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor.params;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.tdmobile.android.compat.ApiL10nHelperImpl;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseSpinnerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.utils.L10nUtils;

public class NamedItemAdapter<V extends NamedItem> extends BaseSpinnerAdapter<V> {

    public final ApiL10nHelperImpl l10nHelper = L10nUtils.getApiL10nHelper();

    public NamedItemAdapter(Context context, ListContainer<V> container, int layout) {
        super (context, container, layout);
    }

    public NamedItemAdapter(Context context, ListContainer<V> container, int layout, int dropDownLayout) {
        super(context, container, layout, dropDownLayout);
    }

    @Override
    public GenericViewHolder<? extends V> newItemHolder(View itemView) {
        return new NamedItemHolder(context, itemView);
    }

    public class NamedItemHolder extends GenericViewHolder<V> {
        public final TextView textView;

        public NamedItemHolder(Context context, View itemView) {
            super(context);
            // Both the item and drop-down layouts need a TextView with id android.R.id.text1;
            // otherwise textView is null and bindItem throws.
            textView = (TextView) itemView.findViewById(android.R.id.text1);
        }

        @Override
        public void setData(V data) {
            bindItem(data);
        }

        public void bindItem(NamedItem item) {
            textView.setText(l10nHelper.getNamedItemName(item));
        }
    }
}
