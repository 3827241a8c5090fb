/*
 * A filter panel for a labor black list, built as a vertical linear layout with two tag groups,
 * identity tags and comment tags. The host passes in saved choices through setSelectData and
 * fetches the options with loadData. It wires the bottom buttons with setSure and the title back
 * button with setClose. The choices live in laborListShitBean: options are marked selected from it
 * when lists load, and both tag views are redrawn from it on reset. destroy should be called when
 * the panel goes away, so that a pending tag request is disposed.
 */
package com.jz.workspace.ui.labor.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogShitCompanyLaborBlackListBinding
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.labor.bean.LaborBlackListShitBean
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.ui.labor.bean.copy

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class WorkspaceShitCompanyLaborBlackView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Filled from the caller's Bundle through initIntentData; nothing else in this view reads it.
     */
    val groupIdBean = WorkSpaceGroupIdBean()
    /**
     * The applied choices, read when loaded options are marked and when the tags are redrawn. The
     * object is never replaced; it is only overwritten through copy.
     */
    private val laborListShitBean = LaborBlackListShitBean()

    val binding = WorkspaceDialogShitCompanyLaborBlackListBinding.inflate(LayoutInflater.from(context), this)

    init {
        this.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setBackgroundResource(R.color.scaffold_surface_bottom_light)
        orientation = LinearLayout.VERTICAL
        initView()
    }

    private fun initView() {
        binding.tagViewIdentity.setTagName("身份")
        binding.tagViewComment.setTagName("筛选标签")
        binding.tagViewIdentity.onSingleClick = {

        }
        binding.tagViewComment.onSingleClick = {

        }
    }

    fun setSure(sure:(LaborBlackListShitBean)->Unit) {
        // The left button copies a fresh, empty bean into the held choices, using the same copy
        // call as setSelectData, then redraws both tag groups.
        binding.bottomLayout.setLeftOnClickListener {
            val bean = LaborBlackListShitBean()
            laborListShitBean.copy(bean)
            changeViewStatus()
        }

        // The right button builds its result from what is picked in the tag views right now, not
        // from laborListShitBean. So sure receives the picks on screen, even ones the held choices
        // don't contain.
        binding.bottomLayout.setRightOnClickListener {
            val bean = LaborBlackListShitBean()
            bean.comment.clear()
            bean.comment.addAll(binding.tagViewComment.getSelectTagList())
            bean.identity.clear()
            bean.identity.addAll(binding.tagViewIdentity.getSelectTagList())
            sure(bean)
        }
    }

    fun setClose(close:()->Unit){
        binding.titleLayout.setOnNavbarLeftClickListener {
            close()
        }
    }

    fun setSelectData(it: LaborBlackListShitBean?=null){
        // A null argument leaves both the held choices and the tag views untouched.
        if (null==it){
            return
        }
        laborListShitBean.copy(it)
        changeViewStatus()
    }

    private fun changeViewStatus(){
        binding.tagViewIdentity.resetData(laborListShitBean.identity)
        binding.tagViewComment.resetData(laborListShitBean.comment)
    }


    fun initIntentData(bundle: Bundle){
        groupIdBean.initIntentData(bundle)
    }

    fun finishRefresh(items: List<LaborListShitChildBean>) {
        binding.tagViewComment.setTagList(items)
    }

    fun loadData() {
        loadCommentData()
        loadIdentityData()
    }

    private fun loadIdentityData(){
        // Three fixed options, with the default entry first. An option is marked selected only
        // when laborListShitBean.identity contains an equal item. The flags reflect the held
        // choices at the moment of loading.
        val list = listOf(LaborListShitChildBean.createDefault(),LaborListShitChildBean("班组长",1),LaborListShitChildBean("工人",2))
        list.forEach {
            if (laborListShitBean.identity.contains(it)){
                it.select = true
            }else{
                it.select = false
            }
        }
        binding.tagViewIdentity.setTagList(list)
    }

    private var disposableSearch: Disposable? = null
    private fun loadCommentData() {
        // Any earlier comment-tag request is cancelled first, so two overlapping loads can't both
        // write to the tag view.
        disposeView()
        disposableSearch = WorkSpaceRepository().getEvaluateTag(4)
            .map { list ->
                val newList = list.toMutableList()
                // The default entry goes at index 0, ahead of the fetched tags, so both tag groups
                // begin with it.
                newList.add(0,LaborListShitChildBean.createDefault())
                newList.forEach {
                    if (laborListShitBean.comment.contains(it)){
                        it.select = true
                    }else{
                        it.select = false
                    }
                }
                newList
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    finishRefresh(it)
                },
                {
                    // On a failed request the comment group is shown empty instead of keeping
                    // stale tags.
                    finishRefresh(listOf())
                }
            )
    }

    private fun disposeView(){
        disposableSearch?.let {
            if (!it.isDisposed){
                it.dispose()
            }
        }
        // Cleared after disposal, so the next load or destroy finds no request to cancel.
        disposableSearch = null
    }

    fun destroy() {
        disposeView()
    }

}
