/*
 * Recolors a TextView whose background is a GradientDrawable to match a ColorEnum. setColor looks
 * the color up by ordinal in a resource int array, uses it as the background stroke, and shows the
 * ordinal as the view's text. The constructors can apply a color straight away, and the visibility
 * and click methods act directly on the wrapped view.
 */
package com.fenvetro.tdmobile.quotes.colorlinking;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorEnum;

/**
 * Recolors colored icon
 */
public class ColorIconHolder {
	public final Context context;
	public final TextView view;

	public ColorIconHolder(Context context, TextView view) {
		// The cast selects the ColorEnum constructor; with null no color is applied and the view
		// keeps its inflated look.
		this(context, view, (ColorEnum) null);
	}

	public ColorIconHolder(Context context, TextView view, int colorOrdinal) {
		this(context, view, ColorEnum.getByOrdinal(colorOrdinal));
	}

	public ColorIconHolder(Context context, TextView view, ColorEnum color) {
		this.context = context;
		this.view = view;
		if (color != null) {
			setColor(color);
		}
	}

	public int getVisibility() {
		return view.getVisibility();
	}

	public void setOnClickListener(View.OnClickListener clickListener) {
		view.setOnClickListener(clickListener);
	}

	public void setVisibility(int visibility) {
		view.setVisibility(visibility);
	}

	public void setColor(int colorOrdinal) {
		setColor(ColorEnum.getByOrdinal(colorOrdinal));
	}

	public void setColor(ColorEnum color) {
		int[] colors = context.getResources().getIntArray(R.array.color_linking_colors);
		// An ordinal past the end of the resource array leaves the stroke unchanged, but the text
		// below is still updated. The view's background must be a GradientDrawable for the cast
		// below.
		if (colors.length > color.ordinal()) {
			int strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.color_linking_circle_width);
			GradientDrawable background = (GradientDrawable) view.getBackground();
			background.setStroke(strokeWidth, colors[color.ordinal()]);
		}
		// color must not be null, since it is dereferenced above. NONE clears the text; any other
		// color shows its ordinal, so ordinal 3 shows "3".
		view.setText(color != ColorEnum.NONE ? Integer.toString(color.ordinal()) : "");
	}
}
