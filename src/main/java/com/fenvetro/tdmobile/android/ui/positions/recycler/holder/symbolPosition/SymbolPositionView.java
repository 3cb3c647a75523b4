/*
 * Row view for a symbol that groups several positions, adding an expand/collapse arrow and a
 * checkbox to the simple position view. The holder drives it: the arrow's rotation and tag mirror
 * the tree node's expanded state, and the order lookup covers all orders on the instrument's root
 * symbol for the account.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.symbolPosition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.SimplePositionView;
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.PositionItemTO;

import java.util.List;

public class SymbolPositionView extends SimplePositionView {

    public View expandCollapseArrow;
    public ImageView arrow;
    public CheckBox checkBox;

    public SymbolPositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so the lookups search the children present once the base constructor
        // returns; an id missing from the layout leaves its field null.
        setupViews(this);
    }

    public SymbolPositionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SymbolPositionView(Context context) {
        this(context, null);
    }

    @Override
    public boolean isShowFullLengthDivider() {
        return true;
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.view_symbol_position;
    }

    @Override
    public List<OrderEventTO> getMsoOrders(PositionItemTO item) {
        // Keyed by root symbol rather than by full symbol, so instruments that share a root share
        // one order list for the account.
        return OrderUtils.getMsoEventsForUnderlying(item.getInstrument().getRootSymbol(),
                item.getAccountCode());
    }

    public void setOnIndicatorClickListener(OnClickListener listener) {
        expandCollapseArrow.setOnClickListener(listener);
    }

    private void setupViews(View view) {
        expandCollapseArrow = view.findViewById(R.id.expand_collapse_arrow);
        arrow = view.findViewById(R.id.arrow);
        checkBox = view.findViewById(R.id.checkbox);
    }

    public void setShowCheckBox(boolean showCombinedIndicator, boolean isNodeExpanded) {
        UiUtils.changeVisibility(checkBox, showCombinedIndicator, isNodeExpanded);
    }

    public void showCombinedIndicator(boolean isShow, boolean isNodeExpanded) {
        if (isShow) {
            // When expanded, the arrow is turned 90 degrees and the state is stored as a tag under
            // R.id.expanded_state. When isShow is false, both keep their previous values.
            arrow.setRotation(isNodeExpanded ? 90f : 0f);
            arrow.setTag(R.id.expanded_state, isNodeExpanded);
        }
        UiUtils.changeVisibility(expandCollapseArrow, isShow, true);
    }

}
