/*
 * Joins the two-point drawing source contract with base-size access in one type.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.source;

import com.fenvetro.dxmobchart.drawingviewcore.core.data.BaseSize;

public interface BiPointedBasingDrawingSource extends BiPointedDrawingSource, BaseSize {

}
