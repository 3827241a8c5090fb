/*
 * Loads an approval-process template (nodes plus settings) for one module type, lets the screen
 * edit it through LiveData, and posts it back to the server. Loads run through loadHttp or
 * loadCommonSetHttp, which normalise the result with checkResultBean and fill defaults with
 * initDefaultNodeList before posting to nodeListLiveData, processSettingLiveData and allLiveData.
 * Edits mutate those LiveData values in place and set changeData. saveCommitHttp then prepends a
 * start node, builds a chain adjacency matrix and renumbers the nodes. modelType must be set
 * through initModelType before any request, because every template call sends it.
 */
package com.jz.workspace.ui.approval.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.torlanex.scaffold.keel.processor.ActivityLoadingCountProcessor
import com.torlanex.scaffold.keel.processor.UnaidedTipsProcessor
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.basic.databus.DataBus
import com.jz.basic.keel.bean.TipsPacked
import com.jz.common.toastCommon
import com.jz.common.utils.LogPrintUtils
import com.jz.common.utils.SingleLiveEvent
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.ApprovalRepository
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.approval.bean.ApprovalProcessCommitBean
import com.jz.workspace.ui.approval.bean.ApprovalProcessConstant
import com.jz.workspace.ui.approval.bean.ApprovalProcessResultBean
import com.jz.workspace.ui.approval.bean.ProcessNodeBean
import com.jz.workspace.ui.approval.bean.ProcessSettingBean
import com.jz.workspace.ui.approval.bean.initDefaultName
import com.jz.workspace.ui.company.bean.RoleBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic

/**
 * Scoped to one approval template; allLiveData is the cached full result, while nodeListLiveData
 * and processSettingLiveData are the pieces the screen edits and the save reads.
 */
class ApprovalProcessSetViewModel(application: Application) : WorkSpaceBaseViewModel(application) {

    val workSpaceRepository = WorkSpaceRepository()
    /**
     * Sent with every template load and save, and broadcast on DataBus after a successful save;
     * stays empty until initModelType is called.
     */
    var modelType: String = ""

    val processSetPage = MutableLiveData<Int>()
    val processSettingLiveData = MutableLiveData<ProcessSettingBean?>()

    /**
     * Read by saveSortList, refreshNode and checkValueIsDefault, and used as the fallback base
     * when loadCommonSetHttp fails.
     */
    val allLiveData = MutableLiveData<ApprovalProcessResultBean?>()
    val nodeListLiveData = MutableLiveData<MutableList<ProcessNodeBean>?>()

    //  这个liveData需要设置为 单生产者，那么需要同 component绑定关系
    val needLoadHasCommonSet: MutableLiveData<Boolean?> = SingleLiveEvent<Boolean?>()

    /**
     * Posts true after a successful save and false on any save error, as a one-shot event.
     */
    val saveSuccess: MutableLiveData<Boolean?> = SingleLiveEvent<Boolean?>()


    fun initModelType(type: String) {
        modelType = type
    }

    /**
     * Mutates and returns the same bean: a null or empty node list becomes one approver node
     * (n_type 1) followed by one copy node (n_type 2), and a null setting becomes a fresh
     * ProcessSettingBean. Existing non-empty nodes are left untouched.
     */
    fun initDefaultNodeList(resultBean: ApprovalProcessResultBean): ApprovalProcessResultBean {
        if (resultBean.nodes.isNullOrEmpty()) {
            resultBean.nodes = mutableListOf(
                ProcessNodeBean(1, "审批人", null, 1, 1),
                ProcessNodeBean(2, "抄送人")
            )
        }
        if (resultBean.setting == null) {
            resultBean.setting = ProcessSettingBean()
        }
        return resultBean
    }


