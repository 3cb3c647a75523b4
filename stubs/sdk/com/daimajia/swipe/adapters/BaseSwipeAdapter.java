/* Stand-in for the daimajia AndroidSwipeLayout library, which no registry serves: only the members this app calls. */
package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

/**
 * List adapter for rows holding a SwipeLayout. Subclasses make a row in generateView and fill it
 * in fillValues; the open row is kept track of by mItemManger.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter implements SwipeAdapterInterface {
    protected SwipeItemMangerImpl mItemManger = new SwipeItemMangerImpl(this);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = generateView(position, parent);
        }
        mItemManger.bindView(view, position);
        fillValues(position, view);
        return view;
    }

    public void closeAllItems() {
        mItemManger.closeAllItems();
    }
}
