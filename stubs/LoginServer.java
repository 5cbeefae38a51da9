// Stands in for the sign-in server: java stubs/LoginServer.java <port> <username> <security>
// It answers POST /login with 200 when the form holds that pair, else 401.
import com.sun.net.httpserver.HttpServer;

import java.net.*;
import java.util.*;

public class LoginServer {
  public static void main(String[] args) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
    server.createContext("/login", exchange -> {
      Map<String, String> form = new HashMap<>();
      for (String pair : new String(exchange.getRequestBody().readAllBytes()).split("&")) {
        String[] field = pair.split("=", 2);
        form.put(URLDecoder.decode(field[0], "UTF-8"), field.length > 1 ? URLDecoder.decode(field[1], "UTF-8") : "");
      }
      boolean ok = exchange.getRequestMethod().equals("POST") && args[1].equals(form.get("username")) && args[2].equals(form.get("security"));
      exchange.sendResponseHeaders(ok ? 200 : 401, -1);
      exchange.close();
    });
    server.start();
  }
}
