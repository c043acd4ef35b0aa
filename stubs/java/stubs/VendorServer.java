/*
 * Stand-in for the vendor's HTTP server, which can't be had here: a small working replacement of
 * login.php, list_order.php, details_order.php and complete_this_order.php (as VendorAPI declares
 * them) on 127.0.0.1. Accounts and their orders come from a JSON data file (stubs/vendor-data.json
 * shows its form); completing an order is kept in memory. GET /<LOGO> serves that file of stubs/.
 * A request that needs a field the data file lacks fails as a server error, with HTTP 500.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Okio;

public class VendorServer {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("M/d/yyyy");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final HttpServer server;
    private JsonArray accounts;

    private VendorServer(Path dataFile) throws IOException {
        load(dataFile);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    /** Starts the stand-in on a free port of 127.0.0.1 with the accounts of dataFile. */
    public static VendorServer start(Path dataFile) throws IOException {
        return new VendorServer(dataFile);
    }

    /** The base URL of the API, for the app's vendor.api.url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/json/";
    }

    /** Replaces the accounts and orders with those of dataFile. */
    public synchronized void load(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            accounts = new Gson().fromJson(reader, JsonObject.class).getAsJsonArray("accounts");
        }
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        JsonObject reply;
        switch (name) {
            case "login.php":
                reply = login(parts(exchange));
                break;
            case "list_order.php":
                reply = listOrders(query(exchange));
                break;
            case "details_order.php":
                reply = orderDetails(query(exchange).get("ORDER_ID"));
                break;
            case "complete_this_order.php":
                reply = completeOrder(parts(exchange).get("ORDER_ID"));
                break;
            default:
                Path file = Paths.get("stubs", name);
                send(exchange, Files.isRegularFile(file) ? 200 : 404, "image/png",
                        Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0]);
                return;
        }
        send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject login(Map<String, String> form) {
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("EMAIL").getAsString().equals(form.get("EMAIL"))
                    && account.get("PASSWORD").getAsString().equals(form.get("PASSWORD"))) {
                JsonObject data = new JsonObject();
                for (String key : new String[]{"PK_USER", "PK_ACCOUNT", "NAME", "PK_SECURITY_LEVEL", "EMAIL"}) {
                    data.add(key, account.get(key));
                }
                data.addProperty("LOGO", url().replace("json/", "") + account.get("LOGO").getAsString());
                return reply(1, "Login successful", data);
            }
        }
        return reply(0, "Invalid email or password", null);
    }

    private JsonObject listOrders(Map<String, String> query) {
        JsonObject account = null;
        for (JsonElement element : accounts) {
            if (element.getAsJsonObject().get("PK_ACCOUNT").getAsString().equals(query.get("PK_ACCOUNT"))) {
                account = element.getAsJsonObject();
            }
        }
        if (account == null) {
            return reply(0, "Unknown account", null);
        }
        LocalDate day = LocalDate.parse(query.get("USER_DATE_TIME"), DATE);
        String status = query.getOrDefault("STATUS", "");
        JsonArray data = new JsonArray();
        for (JsonElement element : account.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            boolean completed = order.get("IS_COMPLETED").getAsInt() == 1;
            if (!LocalDate.parse(order.get("ORDER_DATE").getAsString(), DATE).equals(day)
                    || ("new".equals(status) && completed) || ("completed".equals(status) && !completed)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"PK_QR_DATA_MASTER", "USER_NAME", "ADDRESS", "ORDER_NO", "IS_COMPLETED"}) {
                if (order.has(key)) {
                    row.add(key, order.get(key));
                }
            }
            data.add(row);
        }
        return reply(1, data.size() + " orders", data);
    }

    private JsonObject orderDetails(String orderId) {
        JsonObject order = findOrder(orderId);
        if (order == null) {
            return reply(0, "Unknown order", null);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("id", order.get("PK_QR_DATA_MASTER").getAsString());
        detail.addProperty("name", order.has("USER_NAME") ? order.get("USER_NAME").getAsString() : "");
        detail.add("mobileNumber", order.get("MOBILE_NUMBER"));
        detail.add("paymentStatus", order.get("PAYMENT_STATUS"));
        detail.add("amountReceived", order.get("AMOUNT_RECEIVED"));
        detail.add("orderedDtTm", order.get("ORDER_DATE"));
        detail.add("tipAmount", order.get("TIP"));
        JsonObject data = new JsonObject();
        data.add("orderDetail", detail);
        data.add("orderItemList", rename(order.getAsJsonArray("ITEMS"), "NAME", "itemName", "QUANTITY", "quantity",
                "PRICE", "price"));
        data.add("taxes", rename(order.getAsJsonArray("TAXES"), "NAME", "name", "TYPE", "type", "VALUE", "value"));
        return reply(1, "Order details", data);
    }

    /** Copies each object of rows under new keys: names holds pairs of old key, new key. */
    private static JsonArray rename(JsonArray rows, String... names) {
        JsonArray renamed = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject copy = new JsonObject();
            for (int i = 0; i < names.length; i += 2) {
                copy.add(names[i + 1], row.getAsJsonObject().get(names[i]));
            }
            renamed.add(copy);
        }
        return renamed;
    }

    private JsonObject completeOrder(String orderId) {
        JsonObject order = findOrder(orderId);
        if (order == null) {
            return reply(0, "Unknown order", null);
        }
        order.addProperty("IS_COMPLETED", 1);
        return reply(1, "Order #" + order.get("ORDER_NO").getAsString() + " completed", null);
    }

    private JsonObject findOrder(String orderId) {
        for (JsonElement account : accounts) {
            for (JsonElement order : account.getAsJsonObject().getAsJsonArray("orders")) {
                if (order.getAsJsonObject().get("PK_QR_DATA_MASTER").getAsString().equals(orderId)) {
                    return order.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject reply(int success, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] keyValue = pair.split("=", 2);
            values.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    private static Map<String, String> parts(HttpExchange exchange) throws IOException {
        Map<String, String> values = new HashMap<>();
        String boundary = MediaType.get(exchange.getRequestHeaders().getFirst("Content-Type")).parameter("boundary");
        try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(exchange.getRequestBody())), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                Matcher matcher = PART_NAME.matcher(part.headers().get("Content-Disposition"));
                if (matcher.find()) {
                    values.put(matcher.group(1), part.body().readUtf8());
                }
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
