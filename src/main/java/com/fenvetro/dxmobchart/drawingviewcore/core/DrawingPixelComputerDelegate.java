package com.fenvetro.dxmobchart.drawingviewcore.core;

/**
 * Delegate of {@link DrawingPixelComputer}. Provides the editing state of the drawing.
 */
public interface DrawingPixelComputerDelegate {
	/**
	 * @return {@code true} if drawing is edited
	 */
	boolean isEditing();

	/**
	 * @return {@code true} if drawing is initialized
	 */
	boolean isInitialized();
}
