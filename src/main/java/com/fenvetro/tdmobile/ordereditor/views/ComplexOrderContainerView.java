/*
 * Custom ViewGroup that shows order cards plus an add-order card, placing each child at the x and
 * y stored in its OrderLayoutParams by a subclass's measureContent. OrderContainerViewController
 * owns the holder list and decides add-card visibility and removal limits, and it gets this view
 * as its HolderFactory. A long press starts a platform drag. Entering another card moves the
 * dragged card there in both the order model and the child list. A drag that ends without any move
 * instead starts a multi-select ActionMode whose delete item removes activated orders. Selected
 * order indexes survive state save and restore through SavedState.
 */
package com.fenvetro.tdmobile.ordereditor.views;

import android.content.ClipData;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiAnimationUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.ordereditor.advanced.GenericOrderViewHolder;
import com.fenvetro.tdmobile.ordereditor.advanced.OnOrderSelectedListener;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.MeasureParams;

public abstract class ComplexOrderContainerView extends ViewGroup implements OrderContainerViewController.HolderFactory {

    public static interface OrderClickListener {
        void onOrderClicked(OrderViewHolder order);

        void onOrderLongClicked(OrderViewHolder order);
    }

    /**
     * Counts activated cards; selection mode is on whenever the count is above zero, and it keeps
     * the ActionMode so that it can be finished when the last card is released.
     */
    public static class SelectionState {
        public ActionMode actionMode;
        public int selectedCount;

        public void reset() {
            selectedCount = 0;
            actionMode = null;
        }

        public void release() {
            // Only the drop from 1 to 0 finishes the action mode and resets the state; for
            // example, going from 3 to 2 leaves it open.
            if (--selectedCount == 0) {
                if (actionMode != null)
                    actionMode.finish();
                reset();
            }
        }

        public boolean isSelecting() {
            return selectedCount > 0;
        }

        public void increment() {
            selectedCount++;
        }

        public void startSingleSelection() {
            // Sets the count to 1 rather than adding to it, so any earlier count is discarded.
            selectedCount = 1;
        }

        public void setActionMode(ActionMode actionMode) {this.actionMode = actionMode;}
    }

    /**
     * Tracks the card under a drag; while dragView is set, drawChild paints a copy of its
     * background in place of the card.
     */
    public static class DragState {
        public View dragView;
        public Drawable shadowDrawable;
        public boolean dragging;

        public void drawShadow(Canvas canvas) {
            updateShadowBounds();
            shadowDrawable.draw(canvas);
        }

        public void clearDragView() {dragView = null;}

        public final void updateShadowBounds() {
            // The bounds follow the card's current position, so after a relayout moves the card
            // the shadow moves with it.
            shadowDrawable.setBounds(dragView.getLeft(), dragView.getTop(),
                    dragView.getRight(), dragView.getBottom());
        }

        public boolean isDragging() {return dragging;}

        public void beginDrag() {
            DI.getAppComponent().getClickstreamReporter()
                    .buttonTapped(AnalyticsTapEvent.REARRANGE_ORDERS);
            // Set only after handleDrop moves a card; ACTION_DRAG_ENDED reads it to tell a
            // rearrange from a plain long press.
            dragging = true;
            updateShadowBounds();
        }

        public void setDragView(View dragView) {
            this.dragView = dragView;
            // newDrawable gives a separate drawable instance, so setting its bounds does not
            // affect the card's own background; the card must have a background.
            shadowDrawable = dragView.getBackground().getConstantState().newDrawable();
            updateShadowBounds();
            // A new drag starts as not yet moved.
            dragging = false;
        }
    }

