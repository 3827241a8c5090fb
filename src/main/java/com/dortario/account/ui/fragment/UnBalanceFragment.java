/*
 * Fetches the project's unsettled list for the current list type and hands the totals and
 * privilege role to the host UnBalanceListActivity. It then sorts the items and passes them to
 * setAdapter. Failures are ignored, so the list keeps what it showed before.
 */
package com.dortario.account.ui.fragment;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.dortario.account.ui.activity.UnBalanceListActivity;
import com.dortario.common.UnBalance;
import com.dortario.util.DateUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.Collections;

public class UnBalanceFragment extends UnBalanceBaseFragment {
    @Override
    public void loadData() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The cast fails unless the host is an UnBalanceListActivity.
        UnBalanceListActivity unBalanceListActivity = (UnBalanceListActivity) activity;
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("pro_id", unBalanceListActivity.getProId());
        params.addBodyParameter("list_type", getListType());
        CommonHttpRequest.commonRequest(activity, "https://api.example/jgbWorkday/get-unpaysalary-list", UnBalance.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object data) {
                UnBalance unBalance = (UnBalance) data;
                // A null response changes nothing on screen.
                if (unBalance != null) {
                    unBalanceListActivity.fillData(unBalance.getTpl_num(),unBalance.getAmounts(),unBalance.getPrivilege_role());
                    if (unBalance.getList() != null && !unBalance.getList().isEmpty()) {
                        // Sorts newest first by sort_time. Items with an empty value go last
                        // and compare as equal to each other.
                        Collections.sort(unBalance.getList(), (lhs, rhs) -> {
                            //数据为空可能导致空指针问题 所以要判断一下
                            if (TextUtils.isEmpty(lhs.getSort_time()) || TextUtils.isEmpty(rhs.getSort_time())) {
                                // With the left item empty and the right one set,
                                // Boolean.compare(true, false) gives 1, so the empty item sorts
                                // after.
                                return Boolean.compare(TextUtils.isEmpty(lhs.getSort_time()), TextUtils.isEmpty(rhs.getSort_time()));
                            }
                            long lhsLong = DateUtil.convertStringToLong(lhs.getSort_time());
                            long rhsLong = DateUtil.convertStringToLong(rhs.getSort_time());
                            // The swapped arguments give newest first: times 100 and 200 yield
                            // Long.compare(200, 100) = 1, so 100 sorts after 200.
                            return Long.compare(rhsLong, lhsLong);
                        });
                    }
                    // The list is sorted in place and passed on even when it is null or empty,
                    // which hides the count header.
                    setAdapter(unBalance.getList(), unBalance.getPrivilege_role());
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {

            }
        });
    }

}
