/*
 * Base fragment that gets its presenter through a ViewModel and drives it from the fragment
 * lifecycle callbacks. onCreate fetches or creates the presenter, onStart binds this fragment as
 * the view and onStop unbinds it, so presenter calls queued while stopped run on the next start.
 * onCreateView and onDestroyView forward to the presenter's hooks, and onDestroy disposes the
 * presenter unless the activity is changing configuration. It also fulfils the view contract by
 * setting the toolbar icon and showing a short toast.
 */
package com.fenvetro.tdmobile.android.ui.generic.mvp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

public abstract class PresenterFragment<T extends BaseFragmentPresenter> extends GenericFragment implements FragmentView {

    /**
     * Stores {@link BaseFragmentPresenter}
     */
    public FragmentPresenterViewModel presenterViewModel;

    protected T presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        presenterViewModel = viewModelProvider.get(FragmentPresenterViewModel.class);
        // The ViewModel is scoped to this fragment, so after recreation the same presenter comes
        // back; the cast is unchecked and relies on createPresenter returning T.
        presenter = (T) presenterViewModel.getPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of -1 means no view: null is returned and the presenter's onCreateView hook
        // is not called.
        if (getLayoutId() != -1) {
            View v = inflater.inflate(getLayoutId(), container, false);
            if (presenter != null) presenter.onCreateView();
            return v;
        } else {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's onDestroy disposes its subscriptions; it is skipped when a
        // configuration change recreates the fragment while the ViewModel keeps the same
        // presenter.
        Activity activity = getActivity();
        if (activity != null && activity.isChangingConfigurations()) return;
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding here replays the actions that executeBounded queued while the fragment was
        // stopped.
        if (presenter != null) presenter.bindView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) presenter.unbindView();
    }

    /**
     * Creates the {@link BaseFragmentPresenter} for this fragment
     */
    @NonNull
    public abstract T createPresenter();

    /**
     * Layout resource of the fragment, or -1 for no view
     */
    public abstract int getLayoutId();

    @Override
    public void setHomeIcon(int iconResId) {
        getActionBar().setHomeAsUpIndicator(iconResId);
    }

    @Override
    public void showError(@NonNull String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public int getUsualIconId(@NonNull Activity activity) {
        return ThemeManager.getRes(activity, com.fenvetro.tdmobile.android.R.attr.iconNavigation);
    }

    public int getBackIconId(@NonNull Activity activity) {
        // Uses the appcompat attribute, since R in this file is the androidx.appcompat one, while
        // the neighbouring getters use the app's own attributes.
        return ThemeManager.getRes(activity, R.attr.homeAsUpIndicator);
    }

    public int getCloseIconId(@NonNull Activity activity) {
        return ThemeManager.getRes(activity, com.fenvetro.tdmobile.android.R.attr.iconClose);
    }

}
