/*
 * Abstract ViewModel that drives three unit lists (full, enabled and disabled), each supplied by a
 * subclass as an AbsUnitClip. loadUnits, search and sort each send the same call to every clip
 * whose bit is set in the cs mask. It also publishes the clip the view is currently bound to, a
 * bitmask of pending unit changes that subclasses set through the notify methods and the view
 * clears through the consume methods, and an editable flag.
 */
package com.jz.workspace.viewmodel.unit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModel
import com.jz.workspace.bean.vo.UnitVo
import com.jz.workspace.viewmodel.unit.clip.AbsUnitClip

/**
 * 多状态单元格 管理ViewModel 抽象
 *
 * 内含 所有状态的单元格逻辑
 */
abstract class AbsUnitMultiStatusViewModel<T : UnitVo>(application: Application) :
    ArchAndroidViewModel(application) {

    /**
     * The cs values are separate bits and can be combined, for example CS_FULL or CS_ENABLE = 0x03
     * targets both the full and the enabled clip.
     */
    companion object {
        /** 所有转状态 */
        const val CS_FULL = 0x01

        /** 可使用者状态 */
        const val CS_ENABLE = 0x02

        /** 已屏蔽的状态 */
        const val CS_DISABLE = 0x04

        /**
         * 是否可编辑
         */
        const val EDITABLE_TRUE = 1
        /**
         * Stored in editableLive, which starts as EDITABLE_FALSE.
         */
        const val EDITABLE_FALSE = 0

        /**
         * [unitChangedLive] 中的值 0x01 增 0x02 删 0x04 改 0x08 启用关闭
         */
        const val UNIT_CHANGE_ADD = 0x01

        /**
         * Each change kind has its own bit, so several pending changes can exist together in one
         * Int value.
         */
        const val UNIT_CHANGE_DELETE = 0x02

        const val UNIT_CHANGE_UPDATE = 0x04

        const val UNIT_CHANGE_ABLE = 0x08
    }

    /** 当前视图已关联的 大筐对象 */
    private val mActiveClipLive = MutableLiveData<AbsUnitClip<T>>()

    /**
     * 全状态列表逻辑
     */
    abstract fun getFullUnitClip(): AbsUnitClip<T>

    /**
     * 可使用列表逻辑
     */
    abstract fun getEnableUnitClip(): AbsUnitClip<T>

    /**
     * 已屏蔽逻辑
     */
    abstract fun getDisableUnitClip(): AbsUnitClip<T>

    /**
     * 获取 状态列表
     */
    fun loadUnits(classType: String, groupId: String, @CsDef cs: Int, @AbsUnitClip.LoadTagDef tag: Int) {
        // Reloading keeps each clip's current state: its own search key, with a blank key treated
        // as none, and its own sort order, which defaults to "asc" when unset.
        val consumer: (AbsUnitClip<T>) -> Unit = {
            it.loadUnits(
                classType,
                groupId,
                tag,
                it.getSearchKeyLive().value?.takeIf { !it.isBlank() },
                it.getUnitSortLive().value ?: "asc"
            )
        }

        // The bits are checked independently, so cs = 0x07 reloads the full, enabled and disabled
        // clips in that order, and cs = 0 does nothing.
        if (cs and CS_FULL != 0)
            consumer.invoke(getFullUnitClip())

        if (cs and CS_ENABLE != 0)
            consumer.invoke(getEnableUnitClip())

        if (cs and CS_DISABLE != 0)
            consumer.invoke(getDisableUnitClip())

    }

    /**
     * 搜索
     */
    fun search(classType: String, groupId: String, @CsDef cs: Int, key: String?) {

        // A null or blank key is passed as null, which clears the search.
        val consumer: (AbsUnitClip<T>) -> Unit = {
            it.search(classType, groupId, key.takeIf { !it.isNullOrBlank() })
        }


        if (cs and CS_FULL != 0)
            consumer.invoke(getFullUnitClip())

        if (cs and CS_ENABLE != 0)
            consumer.invoke(getEnableUnitClip())

        if (cs and CS_DISABLE != 0)
            consumer.invoke(getDisableUnitClip())

    }

    /**
     * 排序
     */
    fun sort(classType: String, groupId: String, @CsDef cs: Int, @AbsUnitClip.SortDef sort: String) {

        // Sends the sort value unchanged to each selected clip.
        val consumer: (AbsUnitClip<T>) -> Unit = {
            it.sort(classType, groupId, sort)
        }


        if (cs and CS_FULL != 0)
            consumer.invoke(getFullUnitClip())

        if (cs and CS_ENABLE != 0)
            consumer.invoke(getEnableUnitClip())

        if (cs and CS_DISABLE != 0)
            consumer.invoke(getDisableUnitClip())

    }


    /**
     * Subclasses implement these and can report results through notifyUnitAdded or
     * notifyUnitUpdated.
     */
    abstract fun addUnit(classType: String, groupId: String, unit: T)

    abstract fun updateUnit(classType: String, groupId: String, unit: T)

    abstract fun deleteUnit(classType: String, groupId: String, unit: T)

    abstract fun reverseAble(classType: String, groupId: String, unit: T)

    /** 标记当前视图已经关联的 大筐对象 */
    val activeClipLive: LiveData<AbsUnitClip<T>> = mActiveClipLive


    @Retention(AnnotationRetention.RUNTIME)
    annotation class CsDef


    fun activeClip(clip: AbsUnitClip<T>) {
        // LiveData.setValue must be called on the main thread.
        mActiveClipLive.value = clip
    }

    /**
     * 通知单元有改变 比如添加删除
     */
    private val mUnitChangedLive = MutableLiveData<Int>()

    val unitChangedLive: LiveData<Int> = mUnitChangedLive

    /**
     * [unitChangedLive] 中的值 0x01 增 0x02 删 0x04 改
     */
    protected fun notifyUnitAdded(){
        // The add bit is ORed into any pending bits, so 0x04 becomes 0x05; with no value yet, the
        // result is 0x01.
        mUnitChangedLive.value = mUnitChangedLive.value?.or(0x01)?:0x01
    }

    fun consumeUnitAdd(){
        // Clears only the add bit, so 0x05 becomes 0x04; if nothing was ever set, the value stays
        // null.
        mUnitChangedLive.value = mUnitChangedLive.value?.and(0x01.inv())

    }
    /**
     * [unitChangedLive] 中的值 0x01 增 0x02 删 0x04 改
     */
    protected fun notifyUnitUpdated(){
        // The same accumulation using the update bit: 0x01 becomes 0x05.
        mUnitChangedLive.value = mUnitChangedLive.value?.or(0x04)?:0x04
    }


    fun consumeUnitUpdate(){
        // Clears only the update bit, leaving any pending add bit untouched.
        mUnitChangedLive.value = mUnitChangedLive.value?.and(0x04.inv())
    }

    /**是否可编辑*/
    private val mEditableLive = MutableLiveData<Int>(EDITABLE_FALSE)

    val editableLive: LiveData<Int> = mEditableLive

    fun setEditable(editable: Int) {
        // Any Int is stored; EDITABLE_TRUE and EDITABLE_FALSE are the values defined for it.
        mEditableLive.value = editable
    }

}
