/*
 * Shows and edits the market conditions of one subsection, submit or cancel, as up to three
 * MarketConditionCardView children inside a closable container. init must set subsectionType
 * before setData, because the labels, the card ids and the condition list that is read all depend
 * on it. setData takes the conditions from the order's OrderConditionEditingModel and matches the
 * cards to them by position. Card events go through cardController and the add button goes through
 * addConditionClickListener. Both change the model and then report to the ChangeListener, which
 * must be set before any event fires because none of these callbacks check it for null.
 */
package com.fenvetro.tdmobile.ordereditor.conditions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.conditions.ConditionEntity;
import com.fenvetro.tdmobile.model.conditions.ConditionMethod;
import com.fenvetro.tdmobile.model.conditions.ConditionOperator;
import com.fenvetro.tdmobile.model.conditions.OrderConditionEditingModel;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;
import com.fenvetro.tdmobile.ordereditor.conditions.ConditionSubSectionView.ConditionSubsectionType;

import java.util.List;

import static com.fenvetro.tdmobile.ordereditor.conditions.ConditionSubSectionView.ConditionSubsectionType.CANCEL;
import static com.fenvetro.tdmobile.ordereditor.conditions.ConditionSubSectionView.ConditionSubsectionType.SUBMIT;

/**
 * Container view which contains fields to edit either Submit or Cancel conditions' - price, symbol, and trigger.
 * From 0 to 3 instances of {@link MarketConditionCardView} can be placed in this container.
 */
public class MarketConditionContainerView extends LinearLayout {

    /**
     * Receives every container and card event; the callbacks below call it without a null check.
     */
    public ChangeListener         changeListener;
    /**
     * Any value other than CANCEL, including null, makes the text and list helpers use the submit
     * side.
     */
    public ConditionSubsectionType subsectionType;
    /**
     * Container which wraps small cards {@link MarketConditionCardView} and header
     */
    public final ClosableContainerView marketContainer;
    /**
     * Small cards container
     */
    public final ViewGroup             cardsContainer;
    /**
     * Add card button which is shown only while fewer than 3 conditions exist
     */
    public final View                  addConditionButton;

    /**
     * Registered on marketContainer by init, so open and close events reach the listener only
     * after init.
     */
    public final ClosableContainerView.ChangeListener containerListener = new ClosableContainerView.ChangeListener() {
        @Override
        public void onStateChange(boolean isOpen) {
            changeListener.onContainerStateChange(MarketConditionContainerView.this, isOpen);
        }
    };

