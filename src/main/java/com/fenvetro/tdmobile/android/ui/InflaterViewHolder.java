package com.fenvetro.tdmobile.android.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;

/**
 Abstract ViewHolder that inflates a new view based on the provided layout resource id.
 */
public abstract class InflaterViewHolder<T> extends GenericViewHolder<T> {
    protected LayoutInflater inflater;
    /**
     * Stays null until createView is called.
     */
    public View rootView;

    public InflaterViewHolder(Context context) {
        super(context);

        this.inflater = LayoutInflater.from(context);
    }

    public View createView(ViewGroup parent) {
        // The parent supplies layout parameters only. With attachToRoot set to false, the caller
        // adds the view itself.
        rootView = this.inflater.inflate(getLayoutId(), parent, false);
        // Hook for subclasses to look up child views. rootView is already set when it runs.
        onCreateView(this.rootView);
        return rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public void onCreateView(View view) {
    }

    public abstract int getLayoutId();
}
