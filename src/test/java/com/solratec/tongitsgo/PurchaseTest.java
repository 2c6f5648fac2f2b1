/*
 * Checks purchase reporting end to end. The billing client's paid flag decides the store's answer,
 * and a local HttpServer stands in for the game server that a paid purchase is posted to. The
 * reply arrives off the main thread, so results are read with evaluatedWithin, which runs posted
 * main-thread work until a script appears or time runs out.
 */
package com.solratec.tongitsgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.a_2;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class PurchaseTest extends AppTest {
    private HttpServer server;
    /**
     * Filled by the server's thread and read by the test thread, so it must be a thread-safe
     * queue.
     */
    private final BlockingQueue<String> posted = new LinkedBlockingQueue<>();

    /** Plays the store's side: the player pays, or not. */
    private static void setPaid(boolean paid) throws Exception {
        // paid is a private static field, so it is set by reflection, and it stays set across
        // tests until stop clears it.
        java.lang.reflect.Field field = a_2.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.set(null, paid);
    }

    /** The game server the purchase is reported to, on this machine. */
    private String startServer(String reply) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pay", exchange -> {
            // Records the Content-Type header and the body of each post as one line.
            posted.add(exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/pay";
    }

    @After
    public void stop() throws Exception {
        // Clears the static flag so a paid test cannot turn the next test into a paid one.
        setPaid(false);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void unpaidReportsNothing() throws Exception {
        GameUtil.myGoogleProduct("gold_100", "order-1", startServer("{}"));
        // Unpaid, the flow ends before any post, so nothing reaches the server or JS within 200
        // ms.
        assertTrue(posted.isEmpty());
        assertEquals(Collections.emptyList(), evaluatedWithin(200));
    }

    @Test
    public void paidPurchaseIsReportedAndItsReplyEmitted() throws Exception {
        setPaid(true);
        GameUtil.myGoogleProduct("gold_100", "order-1", startServer("{\"msg\":\"it's paid\"}"));
        // Waits up to ten seconds for the post made from another thread.
        String request = posted.poll(10, TimeUnit.SECONDS);
        assertTrue(request, request.startsWith("application/json"));
        assertTrue(request, request.contains("\"productId\":\"gold_100\"") && request.contains("\"order-1\""));
        // The server's reply is emitted as google_pay_success, with its quote escaped.
        assertEquals(Collections.singletonList("cc.systemEvent.emit('google_pay_success','{\"msg\":\"it\\'s paid\"}')"),
                evaluatedWithin(10000));
    }

    @Test
    public void paidWithTheServerDownEmitsNothing() throws Exception {
        int closedPort;
        // Opening and then closing a socket gives a port with no listener, so the post fails to
        // connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        setPaid(true);
        GameUtil.myGoogleProduct("gold_100", "order-1", "http://127.0.0.1:" + closedPort + "/pay");
        assertEquals(Collections.emptyList(), evaluatedWithin(1000));
    }
}
