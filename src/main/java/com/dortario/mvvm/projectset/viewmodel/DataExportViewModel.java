/*
 * Runs a data export: startExport first fetches the group's download info and, only when its
 * status is 1, fetches one of eleven record kinds chosen by an integer type. The finished list
 * goes to that kind's LiveData. Ten kinds are fetched page by page. Each callback adds its page to
 * a list field and requests the next page, until a page comes back shorter than pageSize. The page
 * counter and the lists are fields shared by every chain, so the gate resets page to 1 and clears
 * a paged kind's list before the chain starts. groupId, classType and proId must be set first,
 * since each request reads them when it is built.
 */
package com.dortario.mvvm.projectset.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.projectset.beans.ApproveBean;
import com.dortario.mvvm.projectset.beans.CheckQualitySafetyTaskBean;
import com.dortario.mvvm.projectset.beans.CheckQualitySafetyTaskResult;
import com.dortario.mvvm.projectset.beans.GroupChargeDownloadInfoResult;
import com.dortario.mvvm.projectset.beans.InformBean;
import com.dortario.mvvm.projectset.beans.LabourEvaluationBean;
import com.dortario.mvvm.projectset.beans.LabourEvaluationResult;
import com.dortario.mvvm.projectset.beans.LabourWorkerBean;
import com.dortario.mvvm.projectset.beans.PenaltyAwardBean;
import com.dortario.mvvm.projectset.beans.PenaltyAwardResult;
import com.dortario.mvvm.projectset.beans.PhoneBookBean;
import com.dortario.mvvm.projectset.beans.PhoneBookResult;
import com.dortario.mvvm.projectset.beans.WorkLogBean;
import com.dortario.mvvm.projectset.beans.WorkLogResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseV2Response;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;
import com.torlanex.library.core.observer.DataV2Observer;

import java.util.ArrayList;
import java.util.List;

public class DataExportViewModel extends BaseViewModel {
    /**
     * CHECK, QUALITY and SAFETY are sent as the type argument of the check request and then
     * matched in dealMsgType. As finals initialized with literals they are compile-time constants,
     * which lets that switch use them as case labels.
     */
    private final String CHECK = "inspect";
    private final String QUALITY = "quality";
    private final String SAFETY = "safe";
    private int groupId;
    private String classType;
    private int proId;
    private String groupName;
    /**
     * Next page to request. It is shared by every paged chain and reset to 1 only when download
     * info allows an export, so each chain relies on no other chain advancing it meanwhile.
     */
    private int page = 1;
    /**
     * A page with fewer items than this ends a chain; a page with exactly this many triggers
     * another request.
     */
    private int pageSize = 200;
    private ArrayList<LabourWorkerBean> labourWorkerList = new ArrayList<>();
    private ArrayList<LabourEvaluationBean> labourEvaluationList = new ArrayList<>();
    private ArrayList<PenaltyAwardBean> penaltyAwardList = new ArrayList<>();
    /**
     * Shared by the check, quality, safety and task exports; the export type decides which
     * LiveData receives it.
     */
    private ArrayList<CheckQualitySafetyTaskBean> checkQualitySafetyTaskList = new ArrayList<>();
    private ArrayList<WorkLogBean> workLogList = new ArrayList<>();
    private ArrayList<InformBean> informList = new ArrayList<>();
    private ArrayList<ApproveBean> approveList = new ArrayList<>();
    private ArrayList<PhoneBookBean> phoneBookList = new ArrayList<>();
    /**
     * Set only by the public getGroupChargeDownloadInfo overload, never by the export gate.
     */
    public MutableLiveData<GroupChargeDownloadInfoResult> downloadInfoLD = new MutableLiveData<>();
    public MutableLiveData<List<LabourWorkerBean>> labourWorkerLD = new MutableLiveData<>();
    public MutableLiveData<List<LabourEvaluationBean>> labourEvaluationLD = new MutableLiveData<>();
    public MutableLiveData<List<PenaltyAwardBean>> penaltyAwardLD = new MutableLiveData<>();
    public MutableLiveData<List<CheckQualitySafetyTaskBean>> checkLD = new MutableLiveData<>();
    public MutableLiveData<List<CheckQualitySafetyTaskBean>> qualityLD = new MutableLiveData<>();
    public MutableLiveData<List<CheckQualitySafetyTaskBean>> safetyLD = new MutableLiveData<>();
    public MutableLiveData<List<CheckQualitySafetyTaskBean>> taskLD = new MutableLiveData<>();
    public MutableLiveData<List<WorkLogBean>> workLogLD = new MutableLiveData<>();
    public MutableLiveData<List<InformBean>> informLD = new MutableLiveData<>();
    public MutableLiveData<List<ApproveBean>> approveLD = new MutableLiveData<>();
    public MutableLiveData<List<PhoneBookBean>> phoneBookLD = new MutableLiveData<>();

