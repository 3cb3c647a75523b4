package com.fenvetro.tdmobile.android.ui.quotes.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.ICustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SingleScrollableListItem;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.widget.tristate.TriStateCheckBox;
import com.fenvetro.widget.tristate.TriStateState;

/**
 * Header row for a scrolling column list. Its title area is inflated from a layout set in XML
 * attributes and may contain an edit-columns button, a tri-state checkbox and several help
 * anchors. Each of these may be missing, so every setter checks for null. Column headers are
 * inflated per column, either from the image layout or from itemLayoutId, and bound through
 * ColumnHeaderViewHolder. A checkbox state change becomes the header's checked state and is passed
 * to the checked-change listener.
 */
public class ScrollableListHeader<T, C extends ICustomColumn<T>> extends SingleScrollableListItem<T, C> {

    public final int itemLayoutId;
    /**
     * Is 0 when the XML attribute is absent, and then the width and minimum-width getters fall
     * back to the superclass.
     */
    public final float defaultTitleWidth;

    @Nullable
    protected View editColumnsBtn;
    @Nullable
    protected TextView title;
    @Nullable
    protected View checkBoxContainer;
    @Nullable
    protected TriStateCheckBox checkBox;
    @Nullable
    protected View analyzeHelpView;
    @Nullable
    protected View sortHelpView;
    @Nullable
    protected View changeColumnsBtnHelpView;

    public ScrollableListHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs,
            R.styleable.ScrollableListHeader);
        // Attributes fall back to 3 visible columns, the symbol header title layout and the quotes
        // header column layout when not set in XML.
        setMinVisibleColumns(ta.getInteger(R.styleable.ScrollableListHeader_minVisibleColumns, 3));
        defaultTitleWidth = ta.getFraction(R.styleable.ScrollableListHeader_defaultTitleWidth, 1, 1, 0);
        int layout = ta.getResourceId(R.styleable.ScrollableListHeader_titleLayout, R.layout.symbol_header_title);
        View view = inflater.inflate(layout, this, false);
        // Views must be looked up before bindCheckBoxListener, which needs the checkbox reference.
        setupViews(view);
        bindCheckBoxListener();
        // Calls getDefaultTitleWidth, which reads defaultTitleWidth, so that field must be set
        // first.
        addTitle(view, getDefaultTitleWidth());
        itemLayoutId = ta.getResourceId(R.styleable.ScrollableListHeader_itemLayout, R.layout.quotes_header_column);
        final int paddingRight = ta.getDimensionPixelSize(R.styleable.ScrollableListHeader_content_padding_right, 0);
        // Only right padding is applied to the scrolling area. The other three sides are set to 0.
        scrollingView.setPadding(0, 0, paddingRight, 0);
        // Recycled last because every attribute read above needs the TypedArray.
        ta.recycle();
    }

    public void setTitle(String title) {
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    public void setTitle(int resId) {
        if (this.title != null) {
            this.title.setText(resId);
        }
    }

    public ScrollableListHeader(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableListHeader(final Context context) {
        this(context, null);
    }

    private void setupViews(View view) {
        editColumnsBtn = view.findViewById(R.id.change_columns_btn);
        title = view.findViewById(R.id.name);
        checkBoxContainer = view.findViewById(R.id.tri_state_checkbox_container);
        checkBox = view.findViewById(R.id.tri_state_checkbox);
        analyzeHelpView = view.findViewById(R.id.analyze_help_view);
        sortHelpView = view.findViewById(R.id.sort_help_view);
        changeColumnsBtnHelpView = view.findViewById(R.id.change_columns_btn_help_view);
    }

    public final void bindCheckBoxListener() {
        if (checkBox != null) {
            checkBox.setOnStateChangedListener(this::onCheckBoxStateChanged);
        }
    }

    public final void onCheckBoxStateChanged(TriStateCheckBox checkBox,
                                             TriStateState triStateState) {
        // SOME and ALL both count as checked, so a partly filled checkbox makes the header
        // checked.
        switch (triStateState) {
            case NONE:
                setCheckedAndNotify(false);
                break;
            case SOME:
            case ALL:
                setCheckedAndNotify(true);
                break;
            default:
        }
    }

    @Override
    public View createColumnView(C column) {
        int imageTitleResId = column.getImageTitleResId();
        // A nonzero image title resource chooses the image header layout. Otherwise the configured
        // itemLayoutId is used.
        if (imageTitleResId != 0) {
            return inflater.inflate(R.layout.quotes_header_image_item, this, false);
        } else {
            return inflater.inflate(itemLayoutId, this, false);
        }
    }

    @Override
    public ViewHolder<T> createColumnViewHolder(C column, View view) {
        return new ColumnHeaderViewHolder<>(column, view);
    }

    @Nullable
    public View getAnalyzeHelpView() {
        // The analyze help anchor is returned only when the checkbox container exists and is
        // VISIBLE, and null otherwise.
        return analyzeHelpView != null && checkBoxContainer != null &&
            checkBoxContainer.getVisibility() == VISIBLE ? analyzeHelpView : null;
    }

    @Nullable
    public View getChangeColumnsButtonHelpView() {
        // Falls back to the edit button when the layout has no dedicated help anchor.
        return changeColumnsBtnHelpView == null ? editColumnsBtn : changeColumnsBtnHelpView;
    }

    @Override
    public float getDefaultTitleWidth() {
        return defaultTitleWidth != 0 ? defaultTitleWidth : super.getDefaultTitleWidth();
    }

    @Nullable
    public View getSortHelpView() {
        return sortHelpView;
    }

    @Nullable
    public View getSymbolHelpView() {
        return title;
    }

    @Override
    public int getTitleMinWidth() {
        // An XML width drops the minimum title width to 0, and otherwise the superclass minimum
        // applies.
        return defaultTitleWidth != 0 ? 0 : super.getTitleMinWidth();
    }

    public void setCheckboxState(@NonNull TriStateState state) {
        if (checkBox != null) {
            checkBox.setState(state);
        }
    }

    public void setCheckboxVisible(boolean visible) {
        if (checkBoxContainer != null) {
            UiUtils.changeVisibility(checkBoxContainer, visible);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkBox != null) {
            // Checked maps to ALL and unchecked to NONE. SOME is never set here.
            if (checked) {
                checkBox.setState(TriStateState.ALL);
            } else {
                checkBox.setState(TriStateState.NONE);
            }
        }
        super.setChecked(checked);
    }

    public void setCheckedAndNotify(boolean checked) {
        // Sets the field directly instead of calling setChecked. This updates the drawable state
        // and informs the listener without setting the checkbox state again.
        this.mChecked = checked;
        refreshDrawableState();
        if (getCheckedChangeListener() != null) {
            getCheckedChangeListener().onCheckedChanged(this.mChecked);
        }
    }

    public void setEditColumnsButtonVisible(boolean visible) {
        UiUtils.changeVisibility(editColumnsBtn, visible);
    }

    public void setOnCheckboxLongClickListener(OnLongClickListener listener) {
        if (checkBox != null) {
            checkBox.setOnLongClickListener(listener);
        }
    }

    public void setOnEditClickListener(OnClickListener listener) {
        if (editColumnsBtn != null) {
            editColumnsBtn.setOnClickListener(listener);
        }
    }

    public void setTitleGravity(int gravitySort) {
        if (title != null) {
            title.setGravity(gravitySort);
        }
    }
}
