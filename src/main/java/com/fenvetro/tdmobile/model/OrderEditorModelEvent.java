/*
 * Carries an event type code and delivers it to a model listener by calling the matching callback.
 * Codes 0 to 14 map to fixed callbacks; for example, type 4 calls onUpdatePrice and type 12 calls
 * onSecurityApproved.
 */
package com.fenvetro.tdmobile.model;

public class OrderEditorModelEvent {
    /**
     * The code is not checked at construction; an out-of-range code fails only when fire runs.
     */
    private int type;

    public OrderEditorModelEvent(int type) {
        this.type = type;
    }

    public void fire(OrderEditorModelListener listener) {
        switch (type) {
        case 0:
            listener.onSubmitOk();
            break;
        case 1:
            listener.onSubmitError();
            break;
        case 2:
            listener.onFirstUpdate();
            break;
        case 3:
            listener.onErrorResponse();
            break;
        case 4:
            listener.onUpdatePrice();
            break;
        case 5:
            listener.onUpdateLegs();
            break;
        case 6:
            listener.onSideChanged();
            break;
        case 7:
            listener.onEditorRestored();
            break;
        case 8:
            listener.onFirstUpdateWithError();
            break;
        case 9:
            listener.onHideData();
            break;
        case 10:
            listener.onShowData();
            break;
        case 11:
            listener.onUpdateCosts();
            break;
            // Security agreement events
        case 12:
            listener.onSecurityApproved();
            break;
        case 13:
            listener.onSecurityCanceled();
            break;
        case 14:
            listener.onSelectedAccountChanged();
            break;
        default:
            // Any code outside 0 to 14, such as 15 or -1, ends here without calling the listener.
            throw new IllegalArgumentException();
        }
    }
}
