/*
 * Stand-in of the app's server, for runs and tests. It answers the endpoints of
 * com.galnenix.CDClass.http.HttpClient with the {"code","msg","data"} envelope, reads its content
 * from data.json (system property stub.data, default stubs/server/data.json) and keeps accounts,
 * sessions, answers, orders and the rest in memory. SMS codes are "sent" by printing them to
 * System.out. Routes live in one class per area (AccountRoutes, StudyRoutes, ...).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    public interface Route { Object handle(Req r) throws Exception; }

    /** A failed call: answered as {"code":code,"msg":msg,"data":null}. */
    public static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** A file part of a multipart body. */
    public static class Part {
        public final String filename, type;
        public final byte[] bytes;
        Part(String filename, String type, byte[] bytes) { this.filename = filename; this.type = type; this.bytes = bytes; }
    }

    public static class Progress {
        public int courseId, seconds;
        public boolean finished;
        public String time;
    }

    public static class Account {
        public int userId, points;
        public String phone, password = "", nickname, userProfile = "", faceImgUrl = "", picImg = "", cardId = "", realName = "";
        public final Map<String, String> info = new HashMap<>();
        public final Set<Integer> vips = new TreeSet<>(), courses = new TreeSet<>(), sections = new TreeSet<>(),
                overdue = new TreeSet<>(), lives = new TreeSet<>(), follows = new LinkedHashSet<>();
        public final Map<String, Integer> answers = new HashMap<>();
        public final Map<String, String> answerTimes = new HashMap<>();
        public final Set<String> wrong = new LinkedHashSet<>();
        public final Map<Integer, Progress> progress = new LinkedHashMap<>();
        public final Map<Integer, Double> stageScores = new HashMap<>();
        /** subject id -> {stage id, score} of the last stage test. */
        public final Map<Integer, double[]> lastStage = new HashMap<>();
        public final List<Map<String, Object>> pointLog = new ArrayList<>(), punches = new ArrayList<>();
        public final Set<String> signDays = new TreeSet<>();
        public final Map<String, Integer> learnedSeconds = new HashMap<>();
        public Map<String, Object> resume;
        public Part facePhoto;
        public boolean targetAwarded;
    }

    public static class Order {
        public int id, itemId, isPay = 1, points, platform;
        public String tradeNo, buyType, name, createTime;
        public double price, cash;
        public final List<Integer> items = new ArrayList<>();
        public Account owner;
    }

    public class Req {
        public final String method, path;
        public final Map<String, Object> params = new LinkedHashMap<>();
        final Map<String, String> cookies = new HashMap<>();
        String setCookie;

        Req(String method, String path) { this.method = method; this.path = path; }

        public String s(String k) {
            Object v = params.get(k);
            return v instanceof String ? (String) v : null;
        }
        public String s(String k, String def) { String v = s(k); return v == null ? def : v; }
        public int i(String k) { return (int) d(k); }
        public double d(String k) {
            String v = s(k);
            if (v == null || v.trim().isEmpty() || v.equals("null")) return 0;
            try { return Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw new Fail(400, "参数格式错误: " + k); }
        }
        public boolean b(String k) { return "true".equalsIgnoreCase(s(k, "").trim()) || "1".equals(s(k, "").trim()); }
        public Part file(String k) { Object v = params.get(k); return v instanceof Part ? (Part) v : null; }
        public String uuid() {
            String u = s("web_user_login");
            return u != null && !u.trim().isEmpty() ? u.trim() : cookies.get("token");
        }
        public Account user() { String u = uuid(); return u == null ? null : sessions.get(u); }
        public Account need() { return need(601); }
        public Account need(int code) {
            Account a = user();
            if (a == null) throw new Fail(code, "登录已失效，请重新登录");
            return a;
        }
        public void cookie(String token) { setCookie = "token=" + token + "; Path=/"; }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    public final JsonObject data;
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Account> sessions = new HashMap<>();
    public final Map<String, String> smsValid = new HashMap<>(), smsSent = new HashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    public final List<Map<String, Object>> comments = new ArrayList<>();
    public final Map<Integer, List<Map<String, Object>>> academyComments = new HashMap<>();
    public final Map<Integer, Part> uploads = new HashMap<>();
    public int nextId = 1000;
    final Map<String, Route> routes = new HashMap<>();
    final Random random = new Random();
    HttpServer http;

    public StubServer(String dataPath) throws Exception {
        try (Reader in = Files.newBufferedReader(Paths.get(dataPath), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonObject a : all("accounts")) {
            Account acc = newAccount(str(a, "phone"));
            acc.password = str(a, "password");
            acc.nickname = str(a, "nickname");
            acc.userProfile = str(a, "userProfile");
            acc.faceImgUrl = str(a, "faceImgUrl");
            acc.picImg = str(a, "picImg");
            acc.cardId = str(a, "cardId");
            acc.realName = str(a, "realName");
            acc.points = num(a, "points");
            for (String k : new String[]{"vips", "courses", "overdue", "lives", "follows"}) {
                Set<Integer> set = k.equals("vips") ? acc.vips : k.equals("courses") ? acc.courses
                        : k.equals("overdue") ? acc.overdue : k.equals("lives") ? acc.lives : acc.follows;
                if (a.has(k)) for (JsonElement e : a.getAsJsonArray(k)) set.add(e.getAsInt());
            }
        }
        for (JsonObject c : all("comments")) {
            Map<String, Object> cm = m("commentId", nextId++, "otherId", num(c, "otherId"), "type", num(c, "type"), "userName", str(c, "userName"),
                    "userImg", str(c, "userImg"), "content", str(c, "content"), "addTime", str(c, "addTime"), "praiseCount", num(c, "praiseCount"));
            comments.add(cm);
        }
        for (JsonObject ac : all("academies")) {
            List<Map<String, Object>> list = new ArrayList<>();
            if (ac.has("comments")) for (JsonElement e : ac.getAsJsonArray("comments")) {
                JsonObject c = e.getAsJsonObject();
                list.add(m("id", nextId++, "nickname", str(c, "nickname"), "userProfile", str(c, "userProfile"),
                        "content", str(c, "content"), "createTime", str(c, "createTime")));
            }
            academyComments.put(num(ac, "id"), list);
        }
        AccountRoutes.register(this);
        StudyRoutes.register(this);
        LectureRoutes.register(this);
        ExerciseRoutes.register(this);
        PersonRoutes.register(this);
        LiveRoutes.register(this);
        AcademyRoutes.register(this);
        PayRoutes.register(this);
        ResumeRoutes.register(this);
    }

    public static StubServer start(int port) throws Exception {
        StubServer s = new StubServer(System.getProperty("stub.data", "stubs/server/data.json"));
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::exchange);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public synchronized String smsCode(String phone) { return smsSent.get(phone); }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("Stub server listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** Registers a route; the path is matched without its leading slash. */
    public void on(String path, Route r) { routes.put(path.startsWith("/") ? path.substring(1) : path, r); }

    synchronized void exchange(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Req r = new Req(ex.getRequestMethod(), path);
        Map<String, Object> env;
        try {
            readParams(r, ex);
            Route route = routes.get(path);
            if (route == null) throw new Fail(404, "接口不存在: /" + path);
            Object data = route.handle(r);
            if (data instanceof Part) { // raw file, e.g. an uploaded picture
                Part p = (Part) data;
                ex.getResponseHeaders().set("Content-Type", p.type);
                ex.sendResponseHeaders(200, p.bytes.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(p.bytes); }
                return;
            }
            env = m("code", 200, "msg", "success", "data", data);
        } catch (Fail f) {
            env = m("code", f.code, "msg", f.getMessage(), "data", null);
        } catch (Exception e) {
            e.printStackTrace();
            env = m("code", 500, "msg", "服务器错误: " + e, "data", null);
        }
        Map<String, Object> shown = new LinkedHashMap<>(r.params);
        for (Map.Entry<String, Object> e : shown.entrySet()) if (e.getValue() instanceof Part) e.setValue("<file " + ((Part) e.getValue()).bytes.length + " bytes>");
        System.out.println(r.method + " /" + path + " " + shown + " -> " + env.get("code") + " " + env.get("msg"));
        byte[] out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
        ex.sendResponseHeaders(routes.containsKey(path) ? 200 : 404, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    void readParams(Req r, HttpExchange ex) throws java.io.IOException {
        parseQuery(r.params, ex.getRequestURI().getRawQuery());
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) for (String c : cookie.split(";")) {
            int eq = c.indexOf('=');
            if (eq > 0) r.cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) parseQuery(r.params, new String(body, StandardCharsets.UTF_8));
        else if (type.startsWith("multipart/")) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (bm.find()) parseMultipart(r.params, body, ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    static void parseQuery(Map<String, Object> params, String q) throws java.io.UnsupportedEncodingException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            params.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    static void parseMultipart(Map<String, Object> params, byte[] body, byte[] delim) {
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String disp = "", ctype = "text/plain";
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase(Locale.ROOT);
                if (low.startsWith("content-disposition:")) disp = line.substring(20).trim();
                else if (low.startsWith("content-type:")) ctype = line.substring(13).trim();
            }
            Matcher nm = NAME.matcher(disp), fm = FILE.matcher(disp);
            if (nm.find()) {
                if (fm.find()) params.put(nm.group(1), new Part(fm.group(1), ctype, content));
                else {
                    String v = new String(content, StandardCharsets.UTF_8);
                    if (ctype.startsWith("application/json") && v.length() >= 2 && v.startsWith("\"") && v.endsWith("\""))
                        v = JsonParser.parseString(v).getAsString();
                    params.put(nm.group(1), v);
                }
            }
            pos = next;
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- accounts, SMS, sessions, points ----

    public Account newAccount(String phone) {
        Account a = new Account();
        a.userId = accounts.size() + 1;
        a.phone = phone;
        a.nickname = "学员" + phone.substring(Math.max(0, phone.length() - 4));
        accounts.put(phone, a);
        return a;
    }

    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsValid.put(phone, code);
        smsSent.put(phone, code);
        System.out.println("[SMS] to " + phone + ": your verification code is " + code);
        return code;
    }

    /** Checks and uses up the SMS code last sent to phone. */
    public void checkSms(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(smsValid.get(phone))) throw new Fail(400, "验证码错误");
        smsValid.remove(phone);
    }

    public String login(Req r, Account a) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(uuid, a);
        r.cookie(uuid);
        return uuid;
    }

    public void addPoints(Account a, int delta, String desc) {
        a.points += delta;
        a.pointLog.add(0, m("id", nextId++, "type", delta >= 0 ? 0 : 1, "points", (delta >= 0 ? "+" : "") + delta,
                "description", desc, "createTime", now()));
    }

    // ---- content ----

    public List<JsonObject> all(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray arr = data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : arr) out.add(e.getAsJsonObject());
        return out;
    }

    public JsonObject byId(String key, int id) {
        for (JsonObject o : all(key)) if (num(o, "id") == id) return o;
        return null;
    }

    public JsonObject need(String key, int id) {
        JsonObject o = byId(key, id);
        if (o == null) throw new Fail(404, "数据不存在: " + key + " " + id);
        return o;
    }

    public List<JsonObject> sections(JsonObject course) { return list(course, "sections"); }

    public JsonObject section(int id) {
        for (JsonObject c : all("courses")) for (JsonObject s : sections(c)) if (num(s, "id") == id) return s;
        return null;
    }

    public JsonObject courseOfSection(int sectionId) {
        for (JsonObject c : all("courses")) for (JsonObject s : sections(c)) if (num(s, "id") == sectionId) return c;
        return null;
    }

    /** Subject id for the index and record screens: 0..4 are tab positions, 10..14 ids. */
    public int subject(int id) { return id >= 0 && id < 10 ? 10 + id : id; }

    public boolean owns(Account a, JsonObject course, JsonObject section) {
        if (a == null) return section != null ? dbl(section, "price") == 0 : dbl(course, "price") == 0;
        int sub = num(course, "subjectId");
        if (a.vips.contains(1) || a.vips.contains(sub - 8) || a.courses.contains(num(course, "id"))) return true;
        return section != null ? dbl(section, "price") == 0 || a.sections.contains(num(section, "id")) : dbl(course, "price") == 0;
    }

    // ---- helpers ----

    public static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    public static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsJsonObject());
        return out;
    }

    public static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    public static double dbl(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** Items of one page (current counts from 1). */
    public static <T> List<T> page(List<T> all, int current, int size) {
        if (size <= 0) return all;
        int from = Math.max(0, (Math.max(current, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static Map<String, Object> pageInfo(int total, int current, int size) {
        return m("total", total, "current", current, "size", size, "pages", size <= 0 ? 1 : (total + size - 1) / size);
    }

    /** A page that the app shows in a WebView. */
    public static Part html(String title, String body) {
        return new Part("page.html", "text/html; charset=utf-8", ("<html><body><h3>" + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    public static String percent(int part, int whole) { return (whole == 0 ? 0 : part * 100 / whole) + "%"; }

    public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    public static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    public static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
