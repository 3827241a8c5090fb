/*
 * Drives the payment-request screens: it loads one request's detail and flattens it into typed
 * list rows, manages a unit's bank accounts, submits or edits requests and their comments, runs
 * approval actions, and fetches pick lists for projects, units, contracts, departments, approval
 * steps and sign settings. initIntentData or the setters must fill groupId, classType, groupName
 * and companyId first, because most requests read groupId and classType from these fields. Results
 * go out through MutableLiveData fields using postValue, since many callbacks run on an io thread.
 * Many write actions share isSuccess, so an observer sees whichever of them finished last.
 */
package com.dortario.mvvm.payment_request.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.application.UclientApplication;
import com.dortario.common.Contract;
import com.dortario.constance.GlobalVariable;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.blacklist.bean.CompanyProjectBeanResult;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessHttpBean;
import com.dortario.mvvm.payment_request.bean.ApprovalRecordUser;
import com.dortario.mvvm.payment_request.bean.PaymentRequestDetailBean;
import com.dortario.mvvm.payment_request.bean.PaymentRequestDetailListBean;
import com.dortario.mvvm.payment_request.bean.ReceiveAccountBean;
import com.dortario.mvvm.payment_request.utils.PDFHelper;
import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.event.OnUnitListChangeEvent;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.network.WorkService;
import com.dortario.util.GlideUtils;
import com.dortario.util.UtilImageLoader;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer;
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer;
import com.torlanex.scaffold.popup.toast.SlightToast;
import com.torlanex.scaffold.watcher.BankTextWatcher;
import com.jz.common.bean.ResultListBean;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.workspace.bean.SignConfigBean;
import com.jz.workspace.repo.ApprovalRepository;
import com.jz.workspace.repo.WorkSpaceRepository;
import com.jz.workspace.ui.company.bean.DepartmentItemBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * getGroupId and getClassType are overridden below to return this class's own fields. Any
 * base-class code that calls them therefore uses the same context as the requests built here.
 */
public class AddReceiveAccountViewModel extends BaseTypeSubChildViewModel {

    /**
     * Module name sent to the sign-config lookup in getSignConfig.
     */
    private static final  String MODEL_NAME ="payment-request";
    /**
     * Page context for every request. It stays null until initIntentData or a setter runs, and it
     * is copied into request parameters exactly as it stands.
     */
    private String groupId;
    private String classType;
    private String companyId;
    private String groupName;

    @Override
    protected void subscribeEvent() {
        // Relays each OnUnitListChangeEvent from RxBus into unitChangeLiveData. The disposable key
        // includes this instance's toString, so two live instances do not replace each other's
        // subscription.
        addDisposable("unit_list_change" + this, RxBus.getDefault().toFlowable(OnUnitListChangeEvent.class)
                .subscribe(onUnitListChangeEvent -> unitChangeLiveData.postValue(onUnitListChangeEvent)));
    }

    public AddReceiveAccountViewModel(Application application) {
        super(application);
    }

    /**
     * The four pick-list outputs: projects, contracts, and the two unit directions. On a failure,
     * each loader posts an empty list rather than null.
     */
    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> proListData = new MutableLiveData<>();
    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> contractListData = new MutableLiveData<>();
    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> payUnitListData = new MutableLiveData<>();
    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> paymentUnitListData = new MutableLiveData<>();
    /**
     * Shared outcome flag for saving, editing accounts, approval actions and comments. It carries
     * no marker of which action produced it.
     */
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    /**
     * Set to true only when detailDeletedRecord succeeds.
     */
    public MutableLiveData<Boolean> isDeletedSuccess = new MutableLiveData<>();
    public MutableLiveData<List<ReceiveAccountBean>> listData = new MutableLiveData<>();
    /**
     * Receives a value only from the null-detail path of transformDetailList, which posts 0.
     */
    public MutableLiveData<Integer> statusViewApproval = new MutableLiveData<>();
    public MutableLiveData<List<PaymentRequestDetailListBean>> detailListBeanData = new MutableLiveData<>();
    /**
     * Raw detail as last received, or null after a failed load. exportRecyclerViewFirst reads it
     * to decide whether to export and to build the title.
     */
    public MutableLiveData<PaymentRequestDetailBean> detailListBeanDataHttp = new MutableLiveData<>();
    public MutableLiveData<List<ApprovalProcessBean>> listApprovalData = new MutableLiveData<>();
    public MutableLiveData<Object> unitChangeLiveData = new MutableLiveData<>();//单位列表变更
    public MutableLiveData<Object> contractChangeLiveData = new MutableLiveData<>();
    public MutableLiveData<List<DepartmentItemBean>> departmentLiveData = new MutableLiveData<>();//部门列表
    public MutableLiveData<Integer> clearData = new MutableLiveData<>();//清空付款类型数据
    public MutableLiveData<SignConfigBean> signConfigLiveData = new MutableLiveData<>();

    public WorkSpaceRepository repository = new WorkSpaceRepository();

    /**
     * Id of a comment to scroll to. transformDetailList clears it once a matching user row is
     * found, so each set value is matched at most once per load.
     */
    private String jumpToCommentId = null;
    private int jumpToCommentIndex = 0; //需要跳转到的评论的index
    public List<DepartmentItemBean> departmentList;//部门列表
    public String departmentId; // 部门id

    /**
     * paymentRecordExamineGet overwrites this from the response type. Local default steps are used
     * when it is 0 or the server sends no progress.
     */
    public int typeSet = 0;//申请审批流程设置状态(0未设置;1已设置)

    public void setJumpToCommentId(String jumpCommentId) {
        jumpToCommentId = jumpCommentId;
    }
    public String getJumpToCommentId() {
        return jumpToCommentId;
    }
    public int getJumpToCommentIndex() {
        return jumpToCommentIndex;
    }

