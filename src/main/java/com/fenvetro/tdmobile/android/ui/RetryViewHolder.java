/*
 * Controls a retry panel: showing it stores an action, and a tap on its retry button runs that
 * action.
 */
package com.fenvetro.tdmobile.android.ui;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;

public class RetryViewHolder implements View.OnClickListener {
    public final View view;
    @Nullable public Runnable retryAction;

    public RetryViewHolder(View view) {
        this.view = view;
        // The view must contain a child with id R.id.retry, or this call fails.
        view.findViewById(R.id.retry).setOnClickListener(this);
    }

    public void showRetryPanel(Runnable retryAction) {
        this.retryAction = retryAction;
        view.setVisibility(View.VISIBLE);
    }

    public void hidePanel() {
        // The action is cleared on hide, so a late tap does nothing once the panel is gone.
        this.retryAction = null;
        view.setVisibility(View.GONE);
    }

    public boolean isVisible() {
        return view.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        retry();
    }

    public void retry() {
        // The action is null before the first showRetryPanel and after hidePanel.
        if (retryAction != null) {
            retryAction.run();
        }
    }
}
