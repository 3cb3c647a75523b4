package unnamed;

import android.view.View;

import com.fenvetro.tdmobile.ordereditor.views.ComplexOrderContainerView;

/**
 * Measuring state of a ComplexOrderContainerView for one measure pass. Order cards are placed in
 * square cells: a cell is the larger side of a measured card plus the container's item spacing,
 * and as many whole cells as fit make a row, centred in the content width.
 */
public class MeasureParams {

    public final ComplexOrderContainerView container;

    public int totalWidth;
    public int contentWidth;
    public int childSpec;

    public int cellSize;
    public int availableWidth;
    public int startX;
    public int rowHeight;

    public MeasureParams(ComplexOrderContainerView container) {
        this.container = container;
    }

    /**
     * Takes the container's width from its measure spec. Children get the content width as an
     * upper bound, for both sides.
     */
    public void update(int widthMeasureSpec, int heightMeasureSpec) {
        totalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        contentWidth = Math.max(0, totalWidth - container.getPaddingLeft() - container.getPaddingRight());
        childSpec = contentWidth > 0
                ? View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    /** Sets the cell metrics from a measured card (normally the first child). */
    public void measureCell(View child) {
        int itemSize = child == null ? 0 : Math.max(child.getMeasuredWidth(), child.getMeasuredHeight());
        int size = itemSize + container.getMaxItemSpacing();
        // With less room than one spaced cell the spacing is given up first.
        if (contentWidth > 0 && size > contentWidth) {
            size = Math.max(itemSize, contentWidth);
        }
        cellSize = Math.max(size, 1);
        int columns = contentWidth > 0 ? Math.max(1, contentWidth / cellSize) : 1;
        availableWidth = columns * cellSize;
        startX = container.getPaddingLeft() + Math.max(0, (contentWidth - availableWidth) / 2);
        rowHeight = cellSize;
    }

    /** Sizes the cell by the container's largest child: an OcoView's first child is its OCO indicator, smaller than a card. */
    public void measureItem(View child) {
        for (int i = 0; i < container.getChildCount(); i++)
            if (child == null || container.getChildAt(i).getMeasuredWidth() > child.getMeasuredWidth())
                child = container.getChildAt(i);
        measureCell(child);
    }

    /** Cell metrics for a single centred row holding the given child (the parent order). */
    public void measureChild(View child) {
        measureCell(child);
    }

    /** Moves a card to the centre of its cell. */
    public int getOffsetX(View child) {
        return (cellSize - child.getMeasuredWidth()) / 2;
    }

    public int getOffsetY(View child) {
        return (cellSize - child.getMeasuredHeight()) / 2;
    }

    public int getChildTopOffset(View child) {
        return (rowHeight - child.getMeasuredHeight()) / 2;
    }

    public int getTotalWidth() {
        return totalWidth;
    }

    public int getContentWidth() {
        return contentWidth;
    }

    public int getChildSpec() {
        return childSpec;
    }

    public int getCellSize() {
        return cellSize;
    }

    public int getAvailableWidth() {
        return availableWidth;
    }

    public int getStartX() {
        return startX;
    }

    public int getRowHeight() {
        return rowHeight;
    }

    /** The OCO indicator's box may not exceed one cell. */
    public int getMaxIndicatorSize() {
        return cellSize;
    }
}
