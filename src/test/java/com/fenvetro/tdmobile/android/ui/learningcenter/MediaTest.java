package com.fenvetro.tdmobile.android.ui.learningcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.help.HelpMenuActivity;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.messages.MessagesTest;
import com.fenvetro.tdmobile.android.ui.media.player.fullscreen.FullScreenPlayerActivity;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuHelp;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuMedia;
import com.fenvetro.tdmobile.android.ui.positions.PositionsTest;
import com.fenvetro.tdmobile.media.MediaChannel;
import com.fenvetro.tdmobile.media.player.MediaPlayerService;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import standin.AppProcessRunner;
import standin.Standins;

/**
 * The TV channel the external services name (and the CNBC channels), opened in the full-screen player, which
 * starts the player service with it; an education video of the learning center (the video platform's playlist) played full screen.
 */
@RunWith(AppProcessRunner.class)
public class MediaTest {

    @Test
    public void sideMenuMediaListsTheTvChannelWhichOpensFullScreenAndStartsThePlayerService() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        TraderTVChannelsFragment channels = PositionsTest.openFromSideMenu(main, SideMenuMedia.INSTANCE, TraderTVChannelsFragment.class);
        RecyclerView list = channels.requireView().findViewById(R.id.recycler_list);
        // the platform's TV, then the CNBC channels of the partners' service (the user may watch CNBC)
        View row = SessionTest.await(() -> list.getChildCount() == 4 ? list.getChildAt(0) : null);
        assertNotNull("channels not listed", row);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 4; i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        assertEquals(Arrays.asList(channels.getString(R.string.media_schwab_tv), channels.getString(R.string.media_cnbc_us),
                channels.getString(R.string.media_cnbc_europe), channels.getString(R.string.media_cnbc_asia)), names);

        // tapped: the full-screen player with the channel, which starts the player service
        row.performClick();
        Intent full = SessionTest.started(FullScreenPlayerActivity.class);
        MediaChannel channel = (MediaChannel) full.getSerializableExtra("channel");
        assertEquals(Standins.start().baseUrl() + "/media/tv.wav", channel.getChannelUrl());
        ServiceController<MediaPlayerService> service = playerService();
        Robolectric.buildActivity(FullScreenPlayerActivity.class, full).setup();
        Intent start = played();
        assertEquals(channel, start.getSerializableExtra("CHANNEL_INFO_EXTRA"));
        service.withIntent(start).startCommand(0, 1);
        // playing in the background: the service keeps its notification in the foreground
        assertNotNull("no player notification", shadowOf(service.get()).getLastForegroundNotification());
    }

    @Test
    public void leavingTheTvPlayerAtOnceTheAppRunsOnPastTheHideOfItsControls() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        TraderTVChannelsFragment channels = PositionsTest.openFromSideMenu(main, SideMenuMedia.INSTANCE, TraderTVChannelsFragment.class);
        RecyclerView list = channels.requireView().findViewById(R.id.recycler_list);
        View row = SessionTest.await(() -> list.getChildCount() == 4 ? list.getChildAt(0) : null);
        assertNotNull("channels not listed", row);
        row.performClick();
        Intent full = SessionTest.started(FullScreenPlayerActivity.class);
        playerService();
        main.pause();
        ActivityController<FullScreenPlayerActivity> player = Robolectric.buildActivity(FullScreenPlayerActivity.class, full).setup();
        main.stop();
        // back at once, before the player hides its controls (3 s after it opened)
        player.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(player.get().isFinishing());
        player.pause();
        main.restart().resume().postResume();
        player.stop().destroy();
        // the hide's time passes: the channels are shown again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue("the channels not shown again", channels.isResumed() && list.getChildCount() == 4);
    }

    @Test
    public void anEducationVideoOfTheLearningCenterPlaysFullScreen() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        // the device has started the picture library's provider, as each of the manifest (the videos' pictures)
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
        // Help, its learning center: the main screen opens it when the help menu closes
        MessagesTest.sideMenu(main, SideMenuHelp.INSTANCE);
        Intent helpIntent = SessionTest.started(HelpMenuActivity.class);
        main.pause();
        ActivityController<HelpMenuActivity> help = Robolectric.buildActivity(HelpMenuActivity.class, helpIntent).setup();
        help.get().findViewById(R.id.help_tour).performClick();
        shadowOf(main.get()).receiveResult(helpIntent, shadowOf(help.get()).getResultCode(), shadowOf(help.get()).getResultIntent());
        help.pause().stop().destroy();
        main.resume();
        LearningCenterFragment center = MessagesTest.shown(main, LearningCenterFragment.class);
        assertNotNull("no learning center", center);
        center.selectPageByTag(ShowLearningCenterEvent.TRADER_EDUCATION_TAG);
        // the education playlist the BRIGHTCOVE service names, read from the video platform's playback service
        RecyclerView list = SessionTest.await(() -> center.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LearningCenterPageFragment && f.isResumed()
                        && ShowLearningCenterEvent.TRADER_EDUCATION_TAG.equals(f.requireArguments().getString("tag_parameter")))
                .map(f -> (RecyclerView) f.requireView().findViewById(R.id.recycler_list))
                .filter(l -> l.getChildCount() == 2).findFirst().orElse(null));
        assertNotNull("no education videos", list);
        View row = list.getChildAt(0);
        assertEquals("Options basics", ((TextView) row.findViewById(R.id.name)).getText().toString());

        // tapped: the full-screen player plays the video's stream
        row.performClick();
        Intent full = SessionTest.started(FullScreenPlayerActivity.class);
        playerService();
        Robolectric.buildActivity(FullScreenPlayerActivity.class, full).setup();
        MediaChannel video = (MediaChannel) played().getSerializableExtra("CHANNEL_INFO_EXTRA");
        assertEquals("Options basics", video.getChannelName());
        assertEquals(Standins.start().baseUrl() + "/playback/media/v201.m3u8", video.getChannelUrl());
    }

    /** The app's player service as the system runs it: bound by the app (a bind is listed among started services too). */
    static ServiceController<MediaPlayerService> playerService() {
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), MediaPlayerService.class);
        ServiceController<MediaPlayerService> service = Robolectric.buildService(MediaPlayerService.class, bind).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(), service.get().onBind(bind));
        return service;
    }

    /** Waits until the app starts its player service with a channel, and gives that start. */
    public static Intent played() throws InterruptedException {
        Intent start = SessionTest.await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
                if (i.getComponent().getClassName().equals(MediaPlayerService.class.getName()) && i.hasExtra("CHANNEL_INFO_EXTRA"))
                    return i;
            return null;
        });
        assertNotNull("player service not started", start);
        return start;
    }
}
