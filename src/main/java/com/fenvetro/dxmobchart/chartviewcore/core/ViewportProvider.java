/*
 * Supplies a viewport; implementations must never return null.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

import javax.annotation.Nonnull;

public interface ViewportProvider {

    @Nonnull  Viewport getViewport();

}
