/*
 * Wraps an inflated layout as a message editor: onFinishInflate finds the edit field, send button
 * and pick-image button by id and wires them to static forwarders that call the notify methods,
 * which pass events to the listener if one is set. Sending trims the text, skips empty input,
 * remembers it as lastMessage and clears the field before notifying. The send button is enabled
 * only while the widget is enabled and the trimmed text is non-empty. Methods that touch editText
 * or the buttons rely on onFinishInflate having run.
 */
package com.fenvetro.tdmobile.android.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/**
 * Message editor with send and pick image buttons.
 */
public class PostEditorWidget extends FrameLayout {

	public interface PostEditorListener {
		void onBackPressed();

		void onSendClick(String message);

		void onPickImageClick();
	}

	/**
	 * Empty callbacks, so a caller can override only the events it needs.
	 */
	public static class PostEditorListenerTemplate implements PostEditorListener {

		@Override
		public void onBackPressed() {

		}

		@Override
		public void onSendClick(String message) {

		}

		@Override
		public void onPickImageClick() {

		}

	}

	public EditText editText;
	public View sendButton;
	public View pickImageButton;
	/**
	 * Trimmed text of the most recent send; null until the first non-empty send.
	 */
	public String lastMessage;
	protected PostEditorListener listener;

	public PostEditorWidget(Context context) {
		super(context);
	}

	public PostEditorWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PostEditorWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public final void notifyBackPressed() {
		if (listener != null) {
			listener.onBackPressed();
		}
	}

    public void ensureKeyboardClosed() {
        UiUtils.ensureKeyboardClosed(editText);
    }

    public final void notifyPickImageClick() {
		if (listener != null) {
			listener.onPickImageClick();
		}
	}

	/**
	 * The text is read before setText(null) clears the field, and clearing fires afterTextChanged,
	 * which turns the send button off. Input such as "   " trims to "" and is dropped without
	 * notifying.
	 */
	public final void notifySendClick() {
		if (!isEmpty()) {
			String msg = lastMessage = getText();
			setText(null);
			if (listener != null) {
				listener.onSendClick(msg);
			}
		}
	}

	/**
	 * 
	 * @return message, that would be sent
	 */
	public String getText() {
		// Because of trim, "  hi " reads as "hi" and whitespace-only input counts as empty.
		return editText.getText().toString().trim();
	}

	public boolean isEmpty() {
		return TextUtils.isEmpty(getText());
	}

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        editText = (EditText) findViewById(R.id.edit_post);
        editText.addTextChangedListener(new TextWatcherTemplate() {
            @Override
            public void afterTextChanged(Editable s) {
                // isEnabled is the widget's own state, so a disabled widget keeps send off even
                // when text is present.
                getSendButton(PostEditorWidget.this).setEnabled(isEnabled() && !isEmpty());
            }
        });
        editText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        onBackKeyPressed(PostEditorWidget.this);
                        break;
                    }
                }
                // Returning false leaves the back key unconsumed, so its normal handling still
                // runs after the listener is told.
                return false;
            }
        });
        sendButton = findViewById(R.id.send_btn);
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendClicked(PostEditorWidget.this);
            }
        });
        pickImageButton = findViewById(R.id.pick_image);
        pickImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPickImageClicked(PostEditorWidget.this);
            }
        });
    }

    public static View getSendButton(PostEditorWidget postEditorWidget) {
        return postEditorWidget.sendButton;
    }

    public static void onPickImageClicked(PostEditorWidget postEditorWidget) {
        postEditorWidget.notifyPickImageClick();
    }

    public static void onBackKeyPressed(PostEditorWidget postEditorWidget) {
        postEditorWidget.notifyBackPressed();
    }

    public static void onSendClicked(PostEditorWidget postEditorWidget) {
        postEditorWidget.notifySendClick();
    }

	public boolean requestEditorFocus() {
		return editText.requestFocus();
	}

	/**
	 * puts the last sent message back into the editor
	 */
	public void restoreLastMessage() {
		setText(lastMessage);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
        // Same rule as the text watcher, so enabling the widget with an empty field leaves send
        // disabled.
        getSendButton(this).setEnabled(enabled && !isEmpty());
        pickImageButton.setEnabled(enabled);
	}

	public void setHint(String hint) {
		editText.setHint(hint);
	}

	/**
	 * provide listener to handle user interaction events
	 */
	public void setPostEditorListener(PostEditorListener listener) {
		this.listener = listener;
	}

	/**
	 * Changing the text fires afterTextChanged, so the send button's state is recomputed.
	 */
	public void setText(String text) {
		editText.setText(text);
	}
}
