package com.privinex.homee.themepack;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The log server of the tests, on rd_url's port: records the path of each request and answers
 * with mStatus.
 */
class TestLogServer {
    /**
     * The server thread adds paths while the test thread reads them, hence a thread-safe list.
     */
    final List<String> mPaths = new CopyOnWriteArrayList<String>();
    /**
     * volatile, so a status set by the test is seen by the server's handler thread.
     */
    volatile int mStatus = 200;
    private HttpServer mServer;

    TestLogServer() throws IOException {
        // The port must match rd_url's port. It is fixed, so only one instance can be bound at a
        // time.
        mServer = HttpServer.create(new InetSocketAddress("localhost", 18080), 0);
        mServer.createContext("/", exchange -> {
            mPaths.add(exchange.getRequestURI().getPath());
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(mStatus, -1);
            exchange.close();
        });
        mServer.start();
    }

    void stop() {
        mServer.stop(0);
    }

    /** Runs the main looper, where the log callbacks arrive, until done holds or 10 s pass. */
    static void idleMainLooperUntil(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds of 10 ms give the 10 s limit. On timeout this simply returns, and the
        // caller's assertions report the failure.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
