package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;

import com.dortario.account.ui.model.SearchAccountModel;
import com.dortario.common.JgjAddrList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Record-work jobs: finding and choosing the workers to record for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class RecordWorkJobsTest {

    @Test
    public void workersAreFoundByNameAndTheChosenOnesGoOnWithTheForemanMarked() {
        ArrayList<JgjAddrList> members = new Gson().fromJson("["
                + "{uid:'1',real_name:'Wang Wu',group_user:1,account_select:true},"
                + "{uid:'2',real_name:'Li Wang',group_user:0,account_select:true},"
                + "{uid:'3',real_name:'wang min',group_user:0,account_select:false}]",
                new TypeToken<ArrayList<JgjAddrList>>() {}.getType());
        SearchAccountModel model = new SearchAccountModel(RuntimeEnvironment.getApplication());

        model.searchList("Wang", members);
        Await.until(() -> model.getSearchData().getValue() != null);
        assertEquals(List.of("1", "2"), model.getSearchData().getValue().stream().map(JgjAddrList::getUid)
                .collect(Collectors.toList()));

        model.chooseList(members);
        Await.until(() -> model.getShowDialogData().getValue() != null);
        List<CompanyUserBean> chosen = model.getShowDialogData().getValue();
        assertEquals(List.of("1", "2"), chosen.stream().map(CompanyUserBean::getPlt_user_id).collect(Collectors.toList()));
        assertEquals(List.of(true, false), chosen.stream().map(CompanyUserBean::isIs_manager).collect(Collectors.toList()));
    }
}
