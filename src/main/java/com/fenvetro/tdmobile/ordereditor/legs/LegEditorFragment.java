/*
 * Base fragment for editing one leg of an order. onCreate turns its arguments into LegEditorParams
 * and resolves the order entry and a fragment-scoped LegParamsViewModel. onCreateView builds the
 * subclass layout plus its LegParamsHolder. The view model's screen state and error message decide
 * which of the content, progress and error views is visible. On pause, the leg as edited in the
 * holder is written back into the order entry and the order model is asked to update. Between
 * start and stop the fragment forces up navigation on, and later undoes only the change it made.
 */
package com.fenvetro.tdmobile.ordereditor.legs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.ordereditor.legs.data.LegParamsViewModel;
import com.fenvetro.tdmobile.ordereditor.legs.data.LegParamsViewModelFactory;

/**
 * Fragment with leg editor.
 */
public abstract class LegEditorFragment extends GenericFragment {

    private static final String UP_NAVIGATION_CHANGED = "UP_NAVIGATION_CHANGED";

    TextView errorMessageView;

    protected OrderEntryModel editor;
    protected LegParamsHolder paramsHolder;
    protected LegParamsViewModel viewModel;

    private boolean upNavigationChanged;
    protected LegEditorParams params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalArgumentException when the arguments lack a leg index, so instances must
        // be created with LegEditorParams.toBundle.
        params = LegEditorParams.fromBundle(getArguments());
        editor = params.order();
        viewModel = createViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        errorMessageView = view.findViewById(R.id.error_message);

        paramsHolder = createParamsHolder(this, view);
        if (savedInstanceState != null) {
            upNavigationChanged = savedInstanceState.getBoolean(UP_NAVIGATION_CHANGED, false);

        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The holder holds on to view objects, so it is released with the view; onPause runs
        // before this, while the holder is still set.
        paramsHolder = null;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.edit_leg);
    }

    @Override
    public String getScreenName() {
        return "Legs Editor";
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onPause() {
        super.onPause();
        // Writes the leg request back at the leg index taken from the arguments, then asks the
        // order model to update.
        editor.applyEditedLeg(paramsHolder.getLegRequest(), params.getLegIndex());
        params.model().requestUpdate();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(UP_NAVIGATION_CHANGED, upNavigationChanged);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Remembers whether up navigation was hidden before this fragment turned it on, so onStop
        // only reverts its own change.
        upNavigationChanged = !isUpNavigationShown();
        setUpNavigation(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (upNavigationChanged) {
            setUpNavigation(false);
        }
    }

    public abstract LegParamsHolder createParamsHolder(Fragment fragment, View view);

    private LegParamsViewModel createViewModel() {
        FragmentActivity activity = requireActivity();
        LegParamsViewModelFactory factory = new LegParamsViewModelFactory(activity.getApplication(), params);
        // Scoped to this fragment, so the same view model is returned after a configuration
        // change, and the factory's params only take effect on first creation.
        return new ViewModelProvider(this, factory).get(LegParamsViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle owner, so the observers go away with the view and are
        // added again for a new one.
        viewModel.getScreenState().observe(getViewLifecycleOwner(), this::applyScreenState);
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::setErrorMessage);
    }

    private void setErrorMessage(String errorMessage) {
        errorMessageView.setText(errorMessage);
    }

    private void applyScreenState(LegParamsViewModel.ScreenState screenState) {
        // Each state shows exactly one of the content, progress and error views.
        switch (screenState) {
            case LOADING:
                UiUtils.changeVisibility(getContentView(), false);
                UiUtils.changeVisibility(getProgressView(), true);
                UiUtils.changeVisibility(errorMessageView, false);
                break;
            case ERROR:
                UiUtils.changeVisibility(getContentView(), false);
                UiUtils.changeVisibility(getProgressView(), false);
                UiUtils.changeVisibility(errorMessageView, true);
                break;
            case DATA:
                UiUtils.changeVisibility(getContentView(), true);
                UiUtils.changeVisibility(getProgressView(), false);
                UiUtils.changeVisibility(errorMessageView, false);
                break;
        }
    }
}
