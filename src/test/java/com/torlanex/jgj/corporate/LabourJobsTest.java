package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;

import com.dortario.mvvm.blacklist.bean.BlacklistBean;
import com.dortario.mvvm.blacklist.viewmodel.AddBlacklistViewModel;
import com.dortario.mvvm.blacklist.viewmodel.BlacklistViewModel;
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

import java.util.List;
import java.util.stream.Collectors;

import standin.server.ReplacementServer;

/** Labour jobs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class LabourJobsTest {
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

    @Test
    public void workerIsBlacklistedAndListedInTheCompanyBlacklist() {
        AddBlacklistViewModel add = new AddBlacklistViewModel(RuntimeEnvironment.getApplication());
        // as the add screen calls it: (class type, company, project, worker uid, tags, reason, company)
        add.addUserToBlacklist("company", 9400, 9401, 5, "3", "Left the site without notice", "9400");
        Await.until(() -> add.addBlacklistLD.getValue() != null);

        BlacklistViewModel list = new BlacklistViewModel(RuntimeEnvironment.getApplication());
        list.getBlacklist("company", 9400, null, null, null, null, null, null);
        Await.until(() -> list.blacklistResultLD.getValue() != null);
        assertEquals(List.of("Left the site without notice"), list.blacklistResultLD.getValue().getList().stream()
                .map(BlacklistBean::getContent).collect(Collectors.toList()));
    }
}