    /**
     * 获取付款申请详情，isShowDetail 时预加载图片并转换为列表数据
     */
    public void requestDetailList(String id, boolean isShowDetail) {
        // Fetches the detail using the current classType and groupId. The raw bean is always
        // posted. Only when isShowDetail is true are images preloaded and the bean flattened into
        // rows. Both subscribe and observe happen on io, so every output here uses postValue.
        HttpFactory.get().createApi(WorkService.class)
                .paymentRecordDetail(id, classType, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<PaymentRequestDetailBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<PaymentRequestDetailBean> data) {
                        // Posted before the isShowDetail check, so screens that only need the raw
                        // bean still receive it.
                        detailListBeanDataHttp.postValue(data.getResult());
                        if (isShowDetail) {
                            PaymentRequestDetailBean detailBean = data.getResult();
                            preloadPic(detailBean.getImg_url());
                            if (detailBean.getPayment_info() != null) {
                                preloadPic(detailBean.getPayment_info().getImg_url());
                            }
                            // Walks every approval step's users. Each user's image URLs are
                            // preloaded, and any head picture is fetched early so the rows can
                            // draw without waiting.
                            for (PaymentRequestDetailBean.PaymentProgressBean progressBean : detailBean.getProgress()) {
                                if (progressBean.getUsers() == null || progressBean.getUsers().isEmpty()) {
                                    continue;
                                }
                                for (ApprovalRecordUser user : progressBean.getUsers()) {
                                    preloadPic(user.getImg_url());

                                    String headPicUrl = user.getHead_pic();
                                    // A head picture is loaded only when its path contains one of
                                    // the three listed markers. The path is joined to a fixed CDN
                                    // base and loaded with the rectangle-head display options.
                                    if (!TextUtils.isEmpty(headPicUrl) && (headPicUrl.contains("headpic_m") || headPicUrl.contains("headpic_f") || headPicUrl.contains("nopic=1"))) {
                                        ImageLoader.getInstance().loadImage("https://cdn.app.example/" + headPicUrl, UtilImageLoader.getRectangleHead(getApplication()), null);
                                    }
                                }
                            }
                            // Runs after the preloads have been queued, so the rows that show
                            // these images are posted last.
                            transformDetailList(data.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure, both outputs are cleared: the raw bean becomes null, and
                        // transformDetailList(null) posts an empty row list and sets
                        // statusViewApproval to 0.
                        detailListBeanDataHttp.postValue(null);
                        transformDetailList(null);
                    }
                });
    }

    /**
     * Queues each URL for Glide preloading with the application context. A null or empty list does
     * nothing.
     */
    private void preloadPic(List<String> url) {
        if (url != null && !url.isEmpty()) {
            for (String s : url) {
                GlideUtils.preload(getApplication(), s);
            }
        }
    }

    /**
     * Count of rows above the approval steps, set by transformDetailList. For example, it is 14
     * without bank info and 18 with bank info. footerCount is always reset to 0.
     */
    public int headCount = 0;
    public int footerCount = 0;

