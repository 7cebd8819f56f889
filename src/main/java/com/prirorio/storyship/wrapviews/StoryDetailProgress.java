package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar showing how far a story has been read or downloaded.
 */
public class StoryDetailProgress extends ProgressBar {

    public StoryDetailProgress(Context context) {
        this(context, null);
    }

    public StoryDetailProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
