/*
 * Creates the platform's UIRoot by reflection from a fully qualified class name, and the constants
 * below name the known implementations.
 */
package com.fenvetro.mobui;

/**
 * Factory method, creating, initializing new instance of UIRoot
 *
 */
public class UIRootFactory {
	
	public static final String PLATFORM_AWT = "com.fenvetro.mobui.awt.AwtUIRoot";
	public static final String PLATFORM_MIDP = "com.fenvetro.mobui.midp.MidpUIRoot";
	public static final String PLATFORM_BB_TOUCH = "com.fenvetro.mobui.blackberry.touchroot.BBTouchUiRoot";
	public static final String PLATFORM_SWT = "com.fenvetro.mobui.swt.SwtUIRoot";

    public static final String PLATFORM_BB = "com.fenvetro.mobui.blackberry.oldroot.BBUiRoot";

    /**
     * The class needs a public no-argument constructor. The UIRoot constructor throws
     * IllegalStateException once a root exists, so only the first successful call yields an
     * instance, and that error propagates out of newInstance.
     */
    public static UIRoot createUIRoot(String platformCanonicalClassName) throws Exception {
		Class clazz = Class.forName(platformCanonicalClassName);
		return (UIRoot) clazz.newInstance();
	}
}
