/*
 * Feeds a ViewPager2 with one InnerHomeBottomListFragment per page. There is a page 0 plus one
 * page per group in listAll, or a single page when listAll is empty. Each fragment receives only
 * its position in arguments and the two listeners, and fetches its data back through
 * InnerHomeBottomListDataListener, for example by calling checkList. setListAll replaces the
 * groups and notifies the pager. getItemId and containsItem then derive page ids from content
 * hashes that also mix in currGroupId, so a change in a group's content, or in the stored group
 * ID, produces new ids and new fragments.
 */
package com.dortario.fragment.home.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dortario.adapter.HomeWorkFunctionParentAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.home.FunctionModelGroup;
import com.dortario.common.home.FunctionModelList;
import com.dortario.common.home.FunctionSpecialModel;
import com.dortario.fragment.home.InnerHomeBottomListFragment;
import com.dortario.listener.ClickFunctionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class HomeBottomFragmentStateAdapter extends FragmentStateAdapter {
    /**
     * Handed to each fragment only in createFragment, so it must be set before pages are created;
     * fragments that already exist keep the old listener.
     */
    private InnerHomeBottomListDataListener innerHomeBottomListDataListener;
    public ClickFunctionListener clickFunctionListener;
    //全部的列表数据
    private final List<FunctionModelGroup> listAll = new ArrayList<>();
    //全部列表数据hashcode
    private int hashListAll = 0;
    //当前工作台id
    private String currGroupId;

    public HomeBottomFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setInnerHomeBottomListDataListener(InnerHomeBottomListDataListener innerHomeBottomListDataListener) {
        this.innerHomeBottomListDataListener = innerHomeBottomListDataListener;
    }

    public void setClickFunctionListener(ClickFunctionListener clickFunctionListener) {
        this.clickFunctionListener = clickFunctionListener;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        InnerHomeBottomListFragment innerHomeBottomListFragment = new InnerHomeBottomListFragment();
        Bundle bundle = new Bundle();
        // The position is the fragment's only argument; the fragment maps it to data itself.
        bundle.putInt("position", position);
        innerHomeBottomListFragment.setInnerHomeBottomListDataListener(innerHomeBottomListDataListener);
        innerHomeBottomListFragment.setClickFunctionListener(clickFunctionListener);
        innerHomeBottomListFragment.setArguments(bundle);
        return innerHomeBottomListFragment;
    }

    /**
     * Ids are content hashes, so a page whose data changes gets a new id and a new fragment. Page
     * 0 hashes the whole list, records it in hashListAll and combines it with its position, so it
     * never shares an id with a single-group page. Other pages hash the list returned by
     * checkList, and that call also hides the group's title.
     */
    @Override
    public long getItemId(int position) {
        if (listAll.isEmpty()) {
            // The single placeholder page of an empty adapter gets id -1, which containsItem
            // always reports as absent.
            return -1;
        }
        int positionHash;
        if (position == 0) {
            hashListAll = hashFunctionModelGroupList(listAll);
            positionHash = Objects.hash(position, hashListAll);
        } else {
            // For example, position 2 hashes a list holding only listAll.get(1), the same value
            // that containsItem computes for that group through singletonList.
            positionHash = hashFunctionModelGroupList(checkList(position));
        }
        return positionHash;
    }

    @Override
    public boolean containsItem(long itemId) {
        if (itemId == -1 || listAll.isEmpty()) {
            return false;
        }
        // The id of page 0 counts as present while it matches the current whole list.
        if (itemId == Objects.hash(0, hashFunctionModelGroupList(listAll))) {
            return true;
        }
        // Any group whose single-element hash equals the id counts as present. showTitle is not
        // part of the hash, so hiding a title in checkList never changes an id.
        for (FunctionModelGroup functionModelGroup : listAll) {
            if (itemId == hashFunctionModelGroupList(Collections.singletonList(functionModelGroup))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the List.hashCode scheme: start at 1, then for each element multiply by 31 and add
     * the element's hash, with null elements adding 0. A null or empty list gives -1. One group
     * with hash h gives 31 + h.
     */
    private int hashFunctionModelGroupList(List<FunctionModelGroup> functionModelGroupList) {
        if (functionModelGroupList == null || functionModelGroupList.isEmpty()) {
            return -1;
        }
        int hashCode = 1;
        for (FunctionModelGroup functionModelGroup : functionModelGroupList) {
            hashCode = 31 * hashCode + (functionModelGroup == null ? 0 : hashFunctionModelGroup(functionModelGroup));
        }
        return hashCode;
    }

    private int hashFunctionModelGroup(FunctionModelGroup functionModelGroup) {
        ArrayList<FunctionModelList> functionModelList = functionModelGroup.getFunction_list();
        // A group with no functions hashes to -1, whatever its id, name or sort.
        if (functionModelList == null || functionModelList.isEmpty()) {
            return -1;
        }
        int hashCode = 1;
        for (FunctionModelList modelList : functionModelList) {
            hashCode = 31 * hashCode + (modelList == null ? 0 : hashFunctionModelList(modelList));
        }
        return Objects.hash(currGroupId, functionModelGroup.getId(), functionModelGroup.getName(), functionModelGroup.getSort(), functionModelGroup.getType(), hashCode);
    }

    private int hashFunctionModelList(FunctionModelList modelList) {
        // Includes red_num, is_active and pic, so a badge count or icon change gives the page a
        // new id and rebuilds its fragment.
        return Objects.hash(currGroupId, modelList.getId(), modelList.getName(), modelList.getKey(), modelList.getNew_key(), modelList.getRed_num(), modelList.getPic(), modelList.getParent_id(), modelList.getSort(), modelList.getIs_active());
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one page, whose id is -1.
        if (listAll.isEmpty()) {
            return 1;
        }
        // The extra leading page is page 0; page p greater than 0 shows listAll.get(p - 1).
        return listAll.size() + 1;
    }


    /**
     * Callbacks each page fragment uses to obtain its title click handler, its group list and
     * extra values.
     */
    public interface InnerHomeBottomListDataListener {
        HomeWorkFunctionParentAdapter.TitleOnClick titleOnClick();

        List<FunctionModelGroup> checkList(int position);

        InnerHomeBottomListDataValue getOtherValue();
    }

    /**
     * Carries extra page data alongside the group list; clearData resets both fields to null.
     */
    public static class InnerHomeBottomListDataValue {
        private FunctionSpecialModel functionSpecialModel;
        private GroupDiscussionInfo groupDiscussionInfo;

        public void setFunctionSpecialModel(FunctionSpecialModel functionSpecialModel) {
            this.functionSpecialModel = functionSpecialModel;
        }

        public void setGroupDiscussionInfo(GroupDiscussionInfo groupDiscussionInfo) {
            this.groupDiscussionInfo = groupDiscussionInfo;
        }

        public FunctionSpecialModel getFunctionSpecialModel() {
            return functionSpecialModel;
        }

        public GroupDiscussionInfo getGroupDiscussionInfo() {
            return groupDiscussionInfo;
        }

        public void clearData() {
            setFunctionSpecialModel(null);
            setGroupDiscussionInfo(null);

        }
    }

    public void setListAll(List<FunctionModelGroup> listNew) {
        // Clearing first means a null or empty argument leaves the adapter with no groups and a
        // single placeholder page.
        listAll.clear();
        if (listNew != null && !listNew.isEmpty()) {
            listAll.addAll(listNew);
        }
        notifyDataSetChanged();
    }

    /**
     * Page 0 gets every group except the first one (indices 1 to size - 1). Page p gets only the
     * group at p - 1. With groups A, B and C, checkList(0) returns [B, C] and checkList(2) returns
     * [B]. An empty adapter returns an empty list.
     */
    public ArrayList<FunctionModelGroup> checkList(int position) {
        ArrayList<FunctionModelGroup> list = new ArrayList<>();
        if (listAll.isEmpty()) {
            return list;
        }
        if (position == 0) {
            for (int index = 1; index < listAll.size(); index++) {
                list.add(listAll.get(index));
            }
        } else {
            FunctionModelGroup curr = listAll.get(position - 1);
            // The object is the one held in listAll, so the hidden title is visible to every other
            // list that holds the same group.
            curr.setShowTitle(false);
            list.add(curr);
        }
        return list;
    }

    public void setGroupId(String groupId) {
        // Only stored here; ids reflect it the next time getItemId or containsItem runs.
        this.currGroupId = groupId;
    }
}
