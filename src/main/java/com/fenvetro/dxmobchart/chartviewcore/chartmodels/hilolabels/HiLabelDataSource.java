/*
 * Marker type for HiLabel models; it adds no members to ScrollableLabelDataSource.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel.ScrollableLabelDataSource;

public abstract class HiLabelDataSource extends ScrollableLabelDataSource {
}
