/*
 * Process-wide holder of the web-view mask list: one method swaps in a new set and the other
 * empties it. Both are synchronized on the single instance, so two updates never interleave.
 */
package net.selrofen.android;

import java.util.ArrayList;
import java.util.List;

/**
 * The areas hidden from the agent that web views report (GlanceWebViewJavascriptInterface).
 */
public class MaskManager
{
    private static final MaskManager instance = new MaskManager();

    private final List<GlanceMask> webViewMasks = new ArrayList<>();

    public static MaskManager getInstance()
    {
        return instance;
    }

    public synchronized void replaceWebViewMasks(List<GlanceMask> masks)
    {
        webViewMasks.clear();
        // The elements of the given list are copied in, so later changes to that list do not reach
        // here; a null list throws after the old masks have been cleared.
        webViewMasks.addAll(masks);
    }

    public synchronized void removeWebViewMasks()
    {
        webViewMasks.clear();
    }
}
