package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;
import com.fenvetro.dxmobchart.chartviewcore.helpers.BaseIndexesGuideImpl;

/**
 * Used to wrap impl objects into native objects.
 */
public interface NativeIndexFactory {

    /**
     * Wraps a base indexes guide in the platform-facing IndexesGuide type.
     */
    IndexesGuide wrapIndexesGuide(BaseIndexesGuideImpl base);
}
