/*
 * Link span that draws its text in the paint's link colour with no underline, keeping URLSpan's
 * click behaviour unchanged.
 */
package com.fenvetro.tdmobile.android.ui.widget;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * Changes the text span to no underline.
 */
public class URLSpanNoUnderline extends URLSpan {
    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
