/*
 * Shows one paged, grouped list of workers for a training-selection screen and reports the user's
 * picks back to the host activity. The list is chosen by the "status" and "pro_id" arguments set
 * in newInstance. Loading is lazy: onActivityCreated and setUserVisibleHint both call lazyLoad,
 * which starts autoRefresh only once the views exist and the page is visible. loadData posts the
 * request, sorts each group's members by id in descending order and passes the result to
 * setAdapter. setAdapter builds or extends the adapter, restores selection marks, recounts the
 * selectable members and lays out the activity's bottom bar.
 */
package com.selrivia.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.library_teach.R;
import com.example.library_teach.databinding.FragmentTeachSelectWorkerBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.fragment.BaseFragment;
import com.torlanex.library.base.listener.PullRefreshCallBack;
import com.torlanex.library.base.utils.LUtils;
import com.selrivia.adapter.SelectWorkerNewAdapter;
import com.selrivia.bean.TeachSelectWorkerBean;
import com.selrivia.bean.TeachSelectWorkerBean.GroupMemberListBean;
import com.selrivia.ui.SelectWorkerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * @描述：选择工人信息页面
 */
public class SelectWorkerFragment extends BaseFragment {
	/**底部布局*/
	private View bottomLayout,txtSelectAll,btnConfirm;

	/** ExpandableListView子项适配器 */
	private SelectWorkerNewAdapter adapter;

	/** 状态 */
	private int status;
	
	/** 已选择总数*/
	private int selectCount;
	
	/**是否第一次加载界面*/
	private boolean mIsFirstLoad = true ;
	
	/** 工程id*/
	private String pro_id;
	
	/** 已选择集合*/
	private List<GroupMemberListBean> selectList = new ArrayList<GroupMemberListBean>();
	
	/** 接口回调*/
	private OnSelectListener onSelectListener;
	
	/** 是否第一次数据加载完毕*/
	private boolean isFirstLoadFinish;
	
	/** 未开始显示底部view*/
	private boolean isShowBottom = false;
	
	private int totalSize;
	
	private String group_ids;
	
