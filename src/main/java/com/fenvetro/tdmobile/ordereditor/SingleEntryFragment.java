/*
 * An Android fragment that runs the editor screen for one order entry (or one alert entry) and
 * keeps its views in step with a single OrderEntryModel. onCreate injects dependencies and builds
 * the actions helper. onCreateView reloads the order through an OrderEntryModelProvider and builds
 * the holders for the layout, parameters, error banner, quote summary, buttons and legs. While the
 * fragment is resumed it listens to the model, sends each change to those holders, and subscribes
 * quote details for the order's underlying symbol. Returns from other activities are handled as
 * well: a picked spread template is kept until the next resume, and a symbol change is applied to
 * the provider straight away.
 */
package com.fenvetro.tdmobile.ordereditor;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleObserver;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.quotes.details.spreads.OrderTemplateMarshaller;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteSummaryBriefHolder;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.EditQuoteColumnsEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.FixedGravityScrollView;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModelListener;
import com.fenvetro.tdmobile.model.ordereditor.OrderErrorMessage;
import com.fenvetro.tdmobile.model.ordereditor.OrderErrorMessageTypeEnum;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.ordereditor.advanced.AdvancedOrderEditorUtils;
import com.fenvetro.tdmobile.ordereditor.buttons.EntryActionsHelper;
import com.fenvetro.tdmobile.ordereditor.buttons.EntryButtonsHolder;
import com.fenvetro.tdmobile.ordereditor.error.OrderErrorDecoratorProvider;
import com.fenvetro.tdmobile.ordereditor.events.ShowLegEditorEvent;
import com.fenvetro.tdmobile.ordereditor.layout.EditorLayoutHolder;
import com.fenvetro.tdmobile.ordereditor.legs.LegsListHolder;
import com.fenvetro.tdmobile.ordereditor.legs.ShowLegsEditorEvent;
import com.fenvetro.tdmobile.ordereditor.params.EditorParamsHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorValidator;
import com.fenvetro.tdmobile.ordereditor.params.NavigationMarshaller;
import com.fenvetro.tdmobile.ordereditor.params.Validator;
import com.fenvetro.tdmobile.quotes.QuoteDetailsDataProvider;
import com.fenvetro.tdmobile.tablet.quickquote.ChangeSymbolMarshaller;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;
import com.fenvetro.tdmobile.ui.ShowCustomActivityEvent;
import com.fenvetro.tdmobile.widget.EditableSpinnerMaskView;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import javax.inject.Inject;

/**
 * Subclasses supply createParamsHolder and may override isAdvancedEntry and isAlertEditor. Most
 * lifecycle steps first check getOrderProvider().isInvalid(), because an invalid order leaves most
 * holders unbuilt.
 */
public abstract class SingleEntryFragment extends EntryFragment<EditorValidator> implements OrderEntryModelListener, OrderEntryModelProvider.OrderReplacedListener {

    protected EditorParamsHolder paramsHolder;
    protected QuoteSummaryBriefHolder quoteSummaryBriefHolder;
    public EntryButtonsHolder buttonsHolder;
    public EntryActionsHelper actionsHelper;
    public OrderErrorViewHolder errorHolder;
    /**
     * Set by onActivityResult when a spread template comes back. onResumeUpdateState applies it to
     * the order and then clears it, so each template is applied once.
     */
    public OrderTemplate pendingTemplate;
    public EditableSpinnerMaskView keyboardMaskView;
    public LegsListHolder legsHolder;
    /**
     * False after onCreateView and after onOrderReplaced. refreshOrder sets it to true through
     * onAfterFirstUpdate, so one-time view setup and the quote subscription run once per loaded
     * order.
     */
    public boolean firstUpdateDone;
    public EditorLayoutHolder layoutHolder;
    /**
     * Set by the members injector in onCreate; decorateError needs it.
     */
    @Inject
    public OrderErrorDecoratorProvider orderErrorDecoratorProvider;
    /**
     * Created in onCreateView and null before that, so onResume, onPause and onOrderReplaced check
     * it.
     */
    public QuoteDetailsDataProvider quoteDetailsProvider;

    /**
     * Passed into SingleEntryContext by createEntryContext; subclasses override it for advanced
     * entry.
     */
    public boolean isAdvancedEntry() {
        return false;
    }

