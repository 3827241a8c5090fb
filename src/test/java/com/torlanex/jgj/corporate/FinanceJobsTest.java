/*
 * Robolectric tests drive the app's finance features (receipts, invoices, fee types, expenditures,
 * budgets, cost analysis, payment requests and their approvals, receiving accounts, contracts,
 * change visas and cooperating units) against a ReplacementServer that JobsServer starts once for
 * the class. Most tests seed data through the features' view models or direct ApiService calls.
 * They then either read the view models' LiveData back or open the real screens and work them with
 * the helpers tap, tapText, type, opened and closed, which draw the window and idle the main
 * looper between steps. Waits go through Await.until, usually on a LiveData first reset to null so
 * that an older value cannot end the wait. JobsServer.signIn decides whose account every later
 * call and screen acts for, so the order of sign-ins shapes each test.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.Contract;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.widget.BottomTwoButtonLayout;
import com.dortario.constance.GlobalVariable;
import com.dortario.di.ApiServicePoint;
import com.dortario.mvvm.account.activity.OwnerAccountActivity;
import com.dortario.mvvm.account.viewmodel.AccountViewModel;
import com.dortario.mvvm.changevisa.activity.ChangeVisaListActivity;
import com.dortario.mvvm.changevisa.bean.ChangeVisaBean;
import com.dortario.mvvm.changevisa.viewmodel.ChangeVisaViewModel;
import com.dortario.mvvm.company.CompanyMemberSingleActivity;
import com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel;
import com.dortario.mvvm.contract.activity.AddOrEditContractActivity;
import com.dortario.mvvm.contract.activity.ContractListActivity;
import com.dortario.mvvm.contract.viewmodel.ContractViewModel;
import com.dortario.mvvm.costanalyst.activity.CompanyCostAnalystActivity;
import com.dortario.mvvm.costbudget.activity.CostBudgetOfCompanyActivity;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.mvvm.costbudget.bean.dto.ReqCostBudgetOfChildItem;
import com.dortario.mvvm.costbudget.viewmodel.AddCostBudgetItemForProjectViewModel;
import com.dortario.mvvm.costbudget.viewmodel.CostBudgetOfProjectViewModel;
import com.dortario.mvvm.invoice.activity.InvoiceManagementActivity;
import com.dortario.mvvm.invoice.activity.ProInvoiceListActivity;
import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.dortario.mvvm.invoice.viewmodel.InvoiceModuleViewModel;
import com.dortario.mvvm.payment_request.activity.AddReceiveAccountActivity;
import com.dortario.mvvm.payment_request.activity.PaymentRequestActivity;
import com.dortario.mvvm.payment_request.activity.PaymentRequestDetailActivity;
import com.dortario.mvvm.payment_request.bean.PaymentRequestBean;
import com.dortario.mvvm.payment_request.bean.ReceiveAccountBean;
import com.dortario.mvvm.payment_request.dialog.AddReceiveAccountDialog;
import com.dortario.mvvm.payment_request.dialog.DialogApprovalCommentPayment;
import com.dortario.mvvm.payment_request.dialog.DialogApprovalInputConfirm;
import com.dortario.mvvm.payment_request.viewmodel.AddReceiveAccountViewModel;
import com.dortario.mvvm.payment_request.viewmodel.PaymentRequestViewModel;
import com.dortario.mvvm.proexpenditure.activity.PaymentRecordBillActivity;
import com.dortario.mvvm.proexpenditure.activity.ProExpenditureListActivity;
import com.dortario.mvvm.proexpenditure.activity.ProExpenditureNewActivity;
import com.dortario.mvvm.proexpenditure.bean.ProExpenditureNew;
import com.dortario.mvvm.proexpenditure.viewmodel.PaymentManagerViewModel;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentDetailActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentRecordActivity;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.receive_payment.bean.ReceivePaymentBean;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.dortario.mvvm.receive_payment.weight.ReceivePaymentPriceView;
import com.dortario.mvvm.unitinfo.activity.UnitInformationActivity;
import com.dortario.mvvm.unitinfo.activity.UnitListActivity;
import com.dortario.mvvm.unitinfo.bean.DetailInfoBean;
import com.dortario.mvvm.unitinfo.bean.PersonBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.bean.UnitTypeBean;
import com.dortario.mvvm.unitinfo.viewmodel.CompanyInformationViewModel;
import com.dortario.mvvm.unitinfo.viewmodel.UnitInfoViewModel;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.network.UnitInfoApiService;
import com.dortario.widget.SmartRefreshLayoutExpand;
import com.dortario.widget.expandlayout.ExpandLayout;
import com.google.gson.Gson;
import com.jz.workspace.bean.WorkSpaceGroupIdBean;
import com.jz.workspace.ui.company.viewmodel.AddMemberViewModel;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.scaffold.widget.ScaffoldBottomTwoButtonLayout;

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

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import dagger.hilt.android.EntryPointAccessors;
import standin.server.ReplacementServer;

/**
 * Finance jobs (project receipts, invoices, fee types, expenditures, payment requests, bank accounts,
 * contracts, change visas, cooperating units) against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class FinanceJobsTest {
    /**
     * Shared by every test and helper of the class. Tests use distinct group ids and sign-in
     * numbers, so each one's list counts only cover rows it wrote itself.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before the first test rather than per test; an exception here fails the
        // whole class before any test runs.
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        // Paired with startServer and run after the last test, whether or not the tests passed.
        JobsServer.stop(server);
    }

    /**
     * Signs a new user in and creates a company with a project under it through the create screen's view
     * model; the workspace then works in the company, as after choosing it. Answers {company, project}.
     */
    static String[] newCompanyWithProject(ReplacementServer server, String phone) {
        // The phone's user becomes the signed-in user, so the company and project below belong to
        // them, and in the approval tests they are the one who submits the payment request.
        JobsServer.signIn(server, phone);
        // The company must exist before the project: the group id from the company's answer is the
        // parent that requestCreatePro takes.
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(RuntimeEnvironment.getApplication());
        create.requestCreateCompanyName("Harbour Works");
        // Polls until the create answer lands in the LiveData; a later read of getValue relies on
        // this wait.
        Await.until(() -> create.getCreateCompanyData().getValue() != null);
        GroupDiscussionInfo company = create.getCreateCompanyData().getValue();
        create.requestCreatePro("Pier 7", company.getGroup_id());
        Await.until(() -> create.getCreateProData().getValue() != null);
        // Makes the new company the workspace's current one. Screens built later from a bare
        // Intent with no extras, such as the receipt record list and the contract list, work in
        // this company.
        GlobalVariable.saveProjectCompanyInfo(company);
        // Index 0 is the company's group id and index 1 the project's; every caller reads ids[0]
        // and ids[1] in that order.
        return new String[]{company.getGroup_id(), create.getCreateProData().getValue().getGroup_id()};
    }

    /** A contract of the type saved for the project through the contract list's view model; answers its id. */
    static String contract(String companyId, String projectId, String type, String unitId, String amount) {
        // A fresh view model per call, set to the company by its group id with class type
        // "company".
        ContractViewModel vm = new ContractViewModel(RuntimeEnvironment.getApplication());
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle(companyId, "company"));
        // The number is "HT-" plus the type and the name is "Contract " plus the type. The change
        // visa list test later picks "Contract 3" by this name. The tax rate is 0.09, the
        // retention is "0", and null contract id means a new contract.
        vm.saveOrModifyContract(projectId, type, "HT-" + type, "Contract " + type, amount, "0", unitId, "2026-03-01",
                "2026-12-31", null, null, null, 0.09, 1, null, null, null);
        // Only the arrival of an answer is awaited, not success. The id is then read from a fresh
        // contract list.
        Await.until(() -> vm.isSuccess.getValue() != null);
        List<Contract> all = contracts(vm);
        // The id of the last row the list answers is taken as the new contract's id, and is turned
        // into a string because the visa and expenditure calls take ids as strings.
        return String.valueOf(all.get(all.size() - 1).getId());
    }

    /** A change visa on the contract (change type 1 adds, 2 reduces), as the add visa screen saves it. */
    static void visa(String companyId, String projectId, String contractId, int changeType, String amount) {
        Application app = RuntimeEnvironment.getApplication();
        // This view model takes an ApiService from the application's Hilt entry point instead of
        // building its own.
        ChangeVisaViewModel vm = new ChangeVisaViewModel(app, EntryPointAccessors.fromApplication(app, ApiServicePoint.class).getApiService());
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle(companyId, "company"));
        // The amount goes in the change-amount argument and the estimate is left empty.
        // changeVisaIsRecordedListedOpenedAndDeleted does the reverse and then reads a change
        // amount of "0".
        vm.createOrModifyChangeVisa("Visa " + amount, 1, changeType, 1, amount, "", "2026-03-09", projectId, contractId,
                null, null, null, null, null);
        // Waits only for an answer on saveLiveData; a failed save shows up in later totals, not
        // here.
        Await.until(() -> vm.saveLiveData.getValue() != null);
    }

    /** An expenditure of the company's project, as the record screen saves it (fee type, budget item and sub-item optional). */
    static void pay(String companyId, String projectId, String laborGroupId, String feeType, String item, String subItem,
                    String contractId, String unitId, String amount) {
        // Each call builds its own view model in the company, so repeated payments share nothing
        // but the server.
        PaymentManagerViewModel vm = new PaymentManagerViewModel(RuntimeEnvironment.getApplication());
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle(companyId, "company"));
        // The project id comes first, with the fixed "team" and "1" arguments. A null labour
        // group, fee type, budget item, sub-item or contract leaves that field out of the record.
        vm.requestAddExpend(projectId, "team", "1", laborGroupId, feeType, item, subItem, contractId, unitId, amount,
                "2026-03-10", null, null, null, null, null, null);
        Await.until(() -> vm.isSuccess.getValue() != null);
        // Unlike visa, a failed save stops the calling test here instead of surfacing later as a
        // wrong total.
        assertTrue(vm.isSuccess.getValue());
    }

    /**
     * A receipt of 12.34 yuan comes back from the list as "1234", that is 12.34 × 100 in cents,
     * with its collection date as sent. It is then deleted from its detail screen, and a new load
     * lists nothing.
     */
    @Test
    public void receiptIsRecordedAndListedInCentsWithItsDate() {
        JobsServer.signIn(server, "13800002797");
        Application app = RuntimeEnvironment.getApplication();
        // The view model takes the ApiService from the Hilt entry point and the unit service from
        // HttpFactory, as the receipt screens supply them.
        ReceivePaymentViewModel vm = new ReceivePaymentViewModel(app,
                EntryPointAccessors.fromApplication(app, ApiServicePoint.class).getApiService(),
                HttpFactory.get().createApi(UnitInfoApiService.class));
        // The bundle carries a team group and its company. getCompanyId and getGroupId below read
        // these back into the list filter.
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle("9100", "Site", "team", "9000"));
        vm.saveAndModify(null, null, "12.34", "2026-03-07", "77", null, null, null, null, null, null);
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(vm.isSuccess.getValue());

        // The filter asks for the receipt class constant, page 1 and a limit of 20, room enough
        // for the single receipt.
        ParamHashMap filter = new ParamHashMap();
        filter.put("collection_class", ReceivePaymentViewModel.RECEIVE_PAYMENT_TYPE);
        filter.put("company_id", vm.getCompanyId());
        filter.put("group_id", vm.getGroupId());
        filter.put("page", 1);
        filter.put("limit", 20);
        // Waiting on listData works here because nothing has set it before this first load.
        vm.loadHttp(filter, false);
        Await.until(() -> vm.listData.getValue() != null);
        List<ReceivePaymentBean> receipts = vm.listData.getValue();
        assertEquals(1, receipts.size());
        assertEquals("1234", receipts.get(0).getPrice());
        assertEquals("2026-03-07", receipts.get(0).getCollection_date());

        // its detail, opened as a list row opens it, offers its recorder 删除; confirmed, the receipt is gone
        ReceivePaymentDetailActivity detail = Robolectric.buildActivity(ReceivePaymentDetailActivity.class, new Intent(app, ReceivePaymentDetailActivity.class)
                .putExtras(vm.getGroupIdBean().createBundleInner()).putExtra("STRING", receipts.get(0).getCollection_id())).setup().get();
        tapText(detail.getWindow().getDecorView(), "删除");
        // The confirm dialog is the latest one shown after the tap on 删除; its right button
        // confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick(); // 确定
        closed(detail);
        // Cleared so that the wait below ends on the reload after deletion, not on the list of one
        // still held from before.
        vm.listData.setValue(null);
        vm.loadHttp(filter, false);
        Await.until(() -> vm.listData.getValue() != null);
        assertTrue(vm.listData.getValue().isEmpty());
    }

    private static List<String> amounts(InvoiceModuleViewModel vm) {
        // Clearing listData first makes the wait end only on this load's answer; without it, a
        // list already held would end the wait at once and return stale amounts.
        vm.listData.setValue(null);
        ParamHashMap filter = new ParamHashMap();
        filter.put("class_type", vm.getClassType());
        filter.put("group_id", vm.getGroupId());
        vm.loadInvoiceList(filter, false);
        Await.until(() -> vm.listData.getValue() != null);
        // Amounts come back as the server formats them, for example "1000.00", so callers compare
        // strings.
        return vm.listData.getValue().stream().map(InvoiceManagementBean::getInvoiceAmount).collect(Collectors.toList());
    }

    /**
     * The invoice is saved with amount 1000.00, a 0.09 tax rate and 917.43 for the last two
     * figures. The list reads back exactly that one amount, and deleting the listed row's id
     * empties it.
     */
    @Test
    public void invoiceIsAddedListedAndDeleted() {
        InvoiceModuleViewModel vm = new InvoiceModuleViewModel(RuntimeEnvironment.getApplication());
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle("9200", "company"));
        vm.saveAndModify("1000.00", "2026-03-07", "77", "1", "1", null, null, null, null, null, null,
                "No.1", null, null, null, null, null, null, null, 0.09, "917.43", "917.43");
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(vm.isSuccess.getValue());
        assertEquals(List.of("1000.00"), amounts(vm));

        // Reset so that the wait below sees the delete's own answer rather than the save's earlier
        // true.
        vm.isSuccess.setValue(null);
        // The id comes from the row that amounts loaded into listData just before.
        vm.deleteInvoice(vm.listData.getValue().get(0).getId());
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(amounts(vm).isEmpty());
    }

    /** The project invoice list, once a search is cancelled, pulls up its second page, not page 1 again or nothing. */
    @Test
    public void projectInvoiceListLoadsItsNextPageAfterASearchIsCancelled() {
        Application app = RuntimeEnvironment.getApplication();
        InvoiceModuleViewModel vm = new InvoiceModuleViewModel(app);
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle("9210", "company"));
        // 21 invoices is one more than the 20 rows of a first page, so a 21st row can only come
        // from page 2. Each is numbered "No.i", so a search for "No.21" matches just one.
        for (int i = 1; i <= 21; i++) {
            // Reset on every pass so each wait ends on that pass's own save.
            vm.isSuccess.setValue(null);
            vm.saveAndModify("100.00", "2026-03-07", "77", "1", "1", null, null, null, null, null, null,
                    "No." + i, null, null, null, null, null, null, null, 0.09, "91.74", "8.26");
            Await.until(() -> vm.isSuccess.getValue() != null);
        }
        ProInvoiceListActivity screen = Robolectric.buildActivity(ProInvoiceListActivity.class, new Intent(app, ProInvoiceListActivity.class)
                .putExtras(GroupIdBean.createBundle("9210", "company"))).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // The screen's first load fills one page of 20 rows.
        Await.until(() -> rows.getAdapter().getItemCount() == 20);
        EditText search = screen.findViewById(R.id.filter_edit);
        search.setText("No.21");
        // Firing the search IME action runs the search as the keyboard's search key would; the
        // list narrows to the single match.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> rows.getAdapter().getItemCount() == 1);
        // After the cancel, a pull-up must add page 2's one invoice to page 1's 20, giving 21. A
        // reload of page 1 would stay at 20, and no load would stay at the search's 1.
        screen.findViewById(R.id.txt_edit_cancel).performClick();
        SmartRefreshLayoutExpand list = screen.findViewById(R.id.refreshLayout);
        Await.until(() -> {
            // Calling autoLoadMore on every poll repeats the pull until the count reaches 21.
            list.autoLoadMore(); // pulled up at the list's end
            return rows.getAdapter().getItemCount() == 21;
        });
    }

    /**
     * editAndAddAllType with a null id adds a new fee type, which becomes the selected one in
     * typeSelectLiveData. Listing with an empty keyword then returns only that type's id for this
     * company.
     */
    @Test
    public void feeTypeIsAddedAsTheSelectedOneAndListed() {
        PaymentManagerViewModel vm = new PaymentManagerViewModel(RuntimeEnvironment.getApplication());
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle("9500", "company"));
        vm.editAndAddAllType(null, "Rebar");
        Await.until(() -> vm.isTagChangeSuccess.getValue() != null);
        assertTrue(vm.isTagChangeSuccess.getValue());
        // The selected type is read without a wait of its own; the wait on isTagChangeSuccess
        // above comes first.
        FeeItemInfoForAddedDto added = vm.typeSelectLiveData.getValue();
        assertEquals("Rebar", added.typeName);

        // An empty keyword lists every fee type of the company, which here is just the one added.
        vm.getFeeItem("");
        Await.until(() -> vm.typeListLiveData.getValue() != null);
        assertEquals(List.of(added.getTypeId()), vm.typeListLiveData.getValue().stream()
                .map(FeeItemInfoForAddedDto::getTypeId).collect(Collectors.toList()));
    }

    private static List<ProExpenditureNew> expenditures(PaymentManagerViewModel vm) {
        // Cleared so the wait ends on this load. Callers use it after each save, edit and delete.
        vm.listData.setValue(null);
        ParamHashMap filter = new ParamHashMap();
        filter.put("class_type", vm.getClassType());
        filter.put("group_id", vm.getGroupId());
        // The group id is sent as company_id too, since the view model is set to a company whose
        // group id is the company's id. Page 1 holds up to 20.
        filter.put("company_id", vm.getGroupId());
        filter.put("page", 1);
        filter.put("pagesize", 20);
        vm.loadRecordHttp(filter, false);
        Await.until(() -> vm.listData.getValue() != null);
        return vm.listData.getValue();
    }

    /**
     * Recorded with no project, fee type "5" and unit "77". The list reads amount and date back as
     * sent and the detail carries the remark. Editing to 300.00 keeps one row, and the delete
     * empties the list.
     */
    @Test
    public void expenditureIsRecordedListedEditedAndDeleted() {
        PaymentManagerViewModel vm = new PaymentManagerViewModel(RuntimeEnvironment.getApplication());
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle("9600", "company"));
        vm.requestAddExpend(null, null, "1", null, "5", null, null, null, "77", "250.50", "2026-03-07",
                "Rebar lot", null, null, null, null, null);
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(vm.isSuccess.getValue());
        List<ProExpenditureNew> listed = expenditures(vm);
        assertEquals(1, listed.size());
        assertEquals("250.50", listed.get(0).getPay_amount());
        assertEquals("2026-03-07", listed.get(0).getPay_time());
        // Ids are numbers on the bean but strings in the calls, hence String.valueOf.
        vm.loadDetail(String.valueOf(listed.get(0).getId()));
        Await.until(() -> vm.paymentDetailLiveData.getValue() != null);
        assertEquals("Rebar lot", vm.paymentDetailLiveData.getValue().getRemark());

        vm.isSuccess.setValue(null);
        // Edits by the listed id. If the edit filed a second record instead, the size check of 1
        // below would fail.
        vm.requestEditExpend(String.valueOf(listed.get(0).getId()), "1", "5", null, null, null, null, "77", "300.00",
                "2026-03-07", "Rebar lot", null, null, null, null, null);
        Await.until(() -> vm.isSuccess.getValue() != null);
        listed = expenditures(vm);
        assertEquals(1, listed.size());
        assertEquals("300.00", listed.get(0).getPay_amount());

        vm.isSuccess.setValue(null);
        // Deletes by the id of the row the last listing returned, which is the edited one.
        vm.deleteDetail(String.valueOf(listed.get(0).getId()));
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(vm.isSuccess.getValue());
        assertTrue(expenditures(vm).isEmpty());
    }

    private static List<PaymentRequestBean> paymentRequests(PaymentRequestViewModel vm) {
        // Same null-then-wait pattern as the other list helpers. The filter carries only class
        // type and group, so the server's default paging applies.
        vm.listLiveData.setValue(null);
        ParamHashMap filter = new ParamHashMap();
        filter.put("class_type", vm.getClassType());
        filter.put("group_id", vm.getGroupId());
        vm.loadPaymentRequestList(false, filter);
        Await.until(() -> vm.listLiveData.getValue() != null);
        return vm.listLiveData.getValue();
    }

    /**
     * A request of 12.34 is listed and read in detail as "1234", i.e. 12.34 × 100 cents.
     * detailDeletedRecord removes it, and the list is then empty.
     */
    @Test
    public void paymentRequestIsSubmittedInCentsListedAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        AddReceiveAccountViewModel add = new AddReceiveAccountViewModel(app);
        // This view model reads its group data from an Intent, so the bundle is wrapped in one as
        // the screen would receive it.
        add.initIntentData(new Intent().putExtras(AddReceiveAccountViewModel.createBundle("9700", "Site", "team", "9000")));
        add.saveAndModify(null, null, "12.34", "5", null, "77", null, null, "Rebar", null, null, null,
                "Rebar payment", null, null);
        Await.until(() -> add.isSuccess.getValue() != null);
        assertTrue(add.isSuccess.getValue());

        PaymentRequestViewModel list = new PaymentRequestViewModel(app);
        // The list view model works in group 9700 with class "team", the same group the request
        // was filed in, so it sees the request.
        list.initIntentData(new Intent().putExtras(PaymentRequestViewModel.createBundle("9700", "team")));
        List<PaymentRequestBean> requests = paymentRequests(list);
        assertEquals(1, requests.size());
        assertEquals("1234", requests.get(0).getPaymentAmount());
        // The detail is requested by the id the list answered; its price is also in cents.
        add.requestDetailList(requests.get(0).getId(), false);
        Await.until(() -> add.detailListBeanDataHttp.getValue() != null);
        assertEquals("1234", add.detailListBeanDataHttp.getValue().getPrice());

        add.detailDeletedRecord(requests.get(0).getId());
        // The wait ends on isDeletedSuccess, a LiveData of its own, not isSuccess.
        Await.until(() -> add.isDeletedSuccess.getValue() != null);
        assertTrue(paymentRequests(list).isEmpty());
    }

    private static List<ReceiveAccountBean> accounts(AddReceiveAccountViewModel vm, String unitId) {
        // Clearing listData ties the wait to this unit's request; accounts are always listed for
        // one unit id.
        vm.listData.setValue(null);
        vm.requestAccountList(false, unitId);
        Await.until(() -> vm.listData.getValue() != null);
        return vm.listData.getValue();
    }

    /**
     * Saving with a null id adds an account for unit 78. Saving again with that id edits it in
     * place, so the list keeps one row with the same id and the new bank and card. Unit 79 lists
     * none, and deleting empties unit 78's list.
     */
    @Test
    public void unitBankAccountIsAddedEditedInPlaceAndDeleted() {
        AddReceiveAccountViewModel vm = new AddReceiveAccountViewModel(RuntimeEnvironment.getApplication());
        vm.initIntentData(new Intent().putExtras(AddReceiveAccountViewModel.createBundle("9800", "Co", "company", "9800")));
        vm.editUnitBankAccount("78", "Li Ming", "ICBC", "6222000011112222", null, null);
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(vm.isSuccess.getValue());
        // The single account's id is kept for the edit and the delete.
        String id = accounts(vm, "78").get(0).getId();

        // Reset so the edit's own answer ends the wait.
        vm.isSuccess.setValue(null);
        vm.editUnitBankAccount("78", "Li Ming", "CCB", "6217000033334444", id, null);
        Await.until(() -> vm.isSuccess.getValue() != null);
        List<ReceiveAccountBean> edited = accounts(vm, "78");
        assertEquals(1, edited.size());
        assertEquals(id, edited.get(0).getId());
        assertEquals("CCB", edited.get(0).getOpen_account_bank());
        assertEquals("6217000033334444", edited.get(0).getCard_num());
        // Another unit's list stays empty, since accounts are listed per unit id.
        assertTrue(accounts(vm, "79").isEmpty());

        // delUnitBankAccount hands back its own LiveData, so the wait reads that one and not
        // isSuccess.
        MutableLiveData<Boolean> deleted = vm.delUnitBankAccount(id, null);
        Await.until(() -> deleted.getValue() != null);
        assertTrue(deleted.getValue());
        assertTrue(accounts(vm, "78").isEmpty());
    }

    private static List<Contract> contracts(ContractViewModel vm) {
        // Cleared so each call's wait ends on its own load.
        vm.listLiveData.setValue(null);
        ParamHashMap filter = new ParamHashMap();
        filter.put("class_type", vm.getClassType());
        filter.put("group_id", vm.getGroupId());
        // Asks for unit info with each contract and uses the "pg" and "pagesize" keys, page 1 of
        // 20.
        filter.put("is_need_unit_info", 1);
        filter.put("pg", 1);
        filter.put("pagesize", 20);
        vm.loadContractList(filter, false);
        Await.until(() -> vm.listLiveData.getValue() != null);
        return vm.listLiveData.getValue();
    }

    private static void saveContract(ContractViewModel vm, String sn, String amount, String contractId) {
        // Reset so the wait below ends on this save and a stale true cannot pass the assertion.
        vm.isSuccess.setValue(null);
        // Fixed project "9901", type "3", retention "500" and unit "77". A null contractId adds a
        // contract; a contract's id edits that contract.
        vm.saveOrModifyContract("9901", "3", sn, "Rebar supply", amount, "500", "77", "2026-03-01",
                "2026-12-31", null, null, null, 0.09, 1, "Wang", "13800000000", contractId);
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(vm.isSuccess.getValue());
    }

    /**
     * An empty contract number comes back as "", not null. Re-saving with the saved id and number
     * HT-1 changes the amount to 60000.00 and keeps a single row. The delete then empties the
     * list.
     */
    @Test
    public void contractIsSavedListedEditedInPlaceAndDeleted() {
        ContractViewModel vm = new ContractViewModel(RuntimeEnvironment.getApplication());
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle("9900", "company"));
        // Passing an empty number, as an untouched field sends it, checks what the server keeps
        // for it.
        saveContract(vm, "", "50000.00", null); // no number typed
        Contract saved = contracts(vm).get(0);
        assertEquals("Rebar supply", saved.getContractName());
        assertEquals("", saved.getContractSn()); // the visa's contract chooser prints 合同编号： with it
        assertEquals("77", saved.getUnitId());
        assertEquals("2026-03-01", saved.getSignDate());
        assertEquals("500", saved.getRetentionAmount());

        // Editing by the saved id must not add a second contract; the size check below catches
        // that.
        saveContract(vm, "HT-1", "60000.00", String.valueOf(saved.getId()));
        List<Contract> edited = contracts(vm);
        assertEquals(1, edited.size());
        assertEquals("60000.00", edited.get(0).getContractAmount());

        vm.isSuccess.setValue(null);
        vm.deleteContract(String.valueOf(saved.getId()));
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(contracts(vm).isEmpty());
    }

    /**
     * A visa is saved with an empty change amount and an estimate of 1200.00. The list reads its
     * change amount as "0", the estimate as sent and contract id 44 as a number. The detail by id
     * carries the name, and after the delete a reload lists nothing.
     */
    @Test
    public void changeVisaIsRecordedListedOpenedAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        ChangeVisaViewModel vm = new ChangeVisaViewModel(app,
                EntryPointAccessors.fromApplication(app, ApiServicePoint.class).getApiService());
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle("9950", "company"));
        // The fifth argument is the change amount, left empty, and the sixth the estimate, the
        // reverse of the visa helper.
        vm.createOrModifyChangeVisa("Extra footing", 1, 1, 1, "", "1200.00", "2026-03-09", "9951", "44",
                "Soft ground", null, null, null, null);
        Await.until(() -> vm.saveLiveData.getValue() != null);

        // All-null filters list every visa of the company.
        vm.loadChangeVisaList(null, null, null, null, null, null, null, false);
        Await.until(() -> vm.changeVisaLiveData.getValue() != null);
        List<ChangeVisaBean> visas = vm.changeVisaLiveData.getValue().getList();
        assertEquals(1, visas.size());
        assertEquals("Extra footing", visas.get(0).getVisaName());
        assertEquals("0", visas.get(0).getChangeAmount());
        assertEquals("1200.00", visas.get(0).getEstimateAmount());
        assertEquals(44, visas.get(0).getContractId());

        String id = String.valueOf(visas.get(0).getId());
        vm.loadChangeVisaDetail(id);
        Await.until(() -> vm.detailLiveData.getValue() != null);
        assertEquals("Extra footing", vm.detailLiveData.getValue().getVisaName());
        vm.deleteChangeVisa(id);
        Await.until(() -> vm.deleteLiveData.getValue() != null);
        // Cleared so the wait ends on the reload after the delete.
        vm.changeVisaLiveData.setValue(null);
        vm.loadChangeVisaList(null, null, null, null, null, null, null, false);
        Await.until(() -> vm.changeVisaLiveData.getValue() != null);
        assertTrue(vm.changeVisaLiveData.getValue().getList().isEmpty());
    }

    /** A change-visa list whose page 2 fails to load asks page 2 again when pulled up once more, not page 1. */
    @Test
    public void aFailedLoadMoreOfTheChangeVisaListAsksTheSamePageAgain() {
        // No server is involved: SmartRefreshLayoutExpand is driven directly with a bare adapter,
        // as the change visa list uses it.
        SmartRefreshLayoutExpand list = new SmartRefreshLayoutExpand(RuntimeEnvironment.getApplication());
        // The adapter only has to exist; convert binds nothing because no row is drawn.
        list.setBaseQuickAdapter(new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
            }
        });
        // A full page of 20 rows leaves the next page number at 2.
        list.loadDataFinish(Collections.nCopies(20, "visa"));
        assertEquals(2, list.getPageNum());
        // A null result, as a failed load hands it over, must keep the page at 2 so the next pull
        // asks for page 2 again rather than page 3 or page 1.
        list.loadDataFinish(null); // the load-more of page 2 failed
        assertEquals(2, list.getPageNum());
    }

    private static List<UnitListBean> units(UnitInfoViewModel list, int type) {
        // Cleared so the wait ends on this type's list.
        list.listUnitLiveData.setValue(null);
        // Gson reads "{id:2}" leniently, with its unquoted key, into a UnitTypeBean that carries
        // only the type id. Company 9960 is fixed for the one test that calls this.
        list.getUnitList("company", "9960", new Gson().fromJson("{id:" + type + "}", UnitTypeBean.class), null, null, 1);
        Await.until(() -> list.listUnitLiveData.getValue() != null);
        // The LiveData holds a pair; its second part is the unit list.
        return list.listUnitLiveData.getValue().second;
    }

    /**
     * A unit is saved as type 2 with one filled contact and one empty PersonBean. Type 2 lists it
     * and type 1 does not. Its detail lists only the named contact. The delete then empties type
     * 2.
     */
    @Test
    public void cooperatingUnitIsSavedWithItsContactsListedByTypeAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        CompanyInformationViewModel vm = new CompanyInformationViewModel(app);
        // This view model takes class type and group through setters rather than a bundle.
        vm.setClassType("company");
        vm.setGroupId("9960");
        PersonBean contact = new PersonBean();
        contact.setName("Zhao");
        contact.setPhone("13900000000");
        vm.saveAndModify(2, null, 0, "Steel Co", null, null, "Dock Rd", null,
                List.of(contact, new PersonBean()), null, null, null, null);
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(vm.isSuccess.getValue());

        UnitInfoViewModel list = new UnitInfoViewModel(app);
        // The unit's id is read from this list because the save only answers success.
        List<UnitListBean> suppliers = units(list, 2);
        assertEquals(List.of("Steel Co"), suppliers.stream().map(UnitListBean::getUnit_name).collect(Collectors.toList()));
        assertTrue(units(list, 1).isEmpty());
        String id = String.valueOf(suppliers.get(0).getId());
        vm.unitAllDetail(id);
        Await.until(() -> vm.detailInfoLiveData.getValue() != null);
        // The detail lists one name, so the empty contact saved alongside is not among its
        // contacts.
        assertEquals(List.of("Zhao"), vm.detailInfoLiveData.getValue().getLinkman_list().stream()
                .map(DetailInfoBean::getLinkman_name).collect(Collectors.toList()));

        vm.isSuccess.setValue(null);
        vm.deleteUnitAllDetail(id);
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(units(list, 2).isEmpty());
    }

    /** A company budget item (pid 0) or its sub-item, as the item selector creates it; answers its id. */
    private static int budgetItem(String companyId, int pid, String name) {
        // Calls the API directly and takes its first answer through Await.first. A pid of 0 makes
        // a top-level item; an item's id as pid makes a sub-item under it, as in
        // budgetItem(company, item, "Rebar").
        return Await.first(HttpFactory.get().createApi(ApiService.class)
                .createOrModifyItemOfProject("company", companyId, pid, null, name)).getResult().typeId;
    }

    /** A fee type of the company, added as on the fee type list; answers its id. */
    private static String feeType(String companyId, String name) {
        PaymentManagerViewModel vm = new PaymentManagerViewModel(RuntimeEnvironment.getApplication());
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle(companyId, "company"));
        // A null id adds a new type, which the view model then sets as selected.
        vm.editAndAddAllType(null, name);
        // Waits on typeSelectLiveData because the id of the added type is read from there.
        Await.until(() -> vm.typeSelectLiveData.getValue() != null);
        return vm.typeSelectLiveData.getValue().getTypeId();
    }

    /** The project's budget for a sub-item of the item: quantity times the fee's unit price, saved as the add screen saves it. */
    private static void budget(String companyId, String projectId, int item, int subItem, String fee, double num, double price) {
        // One row per call: the sub-item with its quantity and a single fee item with its unit
        // price.
        ReqCostBudgetOfChildItem row = new ReqCostBudgetOfChildItem();
        row.childTypeId = subItem;
        row.num = num;
        FeeItemInfoForAddedDto unitPrice = new FeeItemInfoForAddedDto();
        unitPrice.typeId = fee;
        unitPrice.price = price;
        row.setFeeItems(List.of(unitPrice));
        // The total is worked out here as the add screen shows it, e.g. 10 × 50 = 500.
        row.totalAmount = num * price;
        AddCostBudgetItemForProjectViewModel vm = new AddCostBudgetItemForProjectViewModel(RuntimeEnvironment.getApplication());
        // The item id is passed apart from the rows, which go as a JSON list of one row.
        vm.submitCostBudget("company", companyId, projectId, item, new Gson().toJson(List.of(row)));
        Await.until(() -> vm.getSubmitResultLive().getValue() != null);
        // Asserted so that a refused budget fails here rather than as a wrong company total.
        assertTrue(vm.getSubmitResultLive().getValue());
    }

    /**
     * Two rows of 10 × 50 = 500 and 4 × 75 = 300 make 800. The screens add Roof's 5 × 20 = 100, so
     * the company total reads 900.00. Deleting Rebar's 500 leaves 400.00. The w360dp-h780dp
     * qualifiers give the window a phone size, so rows lay out with the widths that apart
     * measures.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void companyBudgetSumsItsProjectsBudgetRows() {
        String[] ids = newCompanyWithProject(server, "13800002792");
        int item = budgetItem(ids[0], 0, "Main works");
        String fee = feeType(ids[0], "Materials");
        budget(ids[0], ids[1], item, budgetItem(ids[0], item, "Rebar"), fee, 10, 50);
        budget(ids[0], ids[1], item, budgetItem(ids[0], item, "Formwork"), fee, 4, 75);

        // as the workspace's 预算管理 opens it in a company; on the project's budget (its row tapped) 添加成本预算 takes a new
        // 分项 "Roof" (the project's first, added in its dialog) with 5 × 20 of a new 子分项 "Tiles", not saved before its 分项 is chosen
        CostBudgetOfCompanyActivity screen = Robolectric.buildActivity(CostBudgetOfCompanyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CostBudgetOfCompanyActivity.class)
                        .putExtra("key_class_type", "company").putExtra("key_group_id", ids[0])).setup().get();
        tapText(screen.getWindow().getDecorView(), "Pier 7");
        // Tapping the project's row starts its budget screen; opened builds it from that intent.
        android.app.Activity projectBudget = opened(screen);
        Await.until(() -> !"--".contentEquals(((TextView) projectBudget.findViewById(R.id.tv_total_budget_for_project)).getText())); // the summary 添加成本预算 passes on
        // its rows read apart: the item's name, amount and arrow, and (tapped open) each sub-item's name and amount
        View budgetRows = projectBudget.getWindow().getDecorView();
        Await.until(() -> shownText(budgetRows, "Main works") != null);
        // The row holding the item's name is tapped to expand it, so the sub-item rows show.
        com.torlanex.jgj.corporate.host.Touch.tap((View) shownText(budgetRows, "Main works").getParent());
        Await.until(() -> shownText(budgetRows, "Rebar") != null);
        // Name, amount and expand arrow must lie left to right without overlapping, each shown
        // with a size.
        assertTrue(apart((View) shownText(budgetRows, "Main works").getParent(), R.id.tv_name_of_item, R.id.tv_amount, R.id.ib_expand));
        assertTrue(apart((View) shownText(budgetRows, "Rebar").getParent(), R.id.tv_name_of_child_item, R.id.tv_amount, R.id.img_next));
        // a sub-item's detail sheet reads its total in yuan
        com.torlanex.jgj.corporate.host.Touch.tap((View) shownText(budgetRows, "Rebar").getParent());
        androidx.fragment.app.FragmentManager sheets = ((androidx.fragment.app.FragmentActivity) projectBudget).getSupportFragmentManager();
        // The sheet is added under the string form of its class as tag, so the lookup builds the
        // same string.
        String detail = com.dortario.mvvm.costbudget.dialog.BudgetDetailOfProjectBottomSheet.class.toString();
        // Waits for the fragment, its dialog, and the line giving the sub-item's total of 500.00
        // (10 × 50).
        Await.until(() -> sheets.findFragmentByTag(detail) != null && ((androidx.fragment.app.DialogFragment) sheets.findFragmentByTag(detail)).getDialog() != null
                && shownText(((androidx.fragment.app.DialogFragment) sheets.findFragmentByTag(detail)).getDialog().getWindow().getDecorView(), "该子项总费用：500.00") != null);
        ((androidx.fragment.app.DialogFragment) sheets.findFragmentByTag(detail)).dismiss();
        tapText(projectBudget.getWindow().getDecorView(), "添加成本预算");
        android.app.Activity add = opened(projectBudget);
        tapText(add.getWindow().getDecorView(), "保存");
        // Saving before a 分项 is chosen is refused with this toast, and the form stays open.
        assertEquals("请选择分项", ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.tv_item_name));
        // Waits for a dialog with the et_input field, the input dialog for a new 分项.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_input) != null);
        Dialog roof = ShadowDialog.getLatestDialog();
        type(roof.findViewById(R.id.et_input), "Roof");
        tapText(roof.getWindow().getDecorView(), "确定");
        // The name shows only once the server has created the item, so the sub-item step cannot
        // start before that.
        Await.until(() -> shownText(add.getWindow().getDecorView(), "Roof") != null); // chosen once the server has it
        // The form starts with one sub-item row, taken here as the first child of rv_child_item.
        View row = ((RecyclerView) add.findViewById(R.id.rv_child_item)).getChildAt(0);
        tap(row.findViewById(R.id.tv_item_name));
        // Must be a dialog other than roof; otherwise the earlier dialog would end the wait at
        // once.
        Await.until(() -> ShadowDialog.getLatestDialog() != roof && ShadowDialog.getLatestDialog().findViewById(R.id.et_input) != null);
        type(ShadowDialog.getLatestDialog().findViewById(R.id.et_input), "Tiles");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Quantity 5 and price 20 give this row 100 toward the 900.
        type(row.findViewById(R.id.et_num), "5");
        type(row.findViewById(R.id.et_unit_price), "20");
        tapText(add.getWindow().getDecorView(), "保存");
        closed(add);
        // Rebuilt from the same intent so the company screen loads its totals afresh after the
        // save.
        screen = Robolectric.buildActivity(CostBudgetOfCompanyActivity.class, screen.getIntent()).setup().get();
        TextView total = screen.findViewById(R.id.tv_total_budget_for_company);
        Await.until(() -> total.getText().toString().equals("900.00"));
        // The label counts the one project of the company.
        assertEquals("公司项目总预算(以下1个项目)", ((TextView) screen.findViewById(R.id.tv_projects_active)).getText().toString());

        // a row of the project's budget deleted as its detail sheet deletes it
        CostBudgetOfProjectViewModel project = new CostBudgetOfProjectViewModel(RuntimeEnvironment.getApplication());
        // Reads the project's budget as class "team" with the project id, page 1 of 20.
        project.requestCostBudgetOfProjectFromRemote("team", ids[1], 1, 20);
        Await.until(() -> project.getCostBudgetOfProjectLive().getValue() != null);
        // The first sub-item of the first item is the one the test deletes; its deletion takes off
        // 500, leaving 400.
        int rebar = project.getCostBudgetOfProjectLive().getValue().items.get(0).childItems.get(0).id;
        Await.first(HttpFactory.get().createApi(ApiService.class).deleteChildItemOfBudget("team", ids[1], rebar));
        // Another fresh company screen reads the total after the deletion.
        TextView after = Robolectric.buildActivity(CostBudgetOfCompanyActivity.class, screen.getIntent()).setup().get()
                .findViewById(R.id.tv_total_budget_for_company);
        Await.until(() -> after.getText().toString().equals("400.00"));
    }

    /**
     * Only the sub-item's total of 100 is typed, with no quantity or price. Adding an empty
     * sub-item row after it must not reset that total, so the company screen reads 100.00 once
     * saved.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void budgetRowWithOnlyItsTotalKeepsItWhenASubItemRowIsAdded() {
        String[] ids = newCompanyWithProject(server, "13800002796");

        // on the project's budget that 预算管理 opens, 添加成本预算 takes a new 分项 "Roof" whose 子分项 "Tiles" has only its
        // total 100 typed (no quantity or price); 添加子分项 then adds a row below it before the budget is saved
        CostBudgetOfCompanyActivity screen = Robolectric.buildActivity(CostBudgetOfCompanyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CostBudgetOfCompanyActivity.class)
                        .putExtra("key_class_type", "company").putExtra("key_group_id", ids[0])).setup().get();
        tapText(screen.getWindow().getDecorView(), "Pier 7");
        android.app.Activity projectBudget = opened(screen);
        // Waits until the project summary has loaded, as the add screen receives it from there.
        Await.until(() -> !"--".contentEquals(((TextView) projectBudget.findViewById(R.id.tv_total_budget_for_project)).getText()));
        tapText(projectBudget.getWindow().getDecorView(), "添加成本预算");
        android.app.Activity add = opened(projectBudget);
        tap(add.findViewById(R.id.tv_item_name));
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_input) != null);
        Dialog roof = ShadowDialog.getLatestDialog();
        type(roof.findViewById(R.id.et_input), "Roof");
        tapText(roof.getWindow().getDecorView(), "确定");
        // Waits until the server has the new 分项 before choosing its sub-item.
        Await.until(() -> shownText(add.getWindow().getDecorView(), "Roof") != null);
        View row = ((RecyclerView) add.findViewById(R.id.rv_child_item)).getChildAt(0);
        tap(row.findViewById(R.id.tv_item_name));
        Await.until(() -> ShadowDialog.getLatestDialog() != roof && ShadowDialog.getLatestDialog().findViewById(R.id.et_input) != null);
        type(ShadowDialog.getLatestDialog().findViewById(R.id.et_input), "Tiles");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Waits for Tiles in that row before typing its total, so the total is typed into a named
        // row.
        Await.until(() -> shownText(row, "Tiles") != null);
        type(row.findViewById(R.id.et_cost_total), "100");
        // The row this adds is left empty when saving.
        tapText(add.getWindow().getDecorView(), "添加子分项");
        tapText(add.getWindow().getDecorView(), "保存");
        closed(add);
        CostBudgetOfCompanyActivity again = Robolectric.buildActivity(CostBudgetOfCompanyActivity.class, screen.getIntent()).setup().get();
        // Waits on the project label first, so the total is not read before the screen's load.
        Await.until(() -> ((TextView) again.findViewById(R.id.tv_projects_active)).getText().toString().equals("公司项目总预算(以下1个项目)"));
        assertEquals("100.00", ((TextView) again.findViewById(R.id.tv_total_budget_for_company)).getText().toString());
    }

    /**
     * Contract 50000 plus a 2000 visa gives the total of 52000.00. The budget of 10 × 50 gives
     * 500.00 expected, payments of 120 + 80 give 200.00 paid, and 300.00 to pay is 500 − 200.
     */
    @Test
    public void costAnalysisSetsEachProjectsSpendingAgainstItsBudgetAndContracts() {
        String[] ids = newCompanyWithProject(server, "13800002793");
        int item = budgetItem(ids[0], 0, "Main works");
        int rebar = budgetItem(ids[0], item, "Rebar");
        String fee = feeType(ids[0], "Materials");
        budget(ids[0], ids[1], item, rebar, fee, 10, 50);
        // The contract is created inside the call so its id feeds the visa; change type 1 adds
        // 2000.
        visa(ids[0], ids[1], contract(ids[0], ids[1], "1", "77", "50000.00"), 1, "2000.00");
        // Both payments go against the item, its Rebar sub-item and the fee type, to unit "78",
        // with no contract.
        pay(ids[0], ids[1], null, fee, String.valueOf(item), String.valueOf(rebar), null, "78", "120.00");
        pay(ids[0], ids[1], null, fee, String.valueOf(item), String.valueOf(rebar), null, "78", "80.00");

        // as the workspace's 成本分析 opens it in a company
        CompanyCostAnalystActivity screen = Robolectric.buildActivity(CompanyCostAnalystActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyCostAnalystActivity.class)
                        .putExtra("BEAN", "company").putExtra("BEAN1", ids[0])).setup().get();
        // Waits on the paid figure before reading the others in one go.
        Await.until(() -> LabourJobsTest.shown(screen, R.id.tv_paid).equals("200.00"));
        assertEquals(List.of("52000.00", "500.00", "300.00"), List.of(LabourJobsTest.shown(screen, R.id.tv_total_amount),
                LabourJobsTest.shown(screen, R.id.tv_expected), LabourJobsTest.shown(screen, R.id.tv_to_pay)));
    }

    /** A receipt of the company's project, as the add receipt screen saves it. */
    private static void receive(String companyId, String projectId, String unitId, String amount, String contractId) {
        Application app = RuntimeEnvironment.getApplication();
        ReceivePaymentViewModel vm = new ReceivePaymentViewModel(app,
                EntryPointAccessors.fromApplication(app, ApiServicePoint.class).getApiService(),
                HttpFactory.get().createApi(UnitInfoApiService.class));
        // Set to the company with class "company"; the project goes with the save.
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle(companyId, "company"));
        // A null contractId records an off-contract receipt.
        vm.saveAndModify(null, projectId, amount, "2026-03-07", unitId, null, contractId, null, null, null, null);
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(vm.isSuccess.getValue());
    }

    /** The header's totals: all, on contracts, off contracts, contracts with their visas. */
    private static List<String> totals(android.app.Activity screen) {
        // Read in a fixed order: all, on contracts, off contracts, contracts with visas. Callers
        // compare the list position by position.
        return java.util.stream.IntStream.of(R.id.priceView_all, R.id.priceView_contract, R.id.priceView_contract_no,
                R.id.priceView_contract_visa).mapToObj(id -> ((ReceivePaymentPriceView) screen.findViewById(id)).getTextValue().toString())
                .collect(Collectors.toList());
    }

    /**
     * A contract of 10000 with a 500 visa gives 1.05万 (10500). 3000 on the contract and 1000 off
     * it give 0.40万 in all, 0.30万 and 0.10万. The progress of 28.57% is 3000 / 10500.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void receiptTotalsSplitTheProjectsReceiptsByContractAgainstWhatIsDue() {
        String[] ids = newCompanyWithProject(server, "13800002785");
        String owner = unit(ids[0], 1, "Port Authority");
        String contract = contract(ids[0], ids[1], "1", owner, "10000.00");
        visa(ids[0], ids[1], contract, 1, "500.00");
        // Taken on the contract, so it counts toward the contract total and the progress.
        receive(ids[0], ids[1], owner, "3000", contract);

        // as the workspace's 项目收款 opens it, in the company the workspace works in; 1000 more entered on the add
        // screen its 新增 opens: the amount typed, the project and the payer picked in the drawer
        ReceivePaymentRecordActivity screen = Robolectric.buildActivity(ReceivePaymentRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReceivePaymentRecordActivity.class)).setup().get();
        tapText(screen.getWindow().getDecorView(), "新增");
        android.app.Activity add = opened(screen);
        type(add.findViewById(R.id.ci_amount), "1000");
        // The project drawer lists what proListData holds, so the tap below waits for it to load.
        Await.until(() -> ((com.dortario.mvvm.receive_payment.activity.ReceivePaymentAddEditActivity) add).mViewModel.proListData.getValue() != null); // the projects its drawer lists, loaded on open
        tap(add.findViewById(R.id.ci_pro_name).findViewById(R.id.tv_content));
        tapText(add.getWindow().getDecorView(), "Pier 7");
        tap(add.findViewById(R.id.ci_unit).findViewById(R.id.tv_content));
        tapText(add.getWindow().getDecorView(), "Port Authority");
        tapText(add.getWindow().getDecorView(), "保存");
        TextView progress = screen.findViewById(R.id.tv_progress);
        // Waits on both progress and the overall total, so the assertions below read the figures
        // after the new receipt.
        Await.until(() -> progress.getText().toString().equals("28.57%") && totals(screen).get(0).equals("0.40万"));
        assertEquals(List.of("0.40万", "0.30万", "0.10万", "1.05万"), totals(screen));
        assertTrue(shownText(screen.getWindow().getDecorView(), "付款单位：Port Authority") != null);
        // skip(1) takes the second ReceivePaymentRecordFragment, the 非项目收款 tab's.
        emptyWithoutItsOwnAdd(screen.getSupportFragmentManager().getFragments().stream() // the 非项目收款 tab holds none of them
                .filter(f -> f instanceof com.dortario.mvvm.receive_payment.fragment.ReceivePaymentRecordFragment).skip(1).findFirst().get().requireView());
    }

    /** The list's empty view (scroll_view_empty) shows without its 新增 (defaultBtn), which these screens give no action. */
    private static void emptyWithoutItsOwnAdd(View list) {
        // Draws the window on each poll so visibility changes take effect. It waits until the
        // empty view is shown and the list is GONE.
        Await.until(() -> {
            drawn(list.getRootView());
            return list.findViewById(R.id.scroll_view_empty).isShown() && list.findViewById(R.id.recyclerView).getVisibility() == View.GONE;
        });
        // The empty view's own add button must stay hidden.
        assertFalse(list.findViewById(R.id.scroll_view_empty).findViewById(R.id.defaultBtn).isShown());
    }

    /**
     * A contract of 100000 with a 20000 visa gives 12.00万. 30000 paid on the contract and 10000
     * off it give 4.00万, 3.00万 and 1.00万. The 25.00% rate is 30000 / 120000.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void expenditureScreenSumsPaymentsOnAndOffContractAndDatesAndNamesEachRowsProject() {
        String[] ids = newCompanyWithProject(server, "13800002786");
        String steel = unit(ids[0], 2, "Steel Co");
        // Created so that the fee type sheet on the add screen has Materials to offer.
        feeType(ids[0], "Materials");
        String contract = contract(ids[0], ids[1], "3", steel, "100000.00");
        visa(ids[0], ids[1], contract, 1, "20000.00");
        // The on-contract payment goes through pay(), with the contract and the supplier as payee.
        pay(ids[0], ids[1], null, null, null, null, contract, steel, "30000.00");

        // as the workspace's 记收支 opens it (ActionStartUtils.actionStartToExpenditure); 10000 off contract entered on the
        // add screen its 新增 opens: the project picked (which clears the operator, refused then), the operator picked among
        // the project's members, refused without its fee type, then the fee type and payee picked
        ProExpenditureNewActivity screen = Robolectric.buildActivity(ProExpenditureNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProExpenditureNewActivity.class)
                        .putExtra("class_type", "company").putExtra("group_id", ids[0])).setup().get();
        View list = screen.getWindow().getDecorView();
        tapText(list, "新增");
        android.app.Activity add = opened(screen);
        type(add.findViewById(R.id.et_payment_amount), "10000");
        // Picking the project after typing the amount clears the operator, so the save right after
        // is refused.
        tap(add.findViewById(R.id.ll_group_name));
        tapText(add.getWindow().getDecorView(), "Pier 7");
        tapText(add.getWindow().getDecorView(), "保存");
        assertEquals("请选择经办人", ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.ll_operator));
        // The operator row starts a member list; opened builds it from that intent.
        android.app.Activity operators = opened(add);
        // The owner's account is listed by its phone number.
        tapText(operators.getWindow().getDecorView(), "13800002786");
        tapText(add.getWindow().getDecorView(), "保存");
        assertEquals("请选择付款类型", ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.ll_fee_item));
        // The fee sheet loads its types after it opens, so the tap waits for Materials to show.
        Await.until(() -> shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Materials") != null); // the sheet, once loaded
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Materials");
        tap(add.findViewById(R.id.ll_payment_unit));
        tapText(add.getWindow().getDecorView(), "Steel Co");
        tapText(add.getWindow().getDecorView(), "保存");
        TextView rate = screen.findViewById(R.id.tv_progress);
        // Waits on both rate and total so the assertions read figures that include the 10000.
        Await.until(() -> rate.getText().toString().equals("25.00%") && totals(screen).get(0).equals("4.00万"));
        assertEquals(List.of("4.00万", "3.00万", "1.00万", "12.00万"), totals(screen));
        Await.until(() -> shownText(list, "付款日期：2026-03-10") != null && shownText(list, "Pier 7") != null
                && shownText(list, "收款单位：Steel Co") != null);
        View noProject = screen.getSupportFragmentManager().getFragments().stream() // the 非项目付款 tab holds none of them
                .filter(f -> f instanceof com.dortario.mvvm.proexpenditure.fragment.ProExpenditureFragment).skip(1).findFirst().get().requireView();
        // skip(1) picks the second ProExpenditureFragment. Its total reads 0.00万 because both
        // payments have the project.
        assertEquals("0.00万", ((ReceivePaymentPriceView) noProject.findViewById(R.id.priceView_all)).getTextValue().toString());
        emptyWithoutItsOwnAdd(noProject);

        // a total opens the list of its payments
        tap(screen.findViewById(R.id.priceView_contract_no));
        // Tapping the off-contract total is checked through the intent it starts, without building
        // the list screen.
        assertEquals(ProExpenditureListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** A cooperating unit of the company (type 1 party A, 2 supplier), saved as on its add screen; answers its id. */
    private static String unit(String companyId, int type, String name) {
        CompanyInformationViewModel vm = new CompanyInformationViewModel(RuntimeEnvironment.getApplication());
        // Class type and group are set through setters, as in the cooperating unit test.
        vm.setClassType("company");
        vm.setGroupId(companyId);
        // An empty contact list; the type decides which list the unit shows under.
        vm.saveAndModify(type, null, 0, name, null, null, "Dock Rd", null, List.of(), null, null, null, null);
        Await.until(() -> vm.isSuccess.getValue() != null);
        UnitInfoViewModel list = new UnitInfoViewModel(RuntimeEnvironment.getApplication());
        // The save answers no id, so the type's list is read and the unit found by name.
        list.getUnitList("company", companyId, new Gson().fromJson("{id:" + type + "}", UnitTypeBean.class), null, null, 1);
        Await.until(() -> list.listUnitLiveData.getValue() != null);
        // findFirst().get() throws if no unit of that name is listed, failing the caller.
        return list.listUnitLiveData.getValue().second.stream().filter(u -> u.getUnit_name().equals(name))
                .map(u -> String.valueOf(u.getId())).findFirst().get();
    }

    /** The payment request and receiving account view model of the company, as its screens start it. */
    private static AddReceiveAccountViewModel payments(String companyId) {
        AddReceiveAccountViewModel vm = new AddReceiveAccountViewModel(RuntimeEnvironment.getApplication());
        // The company id is passed both as the group and as the company, with class "company".
        vm.initIntentData(new Intent().putExtras(AddReceiveAccountViewModel.createBundle(companyId, "Harbour Works", "company", companyId)));
        return vm;
    }

    /** The texts a view's children with the ids show. */
    private static List<String> texts(View root, int... ids) {
        // Each id must name a TextView under root. findViewById returns the first match of a
        // depth-first search, so on a whole window it reads the first row that has the id.
        return java.util.Arrays.stream(ids).mapToObj(id -> ((TextView) root.findViewById(id)).getText().toString())
                .collect(Collectors.toList());
    }

    /** Whether the row's views, each shown with a size, lie side by side in this order, none over the next. */
    private static boolean apart(View row, int... ids) {
        // end starts at Integer.MIN_VALUE, so the first view passes on position alone.
        int end = Integer.MIN_VALUE;
        for (int id : ids) {
            View view = row.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Each view must start at or after the right edge of the one before. For example, a
            // name at x 0 with width 100 sets end to 100; an amount at x 90 fails, and one at x
            // 120 passes and moves end to its own right edge.
            if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || at[0] < end) {
                return false;
            }
            end = at[0] + view.getWidth();
        }
        return true;
    }

    /** The shown view with this text, or null. */
    static View shownText(View root, String text) {
        // A hidden or gone root is skipped along with all its children.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Compares the trimmed text exactly; the first match in depth-first order is answered.
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) {
            return root;
        }
        // The loop condition checks for ViewGroup, so for a leaf view the loop never runs.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = shownText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws the window as a phone does between taps, so drawers slide in and lists lay out their rows. */
    private static void drawn(View root) {
        // Math.max(1, ...) keeps the bitmap at least 1 × 1, since a view not yet laid out has size
        // 0 and Bitmap.createBitmap rejects zero sizes.
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                android.graphics.Bitmap.Config.ARGB_8888);
        // Three rounds of drawing and 100 ms of looper time let animations and pending layout run
        // before the next check.
        for (int i = 0; i < 3; i++) {
            root.draw(new android.graphics.Canvas(frame));
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /** Taps a control as a user does, once it shows with a size (after the click guards' 700 ms). */
    static void tap(View control) {
        // Draws on each poll until the control is shown with a nonzero size, so a click never goes
        // to a view still hidden or unmeasured.
        Await.until(() -> {
            drawn(control.getRootView());
            return control.isShown() && control.getWidth() > 0 && control.getHeight() > 0;
        });
        try {
            // Sleeps 750 ms of real time, past the 700 ms click guard named above.
            Thread.sleep(750);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test rather than clicking early.
            throw new AssertionError(e);
        }
        control.performClick();
        // Draws after the click so its results, such as a drawer or a dialog, are applied before
        // the caller looks.
        drawn(control.getRootView());
    }

    /** Taps the shown text's row or button (the view that takes the tap), once it shows. */
    static void tapText(View root, String text) {
        // Draws on each poll until the text shows anywhere under root.
        Await.until(() -> {
            drawn(root);
            return shownText(root, text) != null;
        });
        View control = shownText(root, text);
        // Climbs from the text to the first ancestor with a click listener. If none has one, the
        // climb stops at the topmost View and that is tapped.
        while (!control.hasOnClickListeners() && control.getParent() instanceof View) {
            control = (View) control.getParent();
        }
        tap(control);
    }

    /** Types into the input of a form's row. */
    static void type(View row, String text) {
        // Accepts either the EditText itself or a form row that holds one as et_content.
        View input = row instanceof android.widget.EditText ? row : row.findViewById(R.id.et_content);
        // Fails when the input is hidden or not laid out, so nothing is typed into a field the
        // user could not see.
        assertTrue(input.isShown() && input.getWidth() > 0);
        ((TextView) input).setText(text);
    }

    /** Waits until the form, saved, has closed (after its success notice), as a user does before going back to the list. */
    static void closed(android.app.Activity form) {
        // Idles 500 ms on each poll so the form's delayed finish, after its success notice, can
        // run.
        Await.until(() -> {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return form.isFinishing();
        });
    }

    /** The screen the last tap opened. */
    static android.app.Activity opened(android.app.Activity from) {
        // getNextStartedActivity takes the intent off the shadow, so each started screen can be
        // opened once.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Falls back to the application's shadow for screens started through the application
        // context.
        next = next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup runs the activity through create, start and resume before it is answered.
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Activity> classOf(Intent intent) {
        try {
            // The component's class name is loaded by name; a missing class fails the test.
            return (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The form's second submit only runs if the form is still open after the first. Row 0 shows
     * the 1200.50 request with its grouped amount, the submitter's account, the project and the
     * supplier.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void paymentRequestsAreListedWithTheirApplicantProjectAndUnit() {
        Application app = RuntimeEnvironment.getApplication();
        String[] ids = newCompanyWithProject(server, "13800002787");
        String supplier = unit(ids[0], 2, "Steel Co");
        AddReceiveAccountViewModel add = payments(ids[0]);
        // The first request is filed through the view model, with fee type "5" and the supplier as
        // payee.
        add.saveAndModify(null, ids[1], "1200.50", "5", null, supplier, null, null, "Rebar", null, null, null, "Rebar payment", null, null);
        Await.until(() -> add.isSuccess.getValue() != null);

        // as the workspace's 申请付款 opens it (PaymentRequestActivity.startAction); 800 more submitted on the add screen its
        // 新增 opens, the amount typed, the project and the payee picked in its drawer
        ActivityController<PaymentRequestActivity> list = Robolectric.buildActivity(PaymentRequestActivity.class,
                new Intent(app, PaymentRequestActivity.class).putExtras(PaymentRequestViewModel.createBundle(ids[0], "company"))).setup();
        PaymentRequestActivity screen = list.get();
        tapText(screen.getWindow().getDecorView(), "新增");
        android.app.Activity form = opened(screen);
        // Typed first; the project and payee are then picked through the form's drawer.
        type(form.findViewById(R.id.ci_amount), "800");
        // The project drawer lists proListData, so the tap waits for it to load.
        Await.until(() -> ((com.dortario.mvvm.payment_request.activity.AddPaymentRequestActivity) form).mViewModel.proListData.getValue() != null); // the projects its drawer lists, loaded on open
        tap(form.findViewById(R.id.ci_pro_name).findViewById(R.id.tv_content));
        tapText(form.getWindow().getDecorView(), "Pier 7");
        tap(form.findViewById(R.id.ci_unit).findViewById(R.id.tv_content));
        tapText(form.getWindow().getDecorView(), "Steel Co");
        tapText(form.getWindow().getDecorView(), "提交");
        // If the form is still open after the first tap, it is tapped again.
        if (!form.isFinishing()) {
            tapText(form.getWindow().getDecorView(), "提交"); // once the approvers have come (正在获取审批人)
        }
        closed(form);
        // Pausing and resuming brings the list screen back to the front after the form closes, as
        // on returning to it.
        list.pause().resume();
        // The list's page is a fragment, so its RecyclerView may appear after the screen does.
        Await.until(() -> screen.findViewById(R.id.recyclerView) != null); // the list's page
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Measured and laid out by hand so the rows exist as children to read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(List.of("13800002787", "1,200.50", "Pier 7", "Steel Co"), texts(rows.getChildAt(0), R.id.tv_creator_name,
                R.id.tv_amount, R.id.tv_project_name, R.id.tv_unit_name));
    }

    /**
     * A payment request of the company's project submitted by its creator (as the request screen submits it), approved by
     * one approval step of each user given (act_type 1), then copied and paid by the cashier (if any) as
     * ApprovalProcessView.getUpLoadStr posts them; answers its id.
     */
    private static String paymentRequest(String[] ids, String cashier, String... approvers) {
        // Example with approvers A and B and no cashier:
        // [{"users":["A"],"type":1,"act_type":1},{"users":["B"],"type":1,"act_type":1},{"users":[],"type":2,"act_type":0},{"users":[],"type":3,"act_type":0}].
        StringBuilder actors = new StringBuilder("[");
        for (String uid : approvers) {
            actors.append("{\"users\":[\"").append(uid).append("\"],\"type\":1,\"act_type\":1},");
        }
        // The trailing comma from the loop is followed by these two entries, so the JSON stays
        // well formed even with no approvers.
        actors.append("{\"users\":[],\"type\":2,\"act_type\":0},{\"users\":[").append(cashier == null ? "" : "\"" + cashier + "\"")
                .append("],\"type\":3,\"act_type\":0}]");
        AddReceiveAccountViewModel add = payments(ids[0]);
        // A 500.00 request for the project with fee type "5" and no unit; the actor JSON goes in
        // as the approval flow.
        add.saveAndModify(null, ids[1], "500.00", "5", null, null, null, null, "Cement", actors.toString(), null, null, "Cement payment", null, null);
        Await.until(() -> add.isSuccess.getValue() != null);
        // listedRequest answers the first row; each caller uses a fresh company, so that row is
        // this request.
        return listedRequest(ids[0]).getId();
    }

    private static PaymentRequestBean listedRequest(String companyId) {
        PaymentRequestViewModel list = new PaymentRequestViewModel(RuntimeEnvironment.getApplication());
        // Works in the company with class "company", as the request list screen is opened.
        list.initIntentData(new Intent().putExtras(PaymentRequestViewModel.createBundle(companyId, "company")));
        return paymentRequests(list).get(0);
    }

    /** The request's detail screen as a list row opens it (PaymentRequestFragment: PaymentRequestDetailActivity.startAction). */
    /** A payment request of the owner's new company approved by its approver, then its cashier signed in: {company id, request id}. */
    private static String[] approvedForItsCashier(String owner, String approver, String cashier) {
        // signIn answers the user's id. The approver and the cashier sign in first so their ids
        // exist for the actor list. The owner signs in last, inside newCompanyWithProject, so the
        // owner submits.
        String approverId = JobsServer.signIn(server, approver);
        String cashierId = JobsServer.signIn(server, cashier);
        String[] ids = newCompanyWithProject(server, owner);
        String id = paymentRequest(ids, cashierId, approverId);
        // The approver signs back in to agree, with an empty remark.
        JobsServer.signIn(server, approver);
        examine(requestDetail(ids[0], id), R.id.tv_agree, "");
        // The cashier is left signed in for the caller.
        JobsServer.signIn(server, cashier);
        return new String[]{ids[0], id};
    }

    private static PaymentRequestDetailActivity requestDetail(String companyId, String id) {
        return requestDetailController(companyId, id).get();
    }

    private static ActivityController<PaymentRequestDetailActivity> requestDetailController(String companyId, String id) {
        Application app = RuntimeEnvironment.getApplication();
        // startAction starts the screen from the application context, so its intent is read from
        // the application's shadow.
        PaymentRequestDetailActivity.startAction(app, companyId, "Harbour Works", "company", companyId, id);
        ActivityController<PaymentRequestDetailActivity> screen = Robolectric.buildActivity(PaymentRequestDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // Waits until the detail's step list has rows, the sign that the request has loaded.
        Await.until(() -> ((RecyclerView) screen.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        return screen;
    }

    /** Taps 同意 or 拒绝 on the detail screen and confirms with the remark; answers the steps the screen shows then. */
    private static List<String> examine(PaymentRequestDetailActivity screen, int button, String remark) {
        // tap waits out the click guard, so the button works as a user's tap would.
        tap(screen.findViewById(button));
        // Waits for the confirm dialog by its type and for it to show before typing the remark.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof DialogApprovalInputConfirm && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((TextView) confirm.findViewById(R.id.et_content)).setText(remark);
        ((ScaffoldBottomTwoButtonLayout) confirm.findViewById(R.id.bottom_layout)).getRightBtn().performClick();
        // The button going GONE signals that the screen has handled the answer, so the steps read
        // next are the updated ones.
        Await.until(() -> screen.findViewById(button).getVisibility() == View.GONE);
        return steps(screen);
    }

    /** The approval steps the detail screen shows: each one's name (发起申请, 审批中, 已同意, ...) and remark when it has one. */
    private static List<String> steps(PaymentRequestDetailActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // An exact 1080 × 20000 gives room for every step, so getChildCount covers them all and
        // none is left unbound.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        return java.util.stream.IntStream.range(0, rows.getChildCount()).mapToObj(rows::getChildAt)
                .filter(row -> row.findViewById(R.id.tv_node_name) != null).map(row -> {
                    ExpandLayout remark = row.findViewById(R.id.tv_content_hint);
                    // A visible remark is added after ": ", e.g. "已同意: OK"; a hidden one adds
                    // nothing.
                    return ((TextView) row.findViewById(R.id.tv_node_name)).getText()
                            + (remark.getVisibility() == View.VISIBLE ? ": " + remark.getText() : "");
                }).collect(Collectors.toList());
    }

    /** The share of the detail's progress bar its fill (scaffoldBarForeground) covers of its ground (scaffoldBarBackground), as drawn. */
    private static float barFilled(PaymentRequestDetailActivity screen) {
        // Drawn first so the drawables have bounds; before a draw both widths could be 0.
        View bar = screen.findViewById(R.id.scaffold_progressbar_payment);
        drawn(bar.getRootView());
        try {
            // Reads the view's private fields mBarForeground and mBarBackground by reflection. For
            // example, a fill 450 wide over a ground 900 wide gives 0.5.
            java.lang.reflect.Field fill = bar.getClass().getDeclaredField("mBarForeground"), ground = bar.getClass().getDeclaredField("mBarBackground");
            fill.setAccessible(true);
            ground.setAccessible(true);
            return ((android.graphics.drawable.Drawable) fill.get(bar)).getBounds().width()
                    / (float) ((android.graphics.drawable.Drawable) ground.get(bar)).getBounds().width();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Two approval steps, the first user then the second, and no cashier. Before the first
     * approves, the second sees no agree button. Each approval moves 审批中 to the next step, and
     * after both the last step reads 待付款 and the status is 3.
     */
    @Test
    public void paymentRequestIsApprovedStepByStepOnItsDetailScreenThenWaitsForPayment() {
        String first = JobsServer.signIn(server, "13800002871");
        String second = JobsServer.signIn(server, "13800002872");
        String[] ids = newCompanyWithProject(server, "13800002870");
        // The approver ids come from signIn; the owner, signed in last inside
        // newCompanyWithProject, submits.
        String id = paymentRequest(ids, null, first, second);

        JobsServer.signIn(server, "13800002872");
        // The second approver's turn has not come, so the agree button is hidden.
        assertEquals(View.GONE, requestDetail(ids[0], id).findViewById(R.id.tv_agree).getVisibility()); // not yet theirs
        JobsServer.signIn(server, "13800002871");
        PaymentRequestDetailActivity screen = requestDetail(ids[0], id);
        assertEquals(List.of("发起申请", "审批中", "待审批", "抄送人", "出纳"), steps(screen));
        assertEquals(List.of("发起申请", "已同意", "审批中", "抄送人", "出纳"), examine(screen, R.id.tv_agree, ""));
        JobsServer.signIn(server, "13800002872");
        // The remark "OK" shows on the second approver's step.
        assertEquals(List.of("发起申请", "已同意", "已同意: OK", "抄送人", "待付款"), examine(requestDetail(ids[0], id), R.id.tv_agree, "OK"));
        assertEquals(3, listedRequest(ids[0]).getStatus()); // 待付款
    }

    /**
     * One approver refuses with a remark. The step reads 已拒绝 with the remark, no step after it is
     * approved, and the listed status is 2.
     */
    @Test
    public void paymentRequestRefusedWithAReasonEndsRefused() {
        String approver = JobsServer.signIn(server, "13800002874");
        String[] ids = newCompanyWithProject(server, "13800002873");
        String id = paymentRequest(ids, null, approver);

        JobsServer.signIn(server, "13800002874");
        PaymentRequestDetailActivity screen = requestDetail(ids[0], id);
        assertEquals(List.of("发起申请", "已拒绝: Price too high", "抄送人", "出纳"), examine(screen, R.id.tv_refuse, "Price too high"));
        assertEquals(2, listedRequest(ids[0]).getStatus()); // 已拒绝
    }

    /**
     * Paying 500 stores has_pay_amount as "50000", 500 × 100 in cents, with status 4 and the bar
     * full. The payment record lists it, and the owner's expenditure list shows it with the
     * sheet's date.
     */
    @Test
    public void approvedPaymentRequestIsPaidByItsCashierOnTheDetailScreen() {
        String[] ids = approvedForItsCashier("13800002875", "13800002876", "13800002877");
        PaymentRequestDetailActivity screen = requestDetail(ids[0], ids[1]);
        assertEquals(0f, barFilled(screen), 0.01f); // nothing paid yet: the bar's grey ground only
        screen.findViewById(R.id.tv_payment_request).performClick(); // 付款
        // Idled so the payment sheet fragment is added before it is looked up by tag.
        shadowOf(getMainLooper()).idle();
        DialogApprovalCommentPayment pay = (DialogApprovalCommentPayment) screen.getSupportFragmentManager()
                .findFragmentByTag("DialogApprovalCommentPayment");
        View sheet = pay.requireView();
        ((TextView) sheet.findViewById(R.id.et_value_price_real)).setText("500");
        // The sheet shows the date in year年month月day日 form, kept for the two lists below.
        String date = ((TextView) sheet.findViewById(R.id.tv_value_date)).getText().toString(); // today, as 2026年03月10日
        ((BottomTwoButtonLayout) sheet.findViewById(R.id.bottom_layout)).getTextViewRight().performClick(); // 确定
        // The pay button hides once the payment has been handled.
        Await.until(() -> screen.findViewById(R.id.tv_payment_request).getVisibility() == View.GONE);
        assertEquals(List.of("发起申请", "已同意", "抄送人", "已付款"), steps(screen));
        PaymentRequestBean listed = listedRequest(ids[0]);
        assertEquals(List.of(4, "50000"), List.of(listed.getStatus(), listed.getHas_pay_amount())); // 已付款, in cents
        assertTrue(shownText(screen.getWindow().getDecorView(), "已付金额(元)") != null); // the paid amount's label
        assertEquals(1f, barFilled(screen), 0.01f); // all paid: the bar filled

        // the paid amount, tapped, lists the payment; the expenditures of the company's projects hold it
        screen.findViewById(R.id.ll_detail_pay_progress).performClick();
        PaymentRecordBillActivity bill = Robolectric.buildActivity(PaymentRecordBillActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView records = bill.findViewById(R.id.recyclerView);
        // Two items: the record's header and the one payment.
        Await.until(() -> records.getAdapter().getItemCount() == 2); // the header and the payment
        records.measure(0, 0);
        records.layout(0, 0, 1080, 1920);
        assertEquals(List.of("500", date), texts(records.getChildAt(1), R.id.tv_amount_current, R.id.tv_date_current));
        // The owner signs back in to see the company's expenditures.
        JobsServer.signIn(server, "13800002875");
        ProExpenditureNewActivity spent = Robolectric.buildActivity(ProExpenditureNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProExpenditureNewActivity.class).putExtra("class_type", "company").putExtra("group_id", ids[0])).setup().get();
        Await.until(() -> spent.findViewById(R.id.tv_item_date) != null);
        // The regex turns the sheet's year年month月day日 date into the list's year-month-day form.
        assertEquals(List.of("500", "付款日期：" + date.replaceAll("(\\d+)年(\\d+)月(\\d+)日", "$1-$2-$3")),
                texts(spent.getWindow().getDecorView(), R.id.tv_item_pro_price, R.id.tv_item_date));
    }

    /**
     * For each of the comment and pay sheets: the sheet is opened, the activity recreated, and
     * after idling the sheet must be gone.
     */
    @Test
    public void commentAndPaySheetsRestoredWithTheDetailScreenCloseThemselves() {
        String[] ids = approvedForItsCashier("13800004418", "13800004419", "13800004420");
        ActivityController<PaymentRequestDetailActivity> detail = requestDetailController(ids[0], ids[1]);
        for (String sheet : List.of("DialogApprovalComment", "DialogApprovalCommentPayment")) {
            // Waits for the pay button on each pass, since after a recreate the new activity loads
            // the request again.
            Await.until(() -> detail.get().findViewById(R.id.tv_payment_request).getVisibility() == View.VISIBLE);
            detail.get().findViewById(sheet.endsWith("Payment") ? R.id.tv_payment_request : R.id.tv_comment).performClick(); // 付款, 评论
            shadowOf(getMainLooper()).idle();
            assertTrue(detail.get().getSupportFragmentManager().findFragmentByTag(sheet) != null);
            // recreate swaps in a new activity object, so the loop reads it through detail.get()
            // each time.
            detail.recreate(); // rotated while the sheet shows: it comes back without the view model and the request's id
            shadowOf(getMainLooper()).idle();
            assertEquals(null, detail.get().getSupportFragmentManager().findFragmentByTag(sheet));
        }
    }

    /**
     * The colleague signs in first so the account exists. The owner then creates the company, adds
     * the colleague as a member and is the request's sole approver. The hand-over picks the
     * colleague, the owner's step then shows the hand-over remark, and the colleague gets the
     * agree button.
     */
    @Test
    public void approverHandsThePaymentRequestOverToACompanyMember() {
        JobsServer.signIn(server, "13800002879"); // the colleague's account
        String[] ids = newCompanyWithProject(server, "13800002878");
        AddMemberViewModel member = new AddMemberViewModel(RuntimeEnvironment.getApplication()); // the company's 添加成员
        member.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle(ids[0], "company"));
        // Adds the colleague as a company member by phone, as the company's 添加成员 does.
        member.employeeUser("Bo", "13800002879", null, false);
        Await.until(() -> member.getSuccess().getValue() != null);
        // signIn answers the owner's id and leaves the owner signed in, as approver and submitter.
        String id = paymentRequest(ids, null, JobsServer.signIn(server, "13800002878"));

        ActivityController<PaymentRequestDetailActivity> detail = requestDetailController(ids[0], id);
        PaymentRequestDetailActivity screen = detail.get();
        screen.findViewById(R.id.tv_transfer_review).performClick(); // 转审
        // The member picker is started for a result, so its intent is read from the result queue.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        CompanyMemberSingleActivity members = Robolectric.buildActivity(CompanyMemberSingleActivity.class, started.intent).setup().get();
        RecyclerView rows = members.findViewById(R.id.rv_common_member);
        // One row: the member list leaves the approver out.
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1); // not the approver
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Picking the only member row chooses the colleague.
        rows.getChildAt(0).performClick();
        detail.pause().resume(); // back on the detail, which asks to confirm the handover
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Await.until(() -> screen.findViewById(R.id.tv_transfer_review).getVisibility() == View.GONE);
        // The owner's step records the hand-over, and the flow stays 审批中 for the colleague.
        assertEquals(List.of("发起申请", "已同意: 13800002878 转交给 13800002879 审批", "审批中", "抄送人", "出纳"), steps(screen));
        JobsServer.signIn(server, "13800002879");
        assertEquals(View.VISIBLE, requestDetail(ids[0], id).findViewById(R.id.tv_agree).getVisibility());
    }

    /**
     * Two accounts go to the supplier and the first is used by a request. 编辑 on row 0 is refused
     * with a toast. Row 1's dialog deletes that account after a 取消/确定 confirm, and only the used
     * one remains.
     */
    @Test
    public void receivingAccountInUseIsNotEditableAndAFreeOneIsDeletedAfterConfirming() {
        Application app = RuntimeEnvironment.getApplication();
        String[] ids = newCompanyWithProject(server, "13800002788");
        String supplier = unit(ids[0], 2, "Steel Co");
        AddReceiveAccountViewModel vm = payments(ids[0]);
        for (String bank : List.of("ICBC", "CCB")) {
            vm.isSuccess.setValue(null);
            // Same holder and card with a different bank, so there are two accounts to tell apart
            // by id.
            vm.editUnitBankAccount(supplier, "Li Ming", bank, "6222000011112222", null, null);
            Await.until(() -> vm.isSuccess.getValue() != null);
        }
        // The first listed account is tied to the request saved next.
        ReceiveAccountBean used = accounts(vm, supplier).get(0);
        vm.isSuccess.setValue(null);
        // The account goes with the request, which is what makes it in use.
        vm.saveAndModify(null, ids[1], "100", "5", null, supplier, null, used, "Rebar", null, null, null, "Rebar payment", null, null);
        Await.until(() -> vm.isSuccess.getValue() != null);

        // as the payment request's account row opens it (AddReceiveAccountActivity.startAction, not selecting)
        AddReceiveAccountActivity screen = Robolectric.buildActivity(AddReceiveAccountActivity.class, new Intent(app, AddReceiveAccountActivity.class)
                .putExtras(AddReceiveAccountViewModel.createBundle(ids[0], "Harbour Works", "company", ids[0]))
                .putExtra("BOOLEAN", false).putExtra("unit_type", supplier).putExtra("coordinate", "Steel Co")).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Two children means the list has been laid out with a height.
        Await.until(() -> rows.getChildCount() == 2); // laid out: the list has a height
        // Row 0 is expected to be the used account; its edit is refused.
        tapText(rows.getChildAt(0), "编辑");
        assertEquals("收款账户已被关联使用无法修改", ShadowToast.getTextOfLatestToast());

        tapText(rows.getChildAt(1), "编辑");
        // The edit dialog is a fragment, found among the screen's fragments by type.
        AddReceiveAccountDialog edit = (AddReceiveAccountDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddReceiveAccountDialog).findFirst().get();
        edit.getView().findViewById(R.id.tv_bottom_left).performClick(); // 删除
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(List.of("取消", "确定"), List.of(((TextView) confirm.findViewById(R.id.tv_left)).getText().toString(),
                ((TextView) confirm.findViewById(R.id.tv_right)).getText().toString()));
        confirm.findViewById(R.id.tv_right).performClick();
        Await.until(() -> rows.getAdapter().getItemCount() == 1);
        // Only the used account's id remains for the supplier.
        assertEquals(List.of(used.getId()), accounts(vm, supplier).stream().map(ReceiveAccountBean::getId).collect(Collectors.toList()));
    }

    /**
     * Issued invoices are 1090 (1000 before tax plus 90 tax) with the project and 200 without one.
     * The received invoice is 545 at 9%, whose tax is 45 (545 / 1.09 = 500, and 545 − 500 = 45).
     * The received total reads -545.00, and the row amounts are sorted before comparing.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void invoiceScreenTotalsIssuedAndReceivedInvoicesWithTheirTax() {
        String[] ids = newCompanyWithProject(server, "13800002789");
        unit(ids[0], 2, "Steel Co");
        // as the workspace's 发票管理 opens it (InvoiceManagementActivity.startAction): its empty list shows no 新增 of its own
        ActivityController<InvoiceManagementActivity> list = Robolectric.buildActivity(InvoiceManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceManagementActivity.class)
                        .putExtras(GroupIdBean.createBundle(ids[0], "company"))).setup();
        InvoiceManagementActivity screen = list.get();
        // Checked before any invoice exists, so the list is still empty.
        emptyWithoutItsOwnAdd(screen.getWindow().getDecorView());
        InvoiceModuleViewModel vm = new InvoiceModuleViewModel(RuntimeEnvironment.getApplication());
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle(ids[0], "company"));
        // Each entry holds amount, project, amount before tax and tax; a null project makes an
        // invoice without a project.
        String[][] invoices = {{"1090.00", ids[1], "1000.00", "90.00"}, {"200.00", null, "200.00", "0.00"}};
        for (String[] i : invoices) { // issued: (amount, project, amount before tax, tax), as the add screens send them
            vm.isSuccess.setValue(null);
            vm.saveAndModify(i[0], "2026-03-07", "77", "2", "1", null, i[1], null, null, null, null, "No.1", null, null, null, null,
                    null, null, null, 0.09, i[2], i[3]);
            Await.until(() -> vm.isSuccess.getValue() != null);
        }

        // a received invoice of 545 at 9% (the second row of rates) entered on the add screen that its 新增's chooser opens, its
        // project picked under 完善更多信息
        tapText(screen.getWindow().getDecorView(), "新增");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收到的发票(进项发票)");
        android.app.Activity add = opened(screen);
        // The amount row's et_content is passed directly, which type takes as an EditText.
        type(add.findViewById(R.id.ci_amount).findViewById(R.id.et_content), "545");
        tap(add.findViewById(R.id.ci_invoice_type));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "普通发票");
        // Tapping the text "9" picks the 9% rate.
        tapText(add.getWindow().getDecorView(), "9");
        tapText(add.getWindow().getDecorView(), "完善更多信息");
        // The project row sits inside fl_container, which shows after 完善更多信息 is tapped.
        tap(add.findViewById(R.id.fl_container).findViewById(R.id.ci_pro_name));
        tapText(add.getWindow().getDecorView(), "Pier 7");
        tap(add.findViewById(R.id.ci_unit));
        tapText(add.getWindow().getDecorView(), "Steel Co");
        tapText(add.getWindow().getDecorView(), "保存");
        closed(add);
        // Resumed so the list and its totals come back after the add form closes.
        list.pause().resume();
        TextView received = screen.findViewById(R.id.tv_receive_amount);
        Await.until(() -> received.getText().toString().equals("-545.00"));
        // Row labels are read from the whole window, so each id's first match is the header's.
        assertEquals(List.of("+1,090.00", "税额: 90.00", "+200.00", "税额:  45.00"), texts(screen.getWindow().getDecorView(), R.id.tv_export_amount,
                R.id.tv_export_tax, R.id.tv_no_pro_export_amount, R.id.tv_receive_tax));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Sorted as strings, "+" comes before "-" and "1" before "2", which fixes the order
        // whatever order the rows arrive in.
        assertEquals(List.of("+1,090.00", "+200.00", "-545"), java.util.stream.IntStream.range(0, 3) // issued ones with +, received with -
                .mapToObj(i -> texts(com.torlanex.jgj.corporate.host.Rows.row(rows, i), R.id.tv_amount).get(0)).sorted().collect(Collectors.toList()));
    }

    /**
     * The list is built from a bare Intent and works in the company saved by
     * newCompanyWithProject. Row 0 is the helper's contract and row 1 the purchase contract added
     * on the form. The 非项目合同 tab lists neither.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void contractListShowsEachContractsTypeProjectAndUnit() {
        Application app = RuntimeEnvironment.getApplication();
        String[] ids = newCompanyWithProject(server, "13800002790");
        unit(ids[0], 2, "Steel Co");
        // The helper's contract is type "1" with the Port Authority unit.
        contract(ids[0], ids[1], "1", unit(ids[0], 1, "Port Authority"), "50000.00");

        // as the workspace's 合同管理 opens it, in the company the workspace works in; its 新增 opens the add screen, which
        // refuses a contract without its type, then takes its name, amount, type (popup), project and unit (drawer)
        ActivityController<ContractListActivity> list = Robolectric.buildActivity(ContractListActivity.class, new Intent(app, ContractListActivity.class)).setup();
        ContractListActivity screen = list.get();
        tapText(screen.getWindow().getDecorView(), "新增");
        android.app.Activity add = opened(screen);
        View form = add.getWindow().getDecorView();
        // Saving with no type is refused with this toast.
        tapText(form, "保存");
        assertEquals("请选择合同类型", ShadowToast.getTextOfLatestToast());
        type(add.findViewById(R.id.et_contract_name), "Rebar supply");
        type(add.findViewById(R.id.et_contract_amount), "30000");
        tap(add.findViewById(R.id.ll_contract_type));
        // The type chooser is a PopupWindow, fetched from the application's shadow.
        tapText(shadowOf(app).getLatestPopupWindow().getContentView().getRootView(), "采购合同");
        tap(add.findViewById(R.id.ll_group_name));
        tapText(form, "Pier 7");
        tap(add.findViewById(R.id.ll_sign_unit));
        tapText(form, "Steel Co");
        tapText(form, "保存");
        closed(add);
        list.pause().resume();
        Await.until(() -> screen.findViewById(R.id.tv_contract_type) != null);
        // The RecyclerView is found as the grandparent of a row's type text.
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.tv_contract_type).getParent().getParent();
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("2026年03月01日", texts(rows.getChildAt(0), R.id.tv_sign_date).get(0));
        assertEquals(List.of("合同类型:采购合同", "项目名称:Pier 7", "签订单位:Steel Co"), texts(rows.getChildAt(1),
                R.id.tv_contract_type, R.id.tv_pro_name, R.id.tv_sign_unit));
        tapText(screen.getWindow().getDecorView(), "非项目合同"); // both have a project: that tab lists neither
        View noProject = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.dortario.mvvm.contract.fragment.ContractListFragment).skip(1).findFirst().get().requireView();
        // The empty tab shows the not_data string.
        Await.until(() -> shownText(noProject, screen.getString(R.string.not_data)) != null);
    }

    /**
     * +1200.00 comes from the helper's adding visa and -300.00 from the form's reduction on the
     * same contract. The contract is named "Contract 3" because contract() names it after its type
     * "3".
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void changeVisaListTotalsAddedAndReducedVisasAndDrawsThem() {
        String[] ids = newCompanyWithProject(server, "13800002791");
        // The contract is signed with unit "78".
        String contract = contract(ids[0], ids[1], "3", "78", "30000.00");
        visa(ids[0], ids[1], contract, 1, "1200.00");

        // as the workspace's 变更签证 opens it; a reduction of 300 on the contract entered on the add screen its 新增 opens:
        // name, project (drawer), 消减, amount and the contract chosen on its list
        ActivityController<ChangeVisaListActivity> list = Robolectric.buildActivity(ChangeVisaListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeVisaListActivity.class)
                        .putExtra("class_type", "company").putExtra("group_id", ids[0])).setup();
        ChangeVisaListActivity screen = list.get();
        tapText(screen.getWindow().getDecorView(), "新增");
        android.app.Activity add = opened(screen);
        View form = add.getWindow().getDecorView();
        type(add.findViewById(R.id.cl_visa_name).findViewById(R.id.et_content), "Less rebar");
        tap(add.findViewById(R.id.cl_choose_project));
        tapText(form, "Pier 7");
        // rb_minus makes the visa a reduction of the typed amount.
        tap(add.findViewById(R.id.rb_minus));
        type(add.findViewById(R.id.cl_change_amount).findViewById(R.id.et_content), "300");
        tap(add.findViewById(R.id.cl_choose_contract));
        // The contract chooser is started for a result, so its intent is read from the result
        // queue.
        ShadowActivity.IntentForResult choose = shadowOf(add).getNextStartedActivityForResult();
        android.app.Activity contracts = Robolectric.buildActivity(classOf(choose.intent), choose.intent).setup().get();
        tapText(contracts.getWindow().getDecorView(), "Contract 3");
        // The chooser's result is handed back to the form with receiveResult, as returning from it
        // would.
        shadowOf(add).receiveResult(choose.intent, shadowOf(contracts).getResultCode(), shadowOf(contracts).getResultIntent());
        tapText(form, "保存");
        closed(add);
        list.pause().resume();
        // The reduced total reads -300.00 and the added one +1200.00.
        TextView reduced = screen.findViewById(R.id.tv_minus_amount);
        Await.until(() -> reduced.getText().toString().equals("-300.00"));
        assertEquals("+1200.00", ((TextView) screen.findViewById(R.id.tv_plus_amount)).getText().toString());
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        Await.until(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0); // drawn beside the explain strip
        // Row 0 names the contract it belongs to.
        assertEquals("所属合同:  Contract 3", texts(com.torlanex.jgj.corporate.host.Rows.row(rows, 0), R.id.tv_contract_name).get(0));
    }

    /**
     * The contract of 50000 and the 2000 visa give 52,000.00. Receipts of 6000 + 4000 give
     * 10,000.00, and the invoice is 10,900.00 with 900.00 tax. The outstanding 42,000.00 is 52000
     * − 10000.
     */
    @Test
    public void partyAAccountSetsEachUnitsContractsAndVisasAgainstReceiptsAndInvoices() {
        Application app = RuntimeEnvironment.getApplication();
        String[] ids = newCompanyWithProject(server, "13800002794");
        String owner = unit(ids[0], 1, "Port Authority");
        visa(ids[0], ids[1], contract(ids[0], ids[1], "1", owner, "50000.00"), 1, "2000.00");
        // Neither receipt names a contract; both are taken from the owner unit.
        receive(ids[0], ids[1], owner, "6000", null);
        receive(ids[0], ids[1], owner, "4000", null);
        InvoiceModuleViewModel invoices = new InvoiceModuleViewModel(app);
        invoices.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle(ids[0], "company"));
        // An issued invoice (type "2") to the owner unit for the project.
        invoices.saveAndModify("10900.00", "2026-03-07", owner, "2", "1", null, ids[1], null, null, null, null, "No.1", null, null,
                null, null, null, null, null, 0.09, "10000.00", "900.00"); // before tax, the tax
        Await.until(() -> invoices.isSuccess.getValue() != null);

        // as the workspace's 甲方账款 opens it (OwnerAccountActivity.startAction)
        OwnerAccountActivity screen = Robolectric.buildActivity(OwnerAccountActivity.class, new Intent(app, OwnerAccountActivity.class)
                .putExtras(AccountViewModel.createBundle(ids[0], "company", 1))).setup().get();
        // Waits on the outstanding amount since the screen loads after it opens.
        Await.until(() -> screen.findViewById(R.id.tv_no_amount) != null
                && ((TextView) screen.findViewById(R.id.tv_no_amount)).getText().toString().equals("42,000.00"));
        // texts reads each id's first match in the window, i.e. the first unit row.
        assertEquals(List.of("Port Authority", "50,000.00", "2,000.00", "52,000.00", "10,000.00", "10,900.00", "900.00"),
                texts(screen.getWindow().getDecorView(), com.jz.common.R.id.tv_name, R.id.tv_contract_amount, R.id.tv_visa_amount,
                        R.id.tv_contract_visa_amount, R.id.tv_amount, R.id.tv_invoice_amount, R.id.tv_tax_amount));
    }

    /**
     * The unit information screen lists three unit types, the second being 供应商, whose row opens
     * that type's unit list. A second supplier added there, with a new type made in the type
     * sheet, brings the list to 2.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void unitInformationListsTheUnitTypesAndASuppliersUnits() {
        Application app = RuntimeEnvironment.getApplication();
        String[] ids = newCompanyWithProject(server, "13800002795");
        unit(ids[0], 2, "Steel Co");

        // as the workspace's 单位信息 opens it (UnitInformationActivity.start)
        UnitInformationActivity screen = Robolectric.buildActivity(UnitInformationActivity.class, new Intent(app, UnitInformationActivity.class)
                .putExtra("class_type", "company").putExtra("group_id", ids[0])).setup().get();
        RecyclerView types = screen.findViewById(R.id.rv_unit);
        // Three types, and more than one row laid out, so the second row can be read.
        Await.until(() -> types.getAdapter().getItemCount() == 3 && types.getChildCount() > 1);
        View suppliers = types.getChildAt(1);
        assertEquals("供应商", ((TextView) suppliers.findViewById(R.id.tv_unit_Type)).getText().toString());
        suppliers.performClick();
        // The supplier row starts the unit list; its intent is taken from the screen's shadow.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        ActivityController<UnitListActivity> listed = Robolectric.buildActivity(UnitListActivity.class, opened).setup();
        UnitListActivity list = listed.get();

        // a second supplier added on the screen the list's add bar opens, its name typed and a new type made in the type sheet
        // (once Steel Co is listed: until then the empty view shows its own 添加供应商信息, hidden when the list comes)
        Await.until(() -> list.findViewById(R.id.tv_unit) != null);
        tapText(list.getWindow().getDecorView(), "添加供应商信息");
        android.app.Activity add = opened(list);
        type(add.findViewById(R.id.ci_company_info_name), "Cement Co");
        tap(add.findViewById(R.id.ci_company_info_type).findViewById(R.id.tv_content));
        // Kept because the type input dialog opens over the sheet, and the sheet is tapped again
        // afterwards.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(sheet, "添加供应商类型");
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(input.findViewById(R.id.et_content), "Steel");
        // Confirming the input adds the new type, which then shows in the sheet.
        tapText(input, "确定");
        tapText(sheet, "Steel"); // the sheet lists the new type
        tapText(add.getWindow().getDecorView(), "完善更多信息");
        // The address field shows only after 完善更多信息.
        type(add.findViewById(R.id.ci_address), "Dock Rd 5");
        tapText(add.getWindow().getDecorView(), "保存");
        closed(add);
        // Resumed so the unit list loads again after the add form closes.
        listed.pause().resume();
        Await.until(() -> list.findViewById(R.id.tv_unit) != null);
        // The RecyclerView is the grandparent of a unit row's tv_unit text.
        RecyclerView units = (RecyclerView) list.findViewById(R.id.tv_unit).getParent().getParent();
        // Two units: the one seeded before and the one added on the form.
        Await.until(() -> units.getAdapter().getItemCount() == 2);
    }
}
