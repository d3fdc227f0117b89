/*
 * Settings, saved address, tag order, digital product and near-me endpoints of the backend stand-in
 * (see Backend).
 */
package backend;

import static backend.Backend.blank;
import static backend.Backend.bool;
import static backend.Backend.dec;
import static backend.Backend.fail;
import static backend.Backend.field;
import static backend.Backend.intOf;
import static backend.Backend.isMobile;
import static backend.Backend.obj;
import static backend.Backend.str;

import backend.Backend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

final class Shop {

    private static final String[] ADDRESS_FIELDS = {"longitude", "latitude", "addressName", "fullName", "mobileNo", "blockNo",
            "street", "building", "floorNo", "flatNo", "additionalInfo"};
    private static final String[] ADDRESS_REQUIRED = {"addressName", "fullName", "mobileNo", "blockNo", "street", "building", "floorNo"};

    private Shop() {
    }

    static void register(Backend b) {
        b.route("Setting/GetAppSetting", c -> c.fileUrl(c.s.appSetting().deepCopy(), "printrest"));
        b.route("Setting/GetPromotionsList", c -> {
            JsonArray out = list(c.s.all("promotions", p -> c.s.time(str(p, "expirationDate")).isAfter(c.s.now())));
            for (JsonElement e : out) c.fileUrl(e.getAsJsonObject(), "imageUrl");
            return out;
        });
        b.route("Setting/GetAreaList", Shop::areas);
        b.route("Setting/GetCategoriesList", c -> {
            JsonArray out = c.s.list("placeCategories").deepCopy();
            for (JsonElement e : out) c.fileUrl(e.getAsJsonObject(), "logoUrl");
            return out;
        });
        b.route("Setting/GetPlacesList", Shop::places);
        b.route("CustomerAddresses/Get", Shop::addresses);
        b.route("CustomerAddresses/Areas", Shop::deliveryAreas);
        b.route("CustomerAddresses/Add", c -> saveAddress(c, false));
        b.route("CustomerAddresses/Edit", c -> saveAddress(c, true));
        b.route("CustomerAddresses/Delete", Shop::deleteAddress);
        b.route("CardOrders/IsAvailable", Shop::isAvailable);
        b.route("CardOrders/GetConfig", Shop::orderConfig);
        b.route("CardOrders/CardDeptBranches", Shop::branches);
        b.route("CardOrders/InitiateOrder", Shop::initiateOrder);
        b.route("CardOrders/OrderList", Shop::orderList);
        b.route("DigitalProducts/GetCategories", Shop::productCategories);
        b.route("DigitalProducts/GetServiceDetails", Shop::serviceDetails);
        b.route("DigitalProducts/ValidateMobileNo", Shop::validateMobileNo);
        b.route("DigitalProducts/CreateOrder", c -> {
            try {
                return createProductOrder(c);
            } catch (Backend.Fail f) {
                // A refused order is still answered, with the id "0" that the app reads as no order made.
                throw new Backend.Fail(f.code, f.en, f.ar, obj("orderId", "0"));
            }
        });
    }

