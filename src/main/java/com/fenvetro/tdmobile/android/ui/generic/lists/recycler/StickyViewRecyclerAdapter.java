package com.fenvetro.tdmobile.android.ui.generic.lists.recycler;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Delegates items and observers to an underlying adapter and adds one sticky item whose position
 * subclasses compute in calculateStickyItemPosition().
 */
public abstract class StickyViewRecyclerAdapter<I> extends BaseRecyclerAdapter<I> {
	public static final int STICKY_FIXED_ITEM_POSITION = -1;
	protected static final int VIEW_TYPE_STICKY = -5;

	/**
	 * Underlying adapter
	 */
	protected final BaseRecyclerAdapter<I> baseAdapter;
	/**
	 * Position of sticky item, -1 if invisible, >= 0 – position of sticky item
	 */
	private int stickyPosition;
	/** Current sticky holder */
	protected BaseRecyclerAdapter.BaseRecyclerHolder stickyHolder;
	/** Backgrounds that row views had before they were given the sticky background */
	private final Map<View, Drawable> originalBackgrounds = new WeakHashMap<>();

	@Override
	public void onBindViewHolder(@NonNull BaseRecyclerAdapter.BaseRecyclerHolder<I> holder, int position,
			@NonNull List<Object> payloads) {
		baseAdapter.onBindViewHolder(holder, position, payloads);
		// The row at the sticky position gets the sticky background so it matches the floating
		// copy.
		if (position == stickyPosition) {
			if (!originalBackgrounds.containsKey(holder.itemView)) {
				originalBackgrounds.put(holder.itemView, holder.itemView.getBackground());
			}
			holder.itemView.setBackground(getStickyItemBackgroundDrawable());
		} else if (originalBackgrounds.containsKey(holder.itemView)) {
			holder.itemView.setBackground(originalBackgrounds.remove(holder.itemView));
		}
	}

	@Override
	@NonNull
	public BaseRecyclerAdapter.BaseRecyclerHolder<I> onCreateViewHolder(@NonNull ViewGroup parent, int type) {
		return baseAdapter.onCreateViewHolder(parent, type);
	}

	/**
	 * @param baseAdapter underlying adapter that manages common RecyclerView data in this one
	 */
	public StickyViewRecyclerAdapter(BaseRecyclerAdapter<I> baseAdapter) {
		super(baseAdapter.getContext());
		this.baseAdapter = baseAdapter;
	}

	public abstract int calculateStickyItemPosition();

	/**
	 * Creates a BaseRecyclerHolder for the given view through the underlying adapter.
	 *
	 * @param view view to create holder for
	 * @param type the type of view
	 * @return new {@code BaseRecyclerHolder} associated with the view
	 * @see StickyViewRecyclerAdapter#obtainStickyItem(LayoutInflater, ViewGroup)
	 */
	@Override
	public BaseRecyclerHolder<I> createHolder(View view, int type) {
		return baseAdapter.createHolder(view, type);
	}

	/**
	 * Returns the instance of the underlying adapter
	 *
	 * @return current underlying adapter
	 */
	public BaseRecyclerAdapter<I> getBaseAdapter() {
        return baseAdapter;
    }

	/**
	 * @param position position of the element whose data to get
	 * @return underlying adapter's data for the given position
	 */
	@Override
	public I getItem(int position) {
		return baseAdapter.getItem(position);
	}

	/**
	 * @return total number of elements in this adapter
	 */
	@Override
	public int getItemCount() {
		return baseAdapter.getItemCount();
	}

	/**
	 * @param position position of the item
	 * @return id of the underlying adapter's item in the given position
	 */
	@Override
	public long getItemId(int position) {
		return baseAdapter.getItemId(position);
	}

	/**
	 * @param position position to query
	 * @return layout id to inflate a layout for the given {@code position}
	 * @see StickyViewRecyclerAdapter#createHolder(View, int)
	 */
	@Override
	public int getItemLayoutId(int position) {
		return baseAdapter.getItemLayoutId(position);
	}

	/**
	 * @return the current sticky item, or null if there is none
	 */
	@Nullable
	public abstract I getStickyItem();

	@NonNull
	public Drawable getStickyItemBackgroundDrawable() {
		return UiUtils.getClickableDrawable(getContext(),
				ThemeManager.getRes(getContext(), R.attr.stickyBackground));
	}

	/**
	 * @return absolute position of the sticky item or -1 if no such item
	 *
	 * @see StickyViewRecyclerAdapter#STICKY_FIXED_ITEM_POSITION
	 */
	public int getStickyItemPosition() {
		return stickyPosition;
	}

	public abstract boolean isStickyItemFixed();

	/**
	 * Forwards insertion of items to the underlying adapter
	 *
	 * @param startPosition position where insertion started
	 * @param count number of items inserted
	 */
	@Override
	public void notifyItemsInserted(int startPosition, int count) {
		baseAdapter.notifyItemsInserted(startPosition, count);
	}

	/**
	 * Forwards removal of items to the underlying adapter
	 *
	 * @param startPosition position where removal started
	 * @param count number of items removed
	 */
	@Override
	public void notifyItemsRemoved(int startPosition, int count) {
		baseAdapter.notifyItemsRemoved(startPosition, count);
	}

	/**
	 * Rebinds the sticky holder, if it exists, after the underlying data changed.
	 */
	public void notifyStickyViewChanged() {
		if (stickyHolder != null) {
			onBindStickyViewHolder();
		}
	}

	/**
	 * Creates a view that represents a sticky item
	 *
	 * @param inflater layout inflater
	 * @param root parent view group
	 * @return the view that represents a sticky item
	 */
	public View obtainStickyItem(LayoutInflater inflater, ViewGroup root) {
		// The sticky view is created through the underlying adapter with VIEW_TYPE_STICKY, and the
		// holder is kept for later rebinding.
		stickyHolder = this.onCreateViewHolder(root, VIEW_TYPE_STICKY);
		return stickyHolder.itemView;
	}

	/**
	 * Binds an instance of a view holder with given sticky item {@link #getStickyItem()}
	 */
	public void onBindStickyViewHolder() {
		I stickyItem = getStickyItem();
		if (stickyItem != null) {
			// Bound with position 0 because the floating holder does not belong to a list
			// position.
			stickyHolder.setData(stickyItem, 0);
		}
		// The background is set even when there is no sticky item.
		stickyHolder.itemView.setBackground(getStickyItemBackgroundDrawable());
	}

	/**
	 * Recalculates the sticky item position and updates the underlying adapter.
	 *
	 * @see #stickyPosition
	 * @see #getStickyItemPosition()
	 */
	@Override
	public void onUpdate() {
		// The sticky position is recalculated before the underlying adapter updates, so rebinding
		// during that update sees the new position.
		stickyPosition = calculateStickyItemPosition();
		baseAdapter.onUpdate();
	}

	/**
	 * @param observer the view-side {@link RecyclerView.AdapterDataObserver}
	 */
	@Override
	public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
		// Observers go to the underlying adapter, so its notifications reach the RecyclerView
		// directly.
		baseAdapter.registerAdapterDataObserver(observer);
	}

	@Override
	public void setHasStableIds(boolean hasStableIds) {
		super.setHasStableIds(hasStableIds);
		baseAdapter.setHasStableIds(hasStableIds);
	}

	/**
	 * @see RecyclerView.Adapter#unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver)
	 * @param observer previously registered view-side {@link RecyclerView.AdapterDataObserver}
	 */
	@Override
	public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
		baseAdapter.unregisterAdapterDataObserver(observer);
	}

}
