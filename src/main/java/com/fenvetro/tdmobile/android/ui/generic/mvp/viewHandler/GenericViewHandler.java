/*
 * Deprecated base view handler that wraps one Android View and derives the context, resources,
 * application object, configuration and UI event bus from that view. The presenter is stored
 * untyped by setPresenter and cast back to P by getPresenter.
 */
package com.fenvetro.tdmobile.android.ui.generic.mvp.viewHandler;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.mvp.Presenter;

@Deprecated
public abstract class GenericViewHandler<P extends Presenter> implements BaseViewHandler<P> {

    public final View view;
    /**
     * Written by setPresenter, which ViewHandlerPresenterImpl calls from its constructor.
     */
    public Presenter presenter;

    public GenericViewHandler(View view) {
        this.view = view;
    }

    public P getPresenter() {
        return (P) presenter;
    }

    /**
     * Subclasses can override these ids to point at other content and progress views; by default
     * they return the shared content and progress ids.
     */
    public int getContentViewId() {
        return R.id.content;
    }

    public int getProgressViewId() {
        return R.id.progress;
    }

    public Context getContext() {
        return view.getContext();
    }

    public Resources getResources() {
        return view.getResources();
    }

    public TDApplication getApplication() {
        return TDApplication.get(getContext());
    }

    public Configuration getConfiguration() {
        return getApplication().getConfiguration();
    }

    @Override
    public UiEventBus getUiEventBus() {
        return getApplication().getUiEventBus();
    }

    public View getView(){
        return view;
    }

    @Override
    public void setPresenter(@NonNull P presenter) {
        this.presenter = presenter;
    }

}
