/*
 * Builds one row of the positions list on top of SimplePositionView, adding a checkbox, a left
 * line, an expand or collapse arrow with its own touch area, and an indent view whose width sets
 * how far the title starts. The constructor looks up these child views and attaches one stored
 * checkbox listener. That listener forwards changes to the inherited checkedChangeListener.
 * setChecked detaches the listener while it writes, so only taps by the user reach
 * checkedChangeListener and code that sets the state does not.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.SimplePositionView;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class PositionView extends SimplePositionView {

    public CheckBox checkBox;
    public View leftLine;
    public View expandCollapseView;
    public View arrow;
    public View arrowTouchArea;
    public View indent;
    /**
     * Kept as a field so that setChecked can reattach the same instance after muting the checkbox.
     */
    public final CompoundButton.OnCheckedChangeListener checkBoxListener;

    public PositionView(@NonNull Context context) {
        this(context, null);
    }

    public PositionView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: the listener must exist before it is attached, and setupViews must run
     * before checkBox is used. setupViews expects the child views to be present once the super
     * constructor returns, because a null checkBox would throw on the next line.
     */
    public PositionView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkBoxListener = this::onCheckBoxChanged;
        setupViews(this);
        checkBox.setOnCheckedChangeListener(checkBoxListener);
    }

    private void setupViews(View baseView) {
        checkBox = baseView.findViewById(R.id.checkbox);
        leftLine = baseView.findViewById(R.id.left_line);
        expandCollapseView = baseView.findViewById(R.id.expand_collapse_view);
        arrow = baseView.findViewById(R.id.arrow);
        arrowTouchArea = baseView.findViewById(R.id.arrow_touch_area);
        indent = baseView.findViewById(R.id.indent);
    }

    /**
     * When no checkedChangeListener is set, a change is simply dropped.
     */
    public final void onCheckBoxChanged(CompoundButton compoundButton, boolean isChecked) {
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(isChecked);
        }
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.view_position;
    }

    @Override
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /**
     * Removing the listener before setChecked and restoring it afterwards keeps this call from
     * firing onCheckBoxChanged. Without that, rebinding a row would report the state back as
     * though the user had tapped it. toggle goes through here too, so it is silent as well.
     */
    @Override
    public void setChecked(boolean checked) {
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener(checkBoxListener);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    /**
     * The arrow turns only when expanding is enabled, for example to 90 degrees when expanded and
     * to 0 when collapsed. When expanding is disabled, the old rotation stays and only the
     * container's visibility changes.
     */
    public void setExpandIndicatorState(boolean isExpandEnabled, boolean isExpanded) {
        if (isExpandEnabled) {
            arrow.setRotation(isExpanded ? 90 : 0);
        }
        UiUtils.changeVisibility(expandCollapseView, isExpandEnabled, true);
    }

    public void setLeftLineVisible(boolean show) {
        leftLine.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnExpandIndicatorClickListener(@Nullable OnClickListener listener) {
        arrowTouchArea.setOnClickListener(listener);
    }

    public void setShowCheckBox(boolean show, boolean isHidden) {
        UiUtils.changeVisibility(checkBox, show, isHidden);
    }

    /**
     * This sets the width of the indent view, not a margin. The cast needs indent's parent to be a
     * ConstraintLayout, or it throws ClassCastException.
     */
    public void setTitleStartMargin(@DimenRes int marginResID) {
        int indentWidth = getResources().getDimensionPixelSize(marginResID);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) indent.getLayoutParams();
        layoutParams.width = indentWidth;
        indent.setLayoutParams(layoutParams);
    }
}
