/*
 * Drives the custom spread strip: a flowing row of option legs, a trade or select button, an
 * empty-state hint and a dismissable tip. CustomSpreadManager holds the legs, their signed
 * quantities and the selected leg. LegsAdapter feeds those entries to the FlowLayout, and each
 * LegViewHolder binds one entry, switching between a read-only quantity and an inline spinner
 * editor shown through SpreadLegEditorController. Quantity edits are written back to the manager.
 * The trade button turns the legs into a custom spread order template and publishes an editor
 * event, or calls the listener when selecting. The shared focusedView field lets the row in edit
 * mode regain focus on resume, and the lifecycle hooks attach and detach the editor listener
 * around that.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.IntegerSpinnerValue;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.OrderTemplateFactory;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.model.templates.OrderTemplateLeg;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.ui.SpanIconFactory;
import com.fenvetro.tdmobile.widget.FlowLayout;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.Map;
import java.util.Vector;

public class CustomLegsHolder extends GenericViewHolder<Void> {
    public final CustomSpreadManager spreadManager;
    public final SpreadLegEditorController legEditorController;
    public final SpreadOptionsDataProvider optionsDataProvider;
    public final LegsAdapter legsAdapter;
    public final View spreadSection;
    public final View hintView;
    public final View tipView;
    public final TextView tradeButton;
    public final HorizontalScrollView scrollView;
    public final FlowLayout legsContainer;
    /**
     * When true, tradeCustomSpreads calls the listener instead of opening the order editor.
     */
    public final boolean selectMode;
    public final Listener listener;

    /**
     * Edit field of the row that is in edit mode, or null. Only LegViewHolder.setEditing assigns
     * it, and the focus runnable and focus request methods read it.
     */
    public View focusedView;
    public String symbol;
    /**
     * Starts false. It gates the empty-legs hint and mirrors the spread section's visibility once
     * setEnabled is called.
     */
    public boolean enabled;
    public final SpanIconFactory spanIconFactory;

    public CustomLegsHolder(@NonNull View root, View infoView, CustomSpreadManager spreadManager,
                            SpreadLegEditorController legEditorController,
                            SpreadOptionsDataProvider optionsDataProvider,
                            String ticker,
                            boolean selectMode, boolean selectAware, @Nullable Listener listener) {
        super(root.getContext());
        this.selectMode = selectMode;
        this.listener = listener;
        this.symbol = ticker;
        this.legEditorController = legEditorController;
        this.optionsDataProvider = optionsDataProvider;
        tipView = infoView;
        spanIconFactory = new SpanIconFactory(root.getContext());

        // Runs after tipView is assigned because it looks up the cross button inside the tip. This
        // means infoView must not be null.
        setupCrossButton();

        this.spreadManager = spreadManager;
        this.legsAdapter = new LegsAdapter(spreadManager, legEditorController);

        spreadSection = root.findViewById(R.id.custom_spread_section);
        hintView = root.findViewById(R.id.custom_spread_hint);
        tradeButton = root.findViewById(R.id.trade);
        // The trade button and the spread section may be missing from the layout and are
        // null-checked. legsContainer is cast and given the adapter without a check, so it must
        // exist.
        if (tradeButton != null) {
            tradeButton.setOnClickListener(v -> onTradeClicked(selectAware, listener, v));
            // Either flag relabels the button as "select". selectAware changes the click path in
            // onTradeClicked, while selectMode changes it inside tradeCustomSpreads.
            if (selectMode || selectAware) {
                tradeButton.setText(R.string.select_option);
            }
        }

        scrollView = root.findViewById(R.id.custom_spread_scroll);
        legsContainer = (FlowLayout) root.findViewById(R.id.custom_legs_container);
        legsContainer.setAdapter(legsAdapter);

        // Syncs the container, button, hint and tip with legs the manager already holds when the
        // holder is built.
        onLegsChanged(spreadManager.getTotalLegs());
    }

    /**
     * With selectAware set, the click goes straight to the listener with no analytics event.
     * Otherwise the tap is reported before the trade flow runs.
     */
    public final void onTradeClicked(boolean selectAware, Listener listener, View v) {
        if (selectAware) {
            if (listener != null) {
                listener.onSelectClicked();
            }
        } else {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.TRADE_CUSTOM_SPREAD);
            tradeCustomSpreads();
        }
    }

    /**
     * Records in the configuration that the tip was seen, so every later updateTipVisibility call
     * keeps it hidden.
     */
    public final void onCrossClicked(View v) {
        getConfiguration().setOptionsTipWasShown();
        updateTipVisibility();
    }

    public void notifyDataSetChanged() {
        legsAdapter.notifyDataSetChanged();
    }

    public interface Listener {
        void onSelectClicked();
    }

    /**
     * Posted to focusedView on resume. It focuses the editing row's field, then posts a keyboard
     * close so the focus change does not leave the soft keyboard open.
     */
    public final Runnable focusRunnable = new Runnable() {
        @Override
        public void run() {
            if (focusedView != null) {
                focusedView.requestFocus();
                focusedView.post(this::hideKeyboard);
            }
        }

        public final void hideKeyboard() {
            UiUtils.ensureKeyboardClosed(focusedView);
        }

    };

    /**
     * On editor close this drops any pending focus and clears the selection. It then rebinds the
     * rows, and because bind derives edit mode from the selected leg, every row falls back to its
     * read-only view.
     */
    public final SpreadLegEditorController.SpreadLegEditorListener editorListener
            = new SpreadLegEditorController.SpreadLegEditorListener() {
        @Override
        public void onEditorClose() {
            cancelFocusRequest();
            spreadManager.setSelectedLeg(null);
            legsAdapter.notifyDataSetChanged();
        }
    };

    public void tradeCustomSpreads() {
        if (selectMode) {
            if (listener != null) {
                listener.onSelectClicked();
            }
        } else {
            ShowEditorEvent event = getShowCustomSpreadTradeEditorEvent();
            getUiEventBus().publishEvent(event);
        }
    }


    public void clear() {
        spreadManager.removeAll();
        legsAdapter.notifyDataSetChanged();
        updateTipVisibility();
        legEditorController.closeLegEditor(false);
    }

    /**
     * Starts from a stock template for the underlying symbol, then adds one template leg per
     * manager entry, using the entry's symbol and its signed quantity as the multiplier. For
     * example, entries A:+1 and B:-2 produce legs with multipliers 1 and -2, in the manager's
     * iteration order.
     */
    public OrderTemplate createOrderTemplate() {
        OrderTemplate template = OrderTemplateFactory.constructStockTemplate(symbol, false);
        template.setTemplateType("order_template_custom_spread");
        template.setExchange("BEST");
        Vector<OrderTemplateLeg> legs = new Vector<>();
        for (Map.Entry<CustomSpreadManager.CustomSpread, Integer> leg : spreadManager.getLegs()) {
            OrderTemplateLeg templateLeg = new OrderTemplateLeg();
            templateLeg.setSymbol(leg.getKey().getSymbol());
            templateLeg.setMultiplier(leg.getValue());
            legs.addElement(templateLeg);
        }
        template.setTemplateLegs(legs);
        return template;
    }

    public ShowEditorEvent getShowCustomSpreadTradeEditorEvent() {
        OrderTemplate template = createOrderTemplate();
        return ShowEditorEvent.newOrderEvent(template, getContext());
    }

    /**
     * The legs row and the trade button are shown only when at least one leg exists. The hint, the
     * tip and the row contents are refreshed after that.
     */
    public void onLegsChanged(int totalLegs) {
        UiUtils.changeVisibility(legsContainer, totalLegs > 0);
        UiUtils.changeVisibility(tradeButton, totalLegs > 0);
        updateTipVisibility();
        legsAdapter.notifyDataSetChanged();
    }

    /**
     * The hint shows only while the section is enabled and empty. Until the tip is marked as seen,
     * it animates in when legs exist and out when none remain. After it is marked, it is hidden.
     * The visibility checks keep an animation from running when the state is already right.
     */
    public final void updateTipVisibility() {
        final int totalLegs = spreadManager.getTotalLegs();
        UiUtils.changeVisibility(hintView, enabled && totalLegs == 0);
        final boolean isVisible = UiUtils.isVisible(tipView);
        if (!getConfiguration().isOptionsTipWasShown()) {
            if (totalLegs > 0 && !isVisible) {
                UiUtils.showAnimated(tipView);
            } else if (totalLegs == 0 && isVisible) {
                UiUtils.hideAnimated(tipView);
            }
        } else {
            if (isVisible) {
                UiUtils.hideAnimated(tipView);
            }
        }
    }

    @Override
    public void onResume() {
        // With no selected leg the editor is closed. Otherwise the rows are rebound, so the
        // selected row's bind reopens its editor.
        if (spreadManager.getSelectedLeg() == null) {
            legEditorController.closeLegEditor(false);
        } else {
            legsAdapter.notifyDataSetChanged();
        }
        updateTipVisibility();
        legEditorController.setSpreadLegEditorListener(editorListener);
        // Comes after the rebind because setEditing in bind sets the focusedView this request
        // posts to.
        postFocusRequest();
    }

    @Override
    public void onPause() {
        // Pending focus is cancelled and the listener is detached before the editor closes. The
        // selected leg is left in the manager so onResume can restore that row's editor.
        cancelFocusRequest();
        legEditorController.setSpreadLegEditorListener(null);
        legEditorController.closeLegEditor(false);
    }

    @Override
    public void onDestroy() {
        legEditorController.setSpreadLegEditorListener(null);
    }

    /**
     * Back is consumed only while a leg is selected. In that case it clears the selection and
     * closes the editor. Otherwise it returns false so the caller can handle back.
     */
    public boolean onBackPressed() {
        if (spreadManager.getSelectedLeg() != null) {
            spreadManager.setSelectedLeg(null);
            legEditorController.closeLegEditor(true);
            return true;
        }
        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The spread section is toggled only when the layout provides one. Tip visibility is refreshed
     * because the hint depends on the enabled flag.
     */
    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
        if (spreadSection != null) {
            spreadSection.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        }
        updateTipVisibility();
    }

    public final void postFocusRequest() {
        if (focusedView != null) {
            focusedView.post(focusRunnable);
        }
    }

    /**
     * Removes the exact runnable that postFocusRequest posted, so a pending focus cannot fire
     * after pause or editor close. The field also loses its current focus.
     */
    public final void cancelFocusRequest() {
        if (focusedView != null) {
            focusedView.removeCallbacks(focusRunnable);
            focusedView.clearFocus();
        }
    }

    public final void setupCrossButton() {
        tipView.findViewById(R.id.cross).setOnClickListener(this::onCrossClicked);
    }

    /**
     * Switching to another underlying drops every leg and closes the editor, and the same symbol
     * keeps them. The comparison calls equals on the stored symbol, so the ticker given to the
     * constructor must not be null.
     */
    public void updateSymbol(String symbol) {
        if (!this.symbol.equals(symbol)) {
            this.symbol = symbol;
            clear();
        }
    }

    /**
     * One leg row. leg is a manager entry that maps a CustomSpread to its signed quantity, and
     * quantity caches the last value the row saw.
     */
    public class LegViewHolder extends GenericViewHolder {
        public final View itemView;
        public final CustomSpreadManager spreadManager;
        public final SpreadLegEditorController editorController;
        public final TextView titleView;
        public final TextView quantityView;
        public final View crossView;
        public final View downButton;
        public final View upButton;
        public final View editGradient;
        public final View editBackground;
        public final View editContainer;
        public final ColorStateList highlightColor;
        public final int positiveColor;
        public final int negativeColor;

        public EditableSpinnerHolder spinnerHolder;
        public Map.Entry leg;
        public int quantity;

        @SuppressLint("ClickableViewAccessibility")
        public LegViewHolder(View itemView, CustomSpreadManager spreadManager, SpreadLegEditorController editorController) {
            super(itemView.getContext());
            this.spreadManager = spreadManager;
            this.editorController = editorController;
            this.itemView = itemView;

            // The touch listener runs before click handling and only blocks parent interception
            // while this row's editor is visible.
            itemView.setOnClickListener(v -> onRowClick(itemView, editorController, spreadManager, v));
            itemView.setOnTouchListener((v, event) -> disallowInterceptIfVisible(editorController, itemView, v, event));

            titleView = itemView.findViewById(R.id.title);
            quantityView = itemView.findViewById(R.id.quantity);
            crossView = itemView.findViewById(R.id.cross);
            editGradient = itemView.findViewById(R.id.edit_gradient);
            editBackground = itemView.findViewById(R.id.edit_background);
            downButton = itemView.findViewById(R.id.down_spinner_btn);
            editContainer = itemView.findViewById(R.id.edit_container);
            upButton = itemView.findViewById(R.id.up_spinner_btn);

            spinnerHolder = new EditableSpinnerHolder<IntegerSpinnerValue>(itemView);
            EditText spinnerEditView = spinnerHolder.getEditView();
            // The spinner field never opens the soft keyboard on focus and has no long-press menu,
            // so quantity changes come only from the spinner buttons.
            spinnerEditView.setShowSoftInputOnFocus(false);
            spinnerEditView.setLongClickable(false);
            spinnerHolder.setCloseKeyboardOnUnFocus(false);
            spinnerHolder.setOnValueChangeListener((EditableSpinnerHolder.OnValueChangeListener<Integer>) this::onQuantityChanged);
            spinnerHolder.setOnButtonClickListener(buttonListener);

            // Positive quantities use green and others use red. Inverted color settings swap the
            // two.
            final boolean isColorsInverted = UiUtils.isColorsInverted(itemView.getContext());
            positiveColor = ContextCompat.getColor(getContext(), ThemeManager.getRes(getContext(), isColorsInverted ? R.attr.colorRed : R.attr.colorGreen));
            negativeColor = ContextCompat.getColor(getContext(), ThemeManager.getRes(getContext(), isColorsInverted ? R.attr.colorGreen : R.attr.colorRed));
            highlightColor = ContextCompat.getColorStateList(getContext(), ThemeManager.getRes(getContext(), R.attr.optionHighlightColor));

            crossView.setOnClickListener(v -> onCrossClick(spreadManager, v));
        }

        /**
         * Scrolls a partly hidden row into view, opens the editor for it, switches to edit mode
         * and marks its leg as selected. The spinner field then takes focus.
         */
        public final void onRowClick(View itemView, SpreadLegEditorController editorController,
                                CustomSpreadManager spreadManager, View v) {
            if (!UiUtils.isFullyVisible(itemView)) {
                scrollView.requestChildFocus(itemView, itemView);
            }
            updateTipVisibility();
            editorController.showLegEditor(itemView, spinnerHolder, true);
            setEditing(true);
            spreadManager.setSelectedLeg((CustomSpreadManager.CustomSpread) leg.getKey());
            spinnerHolder.getEditView().requestFocus();
        }

        public final void onCrossClick(CustomSpreadManager spreadManager, View v) {
            // Removing the leg here does not refresh the adapter.
            spreadManager.remove((CustomSpreadManager.CustomSpread) leg.getKey());
        }

        // A zero quantity is skipped by flipping the sign of the previous one.
        public final void onQuantityChanged(int quantity) {
            this.quantity = quantity == 0 ? -this.quantity : quantity;
            // Example: the previous quantity is 1 and the user steps to 0, so this.quantity
            // becomes -1. The spinner is reset to -1 because applyQuantity reads the spinner's
            // value, not this field.
            if (quantity == 0) {
                spinnerHolder.setData(new IntegerSpinnerValue(this.quantity, spreadManager.getQtyStep()));
            }
            applyQuantity();
        }

        @Override
        public void setData(Object data) {
            bind((Map.Entry) data);
        }

        @SuppressWarnings("unchecked")
        public void bind(Map.Entry leg) {
            this.leg = leg;
            titleView.setText(((CustomSpreadManager.CustomSpread) leg.getKey()).getTextFormatted(highlightColor.getDefaultColor(), spanIconFactory, getContext()));
            quantity = (Integer) leg.getValue();
            quantityView.setText(FormatHelper.formatQty(quantity));
            quantityView.setTextColor(quantity > 0 ? positiveColor : negativeColor);
            spinnerHolder.setData(new IntegerSpinnerValue(quantity, spreadManager.getQtyStep()));
            // The editor opens only when option data is current, at least one expiration exists
            // and this row's key equals the selected leg. Every other row is bound in read-only
            // mode.
            final boolean hasEditor = optionsDataProvider.isUpToDate() && !optionsDataProvider.getExpirations().isEmpty()
                    && leg.getKey().equals(spreadManager.getSelectedLeg());
            if (hasEditor) {
                if (!UiUtils.isFullyVisible(itemView)) {
                    scrollView.requestChildFocus(itemView, itemView);
                }
                editorController.showLegEditor(itemView, spinnerHolder, false);
            }
            setEditing(hasEditor);
        }

        public void setEditing(boolean isEdit) {
            // A row clears the focus target only when it holds it, so only a row in edit mode can be
            // focused by the focus runnable.
            if (focusedView == spinnerHolder.getEditView()) {
                focusedView = null;
            }

            // The read-only quantity and remove cross swap places with the spinner controls and
            // their background.
            UiUtils.changeVisibility(quantityView, !isEdit, false);
            UiUtils.changeVisibility(crossView, !isEdit, false);
            UiUtils.changeVisibility(editGradient, isEdit);
            UiUtils.changeVisibility(editBackground, isEdit);
            UiUtils.changeVisibility(downButton, isEdit);
            UiUtils.changeVisibility(editContainer, isEdit);
            UiUtils.changeVisibility(upButton, isEdit);

            // The last row put into edit mode becomes the focus target. A row that leaves edit
            // mode releases the target only when it held it.
            if (isEdit) {
                focusedView = spinnerHolder.getEditView();
            }

            // While editing, the spinner keeps parent views from intercepting its touches.
            spinnerHolder.setDisallowInterceptTouches(isEdit);
        }

        /**
         * Sends the spinner's raw integer value to the manager for this row's leg.
         */
        public final void applyQuantity() {
            int quantity = (Integer) spinnerHolder.getValue().rawValue();
            spreadManager.updateQuantity((CustomSpreadManager.CustomSpread) leg.getKey(), quantity);
        }

        /**
         * The buttons only report analytics with the spinner's current value. The quantity change
         * itself arrives through onQuantityChanged.
         */
        public final EditableSpinnerHolder.OnButtonClickListener buttonListener = new EditableSpinnerHolder.OnButtonClickListener() {
            @Override
            public void onDownButtonClick() {
                DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.QUANTITY_DECREASED_FOR_OPTION, spinnerHolder.getValue());
            }

            @Override
            public void onUpButtonClick() {
                DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.QUANTITY_INCREASED_FOR_OPTION, spinnerHolder.getValue());
            }
        };

        /**
         * Returns false so the touch still reaches the row's click handling. While the editor is
         * shown on this row, the scroll parents are asked not to intercept the gesture.
         */
        public static boolean disallowInterceptIfVisible(SpreadLegEditorController editorController, View itemView, View v, MotionEvent event) {
            if (editorController.isSpreadLegEditorVisible(itemView)) {
                ((ViewGroup) itemView).requestDisallowInterceptTouchEvent(true);
            }
            return false;
        }

    }

    /**
     * Presents the manager's legs by position, with getTotalLegs as the count.
     */
    public final class LegsAdapter extends BaseAdapter {
        public final CustomSpreadManager manager;
        public final SpreadLegEditorController controller;

        public LegsAdapter(CustomSpreadManager manager, SpreadLegEditorController controller) {
            this.manager = manager;
            this.controller = controller;
        }

        @Override
        public Map.Entry getItem(int position) {
            return (Map.Entry) manager.getLegs().get(position);
        }

        @Override
        public int getCount() {
            return manager.getTotalLegs();
        }

        /**
         * The id is the hash of the leg's plain text, so legs with equal text share an id.
         */
        @Override
        public long getItemId(int position) {
            return ((CustomSpreadManager.CustomSpread) getItem(position).getKey()).getText().hashCode();
        }

        /**
         * Inflates a row and tags it with a new holder only when no view is recycled. Every call
         * then rebinds the holder to the entry at the position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.custom_leg_item, parent, false);
                view.setTag(new LegViewHolder(view, manager, controller));
            }

            LegViewHolder holder = (LegViewHolder) view.getTag();
            holder.bind(getItem(position));
            return view;
        }
    }

}
