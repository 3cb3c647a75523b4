/*
 * Deprecated presenter that owns a view handler and registers itself on it in its constructor. The
 * no-argument bindView forwards to bindView(MvpView), which has an empty body here, and
 * getViewHandler returns the handler cast to V.
 */
package com.fenvetro.tdmobile.android.ui.generic.mvp.viewHandler;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.generic.mvp.MvpView;

@Deprecated
public abstract class ViewHandlerPresenterImpl<V extends BaseViewHandler> implements ViewHandlerPresenter {

    public final BaseViewHandler viewHandler;

    public ViewHandlerPresenterImpl(@NonNull V viewHandler) {
        this.viewHandler = viewHandler;
        this.viewHandler.setPresenter(this);
    }

    @Override
    public void bindView(@NonNull MvpView view) {
    }

    @Override
    public void bindView() {
        this.bindView(viewHandler);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public V getViewHandler() {
        return (V) viewHandler;
    }
}
