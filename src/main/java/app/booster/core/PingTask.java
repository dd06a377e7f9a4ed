package app.booster.core;

import com.app.booster.ui.wifi.speedtest.core.latency.LatencyResult;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

/**
 * 依次连接各主机（host 或 host:port，默认 80 端口），取连接耗时最短者作为延迟结果
 */
public class PingTask extends Thread {
    private static final int TIMEOUT_MS = 2000;
    private final List<String> hosts;
    private final LatencyListener listener;

    public PingTask(List<String> hosts, LatencyListener listener) {
        this.hosts = hosts;
        this.listener = listener;
    }

    @Override
    public void run() {
        LatencyResult best = null;
        for (String host : hosts) {
            int colon = host.lastIndexOf(':');
            String name = colon > 0 ? host.substring(0, colon) : host;
            int port = colon > 0 ? Integer.parseInt(host.substring(colon + 1)) : 80;
            try (Socket socket = new Socket()) {
                InetAddress address = InetAddress.getByName(name);
                // Timing starts after the DNS lookup, so only the TCP connect is measured.
                long begin = System.nanoTime();
                socket.connect(new InetSocketAddress(address, port), TIMEOUT_MS);
                // Floored at 1 ms so a fast connect never reports 0; for example, 0.4 ms gives 1.
                int latencyMs = (int) Math.max(1, (System.nanoTime() - begin) / 1000000);
                if (best == null || latencyMs < best.getLatencyMs()) {
                    best = new LatencyResult();
                    best.setLatencyMs(latencyMs);
                    best.setHost(name);
                    best.setIp(address.getHostAddress());
                }
            } catch (Exception ignored) {
            }
        }
        // Hosts that fail to connect are skipped; onFail is called only when none connected.
        if (best != null) {
            listener.onLatencyResult(best);
        } else {
            listener.onFail();
        }
    }
}
