/*
 * Loads the groups, group members, reward and punishment types and single-record details for a
 * reward and punishment form, and submits new or edited records. Each request is registered
 * through addRxBindingSubscribe, and its result goes straight to the matching view callback.
 * Submission compresses images on a pool thread, then posts a message to a Handler that makes the
 * network call, so the request carries the params filled during compression. getUids turns the
 * selected members into the uid list that the submit call takes.
 */
package com.dortario.mvp.presenter;

import android.os.Handler;
import android.os.Message;

import com.dortario.application.UclientApplication;
import com.dortario.common.BaseNetBean;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.RewardPunish;
import com.dortario.common.RewardPunishmentAllBean;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.contract.AddRPContract;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.ThreadPoolUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class AddRPresenter extends BasePresenter<AddRPContract.View>implements AddRPContract.Presenter{
    /**
     * 获取班组
     *
     * @param pro_id
     */
    public void initLaborGroup(String pro_id) {
        addRxBindingSubscribe(mDataManager.getGroupInfo(pro_id, null).subscribeWith(new BaseObserver<List<LaborGroupInfo>>(mView, "") {
            @Override
            public void onNext(List<LaborGroupInfo> laborGroupInfos) {
                mView.showGroups(laborGroupInfos);
            }
        }));
    }

    /**
     * 获取班组成员
     *
     * @param pro_id
     * @param group_id
     */
    public void initLaborMembers(String pro_id, String group_id) {
        // The third argument is fixed at 0 for this member lookup.
        addRxBindingSubscribe(mDataManager.getLaborMembers(pro_id, group_id, 0).subscribeWith(new BaseObserver<List<JgjAddrList>>(mView, "") {
            @Override
            public void onNext(List<JgjAddrList> jgjAddrLists) {
                mView.showMembers(jgjAddrLists);
            }
        }));
    }

    /**
     * 获取所有赏罚类型
     */
    @Override
    public void getAllRewardPunishmentType(String pro_id, String group_id) {
        addRxBindingSubscribe(mDataManager.rewardPunishAll(pro_id,group_id).subscribeWith(new BaseObserver<RewardPunishmentAllBean>(mView, "") {
            @Override
            public void onNext(RewardPunishmentAllBean allRewardPunishment) {
                mView.saveAllRewardPunishmentType(allRewardPunishment);
            }
        }));
    }
    /**
     * 添加奖罚上传
     */
    //新增和编辑
    @Override
    public void rewardPunish(String pro_id, String group_id,String class_type, String operate_time, List<String> uids, String price, int operate_type, String content, List<String> list_compress_images, List<String> images, int rp_id, int inform, int cal_type) {
        // 调用编辑接口
        mView.showLoadDialog();
        //图片在子线程中压缩上传,完成后再调用接口
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        // The Handler is bound to the Looper of the thread that calls rewardPunish, so
        // handleMessage and the subscribe run back on that thread once the pool thread posts.
        // params is shared between the two threads: the pool thread fills it before sending the
        // message, and it is read here only after that.
        Handler mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                addRxBindingSubscribe(mDataManager.rewardPunish(params, pro_id, group_id, class_type, operate_time, uids, price, operate_type, content, list_compress_images, images, rp_id, inform, cal_type).subscribeWith(new BaseObserver<BaseNetBean>(mView, "") {
                    @Override
                    public void onNext(BaseNetBean baseNetBean) {
                        // An id of 0 is treated as nothing saved, and the view gets no callback.
                        // Otherwise the flag tells the view whether a non-zero rp_id made this an
                        // edit (true) or a new record (false).
                        if (baseNetBean.getId() != 0) {
                            if (rp_id!=0){
                                mView.editRpSuccess(baseNetBean.getId(),true);
                            }else {
                                mView.editRpSuccess(baseNetBean.getId(),false);
                            }

                        }
                    }
                }));
                // Returning false lets the Handler fall through to its own handleMessage, which
                // this Handler does not override.
                return false;
            }

        });
        ThreadPoolUtils.fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Compression and upload happen only when there are images to compress. For a null
                // or empty list, the message is sent at once and the request goes out with the
                // unmodified params.
                if (list_compress_images != null && !list_compress_images.isEmpty()) {
                    RequestParamsToken.compressImageAndUpLoad(params, list_compress_images, UclientApplication.getInstance());
                }
                // The message is sent after the compression step returns, so the network call
                // never starts before the images are processed.
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 详情接口
     */
    @Override
    public void rewardPunishDetail(int rp_id) {
        mView.showLoadDialog();
        addRxBindingSubscribe(mDataManager.rewardPunishDetail(rp_id).subscribeWith(new BaseObserver<RewardPunish>(mView, "") {
            @Override
            public void onNext(RewardPunish rewardPunish) {
                mView.ShowDetail(rewardPunish);
            }
        }));

    }

    /**
     * Returns null, not an empty list, for null or empty input, so callers must handle null.
     * Otherwise the uids keep member order, and duplicate members give duplicate uids.
     */
    public List<String> getUids(List<JgjAddrList> allMembers) {
        //获取已选成员uid
        if (allMembers != null && !allMembers.isEmpty()) {
            List<String> uids = new ArrayList<>();
            for (JgjAddrList jgjAddrList : allMembers) {
                uids.add(jgjAddrList.getUid());
            }
            return uids;
        } else {
            return null;
        }
    }

}
