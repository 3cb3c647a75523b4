/*
 * Drives a RecyclerView whose rows come from an EditableListWithServiceItemsContainer, which mixes
 * editable items, service items and source items. Each position maps to a view type (0 editable, 1
 * source, 2 search header), and that type picks both the layout and the holder. Typing in the
 * search header stores the text and calls the abstract searchInSourceList. Editable rows can be
 * dragged only among editable positions through the shared ItemDragHelper, and their checkboxes
 * and settings buttons update the container's selection.
 */
package com.fenvetro.tdmobile.chart.settings;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListWithServiceItemsContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ItemDragHelper;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate;

/**
 * Adapter for the search list that has an editable list above the search block.
 */
public abstract class EditableSearchableListAdapter<T> extends BaseRecyclerAdapter<T>
    implements ItemDragHelper.ItemDragHelperCallback {

  /**
   * Built with this adapter as its callback, so canDrag, canDrop and moveItem below decide how it
   * behaves; it is attached and detached together with the RecyclerView.
   */
  public final ItemDragHelper dragHelper = new ItemDragHelper(this);

  /**
   * Current query; it starts empty, so the header shows only its hint until the user types.
   */
  public String searchText = "";

  public EditableSearchableListAdapter(Context context, EditableListWithServiceItemsContainer<T> listContainer) {
    super(context, listContainer);
  }

  @Override
  public EditableListWithServiceItemsContainer<T> getListContainer() {
    return (EditableListWithServiceItemsContainer<T>) super.getListContainer();
  }

  @Override
  public int getItemViewType(int position) {
    EditableListWithServiceItemsContainer<T> container = getListContainer();
    // Order matters: editable items are checked first, then the service item with index 0 gets the
    // header type 2, then source items get type 1; anything else falls back to the editable type
    // 0.
    if (container.isEditableListItem(position)) {
      return 0;
    }
    if (container.getServiceItemIndex(position) == 0) {
      return 2;
    }
    if (container.isSourceListItem(position)) {
      return 1;
    }
    return 0;
  }

  @Override
  public BaseRecyclerHolder<T> createHolder(View itemView, int viewType) {
    switch (viewType) {
      case 0:
        return createEditableItemHolder(itemView);
      case 1:
        return createSourceItemHolder(itemView);
      case 2:
        return new SearchHeaderHolder(itemView);
    }
    // Unknown view types fall back to an editable holder, matching the default layout returned by
    // getItemLayoutId.
    return createEditableItemHolder(itemView);
  }

  /**
   * Creates custom holder for editable items.
   */
  public abstract EditableItemViewHolder createEditableItemHolder(View view);

  /**
   * Creates custom holder for source items.
   */
  public abstract BaseRecyclerHolder<T> createSourceItemHolder(View view);

  @Override
  public int getItemLayoutId(int viewType) {
    switch (viewType) {
      case 0:
        return R.layout.editable_list_item_with_settings;
      case 1:
        return getSourceItemLayoutId();
      case 2:
        return R.layout.search_list_item;
    }
    return R.layout.editable_list_item_with_settings;
  }

  /**
   * Provides drag helper for editable items.
   */
  public static ItemDragHelper getDragHelper(EditableSearchableListAdapter adapter) {
    return adapter.dragHelper;
  }

  public abstract void searchInSourceList();

  public boolean hasItemDivider(int position) {
    // Rows next to a service item get no divider; for example, a row directly above the search
    // header returns false because position + 1 is a service item.
    return !getListContainer().isServiceItem(position) && !getListContainer().isServiceItem(position + 1);
  }

  @Override
  public boolean canDrag(int position) {
    return getListContainer().isEditableListItem(position);
  }

  @Override
  public boolean canDrop(int fromPosition, int toPosition) {
    // Only the target is checked here, since the source position is already limited by canDrag;
    // together they keep moves within the editable part.
    return getListContainer().isEditableListItem(toPosition);
  }

  @Override
  public void moveItem(int fromPosition, int toPosition) {
    getListContainer().move(fromPosition, toPosition);
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // The helper is hooked up after the base class attaches, and on detach it is released before
    // the base class, in reverse order.
    dragHelper.onAttachToRecyclerView(recyclerView);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    dragHelper.onDetachedFromRecyclerView(recyclerView);
    super.onDetachedFromRecyclerView(recyclerView);
  }

  public String getSearchText() {
    return searchText;
  }

  public abstract @StringRes int getSearchHintTextId();

  public abstract @LayoutRes int getSourceItemLayoutId();

  public void setSearchText(String text) {
    searchText = text;
    // Every call re-runs the subclass search, even when the text has not changed.
    searchInSourceList();
  }

  public class SearchHeaderHolder extends BaseRecyclerHolder {
    public final EditText searchEdit;
    /**
     * A single watcher per holder, so setData can remove and re-add it without stacking listeners.
     */
    public final TextWatcher searchWatcher = new TextWatcherTemplate() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        setSearchText(s.toString());
      }
    };

    @SuppressWarnings("ConstantConditions")
    public SearchHeaderHolder(View itemView) {
      super(itemView);
      searchEdit = (EditText) itemView.findViewById(R.id.search_query);
    }

    @Override
    public void setData(Object o, int position) {
      super.setData(o, position);
      searchEdit.setHint(getSearchHintTextId());
      // The watcher is removed before setText, so restoring the saved query on rebind does not
      // call setSearchText and re-run the search.
      searchEdit.removeTextChangedListener(searchWatcher);
      String searchText = getSearchText();
      // An empty query leaves the field's current text as it is rather than clearing it.
      if (!TextUtils.isEmpty(searchText)) {
        searchEdit.setText(searchText);
      }
      searchEdit.addTextChangedListener(searchWatcher);
    }

    @Override
    public int getBackgroundId() {
      // Resolved from a theme attribute, so the header background follows the active theme.
      return ThemeManager.getRes(getContext(), R.attr.quoteDetailsBackground);
    }
  }

  public abstract class EditableItemViewHolder extends ItemDragHelper.DragItemViewHolder<T> {
    public final TextView titleView;
    public final View checkBox;
    public final View settingsButton;

    public EditableItemViewHolder(View itemView) {
      // getDragHelper passes the outer adapter's shared helper to the drag holder base class.
      super(itemView, getDragHelper(EditableSearchableListAdapter.this));
      titleView = (TextView) itemView.findViewById(android.R.id.title);
      checkBox = itemView.findViewById(R.id.checkbox);
      settingsButton = itemView.findViewById(R.id.settings);
      settingsButton.setOnClickListener(this::onSettingsClicked);
    }

    private void onSettingsClicked(View view) {
      // Selection is cleared before the editor is shown, so no checked items stay selected.
      getListContainer().getEditableListContainer().clearSelection();
      showEditorFragment();
    }

    public abstract void showEditorFragment();

    public abstract String getName(T object);

    public final void onCheckboxClicked(View view) {
      // The checkbox view state is flipped locally and the container selection is toggled at the
      // holder's current adapter position, keeping the two in step.
      checkBox.setSelected(!checkBox.isSelected());
      getListContainer().getEditableListContainer().toggleSelection(getAdapterPosition());
    }

    @Override
    public void setData(T object, int position) {
      super.setData(object, position);
      titleView.setText(getName(object));
      checkBox.setSelected(getListContainer().getEditableListContainer().isSelected(position));
      // The listener is set again on every bind; onCheckboxClicked reads getAdapterPosition at
      // click time, so a recycled holder toggles its current row.
      checkBox.setOnClickListener(this::onCheckboxClicked);
    }
  }
}
