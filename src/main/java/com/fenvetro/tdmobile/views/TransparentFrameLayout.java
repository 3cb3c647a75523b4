package com.fenvetro.tdmobile.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * Frame layout with a transparent background, used as the root container of an activity's content
 * so that whatever lies behind the content (the window background, a dim layer) shows through the
 * parts the content does not cover.
 */
public class TransparentFrameLayout extends FrameLayout {

    public TransparentFrameLayout(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
    }
}