    private fun checkResultBean(resultBean: ApprovalProcessResultBean) {
        try {
            // Drops every node whose n_type is not 1 or 2, so a stored start node (type 5) is
            // removed here and re-added by checkType5 when saving.
            resultBean.nodes = resultBean.nodes?.filter { it.n_type == 1 || it.n_type == 2 }?.toMutableList()

            resultBean.nodes?.forEach { processNodeBean ->
                processNodeBean.initDefaultName()
                processNodeBean.processor_crowds?.forEach { processorCrowdBean ->
                    val type = processorCrowdBean.type

                    // Crowds with no target name get a label from getManagerPairFor when their
                    // type is in MANAGER_SHOW, or the project-manager label when the type is 3.
                    // Crowds that already have a name are kept as they are.
                    if (TextUtils.isEmpty(processorCrowdBean.target_name) && type != null && ApprovalProcessConstant.MANAGER_SHOW.contains(type)) {
                        processorCrowdBean.target_name = getManagerPairFor(type).first
                    } else if (TextUtils.isEmpty(processorCrowdBean.target_name) && processorCrowdBean.type == 3) {
                        //  项目经理
                        processorCrowdBean.target_name = "项目经理"
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are only printed, so a partially normalised bean still reaches the
            // subscriber.
            e.printStackTrace()
        }
    }

    //  加载通用的设置
    fun loadCommonSetHttp() {
        // Fetches the shared template, passing true where loadHttp passes isCompany(). Defaults
        // are applied only when the server reports have_set is not true.
        addDisposable(
            ApprovalRepository
                .getApprovalTemplateForModelType(getGroupId(), getClassType(), true, modelType)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .map {
                    // A data value that is not an ApprovalProcessResultBean throws here and goes
                    // to the error branch.
                    it.data as ApprovalProcessResultBean
                }
                .doOnNext {
                    checkResultBean(it)
                }
                .subscribe({
                    //   初始化数据
                    if (it.have_set != true) {
                        initDefaultNodeList(it)
                    }
                    it.nodes = it.nodes ?: arrayListOf()
                    // Forces the missing-approver setting to 1, the same value switchValueAutoJump
                    // stores when its first flag is set.
                    it.setting?.not_found_approver = 1

                    //  通知页面更新
                    nodeListLiveData.postValue(it.nodes ?: arrayListOf())
                    processSettingLiveData.postValue(it.setting)
                    //  缓存到总数据内
                    allLiveData.postValue(it)
                }, {
                    // On failure, defaults are filled into the currently cached bean (mutated in
                    // place) or a new empty one; allLiveData itself is not re-posted.
                    val bean = initDefaultNodeList(allLiveData.value ?: ApprovalProcessResultBean())
                    //  通知页面更新
                    nodeListLiveData.postValue(bean.nodes ?: arrayListOf())
                    processSettingLiveData.postValue(bean.setting)
                })
        )
    }

    /**
     * A non-null bean is re-emitted as is, with no request, no checkResultBean and no
     * needLoadHasCommonSet post; saveSortList uses this path. With null it fetches from the
     * server, and for an unset non-company template it also asks whether a shared setting exists.
     */
    fun loadHttp(bean: ApprovalProcessResultBean?) {
        addDisposable(
            (bean?.let { Observable.just(it) }
                ?: ApprovalRepository
                    .getApprovalTemplateForModelType(getGroupId(), getClassType(), isCompany(), modelType)
                    .compose(LoadingCountProcessTransformer(this))
                    .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                    .map {
                        it.data as ApprovalProcessResultBean
                    }
                    .flatMap { b ->
                        if (b.have_set != true && !isCompany()) {
                            //  未设置过时，查询是否存在通用设置
                            ApprovalRepository
                                .getApprovalTemplateForModelTypeSimple(getGroupId(), getClassType(), modelType)
                                .map {
                                    // The Boolean from the simple query is posted for the screen,
                                    // and the original template continues down the chain
                                    // unchanged.
                                    needLoadHasCommonSet.postValue(it)
                                    b
                                }
                        } else {
                            // Company templates and templates already set never offer the shared
                            // setting.
                            needLoadHasCommonSet.postValue(false)
                            Observable.just(b)
                        }
                    }
                    .doOnNext {
                        checkResultBean(it)
                    }
                    )
                .subscribe({
                    // allLiveData is posted before defaults are filled in, but it holds the same
                    // object, so the cached bean also ends up with the default nodes.
                    it.nodes = it.nodes ?: arrayListOf()

                    //  缓存到总数据内
                    allLiveData.postValue(it)

                    // Defaults are applied only on a fresh fetch, so a re-emitted sorted list that
                    // the user emptied stays empty.
                    if (it.have_set != true && bean == null) {
                        initDefaultNodeList(it)
                    }
                    //  通知页面更新
                    nodeListLiveData.postValue(it.nodes ?: arrayListOf())
                    processSettingLiveData.postValue(it.setting)
                }, {
                    // A failed load clears every view of the template and hides the shared-setting
                    // prompt.
                    allLiveData.postValue(null)
                    //  通知页面更新
                    nodeListLiveData.postValue(arrayListOf())
                    processSettingLiveData.postValue(null)
                    needLoadHasCommonSet.postValue(false)

                })
        )
    }

    /**
     * True only for the pair where processNodeBean is an approver (n_type 1) and checkBean is a
     * copy node (n_type 2), both with no crowds, and with names that are the default label or
     * empty. For example, approver "审批人" with no crowds plus copy "" with no crowds gives true.
     */
    private fun checkProcessNodeBeanDefault(processNodeBean: ProcessNodeBean, checkBean: ProcessNodeBean): Boolean {
        if (processNodeBean.n_type == 1) {
            if (processNodeBean.processor_crowds.isNullOrEmpty()) {
                if (checkBean.n_type == 2) {
                    if (checkBean.processor_crowds.isNullOrEmpty()) {
                        if (processNodeBean.n_type == 1) {
                            if ("审批人" == processNodeBean.name || TextUtils.isEmpty(processNodeBean.name)) {
                                if (checkBean.n_type == 2) {
                                    if ("抄送人" == checkBean.name || TextUtils.isEmpty(checkBean.name)) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * 仅有两个节点，且分别为未指定人员的默认审批人、抄送人时返回 false
     */
    private fun checkValueIsDefault(newValue: ApprovalProcessResultBean?): Boolean {
        // Any node count other than exactly 2, or a null value, gives true. Two nodes give false
        // when checkProcessNodeBeanDefault matches in either order, so [copy, approver] defaults
        // also count as untouched.
        if (newValue?.nodes != null && newValue.nodes?.size == 2) {
            val processNodeBeanFirst = newValue.nodes!![0]
            val processNodeBeanSecond = newValue.nodes!![1]

            if (checkProcessNodeBeanDefault(processNodeBeanFirst, processNodeBeanSecond) ||
                    checkProcessNodeBeanDefault(processNodeBeanSecond, processNodeBeanFirst)) {
                return false
            } else {
                return true
            }
        }
        return true
    }

    /**
     * Set by every edit method and by saveSortList; sent to the server as nodes_changed and never
     * reset in this class.
     */
    var changeData = false

    /**
     * Call order matters: the settings and node list must already be loaded. companyName is used
     * for the start node, so it is null unless loadCompanyNameHttp has succeeded.
     */
    fun saveCommitHttp() {
        val commit = ApprovalProcessCommitBean()
        commit.model_type = modelType
        commit.setting = processSettingLiveData.value
        commit.nodes_changed = changeData

        //  是否设置过
        commit.have_set = checkValueIsDefault(allLiveData.value)
        //  拖动排序之后，要重新构建
        commit.nodes = nodeListLiveData.value.checkType5()
        //  计算邻接矩阵
        commit.adjacency_matrix = commit.nodes.adjacencyMatrix()
        // Numbering runs after the start node is prepended, so the start node gets num 0. The node
        // objects are shared with nodeListLiveData, so their num values change there too.
        commit.nodes?.forEachIndexed { index, processNodeBean ->
            processNodeBean.num = index
        }

        addDisposable(
            ApprovalRepository.postApprovalTemplateForModelType(getGroupId(), getClassType(), commit)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({
                    showTips(TipsPacked(2, 1, "操作成功"))
                    //  保存成功后
                    saveSuccess.postValue(true)
                    DataBus.instance().with("/workspace_impl/approval/set_process").postData(modelType)
                }, {
                    LogPrintUtils.e(it)
                    saveSuccess.postValue(false)
                })
        )
    }

    /**
     * Builds an n×n matrix with 1 only at row a, column a+1, which describes a straight chain. For
     * three nodes the result is [[0,1,0],[0,0,1],[0,0,0]]. A null or empty list gives null.
     */
    private fun List<ProcessNodeBean>?.adjacencyMatrix(): JsonArray? {
        if (this.isNullOrEmpty()) {
            return null
        }

        val arrayA = JsonArray()
        val arrayN = this.size

        for (a in 0 until arrayN) {
            val arrayB = JsonArray()
            for (b in 0 until arrayN) {
                if (a == b - 1) {
                    arrayB.add(1)
                } else {
                    arrayB.add(0)
                }
            }
            arrayA.add(arrayB)
        }
        return arrayA
    }

    /**
     * Returns a new list with a type-5 node named companyName in front unless the first node is
     * already type 5. For example, [approver, copy] becomes [start, approver, copy], and null
     * becomes [start].
     */
    private fun MutableList<ProcessNodeBean>?.checkType5(): MutableList<ProcessNodeBean> {
        val list = arrayListOf<ProcessNodeBean>()
        if (this.isNullOrEmpty() || this[0].n_type != 5) {
            list.add(0, ProcessNodeBean(5, companyName))
        }
        if (!this.isNullOrEmpty()) {
            list.addAll(this)
        }
        return list
    }

    /**
     * Writes the reordered list into the cached bean and re-posts it through loadHttp without a
     * request. If nothing is cached, the assignment is skipped and loadHttp(null) refetches from
     * the server.
     */
    fun saveSortList() {
        // 保存排序
        allLiveData.value?.nodes = nodeListLiveData.value
        changeData = true
        loadHttp(allLiveData.value)
    }

    fun sortListChange() {
        // Posts a new list instance holding the same nodes, so observers receive a distinct
        // reference even though the contents are unchanged.
        val newList = arrayListOf<ProcessNodeBean>()
        nodeListLiveData.value?.let {
            newList.addAll(it)
        }
        nodeListLiveData.postValue(newList)
    }


    /**
     * 真是的网络请求
     */
    fun roleList(block: (list: List<RoleBean>) -> Unit) {
        // Results are delivered on the main thread. Any error, or a null list, calls block with an
        // empty list, so block runs once either way.
        addDisposable(
            workSpaceRepository.roleList(getGroupId(), getClassType())
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    block(it ?: emptyList())
                }, {
                    block(emptyList())
                })
        )
    }


    fun switchValueDuplicateRemoval(one: Boolean, two: Boolean) {
        // Has no effect, and does not set changeData, until settings are loaded. The first flag
        // wins: (true, true) gives 1, (false, true) gives 2, (false, false) gives 0.
        processSettingLiveData.value?.let {
            changeData = true
            it.skip_duplicate_user = when {
                one -> 1
                two -> 2
                else -> 0
            }
        }
    }

    fun switchValueAutoJump(one: Boolean, two: Boolean) {
        processSettingLiveData.value?.let {
            changeData = true
            // When the first flag is false, the stored value depends on scope: companies store 0
            // and other scopes store 2.
            it.not_found_approver = when {
                one -> 1
                else -> if (isCompany()) 0 else 2
            }
        }
    }

    fun switchValueAllowAdd(one: Boolean) {
        // Stores the flag directly and marks the template as changed, but only once settings are
        // loaded.
        processSettingLiveData.value?.let {
            changeData = true
            it.allow_add_approver = one
        }
    }


    fun switchValueAutoPass(one: Boolean) {
        // Same pattern: a no-op until processSettingLiveData has a value.
        processSettingLiveData.value?.let {
            changeData = true
            it.creator_is_approver_auto_pass = one
        }
    }

    fun switchValueHandWrittenSignature(one: Boolean, two: Boolean) {
        processSettingLiveData.value?.let {
            changeData = true
            // Uses the same precedence as duplicate removal: the first flag gives 1, otherwise the
            // second gives 2, otherwise 0.
            it.use_sign_url = when {
                one -> 1
                two -> 2
                else -> 0
            }
        }
    }

    fun switchValueApprovalRemind(one: Boolean) {
        // Stores the reminder flag and marks a change, but only when settings exist.
        processSettingLiveData.value?.let {
            changeData = true
            it.creator_approve_notice = one
        }
    }

    /**
     * Holds the node being edited; createNode fills it and refreshNode clears it.
     */
    var tempProcessNodeBean: ProcessNodeBean? = null
    /**
     * The insert position recorded by createNode; addNodeToList consumes it and resets it to null.
     */
    private var tempProcessNodeIndex: Int? = null
    var tempProcessNodeNewBean: Boolean? = null
    /**
     * Set to true after a node is inserted.
     */
    var recyclerViewScrollBottom = false

    /**
     * True while another node still fits: 49 nodes gives true, 50 gives false.
     */
    fun checkNodeSize(): Boolean {
        return (nodeListLiveData.value?.size ?: 0) < MAX_NODE_MUN
    }

    /**
     * Only remembers the new node and its position; the list changes later, in addNodeToList.
     */
    fun createNode(index: Int, n_type: Int): ProcessNodeBean {
        val bean = ProcessNodeBean(n_type)
        saveTempProcessNodeBean(bean)
        tempProcessNodeIndex = index
        return bean
    }

    fun addNodeToList(node: ProcessNodeBean?, b: Boolean?) {
        // changeData is set even when the node is null or the add is not confirmed.
        changeData = true
        if (node == null) return

        val list = nodeListLiveData.value
        if (b != true) return

        // The current list is mutated in place, at the remembered index or at the end, and then
        // re-posted.
        if (tempProcessNodeIndex != null) {
            list?.add(tempProcessNodeIndex!!, node)
        } else {
            list?.add(node)
        }
        node.initDefaultName()
        nodeListLiveData.postValue(list)
        tempProcessNodeIndex = null
        recyclerViewScrollBottom = true
    }

    fun refreshNode(needSave: Boolean = false) {
        // When the cached bean has no nodes, it adopts the current non-empty list. The post then
        // uses the cached nodes, which is null if nothing is cached at all.
        if (allLiveData.value?.nodes == null) {
            if (!nodeListLiveData.value.isNullOrEmpty()) {
                allLiveData.value?.nodes = nodeListLiveData.value
            }
        }
        nodeListLiveData.postValue(allLiveData.value?.nodes)
        if (needSave){
            changeData = true
        }
        saveTempProcessNodeBean(null)
    }

    fun saveTempProcessNodeBean(node: ProcessNodeBean?) {
        tempProcessNodeBean = node
    }


    fun getNodeTypeList() = getNodeTypeList(isCompany())


    /**
     * Returns false for a missing list, for more than 50 nodes, or for any designated-approver
     * node with more than 20 people. Exactly 50 nodes passes here, although checkNodeSize blocks
     * adding a 51st.
     */
    fun checkNodeData(context: Context): Boolean {
        val nodeList = nodeListLiveData.value ?: return false
        if (nodeList.size > MAX_NODE_MUN) {
            context.toastCommon("节点上限50个", false)
            return false
        }
        nodeList.forEach {
            if (!checkNodeApproveUserNumMax(it)) {
                context.toastCommon("指定审批人上限20人", false)
                return false
            }
        }
        return true
    }

    /**
     * Null until loadCompanyNameHttp succeeds; a later empty result keeps the previous name.
     */
    var companyName: String? = null

    /**
     * 加载公司名称
     * * 默认的时候需要使用
     */
    fun loadCompanyNameHttp() {
        addDisposable(
            workSpaceRepository.getCompanyName(getGroupId(), getClassType()).subscribe({
                if (!it.isNullOrEmpty()) {
                    companyName = it
                }
            }, {
                LogPrintUtils.e(it)
            })
        )
    }



    /**
     * 加载基础设置页的数据
     */
    fun loadAdvancedConfig() {
        // Replaces processSettingLiveData with the server's settings object; allLiveData.setting
        // is not updated.
        addDisposable(
                workSpaceRepository.getApprovalAdvancedConfig(getGroupId(),getClassType())
                        .subscribe({
                            processSettingLiveData.postValue(it.data)
                        }, {
                            LogPrintUtils.e(it)
                        })
        )
    }

    companion object {
        //  最大的节点数
        const val MAX_NODE_MUN = 50
        /**
         * Per-node limit on designated approvers, checked by checkNodeApproveUserNumMax.
         */
        const val MAX_NODE_USER_MUN = 20

        fun checkNodeApproveUserNumMax(processNodeBean: ProcessNodeBean): Boolean {
            // Only approver nodes with processor_type 1 are limited. Null crowds count as 0, so 20
            // people passes and 21 fails.
            if (processNodeBean.n_type == 1 && processNodeBean.processor_type == 1) {
                //  审批人 - 指定审批人
                return processNodeBean.processor_crowds?.size ?: 0 <= MAX_NODE_USER_MUN
            }
            return true
        }



        /**
         * Pairs of label and processor type code. The project-manager option (3) is added only
         * outside company scope.
         */
        fun getNodeTypeList(isCompany: Boolean): MutableList<Pair<String, Int>> {
            return mutableListOf<Pair<String, Int>>(
                    Pair("指定人", 1),
                    Pair("发起人的主管", 4),
                    Pair("角色", 2))
                    .apply {
                        if (!isCompany) {
                            add(Pair("项目经理", 3))
                        }
                    }
        }

        /**
         * Maps the manager-level codes 4, 5, 6, 8 and 9 to labels; any other code gets an empty
         * label.
         */
        fun getManagerPairFor(type: Int): Pair<String, Int> {
            val str = when (type) {
                4 -> "直接主管"
                5 -> "第2级主管"
                6 -> "第3级主管"
                8 -> "第4级主管"
                9 -> "第5级主管"
                else -> ""
            }
            return Pair(str, type)
        }

        fun getListManagerStr(): List<Pair<String, Int>> {
            return listOf(
                    getManagerPairFor(4),
                    getManagerPairFor(5),
                    getManagerPairFor(6),
                    getManagerPairFor(8),
                    getManagerPairFor(9))
        }


        /**
         * Pairs of label and approval-method code: 1 is sequential, 2 needs every approver to
         * agree, and 3 needs any one approver.
         */
        fun getNodeApprovalMethod(): List<Pair<String, Int>> {
            return listOf<Pair<String, Int>>(
                    Pair("依次审批", 1),
                    Pair("会签（需所有审批人同意）", 2),
                    Pair("或签（一名审批人同意即可）", 3))
        }

        /**
         * Same codes without sequential approval (1).
         */
        fun getNodeApprovalRoleMethod(): List<Pair<String, Int>> {
            return listOf<Pair<String, Int>>(
                    Pair("会签（需所有审批人同意）", 2),
                    Pair("或签（一名审批人同意即可）", 3))
        }

        /**
         * Joins crowd target ids with commas, so ids 3 and 7 give "3,7". A null node or null
         * crowds gives "".
         */
        fun getSelectUserIds(node: ProcessNodeBean?): String {
            return node?.processor_crowds?.joinToString(",") {
                it.target_id.toString()
            } ?: ""
        }


        /**
         * Works without a ViewModel, using the activity for loading and error tips. Company scope
         * is chosen when classType equals "company". block receives false when the data is null or
         * is_multi_branch is not true. Errors are only logged, so block is not called then, and
         * the caller owns the returned Disposable.
         */
        @JvmStatic
        fun checkApprovalProcess(
                fragmentActivity: FragmentActivity,
                moduleType: String, groupId: String, classType: String, block: (b: Boolean) -> Unit): Disposable {

            return ApprovalRepository
                    .getApprovalTemplateForModelType(groupId, classType, "company" == classType, moduleType)
                    .compose(LoadingCountProcessTransformer(ActivityLoadingCountProcessor(fragmentActivity, fragmentActivity)))
                    .compose(SystemExceptionTipsProcessTransformer.createCom(UnaidedTipsProcessor(fragmentActivity)))
                    .map { (it.data as ApprovalProcessResultBean?)?.is_multi_branch == true }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        block(it)
                    }, {
                        LogPrintUtils.e(it)
                    })
        }


    }
}
