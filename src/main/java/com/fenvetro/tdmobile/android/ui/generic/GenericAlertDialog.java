package com.fenvetro.tdmobile.android.ui.generic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;

/**
 * Alert-style dialog: a title, an optional message, a content area and up to three buttons
 * (close, apply, postpone). The content is either the layout of {@link #getAlertDialogLayoutId()}
 * ({@link #CONTENT_MODE_LAYOUT}) or a list filled through {@link #setListAdapter}
 * ({@link #CONTENT_MODE_LIST}). Apply publishes an OK result for the request code the dialog was
 * shown with; see {@link #setDialogResult(Intent)}.
 */
public abstract class GenericAlertDialog extends GenericDialogFragment {

    public static final int CONTENT_MODE_LAYOUT = 0;
    public static final int CONTENT_MODE_LIST = 1;

    public static final int BUTTONS_MODE_NONE = 0;
    /**
     * Only the close button.
     */
    public static final int BUTTONS_MODE_CLOSE = 1;
    /**
     * Close and apply.
     */
    public static final int BUTTONS_MODE_CLOSE_APPLY = 2;
    /**
     * Close, apply and postpone.
     */
    public static final int BUTTONS_MODE_CLOSE_APPLY_POSTPONE = 3;

    /**
     * Widest the dialog gets, in dp; on phones it takes 90% of the screen width.
     */
    private static final int MAX_WIDTH_DP = 560;

    @Nullable
    private RecyclerView listView;
    @Nullable
    private Button closeButton;
    @Nullable
    private Button applyButton;
    @Nullable
    private Button postponeButton;

    // ----- What subclasses describe -----

    /**
     * Title in the dialog's toolbar; none by default.
     */
    @Nullable
    public String getAlertDialogTitle() {
        return null;
    }

    /**
     * Message shown above the content; hidden when empty.
     */
    @Nullable
    public String getAlertDialogSubTitle() {
        return null;
    }

    /**
     * Layout put into the content area in {@link #CONTENT_MODE_LAYOUT}, or 0 for none.
     */
    @LayoutRes
    public int getAlertDialogLayoutId() {
        return 0;
    }

    public int getContentMode() {
        return CONTENT_MODE_LAYOUT;
    }

    public int getButtonsMode() {
        return BUTTONS_MODE_CLOSE;
    }

    /**
     * Height of the list in {@link #CONTENT_MODE_LIST}; wraps its items by default.
     */
    public int getListHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @NonNull
    public String getCancelButtonName() {
        return getString(R.string.cancel);
    }

    @NonNull
    public String getApplyButtonName() {
        return getString(R.string.ok);
    }

    @Nullable
    public String getPostponeButtonName() {
        return null;
    }

    /**
     * Whether apply can be pressed now; call {@link #invalidateButtons()} when it changes.
     */
    public boolean isApplyButtonAvailable() {
        return true;
    }

    // ----- Button actions -----

    /**
     * Closes the dialog with a cancelled result.
     */
    public void onCloseButtonClick() {
        publishResult(Activity.RESULT_CANCELED, null);
        dismiss();
    }

    /**
     * Closes the dialog with an OK result, unless a result was already set by the subclass.
     */
    public void onApplyButtonClick() {
        if (!resultSet) {
            setDialogResult(null);
        }
        dismiss();
    }

    public void onPostponeButtonClick() {
        dismiss();
    }

    private boolean resultSet;

    /**
     * Publishes an OK result with [data] for the request code the dialog was shown with.
     */
    public void setDialogResult(@Nullable Intent data) {
        resultSet = true;
        publishResult(Activity.RESULT_OK, data);
    }

    private void publishResult(int resultCode, @Nullable Intent data) {
        int requestCode = getRequestCode();
        // Without a request code nobody waits for the result.
        if (requestCode != 0) {
            getUiEventBus().publishEvent(new ScreenResultEvent.Fragment(requestCode, resultCode, data));
        }
    }

    /**
     * Request code given with ShowFragmentEvent.setRequestCode, or 0.
     */
    public int getRequestCode() {
        return ShowFragmentEvent.getRequestCode(getArguments());
    }

