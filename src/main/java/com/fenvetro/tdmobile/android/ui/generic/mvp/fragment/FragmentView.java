package com.fenvetro.tdmobile.android.ui.generic.mvp.fragment;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.generic.FragmentNavigable;
import com.fenvetro.tdmobile.android.ui.generic.mvp.MvpView;

/**
 * Interface represent {@link MvpView} for {@link PresenterFragment}
 * <p>
 * Divide responsibilities between layers: Example of right solution:
 * {@link #showError(String)} - we try clean presenter work with view{@link android.widget.Toast}
 *
 * {@link #setHomeIcon(int)} - this is bad solution because presenter trying clean our view{@link android.graphics.drawable.Drawable}
 * instead this better create enum with situations, values and return these values to presenter,
 * and provide work with views in view layer
 */
public interface FragmentView extends MvpView, FragmentNavigable {

    /**
     * Sets left icon to appropriate views of the main window
     *
     */
    void setHomeIcon(int iconResId);

    /**
     * Show message to user
     * @param msg message text
     */
    void showError(@NonNull String msg);
}
