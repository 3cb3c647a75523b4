package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;

/**
 * Used to provide native {@link com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding}
 * instances for charting content.
 */
public interface PanelPaddingManager extends ModelFactory<ContentPadding> {

}
