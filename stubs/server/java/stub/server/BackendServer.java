/*
 * Stand-in for the app's backend, which cannot be reached from here.
 *
 * A plain JDK HTTP server (com.sun.net.httpserver) that answers every call of
 * app.midario.api.OkppApi (contract: shared/maps/api.md) from its input. All state lives in
 * memory and is lost when it stops: one-time codes, sessions, subscribers and their accounts,
 * orders, top-up history, bonus PINs, plans, bank bindings per device, push device tokens and the
 * click/CRM records. Fixed data (products, stores, news, versions ...) comes from
 * backend-data.json beside this class on the class path. It listens on 127.0.0.1 only.
 *
 * Start it:
 *   in a test:   BackendServer server = BackendServer.start(0); ... server.baseUrl() ... server.stop();
 *   standalone:  java -cp <classes>:gson.jar stub.server.BackendServer [port]   (default port 8089)
 *
 * Calls are GET with query parameters; paths are matched case-insensitively and the fixed
 * "type" parameter selects the operation on shared paths. Replies are always HTTP 200 JSON
 * {"ok_app":{...}} ({"cs_app":{...}} for CloudMessageControl and CRMClick); ret_code "0" is
 * success, anything else comes with errMsg and a human errMsgDesc. One-time codes go out "by
 * SMS": they are printed on the console and readable with lastOtp(msisdn). The bank's pages are
 * an outside service too: they are stood in by small HTML pages under /bank/ of this server.
 * Nothing ever marks an order paid.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * An in-memory HTTP backend for the app: handle serves each request under one lock on this object,
 * and sends API paths to api, /img/ paths to png and all other paths to page. api turns the last
 * path segment and the "type" parameter into one operation key, and the operation's method builds
 * the JSON reply; any Fail it throws becomes an error reply in the same envelope. A session starts
 * with OPT001, which stores an Otp per phone number, and OPT002, which checks it, creates the Sub
 * on first login and maps a new random token to it. Most later operations look up that Sub through
 * sub(q) and change its balance, orders, history, bonuses, plan or device token directly. PINs,
 * bank bindings, pending bank pages and recorded clicks live in maps that several operations
 * share, and the public getters read them under the same lock.
 */
public final class BackendServer {

    /** A business error: sent as ret_code (never "0"), errMsg and errMsgDesc with HTTP 200. */
    static final class Fail extends RuntimeException {
        /**
         * code becomes the reply's ret_code and errMsg its errMsg; the exception message becomes
         * errMsgDesc, as handle builds the reply.
         */
        final String code, errMsg;
        Fail(String code, String errMsg, String desc) { super(desc); this.code = code; this.errMsg = errMsg; }
    }

    /**
     * One subscriber, created on the first successful OPT002 for a phone number and then kept for
     * later logins with that number.
     */
    static final class Sub {
        final String id, uid, msisdn;
        long balance;
        LocalDate validUntil;
        String plan, deviceToken;
        /**
         * records is the top-up history in the order it happened. The bonus objects in bonuses are
         * the same instances that their Pin entries hold, so redeeming a bonus PIN changes the
         * list that POP0007 returns.
         */
        final List<JsonObject> orders = new ArrayList<>(), records = new ArrayList<>(), bonuses = new ArrayList<>();
        Sub(String id, String uid, String msisdn) { this.id = id; this.uid = uid; this.msisdn = msisdn; }
    }

    /**
     * tries is a one-element array so the record, whose fields are final, can still count wrong
     * guesses; -1 marks the code as used up or spent.
     */
    record Otp(String code, String reference, LocalDateTime expires, int[] tries) {}
    /**
     * PIN cards from the data file have no owner, no expiry and no bonus, so any subscriber can
     * redeem them. Bonus PINs carry all three.
     */
    static final class Pin {
        final long value; final Sub owner; final LocalDate expires; final JsonObject bonus; boolean used;
        Pin(long value, Sub owner, LocalDate expires, JsonObject bonus) { this.value = value; this.owner = owner; this.expires = expires; this.bonus = bonus; }
    }
    record Binding(Sub sub, String account) {}
    /**
     * A bank page handed out by FB0002 that has not been opened yet; it is stored under its
     * entity, and authorization is the bearer value the page checks.
     */
    record Pending(Sub sub, String device, String action, String authorization) {}