    /**
     * Reads a text argument. A string resource id stored under the key is resolved; ids of 0 or
     * below stand for no text.
     */
    @Nullable
    public String getArgsString(String key) {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        Object value = args.get(key);
        if (value instanceof Integer) {
            int resId = (Integer) value;
            return resId > 0 ? getString(resId) : null;
        }
        return value != null ? value.toString() : null;
    }

    // ----- List content -----

    public void setListAdapter(RecyclerView.Adapter<?> adapter) {
        if (listView != null) {
            listView.setAdapter(adapter);
            applyListHeight();
        }
    }

    public int getListAdapterSize() {
        RecyclerView.Adapter<?> adapter = listView != null ? listView.getAdapter() : null;
        return adapter != null ? adapter.getItemCount() : 0;
    }

    private void applyListHeight() {
        if (listView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = listView.getLayoutParams();
        if (lp != null) {
            lp.height = getListHeight();
            listView.setLayoutParams(lp);
        }
    }

    // ----- Fragment -----

    @Override
    public int getDialogLayoutId() {
        return R.layout.generic_alert_dialog;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getAlertDialogTitle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindMessage(view);
        bindContent(inflater, view);
        bindButtons(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupWindowSize();
    }

    @Override
    public void onDestroyView() {
        listView = null;
        closeButton = null;
        applyButton = null;
        postponeButton = null;
        super.onDestroyView();
    }

    /**
     * Sizes the dialog window: 90% of the screen width, at most {@link #MAX_WIDTH_DP}.
     */
    public void setupWindowSize() {
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = Math.min((int) (metrics.widthPixels * 0.9f), (int) (MAX_WIDTH_DP * metrics.density));
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Updates which buttons are enabled, e.g. after the apply condition changed.
     */
    public void invalidateButtons() {
        if (applyButton != null) {
            applyButton.setEnabled(isApplyButtonAvailable());
        }
    }

    private void bindMessage(View view) {
        TextView messageView = view.findViewById(android.R.id.text1);
        if (messageView == null) {
            return;
        }
        String message = getAlertDialogSubTitle();
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    private void bindContent(LayoutInflater inflater, View view) {
        ViewGroup content = view.findViewById(R.id.alert_dialog_content);
        listView = view.findViewById(android.R.id.list);
        boolean listMode = getContentMode() == CONTENT_MODE_LIST;
        int layoutId = getAlertDialogLayoutId();
        if (content != null) {
            if (!listMode && layoutId != 0) {
                inflater.inflate(layoutId, content, true);
                content.setVisibility(View.VISIBLE);
            } else {
                content.setVisibility(View.GONE);
            }
        }
        if (listView != null) {
            if (listMode) {
                listView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                listView.setVisibility(View.VISIBLE);
                applyListHeight();
            } else {
                listView.setVisibility(View.GONE);
            }
        }
    }

    private void bindButtons(View view) {
        int mode = getButtonsMode();
        View buttons = view.findViewById(R.id.buttons);
        if (buttons != null) {
            buttons.setVisibility(mode == BUTTONS_MODE_NONE ? View.GONE : View.VISIBLE);
        }
        closeButton = bindButton(view, R.id.close_btn, mode >= BUTTONS_MODE_CLOSE,
                getCancelButtonName(), v -> onCloseButtonClick());
        applyButton = bindButton(view, R.id.apply_btn, mode >= BUTTONS_MODE_CLOSE_APPLY,
                getApplyButtonName(), v -> onApplyButtonClick());
        postponeButton = bindButton(view, R.id.postpone_btn, mode >= BUTTONS_MODE_CLOSE_APPLY_POSTPONE,
                getPostponeButtonName(), v -> onPostponeButtonClick());
        invalidateButtons();
    }

    @Nullable
    private static Button bindButton(View root, int id, boolean visible, @Nullable String name,
                                     View.OnClickListener listener) {
        Button button = root.findViewById(id);
        if (button == null) {
            return null;
        }
        if (visible) {
            button.setText(name);
            button.setOnClickListener(listener);
            button.setVisibility(View.VISIBLE);
        } else {
            button.setOnClickListener(null);
            button.setVisibility(View.GONE);
        }
        return button;
    }
}
