/*
 * RecyclerView adapter for the comparison screen. It combines the editable list of chosen
 * comparisons, served by ComparisonsItemHolder, with search results served by SourceItemHolder.
 * The search text goes to the list container's search, and tapping a result adds that symbol to
 * the editable list while it holds fewer than four entries. Result rows show either the symbol and
 * description, an error message, or a progress indicator for the EMPTY placeholder.
 */
package com.fenvetro.tdmobile.chart.settings.comparisons;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ComparisonListWithSearchContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.ProgressWithMsg;
import com.fenvetro.tdmobile.chart.settings.EditableSearchableListAdapter;

/**
 * The adapter class for the RecyclerView that displays list of comparison symbols.
 */
public class ComparisonsListAdapter extends EditableSearchableListAdapter<ComparisonSymbol> {


    /**
     * Narrows the base container's type so that search and the editable-list calls below are
     * available without casts.
     */
    @Override
    public ComparisonListWithSearchContainer getListContainer() {
        return (ComparisonListWithSearchContainer) super.getListContainer();
    }

    public ComparisonsListAdapter(Context context, ComparisonListWithSearchContainer listContainer) {
        super(context, listContainer);
    }

    @Override
    public EditableSearchableListAdapter<ComparisonSymbol>.EditableItemViewHolder createEditableItemHolder(View view) {
        return new ComparisonsItemHolder(this, view);
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<ComparisonSymbol> createSourceItemHolder(View view) {
        return new SourceItemHolder(view);
    }

    @Override
    public int getSearchHintTextId() {
        return R.string.search;
    }

    @Override
    public int getSourceItemLayoutId() {
        return R.layout.simple_quote_list_item;
    }

    @Override
    public void searchInSourceList() {
        getListContainer().search(getSearchText());
    }

    public class SourceItemHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<ComparisonSymbol> {

        public final TextView symbolView;
        public final TextView descriptionView;
        public final View progressView;

        public SourceItemHolder(View view) {
            super(view);
            symbolView = (TextView) view.findViewById(R.id.symbol);
            descriptionView = (TextView) view.findViewById(R.id.description);
            progressView = view.findViewById(R.id.progress);
        }

        @Override
        public void onClick(View v) {
            // Caps the editable list at four: with four entries already present, a tap on a result
            // changes nothing.
            if (ComparisonsListAdapter.this.getListContainer().editableListSize() < 4) {
                ComparisonsListAdapter.this.getListContainer()
                        .add((ComparisonSymbol) ComparisonsListAdapter.this.getListContainer()
                        .getSourceItem(getAdapterPosition()));
            }
        }

        @Override
        public void setData(ComparisonSymbol symbol, int position) {
            bindSymbol(symbol, position);
        }

        public void bindSymbol(ComparisonSymbol symbol, int position) {
            super.setData(symbol, position);
            new StringBuilder().append("set data position:").append(position).append(" symbol: ")
                    .append(symbol.getSymbol()).append(" description:  symbol: ")
                    .append(symbol.getSymbol());

            symbolView.setText(symbol.getSymbol());
            descriptionView.setText(symbol.getDescription());

            // Only a ProgressWithMsg can show text; any other progress view is handled as if
            // absent when deciding whether to show an error.
            ProgressWithMsg progress = progressView instanceof ProgressWithMsg ? (ProgressWithMsg) progressView : null;
            if (progress != null) {
                // Holders are recycled, so the message shown for a previous error row is hidden
                // before binding.
                progress.setMessageVisible(false);
            }
            boolean showProgress = false;
            // An error row shows the search_error string inside the progress view, not the error
            // text itself. If the view cannot show a message, the row falls through and shows the
            // error symbol as ordinary text.
            if (symbol.isError() && progress != null) {
                String errorMsg = progress.getResources().getString(R.string.search_error);
                progress.setMessageVisible(true);
                progress.setMessage(errorMsg);
                new StringBuilder().append("set error: ").append(symbol.getErrorText());
                showProgress = true;
            } else if (symbol == ComparisonSymbol.EMPTY) {
                showProgress = true;
            }

            // The symbol and description views are shown exactly when the progress view is hidden.
            UiUtils.changeVisibility(symbolView, !showProgress, false);
            UiUtils.changeVisibility(descriptionView, !showProgress, false);
            UiUtils.changeVisibility(progressView, showProgress);

        }
    }
}
