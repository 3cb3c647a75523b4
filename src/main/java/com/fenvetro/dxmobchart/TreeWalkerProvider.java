/*
 * Implementors expose the AndroidTreeWalker they use.
 */
package com.fenvetro.dxmobchart;

import com.fenvetro.dxmobchart.core.panels.AndroidTreeWalker;

public interface TreeWalkerProvider {

    public AndroidTreeWalker getTreeWalker();
}
