/* Stand-in for the Brightcove Player SDK, which no registry serves: only the members this app calls. */
package com.brightcove.player.edge;

import com.brightcove.player.model.Playlist;

/**
 * Receives the result of {@link Catalog#findPlaylistByID}.
 */
public abstract class PlaylistListener {
    public abstract void onPlaylist(Playlist playlist);

    /**
     * Called instead of onPlaylist when the playlist cannot be fetched; does nothing unless
     * overridden.
     */
    public void onError(String error) {
    }
}
