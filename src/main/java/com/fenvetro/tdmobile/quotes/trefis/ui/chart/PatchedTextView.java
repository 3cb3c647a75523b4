/*
 * A text view that catches IndexOutOfBoundsException while measuring, setting gravity or setting
 * text. When one is caught, it replaces the text with its plain String form, which drops any
 * spans, and then retries.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Patched TextView that handles IndexOutOfBoundsException thrown from Layout
 * by resetting its text as a plain string.
 */
public class PatchedTextView extends AppCompatTextView {

	public PatchedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public PatchedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PatchedTextView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} catch (IndexOutOfBoundsException e) {
			// The retry is not guarded, so a second exception here propagates to the caller.
			setText(getText().toString());
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public void setGravity(int gravity) {
		try {
			super.setGravity(gravity);
		} catch (IndexOutOfBoundsException e) {
			setText(getText().toString());
			super.setGravity(gravity);
		}
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		try {
			super.setText(text, type);
		} catch (IndexOutOfBoundsException e) {
			// TextView.setText(CharSequence) re-enters this override with the String form.
			setText(text.toString());
		}
	}
}
