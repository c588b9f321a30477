// Stand-in for the report server that takes the SDK's crash and error reports (the POSTs of
// d.e.ReportRequest), on this machine only. It keeps and prints what each request holds and
// answers {"success":true}, or an error for a request it can't read.
package reportserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportServer {
    /** The bodies of the requests taken, in order. */
    public final List<JSONObject> received = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    /** Starts the server on 127.0.0.1 at the port, or at a free one for 0. */
    public ReportServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/instruments", this::handle);
        server.start();
    }

    /** The base URL to give the app as report.server.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = HttpURLConnection.HTTP_OK;
        String answer = "{\"success\":true}";
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new JSONException("POST expected");
            }
            received.add(new JSONObject(body));
            System.out.println("report server took: " + body);
        } catch (JSONException e) {
            status = HttpURLConnection.HTTP_BAD_REQUEST;
            answer = "{\"error\":{\"message\":" + JSONObject.quote(e.getMessage()) + "}}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** java reportserver.ReportServer [port], 8099 by default. */
    public static void main(String[] args) throws IOException {
        ReportServer reportServer = new ReportServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("report server at " + reportServer.url());
    }
}
