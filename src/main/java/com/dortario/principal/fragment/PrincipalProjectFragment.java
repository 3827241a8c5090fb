/*
 * Lists a project's members so one with a telephone number can be picked as principal. preActive
 * builds the adapter with a hidden empty view, and dataObserve asks the view model for members by
 * group id, class type and the previously selected uid. subscribeObserver keeps the full list,
 * shows it, and lets emptyUI toggle the empty view. filterData matches members on a background
 * thread and applies the result only if the query is still current. The adapter draws letter
 * section headers and highlights the query inside names.
 */
package com.dortario.principal.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.principal.activity.ReleasePrincipalActivity;
import com.dortario.principal.bean.AddPrincipalBean;
import com.dortario.principal.viewmodel.PrincipalViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.LetterSectionUtil;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.chinacalendar.StringUtil;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.utils.ThreadUtils;
import com.torlanex.jgj.corporate.databinding.FragmentPrincipalProjectBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.core.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrincipalProjectFragment extends BaseFragment<FragmentPrincipalProjectBinding, PrincipalViewModel> {

    private GroupDiscussionInfo gnInfo;//项目信息
    private ExpandAdapter adapter;
    /**
     * Full, unfiltered member list from the view model, used both as the search source and as the
     * list restored when the query is cleared.
     */
    private List<GroupMemberInfo> list;
    /**
     * Latest query, compared against the query captured by each background search so that stale
     * results are dropped.
     */
    private String matchString;

    private String lastSelectedId;

    @Override
    protected void dataObserve() {
        // Needs gnInfo, so the fragment must have been created with arguments that contain
        // "gnInfo", as getInstance does.
        mViewModel.getProjectMember(gnInfo.getGroup_id(), gnInfo.getClass_type(), lastSelectedId);
    }

    @Override
    protected void preActive() {
        getIntentData();
        adapter = new ExpandAdapter(null);
        View view = getLayoutInflater().inflate(R.layout.empty_view_lay, null);
        view.setVisibility(View.VISIBLE);
        // Tells the GrowingIO SDK about the visibility change made on the line above.
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        ((TextView) (view.findViewById(R.id.defaultDesc))).setText("未找到对应成员");
        adapter.setEmptyView(view);
        // The empty view stays hidden until emptyUI reports true, so "not found" is not shown
        // before any data arrives.
        adapter.isUseEmpty(false);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    private void getIntentData() {
        if (getArguments() == null) {
            return;
        }
        // Reads keys from the top level of the arguments, matching what getInstance writes.
        Bundle bundle = getArguments();
        gnInfo = (GroupDiscussionInfo) bundle.getSerializable("gnInfo");
        lastSelectedId = bundle.getString("uid");
    }

    public static PrincipalProjectFragment getInstance(GroupDiscussionInfo info, String uid) {
        PrincipalProjectFragment fragment = new PrincipalProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gnInfo", info);
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void subscribeObserver() {
        // The emptyUI boolean switches the empty view on or off directly.
        mViewModel.emptyUI.observe(this, integer -> adapter.isUseEmpty(integer));
        mViewModel.getProjectMemberList().observe(this, memberInfos -> {
            this.list = memberInfos;
            adapter.setNewData(list);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's current data, which may be the filtered list, so the
            // position matches the visible row. Members without a telephone are refused with a
            // toast.
            if (StringUtil.isNullOrEmpty(this.adapter.getData().get(position).getTelephone())) {
                CommonMethod.makeNoticeShort(getActivity(), "该用户没有电话号码，不能选择", false);
                return;
            }

            AddPrincipalBean info = new AddPrincipalBean();
            // Group id and class type come from the project; uid, name, telephone and head picture
            // come from the tapped member.
            info.setClass_type(gnInfo.getClass_type());
            info.setGroup_id(gnInfo.getGroup_id());
            info.setTelephone(this.adapter.getData().get(position).getTelephone());
            info.setUid(this.adapter.getData().get(position).getUid());
            info.setReal_name(this.adapter.getData().get(position).getReal_name());
            info.setHead_pic(this.adapter.getData().get(position).getHead_pic());
            // The bean is handed back only when the host activity is ReleasePrincipalActivity;
            // otherwise the tap has no effect.
            if (getActivity() instanceof ReleasePrincipalActivity) {
                ((ReleasePrincipalActivity) getActivity()).reBack(info);
            }
        });
    }

    /**
     * 搜索过滤
     *
     * @param value
     */
    public synchronized void filterData(String value) {

        // adapter is null until preActive has run, so a filter call before that is ignored.
        if (adapter == null) {
            return;
        }
        matchString = value;
        // The filter value is set before the data changes so that rows rebound by setNewData
        // already highlight the query.
        adapter.setFilterValue(value);
        if (StringUtil.isNullOrEmpty(matchString)) {
            // An empty query restores the full list immediately, without any background work.
            adapter.setNewData(list);
        } else {
            new Thread(() -> {
                final ArrayList<GroupMemberInfo> _members = (ArrayList<GroupMemberInfo>) SearchMatchingUtil.match(GroupMemberInfo.class, list, matchString);
                // Drops results from an outdated query. For example, type "李" and then "李明": if
                // the first thread finishes after the second call, "李".equals("李明") is false and
                // its result is discarded.
                if (value.equals(matchString)) {
                    // The LiveData setValue call and the adapter update both have to run on the
                    // main thread.
                    ThreadUtils.runOnUiThread(() -> {
                        mViewModel.emptyUI.setValue(Utils.isEmptyList(_members));
                        adapter.setNewData(_members);
                    });
                }
            }).start();
        }
    }

    //项目邀请列表头部切换列表
    public void setSelection(String value) {
        if (adapter != null) {
            // Only the first character of value is used. It is matched against the upper-cased
            // first sort letter of each member.
            int position = adapter.getPositionForSection(value.charAt(0));
            mViewBinding.recyclerView.scrollToPosition(position);
        }
    }

    static class ExpandAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {

        private String filterValue;

        public void setFilterValue(String value) {
            filterValue = value;
        }

        public ExpandAdapter(List<GroupMemberInfo> data) {
            super(R.layout.item_principal_project_member, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, GroupMemberInfo item) {

            // When the helper returns true, the catalog header is shown with the item's sort
            // letters; otherwise it is hidden.
            boolean isSameSort = LetterSectionUtil.getPositionForSection((ArrayList<GroupMemberInfo>) getData(), item.getSortLetters(), holder.getAdapterPosition());
            if (isSameSort) {
                holder.setGone(R.id.catalog, true);
                holder.setText(R.id.catalog, item.getSortLetters());
            } else {
                holder.setGone(R.id.catalog, false);
            }
            RoundeImageHashCodeTextLayout layout = holder.getView(R.id.head);
            layout.setView(item.getHead_pic(), item.getReal_name(), holder.getLayoutPosition());
            // The name view is shown only when the member has a real name.
            holder.setGone(R.id.txt_name, !StringUtil.isNullOrEmpty(item.getReal_name()));
            if (!TextUtils.isEmpty(filterValue)) {
                SpannableStringBuilder builder = new SpannableStringBuilder(item.getReal_name());
                // 搜索词按字面匹配，避免特殊字符被当作正则
                Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                Matcher matcher = pattern.matcher(item.getReal_name());
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                            start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.setText(R.id.txt_name, builder);
            } else {
                holder.setText(R.id.txt_name, item.getReal_name());
            }
            // The check mark is shown for a selected member. The click indicator is shown only
            // when a telephone exists, matching the click rule in the fragment.
            holder.setGone(com.torlanex.workerimpl.R.id.img_select, item.isSelected());
            holder.setGone(R.id.img_click, !StringUtil.isNullOrEmpty(item.getTelephone()));
        }

        /**
         * Returns the first selected member in list order, or null if none is selected.
         */
        public GroupMemberInfo getSelectedItem() {
            for (GroupMemberInfo member : getData()) {
                if (member.isSelected()) {
                    return member;
                }
            }
            return null;
        }

        /**
         * 项目邀请列表 按照section查找位置
         */
        public int getPositionForSection(int section) {

            // Linear scan that returns the first index whose sort letters, upper-cased, start with
            // section. Null sort letters are skipped, and -1 means no match. For example, section
            // 'B' over sort letters "A", "b", "B" returns 1.
            for (int i = 0; i < getItemCount(); i++) {
                String sortName = getData().get(i).getSortLetters();
                if (sortName != null) {
                    char firstChar = sortName.toUpperCase().charAt(0);
                    if (firstChar == section) {
                        return i;
                    }
                }
            }
            return -1;
        }
    }
}
