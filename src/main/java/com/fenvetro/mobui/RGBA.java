package com.fenvetro.mobui;

/**
 * RGB color with an alpha component: 0 is fully transparent, 255 fully opaque.
 */
public interface RGBA extends RGB {
	int alpha();
}
