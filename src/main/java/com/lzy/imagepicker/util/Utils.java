package com.lzy.imagepicker.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class Utils {

    public static final int GRID_COLUMNS = 4;
    private static final int COLUMN_SPACE_DP = 2;

    /**
     * The side of one square cell of the picker's grid: the screen width shared by the columns,
     * less the gaps between them.
     */
    public static int getImageItemWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int columnSpace = (int) (COLUMN_SPACE_DP * metrics.density);
        return (metrics.widthPixels - columnSpace * (GRID_COLUMNS - 1)) / GRID_COLUMNS;
    }
}
