/*
 * Stand-in for the event server (an ad service), which is not rebuilt here. It listens on
 * 127.0.0.1 and answers GET /itisads with {"result": R, "url": U}, R and U as given at its start;
 * given no url, it leaves the field out. Not compiled with the app.
 *
 * Run: java stubs/EventServer.java PORT RESULT [URL]
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class EventServer {
    public static void main(String[] args) throws Exception {
        boolean result = Boolean.parseBoolean(args[1]);
        String body = "{\"result\": " + result
                + (args.length > 2 ? ", \"url\": \"" + args[2].replace("\\", "\\\\").replace("\"", "\\\"") + "\"" : "") + "}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/itisads", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("Event server on 127.0.0.1:" + args[0] + " answers " + body);
    }
}
