/*
 * Shrinks a TextView's font until its text fits the width, the height or both, as selected by the
 * dimension attribute (0 width, 1 height, 2 both). Each measure pass first restores the size seen
 * at the first non-blank measure, then lowers it one pixel at a time. Text changes request a new
 * layout, so the fit is recomputed.
 */
package com.fenvetro.tdmobile.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.utils.TextUtils;

/**
 * TextView that shrinks its text size, down to a minimum of MIN_FONT_SIZE sp, until the text
 * fits the measured width, height or both (dimension 0, 1 or 2).
 */
@SuppressLint("AppCompatCustomView")
public class FontFitTextView extends TextView {
	protected final float MIN_FONT_SIZE = 8f;
	/**
	 * MIN_FONT_SIZE converted to pixels for the display; shrinking stops once the size is no
	 * longer above it, so the final size can fall below it by less than one pixel.
	 */
	protected float minTextSizePX;
	protected int dimension;
	/**
	 * Size in pixels captured before any shrinking; 0 means it has not been captured yet.
	 */
	public float originalTextSize;

	public FontFitTextView(Context context) {
		this(context, null);
	}

	public FontFitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontFitTextView);
			this.dimension = a.getInt(R.styleable.FontFitTextView_dimension, 0);
			a.recycle();
		} else {
			this.dimension = 0;
		}
		final Resources r = getResources();
		minTextSizePX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_FONT_SIZE, r.getDisplayMetrics());
	}

	public final void fitHeight(int height) {
		// Each step lowers the size by 1px, so a large gap between the original and the fitting
		// size takes one loop pass per pixel.
		while (getTextSize() > minTextSizePX && !heightFits(height)) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() - 1);
		}
	}

	public final void fitWidth(String text, int width) {
		while (getTextSize() > minTextSizePX && !widthFits(text, width)) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() - 1);
		}
	}

	public final boolean heightFits(int height) {
		Paint.FontMetrics fm = this.getPaint().getFontMetrics();
		// Compares the full line height, from top to bottom of the font metrics, with the height
		// left after compound padding, which includes drawables.
		return fm.bottom - fm.top <= height - getCompoundPaddingTop() - getCompoundPaddingBottom();
	}

	public final boolean widthFits(String text, int width) {
		// measureText gives the width of the text on one line, so wrapping is not taken into
		// account.
		return getPaint().measureText(text) <= width - getCompoundPaddingLeft() - getCompoundPaddingRight();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		String text = getText() == null ? "" : getText().toString();
		if (!TextUtils.isBlank(text)) {
			if (originalTextSize == 0) {
				originalTextSize = getTextSize();
			}
			// Restoring the original size first lets text that becomes shorter grow back instead
			// of keeping an earlier, smaller size.
			setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
			if (dimension == 0 || dimension == 2) {
				fitWidth(text, MeasureSpec.getSize(widthMeasureSpec));
			}
			if (dimension == 1 || dimension == 2) {
				fitHeight(MeasureSpec.getSize(heightMeasureSpec));
			}
		}
		// Super measures with the adjusted size, so the final dimensions match the fitted text.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
		super.onTextChanged(text, start, before, after);
		// Forces a new measure so the font is refitted to the new text.
		requestLayout();
	}

}
