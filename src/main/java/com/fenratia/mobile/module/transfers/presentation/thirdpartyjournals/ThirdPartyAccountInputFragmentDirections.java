/*
 * Supplies the navigation action from the third-party account input screen to the host
 * destination, as ActionOnlyNavDirections carrying the action id and no arguments.
 */
package com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.module.transfers.R;

public class ThirdPartyAccountInputFragmentDirections {
    @NonNull
    public static NavDirections thirdpartyAccountInputToHost() {
        return new ActionOnlyNavDirections(R.id.thirdparty_account_input_to_host);
    }
}
