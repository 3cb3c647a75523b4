/*
 * Base for dialog fragments that cover the whole screen: subclasses supply a layout id and may
 * override the window background colour and animation style. onCreateDialog builds the inner
 * FullScreenDialog, whose constructor removes the title and applies the background and animations,
 * while onCreateView inflates the subclass layout as content. onCreate makes the fragment
 * non-cancelable, so a back press does not close the dialog; instead the dialog publishes a
 * move-to-background event on the host activity's bus.
 */
package com.fenvetro.tdmobile.android.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.MoveTaskToBackgroundEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;

public abstract class FullScreenDialogFragment extends DialogFragment {

    public @StyleRes int getDialogAnimations() {
        return R.style.LockMessageDialogAnimation;
    }

    public int getBackgroundColor() {
        return Color.TRANSPARENT;
    }

    @LayoutRes
    public abstract int getDialogLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new FullScreenDialog(getActivity(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getDialogLayoutId(), container, false);
    }

    public class FullScreenDialog extends Dialog {
        public FullScreenDialog(Context context, int themeResId) {
            super(context, themeResId);
            Window window = getWindow();
            // The no-title feature must be requested before any content is set, which is why it
            // runs here in the constructor.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // Background and animations come from the overridable getters, so subclasses change
            // them without touching the window; the default colour is transparent.
            Drawable background = new ColorDrawable(getBackgroundColor());
            window.setBackgroundDrawable(background);
            window.setWindowAnimations(getDialogAnimations());
        }

        @Override
        public void onBackPressed() {
            super.onBackPressed();
            getUiEventBus().publishEvent(MoveTaskToBackgroundEvent.INSTANCE);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Resizes the window to full width and height each time the dialog starts, after the
            // base start has run.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                  WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    public UiEventBus getUiEventBus() {
        // The host activity must be a GenericActivity, or this cast fails.
        return ((GenericActivity)getActivity()).getUiEventBus();
    }
}
