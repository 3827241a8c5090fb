package com.dortario.fragment.home.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.home.FunctionModelGroup;
import com.dortario.common.home.FunctionModelGroup485;
import com.dortario.common.home.FunctionModelList;
import com.dortario.common.home.FunctionNoticeInfo;
import com.dortario.common.home.FunctionProGeneralSituation;
import com.dortario.common.home.FunctionPublicityInfo;
import com.dortario.common.home.FunctionSpecialModel;
import com.dortario.constance.GlobalVariable;
import com.dortario.fragment.home.bean.CompanyListBean;
import com.dortario.fragment.home.bean.ProjectBean;
import com.dortario.fragment.home.bean.ProjectListBean;
import com.dortario.fragment.home.bean.TabListBean;
import com.dortario.fragment.home.bean.TopListFunctionBean;
import com.dortario.mvvm.work_msg.viewmodel.WorkTodoMessageViewModel;
import com.dortario.network.HttpFactory;
import com.dortario.network.WorkService;
import com.dortario.util.BuglyUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.common.bean.PopoverBean;
import com.jz.common.bean.ResultListBean;
import com.jz.common.di.GsonPointKt;
import com.jz.workspace.constance.WorkSpaceConstance;
import com.jz.workspace.utils.ProjectStatusUtil;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.WorkspacePermissionUtils;
import com.jz.workspace.repo.ApprovalRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 工作台首页：企业/项目两种模式，首页功能（顶部固定功能、分组功能、公告等），企业和项目选择列表，
 * 切换当前企业/项目，创建企业/项目，待办与审批未读数。
 */
public class HomeWorkFunctionViewModel extends BaseViewModel {

    /** 每页条数，与选择列表的分页判断一致 */
    private static final int PAGE_SIZE = 20;
    /** 企业与其最近进入的项目（班组）的对应关系存放的文件 */
    private static final String COMPANY_TEAM_FILE = "home_work_company_team";

    /** 登录后或手动请求时为 true：没有企业时自动弹出创建 */
    public boolean needContain;
    /** 当前企业下是否没有项目 */
    public boolean emptyProjectList;

    /** true 企业工作台，false 项目工作台 */
    private boolean showCompany;
    private boolean firstCompanyAsked;
    private boolean showProListSelectEmpty;
    /** 最近一次从服务端取得的项目分类标签 */
    private List<TabListBean> lastTabList;

    public MutableLiveData<Boolean> needLoadData = new MutableLiveData<>();
    public MutableLiveData<Boolean> changeMode = new MutableLiveData<>();
    public MutableLiveData<Boolean> changeCompany = new MutableLiveData<>();
    public MutableLiveData<Boolean> createTip = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshUnreadCount = new MutableLiveData<>();
    public MutableLiveData<Boolean> isOpenAuthority = new MutableLiveData<>();
    /** -1 未登录，0 有内容，1 没有企业或没有选择项目 */
    public MutableLiveData<Integer> viewStatus = new MutableLiveData<>();
    public MutableLiveData<Integer> redWaitDealMsgCount = new MutableLiveData<>();
    public MutableLiveData<Integer> redApprovalMsgCount = new MutableLiveData<>();
    public MutableLiveData<Integer> publicityLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> proGeneralLiveData = new MutableLiveData<>();

    public MutableLiveData<FunctionModelGroup485> specialModel = new MutableLiveData<>();
    public MutableLiveData<FunctionSpecialModel> specialModelMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<GroupDiscussionInfo> loadDataBean = new MutableLiveData<>();
    public MutableLiveData<FunctionModelGroup> indexHome = new MutableLiveData<>();
    public MutableLiveData<List<TopListFunctionBean>> topListFunction = new MutableLiveData<>();
    public MutableLiveData<ArrayList<FunctionModelGroup>> bottomListFunction = new MutableLiveData<>();
    public MutableLiveData<List<FunctionModelGroup>> allListFunction = new MutableLiveData<>();
    public MutableLiveData<List<FunctionModelGroup>> editListFunction = new MutableLiveData<>();
    public MutableLiveData<List<String>> bannerList = new MutableLiveData<>();
    public MutableLiveData<FunctionNoticeInfo> noticeInfoMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<FunctionPublicityInfo> publicityInfoMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<FunctionProGeneralSituation> proGeneralSituationMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PopoverBean>> popoverListLiveData = new MutableLiveData<>();

