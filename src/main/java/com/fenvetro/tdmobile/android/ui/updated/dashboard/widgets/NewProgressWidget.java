/*
 * Swaps a widget between a content view and a progress indicator. onCreateView finds both views by
 * id in the inflated layout, and the show and hide methods then fade one in and the other out, so
 * they need onCreateView to have run first.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public abstract class NewProgressWidget extends NewAbstractWidget {

    /**
     * Set in onCreateView from the view with id view_content, and null until then.
     */
    protected View content;
    protected View progress;

    public NewProgressWidget(@NonNull Context context, @NonNull DashboardWidgetInfo info) {
        super(context, info);
    }

    public void hideProgress() {
        UiUtils.showAnimated(content);
        UiUtils.hideAnimated(progress);
    }

    /**
     * Unlike hideProgress, the progress view is hidden at once while the content still fades in.
     */
    public void hideProgressImmediate() {
        UiUtils.showAnimated(content);
        UiUtils.hide(progress);
    }

    @Override
    public View onCreateView(@Nullable ViewGroup parent) {
        // The parent class inflates the layout, and only after that can the two child views be
        // looked up.
        View result = super.onCreateView(parent);
        content = result.findViewById(R.id.view_content);
        progress = result.findViewById(R.id.view_progress);

        return result;
    }

    public void showProgress() {
        UiUtils.showAnimated(progress);
        UiUtils.hideAnimated(content);
    }
}
