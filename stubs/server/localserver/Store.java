// Stand-in for the app's backend: the in-memory store of what the app sends (accounts, tokens, codes, per-user lists).
package localserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/** Kept in memory only: a restart forgets everything, so old tokens read as expired. */
final class Store {
    /** More devices than this signed in at once: the log-in answers 214 (verify the phone). */
    static final int MAX_DEVICES = 3;
    /** How long an SMS code and a verified phone stay good. */
    static final long CODE_MS = 10 * 60 * 1000L;

    static final class User {
        int id;
        String suid;
        String phone;
        String password;
        String nick;
        String avatar;
        int sex;
        String birthday;
        String srcId;
        String wxUnionid;
        int starCount;
        int isAbilityPlan;
        long balance;
        final String createTime = now();
        /** Lists the app's calls fill and read back: addresses, orders, coupons, feedback ... */
        final Map<String, ArrayNode> lists = new HashMap<>();
        /** Single values: plan type, join switch, ... */
        final ObjectNode values = LocalServer.JSON.createObjectNode();
        /** Stories the user owns (redeemed codes, VIP claims). */
        final Set<Integer> owned = new HashSet<>();

        ArrayNode list(String name) {
            ArrayNode a = lists.get(name);
            if (a == null) lists.put(name, a = LocalServer.JSON.createArrayNode());
            return a;
        }
    }

    static final class Token {
        int id;
        String token;
        int userId;
        String device;
        String deviceName;
        String deviceUnique;
        /** Epoch milliseconds, as a string: the app reads it as a number. */
        String lastLoginTime = String.valueOf(System.currentTimeMillis());
        boolean valid = true;
    }

    private static final Map<Integer, User> users = new LinkedHashMap<>();
    private static final Map<String, Token> tokens = new LinkedHashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final Map<String, Long> smsTimes = new HashMap<>();
    private static final Map<String, Long> verified = new HashMap<>();
    private static final Map<String, Integer> usedCodes = new HashMap<>();
    /** Codes handed out with paid orders, besides those of data/codes.json. */
    private static final Map<String, ObjectNode> giftCodes = new HashMap<>();
    /** Uploaded OSS objects by "bucket/key". */
    private static final Map<String, byte[]> objects = new HashMap<>();
    private static final Random random = new Random();
    private static int nextId = 1000;

    private Store() {
    }

    static synchronized void clear() {
        users.clear();
        tokens.clear();
        smsCodes.clear();
        smsTimes.clear();
        verified.clear();
        usedCodes.clear();
        giftCodes.clear();
        objects.clear();
    }

    static synchronized int nextId() {
        return ++nextId;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ------------------------------------------------------------ users and tokens

    static synchronized User newUser(String phone, String password) {
        User u = new User();
        u.id = nextId();
        u.suid = String.valueOf(100000 + u.id);
        u.phone = phone;
        u.password = password;
        u.nick = phone != null && phone.length() >= 4 ? "用户" + phone.substring(phone.length() - 4) : "用户" + u.suid;
        users.put(u.id, u);
        return u;
    }

    static synchronized void removeUser(User u) {
        users.remove(u.id);
        for (Token t : tokens.values()) if (t.userId == u.id) t.valid = false;
    }

    static synchronized User user(int id) {
        return users.get(id);
    }

    static synchronized User userByPhone(String phone) {
        if (phone == null) return null;
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    /** How many users joined the monthly read plan planName. */
    static synchronized int readPlanJoins(String planName) {
        int n = 0;
        for (User u : users.values()) if (Records.has(u.list("readPlans"), "planName", planName)) n++;
        return n;
    }

    static synchronized User userBySrcId(String srcId) {
        if (srcId == null) return null;
        for (User u : users.values()) if (srcId.equals(u.srcId)) return u;
        return null;
    }

    static synchronized Token token(String token) {
        return token == null ? null : tokens.get(token);
    }

    static synchronized User userByToken(String token) {
        Token t = token(token);
        return t == null || !t.valid ? null : users.get(t.userId);
    }

    static synchronized List<Token> validTokens(User u) {
        List<Token> out = new ArrayList<>();
        for (Token t : tokens.values()) if (t.userId == u.id && t.valid) out.add(t);
        return out;
    }

    static synchronized Token tokenById(int id) {
        for (Token t : tokens.values()) if (t.id == id) return t;
        return null;
    }

    /** A token for this device: the device's own one when it is still signed in, else a new one. */
    static synchronized Token signIn(User u, String device, String deviceName, String deviceUnique) {
        for (Token t : validTokens(u)) {
            if (deviceUnique != null && deviceUnique.equals(t.deviceUnique)) {
                t.lastLoginTime = String.valueOf(System.currentTimeMillis());
                return t;
            }
        }
        Token t = new Token();
        t.id = nextId();
        t.token = UUID.randomUUID().toString().replace("-", "");
        t.userId = u.id;
        t.device = device;
        t.deviceName = deviceName;
        t.deviceUnique = deviceUnique;
        tokens.put(t.token, t);
        return t;
    }

    /** True when this device would be one more than MAX_DEVICES signed in at once. */
    static synchronized boolean overLimit(User u, String deviceUnique) {
        List<Token> valid = validTokens(u);
        for (Token t : valid) if (deviceUnique != null && deviceUnique.equals(t.deviceUnique)) return false;
        return valid.size() >= MAX_DEVICES;
    }

    // ------------------------------------------------------------ SMS codes

    /** "Sends" a six-digit code: it is kept here (LocalServer.smsCode reads it) and printed. */
    static synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        smsTimes.put(phone, System.currentTimeMillis());
        System.out.println("[local server] SMS code for " + phone + ": " + code);
        return code;
    }

    static synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks a code sent to this phone; a right one marks the phone verified for a while. */
    static synchronized boolean useCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        Long at = smsTimes.get(phone);
        if (sent == null || code == null || !sent.equals(code) || at == null
                || System.currentTimeMillis() - at > CODE_MS) {
            return false;
        }
        smsCodes.remove(phone);
        verified.put(phone, System.currentTimeMillis());
        return true;
    }

    static synchronized void markVerified(String phone) {
        verified.put(phone, System.currentTimeMillis());
    }

    static synchronized boolean isVerified(String phone) {
        Long at = phone == null ? null : verified.get(phone);
        return at != null && System.currentTimeMillis() - at <= CODE_MS;
    }

    /** A phone's verification is spent by the call it allowed. */
    static synchronized void spendVerified(String phone) {
        verified.remove(phone);
    }

    // ------------------------------------------------------------ redeem codes (each works once)

    static synchronized int codeUsedBy(String code) {
        Integer u = usedCodes.get(code);
        return u == null ? 0 : u;
    }

    static synchronized void markCodeUsed(String code, int userId) {
        usedCodes.put(code, userId);
    }

    static synchronized void addGiftCode(ObjectNode code) {
        giftCodes.put(code.path("code").asText(), code);
    }

    static synchronized ObjectNode giftCode(String code) {
        return giftCodes.get(code);
    }

    // ------------------------------------------------------------ OSS objects (uploaded files)

    static synchronized void putObject(String path, byte[] bytes) {
        objects.put(path, bytes);
    }

    static synchronized byte[] object(String path) {
        return objects.get(path);
    }

    /** The "bucket/key" an object was uploaded under, found by its key; null when none was. */
    static synchronized String objectPath(String key) {
        for (String path : objects.keySet()) if (path.endsWith("/" + key)) return path;
        return null;
    }
}
