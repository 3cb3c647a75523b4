/*
 * Holds the order entry at a fixed index of the current ComplexOrderModel, which is chosen by the
 * alert flag at construction, and re-reads it on demand. A listener is told about each reload, and
 * a backup entry can be written back over that slot.
 */
package com.fenvetro.tdmobile.ordereditor;

import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;

public class OrderEntryModelProvider {
    public final ComplexOrderModel model;
    public final int entryIndex;
    public final boolean alert;
    public OrderEntryModel order;
    public OrderEntryModel backup;
    public OrderReplacedListener replacedListener;

    public OrderEntryModelProvider(int entryIndex, boolean alert) {
        this.model = CurrentOrderModelHolder.getCurrentOrderModel(alert);
        this.entryIndex = entryIndex;
        this.alert = alert;
        // No listener is set yet, so this first load notifies nobody.
        reloadOrder();
    }

    public boolean isInvalid() {
        return order == null;
    }

    public OrderEntryModel getOrder() {
        return order;
    }

    public int getEntryIndex() {
        return entryIndex;
    }

    public ComplexOrderModel getModel() {
        return model;
    }

    public boolean isAlert() {
        return alert;
    }

    public void reloadOrder() {
        // An index at or past getNumberOfOrders leaves order null, which isInvalid then reports;
        // for example, index 2 in a model with 2 orders.
        order = entryIndex < model.getNumberOfOrders() ? model.orderEntryForIndex(entryIndex) : null;
        if (replacedListener != null) {
            replacedListener.onOrderReplaced();
        }
    }

    public void setReplacedListener(OrderReplacedListener replacedListener) {
        this.replacedListener = replacedListener;
    }

    public interface OrderReplacedListener {

        void onOrderReplaced();
    }

    public void backupOrder(OrderEntryModel orderBackup) {
        this.backup = orderBackup;
    }

    public boolean hasBackupOrder() {
        return backup != null;
    }

    public void restoreBackup() {
        if (backup != null) {
            getModel().setOrderAt(backup, getEntryIndex());
            // Reloading after setOrderAt refreshes order and notifies the listener. The backup
            // stays set, so hasBackupOrder remains true.
            reloadOrder();
        } else {
            // Reached when backupOrder was never called or was given null.
            throw new IllegalStateException("Order Backup is null");
        }
    }
}