    public MutableLiveData<List<CompanyListBean>> companyListData = new MutableLiveData<>();
    public MutableLiveData<List<ProjectBean>> companyGroupListData = new MutableLiveData<>();
    public MutableLiveData<List<TabListBean>> companyGroupListTagData = new MutableLiveData<>();

    public HomeWorkFunctionViewModel(@NonNull Application application) {
        super(application);
        showCompany = GlobalVariable.isCompany();
    }

    @Override
    protected void subscribeEvent() {
    }

    private WorkService service() {
        return HttpFactory.get().createApi(WorkService.class);
    }

    public boolean isShowCompany() {
        return showCompany;
    }

    public boolean isShowProListSelectEmpty() {
        return showProListSelectEmpty;
    }

    public void setShowProListSelectEmpty(boolean showProListSelectEmpty) {
        this.showProListSelectEmpty = showProListSelectEmpty;
    }

    private String getEid() {
        return CommonCallServiceRepository.getEid(GlobalVariable.getGroupId(), GlobalVariable.getClassType());
    }

    /**
     * 查看项目列表权限
     */
    public boolean getProjectListPermission() {
        return WorkspacePermissionUtils.getPermissionForEid(getEid(), "project-list_read");
    }

    /**
     * 新增项目权限
     */
    public boolean getProjectAddPermission() {
        return WorkspacePermissionUtils.getPermissionForEid(getEid(), "project-list_add");
    }

    /**
     * 企业最近进入的项目（班组）id，没有时为 ""
     */
    public static String getTeamIdForCompanyId(String companyId) {
        if (TextUtils.isEmpty(companyId)) {
            return "";
        }
        return DataStoreProxy.instance().getValue(companyId + "_" + UclientApplication.getUid(), "", COMPANY_TEAM_FILE);
    }

    private static void saveTeamIdForCompanyId(String companyId, String teamId) {
        if (TextUtils.isEmpty(companyId) || TextUtils.isEmpty(teamId)) {
            return;
        }
        DataStoreProxy.instance().putValue(companyId + "_" + UclientApplication.getUid(), teamId, COMPANY_TEAM_FILE);
    }

