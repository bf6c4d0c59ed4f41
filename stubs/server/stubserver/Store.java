/*
 * Part of the stand-in for the MyPoint API server (see MyPointServer): the in-memory store,
 * seeded from seed.json - the catalogue (brands, stores, vouchers, categories, news, banners,
 * provinces and districts, mobile cards, popups) and the accounts with their sessions, OTPs,
 * balances, transactions, vouchers, likes, notifications and reviews.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Holds all mutable state of the server: accounts keyed by phone, sessions keyed by a random UUID
 * token, OTPs keyed by owner, and the parsed seed itself as the catalogue, whose arrays are
 * returned and changed in place. The package-private methods take no lock of their own; the
 * handlers call them inside MyPointServer's block synchronized on the store, and the public
 * methods synchronize on the same monitor. Ids from nextId count up from 1000 and are shared by
 * transactions, notifications, owned vouchers and feedback.
 */
public final class Store {
    static final int MAX_LOGIN_FAILS = 5;
    static final int MAX_OTP_VERIFICATIONS = 5;
    static final long OTP_LOCK_MILLIS = 30 * 60 * 1000L;

    /** A member account. */
    static final class Account {
        final String phone;
        String password;
        int failedLogins;
        boolean locked;
        JsonObject workerSite;
        String levelCode;
        double balance;
        double earnedThisYear;
        String referralCode;
        String referee;
        String pushToken;
        String rankingNickname;
        JsonObject modeConfig;
        /** Until when a new PIN may be set after the current one was checked (millis; 0: not open). */
        long passwordChangeBefore;
        final List<JsonObject> transactions = new ArrayList<>();
        final List<JsonObject> vouchers = new ArrayList<>();
        final Map<String, JsonObject> likes = new LinkedHashMap<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final Set<String> checkIns = new LinkedHashSet<>();
        /** The codes of the voucher categories the member follows. */
        final Set<String> favouriteCategories = new LinkedHashSet<>();

        Account(String phone) {
            this.phone = phone;
        }
    }

    static final class Session {
        final String phone;
        long expiresAt;

        Session(String phone, long expiresAt) {
            this.phone = phone;
            this.expiresAt = expiresAt;
        }
    }

    static final class Otp {
        String code;
        long expiresAt;
        long resendAt;
        int remaining = MAX_OTP_VERIFICATIONS;
        long lockedUntil;
        long verifiedUntil;
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, List<JsonObject>> reviews = new HashMap<>();
    final JsonObject catalogue;
    final long tokenTtlMillis = Long.getLong("mypoint.tokenTtlSeconds", 24 * 3600L) * 1000L;
    final SecureRandom random = new SecureRandom();
    String baseUrl = "http://localhost:" + MyPointServer.DEFAULT_PORT + "/";
    private int nextId = 1000;

    private Store(JsonObject seed) {
        this.catalogue = seed;
        for (JsonElement element : seed.getAsJsonArray("accounts")) {
            JsonObject json = element.getAsJsonObject();
            Account account = new Account(json.get("phone").getAsString());
            account.password = sha256(json.get("pin").getAsString());
            account.workerSite = json.getAsJsonObject("worker_site");
            account.levelCode = json.get("level_code").getAsString();
            account.balance = json.get("balance").getAsDouble();
            account.earnedThisYear = account.balance;
            account.referralCode = json.get("referral_code").getAsString();
            for (JsonElement t : json.getAsJsonArray("transactions")) {
                account.transactions.add(t.getAsJsonObject());
            }
            for (JsonElement n : json.getAsJsonArray("notifications")) {
                account.notifications.add(n.getAsJsonObject());
            }
            for (JsonElement v : json.getAsJsonArray("owned_vouchers")) {
                JsonObject owned = v.getAsJsonObject();
                account.vouchers.add(myVoucher(voucher(owned.get("voucher_id").getAsString()),
                        owned.get("status_code").getAsString()));
            }
            accounts.put(account.phone, account);
        }
    }

