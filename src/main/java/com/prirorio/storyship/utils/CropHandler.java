/*
 * Callbacks for a crop's success, cancel or failure, plus the Activity and CropParams the crop
 * uses.
 */
package com.prirorio.storyship.utils;

import android.app.Activity;
import android.net.Uri;

public interface CropHandler {

    public void onPhotoCropped( Uri uri);

    public void onCropCancel();

    public void onCropFailed( String message);

    public Activity getContext();

    public CropParams getCropParams();
}
