/*
 * Wraps the support menu layout, whose root is a ScrollView, in one object that holds typed
 * references to thirteen child views, so callers skip repeated lookups. inflate builds the view
 * tree from R.layout.support_menu_fragment and hands the root to bind. bind looks up each required
 * child by ID in a fixed order, wraps the three divider views in their own
 * HorizontalDividerNoPaddingBinding, and passes everything to the constructor. The first child
 * that cannot be found stops binding with a NullPointerException naming its resource, so the
 * layout and this class must agree on every ID.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SupportMenuFragmentBinding implements ViewBinding {
  /**
   * Layout root; bind casts whatever view it receives to ScrollView, so a layout whose root has
   * another type fails with a ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView callUsDescription;

  @NonNull
  public final ConstraintLayout callUsLayout;

  @NonNull
  public final TextView callUsTitle;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final TextView feedback;

  /**
   * Nested binding for a divider; the view found under feedback_divider is itself the root passed
   * to HorizontalDividerNoPaddingBinding.bind.
   */
  @NonNull
  public final HorizontalDividerNoPaddingBinding feedbackDivider;

  @NonNull
  public final TextView helpTour;

  @NonNull
  public final HorizontalDividerNoPaddingBinding helpTourDivider;

  @NonNull
  public final TextView newMessagesCount;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final RelativeLayout supportChats;

  @NonNull
  public final HorizontalDividerNoPaddingBinding supportChatsDivider;

  @NonNull
  public final TextView supportChatsIcon;

  @NonNull
  public static SupportMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so the returned root is the inflated
    // view rather than parent, while parent can still supply layout params.
    View root = inflater.inflate(R.layout.support_menu_fragment, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but a null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportMenuFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the ID of the view that
    // was missing, for the error message below.
    int id;
    // Each lookup breaks out of this block at the first null, so IDs after it are never checked
    // and the error names only one missing view.
    missingId: {
      id = R.id.call_us_description;
      TextView callUsDescription = ViewBindings.findChildViewById(rootView, id);
      if (callUsDescription == null) {
        break missingId;
      }

      id = R.id.call_us_layout;
      ConstraintLayout callUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (callUsLayout == null) {
        break missingId;
      }

      id = R.id.call_us_title;
      TextView callUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (callUsTitle == null) {
        break missingId;
      }

      id = R.id.chevron_icon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_divider;
      View feedbackDivider = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDivider == null) {
        break missingId;
      }
      // The divider is bound right after its lookup, so any failure in the nested bind surfaces
      // before the remaining IDs here are looked up.
      HorizontalDividerNoPaddingBinding binding_feedbackDivider = HorizontalDividerNoPaddingBinding.bind(feedbackDivider);

      id = R.id.help_tour;
      TextView helpTour = ViewBindings.findChildViewById(rootView, id);
      if (helpTour == null) {
        break missingId;
      }

      id = R.id.help_tour_divider;
      View helpTourDivider = ViewBindings.findChildViewById(rootView, id);
      if (helpTourDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_helpTourDivider = HorizontalDividerNoPaddingBinding.bind(helpTourDivider);

      id = R.id.new_messages_count;
      TextView newMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesCount == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.support_chats;
      RelativeLayout supportChats = ViewBindings.findChildViewById(rootView, id);
      if (supportChats == null) {
        break missingId;
      }

      id = R.id.support_chats_divider;
      View supportChatsDivider = ViewBindings.findChildViewById(rootView, id);
      if (supportChatsDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_supportChatsDivider = HorizontalDividerNoPaddingBinding.bind(supportChatsDivider);

      id = R.id.support_chats_icon;
      TextView supportChatsIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportChatsIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the root to be a
      // ScrollView.
      return new SupportMenuFragmentBinding((ScrollView) rootView, callUsDescription, callUsLayout,
          callUsTitle, chevronIcon, feedback, binding_feedbackDivider, helpTour,
          binding_helpTourDivider, newMessagesCount, phoneIcon, supportChats,
          binding_supportChatsDivider, supportChatsIcon);
    }
    // Turns the numeric ID into its resource name so the message points at the XML entry rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Stores the references as given; building an instance directly skips every ID check done in
   * bind.
   */
  public SupportMenuFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView callUsDescription, @NonNull ConstraintLayout callUsLayout,
      @NonNull TextView callUsTitle, @NonNull ImageView chevronIcon, @NonNull TextView feedback,
      @NonNull HorizontalDividerNoPaddingBinding feedbackDivider, @NonNull TextView helpTour,
      @NonNull HorizontalDividerNoPaddingBinding helpTourDivider,
      @NonNull TextView newMessagesCount, @NonNull ImageView phoneIcon,
      @NonNull RelativeLayout supportChats,
      @NonNull HorizontalDividerNoPaddingBinding supportChatsDivider,
      @NonNull TextView supportChatsIcon) {
    this.rootView = rootView;
    this.callUsDescription = callUsDescription;
    this.callUsLayout = callUsLayout;
    this.callUsTitle = callUsTitle;
    this.chevronIcon = chevronIcon;
    this.feedback = feedback;
    this.feedbackDivider = feedbackDivider;
    this.helpTour = helpTour;
    this.helpTourDivider = helpTourDivider;
    this.newMessagesCount = newMessagesCount;
    this.phoneIcon = phoneIcon;
    this.supportChats = supportChats;
    this.supportChatsDivider = supportChatsDivider;
    this.supportChatsIcon = supportChatsIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
