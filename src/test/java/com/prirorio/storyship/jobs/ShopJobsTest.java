package com.prirorio.storyship.jobs;

import static com.prirorio.storyship.TestHost.click;
import static com.prirorio.storyship.TestHost.clickText;
import static com.prirorio.storyship.TestHost.findText;
import static com.prirorio.storyship.TestHost.lastToast;
import static com.prirorio.storyship.TestHost.screenText;
import static com.prirorio.storyship.TestHost.settle;
import static com.prirorio.storyship.TestHost.show;
import static com.prirorio.storyship.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.TestHost;
import com.prirorio.storyship.ui.activity.BillActivity;
import com.prirorio.storyship.ui.activity.EditAddressActivity;
import com.prirorio.storyship.ui.activity.MallCreateOrderActivity;
import com.prirorio.storyship.ui.activity.MallOrderDetailActivity;
import com.prirorio.storyship.ui.activity.PPDetailsActivity;
import com.prirorio.storyship.ui.activity.PPGameActivity;
import com.prirorio.storyship.ui.activity.PPGroupActivity;
import com.prirorio.storyship.ui.activity.PaySuccessActivity;
import com.prirorio.storyship.ui.activity.PicturePuzzleHomeActivity;
import com.prirorio.storyship.ui.activity.ShipChargeCodeActivity;
import com.prirorio.storyship.ui.activity.ShipChargeCodeSuccessActivity;
import com.prirorio.storyship.ui.activity.ShipPayActivity;
import com.prirorio.storyship.ui.activity.ShipSelectMagDataActivity;
import com.prirorio.storyship.ui.activity.ShipStoryDetectActivity;
import com.prirorio.storyship.ui.activity.ShipSubscribeActivity;
import com.prirorio.storyship.ui.activity.ShipUseCouponsActivity;
import com.prirorio.storyship.ui.activity.ShipUserCouponsActivity;
import com.prirorio.storyship.ui.activity.ShipWebPageActivity;
import com.prirorio.storyship.ui.activity.SubManagerActivity;
import com.prirorio.storyship.ui.activity.UserAccountActivity;
import com.prirorio.storyship.utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/**
 * Jobs 66 to 77: picture puzzles and the shop. A signed-in user solves puzzles, buys through the
 * checkout and pays (every payment ends unpaid: WeChat is not installed, Alipay's stand-in answers
 * "cancelled", the wallet holds nothing), keeps addresses, coupons, codes and orders, all from the
 * app's own screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    private static final String PASSWORD = "abc123";
    /** Each test its own user: the backend stand-in keeps what earlier tests sent. */
    private static int users = 0;

    private static final String SERIES_LINK = "storyship://story?method=SS_ShowSerialStory&id=11";

    private String phone;
    private Activity main;
    private Activity series;
    private Activity checkout;

    // ---------------------------------------------------------------- one test a job

    /** Job 66: browse puzzles, play one in the web game, read its story, unlock another with the star won. */
    @Test
    public void puzzles() {
        signedIn("storyship://story?method=SS_PinTuGroup");
        Activity home = show(fromMain());
        assertTrue(home instanceof PicturePuzzleHomeActivity);
        waitFor(() -> findText("拼图1") != null);
        assertEquals("0星值", ((TextView) home.findViewById(R.id.tv_star)).getText().toString());

        // The star rules.
        View rule = home.findViewById(R.id.tv_rule);
        click(rule);
        waitFor(() -> TestHost.windows().size() > 1 && topView(R.id.tv_star01) != null);
        assertEquals("+1", ((TextView) topView(R.id.tv_star01)).getText().toString());
        click(topView(R.id.close));

        // 拼图2 needs a star the user does not have yet.
        clickText("拼图2");
        expectToast("星币不足哦~");

        clickText("拼图1");
        Activity details = show(next(home));
        assertTrue(details instanceof PPDetailsActivity);
        waitFor(() -> "暂无参与".equals(text(details, R.id.view01_time)));
        assertEquals(View.GONE, details.findViewById(R.id.view01_lock).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.view02_lock).getVisibility());

        // Level 1: the template and the picture are downloaded, the web game opens on them.
        click(details.findViewById(R.id.view01_bg));
        Activity game = show(waitStarted(details));
        assertTrue(game instanceof PPGameActivity);
        android.webkit.WebView page = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) game.findViewById(R.id.webView)).getView();
        // The game's local page reads its own folder's files, and reaches no other origin.
        assertFalse(page.getSettings().getAllowUniversalAccessFromFileURLs());

        // The page reports the puzzle done in 30 s, then asks for the story.
        gameLink(page, "storyship://story?method=SS_PinTuFinish&second=30");
        expectToast("获得1颗星星");
        gameLink(page, "storyship://story?method=SS_PinTuReadStory");
        Intent story = next(game);
        assertEquals(ShipStoryDetectActivity.class.getName(), story.getComponent().getClassName());
        game.onBackPressed();
        details.onBackPressed();
        settle();

        // The group page shows the star won; 拼图2 is unlocked with it. The group is at the end of the rows, swiped to.
        android.support.v7.widget.RecyclerView rows = home.findViewById(R.id.recyclerview);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        settle();
        clickText("动物拼图");
        Activity group = show(next(home));
        assertTrue(group instanceof PPGroupActivity);
        waitFor(() -> findText("拼图2") != null);
        clickText("拼图2");
        assertEquals("确定使用1个星值，解锁拼图吗?", ((TextView) topView(R.id.content01)).getText().toString());
        click(topView(R.id.tv_sure));
        Activity second = show(waitStarted(group));
        assertTrue(second instanceof PPDetailsActivity);
        waitFor(() -> "拼图2".equals(text(second, R.id.tv_name)));
    }

    /** Job 67: delivery addresses from the checkout of a membership with the paper magazine. */
    @Test
    public void addresses() {
        Activity checkout = checkoutMembership();
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.tv_add_address).getVisibility());
        // The magazine needs an address before its month and before the order.
        click(checkout.findViewById(R.id.cl_select_data));
        expectToast("请添加地址～");
        click(checkout.findViewById(R.id.tv_createOrder));
        expectToast("请添加地址～");

        // No address yet: the form opens; its checks in order.
        click(checkout.findViewById(R.id.cl_address));
        Activity form = show(next(checkout));
        assertTrue(form instanceof EditAddressActivity);
        assertEquals("添加地址", text(form, R.id.tv_title));
        saveExpecting(form, "请输入收件人姓名");
        type(form, R.id.edit_name, "王小船");
        saveExpecting(form, "请输入联系电话");
        type(form, R.id.edit_phone, "12345");
        saveExpecting(form, "您输入的手机号不正确");
        type(form, R.id.edit_phone, "13900001111");
        saveExpecting(form, "请选择所在地区");
        pickArea(form);
        assertEquals("北京北京市东城", text(form, R.id.tv_area_details));
        saveExpecting(form, "请输入详细地址");
        type(form, R.id.eidt_address, "船坞路1号");
        tapUntil(form.findViewById(R.id.tv_save), form::isFinishing);
        waitFor(() -> "王小船".equals(text(checkout, R.id.tv_name)));
        assertEquals("北京北京市东城船坞路1号", text(checkout, R.id.tv_address));

        // The list: edit the address, add a second one.
        tapUntil(checkout.findViewById(R.id.cl_address), () -> peekStarted() != null);
        Activity list = show(next(checkout));
        waitFor(() -> findText("王小船") != null);
        click(list.findViewById(R.id.tv_edit));
        Activity edit = show(next(list));
        assertEquals("编辑地址", text(edit, R.id.tv_title));
        type(edit, R.id.edit_name, "李小船");
        tapUntil(edit.findViewById(R.id.tv_save), edit::isFinishing);
        waitFor(() -> findText("李小船") != null);

        click(list.findViewById(R.id.tv_add));
        Activity add = show(next(list));
        type(add, R.id.edit_name, "赵小船");
        type(add, R.id.edit_phone, "13900002222");
        type(add, R.id.eidt_address, "码头街2号");
        pickArea(add);
        tapUntil(add.findViewById(R.id.tv_save), add::isFinishing);
        View rows = list.getWindow().getDecorView();
        waitFor(() -> findText(rows, "赵小船") != null);

        // A row picked: the list closes on the checkout, which now sends to it.
        click(rowOf(findText(rows, "赵小船")));
        assertTrue(list.isFinishing());
        assertEquals("北京北京市东城码头街2号", text(checkout, R.id.tv_address));

        // The picked address deleted from the list: back on the checkout, the one left stands.
        tapUntil(checkout.findViewById(R.id.cl_address), () -> peekStarted() != null);
        Activity again = show(next(checkout));
        View againRows = again.getWindow().getDecorView();
        waitFor(() -> findText(againRows, "赵小船") != null);
        click(rowOf(findText(againRows, "赵小船")).findViewById(R.id.tv_del));
        click(topView(R.id.sure));
        waitFor(() -> findText("赵小船") == null);
        again.onBackPressed();
        settle();
        assertEquals("李小船", text(checkout, R.id.tv_name));
    }

    /** Job 68: the start month of the magazine, picked for the membership's checkout. */
    @Test
    public void magazineStartMonth() {
        signedIn(null);
        addAddressOnServer();
        Activity checkout = checkoutMembership();
        waitFor(() -> "王小船".equals(text(checkout, R.id.tv_name)));
        assertEquals("未填写", text(checkout, R.id.tv_select_data));
        click(checkout.findViewById(R.id.tv_createOrder));
        expectToast("请选择杂志订阅周期～");

        tapUntil(checkout.findViewById(R.id.cl_select_data), () -> peekStarted() != null);
        Intent asked = next(checkout);
        Activity months = show(asked);
        assertTrue(months instanceof ShipSelectMagDataActivity);
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        String nextIssue = next.get(Calendar.YEAR) + "年" + (next.get(Calendar.MONTH) + 1) + "月刊";
        waitFor(() -> nextIssue.equals(text(months, R.id.tv_selelct_data)));
        assertEquals("杂志从下个月开始寄送", text(months, R.id.tv_select_tips));
        click(months.findViewById(R.id.tv_submmit));
        returnResult(months, checkout, asked);
        String label = next.get(Calendar.YEAR) + "-" + (next.get(Calendar.MONTH) + 1) + "月刊，起送";
        assertEquals(label, text(checkout, R.id.tv_select_data));

        tapUntil(checkout.findViewById(R.id.tv_createOrder), () -> peekStarted() != null);
        Activity pay = show(next(checkout));
        assertEquals("¥199.00", text(pay, R.id.tv_total_amount));
    }

    /** Job 69 (the coupon picked) and job 70: a series checked out with the new user's coupon. */
    @Test
    public void checkoutWithCoupon() {
        Activity checkout = checkoutSeries();
        assertEquals("小船绘本系列", text(checkout, R.id.txt_name));
        waitFor(() -> "合计：¥19.90".equals(text(checkout, R.id.tv_price)));
        assertEquals("1张", text(checkout, R.id.txt_story_vouchers_count));
        assertEquals("星值不足100", text(checkout, R.id.tv_star_tip));
        assertEquals("不支持使用", text(checkout, R.id.txt_story_coupon_count));

        click(checkout.findViewById(R.id.tv_vouchers_title));
        Intent asked = next(checkout);
        Activity coupons = show(asked);
        assertTrue(coupons instanceof ShipUseCouponsActivity);
        waitFor(() -> findText("新人优惠券") != null);
        clickText("新人优惠券");
        click(coupons.findViewById(R.id.tv_bar_right));
        returnResult(coupons, checkout, asked);
        waitFor(() -> "合计：¥14.90".equals(text(checkout, R.id.tv_price)));
        assertEquals("满10元减5元", text(checkout, R.id.txt_story_vouchers_count));

        click(checkout.findViewById(R.id.tv_createOrder));
        Activity pay = show(waitStarted(checkout));
        assertTrue(pay instanceof ShipPayActivity);
        assertEquals("¥14.90", text(pay, R.id.tv_total_amount));
    }

    /** Job 70: each 100 stars the user holds take 1 yuan off, up to the series' limit. */
    @Test
    public void checkoutWithStars() {
        signedIn(SERIES_LINK);
        LocalServer.earnStars(phone, 300);
        Activity checkout = checkoutFrom(show(fromMain()));
        waitFor(() -> "合计：¥19.90".equals(text(checkout, R.id.tv_price)));
        assertEquals("当前商品星值最高可抵扣3元", text(checkout, R.id.tv_star_max));
        click(checkout.findViewById(R.id.tv_star_add));
        waitFor(() -> "合计：¥18.90".equals(text(checkout, R.id.tv_price)));
        click(checkout.findViewById(R.id.tv_createOrder));
        Activity pay = show(waitStarted(checkout));
        assertEquals("¥18.90", text(pay, R.id.tv_total_amount));
    }

    /** Job 71: the pay sheet; WeChat, Alipay and the wallet all leave the order unpaid. */
    @Test
    public void payEndsUnpaid() {
        Activity pay = payForSeries();
        // Huawei's row is not offered in this build; WeChat is the default.
        assertEquals(View.GONE, pay.findViewById(R.id.rl_hw_content).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.iv_wx).getVisibility());
        assertEquals("确定支付¥19.90", text(pay, R.id.tv_commit));
        click(pay.findViewById(R.id.ll_commit_content));
        expectToast("您还未安装微信");

        click(pay.findViewById(R.id.rl_al_content));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.iv_al).getVisibility());
        assertEquals(View.INVISIBLE, pay.findViewById(R.id.iv_wx).getVisibility());
        tapUntil(pay.findViewById(R.id.ll_commit_content), () -> "取消支付".equals(toast()));
        assertFalse(pay.isFinishing());

        // The wallet is empty: the app offers a top-up instead.
        waitFor(() -> text(pay, R.id.tv_wallet).contains("余额：0.00"));
        click(pay.findViewById(R.id.rl_wallet_content));
        assertNotNull(findText("余额不足，去充值？"));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.iv_al).getVisibility());

        // My orders: it waits for payment.
        openOrders();
        waitFor(() -> findText("小船绘本系列") != null);
        assertNotNull(findText("待支付"));
    }

    /** Job 72: my orders; continue paying, cancel, delete. */
    @Test
    public void myOrders() {
        payForSeries();
        Activity orders = openOrders();
        waitFor(() -> findText("小船绘本系列") != null);
        View row = rowOf(findText("小船绘本系列"));
        assertEquals("待支付", ((TextView) row.findViewById(R.id.txt_state)).getText().toString());
        assertEquals("¥19.90", ((TextView) row.findViewById(R.id.txt_total_money)).getText().toString());

        click(row.findViewById(R.id.txt_to_order));
        Intent pay = next(orders);
        assertEquals(ShipPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1990L, pay.getLongExtra("total_price", 0));

        click(row.findViewById(R.id.txt_cancel_order));
        assertNotNull(findText("确定取消这个订单？"));
        click(topView(R.id.sure));
        waitFor(() -> findText("已取消") != null);

        View cancelled = rowOf(findText("已取消"));
        click(cancelled.findViewById(R.id.img_delete));
        assertNotNull(findText("确定将这个订单删除？"));
        click(topView(R.id.sure));
        waitFor(() -> on(orders, "小船绘本系列") == null);
    }

    /**
     * Job 73: an order's detail: pay (ends unpaid), and once the payment service's notice has
     * come (test code sends it), the delivery, the gift code to activate, delete.
     */
    @Test
    public void orderDetail() {
        signedIn(null);
        addAddressOnServer();
        String made = TestHost.post("api/product/create_product_order", "token=" + token()
                + "&orderStyle=ABILITY_PLAN_ORDER&productId=1&receiver=王小船&phone=13900001111&address=船坞路1号"
                + "&area=北京北京市东城&beginYear=2030&beginMonth=3");
        assertTrue(made, made.contains("\"payOrder\""));

        Activity orders = openOrders();
        waitFor(() -> findText("一年会员") != null);
        clickText("一年会员");
        Activity detail = show(next(orders));
        assertTrue(detail instanceof MallOrderDetailActivity);
        waitFor(() -> "¥199.00".equals(text(detail, R.id.txt_total_money)));
        assertEquals("2030-3月刊，起送", text(detail, R.id.tv_maginfo));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txt_cancel_order).getVisibility());

        click(detail.findViewById(R.id.txt_to_order));
        Activity pay = show(next(detail));
        click(pay.findViewById(R.id.rl_al_content));
        tapUntil(pay.findViewById(R.id.ll_commit_content), () -> "取消支付".equals(toast()));

        // The payment went through after all: the notice reaches the backend.
        assertTrue(LocalServer.payNotify(phone));
        pay.onBackPressed();
        waitFor(pay::isFinishing);
        click(detail.findViewById(R.id.iv_back));
        waitFor(detail::isFinishing);
        clickText("一年会员");
        Activity paid = show(next(orders));
        waitFor(() -> "实付款".equals(text(paid, R.id.txt_total_money_tip)));
        assertEquals("支付宝", text(paid, R.id.tv_paytype));
        assertEquals("请前往物流中心查看", text(paid, R.id.tv_express));

        click(paid.findViewById(R.id.tv_logistics));
        Intent logistics = next(paid);
        assertEquals(ShipWebPageActivity.class.getName(), logistics.getComponent().getClassName());

        TextView activate = findText("去激活");
        assertNotNull(screenText(), activate);
        click(activate);
        Intent code = next(paid);
        assertEquals(ShipChargeCodeActivity.class.getName(), code.getComponent().getClassName());
        assertTrue(code.getStringExtra("charge_code").startsWith("GIFT"));

        click(paid.findViewById(R.id.tv_delete));
        click(topView(R.id.sure));
        waitFor(paid::isFinishing);
    }

    /** Job 74: my coupons; the new user's coupon under 优惠券, the story coupon under 故事券. */
    @Test
    public void myCoupons() {
        signedIn(null);
        Activity coupons = show(mineRow(R.id.rl_coupons));
        assertTrue(coupons instanceof ShipUserCouponsActivity);
        waitFor(() -> findText("新人优惠券") != null);
        assertNotNull(findText("满10元减5元，全场通用"));
        assertNotNull(findText("5"));
        assertNotNull(findText("优惠券"));
        clickText("故事券");
        waitFor(() -> findText("故事兑换券") != null);
    }

    /** Job 75: redeem a code from Mine (checked first: none, unknown, used); a physical one asks for the shipping address. */
    @Test
    public void redeemCodes() {
        signedIn(null);
        Intent asked = mineRow(R.id.rl_code);
        Activity charge = show(asked);
        assertTrue(charge instanceof ShipChargeCodeActivity);
        // The code is checked first: none typed, unknown.
        View sure = charge.findViewById(R.id.tv_sure);
        click(sure);
        expectToast(charge.getString(R.string.input_charge_code));
        type(charge, R.id.ed_charge_code, "NOSUCHCODE");
        tapUntil(sure, () -> "兑换码不存在".equals(toast()));
        type(charge, R.id.ed_charge_code, "SHIPSTORY103");
        tapUntil(sure, () -> topView(R.id.sure) != null);
        assertEquals("森林音乐会", ((TextView) topView(R.id.title)).getText().toString());
        click(topView(R.id.sure));
        Activity success = show(waitStarted(charge));
        assertTrue(success instanceof ShipChargeCodeSuccessActivity);
        assertEquals("森林音乐会", text(success, R.id.txt_content));
        click(success.findViewById(R.id.txt_go_bookshelf));
        Intent story = next(success);
        assertEquals(ShipStoryDetectActivity.class.getName(), story.getComponent().getClassName());

        // A membership with the paper magazine goes out to the default address.
        addAddressOnServer();
        Activity again = show(mineRow(R.id.rl_code));
        // A code redeemed once is used.
        type(again, R.id.ed_charge_code, "SHIPSTORY103");
        click(again.findViewById(R.id.tv_sure));
        expectToast("兑换码已被使用");
        type(again, R.id.ed_charge_code, "shipplanmag1");
        tapUntil(again.findViewById(R.id.tv_sure), () -> topView(R.id.next) != null);
        assertEquals("王小船   13900001111", ((TextView) topView(R.id.tv_name)).getText().toString());
        click(topView(R.id.next));
        Activity done = show(waitStarted(again));
        assertEquals("宝宝能读懂一年会员（含纸质杂志）", text(done, R.id.txt_content));
    }

    /** Job 76: the wallet; a top-up (unpaid), transfer in and withdraw refused, the bill. */
    @Test
    public void wallet() {
        signedIn(null);
        Activity account = show(mineRow(R.id.rl_account));
        assertTrue(account instanceof UserAccountActivity);
        waitFor(() -> findText("10元") != null);
        assertEquals("¥0.00", text(account, R.id.tv_price));

        click(account.findViewById(R.id.tv_recharge));
        Activity pay = show(next(account));
        assertEquals("¥10.00", text(pay, R.id.tv_total_amount));
        assertEquals(View.GONE, pay.findViewById(R.id.rl_wallet_content).getVisibility());
        click(pay.findViewById(R.id.rl_al_content));
        tapUntil(pay.findViewById(R.id.ll_commit_content), () -> "取消支付".equals(toast()));
        assertEquals("¥0.00", text(account, R.id.tv_price));

        pay.onBackPressed();
        waitFor(pay::isFinishing);

        // Transfer in and withdraw take only what the cash balance holds (nothing here).
        click(account.findViewById(R.id.tv_charge));
        click(topView(R.id.sure));
        expectToast("请输入金额");
        ((EditText) topView(R.id.et_amount)).setText("5");
        click(topView(R.id.sure));
        expectToast("输入金额超限");
        click(account.findViewById(R.id.tv_cash_back));
        click(topView(R.id.rl_ali_content));
        expectToast("授权失败");
        ((EditText) topView(R.id.et_amount)).setText("5");
        click(topView(R.id.tv_apply_cash));
        expectToast("输入金额超限");

        // The top-up was paid after all (test code sends the notice): the balance and the bill.
        assertTrue(LocalServer.payNotify(phone));
        account.finish();
        Activity reopened = show(mineRow(R.id.rl_account));
        waitFor(() -> "¥10.00".equals(text(reopened, R.id.tv_price)));
        click(reopened.findViewById(R.id.tv_bar_right));
        Activity bill = show(next(reopened));
        assertTrue(bill instanceof BillActivity);
        waitFor(() -> findText("充值") != null);
        assertNotNull(findText("¥10.00"));
    }

    /** Job 77: magazine subscription status (link) and its records (settings). */
    @Test
    public void subscriptions() {
        signedIn("storyship://story?method=SS_Subscription");
        Activity status = show(fromMain());
        assertTrue(status instanceof ShipSubscribeActivity);
        waitFor(() -> status.findViewById(R.id.ll_subscribe_pre).getVisibility() == View.VISIBLE);
        // A volume key leaves the page open; only back closes it.
        status.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(status.isFinishing());

        // A membership with the magazine, paid (the notice sent by test code).
        addAddressOnServer();
        TestHost.post("api/product/create_product_order", "token=" + token()
                + "&orderStyle=ABILITY_PLAN_ORDER&productId=1&receiver=王小船&phone=13900001111&address=船坞路1号"
                + "&area=北京北京市东城&beginYear=2030&beginMonth=3");
        String order = TestHost.post("api/order/getUserPayOrderV2", "token=" + token());
        String id = order.replaceAll("(?s).*?\"id\":(\\d+).*", "$1");
        TestHost.post("api/pay/getNewRechargeOrder", "token=" + token() + "&payOrderId=" + id + "&type=9");
        assertTrue(LocalServer.payNotify(phone));

        click(main.findViewById(R.id.nav_shelf));
        settle();
        click(main.findViewById(R.id.iv_setting));
        String tip = ((TextView) topView(R.id.tv_tips_des)).getText().toString();
        int[] shapes = {R.id.iv_square, R.id.iv_circular, R.id.iv_star, R.id.iv_triangle};
        click(topView(shapes[java.util.Arrays.asList(com.prirorio.storyship.application.AppConfig.lockTips).indexOf(tip)]));
        Activity settings = show(waitStarted(main));
        // The row shows once the server says the account has subscriptions.
        waitFor(() -> settings.findViewById(R.id.sub_manager).isShown());
        click(settings.findViewById(R.id.sub_manager));
        Activity records = show(next(settings));
        assertTrue(records instanceof SubManagerActivity);
        waitFor(() -> findText("一年会员") != null);
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    /** Buying what already waits in an unpaid order offers that order instead of a new one. */
    @Test
    public void unpaidOrderIsOffered() {
        Activity pay = payForSeries();
        pay.onBackPressed();
        waitFor(pay::isFinishing);
        checkout.onBackPressed();
        waitFor(checkout::isFinishing);
        tapUntil(buyButton(series), () -> findText("已在未支付订单中") != null);
        click(topView(R.id.sure));
        Intent detail = next(series);
        assertEquals(MallOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity shown = show(detail);
        waitFor(() -> "小船绘本系列".equals(text(shown, R.id.txt_name)));
    }

    /** A wallet topped up enough pays the order at once: the success page shows how it was paid. */
    @Test
    public void walletPays() {
        signedIn(SERIES_LINK);
        Intent seriesPage = fromMain();
        Activity account = show(mineRow(R.id.rl_account));
        waitFor(() -> findText("30元") != null);
        clickText("30元");
        click(account.findViewById(R.id.tv_recharge));
        Activity topUp = show(next(account));
        click(topUp.findViewById(R.id.rl_al_content));
        tapUntil(topUp.findViewById(R.id.ll_commit_content), () -> "取消支付".equals(toast()));
        // The top-up is paid after all (test code sends the payment service's notice).
        assertTrue(LocalServer.payNotify(phone));
        topUp.onBackPressed();
        account.finish();
        waitFor(account::isFinishing);

        series = show(seriesPage);
        Activity pay = payFor(checkoutFrom(series));
        waitFor(() -> text(pay, R.id.tv_wallet).contains("余额：30.00"));
        click(pay.findViewById(R.id.rl_wallet_content));
        assertEquals("确定支付¥19.90", text(pay, R.id.tv_commit));
        tapUntil(pay.findViewById(R.id.ll_commit_content), () -> peekStarted() != null);
        Activity success = show(next(pay));
        assertTrue(success instanceof PaySuccessActivity);
        waitFor(() -> "支付方式：余额支付".equals(text(success, R.id.tv_payType)));
        assertEquals("19.90元", text(success, R.id.tv_price));
    }

    // ---------------------------------------------------------------- the user's way there

    /** A new user signed in, then the app cold-started (through this link when given). */
    private void signedIn(String link) {
        // A new process: the app's preference cache starts empty.
        com.prirorio.storyship.utils.SharePreUtils.preferences = null;
        com.prirorio.storyship.utils.SharePreUtils.editor = null;
        pending = null;
        phone = String.format("1391234%04d", ++users);
        TestHost.signIn(phone, PASSWORD);
        Intent start = TestHost.launcherIntent();
        if (link != null) {
            start.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link)).removeCategory(Intent.CATEGORY_LAUNCHER);
        }
        main = TestHost.startApp(start);
    }

    /** What the main screen started. */
    private Intent fromMain() {
        return next(main);
    }

    private static String token() {
        return UserManager.getUserTokenFile().token;
    }

    /** An address kept on the backend (job 67 keeps them through the app's form). */
    private static void addAddressOnServer() {
        TestHost.post("api/shop/address/add_address", "token=" + token()
                + "&receiver=王小船&phone=13900001111&address=船坞路1号&province=北京&city=北京&county=东城");
    }

    /** The series page reached by its link, its buy button, the checkout it opens. */
    private Activity checkoutSeries() {
        signedIn(SERIES_LINK);
        series = show(fromMain());
        return checkoutFrom(series);
    }

    private Activity checkoutFrom(Activity page) {
        waitFor(() -> findText("小船绘本系列") != null);
        click(buyButton(page));
        checkout = show(waitStarted(page));
        assertTrue(checkout instanceof MallCreateOrderActivity);
        return checkout;
    }

    private static View buyButton(Activity page) {
        return page.findViewById(R.id.txt_buy).isShown() ? page.findViewById(R.id.txt_buy) : page.findViewById(R.id.tv_serail_class_buy);
    }

    private Activity payForSeries() {
        return payFor(checkoutSeries());
    }

    private static Activity payFor(Activity checkout) {
        waitFor(() -> "合计：¥19.90".equals(text(checkout, R.id.tv_price)));
        click(checkout.findViewById(R.id.tv_createOrder));
        return show(waitStarted(checkout));
    }

    /** Mine, the membership in its header, its buy button: the checkout of the one-year plan. */
    private Activity checkoutMembership() {
        if (main == null) {
            signedIn(null);
        }
        Activity plan = show(mineRow(R.id.cl_permission));
        waitFor(() -> findText("一年会员") != null);
        click(plan.findViewById(R.id.tv_buy));
        Activity checkout = show(next(plan));
        assertTrue(checkout instanceof MallCreateOrderActivity);
        waitFor(() -> "合计：¥199.00".equals(text(checkout, R.id.tv_price)));
        return checkout;
    }

    /** The Mine tab, then the view with this id (its list scrolled to it); returns what it starts. */
    private Intent mineRow(int id) {
        ViewGroup mine = mine(m -> m.findViewById(id) != null);
        click(mine.findViewById(id));
        return fromMain();
    }

    /** Mine, then "我的订单". */
    private Activity openOrders() {
        ViewGroup mine = mine(m -> TestHost.findText(m, "我的订单") != null);
        click(TestHost.findText(mine, "我的订单"));
        return show(fromMain());
    }

    /** The Mine tab, its list scrolled down until it shows what is looked for. */
    private ViewGroup mine(java.util.function.Predicate<ViewGroup> shows) {
        click(main.findViewById(R.id.nav_shelf));
        settle();
        ViewGroup mine = (ViewGroup) main.findViewById(R.id.iv_setting).getParent();
        android.support.v7.widget.RecyclerView list = mine.findViewById(R.id.recyclerView);
        for (int i = 0; !shows.test(mine) && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            TestHost.advance(100);
        }
        assertTrue("not on Mine: " + screenText(mine), shows.test(mine));
        return mine;
    }

    /** The area picker of the address form: the first province, city and county. */
    private static void pickArea(Activity form) {
        click(form.findViewById(R.id.img_area));
        waitFor(() -> findText("城市选择") != null);
        clickText("确定");
    }

    private static void saveExpecting(Activity form, String message) {
        tapUntil(form.findViewById(R.id.tv_save), () -> message.equals(toast()));
    }

    // ---------------------------------------------------------------- helpers

    /** The view showing this text on this screen (not on those below it). */
    private static TextView on(Activity a, String text) {
        return TestHost.findText(a.getWindow().getDecorView(), text);
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    private static String toast() {
        String t = lastToast();
        return t == null ? null : t.replaceAll("[ |]+$", "");
    }

    /** The app's toasts are posted to the main looper: they show as its clock moves on. */
    private static void expectToast(String message) {
        waitFor(() -> message.equals(toast()));
    }

    private static String text(Activity a, int id) {
        return String.valueOf(((TextView) own(a.getWindow().getDecorView(), id)).getText());
    }

    /** The screen's own view with this id, not one of its list rows'. */
    private static View own(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup && !(v instanceof android.support.v7.widget.RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = own(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The shown view with this id in the topmost window that has one (a dialog over the screen). */
    private static View topView(int id) {
        List<View> roots = TestHost.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that holds this view. */
    private static View rowOf(View view) {
        View v = view;
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The web game's page follows a link, which the page's client hands to the app. */
    private static void gameLink(android.webkit.WebView page, String url) {
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
        settle();
    }

    /** A started screen not yet looked at, past the home's first-visit guide (it comes up each time the home is back in front). */
    private static Intent pending;

    /** The next screen started and not yet looked at (it stays next), or null. */
    private static Intent peekStarted() {
        while (pending == null) {
            Intent i = TestHost.pollStarted();
            if (i == null) {
                return null;
            }
            if (!i.getComponent().getClassName().endsWith(".GuiActivity")) {
                pending = i;
            }
        }
        return pending;
    }

    /** The next screen started (by the given one or what it leads to). */
    private static Intent next(Activity from) {
        Intent i = peekStarted();
        assertNotNull("nothing was started from " + from.getClass().getSimpleName() + "; on screen: " + screenText(), i);
        pending = null;
        return i;
    }

    /** The screen the given one starts once its request has come back. */
    private static Intent waitStarted(Activity from) {
        waitFor(() -> peekStarted() != null);
        return next(from);
    }

    /** Taps, and taps again while the app's one-tap-a-second guard drops the tap, until done holds. */
    private static void tapUntil(View view, BooleanSupplier done) {
        long[] last = {-2000};
        waitFor(() -> {
            if (android.os.SystemClock.uptimeMillis() - last[0] > 1100) {
                last[0] = android.os.SystemClock.uptimeMillis();
                click(view);
            }
            return done.getAsBoolean();
        });
    }

    /** The finished screen's result handed back to the screen that asked for it, as the system does. */
    private static void returnResult(Activity from, Activity to, Intent asked) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(asked, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }
}
