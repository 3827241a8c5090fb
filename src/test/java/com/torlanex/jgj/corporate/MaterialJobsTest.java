/*
 * Robolectric tests of material management against one server started for the class: stock alerts,
 * purchases, materials, stock-in and stock-out. Some tests call view models directly and wait for
 * their LiveData. Others walk the screens: each started activity is built from the intent its
 * caller recorded, and pick() hands each picker's result back to the caller.
 * GlobalVariable.saveProjectCompanyInfo sets the current company or project that screens and view
 * models read, and the tests that depend on it set it before acting. newCompany and newProject
 * create fresh groups, so a test's lists hold only what that test added.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.torlanex.jgj.corporate.host.Rows.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MaterialList;
import com.dortario.constance.GlobalVariable;
import com.dortario.material.EditMaterialActivity;
import com.dortario.material.MaterialActivity;
import com.dortario.material.MaterialListActivity;
import com.dortario.material.MaterialTypeListActivity;
import com.dortario.material.SelectGroupActivity;
import com.dortario.material.StockDetailActivity;
import com.dortario.material.StockInOutEditActivity;
import com.dortario.material.StockOutActivity;
import com.dortario.material.StockRecordActivity;
import com.dortario.material.StockRecordOutInListActivity;
import com.dortario.mvvm.laborteam.viewmodel.LaborTeamViewModel;
import com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel;
import com.dortario.mvvm.materialmanage.activity.MaterialAlertAddOrModifyActivity;
import com.dortario.mvvm.materialmanage.activity.MaterialListOfMaterialAlertActivity;
import com.dortario.mvvm.materialmanage.activity.MaterialPutInStorageDetailActivity;
import com.dortario.mvvm.materialmanage.activity.MaterialPutInStorageListActivity;
import com.dortario.mvvm.materialmanage.bean.MaterialAlertDetailDto;
import com.dortario.mvvm.materialmanage.viewmodel.MaterialAlertSettingViewModel;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseListBean;
import com.dortario.mvvm.materialpurchase.viewmodel.AddMaterialPurchaseViewModel;
import com.dortario.mvvm.materialpurchase.viewmodel.ChooseMaterialViewModel;
import com.dortario.mvvm.company.CompanyMemberSingleActivity;
import com.dortario.mvvm.materialpurchase.activity.AddMaterialPurchaseActivity;
import com.dortario.mvvm.materialpurchase.activity.ChooseCooperatorActivity;
import com.dortario.mvvm.materialpurchase.activity.ChooseMaterialActivity;
import com.dortario.mvvm.materialpurchase.activity.MaterialPurchaseListActivity;
import com.dortario.mvvm.unitinfo.viewmodel.CompanyInformationViewModel;
import com.dortario.mvvm.materialpurchase.viewmodel.MaterialPurchaseListViewModel;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.corporate.host.Touch;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
    /**
     * One server is started for the whole class and shared by every test, so data one test creates
     * stays on it for later tests.
     */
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
        // A fresh view model reads the alert for the same class type, group and id 41 that the
        // test's modify call used, so it sees what the server stored rather than a value cached in
        // the first view model.
        MaterialAlertSettingViewModel vm = new MaterialAlertSettingViewModel(RuntimeEnvironment.getApplication());
        vm.requestMaterialAlertDetail("company", "9300", 41);
        Await.until(() -> vm.getMaterialAlertDetailLive().getValue() != null);
        return vm.getMaterialAlertDetailLive().getValue();
    }

    @Test
    public void stockAlertIsSetShownAndDeleted() {
        MaterialAlertSettingViewModel vm = new MaterialAlertSettingViewModel(RuntimeEnvironment.getApplication());
        // The modify call sets a threshold of 50.0 and status 1; detail() then reads both back.
        vm.modifyMaterialAlert("company", "9300", 41, 50.0, 1, List.of("5", "6"));
        Await.until(() -> vm.getModifyMaterialAlertRespLive().getValue() != null);
        MaterialAlertDetailDto alert = detail();
        assertEquals(Double.valueOf(50.0), alert.earlyWarningNum);
        assertEquals(1, alert.earlyWarningStatus);

        // as the setting screen calls it: (class type, group id, alert id)
        vm.deleteMaterialAlert("company", "9300", alert.earlyWarningId);
        // The delete is confirmed through its own LiveData before the alert is read again.
        Await.until(() -> vm.getmDelMaterialAlertRespLive().getValue() != null);
        // After the delete the alert has no threshold, so earlyWarningNum comes back null.
        assertNull(detail().earlyWarningNum);
    }

    @Test
    public void purchaseIsAddedAndListedWithItsDate() {
        GroupDiscussionInfo company = new GroupDiscussionInfo();
        company.setClass_type("company");
        company.setGroup_id("9600");
        // The view models read the current company stored here, which is how the add and list
        // calls below reach group 9600.
        GlobalVariable.saveProjectCompanyInfo(company);
        AddMaterialPurchaseViewModel add = new AddMaterialPurchaseViewModel(RuntimeEnvironment.getApplication());
        // as the add screen calls it: (project, date, supplier, order number, buyer uid, materials, id to edit)
        add.addMaterialPurchase("9601", "2026-03-07", 77, "P-1", "5", "[{\"material_id\":41,\"num\":10}]", null);
        Await.until(() -> add.addMaterialPurchaseLD.getValue() != null);

        MaterialPurchaseListViewModel list = new MaterialPurchaseListViewModel(RuntimeEnvironment.getApplication());
        // The list must hold exactly one purchase with the date used above, so group 9600 must
        // have no other purchases on the shared server.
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
        JobsServer.signIn(server, "13800000095");
        GlobalVariable.saveProjectCompanyInfo(project);
        // a stock-in's material row opens the picker, whose empty state offers 添加材料名称 to a finger
        StockInOutEditActivity in = Robolectric.buildActivity(StockInOutEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockInOutEditActivity.class).putExtra("group_info", project)).setup().get();
        // Tapping the material row starts the picker for a result; the intent is taken from the
        // in-record screen's shadow.
        Touch.tap(in.findViewById(R.id.material_name_layout));
        ChooseMaterialActivity choose = Robolectric.buildActivity(ChooseMaterialActivity.class,
                shadowOf(in).getNextStartedActivityForResult().intent).setup().get();
        // A new project has no materials, so the picker's empty state shows the add button. The
        // wait covers both its visibility and its text, since the list loads asynchronously.
        Await.until(() -> choose.findViewById(R.id.fl_button).isShown() && "添加材料名称".contentEquals(((TextView) choose.findViewById(R.id.tv_button)).getText()));
        Touch.tap(choose.findViewById(R.id.tv_button));
        EditMaterialActivity screen = Robolectric.buildActivity(EditMaterialActivity.class,
                shadowOf(choose).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) screen.findViewById(R.id.material_name)).setText("Rebar");
        ((EditText) screen.findViewById(R.id.size_name)).setText("12mm");
        ((EditText) screen.findViewById(R.id.unit_name)).setText("t");
        screen.findViewById(R.id.commit).performClick();
        Await.until(screen::isFinishing);

        Intent list = new Intent(RuntimeEnvironment.getApplication(), MaterialListActivity.class)
                .putExtra("group_info", project);
        MaterialListActivity materials = Robolectric.buildActivity(MaterialListActivity.class, list).setup().get();
        RecyclerView rows = materials.findViewById(R.id.recyclerView);
        // The list loads from the server, so the wait needs both an adapter and at least one row
        // before row 0 is read.
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The adapter is a BaseQuickAdapter, whose getItem returns the bound bean. Here it is a
        // MaterialList.Detail with the fields typed on the add screen.
        MaterialList.Detail rebar = (MaterialList.Detail) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(0);
        assertEquals(List.of("Rebar", "12mm", "t"), List.of(rebar.getMaterial_name(), rebar.getStandard(), rebar.getUnit()));
    }

    /** A company made through the create screens' view model. */
    private static GroupDiscussionInfo newCompany(String name) {
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(RuntimeEnvironment.getApplication());
        create.requestCreateCompanyName(name);
        Await.until(() -> create.getCreateCompanyData().getValue() != null);
        // The created group comes back in the LiveData and is returned as is.
        return create.getCreateCompanyData().getValue();
    }

    /** A project of the company made through the create screens' view model, the current group as the menu leaves it. */
    private static GroupDiscussionInfo newProject(GroupDiscussionInfo company, String name) {
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(RuntimeEnvironment.getApplication());
        create.requestCreatePro(name, company.getGroup_id());
        Await.until(() -> create.getCreateProData().getValue() != null);
        GroupDiscussionInfo project = create.getCreateProData().getValue();
        // The new project becomes the current group, as the create menu leaves it, so later
        // screens and view models act on it.
        GlobalVariable.saveProjectCompanyInfo(project);
        return project;
    }

    /** Runs a drawer's slide to its end, as a device's frames do. */
    private static void slide(DrawerLayout drawer) {
        // Fifty frames of 20 ms advance the main looper by 1000 ms in all. computeScroll runs
        // after each frame to step the drawer's drag animation, so the drawer settles fully open
        // or closed.
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /** The newest screen of this class started without a context (ARouter's navigation()), on the application's shadow. */
    private static Intent lastStarted(Class<?> screen) {
        Intent found = null;
        // Each call drains every pending intent from the application's shadow, so intents of other
        // screens are discarded. Among the matches, the first one drained is kept, because found
        // is only set while it is still null. The result is null when none match.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            found = found == null && screen.getName().equals(next.getComponent().getClassName()) ? next : found;
        }
        return found;
    }

    /** Opens the screen the caller started for a result, acts on it and hands its result back to the caller. */
    private static <T extends Activity> void pick(Activity caller, Class<T> screen, java.util.function.Consumer<T> act) {
        // The caller's started-for-result intent is taken, which removes it from the shadow, and
        // its target class is checked first. A wrong screen fails here rather than later.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, started.intent).setup().get();
        act.accept(opened);
        // The result is read only once the opened screen is finishing, after its own taps have set
        // it.
        Await.until(opened::isFinishing);
        // receiveResult matches the started intent to its request code and calls the caller's
        // onActivityResult with the opened screen's result code and data.
        shadowOf(caller).receiveResult(started.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    /** Enters a stock-in on the in-record screen: the material's row, the category (added when new), the source, a number. */
    private static void stockIn(GroupDiscussionInfo project, int material, String category, String number) throws Exception {
        StockInOutEditActivity in = Robolectric.buildActivity(StockInOutEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockInOutEditActivity.class).putExtra("group_info", project))
                .setup().get();
        Touch.tap(in.findViewById(R.id.material_name_layout)); // the material row as a finger reaches it
        pick(in, ChooseMaterialActivity.class, choose -> {
            RecyclerView rows = choose.findViewById(R.id.recycler_view);
            // The index needs one more row than its value: material 1 waits for at least 2 rows.
            Await.until(() -> rows.getAdapter().getItemCount() > material);
            row(rows, material).findViewById(R.id.ll_parent).performClick();
        });
        Thread.sleep(500); // the material's last stock-in category, which the screen asks for on its choice
        shadowOf(Looper.getMainLooper()).idle();
        // The category row opens the type picker for a result, which pick() below consumes.
        in.findViewById(R.id.material_type_layout).performClick();
        pick(in, MaterialTypeListActivity.class, types -> {
            RecyclerView rows = types.findViewById(R.id.recyclerView);
            TextView empty = types.findViewById(R.id.emptyView);
            Await.until(() -> rows.getAdapter().getItemCount() > 0 || empty.length() > 0);
            // A new project's type list is empty, so the category is added through the dialog
            // first. In the second stockIn for the same project, the "Steel" row already exists
            // and is picked directly.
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
        // This wait is for the commit button's click guard, as on the other screens.
        Thread.sleep(800);
        in.findViewById(R.id.commit).performClick();
        // The stock-in is saved before the next step reads stock, so the helper returns only once
        // the screen is finishing.
        Await.until(in::isFinishing);
    }

    /** The stock screen (BOOLEAN: the read-only record view), once it lists the project's stock. */
    private static StockRecordActivity stockScreen(GroupDiscussionInfo project, boolean record, int rows) {
        // With BOOLEAN false the screen is the stock-out selection that the commit button leaves
        // from; with true it is the read-only record view. The wait is for exactly the given
        // number of rows, so a stray extra material would stall the test.
        StockRecordActivity screen = Robolectric.buildActivity(StockRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockRecordActivity.class).putExtra("group_info", project)
                        .putExtra("BOOLEAN", record)).setup().get();
        RecyclerView list = screen.findViewById(R.id.material_list);
        Await.until(() -> list.getAdapter().getItemCount() == rows);
        return screen;
    }

    private static String shown(View row, int id) {
        // The text of one view in a row, looked up by id, for the assertions.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void twoMaterialsInAndOneOutLeaveTheStockEachShows() throws Exception {
        String uid = JobsServer.signIn(server, "13800000096");
        GroupDiscussionInfo project = newProject(newCompany("Harbour Stores"), "Quay 3");
        // Two teams are created so the group picker starts with 2 entries, which the filter then
        // narrows to 1.
        for (String name : List.of("Steel team", "Wood team")) { // the project's labour groups, as 新建班组 saves them
            LaborTeamViewModel team = new LaborTeamViewModel(RuntimeEnvironment.getApplication());
            team.setProId(project.getPro_id());
            team.createLaborTeam(name, "0", "13800000096", "Li Si", uid, 0);
            Await.until(() -> team.laborTeamLiveData.getValue() != null);
        }
        // Rebar is added first and Cement second, so they are rows 0 and 1 of the picker. Rebar
        // gets 10 and Cement 5, both under the category "Steel", which the first stock-in adds.
        addMaterial(project, "Rebar");
        addMaterial(project, "Cement");
        stockIn(project, 0, "Steel", "10");
        stockIn(project, 1, "Steel", "5");

        StockRecordActivity out = stockScreen(project, false, 2);
        out.findViewById(R.id.commit).performClick();
        // Committing before any material is chosen shows this toast and starts nothing.
        assertEquals("请选择出库材料", ShadowToast.getTextOfLatestToast());
        row(out.findViewById(R.id.material_list), 0).performClick();
        Dialog number = ShadowDialog.getLatestDialog();
        // The number dialog shows the material's size and model as "12mm/-".
        assertEquals("12mm/-", shown(number.findViewById(R.id.ll_size), R.id.size));
        ((EditText) number.findViewById(R.id.input)).setText("4");
        Touch.tap(number.findViewById(R.id.right_btn)); // beside 取消, under the material and its number
        out.findViewById(R.id.commit).performClick();
        // The register screen is started without an activity context, so its intent is found on
        // the application's shadow.
        StockOutActivity register = Robolectric.buildActivity(StockOutActivity.class, lastStarted(StockOutActivity.class))
                .setup().get();
        register.findViewById(R.id.approved_layout).performClick(); // 所属班组: found by typing part of its name
        pick(register, SelectGroupActivity.class, groups -> {
            ListView shownGroups = groups.findViewById(R.id.listview);
            Await.until(() -> shownGroups.getCount() == 2);
            ((EditText) groups.findViewById(R.id.filter_edit)).setText("Wood");
            // The wait also covers the child count, so the one remaining row has a view to tap.
            Await.until(() -> shownGroups.getCount() == 1 && shownGroups.getChildCount() == 1);
            Touch.tap(shownGroups.getChildAt(0));
        });
        // The picked team's name is shown in the team row after the result comes back.
        assertEquals("Wood team", ((TextView) register.findViewById(R.id.approved)).getText().toString());
        Thread.sleep(800);
        register.findViewById(R.id.commit).performClick();
        Await.until(register::isFinishing);
        // the out record it lists, opened to 修改 and left unchanged with back: the edit closes
        RecyclerView outs = Robolectric.buildActivity(StockRecordOutInListActivity.class,
                lastStarted(StockRecordOutInListActivity.class)).setup().get().findViewById(R.id.recyclerView);
        Await.until(() -> outs.getAdapter().getItemCount() == 1);
        row(outs, 0).performClick();
        StockDetailActivity detail = Robolectric.buildActivity(StockDetailActivity.class, lastStarted(StockDetailActivity.class)).setup().get();
        // The detail loads from the server; a non-empty date shows it has arrived before 修改 is
        // tapped.
        Await.until(() -> ((TextView) detail.findViewById(R.id.date)).length() > 0);
        Touch.tap(detail.findViewById(R.id.modify));
        StockInOutEditActivity edit = Robolectric.buildActivity(StockInOutEditActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        // The edit screen opens with the record's own values.
        assertEquals("4", ((EditText) edit.findViewById(R.id.number)).getText().toString()); // the record's 出库数量, no remark
        // Backing out without changes closes the edit at once, with no confirmation.
        edit.onBackPressed();
        assertTrue(edit.isFinishing());

        RecyclerView stock = stockScreen(project, true, 2).findViewById(R.id.material_list);
        // Rebar shows 10 in, 4 out and 10 - 4 = 6 left. Cement was never taken out, so it keeps
        // its 5.
        assertEquals(List.of("Rebar", "入库：10", "出库：4", "剩余：6"), List.of(shown(row(stock, 0), R.id.type_name),
                shown(row(stock, 0), R.id.in), shown(row(stock, 0), R.id.out), shown(row(stock, 0), R.id.surplus)));
        assertEquals(List.of("Cement", "剩余：5"), List.of(shown(row(stock, 1), R.id.type_name), shown(row(stock, 1), R.id.surplus)));
    }

    private static void addMaterial(GroupDiscussionInfo group, String name) {
        // Every material gets size "12mm" and unit "t", which is why the screens show "12mm/-" for
        // its model.
        EditMaterialActivity add = Robolectric.buildActivity(EditMaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditMaterialActivity.class).putExtra("group_info", group))
                .setup().get();
        ((EditText) add.findViewById(R.id.material_name)).setText(name);
        ((EditText) add.findViewById(R.id.size_name)).setText("12mm");
        ((EditText) add.findViewById(R.id.unit_name)).setText("t");
        add.findViewById(R.id.commit).performClick();
        // The helper returns only once the add screen has finished, so the material exists before
        // the next step lists it.
        Await.until(add::isFinishing);
    }

    @Test
    public void stockAlertAddedFromTheMaterialScreenIsListedWithItsMaterial() {
        JobsServer.signIn(server, "13800000097");
        GroupDiscussionInfo project = newProject(newCompany("Dock Stores"), "Quay 7");
        addMaterial(project, "Sand");
        MaterialActivity home = Robolectric.buildActivity(MaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialActivity.class).putExtra("group_info", project))
                .setup().get();
        home.findViewById(R.id.right_title).performClick(); // 材料预警
        MaterialListOfMaterialAlertActivity alerts = Robolectric.buildActivity(MaterialListOfMaterialAlertActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = alerts.findViewById(R.id.rv_material);
        // A new project has no alerts, so the list shows its empty text.
        assertEquals("暂无材料预警~", ((TextView) alerts.findViewById(R.id.defaultDesc)).getText().toString());

        // The empty state's button opens the add screen for a result, which pick() consumes.
        alerts.findViewById(R.id.defaultBtn).performClick();
        pick(alerts, MaterialAlertAddOrModifyActivity.class, add -> {
            add.findViewById(R.id.tv_name_of_material).performClick();
            pick(add, ChooseMaterialActivity.class, choose -> {
                RecyclerView materials = choose.findViewById(R.id.recycler_view);
                Await.until(() -> materials.getAdapter().getItemCount() == 1);
                row(materials, 0).findViewById(R.id.ll_parent).performClick();
            });
            // Picking the material fills its model from the material's stored size.
            assertEquals("12mm/-", shown(add.findViewById(R.id.ll_model), R.id.tv_model)); // 规格/型号 as list and detail show it
            ((EditText) add.findViewById(R.id.et_amount_of_alert)).setText("20");
            add.findViewById(R.id.ib_status).performClick(); // off: no receivers to choose
            add.findViewById(R.id.bt_save).performClick();
        });
        // The new alert is listed once the add screen's result comes back, and the empty layout is
        // hidden.
        Await.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Sand", "关闭"), List.of(shown(row(rows, 0), R.id.tv_name_of_material), shown(row(rows, 0), R.id.tv_status)));
        assertEquals(View.GONE, alerts.findViewById(R.id.defaultLayout).getVisibility());
    }

    @Test
    public void purchaseAddedOnItsScreenIsListedWithItsSupplierProjectAndMaterials() throws Exception {
        JobsServer.signIn(server, "13800000098");
        GroupDiscussionInfo company = newCompany("Harbour Buyers");
        newProject(company, "Quay 8");
        // The company is set as current after newProject, which left the project current.
        GlobalVariable.saveProjectCompanyInfo(company); // the purchase tile is on the company's workspace
        addMaterial(company, "Brick");
        CompanyInformationViewModel supplier = new CompanyInformationViewModel(RuntimeEnvironment.getApplication());
        supplier.setClassType("company");
        supplier.setGroupId(company.getGroup_id());
        // The supplier unit saved here is the one the cooperator picker lists as row 0.
        supplier.saveAndModify(2, null, 0, "Clay Works", null, null, "Kiln Rd", null, List.of(), null, null, null, null);
        Await.until(() -> supplier.isSuccess.getValue() != null);

        // The controller is kept so the list can be paused and resumed around the add screen.
        ActivityController<MaterialPurchaseListActivity> screen = Robolectric.buildActivity(MaterialPurchaseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialPurchaseListActivity.class)).setup(); // as gn_clcg opens it
        MaterialPurchaseListActivity list = screen.get();
        list.findViewById(R.id.fl_bottom).performClick();
        screen.pause(); // behind the add screen until it closes
        pick(list, AddMaterialPurchaseActivity.class, add -> {
            add.findViewById(R.id.item_project).findViewById(R.id.tv_content).performClick();
            ViewGroup drawer = add.findViewById(R.id.layout_drawer_child);
            Await.until(() -> drawer.findViewById(R.id.recycler_view) != null);
            RecyclerView projects = drawer.findViewById(R.id.recycler_view);
            Await.until(() -> projects.getAdapter() != null && projects.getAdapter().getItemCount() > 0);
            // The drawer is run open before its row is tapped and run closed after, so its
            // animations end in between.
            slide(add.findViewById(R.id.layout_drawer));
            row(projects, 0).performClick();
            slide(add.findViewById(R.id.layout_drawer));
            add.findViewById(R.id.item_provider).findViewById(R.id.tv_content).performClick();
            pick(add, ChooseCooperatorActivity.class, units -> {
                RecyclerView rows = units.findViewById(R.id.recyclerView);
                Await.until(() -> rows.getAdapter().getItemCount() > 1); // the unit and the add footer
                row(rows, 0).performClick();
            });
            add.findViewById(R.id.item_purchase_person).findViewById(R.id.tv_content).performClick();
            pick(add, CompanyMemberSingleActivity.class, members -> {
                RecyclerView rows = members.findViewById(R.id.rv_common_member);
                Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
                row(rows, 0).performClick();
            });
            add.findViewById(R.id.fl_add_material).performClick();
            pick(add, ChooseMaterialActivity.class, choose -> {
                RecyclerView materials = choose.findViewById(R.id.recycler_view);
                Await.until(() -> materials.getAdapter().getItemCount() == 1);
                row(materials, 0).findViewById(R.id.ll_parent).performClick();
                // The picker returns its choice only after tv_confirm.
                choose.findViewById(R.id.tv_confirm).performClick();
            });
            RecyclerView bought = add.findViewById(R.id.recycler_view);
            ((EditText) row(bought, 0).findViewById(R.id.et_purchase_num)).setText("300");
            ((EditText) row(bought, 0).findViewById(R.id.et_purchase_unit_price)).setText("0.5");
            // The total is quantity times unit price: 300 × 0.5 = 150.00.
            assertEquals("150.00", shown(add.findViewById(R.id.item_purchase_money), R.id.tv_content));
            add.findViewById(R.id.tv_bottom_right).performClick();
        });
        // Resuming returns the list to the foreground, after which it is expected to show the new
        // purchase.
        screen.resume();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Await.until(() -> rows.getAdapter().getItemCount() > 0);
        View row = row(rows, 0);
        // The row shows the supplier, a not-yet-stored status, the material with its size, the
        // total with its unit and the project.
        assertEquals(List.of("Clay Works", "未入库", "Brick 12mm/- ", "150.00 元", "Quay 8"), List.of(shown(row, R.id.tv_provider_name),
                shown(row, R.id.tv_library_status), shown(row, R.id.tv_material), shown(row, R.id.tv_money), shown(row, R.id.tv_project)));
    }

    @Test
    public void purchasePutInStorageEntersItsMaterialInTheProjectsStock() throws Exception {
        String uid = JobsServer.signIn(server, "13800000198");
        GroupDiscussionInfo company = newCompany("Kiln Traders");
        GroupDiscussionInfo project = newProject(company, "Quay 9");
        GlobalVariable.saveProjectCompanyInfo(company);
        addMaterial(company, "Tile");
        ChooseMaterialViewModel materials = new ChooseMaterialViewModel(RuntimeEnvironment.getApplication());
        // The materials are read through the view model to get the server's id for Tile, which the
        // purchase's JSON then uses.
        materials.getMaterialList(null, 0, 1);
        Await.until(() -> materials.materialListLD.getValue() != null);
        AddMaterialPurchaseViewModel purchase = new AddMaterialPurchaseViewModel(RuntimeEnvironment.getApplication());
        // The purchase goes to the project with 40 units at price 2, and the signed-in user as
        // buyer.
        purchase.addMaterialPurchase(project.getGroup_id(), "2026-03-07", 0, null, uid,
                "[{\"material_id\":" + materials.materialListLD.getValue().get(0).getId() + ",\"num\":\"40\",\"price\":\"2\"}]", null);
        Await.until(() -> purchase.addMaterialPurchaseLD.getValue() != null);

        // The project is made current, because stock-in is done on the project's workspace.
        GlobalVariable.saveProjectCompanyInfo(project);
        MaterialActivity home = Robolectric.buildActivity(MaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialActivity.class).putExtra("group_info", project))
                .setup().get();
        home.findViewById(R.id.in).performClick(); // a project's stock-in: its purchases to put in storage
        MaterialPutInStorageListActivity storage = Robolectric.buildActivity(MaterialPutInStorageListActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView waiting = storage.findViewById(R.id.rv_put_in_not);
        Await.until(() -> waiting.getAdapter().getItemCount() == 1);
        // The not-yet-stored tab is the one checked when the screen opens.
        assertTrue(((android.widget.RadioButton) storage.findViewById(R.id.radiobtn_put_in_not)).isChecked()); // the tab shown
        Touch.tap(row(waiting, 0));
        MaterialPutInStorageDetailActivity detail = Robolectric.buildActivity(MaterialPutInStorageDetailActivity.class,
                shadowOf(storage).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView lines = detail.findViewById(R.id.recycler_view);
        Await.until(() -> lines.getAdapter().getItemCount() == 1);
        row(lines, 0).findViewById(R.id.tv_classify).performClick();
        pick(detail, MaterialTypeListActivity.class, types -> {
            TextView empty = types.findViewById(R.id.emptyView);
            // The new company has no categories, so the wait is for the empty view's text before a
            // category is added.
            Await.until(() -> empty.length() > 0);
            types.findViewById(R.id.add_material_type).performClick();
            Dialog add = ShadowDialog.getLatestDialog();
            ((EditText) add.findViewById(R.id.edit)).setText("Ceramics");
            add.findViewById(R.id.right_btn).performClick();
            RecyclerView rows = types.findViewById(R.id.recyclerView);
            Await.until(() -> rows.getAdapter().getItemCount() > 0);
            row(rows, 0).performClick();
        });
        detail.findViewById(R.id.bottom_layout).findViewById(R.id.fl_bottom).performClick(); // 确认入库
        // Confirming the stock-in closes the detail screen once it is saved.
        Await.until(detail::isFinishing);

        RecyclerView stock = stockScreen(project, true, 1).findViewById(R.id.material_list);
        // The 40 units bought enter the project's stock with none taken out, so 40 remain.
        assertEquals(List.of("Tile", "入库：40", "剩余：40"), List.of(shown(row(stock, 0), R.id.type_name),
                shown(row(stock, 0), R.id.in), shown(row(stock, 0), R.id.surplus)));
    }
}
