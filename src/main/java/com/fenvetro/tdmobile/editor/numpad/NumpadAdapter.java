/*
 * Holds the ordered list of numpad Buttons, indexed by BaseNumpad's depth-first key positions. The
 * Builder assembles rows of five: the first three rows put the digits 7–9, 4–6 and 1–3 ahead of
 * two caller-supplied keys. Rows are appended in call order, so the calling order sets the layout.
 */
package com.fenvetro.tdmobile.editor.numpad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NumpadAdapter {
    public final List buttons;

    /**
     * Returns the stored instance, so rebinding reuses the same Button, and a position past
     * getCount throws IndexOutOfBoundsException.
     */
    public BaseNumpad.Button createHolder(int position) {
        return (BaseNumpad.Button) buttons.get(position);
    }

    public NumpadAdapter(List buttons) {
        this.buttons = buttons;
    }

    public int getCount() {
        return buttons.size();
    }

    public static class Builder {
        /**
         * 19 is only the initial capacity, and addRow accepts any number of buttons. build passes
         * this same list, so rows added to the Builder afterwards also appear in the built
         * adapter.
         */
        public final List buttons = new ArrayList(19);

        public Builder addFirstRow(BaseNumpad.Button fourth, BaseNumpad.Button fifth) {
            return addRow(new SymbolButton('7'), new SymbolButton('8'), new SymbolButton('9'),
                        fourth, fifth);
        }

        public Builder addSecondRow(BaseNumpad.Button fourth, BaseNumpad.Button fifth) {
            return addRow(new SymbolButton('4'), new SymbolButton('5'), new SymbolButton('6'),
                        fourth, fifth);
        }

        public Builder addThirdRow(BaseNumpad.Button fourth, BaseNumpad.Button fifth) {
            return addRow(new SymbolButton('1'), new SymbolButton('2'), new SymbolButton('3'),
                        fourth, fifth);
        }

        public Builder addRow(BaseNumpad.Button... providedButtons) {
            Collections.addAll(buttons, providedButtons);
            return this;
        }

        public NumpadAdapter build() {
            return new NumpadAdapter(buttons);
        }
    }
}
