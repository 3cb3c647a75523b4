/*
 * Column editor for option spread-pair data. It reuses EditColumnsFragment as is, except that its
 * model is an OptionsColumnModel built from the hosting activity rather than the context.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.quotes.details.options.OptionsColumnModel;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;

public class EditOptionsColumnsFragment extends EditColumnsFragment<ISortableColumn<SpreadOptionPairDataTO>> {

    @Override
    public ColumnModel<ISortableColumn<SpreadOptionPairDataTO>> createModel() {
        return new OptionsColumnModel(getActivity());
    }
}
