/*
 * Holds the titles of a cloud's top and bottom lines, fixed at construction and readable directly
 * or through getters.
 */
package com.fenvetro.dxmobchart.chartstudiescore.descriptors;

public class CloudDescriptor {

	public final String topLineTitle, bottomLineTitle;

	public CloudDescriptor(final String topLineTitle, final String bottomLineTitle) {
		this.topLineTitle = topLineTitle;
		this.bottomLineTitle = bottomLineTitle;
	}

	public String getBottomLineTitle() {
		return this.bottomLineTitle;
	}

	public String getTopLineTitle() {
		return this.topLineTitle;
	}

}
