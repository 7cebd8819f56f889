package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.header.wrapHeader.RentalsRocketHeaderView;

/**
 * The pull-to-refresh frame the layouts use: PtrFrameLayout with the rocket header.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    private RentalsRocketHeaderView mRocketHeader;
    private boolean mTransation;
    private int mRefreshStyle;

    public PtrClassicFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        mRocketHeader = new RentalsRocketHeaderView(getContext());
        mRocketHeader.setUp(this);
        setHeaderView(mRocketHeader);
        addPtrUIHandler(mRocketHeader);
    }

    /**
     * true: the header draws no background, so the screen behind it shows while pulling.
     */
    public void setTransation(boolean transation) {
        mTransation = transation;
        mRocketHeader.setTransation(transation);
    }

    public boolean getTransation() {
        return mTransation;
    }

    /**
     * Picks the header's colours (the rocket drawable's skin).
     */
    public void setRefreshStyle(int refreshStyle) {
        mRefreshStyle = refreshStyle;
        mRocketHeader.setSkinStyle(refreshStyle);
    }

    public int getRefreshStyle() {
        return mRefreshStyle;
    }
}
