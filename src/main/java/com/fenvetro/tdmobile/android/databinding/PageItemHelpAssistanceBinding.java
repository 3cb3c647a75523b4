/*
 * Binds the page_item_help_assistance layout, whose ConstraintLayout root contains thirteen
 * children with ids: FrameLayouts, a CardView, ConstraintLayouts, plain views, a LinearLayout, a
 * ScrollView and text views. The inflate overloads create the layout and delegate to bind. bind
 * resolves the children by id one after another, casting each to its declared widget type. Binding
 * stops at the first id that cannot be found and throws a NullPointerException naming it, so every
 * field of a returned instance refers to a found view. No nested bindings are created; all fields
 * are plain views.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PageItemHelpAssistanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final TextView glossary;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * headerDivider, headerDragIcon and helpAssistanceBorderNothingSelected are typed as plain View,
   * so bind accepts any widget under those ids and no cast can fail for them.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ConstraintLayout headerDrag;

  @NonNull
  public final View headerDragIcon;

  @NonNull
  public final View helpAssistanceBorderNothingSelected;

  @NonNull
  public final LinearLayout llGlossary;

  @NonNull
  public final FrameLayout scrollContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as AppCompatTextView rather than TextView, so the layout must supply that class or a
   * subclass under the title id.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the given views as they are, without checks; bind is the path that guarantees each
   * argument was found under the root.
   */
  public PageItemHelpAssistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardContainer, @NonNull CardView cardView,
      @NonNull FrameLayout closeButton, @NonNull TextView glossary,
      @NonNull ConstraintLayout headerContainer, @NonNull View headerDivider,
      @NonNull ConstraintLayout headerDrag, @NonNull View headerDragIcon,
      @NonNull View helpAssistanceBorderNothingSelected, @NonNull LinearLayout llGlossary,
      @NonNull FrameLayout scrollContainer, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.glossary = glossary;
    this.headerContainer = headerContainer;
    this.headerDivider = headerDivider;
    this.headerDrag = headerDrag;
    this.headerDragIcon = headerDragIcon;
    this.helpAssistanceBorderNothingSelected = helpAssistanceBorderNothingSelected;
    this.llGlossary = llGlossary;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageItemHelpAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageItemHelpAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own ConstraintLayout; a true
    // attachToParent then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.page_item_help_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageItemHelpAssistanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order of the fields, and each null check must come before the next
      // assignment to id, since the error path reports whatever id was last set.
      id = R.id.card_container;
      FrameLayout cardContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_button;
      FrameLayout closeButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.glossary;
      TextView glossary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (glossary == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.header_drag;
      ConstraintLayout headerDrag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerDrag == null) {
        break missingId;
      }

      id = R.id.header_drag_icon;
      View headerDragIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerDragIcon == null) {
        break missingId;
      }

      id = R.id.help_assistance_border_nothing_selected;
      View helpAssistanceBorderNothingSelected = ViewBindings.findChildViewById(rootView, id);
      if (helpAssistanceBorderNothingSelected == null) {
        break missingId;
      }

      id = R.id.ll_glossary;
      LinearLayout llGlossary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGlossary == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      FrameLayout scrollContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      // The title lookup is the last one; if only it is missing, the twelve views found before it
      // are discarded along with the exception.
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here; the root cast requires bind to receive the
      // ConstraintLayout root, not one of its children.
      return new PageItemHelpAssistanceBinding((ConstraintLayout) rootView, cardContainer, cardView,
          closeButton, glossary, headerContainer, headerDivider, headerDrag, headerDragIcon,
          helpAssistanceBorderNothingSelected, llGlossary, scrollContainer, scrollView, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so, for example, an
    // absent scroll view is reported by its scroll_view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
