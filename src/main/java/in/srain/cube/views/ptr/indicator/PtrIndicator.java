package in.srain.cube.views.ptr.indicator;

/**
 * Where the header of a pull-to-refresh frame is: its pulled distance (0 = hidden), the last
 * touch point and the distances at which a release refreshes and at which the header stays while
 * refreshing.
 */
public class PtrIndicator {

    public static final int POS_START = 0;

    // The finger moves this many pixels for one pixel of header.
    private static final float RESISTANCE = 1.7f;
    // A release refreshes once the header is pulled this many header heights.
    private static final float RATIO_OF_HEADER_HEIGHT_TO_REFRESH = 1.2f;

    protected int mOffsetToRefresh = 0;
    private int mCurrentPos = POS_START;
    private int mLastPos = POS_START;
    private int mPressedPos = POS_START;
    private int mHeaderHeight;
    private float mLastMoveX, mLastMoveY;
    private float mOffsetX, mOffsetY;
    private boolean mIsUnderTouch = false;

    public boolean isUnderTouch() {
        return mIsUnderTouch;
    }

    public void onPressDown(float x, float y) {
        mIsUnderTouch = true;
        mPressedPos = mCurrentPos;
        mLastMoveX = x;
        mLastMoveY = y;
    }

    public final void onMove(float x, float y) {
        processOnMove(x - mLastMoveX, y - mLastMoveY);
        mLastMoveX = x;
        mLastMoveY = y;
    }

    public void onRelease() {
        mIsUnderTouch = false;
    }

    /**
     * Turns a finger movement into a header movement.
     */
    protected void processOnMove(float offsetX, float offsetY) {
        setOffset(offsetX, offsetY / RESISTANCE);
    }

    protected void setOffset(float x, float y) {
        mOffsetX = x;
        mOffsetY = y;
    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }

    public void setCurrentPos(int current) {
        mLastPos = mCurrentPos;
        mCurrentPos = current;
    }

    public int getCurrentPosY() {
        return mCurrentPos;
    }

    public int getLastPosY() {
        return mLastPos;
    }

    public void setHeaderHeight(int height) {
        mHeaderHeight = height;
        updateHeight();
    }

    public int getHeaderHeight() {
        return mHeaderHeight;
    }

    protected void updateHeight() {
        mOffsetToRefresh = (int) (RATIO_OF_HEADER_HEIGHT_TO_REFRESH * mHeaderHeight);
    }

    public int getOffsetToRefresh() {
        return mOffsetToRefresh;
    }

    /**
     * While refreshing the header stays pulled out by its own height.
     */
    public int getOffsetToKeepHeaderWhileLoading() {
        return mHeaderHeight;
    }

    /**
     * Takes over the state of the indicator this one replaces.
     */
    public void convertFrom(PtrIndicator other) {
        mCurrentPos = other.mCurrentPos;
        mLastPos = other.mLastPos;
        mPressedPos = other.mPressedPos;
        mIsUnderTouch = other.mIsUnderTouch;
        mLastMoveX = other.mLastMoveX;
        mLastMoveY = other.mLastMoveY;
        setHeaderHeight(other.mHeaderHeight);
    }

    public boolean isInStartPosition() {
        return mCurrentPos == POS_START;
    }

    public boolean hasLeftStartPosition() {
        return mCurrentPos > POS_START;
    }

    public boolean hasJustLeftStartPosition() {
        return mLastPos == POS_START && hasLeftStartPosition();
    }

    public boolean hasJustBackToStartPosition() {
        return mLastPos != POS_START && isInStartPosition();
    }

    public boolean hasMovedAfterPressedDown() {
        return mCurrentPos != mPressedPos;
    }

    public boolean isOverOffsetToRefresh() {
        return mCurrentPos >= getOffsetToRefresh();
    }

    /**
     * The pulled distance as a share of the header height.
     */
    public float getCurrentPercent() {
        return mHeaderHeight == 0 ? 0 : mCurrentPos * 1f / mHeaderHeight;
    }
}
