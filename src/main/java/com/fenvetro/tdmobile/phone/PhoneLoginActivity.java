/*
 * Phone login screen that reuses LoginActivity and supplies PhoneMainActivity as its main activity
 * class.
 */
package com.fenvetro.tdmobile.phone;

import com.fenvetro.tdmobile.android.ui.generic.GenericMainActivity;
import com.fenvetro.tdmobile.android.ui.generic.LoginActivity;

public class PhoneLoginActivity extends LoginActivity {

    @Override
    public Class<? extends GenericMainActivity> getMainActivityClass() {
        return PhoneMainActivity.class;
    }
}