    /**
     * Shared by every card made in createCardView; each card reports itself as sender, and the
     * container converts it to a child position or removes it.
     */
    public final MarketConditionCardView.Controller cardController = new MarketConditionCardView.Controller() {
        @Override
        public void onRequestUpdate() {
            changeListener.onContainerDataChange(MarketConditionContainerView.this);
        }

        @Override
        public void onRequestSymbolChange(MarketConditionCardView sender) {
            // The index is the card's current child position; it is -1 if the sender is no longer
            // a child, and -1 is forwarded unchanged.
            int index = findCardIndex(sender);
            changeListener.onRequestSymbolChange(index);
        }

        @Override
        public void onMethodChanged(ConditionMethod method) {
            changeListener.onMethodChanged(method);
        }

        @Override
        public void onTriggerChanged(ConditionOperator operator) {
            changeListener.onTriggerChanged(operator);
        }

        @Override
        public void onDelete(ConditionEntity conditionEntity, MarketConditionCardView sender) {
            // The view is removed before the model entity, then removal and a data change are
            // reported, in that order.
            cardsContainer.removeView(sender);
            conditionModel.removeCondition(conditionEntity);
            changeListener.onRemoveMarketConditionCard();
            onRequestUpdate();
        }

        @Override
        public void initializeSpinnerHandlers(EditableSpinnerHolder holder) {
            changeListener.initializeSpinnerHandlers(holder);
        }
    };
    public final View.OnClickListener addConditionClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The boolean tells the model whether to add to the submit list; a null result is
            // treated as the model refusing another condition, so the button is hidden.
            ConditionEntity newCondition = conditionModel.addCondition(conditionModel.newCondition(), subsectionType == SUBMIT);
            if (newCondition == null) {
                updateAddButtonVisibility(false);
            } else {
                List<ConditionEntity> conditions = getConditionEntities(conditionModel);
                // The list already contains the new entry, so the button stays only while fewer
                // than three exist: going from 1 to 2 keeps it, going from 2 to 3 hides it.
                updateAddButtonVisibility(conditions.size() < 3);
                // size - 1 is the new card's position, so a third condition gets index 2 and the
                // _3 id for this subsection.
                MarketConditionCardView card = createCardView(newCondition, getThresholdCardId(subsectionType, conditions.size() - 1));
                cardsContainer.addView(card);
                orderEntryModelProvider.getModel().requestUpdate();
            }
            // Called in both branches, including when the model added nothing.
            changeListener.onAddMarketConditionCard();
        }
    };
    /**
     * Assigned in setData; the add and delete handlers use it, so setData must run before the user
     * can click them.
     */
    public OrderConditionEditingModel conditionModel;
    public OrderEntryModelProvider orderEntryModelProvider;

    public MarketConditionContainerView(Context context) { this(context, null); }

    public MarketConditionContainerView(Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public MarketConditionContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) { this(context, attrs, defStyleAttr, 0); }

    public MarketConditionContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(getContext(), R.layout.order_editor_condition_market_container, this);
        setOrientation(VERTICAL);
        marketContainer = findViewById(R.id.market_condition_container);
        cardsContainer = findViewById(R.id.cards_container);
        addConditionButton = findViewById(R.id.add_condition_button);
        addConditionButton.setOnClickListener(addConditionClickListener);
    }

    @StringRes
    public int getSwitchTextId() {
        return subsectionType == CANCEL
               ? R.string.cancel_condition_market_switch_label
               : R.string.submit_condition_market_switch_label;
    }

    @StringRes
    private int getSubTitleTextId() {
        return subsectionType == CANCEL
               ? R.string.cancel_condition_market_subtitle
               : R.string.submit_condition_market_subtitle;
    }

    /**
     * Returns a fixed resource id for positions 0 to 2 of each subsection, for example CANCEL with
     * 1 gives co_card_threshold_cancel_2. Any other position gets a fresh generated id, such as
     * SUBMIT with 5. A new id is generated on every call, even when it is then overwritten.
     */
    public static int getThresholdCardId(ConditionSubsectionType subsectionType, int index) {
        int id = View.generateViewId();
        switch (subsectionType) {
            case CANCEL:
                switch (index) {
                    case 0:
                        id = R.id.co_card_threshold_cancel_1;
                        break;
                    case 1:
                        id = R.id.co_card_threshold_cancel_2;
                        break;
                    case 2:
                        id = R.id.co_card_threshold_cancel_3;
                        break;
                }
                break;
            case SUBMIT:
                switch (index) {
                    case 0:
                        id = R.id.co_card_threshold_submit_1;
                        break;
                    case 1:
                        id = R.id.co_card_threshold_submit_2;
                        break;
                    case 2:
                        id = R.id.co_card_threshold_submit_3;
                        break;
                }
                break;
        }
        return id;
    }

    /**
     * Removes only the card views and closes the container; the conditions in the model are left
     * as they are.
     */
    public void clear() {
        cardsContainer.removeAllViews();
        marketContainer.setContainerState(false);
    }

    public boolean isClosed() {
        return marketContainer.isClosed();
    }

    /**
     * Every child is cast to MarketConditionCardView, so the cards container must hold only cards;
     * with no cards this returns true.
     */
    public boolean isInputValid() {
        for (int i = 0; i < cardsContainer.getChildCount(); i++) {
            MarketConditionCardView child = (MarketConditionCardView) cardsContainer.getChildAt(i);
            if (!child.isInputValid()) {
                return false;
            }
        }
        return true;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Matches the cards to the model by position. With 3 cards and 1 condition, the first two
     * cards are removed and the remaining one is rebound to condition 0. With 1 card and 3
     * conditions, card 0 is rebound and cards for positions 1 and 2 are created. Rebound cards
     * keep their ids, and the container is opened when any card exists but is never closed here.
     */
    public void setData(OrderEntryModelProvider orderEntryModelProvider) {
        this.orderEntryModelProvider = orderEntryModelProvider;
        conditionModel = orderEntryModelProvider.getOrder().getConditionModel();
        List<ConditionEntity> conditions = getConditionEntities(conditionModel);
        // Trimming is done from the front, so the cards that remain are the ones that were last.
        while (cardsContainer.getChildCount() > conditions.size()) {
            cardsContainer.removeViewAt(0);
        }
        int i;
        for (i = 0; i < cardsContainer.getChildCount(); i++) {
            MarketConditionCardView cardView = (MarketConditionCardView) cardsContainer.getChildAt(i);
            cardView.setData(conditions.get(i));
        }
        for (; i < conditions.size(); i++) {
            MarketConditionCardView card = createCardView(conditions.get(i), getThresholdCardId(subsectionType, i));
            cardsContainer.addView(card);
        }
        updateAddButtonVisibility(conditions.size() < 3);
        if (cardsContainer.getChildCount() > 0) {
            marketContainer.setContainerState(true);
        }
    }

    /**
     * Returns whichever list of the model this subsection edits, chosen by subsectionType at call
     * time.
     */
    public List<ConditionEntity> getConditionEntities(OrderConditionEditingModel conditionModel) {
        return subsectionType == CANCEL ? conditionModel.getCancelConditions() : conditionModel.getSubmitConditions();
    }

    /**
     * Must be called once, before setData, so that card ids, labels, the container id and the list
     * choice use the right subsection.
     */
    public void init(ConditionSubsectionType subsectionType) {
        this.subsectionType = subsectionType;
        marketContainer.setChangeListener(containerListener);
        marketContainer.setSwitchLabel(getSwitchTextId());
        TextView marketSubTitleText = findViewById(R.id.market_subtitle);
        marketSubTitleText.setText(getSubTitleTextId());
        marketContainer.setId(subsectionType == CANCEL ? R.id.cancel_market_coditions : R.id.submit_market_coditions);
    }

    /**
     * Callers pass the id from getThresholdCardId here; the controller is attached so the new card
     * reports to this container.
     */
    public final MarketConditionCardView createCardView(ConditionEntity condition, int index) {
        MarketConditionCardView card = new MarketConditionCardView(getContext(), index);
        card.setData(condition);
        card.setController(cardController);
        return card;
    }

    /**
     * Compares with equals against each child in order; returns -1 when the sender is not found.
     */
    public final int findCardIndex(MarketConditionCardView sender) {
        for (int i = 0; i < cardsContainer.getChildCount(); i++) {
            if (((MarketConditionCardView) cardsContainer.getChildAt(i)).equals(sender)) {
                return i;
            }
        }
        return -1;
    }

    public final void updateAddButtonVisibility(boolean visible) {
        UiUtils.changeVisibility(addConditionButton, visible, !visible);
    }

    /**
     * position is a child index as given by onRequestSymbolChange; it must still refer to a card,
     * because a removed card shifts the positions of the cards after it.
     */
    public void setCardSymbol(@NonNull String symbol, int position) {
        ((MarketConditionCardView) cardsContainer.getChildAt(position)).setSymbolAndUpdateModel(symbol);
    }

    /**
     * Implemented by the owner to react to card, container and editor events; each method is
     * called from the handlers above.
     */
    public interface ChangeListener {

        void onContainerStateChange(MarketConditionContainerView container, boolean isOpen);

        void onContainerDataChange(MarketConditionContainerView container);

        void onRemoveMarketConditionCard();

        void onAddMarketConditionCard();

        void onTriggerChanged(ConditionOperator operator);

        void onMethodChanged(ConditionMethod method);

        void onRequestSymbolChange(int index);

        void initializeSpinnerHandlers(EditableSpinnerHolder<?> holder);
    }
}
