/*
 * Binds an instrument's display symbol and description into a list row and, when a click listener
 * was given, wires the row's option chain view to report the bound instrument. The option chain
 * view is shown only when the instrument has options. Without a listener, its click handler and
 * visibility are left untouched.
 */
package com.fenvetro.tdmobile.tablet.quickquote;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;

import javax.annotation.Nullable;

public class BaseInstrumentHolder extends GenericViewHolder<InstrumentWrapper> {
    public final TextView symbolView;
    public final TextView descriptionView;
    public final View optionChainView;

    public interface OptionChainClickListener {
        void optionChainOnClick(InstrumentWrapper wrapper);
    }

    @Nullable // null is allowed when option chain view is not needed
    public final OptionChainClickListener clickListener;

    public BaseInstrumentHolder(final View view) {
        this(view, null);
    }

    public BaseInstrumentHolder(final View view, @Nullable OptionChainClickListener clickListener) {
        super(view.getContext());
        //noinspection ConstantConditions
        symbolView = (TextView) view.findViewById(com.fenvetro.tdmobile.android.R.id.symbol);
        //noinspection ConstantConditions
        descriptionView = (TextView) view.findViewById(com.fenvetro.tdmobile.android.R.id.description);
        // Looked up by id from this package's R, and only used by setData when a click listener
        // was supplied.
        optionChainView = view.findViewById(R.id.option_chain);

        this.clickListener = clickListener;
    }

    @Override
    public void setData(final InstrumentWrapper data) {
        symbolView.setText(data.getDisplaySymbol());
        descriptionView.setText(data.getDescription());
        if (clickListener != null) {
            // A new handler is set on every bind and captures this bind's data, so a recycled row
            // reports the instrument it currently shows.
            optionChainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyOptionChainClick(data, v);
                }
            });
            UiUtils.changeVisibility(optionChainView, data.hasOptions());
        }
    }

    public final void notifyOptionChainClick(InstrumentWrapper wrapper, View view) {
        // Only reached from handlers installed by setData, which installs them only when
        // clickListener is non-null.
        clickListener.optionChainOnClick(wrapper);
    }
}
