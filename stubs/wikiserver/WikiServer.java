// Stand-in for the maker's resource server (it can't be had here): serves each tag's resource list,
// paged, from wiki.txt (tag|name|description), at /api/tag/getTagResourceList/<tag>?page=&pageSize=,
// as {"code":0,"message":"","data":[{name,desc,thumbUrl,url}]}; an unknown tag gets code 404 and a
// message. Thumbnails (/thumb/<tag>/<n>.png) are plain squares of the tag's colour, item pages
// (/item/<tag>/<n>) plain pages. Start: java -cp target/classes wikiserver.WikiServer [port].
package wikiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class WikiServer {
    private final Map<String, List<String[]>> tags = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Wiki server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on 127.0.0.1 (port 0: a free one). */
    public static HttpServer start(int port) throws IOException {
        WikiServer wiki = new WikiServer();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                WikiServer.class.getResourceAsStream("wiki.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\\|");
                if (f.length == 3) wiki.tags.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", wiki::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        if (path.length == 4 && path[1].equals("thumb")) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = path[2].hashCode() & 0xFFFFFF;
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, new Color(rgb).getRGB());
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
        } else if (path.length == 4 && path[1].equals("item") && tags.containsKey(path[2])) {
            String[] item = tags.get(path[2]).get(Integer.parseInt(path[3]));
            send(exchange, 200, "text/html", ("<html><body><h1>" + item[1] + "</h1><p>" + item[2] + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (path.length == 5 && path[3].equals("getTagResourceList")) {
            Map<String, String> query = new LinkedHashMap<>();
            String raw = exchange.getRequestURI().getQuery();
            if (raw != null) for (String kv : raw.split("&")) query.put(kv.split("=")[0], kv.contains("=") ? kv.split("=")[1] : "");
            List<String[]> items = tags.get(path[4]);
            if (items == null) {
                send(exchange, 404, "application/json", ("{\"code\":404,\"message\":" + json("Unknown tag: " + path[4]) + ",\"data\":null}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            int page = Integer.parseInt(query.getOrDefault("page", "1")), size = Integer.parseInt(query.getOrDefault("pageSize", "10"));
            StringBuilder data = new StringBuilder();
            for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
                if (data.length() > 0) data.append(',');
                data.append("{\"name\":").append(json(items.get(i)[1])).append(",\"desc\":").append(json(items.get(i)[2]))
                        .append(",\"thumbUrl\":").append(json(base + "/thumb/" + path[4] + "/" + i + ".png"))
                        .append(",\"url\":").append(json(base + "/item/" + path[4] + "/" + i)).append('}');
            }
            send(exchange, 200, "application/json", ("{\"code\":0,\"message\":\"\",\"data\":[" + data + "]}").getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String json(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