    /**
     * Used for every timestamp in replies, and to parse a dueDate back in storeOrder and expire,
     * so both sides must keep this pattern.
     */
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    private static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    /**
     * Exactly ten digits that begin with 09.
     */
    private static final Pattern PHONE = Pattern.compile("09\\d{8}");
    /**
     * The txStatus of an order waiting for store payment. Only orders with this status can expire,
     * count as unpaid, appear in orderList_unpaid or be cancelled.
     */
    private static final String UNPAID = "3-8";
    /** The image of every image path: a 48x48 opaque square of one colour, taken from the path so images tell apart. */
    private static byte[] png(String path) throws IOException {
        // Every pixel gets one colour. The hue comes from the low 8 bits of the path's hash: a low
        // byte of 128 gives hue 0.5, so the same path always gets the same colour.
        int[] pixels = new int[48 * 48];
        Arrays.fill(pixels, Color.HSBtoRGB((path.hashCode() & 0xff) / 256f, 0.45f, 0.85f));
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 48, 48, pixels, 0, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Opened here and released by stop().
     */
    private final HttpServer http;
    /**
     * Built from the port that was actually bound, so it is also correct when start(0) asks for a
     * free port.
     */
    private final String base;
    /**
     * The parsed data file, with {base} already replaced. Replies take deep copies of its parts,
     * so they never change it.
     */
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    /**
     * One counter shared by subscriber numbers, news session ids and order serials, so each kind
     * of number rises but skips values. For example, a first login gives SUB000001, and a news
     * call after it gives seqid Q2.
     */
    private int sequence;
    /**
     * Keyed by the plain ten-digit number. An entry stays after it is used or spent, which is why
     * lastOtp still returns it.
     */
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Sub> subscribers = new HashMap<>();   // by msisdn
    private final Map<String, Sub> sessions = new HashMap<>();      // by token
    private final Map<String, Pin> pins = new HashMap<>();          // by 14-character PIN
    private final Map<String, Binding> bindings = new HashMap<>();  // by device (ANDROID_ID)
    private final Map<String, Pending> pending = new HashMap<>();   // by bank-page entity
    /**
     * Keyed by record kind, each list oldest first.
     */
    private final Map<String, List<Map<String, String>>> records = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = BackendServer.class.getResourceAsStream("backend-data.json")) {
            if (in == null) throw new IOException("backend-data.json is not on the class path");
            // Every "{base}" in the data text becomes this server's base URL before parsing, so
            // the links and image URLs in the data point back at this server.
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
        }
        // Each key in pinCards is a redeemable PIN and its value is the amount it tops up.
        data.getAsJsonObject("pinCards").entrySet().forEach(e -> pins.put(e.getKey(), new Pin(e.getValue().getAsLong(), null, null, null)));
        // A single context for "/" receives every path, and handle does all the routing.
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            // Lets callers such as tests start the server without declaring IOException.
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        // The first argument, if given, is the port and must parse as an int.
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in listening at " + server.baseUrl() + " (stop with Ctrl-C)");
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return base; }
    /**
     * A delay of 0 stops the server without waiting for exchanges that are still running.
     */
    public void stop() { http.stop(0); }

    /** The last one-time code issued for a phone number (plain digits), or null. */
    public synchronized String lastOtp(String msisdn) {
        Otp otp = otps.get(msisdn);
        return otp == null ? null : otp.code();
    }

    /** Recorded calls of one kind: "clickLog", "CRM002", "CR001" or "CRMClick" (oldest first). */
    public synchronized List<Map<String, String>> records(String kind) {
        // A copy of the list, so it does not change later, but the maps inside it are the live
        // record maps.
        return List.copyOf(records.getOrDefault(kind, List.of()));
    }

    /** The push device token last reported (CM0001) for a subscriber id, or null. */
    public synchronized String deviceToken(String subscrid) {
        // Subscriber ids are unique because each comes from the counter, so at most one subscriber
        // matches.
        return subscribers.values().stream().filter(s -> s.id.equals(subscrid) && s.deviceToken != null).map(s -> s.deviceToken).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        // Closing the exchange ends it on every path out, including the early return for images
        // and any exception.
        try (ex) {
            // Lower-casing here makes both the API matching and the page switch case-insensitive.
            String path = ex.getRequestURI().getPath().toLowerCase(Locale.ROOT);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String body, type = "application/json; charset=utf-8";
            int status = 200;
            // Every handler reads and changes the shared maps under this lock, the same lock the
            // public getters take. JSON and HTML bodies are written after the lock is released.
            synchronized (this) {
                // && binds tighter than ||, so querynewsdetailwebview under /okap/api/ skips the
                // API branch and is served by page as HTML.
                if (path.startsWith("/okap/api/") && !path.endsWith("/querynewsdetailwebview") || path.startsWith("/csmail/apis/")) {
                    // The operation name is the last path segment, already in lower case.
                    String name = path.substring(path.lastIndexOf('/') + 1);
                    JsonObject reply;
                    try {
                        reply = api(name, q);
                    } catch (Fail f) {
                        reply = new JsonObject();
                        reply.addProperty("ret_code", f.code);
                        reply.addProperty("errMsg", f.errMsg);
                        reply.addProperty("errMsgDesc", f.getMessage());
                    }
                    JsonObject envelope = new JsonObject();
                    // Only these two services reply inside cs_app.
                    envelope.add(name.equals("cloudmessagecontrol") || name.equals("crmclick") ? "cs_app" : "ok_app", reply);
                    body = envelope.toString();
                } else if (path.startsWith("/img/")) {
                    byte[] png = png(path);
                    ex.getResponseHeaders().set("Content-Type", "image/png");
                    ex.sendResponseHeaders(200, png.length);
                    ex.getResponseBody().write(png);
                    return;
                } else {
                    type = "text/html; charset=utf-8";
                    // The Authorization header is passed on so the bank pages can check it against
                    // the one FB0002 issued.
                    body = page(path, q, ex.getRequestHeaders().getFirst("Authorization"));
                    if (body == null) {
                        status = 404;
                        body = html("Not found", "There is no page at " + esc(path) + ".");
                    }
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    private JsonObject api(String name, Map<String, String> q) {
        // On shared paths the fixed "type" picks the operation; for QueryStore and CRMClick it is a plain parameter.
        String key = Set.of("querystore", "crmclick").contains(name) ? name : name + ":" + q.getOrDefault("type", "").toUpperCase(Locale.ROOT);
        return switch (key) {
            case "otp_verification:OPT001" -> requestOtp(q);
            case "otp_verification:OPT002" -> verifyOtp(q);
            // Logging out with a token that does not exist still succeeds.
            case "otp_verification:OPT003" -> { sessions.remove(q.getOrDefault("token", "")); yield ok(); }
            case "getapver:" -> apVer(q);
            // A language that is not in copywriting, or no language at all, falls back to the "US"
            // texts.
            case "prepaidparameter:PM0001" -> with(ok(), "copywriting", data.getAsJsonObject("copywriting").has(q.get("language"))
                    ? data.getAsJsonObject("copywriting").get(q.get("language")) : data.getAsJsonObject("copywriting").get("US"));
            case "querystore" -> stores(q);
            // Click logs need no session; subscrid is taken as sent.
            case "clicklog:" -> record("clickLog", q.getOrDefault("subscrid", ""), q, "url", "ver", "language");
            case "announcement:" -> announcement(sub(q));
            case "cloudmessagecontrol:CM0001" -> cloudMessage(sub(q), q);
            case "prepaidaccountdetails:" -> account(sub(q));
            case "prepaidbillinginfo:PB0001" -> billing(sub(q));
            case "prepaidbillinginfo:PB0002" -> redeem(sub(q), q);
            case "getnewslist:", "getnewslist:EN0001" -> news(sub(q));   // EN0001: the older banner call
            case "gettopupnewslist:" -> ids(copy("topUpNews"), sub(q));
            case "prepaidotherpay:POP0001" -> products(sub(q), q);
            case "prepaidotherpay:POP0002" -> storeOrder(sub(q), q);
            case "prepaidotherpay:POP0003" -> orders(sub(q));
            case "prepaidotherpay:POP0004" -> cancel(sub(q), q);
            // Orders past their due date are made overdue first, so they do not count as unpaid.
            case "prepaidotherpay:POP0005" -> with(ok(), "unpaid", unpaid(sub(q)) ? "Y" : "N");
            case "prepaidotherpay:POP0006" -> ids(copy("invoice"), sub(q));
            // array returns deep copies, so the reply does not share objects with the stored
            // bonuses.
            case "prepaidotherpay:POP0007" -> with(ok(), "bounsList", array(sub(q).bonuses));
            case "prepaidchangepackage:PC0001" -> plans(sub(q));
            case "prepaidchangepackage:PC0002" -> changePlan(sub(q), q);
            case "fubonrelated:FB0001" -> unbind(sub(q), q);
            case "fubonrelated:FB0002" -> bankPage(sub(q), q);
            case "fubonrelated:FB0003" -> bindStatus(sub(q), q);
            case "fubonrelated:FB0004" -> bankPayment(sub(q), q);
            case "clickrecord:CR001" -> record("CR001", sub(q).id, q, "ver");
            case "crmnewslist:CRM002" -> newsClick(sub(q), q);
            case "crmclick" -> crmClick(q.containsKey("token") ? sub(q) : null, q);   // the older calls send no token
            // Needs a session; the call is also recorded under "AD0001".
            case "address:AD0001" -> { record("AD0001", sub(q).id, q, "language"); yield ok(data.getAsJsonObject("addresses").deepCopy()); }
            // Also reached when a known path is called with a type it does not handle.
            default -> throw new Fail("1", "UNKNOWN_OPERATION", "This service is not available.");
        };
    }

    // ---------------------------------------------------------------- login

    private JsonObject requestOtp(Map<String, String> q) {
        String phone = phone(q.get("msisdn"));
        // The code is three random digits, the reference is two random bytes as four upper-case
        // hex characters, and the code expires five minutes from now.
        Otp otp = new Otp(digits(3), token(2).toUpperCase(Locale.ROOT), LocalDateTime.now().plusMinutes(5), new int[1]);
        otps.put(phone, otp);   // a new request replaces the earlier code
        System.out.println("[backend stand-in] SMS to " + phone + ": one-time code " + otp.code() + " (ref " + otp.reference() + ")");
        // subscrid is empty for a number that has never logged in.
        Sub known = subscribers.get(phone);
        // key is the code's reference; the code itself goes out by SMS only.
        return with(with(with(ok(), "key", otp.reference()), "subscrid", known == null ? "" : known.id), "url", "");
    }

    private JsonObject verifyOtp(Map<String, String> q) {
        String phone = phone(q.get("msisdn"));
        Otp otp = otps.get(phone);
        // This check covers no code issued for the number, a code that is used up (tries is -1)
        // and a code past its five minutes; all three give the same error.
        if (otp == null || otp.tries()[0] < 0 || otp.expires().isBefore(LocalDateTime.now()))
            throw new Fail("2", "OTP_EXPIRED", "The verification code has expired. Please request a new one.");
        if (!otp.code().equals(q.get("key_get"))) {
            // Counting from 0, the fifth wrong guess sets tries to -1, so every later attempt,
            // even with the right code, gets OTP_EXPIRED.
            if (++otp.tries()[0] >= 5) otp.tries()[0] = -1;   // five wrong tries use the code up
            throw new Fail("3", "OTP_MISMATCH", "The verification code is incorrect. Please try again.");
        }
        otp.tries()[0] = -1;   // single use
        // The first login creates the subscriber; a later login finds the same one with its
        // balance, orders and bindings.
        Sub sub = subscribers.computeIfAbsent(phone, this::newSubscriber);
        // 16 random bytes give a 32-character hex token. Each login adds one more session, and
        // earlier tokens stay valid until OPT003 removes them.
        String token = token(16);
        sessions.put(token, sub);
        return with(with(ok(), "subscrid", sub.id), "token", token);
    }

    private Sub newSubscriber(String msisdn) {
        // For example, n = 1 gives id SUB000001 and uid U1.
        int n = ++sequence;
        Sub sub = new Sub(String.format("SUB%06d", n), "U" + n, msisdn);
        JsonObject account = data.getAsJsonObject("account");
        sub.balance = account.get("balance").getAsLong();
        sub.validUntil = LocalDate.now().plusDays(account.get("validDays").getAsLong());
        sub.plan = account.get("plan").getAsString();
        // Each bonus template gives the new subscriber one random 14-digit PIN, stored in pins
        // with this subscriber as owner. The JSON object built here is the one the Pin points to.
        for (JsonElement e : data.getAsJsonArray("bonuses")) {
            JsonObject template = e.getAsJsonObject();
            String pin = digits(14);
            LocalDate expires = LocalDate.now().plusDays(template.get("days").getAsLong());
            JsonObject bonus = new JsonObject();
            for (String k : new String[]{"name", "channel", "processURL", "button_type"}) bonus.addProperty(k, template.get(k).getAsString());
            bonus.addProperty("msisdn", msisdn);
            bonus.addProperty("activationCode", pin);
            bonus.addProperty("expiryDate", expires.format(D));
            bonus.addProperty("status", "Unused");
            sub.bonuses.add(bonus);
            pins.put(pin, new Pin(template.get("value").getAsLong(), sub, expires, bonus));
        }
        return sub;
    }

    private Sub sub(Map<String, String> q) {
        // A missing token is looked up as "", which matches no session.
        Sub sub = sessions.get(q.getOrDefault("token", ""));
        if (sub == null) throw new Fail("9", "INVALID_TOKEN", "Your login session is not valid. Please log in again.");
        return sub;
    }

    /** The phone number, plain ("0912345678") or Base64 of it (as OPT001 sends it, maybe wrapped). */
    private static String phone(String raw) {
        // A plain number is accepted as it is. Anything else is read as Base64 and must decode to
        // a plain number.
        String p = raw == null ? "" : raw.trim();
        if (!PHONE.matcher(p).matches()) {
            try {   // a '+' of Base64 may arrive decoded as a space
                // URLDecoder in query turns a '+' into a space, so spaces go back to '+' before
                // other whitespace, such as line breaks, is removed.
                p = new String(Base64.getDecoder().decode(p.replace(' ', '+').replaceAll("\\s", "")), StandardCharsets.UTF_8).trim();
            } catch (IllegalArgumentException e) {
                // Text that is not valid Base64 is treated as empty, so it fails the check below.
                p = "";
            }
        }
        if (!PHONE.matcher(p).matches())
            throw new Fail("1", "INVALID_MSISDN", "Please enter a valid mobile number (10 digits starting with 09).");
        return p;
    }

    private JsonObject apVer(Map<String, String> q) {
        JsonObject v = data.getAsJsonObject("version");
        String ver = q.getOrDefault("ver", "");
        // force_update is "1" below the minimum version, "2" below the latest and "0" otherwise.
        // For example, ver "2.0.9" with minimum "2.0.0" and latest "2.0.10" gives "2". An empty or
        // missing ver counts as all zeros, so it gets "1" unless the minimum is itself all zeros.
        String force = older(ver, v.get("minimum").getAsString()) ? "1" : older(ver, v.get("latest").getAsString()) ? "2" : "0";
        Sub sub = sessions.get(q.getOrDefault("token", ""));
        JsonObject r = ok();
        // Without a valid session, the subscrid sent by the client is echoed back.
        r.addProperty("subscrid", sub != null ? sub.id : q.getOrDefault("subscrid", ""));
        r.addProperty("ver", v.get("latest").getAsString());
        r.addProperty("force_update", force);
        r.add("update_message", v.get(force.equals("1") ? "force_message" : "update_message"));   // null when the data has none
        r.addProperty("privacy_ver", v.get("privacy_ver").getAsString());
        r.addProperty("privacy_url", v.get("privacy_url").getAsString());
        r.add("messages", v.get("messages").deepCopy());
        return r;
    }

    /** True when version a is lower than b, comparing dot-separated numbers ("2.0.9" < "2.0.10"). */
    private static boolean older(String a, String b) {
        // Splitting on runs of non-digits lets any separator work. A leading non-digit gives an
        // empty first part, which counts as 0.
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        // The shorter version is padded with zeros, so "2.0" and "2.0.0" compare equal and give
        // false.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(num(x, i), num(y, i));
            if (c != 0) return c < 0;
        }
        return false;
    }

    private static long num(String[] parts, int i) {
        return i < parts.length && !parts[i].isEmpty() ? Long.parseLong(parts[i]) : 0;
    }

    // ---------------------------------------------------------------- home, account, history

    private JsonObject announcement(Sub sub) {
        JsonObject a = ids(copy("announcement"), sub);
        LocalDateTime now = LocalDateTime.now();
        // The announcement is shown only while start_date <= now < end_date.
        if (now.isBefore(LocalDateTime.parse(a.get("start_date").getAsString(), DT)) || !now.isBefore(LocalDateTime.parse(a.get("end_date").getAsString(), DT)))
            throw new Fail("1", "NO_ANNOUNCEMENT", "There is no announcement at the moment.");
        return a;
    }

    private JsonObject cloudMessage(Sub sub, Map<String, String> q) {
        String deviceToken = q.getOrDefault("device_token", "");
        if (deviceToken.isBlank()) throw new Fail("1", "INVALID_DEVICE_TOKEN", "The device could not be registered for notifications.");
        // The last token reported replaces any earlier one, and deviceToken returns it.
        sub.deviceToken = deviceToken;
        return with(ids(ok(), sub), "status", "1");
    }

    private JsonObject account(Sub sub) {
        JsonObject a = data.getAsJsonObject("account");
        JsonObject r = ids(ok(), sub);
        String validity = sub.validUntil.format(D);
        r.addProperty("msisdn", sub.msisdn);
        r.addProperty("type", plan(sub.plan).get("net_type").getAsString());
        r.addProperty("status", "1");
        r.addProperty("status_desc", "Active");
        r.addProperty("bal_amount", String.valueOf(sub.balance));
        r.addProperty("service_feeexpirydate", validity);
        // The removal date is removalDays after validity ends.
        r.addProperty("service_removaldate", sub.validUntil.plusDays(a.get("removalDays").getAsLong()).format(D));
        r.addProperty("supervision_expirydate", validity);
        r.addProperty("has_internet", "Y");
        r.addProperty("internet_expirydate", validity + " 23:59:59");
        for (String list : new String[]{"Data_Detail", "Voice_Detail"}) {
            // A deep copy is taken so that setting expirydate does not change the data file's
            // lists.
            JsonArray details = a.getAsJsonArray(list).deepCopy();
            details.forEach(d -> d.getAsJsonObject().addProperty("expirydate", validity));
            r.add(list, details);
        }
        for (String k : new String[]{"sim_arr", "sim_arr_title", "voLte_support_URL", "eSim_type"}) r.add(k, a.get(k).deepCopy());
        return r;
    }

    private JsonObject billing(Sub sub) {
        // Top-ups are appended as they happen, so the reversed copy is newest first and the stored
        // history keeps its order.
        List<JsonObject> newestFirst = new ArrayList<>(sub.records);
        java.util.Collections.reverse(newestFirst);
        return with(ids(ok(), sub), "record_list", array(newestFirst));
    }

    /** PB0002: redeems a 14-character PIN (a PIN card or one of the subscriber's bonuses). */
    private JsonObject redeem(Sub sub, Map<String, String> q) {
        String code = q.getOrDefault("activationCode", "").trim();
        // The length is checked first; a code of any other length never reaches the lookup.
        if (code.length() != 14) throw new Fail("1", "INVALID_PIN", "Please enter the 14-character PIN.");
        Pin pin = pins.get(code);
        // A bonus PIN that belongs to another subscriber gives the same error as an unknown PIN.
        if (pin == null || pin.owner != null && pin.owner != sub) throw new Fail("2", "PIN_NOT_FOUND", "This PIN is not valid.");
        if (pin.used) throw new Fail("3", "PIN_USED", "This PIN has already been used.");
        // isAfter lets a PIN be redeemed on its expiry day itself.
        if (pin.expires != null && LocalDate.now().isAfter(pin.expires)) throw new Fail("4", "PIN_EXPIRED", "This PIN has expired.");
        // The PIN is marked used before the balance changes, so a second redeem fails with
        // PIN_USED.
        pin.used = true;
        if (pin.bonus != null) {
            // This changes the object in sub.bonuses, so POP0007 shows the bonus as Used
            // afterwards.
            pin.bonus.addProperty("status", "Used");
            pin.bonus.addProperty("button_type", "0");
        }
        topUp(sub, pin.bonus != null ? "Bonus top-up" : "PIN top-up", "PIN", pin.value);
        return ids(ok(), sub);
    }

    private void topUp(Sub sub, String label, String channel, long amount) {
        sub.balance += amount;
        JsonObject r = new JsonObject();
        r.addProperty("srvc_label_dscr", label);
        r.addProperty("transaction_time", LocalDateTime.now().format(DT));
        // The channel icon URL points at /img/, which png serves.
        r.addProperty("imageurl", base + "img/" + channel.toLowerCase(Locale.ROOT) + ".png");
        r.addProperty("channel", channel);
        r.addProperty("amount", String.valueOf(amount));
        sub.records.add(r);
    }

    private JsonObject news(Sub sub) {
        JsonObject r = ids(ok(), sub);
        // Both ids share one counter value. For example, uid U1 with the counter at 4 gives
        // sessionid "SU1-5" and seqid "Q5".
        r.addProperty("sessionid", "S" + sub.uid + "-" + (++sequence));
        r.addProperty("seqid", "Q" + sequence);
        r.add("campaigns", data.get("campaigns").deepCopy());
        r.add("news", data.get("news").deepCopy());
        return r;
    }

    private JsonObject newsClick(Sub sub, Map<String, String> q) {
        for (String k : new String[]{"sessionid", "stepid", "seqid"})
            if (q.getOrDefault(k, "").isBlank()) throw new Fail("1", "MISSING_" + k.toUpperCase(Locale.ROOT), "The news item could not be recorded.");
        return record("CRM002", sub.id, q, "sessionid", "stepid", "seqid", "page_type");
    }

    private JsonObject crmClick(Sub sub, Map<String, String> q) {
        // Here "type" is a plain parameter that must be "2" or "3", because api does not add it to
        // the key for crmclick. date_time must be exactly 14 digits.
        if (!Set.of("2", "3").contains(q.getOrDefault("type", "")) || !q.getOrDefault("date_time", "").matches("\\d{14}") || q.getOrDefault("leadid", "").isBlank())
            throw new Fail("1", "INVALID_CLICK", "The notification click could not be recorded.");
        return record("CRMClick", sub == null ? "" : sub.id, q, "type", "date_time", "leadid");
    }

    private JsonObject record(String kind, String subscrid, Map<String, String> q, String... keys) {
        // A LinkedHashMap keeps subscrid first, then the keys in the order given, then time. Keys
        // the call did not send are stored as "".
        Map<String, String> r = new LinkedHashMap<>();
        r.put("subscrid", subscrid);
        for (String k : keys) r.put(k, q.getOrDefault(k, ""));
        r.put("time", LocalDateTime.now().format(DT));
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(r);
        return ok();
    }

    // ---------------------------------------------------------------- top-up orders

    private JsonObject products(Sub sub, Map<String, String> q) {
        String payway = q.getOrDefault("payway", "");
        JsonArray news = new JsonArray();
        // Only the channel news whose channel equals the requested payway is returned.
        data.getAsJsonArray("channelNews").forEach(n -> { if (n.getAsJsonObject().get("channel").getAsString().equals(payway)) news.add(n.deepCopy()); });
        return with(with(ok(), "productList", productList(payway).deepCopy()), "channel_news", news);
    }

    private JsonArray productList(String payway) {
        JsonElement list = data.getAsJsonObject("products").get(payway);
        // Any payway that has no product list in the data is refused here, for POP0001 and both
        // order calls.
        if (list == null) throw new Fail("1", "INVALID_PAYWAY", "This payment channel is not available.");
        return list.getAsJsonArray();
    }

    /** Checks product, price and invoice fields of POP0002/FB0004 and builds the new order. */
    private JsonObject newOrder(Sub sub, Map<String, String> q, String payway) {
        JsonObject product = null;
        for (JsonElement e : productList(payway))
            if (e.getAsJsonObject().get("productId").getAsString().equals(q.get("productId"))) product = e.getAsJsonObject();
        if (product == null) throw new Fail("2", "PRODUCT_NOT_FOUND", "This product is not available.");
        // Prices are compared as strings, so "100" and "100.0" do not match.
        if (!product.get("price").getAsString().equals(q.get("productPrice")))
            throw new Fail("3", "PRICE_CHANGED", "The price of this product has changed. Please choose it again.");
        if (!payway.equals("M")) {   // store M has no invoice choice
            // G needs npoBan, N needs carrierId, Y needs a postal address plus invoiceNbr when
            // invoiceType is "3". Any other value, or none, is refused.
            String[] needed = switch (q.getOrDefault("isPrintOutInvoice", "")) {
                case "G" -> new String[]{"npoBan"};
                case "N" -> new String[]{"carrierId"};
                case "Y" -> "3".equals(q.get("invoiceType")) ? new String[]{"zipCode", "city", "district", "address", "invoiceNbr"}
                        : new String[]{"zipCode", "city", "district", "address"};
                default -> null;
            };
            if (needed == null || java.util.Arrays.stream(needed).anyMatch(k -> q.getOrDefault(k, "").isBlank()))
                throw new Fail("4", "INVALID_INVOICE", "Please complete the invoice information.");
        }
        LocalDateTime now = LocalDateTime.now();
        // For example, with the counter at 6 the serial is "OK" + yyMMdd of today + "00007".
        String sn = String.format("OK%s%05d", now.format(DateTimeFormatter.ofPattern("yyMMdd")), ++sequence);
        JsonObject o = new JsonObject();
        o.addProperty("orderSn", sn);
        for (String k : new String[]{"productId", "productName", "price", "bonus", "notice"}) o.addProperty(k, product.get(k).getAsString());
        o.addProperty("productNameTc", product.get("productName").getAsString());
        o.addProperty("payWay", payway);
        o.addProperty("payWaytxt", data.getAsJsonObject("channelNames").get(payway).getAsString());
        o.addProperty("txDate", now.format(DT));
        // Due at 23:59:59 three days after the order.
        o.addProperty("dueDate", now.plusDays(3).withHour(23).withMinute(59).withSecond(59).format(DT));
        // The order is stored before the caller adds its barcodes and status. Those additions land
        // on the same object, so they appear in the stored order too.
        sub.orders.add(o);
        return o;
    }

    /** POP0002: an order awaiting payment at a store, with 1 barcode (M) or 3 Code-39 barcodes (8, S). */
    private JsonObject storeOrder(Sub sub, Map<String, String> q) {
        String payway = q.getOrDefault("payway", "");
        if (!Set.of("M", "8", "S").contains(payway)) throw new Fail("1", "INVALID_PAYWAY", "This payment channel is not available.");
        JsonObject o = newOrder(sub, q, payway);
        String sn = o.get("orderSn").getAsString();
        LocalDateTime due = LocalDateTime.parse(o.get("dueDate").getAsString(), DT);
        boolean one = payway.equals("M");
        // Store M gets the serial as its single barcode. Stores 8 and S get three barcodes.
        o.addProperty("barCode1", one ? sn : due.format(DateTimeFormatter.ofPattern("yyMMdd")) + "OKP");
        o.addProperty("barCode2", one ? "" : sn);
        // The third barcode is the due MMdd, then "A", then the price in hundredths padded to ten
        // digits. For example, a price of "300" gives "0000030000".
        o.addProperty("barCode3", one ? "" : due.format(DateTimeFormatter.ofPattern("MMdd")) + "A" + String.format("%010d", Long.parseLong(o.get("price").getAsString()) * 100));
        o.addProperty("txStatus", UNPAID);
        o.addProperty("txStatustxt", "Awaiting payment");
        JsonObject r = ok();
        for (String k : new String[]{"orderSn", "barCode1", "barCode2", "barCode3", "productNameTc", "dueDate", "txDate"}) r.add(k, o.get(k));
        return r;
    }

    /** Orders awaiting payment past their due date become overdue. */
    private void expire(Sub sub) {
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject o : sub.orders)
            if (UNPAID.equals(o.get("txStatus").getAsString()) && LocalDateTime.parse(o.get("dueDate").getAsString(), DT).isBefore(now)) {
                // Overdue orders are changed only when one of these calls runs, not on a timer.
                o.addProperty("txStatus", "2");
                o.addProperty("txStatustxt", "Payment overdue");
            }
    }

    private boolean unpaid(Sub sub) {
        expire(sub);
        // Only orders with UNPAID status count. FB0004 orders use status "1", so they never count.
        return sub.orders.stream().anyMatch(o -> UNPAID.equals(o.get("txStatus").getAsString()));
    }

    private JsonObject orders(Sub sub) {
        expire(sub);
        JsonArray all = new JsonArray(), open = new JsonArray();
        // Walking the list backwards returns the newest orders first.
        for (int i = sub.orders.size() - 1; i >= 0; i--) {
            JsonObject o = sub.orders.get(i);
            all.add(o.deepCopy());
            if (UNPAID.equals(o.get("txStatus").getAsString())) open.add(o.deepCopy());
        }
        return with(with(with(ids(ok(), sub), "returnMessage", ""), "orderList", all), "orderList_unpaid", open);
    }

    private JsonObject cancel(Sub sub, Map<String, String> q) {
        // Expiring first means an order past its due date is overdue and cannot be cancelled.
        expire(sub);
        JsonObject order = sub.orders.stream().filter(o -> o.get("orderSn").getAsString().equals(q.get("orderSn"))).findFirst()
                .orElseThrow(() -> new Fail("2", "ORDER_NOT_FOUND", "This order was not found."));
        if (!UNPAID.equals(order.get("txStatus").getAsString()))
            throw new Fail("3", "ORDER_NOT_CANCELLABLE", "Only an order awaiting payment can be cancelled.");
        order.addProperty("txStatus", "9");
        order.addProperty("txStatustxt", "Cancelled");
        return with(ok(), "subscrid", sub.id);
    }

    // ---------------------------------------------------------------- plans

    private JsonObject plan(String code) {
        for (JsonElement e : data.getAsJsonArray("packages"))
            if (e.getAsJsonObject().get("package_cde").getAsString().equals(code)) return e.getAsJsonObject();
        // null for a code that is not in packages.
        return null;
    }

    private JsonArray otherPlans(Sub sub) {
        JsonArray list = new JsonArray();
        // Only plans with a net_type different from the current plan's are offered, so a
        // subscriber cannot change to a plan of the same net_type.
        String net = plan(sub.plan).get("net_type").getAsString();
        data.getAsJsonArray("packages").forEach(p -> { if (!p.getAsJsonObject().get("net_type").getAsString().equals(net)) list.add(p.deepCopy()); });
        return list;
    }

    private JsonObject plans(Sub sub) {
        JsonObject current = plan(sub.plan), r = with(ids(ok(), sub), "api_type", "1");
        r.addProperty("cust_package_cde", sub.plan);
        r.addProperty("cust_package_desc", current.get("desc").getAsString());
        r.addProperty("cust_package_hlrg_type", current.get("net_type").getAsString());
        r.add("reminder", data.get("reminder").deepCopy());
        r.add("new_package_list", otherPlans(sub));
        return r;
    }

    private JsonObject changePlan(Sub sub, Map<String, String> q) {
        // old_package_cde must equal the current plan, so a client with an outdated plan list is
        // refused.
        if (!sub.plan.equals(q.get("old_package_cde")))
            throw new Fail("1", "PACKAGE_MISMATCH", "Your current plan does not match. Please reload and try again.");
        String target = q.getOrDefault("new_package_cde", "");
        boolean offered = false;
        // A target is accepted only if otherPlans(sub) offers it.
        for (JsonElement p : otherPlans(sub)) offered |= p.getAsJsonObject().get("package_cde").getAsString().equals(target);
        if (!offered) throw new Fail("2", "PACKAGE_NOT_FOUND", "This plan is not available.");
        sub.plan = target;
        return with(ids(ok(), sub), "api_type", "1");
    }

    // ---------------------------------------------------------------- stores

    private JsonObject stores(Map<String, String> q) {
        double lat, lng;
        try {
            // A missing coordinate is parsed as "" and fails, just like text that is not a number.
            lat = Double.parseDouble(q.getOrDefault("latitude", ""));
            lng = Double.parseDouble(q.getOrDefault("longitude", ""));
        } catch (NumberFormatException e) {
            throw new Fail("1", "INVALID_LOCATION", "Your location could not be read.");
        }
        double radius = data.get("storeRadiusKm").getAsDouble();
        String type = q.getOrDefault("type", "");
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            double km = haversine(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
            // The radius is in kilometres. An empty type returns every store type; here type is a
            // plain parameter, not an operation.
            if (km <= radius && (type.isEmpty() || type.equals(s.get("type").getAsString()))) {
                // Rounded to two decimals, for example 1.2345 km gives 123 / 100 = 1.23.
                s.addProperty("distance", Math.round(km * 100) / 100f);
                near.add(s);
            }
        }
        near.sort(Comparator.comparingDouble(s -> s.get("distance").getAsDouble()));
        return with(ok(), "pois", array(near));
    }

    private static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        // The great-circle distance in kilometres, using a mean Earth radius of 6371 km.
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- bank binding (FB0001-FB0004)

    private String device(Map<String, String> q) {
        String device = q.getOrDefault("device", "");
        if (device.isBlank()) throw new Fail("1", "INVALID_DEVICE", "This device could not be identified.");
        return device;
    }

    private boolean bound(Sub sub, String device) {
        Binding b = bindings.get(device);
        // A device bound to a different subscriber counts as not bound for this one.
        return b != null && b.sub() == sub;
    }

    /** JsonBankData carries its payload as a Base64-encoded JSON text in "data". */
    private static JsonObject bankData(JsonObject payload) {
        // The whole payload is serialized to JSON text and then Base64-encoded into "data".
        String text = payload.toString();
        return with(ok(), "data", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
    }

    private JsonObject bindStatus(Sub sub, Map<String, String> q) {
        String device = device(q);
        JsonObject d = data.getAsJsonObject("bank").deepCopy();
        d.addProperty("bind_status", bound(sub, device) ? "Y" : "N");
        d.addProperty("bindingaccount", bound(sub, device) ? bindings.get(device).account() : "");
        return bankData(d);
    }

    private JsonObject unbind(Sub sub, Map<String, String> q) {
        String device = device(q);
        if (!bound(sub, device)) throw new Fail("5", "NOT_BOUND", "No bank account is connected on this device.");
        bindings.remove(device);
        return ok();
    }

    /** FB0002: a one-time bank page for "bind", "forgetpwd" or "chgpwd"; /bank/bind completes a binding. */
    private JsonObject bankPage(Sub sub, Map<String, String> q) {
        String device = device(q), action = q.getOrDefault("action", "");
        if (!Set.of("bind", "forgetpwd", "chgpwd").contains(action)) throw new Fail("1", "INVALID_ACTION", "This bank service is not available.");
        // A device bound to another subscriber counts as unbound, so bind is allowed and, once
        // completed, replaces that binding.
        if (action.equals("bind") && bound(sub, device)) throw new Fail("5", "ALREADY_BOUND", "A bank account is already connected on this device.");
        if (!action.equals("bind") && !bound(sub, device)) throw new Fail("5", "NOT_BOUND", "No bank account is connected on this device.");
        // The entity is 24 hex characters and the token after "Bearer " is 32. The client opens
        // the page with reqJson set to the entity.
        String entity = token(12), authorization = "Bearer " + token(16);
        pending.put(entity, new Pending(sub, device, action, authorization));
        JsonObject d = new JsonObject();
        d.addProperty("url", base + (action.equals("bind") ? "bank/bind" : "bank/password"));
        d.addProperty("entity", entity);
        d.addProperty("Authorization", authorization);
        return bankData(d);
    }

    /** FB0004: an online order and the bank's payment page; the order stays unpaid. */
    private JsonObject bankPayment(Sub sub, Map<String, String> q) {
        if (!bound(sub, device(q))) throw new Fail("6", "NOT_BOUND", "Please connect a bank account before paying online.");
        if (!"F".equals(q.get("payway"))) throw new Fail("1", "INVALID_PAYWAY", "This payment channel is not available.");
        JsonObject o = newOrder(sub, q, "F");
        // Bank orders carry no barcodes.
        for (String k : new String[]{"barCode1", "barCode2", "barCode3"}) o.addProperty(k, "");
        // Status "1" is not UNPAID, so expire, unpaid and cancel all leave this order alone.
        o.addProperty("txStatus", "1");
        o.addProperty("txStatustxt", "Awaiting bank payment");
        JsonObject d = new JsonObject();
        d.addProperty("url", base + "bank/pay?orderSn=" + o.get("orderSn").getAsString());
        return bankData(d);
    }

    // ---------------------------------------------------------------- HTML pages

    private String page(String path, Map<String, String> q, String authorization) {
        switch (path) {
            case "/okap/api/querynewsdetailwebview": {
                List<JsonElement> all = new ArrayList<>();
                // Campaigns are searched before news, and the first item whose csseq matches wins.
                data.getAsJsonArray("campaigns").forEach(all::add);
                data.getAsJsonArray("news").forEach(all::add);
                for (JsonElement e : all) {
                    JsonObject n = e.getAsJsonObject();
                    // The subject is escaped by html, but textbody is inserted as HTML.
                    if (n.get("csseq").getAsString().equals(q.get("csseq"))) return html(n.get("subject").getAsString(), n.get("textbody").getAsString());
                }
                return null;
            }
            case "/bank/bind", "/bank/password": {
                Pending p = pending.get(q.getOrDefault("reqJson", ""));
                // The page must match the pending action: bind only at /bank/bind, the password
                // actions only at /bank/password. An Authorization header, when sent, must equal
                // the issued one.
                if (p == null || !path.endsWith(p.action().equals("bind") ? "bind" : "password") || authorization != null && !authorization.equals(p.authorization()))
                    return html("Bank service", "This request is not valid or has expired.");
                // Removing the pending entry makes each bank page usable once; opening it again
                // gets the "not valid" page.
                pending.remove(q.get("reqJson"));
                if (!p.action().equals("bind")) return html("Bank service", "Your bank password has been updated.");
                // The stored account is a masked number ending in four random digits.
                bindings.put(p.device(), new Binding(p.sub(), "012-****" + digits(4)));
                // The script calls okpre.bindingAccountSuccess() only when a global okpre exists
                // in the page.
                return html("Bank service", "Your bank account is connected.<script>if(window.okpre)okpre.bindingAccountSuccess();</script>");
            }
            case "/bank/pay":
                return html("Bank payment", "Payment of order " + esc(q.getOrDefault("orderSn", "")) + " is handled by the bank, which is not reachable here. The order stays unpaid.");
            case "/privacy.html":
                return html("Privacy policy", "Version " + esc(data.getAsJsonObject("version").get("privacy_ver").getAsString()) + ". We keep your data only to provide the service.");
            case "/contract/binding", "/contract/bank", "/contract/user":
                // "/contract/" is 10 characters, so "/contract/bank" gives "bank".
                return html("Terms", "Terms of the " + path.substring(10) + " contract.");
            case "/volte.html", "/bonus-howto.html", "/app":   // pages the data file links to
                return html("Prepaid service", "Information page " + esc(path) + ".");
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        // The title is escaped but the body is not, so callers escape any request text before
        // passing it in.
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1><p>" + body + "</p></body></html>";
    }

    private static String esc(String s) {
        // & is replaced first so the entities added by the later replacements are not escaped
        // again.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                // A key without '=' gets an empty value.
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                // With putIfAbsent, the first of several values for the same key wins. URLDecoder
                // also turns '+' into a space.
                q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        return q;
    }

    private static JsonObject ok() {
        JsonObject r = new JsonObject();
        r.addProperty("ret_code", "0");
        r.addProperty("errMsg", "");
        r.addProperty("errMsgDesc", "");
        return r;
    }

    private static JsonObject ok(JsonObject fields) {
        JsonObject r = ok();
        // The given fields come after the three status fields; a field named like one of them
        // would replace it.
        fields.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    /**
     * A deep copy, so operations can add ids to it without changing the data file.
     */
    private JsonObject copy(String key) { return ok(data.getAsJsonObject(key).deepCopy()); }

    private static JsonObject ids(JsonObject r, Sub sub) {
        r.addProperty("subscrid", sub.id);
        r.addProperty("uid", sub.uid);
        return r;
    }

    private static JsonObject with(JsonObject r, String key, Object value) {
        // JSON values are added as they are; anything else is stored as its string form, so a null
        // becomes the text "null".
        if (value instanceof JsonElement e) r.add(key, e); else r.addProperty(key, String.valueOf(value));
        return r;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(i -> a.add(i.deepCopy()));
        return a;
    }

    private String digits(int n) {
        StringBuilder s = new StringBuilder();
        // Each digit is drawn on its own, so leading zeros are kept and the result is always n
        // characters long.
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        // Two hex characters per byte, negative bytes included, so token(2) gives 4 characters.
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
