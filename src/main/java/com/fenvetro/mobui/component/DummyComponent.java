/*
 * A spacer that cannot take focus and paints nothing; it only reserves a fixed preferred size of w
 * by h (0 by 0 by default) with zero spacing.
 */
package com.fenvetro.mobui.component;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;

public class DummyComponent extends Component {

    private int w;
    private int h;

    public DummyComponent() {
        this(0, 0);
    }

    public DummyComponent(int w, int h) {
        this.focusable = false;
        this.w = w;
        this.h = h;
        this.hSpacing = 0;
        this.vSpacing = 0;
    }

    public int getPreferredWidth() {
        return w;
    }

    public int getPreferredHeight() {
        return h;
    }

    public void paint(Graphics g) {
    }

}