    //导出状态
    public MutableLiveData<Integer> statusLD = new MutableLiveData<>();

    public DataExportViewModel(Application application) {
        super(application);
    }

    /**
     * No events are subscribed; every update arrives through a request callback.
     */
    @Override
    protected void subscribeEvent() {

    }

    /**
     * Entry point of an export. The range strings pass through unchanged, except for type 8, where
     * they are converted to ints first.
     */
    public void startExport(int type, String startTime, String endTime) {
        getGroupChargeDownloadInfo(type, startTime, endTime);
    }

    /**
     * Gates the export on the download info status. It sends null as the third argument, where the
     * public overload sends 1.
     */
    private void getGroupChargeDownloadInfo(int type, String startTime, String endTime) {
        HttpFactory.get().createApi(ApiService.class).getGroupChargeDownloadInfo(groupId, classType, null)
                .compose(Transformer.<BaseResponse<GroupChargeDownloadInfoResult>>schedulersMain())
                .subscribe(new DataObserver<GroupChargeDownloadInfoResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<GroupChargeDownloadInfoResult> response) {
                        // A null response, result or info object ends here with nothing posted:
                        // neither an export starts nor statusLD changes.
                        if (response != null && response.getResult() != null && response.getResult().getGroup_charge_download_info() != null) {
                            if (response.getResult().getGroup_charge_download_info().getStatus() == 1) {
                                // Every paged chain starts from page 1; without this reset a new
                                // export would continue from the page where the last chain
                                // stopped.
                                page = 1;
                                // Types 1 to 11 each map to one export, and any other value starts
                                // nothing. Example: type 6 clears the shared check list and
                                // fetches with the QUALITY code, so the result lands in qualityLD.
                                switch (type) {
                                    case 1:
                                        // Worker export is a single unpaged request keyed by
                                        // proId, so it uses neither page nor a list field.
                                        exportLabourWorker();
                                        break;
                                    case 2:
                                        labourEvaluationList.clear();
                                        exportLabourEvaluation(startTime, endTime);
                                        break;
                                    case 3:
                                        penaltyAwardList.clear();
                                        exportPenaltyAward(startTime, endTime);
                                        break;
                                    case 4:
                                        checkQualitySafetyTaskList.clear();
                                        exportCheckQualitySafety(startTime, endTime, CHECK);
                                        break;
                                    case 5:
                                        checkQualitySafetyTaskList.clear();
                                        exportTask(startTime, endTime);
                                        break;
                                    case 6:
                                        checkQualitySafetyTaskList.clear();
                                        exportCheckQualitySafety(startTime, endTime, QUALITY);
                                        break;
                                    case 7:
                                        checkQualitySafetyTaskList.clear();
                                        exportCheckQualitySafety(startTime, endTime, SAFETY);
                                        break;
                                    case 8:
                                        workLogList.clear();
                                        // The work log request takes the range as ints from
                                        // DateUtil.convertTimeToInt, not the strings the other
                                        // exports take.
                                        exportWorkLog(DateUtil.convertTimeToInt(startTime), DateUtil.convertTimeToInt(endTime));
                                        break;
                                    case 9:
                                        informList.clear();
                                        exportInform(startTime, endTime);
                                        break;
                                    case 10:
                                        approveList.clear();
                                        exportApprove(startTime, endTime);
                                        break;
                                    case 11:
                                        phoneBookList.clear();
                                        exportPhoneBook();
                                        break;
                                }
                            } else {
                                // Any status other than 1 posts the value 1 to statusLD, and no
                                // export runs.
                                statusLD.setValue(1);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Fetches download info for display only. The whole result goes to downloadInfoLD with no
     * status check and no export started.
     */
    public void getGroupChargeDownloadInfo(boolean isShowLoading) {
        HttpFactory.get().createApi(ApiService.class).getGroupChargeDownloadInfo(groupId, classType, 1)
                .compose(Transformer.<BaseResponse<GroupChargeDownloadInfoResult>>schedulersMain())
                .subscribe(new DataObserver<GroupChargeDownloadInfoResult>(this, isShowLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<GroupChargeDownloadInfoResult> response) {
                        if (response != null && response.getResult() != null) {
                            downloadInfoLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });

    }

    /**
     * Posts the server's list as it arrives; a null response or result posts nothing.
     */
    private void exportLabourWorker() {
        HttpFactory.get().createApi(ApiService.class).exportLabourWorker(proId, classType)
                .compose(Transformer.<BaseResponse<List<LabourWorkerBean>>>schedulersMain())
                .subscribe(new DataObserver<List<LabourWorkerBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<LabourWorkerBean>> response) {
                        if (response != null && response.getResult() != null) {
                            labourWorkerLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Recursive pager: each successful call appends one page, then either posts the accumulated
     * list or increments page and calls itself with the same range. Example: 450 records give
     * pages of 200, 200 and 50, so three requests and one post of 450 items. With exactly 400 the
     * third page is empty, and its size of 0 is below 200, so the chain still ends.
     */
    private void exportLabourEvaluation(String min, String max) {
        HttpFactory.get().createApi(ApiService.class).exportLabourEvaluation(proId, page, pageSize, min, max)
                .compose(Transformer.<BaseResponse<LabourEvaluationResult>>schedulersMain())
                .subscribe(new DataObserver<LabourEvaluationResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<LabourEvaluationResult> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            labourEvaluationList.addAll(response.getResult().getList());
                            if (response.getResult().getList().size() < pageSize) {
                                labourEvaluationLD.setValue(labourEvaluationList);
                            } else {
                                page += 1;
                                exportLabourEvaluation(min, max);
                            }
                        } else {
                            // A null result or list also ends the chain, posting whatever earlier
                            // pages gathered, which may be an empty list.
                            labourEvaluationLD.setValue(labourEvaluationList);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Pages the penalty and award records by the same short-page rule, keyed by proId.
     */
    private void exportPenaltyAward(String min, String max) {
        HttpFactory.get().createApi(ApiService.class).exportPenaltyAward(proId, page, pageSize, min, max)
                .compose(Transformer.<BaseResponse<PenaltyAwardResult>>schedulersMain())
                .subscribe(new DataObserver<PenaltyAwardResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<PenaltyAwardResult> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            penaltyAwardList.addAll(response.getResult().getList());
                            if (response.getResult().getList().size() < pageSize) {
                                penaltyAwardLD.setValue(penaltyAwardList);
                            } else {
                                page += 1;
                                exportPenaltyAward(min, max);
                            }
                        } else {
                            // Only this null branch hides the loading UI before posting; the
                            // short-page branch posts without that call.
                            showLoadingUI(false);
                            penaltyAwardLD.setValue(penaltyAwardList);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Paged like the other exports but filtered by the type code. The finished list goes through
     * dealMsgType, so the code picks checkLD, qualityLD or safetyLD.
     */
    private void exportCheckQualitySafety(String min, String max, String type) {
        HttpFactory.get().createApi(ApiService.class).exportCheckQualitySafety(groupId, classType, type, page, pageSize, min, max)
                .compose(Transformer.<BaseResponse<CheckQualitySafetyTaskResult>>schedulersMain())
                .subscribe(new DataObserver<CheckQualitySafetyTaskResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CheckQualitySafetyTaskResult> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            checkQualitySafetyTaskList.addAll(response.getResult().getList());
                            if (response.getResult().getList().size() < pageSize) {
                                dealMsgType(type);
                            } else {
                                page += 1;
                                // The type code is passed on, so every page of a chain uses the
                                // same filter and ends in the same LiveData.
                                exportCheckQualitySafety(min, max, type);
                            }
                        } else {
                            dealMsgType(type);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Fills the same shared list as the check exports, but always posts to taskLD.
     */
    private void exportTask(String min, String max) {
        HttpFactory.get().createApi(ApiService.class).exportTask(groupId, classType, page, pageSize, min, max)
                .compose(Transformer.<BaseResponse<CheckQualitySafetyTaskResult>>schedulersMain())
                .subscribe(new DataObserver<CheckQualitySafetyTaskResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CheckQualitySafetyTaskResult> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            checkQualitySafetyTaskList.addAll(response.getResult().getList());
                            if (response.getResult().getList().size() < pageSize) {
                                taskLD.setValue(checkQualitySafetyTaskList);
                            } else {
                                page += 1;
                                exportTask(min, max);
                            }
                        } else {
                            taskLD.setValue(checkQualitySafetyTaskList);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Both int bounds are passed unchanged on each recursive call, and the constant 1 is sent with
     * every page.
     */
    private void exportWorkLog(int min, int max) {
        HttpFactory.get().createApi(ApiService.class).exportWorkLog(groupId, classType, min, max, 1, page, pageSize)
                .compose(Transformer.<BaseResponse<WorkLogResult>>schedulersMain())
                .subscribe(new DataObserver<WorkLogResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<WorkLogResult> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            workLogList.addAll(response.getResult().getList());
                            if (response.getResult().getList().size() < pageSize) {
                                workLogLD.setValue(workLogList);
                            } else {
                                page += 1;
                                exportWorkLog(min, max);
                            }
                        } else {
                            workLogLD.setValue(workLogList);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Here the result is the list itself, with no wrapper exposing getList, so the size and null
     * checks apply to getResult directly.
     */
    private void exportInform(String min, String max) {
        HttpFactory.get().createApi(ApiService.class).exportInform(groupId, classType, page, pageSize, min, max, 1)
                .compose(Transformer.<BaseResponse<List<InformBean>>>schedulersMain())
                .subscribe(new DataObserver<List<InformBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<InformBean>> response) {
                        if (response != null && response.getResult() != null) {
                            informList.addAll(response.getResult());
                            if (response.getResult().size() < pageSize) {
                                informLD.setValue(informList);
                            } else {
                                page += 1;
                                exportInform(min, max);
                            }
                        } else {
                            informLD.setValue(informList);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Uses a separate base URL and the V2 response and observer types, reading items from
     * getValues instead of getResult. Paging follows the same short-page rule.
     */
    private void exportApprove(String min, String max) {
        HttpFactory.get().createApi(ApiService.class, "https://api.appserver.example/").exportApprove(groupId, classType, page, pageSize, min, max)
                .compose(Transformer.<BaseV2Response<List<ApproveBean>>>schedulersMain())
                .subscribe(new DataV2Observer<List<ApproveBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseV2Response<List<ApproveBean>> response) {
                        if (response != null && response.getValues() != null && response.getValues() != null) {
                            approveList.addAll(response.getValues());
                            if (response.getValues().size() < pageSize) {
                                approveLD.setValue(approveList);
                            } else {
                                page += 1;
                                exportApprove(min, max);
                            }
                        } else {
                            approveLD.setValue(approveList);
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Takes no date range, so only page changes between recursive calls. The loading UI is hidden
     * on the short final page but not when the list is null.
     */
    private void exportPhoneBook() {
        HttpFactory.get().createApi(ApiService.class).exportPhoneBook(groupId, classType, page, pageSize, 1)
                .compose(Transformer.<BaseResponse<PhoneBookResult>>schedulersMain())
                .subscribe(new DataObserver<PhoneBookResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<PhoneBookResult> response) {
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            phoneBookList.addAll(response.getResult().getList());
                            if (response.getResult().getList().size() < pageSize) {
                                showLoadingUI(false);
                                phoneBookLD.setValue(phoneBookList);
                            } else {
                                page += 1;
                                exportPhoneBook();
                            }
                        } else {
                            phoneBookLD.setValue(phoneBookList);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Sends the type of a finished export to the server without a loading indicator. The response
     * is not read and no LiveData is set.
     */
    public void exportComplete(String type) {
        HttpFactory.get().createApi(ApiService.class).exportComplete(groupId, classType, type)
                .compose(Transformer.<BaseResponse<List<Object>>>schedulersMain())
                .subscribe(new DataObserver<List<Object>>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<List<Object>> response) {

                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Routes the shared check list to the LiveData matching the type code; any other code posts
     * nothing.
     */
    private void dealMsgType(String type) {
        switch (type) {
            case CHECK:
                checkLD.setValue(checkQualitySafetyTaskList);
                break;
            case QUALITY:
                qualityLD.setValue(checkQualitySafetyTaskList);
                break;
            case SAFETY:
                safetyLD.setValue(checkQualitySafetyTaskList);
                break;
        }
    }

    /**
     * proId is read only by the worker, evaluation and penalty exports; every other request uses
     * groupId and classType.
     */
    public void setProId(int proId) {
        this.proId = proId;
    }

    /**
     * Read when each request is built, so it must be set before startExport or either download
     * info call.
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
