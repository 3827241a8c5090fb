/*
 * Shows a pull-to-refresh list of the members who have not read a message. Once the activity
 * exists, the views are wired and an automatic refresh sends a POST request. That request reads
 * the message id, group id and class type from the host MessageReadInfoListActivity, so the
 * fragment only works inside that activity. The activity's isMsg flag chooses between the
 * group-members and type-members endpoints. A successful reply replaces the list adapter, and the
 * refresh indicators are stopped on both the failure and success paths.
 */
package com.dortario.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dortario.common.ReadUserInfoBean;
import com.dortario.common.resolve.CommonJson;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SingsHttpUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

//未读列表
public class MessageUnReadListFragment extends Fragment {


    private ListView listView;
    private SmartRefreshLayout refreshLayout;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg_read_list, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here rather than in onCreate because it reads views through getView(),
        // which is only set after onCreateView has returned the inflated layout.
        initView();
    }


    public void initView() {
        if (getView() == null) return;
        // The list id is looked up in the workerimpl R class, while the refresh layout id comes
        // from this module's R class.
        listView = (ListView) getView().findViewById(com.torlanex.workerimpl.R.id.listView);
        refreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // Each pull sends the request again, and so does the autoRefresh call below. The lambda
        // parameter hides the field but refers to the same layout.
        refreshLayout.setOnRefreshListener(refreshLayout -> getGroupMenberByMessage());
        // autoRefresh triggers the listener, so the first load happens without any user action.
        refreshLayout.autoRefresh();
    }


    //消息未读列表
    public void getGroupMenberByMessage() {
        HttpUtils http = SingsHttpUtils.getHttp();
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        // Each cast assumes the host is MessageReadInfoListActivity; any other host throws
        // ClassCastException, and a detached fragment (null activity) throws NullPointerException.
        params.addBodyParameter("msg_id", ((MessageReadInfoListActivity) getActivity()).msg_id);
        params.addBodyParameter("group_id", ((MessageReadInfoListActivity) getActivity()).gnInfo.getGroup_id());
        params.addBodyParameter("class_type", ((MessageReadInfoListActivity) getActivity()).gnInfo.getClass_type());
        params.addBodyParameter("type", "unread");
        String webUrl;
        if (((MessageReadInfoListActivity) getActivity()).isMsg) {
            webUrl = "https://api.example/chat/get-group-members-by-message";
        } else {
            webUrl = "https://api.example/chat/get-type-members-by-message";
        }
        http.send(HttpRequest.HttpMethod.POST, webUrl, params, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String message) {
                // On failure only the indicators stop; the previous adapter stays and no notice is
                // shown.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                try {
                    CommonJson<ReadUserInfoBean> commonJson = CommonJson.fromJson(responseInfo.result.toString(), ReadUserInfoBean.class);
                    // Only a msg of exactly "success" counts as success; any other value is passed
                    // with the server code to DataUtil.showErrOrMsg. A null msg throws and lands
                    // in the catch block.
                    if (commonJson.getMsg().equals("success")) {
                        // A new adapter is built for each reply, so every refresh replaces the
                        // whole list instead of adding to it.
                        ReadInfoAdapter readInfoAdapter = new ReadInfoAdapter(getActivity(), commonJson.getResult().getList());
                        listView.setAdapter(readInfoAdapter);
                    } else {
                        DataUtil.showErrOrMsg(getActivity(), commonJson.getCode(), commonJson.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The activity can be gone by the time the reply arrives, so the notice is
                    // shown only while a host activity still exists.
                    if (getActivity() != null) {
                        CommonMethod.makeNoticeShort(getActivity(), getString(com.torlanex.workerimpl.R.string.service_err), false);
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } finally {
                    // finally runs on every path, so the indicators are stopped here even after
                    // the catch block has already stopped them.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle override calls super first, then reports the same event to VdsAgent.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
