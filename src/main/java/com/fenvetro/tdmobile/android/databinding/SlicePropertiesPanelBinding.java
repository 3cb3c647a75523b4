/*
 * Binds slice_properties_panel, a LinearLayout holding two included layouts: a labeled spinner for
 * the type and a quantity spinner for the value. bind finds each include by id and passes it to
 * the matching binding's bind, so the panel's binding is built from those child bindings. A
 * missing include throws, naming its id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SlicePropertiesPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LabeledSpinnerBinding typeEditor;

  /**
   * Built by SliceEditorQuantitySpinnerBinding.bind, so the quantity spinner's five inner views
   * are checked when the panel is bound.
   */
  @NonNull
  public final SliceEditorQuantitySpinnerBinding valueEditor;

  public SlicePropertiesPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LabeledSpinnerBinding typeEditor,
      @NonNull SliceEditorQuantitySpinnerBinding valueEditor) {
    this.rootView = rootView;
    this.typeEditor = typeEditor;
    this.valueEditor = valueEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlicePropertiesPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlicePropertiesPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_properties_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlicePropertiesPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.type_editor;
      View typeEditor = ViewBindings.findChildViewById(rootView, id);
      if (typeEditor == null) {
        break missingId;
      }
      // The type include is bound before the value include is looked up, so if
      // LabeledSpinnerBinding.bind throws, value_editor is never checked.
      LabeledSpinnerBinding binding_typeEditor = LabeledSpinnerBinding.bind(typeEditor);

      id = R.id.value_editor;
      View valueEditor = ViewBindings.findChildViewById(rootView, id);
      if (valueEditor == null) {
        break missingId;
      }
      SliceEditorQuantitySpinnerBinding binding_valueEditor = SliceEditorQuantitySpinnerBinding.bind(valueEditor);

      return new SlicePropertiesPanelBinding((LinearLayout) rootView, binding_typeEditor,
          binding_valueEditor);
    }
    // Reached only through a break, with id set to R.id.type_editor or R.id.value_editor,
    // whichever include was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
