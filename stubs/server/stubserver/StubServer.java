/*
 * A stand-in for the chamber-of-commerce server (coc-service.example) that the app's APIService calls
 * and that can't be had here. It runs on the JDK's HTTPS server, with the self-signed certificate for
 * coc-service.example in stubs/server/stub.p12, behind a loopback port that the app's JVM takes as its
 * https.proxyHost/https.proxyPort and that tunnels each CONNECT to it. The state lives in memory, is
 * seeded from stubs/server/data.json and is changed by the calls; every answer is computed from the
 * request and that state. Image paths are served from the placeholder PNGs in stubs/server/img/. SMS
 * codes are not sent anywhere: they are printed and kept for smsCode(mobile).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The replacement server: {@link #start(int)} it, point the app's JVM at {@link #port()} as its HTTPS
 * proxy with stub.p12 as its trust store, and read what the calls stored through {@link #state()}.
 */
public class StubServer {
    public static final int PAGE_SIZE = 5;
    static final String DIR = "stubs/server/";
    /** Password of stub.p12 and of its key. */
    public static final String KEYSTORE_PASSWORD = "stubpass";

    /** The whole in-memory model; field names are the keys of data.json. */
    public static class State {
        public String version, notes, url;
        public List<User> users = new ArrayList<>();
        public List<Group> groups = new ArrayList<>();
        public List<Order> orders = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        /** Company profile per uid: the 21 fields Mine/manage received. */
        public Map<String, Map<String, String>> profiles = new LinkedHashMap<>();
    }

    public static class User {
        public String uid, mobile, password;
        /** group_id -> "1" joined, "0" waiting to be let in. */
        public Map<String, String> groups = new LinkedHashMap<>();
    }

    public static class Group {
        public String group_id, name, logo, tel, content;
        public List<Item> activities, policies, experts, members, goods;
        public List<Due> dues;
    }

    /** An activity, policy, expert, member or good; each uses the fields it needs. */
    public static class Item {
        public String id, name, img, about, content, business, tel, address, price, time;
        /** uids signed up to an activity. */
        public List<String> signups = new ArrayList<>();
        transient Group group;
    }

    public static class Due {
        /** status "0" unpaid, "1" paid. */
        public String uid, name, money, status;
    }

    public static class Order {
        public String uid, group_id, goods, goods_num, money, paytype, status, time;
    }

    public static class Message {
        public String uid, group_id, content, time;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private final State state;
    private HttpsServer server;
    private ServerSocket tunnel;

    private StubServer(State state) {
        this.state = state;
        for (Group g : state.groups) {
            for (List<Item> items : Arrays.asList(g.activities, g.policies, g.experts, g.members, g.goods)) {
                for (Item i : items) i.group = g;
            }
        }
    }

