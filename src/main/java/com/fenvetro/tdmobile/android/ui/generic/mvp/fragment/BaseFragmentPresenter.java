package com.fenvetro.tdmobile.android.ui.generic.mvp.fragment;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.generic.mvp.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter for {@link PresenterFragment}. Support for {@link #compositeDisposable}
 * handling RxJava2 disposables.
 * <p>
 * Has lifecycle methods for {@link PresenterFragment}
 * {@link #onCreateView()} - called from {@link PresenterFragment#onCreateView(LayoutInflater, ViewGroup, Bundle)}
 * {@link #onDestroyView()} - called from {@link PresenterFragment#onDestroyView()}
 * {@link #onDestroy()} - called from {@link PresenterFragment#onDestroy()}
 */
public class BaseFragmentPresenter<T extends FragmentView> extends BasePresenter<T> {

    @NonNull
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Disposes every subscription added to compositeDisposable; a disposed CompositeDisposable
     * disposes anything added later straight away.
     */
    public void onDestroy(){
        compositeDisposable.dispose();
    }

    /**
     * Hook called after the layout is inflated; never called when getLayoutId returns -1.
     */
    public void onCreateView(){}

    public void onDestroyView(){}
}
