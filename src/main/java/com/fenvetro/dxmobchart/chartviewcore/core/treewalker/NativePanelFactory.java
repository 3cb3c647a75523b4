/*
 * Maps a single model panel to its platform panel of type P.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.treewalker;

import com.fenvetro.dxmobchart.chartviewcore.core.NativePanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;

public interface NativePanelFactory<P extends NativePanel<?>> {
    P createNativePanel(Panel modelPanel);
}
