/*
 * A dialog click listener that forwards the dialog and the clicked button index to the
 * confirm-identity fragment's static cancel handler.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenratia.mobile.auth.presentation.forms.passwordforgot.AccessRecoveryConfirmIdentityFragment;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AccessRecoveryConfirmIdentityFragment.onTextMeDialogCancelClicked(dialogInterface, i);
    }
}
