/* Stand-in for SWT (Eclipse Standard Widget Toolkit), which is served only as platform-specific jars: only the members this app calls. */
package org.eclipse.swt;

/**
 * Style constants, with SWT's values.
 */
public class SWT {
    public static final int LEFT = 1 << 14;
    public static final int RIGHT = 1 << 17;
    public static final int CENTER = 1 << 24;

    private SWT() {
    }
}
