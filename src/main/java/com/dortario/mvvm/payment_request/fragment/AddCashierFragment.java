/*
 * Shows and edits the people or director levels on one approval node as a five-column grid.
 * newInstance packs the node bean and its context into the arguments. preActive builds the grid
 * and adapter first and then reads those arguments, so setDetailInfoBean can rebuild personList
 * and refresh an adapter that already exists. Tapping the add entry opens a bottom picker for
 * role, member or director choice. Removing an item edits the bean's relation_list and rebuilds
 * the grid from it, while director picks are handed to the host activity rather than stored here.
 */
package com.dortario.mvvm.payment_request.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dortario.mvvm.payment_request.activity.AddApprovalNodeActivity;
import com.dortario.mvvm.payment_request.activity.ChooseRoleActivity;
import com.dortario.mvvm.payment_request.adapter.ApprovalNodeAddPersonAdapter;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessChildBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessDetailBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessUserBean;
import com.dortario.mvvm.payment_request.bean.DirectorLevelBean;
import com.dortario.mvvm.payment_request.dialog.DialogApprovalSetChooseDirector;
import com.dortario.mvvm.payment_request.dialog.DialogApprovalSetChoosePerson;
import com.dortario.mvvm.payment_request.viewmodel.ApprovalNodeViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.BackGroundUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FragmentAddCashierBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AddCashierFragment extends BaseFragment<FragmentAddCashierBinding, ApprovalNodeViewModel> {

    /**
     * Node being edited. Both setDetailInfoBean and item removal change it in place, including
     * resetting its object type to 1.
     */
    private ApprovalProcessDetailBean.ApprovalProcessListBean detailInfoBean;
    /**
     * Grid items shown by the adapter. It is cleared and refilled in place rather than reassigned,
     * and then the adapter is told to redraw.
     */
    private List<ApprovalProcessChildBean> personList = new ArrayList<>();
    /**
     * Built on the first add tap and reused for later taps.
     */
    private DialogApprovalSetChoosePerson dialogPerson;
    private ApprovalNodeAddPersonAdapter adapter;
    private String groupId;
    private String classType;
    private int type;
    private FragmentAddCashierBinding viewBinding;

    /**
     * initIntentData reads these back under the same keys, and the bean travels in the Bundle as a
     * Serializable.
     */
    public static AddCashierFragment newInstance(int type, String groupId, String classType, ApprovalProcessDetailBean.ApprovalProcessListBean bean) {
        AddCashierFragment fragment = new AddCashierFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean_object", bean);
        args.putInt("type", type);
        args.putString("group_id", groupId);
        args.putString("class_type", classType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in viewBinding because initView takes the RecyclerView from it. It is inflated
        // without attaching, because the returned root is attached by the fragment machinery.
        viewBinding = FragmentAddCashierBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void initFragmentData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Reads the arguments stored by newInstance. With no arguments nothing is set, and the grid
     * stays empty, without even the add entry.
     */
    private void initIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            detailInfoBean = (ApprovalProcessDetailBean.ApprovalProcessListBean) bundle.getSerializable("bean_object");
            groupId = bundle.getString("group_id");
            classType = bundle.getString("class_type");
            type = bundle.getInt("type");
            setDetailInfoBean(detailInfoBean);
        }
    }

    /**
     * Rebuilds personList from the bean. An object type 2 node with two relations gives two
     * director items and no add entry. An object type 1 node with three relations, one of them
     * lacking user_info, gives two person items plus the add entry. An object type 2 node with an
     * empty relation_list gives only the add entry, and the bean switches to type 1.
     */
    public void setDetailInfoBean(ApprovalProcessDetailBean.ApprovalProcessListBean detailInfoBean) {
        this.detailInfoBean = detailInfoBean;
        personList.clear();
        if (detailInfoBean != null && detailInfoBean.getRelation_list() != null) {
            for (ApprovalProcessDetailBean.ApprovalProcessRelationListBean userInfoBean : detailInfoBean.getRelation_list()) {
                // For object type 2, each relation's object_id is passed to getDirectorLevelList,
                // and the result is wrapped in an otherwise empty user bean.
                if (detailInfoBean.getObject_type() == 2) {
                    personList.add(new ApprovalProcessChildBean(1, new ApprovalProcessUserBean("", ApprovalNodeViewModel.getDirectorLevelList(userInfoBean.getObject_id()), "")));
                } else {
                    if (userInfoBean.getUser_info() != null) {
                        personList.add(new ApprovalProcessChildBean(1, userInfoBean.getUser_info()));
                    }
                }
            }
        }
        // Without director entries, append the add button and fall back to person selection
        if (detailInfoBean == null || detailInfoBean.getObject_type() != 2 || personList.isEmpty()) {
            personList.add(new ApprovalProcessChildBean(2, null));
            if (detailInfoBean != null) {
                detailInfoBean.setObject_type(1);
            }
        }
        // Skipped while the fragment is detached or before initView has created the adapter.
        if (isAdded() && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        // Five items per row.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        adapter = new ApprovalNodeAddPersonAdapter(personList) {
            @Override
            public void removeMultiItem(int position) {
                try {
                    // The adapter position is mapped to its relation_list index, and the grid is
                    // then rebuilt from the bean. Any exception, such as a null list or an
                    // out-of-range index, is printed and leaves the grid unchanged.
                    detailInfoBean.getRelation_list().remove(AddApprovalNodeFragment.toRelationIndex(detailInfoBean, position));
                    setDetailInfoBean(detailInfoBean);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        };
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ApprovalNodeAddPersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void addPerson() {
                if (dialogPerson == null) {
                    dialogPerson = new DialogApprovalSetChoosePerson(requireActivity(), new DialogApprovalSetChoosePerson.OnItemClickListener() {
                        @Override
                        public void onRole() {
                            // The role and member pickers are both started with 15 as their
                            // request value. They are given the node's current member list or uids
                            // from the bean.
                            ChooseRoleActivity.startAction(requireActivity(), groupId, classType, detailInfoBean.getMemberList(), 15);
                        }

                        @Override
                        public void onPerson() {
                            ActionStartUtils.actionStartCompanyMemberActivity(requireActivity(), detailInfoBean.getUids(), 15, true, 20, requireActivity().getString(R.string.select_member));
                        }

                        @Override
                        public void onDirector() {
                            showDirectorDialog();
                        }
                    });
                }
                // The popup is anchored to the bottom of the window, and the VdsAgent call repeats
                // the same show arguments. The activity background is dimmed to half opacity while
                // the popup is up.
                View decorView = requireActivity().getWindow().getDecorView();
                dialogPerson.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                VdsAgent.showAtLocation(dialogPerson, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                BackGroundUtil.backgroundAlpha(requireActivity(), 0.5f);
            }

            @Override
            public void showSelectManager() {
                showDirectorDialog();
            }
        });
    }

    /**
     * A new director dialog is built on each call and filled from the parameterless
     * getDirectorLevelList. The chosen level goes to the host only when the host is an
     * AddApprovalNodeActivity; under any other host the pick is dropped.
     */
    private void showDirectorDialog() {
        DialogApprovalSetChooseDirector dialogDirector = new DialogApprovalSetChooseDirector(getActivity(), ApprovalNodeViewModel.getDirectorLevelList(), new DialogApprovalSetChooseDirector.OnItemClickListener() {
            @Override
            public void onItemClick(DirectorLevelBean bean) {
                if (getActivity() instanceof AddApprovalNodeActivity) {
                    ((AddApprovalNodeActivity) getActivity()).selectDirectorLevel(bean);
                }
            }
        });
        View decorView = requireActivity().getWindow().getDecorView();
        dialogDirector.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation(dialogDirector, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BackGroundUtil.backgroundAlpha(requireActivity(), 0.5f);
    }

    /**
     * initView must run before initIntentData, because it creates the adapter that
     * setDetailInfoBean notifies after rebuilding. Both rely on viewBinding having been set in
     * onCreateView.
     */
    @Override
    protected void preActive() {
        initView();
        initIntentData();
    }

    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void dataObserve() {

    }
}
