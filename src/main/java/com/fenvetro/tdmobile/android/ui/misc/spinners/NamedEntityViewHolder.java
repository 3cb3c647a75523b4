/*
 * Displays a NamedValue's name in the android.R.id.text1 view of an item layout.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;

public class NamedEntityViewHolder<V> extends GenericViewHolder<NamedValue<V>> {

    public final TextView nameView;

    @Override
    public void setData(NamedValue<V> data) {
        // The name is an int, so setText treats it as a string resource id.
        nameView.setText(data.getName());
    }

    public NamedEntityViewHolder(Context context, View itemView) {
        super(context);
        nameView = itemView.findViewById(android.R.id.text1);
    }
}
