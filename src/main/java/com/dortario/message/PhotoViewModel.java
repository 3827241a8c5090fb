/*
 * Holds the state and network calls behind a screen that publishes notices, quality items, tasks
 * and work logs, and loads task and inspection detail. All results go out through the public
 * LiveData fields. Group id, class type and group name come from initGroupIdClassType or the
 * setters and feed the read and delete calls. The bill id, message type and message id setters
 * must run before loadQualitySafeCheckDetail. Most publish methods turn local image paths into
 * files through ObservableUtil.getImagesFiles, pack text fields with putRequestBody and send both
 * in one request. All publish calls share messageLiveData, and the publish calls, deleteTask and
 * rectificationConfirm share exceptionLiveData, so an observer cannot tell which call posted a
 * value.
 */
package com.dortario.message;

import android.app.Application;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.ImageItem;
import com.dortario.common.MessageBean;
import com.dortario.common.MessageEntity;
import com.dortario.common.TaskBean;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.mvvm.blacklist.bean.CompanyProjectBeanResult;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.principal.bean.AddPrincipalBean;
import com.dortario.util.ObservableUtil;
import com.dortario.util.Utils;
import com.torlanex.library.base.utils.StringUtil;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseV2Response;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;
import com.torlanex.library.core.observer.DataV2Observer;
import com.jz.common.repo.CommonCallServiceRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class PhotoViewModel extends BaseOssUploadViewModel {

    /**
     * Receives the server's MessageBean from every publish method; the one field serves all of
     * them.
     */
    public MutableLiveData<MessageBean> messageLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> exceptionLiveData = new MutableLiveData<>();
    /**
     * Gets true when a delete or a rectification reply succeeds. Gets false when a reply fails or
     * when a delete fails with error code 200006.
     */
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    public MutableLiveData<TaskBean> taskDetailLiveData = new MutableLiveData<>();
    /**
     * Gets a new ParamException, with the same code and message, only when loading task detail
     * fails with error code 200006.
     */
    public MutableLiveData<ParamException> clearData = new MutableLiveData<>();
    /**
     * loadProject always posts a list here: the server's list, or an empty one when the data is
     * missing or the call fails.
     */
    public final MutableLiveData<List<FiltrateCommonOptionView.CommonOptionBean>> proListData = new MutableLiveData<>();
    /**
     * Receives quality or safety detail, or null when that load fails.
     */
    public MutableLiveData<MessageEntity> otherDetailLiveData = new MutableLiveData<>();
    private String groupId;//项目id
    private String classType;//班组or项目
    private String groupName;//项目名称
    /**
     * Built once and never reassigned. The three getters fall back to it whenever their own field
     * is null or empty.
     */
    private final GroupIdBean groupIdBean =new GroupIdBean();

    private final ApiService service;
    /**
     * Request keys for loadQualitySafeCheckDetail. Only the setters below change them.
     */
    private String billId;
    private String msgType;
    private String msgId;

    /**
     * Hilt supplies the application and the ApiService used by most requests. publishWorkLog,
     * publishWorkLogNew and loadTaskDetail build their own ApiService through HttpFactory instead.
     */
    @Inject
    public PhotoViewModel(Application application,ApiService apiService){
        super(application);
        this.service=apiService;
    }
    /**
     * 获取项目id classType
     * @param discussionInfo
     */
    public void initGroupIdClassType(GroupDiscussionInfo discussionInfo){
        // A null info leaves all three fields as they were, so values set earlier through the
        // setters survive.
        if (discussionInfo!=null){
            groupId=discussionInfo.getGroup_id();
            classType=discussionInfo.getClass_type();
            groupName= discussionInfo.getGroup_name();
        }
    }

    public String getClassType() {
        // TextUtils.isEmpty treats null and "" alike, so an empty class type set here also falls
        // through to groupIdBean.
        return !TextUtils.isEmpty(classType)?classType:groupIdBean.getClassType();
    }

    public String getGroupId() {
        return !TextUtils.isEmpty(groupId)?groupId:groupIdBean.getGroupId();
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return !TextUtils.isEmpty(groupName)?groupName:groupIdBean.getGroupName();
    }

    public boolean isCompany(){
        // The literal is the receiver of equals, so a null class type gives false rather than a
        // NullPointerException.
        return "company".equals(getClassType());
    }

    @Override
    protected void subscribeEvent() {

    }


    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * 工友圈发布公告或提醒
     */
    public void publishNotice(String msg_type,String group_id,String class_type , String rec_uid ,String msg_text,String is_publish_group_msg,List<ImageItem> imagePaths,String old_img) {
        // A null list becomes an empty one, so the chain still runs and the notice goes out with
        // no new files.
        Observable.just(imagePaths==null?new ArrayList<ImageItem>():imagePaths)
                .map(imageItems-> Utils.map(imageItems, new Utils.Fun<ImageItem, String>() {
                    @Override public String map(ImageItem o) {
                        return o.imagePath;
                    }
                }))
                .flatMap(ObservableUtil::getImagesFiles)
                .map(stringFiles -> {
                    Map<String, RequestBody> params = new HashMap<>();
                    putRequestBody(params, "msg_type", msg_type);
                    putRequestBody(params, "group_id", group_id);
                    putRequestBody(params, "class_type", class_type);
                    putRequestBody(params, "rec_uid", rec_uid);
                    putRequestBody(params, "msg_text", msg_text);
                    // Already-uploaded images travel as resource_file. putRequestBody leaves the
                    // key out when old_img is null or empty.
                    putRequestBody(params, "resource_file", old_img);
                    putRequestBody(params, "is_publish_group_msg", is_publish_group_msg);
                    return new Pair<>(stringFiles, params);
                })
                .flatMap(stringFileMapPair -> service.publishNotice(stringFileMapPair.first, stringFileMapPair.second))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<MessageBean>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<MessageBean> baseResponse) {
                        messageLiveData.postValue(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Unlike the other publish methods, this one posts to exceptionLiveData
                        // only after the 200014 check has run.
                        e.printStackTrace();
                        if (e instanceof ParamException){
                            ParamException e1 = (ParamException) e;
                            // Error code 200014 also hands its message, with the current top
                            // activity, to CommonCallServiceRepository.checkSysBaseConfig. Every
                            // failure still reaches exceptionLiveData.
                            if (e1.getErrorCode()==200014){
                                String errorMessage=e1.getErrorMessage();
                                CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                            }
                        }
                        exceptionLiveData.postValue(e);
                    }
                });
    }

    public void publishQuality(String msg_type, String class_type, String group_id, String msg_text, String finish_time, AddPrincipalBean principal, String is_publish_group_msg,String msg_step,List<ImageItem> imagePaths,String old_img) {
        Observable.just(imagePaths==null?new ArrayList<ImageItem>():imagePaths)
                .map(imageItems-> Utils.map(imageItems, new Utils.Fun<ImageItem, String>() {
                    @Override public String map(ImageItem o) {
                        return o.imagePath;
                    }
                }))
                .flatMap(ObservableUtil::getImagesFiles)
                .map(stringFiles -> {
                    Map<String, RequestBody> params = new HashMap<>();
                    putRequestBody(params, "msg_type", msg_type);
                    putRequestBody(params, "class_type", class_type);
                    putRequestBody(params, "group_id", group_id);
                    putRequestBody(params, "msg_text", msg_text);
                    putRequestBody(params, "finish_time", finish_time);
                    // With no principal, all three principal values are null, and putRequestBody
                    // leaves them out of the request.
                    putRequestBody(params, "principal_uid", principal==null?null: principal.getUid());
                    putRequestBody(params, "principal_type", principal==null?null: principal.getClass_type());
                    putRequestBody(params, "principal_group", principal==null?null: principal.getGroup_id());
                    putRequestBody(params, "is_publish_group_msg", is_publish_group_msg);
                    putRequestBody(params, "msg_step", msg_step);
                    if (!TextUtils.isEmpty(old_img)) {
                        putRequestBody(params, "resource_file", old_img);
                    }
                    return new Pair<>(stringFiles, params);
                })
                .flatMap(stringFileMapPair -> service.publishQuality(stringFileMapPair.first, stringFileMapPair.second))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<MessageBean>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<MessageBean> baseResponse) {
                        messageLiveData.postValue(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        e.printStackTrace();
                        exceptionLiveData.postValue(e);
                        if (e instanceof ParamException){
                            ParamException e1 = (ParamException) e;
                            if (e1.getErrorCode()==200014){
                                String errorMessage=e1.getErrorMessage();
                                CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                            }
                        }
                    }
                });
    }

    public void publishTask(String group_id, String class_type, String msg_text, AddPrincipalBean principal, String priticipant_uids, String finish_time, String task_level, String is_publish_group_msg , List<String> filePaths,String old_img,String team_group_id,String task_id) {
        // Takes plain path strings, so there is no ImageItem mapping step; a null list still
        // becomes an empty one.
        ObservableUtil.getImagesFiles(filePaths==null?new ArrayList<>():filePaths)
                .map(files -> {
                    Map<String, RequestBody> params = new HashMap<>();
                    putRequestBody(params, "group_id", group_id);
                    putRequestBody(params, "class_type", class_type);
                    // The task endpoint uses its own keys: the text goes as task_content, the
                    // finish time as task_finish_time, and old images as old_img rather than
                    // resource_file.
                    putRequestBody(params, "task_content", msg_text);
                    putRequestBody(params, "principal_uid", principal==null?null: principal.getUid());
                    putRequestBody(params, "principal_type", principal==null?null: principal.getClass_type());
                    putRequestBody(params, "principal_group", principal==null?null: principal.getGroup_id());
                    putRequestBody(params, "priticipant_uids", priticipant_uids);
                    putRequestBody(params, "task_finish_time", finish_time);
                    putRequestBody(params, "task_level", task_level);
                    putRequestBody(params, "is_publish_group_msg", is_publish_group_msg);
                    // task_id and team_group_id are sent only when non-empty. Without a task_id
                    // the key is absent from the request, not sent blank.
                    if (!TextUtils.isEmpty(task_id)){
                        putRequestBody(params, "task_id", task_id);
                    }
                    if (!TextUtils.isEmpty(team_group_id)) {
                        putRequestBody(params, "team_group_id", team_group_id);
                    }
                    if (!TextUtils.isEmpty(old_img)){
                        putRequestBody(params, "old_img", old_img);
                    }
                    return new Pair<>(files, params);
                })
                .flatMap(stringFileMapPair -> service.publishTask(stringFileMapPair.first, stringFileMapPair.second))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<MessageBean>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<MessageBean> baseResponse) {
                        messageLiveData.postValue(baseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        e.printStackTrace();
                        exceptionLiveData.postValue(e);
                        if (e instanceof ParamException){
                            ParamException e1=(ParamException)e;
                            if (e1.getErrorCode()==200014){
                                String errorMessage=e1.getErrorMessage();
                                CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                            }
                        }
                    }
                });
    }

    /**
     * 发表工作记录
     * @param params
     * @param filePaths
     */
    public void publishWorkLog(Map<String, RequestBody> params, List<ImageItem> filePaths){
        // Splits the items on isNetPicture. Items not marked as network pictures go into
        // oldPicturePath and are uploaded as files. Network pictures go into newPicturePath and
        // are sent only as their paths.
        List<ImageItem> mFiles = filePaths==null?new ArrayList<>():filePaths;
        List<ImageItem> oldPicturePath = new ArrayList<>();
        List<ImageItem> newPicturePath = new ArrayList<>();
        for (ImageItem filePath : mFiles) {
            if (!filePath.isNetPicture) {
                oldPicturePath.add(filePath);
            }else {
                newPicturePath.add(filePath);
            }
        }
        // Example: network items with paths a.jpg and b.jpg give images = "a.jpg,b.jpg". This
        // writes into the caller's params map, which the upload below then sends as given.
        String imgPaths = StringUtil.joinToString(newPicturePath, ",", imageItem -> imageItem.imagePath);
        putRequestBody(params,"images",imgPaths);
        Observable.just(oldPicturePath)
                .map(imageItems-> Utils.map(imageItems, new Utils.Fun<ImageItem, String>() {
                    @Override public String map(ImageItem o) {
                        return o.imagePath;
                    }
                }))
                .flatMap(ObservableUtil::getImagesFiles)
                .flatMap(files -> HttpFactory.get().createApi(ApiService.class, "https://api.service-host.example/").publishWorkLog(files,params))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataV2Observer<MessageBean>(this){
                    @Override
                    protected void onSuccess(BaseV2Response<MessageBean> v2Response) {
                        messageLiveData.postValue(v2Response.getValues());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        exceptionLiveData.postValue(e);
                        if (e instanceof ParamException){
                            ParamException e1=(ParamException)e;
                            if (e1.getErrorCode()==200014){
                                String errorMessage=e1.getErrorMessage();
                                CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                            }
                        }
                    }
                });
    }

    public void publishWorkLogNew(Map<String, RequestBody> params){

        // Sends only the caller's params, with no files, through the same separately created
        // ApiService as publishWorkLog.
        HttpFactory.get().createApi(ApiService.class, "https://api.service-host.example/").publishWorkLogNew(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataV2Observer<MessageBean>(this){
                    @Override
                    protected void onSuccess(BaseV2Response<MessageBean> v2Response) {
                        messageLiveData.postValue(v2Response.getValues());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        exceptionLiveData.postValue(e);
                        if (e instanceof ParamException){
                            ParamException e1=(ParamException)e;
                            if (e1.getErrorCode()==200014){
                                String errorMessage=e1.getErrorMessage();
                                CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                            }
                        }
                    }
                });
    }

    /**
     * 获取某项目所属组的所有项目
     */
    public void loadProject(){
        // Reads the class type and group id through the getters, so it sends whatever
        // initGroupIdClassType, the setters or groupIdBean supply at call time.
        service.getCompanyAllPro(getClassType(),getGroupId()).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CompanyProjectBeanResult>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<CompanyProjectBeanResult> response) {
                        // A null response, result or list posts an empty list, so observers never
                        // get null here.
                        if (response!=null&&response.getResult()!=null&&response.getResult().getList()!=null){
                            proListData.postValue(response.getResult().getList());
                        }else {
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
     *  删除任务
     * @param task_id
     */
    public void deleteTask(String task_id) {
        // The tag comes from this view model's toString, so every delete from one instance shares
        // it. disposeSubscribe is called with it before the new request starts, and setHttpTag
        // hands the same tag to the observer.
        String httpTag = "deleteTask" + this.toString();
        disposeSubscribe(httpTag);
        service.deleteTask(getClassType(),getGroupId(),task_id).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this,true) {

                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        isSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (e instanceof ParamException) {
                            ParamException e1 = (ParamException) e;
                            // Only error code 200006 posts false. Any other failure is posted to
                            // exceptionLiveData instead.
                            if (e1.getErrorCode() == 200006) {
                                isSuccess.postValue(false);
                                return;
                            }
                        }
                        exceptionLiveData.postValue(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Overriding onError without calling super sends every error straight to
                        // onFailure.
                        onFailure(e);
                    }

                    @Override
                    protected String setHttpTag() {
                        return httpTag;
                    }
                });
    }

    /**
     * 获取任务详情
     * @param task_id
     */
    public void loadTaskDetail(String task_id) {
        // Builds its ApiService through HttpFactory with no base address argument instead of using
        // the injected service.
        HttpFactory.get().createApi(ApiService.class)
                .getTaskDetail(getClassType(), getGroupId(),task_id)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<TaskBean>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<TaskBean> taskBeanBaseResponse) {
                        // A null response or result posts nothing, so any detail already in
                        // taskDetailLiveData stays.
                        if (taskBeanBaseResponse!=null&&taskBeanBaseResponse.getResult()!=null){
                            taskDetailLiveData.postValue(taskBeanBaseResponse.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailure(e);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (e instanceof ParamException){
                            ParamException paramException=(ParamException)e;
                            // Error code 200006 also posts to clearData. Every failure, whatever
                            // its code, then posts null to taskDetailLiveData.
                            if (paramException.getErrorCode()==200006){
                                int code = paramException.getErrorCode();
                                clearData.postValue(new ParamException(code,paramException.getErrorMessage()));
                            }
                        }
                        taskDetailLiveData.postValue(null);
                    }
                });
    }


    /**
     * 获取质量安全验收 | 质量安全整改 | 巡场整改
     */
    public void loadQualitySafeCheckDetail() {
        ParamHashMap params = new ParamHashMap();
        // Example: with billId empty the request carries only msg_id. With billId "12" it carries
        // bill_id and msg_type, and no msg_id.
        if (TextUtils.isEmpty(billId)){
            params.add("msg_id", msgId);
        }else {
            params.add("bill_id", billId);
            params.add("msg_type",msgType);
        }
        service.getQualitySafeCheckDetail(params).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<MessageEntity>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<MessageEntity> response) {
                        // A null response or result posts nothing, leaving the previous value in
                        // place.
                        if (response!=null&&response.getResult()!=null){
                            otherDetailLiveData.postValue(response.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both onError and onFailure post null, so an error on either route clears
                        // the shown detail.
                        otherDetailLiveData.postValue(null);
                        onFailure(e);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        otherDetailLiveData.postValue(null);
                    }
                });
    }
    /**
     * 质量 安全整改消息回复
     * @param msgId
     * @param billId
     * @param msgText
     * @param isRec 是否能否将信息发送至展示屏 -1 提交整改 0 分享到动态
     * @param statu 1延期 2重新提交 3驳回 4 整改结束
     * @param imgs
     */
    public void rectificationConfirm(String msgId, String billId, String msgText, int isRec,int statu, List<String> imgs,String old_img) {
        // The loading indicator is shown here and hidden again in both onSuccess and onFailure.
        showLoadingUI(true);
        ObservableUtil.getImagesFiles(imgs==null?new ArrayList<>():imgs)
                .map(files -> {
                    Map<String, RequestBody> params = new HashMap<>();
                    putRequestBody(params,"msg_id" , msgId);
                    putRequestBody(params,"bill_id" , billId);
                    if (!TextUtils.isEmpty(msgText)){
                        putRequestBody(params,"reply_text" , msgText);
                    }
                    // A negative isRec leaves is_rect out, so -1 sends no flag while 0 sends "0".
                    if (isRec>=0){
                        putRequestBody(params,"is_rect" , isRec);
                    }
                    // statu is an int, so it is always sent; even 0 becomes the non-empty string
                    // "0".
                    putRequestBody(params,"statu" , statu);
                    if (!TextUtils.isEmpty(old_img)){
                        putRequestBody(params,"resource_file" , old_img);
                    }
                    return new Pair<>(files, params);
                })
                .flatMap(stringFileMapPair -> service.rectificationConfirm(stringFileMapPair.first,stringFileMapPair.second))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> baseResponse) {
                        showLoadingUI(false);
                        isSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        e.printStackTrace();
                        // isSuccess gets false before exceptionLiveData gets the error.
                        isSuccess.postValue(false);
                        showLoadingUI(false);
                        exceptionLiveData.postValue(e);
                        if (e instanceof ParamException){
                            ParamException e1 = (ParamException) e;
                            if (e1.getErrorCode()==200014){
                                String errorMessage=e1.getErrorMessage();
                                CommonCallServiceRepository.checkSysBaseConfig(UclientApplication.getInstance().getTopActivity(), errorMessage);
                            }
                        }
                    }
                });
    }

    /**
     * Adds a text part only when the value is non-null and its toString is non-empty; otherwise
     * the key is left out, not sent blank. Each part is built from toString with media type
     * multipart/form-data, so numbers such as statu travel as decimal text. The map is changed in
     * place.
     */
    public void putRequestBody(Map<String, RequestBody> params, String key, Object value) {
        if (value != null&&!TextUtils.isEmpty(value.toString()))
            params.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), value.toString()));
    }
}