    private static JsonArray list(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) out.add(o.deepCopy());
        return out;
    }

    private static JsonElement areas(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.s.list("areas")) {
            JsonObject a = e.getAsJsonObject();
            out.add(obj("id", intOf(a, "id"), "nameAr", str(a, "nameAr"), "nameEn", str(a, "nameEn")));
        }
        return out;
    }

    /** Places by category (-1 or 0 = all), area (0 = all), station number and a keyword in their names or descriptions. */
    private static JsonElement places(Call c) {
        int category = c.integer("CategoryId"), area = c.integer("AreaId");
        String station = c.str("StationNo"), keyword = c.str("Keyword") == null ? "" : c.str("Keyword").trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : c.s.list("places")) {
            JsonObject p = e.getAsJsonObject();
            JsonArray ids = p.getAsJsonArray("categoryIds");
            String words = (str(p, "nameEn") + " " + str(p, "nameAr") + " " + str(p, "descriptionEn") + " " + str(p, "descriptionAr")).toLowerCase(Locale.ROOT);
            if (category > 0 && !ids.contains(new JsonPrimitive(category)) || area > 0 && intOf(p, "areaId") != area
                    || !blank(station) && !station.trim().equals(str(p, "stationNo")) || !words.contains(keyword)) continue;
            JsonObject place = p.deepCopy();
            JsonArray categories = new JsonArray();
            for (JsonElement id : ids) categories.add(c.fileUrl(c.s.find("placeCategories", "id", id.getAsInt()).deepCopy(), "logoUrl"));
            place.add("category", categories);
            out.add(place);
        }
        if (out.size() == 0) throw fail(0, "No places match your search.", "لا توجد أماكن مطابقة لبحثك.");
        return out;
    }

    /** An address as the app's AddressModel, with its area's name and current delivery fee. */
    private static JsonObject address(Call c, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("custId");
        JsonObject area = c.s.find("areas", "id", intOf(a, "area"));
        o.addProperty("areaName", c.text(area, "name"));
        o.add("fees", area == null ? JsonNull.INSTANCE : area.get("deliveryFee"));
        return o;
    }

    private static JsonElement addresses(Call c) {
        int custId = c.custId();
        JsonArray out = new JsonArray();
        for (JsonObject a : c.s.all("addresses", a -> intOf(a, "custId") == custId)) out.add(address(c, a));
        return out;
    }

    /** The areas that have a delivery fee, so that are delivered to. */
    private static JsonElement deliveryAreas(Call c) {
        c.customer();
        JsonArray out = new JsonArray();
        for (JsonObject a : c.s.all("areas", a -> a.has("deliveryFee")))
            out.add(obj("id", intOf(a, "id"), "area", c.text(a, "name")));
        return out;
    }

    private static JsonObject ownAddress(Call c, Object id) {
        JsonObject a = c.s.find("addresses", "id", id);
        if (a == null || intOf(a, "custId") != c.custId()) throw fail(0, "This address is not in your account.", "هذا العنوان ليس في حسابك.");
        return a;
    }

    private static JsonElement saveAddress(Call c, boolean edit) {
        int custId = c.custId();
        JsonObject a = edit ? ownAddress(c, c.integer("id")) : null;
        JsonObject area = c.s.find("areas", "id", c.integer("area"));
        if (area == null || !area.has("deliveryFee")) throw fail(0, "Please choose an area we deliver to.", "يرجى اختيار منطقة نوصل إليها.");
        for (String f : ADDRESS_REQUIRED)
            if (blank(c.str(f))) throw fail(0, "Please fill in all the required fields.", "يرجى تعبئة جميع الحقول المطلوبة.");
        if (!isMobile(c.str("mobileNo"))) throw fail(0, "The mobile number is not valid.", "رقم الهاتف غير صحيح.");
        if (c.num("latitude") == null || c.num("longitude") == null)
            throw fail(0, "The location of the address is missing.", "موقع العنوان غير موجود.");
        if (a == null) c.s.list("addresses").add(a = obj("id", c.s.nextId(), "custId", custId));
        for (String f : ADDRESS_FIELDS) a.add(f, c.field(f) == null ? JsonNull.INSTANCE : c.field(f).deepCopy());
        a.addProperty("area", intOf(area, "id"));
        if (edit) c.ok("The address was updated.", "تم تحديث العنوان.");
        else c.ok("The address was saved.", "تم حفظ العنوان.");
        return address(c, a);
    }

    private static JsonElement deleteAddress(Call c) {
        JsonObject a = ownAddress(c, c.plain());
        c.s.removeIf("addresses", x -> x == a);
        c.ok("The address was deleted.", "تم حذف العنوان.");
        return null;
    }

    private static JsonElement isAvailable(Call c) {
        c.customer();
        if (!bool(c.s.settings(), "cardOrdersOpen"))
            throw new Backend.Fail(0, "Tags cannot be ordered now.", "لا يمكن طلب الملصقات الآن.", new JsonPrimitive(false));
        c.ok("Tags can be ordered.", "يمكن طلب الملصقات.");
        return new JsonPrimitive(true);
    }

    private static JsonElement orderConfig(Call c) {
        c.customer();
        JsonArray fulfilment = new JsonArray(), methods = new JsonArray(), types = new JsonArray();
        for (JsonElement e : c.s.list("fulfilmentTypes")) {
            JsonObject f = e.getAsJsonObject();
            fulfilment.add(obj("id", intOf(f, "id"), "name", c.text(f, "name"), "typeCode", str(f, "typeCode"), "displayNote", c.text(f, "displayNote")));
        }
        for (JsonElement e : c.s.list("orderPaymentMethods")) {
            JsonObject m = e.getAsJsonObject();
            methods.add(obj("id", intOf(m, "id"), "name", c.text(m, "name"), "typeCode", str(m, "typeCode"),
                    "paymentMethodFees", dec(m, "paymentMethodFees"), "imageUrl", str(m, "imageUrl")));
        }
        for (JsonElement e : c.s.list("cardTypes")) {
            JsonObject t = e.getAsJsonObject();
            types.add(c.fileUrl(obj("id", intOf(t, "id"), "name", c.text(t, "name"), "fees", dec(t, "fees"), "displayNote", c.text(t, "displayNote"),
                    "imageUrl", str(t, "imageUrl")), "imageUrl"));
        }
        return obj("fulfilmentTypes", fulfilment, "paymentMethods", methods, "orderCardTypes", types, "maxCardCount", c.s.setting("maxCardCount"));
    }

    private static JsonElement branches(Call c) {
        c.customer();
        JsonArray out = new JsonArray();
        for (JsonElement e : c.s.list("branches")) {
            JsonObject b = e.getAsJsonObject();
            out.add(obj("id", intOf(b, "id"), "branchName", c.text(b, "branchName"), "workingTime", c.text(b, "workingTime")));
        }
        return out;
    }

    /**
     * Prices the order again from the server's data: each line (balance + tag fee) times its count, the
     * delivery fee of the address's area, the payment method's fee. The amount sent must agree. Paying by
     * card ("oula") takes the amount from the card now; other methods wait for the payment page.
     */
    private static JsonElement initiateOrder(Call c) {
        int custId = c.custId();
        JsonElement lines = c.field("cardLines");
        if (lines == null || !lines.isJsonArray() || lines.getAsJsonArray().size() == 0)
            throw fail(0, "Please add tags to the order.", "يرجى إضافة ملصقات إلى الطلب.");
        JsonObject set = c.s.settings();
        BigDecimal total = BigDecimal.ZERO, step = dec(set, "denominationStep");
        int count = 0;
        for (JsonElement line : lines.getAsJsonArray()) {
            JsonElement type = field(line, "CardType"), balance = field(line, "Denomination"), cards = field(line, "CardCount");
            JsonObject cardType = type == null ? null : c.s.find("cardTypes", "id", type.getAsInt());
            BigDecimal denomination = balance == null ? null : balance.getAsBigDecimal();
            int n = cards == null ? 0 : cards.getAsInt();
            if (cardType == null || n < 1 || denomination == null || denomination.compareTo(dec(set, "denominationMin")) < 0
                    || denomination.compareTo(dec(set, "denominationMax")) > 0 || denomination.remainder(step).signum() != 0)
                throw fail(0, "A line of the order is not valid.", "أحد بنود الطلب غير صحيح.");
            total = total.add(denomination.add(dec(cardType, "fees")).multiply(BigDecimal.valueOf(n)));
            count += n;
        }
        int max = c.s.setting("maxCardCount");
        if (count > max) throw fail(0, "An order can have at most " + max + " tags.", "يمكن أن يحتوي الطلب على " + max + " ملصقات كحد أقصى.");
        JsonObject fulfilment = c.s.find("fulfilmentTypes", "id", c.integer("fulfilmentType"));
        if (fulfilment == null) throw fail(0, "Please choose delivery or pickup.", "يرجى اختيار التوصيل أو الاستلام.");
        String placeEn, placeAr;
        if ("Delivery".equals(str(fulfilment, "typeCode"))) {
            JsonObject a = c.s.find("addresses", "id", c.integer("customerAddress"));
            if (a == null || intOf(a, "custId") != custId) throw fail(0, "Please choose a delivery address.", "يرجى اختيار عنوان التوصيل.");
            JsonObject area = c.s.find("areas", "id", intOf(a, "area"));
            total = total.add(dec(area, "deliveryFee"));
            String rest = ", block " + str(a, "blockNo") + ", street " + str(a, "street") + ", building " + str(a, "building");
            placeEn = str(area, "nameEn") + rest;
            placeAr = str(area, "nameAr") + "، قطعة " + str(a, "blockNo") + "، شارع " + str(a, "street") + "، مبنى " + str(a, "building");
        } else {
            JsonObject branch = c.s.find("branches", "id", c.integer("pickupBranch"));
            if (branch == null) throw fail(0, "Please choose a branch.", "يرجى اختيار الفرع.");
            placeEn = str(branch, "branchNameEn");
            placeAr = str(branch, "branchNameAr");
        }
        JsonObject method = c.s.find("orderPaymentMethods", "typeCode", c.str("paymentMethod"));
        if (method == null) throw fail(0, "Please choose a payment method.", "يرجى اختيار طريقة الدفع.");
        BigDecimal amount = total.add(dec(method, "paymentMethodFees"));
        if (c.num("paymentAmount") != null && c.num("paymentAmount").compareTo(amount) != 0)
            throw fail(0, "The order amount has changed. Please review the order.", "تغير مبلغ الطلب. يرجى مراجعة الطلب.");
        JsonObject card = "oula".equals(str(method, "typeCode")) ? Cards.own(c, c.str("cardNo")) : null;
        if (card != null) Cards.spend(c, card, amount);
        int orderId = c.s.nextId();
        String paymentNo = String.valueOf(c.s.nextId()), now = c.s.iso(c.s.now());
        c.s.list("orders").add(obj("orderId", orderId, "custId", custId, "lines", lines.deepCopy(), "fulfilmentType", intOf(fulfilment, "id"),
                "placeEn", placeEn, "placeAr", placeAr, "amount", amount, "paymentMethod", str(method, "typeCode"), "orderDate", now,
                "status", "Pending", "paymentNo", paymentNo));
        JsonObject payment = obj("paymentNo", paymentNo, "kind", "order", "orderId", orderId, "amount", amount, "status", "Pending",
                "createdOn", now, "descEn", "Tag order " + orderId);
        c.s.list("payments").add(payment);
        if (card != null) {
            c.s.move(card, amount.negate(), "order", "Tag order " + orderId, "طلب ملصقات " + orderId);
            c.s.settle(payment);
            c.ok("Your order was placed and paid.", "تم تقديم طلبك ودفعه.");
        } else c.ok("Your order was placed. Please complete the payment.", "تم تقديم طلبك. يرجى إكمال الدفع.");
        return obj("webUrl", c.payUrl(paymentNo));
    }

    private static JsonElement orderList(Call c) {
        int custId = c.custId();
        List<JsonObject> orders = c.s.all("orders", o -> intOf(o, "custId") == custId);
        JsonArray out = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i), f = c.s.find("fulfilmentTypes", "id", intOf(o, "fulfilmentType"));
            JsonObject status = c.s.db.getAsJsonObject("orderStatuses").getAsJsonObject(str(o, "status"));
            out.add(obj("orderId", intOf(o, "orderId"), "orderTotal", c.money(dec(o, "amount")), "fulfilmentTypeName", c.text(f, "name"),
                    "fulfilmentTypeCode", str(f, "typeCode"), "orderDate", c.s.shown(str(o, "orderDate")), "fulfilmentAddress", c.text(o, "place"),
                    "fulfilmentStatus", c.text(status, "name"), "detailsUrl", c.payUrl(str(o, "paymentNo")),
                    "statusBGColour", str(status, "background"), "statusFontColour", str(status, "colour")));
        }
        return out;
    }

    private static JsonObject serviceSummary(JsonObject s) {
        return obj("serviceId", intOf(s, "serviceId"), "isCategory", bool(s, "isCategory"), "serviceNameEn", str(s, "serviceNameEn"),
                "serviceNameAr", str(s, "serviceNameAr"), "serviceImageUrl", str(s, "serviceImageUrl"));
    }

    private static JsonElement productCategories(Call c) {
        c.customer();
        JsonArray out = new JsonArray();
        for (JsonElement e : c.s.list("productCategories")) {
            JsonObject cat = e.getAsJsonObject();
            JsonArray services = new JsonArray();
            for (JsonElement id : cat.getAsJsonArray("serviceIds")) services.add(serviceSummary(c.s.find("productServices", "serviceId", id.getAsInt())));
            out.add(obj("categoryNameEn", str(cat, "categoryNameEn"), "categoryNameAr", str(cat, "categoryNameAr"),
                    "categoryImageUrl", str(cat, "categoryImageUrl"), "services", services));
        }
        return out;
    }

    /** A group (isCategory) gives the services under it; a service gives itself. */
    private static JsonElement serviceDetails(Call c) {
        c.customer();
        int id = c.integer("serviceId");
        boolean group = c.field("isCategory") != null && c.field("isCategory").getAsBoolean();
        JsonArray out = list(c.s.all("productServices", s -> group ? intOf(s, "parentId") == id : intOf(s, "serviceId") == id && !bool(s, "isCategory")));
        if (out.size() == 0) throw fail(0, "This service is not available.", "هذه الخدمة غير متاحة.");
        return out;
    }

    private static JsonObject service(Call c, int id) {
        JsonObject s = c.s.find("productServices", "serviceId", id);
        if (s == null || bool(s, "isCategory")) throw fail(0, "This service is not available.", "هذه الخدمة غير متاحة.");
        return s;
    }

    /** A telecom service takes the mobile numbers that start with one of its prefixes. */
    private static boolean operatorNumber(JsonObject s, String mobile) {
        String prefixes = str(s, "mobilePrefixes");
        return isMobile(mobile) && (prefixes == null || mobile.trim().matches("[" + prefixes + "][0-9]{7}"));
    }

    private static JsonElement validateMobileNo(Call c) {
        c.customer();
        JsonObject s = service(c, c.integer("serviceId"));
        if (!operatorNumber(s, c.str("mobileNo")))
            throw new Backend.Fail(0, "This number is not a " + str(s, "serviceNameEn") + " number.", "هذا الرقم لا يتبع " + str(s, "serviceNameAr") + ".",
                    new JsonPrimitive(false));
        c.ok("The number is valid.", "الرقم صحيح.");
        return new JsonPrimitive(true);
    }

    /**
     * Prices the order again (denomination price times quantity less the discount for exactly that
     * quantity, or the typed amount for "Input" services), takes it from the card and fulfils it.
     */
    private static JsonElement createProductOrder(Call c) {
        int custId = c.custId();
        JsonObject s = service(c, c.integer("serviceId"));
        String mobile = c.str("mobileNo");
        if ("Telecom".equals(str(s, "serviceType")) ? !operatorNumber(s, mobile) : !blank(mobile) && !isMobile(mobile))
            throw fail(0, "The mobile number is not valid for this service.", "رقم الهاتف غير صالح لهذه الخدمة.");
        BigDecimal price, discount = BigDecimal.ZERO;
        int qty;
        if ("Input".equals(str(s, "amountType"))) {
            price = c.num("sellingPrice");
            qty = 1;
            if (price == null || price.compareTo(dec(s, "minAmount")) < 0 || price.compareTo(dec(s, "maxAmount")) > 0)
                throw fail(0, "The amount must be from " + str(s, "minAmount") + " to " + str(s, "maxAmount") + ".",
                        "يجب أن يكون المبلغ من " + str(s, "minAmount") + " إلى " + str(s, "maxAmount") + ".");
        } else {
            JsonObject d = null;
            for (JsonElement e : s.getAsJsonArray("denominations"))
                if (intOf(e.getAsJsonObject(), "denominationId") == c.integer("denominationId")) d = e.getAsJsonObject();
            if (d == null) throw fail(0, "Please choose an amount.", "يرجى اختيار القيمة.");
            qty = c.integer("qty");
            if (qty < 1 || qty > intOf(s, "maxQty"))
                throw fail(0, "The quantity must be from 1 to " + intOf(s, "maxQty") + ".", "يجب أن تكون الكمية من 1 إلى " + intOf(s, "maxQty") + ".");
            price = dec(d, "sellingPrice");
            for (JsonElement e : d.getAsJsonArray("discounts"))
                if (intOf(e.getAsJsonObject(), "quantity") == qty) discount = dec(e.getAsJsonObject(), "discountAmount");
        }
        BigDecimal total = price.multiply(BigDecimal.valueOf(qty)).subtract(discount);
        JsonObject card = Cards.own(c, c.str("cardNo"));
        Cards.spend(c, card, total);
        c.s.move(card, total.negate(), "digital", str(s, "serviceNameEn"), str(s, "serviceNameAr"));
        String date = c.s.shown(c.s.iso(c.s.now()));
        JsonObject order = obj("orderId", String.valueOf(c.s.nextId()), "orderAmount", c.money(total), "orderDate", date,
                "orderStatus", c.arabic ? "مكتمل" : "Completed", "paymentDate", date, "paymentId", c.s.digits(10),
                "paymentMethod", c.arabic ? "رصيد البطاقة" : "Card balance", "paymentStatus", c.arabic ? "مدفوع" : "Paid",
                "referenceNo", c.s.digits(12), "trackId", c.s.digits(8));
        JsonObject kept = obj("custId", custId, "serviceId", intOf(s, "serviceId"), "qty", qty, "mobileNo", mobile, "cardNo", str(card, "cardNo"));
        for (String key : order.keySet()) kept.add(key, order.get(key));
        c.s.list("productOrders").add(kept);
        c.ok("Your order is complete.", "تم تنفيذ طلبك.");
        return order;
    }
}
