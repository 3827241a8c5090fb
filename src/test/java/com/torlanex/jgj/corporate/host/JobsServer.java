package com.torlanex.jgj.corporate.host;

import com.jz.user.ui.rep.LoginServiceRepository;
import com.jz.user.ui.viewmodel.LoginPhoneViewModel;
import com.jz.user.utils.LoginUtils;
import com.torlanex.library.base.BaseApplication;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import standin.server.ReplacementServer;

/**
 * The replacement server of a job test class: start() from its @BeforeClass (the app's requests then go to
 * it), stop() from its @AfterClass. The class keeps the server it was given in its own static field.
 */
public final class JobsServer {
    private static volatile ReplacementServer running;

    private JobsServer() {
    }

    /**
     * At a test's end, waits (up to 10 s) until the server has answered no request for 200 ms: the answers its
     * screens still waited for have come while that test's app is there. Robolectric runs what is handed to the
     * main thread while it starts the next test, before that test's app exists, and a late answer filling a screen
     * then fails in the framework.
     */
    static void awaitAnswered() {
        long end = System.currentTimeMillis() + 10_000;
        long quietSince = System.currentTimeMillis();
        while (running != null && System.currentTimeMillis() < end) {
            if (running.isAnswering()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= 200) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts a server on the seed data (stubs/server/data) and points the app's requests and MQTT client at it. */
    public static ReplacementServer start() throws IOException {
        ReplacementServer server = new ReplacementServer(0, new File("stubs/server/data")).start();
        running = server;
        System.setProperty(ReplacementServer.PROPERTY, server.getBaseUrl());
        System.setProperty(ReplacementServer.MQTT_PROPERTY, server.getMqttUrl());
        return server;
    }

    public static void stop(ReplacementServer server) {
        running = null;
        System.clearProperty(ReplacementServer.PROPERTY);
        System.clearProperty(ReplacementServer.MQTT_PROPERTY);
        server.stop();
    }

    /**
     * Signs in with the phone (a new user on first use) through the login screen's view model and repository
     * and answers the user's uid.
     */
    public static String signIn(ReplacementServer server, String phone) {
        LoginPhoneViewModel vm = new LoginPhoneViewModel(RuntimeEnvironment.getApplication());
        vm.getVerifyCode(phone);
        Await.until(() -> vm.getVerifyCodeLD().getValue() != null);
        LoginUtils.putUserLoginInfo(RuntimeEnvironment.getApplication(), LoginServiceRepository.INSTANCE
                .loginOrBindWx(Map.of("telph", phone, "vcode", server.getVerificationCode(phone), "role", "4"))
                .blockingFirst().data);
        return BaseApplication.getUid();
    }
}
