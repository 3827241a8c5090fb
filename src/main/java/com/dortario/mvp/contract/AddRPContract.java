/*
 * Binds a reward and punishment editing screen to its Presenter: the Presenter loads all types,
 * loads one detail by id, and submits a record, while the View receives groups, members, the full
 * type set, the saved bill id with isAdd, and a detail record.
 */
package com.dortario.mvp.contract;

import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.RewardPunish;
import com.dortario.common.RewardPunishmentAllBean;
import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

import java.util.List;

public interface AddRPContract {
    interface View extends AbstractView {
        void showGroups(List<LaborGroupInfo> laborGroups);

        void showMembers(List<JgjAddrList> members);

        void saveAllRewardPunishmentType(RewardPunishmentAllBean allData);

        void editRpSuccess(int billId, boolean isAdd);

        void ShowDetail(RewardPunish detailData);
    }
    interface Presenter extends AbstractPresenter<View> {
        //获取赏罚类型
        void getAllRewardPunishmentType(String uid, String sid);

        /**
         * One call carries the whole record, with group members, files and videos as lists of
         * strings and price, ispay and BillId as ints.
         */
        void rewardPunish(String uid, String sid, String proId, String groupId, List<String> groupmember, String date,
                          int rId, String remark, List<String> files, List<String> videos, int price, int ispay, int BillId);

        void rewardPunishDetail(int id);
    }
}
