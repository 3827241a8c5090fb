/*
 * Fetches paged lists of four kinds of labor records (evaluations, rewards and punishments,
 * employment, project experience) for one worker and publishes each page through its own LiveData.
 * The setters for class type, group id and labor uid must be called before any fetch method. Each
 * request reads those fields, and if they were never set they go out as null and 0. Every fetch
 * asks the API for the page from getCurrentPage() with a page size of 20 and switches the result
 * to the main thread through the transformer. On success it toggles the empty UI and posts the
 * page, or null, to the matching LiveData.
 */
package com.dortario.mvvm.laborrecord.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.laborrecord.bean.CompanyLaborDetailResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class MoreLaborInfoViewModel extends BaseViewModel {

    /**
     * Request parameters shared by all four fetches, set only through the setters at the end of
     * the class.
     */
    private String classType;
    private int laborUid;
    private int groupId;

    /**
     * One LiveData per record kind. Each receives a single page per successful request, not an
     * accumulated list, so loading page 2 replaces page 1 as the value.
     */
    public MutableLiveData<List<CompanyLaborDetailResult.EvaluateRecordBean>> evaluateLD = new MutableLiveData<>();
    public MutableLiveData<List<CompanyLaborDetailResult.RewardPunishmentRecordBean>> rewardPunishLD = new MutableLiveData<>();
    public MutableLiveData<List<CompanyLaborDetailResult.EmploymentRecordBean>> employmentLD = new MutableLiveData<>();
    public MutableLiveData<List<CompanyLaborDetailResult.ProjectExperienceRecordBean>> projectExperienceLD = new MutableLiveData<>();

    public MoreLaborInfoViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * Loads one page of evaluation records. The other three fetch methods follow the same steps
     * against their own endpoint and LiveData.
     */
    public void getMoreEvaluateRecord() {
        HttpFactory.get().createApi(ApiService.class)
                .getMoreEvaluateRecord(classType, groupId, laborUid, getCurrentPage(), 20)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<List<CompanyLaborDetailResult.EvaluateRecordBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<CompanyLaborDetailResult.EvaluateRecordBean>> result) {
                        // The empty state depends on the page: page 1 with a null or zero-size
                        // list shows it, while an empty page 3 leaves it off.
                        showEmptyUI(getCurrentPage() == 1 && (result == null || result.getResult() == null
                                || result.getResult().size() == 0));
                        // A null response or null list posts null. An empty but non-null list is
                        // posted as it is, so observers see an empty list rather than null for a
                        // page with no rows.
                        if (result == null || result.getResult() == null || result.getResult() == null) {
                            evaluateLD.setValue(null);
                        } else {
                            evaluateLD.setValue(result.getResult());
                        }
                    }

                    // No LiveData is updated on failure, so observers keep their previous value.
                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Same flow as getMoreEvaluateRecord, for reward and punishment records, posting into
     * rewardPunishLD.
     */
    public void getMoreRewardPunishRecord() {
        HttpFactory.get().createApi(ApiService.class)
                .getMoreRewardPunishRecord(classType, groupId, laborUid, getCurrentPage(), 20)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<List<CompanyLaborDetailResult.RewardPunishmentRecordBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<CompanyLaborDetailResult.RewardPunishmentRecordBean>> result) {
                        showEmptyUI(getCurrentPage() == 1 && (result == null || result.getResult() == null
                                || result.getResult().size() == 0));
                        if (result == null || result.getResult() == null || result.getResult() == null) {
                            rewardPunishLD.setValue(null);
                        } else {
                            rewardPunishLD.setValue(result.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Same flow as getMoreEvaluateRecord, for employment records, posting into employmentLD.
     */
    public void getMoreEmploymentRecord() {
        HttpFactory.get().createApi(ApiService.class)
                .getMoreEmploymentRecord(classType, groupId, laborUid, getCurrentPage(), 20)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<List<CompanyLaborDetailResult.EmploymentRecordBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<CompanyLaborDetailResult.EmploymentRecordBean>> result) {
                        showEmptyUI(getCurrentPage() == 1 && (result == null || result.getResult() == null
                                || result.getResult().size() == 0));
                        if (result == null || result.getResult() == null || result.getResult() == null) {
                            employmentLD.setValue(null);
                        } else {
                            employmentLD.setValue(result.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Same flow as getMoreEvaluateRecord, for project experience records, posting into
     * projectExperienceLD.
     */
    public void getProjectExperienceRecord() {
        HttpFactory.get().createApi(ApiService.class)
                .getMoreProjectExperienceRecord(classType, groupId, laborUid, getCurrentPage(), 20)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<List<CompanyLaborDetailResult.ProjectExperienceRecordBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<CompanyLaborDetailResult.ProjectExperienceRecordBean>> result) {
                        showEmptyUI(getCurrentPage() == 1 && (result == null || result.getResult() == null
                                || result.getResult().size() == 0));
                        if (result == null || result.getResult() == null || result.getResult() == null) {
                            projectExperienceLD.setValue(null);
                        } else {
                            projectExperienceLD.setValue(result.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }


    /**
     * Must run before any fetch, because the value is sent as the labor uid argument of every
     * request.
     */
    public void setLaborUid(int laborUid) {
        this.laborUid = laborUid;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Sent as the first argument of every request; if it is never set, the requests carry null.
     */
    public void setClassType(String classType) {
        this.classType = classType;
    }
}