    /**
     * When true, the quote summary is not built, and the flag goes to the order provider and to
     * the leg editor events.
     */
    public boolean isAlertEditor() {
        return false;
    }

    @Override
    public EditorValidator createValidator() {
        return new EditorValidator();
    }

    @Override
    public SingleEntryContext getEntryContext() {
        // The cast relies on the context being the SingleEntryContext built by createEntryContext.
        return (SingleEntryContext) super.getEntryContext();
    }

    @Override
    public EntryContext createEntryContext() {
        // The provider is built from navigation data read from the fragment arguments together
        // with the alert flag. It is then paired with this fragment's validator and the advanced
        // flag.
        return new SingleEntryContext(new OrderEntryModelProvider(NavigationMarshaller.read(getArguments()), isAlertEditor()), getValidator(), isAdvancedEntry());
    }

    public EntryButtonsHolder<SingleEntryContext> getButtonsHolder() {
        return this.buttonsHolder;
    }

    @Override
    public int getScreenContentId() {
        return R.id.data_content;
    }

    public OrderEntryModelProvider getOrderProvider() {
        // Each call goes through the provider, so after a reload or a replacement callers get the
        // current model rather than a cached one.
        return getEntryContext().getOrderProvider();
    }

    public OrderEntryModel getOrder() {
        return getOrderProvider().getOrder();
    }

    public EditableSpinnerMaskView getKeyboardMaskView() {
        return this.keyboardMaskView;
    }

    public LegsListHolder getLegsHolder() {
        return this.legsHolder;
    }