    /**
     * 页面一进来就进去本地处理  处理线上的数据。转换给list
     *
     * @param resultBean 详情
     */
    private void transformDetailList(PaymentRequestDetailBean resultBean) {
        // Reset on every pass, so a load that finds no matching comment reports index 0.
        jumpToCommentIndex = 0;
        // With no detail, the pending jump id is dropped and an empty list is posted, so the
        // screen does not keep rows from an earlier load.
        if (resultBean == null) {
            headCount = 0;
            setJumpToCommentId(null);
            ArrayList<PaymentRequestDetailListBean> errorList = new ArrayList<>();
            detailListBeanData.postValue(errorList);
            statusViewApproval.postValue(0);
            return;
        }
        List<PaymentRequestDetailListBean> data = new ArrayList<>();
        // Row view types used here: 1 is the amount, 2 is a section title, 3 is a label/value
        // pair, 4 is the note, 5 is files, 6 is images, 8 is the header for the step list, 9 is a
        // step, and 10 is a comment with attachments.
        PaymentRequestDetailListBean bean1 = new PaymentRequestDetailListBean(1);//付款金额
        bean1.setLeftRightText("申请付款金额(元)", resultBean.getPrice());
        //状态为3、4时显示已付款金额
        if (TextUtils.equals(resultBean.getStatu(), "3") || TextUtils.equals(resultBean.getStatu(), "4")) {
             bean1.setPayedMoney( resultBean.getHas_pay_amount());
        }
        data.add(bean1);
        PaymentRequestDetailListBean bean2 = new PaymentRequestDetailListBean(3);//申请日期
        // The value is the apply date, followed by the applicant's real name in brackets when an
        // applicant exists. A date D and a name N give "D(N)". With no applicant, it is just D.
        bean2.setLeftRightText("申请日期", resultBean.getApply_date() + (resultBean.getApply_user() != null ? "(" + resultBean.getApply_user().getReal_name() + ")" : ""));
        data.add(bean2);

        PaymentRequestDetailListBean bean3 = new PaymentRequestDetailListBean(3);//项目名称
        bean3.setLeftRightText("项目名称", TextUtils.isEmpty(resultBean.getGroup_name()) ? "无" : resultBean.getGroup_name());
        data.add(bean3);

        PaymentRequestDetailListBean bean4 = new PaymentRequestDetailListBean(3);//付款名称
        bean4.setLeftRightText("付款名称", TextUtils.isEmpty(resultBean.getPayment_name()) ? "无" : resultBean.getPayment_name());
        data.add(bean4);

        // A contract id that is empty or the string "0" both count as no contract. In either case
        // the row shows "无" instead of the contract name.
        boolean isEmptyConstract = TextUtils.isEmpty(resultBean.getContract_id()) || TextUtils.equals(resultBean.getContract_id(), "0");
        PaymentRequestDetailListBean bean5 = new PaymentRequestDetailListBean(3);//付款合同
        bean5.setLeftRightText("付款合同", isEmptyConstract ? "无" : resultBean.getContract_name());
        data.add(bean5);

        PaymentRequestDetailListBean bean6 = new PaymentRequestDetailListBean(3);//收款单位
        bean6.setLeftRightText("收款单位", TextUtils.isEmpty(resultBean.getUnit_name()) ? "无" : resultBean.getUnit_name());
        data.add(bean6);

        PaymentRequestDetailListBean bean7 = new PaymentRequestDetailListBean(3);//付款单位
        bean7.setLeftRightText("付款单位", TextUtils.isEmpty(resultBean.getPay_unit_name()) ? "无" : resultBean.getPay_unit_name());
        data.add(bean7);

        PaymentRequestDetailListBean bean8 = new PaymentRequestDetailListBean(3);//付款类型
        bean8.setLeftRightText("付款类型", TextUtils.isEmpty(resultBean.getCost_type_name()) ? "无" : resultBean.getCost_type_name());
        data.add(bean8);
        PaymentRequestDetailListBean bean9 = new PaymentRequestDetailListBean(3);//所属分项

        bean9.setLeftRightText("所属分项", resultBean.getType_info() == null || TextUtils.isEmpty(resultBean.getType_info().getTag_type_name()) ? "无" : resultBean.getType_info().getTag_type_name());

        data.add(bean9);
        PaymentRequestDetailListBean bean10 = new PaymentRequestDetailListBean(3, true);//所属子项

        bean10.setLeftRightText("所属子项", resultBean.getChild_type_info() == null || TextUtils.isEmpty(resultBean.getChild_type_info().getTag_type_name()) ? "无" : resultBean.getChild_type_info().getTag_type_name());
        data.add(bean10);
        // The bank section is added only when bank info exists. It is a title row plus three value
        // rows, which is why headCount rises by 4.
        if (resultBean.getBank_info() != null) {
            PaymentRequestDetailListBean bean11 = new PaymentRequestDetailListBean(2);//银行信息

            bean11.setLeftTitle("银行信息");
            data.add(bean11);
            PaymentRequestDetailListBean bean111 = new PaymentRequestDetailListBean(3);//户名

            bean111.setLeftRightText("户名", TextUtils.isEmpty(resultBean.getBank_info().getAccount_name()) ? "无" : resultBean.getBank_info().getAccount_name());
            data.add(bean111);
            PaymentRequestDetailListBean bean112 = new PaymentRequestDetailListBean(3);//开户行

            bean112.setLeftRightText("开户行", TextUtils.isEmpty(resultBean.getBank_info().getOpen_account_bank()) ? "无" : resultBean.getBank_info().getOpen_account_bank());
            data.add(bean112);
            PaymentRequestDetailListBean bean113 = new PaymentRequestDetailListBean(3, true);//账号

            // An empty card number shows "无". Otherwise the number is passed through
            // BankTextWatcher.transformBankStr for display.
            bean113.setLeftRightText("账号", TextUtils.isEmpty(resultBean.getBank_info().getCard_num()) ? "无" : BankTextWatcher.transformBankStr(resultBean.getBank_info().getCard_num()));
            data.add(bean113);
        }

        PaymentRequestDetailListBean bean12 = new PaymentRequestDetailListBean(4);//付款说明

        bean12.setLeftRightText("付款说明", TextUtils.isEmpty(resultBean.getDesc()) ? "" : resultBean.getDesc());
        data.add(bean12);
        PaymentRequestDetailListBean bean13 = new PaymentRequestDetailListBean(6);//付款图片

        // Each URL becomes an ImageBean flagged as a network picture. The images row is added even
        // when there are no URLs, and in that case no image items are set on it.
        if (resultBean.getImg_url() != null && !resultBean.getImg_url().isEmpty()) {
            List<ImageBean> pictures = new ArrayList<>();
            for (String str : resultBean.getImg_url()) {

                ImageBean imageBean = new ImageBean();
                imageBean.isNetPicture = true;
                imageBean.setImagePath(str);
                pictures.add(imageBean);
            }
            bean13.setImageItems(pictures);
        }

        data.add(bean13);
        //付款文件
        PaymentRequestDetailListBean bean15 = new PaymentRequestDetailListBean(5);
        bean15.setPdfs(resultBean.getResource_file_list());
        data.add(bean15);

        PaymentRequestDetailListBean bean14 = new PaymentRequestDetailListBean(8);//付款流程——对应8  所有审批流程
        data.add(bean14);
        // Taken after the step-list header is added, so it counts every row above the first
        // approval step. It becomes headCount at the end.
        int initSize = data.size();
        for (PaymentRequestDetailBean.PaymentProgressBean progressBean : resultBean.getProgress()) {

            // Normalises user_count before the branch below. Type 0 is forced to 1. Other steps
            // with a count of 0 take their users list size, so a step with count 0 and one user
            // takes the single-user path.
            if (progressBean.getType() == 0) {
                //申请付款这里面 用户数量不多于1个
                progressBean.setUser_count(1);

            } else {
                if (progressBean.getUser_count() == 0 && progressBean.getUsers() != null) {
                    progressBean.setUser_count(progressBean.getUsers().size());
                }
            }
            PaymentRequestDetailListBean bean221 = new PaymentRequestDetailListBean(9);
            bean221.setPaymentProgressBean(progressBean);
            data.add(bean221);
            List<ApprovalRecordUser> users = progressBean.getUsers();
            // Single-user steps are expanded. The first user stays on the step row, and each
            // remaining user gets its own row after it. Steps with more users stay as one row that
            // lists all of them.
            if (progressBean.getUser_count() == 1 && users != null && !users.isEmpty()) {//这个就只有1个

                // The first user is removed from the server list. The loop below then sees only
                // the remaining users, and the step itself is narrowed to a one-element list.
                bean221.firstUser = users.remove(0);
                progressBean.setUsers(Collections.singletonList(bean221.firstUser));

                // The step's status is read before a type-4 first user changes it to 2. The rows
                // that follow therefore fall back to the step's original status.
                int status = progressBean.getStatus();
                if (bean221.firstUser.getType() == 4) {
                    progressBean.setStatus(2);
                }
                // A type-5 first user whose id matches the pending jump id sets the jump target to
                // the step row just added. That row is the last row of data.
                if (bean221.firstUser.getType() == 5 && getJumpToCommentId() != null && TextUtils.equals(getJumpToCommentId(), bean221.firstUser.getId())) {
                    jumpToCommentIndex = data.size() - 1;//本身index
                    setJumpToCommentId(null);
                }
                // Each remaining user becomes its own row. Type-5 users become row type 10 with
                // their files and images, and all others become row type 9. Each row gets a cloned
                // step holding only that user.
                for (ApprovalRecordUser user : users) {
                    PaymentRequestDetailListBean listBean = null;
                    if (user.getType() == 5) {
                        listBean = new PaymentRequestDetailListBean(10);
                        if (getJumpToCommentId() != null && TextUtils.equals(getJumpToCommentId(), user.getId())) {
                            // data.size() is read before this row is added, so it equals the index
                            // the comment row is about to take.
                            jumpToCommentIndex = data.size();//本身index
                            setJumpToCommentId(null);
                        }
                        listBean.setPdfs(user.getResource_file_list());
                        List<ImageBean> pictures = new ArrayList<>();
                        // A null image list is replaced with an empty one on the user. The loop
                        // below then runs zero times instead of failing.
                        if (user.getImg_url() == null) {
                            user.setImg_url(new ArrayList<>());
                        }
                        for (String str : user.getImg_url()) {
                            ImageBean imageBean = new ImageBean();
                            imageBean.isNetPicture = true;
                            imageBean.setImagePath(str);
                            pictures.add(imageBean);
                        }
                        listBean.setImageItems(pictures);
                    } else {
                        listBean = new PaymentRequestDetailListBean(9);
                    }
                    // Cloned so that the status and one-user list set for this row do not change
                    // the shared step or the other rows. Type 4 forces status 2; any other type
                    // restores the status captured earlier.
                    PaymentRequestDetailBean.PaymentProgressBean cloneProgressBean = progressBean.clone();
                    if (user.getType() == 4) {//type 为 4 时状态设为 2
                        cloneProgressBean.setStatus(2);
                    } else {
                        cloneProgressBean.setStatus(status);
                    }
                    listBean.setPaymentProgressBean(cloneProgressBean);
                    listBean.firstUser = user;
                    cloneProgressBean.setUsers(Collections.singletonList(listBean.firstUser));
                    data.add(listBean);
                }

            } else {
                // For a multi-user step, a matching type-5 user points the jump at the step row,
                // which is the last row added. setChildIndex records which user inside that row to
                // scroll to.
                if (getJumpToCommentId() != null && users != null && !users.isEmpty()) {
                    for (int i = 0; i < users.size(); i++) {
                        ApprovalRecordUser user = users.get(i);
                        if (user.getType() == 5 && getJumpToCommentId() != null && TextUtils.equals(getJumpToCommentId(), user.getId())) {
                            jumpToCommentIndex = data.size() - 1;//前面的index
                            progressBean.setChildIndex(i);
                            setJumpToCommentId(null);
                            break;
                        }
                    }
                }
            }
        }

        // Row counts are published just before the list is posted, so observers reading headCount
        // on delivery see the value for this list.
        headCount = initSize;
        footerCount = 0;
        detailListBeanData.postValue(data);
    }

