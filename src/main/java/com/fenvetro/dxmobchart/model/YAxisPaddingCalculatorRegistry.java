/*
 * Keeps the largest left and right padding reported by its registered YAxisPaddingCalculators, and
 * notifies its own listeners when either maximum grows. addCalculator subscribes the shared
 * calculatorListener and folds in the calculator's current padding at once. Later reports arrive
 * through PaddingListener and forwardPadding into accumulatePadding. accumulatePadding never
 * lowers an offset, since any smaller padding is ignored. updateOffsets asks each calculator to
 * recompute its padding.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;
import com.fenvetro.dxmobchart.chartviewcore.core.YAxisPaddingCalculator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.PaddingListenerCtorMarker;

public class YAxisPaddingCalculatorRegistry {

    /**
     * These are raw lists, and contains() uses equals, so a calculator or listener already present
     * is skipped rather than subscribed twice.
     */
    public final List calculators = new ArrayList();
    public final List listeners = new ArrayList(1);

    /**
     * A single listener instance is shared by every added calculator. It is built through the
     * marker constructor with null, which just runs the no-argument one.
     */
    public final YAxisPaddingCalculator.Listener calculatorListener = new PaddingListener(null);

    public int rightOffset;
    public int leftOffset;

    public static void forwardPadding(YAxisPaddingCalculatorRegistry registry, ContentPadding calculatorPadding) {
        registry.accumulatePadding(calculatorPadding);
    }

    public void addCalculator(YAxisPaddingCalculator calculator) {
        if (!calculators.contains(calculator)) {
            calculators.add(calculator);
            calculator.addListener(calculatorListener);
            accumulatePadding(calculator.getContentPadding());
        }
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void notifyOffsetsChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            ((Listener)listeners.get(i)).onOffsetsChanged();
        }
    }

    public final void accumulatePadding(ContentPadding calculatorPadding) {
        boolean offsetChanged = false;

        // Example: with offsets right 10 and left 0, a padding of right 8 and left 4 leaves right
        // at 10, raises left to 4, and fires one notification.
        int newRightOffset = calculatorPadding.getRight();
        if (newRightOffset > rightOffset) {
            rightOffset = newRightOffset;
            offsetChanged = true;
        }

        int newLeftOffset = calculatorPadding.getLeft();
        if (newLeftOffset > leftOffset) {
            leftOffset = newLeftOffset;
            offsetChanged = true;
        }

        if (offsetChanged) {
            notifyOffsetsChanged();
        }
    }

    public int getLeftOffset() {
        return leftOffset;
    }

    public int getRightOffset() {
        return rightOffset;
    }

    public void updateOffsets() {
        for (Iterator it = calculators.iterator(); it.hasNext();) {
            ((YAxisPaddingCalculator)it.next()).updatePadding();
        }
    }

    public interface Listener {

        void onOffsetsChanged();
    }

    public class PaddingListener implements YAxisPaddingCalculator.Listener {

        @Override
        public void onUpdatePadding(ContentPadding calculatorPadding) {
            YAxisPaddingCalculatorRegistry.forwardPadding(YAxisPaddingCalculatorRegistry.this, calculatorPadding);
        }

        public PaddingListener() {}

        /**
         * Extra constructor taking a PaddingListenerCtorMarker argument, which it ignores; it only forwards to the
         * no-argument constructor.
         */
        public PaddingListener(PaddingListenerCtorMarker x0) {
            this();
        }
    }

}
