/*
 * Arranges the orders after the first one in a ring around an OCO indicator view and draws an
 * arrow from the indicator toward each occupied slot. measureContingent centres the indicator
 * across the total width. It then gives holder i (counting from 1) ring position i - 1 and gives
 * the add-order view the next position, taking both from the helper's slot tables, and returns the
 * height of one to three rows. dispatchDraw reads the indicator's layout params written during
 * measuring, so it only gives correct positions after a measure pass.
 */
package com.fenvetro.tdmobile.ordereditor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.fenvetro.tdmobile.android.R;

import java.util.List;

/**
 * Lays out the orders following the first one around an OCO indicator and draws arrows
 * from the indicator to them.
 */
public class FirstTriggerOco extends PncView {
    /**
     * Root mode raises the row threshold by one and subtracts one child when deciding which arrows
     * exist, since the first order sits outside the ring.
     */
    public final OcoViewHelper ocoHelper = new OcoViewHelper(this, true);
    public final OrderDirectionDrawer arrowDrawer;

    public FirstTriggerOco(Context context, AttributeSet attrs) {
        super(context, attrs);
        // View groups set will-not-draw by default; clearing it keeps this view's own drawing on
        // so the arrows appear.
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrdersView);
        int drawableRes = a.getResourceId(R.styleable.OrdersView_arrowDrawable, 0);
        a.recycle();
        arrowDrawer = new OrderDirectionDrawer(context.getDrawable(drawableRes));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        int childCount = getChildCount();
        View oco = ocoHelper.getOcoIndicatorView();

        OrderLayoutParams lp = (OrderLayoutParams) oco.getLayoutParams();

        int stepX = oco.getWidth() / 2;
        int stepY = oco.getHeight() / 2;

        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                if (ocoHelper.hasView(dx, dy, childCount)) {
                    // The bottom-right slot (dx 1, dy 1) gets its arrow only while the add-order
                    // view is shown.
                    if (dx != 1 || dy != 1 || isAddOrdersVisible()) {
                        if (dx != 0 && dy != 0) {
                            // Corner slots use the overload that pulls the arrow half its size
                            // back toward the indicator. For example, with the indicator at x 100
                            // and 40 wide, stepX is 20, so dx 1 anchors at x 140, its right edge.
                            arrowDrawer.drawImage(canvas, lp.x + (dx + 1) * stepX, lp.y + (dy + 1) * stepY,
                                    ocoHelper.getRotation(dx, dy), dx, dy);
                        } else {
                            arrowDrawer.drawImage(canvas, lp.x + (dx + 1) * stepX, lp.y + (dy + 1) * stepY,
                                    ocoHelper.getRotation(dx, dy));
                        }
                    }
                }
            }
        }
    }

    @Override
    public View getParentView() {
        // The first holder is the order kept out of the ring; the others are laid out relative to
        // it.
        return getOrderHolders().get(0).getView();
    }

    @Override
    public int measureContingent(int top) {
        int childCount = getChildCount();

        // Below the count threshold everything shares one row, so the indicator top is 0;
        // otherwise it drops one cell into the middle row.
        ocoHelper.placeIndicator(top + ocoHelper.getIndicatorTop(childCount, measureParams.getCellSize()),
                measureParams.getTotalWidth() / 2, measureParams.getMaxIndicatorSize());

        List<OrderViewHolder> holders = getOrderHolders();
        for (int i = 1; i < holders.size(); i++) {
            View child = holders.get(i).getView();

            OrderLayoutParams lp = (OrderLayoutParams) child.getLayoutParams();

            // Holder i uses ring position i - 1 because index 0 is the order outside the ring.
            lp.x = measureParams.getStartX() + ocoHelper.getLeft(i - 1, measureParams.getCellSize())
                    + measureParams.getOffsetX(child);
            lp.y = top + ocoHelper.getTop(i - 1, childCount, measureParams.getCellSize())
                    + measureParams.getOffsetY(child);
        }

        View button = getAddOrderView();
        OrderLayoutParams lp = (OrderLayoutParams) button.getLayoutParams();
        // The add-order view takes the ring position right after the last holder.
        lp.x = measureParams.getStartX() + ocoHelper.getLeft(holders.size() - 1, measureParams.getCellSize())
                + measureParams.getOffsetX(button);
        lp.y = top + ocoHelper.getTop(holders.size() - 1, childCount, measureParams.getCellSize())
                + measureParams.getOffsetY(button);

        // Row count times cell height; unlike OcoView, no padding is added here.
        return ocoHelper.getLines(childCount) * measureParams.getCellSize();
    }
}
