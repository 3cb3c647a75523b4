/*
 * Adapts one balances group into rows of localized field name, formatted value and value color.
 * setSections replaces the backing list in place, and the list container wraps that same list, so
 * notifyDataSetChanged is enough to show the new fields.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.utils.L10nUtils;

import java.util.ArrayList;
import java.util.List;

public class BalancesSectionAdapter extends BaseListAdapter<BalancesField> {

    /**
     * The wrapper shares this list instance, which is why setSections clears and refills it
     * instead of replacing it.
     */
    private final List fields = new ArrayList();

    private final ThemeManager.ColorChangeHolder colorChangeHolder;

    public BalancesSectionAdapter(Context context) {
        super(context, R.layout.balances_item);

        setListContainer(new ListContainerWrapper<>(fields));
        // One color holder per adapter, handed to every row holder it creates.
        colorChangeHolder = ThemeManager.getColorChangeHolder(context);
    }

    @Override
    public GenericViewHolder<? extends BalancesField> newItemHolder(View view, int viewType) {
        return new FieldViewHolder(view, colorChangeHolder);
    }

    static public class FieldViewHolder extends GenericViewHolder<BalancesField> {
        private final TextView nameView;
        private final TextView valueView;

        private final ThemeManager.ColorChangeHolder colorHolder;


        public FieldViewHolder(View view, ThemeManager.ColorChangeHolder colorHolder) {
            super(view.getContext());

            nameView = view.findViewById(R.id.name);
            valueView = view.findViewById(R.id.value);

            this.colorHolder = colorHolder;
        }

        @Override
        public void setData(BalancesField data) {
            bindField(data);
        }

        private void bindField(BalancesField field) {
            String fieldName = field.getName();
            // The raw field name is a key mapped to a localized label.
            nameView.setText(L10nUtils.getBalancesFieldName(getContext(), fieldName));
            valueView.setText(BalancesFormatter.getValue(field));
            // Value text and color both come from the formatter, so a field's color follows its
            // value.
            valueView.setTextColor(BalancesFormatter.getColor(colorHolder, field));
        }
    }

    /**
     * A null group clears all rows; a non-null group replaces them in the group's own order.
     */
    public void setSections(final BalancesFieldsGroup sections) {
        fields.clear();
        if (sections != null) {
            for(BalancesField field : sections.getFields()){
                fields.add(field);
            }
        }
        this.notifyDataSetChanged();
    }
}
