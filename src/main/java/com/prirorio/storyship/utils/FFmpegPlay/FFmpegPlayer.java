/*
 * Offers static create factories over a SurfaceView. The one- and two-argument forms pass a null
 * or given data source, plus the inherited static looping value, on to the three-argument form.
 * That form returns null, and the width and height getters return 0.
 */
package com.prirorio.storyship.utils.FFmpegPlay;

import android.view.SurfaceView;

public class FFmpegPlayer extends Player {

    public static FFmpegPlayer create(SurfaceView surfaceView) throws Exception{
        return create(surfaceView,null,looping);
    }

    public static FFmpegPlayer create(SurfaceView surfaceView,String dataSource)throws Exception{
        return create(surfaceView,dataSource,looping);

    }
    public static FFmpegPlayer create(SurfaceView surfaceView,String dataSource,boolean looping)throws Exception{
        return null;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }
}
