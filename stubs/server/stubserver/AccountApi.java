/*
 * Part of the stand-in for the MyPoint API server (see MyPointServer): the account calls - login
 * with attempts and lock-out, user names, OTPs, registration and PIN changes, balance and
 * membership, points history, transfers, referral, profile, check-in and ranking.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

final class AccountApi extends Api {
    AccountApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Handler> h) {
        h.put("accountLogin/1.0.0", this::login);
        h.put("checkUserName/1.0.0", this::checkUserName);
        h.put("verifyAccount/1.0.0", this::verifyAccount);
        h.put("getUserInfo/1.0.0", body -> store.accountData(member(body), str(body, "access_token")));
        h.put("createOTP/1.0.0", this::createOtp);
        h.put("verifyOTP/1.0.0", this::verifyOtp);
        h.put("register/1.0.0", this::registerAccount);
        h.put("resetPassword/1.0.0", this::resetPassword);
        h.put("accountLoginForPasswordChange/1.0.0", this::loginForPasswordChange);
        h.put("changeAccountPassword/1.0.0", this::changePassword);
        h.put("checkPassword/1.0.0", this::checkPassword);
        h.put("checkReceiverId/1.0.0", this::checkReceiverId);
        h.put("pointTransferRequest/1.0.0", this::pointTransfer);
        h.put("customerBalance/1.0.0", body -> store.customerBalance(member(body)));
        h.put("accountMemberShip/1.0.0", this::memberShip);
        h.put("transactionHistory/1.0.0", this::transactionHistory);
        h.put("transactionGetSummaryByDate/1.0.0", this::transactionSummary);
        h.put("transactionGetDetail/1.0.0", this::transactionDetail);
        h.put("hasInputReferralCode/1.0.0", this::hasReferee);
        h.put("inputReferralCode/1.0.0", this::inputReferralCode);
        h.put("updatePushNotificationToken/1.0.0", this::pushToken);
        h.put("workerSiteProfileUpdate/1.0.0", this::updateProfile);
        h.put("workerSiteAvatarUpdate/1.0.0", this::updateAvatar);
        h.put("rewardOpportunityGetList/1.0.0", this::checkInList);
        h.put("rewardOpportunityOpen/1.0.0", this::checkIn);
        h.put("getRanking/1.0.0", this::ranking);
        h.put("rankingRequestAccess/1.0.0", this::rankingAccess);
        h.put("rankingPostAccessToken/1.0.0", this::rankingAccess);
        h.put("rankingLogin/1.0.0", this::rankingLogin);
        h.put("rankingGetList/1.0.0", this::rankingList);
        h.put("troubleShootingModeGetConfig/1.0.0", this::modeConfig);
    }

    private Object login(JsonObject body) {
        Store.Account account = store.accounts.get(str(body, "username"));
        if (account == null) {
            throw new Failure("1001", "ERR_LOGIN_ACCOUNT_NOT_FOUND", "Tài khoản không tồn tại");
        }
        if (account.locked) {
            throw new Failure("1003", "ERR_ACCOUNT_LOCKED_BY_TOO_MANY_FAIL_VERIFICATIONS",
                    "Tài khoản đã bị khóa do nhập sai quá nhiều lần");
        }
        if (!account.password.equals(str(body, "password"))) {
            account.failedLogins++;
            int remaining = Store.MAX_LOGIN_FAILS - account.failedLogins;
            if (remaining <= 0) {
                account.locked = true;
                throw new Failure("1003", "ERR_ACCOUNT_LOCKED_BY_TOO_MANY_FAIL_VERIFICATIONS",
                        "Tài khoản đã bị khóa do nhập sai quá nhiều lần");
            }
            JsonObject data = new JsonObject();
            data.addProperty("remaining_login_fail", remaining);
            throw new Failure("1002", "ERR_LOGIN_PASSWORD_INVALID", "Mã PIN không đúng", data);
        }
        account.failedLogins = 0;
        return store.accountData(account, store.openSession(account));
    }

    private Object checkUserName(JsonObject body) {
        if (store.accounts.containsKey(required(body, "account_name"))) {
            throw new Failure("11001", "ERR_ACCOUNT_EXISTED", "Số điện thoại đã được đăng ký");
        }
        return null;
    }

    private Object verifyAccount(JsonObject body) {
        if (!store.accounts.containsKey(required(body, "login_name"))) {
            throw new Failure("1001", "ERR_LOGIN_ACCOUNT_NOT_FOUND", "Tài khoản không tồn tại");
        }
        return null;
    }

    private Object createOtp(JsonObject body) {
        String owner = required(body, "owner_id");
        long now = System.currentTimeMillis();
        Store.Otp otp = store.otps.computeIfAbsent(owner, key -> new Store.Otp());
        if (otp.lockedUntil > now) {
            throw new Failure("15001", "ERR_OTP_LOCKED", "Bạn đã nhập sai quá nhiều lần", otpData(otp));
        }
        if (otp.resendAt > now) {
            throw new Failure("15002", "ERR_OTP_RESEND_TOO_EARLY",
                    "Vui lòng chờ " + (otp.resendAt - now + 999) / 1000 + " giây để gửi lại mã");
        }
        int ttl = integer(body, "ttl", 180);
        int resendAfter = integer(body, "resend_after_second", 30);
        otp.code = store.newOtpCode();
        otp.expiresAt = now + ttl * 1000L;
        otp.resendAt = now + resendAfter * 1000L;
        otp.remaining = Store.MAX_OTP_VERIFICATIONS;
        otp.verifiedUntil = 0;
        System.out.println("[stand-in] OTP for " + owner + ": " + otp.code);
        JsonObject data = otpData(otp);
        data.addProperty("resend_after_second", resendAfter);
        data.addProperty("verify_before", Store.format(otp.expiresAt));
        data.addProperty("resend_after", Store.format(otp.resendAt));
        return data;
    }

    private static JsonObject otpData(Store.Otp otp) {
        JsonObject data = new JsonObject();
        data.addProperty("remaining_verifications", otp.remaining);
        data.addProperty("unlock_after", otp.lockedUntil > System.currentTimeMillis() ? Store.format(otp.lockedUntil) : "");
        return data;
    }

    private Object verifyOtp(JsonObject body) {
        String owner = required(body, "owner_id");
        long now = System.currentTimeMillis();
        Store.Otp otp = store.otps.get(owner);
        if (otp != null && otp.lockedUntil > now) {
            throw new Failure("15001", "ERR_OTP_LOCKED", "Bạn đã nhập sai quá nhiều lần", otpData(otp));
        }
        if (otp == null || otp.code == null || otp.expiresAt <= now) {
            throw new Failure("15002", "ERR_OTP_EXPIRED", "Mã xác thực đã hết hạn, vui lòng gửi lại mã");
        }
        if (!otp.code.equals(str(body, "otp"))) {
            otp.remaining--;
            if (otp.remaining <= 0) {
                otp.lockedUntil = now + Store.OTP_LOCK_MILLIS;
                otp.code = null;
                throw new Failure("15001", "ERR_OTP_LOCKED", "Bạn đã nhập sai quá nhiều lần", otpData(otp));
            }
            throw new Failure("15004", "ERR_OTP_INVALID", "Mã xác thực không đúng", otpData(otp));
        }
        int window = integer(body, "ttdne", 600);
        otp.code = null;
        otp.verifiedUntil = now + window * 1000L;
        return otpData(otp);
    }

    /** Registration and PIN resets need a phone number whose OTP was verified a moment ago. */
    private void requireVerified(String phone) {
        Store.Otp otp = store.otps.get(phone);
        if (otp == null || otp.verifiedUntil <= System.currentTimeMillis()) {
            throw new Failure("15005", "ERR_OTP_NOT_VERIFIED", "Số điện thoại chưa được xác thực");
        }
        otp.verifiedUntil = 0;
    }

    private Object registerAccount(JsonObject body) {
        String phone = required(body, "account_name");
        String password = required(body, "password");
        if (store.accounts.containsKey(phone)) {
            throw new Failure("11001", "ERR_ACCOUNT_EXISTED", "Số điện thoại đã được đăng ký");
        }
        requireVerified(phone);
        Store.Account account = new Store.Account(phone);
        account.password = password;
        account.levelCode = "MPMBR";
        account.referralCode = "MP" + phone.substring(Math.max(0, phone.length() - 6));
        account.workerSite = new JsonObject();
        account.workerSite.addProperty("id", Integer.parseInt(store.nextId()));
        account.workerSite.addProperty("phone_number", phone);
        account.workerSite.addProperty("customer_id", store.nextId());
        account.pushToken = str(body, "fcm_token");
        store.accounts.put(phone, account);
        store.notify(account, "Chào mừng bạn đến với MyPoint", "Tích điểm và đổi ưu đãi ngay hôm nay.", "", "");
        return store.accountData(account, store.openSession(account));
    }

    private Object resetPassword(JsonObject body) {
        Store.Account account = store.accounts.get(required(body, "login_name"));
        if (account == null) {
            throw new Failure("1001", "ERR_LOGIN_ACCOUNT_NOT_FOUND", "Tài khoản không tồn tại");
        }
        requireVerified(account.phone);
        account.password = required(body, "password");
        account.failedLogins = 0;
        account.locked = false;
        return null;
    }

    private Object loginForPasswordChange(JsonObject body) {
        Store.Account account = member(body);
        if (!account.password.equals(str(body, "password"))) {
            account.failedLogins++;
            int remaining = Math.max(0, Store.MAX_LOGIN_FAILS - account.failedLogins);
            JsonObject data = new JsonObject();
            data.addProperty("remaining_verifications", String.valueOf(remaining));
            throw new Failure("1002", "ERR_LOGIN_PASSWORD_INVALID", "Mã PIN không đúng", data);
        }
        account.failedLogins = 0;
        account.passwordChangeBefore = System.currentTimeMillis() + 300_000;
        JsonObject data = new JsonObject();
        data.addProperty("time_to_change_password", "300");
        data.addProperty("change_password_before", Store.format(account.passwordChangeBefore));
        data.addProperty("remaining_verifications", String.valueOf(Store.MAX_LOGIN_FAILS));
        data.addProperty("unlock_after", "");
        return data;
    }

    /** A new PIN for the member of the token, within five minutes of a check of the current PIN. */
    private Object changePassword(JsonObject body) {
        Store.Account account = member(body);
        if (!account.phone.equals(required(body, "login_name"))) {
            throw new Failure("1001", "ERR_LOGIN_ACCOUNT_NOT_FOUND", "Tài khoản không tồn tại");
        }
        if (account.passwordChangeBefore <= System.currentTimeMillis()) {
            throw new Failure("1004", "ERR_PASSWORD_CHANGE_NOT_ALLOWED", "Vui lòng nhập lại mã PIN hiện tại");
        }
        account.password = required(body, "password");
        account.passwordChangeBefore = 0;
        return null;
    }

    private Object checkPassword(JsonObject body) {
        Store.Account account = member(body);
        if (!account.password.equals(str(body, "password"))) {
            throw new Failure("1002", "ERR_PASSWORD_INVALID", "Mã PIN không đúng");
        }
        JsonObject data = new JsonObject();
        data.addProperty("transaction_id", store.nextId());
        return data;
    }

    private Object checkReceiverId(JsonObject body) {
        member(body);
        JsonObject data = new JsonObject();
        data.addProperty("is_active", store.accounts.containsKey(str(body, "phone_number")));
        return data;
    }

    private Object pointTransfer(JsonObject body) {
        Store.Account sender = member(body);
        Store.Account receiver = store.accounts.get(str(body, "receiver_phone_number"));
        if (receiver == null) {
            throw new Failure("2001", "ERR_RECEIVER_NOT_FOUND", "Người nhận không tồn tại");
        }
        if (receiver == sender) {
            throw new Failure("2002", "ERR_RECEIVER_IS_SENDER", "Không thể tặng điểm cho chính mình");
        }
        double amount = number(body, "pool_amount");
        if (Double.isNaN(amount) || amount <= 0) {
            throw new Failure("2003", "ERR_INVALID_AMOUNT", "Số điểm không hợp lệ");
        }
        if (sender.balance < amount) {
            throw new Failure("2004", "ERR_NOT_ENOUGH_POINT", "Bạn không đủ điểm");
        }
        String note = str(body, "note");
        JsonObject out = store.addTransaction(sender, "TRANSFER", "Tặng điểm cho " + receiver.phone, -amount, null, null);
        store.addTransaction(receiver, "TRANSFER", "Nhận điểm từ " + sender.phone, amount, null, null);
        store.notify(receiver, "Bạn nhận được " + (long) amount + " điểm",
                note == null || note.isBlank() ? "Từ " + sender.phone : note, "", "");
        JsonObject point = new JsonObject();
        point.addProperty("amount", String.valueOf((long) amount));
        point.addProperty("expired_date", "");
        JsonArray points = new JsonArray();
        points.add(point);
        JsonObject data = new JsonObject();
        data.add("transfered_points", points);
        data.addProperty("transaction_id", out.get("transaction_sequence_id").getAsString());
        return data;
    }

    private Object memberShip(JsonObject body) {
        Store.Account account = member(body);
        JsonArray levels = new JsonArray();
        for (JsonElement element : store.list("levels")) {
            JsonObject level = element.getAsJsonObject().deepCopy();
            // Only the member's own level carries a start date: the app takes it as the current one.
            if (!level.get("membership_level_code").getAsString().equals(account.levelCode)) {
                level.remove("level_start_at_date");
            }
            JsonObject counter = new JsonObject();
            counter.addProperty("what_to_count_code", "POINT_EARNED_IN_YEAR");
            counter.addProperty("what_to_count_name", "Điểm tích lũy trong năm");
            counter.addProperty("counter_value", (int) account.earnedThisYear);
            level.add("accumulated_counter", counter);
            levels.add(level);
        }
        JsonObject data = new JsonObject();
        data.add("levels", levels);
        return data;
    }

    private static int[] monthYear(JsonObject transaction) {
        String when = transaction.get("transaction_datetime").getAsString();
        return new int[]{Integer.parseInt(when.substring(5, 7)), Integer.parseInt(when.substring(0, 4))};
    }

    private Object transactionHistory(JsonObject body) {
        Store.Account account = member(body);
        String types = str(body, "transaction_types");
        int month = integer(body, "transaction_happened_in_month", 0);
        int year = integer(body, "transaction_happened_in_year", 0);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject transaction : account.transactions) {
            int[] when = monthYear(transaction);
            boolean typeOk = types == null || types.isBlank() || types.equalsIgnoreCase("ALL")
                    || List.of(types.split(",")).contains(transaction.get("transaction_type").getAsString());
            if (typeOk && (month == 0 || when[0] == month) && (year == 0 || when[1] == year)) {
                matches.add(transaction);
            }
        }
        JsonObject data = new JsonObject();
        data.add("history", page(matches, integer(body, "start", 0), integer(body, "limit", 20)));
        return data;
    }

    static JsonArray page(List<JsonObject> items, int start, int limit) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, start); i < items.size() && page.size() < (limit <= 0 ? 20 : limit); i++) {
            page.add(items.get(i));
        }
        return page;
    }

    private Object transactionSummary(JsonObject body) {
        Store.Account account = member(body);
        int month = integer(body, "month", Calendar.getInstance().get(Calendar.MONTH) + 1);
        int year = integer(body, "year", Calendar.getInstance().get(Calendar.YEAR));
        double reward = 0;
        double redeem = 0;
        Map<String, int[]> days = new java.util.TreeMap<>();
        for (JsonObject transaction : account.transactions) {
            int[] when = monthYear(transaction);
            if (when[0] != month || when[1] != year) {
                continue;
            }
            int r = transaction.get("reward_total").getAsInt();
            int d = transaction.get("redeem_total").getAsInt();
            reward += r;
            redeem += d;
            int[] day = days.computeIfAbsent(transaction.get("transaction_datetime").getAsString().substring(0, 10),
                    key -> new int[2]);
            day[0] += r;
            day[1] += d;
        }
        JsonObject monthTotals = new JsonObject();
        monthTotals.addProperty("adjust_month_total", 0.0);
        monthTotals.addProperty("redeem_month_total", redeem);
        monthTotals.addProperty("reward_month_total", reward);
        JsonArray dayList = new JsonArray();
        for (Map.Entry<String, int[]> day : days.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("summary_date", day.getKey());
            item.addProperty("adjust_day_total", 0);
            item.addProperty("reward_day_total", day.getValue()[0]);
            item.addProperty("redeem_day_total", day.getValue()[1]);
            dayList.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("month", monthTotals);
        data.add("days", dayList);
        return data;
    }

    private Object transactionDetail(JsonObject body) {
        Store.Account account = member(body);
        String id = required(body, "transaction_sequence_id");
        for (JsonObject transaction : account.transactions) {
            if (transaction.get("transaction_sequence_id").getAsString().equals(id)) {
                JsonObject data = new JsonObject();
                data.add("info", transaction);
                return data;
            }
        }
        throw new Failure("404", "ERR_TRANSACTION_NOT_FOUND", "Không tìm thấy giao dịch");
    }

    private Object hasReferee(JsonObject body) {
        JsonObject data = new JsonObject();
        data.addProperty("has_referee", member(body).referee != null);
        return data;
    }

    private Object inputReferralCode(JsonObject body) {
        Store.Account account = member(body);
        String code = required(body, "reference_code");
        if (account.referee != null) {
            throw new Failure("3001", "ERR_REFERRAL_ALREADY_INPUT", "Bạn đã nhập mã giới thiệu");
        }
        Store.Account referrer = null;
        for (Store.Account other : store.accounts.values()) {
            if (code.equalsIgnoreCase(other.referralCode) || code.equals(other.phone)) {
                referrer = other;
            }
        }
        if (referrer == null || referrer == account) {
            throw new Failure("3002", "ERR_REFERRAL_CODE_INVALID", "Mã giới thiệu không hợp lệ");
        }
        account.referee = referrer.phone;
        int award = store.catalogue.get("referral_award").getAsInt();
        store.addTransaction(account, "REWARD", "Thưởng nhập mã giới thiệu", award, null, null);
        store.addTransaction(referrer, "REWARD", "Thưởng giới thiệu bạn bè", award, null, null);
        JsonObject data = new JsonObject();
        data.addProperty("CustomerTotalAwardedPoints", String.valueOf(award));
        return data;
    }

    private Object pushToken(JsonObject body) {
        member(body).pushToken = str(body, "push_notification_token");
        return null;
    }

    private Object updateProfile(JsonObject body) {
        Store.Account account = member(body);
        String[][] fields = {{"fullname", "fullname"}, {"nickname", "nickname"}, {"date_of_birth", "birthday"},
                {"sex", "sex"}, {"address_full", "address_full"}, {"address_district_code", "location_district_code"},
                {"address_province_code", "location_province_code"}, {"identification_number", "identification_number"},
                {"email", "email"}};
        for (String[] field : fields) {
            if (body.has(field[0])) {
                account.workerSite.add(field[1], body.get(field[0]));
            }
        }
        return store.accountData(account, str(body, "access_token"));
    }

    private Object updateAvatar(JsonObject body) {
        Store.Account account = member(body);
        required(body, "avatar");
        account.workerSite.addProperty("avatar", "{base}/images/avatar-" + account.phone + ".png");
        return store.accountData(account, str(body, "access_token"));
    }

    private static String today() {
        return Store.now().substring(0, 10);
    }

    private Object checkInList(JsonObject body) {
        Store.Account account = member(body);
        int days = integer(body, "number_day", 7);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -(days - 1));
        JsonArray values = new JsonArray();
        for (int i = 0; i < days; i++) {
            String date = Store.format(day.getTimeInMillis()).substring(0, 10);
            JsonObject value = new JsonObject();
            value.addProperty("counter_period_value", date);
            value.addProperty("counter_value", account.checkIns.contains(date) ? 1 : 0);
            values.add(value);
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        int streak = 0;
        Calendar back = Calendar.getInstance();
        if (!account.checkIns.contains(today())) {
            back.add(Calendar.DAY_OF_YEAR, -1);
        }
        while (account.checkIns.contains(Store.format(back.getTimeInMillis()).substring(0, 10))) {
            streak++;
            back.add(Calendar.DAY_OF_YEAR, -1);
        }
        JsonObject streakValue = new JsonObject();
        streakValue.addProperty("counter_value", streak);
        JsonArray counters = new JsonArray();
        counters.add(counter("CUSTOMER_CHECKIN_DAILY_TFC", values));
        counters.add(counter("CUSTOMER_CHECKIN_NE_TFC", streakValue));
        JsonObject data = new JsonObject();
        data.add("counters", counters);
        return data;
    }

    private static JsonObject counter(String name, JsonElement values) {
        JsonObject counter = new JsonObject();
        counter.addProperty("counter_name", name);
        counter.addProperty("counter_period_type", "DAY");
        counter.add("counter_values", values);
        return counter;
    }

    private Object checkIn(JsonObject body) {
        Store.Account account = member(body);
        if (!account.checkIns.add(today())) {
            throw new Failure("4001", "ERR_ALREADY_CHECKED_IN", "Hôm nay bạn đã điểm danh");
        }
        int reward = store.catalogue.get("check_in_reward").getAsInt();
        store.addTransaction(account, "REWARD", "Điểm danh hằng ngày", reward, null, null);
        JsonObject data = new JsonObject();
        data.addProperty("reward", reward);
        return data;
    }

    /** The members ranked by the points they earned this year. */
    List<Store.Account> ranked() {
        List<Store.Account> ranked = new ArrayList<>(store.accounts.values());
        ranked.sort((a, b) -> Double.compare(b.earnedThisYear, a.earnedThisYear));
        return ranked;
    }

    private Object ranking(JsonObject body) {
        member(body);
        List<Store.Account> ranked = ranked();
        JsonArray customers = new JsonArray();
        int start = integer(body, "start", 0);
        int limit = integer(body, "limit", 20);
        for (int i = start; i < ranked.size() && customers.size() < limit; i++) {
            Store.Account account = ranked.get(i);
            JsonObject customer = new JsonObject();
            customer.addProperty("ranking", i + 1);
            customer.add("customer_id", account.workerSite.get("customer_id"));
            customer.add("customer_fullname", account.workerSite.get("fullname"));
            customer.addProperty("customer_phone", account.phone);
            customer.addProperty("counter_value", (int) account.earnedThisYear);
            customers.add(customer);
        }
        JsonObject data = new JsonObject();
        data.addProperty("start", start);
        data.addProperty("limit", limit);
        data.add("customer_list", customers);
        return data;
    }

    /** The ranking program's answer: {"status": "success" | "fail", "data": ...}. */
    private static Raw rankingAnswer(boolean success, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", success ? "success" : "fail");
        if (data != null) {
            answer.add("data", data);
        }
        return new Raw(answer);
    }

    /** Whether the token's member may enter the ranking program: any signed-in member may. */
    private Object rankingAccess(JsonObject body) {
        try {
            member(body);
            return rankingAnswer(true, null);
        } catch (Failure refused) {
            return rankingAnswer(false, null);
        }
    }

    /** Joins the ranking program under a nickname that no other member uses. */
    private Object rankingLogin(JsonObject body) {
        Store.Account member;
        try {
            member = member(body);
        } catch (Failure refused) {
            return rankingAnswer(false, null);
        }
        String nickname = str(body, "nickname");
        if (nickname == null || nickname.isBlank()) {
            return rankingAnswer(false, null);
        }
        for (Store.Account other : store.accounts.values()) {
            if (other != member && nickname.trim().equalsIgnoreCase(other.rankingNickname)) {
                return rankingAnswer(false, null);
            }
        }
        member.rankingNickname = nickname.trim();
        return rankingAnswer(true, null);
    }

    /** The points ranking of the year: each member's points, and the asking member's own rank. */
    private Object rankingList(JsonObject body) {
        Store.Account member;
        try {
            member = member(body);
        } catch (Failure refused) {
            return rankingAnswer(false, null);
        }
        List<Store.Account> ranked = ranked();
        JsonArray rows = new JsonArray();
        for (Store.Account account : ranked) {
            JsonObject row = new JsonObject();
            row.add("username", account.workerSite.get("fullname"));
            row.addProperty("nickname", account.rankingNickname != null ? account.rankingNickname
                    : account.workerSite.get("nickname").getAsString());
            row.addProperty("score", String.valueOf((long) account.earnedThisYear));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("update_time", Store.now());
        data.addProperty("my_rank", String.valueOf(ranked.indexOf(member) + 1));
        data.addProperty("my_point", String.valueOf((long) member.earnedThisYear));
        data.add("rank_list", rows);
        return rankingAnswer(true, data);
    }

    private Object modeConfig(JsonObject body) {
        JsonObject data = new JsonObject();
        data.add("config", member(body).modeConfig);
        return data;
    }
}
