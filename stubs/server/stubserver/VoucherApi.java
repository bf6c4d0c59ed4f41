/*
 * Part of the stand-in for the MyPoint API server (see MyPointServer): the catalogue calls -
 * voucher search and categories, detail and redeeming for points, the member's own vouchers and
 * mobile cards, likes, brands, stores near a place, store reviews and the QR payment number.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class VoucherApi extends Api {
    VoucherApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Handler> h) {
        h.put("searchVoucher/1.0.0", this::search);
        h.put("getVoucherByCategory/1.0.0", this::byCategory);
        h.put("getCategoryList/1.0.0", this::categories);
        h.put("subscribeCategory/1.0.0", body -> followCategories(body, true));
        h.put("unsubscribeCategory/1.0.0", body -> followCategories(body, false));
        h.put("topupGetBrandList/1.0.0", this::topupCarriers);
        h.put("topupGetVoucherList/1.0.0", this::topupPrices);
        h.put("topupRedeem/1.0.0", this::topupRedeem);
        h.put("getVoucherDetail/1.0.0", this::detail);
        h.put("redeemVoucher/1.0.0", this::redeem);
        h.put("getAvailableStore/1.0.0", this::availableStores);
        h.put("getNearbyStore/1.0.0", this::nearbyStores);
        h.put("getMyVoucherList/1.0.0", body -> myVouchers(body, false));
        h.put("getMyUsedVoucherList/1.0.0", body -> myVouchers(body, true));
        h.put("getMyVoucherDetail/1.0.0", this::myVoucherDetail);
        h.put("myVoucherMarkAsUsed/1.0.0", body -> markVoucher(body, "USED"));
        h.put("myVoucherMarkAsNotUsedYet/1.0.0", body -> markVoucher(body, "AVAILABLE"));
        h.put("getMyAvailableBrand/1.0.0", this::myBrands);
        h.put("like/1.0.0", this::like);
        h.put("unlike/1.0.0", this::unlike);
        h.put("getLikedList/1.0.0", this::likedList);
        h.put("oneTimeCardNumberGetValue/1.0.0", this::oneTimeNumber);
        h.put("productMobileCardGetList/1.0.0", this::mobileCards);
        h.put("productMobileCardRedeemRequest/1.0.0", this::redeemMobileCard);
        h.put("mobilePlanRedeemRequest/1.0.0", this::redeemMobilePlan);
        h.put("getHotBrandList/1.0.0", body -> brandList(body, "hot"));
        h.put("getCampaignBrandList/1.0.0", body -> brandList(body, "campaign"));
        h.put("getBrandDetail/1.0.0", this::brandDetail);
        h.put("customerReviewGetList/1.0.0", this::reviews);
        h.put("customerReviewRequest/1.0.0", this::review);
        h.put("searchEngine/GetSearchEngine", this::searchEngine);
    }

    static JsonObject listOf(String key, JsonElement items) {
        JsonObject data = new JsonObject();
        data.add(key, items);
        return data;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static boolean listed(String csv, String value) {
        if (csv == null || csv.isBlank()) {
            return true;
        }
        for (String part : csv.split(",")) {
            if (part.trim().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int price(JsonObject voucher) {
        return voucher.getAsJsonArray("prices").get(0).getAsJsonObject().get("pay_point").getAsInt();
    }

    private boolean brandHasStoreIn(String brandId, String provinces, String districts) {
        if ((provinces == null || provinces.isBlank()) && (districts == null || districts.isBlank())) {
            return true;
        }
        for (JsonObject shop : objects(store.list("stores"))) {
            if (text(shop, "brand_id").equals(brandId) && listed(provinces, text(shop, "city_code"))
                    && listed(districts, text(shop, "district_code"))) {
                return true;
            }
        }
        return false;
    }

    /** True when no store is asked for, or when one of the stores (ids, comma separated) is the brand's. */
    private boolean brandHasStore(String brandId, String storeIds) {
        if (storeIds == null || storeIds.isBlank()) {
            return true;
        }
        for (JsonObject shop : objects(store.list("stores"))) {
            if (text(shop, "brand_id").equals(brandId) && listed(storeIds, text(shop, "id"))) {
                return true;
            }
        }
        return false;
    }

    private Object search(JsonObject body) {
        Store.Account member = memberOrGuest(body);
        String keywords = str(body, "keywords");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject voucher : objects(store.list("vouchers"))) {
            JsonObject category = voucher.getAsJsonObject("category");
            JsonObject brand = store.brand(text(voucher, "brand_id"));
            String haystack = (text(voucher, "name") + " " + text(brand, "brand_name")).toLowerCase(Locale.ROOT);
            if ((keywords == null || haystack.contains(keywords.trim().toLowerCase(Locale.ROOT)))
                    && listed(str(body, "brand_ids"), text(voucher, "brand_id"))
                    && (listed(str(body, "category_ids"), text(category, "id"))
                        || listed(str(body, "category_ids"), text(category, "category_code")))
                    && listed(str(body, "catalogue_codes"), text(voucher, "catalogue_code"))
                    && brandHasStoreIn(text(voucher, "brand_id"), str(body, "locate_in_provinces"),
                        str(body, "locate_in_districts"))
                    && brandHasStore(text(voucher, "brand_id"), str(body, "store_ids"))) {
                found.add(store.voucherView(voucher, member));
            }
        }
        String order = str(body, "order_by");
        if (order != null && order.toLowerCase(Locale.ROOT).contains("price")) {
            found.sort(Comparator.comparingInt(VoucherApi::price));
            if ("DESC".equalsIgnoreCase(str(body, "order_direction"))) {
                java.util.Collections.reverse(found);
            }
        }
        JsonObject data = listOf("voucher_list", AccountApi.page(found, integer(body, "start", 0), integer(body, "limit", 20)));
        data.addProperty("name", keywords);
        return data;
    }

    private Object byCategory(JsonObject body) {
        Store.Account member = memberOrGuest(body);
        String code = str(body, "category_code");
        JsonObject category = store.find("categories", "category_code", code);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject voucher : objects(store.list("vouchers"))) {
            if (code == null || code.isBlank() || text(voucher.getAsJsonObject("category"), "category_code").equals(code)) {
                found.add(store.voucherView(voucher, member));
            }
        }
        if ("1".equals(str(body, "orderByPriceASC")) || "true".equalsIgnoreCase(str(body, "orderByPriceASC"))) {
            found.sort(Comparator.comparingInt(VoucherApi::price));
        }
        int start = integer(body, "start", 0);
        int limit = integer(body, "limit", 20);
        JsonObject data = listOf("list_items", AccountApi.page(found, start, limit));
        data.addProperty("start", start);
        data.addProperty("limit", limit);
        data.addProperty("total", found.size());
        data.addProperty("categoryName", category == null ? null : text(category, "category_name"));
        data.addProperty("categoryCode", code);
        return data;
    }

    /** The search engine's answer: vouchers grouped by brand, in its own {data, message, status}. */
    private Object searchEngine(JsonObject body) {
        memberOrGuest(body);
        String keyword = str(body, "keyword_search");
        Map<String, JsonArray> groups = new java.util.LinkedHashMap<>();
        for (JsonObject voucher : objects(store.list("vouchers"))) {
            JsonObject brand = store.brand(text(voucher, "brand_id"));
            String haystack = (text(voucher, "name") + " " + text(brand, "brand_name")).toLowerCase(Locale.ROOT);
            if (keyword != null && !haystack.contains(keyword.trim().toLowerCase(Locale.ROOT))) {
                continue;
            }
            JsonObject doc = new JsonObject();
            doc.addProperty("id", text(voucher, "voucher_id"));
            doc.addProperty("productId", Integer.parseInt(text(voucher, "voucher_id")));
            doc.addProperty("productName", text(voucher, "name"));
            doc.addProperty("productImageUrl", voucher.getAsJsonArray("images").get(0).getAsJsonObject().get("image_url").getAsString());
            doc.addProperty("productPrice", String.valueOf(price(voucher)));
            doc.addProperty("brandId", Integer.parseInt(text(brand, "brand_id")));
            doc.addProperty("brandName", text(brand, "brand_name"));
            doc.addProperty("brandImageUrl", text(brand, "logo"));
            doc.addProperty("brandCategoryName", text(brand.getAsJsonObject("category"), "category_name"));
            doc.addProperty("brandPointAccumulationRate", text(brand, "point_accumulation_rate"));
            doc.addProperty("score", 1.0);
            groups.computeIfAbsent(text(brand, "brand_id"), key -> new JsonArray()).add(doc);
        }
        JsonArray data = new JsonArray();
        // One page of brand groups: offset groups skipped, at most limit given
        int skip = integer(body, "offset", 0), left = integer(body, "limit", 20);
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            if (skip-- > 0) continue;
            if (left-- <= 0) break;
            JsonObject docs = new JsonObject();
            docs.add("docs", group.getValue());
            docs.addProperty("maxScore", 1.0);
            docs.addProperty("numFound", group.getValue().size());
            docs.addProperty("numFoundExact", true);
            docs.addProperty("start", 0);
            JsonObject item = new JsonObject();
            item.addProperty("groupValue", Integer.parseInt(group.getKey()));
            item.add("doclist", docs);
            data.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("message", "");
        answer.addProperty("status", "success");
        return new Raw(answer);
    }

    private Object detail(JsonObject body) {
        JsonObject voucher = store.voucher(str(body, "voucher_id"));
        if (voucher == null) {
            throw new Failure("404", "ERR_VOUCHER_NOT_FOUND", "Không tìm thấy ưu đãi");
        }
        return store.voucherView(voucher, memberOrGuest(body));
    }

    private Object redeem(JsonObject body) {
        Store.Account member = member(body);
        JsonObject voucher = store.voucher(str(body, "product_id"));
        if (voucher == null) {
            throw new Failure("404", "ERR_VOUCHER_NOT_FOUND", "Không tìm thấy ưu đãi");
        }
        int quantity = Math.max(1, integer(body, "quantity", 1));
        int stock = voucher.get("stock").getAsInt();
        if (stock < quantity) {
            throw new Failure("5001", "ERR_OUT_OF_STOCK", "Ưu đãi đã hết");
        }
        int cost = price(voucher) * quantity;
        if (member.balance < cost) {
            throw new Failure("2004", "ERR_NOT_ENOUGH_POINT", "Bạn không đủ điểm để đổi ưu đãi này");
        }
        voucher.addProperty("stock", stock - quantity);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < quantity; i++) {
            JsonObject item = store.myVoucher(voucher, "AVAILABLE");
            member.vouchers.add(0, item);
            ids.add(text(item, "product_item_id"));
        }
        String itemIds = String.join(",", ids);
        store.addTransaction(member, "REDEEM", "Đổi ưu đãi " + text(voucher, "name"), -cost,
                store.brand(text(voucher, "brand_id")), itemIds);
        JsonObject data = new JsonObject();
        data.addProperty("item_ids", itemIds);
        return data;
    }

    /** Kilometres between two points on the earth. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private List<JsonObject> storesWithDistance(List<JsonObject> shops, JsonObject body) {
        double lat = number(body, "locate_nearest_customer_lat");
        double lon = number(body, "locate_nearest_customer_long");
        double limit = number(body, "locate_nearest_limit_distance");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject shop : shops) {
            JsonObject view = shop.deepCopy();
            view.add("brand", store.brand(text(shop, "brand_id")));
            if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
                double km = distance(lat, lon, Double.parseDouble(text(shop, "latitude")),
                        Double.parseDouble(text(shop, "longitude")));
                if (!Double.isNaN(limit) && km > limit) {
                    continue;
                }
                view.addProperty("distance", String.format(Locale.ROOT, "%.1f", km));
            }
            result.add(view);
        }
        if (result.stream().allMatch(s -> s.has("distance"))) {
            result.sort(Comparator.comparingDouble(s -> Double.parseDouble(text(s, "distance"))));
        }
        return result;
    }

    private Object availableStores(JsonObject body) {
        JsonObject voucher = store.voucher(str(body, "product_id"));
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : objects(store.list("stores"))) {
            if (voucher != null && text(shop, "brand_id").equals(text(voucher, "brand_id"))) {
                shops.add(shop);
            }
        }
        return listOf("store_list", AccountApi.page(storesWithDistance(shops, body),
                integer(body, "start", 0), integer(body, "limit", 20)));
    }

    private Object nearbyStores(JsonObject body) {
        String keywords = str(body, "keywords");
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : objects(store.list("stores"))) {
            JsonObject brand = store.brand(text(shop, "brand_id"));
            String haystack = (text(shop, "name") + " " + text(shop, "address") + " " + text(brand, "brand_name"))
                    .toLowerCase(Locale.ROOT);
            if ((keywords == null || haystack.contains(keywords.trim().toLowerCase(Locale.ROOT)))
                    && listed(str(body, "brand_ids"), text(shop, "brand_id"))
                    && (listed(str(body, "category_ids"), text(brand.getAsJsonObject("category"), "id"))
                        || listed(str(body, "category_ids"), text(brand.getAsJsonObject("category"), "category_code")))
                    && listed(str(body, "locate_in_provinces"), text(shop, "city_code"))
                    && listed(str(body, "locate_in_districts"), text(shop, "district_code"))) {
                shops.add(shop);
            }
        }
        return listOf("store_list", AccountApi.page(storesWithDistance(shops, body),
                integer(body, "start", 0), integer(body, "limit", 20)));
    }

    private Object myVouchers(JsonObject body, boolean used) {
        Store.Account member = member(body);
        String brandId = str(body, "brand_id");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject item : member.vouchers) {
            boolean isUsed = !"AVAILABLE".equals(text(item, "status_code"));
            if (isUsed == used && (brandId == null || brandId.isBlank()
                    || text(item.getAsJsonObject("brand"), "brand_id").equals(brandId))) {
                mine.add(item);
            }
        }
        int start = integer(body, "list_start", 0);
        int limit = integer(body, "list_limit", 20);
        JsonObject data = listOf("list_items", AccountApi.page(mine, start, limit));
        data.addProperty("list_start", start);
        data.addProperty("list_limit", limit);
        data.addProperty("list_total", mine.size());
        return data;
    }

    private JsonObject ownedItem(Store.Account member, String itemId) {
        for (JsonObject item : member.vouchers) {
            if (text(item, "product_item_id").equals(itemId)) {
                return item;
            }
        }
        throw new Failure("404", "ERR_ITEM_NOT_FOUND", "Không tìm thấy ưu đãi của bạn");
    }

    private Object myVoucherDetail(JsonObject body) {
        return listOf("item", ownedItem(member(body), str(body, "product_item_id")));
    }

    private Object markVoucher(JsonObject body, String status) {
        JsonObject item = ownedItem(member(body), str(body, "product_item_id"));
        item.addProperty("status_code", status);
        if ("USED".equals(status)) {
            item.addProperty("used_time", Store.now());
        } else {
            item.remove("used_time");
        }
        return null;
    }

    private Object myBrands(JsonObject body) {
        Store.Account member = member(body);
        JsonArray brands = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject item : member.vouchers) {
            JsonObject brand = item.getAsJsonObject("brand");
            if ("AVAILABLE".equals(text(item, "status_code")) && !seen.contains(text(brand, "brand_id"))) {
                seen.add(text(brand, "brand_id"));
                brands.add(brand);
            }
        }
        return listOf("items", brands);
    }

    private Object like(JsonObject body) {
        Store.Account member = member(body);
        String objectClass = required(body, "object_class_name");
        String objectId = required(body, "object_id");
        String likeId = store.likeIdOf(member, objectClass, objectId);
        if (likeId == null) {
            likeId = store.nextId();
            JsonObject like = new JsonObject();
            like.addProperty("object_class_name", objectClass);
            like.addProperty("object_id", objectId);
            member.likes.put(likeId, like);
        }
        JsonObject data = new JsonObject();
        data.addProperty("like_id", likeId);
        return data;
    }

    private Object unlike(JsonObject body) {
        if (member(body).likes.remove(str(body, "like_id")) == null) {
            throw new Failure("404", "ERR_LIKE_NOT_FOUND", "Không tìm thấy mục đã thích");
        }
        return null;
    }

    private Object likedList(JsonObject body) {
        Store.Account member = member(body);
        String objectClass = str(body, "object_class_name");
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<String, JsonObject> like : member.likes.entrySet()) {
            String likedClass = text(like.getValue(), "object_class_name");
            if (objectClass != null && !objectClass.isBlank() && !objectClass.equalsIgnoreCase(likedClass)) {
                continue;
            }
            String objectId = text(like.getValue(), "object_id");
            JsonObject detail = likedClass.equalsIgnoreCase("BRAND") ? store.brand(objectId) : store.voucher(objectId);
            if (detail == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("like_id", Integer.parseInt(like.getKey()));
            item.addProperty("object_class_name", likedClass);
            item.addProperty("object_id", Integer.parseInt(objectId));
            item.addProperty("object_title", text(detail, detail.has("brand_name") ? "brand_name" : "name"));
            item.addProperty("object_avatar", text(detail, "logo"));
            item.add("detail", likedClass.equalsIgnoreCase("BRAND") ? detail : store.voucherView(detail, member));
            items.add(item);
        }
        return listOf("items", AccountApi.page(items, integer(body, "start", 0), integer(body, "limit", 20)));
    }

    private Object oneTimeNumber(JsonObject body) {
        member(body);
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            number.append(store.random.nextInt(10));
        }
        JsonObject data = new JsonObject();
        data.addProperty("one_time_number", number.toString());
        return data;
    }

    private Object mobileCards(JsonObject body) {
        memberOrGuest(body);
        JsonArray products = new JsonArray();
        for (JsonObject card : objects(store.list("mobile_cards"))) {
            if (listed(str(body, "brand_codes"), text(card, "brand_code"))) {
                products.add(card);
            }
        }
        return listOf("products", products);
    }

    private Object redeemMobileCard(JsonObject body) {
        Store.Account member = member(body);
        JsonObject card = store.find("mobile_cards", "id", str(body, "product_id"));
        if (card == null) {
            throw new Failure("404", "ERR_PRODUCT_NOT_FOUND", "Không tìm thấy thẻ");
        }
        int cost = card.getAsJsonArray("prices").get(0).getAsJsonObject().get("pay_point").getAsInt();
        if (member.balance < cost) {
            throw new Failure("2004", "ERR_NOT_ENOUGH_POINT", "Bạn không đủ điểm để đổi thẻ này");
        }
        JsonObject voucher = new JsonObject();
        voucher.addProperty("voucher_id", text(card, "id"));
        voucher.addProperty("product_model_code", "MOBILE_CARD");
        voucher.add("name", card.get("name"));
        voucher.add("description", card.get("description"));
        voucher.add("prices", card.get("prices"));
        voucher.add("images", card.get("images"));
        voucher.addProperty("brand_id", "");
        JsonObject item = store.myVoucher(voucher, "AVAILABLE");
        JsonObject brand = new JsonObject();
        brand.add("brand_code", card.get("brand_code"));
        brand.add("brand_name", card.get("brand_name"));
        brand.add("logo", card.get("brand_logo"));
        item.add("brand", brand);
        member.vouchers.add(0, item);
        store.addTransaction(member, "REDEEM", "Đổi " + text(card, "name"), -cost, null, text(item, "product_item_id"));
        JsonObject data = new JsonObject();
        data.addProperty("item_ids", text(item, "product_item_id"));
        data.add("customer_balance", store.customerBalance(member));
        return data;
    }

    /** Pays the mobile plan of the given name with its points. */
    private Object redeemMobilePlan(JsonObject body) {
        Store.Account member = member(body);
        JsonObject plan = store.find("mobile_plans", "name", required(body, "plan_name"));
        if (plan == null) {
            throw new Failure("404", "ERR_PRODUCT_NOT_FOUND", "Không tìm thấy gói cước");
        }
        int cost = plan.get("point").getAsInt();
        if (member.balance < cost) {
            throw new Failure("2004", "ERR_NOT_ENOUGH_POINT", "Bạn không đủ điểm để đổi gói cước này");
        }
        store.addTransaction(member, "REDEEM", "Đổi " + text(plan, "name"), -cost, null, null);
        JsonObject data = new JsonObject();
        data.add("customer_balance", store.customerBalance(member));
        return data;
    }

    /** The voucher categories; those the member follows have subscribed "1". */
    private Object categories(JsonObject body) {
        Store.Account member = memberOrGuest(body);
        JsonArray list = new JsonArray();
        for (JsonObject category : objects(store.list("categories"))) {
            JsonObject view = category.deepCopy();
            boolean followed = member != null && member.favouriteCategories.contains(text(category, "category_code"));
            view.addProperty("subscribed", followed ? "1" : "0");
            list.add(view);
        }
        return listOf("list_items", list);
    }

    /** Follows (or stops following) the categories whose codes are given, joined by commas. */
    private Object followCategories(JsonObject body, boolean follow) {
        Store.Account member = member(body);
        String codes = required(body, "category_codes");
        for (String code : codes.split(",")) {
            String trimmed = code.trim();
            if (store.find("categories", "category_code", trimmed) == null) {
                throw new Failure("404", "ERR_CATEGORY_NOT_FOUND", "Không tìm thấy danh mục " + trimmed);
            }
            if (follow) {
                member.favouriteCategories.add(trimmed);
            } else {
                member.favouriteCategories.remove(trimmed);
            }
        }
        return null;
    }

    /** The carriers that phone top-ups are sold for (brand_codes narrows them; empty: all). */
    private Object topupCarriers(JsonObject body) {
        memberOrGuest(body);
        JsonArray carriers = new JsonArray();
        for (JsonObject carrier : objects(store.list("topup_carriers"))) {
            if (listed(str(body, "brand_codes"), text(carrier, "id"))) {
                carriers.add(carrier);
            }
        }
        return listOf("items", carriers);
    }

    /** The top-up prices of the carriers whose codes are given; each amount is the value of its tag. */
    private Object topupPrices(JsonObject body) {
        memberOrGuest(body);
        JsonArray prices = new JsonArray();
        for (JsonObject price : objects(store.list("topup_prices"))) {
            if (listed(str(body, "brand_codes"), text(price, "brand_code"))) {
                JsonObject tag = new JsonObject();
                tag.addProperty("value", text(price, "value"));
                JsonArray tags = new JsonArray();
                tags.add(tag);
                JsonObject item = new JsonObject();
                item.addProperty("id", text(price, "id"));
                item.add("tags", tags);
                prices.add(item);
            }
        }
        return listOf("items", prices);
    }

    /**
     * A top-up order of a price for a phone number, paid by card or wallet: the answer carries the
     * payment page, which sends the app to the gateway's result address.
     */
    private Object topupRedeem(JsonObject body) {
        member(body);
        JsonObject price = store.find("topup_prices", "id", str(body, "product_id"));
        if (price == null) {
            throw new Failure("404", "ERR_PRODUCT_NOT_FOUND", "Không tìm thấy mệnh giá nạp");
        }
        String phone = str(body, "phone_target");
        if (phone == null || !phone.matches("0\\d{9}")) {
            throw new Failure("400", "ERR_PHONE_INVALID", "Số điện thoại không hợp lệ");
        }
        String method = str(body, "payment_method");
        if (!"CARD".equals(method) && !"WALLET".equals(method)) {
            throw new Failure("400", "ERR_PAYMENT_METHOD_INVALID", "Chưa chọn phương thức thanh toán");
        }
        String order = "TU" + store.nextId();
        JsonObject payload = new JsonObject();
        payload.addProperty("url", "{base}/payment/" + order);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order);
        data.add("payload", payload);
        return data;
    }

    private Object brandList(JsonObject body, String tag) {
        Store.Account member = memberOrGuest(body);
        List<JsonObject> brands = new ArrayList<>();
        for (JsonObject brand : objects(store.list("brands"))) {
            if (brand.getAsJsonArray("tags").toString().contains("\"" + tag + "\"")) {
                JsonObject view = brand.deepCopy();
                view.addProperty("like_id", store.likeIdOf(member, "BRAND", text(brand, "brand_id")));
                brands.add(view);
            }
        }
        int start = integer(body, "start", 0);
        int limit = integer(body, "limit", 20);
        JsonObject data = listOf("items", AccountApi.page(brands, start, limit));
        data.addProperty("start", start);
        data.addProperty("limit", limit);
        return data;
    }

    private Object brandDetail(JsonObject body) {
        JsonObject brand = store.brand(str(body, "brand_id"));
        if (brand == null) {
            throw new Failure("404", "ERR_BRAND_NOT_FOUND", "Không tìm thấy thương hiệu");
        }
        JsonObject view = brand.deepCopy();
        view.addProperty("like_id", store.likeIdOf(memberOrGuest(body), "BRAND", text(brand, "brand_id")));
        return listOf("brand", view);
    }

    private Object reviews(JsonObject body) {
        memberOrGuest(body);
        List<JsonObject> list = store.reviews.getOrDefault(str(body, "object_class_name") + ":" + str(body, "object_id"),
                new ArrayList<>());
        List<JsonObject> ordered = new ArrayList<>(list);
        if (!"ASC".equalsIgnoreCase(str(body, "show_order_direction"))) {
            java.util.Collections.reverse(ordered);
        }
        JsonObject data = listOf("items", AccountApi.page(ordered, integer(body, "start", 0), integer(body, "limit", 20)));
        data.addProperty("total", list.size());
        return data;
    }

    private Object review(JsonObject body) {
        Store.Account member = member(body);
        String content = str(body, "review_content");
        int rating = integer(body, "review_rating", 0);
        if (content == null || content.trim().length() < store.catalogue.get("review_min_length").getAsInt()) {
            throw new Failure("6001", "ERR_REVIEW_CONTENT_TOO_SHORT", "Nội dung đánh giá quá ngắn");
        }
        if (rating < 1 || rating > 5) {
            throw new Failure("6002", "ERR_REVIEW_RATING_INVALID", "Số sao không hợp lệ");
        }
        JsonObject review = new JsonObject();
        review.addProperty("id", Integer.parseInt(store.nextId()));
        review.addProperty("object_id", integer(body, "object_id", 0));
        review.addProperty("review_content", content.trim());
        review.addProperty("review_rating", rating);
        review.add("reviewer_name", member.workerSite.get("fullname"));
        JsonObject reviewer = new JsonObject();
        reviewer.add("id", member.workerSite.get("id"));
        reviewer.add("full_name", member.workerSite.get("fullname"));
        reviewer.add("phone", member.workerSite.get("phone_number"));
        reviewer.add("avatar", member.workerSite.get("avatar"));
        review.add("reviewer", reviewer);
        review.addProperty("create_time", Store.now());
        store.reviews.computeIfAbsent(str(body, "object_class_name") + ":" + str(body, "object_id"),
                key -> new ArrayList<>()).add(review);
        return null;
    }
}
