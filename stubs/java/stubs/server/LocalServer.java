package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

/**
 * Stand-in for the speed-test servers and the IP/provider lookup: a small HTTP server on
 * 127.0.0.1 only.
 * <ul>
 * <li>GET /servers: {"provider":{ip, providername, lat, lon, country}, "servers":[{url, name,
 * sponsor, country, distance, lat, lon}]}; the provider's ip is the requesting client's address,
 * each server url points back at this server ({@code /speedtest/<n>/}).</li>
 * <li>GET /speedtest/&lt;n&gt;/random&lt;w&gt;x&lt;h&gt;.jpg: 200 and bytes streamed for as long
 * as the client reads.</li>
 * <li>POST /speedtest/&lt;n&gt;/ (any name under it, e.g. upload.php): reads and counts the body,
 * answers 200.</li>
 * <li>Anything else: 404. With {@link #notFound} set, downloads and uploads answer 404 too, and
 * with {@link #missing} set, downloads of that file.</li>
 * </ul>
 */
public final class LocalServer {
    public static final int DEFAULT_PORT = 8765;

    private static final String[][] SERVERS = {
            {"Berlin", "Local Speed Server 1", "Germany", "2", "52.5100", "13.3900"},
            {"Hamburg", "Local Speed Server 2", "Germany", "255", "53.5511", "9.9937"},
            {"Munich", "Local Speed Server 3", "Germany", "504", "48.1351", "11.5820"},
    };
    private static final Pattern DOWNLOAD = Pattern.compile("/speedtest/[1-3]/random\\d+x\\d+\\.jpg");
    private static final Pattern UPLOAD = Pattern.compile("/speedtest/[1-3]/.*");
    private static final int CHUNK = 16 * 1024;

    /** Set by a test: downloads and uploads answer 404 Not Found. */
    public volatile boolean notFound;
    /** Set by a test: a download file name that answers 404 Not Found. */
    public volatile String missing;
    /** Set by a test: each download ends after this many bytes (0: it streams until stopped). */
    public volatile long downloadBytes;
    /** Each request as "METHOD path", in arrival order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public final AtomicLong bytesSent = new AtomicLong();
    public final AtomicLong bytesReceived = new AtomicLong();

    private final HttpServer server;
    private final ExecutorService executor;
    private final byte[] chunk = new byte[CHUNK];

    private LocalServer(HttpServer server) {
        this.server = server;
        new Random(1).nextBytes(chunk);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "local-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 at the port (0: a free port) and returns it running. */
    public static LocalServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        LocalServer local = new LocalServer(http);
        http.start();
        return local;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base address, "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Stops at once, ending open downloads. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            requests.add(method + " " + path);
            if (method.equals("GET") && path.equals("/servers")) {
                serverList(exchange);
            } else if (!notFound && method.equals("GET") && DOWNLOAD.matcher(path).matches()
                    && !path.endsWith("/" + missing)) {
                download(exchange);
            } else if (!notFound && method.equals("POST") && UPLOAD.matcher(path).matches()) {
                upload(exchange);
            } else {
                drain(exchange.getRequestBody());
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (IOException e) {
            // The client went away.
        } finally {
            exchange.close();
        }
    }

    private void serverList(HttpExchange exchange) throws IOException {
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        StringBuilder json = new StringBuilder("{\"provider\":{");
        json.append("\"ip\":").append(quote(ip))
                .append(",\"providername\":\"Local Network\"")
                .append(",\"lat\":\"52.5200\",\"lon\":\"13.4050\",\"country\":\"Germany\"},\"servers\":[");
        for (int i = 0; i < SERVERS.length; i++) {
            String[] s = SERVERS[i];
            if (i > 0) {
                json.append(',');
            }
            json.append("{\"url\":").append(quote(baseUrl() + "speedtest/" + (i + 1) + "/"))
                    .append(",\"name\":").append(quote(s[0]))
                    .append(",\"sponsor\":").append(quote(s[1]))
                    .append(",\"country\":").append(quote(s[2]))
                    .append(",\"distance\":").append(s[3])
                    .append(",\"lat\":").append(quote(s[4]))
                    .append(",\"lon\":").append(quote(s[5]))
                    .append('}');
        }
        json.append("]}");
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Streams until the client stops reading (its close makes a write fail), the server stops or
     * {@link #downloadBytes} are sent.
     */
    private void download(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        long limit = downloadBytes;
        try {
            for (long sent = 0; !Thread.currentThread().isInterrupted() && (limit == 0 || sent < limit); sent += CHUNK) {
                out.write(chunk);
                bytesSent.addAndGet(CHUNK);
                // About 100 Mbit/s for each connection, so a test leaves the machine some room.
                Thread.sleep(1);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        bytesReceived.addAndGet(drain(exchange.getRequestBody()));
        exchange.sendResponseHeaders(200, -1);
    }

    private static long drain(InputStream in) throws IOException {
        byte[] buffer = new byte[CHUNK];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            total += n;
        }
        return total;
    }

    private static String quote(String value) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\');
            }
            out.append(c);
        }
        return out.append('"').toString();
    }

    /** Runs the server until the process ends: {@code LocalServer [port]}, 8765 unless given. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        LocalServer server = start(port);
        System.out.println("Local speed-test server on " + server.baseUrl());
    }
}
