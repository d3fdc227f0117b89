/*
 * Card, tag, money and payment-code endpoints of the backend stand-in (see Backend).
 */
package backend;

import static backend.Backend.blank;
import static backend.Backend.dec;
import static backend.Backend.fail;
import static backend.Backend.intOf;
import static backend.Backend.isEmail;
import static backend.Backend.isMobile;
import static backend.Backend.obj;
import static backend.Backend.str;

import backend.Backend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Cards {

    private Cards() {
    }

    static void register(Backend b) {
        b.route("auth/GetCards", c -> cardList(c, "card"));
        b.route("auth/GetETagCards", c -> cardList(c, "etag"));
        b.route("auth/GetAllCards", c -> cardList(c, null));
        b.route("Auth/GetCardBalance", c -> obj("balance", c.money(dec(own(c, c.plain()), "balance"))));
        b.route("auth/UpdateCardDisplayName", Cards::updateCardDisplayName);
        b.route("Auth/CancelCard", Cards::cancelCard);
        b.route("auth/RegisterNewCard", Cards::registerNewCard);
        b.route("auth/TransferCard", Cards::transferCard);
        b.route("auth/GetTransactionHistory", Cards::transactionHistory);
        b.route("auth/TransferBalance", Cards::transferBalance);
        b.route("setting/PaymentTypeList", c -> c.s.list("paymentTypes").deepCopy());
        b.route("setting/CardPrefix", c -> c.s.list("cardPrefixes").deepCopy());
        b.route("Auth/RechargeUserCard", Cards::rechargeUserCard);
        b.route("Auth/RechargeOtherCard", Cards::rechargeOtherCard);
        b.route("Auth/GenerateVoucher", Cards::generateVoucher);
        b.route("Auth/GetActiveVouchers", Cards::activeVouchers);
        b.route("Auth/DrawChances", Cards::drawChances);
        b.route("Auth/GenerateCardToken", Cards::generateCardToken);
        b.route("Auth/FetchCardTokens", Cards::fetchCardTokens);
        b.route("Auth/CancelCardToken", Cards::cancelCardToken);
    }

    /** An active card of the signed-in customer. */
    static JsonObject own(Call c, String cardNo) {
        int custId = c.custId();
        JsonObject card = c.s.card(cardNo);
        if (card == null || !"active".equals(str(card, "status")) || intOf(card, "custId") != custId)
            throw fail(0, "This card is not in your account.", "هذه البطاقة ليست في حسابك.");
        return card;
    }

    /** Refuses an amount that is missing or not more than zero. */
    static BigDecimal positive(BigDecimal amount) {
        if (amount == null || amount.signum() <= 0) throw fail(0, "Please enter an amount more than zero.", "يرجى إدخال مبلغ أكبر من صفر.");
        return amount;
    }

    /** Refuses to spend more than the card's balance less what its payment codes hold. */
    static void spend(Call c, JsonObject card, BigDecimal amount) {
        if (c.s.available(card).compareTo(amount) < 0) throw fail(0, "The card balance is not enough.", "رصيد البطاقة غير كافٍ.");
    }

    /** A card may be cancelled once it has no balance and no active payment code. */
    private static boolean canCancel(Call c, JsonObject card) {
        return dec(card, "balance").signum() == 0 && c.s.activeTokens(str(card, "cardNo")).isEmpty();
    }

    private static JsonElement cardList(Call c, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject card : c.s.cards(c.custId(), type)) {
            BigDecimal balance = dec(card, "balance");
            out.add(obj("cardSrl", str(card, "cardSrl"), "cardNo", str(card, "cardNo"), "displayName", str(card, "displayName"),
                    "cardBalance", c.money(balance), "cardBalanceAmt", balance, "canCancel", canCancel(c, card)));
        }
        return out;
    }

    private static JsonElement updateCardDisplayName(Call c) {
        JsonObject card = own(c, c.str("CardNo"));
        String name = c.str("DisplayName") == null ? "" : c.str("DisplayName").trim();
        if (name.isEmpty() || name.length() > 30) throw fail(0, "Please enter a name of up to 30 characters.", "يرجى إدخال اسم لا يزيد عن 30 حرفاً.");
        card.addProperty("displayName", name);
        c.ok("The card name was changed.", "تم تغيير اسم البطاقة.");
        return null;
    }

    private static JsonElement cancelCard(Call c) {
        JsonObject card = own(c, c.plain());
        if (!canCancel(c, card))
            throw fail(0, "Only a card with no balance and no active payment code can be cancelled.", "لا يمكن إلغاء إلا البطاقة التي ليس بها رصيد ولا رمز دفع فعال.");
        card.addProperty("status", "cancelled");
        c.ok("The card was cancelled.", "تم إلغاء البطاقة.");
        return null;
    }

    /** Adds a card to the account by its number and serial; a card of another account is refused. */
    private static JsonElement registerNewCard(Call c) {
        JsonObject card = c.s.card(c.str("CardNo"));
        if (card == null || !"card".equals(str(card, "type")) || !str(card, "cardSrl").equals(c.str("CardSrl")))
            throw fail(0, "The card number and serial do not match.", "رقم البطاقة والرقم التسلسلي غير متطابقين.");
        if (intOf(card, "custId") != 0 && intOf(card, "custId") != c.custId())
            throw fail(0, "This card is registered to another account.", "هذه البطاقة مسجلة في حساب آخر.");
        link(c, card);
        c.ok("The card was added to your account.", "تمت إضافة البطاقة إلى حسابك.");
        return null;
    }

    /** Moves a tag, read by NFC, to the account from whichever account held it. */
    private static JsonElement transferCard(Call c) {
        if (!"cardInternalSrl".equalsIgnoreCase(c.str("identifierType")))
            throw fail(0, "This kind of identifier is not supported.", "هذا النوع من المعرفات غير مدعوم.");
        JsonObject card = c.s.find("cards", "internalSrl", c.str("identifier"));
        if (card == null || !"etag".equals(str(card, "type"))) throw fail(0, "This tag is not known.", "هذا الملصق غير معروف.");
        link(c, card);
        for (JsonObject t : c.s.activeTokens(str(card, "cardNo"))) t.addProperty("status", "cancelled");
        c.ok("The tag was added to your account.", "تمت إضافة الملصق إلى حسابك.");
        return null;
    }

    private static void link(Call c, JsonObject card) {
        if (!"active".equals(str(card, "status"))) throw fail(0, "This card is cancelled.", "هذه البطاقة ملغاة.");
        if (intOf(card, "custId") == c.custId()) throw fail(0, "This card is already in your account.", "هذه البطاقة موجودة بالفعل في حسابك.");
        card.addProperty("custId", c.custId());
    }

    /** The history of one card, or of all the customer's cards; criteria "qr" and "oulae" keep QR payments and tag cards. */
    private static JsonElement transactionHistory(Call c) {
        String cardNo = c.str("cardNo"), criteria = c.str("CardCriteria");
        List<JsonObject> cards = blank(cardNo) ? c.s.cards(c.custId(), null) : List.of(own(c, cardNo));
        Set<String> numbers = new HashSet<>(), tags = new HashSet<>();
        for (JsonObject card : cards) {
            numbers.add(str(card, "cardNo"));
            if ("etag".equals(str(card, "type"))) tags.add(str(card, "cardNo"));
        }
        List<JsonObject> found = c.s.all("transactions", t -> numbers.contains(str(t, "cardNo"))
                && (!"qr".equals(criteria) || "qr".equals(str(t, "kind"))) && (!"oulae".equals(criteria) || tags.contains(str(t, "cardNo"))));
        found.sort((a, b) -> str(b, "trxDate").compareTo(str(a, "trxDate")));
        JsonArray out = new JsonArray();
        for (JsonObject t : found) {
            BigDecimal amount = dec(t, "amount");
            out.add(obj("amount", (amount.signum() > 0 ? "+" : "") + c.money(amount), "amountColour", amount.signum() > 0 ? "#2E7D32" : "#C62828",
                    "description", c.text(t, "desc"), "trxDate", str(t, "trxDate")));
        }
        return out;
    }

    private static JsonElement transferBalance(Call c) {
        JsonObject from = own(c, c.str("cardNoFrom")), to = own(c, c.str("cardNoTo"));
        if (from == to) throw fail(0, "Please choose two different cards.", "يرجى اختيار بطاقتين مختلفتين.");
        BigDecimal amount = positive(c.num("amount"));
        spend(c, from, amount);
        c.s.move(from, amount.negate(), "transfer", "Transfer to card " + str(to, "cardNo"), "تحويل إلى البطاقة " + str(to, "cardNo"));
        c.s.move(to, amount, "transfer", "Transfer from card " + str(from, "cardNo"), "تحويل من البطاقة " + str(from, "cardNo"));
        c.ok("The balance was transferred.", "تم تحويل الرصيد.");
        return obj("cardBalanceFrom", c.money(dec(from, "balance")), "cardBalanceFromAmt", dec(from, "balance"),
                "cardBalanceTo", c.money(dec(to, "balance")), "cardBalanceToAmt", dec(to, "balance"));
    }

    private static JsonElement rechargeUserCard(Call c) {
        JsonObject cust = c.customer();
        return recharge(c, own(c, c.str("oulacard")), str(cust, "fullName"), str(cust, "email"), str(cust, "mobile"));
    }

    /** Recharges any active card; guests may do it and give their own details. */
    private static JsonElement rechargeOtherCard(Call c) {
        JsonObject card = c.s.card(c.str("oulacard"));
        if (card == null || !"active".equals(str(card, "status"))) throw fail(0, "This card number is not known.", "رقم البطاقة غير معروف.");
        String name = c.str("customername"), email = c.str("email"), mobile = c.str("mobile");
        if (blank(name) || !isEmail(email) || !isMobile(mobile))
            throw fail(0, "Please enter your name, a valid email and a valid mobile number.", "يرجى إدخال اسمك وبريد إلكتروني صحيح ورقم هاتف صحيح.");
        return recharge(c, card, name, email, mobile);
    }

    /**
     * A "Redemption" payment type redeems the voucher number in value at once; a "Payment" type opens a
     * payment for the amount in value, and the card is credited when the payment page confirms it.
     */
    private static JsonElement recharge(Call c, JsonObject card, String name, String email, String mobile) {
        JsonObject type = c.s.find("paymentTypes", "id", c.integer("paymentTypeId"));
        if (type == null) throw fail(0, "Please choose a payment method.", "يرجى اختيار طريقة الدفع.");
        String value = c.str("value") == null ? "" : c.str("value").trim(), cardNo = str(card, "cardNo");
        String orderNo = String.valueOf(c.s.nextId()), now = c.s.iso(c.s.now());
        JsonObject receipt = obj("paymentTypeId", intOf(type, "id"), "cardNo", cardNo, "channel", c.arabic ? "التطبيق" : "Mobile app",
                "custName", name, "email", email, "mobile", mobile, "orderDate", c.s.shown(now), "orderNo", orderNo);
        if ("Redemption".equals(str(type, "methodType"))) {
            JsonObject voucher = c.s.voucher(value);
            if (voucher == null || intOf(voucher, "issuer") != intOf(type, "id"))
                throw fail(0, "The voucher number is not valid.", "رقم القسيمة غير صحيح.");
            if (str(voucher, "usedOn") != null) throw fail(0, "This voucher was already used.", "تم استخدام هذه القسيمة من قبل.");
            BigDecimal amount = dec(voucher, "amount");
            voucher.addProperty("usedOn", now);
            voucher.addProperty("usedCardNo", cardNo);
            c.s.move(card, amount, "redeem", "Voucher " + value + " redeemed", "استبدال القسيمة " + value);
            c.ok("The voucher was redeemed and the card recharged.", "تم استبدال القسيمة وشحن البطاقة.");
            receipt = merge(receipt, obj("isweb", false, "rechargeamount", c.money(amount), "rechargeStatus", c.arabic ? "تم" : "Done",
                    "redemptionStatus", c.arabic ? "مستبدلة" : "Redeemed", "voucherAmount", c.money(amount),
                    "voucherIssuer", c.text(type, "name"), "voucherNo", value));
        } else {
            BigDecimal amount;
            try {
                amount = positive(new BigDecimal(value));
            } catch (NumberFormatException e) {
                throw fail(0, "Please enter a valid amount.", "يرجى إدخال مبلغ صحيح.");
            }
            int max = c.s.setting("maxRecharge");
            if (amount.compareTo(BigDecimal.valueOf(max)) > 0)
                throw fail(0, "The amount may not be more than " + max + ".", "لا يجوز أن يزيد المبلغ عن " + max + ".");
            c.s.list("payments").add(obj("paymentNo", orderNo, "kind", "recharge", "cardNo", cardNo, "amount", amount, "status", "Pending",
                    "createdOn", now, "payer", name, "email", email, "mobile", mobile, "descEn", "Recharge of card " + cardNo));
            c.ok("Please complete the payment.", "يرجى إكمال الدفع.");
            receipt = merge(receipt, obj("isweb", true, "paymenturl", c.payUrl(orderNo), "rechargeamount", c.money(amount),
                    "rechargeStatus", c.arabic ? "بانتظار الدفع" : "Pending"));
        }
        receipt.addProperty("rechargeresponse", c.arabic ? c.ar : c.en);
        return receipt;
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        for (String key : b.keySet()) a.add(key, b.get(key));
        return a;
    }

    /** Takes the amount from the card into a new voucher that any card can redeem once. */
    private static JsonElement generateVoucher(Call c) {
        JsonObject card = own(c, c.str("sourceCardNo"));
        BigDecimal amount = positive(c.num("amount"));
        spend(c, card, amount);
        String no = c.s.uniqueDigits("vouchers", "voucherNo", 12);
        c.s.move(card, amount.negate(), "voucher", "Voucher " + no + " created", "إنشاء القسيمة " + no);
        c.s.list("vouchers").add(obj("voucherNo", no, "issuer", c.s.setting("voucherIssuer"), "amount", amount,
                "createdOn", c.s.iso(c.s.now()), "custId", c.custId(), "sourceCardNo", str(card, "cardNo")));
        c.ok("The voucher was created.", "تم إنشاء القسيمة.");
        return obj("voucherNo", no, "sourceCardBalance", c.money(dec(card, "balance")), "sourceCardBalanceAmt", dec(card, "balance"));
    }

    /** The customer's vouchers that nobody has redeemed yet, newest first. */
    private static JsonElement activeVouchers(Call c) {
        int custId = c.custId();
        List<JsonObject> vouchers = c.s.all("vouchers", v -> intOf(v, "custId") == custId && str(v, "usedOn") == null);
        JsonArray out = new JsonArray();
        for (int i = vouchers.size() - 1; i >= 0; i--)
            out.add(obj("voucherNo", str(vouchers.get(i), "voucherNo"), "voucherAmount", c.money(dec(vouchers.get(i), "amount")),
                    "createdOn", str(vouchers.get(i), "createdOn")));
        return out;
    }

    /** For each running draw, one chance per amountPerChance recharged to the customer's cards in its period. */
    private static JsonElement drawChances(Call c) {
        Set<String> numbers = new HashSet<>();
        for (JsonObject card : c.s.cards(c.custId(), null)) numbers.add(str(card, "cardNo"));
        JsonArray out = new JsonArray();
        for (JsonObject draw : c.s.all("draws", d -> c.s.time(str(d, "endDate")).isAfter(c.s.now()))) {
            Instant start = c.s.time(str(draw, "startDate")), end = c.s.time(str(draw, "endDate"));
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject t : c.s.all("transactions", t -> numbers.contains(str(t, "cardNo"))
                    && ("recharge".equals(str(t, "kind")) || "redeem".equals(str(t, "kind"))))) {
                Instant at = c.s.time(str(t, "trxDate"));
                if (!at.isBefore(start) && !at.isAfter(end)) sum = sum.add(dec(t, "amount"));
            }
            out.add(obj("drawName", c.text(draw, "drawName"), "drawCount", sum.divideToIntegralValue(dec(draw, "amountPerChance")).intValue(),
                    "startDate", str(draw, "startDate"), "endDate", str(draw, "endDate")));
        }
        return out;
    }

    /** A payment code for a station: amount 0 (tap and pay) leaves the amount open, any other is held from the balance. */
    private static JsonElement generateCardToken(Call c) {
        JsonObject card = own(c, c.str("cardNo"));
        BigDecimal amount = c.num("amount");
        if (amount == null || amount.signum() < 0) throw fail(0, "Please enter a valid amount.", "يرجى إدخال مبلغ صحيح.");
        BigDecimal available = c.s.available(card);
        if (amount.signum() == 0 ? available.signum() <= 0 : available.compareTo(amount) < 0)
            throw fail(0, "The card balance is not enough.", "رصيد البطاقة غير كافٍ.");
        String no = c.s.uniqueDigits("tokens", "tokenNo", 10);
        int minutes = c.s.setting("tokenMinutes");
        c.s.list("tokens").add(obj("tokenNo", no, "cardNo", str(card, "cardNo"), "amount", amount, "status", "active",
                "createdOn", c.s.iso(c.s.now()), "expiresAt", c.s.later(minutes)));
        c.ok("Your payment code is ready. It is valid for " + minutes + " minutes.", "رمز الدفع جاهز وصالح لمدة " + minutes + " دقيقة.");
        return obj("tokenNo", no);
    }

    private static JsonElement fetchCardTokens(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject card : c.s.cards(c.custId(), null))
            for (JsonObject t : c.s.activeTokens(str(card, "cardNo"))) {
                BigDecimal amount = dec(t, "amount");
                String shown = amount.signum() == 0 ? (c.arabic ? "مبلغ مفتوح" : "Open amount") : c.money(amount);
                String until = c.s.shown(str(t, "expiresAt"));
                out.add(obj("tokenNo", str(t, "tokenNo"), "cardNo", str(card, "cardNo"), "cardSrl", intOf(card, "cardSrl"),
                        "displayName", str(card, "displayName"), "tokenAmt", shown, "createdOn", str(t, "createdOn"), "expiryDate", str(t, "expiresAt"),
                        "shareMsg", c.arabic ? "رمز الدفع " + str(t, "tokenNo") + " (" + shown + ") صالح حتى " + until
                                : "Payment code " + str(t, "tokenNo") + " (" + shown + ") is valid until " + until));
            }
        return out;
    }

    private static JsonElement cancelCardToken(Call c) {
        JsonObject card = own(c, c.str("CardNo"));
        JsonObject token = c.s.find("tokens", "tokenNo", c.str("TokenNo"));
        if (token == null || !c.s.activeTokens(str(card, "cardNo")).contains(token))
            throw fail(0, "This payment code is not active.", "رمز الدفع هذا غير فعال.");
        token.addProperty("status", "cancelled");
        c.ok("The payment code was cancelled.", "تم إلغاء رمز الدفع.");
        return null;
    }
}
