/*
 * Switches visibility between a progress view and a content view with animation. Both views come
 * from suppliers that are asked again on each call, so the views can be created or replaced after
 * construction. If either supplier returns null, the call does nothing.
 */
package com.fenvetro.tdmobile.android.ui.progressViewManager;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.utils.FunctionalUtils;

public class ProgressViewManagerImpl implements ProgressViewManager {

    public FunctionalUtils.Supplier<View> contentViewSupplier;
    public FunctionalUtils.Supplier<View> progressViewSupplier;

    public ProgressViewManagerImpl(final FunctionalUtils.Supplier<View> progressViewSupplier,
                                   final FunctionalUtils.Supplier<View> contentViewSupplier) {
        this.contentViewSupplier = contentViewSupplier;
        this.progressViewSupplier = progressViewSupplier;
    }

    @Override
    public void hideProgress() {
        final View progressView = this.progressViewSupplier.get();
        final View contentView = this.contentViewSupplier.get();
        // Both views are required. Hiding one without showing the other could leave the screen
        // blank.
        if (progressView != null && contentView != null) {
            UiUtils.showAnimated(contentView);
            UiUtils.hideAnimated(progressView);
        }
    }

    @Override
    public void showProgress() {
        final View progressView = this.progressViewSupplier.get();
        final View contentView = this.contentViewSupplier.get();

        if (progressView != null && contentView != null) {
            UiUtils.showAnimated(progressView);
            UiUtils.hideAnimated(contentView);
        }
    }
}
