/*
 * Stand-in for the printing service, the server that drives the printers: it prints nothing, it writes each job
 * to standard output. Run with: java stubs/PrintingService.java [port] (8081 by default)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrintingService {

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
    HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
    server.createContext("/printURL", PrintingService::printURL);
    server.start();
    System.out.println("Printing service stand-in on port " + port);
  }

  private static void printURL(HttpExchange exchange) throws IOException {
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    String url = field(body, "url");
    if (url.isEmpty()) {
      answer(exchange, 400, "text/plain", "The print job has no url");
      return;
    }
    String printerName = field(body, "printerName");
    System.out.println("Print " + url + " on " + printerName);
    answer(exchange, 200, "application/json",
        "{\"errorCode\":\"OK\",\"detailMessage\":\"Printed " + url + " on " + printerName + "\"}");
  }

  private static String field(String json, String name) {
    Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
    return matcher.find() ? matcher.group(1) : "";
  }

  private static void answer(HttpExchange exchange, int status, String type, String text) throws IOException {
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, bytes.length);
    exchange.getResponseBody().write(bytes);
    exchange.close();
  }
}
