/*
 * Wraps another RecyclerView adapter and passes item count, view types, holder creation, binding
 * and recycling straight through. It also mirrors items picked by two StickyItemCallback
 * predicates as pinned copies inside a separate FrameLayout. A pinned header copies the nearest
 * header item at or above the first child and is pushed upward by the next header below it. A
 * pinned footer copies the first footer item after the last completely visible item and sits at
 * the container's bottom. Scrolls, size changes and the wrapped adapter's data changes all lead to
 * updateStickyViews, and attaching to a RecyclerView with a vertical LinearLayoutManager installs
 * the listeners and observer that drive them.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

import java.util.List;
import java.util.function.Predicate;

public class StickyItemsAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements ParentAdapter<VH>, ChildAdapter<VH> {


    /**
     * Repeats each change reported by the wrapped adapter as the same notification on this
     * adapter, so the RecyclerView sees it. It then schedules a sticky refresh, because any data
     * change can move, add or remove sticky items.
     */
    class AdapterObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            notifyDataSetChanged();
            scheduleStickyUpdate();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
            scheduleStickyUpdate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
            scheduleStickyUpdate();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyItemMoved(fromPosition, toPosition);
            scheduleStickyUpdate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
            scheduleStickyUpdate();
        }
    }

    /**
     * Supplies all data and view holders; createStickyHolder reaches it through this adapter's
     * delegating create and bind methods.
     */
    protected final RecyclerView.Adapter<VH> wrappedAdapter;
    private final AdapterObserver dataObserver = new AdapterObserver();
    /**
     * Receives the pinned header and footer views; it can be replaced by setStickyItemsContainer,
     * and while it is null every update is skipped.
     */
    private FrameLayout stickyContainer;
    /**
     * Adapter position of the pinned header, or NO_POSITION - 1 (-2) when none is pinned; using -2
     * keeps isPositionIsStickyHeader false when it is asked about NO_POSITION.
     */
    private int stickyHeaderPosition = RecyclerView.NO_POSITION - 1;
    /**
     * These flags gate the callbacks in isShowingHeaderAt and isShowingFooterAt and are only read
     * during the next update.
     */
    private boolean showStickyHeader = true;
    private boolean showStickyFooter = true;

    @Nullable
    private RecyclerView.ViewHolder stickyHeaderHolder;
    @Nullable
    private RecyclerView.ViewHolder stickyFooterHolder;
    /**
     * Outer scrolling view; while it is set, its scroll events also trigger updates, and footer
     * visibility comes from a child scan instead of the layout manager.
     */
    private View nestedScrollContainer;
    @Nullable
    private RecyclerView recyclerView;
    /**
     * Optional outer adapter wrapping this one; getAdapter follows this chain up to the outermost
     * adapter.
     */
    private ParentAdapter parent;

    @Nullable
    private StickyItemCallback stickyHeaderCallback;
    @Nullable
    private StickyItemCallback stickyFooterCallback;

    /**
     * Only vertical movement matters, so a purely horizontal scroll leaves the pinned items as
     * they are.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy != 0) {
                updateAfterLayout();
            }
        }
    };

    private final View.OnScrollChangeListener scrollChangeListener =
            (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onNestedScrollChanged(v, scrollX, scrollY, oldScrollX,
                    oldScrollY);
    /**
     * Kept as a single instance so that removeCallbacks can cancel a pending post before a new one
     * is queued, which collapses a burst of changes into one update.
     */
    private final Runnable stickyUpdateRunnable = this::updateAfterLayout;
    private final View.OnLayoutChangeListener layoutChangeListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight,
             oldBottom) -> onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    /**
     * ItemAnimator.isRunning calls this when the running animations end, or at once if none are
     * running. Pinned items are therefore recalculated against final item positions rather than
     * mid-animation ones.
     */
    private final RecyclerView.ItemAnimator.ItemAnimatorFinishedListener animatorFinishedListener =
            new RecyclerView.ItemAnimator.ItemAnimatorFinishedListener() {
                @Override
                public void onAnimationsFinished() {
                    if (recyclerView != null) {
                        recyclerView.removeCallbacks(stickyUpdateRunnable);
                        recyclerView.post(stickyUpdateRunnable);
                    }
                }
            };

    /**
     * A ChildAdapter being wrapped gets this adapter as its parent; the container may be null here
     * and supplied later.
     */
    public StickyItemsAdapter(final RecyclerView.Adapter<VH> wrappedAdapter, FrameLayout stickyContainer) {
        this.wrappedAdapter = wrappedAdapter;
        if (wrappedAdapter instanceof ChildAdapter) {
            ChildAdapter<VH> child = (ChildAdapter<VH>) wrappedAdapter;
            child.setParent(this);
        }
        this.stickyContainer = stickyContainer;
    }

    private void onNestedScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        final int dy = scrollY - oldScrollY;
        if (dy != 0) {
            updateAfterLayout();
        }
    }

    /**
     * Only a change in width or height triggers an update; a view that moves without resizing does
     * not.
     */
    private void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                 int oldRight, int oldBottom) {
        final boolean widthChanged = ((right - left) != (oldRight - oldLeft));
        final boolean heightChanged = ((bottom - top) != (oldBottom - oldTop));
        if (widthChanged || heightChanged) {
            updateAfterLayout();
        }
    }

    private void updateStickyViews() {
        updateStickyHeader();
        updateStickyFooter();
    }

    private void removeStickyFooter() {
        if (hasStickyFooter()) {
            recycleHolder(stickyFooterHolder);
            stickyFooterHolder = null;
        }
    }

    /**
     * Also resets the position to the -2 sentinel, so isPositionIsStickyHeader stops matching the
     * old row.
     */
    private void removeStickyHeader() {
        if (hasStickyHeader()) {
            recycleHolder(stickyHeaderHolder);
            stickyHeaderHolder = null;
            stickyHeaderPosition = RecyclerView.NO_POSITION - 1;
        }
    }

    /**
     * Undoes attachHolder: it clears the push-up translation, takes the view out of the container
     * and lets the holder be recycled again.
     */
    private void recycleHolder(RecyclerView.ViewHolder stickyHolder) {
        stickyHolder.itemView.setTranslationY(0);
        detachFromParent(stickyHolder.itemView);
        stickyHolder.setIsRecyclable(true);
    }

    private void detachFromParent(View view) {
        final ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Pushes the pinned header up as the next header row reaches it, using the next header's top
     * minus the pinned header's height, capped at 0. Example: with a 48 px header and the next
     * header's top at 30 px, translationY is -18; at 100 px it stays 0. The pinned position itself
     * is ignored, and with no other header among the children the translation is left unchanged.
     */
    private void updateHeaderTranslation(final int position) {
        final View nextStickyItem = findNextStickyChild(position);
        if (nextStickyItem != null) {
            final int translationY =
                    Math.min(nextStickyItem.getTop() - stickyHeaderHolder.itemView.getMeasuredHeight(), 0);
            stickyHeaderHolder.itemView.setTranslationY(translationY);
        }
    }

    /**
     * Pins the first footer item below the last completely visible item. The search starts one
     * before lastVisiblePosition because findNextStickyPosition increments before testing: with 7
     * it tests 7, 8 and onward. A match at 7 is fully visible, fails the '>' test and removes the
     * footer. When no visible position is known, the current footer stays.
     */
    private void updateStickyFooter() {
        final int lastVisiblePosition = getLastCompletelyVisiblePosition();
        if (lastVisiblePosition != RecyclerView.NO_POSITION) {
            int startPosition = lastVisiblePosition - 1;
            final int nextStickyFooterPosition =
                    findNextStickyPosition(startPosition, position -> this.isShowingFooterAt(position));
            if (nextStickyFooterPosition != RecyclerView.NO_POSITION - 1
                    && nextStickyFooterPosition > lastVisiblePosition) {
                attachStickyFooter(nextStickyFooterPosition);
            } else {
                removeStickyFooter();
            }
        }
    }

    /**
     * Pins the nearest header item at or above the first child's adapter position. Example: first
     * child at 12 with header items at 3 and 10 selects 10.
     */
    private void updateStickyHeader() {
        final RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // NO_POSITION + 1 is index 0, the topmost laid-out child.
            final View firstVisibleView = recyclerView.getChildAt(RecyclerView.NO_POSITION + 1);
            final int firstVisibleViewPosition = recyclerView.getChildAdapterPosition(firstVisibleView);
            // A child with no adapter position leaves the current pinned header untouched until a
            // later update.
            if (firstVisibleViewPosition == RecyclerView.NO_POSITION) {
                return;
            }
            final int nextStickyHeaderPosition =
                    findPreviousStickyPosition(firstVisibleViewPosition, position -> this.isShowingHeaderAt(position));

            // The header is removed on every pass, so the chosen item is re-created and re-bound
            // each time, even when its position did not change.
            removeStickyHeader();

            if (nextStickyHeaderPosition != RecyclerView.NO_POSITION - 1
                    && nextStickyHeaderPosition <= firstVisibleViewPosition) {
                attachStickyHeader(nextStickyHeaderPosition);
                updateHeaderTranslation(nextStickyHeaderPosition);
            }
        }
    }

    /**
     * Defers the refresh until item animations finish; without an animator the runnable is posted,
     * replacing any pending one. It reads recyclerView without a null check, so it depends on the
     * observer being registered only while the adapter is attached.
     */
    private void scheduleStickyUpdate() {
        final RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // the listener is notified once the running animations have finished
            itemAnimator.isRunning(animatorFinishedListener);
        } else {
            recyclerView.removeCallbacks(stickyUpdateRunnable);
            recyclerView.post(stickyUpdateRunnable);
        }
    }

    /**
     * Does nothing while not attached, while the list has no children or without a container;
     * otherwise it hands updateStickyViews to UiUtils.executeAfterLayout with the container.
     */
    private void updateAfterLayout() {
        if (recyclerView == null || recyclerView.getChildCount() <= 0 || stickyContainer == null) {
            return;
        }
        UiUtils.executeAfterLayout(this.stickyContainer, this::updateStickyViews);
    }

    @NonNull
    @Override
    public RecyclerView.Adapter<VH> getAdapter() {
        // Without a parent this adapter is itself the outermost adapter.
        return parent != null ? parent.getAdapter() : this;
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int pos) {
        return wrappedAdapter.getItemViewType(pos);
    }

    @Nullable
    @Override
    public ParentAdapter<VH> getParent() {
        return parent;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * While no header is pinned the stored value is -2, so this is false for every valid position
     * and for NO_POSITION.
     */
    public boolean isPositionIsStickyHeader(final int position) {
        return position == stickyHeaderPosition;
    }

    /**
     * The footer is always rebuilt: removing it first makes the check pass, and the new view is
     * given its measured size and aligned to the container's bottom.
     */
    private void attachStickyFooter(final int footerPosition) {
        removeStickyFooter();
        if (!hasStickyFooter()) {
            stickyFooterHolder = createStickyHolder(footerPosition);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    stickyFooterHolder.itemView.getMeasuredWidth(),
                    stickyFooterHolder.itemView.getMeasuredHeight(), Gravity.BOTTOM
            );
            attachHolder(stickyFooterHolder, params);
        }
    }

    private void attachStickyHeader(final int headerPosition) {
        if (!hasStickyHeader()) {
            stickyHeaderPosition = headerPosition;

            stickyHeaderHolder = createStickyHolder(stickyHeaderPosition);
            attachHolder(stickyHeaderHolder, null);
        }
    }

    /**
     * The holder is kept from being recycled and is detached from any former parent, since addView
     * throws for a view that already has one. Clipping to padding is turned off so pinned views
     * may draw into the container's padding.
     */
    private void attachHolder(RecyclerView.ViewHolder holder, FrameLayout.LayoutParams holderParams) {
        holder.setIsRecyclable(false);
        detachFromParent(holder.itemView);
        stickyContainer.setClipToPadding(false);
        if (holderParams == null) {
            stickyContainer.addView(holder.itemView);
        } else {
            stickyContainer.addView(holder.itemView, holderParams);
        }
    }

    /**
     * GridLayoutManager also passes because it extends LinearLayoutManager; any other layout
     * manager, or none, fails.
     */
    private boolean isVerticalLayout(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        return (lm instanceof LinearLayoutManager) && (((LinearLayoutManager) lm).getOrientation()
                == RecyclerView.VERTICAL);
    }

    /**
     * Walks the children from last to first and returns the index of the first one whose locally
     * visible rectangle is as tall as the child. The result is a child index, not an adapter
     * position, and NO_POSITION when no child qualifies or nothing is attached.
     */
    private int findLastVisibleChildIndex() {
        if (recyclerView == null) {
            return RecyclerView.NO_POSITION;
        }
        final int constChildCount = recyclerView.getChildCount();
        final Rect rect = new Rect();
        stickyContainer.getHitRect(rect);
        for (int i = constChildCount - 1; i >= 0; i--) {
            final View child = recyclerView.getChildAt(i);
            if (child == null) {
                continue;
            }
            if (child.getLocalVisibleRect(rect)) {
                if (rect.height() == child.getHeight()) {
                    return i;
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The scroll and layout change listeners of the previous RecyclerView are removed.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
        }

        // Only vertical linear layouts are accepted, because all pinning math works with tops,
        // heights and translationY.
        if (!isVerticalLayout(recyclerView)) {
            throw new IllegalStateException("Orientation should be vertical");
        }

        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        this.recyclerView.addOnLayoutChangeListener(layoutChangeListener);
        // The observer is registered on each attach so that wrapped-adapter changes reach
        // AdapterObserver; detaching unregisters it.
        if (wrappedAdapter != null) {
            wrappedAdapter.registerAdapterDataObserver(dataObserver);
            wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return wrappedAdapter.onCreateViewHolder(parent, type);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        wrappedAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        wrappedAdapter.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only the RecyclerView currently tracked is cleaned up, and pending updates are cancelled
        // so none runs after detaching.
        if (this.recyclerView == recyclerView) {
            if (wrappedAdapter != null) {
                wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
                wrappedAdapter.unregisterAdapterDataObserver(dataObserver);
            }

            this.recyclerView.removeCallbacks(stickyUpdateRunnable);
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
            this.recyclerView = null;
        }
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        wrappedAdapter.onViewRecycled(holder);
    }

    /**
     * Without a nested container the layout manager is cast directly; onAttachedToRecyclerView has
     * already ensured it is a LinearLayoutManager.
     */
    private int getLastCompletelyVisiblePosition() {
        if (nestedScrollContainer != null || recyclerView == null) {
            return findLastVisibleChildIndex();
        } else {
            return ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }
    }

    /**
     * Returns the first child in layout order that is a shown header item other than
     * ignorePosition, or null.
     */
    private View findNextStickyChild(final int ignorePosition) {
        if (recyclerView == null) {
            return null;
        }

        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            final int adapterPos = recyclerView.getChildAdapterPosition(child);
            if (adapterPos == RecyclerView.NO_POSITION || adapterPos == ignorePosition) {
                continue;
            }
            if (isShowingHeaderAt(adapterPos)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Tests positions after startPosition up to getItemCount() - 1 and returns -2 when none
     * matches.
     */
    private int findNextStickyPosition(int startPosition, Predicate<Integer> condition) {
        final int itemCount = getItemCount();
        while (++startPosition < itemCount) {
            if (condition.test(startPosition)) {
                return startPosition;
            }
        }
        return RecyclerView.NO_POSITION - 1;
    }

    /**
     * Tests from startPosition itself down to 0; a negative start, or no match, returns -2.
     */
    private int findPreviousStickyPosition(int startPosition, Predicate<Integer> condition) {
        while (startPosition >= 0) {
            if (condition.test(startPosition)) {
                return startPosition;
            }
            startPosition--;
        }
        return RecyclerView.NO_POSITION - 1;
    }

    /**
     * A view holds a single OnScrollChangeListener, so the old container's listener is cleared
     * first; passing null stops nested-scroll updates.
     */
    public void setNestedScrollContainer(View scrollableView) {
        if (nestedScrollContainer != null) {
            nestedScrollContainer.setOnScrollChangeListener(null);
        }
        this.nestedScrollContainer = scrollableView;
        if (nestedScrollContainer != null) {
            nestedScrollContainer.setOnScrollChangeListener(scrollChangeListener);
        }
    }

    @Override
    public void setParent(@Nullable ParentAdapter<VH> parent) {
        this.parent = parent;
    }

    public void setShowStickyFooter(final boolean showStickyFooter) {
        this.showStickyFooter = showStickyFooter;
    }

    public void setShowStickyHeader(final boolean showStickyHeader) {
        this.showStickyHeader = showStickyHeader;
    }

    public void setStickyFooterCallBack(final StickyItemCallback stickyFooterCallback) {
        this.stickyFooterCallback = stickyFooterCallback;
    }

    public void setStickyHeaderCallBack(final StickyItemCallback stickyHeaderCallback) {
        this.stickyHeaderCallback = stickyHeaderCallback;
    }

    public void setStickyItemsContainer(final FrameLayout stickyItemsContainer) {
        this.stickyContainer = stickyItemsContainer;
    }

    /**
     * Builds a new holder for the position through this adapter, with the RecyclerView as parent,
     * then measures it like a list row. Width is exactly the list width minus horizontal padding,
     * resolved against the row's layout width, and height is unconstrained. Example: a 1080 px
     * list with 16 px padding per side and a MATCH_PARENT row gets an exact width of 1048. Laying
     * it out at (0,0) gives the view its size before it is added anywhere.
     */
    private RecyclerView.ViewHolder createStickyHolder(int position) {
        final int type = getItemViewType(position);

        final RecyclerView.ViewHolder holder = onCreateViewHolder(recyclerView, type);
        onBindViewHolder((VH) holder, position);

        final View view = holder.itemView;
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);

        final int childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthSpec,
                recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(),
                view.getLayoutParams().width
        );
        final int childHeightSpec = ViewGroup.getChildMeasureSpec(
                heightSpec,
                recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(),
                view.getLayoutParams().height
        );

        view.measure(childWidthSpec, childHeightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        return holder;
    }

    private boolean hasStickyFooter() {
        return stickyFooterHolder != null;
    }

    private boolean hasStickyHeader() {
        return stickyHeaderHolder != null;
    }

    private boolean isStickyFooterAt(int position) {
        return stickyFooterCallback != null && stickyFooterCallback.isStickyItemAtPosition(position);
    }

    private boolean isShowingFooterAt(int position) {
        return showStickyFooter && isStickyFooterAt(position);
    }

    private boolean isStickyHeaderAt(int position) {
        return stickyHeaderCallback != null && stickyHeaderCallback.isStickyItemAtPosition(position);
    }

    private boolean isShowingHeaderAt(int position) {
        return showStickyHeader && isStickyHeaderAt(position);
    }

    /**
     * Answers per adapter position; the searches call it for each position they pass, so it can
     * run many times per scroll.
     */
    public interface StickyItemCallback {
        boolean isStickyItemAtPosition(int adapterPosition);
    }
}
