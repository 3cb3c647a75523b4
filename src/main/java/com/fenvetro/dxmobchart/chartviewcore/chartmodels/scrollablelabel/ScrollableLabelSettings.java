/*
 * Groups a scrollable label's appearance: the text padding, the text paint and a fill paint for
 * the plate.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;

public class ScrollableLabelSettings implements Settings{
    public Padding textPadding = new Padding();
    public TextPaint textPaint = new TextPaint();
    public FillPaint platePaint = new FillPaint();

    /**
     * super.clone copies only the references, so each of the three mutable members is cloned
     * again; the copy then shares no padding or paint object with the original.
     */
    @Override
    public ScrollableLabelSettings clone() throws CloneNotSupportedException {
        ScrollableLabelSettings settings = (ScrollableLabelSettings)super.clone();
        settings.textPadding = textPadding.clone();
        settings.textPaint = textPaint.clone();
        settings.platePaint = platePaint.clone();
        return settings;
    }

    public Padding getTextPadding() {
        return textPadding;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public FillPaint getPlatePaint() {
        return platePaint;
    }
}
