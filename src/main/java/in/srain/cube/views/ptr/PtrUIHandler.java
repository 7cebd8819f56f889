package in.srain.cube.views.ptr;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Callbacks a header (or anything added with addPtrUIHandler) gets while the frame is pulled and
 * refreshed.
 */
public interface PtrUIHandler {

    /** The header is back at its start position and the frame is idle again. */
    void onUIReset(PtrFrameLayout frame);

    /** The header has just left its start position. */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
