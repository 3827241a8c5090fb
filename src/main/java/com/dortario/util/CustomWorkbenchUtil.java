/*
 * Fetches the workbench function list from the server and opens EditorHomeProActivity with it,
 * prepared for editing. filterFunctionList prepares the response's module list in this order. It
 * drops the gn_sz entry, applies the locally saved group order for the class type, and pulls the
 * user's common functions out of their groups. It then splits each group into active and inactive
 * functions and deep-copies the result. Finally it drops groups with no active functions and
 * prepends a "my common apps" group to the trimmed list. The activity receives the copy and the
 * common list, and request failures are ignored.
 */
package com.dortario.util;

import android.app.Activity;
import android.text.TextUtils;

import com.dortario.activity.EditorHomeProActivity;
import com.dortario.common.HomeProSortChild;
import com.dortario.common.home.FunctionModelGroup;
import com.dortario.common.home.FunctionModelList;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.entity.HomeProSort;
import com.dortario.util.request.CommonHttpRequest;
import com.google.gson.reflect.TypeToken;
import com.jz.common.di.GsonPointKt;
import com.lidroid.xutils.exception.HttpException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class CustomWorkbenchUtil {

    public static void startCustomWorkbench(Activity activity, String groupId, String classType) {
        CommonHttpRequest.commonRequest(activity, "https://api.corp.example/jgb/get-index-list", FunctionModelGroup.class,
                false, RequestParamsToken.getExpandRequestParams(activity), true, new CommonHttpRequest.CommonRequestCallBack<FunctionModelGroup>() {
                    @Override
                    public void onSuccess(FunctionModelGroup functionModelGroup) {
                        // A null response does nothing; the common list is filled by
                        // filterFunctionList as a side effect.
                        if (functionModelGroup != null) {
                            ArrayList<FunctionModelList> commonFunctionModelList = new ArrayList<>();
                            ArrayList<FunctionModelGroup> mFilterFunctionList =
                                    filterFunctionList(functionModelGroup, functionModelGroup.getModule_list(), commonFunctionModelList,classType);
                            EditorHomeProActivity.actionStart(activity, functionModelGroup.getSpecial_function_info(), mFilterFunctionList, commonFunctionModelList,
                                    groupId, classType,true);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    /**
     * 过滤功能列表，返回编辑状态下使用的拷贝
     *
     */
    private static ArrayList<FunctionModelGroup> filterFunctionList(FunctionModelGroup mFunctionModelGroup, List<FunctionModelGroup> list,
                                                              ArrayList<FunctionModelList> commonFunctionModelList, String classType) {
        // This stays null when the module list is empty, and in that case the activity receives
        // null.
        ArrayList<FunctionModelGroup> listClone = null;//listClone 用来存编辑状态下的数据
        removeSetFunction(list);

        if (!commonFunctionModelList.isEmpty()) {//先清空，防止多次操作，导致集合重复数据
            commonFunctionModelList.clear();
        }


        if (!list.isEmpty()) {
            functionSort(list, classType);//应用排序
            //过滤常用应用
            if (!TextUtils.isEmpty(mFunctionModelGroup.getMy_function())) {
                // my_function holds a JSON array of function ids, such as "[12,5]", decoded to
                // integers in that order; the common list follows that order.
                ArrayList<Integer> commonIntList = GsonPointKt.getGson().fromJson(mFunctionModelGroup.getMy_function(), new TypeToken<ArrayList<Integer>>() {
                }.getType());
                filterCommonlyList(list, commonIntList, commonFunctionModelList);
            }

            //生成废弃应用数据
            for (FunctionModelGroup functionModelGroup : list) {
                ArrayList<FunctionModelList> useFunctionList = new ArrayList<>();
                ArrayList<FunctionModelList> discardFunctionList = new ArrayList<>();
                ArrayList<FunctionModelList> functionModelList = functionModelGroup.getFunction_list();
                // A group with no functions still gets two empty lists, so later checks see empty
                // lists rather than null.
                if (functionModelList != null && !functionModelList.isEmpty()) {
                    //分两个集合 方便排序操作
                    for (FunctionModelList functionModel : functionModelList) {
                        // is_active equal to 1 means the function is in use; any other value
                        // counts as discarded.
                        if (functionModel.getIs_active() == 1) {
                            useFunctionList.add(functionModel);
                        } else {
                            discardFunctionList.add(functionModel);
                        }
                    }
                }
                functionModelGroup.setUse_function(useFunctionList);
                functionModelGroup.setDiscard_function(discardFunctionList);
            }

            // The copy holds the split lists, but not the common group that is added below.
            listClone = ListUtils.deepCopyList(list);//在这里拷贝，是因为过滤废弃应用时，list集合里的函数集合内的个数可能为0

            //移除废弃应用
            removeUnUseFunction(list);

            //判断是否有常用应用
            if (!commonFunctionModelList.isEmpty()) {
                // Id -1 marks this built-up group; it is placed first, and only in the trimmed
                // list, not in the copy.
                FunctionModelGroup commonFunctionModelGroup = new FunctionModelGroup();
                commonFunctionModelGroup.setName("我的常用应用");
                commonFunctionModelGroup.setId(-1);
                commonFunctionModelGroup.setUse_function(commonFunctionModelList);
                list.add(0, commonFunctionModelGroup);
            }

        }

        return listClone;

    }

    /**
     *就是不要设置这个功能
     */
    private static void removeSetFunction(List<FunctionModelGroup> list) {
        // Only the first gn_sz function is removed, and the method returns at once, so the loop
        // never continues over a list it has just changed. If the removal leaves the group empty,
        // the group is dropped by its index.
        int position = 0;
        for (FunctionModelGroup functionModelList : list) {
            List<FunctionModelList> function_list = functionModelList.getFunction_list();
            if (function_list != null && !function_list.isEmpty()) {
                for (FunctionModelList functionModel : function_list) {
                    if ("gn_sz".equals(functionModel.getKey())) {
                        function_list.remove(functionModel);
                        if (function_list.isEmpty()) {
                            list.remove(position);
                        }
                        return;
                    }
                }
            }
            position++;
        }
    }
    /**
     * 过滤常用应用
     *
     */
    private static void filterCommonlyList(List<FunctionModelGroup> list, ArrayList<Integer> commonList, ArrayList<FunctionModelList> commonFunctionModelList) {
        if (list != null && !list.isEmpty()) {
            if (commonList != null && !commonList.isEmpty()) {
                // Each id is matched against active functions only, and the first group holding it
                // wins; the match moves into the common list with its group's id as parent. For
                // example, ids [5,9], with 5 in group A and 9 inactive in group B, give a common
                // list holding only 5, and A loses it.
                for (int id : commonList) {
                    for (FunctionModelGroup functionModelList : list) {
                        ArrayList<FunctionModelList> functionModels = functionModelList.getFunction_list();
                        if (functionModels != null && !functionModels.isEmpty()) {
                            int position = 0;
                            boolean isRemove = false;
                            for (FunctionModelList functionModel : functionModels) {
                                if (functionModel.getIs_active() == 1) {
                                    if (id == functionModel.getId()) {//先判断应用是否是被禁用的，在同步数据到常用应用
                                        functionModel.setParent_id(functionModelList.getId());//设置父类ID
                                        commonFunctionModelList.add(functionModel);//所有常用应用
                                        // Removing by index and then breaking at once stops the
                                        // for-each from iterating the modified list.
                                        functionModels.remove(position);//原集合移除常用应用
                                        isRemove = true;//是否移除了常用应用
                                        break;
                                    }
                                }
                                position++;
                            }
                            if (isRemove) {
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 应用排序
     */
    private static void functionSort(List<FunctionModelGroup> list, String classType) {
        // The saved order is kept per class type; without a saved record or sort string, the
        // server order stays.
        HomeProSort homeProSort = DBFactory.getHomeProSortDbHelperImpl().exist(classType);
        if (homeProSort != null) {
            String sortIds = homeProSort.getSort_ids();
            if (!TextUtils.isEmpty(sortIds)) {
                Type type = new TypeToken<Set<HomeProSortChild>>() {
                }.getType();
                // sort_ids is JSON for a set of HomeProSortChild entries with an id and a sort;
                // each group whose id is listed takes that sort value.
                Set<HomeProSortChild> sortIdsSet = GsonPointKt.getGson().fromJson(sortIds, type);
                for (FunctionModelGroup functionModelGroup : list) {
                    for (HomeProSortChild homeProSortChild : sortIdsSet) {
                        if (functionModelGroup.getId() == homeProSortChild.getId()) {//相同设置当前组件排序
                            functionModelGroup.setSort(homeProSortChild.getSort());
                            break;
                        }
                    }
                }
                // Groups that are not listed keep the sort they already had, and Collections.sort
                // is stable, so groups with equal sort values keep their server order.
                Collections.sort(list, (o1, o2) -> o1.getSort() - o2.getSort());
            }
        }

    }
    /**
     * 移除废弃应用
     *
     */
    private static void removeUnUseFunction(List<FunctionModelGroup> list) {
        // The first group with no active functions is removed, and the search restarts by
        // recursion instead of continuing the changed iteration. Each call drops one group, so the
        // recursion depth equals the number of such groups.
        int position = 0;
        for (FunctionModelGroup functionModelList : list) {
            if (functionModelList.getUse_function() == null || functionModelList.getUse_function().isEmpty()) {
                list.remove(position);
                removeUnUseFunction(list);
                break;
            }
            position++;
        }

    }
}
