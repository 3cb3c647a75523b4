/*
 * Footer bar that inflates a layout with a close icon, a roll button, a close button and a top
 * padding view, then adds that layout as its single child. All three controls send clicks to this
 * view, which passes the clicked view to one optional listener, so the listener tells the actions
 * apart by view id. performClickOnView lets callers trigger the same actions by id. The buttons
 * are hidden with INVISIBLE, which keeps their space, while the padding uses GONE.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.fenvetro.tdmobile.android.R;

/**
 * The footer bar for button-style actions on positions.
 */
public class PositionsActionFooterView extends LinearLayout implements View.OnClickListener {

    /**
     * May be null, and clicks are dropped silently until one is set.
     */
    public ActionFooterClickListener actionFooterClickListener;

    public ImageView closeActionView;
    public AppCompatButton rollButton;
    public AppCompatButton closeButton;
    public View topPadding;

    public PositionsActionFooterView(Context context) {
        this(context, null);
    }

    public PositionsActionFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PositionsActionFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor ends here, so the views are bound before any setter can use them.
        initView();
    }

    public final void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The layout is inflated without attaching it, then added explicitly, so it becomes this
        // view's only child.
        addView(layoutInflater.inflate(R.layout.positions_action_footer_buttons, this, false));

        // find the views and set listeners on them
        bindViews();
    }

    /**
     * The inflated layout must contain all four ids. A missing one leaves its field null and fails
     * at setOnClickListener or at a later setter.
     */
    public final void bindViews() {
        closeActionView = findViewById(R.id.close_action_footer);
        rollButton = findViewById(R.id.roll_position_action_footer);
        closeButton = findViewById(R.id.close_position_action_footer);
        topPadding = findViewById(R.id.top_padding);

        closeActionView.setOnClickListener(this);
        rollButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (null != actionFooterClickListener) {
            actionFooterClickListener.onActionFooterItemClicked(view);
        }
    }

    /**
     * Returns true only for the three known ids. performClick triggers onClick, and so the
     * listener, exactly as a tap would.
     */
    public boolean performClickOnView(int viewId) {
        if (viewId == R.id.close_action_footer) {
            closeActionView.performClick();
            return true;
        } else if (viewId == R.id.roll_position_action_footer) {
            rollButton.performClick();
            return true;
        } else if (viewId == R.id.close_position_action_footer) {
            closeButton.performClick();
            return true;
        }
        return false;
    }

    public void setActionFooterClickListener(ActionFooterClickListener _actionFooterClickListener) {
        actionFooterClickListener = _actionFooterClickListener;
    }

    public void setTopPaddingVisible(boolean visible) {
        topPadding.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVisibilityOnClose(boolean visible) {
        // INVISIBLE keeps the button's space in the layout, while setTopPaddingVisible removes the
        // padding entirely with GONE.
        closeButton.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setVisibilityOnRoll(boolean visible) {
        rollButton.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * The callback has an empty default body, so a listener implementation need not handle clicks
     * at all.
     */
    public interface ActionFooterClickListener {
        default void onActionFooterItemClicked(View view) {
        }
    }
}