    /**
     * 工作台数据：未登录为 -1；企业模式下没有企业、项目模式下没有选择项目为 1；否则取首页功能
     */
    public void loadData(boolean refresh) {
        if (!UclientApplication.isLogin()) {
            viewStatus.setValue(-1);
            return;
        }
        String groupId = GlobalVariable.getGroupId();
        String classType = GlobalVariable.getClassType();
        if (TextUtils.isEmpty(groupId) || TextUtils.equals(groupId, "0")) {
            showCompany = true;
            changeMode.setValue(true);
            viewStatus.setValue(1);
            // 刚登录还没有当前组织：进入用户的第一个企业（没有企业时仍是空状态），只查一次
            if (firstCompanyAsked) {
                return;
            }
            firstCompanyAsked = true;
            service().getCompanyList485(ParamHashMap.builder().add("page", 1).add("pagesize", PAGE_SIZE).add("search", ""))
                    .compose(Transformer.schedulersMain())
                    .subscribe(new DataObserver<ResultListBean<CompanyListBean>>(this, false) {
                        @Override
                        protected void onSuccess(BaseResponse<ResultListBean<CompanyListBean>> response) {
                            ResultListBean<CompanyListBean> result = response.getResult();
                            if (result != null && result.getList() != null && !result.getList().isEmpty() && TextUtils.isEmpty(GlobalVariable.getGroupId())) {
                                CompanyListBean first = result.getList().get(0);
                                setIndexList("company", first.getGroup_id(), first.getGroup_id(), first.getGroup_name(), first.getLogo(), false);
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e) {
                        }
                    });
            return;
        }
        if (!showCompany && TextUtils.equals(classType, "company")) {
            // 项目模式但当前是企业：查询企业下是否有项目
            loadProjectEmpty(groupId);
            return;
        }
        loadIndex(groupId, classType, refresh, false);
    }

    private void loadProjectEmpty(String companyId) {
        ParamHashMap params = ParamHashMap.builder()
                .add("group_id", companyId)
                .add("class_type", "company")
                .add("page", 1)
                .add("pagesize", PAGE_SIZE);
        service().getGroupList485(params).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ProjectListBean>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<ProjectListBean> response) {
                        ProjectListBean result = response.getResult();
                        emptyProjectList = result == null || result.getList() == null || result.getList().isEmpty();
                        changeMode.setValue(false);
                        viewStatus.setValue(1);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        changeMode.setValue(false);
                        viewStatus.setValue(1);
                    }
                });
    }

    /**
     * 全部功能页
     */
    public void getIndexListAll(boolean isLoadBuildList) {
        String groupId = GlobalVariable.getGroupId();
        if (TextUtils.isEmpty(groupId)) {
            allListFunction.setValue(new ArrayList<>());
            return;
        }
        loadIndex(groupId, GlobalVariable.getClassType(), isLoadBuildList, true);
    }

    private void loadIndex(String groupId, String classType, boolean showLoading, boolean onlyAll) {
        ParamHashMap params = ParamHashMap.builder()
                .add("group_id", groupId)
                .add("class_type", classType);
        service().getIndexList485(params).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<FunctionModelGroup485>(this, showLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<FunctionModelGroup485> response) {
                        applyIndex(response.getResult(), onlyAll);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (onlyAll) {
                            allListFunction.setValue(allListFunction.getValue());
                            return;
                        }
                        // 首次加载失败时按当前组织显示空状态，已有内容保持不变
                        if (viewStatus.getValue() == null || viewStatus.getValue() != 0) {
                            changeMode.setValue(showCompany);
                            viewStatus.setValue(1);
                        }
                    }
                });
    }

    private void applyIndex(FunctionModelGroup485 result, boolean onlyAll) {
        if (result == null) {
            return;
        }
        GroupDiscussionInfo info = result.getGroup_info();
        // 常用功能在前（id 为 -1），其后是各分组
        ArrayList<FunctionModelGroup> groups = new ArrayList<>();
        FunctionModelGroup common = new FunctionModelGroup();
        common.setId(-1);
        common.setName("常用功能");
        ArrayList<FunctionModelList> mine = result.getMy_function_list() == null
                ? new ArrayList<>() : new ArrayList<>(result.getMy_function_list());
        common.setFunction_list(mine);
        common.setUse_function(mine);
        common.setGroup_info(info);
        common.setSpecial_function_info(result.getSpecial_function_info());
        groups.add(common);
        List<FunctionModelGroup> modules = new ArrayList<>();
        if (result.getModule_list() != null) {
            for (FunctionModelGroup group : result.getModule_list()) {
                if (group.getUse_function() == null) {
                    group.setUse_function(group.getFunction_list());
                }
                group.setGroup_info(info);
                modules.add(group);
            }
        }
        groups.addAll(modules);

        FunctionModelGroup home = new FunctionModelGroup();
        home.setGroup_info(info);
        home.setSpecial_function_info(result.getSpecial_function_info());
        home.setModule_list(modules);
        home.setCommonly_function(mine);
        indexHome.setValue(home);
        editListFunction.setValue(new ArrayList<>(modules));
        isOpenAuthority.setValue(!modules.isEmpty());
        allListFunction.setValue(groups);
        if (onlyAll) {
            return;
        }

        if (info != null) {
            String oldCompanyId = GlobalVariable.getCurrCompanyId();
            GlobalVariable.saveProjectCompanyInfo(info);
            if (TextUtils.equals(info.getClass_type(), "team")) {
                saveTeamIdForCompanyId(info.getBelong_company_id(), info.getGroup_id());
            }
            if (!TextUtils.equals(oldCompanyId, GlobalVariable.getCurrCompanyId())) {
                changeCompany.setValue(true);
            }
            // 未授权（未购买）的模块，点击时进入介绍页
            ProjectStatusUtil.getUnauthorizedModular(info.getGroup_id(), info.getClass_type(), data -> {
                DataStoreProxy.instance().putValue(WorkSpaceConstance.WORKSPACE_UNAUTHORIZED_MODULAR_KEY,
                        data == null ? "" : GsonPointKt.getGson().toJson(data));
                return Unit.INSTANCE;
            });
        }
        specialModel.setValue(result);
        specialModelMutableLiveData.setValue(result.getSpecial_function_info());
        noticeInfoMutableLiveData.setValue(result.getNotice_info());
        publicityInfoMutableLiveData.setValue(result.getPublicity_info());
        proGeneralSituationMutableLiveData.setValue(result.getPro_general_situation());
        publicityLiveData.setValue(result.getPublicitySwitch());
        proGeneralLiveData.setValue(result.getProGeneralSwitch());
        topListFunction.setValue(toTopList(result.getFixed_function_list()));
        bottomListFunction.setValue(groups);
        changeMode.setValue(showCompany);
        if (info != null) {
            loadDataBean.setValue(info);
        }
        viewStatus.setValue(0);
        refreshUnreadCount.setValue(true);
        loadUpcomingMsgRedCount();
    }

    private List<TopListFunctionBean> toTopList(List<FunctionModelList> fixed) {
        List<TopListFunctionBean> list = new ArrayList<>();
        if (fixed == null) {
            return list;
        }
        for (FunctionModelList item : fixed) {
            TopListFunctionBean bean = new TopListFunctionBean();
            bean.setKey(item.getKey());
            bean.setId(item.getId());
            bean.text = item.getName();
            bean.icon = item.getPic();
            bean.enable = item.getEnable();
            bean.msg = item.getMsg();
            bean.setRedShow(item.getRed_num() > 0);
            bean.setFunctionModelList(item);
            list.add(bean);
        }
        return list;
    }

    /**
     * 分组名在页签中的位置（第 0 页为“全部”），找不到为 -1
     */
    public int getFunctionModelGroupTitleIndex(String title) {
        ArrayList<FunctionModelGroup> list = bottomListFunction.getValue();
        if (list == null || TextUtils.isEmpty(title)) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(title, list.get(i).getName())) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * 权限或审批变化后重新取数据
     */
    public void changeData() {
        needLoadData.postValue(true);
    }

    public boolean isSelfLoad(String action, Intent intent) {
        return intent.getBooleanExtra("refresh_main_page", true);
    }

    /**
     * 切换企业/项目工作台，成功后执行 block
     */
    public void changeModeHttp(Function0<Unit> block) {
        if (showCompany) {
            String companyId = GlobalVariable.getCurrCompanyId();
            String teamId = getTeamIdForCompanyId(companyId);
            showCompany = false;
            if (!TextUtils.isEmpty(teamId) && !TextUtils.equals(teamId, "0")) {
                setIndexList("team", teamId, companyId, GlobalVariable.getBelongCompanyName(), block);
            } else {
                changeMode.setValue(false);
                needLoadData.setValue(true);
                block.invoke();
            }
            return;
        }
        String companyId = GlobalVariable.getCurrCompanyId();
        GroupDiscussionInfo current = GlobalVariable.getCurrentInfo();
        String logo = TextUtils.isEmpty(current.getBelong_company_logo()) ? current.getLogo() : current.getBelong_company_logo();
        switchTo("company", companyId, companyId, GlobalVariable.getBelongCompanyName(), logo, true, block);
    }

    /**
     * 选择项目
     */
    public void setIndexList(String classType, String groupId, String companyId, String companyName) {
        setIndexList(classType, groupId, companyId, companyName, null);
    }

    private void setIndexList(String classType, String groupId, String companyId, String companyName, Function0<Unit> block) {
        switchTo(classType, groupId, companyId, companyName, null, false, block);
    }

    /**
     * 选择企业；isTeamManage 为 true 时（从项目选择了没有项目记录的企业）仍停留在项目工作台
     */
    public void setIndexList(String classType, String groupId, String companyId, String companyName, String logo, boolean isTeamManage) {
        boolean company = TextUtils.equals(classType, "company") && !isTeamManage;
        switchTo(classType, groupId, companyId, companyName, logo, company, null);
    }

    private void switchTo(String classType, String groupId, String companyId, String companyName, String logo,
                          boolean toCompanyMode, Function0<Unit> block) {
        if (TextUtils.isEmpty(classType) || TextUtils.isEmpty(groupId)) {
            return;
        }
        service().setIndexList(classType, groupId).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        GroupDiscussionInfo info = new GroupDiscussionInfo();
                        GroupDiscussionInfo local = com.dortario.util.GroupMessageUtil.getLocalSingleGroupChatInfo(groupId, classType, false);
                        if (local != null) {
                            info = local;
                        }
                        info.setGroup_id(groupId);
                        info.setClass_type(classType);
                        if (TextUtils.equals(classType, "company")) {
                            info.setBelong_company_id(groupId); // a company is its own (the company id its screens read)
                            if (TextUtils.isEmpty(info.getGroup_name())) {
                                info.setGroup_name(companyName);
                            }
                            if (!TextUtils.isEmpty(logo)) {
                                info.setLogo(logo);
                            }
                        } else {
                            info.setBelong_company_id(companyId);
                            info.setCompany_id(companyId);
                            info.setBelong_company_name(companyName);
                            if (!TextUtils.isEmpty(logo)) {
                                info.setBelong_company_logo(logo);
                            }
                            saveTeamIdForCompanyId(companyId, groupId);
                        }
                        String oldCompanyId = GlobalVariable.getCurrCompanyId();
                        GlobalVariable.saveProjectCompanyInfo(info);
                        showCompany = toCompanyMode;
                        changeMode.setValue(showCompany);
                        if (!TextUtils.equals(oldCompanyId, GlobalVariable.getCurrCompanyId())) {
                            changeCompany.setValue(true);
                        }
                        needLoadData.setValue(true);
                        if (block != null) {
                            block.invoke();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // 切换失败：恢复界面上的模式
                        changeMode.setValue(showCompany);
                    }
                });
    }

    public void getCompanyList485(int page, String search) {
        getCompanyList485(page, search, false);
    }

    public void getCompanyList485(int page, String search, boolean showLoading) {
        ParamHashMap params = ParamHashMap.builder()
                .add("page", page)
                .add("pagesize", PAGE_SIZE)
                .add("search", search);
        service().getCompanyList485(params).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ResultListBean<CompanyListBean>>(this, showLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ResultListBean<CompanyListBean>> response) {
                        ResultListBean<CompanyListBean> result = response.getResult();
                        companyListData.setValue(result == null || result.getList() == null ? new ArrayList<>() : result.getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        companyListData.setValue(new ArrayList<>());
                    }
                });
    }

    public void getCompanyGroupList485(int page, String search, int tab) {
        getCompanyGroupList485(page, search, tab, false);
    }

    /**
     * 当前企业下的项目列表；tab 为 -1 时不按分类筛选
     */
    public void getCompanyGroupList485(int page, String search, int tab, boolean showLoading) {
        String companyId = GlobalVariable.getCurrCompanyId();
        ParamHashMap params = ParamHashMap.builder()
                .add("group_id", companyId)
                .add("class_type", "company")
                .add("page", page)
                .add("pagesize", PAGE_SIZE)
                .add("search", search);
        if (tab != -1) {
            params.add("group_tag", tab);
        }
        service().getGroupList485(params).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ProjectListBean>(this, showLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<ProjectListBean> response) {
                        ProjectListBean result = response.getResult();
                        List<ProjectBean> list = result == null || result.getList() == null ? new ArrayList<>() : result.getList();
                        if (page == 1 && TextUtils.isEmpty(search) && tab == -1) {
                            emptyProjectList = list.isEmpty();
                        }
                        if (page == 1 && result != null && result.getTag_list() != null) {
                            lastTabList = result.getTag_list();
                            companyGroupListTagData.setValue(lastTabList);
                        }
                        companyGroupListData.setValue(list);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        companyGroupListData.setValue(new ArrayList<>());
                    }
                });
    }

    /**
     * 先显示上次取得的项目分类
     */
    public void localTabData() {
        if (lastTabList != null) {
            companyGroupListTagData.setValue(lastTabList);
        }
    }

    public MutableLiveData<Boolean> setCompanyGroupStar(String classType, String groupId) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        service().setCompanyGroupStar(classType, groupId).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        result.setValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        result.setValue(false);
                    }
                });
        return result;
    }

    public MutableLiveData<Boolean> reOpen(String classType, String groupId) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        service().reOpen(classType, groupId).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        result.setValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        result.setValue(false);
                    }
                });
        return result;
    }

    /**
     * 创建企业或项目，成功后切换过去
     */
    public void createCompanyAndProject(boolean isCompany, String name) {
        ParamHashMap params = ParamHashMap.builder().add("group_name", name);
        String companyId = GlobalVariable.getCurrCompanyId();
        if (!isCompany) {
            params.add("company_id", companyId);
        }
        (isCompany ? service().createCompany(params) : service().createTeam(params))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<GroupDiscussionInfo>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<GroupDiscussionInfo> response) {
                        createTip.setValue(true);
                        GroupDiscussionInfo info = response.getResult();
                        if (info == null || TextUtils.isEmpty(info.getGroup_id())) {
                            needLoadData.setValue(true);
                            return;
                        }
                        String classType = TextUtils.isEmpty(info.getClass_type()) ? (isCompany ? "company" : "team") : info.getClass_type();
                        if (isCompany) {
                            setIndexList(classType, info.getGroup_id(), info.getGroup_id(), name, info.getLogo(), false);
                        } else {
                            setIndexList(classType, info.getGroup_id(), companyId, GlobalVariable.getBelongCompanyName());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        createTip.setValue(false);
                    }
                });
    }

    public void loadPopoverList() {
        String groupId = GlobalVariable.getCurrCompanyId();
        addDisposable("loadPopoverList" + this,
                CommonCallServiceRepository.requestPopoverList(groupId, 2)
                        .subscribe(popoverBeans -> {
                            if (popoverBeans != null && !popoverBeans.isEmpty()) {
                                popoverListLiveData.postValue(popoverBeans);
                            }
                        }, throwable -> {
                            popoverListLiveData.postValue(null);
                            BuglyUtils.postCachedException(throwable);
                        })
        );
    }

    /**
     * 待办数量（第一页）
     */
    public void loadUpcomingMsgRedCount() {
        if (!UclientApplication.isLogin()) {
            return;
        }
        addDisposable("loadUpcomingMsgRedCount" + this,
                WorkTodoMessageViewModel.getTodoWorkMessageOnlineObservable("", true, GlobalVariable.getGroupId(), GlobalVariable.getClassType())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            ResultListBean<?> result = response == null ? null : response.getResult();
                            redWaitDealMsgCount.setValue(result == null || result.getList() == null ? 0 : result.getList().size());
                        }, throwable -> redWaitDealMsgCount.setValue(0))
        );
    }

    /**
     * 审批未读数量：审批中与审批通知的未读数之和
     */
    public void loadApprovalUnRedCount(String groupId, String classType) {
        if (!UclientApplication.isLogin() || TextUtils.isEmpty(groupId)) {
            return;
        }
        addDisposable("loadApprovalUnRedCount" + this,
                ApprovalRepository.INSTANCE.loadApprovalUnreadCount(groupId, classType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(respRoot -> {
                            int count = 0;
                            if (respRoot != null && respRoot.data != null && respRoot.data.getUnread() != null) {
                                JsonElement unread = GsonPointKt.getGson().toJsonTree(respRoot.data.getUnread());
                                if (unread.isJsonObject()) {
                                    for (Map.Entry<String, JsonElement> entry : ((JsonObject) unread).entrySet()) {
                                        if (entry.getValue().isJsonPrimitive() && entry.getValue().getAsJsonPrimitive().isNumber()) {
                                            count += entry.getValue().getAsInt();
                                        }
                                    }
                                }
                            }
                            redApprovalMsgCount.setValue(count);
                        }, throwable -> redApprovalMsgCount.setValue(0))
        );
    }
}
