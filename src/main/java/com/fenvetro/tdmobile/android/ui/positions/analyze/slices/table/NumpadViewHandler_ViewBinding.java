/*
 * Wires a numeric keypad layout to a NumpadViewHandler. It stores the symbols row and seven action
 * keys into the handler's fields and attaches a debouncing click listener to each of twenty keys.
 * Lock, sign, utility, epr, dollar, percent, sigma, delete, backspace and done route to
 * onActionButton, and the ten digit keys route to onDigitButton. Each call passes the tapped view,
 * so the handler must tell keys apart from it. The binding keeps its own reference to every
 * clickable view so unbind can detach the listeners, including those of keys the handler never
 * stores.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenvetro.tdmobile.android.R;

/**
 * Implements Unbinder so that an owner can release all keypad views and listeners with a single
 * unbind call.
 */
public class NumpadViewHandler_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  public NumpadViewHandler target;

  /**
   * Held only so that unbind can remove this key's listener; the handler's own lockButton field is
   * cleared separately.
   */
  public View lockButtonView;

  public View signButtonView;

  public View utilityButtonView;

  public View eprButtonView;

  public View dollarButtonView;

  public View percentButtonView;

  public View sigmaButtonView;

  /**
   * Delete, backspace, done and the digit keys have no handler field, so these binding fields are
   * the only references unbind has to them.
   */
  public View deleteButtonView;

  public View backspaceButtonView;

  public View doneButtonView;

  /**
   * The ten digit key views, 0 through 9, kept solely for listener removal.
   */
  public View digit0ButtonView;

  public View digit1ButtonView;

  public View digit2ButtonView;

  public View digit3ButtonView;

  public View digit4ButtonView;

  public View digit5ButtonView;

  public View digit6ButtonView;

  public View digit7ButtonView;

  public View digit8ButtonView;

  public View digit9ButtonView;

  /**
   * Must run on the UI thread with source already inflated. A missing id throws
   * IllegalStateException naming the field or method that needed it, and any keys bound before the
   * failure stay wired.
   */
  @UiThread
  public NumpadViewHandler_ViewBinding(final NumpadViewHandler target, View source) {
    this.target = target;

    // Reused for every key, first holding the raw lookup result, which is then stored both in the
    // handler and in the binding's own field.
    View view;
    // symbolsRow gets no listener; it is only stored on the handler.
    target.symbolsRow = Utils.findRequiredView(source, R.id.symbols_row, "field 'symbolsRow'");
    // Lock and sign are stored as plain View, so no type cast is checked for them.
    view = Utils.findRequiredView(source, R.id.lock, "field 'lockButton' and method 'onActionButton'");
    target.lockButton = view;
    lockButtonView = view;
    // The listener is set through InstrumentationCallbacks rather than directly on the view, and
    // DebouncingOnClickListener forwards to doClick only for clicks it does not suppress as rapid
    // repeats.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged, so onActionButton receives the lock view
        // itself when lock is tapped.
        target.onActionButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign, "field 'signButton' and method 'onActionButton'");
    target.signButton = view;
    signButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActionButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.utility, "field 'utilityButton' and method 'onActionButton'");
    // castView checks the view that was already found against TextView and throws
    // IllegalStateException if the layout uses another type; the uncast view is what gets kept for
    // unbind.
    target.utilityButton = Utils.castView(view, R.id.utility, "field 'utilityButton'", TextView.class);
    utilityButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActionButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.epr, "field 'eprButton' and method 'onActionButton'");
    // Epr, dollar, percent and sigma must be ToggleButton in the layout; this binding never reads
    // or sets their checked state.
    target.eprButton = Utils.castView(view, R.id.epr, "field 'eprButton'", ToggleButton.class);
    eprButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActionButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dollar, "field 'dollarButton' and method 'onActionButton'");
    target.dollarButton = Utils.castView(view, R.id.dollar, "field 'dollarButton'", ToggleButton.class);
    dollarButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActionButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.percent, "field 'percentButton' and method 'onActionButton'");
    target.percentButton = Utils.castView(view, R.id.percent, "field 'percentButton'", ToggleButton.class);
    percentButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActionButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sigma, "field 'sigmaButton' and method 'onActionButton'");
    target.sigmaButton = Utils.castView(view, R.id.sigma, "field 'sigmaButton'", ToggleButton.class);
    sigmaButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActionButton(clickedView);
      }
    });
    // From here on the description names only the method, because delete, backspace and done are
    // bound solely for clicks and have no handler field.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onActionButton'");
    deleteButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActionButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.backspace, "method 'onActionButton'");
    backspaceButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActionButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "method 'onActionButton'");
    doneButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActionButton(clickedView);
      }
    });
    // Each digit key forwards its own view to onDigitButton, so tapping digit_7 delivers the
    // digit_7 view and the handler has to work out the digit from that view.
    view = Utils.findRequiredView(source, R.id.digit_0, "method 'onDigitButton'");
    digit0ButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDigitButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_1, "method 'onDigitButton'");
    digit1ButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDigitButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_2, "method 'onDigitButton'");
    digit2ButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDigitButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_3, "method 'onDigitButton'");
    digit3ButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDigitButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_4, "method 'onDigitButton'");
    digit4ButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDigitButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_5, "method 'onDigitButton'");
    digit5ButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDigitButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_6, "method 'onDigitButton'");
    digit6ButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDigitButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_7, "method 'onDigitButton'");
    digit7ButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDigitButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_8, "method 'onDigitButton'");
    digit8ButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDigitButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digit_9, "method 'onDigitButton'");
    digit9ButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDigitButton(clickedView);
      }
    });
  }

  /**
   * Clears the eight handler fields set in the constructor, then detaches and drops all twenty key
   * listeners and the binding's own view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    NumpadViewHandler target = this.target;
    // Checked before any clearing, so a second call throws without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Handler fields are cleared first, while the views themselves stay reachable through the
    // binding's own fields until their listeners are removed below.
    target.symbolsRow = null;
    target.lockButton = null;
    target.signButton = null;
    target.utilityButton = null;
    target.eprButton = null;
    target.dollarButton = null;
    target.percentButton = null;
    target.sigmaButton = null;

    // Passing null detaches the listener, so the view no longer references the debouncing listener
    // or the handler it captured.
    InstrumentationCallbacks.setOnClickListenerCalled(lockButtonView, null);
    lockButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(signButtonView, null);
    signButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(utilityButtonView, null);
    utilityButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(eprButtonView, null);
    eprButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(dollarButtonView, null);
    dollarButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(percentButtonView, null);
    percentButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(sigmaButtonView, null);
    sigmaButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(deleteButtonView, null);
    deleteButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(backspaceButtonView, null);
    backspaceButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(doneButtonView, null);
    doneButtonView = null;
    // Digit keys are detached the same way, and none of them had a handler field to clear above.
    InstrumentationCallbacks.setOnClickListenerCalled(digit0ButtonView, null);
    digit0ButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(digit1ButtonView, null);
    digit1ButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(digit2ButtonView, null);
    digit2ButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(digit3ButtonView, null);
    digit3ButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(digit4ButtonView, null);
    digit4ButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(digit5ButtonView, null);
    digit5ButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(digit6ButtonView, null);
    digit6ButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(digit7ButtonView, null);
    digit7ButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(digit8ButtonView, null);
    digit8ButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(digit9ButtonView, null);
    digit9ButtonView = null;
  }
}
