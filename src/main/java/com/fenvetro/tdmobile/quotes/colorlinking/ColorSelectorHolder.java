/*
 * Shows the device's current linking color in one of two views: a chain icon when the color is
 * NONE, otherwise a colored icon, with the other view made invisible. The shared color-linking
 * model is read on construction and again in onResume, and between onResume and onPause the holder
 * listens for device color changes. The host must call onPause and onResume from its own lifecycle
 * so the listener is added and removed in pairs.
 */
package com.fenvetro.tdmobile.quotes.colorlinking;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.model.colorlinking.ColorLinkingListener;
import com.fenvetro.tdmobile.model.colorlinking.ColorLinkingModel;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorEnum;

public class ColorSelectorHolder {
	public final View chainIcon;
	public final ColorIconHolder colorIcon;
	public final View helpPlaceholder;
	public final ColorLinkingModel colorLinkingModel;
	/**
	 * Only device color changes are handled; symbol and linking changes fall through to the
	 * template's no-ops.
	 */
	public final ColorLinkingListener listener = new ColorLinkingListenerTemplate() {
		@Override
		public void onDeviceColorChanged() {
			setColor(colorLinkingModel.getDeviceColor());
		}
	};

	public ColorSelectorHolder(Context context, View view) {
		this.chainIcon = view.findViewById(R.id.chain_icon);
		TextView colorIconView = (TextView) view.findViewById(R.id.color_icon);
		this.colorIcon = new ColorIconHolder(context, colorIconView);
		this.helpPlaceholder = view.findViewById(R.id.help_placeholder);
		this.colorLinkingModel = DynamicPropertiesModel.getInstance().getColorLinkingModel();
		// The initial state is applied at once, so the views are correct even before onResume.
		setColor(this.colorLinkingModel.getDeviceColor());
	}

	@Nullable
	public View getColorLinkHelpView() {
		// Both checks return the same view, helpPlaceholder when it exists and chainIcon
		// otherwise; null means neither icon is visible.
		if (chainIcon != null && chainIcon.getVisibility() == View.VISIBLE)
			return helpPlaceholder == null ? chainIcon : helpPlaceholder;
		if (colorIcon != null && colorIcon.getVisibility() == View.VISIBLE)
			return helpPlaceholder == null ? chainIcon : helpPlaceholder;
		return null;
	}

	public void onPause() {
		colorLinkingModel.removeListener(listener);
	}

	public void onResume() {
		// Refreshing before adding the listener picks up any change made while paused, when no
		// callback arrives.
		setColor(colorLinkingModel.getDeviceColor());
		colorLinkingModel.addListener(listener);
	}

	public void setColor(ColorEnum color) {
		// chainIcon is used without a null check, so the layout must contain it.
		if (color == ColorEnum.NONE) {
			chainIcon.setVisibility(View.VISIBLE);
			colorIcon.setVisibility(View.INVISIBLE);
		} else {
			chainIcon.setVisibility(View.INVISIBLE);
			colorIcon.setVisibility(View.VISIBLE);
			// Recoloring is skipped for NONE, so the hidden colored icon keeps its last color.
			colorIcon.setColor(color);
		}
	}

	public void setOnClickListener(View.OnClickListener clickListener) {
		// Both views share one listener, so a tap works whichever view is visible.
		chainIcon.setOnClickListener(clickListener);
		colorIcon.setOnClickListener(clickListener);
	}
}
