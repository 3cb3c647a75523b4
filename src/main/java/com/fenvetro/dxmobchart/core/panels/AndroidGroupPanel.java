/*
 * Native container that mirrors a model GroupPanel. It registers as the model's listener, so model
 * additions, moves and removals are replayed on its children list, with new children built by the
 * factory. Children draw in list order, while touches and taps are tested from the last child back
 * to the first, so later children act as the front. Each add or remove sets the child's parent and
 * index, requests layout and notifies the tree events observer found through the parent chain.
 */
package com.fenvetro.dxmobchart.core.panels;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanelListener;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativePanelFactory;
import com.fenvetro.dxmobchart.core.contracts.Parent;
import com.fenvetro.dxmobchart.core.contracts.TapEvent;
import com.fenvetro.dxmobchart.core.contracts.TapListener;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AndroidGroupPanel<P extends GroupPanel<P>> extends AndroidPanel<P> implements GroupPanelListener<P>, NativeGroupPanel<P, AndroidPanel<? extends Panel>> {
    /**
     * List order is draw order; the last child is frontmost for hit testing.
     */
    public final List<AndroidPanel<?>> children = new ArrayList<>();
    public TapListener interceptTapListener;

    public AndroidGroupPanel(@Nonnull P modelPanel, @Nonnull NativePanelFactory<AndroidPanel<?>> nativePanelFactory) {
        super(modelPanel, nativePanelFactory);

        // Registered at construction so no later model change is missed.
        modelPanel.addListener(this);
    }

    @Override
    public List<? extends AndroidPanel<? extends Panel>> getChildren() {
        return children;
    }

    @Override
    public void removeChild(AndroidPanel<?> nativePanel) {
        // Only a child of this group may be removed; any other panel throws.
        if (nativePanel.getParent() == this) {
            nativePanel.setParent(null);
            children.remove(nativePanel);
            // -1 marks the panel as outside any group.
            nativePanel.setPanelIndex(-1);
            requestLayout();

            // Notify
            getTreeEventsObserver().notifyPanelRemoved(nativePanel, this);
        } else {
            throw new RuntimeException(nativePanel + " doesn't belong to this parent");
        }
    }

    @Override
    public void addChild(@Nonnull AndroidPanel<?> child) {
        addChild(children.size(), child);
    }

    @Override
    public void addChild(int index, @Nonnull AndroidPanel<?> child) {
        // The child must be detached first; a panel that already has a parent throws.
        if (child.getParent() == null) {
            child.setParent(this);
            children.add(index, child);
            // Only the inserted child's index is written here.
            child.setPanelIndex(index);
            requestLayout();

            //Notify
            getTreeEventsObserver().notifyPanelAdded(child, this, index);
        } else {
            throw new RuntimeException("Parent must be null in " + child);
        }
    }

    @Override
    public boolean isPanelTouch(MotionEvent ev) {
        // Accepts every touch so dispatch can reach its children.
        return true;
    }

    @Override
    public boolean isTouchable() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev, Parent parent) {
        // A group consumes a touch only if one of its children does.
        return dispatchTouchEvent(ev, parent);
    }

    @Override
    public boolean onTapEvent(TapEvent event, MotionEvent ev) {
        // First, use an intercept listener
        // Second, trying to find the first child that intercepts event
        // Third, use tap listeners on this panel
        // Fourth, use tap listener on TreeEventsObserver
        return interceptTapEvent(event, ev)
                || dispatchTapEvent(event, ev)
                || super.onTapEvent(event, ev);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Children paint in list order, so later ones cover earlier ones.
        for (AndroidPanel<?> child : children) {
            child.onDraw(canvas);
        }
    }

    @Override
    public void onChanged(P groupPanel) {
        // NOP
    }

    @Override
    public void onChildAdded(Panel child, int index, P parent) {
        // The model child is wrapped by the factory and inserted at the same index.
        addChild(index, getNativePanelFactory().createNativePanel(child));
    }

    @Override
    public void onChildMoved(Panel child, int fromIndex, int toIndex, P parent) {
        moveChild(fromIndex, toIndex);
    }

    @Override
    public void onChildRemoved(Panel child, P parent) {
        // Finds the native child wrapping this model panel; if there is none, the removal is
        // ignored.
        int childIndex = indexOfChild(nativePanel -> matchesModelPanel(child, nativePanel));
        if (childIndex != -1) {
            removeChild(children.get(childIndex));
        }
    }

    /**
     * Compares the model panel by reference, not by equals.
     */
    public static boolean matchesModelPanel(Panel nativePanel, AndroidPanel<?> child) {
        return child.getModelPanel() == nativePanel;
    }

    @Override
    public void moveChild(int fromIndex, int toIndex) {
        // toIndex counts positions before the removal: moving 1 to 3 in [A,B,C,D] removes B,
        // inserts it at 2 and gives [A,C,B,D].
        if (toIndex > fromIndex) {
            toIndex--;
        }
        AndroidPanel<?> panel = children.remove(fromIndex);
        children.add(toIndex, panel);

        // Only the moved panel gets its index updated.
        panel.setPanelIndex(toIndex);
        requestLayout();
    }

    public void setInterceptTapListener(TapListener interceptTapListener) {
        this.interceptTapListener = interceptTapListener;
    }

    public boolean interceptTapEvent(TapEvent tapEvent, MotionEvent ev) {
        // The intercept listener gets the tap first, with this group passed as the panel.
        TapListener interceptTapListener = this.interceptTapListener;
        if (interceptTapListener != null) {
            return interceptTapListener.onTapEvent(tapEvent, this, ev);
        }
        return false;

    }

    public boolean dispatchTapEvent(TapEvent tapEvent, MotionEvent ev) {
        // Hittest for current panel
        for (int childIndex = children.size() - 1; childIndex >= 0; childIndex--) {
            AndroidPanel<?> child = children.get(childIndex);
            if (child.isPanelTouch(ev) && child.onTapEvent(tapEvent, ev)) {
                return true;
            }
        }
        return false;
    }

    public boolean dispatchTouchEvent(MotionEvent ev, Parent parent) {
        // Look top-down from front to back
        for (int childIndex = children.size() - 1; childIndex >= 0; childIndex--) {
            AndroidPanel<?> child = children.get(childIndex);
            // A child must be touchable, hit and consume the event; otherwise the loop tries the
            // next child behind it.
            if (child.isTouchable() && child.isPanelTouch(ev) && child.onTouchEvent(ev, parent)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Find panel by predicate (matcher)
     */
    public int indexOfChild(AndroidPanelMatcher matcher) {
        // Searches from the front of the list and returns the first match, or -1 when none
        // matches.
        for (int childIndex = 0; childIndex < children.size(); childIndex++) {
            AndroidPanel<?> child = children.get(childIndex);
            if (matcher.match(child)) {
                return childIndex;
            }
        }
        return -1;
    }

    public interface AndroidPanelMatcher {
        boolean match(AndroidPanel<?> child);
    }

}
