/* Stand-in for the Brightcove Player SDK, which no registry serves: only the members this app calls. */
package com.brightcove.player.model;

import java.util.Collections;
import java.util.List;

/**
 * The videos of a playlist, in playlist order.
 */
public class Playlist {
    private final List<Video> videos;

    public Playlist(List<Video> videos) {
        this.videos = Collections.unmodifiableList(videos);
    }

    public List<Video> getVideos() {
        return videos;
    }
}
