/*
 * Builds the list of labor groups a group can pick as its parent, and can find the path from the
 * root to a chosen group. loadData fetches the group tree once and caches it in listData. It then
 * flattens it to a depth set by level, removes the group whose id is being edited, applies the
 * keyword and posts the result with its keyword. getParentList works on the tree itself and
 * returns the chain of ancestors ending at the selected bean.
 */
package com.jz.workspace.ui.labor.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torlanex.scaffold.extension.toArrayList
import com.torlanex.scaffold.extension.exceptionSystem
import com.torlanex.scaffold.extension.subscribeIo
import com.torlanex.scaffold.extension.toastException
import com.jz.workspace.base.BaseRefreshViewModel
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.labor.bean.LaborManageListBean
import io.reactivex.Observable

class SelectParentLaborGroupModel(application: Application) : BaseRefreshViewModel(application) {

    private val hrmRepository = HrmRepository()

    var laborListData = MutableLiveData<Pair<String, List<LaborManageListBean>>>()

    /**
     * Fetched only while empty; after that every load reuses it.
     */
    var listData = arrayListOf<LaborManageListBean>()

    var keywork: String? = null

    /**
     * Above zero, only top-level groups are offered; at zero each top-level group is followed by
     * its direct children.
     */
    var level = 0

    /**
     * Id of the group being placed; it is dropped from the candidates so a group cannot be chosen
     * as its own parent.
     */
    var id = 0

    override fun loadData() {
        val word = keywork ?: ""
        addDisposable(
            Observable.just(0)
                .flatMap {
                    if (listData.isEmpty()) {
                        hrmRepository.getLaborGroupListData(groupId, classType)
                                .map { it.data?.list ?: emptyList() }
                                .doOnNext {
                                    listData = it.toArrayList()
                                }
                    } else {
                        Observable.just(listData)
                    }
                }
                .map {
                    // This clears child on the cached beans themselves, so later loads from this
                    // model also see them without children.
                    it.forEach {
                        if (level > 0) {
                            it.child = emptyList()
                        }
                    }
                    val  temp= ArrayList<LaborManageListBean>()
                    it.forEach {
                        val listData= arrayListOf(it)
                        // For a top group A with children B and C, level 0 gives [A, B, C] and
                        // level 1 gives [A]; grandchildren are never added.
                        if (level == 0){
                            it.child?.let { it1  ->
                                listData.addAll(it1)
                            }
                        }
                        temp.addAll(listData)
                    }

                    var result= temp
                        .filterNot { data -> data.id == id }

                    // Keyword matching is by substring on the name or on the id's text.
                    if (word.isEmpty()) result
                    else
                        result.filter { data -> data.name.contains(word) || data.id.toString().contains(word) }

                }
                .subscribeIo()
                .exceptionSystem()
                .toastException(this)
                .subscribe {
                    laborListData.postValue(word to it)
                }
        )
    }

    /**
     * Depth-first search by id: it returns the path from the root down to the match, so for A → B
     * → C with C selected it returns [A, B, C]. It returns null when the list is null or empty or
     * has no match, and each level adds its own bean to the front as the recursion returns.
     */
    fun getParentList(select: LaborManageListBean, list: List<LaborManageListBean>?): ArrayList<LaborManageListBean>? {
        if (list == null || list.isEmpty()) return null

        list.forEach {
            if (it.id == select.id) {
                return arrayListOf(it)
            }
            getParentList(select, it.child)?.let { parentList ->
                parentList.add(0, it)
                return parentList
            }
        }

        return null
    }
}
