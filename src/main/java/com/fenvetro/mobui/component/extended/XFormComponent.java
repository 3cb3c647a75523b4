/*
 * Form components take their padding from class-wide defaults read in the constructor, so changing
 * a default affects only components created afterwards.
 */
package com.fenvetro.mobui.component.extended;

public abstract class XFormComponent extends XComponent {
	private static int defaultPaddingHeight = 2;
	private static int defaultPaddingWidth = 2;

	public static void setDefaultPaddingHeight(int defaultPaddingHeight) {
		XFormComponent.defaultPaddingHeight = defaultPaddingHeight;
	}

	public static void setDefaultPaddingWidth(int defaultPaddingWidth) {
		XFormComponent.defaultPaddingWidth = defaultPaddingWidth;
	}


	protected XFormComponent(String baseImageName) {
		super(baseImageName);
		setPaddingHeight(defaultPaddingHeight);
		setPaddingWidth(defaultPaddingWidth);
	}
}
