package com.fenvetro.tdmobile.android.ui.positions.details;

/**
 * Full-screen form of the multiple positions list, opened by
 * {@link ShowPositionsListEvent#newDetailsFullscreenEvent(String, com.fenvetro.tosmobile.api.PositionItemTO[])}.
 * It reads the same bundle as the dialog form; closing pops it off the back stack instead of
 * dismissing a dialog.
 */
public class MultiplePositionsListFragment extends MultiplePositionsListDialogFragment {

    @Override
    public void close() {
        if (isShownAsDialog()) {
            dismiss();
        } else if (getActivity() != null) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public String getScreenName() {
        return "Multiple Positions List Fullscreen";
    }
}
