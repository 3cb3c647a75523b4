/*
 * Binds a LinearLayout containing a title, a message and two buttons (a cancel button and one
 * other). A caller calls inflate or bind. bind finds the four children by ID and then constructs
 * the binding, or throws NullPointerException naming the first ID it cannot find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PostCd1ErrorFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout after all lookups pass. A root of another type throws
   * ClassCastException at that point.
   */
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button schwabButton;

  @NonNull
  public final TextView title;

  public PostCd1ErrorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView message, @NonNull Button schwabButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.message = message;
    this.schwabButton = schwabButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCd1ErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCd1ErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The conditional addView does the
    // attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.post_cd1_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCd1ErrorFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    // The lookups stop at the first null. For example, if both message and title are absent, only
    // message is reported, because it is checked first.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.schwab_button;
      Button schwabButton = ViewBindings.findChildViewById(rootView, id);
      if (schwabButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PostCd1ErrorFragmentBinding((LinearLayout) rootView, cancelButton, message,
          schwabButton, title);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
