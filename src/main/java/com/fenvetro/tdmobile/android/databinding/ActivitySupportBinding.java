/*
 * Binds the activity_support layout into typed fields: a ConstraintLayout with three
 * AppCompatTextView entries and an included toolbar. Both inflate overloads end in bind, which
 * resolves each child in a fixed order. It wraps the toolbar view in a ToolbarBinding, not the
 * LoginToolbarBinding that the migration and progress-bar bindings use. A missing child makes bind
 * throw a NullPointerException naming the first absent id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accessibility;

  @NonNull
  public final AppCompatTextView contactUs;

  @NonNull
  public final AppCompatTextView lmsLogin;

  /**
   * This is the nested binding over the included toolbar, created in bind from the view under
   * R.id.toolBar.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  public ActivitySupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accessibility, @NonNull AppCompatTextView contactUs,
      @NonNull AppCompatTextView lmsLogin, @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.accessibility = accessibility;
    this.contactUs = contactUs;
    this.lmsLogin = lmsLogin;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent.
    // Attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    // The order is accessibility, contact_us, lms_login, toolBar. id is overwritten before each
    // lookup, so at a break it names the view that failed.
    missingId: {
      id = R.id.accessibility;
      AppCompatTextView accessibility = ViewBindings.findChildViewById(rootView, id);
      if (accessibility == null) {
        break missingId;
      }

      id = R.id.contact_us;
      AppCompatTextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.lms_login;
      AppCompatTextView lmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (lmsLogin == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, and an exception raised inside
      // ToolbarBinding.bind propagates as is.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      return new ActivitySupportBinding((ConstraintLayout) rootView, accessibility, contactUs,
          lmsLogin, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