    /**
     * A customize-columns click inside the legs list is routed to onCustomizeColumnsClick.
     */
    public LegsListHolder createLegsHolder(View mainView) {
        return new LegsListHolder(mainView, getOrderProvider(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleEntryFragment.this.onCustomizeColumnsClick(v);
            }
        });
    }

    /**
     * Called from onCreateView after errorHolder exists. The editor_params view is passed as the
     * content handle.
     */
    public abstract EditorParamsHolder createParamsHolder(SingleEntryFragment fragment, View rootView, View contentHandleView, EditorValidator validator);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected members are in place before the base
        // class's onCreate runs.
        DI.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Built here rather than in onCreateView, so it outlives view recreation. The cast below
        // requires the helper to implement LifecycleObserver.
        this.actionsHelper = new SingleEntryActionsHelper(requireActivity(), getEntryContext(), getEntrySubmitHelper());
        getLifecycle().addObserver((LifecycleObserver) this.actionsHelper);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views that may hold keyboard focus are going away, so the keyboard is closed.
        UiUtils.ensureKeyboardClosed(getActivity());
        this.quoteSummaryBriefHolder = null;
        if (this.legsHolder != null) {
            this.legsHolder = null;
        }
        if (this.buttonsHolder != null) {
            this.buttonsHolder.destroyButtons();
            this.buttonsHolder = null;
        }
        this.keyboardMaskView = null;
        // This is always set at this point, because onCreateView assigns it before any early
        // return.
        this.layoutHolder.onDestroyView();
        this.layoutHolder = null;
    }

    /**
     * Adapter callback; only the position is used.
     */
    public final void onLegItemClick(int itemPos, Object item, View view) {
        onLegClick(itemPos);
    }

    public void onLegClick(int itemPos) {
        // The tap is reported before the editability check, so taps on legs that cannot be edited
        // are still counted.
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.OPTION_LEG_SETUP);
        if (OrderEditorUtils.isLegEditable(getOrder(), itemPos)) {
            // The event carries the entry index, the alert flag and the leg position, so the leg
            // editor can find this exact leg.
            getUiEventBus().publishEvent(ShowLegEditorEvent.newEvent(getOrderProvider().getEntryIndex(), isAlertEditor(), itemPos));
        }
    }

    /**
     * Static accessors that let the anonymous listeners and OrderErrorViewHolder reach
     * private-looking state through the fragment instance.
     */
    public static LegsListHolder legsHolderOf(SingleEntryFragment self) {
        return self.legsHolder;
    }

    public static OrderErrorViewHolder errorHolderOf(SingleEntryFragment self) {
        return self.errorHolder;
    }

    public static QuoteDetailsDataProvider quoteDetailsProviderOf(SingleEntryFragment self) {
        return self.quoteDetailsProvider;
    }

    public static CharSequence decorateErrorMessage(SingleEntryFragment fragment, OrderErrorMessage message) {
        return fragment.decorateError(message);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The listener is registered and the order reloaded before any views are built, so the
        // isInvalid check below sees the current order.
        getOrderProvider().setReplacedListener(this);
        getOrderProvider().reloadOrder();
        // Reset so that the first refresh after view creation repeats the one-time setup.
        this.firstUpdateDone = false;
        this.layoutHolder = SingleEntryHoldersFactory.createLayoutHolder(getEntryContext());
        View mainView = this.layoutHolder.onCreateView(inflater, container);
        // An invalid order leaves the screen. The inflated view must still be returned, and the
        // remaining holders stay null.
        if (getOrderProvider().isInvalid()) {
            closeAbnormally();
            return mainView;
        }
        getActivity().getWindow().setSoftInputMode(3);
        // The mask overlay is optional. When present, its visibility toggles the action buttons,
        // and it gets the numpad if the layout has one.
        this.keyboardMaskView = (EditableSpinnerMaskView) mainView.findViewById(R.id.mask_overlay);
        if (this.keyboardMaskView != null) {
            View numpadView = mainView.findViewById(R.id.numpad);
            if (numpadView != null) {
                this.keyboardMaskView.setNumpad(numpadView);
            }
            this.keyboardMaskView.addOnStateChangeListener(maskVisible -> SingleEntryFragment.this.applyButtonsVisibility(maskVisible));
            FixedGravityScrollView editorScrollView = (FixedGravityScrollView) mainView.findViewById(R.id.editor_content);
            if (editorScrollView != null) {
                editorScrollView.setSmoothScrollingEnabled(false);
            }
        }
        this.errorHolder = new OrderErrorViewHolder((ViewGroup) mainView.findViewById(R.id.order_error_view));
        this.paramsHolder = createParamsHolder(this, mainView, mainView.findViewById(R.id.editor_params), getValidator());
        if (!isAlertEditor()) {
            // If the fragment's own layout lacks the summary handle, it is looked up in the
            // container instead.
            View quoteSummaryHandleView = mainView.findViewById(R.id.quote_summary_expanded);
            if (quoteSummaryHandleView == null) {
                quoteSummaryHandleView = container.findViewById(R.id.quote_summary_expanded);
            }
            this.quoteSummaryBriefHolder = new QuoteSummaryBriefHolder(quoteSummaryHandleView);
            // Expanding or collapsing the summary shows or hides the legs list and stores the
            // choice in configuration, which onAfterFirstUpdate reads for stock templates.
            this.quoteSummaryBriefHolder.setQuoteSummaryListener(new QuoteSummaryBriefHolder.QuoteSummaryListener() {
                @Override
                public void onQuoteSummaryExpanded(boolean isQuoteExpanded) {
                    SingleEntryFragment.legsHolderOf(SingleEntryFragment.this).setVisible(true);
                    SingleEntryFragment.this.getConfiguration().setOrderEditorQuoteSummaryExpanded(true);
                }

                @Override
                public void onQuoteSummaryCollapsed(boolean isQuoteExpanded) {
                    SingleEntryFragment.legsHolderOf(SingleEntryFragment.this).setVisible(false);
                    SingleEntryFragment.this.getConfiguration().setOrderEditorQuoteSummaryExpanded(false);
                }
            });
        }
        this.quoteDetailsProvider = new QuoteDetailsDataProvider(getApplication());
        this.quoteDetailsProvider.addListener(new LiveObjectListenerTemplate() {
            @Override
            public void dataChanged(LiveObject object) {
                // Only the first quote (index 0) is shown. An empty provider is ignored, and alert
                // editors have no summary holder.
                if (SingleEntryFragment.quoteDetailsProviderOf(SingleEntryFragment.this).getQuoteCount() > 0) {
                    InstrumentDataTO instrumentData = SingleEntryFragment.quoteDetailsProviderOf(SingleEntryFragment.this).getDataAt(0);
                    if (SingleEntryFragment.this.quoteSummaryBriefHolder != null) {
                        SingleEntryFragment.this.quoteSummaryBriefHolder.setData(instrumentData);
                    }
                }
            }
        });
        // Depends on actionsHelper from onCreate, so onCreate must run before this.
        this.buttonsHolder = SingleEntryHoldersFactory.createButtonsHolder(getEntryContext(), mainView, this.actionsHelper);
        this.buttonsHolder.initButtons(getEntryContext());
        View legsView = mainView.findViewById(R.id.editor_legs);
        // Same fallback as the quote summary: the legs view may live in the container rather than
        // the fragment layout.
        if (legsView == null) {
            legsView = container.findViewById(R.id.editor_legs);
        }
        this.legsHolder = createLegsHolder(legsView);
        this.legsHolder.setScrollContainer((NestedScrollView) mainView.findViewById(R.id.legs_and_params_scrollview));
        this.legsHolder.setOnItemClickListener((itemPos, quoteData, view) -> SingleEntryFragment.this.onLegItemClick(itemPos, quoteData, view));
        this.legsHolder.setOnLegsListEditClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleEntryFragment.this.onAddLegClick(v);
            }
        });
        if (UiUtils.isLargeDarkModeTablet(requireContext())) {
            mainView.setPadding(2, 0, 2, 2);
        }
        return mainView;
    }

    /**
     * The underlying symbol is passed so the legs editor offers legs on the same underlying as the
     * current order.
     */
    private void onAddLegClick(View v) {
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.ADD_OPTION_LEG);
        String underlyingSymbol = getOrderProvider().getOrder().getUnderlyingSymbol();
        getUiEventBus().publishEvent(ShowLegsEditorEvent.showLegsEditor(getActivity(), underlyingSymbol, getOrderProvider().getEntryIndex(), isAlertEditor()));
    }

    public final void onCustomizeColumnsClick(View v) {
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.CUSTOMIZE_COLUMNS);
        getUiEventBus().publishEvent(EditQuoteColumnsEvent.INSTANCE);
    }

    @Override
    public boolean onShowActivity(ShowCustomActivityEvent event) {
        // The cast assumes each event handled here is a ShowActivityEvent. Its request code comes
        // back in onActivityResult.
        ShowActivityEvent showActivityEvent = (ShowActivityEvent) event;
        startActivityForResult(showActivityEvent.getIntent(getActivity()), showActivityEvent.getRequestCode());
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The method returns early unless the result code is -1 and an intent is present, so
        // cancelled returns change nothing.
        if (resultCode != -1 || data == null) {
            return;
        }
        // 19: a custom spread template was picked, 20: the symbol was changed
        if (requestCode == 19) {
            // Only stored here, because the order is updated later in onResumeUpdateState, which
            // runs after the result is delivered.
            this.pendingTemplate = OrderTemplateMarshaller.fromBundle(data.getExtras());
        } else if (requestCode == 20) {
            // A symbol change goes straight to the provider.
            AdvancedOrderEditorUtils.changeSymbol(getOrderProvider(), ChangeSymbolMarshaller.parseResponse(data));
        }
    }

    @Override
    public void onOrderReplaced() {
        // A replaced order needs the one-time setup again, and the quote subscription moves to the
        // new underlying symbol unless the new order is invalid.
        this.firstUpdateDone = false;
        if (this.quoteDetailsProvider != null) {
            this.quoteDetailsProvider.unsubscribe();
            if (!getOrderProvider().isInvalid()) {
                this.quoteDetailsProvider.subscribe(getOrder().getUnderlyingSymbol());
            }
        }
    }

    @Override
    public void onResumeAddListeners() {
        super.onResumeAddListeners();
        // Registered only for a valid order; onPauseRemoveListeners checks the same condition, so
        // adds and removes pair up.
        if (!getOrderProvider().isInvalid()) {
            getOrder().addOrderEntryModelListener(this);
        }
    }

    @Override
    public void onResumeUpdateState() {
        super.onResumeUpdateState();
        if (!getOrderProvider().isInvalid()) {
            this.legsHolder.onResume();
            // An up-to-date model is drawn at once. A corrupted one drops the progress indicator
            // and shows its error. In any other state the screen waits for onOrderEntryChanged.
            if (getModel().isUpToDate()) {
                refreshOrder();
            } else if (getOrder().getState() == OrderEntryModel.STATE_CORRUPTED) {
                hideProgress();
                onUnrecoverableError();
            }
            // The pending template is applied after the refresh, and the error view is refreshed
            // afterwards.
            applyPendingTemplate();
            showOrderDescription();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The provider is only set when onCreateView built the holders, and an invalid order has
        // no symbol to subscribe to.
        if (this.quoteDetailsProvider != null && !getOrderProvider().isInvalid()) {
            this.quoteDetailsProvider.subscribe(getOrder().getUnderlyingSymbol());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Quote updates stop while the fragment is paused, and onResume subscribes again.
        if (this.quoteDetailsProvider != null) {
            this.quoteDetailsProvider.unsubscribe();
        }
    }

    @Override
    public void onPauseUpdateState() {
        super.onPauseUpdateState();
        if (!getOrderProvider().isInvalid()) {
            this.legsHolder.onPause();
        }
    }

    @Override
    public void onPauseRemoveListeners() {
        super.onPauseRemoveListeners();
        if (!getOrderProvider().isInvalid()) {
            getOrder().removeOrderEntryModelListener(this);
        }
    }

    /**
     * Runs once per loaded order. Holders that may be absent are checked, but paramsHolder is
     * assumed to exist.
     */
    public void onAfterFirstUpdate() {
        this.firstUpdateDone = true;
        if (this.layoutHolder != null) {
            this.layoutHolder.onUpdateView(getOrder());
        }
        if (this.quoteSummaryBriefHolder != null) {
            this.quoteSummaryBriefHolder.onUpdateView(getOrder());
            // For example, a non-stock template always expands the summary. A stock template
            // expands it only if the user last left it expanded.
            boolean autoExpand = !getOrder().isStockTemplate() || getConfiguration().isOrderEditorQuoteSummaryExpanded();
            this.quoteSummaryBriefHolder.setExpanded(autoExpand);
        }
        if (this.legsHolder != null) {
            this.legsHolder.onUpdateView(getOrder());
        }
        this.paramsHolder.onAfterFirstUpdate();
    }

    /**
     * A system error is preferred over the order error. If neither exists, nothing is shown.
     */
    public void onUnrecoverableError() {
        OrderErrorMessage systemError = getOrder().getSystemError();
        OrderErrorMessage error = getOrder().getError();
        if (systemError != null) {
            showErrorMessage(systemError.getText());
        } else if (error != null) {
            showErrorMessage(error.getText());
        }
    }

    /**
     * Parameters come first, then buttons, then the error view.
     */
    public void updateOrderValues() {
        this.paramsHolder.updateValues();
        this.buttonsHolder.updateButtons(getEntryContext());
        showOrderDescription();
    }

    public void showOrderDescription() {
        refreshErrorView();
    }

    public void closeAbnormally() {
        // With an empty back stack the hosting activity is finished; otherwise this fragment's
        // entry is popped.
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            getActivity().finish();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    public final void applyPendingTemplate() {
        if (this.pendingTemplate != null) {
            getOrderProvider().getOrder().setLegsFromCustomSpreadTemplate(this.pendingTemplate);
            this.pendingTemplate = null;
        }
    }

    public final void applyButtonsVisibility(boolean isKeyboardActive) {
        // While the mask (keyboard) is visible the buttons are hidden, and they are shown again
        // when it closes. The second argument is false in both cases.
        if (isKeyboardActive) {
            this.buttonsHolder.setButtonsVisible(false, false);
        } else {
            this.buttonsHolder.setButtonsVisible(true, false);
        }
    }

    public final void refreshOrder() {
        // A corrupted order shows its error and stops before any values are touched.
        if (getOrder().getState() == OrderEntryModel.STATE_CORRUPTED) {
            onUnrecoverableError();
            return;
        }
        updateOrderValues();
        // The first successful refresh runs the one-time setup and starts the quote subscription
        // for the underlying symbol.
        if (!this.firstUpdateDone) {
            onAfterFirstUpdate();
            this.quoteDetailsProvider.subscribe(getOrder().getUnderlyingSymbol());
        }
    }

    @Override
    public void onEntryValidate(EditorValidator validator) {
        super.onEntryValidate(validator);
        // Holders may be null before the view exists or after it is destroyed. Removing legs is
        // allowed only while the validator reports both a connection and up-to-date data.
        if (validator != null) {
            if (this.buttonsHolder != null) {
                this.buttonsHolder.updateButtons(getEntryContext());
            }
            if (this.legsHolder != null) {
                this.legsHolder.setRemoveAllowed(getValidator().isConnected() && getValidator().isUpToDate());
            }
        }
    }

    public final CharSequence decorateError(OrderErrorMessage errorMessage) {
        // The decorator is chosen per message and context, and it turns the plain text into a
        // CharSequence that may contain links.
        return orderErrorDecoratorProvider.getDecorator(requireContext(), errorMessage).decorate(errorMessage.getText());
    }

    public final void refreshErrorView() {
        OrderErrorViewHolder.refresh(this.errorHolder);
    }

    /**
     * Model listener callbacks. An entry change triggers a full refresh, a state change matters
     * only when the order is corrupted, and price, quote and side updates go to the params holder.
     */
    @Override
    public void onOrderEntryChanged() {
        refreshOrder();
    }

    @Override
    public void onOrderEntryStateChanged() {
        if (getOrder().getState() == OrderEntryModel.STATE_CORRUPTED) {
            onUnrecoverableError();
        }
    }

    @Override
    public void onOrderEntryPriceUpdated() {
        this.paramsHolder.onOrderEntryPriceUpdated();
    }

    /**
     * Not-up-to-date quote notices and plain quote changes are ignored here.
     */
    @Override
    public void onOrderEntryQuotesNotUpToDate() {
    }

    @Override
    public void onOrderEntryQuotesUpToDate() {
        this.paramsHolder.onOrderEntryQuotesUpToDate();
    }

    @Override
    public void onOrderEntrySideChanged() {
        this.paramsHolder.onOrderEntrySideChanged();
    }

    @Override
    public void onOrderEntryQuotesChanged() {
    }

    /**
     * Non-static, so it reads the order and model of the enclosing fragment.
     */
    public class OrderErrorViewHolder {
        public final ViewGroup container;
        public final TextView errorMessageView;
        public final TextView specialMessageView;

        public OrderErrorViewHolder(ViewGroup container) {
            this.container = container;
            this.errorMessageView = (TextView) container.findViewById(R.id.order_error_message);
            this.specialMessageView = (TextView) container.findViewById(R.id.order_error_special_message);
        }

        /**
         * Only the order's own error is checked, so a validation error is never shown as special.
         */
        public final boolean isSpecialError() {
            return SingleEntryFragment.this.getOrder().getError() != null && SingleEntryFragment.this.getOrder().getError().getType() == OrderErrorMessageTypeEnum.SPECIAL;
        }

        public final void updateErrorViews() {
            // The banner is hidden while the model is not up to date, or when there is neither an
            // order error nor a validation error. For example, if the order error is null and a
            // validation error is present, the banner shows the validation text in the plain
            // message view.
            if (!SingleEntryFragment.this.getModel().isUpToDate() || (SingleEntryFragment.this.getOrder().getError() == null && SingleEntryFragment.this.getModel().getValidationError() == null)) {
                SingleEntryFragment.errorHolderOf(SingleEntryFragment.this).container.setVisibility(View.GONE);
                return;
            }
            SingleEntryFragment.errorHolderOf(SingleEntryFragment.this).container.setVisibility(View.VISIBLE);
            // The order's error takes priority over the validation error.
            OrderErrorMessage error = SingleEntryFragment.this.getOrder().getError() != null ? SingleEntryFragment.this.getOrder().getError() : SingleEntryFragment.this.getModel().getValidationError();
            TextView targetView;
            if (isSpecialError()) {
                targetView = this.specialMessageView;
                this.specialMessageView.setVisibility(View.VISIBLE);
                this.errorMessageView.setVisibility(View.GONE);
            } else {
                targetView = this.errorMessageView;
                this.specialMessageView.setVisibility(View.GONE);
                this.errorMessageView.setVisibility(View.VISIBLE);
            }
            // Needed so that links in the decorated text respond to taps.
            targetView.setMovementMethod(LinkMovementMethod.getInstance());
            targetView.setText(SingleEntryFragment.decorateErrorMessage(SingleEntryFragment.this, error));
        }

        public static void refresh(OrderErrorViewHolder self) {
            self.updateErrorViews();
        }
    }
}
