package com.fenvetro.tdmobile.android.ui.generic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.ui.SnackBarController;

/**
 * Base activity that owns a SnackBarController bound to the window content view and carries its
 * state across recreation.
 */
public abstract class GenericSnackBarActivity extends GenericActivity  {
    /*
     * ============================================================================================
     * Fields
     * ============================================================================================
     */
    protected SnackBarController snackBarController;

    /*
     * ============================================================================================
     * Methods
     * ============================================================================================
     */

    /**
     * Initializes {@link #snackBarController} which will be bound to the activity's content view
     */
    public final void initSnackBarController() {
        // Must run after the content view exists. It is called from onCreate after super.onCreate,
        // so the layout set there is available.
        View view = findViewById(android.R.id.content);
        snackBarController = new SnackBarController(view);
    }

    @Override
    public boolean isPmIndicatorEnabled() {
        // Activities with a snack bar always enable the indicator.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize SnackBarController ui interaction
        initSnackBarController();
    }

    @Override
    public void onDestroy() {
        // always hide snackbar before the activity is destroyed
        snackBarController.hideSnackBar(true);
        super.onDestroy();
    }

    /**
     * Restores snack bar state
     * @param state state to restore snackbar state
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle state) {
        super.onRestoreInstanceState(state);
        // The base class restores its views first, then the controller restores its own state from
        // the same bundle.
        snackBarController.onRestoreInstanceState(state);
    }

    /**
     * Saves snack bar state
     * @param state state to save snackbar state
     */
    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // The controller writes after the base class, into the same bundle read back in
        // onRestoreInstanceState.
        snackBarController.onSaveInstanceState(state);
    }
}
