/*
 * Custom position row for a balance group, showing a title and a tri-state checkbox next to the
 * column cells supplied by the base position view. The title and checkbox are looked up right
 * after the base constructor runs, and every setter here depends on them. The state-change
 * listener is only stored by its setter. setState is what attaches it: the listener is detached
 * while a programmatic state is applied and reattached afterwards, so refreshing the checkbox does
 * not report a user change.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.balanceGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.BasePositionView;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.widget.tristate.TriStateCheckBox;
import com.fenvetro.widget.tristate.TriStateState;

public class BalanceGroupView extends BasePositionView {

    public TextView titleView;
    public TriStateCheckBox checkBox;
    public TriStateCheckBox.OnStateChangedListener stateChangedListener;

    public BalanceGroupView(Context context) {
        this(context, null);
    }

    public BalanceGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BalanceGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Until this runs, checkBox and titleView are null.
        setupViews(this);
    }

    private void setupViews(View view) {
        checkBox = view.findViewById(R.id.checkbox);
        titleView = view.findViewById(R.id.title);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.view_balance_group;
    }

    @Override
    public boolean isShowFullLengthDivider() {
        return false;
    }

    public void setOnStateChangedListener(@Nullable TriStateCheckBox.OnStateChangedListener stateChangedListener) {
        // Takes effect only on the next setState call, because the listener is not attached to the
        // checkbox here.
        this.stateChangedListener = stateChangedListener;
    }

    public void setShowCheckBox(boolean show, boolean animate) {
        UiUtils.changeVisibility(checkBox, show, animate);
    }

    public void setState(@NonNull TriStateState state) {
        // Detaching first stops the programmatic change from firing the listener, which in the
        // balance group holder would write the state back into the view model.
        checkBox.setOnStateChangedListener(null);
        checkBox.setState(state);
        checkBox.setOnStateChangedListener(stateChangedListener);
    }

    public void setTitle(@Nullable String title) {
        titleView.setText(title);
    }
}
