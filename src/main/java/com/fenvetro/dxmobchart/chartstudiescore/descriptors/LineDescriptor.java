/*
 * Holds a single line's title, fixed at construction.
 */
package com.fenvetro.dxmobchart.chartstudiescore.descriptors;

public class LineDescriptor {

	public final String title;

	public LineDescriptor(final String title) {
		this.title = title;
	}

	public String getTitle() {
		return this.title;
	}
}
