/*
 * Groups a time-condition view and a market-condition container for one kind of order condition,
 * either submit or cancel. The constructor inflates the layout, gives both children the subsection
 * type and attaches listener objects that forward every child event to a shared
 * ConditionSectionView.Controller. setData reads the order's condition model, chooses the cancel
 * or trigger time according to the type, flags the time when it is invalid, and hands the whole
 * model provider on to the market container. setController has to be called before any child event
 * fires, because both handlers call the controller without a null check.
 */
package com.fenvetro.tdmobile.ordereditor.conditions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.model.conditions.ConditionMethod;
import com.fenvetro.tdmobile.model.conditions.ConditionOperator;
import com.fenvetro.tdmobile.model.conditions.OrderConditionEditingModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;

public class ConditionSubSectionView extends LinearLayout {

    public enum ConditionSubsectionType {
        SUBMIT, CANCEL;
        /**
         * Builds and returns a new two-element array on every call, SUBMIT first and then CANCEL.
         */
        public static ConditionSubsectionType[] getAll() {
            return new ConditionSubsectionType[] {SUBMIT, CANCEL};
        }
    }

    @NonNull
    protected final TimeConditionView timeConditionView;

    @NonNull
    protected final MarketConditionContainerView marketConditionContainerView;

    @NonNull
    protected final ConditionSubsectionType type;

    @NonNull
    protected final TimeConditionView.ChangeListener timeConditionChangeHandler = new TimeConditionView.ChangeListener() {
        @Override
        public void onChange(boolean expanded) {
            controller.onTimeSectionStateChange(expanded);
        }

        @Override
        public void onDatePickerRequested(@NonNull TimeConditionView timeConditionView) {
            controller.onDatePickerRequested(timeConditionView);
        }

        @Override
        public void onTimePickerRequested(@NonNull TimeConditionView timeConditionView) {
            controller.onTimePickerRequested(timeConditionView);
        }
    };

    @NonNull
    protected final MarketConditionContainerView.ChangeListener marketConditionChangeHandler = new MarketConditionContainerView.ChangeListener() {
        @Override
        public void onAddMarketConditionCard() {
            controller.onAddMarketConditionCard();
        }

        @Override
        public void onRemoveMarketConditionCard() {
            controller.onRemoveMarketConditionCard();
        }

        @Override
        public void onRequestSymbolChange(int id) {
            controller.onRequestSymbolChange(id);
        }

        @Override
        public void onContainerStateChange(@NonNull MarketConditionContainerView container, boolean expanded) {
            controller.onMarketSectionStateChange(expanded);
        }

        @Override
        public void onContainerDataChange(@NonNull MarketConditionContainerView container) {
            controller.onChange(container);
        }

        @Override
        public void onMethodChanged(@NonNull ConditionMethod method) {
            controller.onMethodChanged(method);
        }

        @Override
        public void onTriggerChanged(@NonNull ConditionOperator operator) {
            controller.onTriggerChanged(operator);
        }

        @Override
        public void initializeSpinnerHandlers(@NonNull EditableSpinnerHolder<?> holder) {
            controller.initializeSpinnerHandlers(holder);
        }
    };

    /**
     * Controller interface, which contains necessary methods to interact with UI.
     */
    protected ConditionSectionView.Controller controller;

    public ConditionSubSectionView(Context context) {
        this(context, null);
    }

    public ConditionSubSectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConditionSubSectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The type field is final, so it is assigned on both branches before the children are
     * initialized with it.
     */
    public ConditionSubSectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (attrs != null) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MainConditionSubSectionView);
            // An attribute value of 0 gives SUBMIT and any other value gives CANCEL; for example,
            // 1 gives CANCEL, and an XML view that leaves the attribute out falls back to 0 and so
            // gets SUBMIT.
            final int val = typedArray.getInt(R.styleable.MainConditionSubSectionView_type, 0);
            this.type = val == 0 ? ConditionSubsectionType.SUBMIT : ConditionSubsectionType.CANCEL;
            // Android requires a TypedArray from obtainStyledAttributes to be recycled once its
            // values are read.
            typedArray.recycle();
        } else {
            // A view created in code with no attributes defaults to CANCEL, unlike an XML view
            // that merely omits the type, which gets SUBMIT.
            this.type = ConditionSubsectionType.CANCEL;
        }

        // Both lookups below depend on this layout providing the time_conditions and
        // market_conditions_container ids; each child receives its type before its listener is
        // attached.
        inflate(getContext(), R.layout.order_editor_conditions_main_sub_section, this);
        this.timeConditionView = findViewById(R.id.time_conditions);
        timeConditionView.init(type);
        timeConditionView.setChangeListener(timeConditionChangeHandler);

        this.marketConditionContainerView = findViewById(R.id.market_conditions_container);
        marketConditionContainerView.init(type);
        marketConditionContainerView.setChangeListener(marketConditionChangeHandler);
    }

    public void clear() {
        timeConditionView.clear();
        marketConditionContainerView.clear();
    }

    @NonNull
    public OrderConditionEditingModel getOrderConditionEditingModel(@NonNull OrderEntryModel order) {
        return order.getConditionModel();
    }

    @NonNull
    public TimeConditionView getTimeConditionView() {
        return timeConditionView;
    }

    public long getTimeInMillis(@NonNull OrderConditionEditingModel orderConditionEditingModel) {
        // A CANCEL subsection reads the cancel time and a SUBMIT subsection reads the trigger
        // time, both as epoch milliseconds.
        return type == ConditionSubsectionType.CANCEL ? orderConditionEditingModel.getCancelTime() :
                orderConditionEditingModel.getTriggerTime();
    }

    public boolean isClosed() {
        // The subsection counts as closed only when both children report closed.
        return marketConditionContainerView.isClosed() && timeConditionView.isClosed();
    }

    public boolean isInputValid() {
        // The && short-circuits, so the market container is not checked once the time view reports
        // invalid input.
        return timeConditionView.isInputValid() && marketConditionContainerView.isInputValid();
    }

    public boolean isTimeValid(@NonNull OrderConditionEditingModel orderConditionEditingModel) {
        return type == ConditionSubsectionType.CANCEL ? orderConditionEditingModel.isCancelTimeValid() : orderConditionEditingModel.isTriggerTimeValid();
    }

    public void setCardSymbol(@NonNull String symbol, int id) {
        marketConditionContainerView.setCardSymbol(symbol, id);
    }

    public void setController(final ConditionSectionView.Controller controller) {
        this.controller = controller;
    }

    public void setData(@NonNull OrderEntryModelProvider model) {
        OrderConditionEditingModel orderConditionEditingModel = getOrderConditionEditingModel(model.getOrder());
        // The second argument is an error flag: for a SUBMIT subsection whose trigger time is
        // invalid, this passes the trigger time together with true.
        timeConditionView.setData(getTimeInMillis(orderConditionEditingModel), !isTimeValid(orderConditionEditingModel));
        marketConditionContainerView.setData(model);
    }
}
