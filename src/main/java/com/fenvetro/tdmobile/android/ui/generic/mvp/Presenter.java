package com.fenvetro.tdmobile.android.ui.generic.mvp;

import androidx.annotation.NonNull;

/**
 * Interface should be implemented by classes which will provide presentation logic for an instance
 * of {@link MvpView}
 */
public interface Presenter<V extends MvpView> {

    /**
     * Notifies a presenter that a new instance of {@link MvpView} will be re-attached.
     * An instance of the view can be previously unbound
     *
     * @param view new instance of a view
     */
    void bindView(@NonNull V view);

    /**
     * Notifies presenter that a view will be detached
     */
    void unbindView();
}
