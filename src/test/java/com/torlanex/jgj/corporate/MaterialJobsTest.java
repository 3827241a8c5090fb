package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MaterialList;
import com.dortario.constance.GlobalVariable;
import com.dortario.material.EditMaterialActivity;
import com.dortario.material.MaterialActivity;
import com.dortario.material.MaterialListActivity;
import com.dortario.material.MaterialTypeListActivity;
import com.dortario.material.StockInOutEditActivity;
import com.dortario.material.StockOutActivity;
import com.dortario.material.StockRecordActivity;
import com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel;
import com.dortario.mvvm.materialmanage.activity.MaterialAlertAddOrModifyActivity;
import com.dortario.mvvm.materialmanage.activity.MaterialListOfMaterialAlertActivity;
import com.dortario.mvvm.materialmanage.bean.MaterialAlertDetailDto;
import com.dortario.mvvm.materialmanage.viewmodel.MaterialAlertSettingViewModel;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseListBean;
import com.dortario.mvvm.materialpurchase.viewmodel.AddMaterialPurchaseViewModel;
import com.dortario.mvvm.materialpurchase.activity.ChooseMaterialActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    /** A company's project made through the create screens' view model, as the menu passes it on (the current group). */
    private static GroupDiscussionInfo newProject(String company, String name) {
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(RuntimeEnvironment.getApplication());
        create.requestCreateCompanyName(company);
        Await.until(() -> create.getCreateCompanyData().getValue() != null);
        create.requestCreatePro(name, create.getCreateCompanyData().getValue().getGroup_id());
        Await.until(() -> create.getCreateProData().getValue() != null);
        GroupDiscussionInfo project = create.getCreateProData().getValue();
        GlobalVariable.saveProjectCompanyInfo(project);
        return project;
    }

    /** Row position of a list once laid out (its adapter's clicks are on the row views). */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The newest screen of this class started without a context (ARouter's navigation()), on the application's shadow. */
    private static Intent lastStarted(Class<?> screen) {
        Intent found = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            found = found == null && screen.getName().equals(next.getComponent().getClassName()) ? next : found;
        }
        return found;
    }

    /** Opens the screen the caller started for a result, acts on it and hands its result back to the caller. */
    private static <T extends Activity> void pick(Activity caller, Class<T> screen, java.util.function.Consumer<T> act) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, started.intent).setup().get();
        act.accept(opened);
        Await.until(opened::isFinishing);
        shadowOf(caller).receiveResult(started.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    /** Enters a stock-in on the in-record screen: the material's row, the category (added when new), the source, a number. */
    private static void stockIn(GroupDiscussionInfo project, int material, String category, String number) throws Exception {
        StockInOutEditActivity in = Robolectric.buildActivity(StockInOutEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockInOutEditActivity.class).putExtra("group_info", project))
                .setup().get();
        in.findViewById(R.id.material_name_layout).performClick();
        pick(in, ChooseMaterialActivity.class, choose -> {
            RecyclerView rows = choose.findViewById(R.id.recycler_view);
            Await.until(() -> rows.getAdapter().getItemCount() > material);
            row(rows, material).findViewById(R.id.ll_parent).performClick();
        });
        Thread.sleep(500); // the material's last stock-in category, which the screen asks for on its choice
        shadowOf(Looper.getMainLooper()).idle();
        in.findViewById(R.id.material_type_layout).performClick();
        pick(in, MaterialTypeListActivity.class, types -> {
            RecyclerView rows = types.findViewById(R.id.recyclerView);
            TextView empty = types.findViewById(R.id.emptyView);
            Await.until(() -> rows.getAdapter().getItemCount() > 0 || empty.length() > 0);
            if (rows.getAdapter().getItemCount() == 0) {
                types.findViewById(R.id.add_material_type).performClick();
                Dialog add = ShadowDialog.getLatestDialog();
                ((EditText) add.findViewById(R.id.edit)).setText(category);
                add.findViewById(R.id.right_btn).performClick();
            }
            Await.until(() -> rows.getAdapter().getItemCount() > 0);
            row(rows, 0).performClick();
        });
        in.findViewById(R.id.ll_source).performClick();
        RecyclerView sources = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recycler_view);
        row(sources, 0).performClick(); // 甲供
        ((EditText) in.findViewById(R.id.number)).setText(number);
        Thread.sleep(800);
        in.findViewById(R.id.commit).performClick();
        Await.until(in::isFinishing);
    }

    /** The stock screen (BOOLEAN: the read-only record view), once it lists the project's stock. */
    private static StockRecordActivity stockScreen(GroupDiscussionInfo project, boolean record, int rows) {
        StockRecordActivity screen = Robolectric.buildActivity(StockRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockRecordActivity.class).putExtra("group_info", project)
                        .putExtra("BOOLEAN", record)).setup().get();
        RecyclerView list = screen.findViewById(R.id.material_list);
        Await.until(() -> list.getAdapter().getItemCount() == rows);
        return screen;
    }

    private static String shown(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void twoMaterialsInAndOneOutLeaveTheStockEachShows() throws Exception {
        JobsServer.signIn(server, "13800000096");
        GroupDiscussionInfo project = newProject("Harbour Stores", "Quay 3");
        addMaterial(project, "Rebar");
        addMaterial(project, "Cement");
        stockIn(project, 0, "Steel", "10");
        stockIn(project, 1, "Steel", "5");

        StockRecordActivity out = stockScreen(project, false, 2);
        out.findViewById(R.id.commit).performClick();
        assertEquals("请选择出库材料", ShadowToast.getTextOfLatestToast());
        row(out.findViewById(R.id.material_list), 0).performClick();
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.input)).setText("4");
        number.findViewById(R.id.right_btn).performClick();
        out.findViewById(R.id.commit).performClick();
        StockOutActivity register = Robolectric.buildActivity(StockOutActivity.class, lastStarted(StockOutActivity.class))
                .setup().get();
        Thread.sleep(800);
        register.findViewById(R.id.commit).performClick();
        Await.until(register::isFinishing);

        RecyclerView stock = stockScreen(project, true, 2).findViewById(R.id.material_list);
        assertEquals(List.of("Rebar", "入库：10", "出库：4", "剩余：6"), List.of(shown(row(stock, 0), R.id.type_name),
                shown(row(stock, 0), R.id.in), shown(row(stock, 0), R.id.out), shown(row(stock, 0), R.id.surplus)));
        assertEquals(List.of("Cement", "剩余：5"), List.of(shown(row(stock, 1), R.id.type_name), shown(row(stock, 1), R.id.surplus)));
    }

    private static void addMaterial(GroupDiscussionInfo group, String name) {
        EditMaterialActivity add = Robolectric.buildActivity(EditMaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditMaterialActivity.class).putExtra("group_info", group))
                .setup().get();
        ((EditText) add.findViewById(R.id.material_name)).setText(name);
        ((EditText) add.findViewById(R.id.unit_name)).setText("t");
        add.findViewById(R.id.commit).performClick();
        Await.until(add::isFinishing);
    }

    @Test
    public void stockAlertAddedFromTheMaterialScreenIsListedWithItsMaterial() {
        JobsServer.signIn(server, "13800000097");
        GroupDiscussionInfo project = newProject("Dock Stores", "Quay 7");
        addMaterial(project, "Sand");
        MaterialActivity home = Robolectric.buildActivity(MaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialActivity.class).putExtra("group_info", project))
                .setup().get();
        home.findViewById(R.id.right_title).performClick(); // 材料预警
        MaterialListOfMaterialAlertActivity alerts = Robolectric.buildActivity(MaterialListOfMaterialAlertActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = alerts.findViewById(R.id.rv_material);
        assertEquals("暂无材料预警~", ((TextView) alerts.findViewById(R.id.defaultDesc)).getText().toString());

        alerts.findViewById(R.id.defaultBtn).performClick();
        pick(alerts, MaterialAlertAddOrModifyActivity.class, add -> {
            add.findViewById(R.id.tv_name_of_material).performClick();
            pick(add, ChooseMaterialActivity.class, choose -> {
                RecyclerView materials = choose.findViewById(R.id.recycler_view);
                Await.until(() -> materials.getAdapter().getItemCount() == 1);
                row(materials, 0).findViewById(R.id.ll_parent).performClick();
            });
            ((EditText) add.findViewById(R.id.et_amount_of_alert)).setText("20");
            add.findViewById(R.id.ib_status).performClick(); // off: no receivers to choose
            add.findViewById(R.id.bt_save).performClick();
        });
        Await.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Sand", "关闭"), List.of(shown(row(rows, 0), R.id.tv_name_of_material), shown(row(rows, 0), R.id.tv_status)));
        assertEquals(View.GONE, alerts.findViewById(R.id.defaultLayout).getVisibility());
    }
}
