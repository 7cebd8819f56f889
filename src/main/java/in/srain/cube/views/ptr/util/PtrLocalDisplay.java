package in.srain.cube.views.ptr.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to pixel conversions for the pull-to-refresh headers.
 */
public class PtrLocalDisplay {

    // The headers were designed on a screen 360 dp wide.
    private static final float DESIGNED_WIDTH_DP = 360f;

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A size given on the designed screen, scaled to this screen's width.
     */
    public static int designedDP2px(float designedDp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthDp = metrics.widthPixels / metrics.density;
        return (int) (designedDp * widthDp / DESIGNED_WIDTH_DP * metrics.density + 0.5f);
    }
}
