/*
 * Hosts the app's main screen with the title and home button turned off. Each time the activity is
 * created, a screen transaction places a new MainFragment into the R.id.fragment container.
 */
package com.fenvetro.tdmobile.android.ui;

import android.os.Bundle;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;

import unnamed.MainFragment;
import unnamed.ScreenTransactionRecord;
import unnamed.ScreenTransaction;

public class MainActivity extends GenericActivity {

    @Override
    public boolean isTitleEnabled() {
        return false;
    }

    @Override
    public boolean isHomeEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTransaction transaction = new ScreenTransactionRecord(getScreenFragmentManager());
        transaction.add(R.id.fragment, new MainFragment());
        transaction.commit();
    }
}
