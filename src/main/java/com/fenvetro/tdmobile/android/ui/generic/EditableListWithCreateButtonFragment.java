/*
 * Extends the editable list with a quote header for one symbol and a create button below the list,
 * and turns editor mode off at creation. The base onCreate calls preInitialize before building the
 * container, and that is where the symbol is unpacked from the arguments. onResume resumes the
 * quote header and subscribes it to the symbol, and onPause pauses it. Subclasses supply the
 * button label and what a click does.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.SymbolBriefQuotesHolder;
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.SymbolDescriptionBriefQuotesHolder;

abstract public class EditableListWithCreateButtonFragment<T> extends EditableListFragment<T> {

    protected String symbol;
    public TextView createButton;
    public SymbolBriefQuotesHolder quotesHolder;

    /**
     * Listener target that ignores the clicked view and forwards to the abstract click hook.
     */
    private void handleCreateButtonClick(View button) {
        onCreateButtonClick();
    }

    public int countListHeight() {
        // Height left for the list: content height minus the quote header and button. Example:
        // 1200 - 160 - 140 = 900. Before layout, view heights are still 0.
        return getContentView().getHeight() - quotesHolder.getRootView().getHeight() - createButton.getHeight();
    }

    abstract public String getCreateButtonName();

    @Override
    public int getLayoutId() {
        return R.layout.editable_list_with_button_fragment;
    }

    public final void refreshListLayout() {
        recyclerView.requestLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super, so the base has already built the container, helper and adapter.
        setEditorModeEnabled(false);
    }

    public abstract void onCreateButtonClick();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View briefQuoteLayout = view.findViewById(R.id.quote_summary_collapsed);
        briefQuoteLayout.setBackgroundResource(ThemeManager.getRes(briefQuoteLayout.getContext(), R.attr.tabsBackground));
        quotesHolder = new SymbolDescriptionBriefQuotesHolder(briefQuoteLayout);
        createButton = view.findViewById(R.id.create_button);
        createButton.setText(getCreateButtonName());
        int res = ThemeManager.getRes(view.getContext(), R.attr.editorHighlightedBackground);
        createButton.setBackground(UiUtils.getClickableDrawable(view.getContext(), res));
        createButton.setOnClickListener(this::handleCreateButtonClick);
        return view;
    }

    @Override
    public void onDestroyView() {
        quotesHolder = null;
        // The listener is cleared before the reference is dropped, so the old button does not hold
        // on to this fragment.
        createButton.setOnClickListener(null);
        createButton = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        quotesHolder.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        quotesHolder.onResume();
        quotesHolder.subscribe(symbol);
        // Requests a list relayout once the content view has been laid out, when header and button
        // heights are known.
        UiUtils.executeOnLayout(getContentView(), this::refreshListLayout);
    }

    @Override
    public void preInitialize() {
        symbol = ChartPropertiesMarshaller.unpackSymbol(getArguments());
    }

    @Override
    public void setActionBarState() {
        super.setActionBarState();
        // Shows a close icon while in editor mode and a back arrow otherwise.
        int icon = this.isEditorModeEnabled() ? getCloseIconId() : getBackIconId();
        getActionBar().setHomeAsUpIndicator(icon);
    }
}
