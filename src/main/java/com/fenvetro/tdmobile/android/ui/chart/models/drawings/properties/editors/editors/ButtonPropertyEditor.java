/*
 * A clickable row that shows the property name as its label and runs an action instead of editing
 * a value. onCreateView wires the row to clickHandler, which sends clicks to the external
 * clickListener when one is set and otherwise to the overridable onButtonClick hook. Saving,
 * restoring and updateData do nothing because the button holds no value. Subclasses can override
 * isHighlightedButton to get the themed highlighted background.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;

/**
 * Class for representing drawing property buttons
 */
public class ButtonPropertyEditor extends PropertyEditor<DrawingTO> {

    /**
     * A fixed reference to handleClick used as the row's listener. It reads clickListener at click
     * time, so after onDestroy clears that field, clicks fall through to onButtonClick.
     */
    public final View.OnClickListener clickHandler = this::handleClick;

    public View.OnClickListener clickListener;

    public ButtonPropertyEditor(@StringRes int propertyNameId,
                                @LayoutRes int layoutId,
                                @NonNull EditorDividerType dividerType,
                                @Nullable View.OnClickListener clickListener) {

        // Delegates with a null id prefix and no drawing.
        this(null, propertyNameId, null, layoutId, dividerType, clickListener);
    }

    public ButtonPropertyEditor(@StringRes int propertyNameId,
                                @Nullable DrawingTO drawingTO,
                                @LayoutRes int layoutId,
                                @NonNull EditorDividerType dividerType,
                                @Nullable View.OnClickListener clickListener) {

        this(null, propertyNameId, drawingTO, layoutId, dividerType, clickListener);
    }

    public ButtonPropertyEditor(@Nullable String idPrefix,
                                @StringRes int propertyNameId,
                                @Nullable DrawingTO drawingTO,
                                @LayoutRes int layoutId,
                                @NonNull EditorDividerType dividerType,
                                @Nullable View.OnClickListener clickListener) {

        // The click listener is kept in this class and not passed to the superclass.
        super(idPrefix, propertyNameId, drawingTO, layoutId, dividerType, null);
        this.clickListener = clickListener;
    }

    /**
     * The external listener takes precedence; onButtonClick runs only when none is set.
     */
    public final void handleClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        } else {
            onButtonClick(view);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup parent,
                             @Nullable Bundle savedState,
                             @Nullable String screenId) {

        View view = super.onCreateView(inflater, parent, savedState, screenId);
        view.setOnClickListener(clickHandler);
        TextView tv = view.findViewById(R.id.button_name);
        tv.setText(getPropertyName());
        // Highlighted rows replace the layout background with a clickable drawable built from the
        // theme's editorHighlightedBackground attribute.
        if (isHighlightedButton()) {
            int color = ThemeManager.getRes(view.getContext(), R.attr.editorHighlightedBackground);
            view.setBackground(UiUtils.getClickableDrawable(view.getContext(), color));
        }
        return view;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        clickListener = null;
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(@Nullable String screenId,
                                       @Nullable Bundle savedState) {

        //NO OP
    }

    @Override
    public void onSaveInstanceState(@Nullable String screenId, @NonNull Bundle outState) {
        //NO OP
    }

    @Override
    public void updateData() {
        //NO OP
    }

    /**
     * Subclass hook; the default false keeps the layout's own background.
     */
    public boolean isHighlightedButton() {
        return false;
    }

    /**
     * Fallback action used only when no click listener was supplied; does nothing by default.
     */
    public void onButtonClick(View view) {
        // NO OP
    }

}
