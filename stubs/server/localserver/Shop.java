// Stand-in for the app's backend: shop side (coupons, addresses, orders, codes, wallet); payments answer unpaid.
package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.Date;

import localserver.Store.User;

import static localserver.LocalServer.JSON;
import static localserver.LocalServer.ROUTES;
import static localserver.LocalServer.fail;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.page;
import static localserver.Records.user;

final class Shop {
    private static final long DAY = 24 * 3600 * 1000L;

    private Shop() {
    }

    static void routes() {
        // Coupons the user has not been shown yet; shown once.
        user("api/pay/getUserUnReadCoupons", (r, u) -> {
            ArrayNode unread = JSON.createArrayNode();
            for (JsonNode c : u.list("coupons")) {
                if (!seen(u, c.path("id").asInt())) {
                    unread.add(c);
                    u.list("seenCoupons").add(c.path("id").asInt());
                }
            }
            return page(r, "couponUsers", unread);
        });
        LocalServer.Handler coupons = r -> {
            User u = r.user();
            if (u == null) return LocalServer.loginFirst();
            ArrayNode list = JSON.createArrayNode();
            for (JsonNode c : u.list("coupons")) if (c.path("status").asInt() == 0) list.add(c);
            return page(r, "couponUsers", list).put("couponRuleUrl", ruleUrl(r));
        };
        ROUTES.put("api/coupon/getUserCoupons", coupons);
        // Coupons good for an order of this price (fen).
        user("api/coupon/user_valid_coupons", (r, u) -> {
            ArrayNode list = JSON.createArrayNode();
            long price = Long.parseLong(r.s("price") == null ? "0" : r.s("price"));
            for (JsonNode c : u.list("coupons")) {
                if (c.path("status").asInt() == 0 && price >= c.path("maxAmount").asLong()) list.add(c);
            }
            return page(r, "couponUsers", list).put("couponRuleUrl", ruleUrl(r));
        });
        user("api/pay/getExpiredMixCoupons", (r, u) -> {
            ArrayNode list = JSON.createArrayNode();
            for (JsonNode c : u.list("coupons")) if (c.path("status").asInt() != 0) list.add(c);
            return page(r, "expiredMixCoupons", list);
        });
        // Story exchange coupons (a new account's, data/coupons.json "newUserStory"); isExpire 0: the usable ones.
        user("api/coupon/user_story_coupon_list", (r, u) -> page(r, "couponStoryExchangeUserList",
                storyCoupons(u, "0".equals(r.s("isExpire")))));
        user("api/coupon/user_valid_story_coupon_list", (r, u) -> page(r, "couponStoryExchangeUserList", storyCoupons(u, true)));
        // Deferred (subscription) coupons: none are ever handed out here.
        user("api/pay/getUserDeferredCoupons", (r, u) -> page(r, "couponDeferredUsers", JSON.createArrayNode()));
        user("api/pay/getUserValidityDeferredCoupons", (r, u) -> page(r, "couponDeferredUsers", JSON.createArrayNode()));
        // Inviting friends: one share coupon per day.
        user("api/pay/getCouponByShare", (r, u) -> {
            String key = "shareCoupon" + Records.today();
            if (u.values.path(key).asBoolean()) return fail(0, "今天已经领过了");
            u.values.put(key, true);
            ObjectNode c = coupon(u, "share");
            ObjectNode b = ok();
            b.set("couponUser", c);
            b.putArray("couponStoryUserList");
            return b;
        });
        user("api/task/shareInviteTask", (r, u) -> {
            String key = "inviteTask" + Records.today();
            ObjectNode b = ok();
            ArrayNode done = b.putArray("taskFinishInfo");
            if (!u.values.path(key).asBoolean()) {
                u.values.put(key, true);
                done.add(Records.stars(u, Records.rule("invite"), "完成邀请好友任务"));
            }
            return b;
        });

        // ---- addresses
        user("api/shop/address/get_address_list", (r, u) -> {
            ObjectNode b = ok();
            b.put("maxSize", MAX_ADDRESSES);
            b.put("size", u.list("addresses").size());
            b.set("shopUserAddressesList", u.list("addresses"));
            return b;
        });
        user("api/shop/address/add_address", (r, u) -> {
            if (u.list("addresses").size() >= MAX_ADDRESSES) return fail(0, "最多保存" + MAX_ADDRESSES + "个地址");
            ObjectNode a = address(r, JSON.createObjectNode());
            if (a == null) return fail(0, "请填写完整的收货信息");
            a.put("id", Store.nextId());
            a.put("userId", u.id);
            a.put("createTime", Store.now());
            u.list("addresses").insert(0, a);
            return ok();
        });
        user("api/shop/address/edit_address", (r, u) -> {
            ObjectNode a = find(u.list("addresses"), r.s("id"));
            if (a == null) return fail(0, "地址不存在");
            return address(r, a) == null ? fail(0, "请填写完整的收货信息") : ok();
        });
        user("api/shop/address/delete_address", (r, u) -> {
            ArrayNode list = u.list("addresses");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).path("id").asText().equals(r.s("id"))) {
                    list.remove(i);
                    return ok();
                }
            }
            return fail(0, "地址不存在");
        });
        // The default address is the newest one.
        user("api/shop/address/get_default_address", (r, u) -> {
            ObjectNode b = ok();
            if (u.list("addresses").size() > 0) b.set("shopUserAddresses", u.list("addresses").get(0));
            return b;
        });
        user("api/shop/address/get_address", (r, u) -> {
            ObjectNode a = find(u.list("addresses"), r.s("id"));
            return a == null ? fail(0, "地址不存在") : (ObjectNode) ok().set("shopUserAddresses", a);
        });
        user("api/abilityPlanBuy/subscription_time", (r, u) -> {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.add(java.util.Calendar.MONTH, 1);
            ObjectNode b = ok();
            b.put("magBeginYear", c.get(java.util.Calendar.YEAR));
            b.put("magBeginMonth", c.get(java.util.Calendar.MONTH) + 1);
            b.put("startTime", c.getTimeInMillis());
            c.add(java.util.Calendar.YEAR, 1);
            b.put("endTime", c.getTimeInMillis());
            b.put("info", "杂志从下个月开始寄送");
            return b;
        });

        // ---- products, orders (they stay unpaid: no payment service answers here)
        user("api/product/get_product_price", (r, u) -> {
            ObjectNode p = product(r);
            if (p == null) return fail(0, "商品不存在");
            long price = p.path("price").asLong();
            int need = exchangeNeed(r), held = storyCoupons(u, true).size();
            boolean exchange = exchanges(r, u, need);
            ObjectNode coupon = exchange ? null : usableCoupon(u, r.i("couponId", 0), price);
            long off = coupon == null ? 0 : coupon.path("amount").asLong();
            int limit = starLimit(r), stars = exchange ? 0 : stars(r, u, limit, price - off);
            ObjectNode b = ok();
            b.put("name", p.path("name").asText());
            b.put("information", p.path("information").asText());
            b.put("icon", p.path("icon").asText());
            b.put("iconUrl", p.path("icon").asText());
            b.put("banner", p.path("icon").asText());
            b.put("bannerUrl", p.path("icon").asText());
            b.put("price", price);
            b.put("originalPrice", price);
            b.put("amount", exchange ? 0 : Math.max(0, price - off - stars));
            b.put("flag", "");
            b.put("isOnline", 1);
            b.put("isSbuscriptionMag", p.path("mag").asInt());
            b.putObject("starInfo").put("isStar", limit > 0 ? 1 : 0).put("starLimitCount", limit)
                    .put("userUseStarCount", stars).put("userStarCount", u.starCount);
            int usable = 0;
            for (JsonNode c : u.list("coupons")) if (c.path("status").asInt() == 0 && price >= c.path("maxAmount").asLong()) usable++;
            b.putObject("couponInfo").put("isCoupon", usable > 0 ? 1 : 0).put("cashCouponNumber", usable)
                    .put("isExchangeCoupon", need > 0 ? 1 : 0).put("exchangeCouponNumber", held)
                    .put("exchangeCouponNeedNumber", need).put("useExchangeCoupon", exchange ? 1 : 0);
            return b;
        });
        user("api/order/check_create_order", (r, u) -> {
            for (JsonNode o : u.list("orders")) {
                if (o.path("status").asInt() == 0 && o.path("orderStyle").asText().equals(r.s("orderStyle"))
                        && o.path("targetId").asText().equals(String.valueOf(r.s("targetValue")))) {
                    return (ObjectNode) fail(114, "有相同的未支付订单").set("standardOrder", standard(o));
                }
            }
            return ok();
        });
        user("api/product/create_product_order", (r, u) -> {
            ObjectNode p = product(r);
            if (p == null) return fail(0, "商品不存在");
            for (JsonNode o : u.list("orders")) {
                if (o.path("status").asInt() == 0 && o.path("orderStyle").asText().equals(r.s("orderStyle"))
                        && o.path("key").asText().equals(key(r))) {
                    ObjectNode b = fail(113, "有相同的未支付订单");
                    b.putObject("payOrder").put("id", o.path("id").asInt());
                    return b;
                }
            }
            long price = p.path("price").asLong();
            int need = exchangeNeed(r);
            boolean exchange = exchanges(r, u, need);
            ObjectNode coupon = exchange ? null : usableCoupon(u, r.i("couponId", 0), price);
            int stars = exchange ? 0 : stars(r, u, starLimit(r), price - (coupon == null ? 0 : coupon.path("amount").asLong()));
            ObjectNode o = order(u, r.s("orderStyle"), p, price, coupon);
            if (stars > 0) {
                // The stars are held by the order: they come back when it is cancelled.
                Records.stars(u, -stars, "购买：" + p.path("name").asText());
                o.put("starAmount", stars).put("isStar", 1).put("amount", o.path("amount").asLong() - stars);
            }
            o.put("key", key(r));
            o.put("targetId", String.valueOf(r.i("targetId", 0)));
            if (r.s("receiver") != null) o.put("info", r.s("receiver") + " " + r.s("phone") + " " + r.s("area") + r.s("address"));
            if (p.path("mag").asInt() == 1) {
                if (r.s("receiver") == null || r.i("beginYear", 0) == 0) return fail(0, "请填写收货地址和杂志起送月份");
                o.put("magBeginYear", r.i("beginYear", 0)).put("magBeginMonth", r.i("beginMonth", 0));
            }
            if (exchange) {
                // Fully paid with the user's story coupons.
                ArrayNode held = storyCoupons(u, true);
                for (int i = 0; i < need; i++) ((ObjectNode) held.get(i)).put("status", 1);
                o.put("isCouponExchange", 1).put("amount", 0);
                paid(r, u, o, 8);
            }
            ObjectNode b = ok();
            b.putObject("payOrder").put("id", o.path("id").asInt());
            b.set("standardOrder", standard(o));
            return b;
        });
        user("api/order/getUserPayOrderV2", (r, u) -> {
            ArrayNode list = JSON.createArrayNode();
            for (JsonNode o : u.list("orders")) {
                int st = o.path("status").asInt();
                if (st == 3 || (r.s("status") != null && !String.valueOf(st).equals(r.s("status")))) continue;
                list.add(((ObjectNode) o).deepCopy().without(java.util.Arrays.asList("key", "targetId")));
            }
            return page(r, "payOrders", list);
        });
        user("api/order/getUserPayOrderDetailV3", (r, u) -> {
            ObjectNode o = find(u.list("orders"), r.s("id"));
            if (o == null) return fail(0, "订单不存在");
            ObjectNode b = ok();
            b.set("payOrder", o.deepCopy().without(java.util.Arrays.asList("key", "targetId")));
            ArrayNode infos = b.putArray("codeInfos");
            for (JsonNode c : o.path("codes")) {
                int by = Store.codeUsedBy(c.asText());
                User used = by == 0 ? null : Store.user(by);
                infos.addObject().put("code", c.asText()).put("isUsed", by == 0 ? 0 : 1).put("usedUserId", by)
                        .put("usedUserSuid", used == null ? "" : used.suid);
            }
            return b;
        });
        user("api/order/cancelUserPayOrder", (r, u) -> {
            ObjectNode o = find(u.list("orders"), r.s("orderId"));
            if (o == null) return fail(0, "订单不存在");
            if (o.path("status").asInt() != 0) return fail(0, "订单不能取消");
            o.put("status", 2);
            if (o.path("starAmount").asInt() > 0) Records.stars(u, o.path("starAmount").asInt(), "取消订单，退回星值");
            for (JsonNode c : o.path("coupons")) {
                ObjectNode mine = find(u.list("coupons"), c.path("id").asText());
                if (mine != null) mine.put("status", 0);
            }
            return ok();
        });
        user("api/pay/delUserPayOrder", (r, u) -> {
            ObjectNode o = find(u.list("orders"), r.s("orderId"));
            if (o == null) return fail(0, "订单不存在");
            if (o.path("status").asInt() == 0) return fail(0, "请先取消订单");
            o.put("status", 3);
            return ok();
        });
        // Payment: WeChat, Alipay and Huawei pay through their own services, which are not here;
        // the recharge order is made and stays unpaid. The wallet pays only what its balance covers.
        user("api/pay/getNewRechargeOrder", (r, u) -> {
            ObjectNode o = r.s("payOrderId") != null ? find(u.list("orders"), r.s("payOrderId")) : null;
            long amount = o != null ? o.path("amount").asLong() : rechargePrice(r, r.s("priceId"));
            if (amount < 0) return fail(0, "订单不存在");
            ObjectNode b = recharge(r, u, amount, r.i("type", 1));
            if (o != null) ((ObjectNode) b.get("payRechargeOrder")).put("payOrderId", o.path("id").asInt());
            return b;
        });
        ROUTES.put("sale/pay/get_payNotify", r -> {
            User u = r.user();
            if (u == null) return LocalServer.loginFirst();
            ObjectNode o = find(u.list("orders"), r.s("id"));
            if (o == null) return fail(0, "订单不存在");
            ObjectNode b = recharge(r, u, o.path("amount").asLong(), 1);
            ((ObjectNode) b.get("payRechargeOrder")).put("payOrderId", o.path("id").asInt());
            return b;
        });
        user("api/order/balance_buy_all_order", (r, u) -> {
            ObjectNode o = find(u.list("orders"), r.s("orderId"));
            if (o == null) return fail(0, "订单不存在");
            if (o.path("status").asInt() != 0) return fail(0, "订单已支付或已取消");
            long amount = o.path("amount").asLong();
            if (u.balance < amount) return fail(0, "余额不足");
            u.balance -= amount;
            paid(r, u, o, 3);
            return ok();
        });
        user("api/pay/getWalletBalance", (r, u) -> {
            ObjectNode b = ok();
            ObjectNode w = b.putObject("wallet");
            w.put("id", u.id);
            w.put("balanceCash", 0);
            w.put("balanceAndroid", u.balance);
            w.put("discount", 100);
            w.put("discountIntro", "");
            w.set("user", Account.user(u, null));
            return b;
        });
        ROUTES.put("api/pay/getRechargePrice", r -> (ObjectNode) ok().set("payRechargePrices", r.data("prices").path("recharge")));
        user("api/pay/getPayJournalAccount", (r, u) -> page(r, "userAccountRecords", u.list("journal")));
        user("api/wallet/create_cash_account_apply", (r, u) -> {
            int amount = r.i("amount", 0);
            if (amount <= 0 || r.s("account") == null) return fail(0, "请填写提现金额和账号");
            if (amount < r.data("prices").path("withdrawMin").asInt()) return fail(0, "提现金额太少");
            if (u.balance < amount) return fail(0, "余额不足");
            u.balance -= amount;
            u.list("journal").insertObject(0).put("intro", "提现申请").put("createTime", String.valueOf(System.currentTimeMillis())).put("amount", -amount);
            return ok();
        });
        // Alipay sign-in for withdrawals: the auth string for Alipay's app; its user info needs Alipay's own service, not here.
        user("api/userToken/alipay_auth_grant_str", (r, u) -> ok().put("strInfo",
                "apiname=com.alipay.account.auth&app_id=local&biz_type=openservice&target_id=" + u.id));
        ROUTES.put("api/userToken/alipay_get_user_info", r -> fail(0, "支付宝授权不可用"));
        ROUTES.put("api/pay/huawei_pay_notify_client", r -> (ObjectNode) ok().set("successInAppPurchase", JSON.createArrayNode()));

        // ---- story cart (only the story detail page uses it)
        user("api/shoppingcart/checkStoryInOrder", (r, u) -> {
            ObjectNode o = unpaidWithStory(u, r.s("storyId"));
            if (o == null) return ok();
            ObjectNode b = fail(113, "这本书在待支付订单里");
            b.set("payOrder", o.deepCopy().without(java.util.Arrays.asList("key", "targetId")));
            return b;
        });
        user("api/shoppingcart/addShoppingCart", (r, u) -> {
            ObjectNode o = unpaidWithStory(u, r.s("storyId"));
            if (o != null) {
                ObjectNode b = fail(113, "这本书在待支付订单里");
                b.set("payOrder", o.deepCopy().without(java.util.Arrays.asList("key", "targetId")));
                return b;
            }
            if (r.item("stories", r.s("storyId")) == null) return fail(0, "故事不存在");
            if (u.owned.contains(r.i("storyId", 0))) return fail(0, "已经购买过了");
            if (!Records.has(u.list("cart"), "storyId", r.s("storyId"))) {
                u.list("cart").addObject().put("id", Store.nextId()).put("storyId", r.s("storyId"));
            }
            return ok();
        });
        user("api/pay/getShoppingCart", (r, u) -> page(r, "shoppingCarts", u.list("cart")).put("discountRule", ""));
        user("api/pay/delShoppingCart", (r, u) -> {
            java.util.List<String> ids = java.util.Arrays.asList(String.valueOf(r.s("cartIdsStr")).split(","));
            ArrayNode cart = u.list("cart");
            for (int i = cart.size() - 1; i >= 0; i--) if (ids.contains(cart.get(i).path("id").asText())) cart.remove(i);
            return ok();
        });

        // ---- codes
        user("api/vipcode/vip_code_detail", (r, u) -> {
            ObjectNode c = code(r);
            if (c == null) return fail(0, "兑换码不存在");
            if (Store.codeUsedBy(c.path("code").asText()) != 0) return fail(0, "兑换码已被使用");
            return chargeResult(c);
        });
        user("api/vipcode/subscribeByCode211", (r, u) -> {
            ObjectNode c = code(r);
            if (c == null) return fail(0, "兑换码不存在");
            if (Store.codeUsedBy(c.path("code").asText()) != 0) return fail(0, "兑换码已被使用");
            if (c.path("needAddress").asInt() == 1 && (r.s("receiver") == null || r.s("address") == null)) {
                return fail(0, "请填写收货地址");
            }
            Store.markCodeUsed(c.path("code").asText(), u.id);
            redeem(r, u, c);
            u.list("codes").insertObject(0).put("code", c.path("code").asText()).put("month", 12).put("is_activate", 1)
                    .put("createTime", Store.now());
            return chargeResult(c);
        });
        user("api/vipcode/getCodes", (r, u) -> (ObjectNode) ok().set("codes", u.list("codes")));
        user("api/story/getUserStorys", (r, u) -> page(r, "buyStoryRecords", ownedRecords(r, u)));
        user("api/story/user_has_buy_storys", (r, u) -> page(r, "buyStoryRecords", ownedRecords(r, u)));
        user("api/storySerial/serial_story_list_and_user_has_buy_storys", (r, u) -> {
            // hasBuyType 1: stories, 2: audio.
            boolean audio = r.i("hasBuyType", 1) == 2;
            ArrayNode records = JSON.createArrayNode();
            for (JsonNode n : ownedRecords(r, u)) if ((n.path("story").path("type").asInt() == 2) == audio) records.add(n);
            ObjectNode b = page(r, "buyStoryRecords", records);
            ArrayNode serials = b.putArray("serialStoryList");
            for (JsonNode s : r.data("serials")) {
                ObjectNode serial = Content.serialOwned(r, (ObjectNode) s);
                if (serial.path("isBuy").asInt() == 1 && (serial.path("isMusic").asInt() == 1) == audio) serials.add(serial);
            }
            return b;
        });
        user("api/storySerial/vip_gain_serial_story", (r, u) -> {
            ObjectNode s = r.item("serials", r.s("serialStoryId"));
            if (s == null) return fail(0, "系列不存在");
            if (u.isAbilityPlan != 1) return fail(0, "开通会员后才能领取");
            for (JsonNode st : s.path("storys")) u.owned.add(st.path("id").asInt());
            return ok();
        });

        // ---- membership ("宝宝能读懂"), subscriptions
        LocalServer.Handler privilege = r -> {
            JsonNode v = r.data("vip");
            ObjectNode b = ok();
            for (String f : new String[]{"content", "productIntro", "iosIsCheck", "price", "targetValue", "intros", "introsMag",
                    "introsOnline", "baobaoPrices", "baobaoAllPrice", "baobaoOnlinePrice"}) b.set(f, v.get(f));
            User u = r.user();
            if (u != null) {
                b.putObject("user").put("id", u.id).put("nick", u.nick).put("phone", u.phone).put("isAbilityPlan", u.isAbilityPlan)
                        .put("starCount", u.starCount).put("abilityPlan", u.isAbilityPlan == 1);
                if (u.values.has("vipEnd")) b.put("endTime", u.values.path("vipEnd").asText());
            }
            return b;
        };
        ROUTES.put("api/abilityPlanBuy/get_ability_plan_privilege", privilege);
        ROUTES.put("api/abilityPlanBuy/get_ability_plan_baobaoprice", privilege);
        ROUTES.put("api/abilityPlanBuy/get_ability_plan_price_list", r -> {
            ObjectNode b = ok();
            ArrayNode list = b.putArray("abilityPlanPriceList");
            for (JsonNode p : r.data("vip").path("baobaoPrices")) {
                list.addObject().put("id", p.path("productId").asInt()).put("priceId", p.path("productId").asInt())
                        .put("name", p.path("title").asText()).put("title", p.path("title").asText()).put("content", p.path("content").asText())
                        .put("price", p.path("price").asLong()).put("realPrice", p.path("price").asLong()).put("isShow", 1);
            }
            b.put("weekPlanStyle", "DEFAULT");
            return b;
        });
        ROUTES.put("api/abilityPlanBuy/get_plan_buy", r -> ok().put("canBuyTwoFour", 1).put("canBuyFourSix", 1));
        ROUTES.put("api/abilityPlanBuy/add_planType", r -> ok());
        user("api/user/get_privilege", (r, u) -> {
            ObjectNode b = ok();
            b.put("isAbliltyPlan", u.isAbilityPlan);
            b.put("endTime", u.values.path("vipEnd").asText(""));
            b.put("url", r.base + "pages/privilege.html");
            b.set("msgList", r.data("vip").path("svip").path("msgList"));
            return b;
        });
        ROUTES.put("api/vipBuy/get_svip_privilege", r -> {
            JsonNode v = r.data("vip").path("svip");
            ObjectNode b = ok();
            b.put("title", v.path("title").asText());
            b.put("img", v.path("img").asText());
            b.set("imgPathList", v.path("imgPathList"));
            b.putArray("returnSvipList");
            User u = r.user();
            b.put("isSvip", u != null ? u.isAbilityPlan : 0);
            return b;
        });
        user("api/user/getUserSvipStatus", (r, u) -> (ObjectNode) ok().set("userSvip", JSON.createObjectNode()));
        // Magazine subscriptions: the paper magazine of a paid membership.
        user("api/story/getUserLastSubscribeInfo", (r, u) -> !u.values.has("subStart") ? ok().put("intro", "还没有订阅")
                : ok().put("intro", u.values.path("subIntro").asText()).put("startTime", u.values.path("subStart").asText())
                .put("endTime", u.values.path("subEnd").asText()));
        user("api/story/getUserSubscribeRecords", (r, u) -> {
            ObjectNode b = ok();
            ArrayNode current = b.putArray("currentSubscription");
            if (u.values.has("subStart")) {
                current.addObject().put("intro", u.values.path("subIntro").asText()).put("startTime", u.values.path("subStart").asLong())
                        .put("endTime", u.values.path("subEnd").asLong());
            }
            b.putArray("historySubscription");
            return b;
        });
        ROUTES.put("api/pay/getSubscriptionPrice", r -> {
            ObjectNode b = ok();
            b.putArray("paySubscriptionPrices");
            return b.put("couponCount", 0).put("couponDeferredCount", 0);
        });
        ROUTES.put("api/story/getSubscriptionSchedules", r -> (ObjectNode) ok().set("subscriptionSchedules", JSON.createArrayNode()));
    }

    static final int MAX_ADDRESSES = 10;

    static ObjectNode address(LocalServer.Req r, ObjectNode a) {
        for (String f : new String[]{"receiver", "phone", "address", "province", "city", "county"}) {
            if (r.s(f) == null) return null;
        }
        for (String f : new String[]{"receiver", "phone", "address", "province", "city", "county"}) a.put(f, r.s(f));
        return a;
    }

    static ObjectNode find(ArrayNode list, String id) {
        for (JsonNode n : list) if (n.path("id").asText().equals(id)) return (ObjectNode) n;
        return null;
    }

    static String ruleUrl(LocalServer.Req r) {
        return r.data("coupons").path("ruleUrl").asText();
    }

    static ObjectNode coupon(User u, String kind) {
        return coupon(u.list("coupons"), kind);
    }

    static ObjectNode coupon(ArrayNode to, String kind) {
        ObjectNode c = ((ObjectNode) LocalServer.data("coupons", "").path(kind)).deepCopy();
        c.put("id", Store.nextId());
        c.put("status", 0);
        c.put("isUsable", 1);
        c.put("validTime", day(0));
        c.put("endTime", String.valueOf(System.currentTimeMillis() + 30 * DAY));
        to.add(c);
        return c;
    }

    static ObjectNode usableCoupon(User u, int id, long price) {
        ObjectNode c = id == 0 ? null : find(u.list("coupons"), String.valueOf(id));
        return c != null && c.path("status").asInt() == 0 && price >= c.path("maxAmount").asLong() ? c : null;
    }

    /** What an order is for: name, price (fen), picture and the content it unlocks. */
    static ObjectNode product(LocalServer.Req r) {
        String style = String.valueOf(r.s("orderStyle"));
        ObjectNode p = JSON.createObjectNode();
        if ("SERIAL_ORDER".equals(style)) {
            ObjectNode s = r.item("serials", r.i("targetId", 0));
            if (s == null) return null;
            return p.put("name", s.path("name").asText()).put("price", s.path("price").asLong()).put("icon", s.path("icon").asText())
                    .put("information", s.path("shortIntro").asText()).set("serialStory", s);
        }
        if ("LESSON_ORDER".equals(style)) {
            ObjectNode l = r.item("lessons", r.i("targetId", 0));
            if (l == null) return null;
            for (JsonNode price : l.path("prices")) {
                if (price.path("id").asInt() == r.i("targetSecondId", 0)) {
                    return p.put("name", l.path("name").asText() + " " + price.path("name").asText()).put("price", price.path("price").asLong())
                            .put("icon", l.path("imgPath").asText()).put("information", l.path("intro").asText()).set("payLessonPrice", price);
                }
            }
            return null;
        }
        if ("ABILITY_PLAN_ORDER".equals(style)) {
            for (JsonNode price : r.data("vip").path("baobaoPrices")) {
                if (price.path("productId").asInt() == r.i("productId", 0)) {
                    ObjectNode vip = JSON.createObjectNode().put("id", price.path("productId").asInt()).put("priceId", price.path("productId").asInt())
                            .put("name", price.path("title").asText()).put("title", price.path("title").asText())
                            .put("price", price.path("price").asLong()).put("realPrice", price.path("price").asLong());
                    p.put("mag", price.path("mag").asInt()).put("giftCodes", price.path("giftCodes").asInt());
                    return p.put("name", price.path("title").asText()).put("price", price.path("price").asLong())
                            .put("icon", r.base + "files/vip.png").put("information", price.path("content").asText()).set("abilityPlanPrice", vip);
                }
            }
            return null;
        }
        if ("STORY_ORDER".equals(style)) {
            ObjectNode st = r.item("stories", r.i("targetId", 0));
            JsonNode price = r.data("products").path("STORY_ORDER").path(String.valueOf(r.i("targetId", 0)));
            if (st == null || price.isMissingNode()) return null;
            p.putArray("storys").add(st);
            return p.put("name", st.path("name").asText()).put("price", price.asLong()).put("icon", st.path("cover").asText())
                    .put("information", st.path("shortContent").asText());
        }
        return null;
    }

    static String key(LocalServer.Req r) {
        return r.s("orderStyle") + "/" + r.i("productId", 0) + "/" + r.i("targetId", 0) + "/" + r.i("targetSecondId", 0);
    }

    /** A new unpaid order (the PayOrder shape); a coupon on it is held until it is cancelled. */
    static ObjectNode order(User u, String style, ObjectNode p, long price, ObjectNode coupon) {
        ObjectNode o = JSON.createObjectNode();
        int id = Store.nextId();
        long off = coupon == null ? 0 : coupon.path("amount").asLong();
        o.put("id", id);
        o.put("orderId", id);
        o.put("userId", u.id);
        o.put("orderCode", "LS" + System.currentTimeMillis() + id);
        o.put("mixCode", o.path("orderCode").asText());
        o.put("orderStyle", style);
        o.put("type", 1);
        o.put("status", 0);
        o.put("originalPrice", price);
        o.put("couponAmount", off);
        o.put("starAmount", 0);
        o.put("amount", Math.max(0, price - off));
        o.put("createTime", System.currentTimeMillis());
        o.put("successTime", 0);
        o.put("content", p.path("name").asText());
        o.put("info", p.path("information").asText());
        o.put("iconUrl", p.path("icon").asText());
        o.put("isCoupon", coupon == null ? 0 : 1);
        o.put("isStar", 0);
        o.put("isCouponExchange", 0);
        o.put("isExpress", 0);
        o.put("productNum", 1);
        ArrayNode coupons = o.putArray("coupons");
        if (coupon != null) {
            coupon.put("status", 1);
            coupons.add(coupon);
        }
        for (String f : new String[]{"serialStory", "payLessonPrice", "abilityPlanPrice", "storys", "mag", "giftCodes"}) if (p.has(f)) o.set(f, p.get(f));
        u.list("orders").insert(0, o);
        return o;
    }

    static ObjectNode standard(JsonNode o) {
        ObjectNode s = JSON.createObjectNode();
        s.put("id", o.path("id").asInt());
        s.put("orderId", o.path("id").asInt());
        s.put("mixOrderId", o.path("id").asInt());
        s.put("amount", o.path("amount").asLong());
        s.put("orderStyle", o.path("orderStyle").asText());
        s.put("type", o.path("type").asInt());
        s.put("useExchangeCoupon", o.path("isCouponExchange").asInt());
        return s;
    }

    /** A paid order unlocks what it sells. */
    static void paid(LocalServer.Req r, User u, ObjectNode o, int buyType) {
        o.put("status", 1);
        o.put("buyType", buyType);
        o.put("successTime", System.currentTimeMillis());
        for (JsonNode st : o.path("serialStory").path("storys")) u.owned.add(st.path("id").asInt());
        for (JsonNode st : o.path("storys")) u.owned.add(st.path("id").asInt());
        if (o.has("abilityPlanPrice")) vip(r, u, o.path("abilityPlanPrice").path("id").asText());
        if (o.has("payLessonPrice")) {
            ObjectNode l = r.item("lessons", o.path("payLessonPrice").path("lessonId").asText());
            if (l != null) for (JsonNode it : l.path("items")) u.list("lessons").addObject().put("itemId", it.path("id").asText());
        }
        if (buyType == 3) {
            u.list("journal").insertObject(0).put("intro", "购买：" + o.path("content").asText())
                    .put("createTime", String.valueOf(System.currentTimeMillis())).put("amount", -o.path("amount").asInt());
        }
        if (o.path("mag").asInt() == 1) {
            o.put("isExpressCenter", 1).put("expressUrl", r.base + "pages/express.html");
            u.values.put("subStart", System.currentTimeMillis()).put("subEnd", System.currentTimeMillis() + 365 * DAY)
                    .put("subIntro", o.path("content").asText());
        }
        ArrayNode codes = o.putArray("codes");
        for (int i = 0; i < o.path("giftCodes").asInt(); i++) {
            String code = "GIFT" + Store.nextId();
            Store.addGiftCode(JSON.createObjectNode().put("code", code).put("type", 6).put("targetValue", 1)
                    .put("intro", "宝宝能读懂在线会员（赠送）").put("content", "兑换后成为会员"));
            codes.add(code);
            u.list("codes").insertObject(0).put("code", code).put("month", 12).put("is_activate", 0).put("createTime", Store.now());
        }
    }

    /**
     * What a payment service's notice does (test code sends it, as no such service is here): the
     * user's last recharge order is paid, and so is the order it was made for, else the wallet.
     */
    static boolean payNotify(User u) {
        ArrayNode list = u.list("recharges");
        if (list.size() == 0) return false;
        ObjectNode rc = (ObjectNode) list.get(list.size() - 1);
        if (rc.path("paid").asBoolean()) return false;
        rc.put("paid", true);
        ObjectNode o = rc.has("payOrderId") ? find(u.list("orders"), rc.path("payOrderId").asText()) : null;
        if (o == null) {
            u.balance += rc.path("amount").asLong();
            u.list("journal").insertObject(0).put("intro", "充值").put("createTime", String.valueOf(System.currentTimeMillis()))
                    .put("amount", rc.path("amount").asLong());
        } else if (o.path("status").asInt() == 0) {
            paid(new LocalServer.Req(), u, o, 2);
        }
        return true;
    }

    static void vip(LocalServer.Req r, User u, String productId) {
        u.isAbilityPlan = 1;
        int days = r.data("vip").path("days").path(productId).asInt(365);
        u.values.put("vipEnd", day(days));
    }

    static long rechargePrice(LocalServer.Req r, String priceId) {
        for (JsonNode p : r.data("prices").path("recharge")) if (p.path("id").asText().equals(priceId)) return p.path("price").asLong();
        return -1;
    }

    /** The recharge order a payment service would settle; nothing settles it here. */
    static ObjectNode recharge(LocalServer.Req r, User u, long amount, int type) {
        ObjectNode b = ok();
        ObjectNode o = b.putObject("payRechargeOrder");
        int id = Store.nextId();
        o.put("id", id);
        o.put("orderCode", "RC" + System.currentTimeMillis() + id);
        o.put("amount", amount);
        o.put("type", type);
        o.put("buyType", type);
        o.put("createTime", Store.now());
        // What Alipay's app is handed; only Alipay's service could settle it.
        o.put("orderString", "app_id=local&out_trade_no=" + o.path("orderCode").asText() + "&total_amount=" + amount / 100.0);
        o.put("payAccount", "");
        o.put("appPaySuccessUrl", r.base + "pages/pay_result.html");
        u.list("recharges").add(o);
        return b;
    }

    static ObjectNode unpaidWithStory(User u, String storyId) {
        for (JsonNode o : u.list("orders")) {
            if (o.path("status").asInt() != 0) continue;
            for (JsonNode st : o.path("storys")) if (st.path("id").asText().equals(storyId)) return (ObjectNode) o;
            for (JsonNode st : o.path("serialStory").path("storys")) if (st.path("id").asText().equals(storyId)) return (ObjectNode) o;
        }
        return null;
    }

    static ObjectNode code(LocalServer.Req r) {
        String c = r.s("code") == null ? "" : r.s("code").trim().toUpperCase();
        for (JsonNode n : r.data("codes")) if (n.path("code").asText().equals(c)) return (ObjectNode) n;
        return Store.giftCode(c);
    }

    static ObjectNode chargeResult(ObjectNode c) {
        ObjectNode b = ok();
        b.put("type", c.path("type").asInt());
        b.put("targetValue", c.path("targetValue").asInt());
        b.put("intro", c.path("intro").asText());
        b.put("content", c.path("content").asText());
        return b;
    }

    /** 1 magazine issue, 2 series, 3 story, 4 lesson, 6/7 membership. */
    static void redeem(LocalServer.Req r, User u, ObjectNode c) {
        String target = c.path("targetValue").asText();
        switch (c.path("type").asInt()) {
            case 1:
                for (JsonNode m : r.data("mags")) {
                    if (m.path("id").asText().equals(target)) for (JsonNode st : m.path("stories")) u.owned.add(st.path("id").asInt());
                }
                break;
            case 2:
                ObjectNode s = r.item("serials", target);
                if (s != null) for (JsonNode st : s.path("storys")) u.owned.add(st.path("id").asInt());
                break;
            case 3:
                u.owned.add(c.path("targetValue").asInt());
                break;
            case 4:
                ObjectNode l = r.item("lessons", target);
                if (l != null) for (JsonNode it : l.path("items")) u.list("lessons").addObject().put("itemId", it.path("id").asText());
                break;
            default:
                vip(r, u, "1");
        }
    }

    /** The stories the user owns, as history-like records. */
    static ArrayNode ownedRecords(LocalServer.Req r, User u) {
        ArrayNode list = JSON.createArrayNode();
        for (Integer id : new java.util.TreeSet<>(u.owned)) {
            ObjectNode st = r.item("stories", id);
            if (st == null) continue;
            st.put("isBuy", 1);
            ObjectNode n = list.addObject();
            n.set("story", st);
            n.put("createTime", Store.now());
            n.put("isRecentUpdate", 0);
        }
        return list;
    }

    /** The coupons every new account gets (data/coupons.json "newUser" and "newUserStory"), good for 30 days. */
    static void newUserCoupon(User u) {
        coupon(u, "newUser");
        coupon(u.list("storyCoupons"), "newUserStory");
    }

    /** The user's story exchange coupons, usable (status 0) or used. */
    static ArrayNode storyCoupons(User u, boolean usable) {
        ArrayNode list = JSON.createArrayNode();
        for (JsonNode c : u.list("storyCoupons")) if ((c.path("status").asInt() == 0) == usable) list.add(c);
        return list;
    }

    /** How many story coupons pay for this product in full (data/products.json "exchange"); 0: none do. */
    static int exchangeNeed(LocalServer.Req r) {
        return r.data("products").path("exchange").path(String.valueOf(r.s("orderStyle"))).asInt();
    }

    /** Whether the app asks to pay with story coupons and the user holds the ones this product needs. */
    static boolean exchanges(LocalServer.Req r, User u, int need) {
        return r.i("useExchangeCoupon", 0) == 1 && need > 0 && storyCoupons(u, true).size() >= need;
    }

    /** The most stars this product takes (data/products.json "stars"); 0: it takes none. */
    static int starLimit(LocalServer.Req r) {
        return r.data("products").path("stars").path(String.valueOf(r.s("orderStyle"))).path(String.valueOf(r.i("targetId", 0))).asInt();
    }

    /** The stars asked for, in whole hundreds (100 stars are 1 yuan), within the limit, the user's and what is left to pay. */
    static int stars(LocalServer.Req r, User u, int limit, long due) {
        long most = Math.min(Math.min(limit, u.starCount), Math.max(0, due));
        return (int) (Math.min(r.i("starCount", 0), most) / 100 * 100);
    }

    static int validCoupons(User u) {
        int n = 0;
        for (JsonNode c : u.list("coupons")) if (c.path("status").asInt() == 0) n++;
        return n;
    }

    private static boolean seen(User u, int id) {
        for (JsonNode s : u.list("seenCoupons")) if (s.asInt() == id) return true;
        return false;
    }

    static String day(int fromToday) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + fromToday * DAY));
    }
}
