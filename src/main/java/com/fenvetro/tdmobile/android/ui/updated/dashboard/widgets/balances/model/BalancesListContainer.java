/*
 * Presents the model's current display fields as a single-type list. Position lookups and size go
 * through the model's read-only data view, so they always reflect the latest rebuild. Each row is
 * bound by BalancesFieldViewHolder, which shows a localized name and a formatted value.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.InflaterViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.TypedListContainer;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesField;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFormatter;
import com.fenvetro.tdmobile.android.ui.privacy.PrivateDataTransformationMethod;
import com.fenvetro.tdmobile.utils.L10nUtils;

import java.util.List;

public class BalancesListContainer implements TypedListContainer<BalancesField> {

    public final BalancesLimitedListModel model;

    public BalancesListContainer(BalancesLimitedListModel model) {
        this.model = model;
    }

    public BalancesListContainer(BalancesListContainer container) {
        // The copy shares the same model, not a snapshot of its data.
        this(container.model);
    }

    @Override
    public BalancesField get(int position) {
        return getData().get(position);
    }

    public List<BalancesField> getData() {
        return model.getData();
    }

    @Override
    public int getType(int position) {
        // Every row uses one layout, so the type is always 0 and the type count is 1.
        return 0;
    }

    @Override
    public int getTypeCount() {
        return 1;
    }

    @Override
    public InflaterViewHolder<? extends BalancesField> newTypedItemHolder(Context context, int viewType) {
        return new BalancesFieldViewHolder(context);
    }

    @Override
    public int size() {
        return getData().size();
    }

    public static class BalancesFieldViewHolder extends InflaterViewHolder<BalancesField>  {

        public TextView nameView;
        public TextView valueView;

        /**
         * The row's views are set in onCreateView, which must run before setData or bindField.
         */
        public BalancesFieldViewHolder(Context context) {
            super(context);
        }

        public void bindField(BalancesField field) {
            // field name
            String name = L10nUtils.getBalancesFieldName(getContext(), field.getName()) + ":";
            nameView.setText(name);

            // The value goes through PrivateDataTransformationMethod with an argument of 8, and
            // the privacy behaviour comes from that class.
            valueView.setTransformationMethod(new PrivateDataTransformationMethod(8));
            valueView.setText(BalancesFormatter.getValue(field));
        }

        @Override
        public int getLayoutId() {
            return R.layout.balances_item;
        }

        @Override
        public void onCreateView(View view) {
            super.onCreateView(view);

            nameView = view.findViewById(R.id.name);
            valueView = view.findViewById(R.id.value);
        }

        @Override
        public void setData(BalancesField data) {
            bindField(data);
        }
    }
}
