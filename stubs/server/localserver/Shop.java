// Stand-in for the app's backend: shop side (coupons, addresses, orders, codes, wallet); payments answer unpaid.
package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.Date;

import localserver.Store.User;

import static localserver.LocalServer.JSON;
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
    }

    /** The coupon every new account gets (data/coupons.json "newUser"), good for 30 days. */
    static void newUserCoupon(User u) {
        ObjectNode c = ((ObjectNode) LocalServer.data("coupons", "").path("newUser")).deepCopy();
        c.put("id", Store.nextId());
        c.put("status", 0);
        c.put("isUsable", 1);
        c.put("validTime", day(0));
        c.put("endTime", day(30));
        u.list("coupons").add(c);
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
