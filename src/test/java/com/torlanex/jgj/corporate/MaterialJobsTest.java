package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MaterialList;
import com.dortario.constance.GlobalVariable;
import com.dortario.material.EditMaterialActivity;
import com.dortario.material.MaterialListActivity;
import com.dortario.mvvm.materialmanage.bean.MaterialAlertDetailDto;
import com.dortario.mvvm.materialmanage.viewmodel.MaterialAlertSettingViewModel;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseListBean;
import com.dortario.mvvm.materialpurchase.viewmodel.AddMaterialPurchaseViewModel;
import com.dortario.mvvm.materialpurchase.viewmodel.MaterialPurchaseListViewModel;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import standin.server.ReplacementServer;

/** Material jobs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class MaterialJobsTest {
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

    /** The alert as the setting screen shows it when opened. */
    private static MaterialAlertDetailDto detail() {
        MaterialAlertSettingViewModel vm = new MaterialAlertSettingViewModel(RuntimeEnvironment.getApplication());
        vm.requestMaterialAlertDetail("company", "9300", 41);
        Await.until(() -> vm.getMaterialAlertDetailLive().getValue() != null);
        return vm.getMaterialAlertDetailLive().getValue();
    }

    @Test
    public void stockAlertIsSetShownAndDeleted() {
        MaterialAlertSettingViewModel vm = new MaterialAlertSettingViewModel(RuntimeEnvironment.getApplication());
        vm.modifyMaterialAlert("company", "9300", 41, 50.0, 1, List.of("5", "6"));
        Await.until(() -> vm.getModifyMaterialAlertRespLive().getValue() != null);
        MaterialAlertDetailDto alert = detail();
        assertEquals(Double.valueOf(50.0), alert.earlyWarningNum);
        assertEquals(1, alert.earlyWarningStatus);

        // as the setting screen calls it: (class type, group id, alert id)
        vm.deleteMaterialAlert("company", "9300", alert.earlyWarningId);
        Await.until(() -> vm.getmDelMaterialAlertRespLive().getValue() != null);
        assertNull(detail().earlyWarningNum);
    }

    @Test
    public void purchaseIsAddedAndListedWithItsDate() {
        GroupDiscussionInfo company = new GroupDiscussionInfo();
        company.setClass_type("company");
        company.setGroup_id("9600");
        GlobalVariable.saveProjectCompanyInfo(company);
        AddMaterialPurchaseViewModel add = new AddMaterialPurchaseViewModel(RuntimeEnvironment.getApplication());
        // as the add screen calls it: (project, date, supplier, order number, buyer uid, materials, id to edit)
        add.addMaterialPurchase("9601", "2026-03-07", 77, "P-1", "5", "[{\"material_id\":41,\"num\":10}]", null);
        Await.until(() -> add.addMaterialPurchaseLD.getValue() != null);

        MaterialPurchaseListViewModel list = new MaterialPurchaseListViewModel(RuntimeEnvironment.getApplication());
        list.getMaterialPurchaseList(null, 0, null, null, null, 1);
        Await.until(() -> list.materialPurchaseListLD.getValue() != null);
        assertEquals(List.of("2026-03-07"), list.materialPurchaseListLD.getValue().stream()
                .map(MaterialPurchaseListBean::getPurchase_time).collect(Collectors.toList()));
    }

    @Test
    public void materialAddedOnItsScreenIsListedForItsProject() {
        GroupDiscussionInfo project = new GroupDiscussionInfo();
        project.setClass_type("group");
        project.setGroup_id("9650");
        Intent add = new Intent(RuntimeEnvironment.getApplication(), EditMaterialActivity.class)
                .putExtra("group_info", project);
        EditMaterialActivity screen = Robolectric.buildActivity(EditMaterialActivity.class, add).setup().get();
        ((EditText) screen.findViewById(R.id.material_name)).setText("Rebar");
        ((EditText) screen.findViewById(R.id.size_name)).setText("12mm");
        ((EditText) screen.findViewById(R.id.unit_name)).setText("t");
        screen.findViewById(R.id.commit).performClick();
        Await.until(screen::isFinishing);

        Intent list = new Intent(RuntimeEnvironment.getApplication(), MaterialListActivity.class)
                .putExtra("group_info", project);
        MaterialListActivity materials = Robolectric.buildActivity(MaterialListActivity.class, list).setup().get();
        RecyclerView rows = materials.findViewById(R.id.recyclerView);
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        MaterialList.Detail rebar = (MaterialList.Detail) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(0);
        assertEquals(List.of("Rebar", "12mm", "t"), List.of(rebar.getMaterial_name(), rebar.getStandard(), rebar.getUnit()));
    }
}
