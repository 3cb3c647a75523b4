package net.selrofen.android;

import android.graphics.Rect;

/**
 * A screen area hidden from the agent (left, top, right, bottom in screen pixels), with its label.
 */
public class GlanceMask
{
    public final Rect rect;
    public final String label;

    public GlanceMask(int left, int top, int right, int bottom, String label)
    {
        this.rect = new Rect(left, top, right, bottom);
        this.label = label;
    }
}
