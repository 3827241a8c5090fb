// Part of the replacement server (see ReplacementServer): the MQTT broker (Moquette) that the app's
// workspace events come over, on a third local port (ReplacementServer.getMqttUrl, which the host
// publishes as the system property "app.server.mqtt", as it does "app.server").
package standin.server;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app connects as "jgb-&lt;uid&gt;" with the user's token as password (another is refused) and
 * subscribes to its company's topic jgb/enterprise/&lt;eid&gt;. A write that changes what the
 * company's users may do is announced there as {"type": ...}, which the app reads
 * (JGJMqttMessageAnalysis): a role added or edited (service/office/enterprise/{eid}/role...) as
 * "permission-change", an approval flow saved (.../enterprise/{eid}/[project/{pid}/]approval/template)
 * as "approval-change".
 */
final class Broker {

    private static final Pattern ROLE = Pattern.compile("service/office/enterprise/(\\d+)/roles?(/.*)?");
    private static final Pattern APPROVAL = Pattern.compile("service/approval/enterprise/(\\d+)/(project/\\d+/)?approval/template");

    private final Server server = new Server();
    /** The topics that a client subscribed to. */
    private final java.util.Set<String> subscribed = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private int port;

    void start(Accounts accounts) throws IOException {
        Properties settings = new Properties();
        settings.setProperty("host", "127.0.0.1");
        // A free port, taken here: Moquette given port 0 notes the one it bound from its event loop a moment after
        // startServer returns, and answers 0 until then.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0, 0, java.net.InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        settings.setProperty("port", String.valueOf(port));
        settings.setProperty("websocket_port", "disabled");
        settings.setProperty("allow_anonymous", "false");
        settings.setProperty("persistence_enabled", "false");
        settings.setProperty("telemetry_enabled", "false");
        server.startServer(new MemoryConfig(settings), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "subscriptions";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                subscribed.add(message.getTopicFilter());
            }
        }), null, (clientId, userName, password) -> {
            com.google.gson.JsonObject user = password == null ? null : accounts.user(new String(password, StandardCharsets.UTF_8));
            return user != null && ("jgb-" + Store.text(user.get("uid"))).equals(userName);
        }, null);
    }

    boolean isSubscribed(String topic) {
        return subscribed.contains(topic);
    }

    int port() {
        return port;
    }

    void stop() {
        server.stopServer();
    }

    /** Announces what a write of the app (method, path as routed) changed for a company's users. */
    void announce(String method, String path) {
        if (method.equals("GET")) {
            return;
        }
        Matcher role = ROLE.matcher(path);
        Matcher approval = APPROVAL.matcher(path);
        if (role.matches()) {
            publish(role.group(1), "permission-change");
        } else if (approval.matches()) {
            publish(approval.group(1), "approval-change");
        }
    }

    private void publish(String eid, String type) {
        server.internalPublish(MqttMessageBuilders.publish()
                .topicName("jgb/enterprise/" + eid)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .retained(false)
                .payload(Unpooled.copiedBuffer(("{\"type\":\"" + type + "\"}").getBytes(StandardCharsets.UTF_8)))
                .build(), "replacement-server");
    }
}
