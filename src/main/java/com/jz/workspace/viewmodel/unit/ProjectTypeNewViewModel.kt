/*
 * Keeps three cached lists of project types in step with the add, modify, delete and enable-toggle
 * requests sent through the workspace repository. One list holds every type, one holds units with
 * status 1 and one holds units with status 2, chosen by the status given to each clip. Each
 * request runs on the IO scheduler and is observed on the main thread. It passes through the
 * loading-count and business-unpack transformers, and only a successful result edits the clips, so
 * a failed call leaves them unchanged. Every edit copies the current list and publishes the copy
 * as a new value instead of changing the list already held.
 */
package com.jz.workspace.viewmodel.unit

import android.app.Application

import com.torlanex.scaffold.keel.consumer.SystemErrorConsumer
import com.torlanex.scaffold.keel.transformer.BusinessParamUnpackTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.workspace.bean.dto.unit.ProjectTypeNewDto
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.viewmodel.unit.clip.AbsUnitClip
import com.jz.workspace.viewmodel.unit.clip.ProjectTypeNewClip

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProjectTypeNewViewModel(application: Application) : AbsUnitMultiStatusViewModel<ProjectTypeNewDto>(application) {

    private var mAddUnitDisposable: Disposable? = null
    private val mRepo: WorkSpaceRepository = WorkSpaceRepository()
    /**
     * Clip status 0 accepts every unit, 1 accepts units with status 1, and -1 accepts units with
     * status 2; addUnitToClip and updateUnitFromClip both depend on this mapping.
     */
    private val mFullUnitClip: ProjectTypeNewClip = ProjectTypeNewClip(0, this, this)
    private val mEnableUnitClip: ProjectTypeNewClip = ProjectTypeNewClip(1, this, this)
    private val mDisableUnitClip: ProjectTypeNewClip = ProjectTypeNewClip(-1, this, this)

    override fun getFullUnitClip(): AbsUnitClip<ProjectTypeNewDto> {
        return mFullUnitClip
    }

    override fun getEnableUnitClip(): AbsUnitClip<ProjectTypeNewDto> {
        return mEnableUnitClip
    }

    override fun getDisableUnitClip(): AbsUnitClip<ProjectTypeNewDto> {
        return mDisableUnitClip
    }

    override fun updateUnit(classType: String, groupId: String, unit: ProjectTypeNewDto) {
        // If the id, name or status is null, no request is sent and no error is shown.
        val id = unit.id ?: return
        val typeName = unit.type_name ?: return
        val status = unit.status ?: return
        mRepo.modifyProjectType(groupId, classType, id, typeName, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .subscribe({
                // Each clip decides for itself whether to replace, insert or drop the unit, so a
                // status change moves it from one filtered list to the other.
                updateUnitFromClip(mFullUnitClip, unit)
                updateUnitFromClip(mEnableUnitClip, unit)
                updateUnitFromClip(mDisableUnitClip, unit)
                notifyUnitUpdated()
            }, SystemErrorConsumer.justNetError(this))
    }

    override fun deleteUnit(classType: String, groupId: String, unit: ProjectTypeNewDto) {
        val id = unit.id ?: return
        mRepo.deleteProjectType(groupId, classType, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .subscribe({
                // The unit is only removed from the lists; unlike update and add, no notify call
                // follows.
                deleteUnitFromClip(mFullUnitClip, unit.id)
                deleteUnitFromClip(mEnableUnitClip, unit.id)
                deleteUnitFromClip(mDisableUnitClip, unit.id)
            }, SystemErrorConsumer.justNetError(this))
    }

    override fun addUnit(classType: String, groupId: String, unit: ProjectTypeNewDto) {
        // Every add request is kept, so each unit created on the server reaches the clips.
        // A missing name is sent as empty and a missing status as 2, and the local copy takes the
        // same status.
        mAddUnitDisposable = mRepo
            .addProjectType(groupId, classType, unit.type_name ?: "", unit.status ?: 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .subscribe({
                // A response without an id is ignored, so nothing is added locally.
                val id = it?.id ?: return@subscribe
                val work = ProjectTypeNewDto(
                    id = id,
                    type_name = unit.type_name,
                    status = unit.status ?: 2,
                    is_allow = unit.is_allow
                )
                addUnitToClip(mFullUnitClip, work)
                addUnitToClip(mEnableUnitClip, work)
                addUnitToClip(mDisableUnitClip, work)
                notifyUnitAdded()
            }, SystemErrorConsumer.justNetError(this))
    }

    /**
     * Inserts a unit only if it passes the clip's status filter, and keeps the list's id order
     * without fetching it again.
     */
    private fun addUnitToClip(clip: ProjectTypeNewClip, unit: ProjectTypeNewDto) {
        // 判断该工作是否应该添加到该类型下
        if ((clip.status == 0)
            || (clip.status == 1 && unit.status == 1)
            || (clip.status == -1 && unit.status == 2)
        ) {
            // The copy gives the live data a new list instance, and a null value starts from an
            // empty list.
            val list = ArrayList(clip.mUnitLive.value ?: ArrayList())
            val id = unit.id ?: return
            // 排序
            val sortKey = clip.getUnitSortLive().value
            // Any sort key other than "desc", including null, is treated as ascending.
            if (sortKey == "desc") {
                // 服务器返回数据是降序排序则按降序插入
                val position = list.indexOfFirst {
                    // Finds the first item with a smaller id, counting a null id as 0; for
                    // example, ids [9,5,2] and new id 7 give position 1, which yields [9,7,5,2].
                    id > (it.id ?: 0)
                }
                // 插入在已请求到的数据范围中
                if (position != -1 && position < list.size) {
                    list.add(position, unit)
                    clip.mUnitLive.value = list
                } else {
                    // When no position is found, the unit belongs after the loaded items. It is
                    // appended only when the has-more flag is not true, because otherwise it
                    // belongs to a later page that has not loaded yet.
                    if (clip.getUnitHasMoreLive().value != true) {
                        // 后面没有更多数据则直接添加到尾部
                        list.add(unit)
                        clip.mUnitLive.value = list
                    }
                }
            } else {
                // 服务器返回数据是升序排序则按升序插入
                val position = list.indexOfFirst {
                    // Mirrors the descending case: ids [2,5,9] and new id 7 give position 2, which
                    // yields [2,5,7,9].
                    id < (it.id ?: 0)
                }
                // 插入在已请求到的数据范围中
                if (position != -1 && position < list.size) {
                    list.add(position, unit)
                    clip.mUnitLive.value = list
                } else {
                    if (clip.getUnitHasMoreLive().value != true) {
                        // 后面没有更多数据则直接添加到尾部
                        list.add(unit)
                        clip.mUnitLive.value = list
                    }
                }
            }
        }
    }

    private fun deleteUnitFromClip(clip: ProjectTypeNewClip, id: Int?) {
        val list = ArrayList(clip.mUnitLive.value ?: ArrayList())
        // The list is published only when at least one item matched, so observers are not updated
        // for nothing.
        if (list.removeAll {
                it.id == id
            }) {
            clip.mUnitLive.value = list
        }
    }

    private fun updateUnitFromClip(clip: ProjectTypeNewClip, unit: ProjectTypeNewDto) {
        // A fresh copy keeps the list from sharing the caller's object.
        val modifiedUnit = ProjectTypeNewDto(
            id = unit.id,
            type_name = unit.type_name,
            status = unit.status,
            is_allow = unit.is_allow
        )
        val list = ArrayList(clip.mUnitLive.value ?: ArrayList())
        // 将列表中与 unit 同 id 的项替换为 target，返回替换数量
        val updateList: (MutableList<ProjectTypeNewDto>, ProjectTypeNewDto) -> Int = { data, target ->
            var count = 0
            val iterator = data.listIterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.id == unit.id) {
                    iterator.set(target)
                    count++
                }
            }
            count
        }
        // The full clip only replaces units in place; a unit that is not already loaded is not
        // inserted here.
        if (clip.status == 0) {
            // 全部的分类则修改后需要更新
            if (updateList(list, modifiedUnit) > 0) {
                clip.mUnitLive.value = list
            }
        } else {
            // For example, when status changes from 1 to 2, the enabled clip falls to the removal
            // branch and the disabled clip inserts the unit by id order through addUnitToClip.
            if ((clip.status == 1 && unit.status == 1)
                || (clip.status == -1 && unit.status == 2)
            ) {
                // 判断修改后原视图中是否存在
                val exists = clip.mUnitLive.value?.any {
                    it.id == modifiedUnit.id
                } == true
                // The insert path runs the status filter and sort order again, and it may skip the
                // unit if more pages remain.
                if (exists) {
                    // 列表中存在则更新
                    if (updateList(list, modifiedUnit) > 0) {
                        clip.mUnitLive.value = list
                    }
                } else {
                    // 追加到列表中
                    addUnitToClip(clip, modifiedUnit)
                }
            } else {
                // 移除列表中的
                if (list.removeAll {
                        it.id == unit.id
                    }) {
                    clip.mUnitLive.value = list
                }
            }
        }
    }

    override fun reverseAble(classType: String, groupId: String, unit: ProjectTypeNewDto) {
        // Status 1 becomes 2, while 2, null or any other value becomes 1. The server call is made
        // by updateUnit, which also requires a non-null id and name.
        val reserve = ProjectTypeNewDto(
            id = unit.id,
            type_name = unit.type_name,
            status = if (unit.status == 1) 2 else 1,
            is_allow = unit.is_allow
        )
        updateUnit(classType, groupId, reserve)
    }
}
