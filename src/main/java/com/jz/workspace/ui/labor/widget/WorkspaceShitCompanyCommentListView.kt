/*
 * Shows a full-screen vertical panel for choosing evaluation tags. On initIntentData it reads the
 * group id from a bundle, fetches the tags from WorkSpaceRepository, puts a default entry first,
 * marks the items found in the caller's earlier selection and hands the list to the tag view. The
 * one request in flight is held in disposableSearch; it is cancelled before each reload, on close
 * and on destroy. setSelectData has to run before the fetched list is mapped, or nothing is
 * preselected.
 */
package com.jz.workspace.ui.labor.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogShitCompanyCommentListBinding
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class WorkspaceShitCompanyCommentListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Initialised from the bundle in initIntentData, before loading starts.
     */
    val groupIdBean=WorkSpaceGroupIdBean()

    val binding: WorkspaceDialogShitCompanyCommentListBinding =
        WorkspaceDialogShitCompanyCommentListBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds a copy of the caller's selection. Fetched items count as selected when contains()
     * finds them, so LaborListShitChildBean equality decides the match.
     */
    private val lastSelect = mutableListOf<LaborListShitChildBean>()

    private var disposableSearch: Disposable? = null  // 搜索的


    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundResource(R.color.scaffold_surface_top_light)
        orientation = LinearLayout.VERTICAL

        binding.titleLayout.setNavbarTitleText("选择评价类型")

    }

    fun setClose(close: () -> Unit) {
        // Disposing before close runs cancels a pending load, so its callback cannot refresh a
        // closed panel.
        binding.titleLayout.setOnNavbarLeftClickListener {
            disposeView()
            close.invoke()
        }
    }

    fun setSure(sure: (List<LaborListShitChildBean>) -> Unit) {
        binding.bottomLayout.setRightOnClickListener {
            sure(binding.tagView.getSelectTagList())
        }
        binding.bottomLayout.setLeftOnClickListener {
            // Hands resetData a list holding only the default entry.
            binding.tagView.resetData(listOf(LaborListShitChildBean.createDefault()))
        }
    }

    fun initIntentData(bundle: Bundle) :Unit{

        /**初始化groupId*/
        groupIdBean.initIntentData(bundle)

        // Loading starts only after the group id has been read.
        loadFirstData()

    }

    /** 完成数据刷新 */
    fun finishRefresh(list: List<LaborListShitChildBean>) {
        binding.tagView.setTagList(list)
    }

    private fun loadFirstData() {
        // Cancels any earlier request so only one load feeds the tag view.
        disposeView()
        disposableSearch = WorkSpaceRepository().getEvaluateTag(2)
            .map {
                kotlin.run {
                    val listLocal = it.toMutableList()
                    // Inserting at index 0 keeps the default entry first. Its selected state also
                    // comes from lastSelect.
                    listLocal.add(0, LaborListShitChildBean.createDefault())
                    listLocal.forEach { item ->
                        item.select = lastSelect.contains(item)
                    }
                    listLocal
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    finishRefresh(it)
                },
                {
                    // On failure the tag view gets an empty list instead of keeping stale tags.
                    finishRefresh(listOf())
                })
    }

    fun setSelectData(select: List<LaborListShitChildBean>) {
        lastSelect.clear()
        lastSelect.addAll(select)
    }

    private fun disposeView() {
        // Skips dispose when there is no request or it has already finished; the field is cleared
        // in both cases.
        if (null == disposableSearch || disposableSearch!!.isDisposed) {
        } else {
            disposableSearch!!.dispose()
        }
        disposableSearch = null
    }

    fun destroy() {
        // The host should call this when discarding the view, so a late response cannot touch it.
        disposeView()
    }
}
