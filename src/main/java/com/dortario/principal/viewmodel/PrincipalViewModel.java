/*
 * Loads three lists for the principal screens, each published through its own LiveData. Labor
 * groups become collapsed root entries of an expandable list. A chosen group's members are sorted
 * by creation time and wrapped as child entries. Project members are sorted by pinyin, and the
 * current principal is marked as selected. Each method issues a request, handles the response on
 * the main thread, and posts null on failure or missing data. The labor-group and project-member
 * flows also toggle the base view model's empty view, and the project-member flow reads its
 * current page.
 */
package com.dortario.principal.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.principal.bean.ExpChildBean;
import com.dortario.principal.bean.ExpRootBean;
import com.dortario.util.DateUtil;
import com.dortario.util.Utils;
import com.torlanex.library.base.utils.StringUtil;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.SimpleViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrincipalViewModel extends SimpleViewModel {

    /**
     * Root entries for the expandable labor list, built by reInitLabor.
     */
    private final MutableLiveData<List<MultiItemEntity>> list = new MutableLiveData<>();
    /**
     * Child entries for one labor group, built by reInitLaborMember.
     */
    private final MutableLiveData<List<ExpChildBean>> memberList = new MutableLiveData<>();
    /**
     * Project members, already pinyin-sorted, with at most one marked selected.
     */
    private final MutableLiveData<List<GroupMemberInfo>> projectMemberList = new MutableLiveData<>();

    public PrincipalViewModel(@NonNull Application application) {
        super(application);
    }

    public  MutableLiveData<List<ExpChildBean>> getMemberList() {
        return memberList;
    }

    public MutableLiveData<List<MultiItemEntity>> getList() {
        return list;
    }

    public MutableLiveData<List<GroupMemberInfo>> getProjectMemberList() {
        return projectMemberList;
    }

    /**获取负责人劳务*/
    public void  getPrincipalLabor(String work_groups) {
        HttpFactory.get().createApi(ApiService.class).getLaborGroupInfo(work_groups, null)
                .compose(Transformer.<BaseResponse<List<LaborGroupInfo>>>schedulersMain()).subscribe(new DataObserver<List<LaborGroupInfo>>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<LaborGroupInfo>> result) {
                        // The list can still be empty after filtering: if every group reports zero
                        // members, an empty list is posted and the empty view is shown.
                        if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                            List<MultiItemEntity> labor = reInitLabor(result.getResult());
                            list.setValue(labor);
                            showEmptyUI(labor == null || labor.size() <= 0);
                        } else {
                            showEmptyUI(true);
                            list.setValue(null);
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        showEmptyUI(true);
                        list.setValue(null);
                    }
                });
    }

    /**
     * Keeps only groups with a positive member count and wraps each one as a collapsed root. For
     * example, groups with 3, 0 and 5 members give two roots. Returns null only when the input is
     * null.
     */
    private List<MultiItemEntity> reInitLabor(List<LaborGroupInfo> result) {
        if (result == null){
            return null;
        }
        List<MultiItemEntity> list = new ArrayList<>();
        for (LaborGroupInfo bean : result) {
            if (bean.getMembers_num() <= 0){
                continue;
            }
            ExpRootBean rootBean = new ExpRootBean();
            rootBean.setLaborGroupInfo(bean);
            rootBean.setExpanded(false);
            list.add(rootBean);
        }
        return list;
    }


    /**
     * 获取负责人下劳务人员
     *
     * @param group_id       班组id
     * @param work_item_uid  劳务组ID
     * @param principal_type 所属类型
     */
    public void  getPrincipalLaborMember(String group_id, String work_item_uid, String principal_type) {
        HttpFactory.get().createApi(ApiService.class).get_labor_member_list(group_id, work_item_uid, principal_type)
                .compose(Transformer.<BaseResponse<List<JgjAddrList>>>schedulersMain()).subscribe(new DataObserver<List<JgjAddrList>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<JgjAddrList>> result) {
                       if (result != null && result.getResult() != null) {
                           List<JgjAddrList> data = result.getResult();
                           //先排序
                           Collections.sort(data, (label1, label2) -> {
                               // Null entries and entries without a create_time count as time 0,
                               // so they sort before every dated entry. The sort is ascending,
                               // earliest first.
                               long timeLabel1 = label1 != null && label1.getCreate_time() != null ? DateUtil.convertStringToLong(label1.getCreate_time()) : 0;
                               long timeLabel2 = label2 != null && label2.getCreate_time() != null ? DateUtil.convertStringToLong(label2.getCreate_time()) : 0;
                               // The comparator returns only the sign of the difference instead of
                               // casting the long to int, which would lose the high bits of large
                               // gaps.
                               long l = timeLabel1 - timeLabel2;
                               if (l > 0) {
                                   return 1;
                               } else if (l == 0) {
                                   return 0;
                               } else {
                                   return -1;
                               }
                           });
                           // Collections.sort reorders the response list in place before it is
                           // wrapped.
                           memberList.setValue(reInitLaborMember(data));
                       } else {
                           memberList.setValue(null);
                       }

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        memberList.setValue(null);
                    }
                });
    }

    /**
     * Wraps each member in an ExpChildBean in the sorted order and clears its selection flag, so
     * every child starts unselected. Returns null for null input and an empty list for empty
     * input.
     */
    private List<ExpChildBean> reInitLaborMember(List<JgjAddrList> result) {
        List<ExpChildBean> beans = null;
        if (result == null) {
            return beans;
        }
        beans = new ArrayList<>();
        for (JgjAddrList jgjAddrList : result) {
            ExpChildBean bean = new ExpChildBean();
            bean.setUser(jgjAddrList);
            jgjAddrList.setIs_select(false);
            beans.add(bean);
        }
        return beans;
    }

    /**
     * uid is the existing principal. When it is empty, no member is preselected.
     */
    public void  getProjectMember(String group_id, String project_id, String uid) {
        HttpFactory.get().createApi(ApiService.class).get_members_list(group_id, project_id)
                .compose(Transformer.<BaseResponse<List<GroupMemberInfo>>>schedulersMain()).subscribe(new DataObserver<List<GroupMemberInfo>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<GroupMemberInfo>> result) {
                        if (result != null && result.getResult() != null) {
                            // The empty view is shown only for an empty first page. Later pages
                            // with no results keep the content already on screen.
                            showEmptyUI(getCurrentPage() == 1 && result.getResult().size() == 0);
                            // Sorting happens before marking, so the selected flag lands on the
                            // member in its final position.
                            Utils.setPinYinAndSort(result.getResult());
                            //如果已有负责人，则将其设置为选中状态
                            if (!TextUtils.isEmpty(uid)) {
                                List<GroupMemberInfo> data = result.getResult();
                                // The labeled break stops at the first matching uid, so only one
                                // member is selected even if the uid appears twice.
                                gotoutMember:
                                for (GroupMemberInfo b : data) {
                                    if (!StringUtil.isNullOrEmpty(b.getUid()) && b.getUid().equals(uid)) {
                                        b.setSelected(true);
                                        break gotoutMember;
                                    }
                                }
                            }
                            projectMemberList.setValue(result.getResult());
                        } else {
                            // On missing data or failure, only the first page switches to the
                            // empty view, and null is still posted in every case.
                            showEmptyUI(getCurrentPage() == 1);
                            projectMemberList.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        showEmptyUI(getCurrentPage() == 1);
                        projectMemberList.setValue(null);
                    }
                });
    }
}
