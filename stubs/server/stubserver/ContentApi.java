/*
 * Part of the stand-in for the MyPoint API server (see MyPointServer): notifications, website
 * pages (news, about, FAQ, terms), banners, popups, the software update list, achievements and
 * campaigns, cash back orders and feedback.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Maps each content call name to a handler that reads either the store's catalogue arrays or the
 * member's own notification list. A call that needs a member gets the account through member,
 * which throws a 401 Failure for a missing, unknown or expired token. List answers are sliced with
 * AccountApi.page, using start (default 0) and limit (default 20), and wrapped by
 * VoucherApi.listOf under a key chosen per call. Lookups that find nothing throw a 404 Failure
 * instead of returning empty data.
 */
final class ContentApi extends Api {
    ContentApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Handler> h) {
        h.put("notificationGetList/1.0.0", this::notifications);
        h.put("notificationGetDetail/1.0.0", this::notification);
        h.put("notificationDelete/1.0.0", this::deleteNotification);
        h.put("notificationDeleteAll/1.0.0", body -> {
            member(body).notifications.clear();
            return null;
        });
        h.put("notificationMarkAllAsRead/1.0.0", this::markAllRead);
        h.put("notificationGetUnread/1.0.0", this::unread);
        h.put("websiteFolderGetPageList/1.0.0", this::pages);
        h.put("websitePageGetDetail/1.0.0", this::page);
        h.put("getBanner/1.0.0", this::banners);
        h.put("getProvince/1.0.0", body -> VoucherApi.listOf("list_items", store.list("provinces")));
        h.put("getDistrict/1.0.0", this::districts);
        h.put("getPopup/1.0.0", body -> store.list("popups"));
        h.put("softwareUpdateGetList/1.0.0", body -> VoucherApi.listOf("update_request", store.list("software_updates")));
        h.put("achievementGetList/1.0.0", body -> VoucherApi.listOf("achievements", store.list("achievements")));
        h.put("achievementList/1.0.0", body -> VoucherApi.listOf("achievements", store.list("achievements")));
        h.put("tradeCampaignGetList/1.0.0", body -> VoucherApi.listOf("items", store.list("campaigns")));
        h.put("cashBackCampaignDetail/1.0.0", this::campaign);
        h.put("cashBackCampaignLog/1.0.0", body -> null);
        h.put("cashBackOrderList/1.0.0", this::orders);
        h.put("feedbackCreateRequest/1.0.0", this::feedback);
        h.put("feedbackAddImageRequest/1.0.0", body -> {
            member(body);
            required(body, "image_data");
            return null;
        });
    }

    private static boolean unseen(JsonObject notification) {
        JsonElement seen = notification.get("seen_at");
        return seen == null || seen.isJsonNull();
    }

    private static int unreadCount(Store.Account member) {
        int unread = 0;
        for (JsonObject notification : member.notifications) {
            unread += unseen(notification) ? 1 : 0;
        }
        return unread;
    }

    private Object notifications(JsonObject body) {
        Store.Account member = member(body);
        int start = integer(body, "start", 0);
        int limit = integer(body, "limit", 20);
        JsonObject data = VoucherApi.listOf("list_items", AccountApi.page(member.notifications, start, limit));
        data.addProperty("start", start);
        data.addProperty("limit", limit);
        data.addProperty("total", member.notifications.size());
        data.addProperty("unread", unreadCount(member));
        if (!"0".equals(str(body, "get_customer_balance"))) {
            data.add("customer_balance", store.customerBalance(member));
        }
        return data;
    }

    private JsonObject find(Store.Account member, String id) {
        for (JsonObject notification : member.notifications) {
            if (notification.get("notification_id").getAsString().equals(id)) {
                return notification;
            }
        }
        throw new Failure("404", "ERR_NOTIFICATION_NOT_FOUND", "Không tìm thấy thông báo");
    }

    private static void markSeen(JsonObject notification) {
        if (unseen(notification)) {
            notification.addProperty("seen_at", Store.now());
            notification.addProperty("status", "READ");
        }
    }

    private Object notification(JsonObject body) {
        JsonObject notification = find(member(body), str(body, "notification_id"));
        if (!"0".equals(str(body, "mark_as_seen"))) {
            markSeen(notification);
        }
        return VoucherApi.listOf("notification", notification);
    }

    private Object deleteNotification(JsonObject body) {
        Store.Account member = member(body);
        member.notifications.remove(find(member, str(body, "notification_id")));
        return null;
    }

    private Object markAllRead(JsonObject body) {
        Store.Account member = member(body);
        JsonObject latest = null;
        for (JsonObject notification : member.notifications) {
            if (latest == null && unseen(notification)) {
                latest = notification;
            }
            markSeen(notification);
        }
        JsonObject data = new JsonObject();
        data.add("click_action_type", latest == null ? null : latest.get("click_action_type"));
        data.add("click_action_params", latest == null ? null : latest.get("click_action_param"));
        return data;
    }

    private Object unread(JsonObject body) {
        Store.Account member = member(body);
        JsonObject data = new JsonObject();
        data.addProperty("unread", unreadCount(member));
        data.addProperty("giftbox_status", unreadCount(member) > 0);
        return data;
    }

    private Object pages(JsonObject body) {
        String folder = str(body, "folder_uri");
        List<JsonObject> pages = new ArrayList<>();
        for (JsonElement element : store.list("pages")) {
            JsonObject page = element.getAsJsonObject();
            if (folder == null || folder.isBlank() || folder.equalsIgnoreCase(page.get("folder").getAsString())) {
                JsonObject news = new JsonObject();
                for (String key : new String[]{"page_id", "title", "sub_title", "chapeau", "thumbnail", "publish_at_date"}) {
                    news.add(key, page.get(key));
                }
                pages.add(news);
            }
        }
        int start = integer(body, "start", 0);
        int limit = integer(body, "limit", 20);
        JsonObject data = VoucherApi.listOf("items", AccountApi.page(pages, start, limit));
        data.addProperty("start", start);
        data.addProperty("limit", limit);
        return data;
    }

    private Object page(JsonObject body) {
        JsonObject page = store.find("pages", "page_id", str(body, "website_page_id"));
        if (page == null) {
            throw new Failure("404", "ERR_PAGE_NOT_FOUND", "Không tìm thấy bài viết");
        }
        return VoucherApi.listOf("page_detail", page);
    }

    private Object banners(JsonObject body) {
        String position = str(body, "position_code");
        JsonArray banners = new JsonArray();
        for (JsonElement element : store.list("banners")) {
            JsonObject banner = element.getAsJsonObject();
            if (position == null || position.isBlank() || position.equals(banner.get("position_code").getAsString())) {
                banners.add(banner);
            }
        }
        return VoucherApi.listOf("banners", banners);
    }

    private Object districts(JsonObject body) {
        String province = str(body, "province_code");
        JsonArray districts = new JsonArray();
        for (JsonElement element : store.list("districts")) {
            if (element.getAsJsonObject().get("city_code").getAsString().equals(province)) {
                districts.add(element);
            }
        }
        return VoucherApi.listOf("list_items", districts);
    }

    private Object campaign(JsonObject body) {
        JsonObject campaign = store.find("campaigns", "id", str(body, "affiliate_campaign_id"));
        if (campaign == null) {
            throw new Failure("404", "ERR_CAMPAIGN_NOT_FOUND", "Không tìm thấy chương trình");
        }
        // the detail carries the brand's about page
        JsonObject brand = campaign.getAsJsonObject("brand");
        if (brand != null && brand.has("page_about") && !campaign.has("brand_page_about")) {
            campaign = campaign.deepCopy();
            campaign.add("brand_page_about", brand.get("page_about"));
        }
        return VoucherApi.listOf("item", campaign);
    }

    /**
     * The member's cash back orders (seed orders carry the owner's phone). status is a name or its
     * code (0 pending, 1 approved, 2 rejected); is_confirmed "1" keeps the approved orders and
     * customer_is_rewarded "1" those whose points were paid.
     */
    private Object orders(JsonObject body) {
        Store.Account member = member(body);
        String status = str(body, "status");
        if (status != null && status.trim().matches("[012]")) {
            status = new String[] {"PENDING", "APPROVED", "REJECTED"}[Integer.parseInt(status.trim())];
        }
        boolean confirmed = "1".equals(str(body, "is_confirmed"));
        boolean rewarded = "1".equals(str(body, "customer_is_rewarded"));
        JsonArray orders = new JsonArray();
        double reward = 0;
        for (Iterator<JsonElement> it = store.list("cash_back_orders").iterator(); it.hasNext(); ) {
            JsonObject order = it.next().getAsJsonObject();
            if (!member.phone.equals(str(order, "phone"))
                    || confirmed && !"APPROVED".equalsIgnoreCase(str(order, "at_status"))
                    || rewarded && integer(order, "customer_is_rewarded", 0) != 1) {
                continue;
            }
            if (status == null || status.isBlank() || status.equalsIgnoreCase(order.get("at_status").getAsString())) {
                orders.add(order);
                reward += order.get("customer_rewarded_value").getAsDouble();
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("total_order_number", String.valueOf(orders.size()));
        summary.addProperty("total_reward_value", String.valueOf((long) reward));
        JsonObject data = VoucherApi.listOf("list_items", orders);
        data.add("summary", summary);
        return data;
    }

    private Object feedback(JsonObject body) {
        member(body);
        required(body, "subject");
        required(body, "body");
        JsonObject data = new JsonObject();
        data.addProperty("feedback_id", Integer.parseInt(store.nextId()));
        return data;
    }

    /** The payment gateway's page for a top-up: it sends the app to the success address. */
    static String paymentPage(String order) {
        return "<html><body><p>Thanh toán đơn " + order.replaceAll("[^A-Za-z0-9-]", "") + "</p>"
                + "<script>location.href='https://localhost/paymentGatewayRequestSuccessful';</script>"
                + "</body></html>";
    }
}
