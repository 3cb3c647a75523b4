/*
 * Binds a layout with a LinearLayout root holding a ScrollView, a TextView and three LinearLayout
 * children, each looked up by id. inflate builds the view tree and hands it to bind. bind resolves
 * the children in a fixed order and stops at the first missing one, turning its id into a resource
 * name for the exception message. All fields are final and set once in the constructor, so a
 * binding keeps pointing at the tree it was built from.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class StudyPreferencesFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView genericFragmentContent;

  @NonNull
  public final LinearLayout plotContainer;

  @NonNull
  public final TextView plotSection;

  @NonNull
  public final LinearLayout studyPreferencesAndPlotsContainer;

  @NonNull
  public final LinearLayout studyPreferencesContainer;

  public StudyPreferencesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView genericFragmentContent, @NonNull LinearLayout plotContainer,
      @NonNull TextView plotSection, @NonNull LinearLayout studyPreferencesAndPlotsContainer,
      @NonNull LinearLayout studyPreferencesContainer) {
    this.rootView = rootView;
    this.genericFragmentContent = genericFragmentContent;
    this.plotContainer = plotContainer;
    this.plotSection = plotSection;
    this.studyPreferencesAndPlotsContainer = studyPreferencesAndPlotsContainer;
    this.studyPreferencesContainer = studyPreferencesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyPreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyPreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the inflater can create layout params suited to
    // it. With parent null and attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.study_preferences_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyPreferencesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and break at the first null. If both plot_container and
    // plot_section are absent, id ends up as plot_container and only that name appears in the
    // message.
    missingId: {
      // findChildViewById returns an unchecked generic type, so a view with this id but another
      // class fails with ClassCastException at the assignment instead of yielding null.
      ScrollView genericFragmentContent = ViewBindings.findChildViewById(rootView, R.id.generic_fragment_content);
      if (genericFragmentContent == null) {
        id = R.id.generic_fragment_content;
        break missingId;
      }

      LinearLayout plotContainer = ViewBindings.findChildViewById(rootView, R.id.plot_container);
      if (plotContainer == null) {
        id = R.id.plot_container;
        break missingId;
      }

      TextView plotSection = ViewBindings.findChildViewById(rootView, R.id.plot_section);
      if (plotSection == null) {
        id = R.id.plot_section;
        break missingId;
      }

      LinearLayout studyPreferencesAndPlotsContainer = ViewBindings.findChildViewById(rootView, R.id.study_preferences_and_plots_container);
      if (studyPreferencesAndPlotsContainer == null) {
        id = R.id.study_preferences_and_plots_container;
        break missingId;
      }

      LinearLayout studyPreferencesContainer = ViewBindings.findChildViewById(rootView, R.id.study_preferences_container);
      if (studyPreferencesContainer == null) {
        id = R.id.study_preferences_container;
        break missingId;
      }

      // This is reached only after all five lookups succeed. It throws ClassCastException if the
      // root is not a LinearLayout.
      return new StudyPreferencesFragmentBinding((LinearLayout) rootView, genericFragmentContent,
          plotContainer, plotSection, studyPreferencesAndPlotsContainer, studyPreferencesContainer);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. It throws
    // Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
