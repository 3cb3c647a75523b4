/*
 * Pairs a SegmentControl with a card container so that choosing a segment shows the card at the
 * same index. The panel registers itself as the control's listener, stacks the control row above
 * the cards in one column, and sets the segment count once at construction from tabCount.
 */
package com.fenvetro.mobui.component.complex;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.DummyComponent;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.layout.CardLayout;
import com.fenvetro.mobui.layout.TableLayout;
import com.fenvetro.mobui.layout.VarColumnLayout;

public class SegmentControlledPanel extends Container implements ActionListener {

    private SegmentControl control = new SegmentControl();
    private Container controlContainer;
    private Container cardsContainer;
    private CardLayout cardLayout;

    public SegmentControlledPanel(int tabCount) {
        control.setActionListener(this);
        // The panel has tabCount segments; captions start as null.
        control.setButtons(new String[tabCount]);
        controlContainer = new Container();
        controlContainer.setBgcolor(0x808080);
        controlContainer.setLayout(new VarColumnLayout());
        // The control sits between two dummy components in its row, and the control itself is
        // added with the layout's default constraints.
        controlContainer.add(new DummyComponent(), new VarColumnLayout.Constraints(1, 1));
        controlContainer.add(control, VarColumnLayout.DEFAULT);
        controlContainer.add(new DummyComponent(), new VarColumnLayout.Constraints(1, 1));
        cardsContainer = new Container();
        cardsContainer.setBgcolor(0xC0C0C0);
        cardLayout = new CardLayout();
        cardsContainer.setLayout(cardLayout);
        setLayout(new TableLayout(1));
        add(controlContainer);
        add(cardsContainer);
    }

    public Container getCardsContainer() {
        return cardsContainer;
    }

    @Override
    public int getPreferredWidth() {
        // Asks for the full screen width of the default root rather than the width of its
        // contents.
        return UIRoot.getDefaultRoot().getMetrics().getScreenWidth();
    }

    @Override
    public void actionPerformed(Component source) {
        if (source == control) {
            cardLayout.showCard(control.getPushedButtonNumber());
        }
    }

    public void setButtonCaption(int index, String text) {
        // Throws IllegalArgumentException when index is at or above the tab count given to the
        // constructor.
        control.setTextAt(index, text);
    }
}
