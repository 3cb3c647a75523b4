/*
 * Keeps one presenter per fragment ViewModel so that it outlives fragment recreation. getPresenter
 * asks the fragment to create it only on first use and returns the cached instance afterwards,
 * without calling a later fragment's createPresenter.
 */
package com.fenvetro.tdmobile.android.ui.generic.mvp.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.fenvetro.tdmobile.android.ui.generic.mvp.BasePresenter;

/**
 * Holds the fragment presenter instance across configuration changes.
 */
public class FragmentPresenterViewModel extends AndroidViewModel {

    public BasePresenter presenter;

    public FragmentPresenterViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    public BasePresenter getPresenter(@NonNull PresenterFragment fragment) {
        if (presenter == null) {
            presenter = fragment.createPresenter();
        }
        return presenter;
    }
}
