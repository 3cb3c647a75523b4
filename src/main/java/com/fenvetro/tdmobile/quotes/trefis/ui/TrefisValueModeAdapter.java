/*
 * A spinner adapter over every TrefisMode in declaration order, so each item's position equals its
 * mode's ordinal. The closed spinner and its dropdown both go through createItemView with
 * different layouts, and each item shows its mode's name string.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;

public class TrefisValueModeAdapter extends ArrayAdapter<TrefisMode> {

    public TrefisValueModeAdapter(Context context) {
        // The layout id 0 passed to super is never inflated, because both view methods build their
        // items in createItemView.
        super(context, 0, TrefisMode.values());
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent, R.layout.trefis_style_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent, R.layout.trefis_spinner_view);
    }

    /**
     * Reuses convertView when given and inflates resource only otherwise. Either layout must
     * contain android.R.id.text1.
     */
    public final View createItemView(int position, View convertView, ViewGroup parent, int resource) {
        final View view;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(resource, parent, false);
        } else {
            view = convertView;
        }

        TextView text = (TextView) view.findViewById(android.R.id.text1);

        TrefisMode mode = getItem(position);
        text.setText(String.format(getContext().getString(mode.getModeNameResId())));

        return view;
    }
}
