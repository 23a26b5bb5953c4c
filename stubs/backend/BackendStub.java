// Stand-in for the app's backend server (not available here): a small JDK HttpServer. The licence
// check (POST api/v1/login) always refuses; inventories are answered from inventory.json beside this
// file, whose "{base}" marks are replaced by this server's own address; images/ holds placeholder PNGs.
// Run: java -cp <gson jar> stubs/backend/BackendStub.java [port]  (none: a free port). See README.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendStub {
    public static final Path DIR = Paths.get("stubs", "backend");
    private static final Pattern INVENTORY =
            Pattern.compile("/api/v1/brands/([^/]+)/categories/([^/]+)/inventories");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/api/v1/login", exchange -> send(exchange, 200, "application/json",
                "{\"data\":{\"android_sdk_bundle\":\"0\"}}".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/api/v1/brands/", exchange -> {
            Matcher m = INVENTORY.matcher(exchange.getRequestURI().getPath());
            String json = new String(Files.readAllBytes(DIR.resolve("inventory.json")), StandardCharsets.UTF_8);
            String items = m.matches() ? findItems(json, m.group(1), m.group(2)) : null;
            if (items == null) {
                send(exchange, 404, "application/json", "{\"data\":[]}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json",
                        ("{\"data\":" + items.replace("{base}", base) + "}").getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/images/", exchange -> {
            Path file = DIR.resolve("images").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });
        server.start();
        return server;
    }

    /**
     * inventory.json maps each brand uuid to its categories, each category to its items.
     */
    static String findItems(String json, String brand, String category) {
        JsonObject categories = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject(brand);
        JsonElement items = categories == null ? null : categories.get(category);
        return items == null ? null : items.toString();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
