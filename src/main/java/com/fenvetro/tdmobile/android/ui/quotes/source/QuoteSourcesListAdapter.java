/*
 * Expandable list adapter showing each root quote source as a group and its sub-sources as
 * children. Counts and items are read from the data provider on every call, so the list follows
 * the provider's current contents after notifyDataSetChanged. Rows keep their view holder in the
 * view tag; group rows use a subclass that also draws an expand caret beside the name.
 */
package com.fenvetro.tdmobile.android.ui.quotes.source;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.widget.ExpandingAdapter;
import com.fenvetro.tosmobile.api.DelayStatusEnum;
import com.fenvetro.tosmobile.api.QuoteSourceTO;

public class QuoteSourcesListAdapter extends ExpandingAdapter {

    protected final LayoutInflater inflater;

    public final QuoteSourceDataProvider dataProvider;

    public QuoteSourcesListAdapter(Context context, QuoteSourceDataProvider dataProvider) {
        this.dataProvider = dataProvider;
        this.inflater = LayoutInflater.from(context);
    }

    public static class QuoteSourceViewHolder extends GenericViewHolder {

        public final TextView nameView;
        public final TextView statusView;

        public QuoteSourceViewHolder(View container) {
            super(container.getContext());
            nameView = container.findViewById(R.id.name);
            statusView = container.findViewById(R.id.status);
        }

        @Override
        public void setData(Object data) {
            bind((QuoteSourceTO) data);
        }

        /**
         * Any delay status other than REALTIME, including null, gets the yellow text colour;
         * REALTIME gets green.
         */
        public void bind(QuoteSourceTO quoteSource) {
            nameView.setText(quoteSource.getDescription());
            statusView.setText(quoteSource.getDelayStatusText());
            if (quoteSource.getDelayStatus() == DelayStatusEnum.REALTIME) {
                statusView.setTextColor(getResources().getColorStateList(R.color.green_selector, getContext().getTheme()));
            } else {
                statusView.setTextColor(getResources().getColorStateList(R.color.yellow_selector, getContext().getTheme()));
            }
        }
    }

    public static class QuoteSourceGroupHolder extends QuoteSourceViewHolder {

        public QuoteSourceGroupHolder(View container) {
            super(container);
        }

        public void updateCaret(boolean isExpanded, boolean noChildren) {
            int caretRes;
            // No sub-sources overrides isExpanded: resource 0 clears the start drawable, so
            // childless groups show no caret.
            if (noChildren) {
                caretRes = 0;
            } else {
                // Down caret when expanded, right caret when collapsed, both taken from the
                // current theme's attributes.
                caretRes = ThemeManager.getRes(getContext(), isExpanded ? R.attr.caretDownSmall : R.attr.caretRightSmall);
            }

            nameView.setCompoundDrawablesWithIntrinsicBounds(caretRes, 0, 0, 0);
        }
    }

    @Override
    public boolean hasStableIds() {
        // Ids are not kept tied to items across changes, since rows are looked up by position in
        // the provider's current list.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public QuoteSourceTO getChild(int groupPosition, int childPosition) {
        // Goes through getGroup, so childPosition must be below getChildrenCount for the same
        // group at the time of the call.
        return getGroup(groupPosition).getSubSources().get(childPosition);
    }

    @Override
    public QuoteSourceTO getGroup(int groupPosition) {
        return dataProvider.getQuoteSource(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return dataProvider.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).getSubSources().size();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // New rows are inflated without a parent and get a fresh holder in their tag; recycled
        // rows reuse the holder already there.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.quote_source_list_item, null);
            convertView.setTag(new QuoteSourceViewHolder(convertView));
        }
        ((QuoteSourceViewHolder) convertView.getTag()).bind(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        QuoteSourceGroupHolder groupHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.quote_source_list_header, null);
            groupHolder = new QuoteSourceGroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (QuoteSourceGroupHolder) convertView.getTag();
        }

        groupHolder.bind(getGroup(groupPosition));
        // For example, a collapsed group with 3 sub-sources shows the right caret, and one with 0
        // shows none whether expanded or not.
        groupHolder.updateCaret(isExpanded, getChildrenCount(groupPosition) == 0);
        return convertView;
    }
}
