/*
 * Stand-in for the Open Food Facts product database server that the app calls through
 * OpenFoodFactsAPI (Retrofit). The real server cannot be reached here, so the app's tests and its
 * start command run against this one: a small HTTP server on 127.0.0.1 that answers the endpoints
 * OpenFoodFactsImpl uses, computing every answer from the product list in products.json (on the
 * class path). Image URLs in that file are relative ("images/<code>/front.png"); they are answered
 * with this server's base address, and the server draws each image as a solid-colour PNG.
 */
package com.selnorix.healthyshoppingcart.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ProductServer {

    private static final int PAGE_SIZE = 24;
    private static final Pattern PRODUCT = Pattern.compile("/api/v0/product/([^/]+)\\.json");
    private static final Pattern TAG = Pattern.compile("/(additive|allergen)/([^/]+)/(\\d+)\\.json");
    private static final Pattern GRADE = Pattern.compile("/nutrition-grade/([^/]+)\\.json");
    private static final Pattern IMAGE = Pattern.compile("/images/([0-9]+)/([a-z_]+)\\.png");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<JsonObject> products = new ArrayList<>();
    private final HttpServer server;

    private ProductServer(int port) throws IOException {
        try (InputStream in = ProductServer.class.getResourceAsStream("/products.json")) {
            if (in == null) throw new IOException("products.json not on the class path");
            for (JsonElement e : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                products.add(e.getAsJsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static ProductServer start(int port) throws IOException {
        ProductServer productServer = new ProductServer(port);
        productServer.server.start();
        return productServer;
    }

    /** The base URL to give Retrofit, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ProductServer productServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(productServer.baseUrl());
        // The server's dispatcher thread keeps the JVM running until the process is killed.
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String fields = query.get("fields");
            Matcher m;
            byte[] png;
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/cgi/search.pl") && "1".equals(query.get("json"))) {
                List<String> words = Arrays.stream(query.getOrDefault("search_terms", "").toLowerCase(Locale.ROOT).split("\\s+"))
                        .filter(w -> !w.isEmpty()).collect(Collectors.toList());
                sendJson(exchange, page(p -> words.stream().allMatch(w -> searchText(p).contains(w)), number(query.get("page")), fields));
            } else if ((m = PRODUCT.matcher(path)).matches()) {
                sendJson(exchange, product(m.group(1), fields));
            } else if ((m = TAG.matcher(path)).matches()) {
                String key = m.group(1).equals("additive") ? "additives_tags" : "allergens_tags";
                String tag = tag(m.group(2));
                sendJson(exchange, page(p -> strings(p.get(key)).contains(tag), number(m.group(3)), fields));
            } else if ((m = GRADE.matcher(path)).matches()) {
                String grade = m.group(1).toLowerCase(Locale.ROOT);
                // Only page one is ever served for a grade: the real server also answers
                // /nutrition-grade/<grade>/<n>.json for later pages, which match no pattern here
                // and get the 404.
                sendJson(exchange, page(p -> grade.equals(string(p, "nutriscore_grade").toLowerCase(Locale.ROOT)), 1, fields));
            } else if ((m = IMAGE.matcher(path)).matches() && (png = image(m.group(1), m.group(2))) != null) {
                send(exchange, 200, "image/png", png);
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /** One page of the products matching the filter, shaped like a search answer. */
    private JsonObject page(Predicate<JsonObject> filter, int page, String fields) {
        List<JsonObject> matches = products.stream().filter(filter).collect(Collectors.toList());
        int skip = Math.min((page - 1) * PAGE_SIZE, matches.size());
        JsonArray list = new JsonArray();
        for (JsonObject p : matches.subList(skip, Math.min(skip + PAGE_SIZE, matches.size()))) {
            list.add(answerProduct(p, fields));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", matches.size());
        answer.addProperty("page", page);
        answer.addProperty("page_count", list.size());
        answer.addProperty("page_size", PAGE_SIZE);
        answer.addProperty("skip", skip);
        answer.add("products", list);
        return answer;
    }

    private JsonObject product(String code, String fields) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        JsonObject found = find(code);
        if (found == null) {
            answer.addProperty("status", 0);
            answer.addProperty("status_verbose", "product not found");
        } else {
            answer.add("product", answerProduct(found, fields));
            answer.addProperty("status", 1);
            answer.addProperty("status_verbose", "product found");
        }
        return answer;
    }

    /** A copy of the product with relative URLs made absolute, cut down to `fields` if given. */
    private JsonObject answerProduct(JsonObject stored, String fields) {
        Set<String> keep = fields == null || fields.isEmpty() ? null
                : Arrays.stream(fields.split(",")).map(String::trim).collect(Collectors.toSet());
        JsonObject product = new JsonObject();
        for (Map.Entry<String, JsonElement> e : stored.entrySet()) {
            if (keep != null && !keep.contains(e.getKey())) continue;
            JsonElement value = e.getValue().deepCopy();
            if (e.getKey().endsWith("url") && value.isJsonPrimitive() && !value.getAsString().contains("://")) {
                product.addProperty(e.getKey(), baseUrl() + value.getAsString());
            } else {
                product.add(e.getKey(), value);
            }
        }
        return product;
    }

    private JsonObject find(String code) {
        return products.stream().filter(p -> code.equals(string(p, "code"))).findFirst().orElse(null);
    }

    /** Name, brands and keywords in lower case, the text a search term must be found in. */
    private static String searchText(JsonObject p) {
        return (string(p, "product_name") + " " + string(p, "brands") + " " + String.join(" ", strings(p.get("_keywords"))))
                .toLowerCase(Locale.ROOT);
    }

    /** The app passes tags without their language prefix ("milk"); stored tags carry it ("en:milk"). */
    private static String tag(String raw) {
        String tag = raw.trim().toLowerCase(Locale.ROOT).replace(' ', '-');
        return tag.contains(":") ? tag : "en:" + tag;
    }

    private static String string(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) list.add(item.getAsString().toLowerCase(Locale.ROOT));
        }
        return list;
    }

    private static int number(String s) {
        try {
            return Math.max(1, Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * The PNG for /images/<code>/<name>.png, or null when no URL of that product names it. The
     * colour comes from the barcode, darker for ingredients and nutrition photos; thumbs are smaller.
     */
    private byte[] image(String code, String name) throws IOException {
        JsonObject p = find(code);
        String relative = "images/" + code + "/" + name + ".png";
        if (p == null || p.entrySet().stream().noneMatch(e -> e.getKey().endsWith("url")
                && e.getValue().isJsonPrimitive() && relative.equals(e.getValue().getAsString()))) {
            return null;
        }
        int hash = code.hashCode() * 0x9e3779b1; // spreads barcodes that differ in one digit
        double shade = name.startsWith("ingredients") ? 0.75 : name.startsWith("nutrition") ? 0.5 : 1.0;
        int r = (int) ((96 + Math.floorMod(hash >> 24, 160)) * shade);
        int g = (int) ((96 + Math.floorMod(hash >> 16, 160)) * shade);
        int b = (int) ((96 + Math.floorMod(hash >> 8, 160)) * shade);
        // The real server links product photos as JPEG files on its image host; here each image is
        // drawn from the barcode alone, 400 pixels square or 100 for a thumb.
        return png(name.endsWith("_thumb") ? 100 : 400, r, g, b);
    }

    private static byte[] png(int size, int r, int g, int b) throws IOException {
        byte[] row = new byte[1 + size * 3]; // filter byte 0, then RGB triples
        for (int x = 0; x < size; x++) {
            row[1 + x * 3] = (byte) r;
            row[2 + x * 3] = (byte) g;
            row[3 + x * 3] = (byte) b;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) z.write(row);
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit RGB, no interlace
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt(data.length);
        d.write(name);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    private void sendJson(HttpExchange exchange, JsonObject body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
