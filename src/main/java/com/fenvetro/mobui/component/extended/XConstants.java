/*
 * Shared color and image-name constants. Image names are built by joining a base name and
 * suffixes, e.g. IMAGE_CONTROLS_BKG + IMAGE_SUFFFIX_TOP gives "ControlsBkgTop", and
 * IMAGE_ARROW_DOWN + IMAGE_SUFFFIX_DISABLED gives "ArrowDownDisabled".
 */
package com.fenvetro.mobui.component.extended;

public class XConstants {
	/**
	 * Passed to Graphics.setColor for disabled combo box text.
	 */
	public static final int DISABLED_COLOR = 0x565656;
	
	public static final String IMAGE_INPUT = "Input";
	public static final String IMAGE_ARROW_DOWN = "ArrowDown";
	public static final String IMAGE_ARROW_UP = "ArrowUp";
	public static final String IMAGE_BUTTON_BG = "Button";
	public static final String IMAGE_IMAGEBUTTON = "ImageButton";
	public static final String IMAGE_CHECKBOX_BASE = "Checkbox";
	public static final String IMAGE_CHECKBOX_CHECK = "MarkWhite";
	public static final String IMAGE_PREFIX_BUTTON_HEADER = "Header";
	public static final String IMAGE_PREFIX_BUTTON_ACTION = "Action";
	/**
	 * Empty, so appending it leaves the base name unchanged.
	 */
	public static final String IMAGE_SUFFIX_COLOR_DEFAULT = "";
	public static final String IMAGE_SUFFFIX_DISABLED = "Disabled";
	public static final String IMAGE_SUFFIX_COLOR_BLUE = "Blue";
	public static final String IMAGE_SUFFIX_COLOR_RED = "Red";
	public static final String IMAGE_SUFFIX_COLOR_ORANGE = "Orange";
	/**
	 * Row-position suffixes pick which ControlsBkg image XFormContainer draws for a table row.
	 */
	public static final String IMAGE_SUFFFIX_TOP = "Top";
	public static final String IMAGE_SUFFIX_ALONE = "Alone";
	public static final String IMAGE_SUFFIX_BOTTOM = "Bottom";
	public static final String IMAGE_SUFFIX_CENTRAL = "Central";
	public static final String IMAGE_CONTROLS_BKG = "ControlsBkg";
	public static final String IMAGE_SEGMENT_RIGHT = "SegmentRight";
	public static final String IMAGE_SEGMENT_LEFT = "SegmentLeft";
	public static final String IMAGE_SEGMENT = "Segment";
}
