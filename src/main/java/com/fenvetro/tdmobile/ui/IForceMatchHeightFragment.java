package com.fenvetro.tdmobile.ui;

/**
 * Marker interface for fragments that should match height.
 */
public interface IForceMatchHeightFragment {
}
