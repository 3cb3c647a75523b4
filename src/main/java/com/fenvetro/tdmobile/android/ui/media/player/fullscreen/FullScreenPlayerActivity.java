/*
 * Shows the basic media player full screen by returning a new BasicPlayerFragment whenever the
 * base activity asks for its content fragment.
 */
package com.fenvetro.tdmobile.android.ui.media.player.fullscreen;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.FullScreenActivity;
import com.fenvetro.tdmobile.android.ui.media.player.BasicPlayerFragment;

public class FullScreenPlayerActivity extends FullScreenActivity {

    @Override
    public Fragment createFragment() {
        return new BasicPlayerFragment();
    }
}