    /**
     * 获取付款账号列表
     */
    public void requestAccountList(boolean isShowDialog, String unitId) {
        // Requests one page of 20 accounts for the unit. The page number comes from
        // getCurrentPage(), so paging is driven by the base class. A failure posts an empty list.
        ParamHashMap params = new ParamHashMap();
        params.put("unit_id", unitId);
        params.put("group_id", groupId);
        params.put("class_type", classType);
        params.put("pg", getCurrentPage());
        params.put("pagesize", 20);
        HttpFactory.get().createApi(WorkService.class)
                .getUnitBankAccountList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<ResultListBean<ReceiveAccountBean>>(this, isShowDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<ResultListBean<ReceiveAccountBean>> data) {
                        listData.postValue(data.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listData.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * 删除付款账号
     */
    public MutableLiveData<Boolean> delUnitBankAccount(String bank_account_id, String selectId) {
        // Returns a new LiveData for this call only. The local variable hides the shared isSuccess
        // field, so the field is not touched here and callers must observe the returned object.
        MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

        ParamHashMap params = new ParamHashMap();
        params.put("bank_account_id", bank_account_id);
        params.put("group_id", groupId);
        params.put("class_type", classType);
        HttpFactory.get().createApi(WorkService.class)
                .delUnitBankAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        // If the deleted account is the one currently selected, null is broadcast
                        // as the new selected ReceiveAccountBean so that listeners drop it.
                        if (TextUtils.equals(bank_account_id, selectId)) {
                            LiveEventBus.get(ReceiveAccountBean.class).post(null);
                        }

                        isSuccess.postValue(true);
                        showToastUI("删除成功");
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);
                    }
                });
        return isSuccess;
    }

    /**
     * 添加、修改付款账号
     */
    public void editUnitBankAccount(String unit_id, String account_name, String open_account_bank, String card_num, String bank_account_id, String selectId) {
        // Adds a new account or edits an existing one. bank_account_id is sent only when it is
        // non-empty, so an empty id makes the call an add.
        ParamHashMap params = new ParamHashMap();
        params.put("group_id", groupId);
        params.put("class_type", classType);
        params.put("unit_id", unit_id);
        params.put("account_name", account_name);
        params.put("open_account_bank", open_account_bank);
        if (!TextUtils.isEmpty(bank_account_id)) {
            params.put("bank_account_id", bank_account_id);
        }
        params.put("card_num", card_num);
        HttpFactory.get().createApi(WorkService.class)
                .editUnitBankAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        //如果选中了要修改的账号
                        if (TextUtils.equals(bank_account_id, selectId)) {
                            // When the edited account is the selected one, a bean is rebuilt from
                            // the submitted fields and broadcast. Listeners then show the new
                            // values without reloading.
                            ReceiveAccountBean bean = new ReceiveAccountBean();
                            bean.setOpen_account_bank(open_account_bank);
                            bean.setAccount_name(account_name);
                            bean.setId(bank_account_id);
                            bean.setUnit_id(unit_id);
                            bean.setCard_num(card_num);
                            LiveEventBus.get(ReceiveAccountBean.class).post(bean);
                        }
                        isSuccess.postValue(true);
                        // The toast is chosen from the id. An id such as "12" gives "修改成功". An
                        // empty id or "0" gives "添加成功".
                        if (!TextUtils.isEmpty(bank_account_id) && !TextUtils.equals(bank_account_id, "0")) {
                            showToastUI("修改成功");
                        } else {
                            showToastUI("添加成功");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        // A ParamException with code 200016 passes its message to
                        // CommonCallServiceRepository.checkSysAccountNumberBaseConfig, which
                        // receives the current top activity. Every failure then posts false.
                        if (t instanceof ParamException) {
                            int errorCode = ((ParamException) t).getErrorCode();
                            if (errorCode == 200016) {
                                String errorMessage = ((ParamException) t).getErrorMessage();
                                CommonCallServiceRepository.checkSysAccountNumberBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                            }
                        }
                        isSuccess.postValue(false);
                    }
                });
    }

    /**
     * 保存、提交申请编辑
     */
    public void saveAndModify(String recordId, String team_group_id, String price, String cost_type_id, String contract_id, String unit_id,
                              String pay_unit_id, ReceiveAccountBean bean, String desc, String actors, List<com.jz.common.bean.ImageBean> images, String resource_file,
                              String payment_name, String type_id, String child_type_id) {
        // Builds a request body map for a new or edited payment request. record_id is present only
        // on edits, and team_group_id only for company context. Fields that are empty are left
        // out, except class_type, group_id, price, cost_type_id, unit_id and img_url, which are
        // always sent.
        HashMap<String, RequestBody> params = new HashMap<>();
        if (!TextUtils.isEmpty(recordId)) {
            putRequestBody2(params, "record_id", recordId);
        }
        if (isCompany()) {
            putRequestBody2(params, "team_group_id", team_group_id);
        }
        putRequestBody2(params, "class_type", classType);
        putRequestBody2(params, "group_id", groupId);
        // The price is passed to MathUtils.multiply with "100" and then through numberFormatter.
        // The value sent is therefore the entered amount scaled by a hundred.
        putRequestBody2(params, "price", MathUtils.numberFormatter(MathUtils.multiply(price, "100")));
        putRequestBody2(params, "cost_type_id", cost_type_id);
        putRequestBody2(params, "unit_id", unit_id);

        if (!TextUtils.isEmpty(pay_unit_id)) {
            putRequestBody2(params, "pay_unit_id", pay_unit_id);
        }
        if (!TextUtils.isEmpty(actors)) {
            putRequestBody2(params, "actors", actors);
        }
        if (!TextUtils.isEmpty(desc)) {
            putRequestBody2(params, "desc", desc);
        }
        if (!TextUtils.isEmpty(contract_id)) {
            putRequestBody2(params, "contract_id", contract_id);
        }
        // Joins the uploaded images' remote paths with commas. Paths "a", "b" and "c" give
        // "a,b,c". A null or empty list sends an empty string.
        StringBuilder img = new StringBuilder();
        if (images == null) {
            images = new ArrayList<>();
        }
        for (com.jz.common.bean.ImageBean s : images) {
            if (img.length() > 0) {
                img.append(",");
            }
            img.append(s.getRemote());
        }
        putRequestBody2(params, "img_url", img.toString());
        if (!TextUtils.isEmpty(resource_file)) {
            putRequestBody2(params, "resource_file", resource_file);
        }
        if (!TextUtils.isEmpty(payment_name)) {
            putRequestBody2(params, "payment_name", payment_name);
        }
        if (!TextUtils.isEmpty(type_id)) {
            putRequestBody2(params, "type_id", type_id);
        }
        if (!TextUtils.isEmpty(child_type_id)) {
            putRequestBody2(params, "child_type_id", child_type_id);
        }
        // The chosen account's id, bank, card number and name are sent only when an account is
        // selected.
        if (bean != null) {
            putRequestBody2(params, "payment_account_id", bean.id);
            putRequestBody2(params, "open_account_bank", bean.open_account_bank);
            putRequestBody2(params, "card_num", bean.card_num);
            putRequestBody2(params, "account_name", bean.account_name);
        }
        // Unlike the io-only loaders, this composes Transformer.schedulersMain().
        HttpFactory.get().createApi(WorkService.class)
                .addAndEditPaymentRecord(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        isSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        // Code 200014 passes the message to
                        // CommonCallServiceRepository.checkSysBaseConfig. Code 10038 is posted to
                        // clearData. Any failure still ends with false.
                        if (t instanceof ParamException) {
                            int errorCode = ((ParamException) t).getErrorCode();
                            if (errorCode == 200014) {
                                String errorMessage = ((ParamException) t).getErrorMessage();
                                CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                            } else if (errorCode == 10038) {
                                clearData.postValue(errorCode);//清除付款类型数据
                            }
                        }
                        isSuccess.postValue(false);
                    }
                });
    }

    /**
     * Loads the company's projects, and only in company context. For any other classType it
     * returns without posting, so proListData stays unchanged.
     */
    public void loadProjectHttp() {
        if (!isCompany()) {
            return;
        }
        HttpFactory.get().createApi(ApiService.class)
                .getCompanyAllPro(getClassType(), getGroupId())
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CompanyProjectBeanResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CompanyProjectBeanResult> data) {
                        if (data != null && data.getResult() != null && data.getResult().getList() != null) {
                            proListData.postValue(data.getResult().getList());
                        } else {
                            proListData.postValue(new ArrayList<>());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        proListData.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * 收款、付款单位
     */
    public void loadUnitHttp(int unitType, int page, String keyword, String selectId) {
        // The tag combines a fixed prefix with this instance's toString. disposeSubscribe cancels
        // an earlier unit request from this instance before the new one starts, so rapid searches
        // do not post out of order.
        final String httpTag = "ReceivePaymentAllUnit" + toString();
        disposeSubscribe(httpTag);
        // fromCallable builds the parameters when the chain is subscribed on the io scheduler.
        // Pages hold 20 items, and a keyword is sent only when it is non-empty.
        Observable.fromCallable(() -> {
                    ParamHashMap params = new ParamHashMap();
                    params.put("class_type", getClassType());
                    params.put("group_id", getGroupId());
                    params.put("new_unit_type", unitType);
                    if (!TextUtils.isEmpty(keyword)) {
                        params.put("keyword", keyword);
                    }
                    params.put("pg", page);
                    params.put("use_pro_visible", 1);/**使用项目可见权限；1-使用；0-不使用*/
                    params.put("pagesize", 20);
                    return params;
                }).flatMap(params -> HttpFactory.get().createApi(ApiService.class)
                        .getUnitList(params))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<ListWrapperBean<UnitListBean>>(this, false) {
                               @Override
                               protected void onSuccess(BaseResponse<ListWrapperBean<UnitListBean>> data) {
                                   // Missing data is routed through onFailure(null), so the
                                   // matching list gets an empty value instead of staying
                                   // unchanged.
                                   if (data == null || data.getResult() == null || data.getResult().getList() == null) {
                                       onFailure(null);
                                       return;
                                   }
                                   List<UnitListBean> list = data.getResult().getList();
                                   List<FiltrateCommonOptionView.CommonOptionBean> showDatas = new ArrayList<>();
                                   for (UnitListBean bean : list) {
                                       FiltrateCommonOptionView.CommonOptionBean optionBean = new FiltrateCommonOptionView.CommonOptionBean();
                                       optionBean.setPro_name( bean.getUnit_name());
                                       optionBean.setGroup_name( bean.getUnit_name());
                                       optionBean.setPro_id( String.valueOf(bean.getId()));
                                       optionBean.setGroup_id( String.valueOf(bean.getId()));
                                       // Both the project and group fields of the option hold the
                                       // unit's name and id. An option is marked selected when its
                                       // id string equals selectId.
                                       optionBean.setSelected( TextUtils.equals(selectId, String.valueOf(bean.getId())));

                                       showDatas.add(optionBean);
                                   }
                                   // unitType 2 fills payUnitListData. Every other value fills
                                   // paymentUnitListData, and onFailure uses the same split.
                                   if (unitType == 2) {
                                       payUnitListData.postValue(showDatas);
                                   } else {
                                       paymentUnitListData.postValue(showDatas);
                                   }
                               }

                               @Override
                               protected void onFailure(Throwable e) {
                                   if (unitType == 2) {
                                       payUnitListData.postValue(new ArrayList<>());
                                   } else {
                                       paymentUnitListData.postValue(new ArrayList<>());
                                   }
                               }

                               // Returns the same tag that disposeSubscribe used above, which ties
                               // this request to that cancel.
                               @Override
                               protected String setHttpTag() {
                                   return httpTag;
                               }
                           }
                );
    }

    public void loadContractHttp(int page, String keyword, String selectId, String project_id, boolean isShowLoading) {
        final String httpTag = "ReceivePaymentAllContract" + toString();
        disposeSubscribe(httpTag);
        // Picks the scope for the contract query. An empty id or "0" queries the current group
        // with the current classType. Any other id queries that project as "team". For example,
        // project_id "57" in a company gives team, 57 and flag "1".
        String class_type = getClassType();
        String group_id = getGroupId();
        if (!TextUtils.isEmpty(project_id)) {
            if (TextUtils.equals(project_id, "0")) {
                project_id = group_id;
            } else {
                class_type = "team";
            }
        } else {
            project_id = group_id;
        }
        // The third argument is "1" when the scope is team and "0" otherwise. Results come 20 per
        // page, filtered by the keyword.
        HttpFactory.get().createApi(ApiService.class).getContractList(class_type, project_id, TextUtils.equals(class_type, "team") ? "1" : "0",
                        page,
                        20,
                        keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<Contract>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<Contract> data) {
                        List<Contract> list = data.getResult().getList();
                        List<FiltrateCommonOptionView.CommonOptionBean> showDatas = new ArrayList<>();
                        for (Contract bean : list) {
                            FiltrateCommonOptionView.CommonOptionBean optionBean = new FiltrateCommonOptionView.CommonOptionBean();
                            optionBean.setPro_name(bean.getContractName());
                            optionBean.setGroup_name(bean.getContractName());
                            optionBean.setPro_id(String.valueOf(bean.getId()));
                            optionBean.setGroup_id(String.valueOf(bean.getId()));
                            optionBean.setSelected(TextUtils.equals( selectId, String.valueOf(bean.getId())));
                            // Each option also carries the contract's unit id and name, so
                            // choosing a contract can also fill in its unit.
                            optionBean.setCooper_id(bean.getUnitId());
                            optionBean.setCooper_name(bean.getUnitName());
                            showDatas.add(optionBean);
                        }

                        contractListData.postValue(showDatas);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        contractListData.postValue(new ArrayList<>());
                    }

                    @Override
                    protected String setHttpTag() {
                        return httpTag;
                    }
                });
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Only the exact string "company" counts. A null classType gives false.
     */
    public boolean isCompany() {
        return "company".equals(classType);
    }

    private String projectId;

    // 获得项目id
    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Uses the same four keys that initIntentData reads, so a screen opened with this bundle
     * restores the same context.
     */
    public static Bundle createBundle(String groupId, String groupName, String classType, String companyId) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("groupName", groupName);
        bundle.putString("classType", classType);
        bundle.putString("companyId", companyId);
        return bundle;
    }

    /**
     * Passes the current context on to another screen in the same format as createBundle.
     */
    public Bundle createBundleInner() {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("groupName", groupName);
        bundle.putString("classType", classType);
        bundle.putString("companyId", companyId);
        return bundle;
    }

    /**
     * Reads the four extras and falls back to GlobalVariable for any that are empty. setClassType
     * and the other setters run last, so the fields change only once everything is resolved.
     */
    public void initIntentData(Intent intent) {
        String groupId = intent.getStringExtra("groupId");
        String groupName = intent.getStringExtra("groupName");
        String classType = intent.getStringExtra("classType");
        String companyId = intent.getStringExtra("companyId");
        if (TextUtils.isEmpty(groupId)) {
            groupId = GlobalVariable.getGroupId();
        }
        if (TextUtils.isEmpty(groupName)) {
            groupName = GlobalVariable.getGroupName();
        }
        // companyId is derived only when classType was missing. For team it is the company the
        // team belongs to, and otherwise it is the groupId. If classType is given but companyId is
        // not, companyId stays null.
        if (TextUtils.isEmpty(classType)) {
            classType = GlobalVariable.getClassType();
            if (TextUtils.equals("team", classType)) {
                companyId = GlobalVariable.getBelongCompanyId();
            } else {
                companyId = groupId;
            }
        }
        setClassType(classType);
        setGroupId(groupId);
        setGroupName(groupName);
        setCompanyId(companyId);

    }

    public void exportRecyclerViewFirst(final Activity activity, final RecyclerView recyclerView) {

        // Export needs a loaded detail. Without one, or after a failed load, nothing happens.
        PaymentRequestDetailBean data = detailListBeanDataHttp.getValue();
        if (data == null) {
            return;
        }
        //获取读取外部存储卡的读取权限
        XPermissionUtils.getInstance().getPermission(activity, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                // The title is the apply date plus the applicant's name, or the date alone when
                // there is no applicant, followed by the fixed suffix.
                String name = data.getApply_user() != null ? data.getApply_user().getReal_name() : "";
                String title = data.getApply_date() + name + "的付款申请记录";
                // Passes request code 1001 and result code -1 directly, so PDFHelper can go
                // straight to output without a second screen result.
                AddReceiveAccountViewModel.this.exportRecyclerViewResult(activity, recyclerView, 1001, -1, null, title);
            }

            @Override
            public void DeniedPermission() {

            }
        }, XPermissionUtils.getInstance().getExternalStorageInfo(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void exportRecyclerViewSecond(Activity activity, RecyclerView recyclerView, int requestCode, int resultCode, Intent data) {
        // Used from an activity result. It forwards the returned Intent and no title.
        exportRecyclerViewResult(activity, recyclerView, requestCode, resultCode, data, null);
    }

    public void exportRecyclerViewSecond(Activity activity, RecyclerView recyclerView, int requestCode, int resultCode, String title) {
        exportRecyclerViewResult(activity, recyclerView, requestCode, resultCode, null, title);
    }

    /**
     * 截取 RecyclerView 生成文件，用于分享/预览或保存
     */
    public void exportRecyclerViewResult(final Activity activity, final RecyclerView xrecyclerView, int
            requestCode, int resultCode, Intent data, String title) {
        // PDFHelper.hasValueResult decides whether this code pair should produce output. If it
        // returns false, nothing is shown or captured.
        if (!PDFHelper.hasValueResult(requestCode, resultCode)) {
            return;
        }
        showLoadingUI(true);
        // PDFHelper captures the list as a bitmap, and the output step runs on io. The fixed key
        // means a new export takes the slot of any earlier export.
        addDisposable("exportRecyclerView", PDFHelper.shotRecyclerViewObservable(xrecyclerView)
                .observeOn(Schedulers.io())
                .doOnNext(bitmap -> {
                    Intent intent2 = PDFHelper.onActivityResult(activity, requestCode, resultCode, data, bitmap, title);
                    // The Intent from PDFHelper is launched only when a handler exists. A null
                    // Intent or one with no handler is reported as saved.
                    if (intent2 != null && intent2.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent2);
                    } else {
                        showToastUI("保存成功");
                    }
                }).subscribe(bitmap -> showLoadingUI(false), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The loading view is hidden on both success and error, so a failed capture does
                // not leave it showing.
                showLoadingUI(false);

                showToastUI("保存失败");
            }
        }));
    }

    /**
     * 转审核
     */
    public void transferToReview(String group_id, String accounted) {
        // Moves the record to another reviewer. On success it posts to the shared isSuccess and
        // shows a toast, and on failure it posts false.
        HttpFactory.get().createApi(WorkService.class)
                .paymentRecordChangeExamine(group_id, accounted)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        isSuccess.postValue(true);
                        showToastUI("操作成功");
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);
                    }
                });
    }

    /**
     * 删除记录
     */
    public void detailDeletedRecord(String group_id) {
        // On success this posts to isDeletedSuccess instead. On failure it posts false to the
        // shared isSuccess.
        HttpFactory.get().createApi(WorkService.class)
                .paymentRecordDeleted(group_id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        isDeletedSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);
                    }
                });
    }

    /**
     * 流程催办
     */
    public void paymentRecordUrge(String record_id) {
        // The urge, cancel and examine calls below follow the same pattern: the main-thread
        // scheduler, true plus a toast on success, and false on failure.
        HttpFactory.get().createApi(WorkService.class)
                .paymentRecordUrge(record_id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        isSuccess.postValue(true);
                        showToastUI("操作成功");
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);
                    }
                });
    }

    /**
     * 撤销记录
     */
    public void paymentRecordCancel(String record_id) {
        HttpFactory.get().createApi(WorkService.class)
                .paymentRecordCancel(record_id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        isSuccess.postValue(true);
                        showToastUI("操作成功");
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);
                    }
                });
    }

    /**
     * 审核
     */
    public void paymentRecordExamine(String group_id, int statu, String desc, String user_id) {
        // statu, desc and user_id are sent as given, with no check here.
        HttpFactory.get().createApi(WorkService.class)
                .paymentRecordExamine(group_id, statu, desc, user_id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        isSuccess.postValue(true);
                        showToastUI("操作成功");
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);
                    }
                });
    }

    /**
     * 增加编辑付款评论
     */
    public void addAndEditPaymentRecordCommentPayment(String group_id, String pay_date, String pay_amount, String desc, List<com.jz.common.bean.ImageBean> images, String resource_file) {

        // Records a payment against the request. remark is sent only when non-empty, and img_url
        // is always sent, with an empty string when there are no images.
        HashMap<String, RequestBody> params = new HashMap<>();
        putRequestBody2(params, "payment_record_id", group_id);
        putRequestBody2(params, "class_type", classType);
        putRequestBody2(params, "group_id", groupId);
        putRequestBody2(params, "pay_amount", pay_amount);
        putRequestBody2(params, "pay_date", pay_date);
        if (!TextUtils.isEmpty(desc)) {
            putRequestBody2(params, "remark", desc);
        }
        StringBuilder img = new StringBuilder();
        if (images == null) {
            images = new ArrayList<>();
        }
        for (com.jz.common.bean.ImageBean s : images) {
            if (img.length() > 0) {
                img.append(",");
            }
            img.append(s.getRemote());
        }
        putRequestBody2(params, "img_url", img.toString());

        if (!TextUtils.isEmpty(resource_file)) {
            putRequestBody2(params, "resource_file", resource_file);
        }
        HttpFactory.get().createApi(WorkService.class)
                .addAndEditPaymentRecordCommentPayment(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        isSuccess.postValue(true);
                        showToastUI("操作成功");
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Posts false before looking at the error. Code 200014 then passes the
                        // message to CommonCallServiceRepository.checkSysBaseConfig.
                        isSuccess.postValue(false);
                        if (e instanceof ParamException) {
                            int errorCode = ((ParamException) e).getErrorCode();
                            if (errorCode == 200014) {
                                String errorMessage = ((ParamException) e).getErrorMessage();
                                CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                            }
                        }
                    }
                });
    }

    /**
     * 增加编辑评论
     */
    public void addAndEditPaymentRecordComment(String record_id, String content, List<com.jz.common.bean.ImageBean> images, String resource_file) {

        // Adds or edits a plain comment. desc is sent only when content is non-empty.
        HashMap<String, RequestBody> params = new HashMap<>();
        putRequestBody2(params, "record_id", record_id);
        putRequestBody2(params, "class_type", classType);
        putRequestBody2(params, "group_id", groupId);
        if (!TextUtils.isEmpty(content)) {
            putRequestBody2(params, "desc", content);
        }
        // "file" is always sent as an empty string. Attachments travel in img_url and
        // resource_file.
        putRequestBody2(params, "file", "");

        StringBuilder img = new StringBuilder();
        if (images == null) {
            images = new ArrayList<>();
        }
        for (com.jz.common.bean.ImageBean s : images) {
            if (img.length() > 0) {
                img.append(",");
            }
            img.append(s.getRemote());
        }
        putRequestBody2(params, "img_url", img.toString());

        if (!TextUtils.isEmpty(resource_file)) {
            putRequestBody2(params, "resource_file", resource_file);
        }
        HttpFactory.get().createApi(WorkService.class)
                .addAndEditPaymentRecordComment(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        isSuccess.postValue(true);
                        showToastUI("操作成功");
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);
                        if (e instanceof ParamException) {
                            int errorCode = ((ParamException) e).getErrorCode();
                            if (errorCode == 200014) {
                                String errorMessage = ((ParamException) e).getErrorMessage();
                                CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                            }
                        }
                    }
                });
    }

    /**
     * 删除评论
     */
    public void delPaymentRecordComment(String group_id) {
        // Deletes a comment within the current classType and groupId. The toast here is shown
        // through SlightToast with the application context instead of showToastUI.
        HttpFactory.get().createApi(WorkService.class)
                .delPaymentRecordComment(group_id, classType, groupId)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> data) {
                        isSuccess.postValue(true);
                        SlightToast.getInstance().showShortToast(getApplication(), "删除成功", 1);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);
                    }
                });
    }

    /**
     * 获取审批流程数据
     */
    public void paymentRecordExamineGet() {
        // Fetches the approval steps for the current group and departmentId. departmentId may
        // still be null if no department was chosen. Callbacks run on io, so results are posted.
        HttpFactory.get().createApi(WorkService.class)
                .paymentRecordExamineGet(classType, groupId,departmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<ApprovalProcessHttpBean>(this, true, false,false) {

                    @Override
                    protected void onSuccess(BaseResponse<ApprovalProcessHttpBean> data) {
                        ApprovalProcessHttpBean bean = data.getResult();
                        // typeSet is stored before the check, so it reflects the server even when
                        // the default steps are shown.
                        typeSet = bean.getType();
                        // When approval is not set up or no steps arrive, the three default steps
                        // are shown. Otherwise each server step is copied and prepared with
                        // transformAdapterData.
                        if (typeSet==0||bean.getProgress()==null||bean.getProgress().isEmpty()) {
                            listApprovalData.postValue(createDefaultBeanApproval());
                        } else {
                            List<ApprovalProcessBean> list = new ArrayList<>();
                            for (ApprovalProcessHttpBean.ProgressBean progressBean : bean.getProgress()) {
                                ApprovalProcessBean approvalProcessBean = new ApprovalProcessBean();

                                approvalProcessBean.type = progressBean.getType();
                                approvalProcessBean.act_type = progressBean.getAct_type();
                                approvalProcessBean.userInfos = progressBean.getUsers();
                                approvalProcessBean.transformAdapterData();
                                list.add(approvalProcessBean);
                            }
                            listApprovalData.postValue(list);
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Posts null on failure. Observers must tell this apart from an empty
                        // list.
                        listApprovalData.postValue(null);
                    }
                });

    }

    /**
     * Three empty steps with types 1, 2 and 3. Only the first sets act_type to 1, and the others
     * keep the field's default.
     */
    private List<ApprovalProcessBean> createDefaultBeanApproval() {
        List<ApprovalProcessBean> list = new ArrayList<>();
        ApprovalProcessBean bean0 = new ApprovalProcessBean();
            bean0.type = 1;
            bean0.act_type = 1;
            bean0.userInfos = new ArrayList<>();
            bean0.transformAdapterData();
            list.add(bean0);
            ApprovalProcessBean bean1 = new ApprovalProcessBean();
            bean1.type = 2;
            bean1.userInfos = new ArrayList<>();
            bean1.transformAdapterData();
            list.add(bean1);
            ApprovalProcessBean bean2 = new ApprovalProcessBean();
            bean2.type = 3;
            bean2.userInfos = new ArrayList<>();
            bean2.transformAdapterData();
            list.add(bean2);

        return list;
    }

    /**
     * 获取部门列表
     */
    public void loadUserBelongDepartments() {
        // Loads the departments the user belongs to. LoadingCountProcessTransformer ties the call
        // to the loading state. Missing data or an error posts an empty list, so the observer
        // always receives a list.
        addDisposable("belongDepartment", repository.getUserBelongDepartments(groupId, classType)
                .compose(new LoadingCountProcessTransformer<>(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((value) -> {
                    if (value.data != null && value.data.list != null) {
                        departmentLiveData.postValue(value.data.list);
                    } else {
                        departmentLiveData.postValue(new ArrayList<>());
                    }
                }, (throwable) -> {
                    departmentLiveData.postValue(new ArrayList<>());
                }));
    }

    /**
     * 获取签批配置
     */
    public void getSignConfig(){
        // Fetches the sign settings for this module, with an empty string as the third argument.
        // Errors are routed through SystemExceptionTipsProcessTransformer. Missing data and errors
        // both post null.
        addDisposable("getSignConfig",ApprovalRepository.INSTANCE.getSignConfig(groupId,classType,"",MODEL_NAME).
                compose(new LoadingCountProcessTransformer<>(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribe((value) -> {
                    if (value.data != null) {
                        signConfigLiveData.postValue(value.data);
                    } else {
                        signConfigLiveData.postValue(null);
                    }
                }, (throwable) -> {
                    signConfigLiveData.postValue(null);
                }));
    }

}
