/*
 * Help menu screen with entries for support chats, the learning center, calling and feedback.
 * onCreateView wires each entry to a click handler and shows the chats entry only when the brand
 * enables it. onResume registers a listener with the app's support chat model and onPause removes
 * it, so the unread badge updates only while the screen is visible. Most entries finish the host
 * activity with an event that describes the next screen instead of opening that screen here.
 */
package com.fenvetro.tdmobile.android.ui.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.feedback.FeedbackFooterFragment;
import com.fenvetro.tdmobile.android.ui.feedback.FeedbackFragment;
import com.fenvetro.tdmobile.android.ui.feedback.ShowFeedbackEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.help.dialog.ContactSchwabDialog;
import com.fenvetro.tdmobile.android.ui.help.dialog.UnableToCallDialog;
import com.fenvetro.tdmobile.android.ui.learningcenter.ShowLearningCenterEvent;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuHelp;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.android.ui.support.ShowSupportChatsEvent;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.brand.BrandDataProvider;
import com.fenvetro.tdmobile.brand.PhoneNumber;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.ui.ActivityNavigation;
import com.fenvetro.tdmobile.utils.IntentUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Help and support menu.
 */
public class HelpMenuFragment extends GenericFragment implements FeedbackFooterFragment.FeedbackFooterListener {

    /**
     * Decides whether support chat is shown and which feedback phone numbers exist.
     */
    @Inject public BrandDataProvider brandDataProvider;

    @Inject
    public SideMenuSelectedScreenHolder selectedScreenHolder;

    /**
     * Badge for unread support messages; set in onCreateView and refreshed by
     * updateNewMessagesCount.
     */
    public TextView newMessagesCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads brandDataProvider.
        DI.getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.support_menu_fragment, container, false);

        View supportChatsView = rootView.findViewById(R.id.support_chats);
        supportChatsView.setOnClickListener(this::onSupportChatsClicked);
        UiUtils.changeVisibility(supportChatsView, brandDataProvider.isSupportChatEnabled());
        newMessagesCount = (TextView) rootView.findViewById(R.id.new_messages_count);

        View helpLearningCenterView = rootView.findViewById(R.id.help_tour);
        View callUsView = rootView.findViewById(R.id.call_us_layout);
        View feedbackView = rootView.findViewById(R.id.feedback);

        helpLearningCenterView.setOnClickListener(this::onHelpTourClicked);
        callUsView.setOnClickListener(this::onCallUsClicked);
        feedbackView.setOnClickListener(this::onFeedbackClicked);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so that the listener, which writes to the badge view, does not stay
        // registered on the shared model while the screen is paused.
        getApplication().getSupportChatModel().removeSupportChatModelListener(supportChatListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        getApplication().getSupportChatModel().addSupportChatModelListener(supportChatListener);
        // Refreshes the badge right away only when the model reports it is up to date; otherwise
        // the badge waits for onSupportChatListChanged.
        if (getApplication().getSupportChatModel().isUpToDate()) {
            updateNewMessagesCount();
        }

        // Marks help as the selected side menu screen each time the screen becomes visible.
        selectedScreenHolder.onScreenOpened(SideMenuHelp.INSTANCE);
    }

    /**
     * Held in a final field so that the same instance is passed to both add and remove.
     */
    public final SupportChatListModel.SupportChatModelListenerTemplate supportChatListener =
            new SupportChatListModel.SupportChatModelListenerTemplate() {
                @Override
                public void onSupportChatListChanged() {
                    updateNewMessagesCount();
                }
            };


    private void onSupportChatsClicked(View view) {
        ActivityNavigation.finish(getActivity(), ShowSupportChatsEvent.instance());
    }

    public final void onHelpTourClicked(View view) {
        openLearningCenter();
    }

    public final void onCallUsClicked(View view) {
        showFeedbackPhoneOptions();
    }

    public final void onFeedbackClicked(View view) {
        // Tablets get the feedback fragment shown as a dialog; phones use the feedback event.
        ActivityNavigation.finish(getActivity(),UiUtils.isTablet(getActivity())
                ? new ShowFragmentEvent(FeedbackFragment.class).setShowAsDialog(true)
                : ShowFeedbackEvent.INSTANCE);
    }

    public final void showFeedbackPhoneOptions() {
        List<PhoneNumber> phoneNumbers = brandDataProvider.getFeedbackPhoneNumbers();

        // Two or more numbers open the contact choice dialog. A single number is dialed directly,
        // and if the dial fails the unable-to-call dialog opens with that number. An empty list
        // does nothing.
        if (phoneNumbers.size() > 1) {
            ContactSchwabDialog.newInstance().show(getChildFragmentManager(), ContactSchwabDialog.TAG);
        } else if (phoneNumbers.size() == 1) {
            String number = phoneNumbers.get(0).getNumber();
            if (!IntentUtils.openPhoneCallProtected(getContext(), number)) {
                UnableToCallDialog.newInstance(number).show(getChildFragmentManager(), UnableToCallDialog.TAG);
            }
        }
    }

    /**
     * Required by the feedback footer listener; this screen takes no action when the footer
     * finishes.
     */
    @Override
    public void feedbackFooterFinished(boolean isSend) {

    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.help);
    }

    @Nullable
    @Override
    public String getScreenName() {
        return "Help/Support";
    }

    public final void openLearningCenter() {
        ActivityNavigation.finish(getActivity(), ShowLearningCenterEvent.INSTANCE);
    }

    public final void updateNewMessagesCount() {
        int count = getApplication().getSupportChatModel().getUnreadMessagesCount();
        // For example, 3 unread messages show "3" and 0 hides the badge, because visibility
        // follows count != 0.
        newMessagesCount.setText(Integer.toString(count));
        UiUtils.changeVisibility(newMessagesCount, count != 0);
    }
}
