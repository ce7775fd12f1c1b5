/*
 * BackendServer: a small stand-in for the app's own servers (the StoneHall/SQQ, CsShow, Org and
 * OEM hosts), which cannot be reached here. It is for the JVM tests and for the README's manual
 * start command, nothing else. It binds 127.0.0.1 only, answers every @POST path of
 * StoneHallApi, CsShowApi, OrgApi and OemApi with the {"code","msg","data"} envelope, reads its
 * data from one file (/backend/data.json on the classpath, else stubs/backend/data.json), keeps
 * what the app writes in memory, and serves a few GET files (/files/..., /h5/...) of its own.
 *
 * Conventions: code 0 = success, code 1 + msg = failure, code 5 + msg = an ended session (a token
 * it does not know, e.g. after logout or deleteUser); codes 14/15/16 are never used.
 * The "authorization" header (the token from login) tells who the current user is.
 * SMS codes: sendSmsVerifyCode "sends" the last 4 digits of the phone; only a code sent to that
 * phone is accepted afterwards (also readable through lastSmsCode()). The test accounts
 * EnvSettingActivity lists ("testAccounts": phone and fixed code) also take their fixed code.
 * Strings "{base}" in data.json are replaced by this server's base URL in every reply.
 *
 * Start: java -cp <classes>:stubs:gson-2.10.1.jar:core-3.5.3.jar backend.BackendServer [port] (core: zxing, for the share QR codes)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class BackendServer {

    /** ConfigHost name -> path prefix (first segment + the host's version from UrlConstant). */
    public static final Map<String, String> HOSTS = Map.of(
            "SQQ", "/sqq/v1.1.5/", "CSSHOW", "/cs/v1.0.4/", "ORG", "/org/v1.0.2/", "OEM", "/oem/v1.0.4/");

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /** The "APK" the latest-version reply points at: a small fixed body (appSize = its length). */
    private static final byte[] APK = ("PK stand-in apk for tests " + "-".repeat(2000)).getBytes(StandardCharsets.US_ASCII);
    private static final String[] STATUS = {"", "Pending payment", "To be shipped", "Shipped", "Received", "Cancelled"};
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern QR = Pattern.compile("/files/qr-(.+)\\.png");

    private record Req(JsonObject body, String token, byte[] raw, String type) {}

    private interface H { Object run(Req r); }

    /** A failure reply: code 1 (or the given code) with this message. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(String msg) { this(1, msg); }
        Fail(int code, String msg) { super(msg, null, false, false); this.code = code; }
    }

    private final Map<String, H> routes = new HashMap<>();
    private final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();   // token -> userId
    private final Map<String, String> smsCodes = new HashMap<>(); // phone -> last code sent
    private final Map<String, byte[]> uploads = new HashMap<>();  // stored name -> bytes
    private volatile String lastSmsCode;
    private int seq = 1000;
    private HttpServer http;
    private ExecutorService pool;
    private String base;

    private BackendServer(JsonObject data) {
        this.db = data;
        routes();
    }

    /** Starts on a free loopback port. */
    public static BackendServer start() { return start(0); }

    public static BackendServer start(int port) {
        BackendServer s = new BackendServer(loadData());
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort();
        return s;
    }

    public String baseUrl() { return base; }

    /** API base for a ConfigHost name (SQQ, CSSHOW, ORG, OEM), e.g. http://127.0.0.1:P/sqq/v1.1.5/ */
    public String apiUrl(String host) { return base + HOSTS.get(host); }

    /** The last SMS code "sent" (always the last 4 digits of that phone), or null. */
    public String lastSmsCode() { return lastSmsCode; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        HOSTS.forEach((k, v) -> System.out.println("  " + k + " -> " + s.apiUrl(k)));
    }

    private static JsonObject loadData() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            Reader rd = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                    : Files.newBufferedReader(Path.of("stubs/backend/data.json"), StandardCharsets.UTF_8);
            try (rd) { return JsonParser.parseReader(rd).getAsJsonObject(); }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend/data.json", e);
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            if (!"POST".equals(x.getRequestMethod())) { serveFile(x, path); return; }
            byte[] raw = x.getRequestBody().readAllBytes();
            H h = routes.get(path);
            Object data = null;
            int status = 200, code = 0;
            String msg = "success";
            if (h == null) {
                status = 404; code = 1; msg = "No such path: " + path;
            } else {
                try {
                    Req r = new Req(parse(raw), x.getRequestHeaders().getFirst("authorization"), raw, x.getRequestHeaders().getFirst("Content-Type"));
                    synchronized (this) { data = h.run(r); }
                } catch (Fail f) {
                    code = f.code; msg = f.getMessage();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500; code = 1; msg = "Stand-in error: " + e;
                }
            }
            String json = GSON.toJson(obj("code", code, "msg", msg, "data", data));
            send(x, status, "application/json; charset=utf-8", json.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        } finally {
            x.close();
        }
    }

    /**
     * GET: /files/taltalia.apk (the upgrade APK), /files/up/NAME (uploads), /files/qr-BIZID.png (the QR code of that share's
     * link), /files/* (a 1x1 PNG), /h5/* (a tiny page).
     */
    private void serveFile(HttpExchange x, String path) throws IOException {
        byte[] body;
        String type;
        Matcher qr = QR.matcher(path);
        synchronized (this) {
            JsonObject src = qr.matches() ? shareSource(qr.group(1)) : null;
            body = path.startsWith("/files/up/") ? uploads.get(path.substring(10)) : src != null ? qrPng(s(src, "toUrl").replace("{base}", base)) : null;
        }
        if (path.equals("/files/taltalia.apk")) { body = APK; type = "application/vnd.android.package-archive"; }
        else if (body != null) type = path.endsWith(".png") ? "image/png" : "image/jpeg";
        else if (path.startsWith("/files/") && !path.startsWith("/files/up/")) { body = PNG; type = "image/png"; }
        else if (path.startsWith("/h5/")) {
            body = ("<!DOCTYPE html><html><head><title>Taltalia</title></head><body><h1>Stand-in page</h1><p>"
                    + path.replace("<", "") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else { send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        boolean head = "HEAD".equals(x.getRequestMethod());
        if (head) x.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        send(x, 200, type, head ? null : body);
    }

    /** A QR code of the text as a PNG. */
    private static byte[] qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException("cannot draw the QR code of " + text, e);
        }
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) x.getResponseBody().write(body);
    }

    private static JsonObject parse(byte[] raw) {
        try {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) { /* multipart or empty body */ }
        return new JsonObject();
    }

    // ------------------------------------------------------------------ routes

    private void on(String host, String path, H h) { routes.put(HOSTS.get(host) + path, h); }

    private void routes() {
        // ---- StoneHallApi (SQQ): users, SMS, version, articles, logs, uploads
        on("SQQ", "app/sysUser/login", this::login);
        on("SQQ", "app/sysUser/getUserByUserId", r -> userView(me(r), r.token));
        on("SQQ", "app/sysUser/logout", r -> { tokens.remove(r.token); return "ok"; });
        on("SQQ", "app/sysUser/updateUser", r -> {
            JsonObject u = me(r);
            if (r.body.has("nickname") && blank(s(r.body, "nickname"))) throw new Fail("The nickname must not be empty");
            copy(r.body, u, "nickname", "avatar");
            return userView(u, r.token);
        });
        on("SQQ", "app/sysUser/updateUserCategory", r -> { JsonObject u = me(r); copy(r.body, u, "category"); return userView(u, r.token); });
        on("SQQ", "app/sysUser/getUserPhoneByAuthInfo", r -> s(find("users", "wechatUnionId", s(r.body, "unionId")), "phone"));
        on("SQQ", "app/sysUser/getPrintInfo", r -> { JsonObject u = me(r); return obj("canPrint", i(u, "canPrint", 0), "qrcode", s(u, "printQrcode")); });
        on("SQQ", "app/sysUser/deleteUser", r -> {
            String id = s(me(r), "userId");
            removeWhere("users", by("userId", id));
            removeWhere("orgUsers", by("userId", id));
            tokens.values().removeIf(id::equals);
            return "ok";
        });
        on("SQQ", "app/sysSms/checkSmsVerifyCode", r -> { checkSms(s(r.body, "phone"), s(r.body, "smsCode")); return "ok"; });
        on("SQQ", "sysSms/sendSmsVerifyCode", r -> {
            String p = s(r.body, "phone");
            if (p == null || !p.matches("\\d{4,}")) throw new Fail("Invalid phone number");
            smsCodes.put(p, lastSmsCode = p.substring(p.length() - 4));
            return "ok";
        });
        on("SQQ", "app/sysAppVersion/getLatestVersion", r ->
                put(db.getAsJsonObject("version").deepCopy(), "appUrl", base + "/files/taltalia.apk", "appSize", APK.length));
        on("SQQ", "app/article/getArticlePageList", r -> page(where("articles", a -> blank(s(r.body, "articleType")) || by("articleType", s(r.body, "articleType")).test(a)), r));
        on("SQQ", "sysActionUserLog/addActionUserLog", r -> {
            JsonObject u = user(r);
            arr("actionLogs").add(put(r.body.deepCopy(), "createTime", now()));
            // module 4 / action 6 is StoneTypeDownloadAction: the dataId joins the user's downloads
            if (u != null && i(r.body, "module", 0) == 4 && i(r.body, "action", 0) == 6 && find("items", "itemId", s(r.body, "dataId")) != null)
                remember("downloads", s(u, "userId"), s(r.body, "dataId"));
            return "ok";
        });
        // a device with no push token yet leaves the one known
        on("SQQ", "app/sysUserDevice/changeUserDevice", r -> { JsonObject u = user(r); if (u != null && !blank(s(r.body, "deviceCode"))) copy(r.body, u, "deviceType", "deviceCode"); return "ok"; });
        on("SQQ", "sysAttachment/uploadImage", this::upload);
        on("SQQ", "sysCustomerConsultLog/addSysCustomerConsultLog", r -> {
            arr("consultLogs").add(obj("userId", s(user(r), "userId"), "createTime", now()));
            return "ok";
        });
        // ---- StoneHallApi: home, channels, items, collect/track/download, search, share
        on("SQQ", "app/home/home", r -> db.get("home"));
        on("SQQ", "app/mhChannel/getShowChannelList", r -> where("showChannels",
                c -> blank(s(r.body, "materialHallId")) || by("materialHallId", s(r.body, "materialHallId")).test(c)));
        on("SQQ", "app/home/getRecommendList", r -> db.get("recommends"));
        on("SQQ", "app/home/getExtraInfo", r -> db.get("extraInfo"));
        on("SQQ", "app/mhItem/getChannelItemPage", r -> {
            String ch = s(r.body, "channelId");
            return page(items(r, where("items", o -> (blank(ch) || ch.equals(s(o, "channelId"))) && filter(o, r, "itemName", "itemAlias", "itemCode"))), r);
        });
        on("SQQ", "app/mhChannel/getChannelInfo", r -> need("channels", "channelId", s(r.body, "channelId"), "channel"));
        on("SQQ", "app/mhCollect/collectItem", r -> {
            String uid = s(me(r), "userId"), item = s(need("items", "itemId", s(r.body, "itemId"), "item"), "itemId");
            if (removeWhere("collects", by("userId", uid).and(by("itemId", item)))) return "uncollected";
            remember("collects", uid, item);
            return "collected";
        });
        on("SQQ", "app/mhCollect/getCollectPageList", r -> page(items(r, mine(r, "collects", "items", "itemId", "itemName", "itemAlias")), r));
        on("SQQ", "app/mhDownloadHistory/getDownloadPageList", r -> page(items(r, mine(r, "downloads", "items", "itemId", "itemName", "itemAlias")), r));
        on("SQQ", "app/mhTrack/addMhTrack", r -> {
            remember("tracks", s(me(r), "userId"), s(need("items", "itemId", s(r.body, "itemId"), "item"), "itemId"));
            return "ok";
        });
        on("SQQ", "app/mhTrack/getTrackPageList", r -> page(items(r, mine(r, "tracks", "items", "itemId", "itemName", "itemAlias")), r));
        on("SQQ", "app/home/searchItemPage", r -> page(items(r, where("items", o -> filter(o, r, "itemName", "itemAlias", "itemCode"))), r));
        on("SQQ", "app/materialAttribute/getAllMaterialAttribute", r -> db.get("materialAttributes"));
        on("SQQ", "app/mhShare/getShareInfo", this::shareInfo);
        on("SQQ", "app/mhShare/updateShareById", r -> {
            copy(r.body, need("shares", "shareId", s(r.body, "shareId"), "share"), "shareWay");
            return "ok";
        });

        // ---- CsShowApi (CSSHOW): works
        on("CSSHOW", "app/csShow/getRecommendShowList", r -> {
            List<JsonObject> rec = where("works", w -> w.has("recommend") && w.get("recommend").getAsBoolean());
            rec = rec.subList(0, Math.min(rec.size(), Math.max(1, i(r.body, "pageSize", 20))));
            return obj("csShowDtoList", rec, "recommendShowIds", String.join(",", rec.stream().map(w -> s(w, "showId")).toList()));
        });
        on("CSSHOW", "app/csShow/getNotRecommendShowPageList", r -> {
            List<String> skip = split(arg(r, "recommendShowIds"));
            return page(where("works", w -> !skip.contains(s(w, "showId")) && filter(w, r, "showName", "itemName", "publishContent")), r);
        });
        on("CSSHOW", "app/maMatch/getAppMatchConfig", r -> db.get("matchConfig"));
        on("CSSHOW", "app/csShowCollect/getShowCollectPageList", r -> page(mine(r, "showCollects", "works", "showId", "showName", "itemName"), r));
        on("CSSHOW", "app/csShowPraise/getShowPraisePageList", r -> page(mine(r, "showPraises", "works", "showId", "showName", "itemName"), r));

        // ---- OrgApi (ORG): organisation, members, audits, logs
        on("ORG", "sysAttachment/uploadImage", this::upload);
        on("ORG", "app/corpOrg/getAppCurrentOrgInfo", r -> orgView(curOrg(r), me(r)));
        on("ORG", "app/corpOrg/updateAppOrgInviteInfo", r -> {
            copy(r.body, curOrg(r), "inviteOrgPoster", "inviteOrgImg", "inviteUserPoster", "inviteUserImg");
            return orgView(curOrg(r), me(r));
        });
        on("ORG", "app/corpOrg/updateAppOrg", r -> { // makes manageUserId the manager of my organisation
            JsonObject org = curOrg(r), m = need("users", "userId", s(r.body, "manageUserId"), "user");
            String oid = s(org, "orgId"), mid = s(m, "userId");
            org.addProperty("managerUserId", mid);
            for (JsonObject ou : where("orgUsers", by("orgId", oid))) ou.addProperty("isManager", mid.equals(s(ou, "userId")) ? 1 : 0);
            if (orgUser(mid) == null) addOrgUser(m, oid, 1);
            log(me(r), 1, "Set " + s(m, "nickname") + " as the manager");
            return orgView(org, me(r));
        });
        on("ORG", "app/corpOrg/searchAppNoOrgUserList", r -> { // users in no organisation, and my organisation's manager
            String mid = s(find("orgs", "orgId", s(user(r), "orgId")), "managerUserId");
            return where("users", u -> blank(s(u, "orgId")) || by("userId", mid).test(u)).stream()
                    .map(u -> obj("name", s(u, "nickname"), "phoneNo", s(u, "phone"), "userId", s(u, "userId"), "avatar", s(u, "avatar"))).toList();
        });
        on("ORG", "app/corpOrg/getAppOrgStatisticsInfo", r -> orgStatistics(curOrg(r)));
        on("ORG", "app/corpOrg/getAppOrgOemOrderStatistics", r -> list(need("orgs", "orgId", s(r.body, "orgId"), "organisation"), "oemOrderStatistics"));
        on("ORG", "app/corpOrg/getAppOrgDetail", r -> branchView(need("orgs", "orgId", s(r.body, "orgId"), "organisation")));
        on("ORG", "app/corpOrg/getAppSonOrgPageList", r -> page(where("orgs", by("parentId", s(curOrg(r), "orgId"))).stream().map(o -> orgView(o, null)).toList(), r));
        on("ORG", "app/corpOrg/getAppCurrentOrgAuditInfo", r -> {
            String oid = s(curOrg(r), "orgId");
            return obj("orgAuditCount", count("orgAudits", by("parentId", oid).and(by("status", "0"))),
                    "userAuditCount", count("userAudits", by("orgId", oid).and(by("status", "0"))));
        });
        on("ORG", "app/corpOrgUser/getAppOrgUserPageList", r -> {
            String oid = blank(arg(r, "orgId")) ? s(curOrg(r), "orgId") : arg(r, "orgId");
            return page(where("orgUsers", by("orgId", oid)).stream().map(this::orgUserView).toList(), r);
        });
        on("ORG", "app/corpOrgUser/getAppOrgUserInfo", r -> orgUserView(need("orgUsers", "orgUserId", s(r.body, "orgUserId"), "member")));
        on("ORG", "app/corpOrgUser/getAppOrgUserOrderStatisticsInfo", r -> orgUserView(need("orgUsers", "orgUserId", s(r.body, "orgUserId"), "member")));
        on("ORG", "app/corpOrgUser/getAppOrgUserProjectPageList", r ->
                page(where("projects", by("orgUserId", s(need("orgUsers", "orgUserId", arg(r, "orgUserId"), "member"), "orgUserId"))), r));
        on("ORG", "app/corpOrgUser/appKickUser", r -> {
            JsonObject ou = need("orgUsers", "orgUserId", s(r.body, "orgUserId"), "member");
            leaveOrg(s(ou, "userId"));
            log(me(r), 1, "Removed " + s(find("users", "userId", s(ou, "userId")), "nickname"));
            return "ok";
        });
        on("ORG", "app/corpOrgUserAudit/getAppOrgUserAuditPageList", r -> {
            List<String> st = split(arg(r, "statusList"));
            return page(where("userAudits", by("orgId", s(curOrg(r), "orgId")).and(a -> st.isEmpty() || st.contains(s(a, "status")))), r);
        });
        on("ORG", "app/corpOrgUserAudit/submitAppAuditUser", r -> {
            JsonObject a = need("userAudits", "auditUserId", s(r.body, "auditUserId"), "audit"), u = find("users", "userId", s(a, "userId"));
            if (audit(a, i(r.body, "status", 0), s(r.body, "rejectReason"), me(r)) == 1 && u != null) {
                leaveOrg(s(u, "userId")); // a passed logoff (type 2) just leaves; a passed registration joins
                if (i(a, "type", 1) == 1) addOrgUser(u, s(a, "orgId"), 0);
            }
            return "ok";
        });
        on("ORG", "app/corpOrgUserAudit/orgUserLogoffApply", r -> {
            JsonObject u = me(r), ou = orgUser(s(u, "userId"));
            checkSms(blank(s(r.body, "phone")) ? s(u, "phone") : s(r.body, "phone"), s(r.body, "smsCode"));
            if (ou == null) throw new Fail("You are not in an organisation");
            JsonObject a = put(auditOf(u, "auditUserId", 2), "orgId", s(ou, "orgId"), "orgName", s(find("orgs", "orgId", s(ou, "orgId")), "orgName"));
            arr("userAudits").add(a);
            ou.addProperty("logoffAuditId", s(a, "auditUserId"));
            return "ok";
        });
        on("ORG", "app/corpOrgAudit/getAppOrgAuditPageList", r -> {
            List<String> st = split(arg(r, "status"));
            return page(where("orgAudits", by("parentId", s(curOrg(r), "orgId")).and(a -> st.isEmpty() || st.contains(s(a, "status")))), r);
        });
        on("ORG", "app/corpOrgAudit/appAuditOrg", r -> {
            JsonObject a = need("orgAudits", "orgAuditId", s(r.body, "auditId"), "audit");
            int st = audit(a, i(r.body, "auditResult", 0), s(r.body, "rejectReason"), me(r));
            if (st == 1 && i(a, "type", 1) == 1) { // registration passed: the organisation is created
                JsonObject applicant = find("users", "userId", s(a, "userId"));
                JsonObject org = obj("orgId", blank(s(a, "orgId")) ? id("o") : s(a, "orgId"), "orgName", s(a, "orgName"), "parentId", s(a, "parentId"),
                        "orgLevel", 2, "orgStatus", 1, "createTime", now(), "managerUserId", s(a, "userId"));
                arr("orgs").add(org);
                a.addProperty("orgId", s(org, "orgId"));
                if (applicant != null) { leaveOrg(s(applicant, "userId")); addOrgUser(applicant, s(org, "orgId"), 1); }
            }
            if (st == 1 && i(a, "type", 1) == 2) { // logoff passed: the organisation and its members go
                where("orgUsers", by("orgId", s(a, "orgId"))).forEach(o -> leaveOrg(s(o, "userId")));
                removeWhere("orgs", by("orgId", s(a, "orgId")));
            }
            return "ok";
        });
        on("ORG", "app/corpOrgAudit/appOrgLogoffApply", r -> {
            JsonObject u = me(r), org = curOrg(r);
            checkSms(blank(s(r.body, "phone")) ? s(u, "phone") : s(r.body, "phone"), s(r.body, "smsCode"));
            JsonObject a = auditOf(u, "orgAuditId", 2);
            copy(org, a, "orgId", "orgName", "orgLevel", "parentId");
            arr("orgAudits").add(a);
            put(org, "isLogoffWaitAudit", 1, "logoffStatus", 0);
            return "ok";
        });
        on("ORG", "app/corpOrgLog/getAppOrgLogPageList", r -> {
            // actionBelong 2 asks for one member's log (userId, default: me); otherwise the organisation's
            boolean byUser = !blank(arg(r, "actionBelong"));
            String uid = blank(arg(r, "userId")) ? s(me(r), "userId") : arg(r, "userId");
            String oid = byUser ? null : blank(arg(r, "orgId")) ? s(curOrg(r), "orgId") : arg(r, "orgId");
            List<JsonObject> logs = where("orgLogs", byUser ? by("userId", uid) : by("orgId", oid));
            Collections.reverse(logs);
            return page(logs.stream().map(l -> put(l.deepCopy(), "updateTime", s(l, "createTime"))).toList(), r); // LogEntity shows updateTime
        });

        // ---- OemApi (OEM): OEM channels, SKUs, cart, address, orders, coupons, benefits
        on("OEM", "miniapp/oemChannel/getOemChannelList", r -> db.get("oemChannels"));
        on("OEM", "miniapp/oemChannelItem/getMiniAppOemChannelItem", r -> need("oemChannelItems", "channelItemId", s(r.body, "dataId"), "channel item"));
        on("OEM", "app/mktBenefits/getAppMktBenefits", r -> db.get("benefits"));
        on("OEM", "app/order/getOemOrderStatistics", r -> { // the user's OEM orders counted per status, 1 to 5
            String uid = s(user(r), "userId");
            return Arrays.stream(new String[]{"1", "2", "3", "4", "5"}).map(st -> obj("count", count("oemOrders", by("userId", uid).and(by("status", st))),
                    "toUrl", "{base}/h5/oem-orders?status=" + st)).toList();
        });
        on("OEM", "app/paySku/getSkuList", r -> where("skus", k -> (blank(s(r.body, "skuType")) || s(r.body, "skuType").equals(s(k, "skuType")))
                && contains(s(k, "skuName"), s(r.body, "skuName"))));
        on("OEM", "app/paySku/getItemSkuPageList", r -> page(where("skus", k -> contains(s(k, "skuName"), arg(r, "skuName")) && filter(k, r, "skuName")), r));
        on("OEM", "app/paySku/getSubSkuBaseInfoBySkuId", r -> need("skus", "skuId", s(r.body, "skuId"), "SKU").get("subSkus"));
        on("OEM", "app/payCart/addPayCart", r -> {
            String uid = s(me(r), "userId");
            for (JsonElement e : list(r.body, "list")) {
                JsonObject it = e.getAsJsonObject();
                String sku = s(need("skus", "skuId", s(it, "skuId"), "SKU"), "skuId"), hall = String.valueOf(s(it, "materialHallId"));
                int n = Math.max(1, i(it, "number", 1));
                JsonObject c = first(where("cart", by("userId", uid).and(by("skuId", sku)).and(by("materialHallId", hall))));
                if (c != null) c.addProperty("number", i(c, "number", 0) + n);
                else arr("cart").add(obj("cartId", id("c"), "userId", uid, "skuId", sku, "materialHallId", hall, "number", n));
            }
            return "ok";
        });
        on("OEM", "app/payCart/getPayCartList", r -> { // per hall: a title row, then its goods
            Map<String, List<JsonObject>> halls = new LinkedHashMap<>();
            for (JsonObject c : where("cart", by("userId", s(me(r), "userId"))))
                halls.computeIfAbsent(String.valueOf(s(c, "materialHallId")), k -> new ArrayList<>()).add(c);
            JsonArray out = new JsonArray();
            halls.forEach((hall, cs) -> {
                out.add(obj("isTitle", true, "text", hallName(hall), "materialHallId", hall));
                cs.forEach(c -> out.add(cartRow(need("skus", "skuId", s(c, "skuId"), "SKU"), s(c, "cartId"), hall, i(c, "number", 1))));
            });
            return out;
        });
        on("OEM", "app/payCart/deletePayCartById", r -> {
            if (!removeWhere("cart", by("userId", s(me(r), "userId")).and(by("cartId", s(r.body, "cartId"))))) throw new Fail("Unknown cart item: " + s(r.body, "cartId"));
            return "ok";
        });
        on("OEM", "app/payCart/calculatePrice", r -> calc(list(r.body, "list"), null, me(r)));
        on("OEM", "app/payCart/calculatePriceNoCart", r -> calc(list(r.body, "list"), s(r.body, "userCouponId"), me(r)));
        on("OEM", "app/payAddress/getPayAddress", r -> find("addresses", "userId", s(me(r), "userId")));
        on("OEM", "app/payAddress/addOrUpdatePayAddress", r -> {
            String uid = s(me(r), "userId");
            if (blank(s(r.body, "contact")) || blank(s(r.body, "contactPhone"))) throw new Fail("Contact and phone are required");
            removeWhere("addresses", by("userId", uid));
            JsonObject a = obj("userId", uid);
            copy(r.body, a, "contact", "contactPhone", "country", "province", "city", "district", "street", "address", "addressDetail");
            arr("addresses").add(a);
            return "ok";
        });
        on("OEM", "app/payOrder/addPayOrder", this::addOrder);
        on("OEM", "app/payOrder/getPayOrderPageList", r -> {
            String st = s(r.body, "orderStatus");
            List<JsonObject> os = where("orders", by("userId", s(me(r), "userId")).and(o -> blank(st) || st.equals(s(o, "orderStatus"))));
            Collections.reverse(os);
            return page(os.stream().map(this::orderListView).toList(), r);
        });
        on("OEM", "app/payOrder/getOrderDetail", this::order);
        on("OEM", "app/payOrder/confirmReceipt", r -> {
            JsonObject o = order(r);
            if (i(o, "orderStatus", 0) != 3) throw new Fail("This order has not been shipped");
            return put(status(o, 4), "receiveTime", now());
        });
        on("OEM", "app/payOrder/cancelPayOrder", r -> {
            JsonObject o = order(r), c = find("coupons", "orderId", s(o, "orderId"));
            if (i(o, "orderStatus", 0) != 1) throw new Fail("Only an unpaid order can be cancelled");
            status(o, 5);
            if (c != null) put(c, "useStatus", 0, "orderId", null);
            return "ok";
        });
        on("OEM", "app/payOrder/unifiedOrder", r -> {
            // No payment provider exists here: the order stays unpaid, with the prepay id handed out.
            JsonObject o = order(r);
            if (i(o, "orderStatus", 0) != 1) throw new Fail("This order is not awaiting payment");
            String prepay = "wx-prepay-" + (++seq);
            put(o, "payType", i(r.body, "payType", 1), "prepayId", prepay);
            // The appId, partnerId, nonceStr and sign in payInfo are fixed or counter-made text,
            // not values signed for WeChat Pay, so the WeChat SDK cannot complete a payment with
            // them. In this server an order left at status 1 can then only move to status 5,
            // through cancelPayOrder.
            return obj("payOrderId", s(o, "orderId"), "prepayId", prepay, "payInfo", obj("appId", "YOUR_WECHAT_APP_ID", "partnerId", "stand-in",
                    "prepayId", prepay, "nonceStr", "n" + seq, "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "jsonMemberPackage", "Sign=WXPay", "sign", "stand-in"));
        });
        on("OEM", "app/payOrder/getOrderStatistics", r -> {
            String uid = s(me(r), "userId");
            return Arrays.stream(new String[]{"2", "3", "4"}).map(st -> obj("count", count("orders", by("userId", uid).and(by("orderStatus", st))),
                    "orderStatus", Integer.parseInt(st))).toList();
        });
        on("OEM", "app/userCoupon/getMktUserCouponPageList", r -> {
            String st = arg(r, "useStatus");
            return page(coupons(r, -1).stream().filter(c -> blank(st) || st.equals(s(c, "useStatus"))).toList(), r);
        });
        on("OEM", "app/userCoupon/getUserCouponPageList", r -> page(coupons(r, i(arg(r, "totalFee"), 0)), r));
        on("OEM", "app/userCoupon/getOkUserCouponCount", r -> (int) coupons(r, i(arg(r, "totalFee"), 0)).stream().filter(c -> c.get("canUse").getAsBoolean()).count());
    }

    // ------------------------------------------------------------------ users & SMS

    private Object login(Req r) {
        JsonObject b = r.body;
        String phone = s(b, "phone"), code = s(b, "smsCode"), union = s(b, "wechatUnionId");
        JsonObject u;
        if (i(b, "loginType", 2) == 4) { // one-tap login: the carrier's number is the first user's
            // Any non-blank accessCode passes here. Its value is never checked or exchanged with a
            // carrier for a phone number.
            if (blank(s(b, "accessCode"))) throw new Fail("One-tap login failed");
            u = arr("users").get(0).getAsJsonObject();
        } else if (!blank(code)) {
            checkSms(phone, code);
            u = find("users", "phone", phone);
            if (u == null) arr("users").add(u = obj("userId", id("u"), "phone", phone, // first login registers the phone
                    "countryNumber", blank(s(b, "countryNumber")) ? "86" : s(b, "countryNumber"), "nickname", "User" + phone.substring(phone.length() - 4),
                    "avatar", "", "category", 0, "status", 1, "isDel", 0, "createTime", now()));
        } else if (!blank(union)) { // WeChat login of an already bound phone
            u = find("users", "phone", phone);
            if (u == null || !union.equals(s(u, "wechatUnionId"))) throw new Fail("This WeChat account is not bound to the phone");
        } else {
            throw new Fail("Please enter the verification code");
        }
        if (!blank(union)) u.addProperty("wechatUnionId", union);
        put(u, "loginTime", now(), "loginApp", "TALTALIA_APP");
        String token = "tk-" + s(u, "userId") + "-" + (++seq);
        tokens.put(token, s(u, "userId"));
        log(u, 1, "Logged in");
        return userView(u, token);
    }

    private void checkSms(String phone, String code) {
        if (!blank(code) && code.equals(s(find("testAccounts", "phone", phone), "smsCode"))) return;
        if (blank(code) || phone == null || !code.equals(smsCodes.get(phone))) throw new Fail("Wrong verification code");
    }

    private JsonObject user(Req r) {
        if (!blank(r.token) && !tokens.containsKey(r.token)) throw new Fail(5, "Your login has expired, please log in again");
        return r.token == null ? null : find("users", "userId", tokens.get(r.token));
    }

    private JsonObject me(Req r) {
        JsonObject u = user(r);
        if (u == null) throw new Fail("Please log in first");
        return u;
    }

    /** UserEntity: the user with organisation fields and the counts of the "mine" page. */
    private JsonObject userView(JsonObject u, String token) {
        String uid = s(u, "userId"), oid = s(u, "orgId");
        JsonObject v = u.deepCopy(), org = find("orgs", "orgId", oid), ou = orgUser(uid);
        boolean manager = org != null && ou != null && i(ou, "isManager", 0) == 1;
        copy(org, v, "orgName", "orgLabel", "orgLevel");
        v.remove("wechatUnionId");
        return put(v, "isManager", manager ? 1 : 0, "token", token,
                "itemCollectCount", count("collects", by("userId", uid)), "cShowCollectCount", count("showCollects", by("userId", uid)),
                "cShowPraiseCount", count("showPraises", by("userId", uid)), "itemViewCount", count("tracks", by("userId", uid)),
                "orgAuditCount", manager ? auditCount(oid) : 0);
    }

    // ------------------------------------------------------------------ items, works, shares, uploads

    /** The user's own list (collects, tracks, ...): newest first, joined to `target` records, keyword-filtered. */
    private List<JsonObject> mine(Req r, String list, String target, String key, String... names) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : where(list, by("userId", s(me(r), "userId")))) {
            JsonObject t = find(target, key, s(m, key));
            if (t != null && filter(t, r, names)) out.add(0, put(t.deepCopy(), "dayTime", s(m, "dayTime")));
        }
        return out;
    }

    /** Adds {userId, itemId|showId, dayTime} to a per-user list (moving it to the end, i.e. newest). */
    private void remember(String list, String uid, String id) {
        String key = list.startsWith("show") ? "showId" : "itemId";
        removeWhere(list, by("userId", uid).and(by(key, id)));
        arr(list).add(obj("userId", uid, key, id, "dayTime", now().substring(0, 10)));
    }

    /** Item views with isCollect (0/1) for the current user. */
    private List<JsonObject> items(Req r, List<JsonObject> items) {
        String uid = s(user(r), "userId");
        return items.stream().map(o -> put(o.deepCopy(), "isCollect", count("collects", by("userId", uid).and(by("itemId", s(o, "itemId"))))> 0 ? 1 : 0)).toList();
    }

    /** keyword over the given name fields, plus itemType/itemColor/grain (comma-separated codes). */
    private boolean filter(JsonObject o, Req r, String... names) {
        String kw = arg(r, "keyword");
        if (!blank(kw) && Arrays.stream(names).noneMatch(n -> contains(s(o, n), kw))) return false;
        for (String f : new String[]{"itemType", "itemColor", "grain"}) {
            List<String> want = split(arg(r, f));
            if (!want.isEmpty() && !want.contains(s(o, f))) return false;
        }
        return true;
    }

    /** What a share's bizId names (an item, work, SKU or channel), or null. */
    private JsonObject shareSource(String biz) {
        JsonObject src = find("items", "itemId", biz);
        if (src == null) src = find("items", "identityId", biz);
        if (src == null) src = find("works", "showId", biz);
        if (src == null) src = find("skus", "skuId", biz);
        return src != null ? src : find("showChannels", "channelId", biz);
    }

    private Object shareInfo(Req r) {
        String biz = s(r.body, "bizId");
        JsonObject src = shareSource(biz);
        if (src == null) throw new Fail("Unknown share target: " + biz);
        String title = first(s(src, "showName"), s(src, "itemName"), s(src, "skuName"), s(src, "channelName"));
        JsonObject sh = obj("shareId", id("sh"), "bizId", biz, "type", i(r.body, "type", 0), "primaryTitle", title, "fullTitle", title,
                "subTitle", first(s(src, "itemAlias"), s(src, "publishContent"), s(src, "brief")),
                "coverImage", first(s(src, "itemCoverImg"), s(src, "coverImg"), s(src, "coverImage"), s(src, "shareImage")),
                "qrCodeUrl", "{base}/files/qr-" + biz + ".png", "userId", s(user(r), "userId"), "extraResult", obj("identityId", s(src, "identityId")));
        arr("shares").add(sh);
        return sh;
    }

    /** multipart/form-data with a file part -> stored and served under /files/up/. */
    private Object upload(Req r) {
        String ct = r.type == null ? "" : r.type;
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw new Fail("Expected a multipart/form-data upload");
        String boundary = ct.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        for (String part : new String(r.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = FILENAME.matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) continue;
            String content = part.substring(h + 4);
            byte[] bytes = (content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content).getBytes(StandardCharsets.ISO_8859_1);
            String name = m.group(1), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".png";
            String id = id("f"), stored = id + ext;
            uploads.put(stored, bytes);
            return obj("attachmentId", id, "fileName", name, "fileSize", String.valueOf(bytes.length), "fileType", ext.substring(1),
                    "filePath", "/files/up/" + stored, "fileUrl", base + "/files/up/" + stored, "fileMd5", md5(bytes), "createTime", now(), "isDel", 0);
        }
        throw new Fail("No file in the upload");
    }

    // ------------------------------------------------------------------ organisation

    private JsonObject curOrg(Req r) {
        JsonObject org = find("orgs", "orgId", s(me(r), "orgId"));
        if (org == null) throw new Fail("You are not in an organisation");
        return org;
    }

    private JsonObject orgUser(String uid) { return find("orgUsers", "userId", uid); }

    /** The pending applications an organisation's manager audits: its branches' and its members'. */
    private int auditCount(String oid) {
        return count("orgAudits", by("parentId", oid).and(by("status", "0"))) + count("userAudits", by("orgId", oid).and(by("status", "0")));
    }

    /** OrgEntity: isManager is the viewer's role in it; isLogoffWaitAudit also holds for a member's own pending leave. */
    private JsonObject orgView(JsonObject org, JsonObject viewer) {
        String oid = s(org, "orgId");
        JsonObject m = find("users", "userId", s(org, "managerUserId")), ou = viewer == null ? null : orgUser(s(viewer, "userId"));
        boolean member = ou != null && oid.equals(s(ou, "orgId")), leaving = member
                && count("userAudits", by("userId", s(ou, "userId")).and(by("orgId", oid)).and(by("type", "2")).and(by("status", "0"))) > 0;
        return put(org.deepCopy(), "isManager", member ? i(ou, "isManager", 0) : 0, "isLogoffWaitAudit", leaving ? 1 : i(org, "isLogoffWaitAudit", 0),
                "orgAuditCount", auditCount(oid), "userNum", count("orgUsers", by("orgId", oid)),
                "managerName", s(m, "nickname"), "managerPhone", s(m, "phone"));
    }

    /** CenterStatisticsEntity: the organisation's members counted, its other figures its own. */
    private JsonObject orgStatistics(JsonObject org) {
        String oid = s(org, "orgId");
        return obj("more", "{base}/h5/org/statistics/" + oid, "statisticsList", List.of(
                stat("Members", String.valueOf(count("orgUsers", by("orgId", oid))), "", "people", ""),
                stat("Orders", s(org, "orderCount"), "", "orders", ""),
                stat("Material area", s(org, "materialAreaTotal"), "m²", "area", ""),
                stat("Project value", s(org, "projectRmbTotal"), "", "RMB", "¥")));
    }

    private static JsonObject stat(String title, String number, String unit, String label, String prefix) {
        return obj("title", title, "number", number, "unit", unit, "label", label, "prefix", prefix);
    }

    /** BranchEntity: the organisation's figures (counts as strings). */
    private JsonObject branchView(JsonObject org) {
        String oid = s(org, "orgId");
        JsonObject v = put(org.deepCopy(), "userCount", String.valueOf(count("orgUsers", by("orgId", oid))),
                "userRegisterApplyCount", String.valueOf(count("userAudits", by("orgId", oid).and(by("type", "1")).and(by("status", "0")))),
                "projectNum", String.valueOf(count("projects", p -> oid.equals(s(find("orgUsers", "orgUserId", s(p, "orgUserId")), "orgId")))));
        JsonObject m = find("users", "userId", s(org, "managerUserId"));
        return m == null ? v : put(v, "nickName", s(m, "nickname"), "creatorPhone", s(m, "phone"), "phone", s(m, "phone"));
    }

    /**
     * A member joined with its user: DesignerEntity, DesignerDetailEntity and DesignerOrderStatisticsEntity share it.
     * The totals are summed from the user's paid orders and the member's projects (contract amount per currency).
     */
    private JsonObject orgUserView(JsonObject ou) {
        JsonObject v = ou.deepCopy(), u = find("users", "userId", s(ou, "userId"));
        copy(u, v, "nickname", "phone", "avatar");
        List<JsonObject> projects = where("projects", by("orgUserId", s(ou, "orgUserId")));
        List<JsonObject> orders = where("orders", by("userId", s(ou, "userId")).and(o -> s(o, "payTime") != null));
        return put(v, "nickName", s(u, "nickname"), "orgName", s(find("orgs", "orgId", s(ou, "orgId")), "orgName"),
                "projectNum", projects.size(), "projectCount", projects.size(), "showKickBtn", i(ou, "isManager", 0) == 1 ? 0 : 1,
                "skuOrderCount", orders.size(), "skuOrderTotalAmount", yuan(orders.stream().mapToLong(o -> i(o, "totalFee", 0)).sum()),
                "projectRmbTotal", contracts(projects, "1"), "projectHkTotal", contracts(projects, "2"), "projectUSTotal", contracts(projects, "3"));
    }

    /** The contract amounts of the projects in one currencyType, summed (yuan). */
    private static String contracts(List<JsonObject> projects, String currency) {
        return yuan(projects.stream().filter(by("currencyType", currency)).mapToLong(p -> cents(s(p, "contractAmount"))).sum());
    }

    private void addOrgUser(JsonObject u, String orgId, int manager) {
        arr("orgUsers").add(obj("orgUserId", id("ou"), "userId", s(u, "userId"), "orgId", orgId, "isManager", manager, "status", 1,
                "createOrigin", 1, "createTime", now(), "materialAreaTotal", "0"));
        u.addProperty("orgId", orgId);
    }

    private void leaveOrg(String uid) {
        removeWhere("orgUsers", by("userId", uid));
        JsonObject u = find("users", "userId", uid);
        if (u != null) u.remove("orgId");
    }

    /** A new pending audit record applied for by u. */
    private JsonObject auditOf(JsonObject u, String idKey, int type) {
        return obj(idKey, id("a"), "type", type, "status", 0, "userId", s(u, "userId"), "phone", s(u, "phone"),
                "nickname", s(u, "nickname"), "applyTime", now(), "createTime", now());
    }

    /** Decides a pending audit: 1 passes, 2 rejects. */
    private int audit(JsonObject a, int st, String reason, JsonObject by) {
        if (i(a, "status", 0) != 0) throw new Fail("This application has already been handled");
        if (st != 1 && st != 2) throw new Fail("Unknown audit result: " + st);
        put(a, "status", st, "rejectReason", st == 2 ? reason : null, "auditTime", now(), "updateTime", now(), "updateUser", s(by, "nickname"));
        log(by, 1, (st == 1 ? "Approved " : "Rejected ") + "the application of " + s(a, "nickname"));
        return st;
    }

    /** An organisation log entry (LogEntity) for u's organisation, if any. */
    private void log(JsonObject u, int belong, String text) {
        JsonObject org = find("orgs", "orgId", s(u, "orgId"));
        if (org != null) arr("orgLogs").add(obj("logId", id("l"), "logType", 1, "actionText", s(u, "nickname") + ": " + text,
                "orgId", s(org, "orgId"), "orgName", s(org, "orgName"), "userId", s(u, "userId"), "createUser", s(u, "nickname"),
                "createTime", now(), "actionApp", 1, "actionBelong", belong, "isDel", 0));
    }

    // ------------------------------------------------------------------ cart, orders, coupons

    private String hallName(String id) {
        JsonObject hall = db.getAsJsonObject("home").getAsJsonObject("hall");
        return String.valueOf(id).equals(s(hall, "materialHallId")) ? s(hall, "materialHallName") : id;
    }

    /** ShoppingCartEntity for n of a SKU. */
    private static JsonObject cartRow(JsonObject sku, String cartId, String hall, int n) {
        return obj("cartId", cartId, "skuId", s(sku, "skuId"), "skuName", s(sku, "skuName"), "subName", s(sku, "brief"),
                "skuFeeStr", s(sku, "skuFeeStr"), "fee", i(sku, "skuFee", 0), "number", n, "totalFeeStr", yuan((long) i(sku, "skuFee", 0) * n),
                "coverImage", s(sku, "coverImage"), "toUrl", s(sku, "toUrl"), "materialHallId", hall, "isSelected", false, "isTitle", false);
    }

    /** CalculateCartEntity for a list of {cartId, skuId, materialHallId, number}; amount is what is to pay, in cents. */
    private JsonObject calc(JsonArray list, String couponId, JsonObject u) {
        JsonArray rows = new JsonArray();
        long sum = 0, discount = 0;
        for (JsonElement e : list) {
            JsonObject it = e.getAsJsonObject(), sku = need("skus", "skuId", s(it, "skuId"), "SKU");
            int n = Math.max(1, i(it, "number", 1));
            rows.add(put(cartRow(sku, s(it, "cartId"), s(it, "materialHallId"), n), "isSelected", true));
            sum += (long) i(sku, "skuFee", 0) * n;
        }
        if (!blank(couponId)) { // discountType 1: discountVal yuan off; 2: discountVal percent off, capped at cappedVal
            JsonObject c = first(where("coupons", by("userCouponId", couponId).and(by("userId", s(u, "userId")))));
            if (c == null) throw new Fail("Unknown coupon: " + couponId);
            if (!usable(c, sum)) throw new Fail("This coupon cannot be used for this order");
            long d = i(c, "discountType", 1) == 2 ? sum * (long) dbl(s(c, "discountVal")) / 100 : cents(s(c, "discountVal"));
            discount = Math.min(blank(s(c, "cappedVal")) ? d : Math.min(d, cents(s(c, "cappedVal"))), sum);
        }
        return obj("amount", sum - discount, "fee", yuan(sum - discount), "discountFee", yuan(discount), "discountAmount", discount,
                "originAmount", sum, "cartList", rows);
    }

    private Object addOrder(Req r) {
        JsonObject u = me(r), b = r.body;
        JsonArray list = list(b, "list"), skus = new JsonArray();
        if (list.isEmpty()) throw new Fail("No goods selected");
        if (blank(s(b, "receiver")) || blank(s(b, "receiverPhone"))) throw new Fail("A delivery address is required");
        String couponId = s(b, "userCouponId"), uid = s(u, "userId"), orderId = id("ord");
        JsonObject c = calc(list, couponId, u);
        int number = 0;
        for (JsonElement e : c.getAsJsonArray("cartList")) { // SkuItem rows
            JsonObject row = e.getAsJsonObject(), it = new JsonObject();
            int n = i(row, "number", 1);
            copy(row, it, "skuId", "skuName", "subName", "skuFeeStr", "coverImage", "toUrl", "number");
            skus.add(put(it, "skuFee", String.valueOf(i(row, "fee", 0)), "skuTotalFee", String.valueOf((long) i(row, "fee", 0) * n),
                    "skuTotalFeeStr", s(row, "totalFeeStr"), "skuType", i(find("skus", "skuId", s(row, "skuId")), "skuType", 0)));
            number += n;
        }
        long pay = c.get("amount").getAsLong(), origin = c.get("originAmount").getAsLong();
        JsonObject o = obj("orderId", orderId, "orderNo", "TT" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + seq, "userId", uid,
                "createTime", now(), "materialHallName", hallName(s(b, "materialHallId")), "skuDtoList", skus, "totalNumber", number,
                "originFee", origin, "originFeeStr", yuan(origin), "discountFee", c.get("discountAmount").getAsLong(), "discountFeeStr", s(c, "discountFee"),
                "totalFee", pay, "totalFeeStr", yuan(pay), "isSkuActivityOrder", false, "payTime", pay > 0 ? null : now(), "deliveryImgList", new JsonArray());
        copy(b, o, "materialHallId", "receiver", "receiverPhone", "receiverAddress", "remark");
        arr("orders").add(status(o, pay > 0 ? 1 : 2));
        for (JsonElement e : list) removeWhere("cart", by("userId", uid).and(by("cartId", s(e.getAsJsonObject(), "cartId"))));
        if (!blank(couponId)) put(find("coupons", "userCouponId", couponId), "useStatus", 1, "orderId", orderId, "useTime", now());
        log(u, 3, "Placed order " + s(o, "orderNo"));
        return orderId;
    }

    /** One of my orders (OrderDetailEntity) by the request's orderId. */
    private JsonObject order(Req r) {
        String id = s(r.body, "orderId");
        JsonObject o = first(where("orders", by("userId", s(me(r), "userId")).and(by("orderId", id))));
        if (o == null) throw new Fail("Unknown order: " + id);
        return o;
    }

    private static JsonObject status(JsonObject o, int st) { return put(o, "orderStatus", st, "orderStatusStr", STATUS[st]); }

    /** DemoOrderListEntity: totalFee is the paid amount, totalFeeStr the original price. */
    private JsonObject orderListView(JsonObject o) {
        JsonArray names = new JsonArray();
        for (JsonElement e : list(o, "skuDtoList")) names.add(s(e.getAsJsonObject(), "coverImage"));
        JsonObject v = obj("totalFee", yuan(i(o, "totalFee", 0)), "totalFeeStr", s(o, "originFeeStr"), "time", s(o, "createTime"), "list", names);
        copy(o, v, "orderId", "orderNo", "orderStatus", "orderStatusStr", "totalNumber");
        return v;
    }

    private boolean usable(JsonObject c, long totalCents) {
        String end = s(c, "endTime");
        return i(c, "useStatus", 0) == 0 && cents(s(c, "thresholdVal")) <= totalCents && (end == null || end.compareTo(now()) >= 0);
    }

    /**
     * The user's coupons filtered by sceneList, each with canUse. totalFee < 0: all coupons (the
     * coupon centre), canUse = unused; otherwise only unused ones, canUse = usable for totalFee cents.
     */
    private List<JsonObject> coupons(Req r, long totalFee) {
        List<String> scenes = split(arg(r, "sceneList"));
        return where("coupons", by("userId", s(me(r), "userId")).and(c -> totalFee < 0 || i(c, "useStatus", 0) == 0)
                .and(c -> scenes.isEmpty() || split(s(c, "sceneList")).stream().anyMatch(scenes::contains))).stream()
                .map(c -> put(c.deepCopy(), "canUse", totalFee < 0 ? i(c, "useStatus", 0) == 0 : usable(c, totalFee))).toList();
    }

    // ------------------------------------------------------------------ store & JSON helpers

    private JsonArray arr(String key) {
        if (!db.has(key) || !db.get(key).isJsonArray()) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    private List<JsonObject> where(String key, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(key)) if (e.isJsonObject() && p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private int count(String key, Predicate<JsonObject> p) { return where(key, p).size(); }

    /** Records whose field (as text) equals value; a null value matches nothing. */
    private static Predicate<JsonObject> by(String field, String value) { return o -> value != null && value.equals(s(o, field)); }

    private JsonObject find(String key, String field, String value) { return first(where(key, by(field, value))); }

    private JsonObject need(String key, String field, String value, String what) {
        JsonObject o = find(key, field, value);
        if (o == null) throw new Fail("Unknown " + what + ": " + value);
        return o;
    }

    private boolean removeWhere(String key, Predicate<JsonObject> p) {
        boolean any = false;
        for (Iterator<JsonElement> it = arr(key).iterator(); it.hasNext(); ) {
            JsonElement e = it.next();
            if (e.isJsonObject() && p.test(e.getAsJsonObject())) { it.remove(); any = true; }
        }
        return any;
    }

    /** Sets key/value pairs (String, Number, Boolean, JsonElement, List or null) on o and returns it. */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], kv[k + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    private static JsonObject obj(Object... kv) { return put(new JsonObject(), kv); }

    /** One page of a list as WrapEntity {current, size, total, pages, records}; pageIndex starts at 1. */
    private static JsonObject page(List<JsonObject> all, Req r) {
        int size = Math.max(1, i(r.body, "pageSize", 20)), cur = Math.max(1, i(r.body, "pageIndex", 1)), total = all.size();
        int from = Math.min(total, (cur - 1) * size);
        return obj("current", cur, "size", size, "total", total, "pages", (total + size - 1) / size, "records", all.subList(from, Math.min(total, from + size)));
    }

    /** A request argument: from "condition" if there, else from the top level; arrays come back comma-joined. */
    private static String arg(Req r, String k) {
        JsonElement c = r.body.get("condition");
        String v = c != null && c.isJsonObject() ? s(c.getAsJsonObject(), k) : null;
        return v != null ? v : s(r.body, k);
    }

    /** A field as text (numbers without ".0", arrays comma-joined), or null. */
    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonArray()) return txt(e);
        List<String> out = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) out.add(txt(x));
        return String.join(",", out);
    }

    private static String txt(JsonElement x) {
        if (!x.isJsonPrimitive()) return x.toString();
        String v = x.getAsString();
        return x.getAsJsonPrimitive().isNumber() && v.endsWith(".0") ? v.substring(0, v.length() - 2) : v;
    }

    private static int i(JsonObject o, String k, int def) { return i(s(o, k), def); }

    private static int i(String v, int def) {
        try { return v == null ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    private static double dbl(String v) {
        try { return v == null ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    private static long cents(String yuan) { return Math.round(dbl(yuan) * 100); }

    private static String yuan(long cents) { return String.format("%d.%02d", cents / 100, Math.abs(cents % 100)); }

    private static JsonArray list(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<String> split(String v) {
        return blank(v) ? List.of() : Arrays.stream(v.split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        if (from != null) for (String k : keys) if (from.has(k)) to.add(k, from.get(k).deepCopy());
    }

    private static boolean blank(String v) { return v == null || v.isBlank(); }

    private static boolean contains(String text, String kw) { return blank(kw) || (text != null && text.toLowerCase().contains(kw.toLowerCase())); }

    private static <T> T first(List<T> l) { return l.isEmpty() ? null : l.get(0); }

    private static String first(String... v) { return Arrays.stream(v).filter(x -> !blank(x)).findFirst().orElse(null); }

    private String id(String prefix) { return prefix + (++seq); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
