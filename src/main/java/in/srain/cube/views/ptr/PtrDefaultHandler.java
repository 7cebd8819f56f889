package in.srain.cube.views.ptr;

import android.view.View;

/**
 * The usual answer to PtrHandler.checkCanDoRefresh.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    /**
     * A pull may start only when the content is there and cannot scroll further up.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