    /** Starts on 127.0.0.1:port (0 = any free port), seeded from stubs/server/data.json. */
    public static StubServer start(int port) {
        try (Reader r = new InputStreamReader(Files.newInputStream(new File(DIR + "data.json").toPath()),
                StandardCharsets.UTF_8)) {
            return start(port, new Gson().fromJson(r, State.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts on 127.0.0.1:port with the given state, e.g. that of a stopped server, as after an outage. */
    public static StubServer start(int port, State state) {
        try {
            StubServer s = new StubServer(state);
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(new File(DIR + "stub.p12").toPath())) {
                keys.load(in, KEYSTORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, KEYSTORE_PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            s.server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            s.server.setHttpsConfigurator(new HttpsConfigurator(tls));
            s.server.createContext("/", s::handle);
            s.server.start();
            s.tunnel = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(s::accept);
            accept.setDaemon(true);
            accept.start();
            return s;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The proxy port: each CONNECT that it receives, whatever the host, is tunnelled to the HTTPS server. */
    public int port() {
        return tunnel.getLocalPort();
    }

    public void stop() {
        try {
            tunnel.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.stop(0);
    }

    private void accept() {
        while (true) {
            try {
                Socket client = tunnel.accept();
                new Thread(() -> connect(client)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the CONNECT request up to its blank line, answers 200, then pipes both ways until one side closes. */
    private void connect(Socket client) {
        try (Socket c = client; Socket https = new Socket(InetAddress.getByName("127.0.0.1"), server.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            for (int b, ends = 0; ends < 4 && (b = in.read()) >= 0; ) {
                ends = b == '\r' || b == '\n' ? ends + 1 : 0;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread up = new Thread(() -> pipe(in, https));
            up.setDaemon(true);
            up.start();
            pipe(https.getInputStream(), c);
        } catch (IOException e) {
            // the app or the HTTPS server closed the connection
        }
    }

    /** Copies until the end of input, then closes the receiving socket so that the other direction ends too. */
    private static void pipe(InputStream from, Socket to) {
        try (Socket t = to) {
            from.transferTo(t.getOutputStream());
        } catch (IOException e) {
            // closed from the other side
        }
    }

    /** The last code sent to this mobile, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public synchronized void setNewestVersion(String version) {
        state.version = version;
    }

    /** The live model; read it while no request is running (or synchronize on this server). */
    public State state() {
        return state;
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub chamber-of-commerce server on 127.0.0.1:" + s.port()
                + "; start the app's JVM with -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + s.port()
                + " -Djavax.net.ssl.trustStore=" + DIR + "stub.p12 -Djavax.net.ssl.trustStorePassword=" + KEYSTORE_PASSWORD);
        Thread.currentThread().join();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.endsWith("index.php")) {
                File f = new File(DIR + "img", path.substring(path.lastIndexOf('/') + 1));
                if (!f.isFile()) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", "image/png");
                send(ex, Files.readAllBytes(f.toPath()));
                return;
            }
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            p.putAll(form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(ex, gson.toJson(answer(p.get("c") + "/" + p.get("a"), p)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, byte[] body) throws IOException {
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> form(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            m.put(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private Object answer(String ca, Map<String, String> p) {
        String mobile = p.get("mobile"), uid = p.get("uid");
        User u = user(uid);
        Group g = group(p.get("group_id"));
        boolean guest = "1".equals(p.get("preview"));
        switch (ca) {
            case "User/accountRegSms":
                if (empty(mobile)) return res(0, "手机号不能为空");
                if (byMobile(mobile) != null) return res(0, "该手机号已注册");
                return sms(mobile);
            case "User/accountResetSms":
                if (byMobile(mobile) == null) return res(0, "该手机号未注册");
                return sms(mobile);
            case "User/accountReg": {
                if (empty(mobile) || byMobile(mobile) != null) return res(0, "该手机号已注册或为空");
                if (empty(p.get("password"))) return res(0, "密码不能为空");
                if (!codeMatches(mobile, p.get("vcode"))) return res(0, "验证码错误");
                User n = new User();
                n.uid = String.valueOf(state.users.size() + 1);
                n.mobile = mobile;
                n.password = p.get("password");
                state.users.add(n);
                return res(5, "注册成功");
            }
            case "User/accountLogin": {
                User n = byMobile(mobile);
                if (n == null || !n.password.equals(p.get("password"))) return res(0, "手机号或密码错误");
                return res(1, "登录成功", "uid", n.uid);
            }
            case "User/accountReset": {
                User n = byMobile(mobile);
                if (n == null || !codeMatches(mobile, p.get("vcode"))) return res(0, "验证码错误");
                if (empty(p.get("password1")) || !p.get("password1").equals(p.get("password2"))) {
                    return res(0, "两次输入的密码不一致");
                }
                n.password = p.get("password1");
                return res(6, "密码重置成功");
            }
            case "User/accountModify": {
                User n = byMobile(mobile);
                if (n == null || !n.password.equals(p.get("password"))) return res(0, "手机号或原密码错误");
                if (empty(p.get("password1")) || !p.get("password1").equals(p.get("password2"))) {
                    return res(0, "两次输入的密码不一致");
                }
                n.password = p.get("password1");
                return res(7, "密码修改成功");
            }
            case "Version/check":
                if (compare(p.get("version"), state.version) >= 0) return res(0, "已是最新版本");
                return res(1, "发现新版本", "version", state.version, "content", state.notes, "url", state.url);
            case "Group/mine": {
                List<Object> rows = new ArrayList<>();
                for (Group x : state.groups) {
                    if (u != null && "1".equals(u.groups.get(x.group_id))) {
                        rows.add(m("groupId", x.group_id, "name", x.name, "img", x.logo, "phone", x.tel));
                    }
                }
                return res(1, "ok", "data", rows);
            }
            case "Mine/groupIndex": {
                List<Object> rows = new ArrayList<>();
                for (Group x : state.groups) {
                    if (!x.group_id.equals("0")) {
                        rows.add(m("groupId", x.group_id, "name", x.name, "img", x.logo, "status", status(u, x)));
                    }
                }
                return page(rows, p);
            }
            case "Group/introduce":
                if (g == null) return res(0, "商会不存在");
                return res(1, "ok", "phone", g.tel, "content", g.content);
            case "Mine/groupShow":
                if (g == null) return res(0, "商会不存在");
                return res(1, "ok", "content", g.content, "status", status(u, g));
            case "Mine/groupJoin":
                if (g == null || u == null) return res(0, "商会或用户不存在");
                if ("1".equals(u.groups.get(g.group_id))) return res(0, "您已是该商会会员");
                u.groups.put(g.group_id, "1");
                return res(1, "加入成功");
            case "Group/message": {
                if (guest || u == null) return res(0, "请先登录");
                if (g == null) return res(0, "商会不存在");
                if (empty(p.get("content"))) return res(0, "留言内容不能为空");
                Message msg = new Message();
                msg.uid = u.uid;
                msg.group_id = g.group_id;
                msg.content = p.get("content");
                msg.time = now();
                state.messages.add(msg);
                return res(1, "留言成功");
            }
            case "Mine/message": {
                List<Object> rows = new ArrayList<>();
                for (Message x : state.messages) {
                    if (x.uid.equals(uid) && x.group_id.equals(p.get("group_id"))) {
                        rows.add(0, m("content", x.content, "time", x.time));
                    }
                }
                return page(rows, p);
            }
            case "Mine/manage": {
                if (u == null) return res(0, "请先登录");
                Map<String, String> profile = new LinkedHashMap<>(p);
                profile.remove("m");
                profile.remove("c");
                profile.remove("a");
                state.profiles.put(u.uid, profile);
                return res(1, "提交成功");
            }
            case "Mine/goods": {
                List<Object> rows = new ArrayList<>();
                for (Order o : state.orders) {
                    Item i = item(x -> x.goods, o.goods);
                    if (o.uid.equals(uid) && o.group_id.equals(p.get("group_id")) && i != null) {
                        rows.add(0, m("group", i.group.name, "name", i.name, "img", i.img, "number", o.goods_num,
                                "price", o.money, "time", o.time));
                    }
                }
                return page(rows, p);
            }
            case "Mine/pay": {
                List<Object> rows = new ArrayList<>();
                for (Due d : list(g, x -> x.dues)) {
                    if (d.uid.equals(uid) && d.status.equals("0")) {
                        rows.add(m("name", d.name, "money", d.money, "status", "未缴费"));
                    }
                }
                return page(rows, p);
            }
            case "Mine/confirmpay": {
                int paid = 0;
                for (Due d : list(g, x -> x.dues)) {
                    if (d.uid.equals(uid) && d.status.equals("0")) {
                        d.status = "1";
                        paid++;
                    }
                }
                return paid == 0 ? res(0, "没有待缴费用") : res(1, "缴费成功");
            }
            case "Activity/index": {
                List<Object> rows = new ArrayList<>();
                for (Item i : list(g, x -> x.activities)) {
                    rows.add(m("actionId", i.id, "name", i.name, "img", i.img, "time", i.time, "address", i.address));
                }
                Map<String, Object> r = page(rows, p);
                r.put("group_name", g == null ? "" : g.name);
                return r;
            }
            case "Activity/show": {
                Item i = item(x -> x.activities, p.get("activity_id"));
                if (i == null) return res(0, "活动不存在");
                boolean in = i.signups.contains(uid);
                return res(1, "ok", "title", i.name, "place", i.address, "number", String.valueOf(i.signups.size()),
                        "cost", i.price, "time", i.time, "content", i.content,
                        "btnContent", guest ? "登录后报名" : in ? "已报名" : "立即报名", "btnStatus", guest || in ? 0 : 1);
            }
            case "Activity/attend": {
                Item i = item(x -> x.activities, p.get("activity_id"));
                if (i == null) return res(0, "活动不存在");
                if (guest || u == null) return res(0, "游客不能报名，请先登录");
                if (i.signups.contains(uid)) return res(0, "您已报名该活动");
                i.signups.add(uid);
                return res(1, "报名成功");
            }
            case "Policy/index": {
                List<Object> rows = new ArrayList<>();
                for (Item i : list(g, x -> x.policies)) {
                    rows.add(m("policyId", i.id, "title", i.name, "about", i.about, "img", i.img));
                }
                return page(rows, p);
            }
            case "Expert/index": {
                List<Object> rows = new ArrayList<>();
                for (Item i : list(g, x -> x.experts)) {
                    rows.add(m("expertId", i.id, "name", i.name, "about", i.about, "img", i.img));
                }
                return page(rows, p);
            }
            case "Member/index": {
                List<Object> rows = new ArrayList<>();
                for (Item i : list(g, x -> x.members)) {
                    rows.add(m("profileId", i.id, "name", i.name, "logo", i.img, "business", i.business,
                            "tel", i.tel, "address", i.address));
                }
                return page(rows, p);
            }
            case "Goods/index": {
                List<Object> rows = new ArrayList<>();
                for (Item i : list(g, x -> x.goods)) {
                    rows.add(m("goodId", i.id, "group", g.name, "name", i.name, "img", i.img,
                            "payment", payment(i), "price", i.price));
                }
                return page(rows, p);
            }
            case "Policy/show":
            case "Expert/show": {
                Item i = ca.startsWith("Policy") ? item(x -> x.policies, p.get("policy_id"))
                        : item(x -> x.experts, p.get("expert_id"));
                return i == null ? res(0, "内容不存在") : res(1, "ok", "content", i.content);
            }
            case "Member/show": {
                Item i = item(x -> x.members, p.get("member_id"));
                if (i == null) return res(0, "会员不存在");
                return res(1, "ok", "name", i.name, "business", i.business, "tel", i.tel, "address", i.address,
                        "content", i.content);
            }
            case "Goods/show": {
                Item i = item(x -> x.goods, p.get("goods_id"));
                if (i == null) return res(0, "商品不存在");
                return res(1, "ok", "group", i.group.name, "name", i.name, "payment", payment(i), "price", i.price,
                        "content", i.content);
            }
            case "Goods/buy": {
                Item i = item(x -> x.goods, p.get("goods_id"));
                if (i == null) return res(0, "商品不存在");
                return res(1, "ok", "group", i.group.name, "name", i.name, "img", i.img, "price", i.price,
                        "btn_content", guest ? "登录后购买" : "提交订单", "btn_status", guest ? "0" : "1");
            }
            case "Goods/payment": {
                Item i = item(x -> x.goods, p.get("goods_id"));
                if (i == null || u == null) return res(0, "商品或用户不存在");
                Order o = new Order();
                o.uid = u.uid;
                o.group_id = p.get("group_id");
                o.goods = i.id;
                o.goods_num = p.get("goods_num");
                o.money = p.get("money");
                o.paytype = p.get("paytype");
                o.status = p.get("status");
                o.time = now();
                state.orders.add(o);
                return res(1, "下单成功");
            }
            default:
                return res(0, "未知接口 " + ca);
        }
    }

    private Map<String, Object> sms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return res(3, "验证码已发送");
    }

    private boolean codeMatches(String mobile, String code) {
        return code != null && code.equals(smsCodes.get(mobile));
    }

    private User user(String uid) {
        for (User u : state.users) if (u.uid.equals(uid)) return u;
        return null;
    }

    private User byMobile(String mobile) {
        for (User u : state.users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    private Group group(String id) {
        for (Group g : state.groups) if (g.group_id.equals(id)) return g;
        return null;
    }

    /** The item of that kind with this id in any chamber; ids are unique across chambers. */
    private Item item(Function<Group, List<Item>> kind, String id) {
        for (Group g : state.groups) {
            for (Item i : kind.apply(g)) if (i.id.equals(id)) return i;
        }
        return null;
    }

    /** The chamber's list of that kind, or an empty one when the chamber is unknown. */
    private static <T> List<T> list(Group g, Function<Group, List<T>> kind) {
        return g == null ? new ArrayList<T>() : kind.apply(g);
    }

    private static String status(User u, Group g) {
        String s = u == null ? null : u.groups.get(g.group_id);
        return s == null ? "" : s;
    }

    /** How many users have a paid (status "1") order of this good. */
    private String payment(Item good) {
        List<String> buyers = new ArrayList<>();
        for (Order o : state.orders) {
            if (o.goods.equals(good.id) && "1".equals(o.status) && !buyers.contains(o.uid)) buyers.add(o.uid);
        }
        return String.valueOf(buyers.size());
    }

    /** Page p.page (from 1) of the rows, PAGE_SIZE each; past the end (or below 1) is empty. */
    private static Map<String, Object> page(List<Object> rows, Map<String, String> p) {
        int page;
        try {
            page = Integer.parseInt(p.get("page"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        int from = Math.max(0, Math.min(rows.size(), (page - 1) * PAGE_SIZE));
        List<Object> data = page < 1 ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
        return res(1, "ok", "data", new ArrayList<>(data));
    }

    private static Map<String, Object> res(int code, String msg, Object... kv) {
        Map<String, Object> r = m("code", code, "msg", msg);
        r.putAll(m(kv));
        return r;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** Compares dotted versions numerically, e.g. "1.0" < "1.1" < "1.10"; a missing version is oldest. */
    private static int compare(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
