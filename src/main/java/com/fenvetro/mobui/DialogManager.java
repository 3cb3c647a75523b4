/*
 * Keeps a stack of shown dialogs above the root container's first component, with only the top
 * dialog's container attached to the root. Pushing records the focused component, detaches the
 * current top, and attaches and focuses the new dialog. Popping the top dialog reattaches the next
 * one and restores the recorded focus, while popping a lower dialog hands its recorded focus to
 * the dialog above it.
 */
package com.fenvetro.mobui;

import java.util.Vector;

public class DialogManager {
    private final static DialogManager INSTANCE = new DialogManager();
    // stack of shown dialog containers; only the top one is attached to the root container
    private final Vector stack = new Vector();

    private DialogManager() {
        // do nothing
    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void push(Dialog dialog) {
        RootContainer rootContainer = UIRoot.getDefaultRoot().getRootContainer();
        // A dialog needs an underlying screen component already in the root.
        if (rootContainer.getComponentCount() == 0) {
            throw new IllegalStateException("Dialog should not be at the bottom of show-stack");
        }
        Component oldFocus = GlobalFocusManager.getInstance().getFocusedComponent();
        int l = stack.size();
        // Only the top dialog stays attached, so the current one is detached first.
        if (l != 0) {
            DialogContainer topDialog = (DialogContainer) stack.elementAt(l - 1);
            rootContainer.remove(topDialog, false);
        }
        DialogContainer dialogContainer = new DialogContainer(dialog, oldFocus);
        rootContainer.add(dialogContainer);
        // If the dialog cannot take focus it is torn down before the stack is changed, and the
        // previously attached dialog is attached again.
        if (!dialog.acquireFocus()) {
            rootContainer.remove(dialogContainer, false);
            dialogContainer.destroy();
            if (l != 0) {
                rootContainer.add((DialogContainer) stack.elementAt(l - 1));
                rootContainer.adjustComponents();
            }
            throw new IllegalStateException("Dialog can't acquire focus");
        }
        // The stack changes only after focus succeeds, so a failure leaves it as before.
        stack.addElement(dialogContainer);
        rootContainer.adjustComponents();
        rootContainer.repaint();
    }

    /**
     * True when the root holds its base component plus one dialog container.
     */
    public boolean isSomeDialogActive() {
        return UIRoot.getDefaultRoot().getRootContainer().getComponentCount() == 2;
    }

    public void pop(Dialog dialog) {
        int l = stack.size();
        int idx = -1;
        for (int i = 0; i < l; i++) {
            DialogContainer container = (DialogContainer) stack.elementAt(i);
            if (container.contains(dialog)) {
                idx = i;
                break;
            }
        }
        if (idx == -1) {
            throw new IllegalStateException("Dialog is not shown");
        } else if (idx < l - 1) {
            int nxt = idx + 1;
            DialogContainer victim = (DialogContainer) stack.elementAt(idx);
            DialogContainer consumer = (DialogContainer) stack.elementAt(nxt);
            consumer.consumeOldFocus(victim);
            stack.removeElementAt(idx);
            victim.destroy();
        } else {
            RootContainer rootContainer = UIRoot.getDefaultRoot().getRootContainer();
            // The top dialog must be the root's second child, matching what push attaches.
            if (rootContainer.getComponentCount() != 2) {
                throw new IllegalStateException("Root container is inconsistent");
            }
            Component component = rootContainer.getComponent(1);
            if (!(component instanceof DialogContainer)) {
                throw new IllegalStateException("Root container is inconsistent");
            }
            DialogContainer dialogContainer = (DialogContainer) component;
            rootContainer.remove(dialogContainer, false);
            stack.removeElementAt(idx);
            dialogContainer.destroy();
            Component oldFocus = dialogContainer.getOldFocus();
            if (stack.size() > 0) {
                // don't forget add previous last container
                DialogContainer newTop = (DialogContainer) stack.elementAt(stack.size() - 1);
                rootContainer.add(newTop);
                rootContainer.adjustComponents();
            }
            // Focus goes back only if the recorded component can still be targeted.
            if (oldFocus != null && oldFocus.isTargetable()) {
                oldFocus.acquireFocus();
            }
            rootContainer.repaint();
        }
    }
}
