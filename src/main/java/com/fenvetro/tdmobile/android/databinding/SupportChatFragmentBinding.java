/*
 * Binds a layout with a CoordinatorLayout root holding eight children found by id, mixing platform
 * ids (empty, list, progress) with app ids. Two of them, post_edit and progress, are found as
 * plain Views and then wrapped by their own binding classes' bind methods, so this binding nests
 * two others. inflate builds the tree and calls bind. bind resolves the ids in a fixed order,
 * stops at the first missing one and throws with its resource name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class SupportChatFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RelativeLayout genericFragmentContent;

  @NonNull
  public final EmptyRecyclerView list;

  /**
   * Nested binding for the view found under post_edit. Views inside it are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final PostEditorWidgetBinding postEdit;

  /**
   * Nested binding for the view under the platform id progress, created by ProgressBinding.bind.
   */
  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final ProgressBar sendingProgress;

  @NonNull
  public final AppCompatImageView supportChatWarningIconID;

  @NonNull
  public final TextView supportChatWarningMessage;

  @NonNull
  public final ConstraintLayout supportChatWarningMessageLayout;

  public SupportChatFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView empty,
      @NonNull RelativeLayout genericFragmentContent, @NonNull EmptyRecyclerView list,
      @NonNull PostEditorWidgetBinding postEdit, @NonNull ProgressBinding progress,
      @NonNull ProgressBar sendingProgress, @NonNull AppCompatImageView supportChatWarningIconID,
      @NonNull TextView supportChatWarningMessage,
      @NonNull ConstraintLayout supportChatWarningMessageLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.genericFragmentContent = genericFragmentContent;
    this.list = list;
    this.postEdit = postEdit;
    this.progress = progress;
    this.sendingProgress = sendingProgress;
    this.supportChatWarningIconID = supportChatWarningIconID;
    this.supportChatWarningMessage = supportChatWarningMessage;
    this.supportChatWarningMessageLayout = supportChatWarningMessageLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true the view is added
    // explicitly, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.support_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Platform ids come from android.R, so if this one is missing the error path resolves it to
      // an android-package name such as android:id/empty.
      TextView empty = ViewBindings.findChildViewById(rootView, android.R.id.empty);
      if (empty == null) {
        id = android.R.id.empty;
        break missingId;
      }

      RelativeLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, R.id.generic_fragment_content);
      if (genericFragmentContent == null) {
        id = R.id.generic_fragment_content;
        break missingId;
      }

      // The lookup result is cast to EmptyRecyclerView on assignment. A different view class under
      // android.R.id.list throws ClassCastException instead of taking the missing-id path.
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        id = android.R.id.list;
        break missingId;
      }

      View postEdit = ViewBindings.findChildViewById(rootView, R.id.post_edit);
      if (postEdit == null) {
        id = R.id.post_edit;
        break missingId;
      }
      // The nested bind runs right after its lookup. Any exception it throws propagates unchanged,
      // before the later ids are checked.
      PostEditorWidgetBinding binding_postEdit = PostEditorWidgetBinding.bind(postEdit);

      View progress = ViewBindings.findChildViewById(rootView, android.R.id.progress);
      if (progress == null) {
        id = android.R.id.progress;
        break missingId;
      }
      // Same as post_edit: the lookup must succeed before ProgressBinding.bind is called, and its
      // exceptions are not caught here.
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      // From here on the lookups are plain views again. If sending_progress and
      // support_chat_warning_message are both missing, only sending_progress is reported because
      // it comes first.
      ProgressBar sendingProgress = ViewBindings.findChildViewById(rootView, R.id.sending_progress);
      if (sendingProgress == null) {
        id = R.id.sending_progress;
        break missingId;
      }

      AppCompatImageView supportChatWarningIconID = ViewBindings.findChildViewById(rootView, R.id.supportChatWarningIconID);
      if (supportChatWarningIconID == null) {
        id = R.id.supportChatWarningIconID;
        break missingId;
      }

      TextView supportChatWarningMessage = ViewBindings.findChildViewById(rootView, R.id.support_chat_warning_message);
      if (supportChatWarningMessage == null) {
        id = R.id.support_chat_warning_message;
        break missingId;
      }

      ConstraintLayout supportChatWarningMessageLayout = ViewBindings.findChildViewById(rootView, R.id.supportChatWarningMessageLayout);
      if (supportChatWarningMessageLayout == null) {
        id = R.id.supportChatWarningMessageLayout;
        break missingId;
      }

      // Reached only after all eight lookups and both nested binds succeed. The root cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new SupportChatFragmentBinding((CoordinatorLayout) rootView, empty,
          genericFragmentContent, list, binding_postEdit, binding_progress, sendingProgress,
          supportChatWarningIconID, supportChatWarningMessage, supportChatWarningMessageLayout);
    }
    // Converts the id recorded by the failing check into a resource name for the exception. This
    // runs only after a break from the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
