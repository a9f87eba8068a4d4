package enhance;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Stand-in for the HD enhance service (the real one is not reachable): a small HTTP server on the
 * loopback address serving the paths of unnamed.UploadApi. POST /upload stores the multipart
 * picture and starts a job; the job really processes the pixels (a 2x bilinear upscale, then a
 * sharpen) in the background. POST /status answers "1" (working) for the first polls, then "2"
 * with the input and output picture URLs, or "-1" when the picture could not be read (or when the
 * server was started to fail every job). POST /notify registers a job for a notice. GET
 * /files/NAME serves the stored pictures.
 *
 * Start: java stubs/enhance/EnhanceServer.java [port] [--fail], then point the app at it with the
 * system property enhance.url=http://127.0.0.1:PORT/ (see README).
 */
public final class EnhanceServer {
    private final HttpServer server;
    private final Path dir;
    private final int pendingPolls;
    private final boolean failAll;
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<String, Job> jobs = new ConcurrentHashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** One uploaded picture: its state is "1" while working, then "2" or "-1". */
    private static final class Job {
        final String id;
        final String uid;
        volatile String state = "1";
        int polls;

        Job(String id, String uid) {
            this.id = id;
            this.uid = uid;
        }
    }

    /**
     * Listens on 127.0.0.1:port (0 picks a free port). Each job answers "1" to its first
     * pendingPolls status polls even when done; failAll makes every job end with "-1".
     */
    public EnhanceServer(int port, int pendingPolls, boolean failAll) throws IOException {
        this.pendingPolls = pendingPolls;
        this.failAll = failAll;
        this.dir = Files.createTempDirectory("enhance");
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/upload", this::upload);
        this.server.createContext("/status", this::status);
        this.server.createContext("/notify", this::notifyWhenDone);
        this.server.createContext("/files/", this::file);
        this.server.start();
    }

    /** The base URL to give the app, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/";
    }

    public void stop() {
        this.server.stop(0);
        this.worker.shutdownNow();
    }

    private void upload(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] picture = filePart(body, exchange.getRequestHeaders().getFirst("Content-Type"));
        if (picture == null) {
            send(exchange, 400, "{\"id\":0,\"message\":\"no file\",\"status\":0,\"uid\":\"\"}");
            return;
        }
        String id = String.valueOf(this.nextId.getAndIncrement());
        Job job = new Job(id, "u" + id);
        this.jobs.put(id, job);
        Files.write(this.dir.resolve("in_" + id + ".png"), picture);
        this.worker.execute(() -> process(job));
        send(exchange, 200, "{\"id\":" + id + ",\"message\":\"ok\",\"status\":1,\"uid\":\"" + job.uid + "\"}");
    }

    /** Upscales the picture 2x (bilinear) and sharpens it; an unreadable picture fails the job. */
    private void process(Job job) {
        try {
            BufferedImage in = ImageIO.read(this.dir.resolve("in_" + job.id + ".png").toFile());
            if (in == null || this.failAll) {
                job.state = "-1";
                return;
            }
            BufferedImage big = new BufferedImage(in.getWidth() * 2, in.getHeight() * 2, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = big.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(in, 0, 0, big.getWidth(), big.getHeight(), null);
            g.dispose();
            float[] sharpen = {0, -1, 0, -1, 5, -1, 0, -1, 0};
            BufferedImage out = new ConvolveOp(new Kernel(3, 3, sharpen), ConvolveOp.EDGE_NO_OP, null).filter(big, null);
            ImageIO.write(out, "png", this.dir.resolve("out_" + job.id + ".png").toFile());
            job.state = "2";
        } catch (IOException | RuntimeException e) {
            job.state = "-1";
        }
    }

    private void status(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange.getRequestBody());
        Job job = this.jobs.get(String.valueOf(form.get("id")));
        if (job == null || !job.uid.equals(form.get("uid"))) {
            send(exchange, 200, "{\"id\":\"" + form.get("id") + "\",\"image\":null,\"output_1\":null,\"process_status\":\"-1\"}");
            return;
        }
        String state;
        synchronized (job) {
            job.polls++;
            state = job.polls <= this.pendingPolls && !"-1".equals(job.state) ? "1" : job.state;
        }
        String base = baseUrl() + "files/";
        send(exchange, 200, "{\"id\":\"" + job.id + "\",\"image\":\"" + base + "in_" + job.id + ".png\",\"output_1\":\""
                + ("2".equals(state) ? base + "out_" + job.id + ".png" : "") + "\",\"process_status\":\"" + state + "\"}");
    }

    private void notifyWhenDone(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange.getRequestBody());
        Job job = this.jobs.get(String.valueOf(form.get("id")));
        boolean known = job != null && job.uid.equals(form.get("uid"));
        send(exchange, 200, "{\"message\":\"" + (known ? "ok" : "unknown job") + "\",\"status\":" + (known ? 1 : 0) + "}");
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Path path = this.dir.resolve(name).normalize();
        if (!path.startsWith(this.dir) || !Files.isRegularFile(path)) {
            send(exchange, 404, "");
            return;
        }
        byte[] bytes = Files.readAllBytes(path);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The content of the first multipart part that carries a file name. */
    static byte[] filePart(byte[] body, String contentType) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0) {
                return null;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            int next = indexOf(body, boundary, headersEnd);
            if (next < 0) {
                return null;
            }
            if (headers.contains("filename=")) {
                ByteArrayOutputStream part = new ByteArrayOutputStream();
                // the part ends with CRLF before the next boundary
                part.write(body, headersEnd + 4, next - 2 - (headersEnd + 4));
                return part.toByteArray();
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 && !args[0].startsWith("--") ? Integer.parseInt(args[0]) : 8085;
        boolean fail = java.util.Arrays.asList(args).contains("--fail");
        EnhanceServer server = new EnhanceServer(port, 1, fail);
        System.out.println("Enhance stand-in at " + server.baseUrl() + " (pictures in " + server.dir + ")");
    }
}
