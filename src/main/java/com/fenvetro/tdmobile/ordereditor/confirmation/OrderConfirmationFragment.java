/*
 * Shows the order confirmation screen: it inflates a loading layout, fills its stub with the
 * confirmation content, and fills a list with a quote table header, rows from
 * OrderConfirmationAdapter and a warnings area built from the model's confirmation warnings. If
 * the model is not up to date yet, upToDateListener holds back initialize and the quote list until
 * it is; otherwise both run in onCreateView. Model callbacks refresh the rows and warnings, track
 * the submitting flag, and close the screen when the model goes back to editing. For saved orders,
 * savedModelListener compares the current share description with the one captured in initialize
 * and shows OrderNotFoundDialog once they differ.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.CloseFragmentEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowAlertDialogEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.OrderNotFoundDialog;
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModelListener;
import com.fenvetro.tdmobile.model.ordereditor.OrderErrorMessage;
import com.fenvetro.tdmobile.ordereditor.ComplexOrderModelListenerTemplate;
import com.fenvetro.tdmobile.ordereditor.EntryFragment;
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.OrderConfirmationQuotesModel;
import com.fenvetro.tdmobile.ordereditor.error.OrderErrorDecoratorProvider;
import com.fenvetro.tdmobile.ordereditor.events.ShowConfirmationEvent;
import com.fenvetro.tdmobile.ordereditor.params.Validator;

import java.util.List;

import javax.inject.Inject;

public class OrderConfirmationFragment extends EntryFragment<Validator> {
    /**
     * Must be set by the inject call in onCreate before createQuoteList passes it to the quote
     * list holder.
     */
    @Inject
    OrderConfirmationQuotesModel orderConfirmationQuotesModel;

    @Inject
    OrderErrorDecoratorProvider orderErrorDecoratorProvider;

    /**
     * Holds one inflated view per confirmation warning; showWarnings rebuilds it on every refresh.
     */
    private ViewGroup warningsContainer;
    private OverScrollListView listView;
    /**
     * Stays null until initialize succeeds, so refreshViews checks it before notifying.
     */
    private OrderConfirmationAdapter adapter;
    /**
     * True only while the last seen model state was STATE_SUBMITTING; it is kept across recreation
     * under the "submitting" key so onResume can finish a submission that changed state while the
     * screen was away.
     */
    private boolean submitting;
    /**
     * Share description captured when initialize succeeds; isDescriptionChanged compares against
     * it.
     */
    private String sharedDescription;
    /**
     * Null until createQuoteList runs, so the lifecycle callbacks skip it when the model was not
     * yet up to date.
     */
    private ConfirmationQuoteListViewHolder quoteListHolder;

    private OrderConfirmationButtonsHolder buttonsHolder;

    // Shows the "order not found" dialog once a saved order no longer matches the confirmed description
    private final ComplexOrderModelListener savedModelListener = new ComplexOrderModelListenerTemplate() {
        @Override
        public void onComplexOrderModelChanged() {
            if (CurrentOrderModelHolder.isSavedOrderModel()) {
                ComplexOrderModel orderModel = getModel();
                // A model that is still loading may not have its final description yet, so only an
                // up-to-date model counts. The listener removes itself first so the dialog is
                // shown at most once, and the saved model is reset before the dialog appears.
                if (orderModel.isUpToDate() && isDescriptionChanged()) {
                    orderModel.removeComplexOrderModelListener(this);
                    CurrentOrderModelHolder.resetSavedOrderModel();
                    showFragmentAsDialog(OrderNotFoundDialog.class);
                }
            }
        }
    };

    @Override
    public CharSequence getActionBarTitle() {
        return OrderUtils.getConfirmOrderTitleText(getApplication());
    }

    @Override
    public int getScreenContentId() {
        return R.id.params_list;
    }

    @Override
    public String getScreenName() {
        return "OrderConfirmation";
    }

    @Override
    public boolean isSuppressQuotesUpdates() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Only a saved order model is swapped out: the fragment stops listening to it and the
        // default order model becomes current again. The method returns false in every case.
        if (CurrentOrderModelHolder.isSavedOrderModel()) {
            getModel().removeComplexOrderModelListener(this);
            CurrentOrderModelHolder.switchToDefaultOrderModel(getContext());
        }
        return false;
    }

    @Override
    public void onComplexOrderAccountChanged() {
        refreshViews();
    }

    @Override
    public void onComplexOrderModelChanged() {
        refreshViews();
    }

    @Override
    public void onComplexOrderModelStateChanged() {
        super.onComplexOrderModelStateChanged();
        ComplexOrderModel orderModel = getModel();
        int state = orderModel.getState();
        // Any state other than submitting clears the flag, so the value in the bundle always
        // matches the latest callback.
        submitting = (state == ComplexOrderModel.STATE_SUBMITTING);
        // Returning to editing means the confirmation no longer applies, so the screen asks to be
        // closed.
        if (state == ComplexOrderModel.STATE_EDITING) {
            getUiEventBus().publishEvent(CloseFragmentEvent.INSTANCE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView, because the view setup reads the injected
        // quotes model.
        DI.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_loading_data, container, false);
        ViewStub stub = (ViewStub) rootView.findViewById(R.id.content_stub);
        stub.setLayoutResource(R.layout.orderentry_confirmation_fragment);
        stub.inflate();

        OrderConfirmationActionsHelper actionsHelper = new OrderConfirmationActionsHelper(getApplication(), getEntrySubmitHelper());
        // isFromOrderEntry is read from the arguments here so the buttons know which screen opened
        // the confirmation.
        buttonsHolder = new OrderConfirmationButtonsHolder(rootView, actionsHelper, isFromOrderEntry());
        buttonsHolder.initButtons(getEntryContext());
        buttonsHolder.updateButtons(getEntryContext());
        warningsContainer = (ViewGroup) rootView.findViewById(R.id.order_confirmation_warnings);
        listView = (OverScrollListView) rootView.findViewById(R.id.params_list);
        if (savedInstanceState != null) {
            // Restores the flag written by onSaveInstanceState; the key must match the one used
            // there.
            submitting = savedInstanceState.getBoolean("submitting");
        }
        // Up to date: the list is built now, and onStart and onResume will start the quote list
        // later because startNow is false. Otherwise the work waits for upToDateListener.
        if (getModel().isUpToDate()) {
            initialize();
            createQuoteList(false);
        } else {
            getModel().addComplexOrderModelListener(upToDateListener);
        }
        if (UiUtils.isLargeDarkModeTablet(requireContext())) {
            // Padding is given in pixels on the left, right and bottom only.
            rootView.setPadding(2, 0, 2, 2);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both listeners are removed whether or not they were added, so a callback can't reach
        // views that have been cleared.
        getModel().removeComplexOrderModelListener(savedModelListener);
        getModel().removeComplexOrderModelListener(upToDateListener);
        if (quoteListHolder != null) {
            quoteListHolder.onDestroy();
        }
        quoteListHolder = null;
        // The adapter is detached before the list reference is dropped.
        listView.setAdapter(null);
        listView = null;
        warningsContainer = null;

        if (buttonsHolder != null) {
            buttonsHolder.destroyButtons();
            buttonsHolder = null;
        }
    }

    @Override
    public Validator createValidator() {
        return new Validator();
    }

    @Override
    public void onEntryValidate(Validator validator) {
        super.onEntryValidate(validator);
        // Button states follow each validation pass.
        buttonsHolder.updateButtons(getEntryContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        DI.getAppComponent().getClickstreamReporter().trackPage(getActivity(), getScreenName());
        if (quoteListHolder != null) {
            quoteListHolder.resume();
        }
        // The model state may have changed while the fragment was paused during submission
        if (submitting && getModel().getState() == ComplexOrderModel.STATE_EDITING) {
            submitting = false;
            dismissProgressDialog();
            getUiEventBus().publishEvent(CloseFragmentEvent.INSTANCE);
        } else if (submitting && getModel().getState() == ComplexOrderModel.STATE_SUBMITTED) {
            submitting = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("submitting", submitting);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (quoteListHolder != null) {
            quoteListHolder.start();
        }
    }

    /**
     * Registered only when onCreateView finds the model not yet up to date. It removes itself on
     * the first up-to-date callback, so the setup runs once.
     */
    private final ComplexOrderModelListener upToDateListener = new ComplexOrderModelListenerTemplate() {
        @Override
        public void onComplexOrderModelUpToDate() {
            getModel().removeComplexOrderModelListener(this);
            initialize();
            // The fragment may already have passed onStart and onResume while the holder was null,
            // so the quote list is started and resumed at once.
            createQuoteList(true);
            buttonsHolder.updateButtons(getEntryContext());
        }
    };

    private void initialize() {
        ComplexOrderModel orderModel = getModel();
        // When the model carries an error, only the alert is shown: no adapter is set,
        // savedModelListener is not added and warnings are not shown.
        if (!orderModel.getErrorMessage().isEmpty()) {
            ShowAlertDialogEvent errorEvent = new ShowAlertDialogEvent(
                    getString(R.string.order_cant_send_dialog_title),
                    orderModel.getErrorMessage()
            );
            getUiEventBus().publishEvent(errorEvent);
        } else {
            sharedDescription = orderModel.getDescriptionToShare();
            // Added only after sharedDescription is set, so the first comparison in
            // savedModelListener has a value to compare against.
            orderModel.addComplexOrderModelListener(savedModelListener);
            setupAdapter();
            refreshViews();
        }
    }

    private void createQuoteList(boolean startNow) {
        ViewGroup quotesContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.order_quotes_table, listView, false);
        // The quote table becomes a list header, so it scrolls together with the parameter rows.
        listView.addHeaderView(quotesContainer);
        View quoteListView = quotesContainer.findViewById(R.id.order_quotes_table_view);
        quoteListHolder = new ConfirmationQuoteListViewHolder(getActivity(), getUiEventBus(), getResources(), quoteListView, getModel(), getApplication().getTrendQuotesModel(), orderConfirmationQuotesModel);
        // When startNow is false, starting is left to onStart and onResume, which check the holder
        // for null.
        if (startNow) {
            quoteListHolder.start();
            quoteListHolder.resume();
        }
    }

    private void setupAdapter() {
        adapter = new OrderConfirmationAdapter(getContext());
        listView.setAdapter(adapter);
    }

    private boolean isDescriptionChanged() {
        String newDescription = getModel().getDescriptionToShare();
        // The call fails if the model returns a null description.
        return !newDescription.equals(sharedDescription);
    }

    private boolean isFromOrderEntry() {
        // Without arguments the source is treated as something other than the order entry screen.
        if (getArguments() == null) {
            return false;
        } else {
            return "OrderEntryFragment".equals(ShowConfirmationEvent.unmarshalSourceClassName(getArguments()));
        }
    }

    private CharSequence decorateErrorMessage(OrderErrorMessage errorMessage) {
        // The provider picks a decorator for the given message and context, and that decorator
        // formats the message text.
        return orderErrorDecoratorProvider.getDecorator(requireContext(), errorMessage).decorate(errorMessage.getText());
    }

    private void addWarning(OrderErrorMessage errorMessage) {
        addWarningView(warningsContainer, decorateErrorMessage(errorMessage));
    }

    private void showFragmentAsDialog(Class<? extends androidx.fragment.app.Fragment> fragmentClass) {
        ShowFragmentEvent event = new ShowFragmentEvent(fragmentClass);
        event.setShowAsDialog(true);
        getUiEventBus().publishEvent(event);
    }

    private void showWarnings() {
        // The container is cleared first so that repeated refreshes don't add the same warnings
        // twice.
        warningsContainer.removeAllViews();
        List<OrderErrorMessage> warnings = getModel().getConfirmationWarnings();
        warnings.forEach(this::addWarning);
        // With no warnings the container is hidden instead of being left empty and visible.
        if (warnings.isEmpty()) {
            UiUtils.hideAnimated(warningsContainer);
        } else {
            UiUtils.showAnimated(warningsContainer);
        }
    }

    private void refreshViews() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showWarnings();
    }

    private void addWarningView(ViewGroup container, CharSequence warningText) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        TextView warningView = (TextView) inflater.inflate(R.layout.confirmation_warning_item, container, false);
        // Lets links in the decorated warning text respond to taps.
        warningView.setMovementMethod(LinkMovementMethod.getInstance());
        warningView.setText(warningText);
        container.addView(warningView);
    }
}
