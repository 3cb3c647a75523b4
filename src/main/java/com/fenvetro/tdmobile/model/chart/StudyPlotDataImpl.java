/*
 * Mutable implementation of StudyPlotData, compared by value, built either with defaults or from a
 * transport plot. Both constructors set width 1, solid style and displaying true. The transport
 * constructor also copies name and color and maps the plot type through applyPlotType. equals,
 * hashCode and clone cover the same seven fields, so a clone equals its source.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.tosmobile.api.study.StudyPlotTO;

public class StudyPlotDataImpl implements StudyPlotData {

	public int color;

	public boolean displaying;

	public String name;

	public int style;

	public int type;

	public int valueType;

	public int width;

	public StudyPlotDataImpl() {
		width = 1;
		style = STUDY_PLOT_STYLE_SOLID;
		type = STUDY_PLOT_DRAW_AS_LINE;
		valueType = STUDY_PLOT_VALUE_NUMERICAL;
		displaying = true;
	}

	public StudyPlotDataImpl(StudyPlotTO p) {
		this.name = p.getName();
		this.width = 1;
		this.color = p.getColor();
		this.style = STUDY_PLOT_STYLE_SOLID;
		this.displaying = true;
		this.applyPlotType(p);
	}
	
	// maps the transport plot type to draw type and value type
	public final void applyPlotType(StudyPlotTO p) {
		// The arrow transport types reuse the histogram codes: down arrow maps to 1 and up arrow
		// to 2, the same values as the DOWN_ARROW_HIGH and UP_ARROW_LOW aliases. Unknown types
		// fall back to a numerical line.
		switch (p.getType()) {
		case StudyPlotTO.UNDEFINED:
		case StudyPlotTO.LINE:
			this.type = STUDY_PLOT_DRAW_AS_LINE;
			this.valueType = STUDY_PLOT_VALUE_NUMERICAL;
			break;
		case StudyPlotTO.HYSTOGRAM:
			this.type = STUDY_PLOT_DRAW_AS_HISTOGRAM;
			this.valueType = STUDY_PLOT_VALUE_NUMERICAL;
			break;
		case StudyPlotTO.BOOLEAN_POINTS:
			this.type = STUDY_PLOT_DRAW_AS_LINE;
			this.valueType = STUDY_PLOT_VALUE_BOOLEAN;
			break;
		case StudyPlotTO.BOOLEAN_ARROW_DOWN:
			this.type = STUDY_PLOT_DRAW_AS_HISTOGRAM;
			this.valueType = STUDY_PLOT_VALUE_BOOLEAN;
			break;
		case StudyPlotTO.BOOLEAN_ARROW_UP:
			this.type = STUDY_PLOT_DRAW_AS_SQUARED_HISTOGRAM;
			this.valueType = STUDY_PLOT_VALUE_BOOLEAN;
			break;
		default:
			this.type = STUDY_PLOT_DRAW_AS_LINE;
			this.valueType = STUDY_PLOT_VALUE_NUMERICAL;
		}
	}

	/**
	 * Copies all seven fields into a new instance through the no-arg constructor and setters;
	 * super.clone() is not called.
	 */
	public Object clone() {
		final StudyPlotDataImpl vo = new StudyPlotDataImpl();

		vo.setWidth(width);
		vo.setColor(color);
		vo.setStyle(style);
		vo.setType(type);
		vo.setValueType(valueType);
		vo.setName(name);
		vo.setDisplaying(displaying);

		return vo;
	}

	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		// Comparing classes makes subclass instances unequal to this class.
		if (obj == null || getClass() != obj.getClass())
			return false;

		final StudyPlotDataImpl that = (StudyPlotDataImpl) obj;
		if (that.getWidth() != width)
			return false;
		if (that.getColor() != color)
			return false;
		if (that.getValueType() != valueType)
			return false;
		if (that.getStyle() != style)
			return false;
		if (that.getType() != type)
			return false;
		if (that.isDisplaying() != displaying)
			return false;
		// Names compare by content, with null equal only to null.
		if (!(this.getName() == null ? that.getName() == null : this.name
				.equals(that.getName())))
			return false;

		return true;
	}

	public int getColor() {
		return color;
	}

	public String getName() {
		return name;
	}

	public int getStyle() {
		return style;
	}

	public int getType() {
		return type;
	}

	public int getValueType() {
		return valueType;
	}

	public int getWidth() {
		return width;
	}

	/**
	 * Folds the same seven fields used by equals, multiplying by 31 at each step. Example: with
	 * displaying true, every other int 0 and name null, the result is 31 to the sixth power,
	 * 887503681.
	 */
	public int hashCode() {
		int hashCode = 0;
		hashCode = hashCode * 31 + (displaying ? 1 : 0);
		hashCode = hashCode * 31 + color;
		hashCode = hashCode * 31 + valueType;
		hashCode = hashCode * 31 + style;
		hashCode = hashCode * 31 + type;
		hashCode = hashCode * 31 + width;
		hashCode = hashCode * 31 + (name != null ? name.hashCode() : 0);
		return hashCode;
	}

	public boolean isDisplaying() {
		return displaying;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setDisplaying(boolean displaying) {
		this.displaying = displaying;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setValueType(int valueType) {
		this.valueType = valueType;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
