/*
 * Connects HelpAssistanceView's view fields to the views found by id under a source view, and
 * clears them again on unbind. Each lookup fails with an exception naming the field if the id is
 * absent, and the AsType variants also cast to the stated class. The binding keeps the target
 * until unbind(), which nulls every field and may run only once.
 */
package com.fenvetro.tdmobile.helpAssistance.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.viewpagerindicator.IconPageIndicator;

public final class HelpAssistanceView_ViewBinding implements Unbinder {

    public HelpAssistanceView target;

    @UiThread
    public HelpAssistanceView_ViewBinding(HelpAssistanceView target, View source) {
        // Kept so unbind() can reach the same view; null afterwards marks the binding as cleared.
        this.target = target;
        
        target.helpItemsContainer = Utils.findRequiredViewAsType(source, R.id.help_items_container, "field 'helpItemsContainer'", FrameLayout.class);
        target.pagerContainer = Utils.findRequiredView(source, R.id.pager_container, "field 'pagerContainer'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", IconPageIndicator.class);
        target.helpButtonShimmer = Utils.findRequiredViewAsType(source, R.id.help_button_shimmer, "field 'helpButtonShimmer'", ShimmerFrameLayout.class);
        target.helpButton = Utils.findRequiredView(source, R.id.help_button, "field 'helpButton'");
        target.helpButtonIconClose = Utils.findRequiredView(source, R.id.help_button_icon_close, "field 'helpButtonIconClose'");
        target.helpButtonIconOpen = Utils.findRequiredView(source, R.id.help_button_icon_open, "field 'helpButtonIconOpen'");
        target.helpSupportButton = Utils.findRequiredView(source, R.id.help_support_button, "field 'helpSupportButton'");
	}

	@Override
	public void unbind() {
        HelpAssistanceView target = this.target;
        // A second unbind() finds target null and throws instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding drops its own reference to the view as well.
        this.target = null;
        
        target.helpItemsContainer = null;
        target.pagerContainer = null;
        target.viewPager = null;
        target.pageIndicator = null;
        target.helpButtonShimmer = null;
        target.helpButton = null;
        target.helpButtonIconClose = null;
        target.helpButtonIconOpen = null;
        target.helpSupportButton = null;   
	}

}
