/*
 * Manages the price and offset cells at the head of one slice row. Each field has a read-only
 * label and an EditText tagged with its Field, and a shared touch listener records where a press
 * began so the click handler can turn it into a character offset for rowListener. An edit runs
 * from onStartEdit to onStopEdit: in portrait the label is swapped for its editor and textWatcher
 * forwards each change to editManager, while landscape only shows the underline.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeUtils;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.EditCell;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.AnalyzeSlicesEditManager;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.widget.FontFitTextView;

/**
 * Holds views for Price/Offset cells of a slice row, wraps event handling
 * and text view management.
 */
public class AnalyzeSliceTitleViewHolder {
  public static final String MINUS = "-";
  public static final String PLUS = "+";
  public static final String LOG_TAG = "SlicesTitleViewHolder";
  public static final int ACCURACY = 2;

  public final int editTextColor;
  public final int errorColor;
  public final View rootView;
  public final AnalyzeSlicesColumnModel.NumericFormatter priceFormatter;
  public final AnalyzeSlicesColumnModel.NumericFormatter offsetFormatter;
  public final View.OnClickListener clickListener;

  public final String eprLabel;
  public final String dollarLabel;
  public final String percentLabel;
  public final String sigmaLabel;

  /**
   * Holds the x and y of the latest ACTION_DOWN on any of the four field views, in that view's own
   * coordinates. The touch listener runs before the click it leads to, so onFieldClick reads the
   * press that caused the click.
   */
  public float[] touchPoint = new float[2];

  public AnalyzeSlicesScrollableRecyclerAdapter.RowEventListener rowListener;
  /**
   * It only records the press; returning false lets the view go on to its own click handling.
   */
  public View.OnTouchListener touchListener = (view, motionEvent) -> recordTouchDown(view, motionEvent);

  // widgets
  public ViewGroup titleFields;
  public FontFitTextView priceView;
  public EditText priceEditor;
  public FontFitTextView offsetView;
  public EditText offsetEditor;
  public View lockView;
  public View offsetCellView;
  /**
   * Shown while the row is in edit state, and in landscape it stands in for the editors.
   */
  public View underLineView; // for landscape mode

  // manages editors
  public AnalyzeSlicesEditManager editManager;


  /**
   * bindViews must run before any listener is set. The tags let fieldFromView tell price from
   * offset; titleFields has no tag, so a click on it reaches rowListener as NONE with offset -1.
   * Soft input on focus is off for every field, and long-click is off on the labels.
   */
  @SuppressLint("ResourceType")
  public AnalyzeSliceTitleViewHolder(View root) {
    clickListener = (view) -> onFieldClick(view);
    rootView = root;
    bindViews(root);

    titleFields.setOnClickListener(clickListener);

    priceView.setOnTouchListener(touchListener);
    priceView.setOnClickListener(clickListener);
    priceView.setShowSoftInputOnFocus(false);
    priceView.setLongClickable(false);
    priceView.setTag(EventHandler.Field.PRICE);
    priceEditor.setOnTouchListener(touchListener);
    priceEditor.setOnClickListener(clickListener);
    priceEditor.setShowSoftInputOnFocus(false);
    priceEditor.setTag(EventHandler.Field.PRICE);
    offsetView.setOnTouchListener(touchListener);
    offsetView.setOnClickListener(clickListener);
    offsetView.setShowSoftInputOnFocus(false);
    offsetView.setLongClickable(false);
    offsetView.setTag(EventHandler.Field.OFFSET);
    offsetEditor.setOnTouchListener(touchListener);
    offsetEditor.setOnClickListener(clickListener);
    offsetEditor.setShowSoftInputOnFocus(false);
    offsetEditor.setTag(EventHandler.Field.OFFSET);
    offsetCellView.setOnClickListener((view) -> onOffsetCellClick(view));
    lockView.setTag(EventHandler.Field.OFFSET);

    priceFormatter = new AnalyzeSlicesColumnModel.NumericFormatter(ACCURACY, MINUS);
    offsetFormatter = new AnalyzeSlicesColumnModel.NumericFormatter(0, MINUS);

    Context context = root.getContext();
    Resources resource = context.getResources();
    editTextColor = resource.getColor(ThemeManager.getRes(context, R.attr.analyzeEditorTextColor));
    errorColor = resource.getColor(ThemeManager.getRes(context, R.attr.analyzeEditorError));

    eprLabel = resource.getString(R.string.analyze_epr);
    dollarLabel = resource.getString(R.string.analyze_dollar);
    percentLabel = resource.getString(R.string.analyze_percent);
    sigmaLabel = resource.getString(R.string.analyze_sigma);
  }

