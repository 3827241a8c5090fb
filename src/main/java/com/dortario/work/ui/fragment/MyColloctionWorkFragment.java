/*
 * Shows the user's saved (collected) jobs in a paged, pull-to-refresh list and lets them cancel
 * one entry, clear all entries, or open a call-evaluation dialog for a row. onActivityCreated
 * registers the list's pull callbacks and then calls autoRefresh, which resets the page number to
 * 1 and fetches. Every fetch result goes to setAdapter, which builds the adapter once and
 * afterwards replaces or appends rows depending on the current page number. The header holding the
 * clear-all control is present only while the list has rows. Row actions from the adapter call
 * back into methods here, which send a request and then edit the adapter's list in place and
 * notify it.
 */
package com.dortario.work.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.PageListView;
import com.dortario.work.adapter.MyCollectionWorkAdapter;
import com.dortario.work.bean.MyCollectionWorkBean;
import com.dortario.work.bean.UsableCallNumBean;
import com.dortario.work.dialog.CallEvaluationDialog;
import com.dortario.work.dialog.DeleteFindJobDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.fragment.BaseFragment;
import com.torlanex.library.base.utils.LUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class MyColloctionWorkFragment extends BaseFragment {


    /**
     * Container registered as the list's empty view; it also shows the failure notice or the
     * empty-list text.
     */
    private LinearLayout layout_default;
    private TextView tv_default;
    private PageListView pageListView;
    private int page = 1;

    private List<MyCollectionWorkBean.ListBean> mList;
    private MyCollectionWorkAdapter adapter;
    private double uid;
    private SwipeRefreshLayout mSwipeLayout;
    /**
     * Inflated by initHeadView and added or removed according to the list's header count, so at
     * most one copy is attached.
     */
    private View headView;
    private TextView tv_title;
    /**
     * Confirmation text passed to the dialog opened before a single entry is cancelled.
     */
    private String dialogContent = "确定取消收藏该工作吗？";
    /**
     * Row index of the last detail screen opened; -1 means none is pending.
     * updateClickItemEvaStatus reads it and then resets it.
     */
    private int click_position = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are only looked up here; listeners are attached later in initView, once the host
        // activity exists.
        View view = inflater.inflate(R.layout.fragment_my_collection_work, container, false);
        layout_default = view.findViewById(R.id.layout_default);
        tv_default = view.findViewById(com.torlanex.workerimpl.R.id.tv_default);
        mSwipeLayout = view.findViewById(R.id.swipeLayout);
        pageListView = view.findViewById(R.id.listview);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before autoRefresh so that the refresh views and callbacks are in
        // place before the first fetch completes.
        initView();
        autoRefresh();
    }

    @Override
    public void initFragmentData() {

    }

    private void initView() {
        // The host activity is cast to BaseActivity to obtain its load-more footer, so hosting
        // this fragment in any other activity throws ClassCastException.
        pageListView.setPullUpToRefreshView(((BaseActivity) getActivity()).loadMoreDataView());
        pageListView.setPullDownToRefreshView(mSwipeLayout);
        pageListView.openlBottomTips();

        // Both pull directions run the same fetch and ignore pageNum; the page number held by
        // pageListView decides whether setAdapter replaces or appends rows.
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int pageNum) {
                getMyCollectionRecord();
            }

            @Override
            public void callBackPullDownToRefresh(int pageNum) {
                getMyCollectionRecord();
            }
        });
    }

    /**
     * Called from setAdapter only when rows exist and no header is attached, so the header is
     * inflated again each time the list goes from empty back to having rows.
     */
    private void initHeadView() {
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_contact_record, null);
        LinearLayout ll_clear = headView.findViewById(R.id.ll_clear);
        tv_title = headView.findViewById(com.jz.mqtt.R.id.tv_title);
        tv_title.setText("以下是你收藏的工作");


        ll_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Dialog type 5; its confirm callback runs clearCollection, which reloads the list
                // on success.
                DeleteFindJobDialog deleteFindJobDialog = new DeleteFindJobDialog(getActivity(), 5, new DeleteFindJobDialog.OnClearRecordListener() {
                    @Override
                    public void onClearRecord() {
                        clearCollection();
                    }
                });
                deleteFindJobDialog.show();
                VdsAgent.showDialog((Dialog) deleteFindJobDialog);
            }
        });
        pageListView.addHeaderView(headView);
    }

    /**
     * Requests the current page with 20 rows and list type 2, the same type that the cancel and
     * clear calls send. A null body on success leaves the list unchanged.
     */
    private void getMyCollectionRecord() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("pg", "" + pageListView.getPageNum());
        params.addBodyParameter("pagesize", "20");
        params.addBodyParameter("list_type", "2");
        CommonHttpRequest.commonRequest(getActivity(), "https://napi.service.example/worker/collect-record", MyCollectionWorkBean.class, CommonHttpRequest.OBJECT, params, true
                , new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        MyCollectionWorkBean object = (MyCollectionWorkBean) o;
                        if (object != null) {
                            setAdapter(object.getList());
                        }
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {
                        // && binds tighter than ||, so this reads as (first page and no adapter
                        // yet) or (adapter exists but is empty). For example, a failed page-2 load
                        // with 40 rows shown skips the block and only reports the error to the
                        // list.
                        if (pageListView.getPageNum() == 1 && adapter == null || adapter != null && adapter.getCount() == 0) {
                            if (pageListView.getHeaderViewsCount() != 0) {
                                pageListView.removeHeaderView(headView);
                            }
                            layout_default.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(layout_default, View.VISIBLE);
                            tv_default.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(tv_default, View.VISIBLE);
                            tv_default.setText("当前网络不稳定，请稍后再试");
                        }
                        pageListView.loadDataNetError();
                    }
                });
    }

    /**
     * The first call creates the adapter and registers its listeners. Those listeners read
     * adapter.getList() when they fire, so they see rows added later. Later calls replace the rows
     * on page 1 and append on any other page; for example, pulling up to page 3 adds 20 more rows.
     */
    private void setAdapter(List<MyCollectionWorkBean.ListBean> list) {
        PageListView content_listview = pageListView;
        if (adapter == null) {
            adapter = new MyCollectionWorkAdapter(getActivity(), list);
            content_listview.setEmptyView(layout_default);
            content_listview.setAdapter(adapter);
            adapter.setCancelCollectionListener(new MyCollectionWorkAdapter.OnCancelCollectionListener() {
                @Override
                public void onCancel(int object_id, int position) {
                    showCancelDialog(object_id, position);
                }
            });
            adapter.setGoEvaListener(new MyCollectionWorkAdapter.GoEvaListener() {
                @Override
                public void doEva(int pid, int uid, int is_collect, int position) {
                    getCallNum(pid, uid, is_collect, position);
                }
            });

            adapter.setOnCallPhoneListener(new MyCollectionWorkAdapter.OnCallPhoneListener() {
                @Override
                public void callPhoneSuccess(int position) {
                    if (adapter.getList() != null && adapter.getList().size() > 0) {
                        // Marks the row as contacted (is_contact = 1) and redraws so the row
                        // reflects the call.
                        adapter.getList().get(position).getWork_info().setIs_contact(1);
                        adapter.notifyDataSetChanged();
                    }
                }
            });

            adapter.setPhoneEvaSuccessListener(new MyCollectionWorkAdapter.OnCallPhoneEvaSuccessListener() {
                @Override
                public void doEvaSuccessListener(int position) {
                    if (adapter.getList() != null && adapter.getList().size() > 0) {
                        // The evaluation counter is incremented rather than set, so every reported
                        // success adds one.
                        int is_evaluate = adapter.getList().get(position).getWork_info().getIs_evaluate();
                        adapter.getList().get(position).getWork_info().setIs_evaluate(is_evaluate + 1);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            adapter.setOnItemClickListener(new MyCollectionWorkAdapter.OnItemClickListener() {
                @Override
                public void doItemClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pid", String.valueOf(adapter.getList().get(position).getWork_info().getPid()));
                    // The position is passed to the detail screen and also stored in
                    // click_position, so updateClickItemEvaStatus can later update this same row.
                    // The detail screen is opened with request code 1.
                    bundle.putInt("update_item_position", position);
                    click_position = position;
                    ARouter.getInstance().build("/work/find_work_detail").with(bundle).navigation(getActivity(), 1);
                }
            });
        } else {
            if (pageListView.getPageNum() == 1) {
                adapter.updateList(list);
            } else {
                adapter.addList(list);
            }
        }
        // The full list size, not just this page, decides the state. When it is empty, the header
        // is dropped and the empty text is shown. When it has rows, the header is ensured and the
        // empty layout is hidden.
        if (adapter.getList().size() == 0) {
            if (pageListView.getHeaderViewsCount() != 0) {
                pageListView.removeHeaderView(headView);
            }
            layout_default.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layout_default, View.VISIBLE);
            tv_default.setText(getString(R.string.my_collection_work_empty));
        } else {
            if (pageListView.getHeaderViewsCount() == 0) {
                initHeadView();
            }
            layout_default.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(layout_default, View.GONE);
        }

        // Receives only the page just loaded, not the whole list.
        pageListView.loadDataFinish(list);
    }

    /**
     * Status 0 removes the single record identified by object_id. The row is removed locally only
     * after the server succeeds. A failure does nothing, so the row stays visible.
     */
    private void cancelCollection(int object_id, int position) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("object_id", String.valueOf(object_id));
        params.addBodyParameter("list_type", "2");
        params.addBodyParameter("status", "0");

        CommonHttpRequest.commonRequest(getActivity(), "https://napi.service.example/user/operate-collect-record", Object.class, CommonHttpRequest.OBJECT, params, true
                , new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        if (adapter.getList() != null && adapter.getList().size() > 0) {
                            // Removing by position assumes the indexes have not shifted since the
                            // dialog was opened.
                            adapter.getList().remove(position);
                            adapter.notifyDataSetChanged();
                            CommonMethod.makeNoticeLong(getActivity(), "已取消收藏", true);
                            // When the last row is removed, the list switches to the same empty
                            // state that setAdapter uses.
                            if (adapter.getList().size() == 0) {
                                if (pageListView.getHeaderViewsCount() != 0) {
                                    pageListView.removeHeaderView(headView);
                                }
                                layout_default.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(layout_default, View.VISIBLE);
                                tv_default.setText(getString(R.string.my_collection_work_empty));
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {

                    }
                });
    }

    /**
     * Only the right button sends the cancel request; the left button just dismisses the dialog.
     */
    private void showCancelDialog(int object_id, int position) {
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(getActivity(), null, dialogContent, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                cancelCollection(object_id, position);
            }

            @Override
            public void clickLeftBtnCallBack() {
            }
        });
        dialogLeftRightBtnConfirm.setRightBtnText("确定");
        dialogLeftRightBtnConfirm.setLeftBtnText("取消");
        dialogLeftRightBtnConfirm.show();
        VdsAgent.showDialog((Dialog) dialogLeftRightBtnConfirm);
    }

    /**
     * Status -1 with no object_id applies to all type-2 records. On success the list is reloaded
     * from page 1 rather than edited locally.
     */
    private void clearCollection() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("list_type", "2");
        params.addBodyParameter("status", "-1");

        CommonHttpRequest.commonRequest(getActivity(), "https://napi.service.example/user/operate-collect-record", Object.class, CommonHttpRequest.OBJECT, params, true
                , new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        autoRefresh();
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {

                    }
                });
    }

    /**
     * Fetches the remaining call counts for the post, then opens the evaluation dialog with the
     * needed and already-made comment counts.
     */
    private void getCallNum(int pid, int uid, int is_collect, int position) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("pid", String.valueOf(pid));
        params.addBodyParameter("uid", String.valueOf(uid));

        CommonHttpRequest.commonRequest(getActivity(), "https://api.service.example/recruitmentwxmnp/getsurpluscallnumber", UsableCallNumBean.class, CommonHttpRequest.OBJECT, params, true
                , new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        UsableCallNumBean object = (UsableCallNumBean) o;
                        if (object != null) {
                            CallEvaluationDialog dialog = new CallEvaluationDialog(getActivity(), new CallEvaluationDialog.OnSumbitListener() {
                                @Override
                                public void onSubmit() {
                                    // Submitting increments the row's is_evaluate counter, the
                                    // same way the adapter's success listener does.
                                    if (adapter.getList() != null && adapter.getList().size() > 0) {
                                        int is_evaluate = adapter.getList().get(position).getWork_info().getIs_evaluate();
                                        adapter.getList().get(position).getWork_info().setIs_evaluate(is_evaluate + 1);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }, String.valueOf(pid), (int) object.getNeed_comment_num(), Integer.parseInt(object.getHave_comment_num()), is_collect);
                            dialog.show();
                            VdsAgent.showDialog((Dialog) dialog);
                        }
                        LUtils.e("object---", o);
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {

                    }
                });
    }

    public void autoRefresh() {
        // Posting to the swipe layout runs the refresh on the UI thread after pending layout work.
        // This lets setRefreshing show the spinner even when autoRefresh is called straight after
        // setup.
        mSwipeLayout.post(new Runnable() {
            @Override
            public void run() {
                // Resetting to page 1 before fetching makes setAdapter replace the rows instead of
                // appending to them.
                pageListView.setPageNum(1);
                mSwipeLayout.setRefreshing(true);
                getMyCollectionRecord();
            }
        });
    }

    /**
     * Increments the evaluation counter of the row last opened in the detail screen. It returns
     * early when no click is pending. It resets click_position afterwards, so repeated calls add
     * at most one.
     */
    public void updateClickItemEvaStatus() {
        if (click_position == -1) {
            return;
        }
        if (adapter.getList() != null && adapter.getList().size() > 0) {
            int is_evaluate = adapter.getList().get(click_position).getWork_info().getIs_evaluate();
            adapter.getList().get(click_position).getWork_info().setIs_evaluate(is_evaluate + 1);
            adapter.notifyDataSetChanged();
        }
        click_position = -1;
    }

}
