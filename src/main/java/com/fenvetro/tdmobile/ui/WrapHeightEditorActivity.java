package com.fenvetro.tdmobile.ui;

import android.graphics.Rect;
import android.view.ViewGroup;

import unnamed.DisplayUtils;
import unnamed.ExpandedEditorContent;

public class WrapHeightEditorActivity extends EditorActivity {
  @Override
  public void refreshLayout() {
    // Outside dialog mode the window layout is left untouched.
    if (isDialogMode()) {
      applyWrappedHeight();
    }
  }

  @Override
  public void applyWrappedHeight() {
    if (getEditorContent() instanceof ExpandedEditorContent) {
      super.applyWrappedHeight();
    } else {
      // Scale the window width to a fraction of the visible frame and wrap its height
      Rect r = new Rect();
      getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
      // The cast truncates: a ratio of 0.8 on a 1001-pixel frame gives 800 pixels.
      getWindow().setLayout((int) (r.width() * DisplayUtils.getDialogWidthRatio(this)), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }
}
