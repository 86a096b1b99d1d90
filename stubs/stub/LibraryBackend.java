// Stand-in for the library's web API server (no real one can be had here). It answers each request
// by the last segment of its path, from the data in stubs/library-data.json, and keeps borrows and
// reserves in memory. The app reaches it as an HTTP proxy (http.proxyHost / http.proxyPort).
package stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class LibraryBackend {
    static final int PAGE_SIZE = 4;
    private static final Pattern PAGE = Pattern.compile("tpages\\.(\\d{4})\\.fmini");

    static class User { String uid, username, password, name, email, url; }
    static class Item { String nid, code, title, author, publisher, year, cat, sub, date, desc, cover; int pages, qty, best; boolean rec; }
    static class Sub { String id, name, img; }
    static class Cat { String id, name, img; List<Sub> subs; }
    static class News { String nid, title, img; }
    static class Data {
        List<User> users;
        Map<String, List<String>> borrows;
        List<Cat> ebookCategories, videoCategories;
        List<Item> ebooks, videos;
        List<News> news;
        List<String> banners;
    }

    private final Gson gson = new Gson();
    private final Data data;
    // "uid/nid" keys
    private final Set<String> borrows = new HashSet<>();
    private final Set<String> reserves = new HashSet<>();
    private final HttpServer server;

    private LibraryBackend(int port) throws IOException {
        try (Reader r = new InputStreamReader(new FileInputStream("stubs/library-data.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(r, Data.class);
        }
        data.borrows.forEach((uid, nids) -> nids.forEach(nid -> borrows.add(uid + "/" + nid)));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> {
            try {
                handle(ex);
            } finally {
                ex.close();
            }
        });
    }

    public static LibraryBackend start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        LibraryBackend backend = new LibraryBackend(port);
        backend.server.start();
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).getPort());
    }

    private void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String path = uri.getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> q = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int i = pair.indexOf('=');
                if (i >= 0) {
                    q.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
        }
        String uid = q.getOrDefault("uid", "null");
        switch (name) {
            case "get_banners.json":
                json(ex, 200, result(true, data.banners.stream().map(b -> Map.of("image", b)).toList()));
                break;
            case "get_news.json":
                json(ex, 200, result(true, page(data.news.stream().map(n -> Map.of("nid", n.nid, "title", n.title, "url_img", n.img)).toList(), q)));
                break;
            case "get_ebooks.json":
                json(ex, 200, contents(page(filter(data.ebooks, q), q), uid));
                break;
            case "get_videos.json":
                json(ex, 200, contents(page(filter(data.videos, q), q), uid));
                break;
            case "get_ebook.json":
            case "get_video.json": {
                Item item = find(name.equals("get_ebook.json") ? data.ebooks : data.videos, q.get("nid"));
                json(ex, 200, item == null ? result(false, List.of()) : contents(List.of(item), uid));
                break;
            }
            case "get_search.json": {
                String word = q.getOrDefault("search", "").toLowerCase();
                List<Item> items = "video".equals(q.get("type")) ? data.videos : "ebook".equals(q.get("type")) ? data.ebooks : List.of();
                json(ex, 200, contents(page(items.stream().filter(i -> i.title.toLowerCase().contains(word)).toList(), q), uid));
                break;
            }
            case "get_category.json": {
                List<Object> out = new ArrayList<>();
                if ("ebook".equals(q.get("type"))) {
                    data.ebookCategories.forEach(c -> c.subs.forEach(s -> out.add(Map.of("category_id", c.id, "category_name", c.name,
                            "sub_category_id", s.id, "sub_category_name", s.name, "url_img", s.img))));
                } else if ("video".equals(q.get("type"))) {
                    data.videoCategories.forEach(c -> out.add(Map.of("category_id", c.id, "category_name", c.name,
                            "sub_category_id", "", "sub_category_name", "-", "url_img", c.img)));
                }
                json(ex, 200, result(true, out));
                break;
            }
            case "add_borrow_book.json":
            case "add_borrow_return.json":
                json(ex, 200, borrow(uid, q.get("ebookid"), q.get("buttontype"), name.equals("add_borrow_return.json")));
                break;
            case "login.json": {
                User user = data.users.stream().filter(u -> u.username.equals(q.get("username")) && u.password.equals(q.get("password")))
                        .findFirst().orElse(null);
                if (user == null) {
                    json(ex, 200, message(false, "ชื่อผู้ใช้หรือรหัสผ่านไม่ถูกต้อง"));
                } else {
                    Map<String, Object> out = message(true, "เข้าสู่ระบบสำเร็จ");
                    out.put("uid", user.uid);
                    out.put("name", user.name);
                    out.put("email", user.email);
                    out.put("url", user.url);
                    json(ex, 200, out);
                }
                break;
            }
            case "logout.json":
                json(ex, 200, user(uid) == null ? message(false, "ไม่พบผู้ใช้") : message(true, "ออกจากระบบเรียบร้อย"));
                break;
            case "get_download_ebooks.json": {
                if (user(uid) == null) {
                    text(ex, 403, "ไม่พบผู้ใช้");
                    break;
                }
                json(ex, 200, data.ebooks.stream().filter(i -> borrows.contains(uid + "/" + i.nid))
                        .map(i -> Map.of("data", Map.of("node_title", i.title, "field_fmedia_value", i.code))).toList());
                break;
            }
            case "DownloadBook.aspx":
                downloadBook(ex, q);
                break;
            default:
                if (name.endsWith(".png")) {
                    send(ex, 200, "image/png", png(name));
                } else {
                    text(ex, 404, "ไม่พบหน้าที่ต้องการ");
                }
        }
    }

    private void downloadBook(HttpExchange ex, Map<String, String> q) throws IOException {
        Item book = data.ebooks.stream().filter(i -> i.code.equals(q.get("pBook"))).findFirst().orElse(null);
        if (book == null) {
            text(ex, 404, "ไม่พบหนังสือ");
            return;
        }
        if (user(q.get("pUser")) == null || !borrows.contains(q.get("pUser") + "/" + book.nid)) {
            text(ex, 403, "ยังไม่ได้ยืมหนังสือเล่มนี้");
            return;
        }
        String page = q.getOrDefault("pBookPage", "");
        Matcher m = PAGE.matcher(page);
        boolean ok = page.equals("tconfig.fcover") || page.equals("tconfig.fsidecover")
                || (m.matches() && Integer.parseInt(m.group(1)) >= 1 && Integer.parseInt(m.group(1)) <= book.pages);
        if (ok) {
            send(ex, 200, "image/png", png(book.code + "/" + page));
        } else {
            text(ex, 404, "ไม่พบหน้าหนังสือ");
        }
    }

    private Map<String, Object> borrow(String uid, String nid, String type, boolean giveBack) {
        Item item = find(data.ebooks, nid);
        if (item == null) {
            item = find(data.videos, nid);
        }
        if (user(uid) == null) {
            return message(false, "กรุณาเข้าสู่ระบบก่อน");
        }
        if (item == null) {
            return message(false, "ไม่พบรายการนี้");
        }
        int status = status(item, uid);
        String key = uid + "/" + nid;
        if (giveBack) {
            return status == 2 && borrows.remove(key) ? message(true, "คืนเรียบร้อยแล้ว") : message(false, "คุณไม่ได้ยืมรายการนี้");
        }
        if ("borrow".equals(type)) {
            return status == 1 && borrows.add(key) ? message(true, "ยืมเรียบร้อยแล้ว") : message(false, "ไม่สามารถยืมได้ในขณะนี้");
        }
        if ("reserve".equals(type)) {
            return status == 3 && reserves.add(key) ? message(true, "จองเรียบร้อยแล้ว") : message(false, "ไม่สามารถจองได้ในขณะนี้");
        }
        return message(false, "คำสั่งไม่ถูกต้อง");
    }

    // newest first; orderby, where and wheresub as sent by the app
    private List<Item> filter(List<Item> items, Map<String, String> q) {
        List<Item> out = new ArrayList<>(items);
        out.sort((a, b) -> b.date.compareTo(a.date));
        String orderby = q.get("orderby"), where = q.get("where"), sub = q.get("wheresub");
        if ("ib.field_bestsellers_value".equals(orderby)) {
            out.sort((a, b) -> b.best - a.best);
        } else if ("recommend".equals(orderby)) {
            out.removeIf(i -> !i.rec);
        }
        if (where != null && !where.isEmpty()) {
            String cat = where.substring(where.lastIndexOf('=') + 1).trim();
            out.removeIf(i -> !cat.equals(i.cat));
        }
        if (sub != null && !sub.isEmpty() && !sub.equals("null")) {
            out.removeIf(i -> !sub.equals(i.sub));
        }
        return out;
    }

    private static <T> List<T> page(List<T> list, Map<String, String> q) {
        int from = (Integer.parseInt(q.getOrDefault("page", "1")) - 1) * PAGE_SIZE;
        return from < 0 || from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    private Map<String, Object> contents(List<Item> items, String uid) {
        List<Object> out = new ArrayList<>();
        for (Item i : items) {
            Cat cat = (data.ebooks.contains(i) ? data.ebookCategories : data.videoCategories).stream()
                    .filter(c -> c.id.equals(i.cat)).findFirst().orElse(null);
            Sub sub = cat == null || cat.subs == null ? null
                    : cat.subs.stream().filter(s -> s.id.equals(i.sub)).findFirst().orElse(null);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nid", i.nid);
            m.put("coverurl", i.cover);
            m.put("status", status(i, uid));
            m.put("node_title", i.title);
            m.put("author", i.author);
            m.put("publisher_name", i.publisher);
            m.put("print_year", i.year);
            m.put("category_name", cat == null ? "-" : cat.name);
            m.put("sub_category_name", sub == null ? "-" : sub.name);
            m.put("qty", String.valueOf(i.qty));
            m.put("description", i.desc);
            out.add(m);
        }
        return result(true, out);
    }

    // 2 borrowed by uid, 4 reserved by uid, else 1 when a copy is free, 3 when all are out
    private int status(Item item, String uid) {
        if (borrows.contains(uid + "/" + item.nid)) {
            return 2;
        }
        if (reserves.contains(uid + "/" + item.nid)) {
            return 4;
        }
        return borrows.stream().filter(b -> b.endsWith("/" + item.nid)).count() < item.qty ? 1 : 3;
    }

    private static Item find(List<Item> items, String nid) {
        return items.stream().filter(i -> i.nid.equals(nid)).findFirst().orElse(null);
    }

    private User user(String uid) {
        return data.users.stream().filter(u -> u.uid.equals(uid)).findFirst().orElse(null);
    }

    private static Map<String, Object> result(boolean result, Object output) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", result);
        m.put("output", output);
        return m;
    }

    private static Map<String, Object> message(boolean result, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", result);
        m.put("message", message);
        return m;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // a small solid-colour image, its colour taken from the name
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.5f, 0.9f));
        g.fillRect(0, 0, 48, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void text(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
