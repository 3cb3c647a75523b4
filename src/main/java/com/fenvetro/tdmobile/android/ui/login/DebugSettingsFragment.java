/*
 * Debug screen that edits configuration flags and chooses which domain list the server connection
 * loads. Three switches and a spinner write straight into the configuration, each given its stored
 * value before its listener is attached. The domain-list part lives in ColorHelper: onAttach reads
 * the initial URL and environments from the host activity, onCreateView builds a radio per
 * environment beside a custom URL field, and Apply hands the chosen URL to applyDomainList. A
 * valid URL is stored in the server selection and a reload starts behind a progress dialog, which
 * a SERVER_PARAMS_LOADED event, heard only while resumed, dismisses.
 */
package com.fenvetro.tdmobile.android.ui.login;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.net.ServerInfo;
import com.fenvetro.tdmobile.android.net.domain.DomainSelection;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsViewModelFactory;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class DebugSettingsFragment extends GenericFragment {

    /**
     * Built with a bound reference to applyDomainList, so Apply in the helper's view validates and
     * reloads through this fragment.
     */
    public final ColorHelper blueDomainHelper = new ColorHelper(this, this::applyDomainList);

    public SwitchCompat displayLeaksSwitch;
    public SwitchCompat forceNetliqSwitch;
    public SwitchCompat performanceDiagnosticsSwitch;
    public Spinner launchDarklySpinner;

    public final CompoundButton.OnCheckedChangeListener memoryLeaksListener =
            (buttonView, isChecked) -> onMemoryLeaksChanged(buttonView, isChecked);

    /**
     * Added in onResume and removed in onPause, so only events arriving while this fragment is
     * resumed dismiss the reload dialog.
     */
    public final UiEventListener serverParamsListener = event -> onServerParamsLoaded(event);

    private boolean onServerParamsLoaded(final UiEvent e) {
        // The fragment may be detached when the event arrives, and the dismiss is then skipped.
        if (getGenericActivity() != null) {
            getGenericActivity().ensureProgressDialogDismissed();
        }
        return false;
    }

    @Override
    public String getScreenName() {
        return "Debug Settings";
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.debug);
    }

    /**
     * Writes the flag to both configuration and application so they stay in step; its switch is
     * hidden in onCreateView, so users cannot reach it here.
     */
    public final void onMemoryLeaksChanged(CompoundButton buttonView, boolean isChecked) {
        getConfiguration().setMemoryLeaksDisplayingEnabled(isChecked);
        getApplication().setDisplayMemoryLeaksEnabled(isChecked);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host must implement FragmentParamProvider or the cast throws ClassCastException;
        // reading params here, before onCreateView, gives bindViews the environment list it sizes
        // and builds radios from.
        FragmentParamProvider controller = (FragmentParamProvider) getActivity();
        blueDomainHelper.readInitialParams(controller);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.debug_settings_fragment, container, false);

        blueDomainHelper.setUpView(view, savedInstanceState);

        displayLeaksSwitch = view.findViewById(R.id.display_leaks);
        // Set before the listener is attached, so showing the stored value does not write it back.
        displayLeaksSwitch.setChecked(getConfiguration().isMemoryLeaksDisplayingEnabled());
        displayLeaksSwitch.setOnCheckedChangeListener(memoryLeaksListener);

        forceNetliqSwitch = view.findViewById(R.id.force_netliq_graph);
        forceNetliqSwitch.setChecked(getConfiguration().isForceNetliqGraphOn());
        forceNetliqSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onForceNetliqChanged(buttonView, isChecked));

        performanceDiagnosticsSwitch = view.findViewById(R.id.enable_performance_diagnostics);
        performanceDiagnosticsSwitch.setChecked(getConfiguration().isPerformanceDiagnosticsActive());
        performanceDiagnosticsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onPerformanceDiagnosticsChanged(buttonView, isChecked));

        launchDarklySpinner = (Spinner) view.findViewById(R.id.launch_darkly_picker);
        // The spinner position itself is stored as the environment, so choosing the third entry
        // saves 2 and the array order defines each stored number.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.launch_darkly_environments, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        launchDarklySpinner.setAdapter(adapter);
        launchDarklySpinner.setSelection(getConfiguration().getLaunchDarklyEnvironment());
        launchDarklySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getConfiguration().setLaunchDarklyEnvironment(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        UiUtils.changeVisibility(displayLeaksSwitch, false);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the helper's view references; the helper and its selectedIndex live on with the
        // fragment.
        blueDomainHelper.releaseViews();
        displayLeaksSwitch = null;
        forceNetliqSwitch = null;
        performanceDiagnosticsSwitch = null;

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        getUiEventBus().unsubscribe(UiEventType.SERVER_PARAMS_LOADED, serverParamsListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getUiEventBus().subscribe(UiEventType.SERVER_PARAMS_LOADED, serverParamsListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // bindViews reads this index back and falls back to the custom URL when it is out of
        // range.
        blueDomainHelper.saveState(outState);
    }

    public final void onForceNetliqChanged(CompoundButton buttonView, boolean isChecked) {
        getConfiguration().setForceNetliqGraph(isChecked);
    }

    public final void onPerformanceDiagnosticsChanged(CompoundButton buttonView, boolean isChecked) {
        getConfiguration().setPerformanceDiagnostics(isChecked);
    }

    /**
     * An invalid URL gives two toasts, the invalid-URL message from isValidDomainUrl and this one
     * naming the URL. A valid one replaces the selection's domain list URL, marks it custom, and
     * starts the reload.
     */
    public final void applyDomainList(final ServerInfo serverInfo, final String url) {
        final String message;
        if (isValidDomainUrl(url)) {
            serverInfo.getSelection().setDomainListUrl(url);
            serverInfo.getSelection().setIsCustomDomainList(true);
            // Opened before the reload so the SERVER_PARAMS_LOADED event has a dialog to dismiss.
            showReloadProgress();
            getApplication().reloadServerParameters();
            message = "Loading from: " + url;
        } else {
            message = "Url is invalid: " + url;
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public final void showReloadProgress() {
        getGenericActivity().showProgressDialog(R.string.reloading_domains);
    }

    /**
     * Rejects a URL that DomainSelection refuses or that is null or empty, then checks it parses
     * as a URI; each failure shows the invalid-URL toast and returns false.
     */
    public final boolean isValidDomainUrl(final String url) {
        if (!DomainSelection.isValidDomain(url) || TextUtils.isEmpty(url)) {
            showToast(R.string.domain_list_invalid_url_message);
            return false;
        }
        try {
            // Only the parse matters: URI.create throws IllegalArgumentException on invalid URI
            // syntax, such as a space, and the URI is discarded.
            URI.create(url);
            return true;
        } catch (IllegalArgumentException e) {
            showToast(R.string.domain_list_invalid_url_message);
            return false;
        }
    }

    /**
     * Holds the domain-list section: a radio per environment, one custom-URL radio, the URL field
     * and selectedIndex, where -1 means the field's text and any other value indexes environments.
     * Views are bound in setUpView and dropped in releaseViews; data fields outlive them.
     */
    public static class ColorHelper {

        @FunctionalInterface
        public interface ApplyDomainListener {
            void accept(ServerInfo machineConnector, String url);
        }

        public final String radioIndexKey = "blueRadioIndex";
        public final GenericFragment fragment;
        public final ApplyDomainListener applyListener;

        /**
         * findViewById returns null when an id is missing from the inflated view, and later calls
         * on that view then throw.
         */
        public final int radioGroupId = R.id.blue_radio_group;
        public final int domainListRadioId = R.id.blue_radio_domain_list_url;
        public final int currentUrlId = R.id.current_blue_domain_list_url;

        public final int urlEditId = R.id.blue_domain_list_url;
        public final int applyButtonId = R.id.apply_blue_domain_list_url_changes;
        public EditText urlEditText;

        // views
        public RadioGroup radioGroup;
        /**
         * Cleared in releaseViews, so each new view holds only its own radios and the tags set in
         * setupRadioListeners match the environments list.
         */
        public final ArrayList<RadioButton> environmentRadios = new ArrayList<>();
        public RadioButton domainListRadio;

        // data
        public int selectedIndex = -1;

        /**
         * May be null; setUpView then shows the selection's current domain list URL instead.
         */
        public String initialUrl;
        public List<CombineDebugSettingsViewModelFactory.Environment> environments;

        public ColorHelper(GenericFragment fragment, ApplyDomainListener applyListener) {
            this.fragment = fragment;
            this.applyListener = applyListener;
        }

        /**
         * Adds a radio showing name and URL on two lines to both group and list, so list positions
         * match environment positions. Bottom padding is 10dp rounded to pixels: density 2.625
         * gives 26.25 + 0.5 = 26.75, cast to 26.
         */
        public static void addEnvironmentRadio(final Context context,
                                        final RadioGroup container,
                                        final List<RadioButton> environmentRadios,
                                        final CombineDebugSettingsViewModelFactory.Environment environment) {
            final Resources res = context.getResources();
            final float density = res.getDisplayMetrics().density;
            RadioButton radioButton = new RadioButton(context);
            radioButton.setGravity(Gravity.TOP);
            final int afterTextMargin = (int) (10 * density + 0.5F);
            radioButton.setPadding(0, 0, 0, afterTextMargin);
            radioButton.setText(environment.getName() + "\n" + environment.getUrl());
            radioButton.setTextColor(UiUtils.getColor(context, R.attr.primaryTextColorNoState));
            container.addView(radioButton);
            environmentRadios.add(radioButton);
        }

        /**
         * Index -1 reads the edit text; otherwise the chosen environment, e.g. index 1 uses
         * environments.get(1).getUrl(). The URL goes to the apply listener with the fragment's
         * server info.
         */
        public void applySelectedUrl() {
            final String url = (selectedIndex == -1 ? urlEditText.getText() :
                    environments.get(selectedIndex).getUrl()).toString();

            final ServerInfo selected = getServerInfo();
            applyListener.accept(selected, url);
        }

        /**
         * Tags carry each radio's index for onRadioChecked, so this runs after the radios are
         * added; the custom radio gets -1 to match selectedIndex.
         */
        public final void setupRadioListeners() {
            domainListRadio.setTag(-1);
            domainListRadio.setOnCheckedChangeListener(radioCheckedListener);
            for (int i = 0; i < environmentRadios.size(); i++) {
                final RadioButton button = environmentRadios.get(i);
                button.setTag(i);
                button.setOnCheckedChangeListener(radioCheckedListener);
            }
        }

        public final void addEnvironmentRadios(final Context context,
                                          final RadioGroup container,
                                          final List<RadioButton> environmentRadios,
                                          final List<CombineDebugSettingsViewModelFactory.Environment> environments) {
            environments.forEach(e -> addEnvironmentRadio(context, container, environmentRadios, e));
        }

        public final ServerInfo getServerInfo() {
            return fragment.getServerInfo();
        }

        public final String getCurrentDomainListUrl() {
            return getServerInfo().getSelection().getDomainListUrl();
        }

        public final void showCurrentUrl(View view) {
            final String url = getCurrentDomainListUrl();
            final TextView currentView = view.findViewById(currentUrlId);
            currentView.setText("Current: " + url);
        }

        /**
         * Needs environments from readInitialParams. A saved index outside -1 to size-1 falls back
         * to -1; for example 4 with three environments becomes -1.
         */
        public final void bindViews(View view, Bundle savedInstanceState) {
            radioGroup = view.findViewById(radioGroupId);
            domainListRadio = view.findViewById(domainListRadioId);
            if (savedInstanceState != null && savedInstanceState.containsKey(radioIndexKey)) {
                selectedIndex = savedInstanceState.getInt(radioIndexKey);
                if (selectedIndex >= environments.size() || selectedIndex < -1) {
                    selectedIndex = -1; // fall back to the custom url entry
                }
            }

            addEnvironmentRadios(view.getContext(), radioGroup, environmentRadios, environments);
            setupRadioListeners();
        }

        public final CompoundButton.OnCheckedChangeListener radioCheckedListener = (buttonView, isChecked) -> onRadioChecked(buttonView, isChecked);

        /**
         * Uncheck events are ignored; the newly checked radio sets selectedIndex from its tag. The
         * custom radio clears the group's checks then re-checks itself; an environment radio
         * unchecks the custom one, so one choice stays checked.
         */
        public final void onRadioChecked(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                int index = (Integer) buttonView.getTag();
                selectedIndex = index;
                if (selectedIndex == -1) {
                    radioGroup.clearCheck();
                    domainListRadio.setChecked(true);
                } else {
                    domainListRadio.setChecked(false);
                }
            }
        }

        public final void onApplyClicked(View v) {
            applySelectedUrl();
        }

        public void readInitialParams(FragmentParamProvider provider) {

            initialUrl = provider.initialBlueDomainsListUrl();
            environments = provider.initialBlueEnvList();
        }

        /**
         * bindViews restores the index and builds radios, the label shows the current URL, and the
         * field gets initialUrl or that current URL when null.
         */
        public void setUpView(View view, Bundle savedInstanceState) {
            bindViews(view, savedInstanceState);
            showCurrentUrl(view);
            final String url = initialUrl == null ? getCurrentDomainListUrl() : initialUrl;

            urlEditText = view.findViewById(urlEditId);
            urlEditText.setText(url);

            view.findViewById(applyButtonId).setOnClickListener(v -> onApplyClicked(v));
        }

        /**
         * Clearing the list lets the next setUpView start tags again at 0.
         */
        public void releaseViews() {
            urlEditText = null;
            radioGroup = null;
            domainListRadio = null;
            environmentRadios.clear();
        }

        public void saveState(Bundle outState) {
            outState.putInt(radioIndexKey, selectedIndex);
        }
    }

    /**
     * Implemented by the host activity and read on each attach; the environment list must not be
     * null.
     */
    public interface FragmentParamProvider {
        @Nullable
        String initialBlueDomainsListUrl();
        @NonNull
        List<CombineDebugSettingsViewModelFactory.Environment> initialBlueEnvList();

    }
}
