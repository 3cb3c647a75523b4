/*
 * Shows a bottom sheet with "take photo" and "select photo" entries inside a container supplied by
 * setup, and reports the choice or a cancel to its Listener. sheetRequested remembers across view
 * recreation that the sheet was open, so onCreateView reopens it without animation. hide clears
 * that request and closes any open sheet.
 */
package com.fenvetro.tdmobile.banking.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.BottomSheet;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.data.BottomSheetSelectData;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.item.BottomSheetSelectItem;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.item.BaseDelegateItem;

import java.util.ArrayList;
import java.util.List;

public class CameraGalleryBottomSheetController {

  /**
   * The flag is set by show and cleared by hide; onCreateView reopens the sheet while it is set.
   */
  public boolean sheetRequested;

  @NonNull
  public final Listener listener;

  @Nullable
  public ViewGroup container;

  @Nullable
  public BottomSheet bottomSheet;

  public CameraGalleryBottomSheetController(@NonNull Listener listener) {
    this.listener = listener;
  }

  public void onRestoreInstanceState(Bundle state) {
  }

  public void setup(@NonNull ViewGroup container) {
    this.container = container;
  }

  public void onCreateView() {
    if (sheetRequested) {
      show(false);
    }
  }

  /**
   * The return value is true only if an open sheet was hidden.
   */
  public boolean hide() {
    sheetRequested = false;

    if (bottomSheet != null) {
      bottomSheet.hide();
      bottomSheet = null;
      return true;
    }
    return false;
  }

  public void onDestroyView() {
  }

  /**
   * Until setup has supplied a container, this does nothing and leaves sheetRequested unchanged.
   */
  public void show(boolean shouldAnimate) {
    if (container != null) {
      sheetRequested = true;
      showSheet (buildItems(), shouldAnimate);
    }
  }

  public final void showSheet(List<BaseDelegateItem> items, boolean shouldAnimate) {
    if (container == null) return;

    BottomSheet.BottomSheetBuilder sheetBuilder =
      new BottomSheet.BottomSheetBuilder(items, container);

    // When a sheet is already open, listener.cancel runs before the old sheet is hidden and
    // replaced.
    if (bottomSheet != null) {
      listener.cancel();
      bottomSheet.hide();
    }

    bottomSheet = sheetBuilder.build();
    bottomSheet.setCancelListener(listener::cancel);
    bottomSheet.setHideShowListener(
      new BottomSheet.HideShowListener() {
        @Override
        public void shown() {
          // do nothing
        }

        // Clearing the reference when the sheet hides itself makes a later hide() return false.
        @Override
        public void hide() {
          bottomSheet = null;
        }
      });
    bottomSheet.show(shouldAnimate);
  }

  private void onCameraItemSelected (BottomSheetSelectItem ignored) {
    listener.onCameraSelected();
  }

  private void onGalleryItemSelected (BottomSheetSelectItem ignored) {
    listener.onGallerySelected();
  }

  /**
   * The container must already be set; show checks this before calling.
   */
  public final List<BaseDelegateItem> buildItems() {

    Context ctx = container.getContext();
    List<BaseDelegateItem> rv = new ArrayList<>();

    rv.add(new BottomSheetSelectItem(
      new BottomSheetSelectData(
        ctx.getString(R.string.take_photo),
        R.drawable.ic_photo_camera),
      this::onCameraItemSelected));

    rv.add(new BottomSheetSelectItem(
      new BottomSheetSelectData(
        ctx.getString(R.string.select_photo),
        R.drawable.ic_photo_gallery),
      this::onGalleryItemSelected));

    return rv;
  }

  /**
   * These are callbacks for the two sheet entries and for the sheet's cancel listener.
   */
  public interface Listener {
    void onCameraSelected();
    void onGallerySelected();
    void cancel();
  }
}
