package com.prirorio.storyship.utils.FFmpegPlay;

/**
 * Base of the players that draw video into a SurfaceView; looping is the default the create
 * methods use.
 */
public abstract class Player {
    protected static boolean looping = false;

    public abstract int getWidth();

    public abstract int getHeight();
}
