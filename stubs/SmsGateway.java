/*
 * Stand-in for the carrier's SMS gateway, which this project cannot reach. It takes what the
 * service posts to setting sms.gateway.url (form fields to and text) and prints each message
 * instead of sending it.
 *
 * Start: java stubs/SmsGateway.java [port]   (port 9090 by default; path /sms)
 */

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class SmsGateway {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9090;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/sms", SmsGateway::receive);
        server.start();
        System.out.println("SMS gateway stand-in listening on http://localhost:" + port + "/sms");
    }

    private static void receive(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String field : read(exchange.getRequestBody()).split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2) {
                form.put(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8"));
            }
        }
        boolean complete = form.containsKey("to") && form.containsKey("text");
        if (complete) {
            System.out.println("SMS to " + form.get("to") + ": " + form.get("text"));
        }
        exchange.sendResponseHeaders(complete ? 200 : 400, -1);
        exchange.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
