package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jz.common.i.ITokenProvider;
import com.jz.common.i.IUserInfoProvider;
import com.jz.user.i.bean.LoginStatusBean;
import com.jz.user.i.bean.UserStatusBean;
import com.jz.user.ui.rep.LoginServiceRepository;
import com.jz.user.ui.viewmodel.LoginActiveViewModel;
import com.jz.user.ui.viewmodel.LoginPhoneViewModel;
import com.jz.user.utils.LoginUtils;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.Optional;

import standin.server.ReplacementServer;

/**
 * Login with phone number and SMS code, and the account activation request, against the replacement server.
 * The login is taken here through the same repository call and store step that the login screen's view model
 * makes; storing the login clears the web pages' cookies through the exit provider (UserExitProvider).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class LoginJobsTest {
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

    private static void requestCode(String phone) {
        LoginPhoneViewModel vm = new LoginPhoneViewModel(RuntimeEnvironment.getApplication());
        vm.getVerifyCode(phone);
        Await.until(() -> vm.getVerifyCodeLD().getValue() != null);
        assertTrue(vm.getVerifyCodeLD().getValue());
    }

    /** The user the login answers with, or null when it fails. */
    private static LoginStatusBean login(String phone, String code) {
        return LoginServiceRepository.INSTANCE.loginOrBindWx(Map.of("telph", phone, "vcode", code, "role", "4"))
                .map(r -> Optional.ofNullable(r.data)).onErrorReturnItem(Optional.empty()).blockingFirst().orElse(null);
    }

    private static void signIn(String phone) {
        requestCode(phone);
        LoginUtils.putUserLoginInfo(RuntimeEnvironment.getApplication(), login(phone, server.getVerificationCode(phone)));
    }

    @Test
    public void wrongCodeIsRefusedAndRightCodeSignsIn() {
        String phone = "13800000001";
        requestCode(phone);
        assertNull(login(phone, "000000"));

        LoginUtils.putUserLoginInfo(RuntimeEnvironment.getApplication(), login(phone, server.getVerificationCode(phone)));
        assertTrue(ARouter.getInstance().navigation(ITokenProvider.class).readToken().matches("A [0-9a-f]+"));
        assertTrue(LoginUtils.INSTANCE.isLogin());
        assertTrue(ARouter.getInstance().navigation(IUserInfoProvider.class)
                .getUid(RuntimeEnvironment.getApplication()).matches("[0-9]+"));
    }

    private static UserStatusBean activationRequest(LoginActiveViewModel vm) {
        vm.getUserStatusLiveData().setValue(null);
        vm.getAccountActiveInfo();
        Await.until(() -> vm.getUserStatusLiveData().getValue() != null);
        return vm.getUserStatusLiveData().getValue();
    }

    @Test
    public void activationRequestIsSavedAndShownToItsApplicantOnly() {
        signIn("13800000002");
        LoginActiveViewModel vm = new LoginActiveViewModel(RuntimeEnvironment.getApplication());
        vm.saveApplyInfo("Li Lei", "foreman", "13800000002", "Acme Build", "510100", "2");
        Await.until(() -> vm.getSaveLiveData().getValue() != null);
        assertTrue(vm.getSaveLiveData().getValue());
        UserStatusBean mine = activationRequest(vm);
        assertEquals("Acme Build", mine.getCompanyName());
        assertEquals(Integer.valueOf(2), mine.getStaffScope());

        signIn("13800000003");
        assertNull(activationRequest(vm).getCompanyName());
    }
}
