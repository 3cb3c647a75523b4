package com.fenvetro.tdmobile.android.ui.learningcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.media.player.fullscreen.FullScreenPlayerActivity;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuMedia;
import com.fenvetro.tdmobile.android.ui.positions.PositionsTest;
import com.fenvetro.tdmobile.media.MediaChannel;
import com.fenvetro.tdmobile.media.player.MediaPlayerService;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import standin.AppProcessRunner;
import standin.Standins;

/** Job 61: the TV channel the external services name, opened in the full-screen player, which starts the player service with it. */
@RunWith(AppProcessRunner.class)
public class MediaTest {

    @Test
    public void sideMenuMediaListsTheTvChannelWhichOpensFullScreenAndStartsThePlayerService() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        TraderTVChannelsFragment channels = PositionsTest.openFromSideMenu(main, SideMenuMedia.INSTANCE, TraderTVChannelsFragment.class);
        RecyclerView list = channels.requireView().findViewById(R.id.recycler_list);
        View row = SessionTest.await(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        assertNotNull("no channel listed", row);
        String name = ((TextView) row.findViewById(R.id.name)).getText().toString();
        assertEquals(channels.getString(R.string.media_schwab_tv), name);

        // tapped: the full-screen player with the channel, which starts the player service
        row.performClick();
        Intent full = SessionTest.started(FullScreenPlayerActivity.class);
        MediaChannel channel = (MediaChannel) full.getSerializableExtra("channel");
        assertEquals(Standins.start().baseUrl() + "/media/tv.wav", channel.getChannelUrl());
        // the system runs the app's player service and binds it (a bind is listed among started services too)
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), MediaPlayerService.class);
        ServiceController<MediaPlayerService> service = Robolectric.buildService(MediaPlayerService.class, bind).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(), service.get().onBind(bind));
        Robolectric.buildActivity(FullScreenPlayerActivity.class, full).setup();
        Intent start = SessionTest.await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
                if (i.getComponent().getClassName().equals(MediaPlayerService.class.getName()) && i.hasExtra("CHANNEL_INFO_EXTRA"))
                    return i;
            return null;
        });
        assertNotNull("player service not started", start);
        assertEquals(channel, start.getSerializableExtra("CHANNEL_INFO_EXTRA"));
        service.withIntent(start).startCommand(0, 1);
        // playing in the background: the service keeps its notification in the foreground
        assertNotNull("no player notification", shadowOf(service.get()).getLastForegroundNotification());
    }
}
