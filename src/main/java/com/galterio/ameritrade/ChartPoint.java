package com.galterio.ameritrade;

public interface ChartPoint {

	/**
	 * For USER points, this identifier picks the user value to show.
	 */
	Identifier getPointIdentifier();
	double getValue();
	// TODO: what is the format for this? "2010", "FY2010-Q4"?
	String getYear();
	boolean isProjected();

}
