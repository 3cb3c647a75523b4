/*
 * Spinner variant of BaseListAdapter whose getDropDownView inflates dropDownLayout itself rather
 * than going through obtainView and dropDownLayoutId. Constructors without a separate drop-down
 * layout pass layoutId for both, so the closed spinner and its drop-down rows share one layout
 * unless another is given.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;

/**
 * Base adapter to handle Spinner logic.
 * The drop-down views are inflated from {@code dropDownLayout} and bound through a {@link ViewHolder}.
 *
 * @param <I> the item type
 */
public abstract class BaseSpinnerAdapter<I> extends BaseListAdapter<I> {

    /**
     * Fixed at construction; setDropDownLayoutId from the base class has no effect on this
     * override.
     */
    public final int dropDownLayout;

    public BaseSpinnerAdapter(Context context, ListContainer<I> listContainer, int layoutId, int dropDownLayout) {
        super(context, listContainer, layoutId);
        this.dropDownLayout = dropDownLayout;
    }

    public BaseSpinnerAdapter(Context context, ListContainer<I> listContainer, int layoutId) {
        this(context, listContainer, layoutId, layoutId);
    }

    public BaseSpinnerAdapter(Context context, int layoutId, int dropDownLayout) {
        super(context, layoutId);
        this.dropDownLayout = dropDownLayout;
    }

    public BaseSpinnerAdapter(Context context, int layoutId) {
        this(context, layoutId, layoutId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A holder is made only for a freshly inflated view and kept in its tag for later
        // recycling.
        if (convertView == null) {
            convertView = inflater.inflate(dropDownLayout, parent, false);
            convertView.setTag(newItemHolder(convertView, position));
        }

        ViewHolder<I> holder = (ViewHolder<I>) convertView.getTag();
        // Binds through the one-argument setData, without the position that bindHolder passes in
        // the base class.
        holder.setData(listContainer.get(position));

        return convertView;
    }
}
