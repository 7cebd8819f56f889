package in.srain.cube.views.ptr.indicator;

/**
 * Indicator for the rocket header, which is twice its drag distance high: a release refreshes at
 * half the header height, the header stays there while refreshing, and past that line the pull
 * gets harder the further it goes.
 */
public class PtrTensionRocketIndiator extends PtrIndicator {

    private static final float DRAG_RATE = 0.5f;

    @Override
    protected void processOnMove(float offsetX, float offsetY) {
        int over = getCurrentPosY() - mOffsetToRefresh;
        if (offsetY <= 0 || over <= 0 || mOffsetToRefresh <= 0) {
            setOffset(offsetX, offsetY * DRAG_RATE);
            return;
        }
        // One drag distance past the line the pull moves at half the rate, two at a third ...
        float tension = 1f + over * 1f / mOffsetToRefresh;
        setOffset(offsetX, offsetY * DRAG_RATE / tension);
    }

    @Override
    protected void updateHeight() {
        mOffsetToRefresh = getHeaderHeight() / 2;
    }

    @Override
    public int getOffsetToKeepHeaderWhileLoading() {
        return mOffsetToRefresh;
    }
}