	private FragmentTeachSelectWorkerBinding viewBinding;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException if the host activity does not implement
		// OnSelectListener; every selection change is reported through this listener.
		onSelectListener = (OnSelectListener)activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		viewBinding = FragmentTeachSelectWorkerBinding.inflate(inflater,container,false);
		return viewBinding.getRoot();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		// mIsPrepare is set only after initView, so lazyLoad never runs before the binding and
		// bottom-bar views are in place. This call covers a page that became visible before its
		// views were created.
		mIsPrepare = true;
		lazyLoad();
	}

	/**
	 * These two flags and mIsFirstLoad gate lazyLoad, so the first fetch happens only when the
	 * views are ready and the page is visible.
	 */
	private boolean mIsPrepare = false;
	private boolean mIsVisible = false;

	@Override
	public void initFragmentData() {
	}
	
	private void initView() {
		// status defaults to 1 when the argument is absent. It is sent to the server as-is, and
		// its values 1, 2 and 3 choose the empty-list text and the bottom-bar layout in
		// setAdapter.
		status = getArguments().getInt("status", 1);
		pro_id = getArguments().getString("pro_id");
		viewBinding.expandableListView.setPullDownToRefreshView(viewBinding.swipeLayout);
		// Both pull directions call the same loadData, which reads the page number from the list
		// view itself, so the pageNum argument is not used here.
		viewBinding.expandableListView.setPullRefreshCallBack(new PullRefreshCallBack() {

			@Override
			public void callBackPullUpToRefresh(int pageNum) {
				loadData();
			}

			@Override
			public void callBackPullDownToRefresh(int pageNum) {
				loadData();
			}
		});
		// The bottom bar, its select-all text and its confirm button come from the parent
		// activity, so this fragment changes views it does not own.
		bottomLayout = getParentActivity().getBottomLayout();
		txtSelectAll = bottomLayout.findViewById(R.id.txt_select_all);
		btnConfirm = bottomLayout.findViewById(R.id.btn_confirm);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			mIsVisible = true;
			lazyLoad();
		} else {
			mIsVisible = false;
		}
	}

	private void lazyLoad() {
		// mIsFirstLoad is cleared after the first trigger, so later visibility changes do not
		// refetch; further loads come from pull refresh or explicit autoRefresh calls.
		if (mIsPrepare && mIsVisible && mIsFirstLoad) {
			autoRefresh();
			mIsFirstLoad = false;
		}
	}

	/**
	 * The position argument is stored as the status, so the caller's position doubles as the list
	 * filter.
	 */
	public static SelectWorkerFragment newInstance(int position, String pro_id) {
		SelectWorkerFragment fragment = new SelectWorkerFragment();
		Bundle args = new Bundle();
        args.putInt("status", position);
		args.putString("pro_id", pro_id);
        fragment.setArguments(args);
        return fragment;
	}

	/**
	 * 获得培训人员信息列表
	 */
	private void loadData() {
		RequestParams params = RequestParamsToken.getExpandRequestParams(
				getActivity(), "https://api.example/education/get-accept-education-user-list");
		params.addBodyParameter("pro_id", pro_id);
		params.addBodyParameter("status", String.valueOf(status));
		// The page number comes from the list view's own counter, and 20 rows are requested per
		// page.
		params.addBodyParameter("page", viewBinding.expandableListView.getPageNum() + "");
        params.addBodyParameter("pagesize", "20");
		// The assignment inside the condition rebinds selectList to the list the activity returns,
		// so later adds and removes act on that list.
		if(getParentActivity().getSelectList() != null && !(selectList = getParentActivity().getSelectList()).isEmpty()) {
			List<String> idList = new ArrayList<>();
			StringBuffer stringBuffer = new StringBuffer();
			// Collects distinct group ids in first-seen order and joins them with commas. For
			// example, selected members in groups 5, 7 and 5 give "5,7".
			for (int i = 0; i < selectList.size(); i++) {
				String id = String.valueOf(selectList.get(i).getGroup_id());
				if(!idList.contains(id)){
					idList.add(id);
				}
			}
			for (int i = 0; i < idList.size(); i++) {
				if (i == idList.size()-1){
					stringBuffer.append(idList.get(i));
				}else {
					stringBuffer.append(idList.get(i) + ",");
				}
			}
			group_ids = stringBuffer.toString();
		}
		CommonsHttpRequest.commonRequest(getActivity(), TeachSelectWorkerBean.class,
				false, params, false,
				new CommonRequestCallBack() {

					@Override
					public void onSuccess(Object responseObject) {
						TeachSelectWorkerBean bean = (TeachSelectWorkerBean) responseObject;
						if (bean == null) {
							return;
						}
						List<TeachSelectWorkerBean> list = bean.getList();
						if (list != null && !list.isEmpty()) {
							for (TeachSelectWorkerBean teachSelectWorkerBean : list) {
								// Sorts each group's member list in place, largest id first. For
								// example, ids 3, 9, 5 become 9, 5, 3.
								Collections.sort(teachSelectWorkerBean.getGroup_member_list(), new Comparator<GroupMemberListBean>() {
									@Override
									public int compare(GroupMemberListBean o1, GroupMemberListBean o2) {
										//按id倒序
										return Long.compare(o2.getId(),o1.getId());
									}
								});
							}
						}
						// A null list is replaced by an empty one, so setAdapter always iterates a
						// non-null list.
						setAdapter(list != null ? list : new ArrayList<TeachSelectWorkerBean>());
					}

					@Override
					public void onFailure(String message) {
						// On failure the spinner stops and the list view shows its network-error
						// state; the page number is left unchanged.
						viewBinding.swipeLayout.setRefreshing(false);
						viewBinding.expandableListView.loadDataNetError();
					}
				});
	}

	/**
	 * 自动刷新
	 */
	public void autoRefresh() {
		// Posting defers the work until the view's message queue runs it. Page 1 is set before
		// loadData, so both the request and setAdapter treat this as a fresh load.
		viewBinding.swipeLayout.post(new Runnable() {
			@Override
			public void run() {
				viewBinding.expandableListView.setPageNum(1);
				viewBinding.swipeLayout.setRefreshing(true);
				loadData();
			}
		});
	}
	
	/**
	 * 适配器
	 */
	private void setAdapter(final List<TeachSelectWorkerBean> list) {
		// The first response builds the adapter and restores marks from the activity's selection
		// by matching both id and group_id, so the same worker in two groups counts separately.
		// Each match adds one to selectCount; two shown members found in the selection give 2.
		if (adapter == null) {
			LUtils.e("setAdapter-----11111");
			selectCount = 0;
			adapter = new SelectWorkerNewAdapter(getActivity(), list);
			if(getParentActivity().getSelectList() != null) {
				selectList = getParentActivity().getSelectList();
				for (TeachSelectWorkerBean teachSelectWorkerBean : list) {
					List<GroupMemberListBean> groupMemberListBeans = teachSelectWorkerBean.getGroup_member_list();
					if (!groupMemberListBeans.isEmpty()) {
						for (GroupMemberListBean bean : groupMemberListBeans) {
							// With an empty selection, members keep the select flag they arrived
							// with.
							if (!selectList.isEmpty()) {
								bean.setSelect(false);
								for (GroupMemberListBean selcetBean : selectList) {
									if (selcetBean.getId() == bean.getId()&&selcetBean.getGroup_id()==bean.getGroup_id()){
										bean.setSelect(true);
										selectCount++;
									}
								}
							}
						}
					}
				}
			}

            viewBinding.expandableListView.setAdapter(adapter);
            // Each tap flips the member's flag and adds it to or removes it from selectList. It
            // then reports the count and whether that count equals totalSize. For example, 3
            // selectable members with 3 chosen reports true.
            adapter.setOnSelectListener(new SelectWorkerNewAdapter.OnSelectListener() {
                @Override
                public void onSelect(int groupPosition, int childPosition) {
					GroupMemberListBean bean = adapter.getList().get(groupPosition)
                            .getGroup_member_list().get(childPosition);
                    boolean select = bean.isSelect();
                    bean.setSelect(!select);
                    if (bean.isSelect()) {
                        selectCount++;
                        selectList.add(bean);
                    } else {
                        selectCount--;
						selectList.remove(bean);
                    }
                    adapter.notifyDataSetChanged();
                    if(onSelectListener!=null){
                        onSelectListener.onSelect(selectCount, selectCount == totalSize, selectList );
                    }
                }
            });
            // isFirstLoadFinish is set only here, by the first response that builds the adapter.
            isFirstLoadFinish = true;

		}else {
			// Later responses split by page. Page 1 is a refresh: it clears the selection,
			// replaces the data and reports 0 selected. Other pages append and report the current
			// count with the all-selected flag false.
			if (viewBinding.expandableListView.getPageNum() == 1){
				LUtils.e("setAdapter-----22222");
				selectCount = 0;
				if (selectList != null && selectList.size() > 0)
					selectList.clear();
				if(onSelectListener!=null){
					onSelectListener.onSelect(selectCount, false, selectList );
				}
				adapter.updateList(list);
			}else {
				if(onSelectListener!=null){
					onSelectListener.onSelect(selectCount, false, selectList );
				}
				adapter.addList(list);
			}
		}

		// Every group is expanded after each load, so members show without tapping the headers.
		for(int i=0, count= adapter.getGroupCount(); i<count; i++){
			viewBinding.expandableListView.expandGroup(i);
		}

		// totalSize is recounted over all loaded pages, counting only members with partake_status
		// 0; this is the number a full selection is compared against.
		totalSize = 0;
		for (TeachSelectWorkerBean teachSelectWorkerBean : adapter.getList()) {
			List<GroupMemberListBean> groupMemberListBeans =
					teachSelectWorkerBean.getGroup_member_list();
			for (GroupMemberListBean bean : groupMemberListBeans) {
				if (bean.getPartake_status() == 0)
					totalSize++;
			}
		}
		// Reports a restored selection after a load, but only for status 1 and only when at least
		// one member is selected.
		if (isFirstLoadFinish && status == 1 && selectCount != 0 && onSelectListener!=null) {
			onSelectListener.onSelect(selectCount, selectCount == totalSize, selectList );
		}

		// Empty data shows the placeholder with a status-specific message. For status 2 with the
		// bar shown, the confirm button widens to full width and select-all is hidden.
		if (adapter.getList() == null || adapter.getList().size() == 0) {
			viewBinding.defaultLayout.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(viewBinding.defaultLayout, View.VISIBLE);
			int bottomVisibility = getParentActivity().isShowBottom() ? View.VISIBLE : View.GONE;
			bottomLayout.setVisibility(bottomVisibility);
			VdsAgent.onSetViewVisibility(bottomLayout, bottomVisibility);
			switch (status) {
				case 1:
					viewBinding.defaultDesc.setText("没有未培训的工人");
					break;
				case 2:
					viewBinding.defaultDesc.setText("没有未完成培训的工人");
					if (getParentActivity().isShowBottom()) {
						RelativeLayout.LayoutParams  lp = (RelativeLayout.LayoutParams) btnConfirm.getLayoutParams();
						lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
						btnConfirm.setLayoutParams(lp);
						txtSelectAll.setVisibility(View.GONE);
						VdsAgent.onSetViewVisibility(txtSelectAll, View.GONE);
					}
					break;
				case 3:
					viewBinding.defaultDesc.setText("没有工人参加过培训");
					break;
			}
		}
		else {
			viewBinding.defaultLayout.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(viewBinding.defaultLayout, View.GONE);
			// For status 1, any member with partake_status 0 turns the bar on. The break leaves
			// only the inner loop, and isShowBottom is never reset here, so once true it stays
			// true for later loads.
			if (status == 1) {
				for (TeachSelectWorkerBean teachSelectWorkerBean : adapter.getList()) {
					List<GroupMemberListBean> groupMemberListBeans = teachSelectWorkerBean.getGroup_member_list();
					if (!groupMemberListBeans.isEmpty()){
						for (GroupMemberListBean bean : groupMemberListBeans) {
							if (bean.getPartake_status()==0){
								isShowBottom = true;
								break;
							}
						}
					}
				}
				getParentActivity().setShowBottom(isShowBottom);
			}
			int bottomVisibility = getParentActivity().isShowBottom() ?
					View.VISIBLE : View.GONE;
			bottomLayout.setVisibility(bottomVisibility);
			VdsAgent.onSetViewVisibility(bottomLayout, bottomVisibility);

			// Status 2 shows only a full-width confirm button; other statuses with the bar shown
			// use a 222 dp button next to the select-all text.
			if (status == 2){
				if (getParentActivity().isShowBottom()) {
					bottomLayout.setVisibility(View.VISIBLE);
					VdsAgent.onSetViewVisibility(bottomLayout, View.VISIBLE);
					RelativeLayout.LayoutParams  lp = (RelativeLayout.LayoutParams) btnConfirm.getLayoutParams();
					lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
					btnConfirm.setLayoutParams(lp);
					txtSelectAll.setVisibility(View.GONE);
					VdsAgent.onSetViewVisibility(txtSelectAll, View.GONE);
				} else {
					bottomLayout.setVisibility(View.GONE);
					VdsAgent.onSetViewVisibility(bottomLayout, View.GONE);
				}
			}else if (getParentActivity().isShowBottom()){
				RelativeLayout.LayoutParams  lp = (RelativeLayout.LayoutParams) btnConfirm.getLayoutParams();
				lp.width = dp2px(222);
				btnConfirm.setLayoutParams(lp);
				txtSelectAll.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(txtSelectAll, View.VISIBLE);
			}

		}
		// Receives only this response's list, not the data the adapter has accumulated.
		viewBinding.expandableListView.loadDataFinish(list);
	}

	/**
	 * 获取适配器
	 */
	public SelectWorkerNewAdapter getAdapter() {
		return adapter;
	}
	
	private SelectWorkerActivity getParentActivity() {
		return (SelectWorkerActivity)getActivity();
	}

	/**设置已选数组*/
	public void setSelectList(List<GroupMemberListBean> selectList) {
		// Marks loaded members by id and group_id match and recounts selectCount; an empty list
		// clears every mark. It uses adapter directly, so the adapter must already have been
		// created by setAdapter.
		this.selectList = selectList ;
		selectCount = 0;
		for (TeachSelectWorkerBean teachSelectWorkerBean : adapter.getList()) {
			List<GroupMemberListBean> groupMemberListBeans = teachSelectWorkerBean.getGroup_member_list();
			if (!groupMemberListBeans.isEmpty()) {
				for (GroupMemberListBean bean : groupMemberListBeans) {
					if (!selectList.isEmpty()) {
						bean.setSelect(false);
						for (GroupMemberListBean selcetBean : selectList) {
							if (selcetBean.getId() == bean.getId()&&selcetBean.getGroup_id()==bean.getGroup_id()){
								selectCount++;
								bean.setSelect(true);
							}
						}
					}else {
						bean.setSelect(false);
					}
				}
			}
		}
		adapter.notifyDataSetChanged();
	}
	/**设置已选数数量*/
	public void setSelectCount(int selectCount) {
		// Only stores the value; no listener call or redraw follows.
		this.selectCount = selectCount ;
	}
	
	/** dp转px*/
	private int dp2px(float dipValue) { 
		final float scale = getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel. For example, 222 dp at density
		// 2.75 is 610.5, plus 0.5 gives 611 px.
		return (int) (dipValue * scale + 0.5f);
	}
	
	/** 是否第一次数据加载完毕*/
	public boolean isFirstLoadFinish() {
		return isFirstLoadFinish ;
	}
	/**
	 * imp接口
	 */
	public interface OnSelectListener{
		/**
		 * isExceedTotal is true when selectCount equals totalSize, that is, when every selectable
		 * member is chosen.
		 */
		public void onSelect(int selectCount ,boolean isExceedTotal, List<GroupMemberListBean> list);
	}

	/** 被邀请验证后回调 */
	public void setChangeVerify(GroupMemberListBean groupMemberListBean) {
		// Matches by uid across all groups, so a worker listed in several groups is marked
		// verified in each one.
		if (adapter != null && adapter.getList() != null) {
			for (TeachSelectWorkerBean teachSelectWorkerBean : adapter.getList()) {
				List<GroupMemberListBean> groupMemberListBeans = teachSelectWorkerBean.getGroup_member_list();
				if (!groupMemberListBeans.isEmpty()) {
					for (GroupMemberListBean bean : groupMemberListBeans) {
						if (groupMemberListBean.getUid()==bean.getUid()){
							bean.setIs_verify(1);
						}
					}
				}
			}
			adapter.notifyDataSetChanged();
		}
	}
}
