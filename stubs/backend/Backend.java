/*
 * Stand-in for the app's REST backend, the server behind Constants.BASE_URL (path /oulafuel/api/),
 * which cannot be had. It is a small HTTP server on the loopback address that answers the 60 POST
 * endpoints of ServiceInterface in the app's envelope ({data, osversion, appversion, appLanguage} in,
 * {responseCode, responseMessageAr, responseMessageEn, responseRemark, data} out; code 1 = success).
 * It keeps its state in memory, seeded from one plain data file (default stubs/backend/data.json),
 * knows the caller by the header "Authorization: Bearer <accessToken>", and serves a plain payment
 * page under /oulafuel/pay/ in place of the card payment gateway, and the pictures its data names
 * under /oulafuel/files/. It uses no class of the app.
 * The endpoints are in Accounts (account, profile), Cards (cards, money, payment codes) and Shop
 * (settings, addresses, tag orders, digital products, near me).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class Backend {

    static final String API = "/oulafuel/api/";
    static final String PAY = "/oulafuel/pay/";
    static final String FILES = "/oulafuel/files/";
    static final String DATA_FILE = "stubs/backend/data.json";
    /** The two calls that a caller makes before it has an access token. */
    private static final Set<String> OPEN = Set.of("account/apiregister", "account/apilogin");
    private static final Gson GSON = new Gson();

    /** One endpoint: returns the data of a successful answer, or throws a Fail. */
    interface Handler {
        JsonElement handle(Call c);
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final State state;
    private final HttpServer server;
    private final String dataFile;

    private Backend(int port, String dataFile) throws IOException {
        this.dataFile = dataFile;
        try (Reader in = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            state = new State(JsonParser.parseReader(in).getAsJsonObject());
        }
        Accounts.register(this);
        Cards.register(this);
        Shop.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(API, this::api);
        server.createContext(PAY, this::pay);
        server.createContext(FILES, this::file);
        server.start();
    }

    /** Starts the server on the port (0 = any free one), seeded from stubs/backend/data.json. */
    public static Backend start(int port) throws IOException {
        return new Backend(port, DATA_FILE);
    }

    public static Backend start(int port, String dataFile) throws IOException {
        return new Backend(port, dataFile);
    }

    /** Arguments: [port [data file]]. Prints the base URL to put in Constants.BASE_URL. */
    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : DATA_FILE);
        System.out.println(backend.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API;
    }

    public void stop() {
        server.stop(0);
    }

    public State state() {
        return state;
    }

    void route(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(API.length()).toLowerCase(Locale.ROOT);
        Handler handler = routes.get(path);
        if (handler == null || !"POST".equalsIgnoreCase(ex.getRequestMethod())) {
            send(ex, 404, "text/plain; charset=utf-8", "No such endpoint: " + path);
            return;
        }
        JsonObject reply;
        synchronized (state) {
            boolean arabic = false;
            try {
                JsonElement body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
                Call c = new Call(this, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), ex);
                arabic = c.arabic;
                if (c.session == null && !OPEN.contains(path))
                    throw fail(240, "Your session has ended. Please sign in again.", "انتهت جلستك. يرجى تسجيل الدخول مرة أخرى.");
                JsonElement data = handler.handle(c);
                reply = envelope(1, c.en, c.ar, data, arabic);
            } catch (Fail f) {
                reply = envelope(f.code, f.en, f.ar, f.data, arabic);
            } catch (RuntimeException e) {
                reply = envelope(0, "The request could not be read.", "تعذرت قراءة الطلب.", null, arabic);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply));
    }

    /** The payment gateway's page: shows a payment. It never pays one: only a test's own call to State.pay does. */
    private void pay(HttpExchange ex) throws IOException {
        String no = ex.getRequestURI().getPath().substring(PAY.length());
        String page;
        synchronized (state) {
            JsonObject payment = state.find("payments", "paymentNo", no);
            page = payment == null ? null : "<html><body><h3>Payment " + no + "</h3><p>" + str(payment, "descEn") + "</p><p>Amount: "
                    + dec(payment, "amount").setScale(3, RoundingMode.HALF_UP) + "</p><p>Status: " + str(payment, "status") + "</p></body></html>";
        }
        if (page == null) send(ex, 404, "text/html; charset=utf-8", "<html><body><p>Unknown payment</p></body></html>");
        else send(ex, 200, "text/html; charset=utf-8", page);
    }

    /** A picture that the data names by file name (a promotion's image, the settings' popup), from the data file's folder. */
    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(FILES.length());
        Path path = Paths.get(dataFile).resolveSibling(name);
        if (name.matches("[\\w-]+\\.png") && Files.isRegularFile(path)) send(ex, 200, "image/png", Files.readAllBytes(path));
        else send(ex, 404, "text/plain; charset=utf-8", "No such file: " + name);
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject envelope(int code, String en, String ar, JsonElement data, boolean arabic) {
        JsonObject o = obj("responseCode", code, "responseMessageAr", ar, "responseMessageEn", en, "responseRemark", arabic ? ar : en);
        if (data != null) o.add("data", data);
        return o;
    }

    /** A refused call: its code, both messages, and data when the app reads some. */
    static final class Fail extends RuntimeException {
        final int code;
        final String en, ar;
        final JsonElement data;

        Fail(int code, String en, String ar, JsonElement data) {
            super(en, null, false, false);
            this.code = code;
            this.en = en;
            this.ar = ar;
            this.data = data;
        }
    }

    static Fail fail(int code, String en, String ar) {
        return new Fail(code, en, ar, null);
    }

    /** One request: its data, language, app version and session, and the success messages. */
    static final class Call {
        final State s;
        final JsonElement data;
        final String appVersion, host;
        final boolean arabic;
        final State.Access session;
        String en = "Done.", ar = "تمت العملية بنجاح.";

        Call(Backend backend, JsonObject body, HttpExchange ex) {
            s = backend.state;
            data = body.get("data");
            appVersion = Backend.str(body, "appversion");
            arabic = "ar".equalsIgnoreCase(Backend.str(body, "appLanguage"));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7);
            session = s.access(auth == null ? null : auth.trim());
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h != null ? h : "127.0.0.1:" + backend.port();
        }

        void ok(String en, String ar) {
            this.en = en;
            this.ar = ar;
        }

        /** The signed-in customer; a guest or an unknown customer is refused with 240. */
        JsonObject customer() {
            JsonObject cust = session == null ? null : s.find("customers", "custId", intOf(session.device, "custId"));
            if (cust == null) throw fail(240, "Please sign in to continue.", "يرجى تسجيل الدخول للمتابعة.");
            return cust;
        }

        int custId() {
            return intOf(customer(), "custId");
        }

        JsonElement field(String key) {
            return Backend.field(data, key);
        }

        String str(String key) {
            JsonElement e = field(key);
            return e == null ? null : e.getAsString();
        }

        BigDecimal num(String key) {
            JsonElement e = field(key);
            return e == null ? null : e.getAsBigDecimal();
        }

        int integer(String key) {
            JsonElement e = field(key);
            return e == null ? 0 : e.getAsInt();
        }

        /** The data when it is a bare value, such as a card number. */
        String plain() {
            return data != null && data.isJsonPrimitive() ? data.getAsString() : null;
        }

        /** The caller's language version of the field name+"En" / name+"Ar". */
        String text(JsonObject o, String name) {
            String v = o == null ? null : Backend.str(o, name + (arabic ? "Ar" : "En"));
            return v == null ? "" : v;
        }

        String money(BigDecimal amount) {
            return amount.setScale(3, RoundingMode.HALF_UP).toPlainString() + " " + text(s.settings(), "currency");
        }

        String payUrl(String paymentNo) {
            return "http://" + host + PAY + paymentNo;
        }

        /** Puts the address that serves the picture named in the field in its place. */
        JsonObject fileUrl(JsonObject o, String field) {
            String name = Backend.str(o, field);
            if (!blank(name) && !name.contains("://")) o.addProperty(field, "http://" + host + FILES + name);
            return o;
        }
    }

    /** The server's data: the data file's lists and settings, changed in place, and the sessions. */
    public static final class State {
        private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

        /** An access token: the device it was given to, which holds the signed-in custId (0 = guest). */
        static final class Access {
            final JsonObject device;
            final Instant expires;

            Access(JsonObject device, Instant expires) {
                this.device = device;
                this.expires = expires;
            }
        }

        final JsonObject db;
        final Map<String, Access> access = new HashMap<>();
        /** Codes sent (OTPs, reset and activation codes) by verification token. */
        final Map<String, JsonObject> otps = new HashMap<>();
        private final Map<String, String> sent = new HashMap<>();
        private final SecureRandom random = new SecureRandom();
        private long shift;
        private int lastId = 1000;

        State(JsonObject db) {
            this.db = db;
        }

        /** The last code sent to an email or mobile number, as the SMS or mail would carry it. */
        public String lastCode(String recipient) {
            return recipient == null ? null : sent.get(recipient.toLowerCase(Locale.ROOT));
        }

        /** A list of the data, e.g. "customers", "cards", "vouchers", "tokens", "payments", "orders". */
        public JsonArray list(String name) {
            if (!db.has(name)) db.add(name, new JsonArray());
            return db.getAsJsonArray(name);
        }

        public JsonObject customer(String email) {
            return find("customers", "email", email);
        }

        public JsonObject card(String cardNo) {
            return find("cards", "cardNo", cardNo);
        }

        public BigDecimal balance(String cardNo) {
            return dec(card(cardNo), "balance");
        }

        /** The app's settings: texts, links, the share message and the popup picture (printrest). */
        public JsonObject appSetting() {
            return db.getAsJsonObject("appSetting");
        }

        public JsonObject voucher(String voucherNo) {
            return find("vouchers", "voucherNo", voucherNo);
        }

        /** Moves the server's clock on, so that codes, tokens and sessions expire. */
        public void passTime(long minutes) {
            shift += minutes * 60;
        }

        public JsonObject settings() {
            return db.getAsJsonObject("settings");
        }

        int setting(String name) {
            return intOf(settings(), name);
        }

        JsonObject find(String list, String field, Object value) {
            for (JsonObject o : all(list, o -> value != null && String.valueOf(value).equalsIgnoreCase(str(o, field))))
                return o;
            return null;
        }

        List<JsonObject> all(String list, Predicate<JsonObject> test) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list(list))
                if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
            return out;
        }

        void removeIf(String list, Predicate<JsonObject> test) {
            for (Iterator<JsonElement> it = list(list).iterator(); it.hasNext(); )
                if (test.test(it.next().getAsJsonObject())) it.remove();
        }

        /** The customer's active cards, of one type ("card", "etag") or of all when type is null. */
        List<JsonObject> cards(int custId, String type) {
            return all("cards", c -> intOf(c, "custId") == custId && "active".equals(str(c, "status"))
                    && (type == null || type.equals(str(c, "type"))));
        }

        List<JsonObject> activeTokens(String cardNo) {
            return all("tokens", t -> str(t, "cardNo").equals(cardNo) && "active".equals(str(t, "status")) && !expired(t));
        }

        /** The balance less the amounts held by the card's active payment codes. */
        BigDecimal available(JsonObject card) {
            BigDecimal held = BigDecimal.ZERO;
            for (JsonObject t : activeTokens(str(card, "cardNo"))) held = held.add(dec(t, "amount"));
            return dec(card, "balance").subtract(held);
        }

        /** Changes a card's balance and writes the transaction. */
        void move(JsonObject card, BigDecimal amount, String kind, String en, String ar) {
            card.addProperty("balance", dec(card, "balance").add(amount));
            list("transactions").add(obj("cardNo", str(card, "cardNo"), "amount", amount, "kind", kind, "descEn", en, "descAr", ar, "trxDate", iso(now())));
        }

        /** For tests only: the billing service's confirmation of a pending payment. */
        public void pay(String paymentNo) {
            JsonObject payment = find("payments", "paymentNo", paymentNo);
            if ("Pending".equals(str(payment, "status"))) settle(payment);
        }

        /** The gateway's confirmation of a payment: a recharge credits its card, an order becomes paid. */
        void settle(JsonObject payment) {
            payment.addProperty("status", "Paid");
            if ("recharge".equals(str(payment, "kind")))
                move(card(str(payment, "cardNo")), dec(payment, "amount"), "recharge", "Recharge by online payment", "شحن بالدفع الإلكتروني");
            else find("orders", "orderId", str(payment, "orderId")).addProperty("status", "Paid");
        }

        /** Keeps a new code for the recipient and returns the app's OtpResponseModel. */
        JsonObject newOtp(String purpose, String recipient, int custId) {
            String token = newToken(), code = digits(6);
            otps.put(token, obj("purpose", purpose, "recipient", recipient, "code", code, "custId", custId, "attempts", 0,
                    "verified", false, "expiresAt", later(setting("otpMinutes"))));
            sent.put(recipient.toLowerCase(Locale.ROOT), code);
            System.out.println("backend: " + purpose + " code " + code + " sent to " + recipient);
            return obj("verificationToken", token, "resendInterval", setting("otpResendMinutes"));
        }

        /** The token of the customer's pending code for a purpose, or null. */
        String otpToken(String purpose, int custId) {
            for (Map.Entry<String, JsonObject> e : otps.entrySet())
                if (purpose.equals(str(e.getValue(), "purpose")) && intOf(e.getValue(), "custId") == custId) return e.getKey();
            return null;
        }

        Access access(String token) {
            Access a = token == null ? null : access.get(token);
            return a == null || !a.expires.isAfter(now()) ? null : a;
        }

        String newAccess(JsonObject device) {
            String token = newToken();
            access.put(token, new Access(device, now().plusSeconds(setting("accessTokenMinutes") * 60L)));
            return token;
        }

        int nextId() {
            return ++lastId;
        }

        String newToken() {
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            StringBuilder b = new StringBuilder();
            for (byte x : bytes) b.append(String.format("%02x", x));
            return b.toString();
        }

        String digits(int n) {
            StringBuilder b = new StringBuilder();
            b.append(1 + random.nextInt(9));
            while (b.length() < n) b.append(random.nextInt(10));
            return b.toString();
        }

        /** A number of n digits that no record of the list holds in the field yet. */
        String uniqueDigits(String list, String field, int n) {
            String no;
            do no = digits(n); while (find(list, field, no) != null);
            return no;
        }

        Instant now() {
            return Instant.now().plusSeconds(shift);
        }

        String iso(Instant t) {
            return ISO.format(LocalDateTime.ofInstant(t, ZoneId.systemDefault()));
        }

        Instant time(String iso) {
            return LocalDateTime.parse(iso, ISO).atZone(ZoneId.systemDefault()).toInstant();
        }

        String shown(String iso) {
            return SHOWN.format(LocalDateTime.parse(iso, ISO));
        }

        String later(int minutes) {
            return iso(now().plusSeconds(minutes * 60L));
        }

        boolean expired(JsonObject o) {
            return !time(str(o, "expiresAt")).isAfter(now());
        }
    }

    // JSON helpers

    /** Builds an object from name/value pairs. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    /** A member of an object, its name matched without regard to case, as the app's models mix them. */
    static JsonElement field(JsonElement o, String key) {
        if (o == null || !o.isJsonObject()) return null;
        for (Map.Entry<String, JsonElement> e : o.getAsJsonObject().entrySet())
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) return e.getValue();
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static BigDecimal dec(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    static int intOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean isEmail(String s) {
        return s != null && s.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static boolean isMobile(String s) {
        return s != null && s.trim().matches("[4569][0-9]{7}");
    }
}
