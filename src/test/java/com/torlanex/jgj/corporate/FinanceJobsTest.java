package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dortario.di.ApiServicePoint;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.dortario.mvvm.invoice.viewmodel.InvoiceModuleViewModel;
import com.dortario.mvvm.proexpenditure.viewmodel.PaymentManagerViewModel;
import com.dortario.mvvm.receive_payment.bean.ReceivePaymentBean;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.dortario.network.HttpFactory;
import com.dortario.network.UnitInfoApiService;
import com.jz.workspace.bean.WorkSpaceGroupIdBean;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.library.core.http.ParamHashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import dagger.hilt.android.EntryPointAccessors;
import standin.server.ReplacementServer;

/** Finance jobs (project receipts, invoices) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class FinanceJobsTest {
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ReplacementServer(0, new File("stubs/server/data")).start();
        System.setProperty(ReplacementServer.PROPERTY, server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ReplacementServer.PROPERTY);
        server.stop();
    }

    @Test
    public void receiptIsRecordedAndListedInCentsWithItsDate() {
        Application app = RuntimeEnvironment.getApplication();
        ReceivePaymentViewModel vm = new ReceivePaymentViewModel(app,
                EntryPointAccessors.fromApplication(app, ApiServicePoint.class).getApiService(),
                HttpFactory.get().createApi(UnitInfoApiService.class));
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle("9100", "Site", "team", "9000"));
        vm.saveAndModify(null, null, "12.34", "2026-03-07", "77", null, null, null, null, null, null);
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(vm.isSuccess.getValue());

        ParamHashMap filter = new ParamHashMap();
        filter.put("collection_class", ReceivePaymentViewModel.RECEIVE_PAYMENT_TYPE);
        filter.put("company_id", vm.getCompanyId());
        filter.put("group_id", vm.getGroupId());
        filter.put("page", 1);
        filter.put("limit", 20);
        vm.loadHttp(filter, false);
        Await.until(() -> vm.listData.getValue() != null);
        List<ReceivePaymentBean> receipts = vm.listData.getValue();
        assertEquals(1, receipts.size());
        assertEquals("1234", receipts.get(0).getPrice());
        assertEquals("2026-03-07", receipts.get(0).getCollection_date());
    }

    private static List<String> amounts(InvoiceModuleViewModel vm) {
        vm.listData.setValue(null);
        ParamHashMap filter = new ParamHashMap();
        filter.put("class_type", vm.getClassType());
        filter.put("group_id", vm.getGroupId());
        vm.loadInvoiceList(filter, false);
        Await.until(() -> vm.listData.getValue() != null);
        return vm.listData.getValue().stream().map(InvoiceManagementBean::getInvoiceAmount).collect(Collectors.toList());
    }

    @Test
    public void invoiceIsAddedListedAndDeleted() {
        InvoiceModuleViewModel vm = new InvoiceModuleViewModel(RuntimeEnvironment.getApplication());
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle("9200", "company"));
        vm.saveAndModify("1000.00", "2026-03-07", "77", "1", "1", null, null, null, null, null, null,
                "No.1", null, null, null, null, null, null, null, 0.09, "917.43", "917.43");
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(vm.isSuccess.getValue());
        assertEquals(List.of("1000.00"), amounts(vm));

        vm.isSuccess.setValue(null);
        vm.deleteInvoice(vm.listData.getValue().get(0).getId());
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(amounts(vm).isEmpty());
    }

    @Test
    public void feeTypeIsAddedAsTheSelectedOneAndListed() {
        PaymentManagerViewModel vm = new PaymentManagerViewModel(RuntimeEnvironment.getApplication());
        vm.initGroupIdClassType(WorkSpaceGroupIdBean.createBundle("9500", "company"));
        vm.editAndAddAllType(null, "Rebar");
        Await.until(() -> vm.isTagChangeSuccess.getValue() != null);
        assertTrue(vm.isTagChangeSuccess.getValue());
        FeeItemInfoForAddedDto added = vm.typeSelectLiveData.getValue();
        assertEquals("Rebar", added.typeName);

        vm.getFeeItem("");
        Await.until(() -> vm.typeListLiveData.getValue() != null);
        assertEquals(List.of(added.getTypeId()), vm.typeListLiveData.getValue().stream()
                .map(FeeItemInfoForAddedDto::getTypeId).collect(Collectors.toList()));
    }
}
