/*
 * A collapsible section that groups the editors of one curve of a drawing. Its header text is the
 * name string formatted with the curve's coefficient. The expanded flag lives in the CurveWrapper,
 * not in the editor, so it outlasts view recreation for as long as the wrapper does. A click on
 * the header toggles the flag, which swaps the arrow icon, animates the section container's
 * visibility and notifies the expand listener. getPropertyEditorVisitor supplies a
 * CurvePropertyUpdateVisitor bound to this curve's CurveTO.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.CurvePropertyUpdateVisitor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingCurvesEditorVisitor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.PropertyEditorVisitor;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class CurveSectionPropertyEditor extends SectionPropertyEditor {

    public final DrawingCurvesEditorVisitor.CurveWrapper curve;

    @Nullable
    public ImageView arrowIcon;

    @Nullable
    public View sectionHeader;

    public final View.OnClickListener headerClickListener = this::onHeaderClick;

    @Nullable
    public OnExpandChangedListener expandListener;

    public CurveSectionPropertyEditor(@Nullable String idPrefix,
                                      @NonNull DrawingCurvesEditorVisitor.CurveWrapper curve,
                                      @NonNull OnExpandChangedListener expandListener) {

        // Curve sections never draw a divider.
        super(idPrefix, R.string.drawing_property_curve_header, R.layout.drawing_special_curve_section,
                EditorDividerType.NO_DIVIDER);
        this.curve = curve;
        this.expandListener = expandListener;
    }

    private void onHeaderClick(View v) {
        setExpanded(!isExpanded());
    }

    public final void updateArrow() {
        Context context = getContext();
        // Does nothing without a context; otherwise it needs arrowIcon, which is set in
        // onCreateView before the first call.
        if (context != null) {
            // Expanded shows the drop-down arrow and collapsed shows the right-pointing arrow.
            @DrawableRes int arrowId = isExpanded() ? R.drawable.ic_arrow_drop_down : R.drawable.arrow_right;
            arrowIcon.setImageDrawable(context.getDrawable(arrowId));
            UiUtils.changeVisibilityAnimated(sectionContainer, isExpanded());
        }
    }

    public String getCoeffString() {
        // Formats the curve's decimal coefficient with LongDecimalWide for use in the header.
        return LongDecimalWide.toString(curve.getCurveTO().getDecimalCoeff());
    }

    @Override
    public PropertyEditorVisitor getPropertyEditorVisitor() {
        return new CurvePropertyUpdateVisitor(curve.getCurveTO());
    }

    @Override
    public String getPropertyName() {
        Context context = getContext();
        if (context != null) {
            // The name resource is a format string that takes the coefficient as its argument;
            // without a context the name is empty.
            return context.getResources().getString(propertyNameId, getCoeffString());
        }
        return "";
    }

    public boolean isExpanded() {
        return curve.isExpanded();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup parent,
                             @Nullable Bundle savedState,
                             @Nullable String screenId) {

        View view = super.onCreateView(inflater, parent, savedState, screenId);

        sectionHeader = view.findViewById(R.id.section_header);
        sectionHeader.setOnClickListener(headerClickListener);

        arrowIcon = view.findViewById(R.id.arrow_icon);
        // Brings the arrow and container in line with the wrapper's stored flag on every new view.
        updateArrow();
        return view;
    }

    @Override
    @CallSuper
    public void onDestroy() {
        expandListener = null;
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        //noinspection ConstantConditions
        sectionHeader.setOnClickListener(null);
        sectionHeader = null;
        arrowIcon = null;
        super.onDestroyView();
    }

    public void setExpanded(boolean newValue) {
        // Only a real change updates the wrapper, the arrow and the listener, so setting the
        // current value again does nothing. It needs expandListener, which onDestroy clears, so it
        // must run before onDestroy.
        if (isExpanded() != newValue) {
            curve.setExpanded(newValue);
            updateArrow();
            expandListener.onExpandChanged(newValue);
        }
    }

    public interface OnExpandChangedListener {
        void onExpandChanged(boolean newValue);
    }
}
