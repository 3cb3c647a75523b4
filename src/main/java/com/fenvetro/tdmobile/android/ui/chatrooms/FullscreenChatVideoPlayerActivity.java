/*
 * Supplies a new ChatFullscreenPlayerFragmentOn as the fragment this full-screen activity hosts,
 * through createFragment.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.FullScreenActivity;

public class FullscreenChatVideoPlayerActivity extends FullScreenActivity {
    @Override
    public Fragment createFragment() {
        return new ChatFullscreenPlayerFragmentOn();
    }
}
