/*
 * Holds the data behind a personal-centre screen. Network calls for user status, partner details,
 * enterprise purchase rights and a popover list publish their results into LiveData fields the
 * screen observes, with null on failure. Two methods build fixed menu lists locally. Each call
 * starts a fresh request, and the latest published value replaces the previous one. Requests
 * composed through Transformer.schedulersMain publish with setValue, and the others use postValue.
 */
package com.dortario.activity.me.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dortario.bean.CompanyServiceSubscribeInfo;
import com.dortario.common.MineUserStatusBean;
import com.dortario.constance.GlobalVariable;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.BuglyUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer;
import com.torlanex.userimpl.R;
import com.jz.basic.network.ApiManager;
import com.jz.common.bean.NewUserStatusBeanGo;
import com.jz.common.bean.PopoverBean;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.user.ui.bean.ServiceItemBean;
import com.jz.workspace.bean.EnterPrisePurchaseRightsBean;
import com.jz.workspace.bean.PartnerDetailBean;
import com.jz.workspace.net.HApiOfOffice;
import com.jz.workspace.repo.WorkSpaceRepository;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MineViewModel extends BaseViewModel {

    /**
     * Only getEnterprisePurchaseRights writes this. Readers get it through the LiveData getter, so
     * they cannot post into it.
     */
    private final MutableLiveData<EnterPrisePurchaseRightsBean> mCompanyServiceSubscribeInfoMutableLiveData = new MutableLiveData<>();
    /**
     * Filled by initMyServiceData and initOtherData respectively with locally built menu entries.
     */
    public MutableLiveData<List<ServiceItemBean>> myServiceList = new MutableLiveData<>();
    public MutableLiveData<List<ServiceItemBean>> myOtherList = new MutableLiveData<>();

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }

    public MutableLiveData<NewUserStatusBeanGo> statusBeanGoMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PopoverBean>> popoverListLiveData = new MutableLiveData<>();
    public MutableLiveData<MineUserStatusBean> userStatus = new MutableLiveData<>();

    public void getUserStatus() {
        // setValue must run on the main thread, so this relies on Transformer.schedulersMain
        // delivering the callback there. A failure publishes null, so observers receive an
        // explicit empty result.
        HttpFactory.get().createApi(ApiService.class).getUserStatus().compose(Transformer.schedulersMain()).subscribe(new DataObserver<MineUserStatusBean>(this, false) {
            @Override
            protected void onSuccess(BaseResponse<MineUserStatusBean> response) {
                userStatus.setValue(response.getResult());
            }

            @Override
            protected void onFailure(Throwable e) {
                userStatus.setValue(null);
            }
        });
    }

    public void requestCompanyServiceSubscribeInfo(String eid, String user_id, boolean isNetWork) {
        HttpFactory.get().createApi(ApiService.class).getCompanyServiceSubscribeInfo(eid, user_id, 0, 1).compose(Transformer.schedulersMain()).subscribe(new DataObserver<CompanyServiceSubscribeInfo>(this, isNetWork) {
            @Override
            protected void onSuccess(BaseResponse<CompanyServiceSubscribeInfo> response) {
                CompanyServiceSubscribeInfo bean = response.getResult();
            }

            @Override
            protected void onFailure(Throwable e) {
            }
        });
    }

    public void getUserStatusBean() {
        // postValue is used because the delivery thread of the repository stream is not fixed
        // here. An error posts null instead of leaving the previous status in place.
        CommonCallServiceRepository.requestUserStatusGo().subscribe(respRoot -> statusBeanGoMutableLiveData.postValue(respRoot.data), throwable -> statusBeanGoMutableLiveData.postValue(null));
    }

    public MutableLiveData<PartnerDetailBean> detailBeanMutableLiveData = new MutableLiveData<>();

    public void getPartnerDetail() {
        // A new repository is created per call. Success posts the response's data field, and
        // errors post null.
        new WorkSpaceRepository().getPartnerDetail().subscribe(respRoot -> detailBeanMutableLiveData.postValue(respRoot.data), throwable -> detailBeanMutableLiveData.postValue(null));
    }

    public void getEnterprisePurchaseRights(String company_id, String eid) {
        // First resolves the id to use from company_id and eid, then flatMaps it into the rights
        // request on the io scheduler. Results are observed on io rather than main, so they must
        // be published with postValue. An error posts null to observers.
        CommonCallServiceRepository.getEidForApi(company_id, eid)
                .flatMap(eid12 -> ApiManager
                        .getAnnotationApiService(HApiOfOffice.class)
                        .getEnterprisePurchaseRights(eid12)
                        .subscribeOn(Schedulers.io()))
                .observeOn(Schedulers.io())
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribe(enterPrisePurchaseRightsBeanRespRoot -> mCompanyServiceSubscribeInfoMutableLiveData.postValue(enterPrisePurchaseRightsBeanRespRoot.data),
                        e -> {
                            mCompanyServiceSubscribeInfoMutableLiveData.postValue(null);
                        });
    }

    /**
     * Read-only view of the enterprise purchase rights, fed by getEnterprisePurchaseRights.
     */
    public LiveData<EnterPrisePurchaseRightsBean> getCompanyServiceSubscribeInfoMutableLiveData() {
        return mCompanyServiceSubscribeInfoMutableLiveData;
    }

    /**
     * Collects each activity's image URL in input order. An empty list gives an empty result, and
     * the argument must not be null because the loop dereferences it.
     */
    public List<String> getImageList(List<NewUserStatusBeanGo.ActivityInfo> activity_info) {
        List<String> list = new ArrayList<>();
        for (NewUserStatusBeanGo.ActivityInfo model : activity_info) {
            list.add(model.getImg_url());
        }
        return list;
    }

    public void loadPopoverList() {
        String groupId = GlobalVariable.getCurrCompanyId();
        // The disposable is registered under a key made of the method name plus this instance's
        // string form. A null or empty list posts nothing, so observers keep what they last saw.
        // An error posts null, prints the trace and reports it through BuglyUtils.
        addDisposable("loadPopoverList" + this,
                CommonCallServiceRepository.requestPopoverList(groupId, 3)
                        .subscribe(popoverBeans -> {
                            if (popoverBeans != null && !popoverBeans.isEmpty()) {
                                popoverListLiveData.postValue(popoverBeans);
                            }
                        }, throwable -> {
                            popoverListLiveData.postValue(null);
                            throwable.printStackTrace();
                            BuglyUtils.postCachedException(throwable);
                        })
        );
    }

    /**
     * 我的服务
     */
    public void initMyServiceData(){
        // Entries are posted in the order added: orders, worker query, customer service, help,
        // feedback. The third and fourth arguments go together: click_to_web entries carry an
        // https URL, click_to_native a path, and click_to_dialog a key.
        List<ServiceItemBean> machineAttendanceServiceList = new ArrayList<>();

        //我的订单
        machineAttendanceServiceList.add(new ServiceItemBean("我的订单",
                R.drawable.user_info_icn_order,
                "click_to_web",
                "https://h5.app.example/my/order?order_type=group_charge",
                0,
                1));


        //工人查询
        machineAttendanceServiceList.add(new ServiceItemBean("工人查询",
                R.drawable.user_info_icn_inquire,
                "click_to_native",
                "/query/name",
                0,3));

        //客户服务
        machineAttendanceServiceList.add(new ServiceItemBean("客户服务",
                R.drawable.user_info_icn_service,
                "click_to_dialog",
                "user_mine_call_server",
                0,4));

        //帮助中心
        machineAttendanceServiceList.add(new ServiceItemBean("帮助中心",
                R.drawable.user_info_icn_help,
                "click_to_web",
                "https://h5.app.example/help",
                0,5));

        //意见反馈
        machineAttendanceServiceList.add(new ServiceItemBean("意见反馈",
                R.drawable.user_info_icn_feedbook,
                "click_to_web",
                "https://h5.app.example/my/feedback",
                0,6));

        // postValue lets this run from any thread, and the whole list is replaced on each call.
        myServiceList.postValue(machineAttendanceServiceList);
    }

    /**
     * 其它
     */
    public void initOtherData(){
        // Same shape as initMyServiceData but with the five-argument constructor, giving settings
        // then about-us.
        List<ServiceItemBean> machineAttendanceServiceList = new ArrayList<>();

        machineAttendanceServiceList.add(new ServiceItemBean("设置",
                R.drawable.user_info_icn_set,
                "click_to_native",
                "/my/set",
                0));

        machineAttendanceServiceList.add(new ServiceItemBean("关于我们",
                R.drawable.user_info_icn_about,
                "click_to_web",
                "https://h5.app.example/about",
                0));

        myOtherList.postValue(machineAttendanceServiceList);
    }
}
