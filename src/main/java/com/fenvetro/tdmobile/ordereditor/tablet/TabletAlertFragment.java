/*
 * Tablet alert editor that pairs the alert parameters with a leg editor shown in the numpad side
 * container. onCreateView builds the leg editor controller, hides the parameters if the controller
 * starts in leg-editing mode, and reads two divider fractions. The controller's mode listener
 * later swaps parameter visibility and the toolbar description, and moves the screen-divider
 * guideline between those fractions. Back presses, leg clicks, saved state and the order
 * description go through the controller first, so it must exist between onCreateView and
 * onDestroyView, where it is cleared.
 */
package com.fenvetro.tdmobile.ordereditor.tablet;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.ordereditor.OrderEditorUtils;
import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;
import com.fenvetro.tdmobile.ordereditor.alert.GenericAlertFragment;
import com.fenvetro.tdmobile.ordereditor.legs.LegControllerParams;
import com.fenvetro.tdmobile.ordereditor.legs.LegEditorController;
import com.fenvetro.tdmobile.ordereditor.params.EditorParamsHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorValidator;

public class TabletAlertFragment extends GenericAlertFragment {

  /**
   * Null before onCreateView and after onDestroyView; onAfterFirstUpdate, onBackPressed,
   * onLegClick and showOrderDescription use it directly, so they must run only while the view
   * exists.
   */
  @Nullable public LegEditorController legEditorController;

  /**
   * Guideline fractions read from dimension resources in onCreateView: this one for normal order
   * entry, the next while a leg is edited.
   */
  public float orderEntryDividerPercent;
  public float legEditorDividerPercent;

  @NonNull
  public final LegEditorController createLegEditorController(@NonNull View rootView, Bundle savedInstanceState) {
    // The controller hosts TabletLegEditorFragment as a child fragment in the numpad_side
    // container and uses this fragment's entry index.
    LegControllerParams legParams = new LegControllerParams.Builder(rootView, savedInstanceState)
        .withModel(true, getOrderProvider().getEntryIndex())
        .withEditorFragmentClass(TabletLegEditorFragment.class)
        .withFragmentManager(getChildFragmentManager())
        .withContainerId(R.id.numpad_side)
        .withLegsHolder(getLegsHolder())
        .build();
    LegEditorController legEditorController = new LegEditorController(legParams);
    legEditorController.setLegEditorModeListener(new LegEditorController.LegEditorModeListener() {

      @Override
      public void onLegEditorModeClosed() {
        // Leaving leg mode restores the parameters, title and description, then moves the divider
        // back to the order-entry fraction.
        paramsHolder.show(true);
        setTitle(getActionBarTitle());
        showOrderDescription();
        // rootView is the view captured when the controller was created, so the guideline is
        // looked up in that view.
        if (rootView != null) {
          Guideline guideline = rootView.findViewById(R.id.screen_divider);
          ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
          layoutParams.guidePercent = orderEntryDividerPercent;
          // A changed guidePercent only takes effect once the params are set back on the
          // guideline, which requests a new layout.
          guideline.setLayoutParams(layoutParams);
        }
      }

      @Override
      public void onLegEditorModeOpened() {
        // Opening leg mode hides the parameters and moves the divider to the leg-editor fraction;
        // the title is left as it is.
        paramsHolder.hide(true);
        showOrderDescription();
        if (rootView != null) {
          Guideline guideline = rootView.findViewById(R.id.screen_divider);
          ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
          layoutParams.guidePercent = legEditorDividerPercent;
          guideline.setLayoutParams(layoutParams);
        }
      }
    });
    return legEditorController;
  }

  @Override
  public EditorParamsHolder createParamsHolder(SingleEntryFragment fragment,
      View rootView,
      View contentView,
      EditorValidator validator) {
    // Creates the tablet alert holder, which builds its own spinner numpad around the threshold
    // input.
    return new TabletAlertEntryParamsHolder(fragment, contentView, rootView,
        getOrderProvider(), validator);
  }

  @Override
  public void onAfterFirstUpdate() {
    super.onAfterFirstUpdate();
    // The controller received the saved bundle at creation; its leg mode is restored only after
    // the base class's first update.
    legEditorController.restoreLegEditorMode();
  }

  @Override
  public boolean onBackPressed() {
    // If the controller closes an open leg-editing mode, that consumes the back press; only
    // otherwise does the base fragment handle it.
    return legEditorController.closeLegEditorMode() || super.onBackPressed();
  }

  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
    legEditorController = createLegEditorController(fragmentView, savedInstanceState);
    // If the controller starts in leg-editing mode, the parameters start hidden.
    boolean visible = !legEditorController.isLegEditorMode();
    if (paramsHolder == null) {
      // Without a params holder the screen is closed, and both divider fractions stay at their
      // default of 0.
      closeAbnormally();
    } else {
      paramsHolder.setVisible(visible);

      TypedValue typedValue = new TypedValue();
      // The TypedValue is reused: each getValue call overwrites it, and getFloat reads the value
      // as a plain fraction, for example 0.5 to place the guideline halfway.
      getResources()
          .getValue(R.dimen.tablet_orderentry_screen_divider, typedValue, true);
      orderEntryDividerPercent = typedValue.getFloat();
      getResources()
          .getValue(R.dimen.tablet_leg_editor_screen_divider, typedValue, true);
      legEditorDividerPercent = typedValue.getFloat();
    }
    return fragmentView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    legEditorController = null;
  }

  @Override
  public void onLegClick(int legIndex) {
    // Leg clicks are forwarded only for editable legs, and only when no leg is already being
    // edited.
    if (OrderEditorUtils.isLegEditable(getOrder(), legIndex) && !legEditorController.isLegEditorMode()) {
      legEditorController.onLegClick(legIndex);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // State can be saved after onDestroyView has cleared the controller, hence the null check.
    if (legEditorController != null) {
      legEditorController.onSaveInstanceState(outState);
    }
  }

  @Override
  public void setActionBarState() {
    super.setActionBarState();
    // Navigation is turned off only when the dialog activity is not shown fullscreen.
    if (!UiUtils.showDialogActivityAsFullscreen(getActivity())) {
      setUpNavigation(false);
    }
  }

  @Override
  public void showOrderDescription() {
    // While the leg editor is active, it writes the description into the toolbar in place of the
    // base description.
    if (legEditorController.isActive()) {
      legEditorController.showDescription(getToolbarHolder());
    } else {
      super.showOrderDescription();
    }
  }
}
