/*
 * Shows a paged list of the user's job-contact records loaded from a server, with a shared
 * placeholder for the empty and no-network states. Once the activity exists, initView wires the
 * list, and autoRefresh resets paging to page 1 and fetches through getFindJobRecord. Its results
 * go to setAdapter, which creates the adapter once and then replaces or appends rows. Delete,
 * clear and evaluation actions call the server, then patch the rows in place and lower a locally
 * stored red-dot count through HomeTabRedDotUtils. click_position carries an item tap over to a
 * later external call of updateClickItemEvaStatus.
 */
package com.dortario.work.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.common.DiscoverBean;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.PageListView;
import com.dortario.work.adapter.ContactRecordJobAdapter;
import com.dortario.work.bean.ContactRecordJobBean;
import com.dortario.work.bean.UsableCallNumBean;
import com.dortario.work.dialog.CallEvaluationDialog;
import com.dortario.work.dialog.DeleteFindJobDialog;
import com.dortario.work.utils.HomeTabRedDotUtils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.fragment.BaseFragment;
import com.torlanex.library.base.utils.LUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class ContactRecordJobFragment extends BaseFragment {

    /**
     * Shared placeholder, also set as the list's empty view; tv_default's text and tv_jump's
     * visibility switch it between the "no records" state and the "no network" state.
     */
    private LinearLayout layout_default;
    private SwipeRefreshLayout mSwipeLayout;
    private PageListView pageListView;
    private ContactRecordJobAdapter adapter;
    private TextView tv_jump;
    private TextView tv_default;
    /**
     * Header holding the clear-all control; built lazily by initHeadView only once the list has
     * rows, and removed again whenever the list becomes empty.
     */
    private View headView;
    /**
     * Position of the last row opened in the detail screen; -1 means no tap is pending, and
     * updateClickItemEvaStatus resets it to -1 after using it.
     */
    private int click_position = -1;
    private int is_collect;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates and looks up views here; wiring waits for onActivityCreated because
        // initView casts getActivity() to BaseActivity.
        View view = inflater.inflate(R.layout.fragment_contact_record, container, false);

        layout_default = view.findViewById(R.id.layout_default);
        tv_jump = view.findViewById(R.id.tv_jump);
        // tv_default is resolved through another module's R class rather than this module's.
        tv_default = view.findViewById(com.torlanex.workerimpl.R.id.tv_default);
        mSwipeLayout = view.findViewById(R.id.swipeLayout);
        pageListView = view.findViewById(R.id.listview);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView must set up the refresh callback and the pull views before autoRefresh posts
        // the first page-1 load; getContactRecord then runs as a separate request.
        initView();
        autoRefresh();
        getContactRecord();
    }

    @Override
    public void initFragmentData() {

    }

    private void initView() {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        pageListView.setPullUpToRefreshView(((BaseActivity) getActivity()).loadMoreDataView());
        pageListView.setPullDownToRefreshView(mSwipeLayout);
        pageListView.openlBottomTips();
        // Both pull directions call the same loader and ignore the page argument; getFindJobRecord
        // reads the page number from pageListView itself.
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int page) {
                getFindJobRecord();
            }

            @Override
            public void callBackPullDownToRefresh(int page) {
                getFindJobRecord();
            }
        });

        tv_jump.setOnClickListener(view -> {
            // Hands result code 295 back to whoever launched the host activity and closes it; that
            // caller decides what 295 means.
            getActivity().setResult(295);
            getActivity().finish();
        });
    }

    private void initHeadView() {
        // Inflated with a null parent, so layout params declared on the layout's root element are
        // not applied.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_contact_record, null);
        LinearLayout ll_clear = headView.findViewById(R.id.ll_clear);
        ll_clear.setOnClickListener(view -> {
            // Dialog type 3 asks to clear everything; confirming runs clearRecordData, which
            // reloads page 1 on success.
            DeleteFindJobDialog deleteFindJobDialog = new DeleteFindJobDialog(getActivity(), 3, new DeleteFindJobDialog.OnClearRecordListener() {
                @Override
                public void onClearRecord() {

                    clearRecordData();
                }
            });
            deleteFindJobDialog.show();
        });

        pageListView.addHeaderView(headView);
    }

    /**
     * Requests one page of 20 records for the page number pageListView currently holds. On success
     * the bean's list goes to setAdapter; a null bean is only logged, leaving the list in its
     * loading state.
     */
    private void getFindJobRecord() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("pg", pageListView.getPageNum() + "");
        params.addBodyParameter("pagesize", "20");
        params.addBodyParameter("os", "A");
        CommonHttpRequest.commonRequest(getActivity(), "https://napi.app.example/user/find-job-record", ContactRecordJobBean.class,
                CommonHttpRequest.OBJECT, params, false, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        ContactRecordJobBean bean = (ContactRecordJobBean) data;
                        if (bean != null) {
                            setAdapter(bean.getList());
                        }

                        LUtils.e("info33---", data);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // The placeholder appears only when nothing is on screen: page 1 with no
                        // adapter yet, or an adapter holding zero rows. If page 3 fails under a
                        // filled list, the rows stay and only the error is signalled.
                        if (pageListView.getPageNum() == 1 && adapter == null
                                || adapter != null && adapter.getCount() == 0) {
                            if (pageListView.getHeaderViewsCount() != 0) {
                                pageListView.removeHeaderView(headView);
                            }

                            layout_default.setVisibility(View.VISIBLE);
                            tv_jump.setVisibility(View.GONE);
                            tv_default.setText(getString(R.string.not_net_prompt_text));
                        }
                        // Called on every failure so the list leaves its loading state whether or
                        // not the placeholder was shown.
                        pageListView.loadDataNetError();
                    }
                });
    }

    /**
     * Each listener closure indexes adapter.getList() by the position it receives, so those
     * positions must match the adapter's current rows.
     */
    private void setAdapter(List<ContactRecordJobBean.ListBean> list) {
        if (adapter == null) {
            adapter = new ContactRecordJobAdapter(getActivity(), list);
            // layout_default doubles as the list's empty view, on top of the explicit visibility
            // switching below.
            pageListView.setEmptyView(layout_default);
            pageListView.setAdapter(adapter);

            adapter.setRecordListener(new ContactRecordJobAdapter.DeleteRecordListener() {
                @Override
                public void deleteRecord(int pid, int position) {
                    DeleteFindJobDialog deleteFindJobDialog = new DeleteFindJobDialog(getActivity(), 1, pid, new DeleteFindJobDialog.OnDeleteRecordListener() {
                        @Override
                        public void onDeleteRecord(int pid) {
                            deleteRecordData(pid, position);
                        }
                    });
                    deleteFindJobDialog.show();
                }
            });

            adapter.setEvaListener(new ContactRecordJobAdapter.GoEvaListener() {
                @Override
                public void doEva(int pid, int uid, int collect, int position) {
                    getCallNum(pid, uid, collect, position);
                }
            });

            adapter.setOnCallPhoneListener(new ContactRecordJobAdapter.OnCallPhoneListener() {
                @Override
                public void callPhoneSuccess(int position) {

                }
            });

            adapter.setPhoneEvaSuccessListener(new ContactRecordJobAdapter.OnCallPhoneEvaSuccessListener() {
                @Override
                public void doEvaSuccessListener(int position) {
                    // Each evaluation lowers the stored red-dot count by one but skips zero, so 2
                    // becomes 1 and 0 stays 0.
                    DiscoverBean localFindJobRedData = HomeTabRedDotUtils.getLocalFindJobRedData(getActivity());
                    if (localFindJobRedData != null) {
                        if (localFindJobRedData.getIs_red_new() != 0) {
                            localFindJobRedData.setIs_red_new(localFindJobRedData.getIs_red_new() - 1);
                            HomeTabRedDotUtils.putLocalFindJobRedData(getActivity(), localFindJobRedData);
                        }
                    }
                    if (adapter.getList() != null && adapter.getList().size() > 0) {
                        // is_evaluate is incremented rather than set, so a row evaluated twice
                        // holds 2; deleteRecordData only tests whether it is 0.
                        int is_evaluate = adapter.getList().get(position).getWork_info().getIs_evaluate();
                        adapter.getList().get(position).getWork_info().setIs_evaluate(is_evaluate + 1);
                        adapter.notifyDataSetChanged();
                    }
                }
            });

            adapter.setOnItemClickListener(new ContactRecordJobAdapter.OnItemClickListener() {
                @Override
                public void doItemClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pid", adapter.getList().get(position).getWork_info().getPid() + "");
                    bundle.putInt("update_item_position", position);
                    // Stored so updateClickItemEvaStatus can mark this row later; the detail
                    // screen opens with request code 1 through the router.
                    click_position = position;
                    ARouter.getInstance().build("/work/find_work_detail").with(bundle).navigation(getActivity(), 1);
                }
            });
        } else {
            // Page 1 means a fresh load from autoRefresh or a pull-down, so the rows are replaced;
            // any later page is appended.
            if (pageListView.getPageNum() == 1) {
                adapter.updateList(list);
            } else {
                adapter.addList(list);
            }
        }

        // Chosen after merging: an empty list removes the header and shows the no-records text
        // with the jump button, while a non-empty list adds the header if missing and hides the
        // placeholder.
        if (adapter.getList().size() == 0) {

            if (pageListView.getHeaderViewsCount() != 0) {
                pageListView.removeHeaderView(headView);
            }


            layout_default.setVisibility(View.VISIBLE);
            tv_default.setText("你还没有找过活哦～");

            tv_jump.setVisibility(View.VISIBLE);
        } else {
            // The header count check stops initHeadView from adding another header on every page
            // load.
            if (pageListView.getHeaderViewsCount() == 0) {
                initHeadView();
            }

            layout_default.setVisibility(View.GONE);
        }
        // pageListView receives only the page just loaded, not the merged list.
        pageListView.loadDataFinish(list);
    }

    /**
     * Deletes one record on the server and, on success, removes the row at the position captured
     * when delete was tapped, without refetching.
     */
    private void deleteRecordData(int pid, int position) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("pid", String.valueOf(pid));

        CommonHttpRequest.commonRequest(getActivity(), "https://napi.app.example/workday/del-findjob-record", Object.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        if (adapter.getList() != null && adapter.getList().size() > 0) {
                            // Only unevaluated rows count toward the red dot, so the count drops
                            // only when is_evaluate is still 0.
                            if (adapter.getList().get(position).getWork_info().getIs_evaluate() == 0) {
                                DiscoverBean localFindJobRedData = HomeTabRedDotUtils.getLocalFindJobRedData(getActivity());
                                if (localFindJobRedData != null) {
                                    if (localFindJobRedData.getIs_red_new() != 0) {
                                        localFindJobRedData.setIs_red_new(localFindJobRedData.getIs_red_new() - 1);
                                        HomeTabRedDotUtils.putLocalFindJobRedData(getActivity(), localFindJobRedData);
                                    }
                                }
                            }
                            adapter.getList().remove(position);
                            adapter.notifyDataSetChanged();

                            // Repeats setAdapter's empty handling, so removing the last row
                            // switches to the placeholder without a new request.
                            if (adapter.getList().size() == 0) {
                                if (pageListView.getHeaderViewsCount() != 0) {
                                    pageListView.removeHeaderView(headView);
                                }

                                layout_default.setVisibility(View.VISIBLE);
                                tv_default.setText("你还没有找过活哦～");
                                tv_jump.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // On failure nothing changes, and the row stays in the list.
                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    /**
     * Clears every record on the server. On success the red-dot count goes straight to 0, and
     * autoRefresh reloads page 1 so that setAdapter's empty branch shows the placeholder.
     */
    private void clearRecordData() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        CommonHttpRequest.commonRequest(getActivity(), "https://napi.app.example/workday/Clear-findjob-record", Object.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        DiscoverBean localFindJobRedData = HomeTabRedDotUtils.getLocalFindJobRedData(getActivity());
                        if (localFindJobRedData != null) {
                            if (localFindJobRedData.getIs_red_new() != 0) {
                                localFindJobRedData.setIs_red_new(0);
                                HomeTabRedDotUtils.putLocalFindJobRedData(getActivity(), localFindJobRedData);
                            }
                        }
                        autoRefresh();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    /**
     * Fetches the record's comment quota before the evaluation dialog opens. The dialog gets the
     * pid, the needed count cast to int, the given count parsed from a string, and the collect
     * flag; Integer.parseInt throws NumberFormatException unless that string is a whole number.
     */
    private void getCallNum(int pid, int uid, int collect, int position) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("pid", String.valueOf(pid));
        params.addBodyParameter("uid", String.valueOf(uid));

        CommonHttpRequest.commonRequest(getActivity(), "https://api.app.example/recruitmentwxmnp/getsurpluscallnumber", UsableCallNumBean.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        UsableCallNumBean numBean = (UsableCallNumBean) data;
                        if (numBean != null) {
                            CallEvaluationDialog evaluationDialog = new CallEvaluationDialog(getActivity(),
                                    new CallEvaluationDialog.OnSumbitListener() {
                                        @Override
                                        public void onSubmit() {
                                            // Submitting applies the same row increment and
                                            // red-dot decrement as the adapter's
                                            // evaluation-success path.
                                            if (adapter.getList() != null && adapter.getList().size() > 0) {
                                                int is_evaluate = adapter.getList().get(position).getWork_info().getIs_evaluate();
                                                adapter.getList().get(position).getWork_info().setIs_evaluate(is_evaluate + 1);
                                                adapter.notifyDataSetChanged();
                                            }
                                            DiscoverBean localFindJobRedData = HomeTabRedDotUtils.getLocalFindJobRedData(getActivity());
                                            if (localFindJobRedData != null) {
                                                if (localFindJobRedData.getIs_red_new() != 0) {
                                                    localFindJobRedData.setIs_red_new(localFindJobRedData.getIs_red_new() - 1);
                                                    HomeTabRedDotUtils.putLocalFindJobRedData(getActivity(), localFindJobRedData);
                                                }
                                            }
                                        }
                                    }, pid + "", (int) numBean.getNeed_comment_num(), Integer.parseInt(numBean.getHave_comment_num()),
                                    collect);
                            evaluationDialog.show();
                        }
                        LUtils.e("object---", data);
                    }

                    // A failed quota request opens no dialog and changes nothing on screen.
                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    /*
     * 更新上一次点击项的 is_evaluate 值和小红点
     * */
    public void updateClickItemEvaStatus() {
        // Returns early when no detail screen was opened from this list since the last update.
        if (click_position == -1) {
            return;
        }
        if (adapter.getList() != null && adapter.getList().size() > 0) {
            int is_evaluate = adapter.getList().get(click_position).getWork_info().getIs_evaluate();
            adapter.getList().get(click_position).getWork_info().setIs_evaluate(is_evaluate + 1);
            adapter.notifyDataSetChanged();
        }
        // The red-dot count is lowered even when the adapter list is empty, using the same
        // skip-at-zero rule.
        DiscoverBean localFindJobRedData = HomeTabRedDotUtils.getLocalFindJobRedData(getActivity());
        if (localFindJobRedData != null) {
            if (localFindJobRedData.getIs_red_new() != 0) {
                localFindJobRedData.setIs_red_new(localFindJobRedData.getIs_red_new() - 1);
                HomeTabRedDotUtils.putLocalFindJobRedData(getActivity(), localFindJobRedData);
            }
        }
        // Reset so a repeated call cannot count the same row twice.
        click_position = -1;

    }


    public void autoRefresh() {
        // Posting to the swipe layout's queue runs the load after pending view work; setting page
        // 1 first makes setAdapter replace rows instead of appending them.
        mSwipeLayout.post(new Runnable() {
            @Override
            public void run() {
                pageListView.setPageNum(1);
                mSwipeLayout.setRefreshing(true);
                getFindJobRecord();
            }
        });
    }

    /**
     * Sends the same paging fields to a different endpoint; success only logs the response, while
     * failure uses the same placeholder rule as getFindJobRecord.
     */
    private void getContactRecord() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("pg", pageListView.getPageNum() + "");
        params.addBodyParameter("pagesize","20");
        params.addBodyParameter("os", "A");
        CommonHttpRequest.commonRequest(getActivity(), "https://napi.app.example/worker/find-helper-record", Object.class, CommonHttpRequest.OBJECT,
                params, false, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        LUtils.e("info---", data);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Placeholder only when nothing is shown: page 1 with no adapter, or an
                        // adapter with zero rows.
                        if (pageListView.getPageNum() == 1 && adapter == null
                                || adapter != null && adapter.getCount() == 0) {
                            if (pageListView.getHeaderViewsCount() != 0) {
                                pageListView.removeHeaderView(headView);
                            }

                            layout_default.setVisibility(View.VISIBLE);
                            tv_jump.setVisibility(View.GONE);
                            tv_default.setText(getString(R.string.not_net_prompt_text));
                        }
                        pageListView.loadDataNetError();
                    }
                });
    }

}
