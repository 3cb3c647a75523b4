package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;

public interface TextMeasurerFactory {

    /**
     * Creates a text measurer to measure texts with a given style
     *
     * @param textPaint the text paint
     * @return The text measurer
     */
    TextMeasurer createTextMeasurer(TextPaint textPaint);

    /**
     * Creates a text measurer to measure texts with a given font height.
     *
     * @param fontHeight the height of the text font to determine lineHeight.
     * @return The text measurer
     */
    TextMeasurer createTextMeasurer(float fontHeight);
}
