package in.srain.cube.views.ptr;

import android.view.View;

/**
 * What a pull-to-refresh frame asks of the screen that owns it.
 */
public interface PtrHandler {

    /**
     * Asked when a downward pull starts: true lets the pull move the header, false leaves the
     * touch to the content (for example while the list is not scrolled to its top).
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /**
     * Called once when a refresh starts; the frame stays refreshing until refreshComplete.
     */
    void onRefreshBegin(PtrFrameLayout frame);
}
