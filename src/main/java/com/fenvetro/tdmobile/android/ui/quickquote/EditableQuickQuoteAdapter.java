/*
 * Lists instruments, for example search results, and lets the user add one to the personal quotes
 * container or to the template container. templateMode picks the container, and allowAdd decides
 * whether rows show the add button and the "already added" indicator. Each row holder binds an
 * instrument, reflects whether its symbol is already in the chosen container, and forwards
 * option-chain taps to the supplied listener. Adding checks that the container can be edited and
 * shows a toast with the result.
 */
package com.fenvetro.tdmobile.android.ui.quickquote;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;

public class EditableQuickQuoteAdapter extends BaseListAdapter<InstrumentWrapper> {

    public final QuotesDataProvider quotesDataProvider;
    /**
     * Fixed at construction. It picks the template container and bypasses the provider's editable
     * check in addInstrument.
     */
    public final boolean templateMode;
    /**
     * Read only in setData, so a change takes effect only after the rows are bound again.
     */
    public boolean allowAdd;
    public final OptionChainClickListener optionChainClickListener;

    public EditableQuickQuoteAdapter(Context context, QuotesDataProvider quotesDataProvider, boolean templateMode,
                                     OptionChainClickListener optionChainClickListener) {
        super(context, R.layout.quick_quote_list_item);
        this.quotesDataProvider = quotesDataProvider;
        this.templateMode = templateMode;
        this.optionChainClickListener = optionChainClickListener;
    }

    public final QuotesDataProvider.PersonalQuotesContainer currentQuotesContainer() {
        return templateMode ? quotesDataProvider.getTemplateQuotesContainer() :
                quotesDataProvider.getPersonalQuotesContainer();
    }

    public boolean addInstrument(String symbol) {
        // Template mode always counts as editable. Otherwise the provider decides.
        if (templateMode || quotesDataProvider.isEditable()) {
            // An empty or null symbol fails without any toast.
            if (!TextUtils.isEmpty(symbol)) {
                currentQuotesContainer().addInstrument(symbol, false);
                showAddedMessage(symbol);
                return true;
            } else {
                return false;
            }
        } else {
            // Shows a toast and returns false, so the row leaves its add state unchanged.
            Toast.makeText(context, R.string.favorite_can_not_edit, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public final void showAddedMessage(String symbol) {
        String formatString = context.getString(R.string.favorite_added_message_pattern, symbol);
        Toast.makeText(context, formatString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public GenericViewHolder<? extends InstrumentWrapper> newItemHolder(View rootView) {
        return new InstrumentViewHolder(context, rootView);
    }

    public void setAllowAdd(boolean allowAdd) {
        this.allowAdd = allowAdd;
    }

    public final class InstrumentViewHolder extends GenericViewHolder<InstrumentWrapper>
            implements android.view.View.OnClickListener, Runnable {
        public final View rootView;
        public InstrumentWrapper instrument;
        public final TextView symbolView;
        public final TextView descriptionView;
        public final View addedIndicator;
        public final View addButton;
        public final View optionChainButton;

        private InstrumentViewHolder(Context context, View view) {
            super(context);
            rootView = view;
            symbolView = view.findViewById(R.id.symbol);
            descriptionView = view.findViewById(R.id.description);
            addedIndicator = view.findViewById(R.id.added_indicator);
            addButton = view.findViewById(R.id.add_button);
            addButton.setOnClickListener(this);
            optionChainButton = view.findViewById(R.id.option_chain);
            // The listener reads the holder's instrument field when clicked, so it uses whichever
            // instrument setData bound last.
            optionChainButton.setOnClickListener(v -> optionChainClickListener.optionChainOnClick(instrument));
        }

        @Override
        public void setData(InstrumentWrapper instrument) {
            this.instrument = instrument;
            symbolView.setText(instrument.getDisplaySymbol());
            descriptionView.setText(instrument.getDescription());

            // With adding off, both add controls are hidden whether or not the symbol is already
            // in the container.
            if (!allowAdd) {
                addButton.setVisibility(View.GONE);
                addedIndicator.setVisibility(View.GONE);
            } else {
                // Membership is checked by display symbol, the same key that addInstrument stores.
                updateAddState(currentQuotesContainer().contains(instrument.getDisplaySymbol()));
            }

            UiUtils.changeVisibility(optionChainButton, instrument.hasOptions());

            resetBackground();
        }

        public final void resetBackground() {
            // Zero removes any background resource.
            rootView.setBackgroundResource(0);
        }

        public final void updateAddState(boolean isContains) {
            addedIndicator.setVisibility(isContains ? View.VISIBLE : View.GONE);
            addButton.setVisibility(isContains ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            boolean added = addInstrument(instrument.getDisplaySymbol());

            // On failure the row keeps showing the add button. On success it switches to the
            // indicator immediately, without waiting for the adapter to refresh.
            if (!added) {
                return;
            }

            updateAddState(true);
        }

        /**
         * Clears the highlight and refreshes the whole list, so it can be posted as a delayed task
         * to end a temporary row state.
         */
        @Override
        public void run() {
            resetBackground();
            notifyDataSetChanged();
        }
    }

    public interface OptionChainClickListener {
        void optionChainOnClick(InstrumentWrapper instrument);
    }
}
