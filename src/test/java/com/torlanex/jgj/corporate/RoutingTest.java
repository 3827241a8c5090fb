/*
 * Checks that the routing library, initialised with the test application, loads its route index so
 * that the path "/sweep/page" resolves to the scanner's CaptureActivity.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.client.android.scanner.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoutingTest {
    @Test
    public void routesLoadFromTheIndexAndResolveToTheirScreen() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Postcard postcard = ARouter.getInstance().build("/sweep/page");
        // completion looks the path up in the loaded routes and fills in the postcard's
        // destination class.
        LogisticsCenter.completion(postcard);
        assertEquals(CaptureActivity.class, postcard.getDestination());
    }
}
