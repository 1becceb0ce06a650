/*
 * Stand-in for the log server that rd_url names: listens on localhost:18080, prints the path of
 * each request as it arrives and answers 200. Run it as: java stubs/LogServer.java
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public class LogServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 18080), 0);
        server.createContext("/", exchange -> {
            System.out.println(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.out.println("Log server on http://localhost:18080/");
    }
}
