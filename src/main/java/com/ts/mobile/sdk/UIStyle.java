/*
 * Style attributes for a UI element: background, icon, line and tint colors, font name, size and
 * boldness, image URL, and whether input is masked. Every getter is marked nullable.
 */
package com.ts.mobile.sdk;

import androidx.annotation.Nullable;

public interface UIStyle {

    String __tarsusInterfaceName = "UIStyle";

    @Nullable TSColor getBackgroundColor();

    @Nullable Boolean getFontBold();

    @Nullable String getFontName();

    @Nullable Integer getFontSize();

    @Nullable TSColor getIconColor();

    @Nullable String getImageUrl();

    @Nullable TSColor getLineColor();

    @Nullable Boolean getMaskInput();

    @Nullable TSColor getTintColor();

}