    protected final MeasureParams measureParams;
    public final DragState dragState;
    public final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            final MenuInflater menuInflater = mode.getMenuInflater();
            menuInflater.inflate(R.menu.delete, menu);
            // The mode is stored so that SelectionState.release can finish it when the last card
            // is deselected.
            selectionState.setActionMode(mode);
            if (selectionListener != null)
                selectionListener.onOrderSelectionModeChanged(true);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.menu_delete) {

                // Removes the activated orders, then finishing the mode triggers
                // onDestroyActionMode, which clears every card's activated flag.
                orderContainerController.removeActivatedOrders();
                mode.finish();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Ends the selection: the count goes back to zero, every card is deactivated and the
            // listener is told.
            selectionState.reset();
            for (GenericOrderViewHolder gvu : getOrderHolders()) {
                gvu.getView().setActivated(false);
            }
            if (selectionListener != null) {
                selectionListener.onOrderSelectionModeChanged(false);
            }
        }
    };
    public final OrderContainerViewController orderContainerController;
    public OnOrderSelectedListener selectionListener;
    public final OrderClickListener holderListener = new OrderClickListener() {

        @Override
        public void onOrderClicked(OrderViewHolder orderViewHolder) {
            // While selecting, a click toggles the card; otherwise the order and its index go to
            // the selection listener.
            if (selectionState.isSelecting()) {
                ComplexOrderContainerView.this.toggleOrderSelection(orderViewHolder);
            } else {
                if (selectionListener != null)
                    selectionListener.onOrderClick(orderViewHolder.getOrder(), orderViewHolder.getOrderIndex());
            }
        }

        @Override
        public void onOrderLongClicked(OrderViewHolder orderViewHolder) {
            // A long press starts a drag only outside selection mode.
            if (!selectionState.isSelecting()) {
                ComplexOrderContainerView.this.startDrag(orderViewHolder);
            }
        }
    };

    public final SelectionState selectionState;

    public final int itemSpacing;


    public ComplexOrderContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrdersView);

        // Spacing comes from the OrdersView_itemSpace attribute and defaults to 0; the TypedArray
        // is recycled once it has been read.
        itemSpacing = a.getDimensionPixelSize(R.styleable.OrdersView_itemSpace, 0);
        a.recycle();

        // The add card is created and added as the first child before measureParams and the
        // controller, which receives it; onOrdersUpdated runs last, once every final field is set.
        addOrderView = createAddOrderView();
        measureParams = new MeasureParams(this);
        selectionState = new SelectionState();
        dragState = new DragState();
        orderContainerController = new OrderContainerViewController(this, addOrderView, this);
        onOrdersUpdated();
    }

    public final View addOrderView;


    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The dragged card itself is not drawn; its shadow copy is painted at the card's bounds
        // instead.
        if (dragState.dragView == child) {
            dragState.drawShadow(canvas);
            return true;
        } else
            return super.drawChild(canvas, child, drawingTime);
    }


    public class OrderDragListener implements OnDragListener {
        /**
         * Linear search over the holders; returns null for a view with no holder.
         */
        public final OrderViewHolder findHolder(View item) {
            for (OrderViewHolder h : getOrderHolders()) {
                if (h.getView() == item)
                    return h;
            }
            return null;
        }

        /**
         * Moves the dragged card into the target's slot. For example, with holders [A,B,C] and C
         * dragged onto A: oldPos=0 (target), newPos=2 (dragged); removing index 2 and inserting at
         * 0 gives [C,A,B].
         */
        public void handleDrop(View dropTarget, DragEvent dragEvent) {
            View draggedItem = (View) dragEvent.getLocalState();
            OrderViewHolder targetOrderViewHolder = findHolder(dropTarget);
            OrderViewHolder draggedOrderViewHolder = findHolder(draggedItem);
            // Order indexes are compared, not views.
            if (draggedOrderViewHolder.getOrderIndex() == targetOrderViewHolder.getOrderIndex())
                // the dragged item is over itself
                return;
            int oldPos = getOrderHolders().indexOf(targetOrderViewHolder);
            int newPos = getOrderHolders().indexOf(draggedOrderViewHolder);

            // The model moves the order first by order index; the holder list and the child views
            // are then changed to match.
            CurrentOrderModelHolder.getCurrentOrderModel()
                    .moveOrder(draggedOrderViewHolder.getOrderIndex(), targetOrderViewHolder.getOrderIndex());



            final OrderViewHolder tmp = getOrderHolders().remove(newPos);
            getOrderHolders().add(oldPos, tmp);
            // The child index is read before detaching and can differ from the holder index,
            // because the add card is also a child.
            int viewPosition = indexOfChild(dropTarget);
            // Detach and attach move the existing view in the child list without a full remove,
            // and keep its layout params.
            detachViewFromParent(draggedItem);
            attachViewToParent(draggedItem, viewPosition, draggedItem.getLayoutParams());
            onOrdersUpdated();
            requestLayout();
            // Marks the drag as a rearrange and refreshes the shadow bounds for the new position.
            dragState.beginDrag();
        }

        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                // The move runs on ACTION_DRAG_ENTERED, not on drop, so cards rearrange live while
                // the pointer passes over them.
                case DragEvent.ACTION_DRAG_ENTERED:
                    handleDrop(v, event);
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    // The local state is the card view that startDrag passed in.
                    View draggedItem = (View) event.getLocalState();
                    dragState.clearDragView();
                    CurrentOrderModelHolder.getCurrentOrderModel()
                            .requestUpdate();
                    invalidate();
                    // A drag with no move counts as a long press, so selection starts with the
                    // dragged card.
                    if (!dragState.isDragging()) {
                        beginSelection(findHolder(draggedItem));
                    }
                    break;
            }
            // Returning true for every event keeps this listener receiving events for the rest of
            // the drag.
            return true;
        }
    }

    public List<OrderViewHolder> getOrderHolders() {return orderContainerController.getOrderHolders();}


    public void onOrdersUpdated() {
        orderContainerController.onOrdersUpdated();
    }

    public abstract int measureContent(int widthMeasureSpec, int heightMeasureSpec);
    /**
     * Empty case: width is the full width spec size and height is only the vertical padding, each
     * resolved against its spec.
     */
    public void measureEmptyView(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec);
        int h = resolveSize(
                getPaddingTop() +
                        getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    public void setSelectionListener(OnOrderSelectedListener selectionListener) {
        this.selectionListener = selectionListener;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureParams is updated from the specs first, and every child is measured with the same
        // child spec for both width and height.
        measureParams.update(widthMeasureSpec, heightMeasureSpec);
        measureChildren(measureParams.getChildSpec(),
                measureParams.getChildSpec());
        if (getChildCount() <= 0) {
            measureEmptyView(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // measureContent also writes each child's lp.x and lp.y, which onLayout relies on. The
        // height is at least the spec size: content 800 with a spec of 1000 gives 1000 before
        // resolveSize.
        int thisHeight = measureContent(widthMeasureSpec, heightMeasureSpec);
        final int heightSizeAndState = resolveSize(
                Math.max(thisHeight,
                        MeasureSpec.getSize(heightMeasureSpec)), heightMeasureSpec);
        int w = resolveSize(measureParams.getTotalWidth(), widthMeasureSpec);
        setMeasuredDimension(w, heightSizeAndState);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            OrderLayoutParams lp = (OrderLayoutParams) v.getLayoutParams();
            // Each child goes at its stored x and y with its measured size; the l, t, r and b
            // bounds are not used.
            v.layout(lp.x, lp.y,
                    lp.x + v.getMeasuredWidth(), lp.y + v.getMeasuredHeight());
        }
        // The layout transition is enabled lazily during layout, and only when none is already
        // set.
        ensureLayoutTransition();
    }


    public final void ensureLayoutTransition() {
        if (getLayoutTransition() == null)
            UiAnimationUtils.enableLayoutTransition(this, true);
    }


    @Override
    public OrderLayoutParams generateDefaultLayoutParams() {
        return new OrderLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        // Params that fail this check are converted through generateLayoutParams(LayoutParams)
        // when a child is added.
        return p instanceof OrderLayoutParams;
    }

    @Override
    public OrderLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new OrderLayoutParams(getContext(), attrs);
    }

    public final void beginSelection(OrderViewHolder holder) {
        // Does nothing for a null holder or when the controller refuses another selection.
        if (holder != null && canSelectForRemoval()) {
            startActionMode(actionModeCallback);
            selectionState.startSingleSelection();
            holder.getView().setActivated(true);
        }
    }

    // selection support
    public final boolean canSelectForRemoval() {
        return orderContainerController.canSelectForRemoval(selectionState.selectedCount);
    }


    public void onAddOrderClick() {
        if (!selectionState.isSelecting() && selectionListener != null) {
            selectionListener.onAddOrderClick();
            onOrdersUpdated();
        }
    }

    @Override
    public OrderLayoutParams generateLayoutParams(LayoutParams p) {
        // Only width and height are copied; margins are dropped.
        return new OrderLayoutParams(p.width, p.height);
    }

    public final void toggleOrderSelection(OrderViewHolder orderHolder) {

        boolean activated = orderHolder.getView().isActivated();
        boolean newState = !activated;
        // Deselecting is always allowed, while selecting depends on the controller's limit for the
        // current count.
        if (activated || canSelectForRemoval()) {

            orderHolder.getView().setActivated(newState);
            if (!activated)
                selectionState.increment();
            else
                selectionState.release();
        }
    }

    @Override
    public OrderViewHolder createHolder() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.complex_order_card, this, false);
        // Each card gets its own drag listener, so ACTION_DRAG_ENTERED arrives on whichever card
        // is hovered.
        view.setOnDragListener(new OrderDragListener());
        return new OrderViewHolder(view, holderListener);
    }

    public final View createAddOrderView() {
        View addOrderView = LayoutInflater.from(getContext())
                .inflate(R.layout.complex_order_card_add, this, false);
        // Inflated without attaching, then added explicitly, which makes it the first child at
        // construction.
        addView(addOrderView);
        addOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddOrderClick();
            }
        });
        return addOrderView;
    }

    //drag support
    public final void startDrag(OrderViewHolder holder) {
        final View dragView = holder.getView();
        // The clip data is empty; the card itself travels as local state for handleDrop and
        // ACTION_DRAG_ENDED.
        final ClipData data = ClipData.newPlainText("", "");
        DragShadowBuilder shadowBuilder = new DragShadowBuilder(dragView);
        // The drag view is set before the drag starts, and invalidate redraws so drawChild swaps
        // the card for its shadow.
        dragState.setDragView(dragView);
        dragView.startDrag(data, shadowBuilder, dragView, 0);
        invalidate();
    }


    public View getAddOrderView() { return addOrderView; }


    public int getMaxItemSpacing() {return itemSpacing;}

    public boolean isAddOrdersVisible() {return orderContainerController.isAddOrdersVisible();}


    public static class OrderLayoutParams extends MarginLayoutParams {
        public int x;
        public int y;
        public boolean dirty;

        public OrderLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public OrderLayoutParams(int width, int height) {
            super(width, height);
        }
    }



    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState ss = new SavedState(superState);
        // Order indexes are saved only while selecting, and only for activated cards.
        if (selectionState.isSelecting()) {
            for (OrderViewHolder holder : getOrderHolders()) {
                if (holder.getView().isActivated()) {
                    ss.selectedIds.add(holder.getOrderIndex());
                }
            }
        }
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Restart selection: the count is reset, the action mode is started again, and each card
        // whose order index was saved is activated and counted.
        if (!ss.selectedIds.isEmpty()) {
            selectionState.reset();
            startActionMode(actionModeCallback);
            for (OrderViewHolder holder : getOrderHolders()) {
                if (ss.selectedIds.contains(holder.getOrderIndex())) {
                    holder.getView().setActivated(true);
                    selectionState.increment();
                }
            }
        }
    }

    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new ParcelableCompatCreatorCallbacks<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        });
        public final List<Integer> selectedIds = new ArrayList<>();

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // The read order matches writeToParcel: super state first, then the list of indexes.
            in.readList(selectedIds, Integer.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeList(selectedIds);
        }
    }
}
