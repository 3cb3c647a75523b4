/*
 * Shows the security settings screen from an XML preference resource and keeps a
 * SecurityPreferencesHelper only while the fragment's view exists. The helper is built in
 * onCreateView with the view lifecycle owner and an action id read back from the saved state. It
 * is dropped in onDestroyView, and it is asked for its current action id when state is saved, so
 * that id carries over when the fragment is recreated.
 */
package com.fenvetro.tdmobile.tablet.settings.security;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.tablet.settings.GenericSettingsFragment;

public class SecuritySettingsFragment extends GenericSettingsFragment {

    public SecurityPreferencesHelper preferencesHelper;

    /**
     * Left empty because the preferences are added in onCreate instead.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        //do nothing
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.security_settings);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        preferencesHelper = new SecurityPreferencesHelper(getViewLifecycleOwner(), this, requireContext(),
                actionIdFromBundle(savedInstanceState));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        preferencesHelper = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving can happen after onDestroyView has cleared the helper, for example while the
        // fragment sits on the back stack, and then no action id is written.
        if (preferencesHelper != null) {
            actionIdToBundle(outState, preferencesHelper.getSecurityActionId());
        }
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(com.fenratia.mobile.auth.R.string.sws_auth_config_title);
    }

 }
