/*
 * Provides a pull-to-refresh layout that installs its own animated header during construction. All
 * three constructors call initViews, which sets up the rocket header; initSunHeader builds a sun
 * header the same way but initViews does not call it. Each header is given this layout through
 * setUp, set as the header view, and registered as a UI handler. Registration is what lets it
 * receive position and refresh callbacks.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import in.srain.cube.views.ptr.header.wrapHeader.RentalsRocketHeaderView;
import in.srain.cube.views.ptr.header.wrapHeader.RentalsSunHeaderView;

/**
 * rental 当前选择的下拉样式默认'火箭'
 */
public class WrapPtrClassicFrameLayout extends PtrFrameLayout {

    private RentalsRocketHeaderView mRentalsRocketHeaderView; // 自定义修改rental的下拉样式对象
    private RentalsSunHeaderView mRentalsSunHeaderView; // 自定义修改rental的下拉样式对象

    public WrapPtrClassicFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public WrapPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WrapPtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Runs after the superclass constructor, so getContext is available to the header
     * constructors.
     */
    private void initViews() {
        // 选择需要显示的下拉样式
        initRocketHeader();
    }

    // 选择使用'太阳' 样式
    private void initSunHeader() {
        mRentalsSunHeaderView = new RentalsSunHeaderView(getContext());
        mRentalsSunHeaderView.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // These padding values are raw pixels, not dp, so the spacing changes with screen density.
        mRentalsSunHeaderView.setPadding(0, 60, 0, 40);
        mRentalsSunHeaderView.setUp(this);
        setHeaderView(mRentalsSunHeaderView);
        addPtrUIHandler(mRentalsSunHeaderView);
    }

    // 选择使用'火箭' 样式
    private void initRocketHeader() {
        mRentalsRocketHeaderView = new RentalsRocketHeaderView(getContext());
        // setUp stores this layout in the header and replaces the layout's indicator with the
        // header's tension indicator.
        mRentalsRocketHeaderView.setUp(this);
        setHeaderView(mRentalsRocketHeaderView);
        // Without this registration the header would get no pull-position or refresh-state
        // callbacks and would never animate.
        addPtrUIHandler(mRentalsRocketHeaderView);
    }

}