    /** A store seeded from seed.json beside this class. */
    public static Store seeded() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server: cannot read seed.json", e);
        }
    }

    // ---- sessions, accounts, OTPs

    String openSession(Account account) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(account.phone, System.currentTimeMillis() + tokenTtlMillis));
        return token;
    }

    Account accountOfToken(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) {
            throw new Api.Failure("401", "ERR_AUTH_TOKEN_INVALID", "Phiên đăng nhập không hợp lệ");
        }
        if (session.expiresAt <= System.currentTimeMillis()) {
            throw new Api.Failure("401", "ERR_AUTH_TOKEN_EXPIRED", "Phiên đăng nhập đã hết hạn");
        }
        return accounts.get(session.phone);
    }

    /** Ends every open session, so that the next call with a token answers ERR_AUTH_TOKEN_EXPIRED. */
    public synchronized void expireSessions() {
        for (Session session : sessions.values()) {
            session.expiresAt = 0;
        }
    }

    /** The OTP last sent to an owner (a phone number), as the member reads it in the SMS. */
    public synchronized String currentOtp(String owner) {
        Otp otp = owner == null ? null : otps.get(owner);
        return otp == null ? null : otp.code;
    }

    /** The points of an account, or -1 when there is none. */
    public synchronized double balanceOf(String phone) {
        Account account = accounts.get(phone);
        return account == null ? -1 : account.balance;
    }

    /** Offers an app update in the software update list; update_mode "NOW" makes it a must. */
    public synchronized void offerUpdate(String title, String message, String link, String mode) {
        JsonObject update = new JsonObject();
        update.addProperty("working_site_id", 1);
        update.addProperty("update_title", title);
        update.addProperty("update_message", message);
        update.addProperty("update_link", link);
        update.addProperty("update_operating_system", "ANDROID");
        update.addProperty("update_mode", mode);
        update.addProperty("software_update_status", "ACTIVE");
        list("software_updates").add(update);
    }

    String newOtpCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    String nextId() {
        return String.valueOf(nextId++);
    }

    // ---- catalogue

    JsonArray list(String name) {
        return catalogue.getAsJsonArray(name);
    }

    JsonObject find(String list, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement element : list(list)) {
            JsonObject item = element.getAsJsonObject();
            JsonElement field = item.get(key);
            if (field != null && !field.isJsonNull() && value.equals(field.getAsString())) {
                return item;
            }
        }
        return null;
    }

    JsonObject voucher(String id) {
        return find("vouchers", "voucher_id", id);
    }

    JsonObject brand(String id) {
        return find("brands", "brand_id", id);
    }

    /** A voucher with its brand object filled in, as the voucher calls answer it. */
    JsonObject voucherView(JsonObject voucher, Account member) {
        JsonObject view = voucher.deepCopy();
        view.add("brand", brand(voucher.get("brand_id").getAsString()));
        String likeId = likeIdOf(member, "VOUCHER", voucher.get("voucher_id").getAsString());
        view.addProperty("like_id", likeId);
        return view;
    }

    String likeIdOf(Account member, String objectClass, String objectId) {
        if (member != null) {
            for (Map.Entry<String, JsonObject> like : member.likes.entrySet()) {
                JsonObject value = like.getValue();
                if (value.get("object_class_name").getAsString().equalsIgnoreCase(objectClass)
                        && value.get("object_id").getAsString().equals(objectId)) {
                    return like.getKey();
                }
            }
        }
        return null;
    }

    /** A voucher the member owns (a MixedProduct): the catalogue voucher with its own code. */
    JsonObject myVoucher(JsonObject voucher, String status) {
        JsonObject item = new JsonObject();
        item.addProperty("product_id", voucher.get("voucher_id").getAsString());
        item.addProperty("product_item_id", nextId());
        item.addProperty("product_model_code", voucher.has("product_model_code")
                ? voucher.get("product_model_code").getAsString() : "VOUCHER");
        item.addProperty("action_time", now());
        item.addProperty("code", "MP" + String.format("%08d", random.nextInt(100_000_000)));
        item.addProperty("serial", String.format("%010d", random.nextLong() & 0x7fffffffL));
        // the secret code the member shows or scratches (a phone card's recharge code)
        item.addProperty("code_secret", String.format("%012d", Math.floorMod(random.nextLong(), 1_000_000_000_000L)));
        item.addProperty("status_code", status);
        for (String key : new String[]{"name", "description", "voucher_type", "voucher_value",
                "start_time", "end_time", "expired_time", "voucher_type_code", "stock"}) {
            if (voucher.has(key)) {
                item.add(key, voucher.get(key));
            }
        }
        item.add("category", voucher.get("category"));
        item.add("prices", voucher.get("prices"));
        item.add("images", voucher.get("images"));
        item.add("content", voucher.get("voucher_content"));
        item.add("term_and_condition", voucher.get("voucher_term_and_condition"));
        item.add("brand", brand(voucher.get("brand_id").getAsString()));
        if ("USED".equals(status)) {
            item.addProperty("used_time", now());
        }
        return item;
    }

    // ---- account views

    JsonObject level(Account account) {
        return find("levels", "membership_level_code", account.levelCode);
    }

    JsonObject customerBalance(Account account) {
        JsonObject balance = new JsonObject();
        balance.addProperty("primary_currency_pool_code", "MPS");
        balance.addProperty("primary_currency_pool_name", "MyPoint");
        balance.addProperty("primary_currency_code", "POINT");
        balance.addProperty("primary_currency_name", "Điểm");
        balance.addProperty("amount_active", account.balance);
        balance.addProperty("amount_pending", 0);
        balance.addProperty("amount_expired", 0);
        balance.addProperty("amount_total", account.balance);
        balance.addProperty("amount_total_of_year", account.earnedThisYear);
        balance.addProperty("amount_active_will_be_expired", 0);
        return balance;
    }

    /** The AccountData of a member: worker site, working site with balance and membership, token. */
    JsonObject accountData(Account account, String token) {
        JsonObject level = level(account);
        JsonObject membershipLevel = new JsonObject();
        membershipLevel.add("level_id", level.get("id"));
        membershipLevel.add("level_code", level.get("membership_level_code"));
        membershipLevel.add("level_name", level.get("membership_level_name"));
        membershipLevel.add("level_logo", level.get("logo"));
        membershipLevel.add("level_text_color", level.get("text_color"));
        JsonObject membership = new JsonObject();
        membership.addProperty("account_number", account.phone);
        membership.add("membership_level", membershipLevel);
        JsonObject status = new JsonObject();
        status.addProperty("code", "ACTIVE");
        status.addProperty("description", "Đang hoạt động");
        membership.add("membership_status", status);
        JsonObject workingSite = new JsonObject();
        workingSite.addProperty("id", "1");
        workingSite.addProperty("name", "MyPoint");
        workingSite.add("customer_balance", customerBalance(account));
        workingSite.add("primary_membership", membership);
        JsonObject data = new JsonObject();
        data.add("worker_site", account.workerSite);
        data.add("working_site", workingSite);
        data.addProperty("access_token", token);
        return data;
    }

    /** Records a points movement on the member's history; positive points are earned. */
    JsonObject addTransaction(Account account, String type, String description, double points,
                              JsonObject brand, String itemIds) {
        account.balance += points;
        if (points > 0) {
            account.earnedThisYear += points;
        }
        JsonObject transaction = new JsonObject();
        transaction.addProperty("transaction_sequence_id", Integer.parseInt(nextId()));
        transaction.addProperty("transaction_tag", type);
        transaction.addProperty("transaction_tag_description", description);
        transaction.addProperty("transaction_datetime", now());
        // The app's type codes: RW earned, RD spent, TF transfer and AD adjustment (signed adjust_total).
        String code = Map.of("REWARD", "RW", "REDEEM", "RD", "TRANSFER", "TF", "ADJUST", "AD").getOrDefault(type, type);
        transaction.addProperty("transaction_type", code);
        transaction.addProperty("currency_code", "POINT");
        transaction.addProperty("pool_code", "MPS");
        if (brand != null) {
            transaction.add("brand_id", brand.get("brand_id"));
            transaction.add("brand_code", brand.get("brand_code"));
            transaction.add("brand_name", brand.get("brand_name"));
            transaction.add("brand_logo", brand.get("logo"));
        }
        transaction.addProperty("product_item_ids", itemIds);
        boolean adjust = code.equals("TF") || code.equals("AD");
        transaction.addProperty("adjust_total", adjust ? (int) points : 0);
        transaction.addProperty("redeem_total", !adjust && points < 0 ? (int) -points : 0);
        transaction.addProperty("reward_total", !adjust && points > 0 ? (int) points : 0);
        account.transactions.add(0, transaction);
        return transaction;
    }

    JsonObject notify(Account account, String title, String body, String action, String param) {
        JsonObject notification = new JsonObject();
        notification.addProperty("notification_id", nextId());
        notification.addProperty("title", title);
        notification.addProperty("body", body);
        notification.add("seen_at", null);
        notification.addProperty("status", "UNREAD");
        notification.addProperty("create_time", now());
        notification.addProperty("click_action_type", action);
        notification.addProperty("click_action_param", param);
        account.notifications.add(0, notification);
        return notification;
    }

    // ---- helpers

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The PIN as the app sends it: the hex SHA-256 of its digits. */
    public static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Any image the catalogue names: one grey square, as a PNG. */
    static byte[] placeholderPng() {
        int size = 16;
        byte[] raw = new byte[size * (size * 3 + 1)];
        for (int i = 0; i < raw.length; i++) {
            raw[i] = (i % (size * 3 + 1) == 0) ? 0 : (byte) 0xB0;
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] compressed = new byte[raw.length + 64];
        int length = deflater.deflate(compressed);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        byte[] idat = new byte[length];
        System.arraycopy(compressed, 0, idat, 0, length);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(intBytes(data.length));
        out.writeBytes(name);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(intBytes((int) crc.getValue()));
    }

    private static byte[] intBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
