/*
 * Done key that hides the numpad on a tap and then notifies its own listener. Because isSubmit
 * returns true, BaseNumpad calls onSubmit afterwards.
 */
package com.fenvetro.tdmobile.editor.numpad;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.EditableSpinnerMaskView;

public class SubmitButton implements BaseNumpad.Button {
    public final View view;
    public final EditableSpinnerMaskView maskView;
    public final OnSubmitButtonClickListener listener;

    public SubmitButton(View view, EditableSpinnerMaskView maskView, OnSubmitButtonClickListener listener) {
        this.view = view;
        this.maskView = maskView;
        this.listener = listener;
    }

    @Override
    public void apply(EditText editView, boolean isEmptyValue) {
        // A mask view takes priority: it is deactivated and the view is left visible. Otherwise
        // the given view is hidden with GONE, and when both are null only the callback runs.
        if (maskView != null) {
            maskView.setActive(false);
        } else if (view != null) {
            view.setVisibility(View.GONE);
        }

        if (listener != null) {
            listener.onSubmitButtonClicked();
        }
    }

    @Override
    public void bindView(View view) {
        // This parameter is the key being bound, not the field of the same name.
        TextView submit = (TextView)view;
        submit.setText(R.string.num_pad_key_done);
    }

    @Override
    public boolean isSubmit() {
        return true;
    }

    public interface OnSubmitButtonClickListener {
        void onSubmitButtonClicked();
    }
}