  public final boolean recordTouchDown(View view, MotionEvent event) {
    // Only the press is recorded; moves and releases leave the stored point unchanged.
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      touchPoint[0] = event.getX();
      touchPoint[1] = event.getY();
    }
    return false; // don't interrupt event processing
  }

  /**
   * For PRICE or OFFSET, getOffsetForPosition turns the recorded press point into the character
   * index under it; for NONE the index stays -1. A tag that is neither makes fieldFromView throw.
   */
  public final void onFieldClick(View view) {
    EventHandler.Field field = fieldFromView(view);
    int clickOffset = -1;
    if (field == EventHandler.Field.PRICE || field == EventHandler.Field.OFFSET) {
      TextView textView = (TextView) view;
      clickOffset = textView.getOffsetForPosition(touchPoint[0], touchPoint[1]);
    }
    if (rowListener != null) {
      rowListener.onClick(field, this, clickOffset);
    }
  }

  /**
   * Clicks on the offset cell outside its text views carry no character position, hence -1.
   */
  public final void onOffsetCellClick(View pField) {
    if (rowListener != null) {
      rowListener.onClick(EventHandler.Field.OFFSET, this, -1);
    }
  }

  /**
   * Any field other than PRICE, NONE included, maps to the offset label.
   */
  public final TextView getFieldView(EventHandler.Field field) {
    if (field == EventHandler.Field.PRICE) {
      return priceView;
    } else {
      return offsetView;
    }
  }

  public EditText getEditView(@NonNull EventHandler.Field field) {
    if (field == EventHandler.Field.PRICE) {
      return priceEditor;
    } else {
      return offsetEditor;
    }
  }

  public final boolean isPortrait() {
    return UiUtils.isPortrait(titleFields.getContext());
  }

  /**
   * Each of these three methods shows exactly one of lock, offset label and offset editor and
   * hides the other two.
   */
  public final void showOffsetEditor() {
    UiUtils.changeVisibility(lockView, false);
    UiUtils.changeVisibility(offsetView, false);
    UiUtils.changeVisibility(offsetEditor, true);
  }

  public final void showOffsetLabel() {
    UiUtils.changeVisibility(lockView, false);
    UiUtils.changeVisibility(offsetView, true);
    UiUtils.changeVisibility(offsetEditor, false);
  }

  public final void showLockedState() {
    UiUtils.changeVisibility(lockView, true);
    UiUtils.changeVisibility(offsetView, false);
    UiUtils.changeVisibility(offsetEditor, false);
  }

  public EventHandler.Field fieldFromView(View clicked) {
    Object field = clicked.getTag();
    if (field == null) {
      return EventHandler.Field.NONE;
    }
    if (field == EventHandler.Field.PRICE || field == EventHandler.Field.OFFSET) {
      return (EventHandler.Field) field;
    }
    throw new IllegalArgumentException(field.toString());
  }

  /**
   * Expects editManager to have a current editing cell. In portrait, an OFFSET edit first clears
   * the lock and the label. The field's label is then hidden, and its editor is tinted with the
   * edit-state row colour, focused, filled with the cell text and given the cursor. The text is
   * set before textWatcher is attached, so the first fill is not echoed back to editManager.
   */
  public void onStartEdit(@NonNull AnalyzeSlicesEditManager editManager, int rowIndex) {
    this.editManager = editManager;
    EditCell cell = editManager.getCurEditingCell();
    EventHandler.Field field = cell.getField();
    if (isPortrait()) {
      if (field == EventHandler.Field.OFFSET) {
        showOffsetEditor();
      }

      int editTextColor = AnalyzeUtils.getSliceTableCellColor(rootView.getContext(), true, rowIndex);
      getFieldView(field).setVisibility(View.GONE);
      EditText editField = getEditView(field);
      editField.setBackgroundColor(editTextColor);
      editField.setFocusableInTouchMode(true);
      editField.requestFocusFromTouch();
      String text = cell.getCurText();
      editField.setText(text);
      editField.addTextChangedListener(textWatcher);
      editField.setVisibility(View.VISIBLE);
      placeCursor(editField, cell.getCursorIndex());
    } else {
      underLineView.setVisibility(View.VISIBLE);
    }
  }

  public final void placeCursor(EditText editField, int cursorIndex) {
    // The cursor is moved only when nothing is selected, so an existing selection range is kept.
    if (editField.getSelectionStart() == editField.getSelectionEnd()) {
      editField.setCursorVisible(true);
      editField.setSelection(cursorIndex);
    }
  }

  /**
   * Only afterTextChanged is used; it passes the whole edited text to editManager.
   */
  public final TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      editManager.onTextChanged(s);
    }
  };

  public void onStopEdit(int rowIndex, PriceSliceAdapter adapter) {
    // With no editing session there is nothing to undo, so the call does nothing.
    if (editManager == null || editManager.getCurEditingCell() == null) {
      return;
    }
    // The labels are refreshed from the adapter first, so the label shown below already holds the
    // committed value; this also resets the offset cell to its lock or label state.
    refreshFromAdapter(adapter);

    if (isPortrait()) {
      EventHandler.Field field = editManager.getCurEditingCell().getField();
      int editTextColor = AnalyzeUtils.getSliceTableCellColor(rootView.getContext(), false, rowIndex);
      EditText editView = getEditView(field);
      // The watcher is removed first, so later text changes no longer reach editManager.
      editView.removeTextChangedListener(textWatcher);
      editView.setBackgroundColor(editTextColor);
      editView.setFocusableInTouchMode(false);
      editView.setFocusable(false);
      editView.clearFocus();
      setErrorState(true, field);
      editView.setVisibility(View.GONE);
      getFieldView(field).setVisibility(View.VISIBLE);
      // Only the portrait path clears editManager; after a landscape stop it still points at the
      // manager.
      editManager = null;
    } else {
      underLineView.setVisibility(View.GONE);
    }
  }

  /**
   * Puts placeholder dashes in both labels and both editors, so a reused row does not show the
   * previous row's values before it is rebound.
   */
  public void onRecycle() {
    offsetView.setFocusable(false);
    priceView.setFocusable(false);

    priceView.setText("----");
    offsetView.setText("----");
    priceEditor.setText("----");
    offsetEditor.setText("----");
  }

  public View getView() {
    return rootView;
  }

  public void setErrorState(boolean valid, EventHandler.Field field) {
    // Only the editors are recoloured; a NONE field changes nothing.
    int textColor = valid ? editTextColor : errorColor;
    if (field == EventHandler.Field.PRICE) {
      priceEditor.setTextColor(textColor);
    } else if (field == EventHandler.Field.OFFSET) {
      offsetEditor.setTextColor(textColor);
    }
  }

  public void setRowBackgroundColor(int color) {
    titleFields.setBackgroundColor(color);
    priceView.setBackgroundColor(color);
    offsetView.setBackgroundColor(color);
  }

  public void refreshFromAdapter(PriceSliceAdapter pAdapter) {
    setData(
        pAdapter,
        priceFormatter.format(pAdapter.getPriceAsDecimal(), pAdapter.getBetaFractionalType()),
        formatOffset(pAdapter.getOffset(), pAdapter.getOffsetMode()));
  }

  /**
   * Refreshes all views except for columns per se.
   */
  public void setData(@NonNull PriceSliceAdapter pData, String price, String offsetText) {
    // A locked slice shows the lock icon and never writes the offset text. The underline uses
    // INVISIBLE rather than GONE, so its layout space is kept.
    if (pData.getSliceValues().isLocked()) {
      showLockedState();
    } else {
      showOffsetLabel();
      offsetView.setText(offsetText);
    }
    priceView.setText(price);
    underLineView.setVisibility(pData.isInEditState() ? View.VISIBLE : View.INVISIBLE);
  }

  public void setDataInEditMode(@Nullable PriceSliceAdapter pAdapter, @Nullable EventHandler.Field pField, String text, int cursorIndex, PriceSliceAdapter.OffsetMode pOffsetMode) {
    String price = priceFormatter.format(pAdapter.getPrice());
    String offsetStr = priceFormatter.format(pAdapter.getOffset());
    // Editor text is replaced only when it differs, since setText would fire textWatcher again and
    // reset the cursor even for equal text. Both labels are rewritten with priceFormatter either
    // way, and NONE matches no branch.
    switch (pField) {
      case PRICE:
        priceEditor.setFocusableInTouchMode(true);
        priceEditor.requestFocusFromTouch();
        if (!priceEditor.getText().toString().equals(text)) {
          priceEditor.setText(text);
        }
        placeCursor(priceEditor, cursorIndex);
        priceView.setText(price);
        offsetView.setText(offsetStr);
        break;
      case OFFSET:
        offsetEditor.setFocusableInTouchMode(true);
        offsetEditor.requestFocusFromTouch();
        if (!offsetEditor.getText().toString().equals(text)) {
          offsetEditor.setText(text);
        }
        placeCursor(offsetEditor, cursorIndex);
        priceView.setText(price);
        offsetView.setText(offsetStr);
        break;
    }
  }

  public final String formatOffset(Double offset, PriceSliceAdapter.OffsetMode offsetMode) {
    String ret;
    // Whole numbers go through offsetFormatter and anything with a fraction through
    // priceFormatter: 3.0 uses offsetFormatter, 2.5 uses priceFormatter.
    AnalyzeSlicesColumnModel.NumericFormatter barFormatter = Math.floor(offset) == offset ? offsetFormatter : priceFormatter;
    boolean negative = offset < 0;
    String offsetStr = barFormatter.format(offset);
    String absPrice = barFormatter.format(Math.abs(offset));
    // Where the sign goes depends on the mode. For -2.5 in DOLLAR the result is "-", then the
    // dollar label, then the formatted 2.5. For 2.5 in EPR it is the EPR label, a space, "+" and
    // the formatted 2.5. Zero counts as non-negative and gets a "+", and any other mode throws.
    switch (offsetMode) {
      case EPR:
        ret = negative ? eprLabel + " " + offsetStr : eprLabel + " +" + absPrice;
        break;
      case DOLLAR:
        ret = negative ? "-" + dollarLabel + absPrice : dollarLabel + offsetStr;
        break;
      case PERCENT:
        ret = negative ? offsetStr + percentLabel : "+" + absPrice + percentLabel;
        break;
      case SIGMA:
        ret = negative ? offsetStr + sigmaLabel : "+" + absPrice + sigmaLabel;
        break;
      default:
        throw new IllegalArgumentException();
    }
    return ret;
  }

  public String getOffset() {
    // Strips the four mode labels from the displayed offset, leaving the sign, the number and any
    // spaces; it reads the label view, not the editor.
    String offsetStr = offsetView.getText().toString();
    offsetStr = offsetStr.replace(eprLabel, "");
    offsetStr = offsetStr.replace(dollarLabel, "");
    offsetStr = offsetStr.replace(percentLabel, "");
    offsetStr = offsetStr.replace(sigmaLabel, "");
    return offsetStr;
  }

  /**
   * This must run before any other member touches a view, and the row layout has to contain all
   * eight ids looked up on root.
   */
  public final void bindViews(View root) {
    priceView = root.findViewById(R.id.stock_price);
    priceEditor = root.findViewById(R.id.stock_price_editor);
    offsetView = root.findViewById(R.id.offset);
    offsetEditor = root.findViewById(R.id.offset_editor);
    titleFields = root.findViewById(R.id.title_fields);
    lockView = root.findViewById(R.id.lock);
    offsetCellView = root.findViewById(R.id.offset_cell);
    underLineView = root.findViewById(R.id.under_line);
  }

  public void setEvenListener(AnalyzeSlicesScrollableRecyclerAdapter.RowEventListener pEventListener) {
    this.rowListener = pEventListener;
  }

  /**
   * Writes to the label rather than the editor, and resets that field's editor to the normal
   * colour.
   */
  public void setSanitizedInput(String sanitizedInput, EventHandler.Field field) {
    if (field == EventHandler.Field.PRICE) {
      priceView.setText(sanitizedInput);
    } else if (field == EventHandler.Field.OFFSET) {
      offsetView.setText(sanitizedInput);
    }
    setErrorState(true, field);
  }

  /**
   * To decouple AnalyzeSlicesScrollableRecyclerAdapter from
   * AnalyzeSliceTitleViewHolder.
   */
  public interface EventHandler {
    /**
     * pCursorIndex is the character index under the press, or -1 when the click has no text
     * position.
     */
    void onClick(Field pField, AnalyzeSliceTitleViewHolder pTitleViewHolder, int pCursorIndex);

    enum Field {
      PRICE,
      OFFSET,
      NONE
    }
  }
}
