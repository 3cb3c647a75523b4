/*
 * Binds the views of a help-assistance page item to the item's fields and wires up its close
 * button. The constructor looks up each view in the source layout, stores it in the target, and
 * sends close-button clicks to the target's onCloseButtonClick. unbind reverses this: it nulls the
 * same fields and detaches the click listener. The constructor runs on the UI thread before the
 * target uses any of these fields, and unbind may run only once per binding.
 */
package com.fenvetro.tdmobile.helpAssistance.items;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenvetro.tdmobile.android.R;

public final class HelpAssistancePageItem_ViewBinding implements Unbinder {
	public HelpAssistancePageItem target;

	/**
	 * Kept apart from target.closeButton so that unbind can still reach the view to detach its
	 * listener after the target's fields are nulled.
	 */
	public View closeButtonView;

	@UiThread
	public HelpAssistancePageItem_ViewBinding(final HelpAssistancePageItem target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is not found in source, using the quoted text to name the
		// field; the AsType variants also throw if the view is not of the given class.
		target.cardContainer = Utils.findRequiredView(source, R.id.card_container, "field 'cardContainer'");
		target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
		view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onCloseButtonClick'");
		target.closeButton = view;
		closeButtonView = view;
		// The debouncing listener ignores further clicks until the main thread has run again after
		// an accepted one, so a quick double tap calls onCloseButtonClick once.
		InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCloseButtonClick();
			}
		});
		target.headerDrag = Utils.findRequiredView(source, R.id.header_drag, "field 'headerDrag'");
		target.headerDragIcon = Utils.findRequiredView(source, R.id.header_drag_icon, "field 'headerDragIcon'");
		target.glossaryLinearLayout = Utils.findRequiredView(source, R.id.ll_glossary, "field 'glossaryLinearLayout'");
		target.glossary = Utils.findRequiredViewAsType(source, R.id.glossary, "field 'glossary'", TextView.class);
		// This id comes from the com.ts.sdk resource class, not from the app's own R.
		target.titleTextView = Utils.findRequiredViewAsType(source, com.ts.sdk.R.id.title, "field 'titleTextView'", TextView.class);
		target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", FrameLayout.class);
		target.headerContainer = Utils.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
	}

	@Override
	public void unbind() {
		HelpAssistancePageItem target = this.target;
		// A second call finds target already null and throws, so each binding must be unbound
		// exactly once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cardContainer = null;
		target.cardView = null;
		target.scrollView = null;
		target.closeButton = null;
		target.headerDrag = null;
		target.headerDragIcon = null;
		target.glossaryLinearLayout = null;
		target.glossary = null;
		target.titleTextView = null;
		target.scrollContainer = null;
		target.headerContainer = null;

		// Uses the saved view because target.closeButton was nulled just above.
		InstrumentationCallbacks.setOnClickListenerCalled(closeButtonView, null);
		closeButtonView = null;
	}
}
