package com.fenvetro.tdmobile.android.ui.generic.mvp;

/**
 * Defines a contract between {@link Presenter} and {@link android.view.View}
 */
public interface MvpView {
}
