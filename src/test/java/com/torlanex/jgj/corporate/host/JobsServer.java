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
    private JobsServer() {
    }

    /** Starts a server on the seed data (stubs/server/data) and points the app's requests and MQTT client at it. */
    public static ReplacementServer start() throws IOException {
        ReplacementServer server = new ReplacementServer(0, new File("stubs/server/data")).start();
        System.setProperty(ReplacementServer.PROPERTY, server.getBaseUrl());
        System.setProperty(ReplacementServer.MQTT_PROPERTY, server.getMqttUrl());
        return server;
    }

    public static void stop(ReplacementServer server) {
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
