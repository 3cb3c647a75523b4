/*
 * Hit-tests touch points against a view tree. findTouchedChildById walks children recursively,
 * carrying the point in each parent's local coordinates, to find a view with a given id. The other
 * two methods compare a point with a view's on-screen offset from a root view.
 */
package com.fenvetro.tdmobile.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TouchUtils {

    @Nullable
    public static View findTouchedChildById(@NonNull View root, float touchX, float touchY, int id) {
        if (root instanceof ViewGroup) {
            final ViewGroup rootViewGroup = (ViewGroup) root;
            final int childCount = rootViewGroup.getChildCount();
            // Iterates from the last child so that views drawn on top are tested first.
            for (int i = childCount - 1; i >= 0; i--) {
                final View child = rootViewGroup.getChildAt(i);
                if (touchX >= child.getLeft() && touchX <= child.getRight() && touchY >= child.getTop() && touchY <= child.getBottom()) {
                    if (child.getId() == id) {
                        return child;
                    } else {
                        // Converts the point into the child's own coordinates by subtracting its
                        // left and top and adding its scroll. For example, x 150 over a child at
                        // left 100 scrolled by 20 becomes 70.
                        final View children = findTouchedChildById(child, touchX - child.getLeft() + child.getScrollX(), touchY - child.getTop() + child.getScrollY(), id);
                        if (children != null) {
                            return children;
                        }
                    }
                }
            }
        }
        return null;
    }

    @NonNull
    public static int[] getLocationInParent(@NonNull View child, @NonNull View parent) {
        final int[] result = new int[2];
        final int[] parentLocation = new int[2];
        child.getLocationOnScreen(result);
        parent.getLocationOnScreen(parentLocation);
        result[0] -= parentLocation[0];
        result[1] -= parentLocation[1];
        return result;
    }

    public static boolean isTouched(@NonNull View rootView, float x, float y, @NonNull View view) {
        final int[] position = getLocationInParent(view, rootView);
        // The x test excludes the right edge, but the y test includes the bottom edge.
        return x >= position[0] && x < position[0] + view.getWidth() && y >= position[1] && y <= position[1] + view.getHeight();
    }
}
