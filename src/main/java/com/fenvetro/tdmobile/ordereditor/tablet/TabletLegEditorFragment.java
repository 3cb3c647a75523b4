/*
 * Tablet leg editor fragment that supplies its own layout, progress view id and a tablet leg
 * parameter holder.
 */
package com.fenvetro.tdmobile.ordereditor.tablet;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.ordereditor.legs.LegEditorFragment;
import com.fenvetro.tdmobile.ordereditor.legs.LegParamsHolder;

public class TabletLegEditorFragment extends LegEditorFragment {

  @Override
  public LegParamsHolder createParamsHolder(Fragment fragment, View rootView) {
    LegParamsHolder paramsHolder = new TabletLegParamsHolder(viewModel, fragment.getViewLifecycleOwner(), rootView);
    // Quantity is always shown outside the alert editor; in the alert editor it is shown only when
    // there is more than one leg, so a one-leg alert hides it.
    paramsHolder.setShowQuantity(!params.isAlertEditor() || editor.getNumberOfLegs() > 1);
    return paramsHolder;
  }

  @Override
  public int getLayoutId() {
    return R.layout.tablet_leg_editor_fragment;
  }

  @Override
  public int getProgressViewId() {
    return R.id.inner_fragment_progress;
  }
}
