/*
 * Declares create, start and stop callbacks, with isStarting to query state.
 */
package com.prirorio.storyship.utils.FFmpegPlay;

public interface Filter {
    public void onCreate(int width, int height);

    public void onStart();

    public void onStop();

    public boolean isStarting();
}
