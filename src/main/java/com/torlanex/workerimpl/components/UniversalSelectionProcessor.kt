/*
 * Decides what a click in a three-column work-type selector does, and limits which levels may be
 * chosen, how many items and from how many groups. The activity sends each column click to
 * onLevel1ItemClick, onLevel2ItemClick or onLevel3ItemClick. These route it by item type and level
 * to expanding a row, following a link, switching the active group or toggling a selection. Every
 * selection passes through select, which checks the level against selectableFlag. It then either
 * replaces everything with a level-0 item and finishes, or adds the id after the count and
 * single-group checks. All selection state lives in the SelectorIO; this class keeps only its
 * three constructor values, which it writes to and reads from a Parcel.
 */
package com.torlanex.workerimpl.components

import android.os.Parcel
import android.os.Parcelable
import com.torlanex.scaffold.popup.toast.WeakToast
import com.torlanex.workerimpl.bean.vo.WorkTypeSelectorVo
import com.torlanex.workerimpl.ui.activity.WorkTypeSelectorActivity

/**
 * Selection rules for the selector: singleGroup keeps choices inside one group's children,
 * selectedLimit caps the number of selected ids when positive, and selectableFlag is a bit mask of
 * selectable levels.
 */
class UniversalSelectionProcessor(
    private val singleGroup: Boolean,
    override val selectedLimit: Int,
    override val selectableFlag: Int
) : WorkTypeSelectorActivity.SelectionProcessor {

    /**
     * Bit 1 enables level 0, bit 2 level 1, bit 4 level 2 and bit 8 level 3; for example, a flag
     * of 12 makes levels 2 and 3 selectable and levels 0 and 1 not.
     */
    private val level0Selectable = selectableFlag and 1 != 0
    private val level1Selectable = selectableFlag and 2 != 0
    private val level2Selectable = selectableFlag and 4 != 0
    private val level3Selectable = selectableFlag and 8 != 0

    /**
     * A left-column click either selects a level-0 entry, which ends the selection, or makes a
     * level-1 entry the active group for the next column; a null item falls to the else branch.
     */
    override fun onLevel1ItemClick(io: WorkTypeSelectorActivity.SelectorIO, item: WorkTypeSelectorVo?) {
        when (item?.type) {

            //  点击[0]级列表项, 尝试选中[0]级
            WorkTypeSelectorVo.TYPE_SELECT_PARENT -> {
                when (item.self.level) {
                    0 -> when {
                        // Goes through select so the flag check and the replace-and-finish step
                        // for level 0 stay in one place.
                        level0Selectable -> select(io, null, null, item)
                        else -> shout { "The Ui show level0 and click it. but processor consider it unselectable" }
                    }
                    else -> shout { "Click [TYPE_SELECT_PARENT] item in level1-list but item level is not 0, its impossible" }
                }
            }

            //  点击[1]级列表项, 尝试切换目标列表
            WorkTypeSelectorVo.TYPE_NORMAL -> {
                when (item.self.level) {
                    // Only switches which level-1 group feeds the next column; nothing is selected
                    // here.
                    1 -> io.activeLevel1(item.self.id)
                    else -> shout { "Click [TYPE_NORMAL] item in level1-list but item level is not 1, its impossible" }
                }
            }
            else -> shout { "Click item in level1-list but item type is not [TYPE_NORMAL] or [TYPE_SELECT_PARENT], its impossible" }
        }
    }

    override fun onLevel2ItemClick(io: WorkTypeSelectorActivity.SelectorIO, parent: WorkTypeSelectorVo?, item: WorkTypeSelectorVo?) {
        when (item?.type) {

            //  点击[2]级列表项
            WorkTypeSelectorVo.TYPE_NORMAL -> {
                when (item.self.level) {
                    2 -> when {
                        // When level 3 is selectable, a level-2 row with children acts as an
                        // expander and only a childless one toggles itself; when level 3 is not
                        // selectable, the row is toggled whenever level 2 allows it.
                        level3Selectable -> when {
                            item.children.isNotEmpty() ->
                                io.flipLevel2Expand(parent?.self?.id, item.self.id)
                            level2Selectable -> flipLevel2Select(io, parent, item)
                            else -> tipsLevel2HasNoChildren(io, parent, item)
                        }
                        level2Selectable -> flipLevel2Select(io, parent, item)
                        else -> shout { "Click [TYPE_NORMAL] item in level2-list but processor consider level2 and level3 unselectable" }
                    }
                    else -> shout { "Click [TYPE_NORMAL] item in level2-list but item level is not 2, its impossible" }
                }
            }
            // Link rows navigate instead of selecting, whatever the flags say.
            WorkTypeSelectorVo.TYPE_LINK -> io.redirect(item.self.link)
            else -> shout { "Click item in level2-list but item type is not [TYPE_NORMAL] or [TYPE_LINK], its impossible" }
        }
    }

    override fun onLevel3ItemClick(io: WorkTypeSelectorActivity.SelectorIO, parentGroup: WorkTypeSelectorVo?, group: WorkTypeSelectorVo?, item: WorkTypeSelectorVo?) {
        when (item?.type) {

            //  点击[3]级列表项
            WorkTypeSelectorVo.TYPE_NORMAL -> {
                when (item.self.level) {
                    3 -> when {
                        // Level-3 rows toggle only their own selection, and both ancestors are
                        // passed on to select.
                        level3Selectable -> flipLevel3Select(io, parentGroup, group, item)
                        else -> shout { "Click [TYPE_NORMAL] item in level3-list but processor consider level3 unselectable" }
                    }
                    else -> shout { "Click [TYPE_NORMAL] item in level3-list but item level is not 3, its impossible" }
                }
            }
            // A level-2 entry shown in the level-3 column stands for its whole group; clicking it
            // toggles that group, and does nothing when level 2 is unselectable.
            WorkTypeSelectorVo.TYPE_SELECT_PARENT -> {
                when (item.self.level) {
                    2 -> when {
                        level2Selectable -> flipLevel2Select(io, parentGroup, item)
                        else -> { }
                    }
                    else -> shout { "Click [TYPE_SELECT_PARENT] item in level3-list but item level is not 2, its impossible" }
                }
            }
            WorkTypeSelectorVo.TYPE_LINK -> io.redirect(item.self.link)
            else -> shout { "Click item in level3-list but item type is not [TYPE_NORMAL] or [TYPE_LINK] or [TYPE_SELECT_PARENT], its impossible" }
        }
    }

    /**
     *  选中[0]级时, 以该项替换全部已选项并直接提交结果
     */
    private fun reselectLeve0(io: WorkTypeSelectorActivity.SelectorIO, item: WorkTypeSelectorVo) {
        // Reselecting before result means the delivered selection holds only this id, and any
        // earlier choices are dropped.
        io.reselect(setOf(item.self.id))
        io.result()
    }

    /**
     * Returns false only when the item is null, has another type, or sits on a level the flag
     * forbids. Otherwise it returns true, even if the id was already selected or a limit tip was
     * shown instead. Levels outside 0 to 3 pass the first check unchecked.
     */
    override fun select(io: WorkTypeSelectorActivity.SelectorIO, parentGroup: WorkTypeSelectorVo?, group: WorkTypeSelectorVo?, item: WorkTypeSelectorVo?): Boolean {
        when (item?.type) {
            WorkTypeSelectorVo.TYPE_NORMAL, WorkTypeSelectorVo.TYPE_SELECT_PARENT -> {
               when (item.self.level) {
                   0 -> when {
                       level0Selectable -> Unit
                       else -> {
                           shout { "Trying select level0 item but processor consider level0 unselectable" }
                           return false
                       }
                   }
                   1 -> when {
                       level1Selectable -> Unit
                       else -> {
                           shout { "Trying select level1 item but processor consider level1 unselectable" }
                           return false
                       }
                   }
                   2 -> when {
                       level2Selectable -> Unit
                       else -> {
                           shout { "Trying select level2 item but processor consider level2 unselectable" }
                           return false
                       }
                   }
                   3 -> when {
                       level3Selectable -> Unit
                       else -> {
                           shout { "Trying select level3 item but processor consider level3 unselectable" }
                           return false
                       }
                   }
               }

                when (item.self.level) {
                    0 ->  {
                        reselectLeve0(io, item)
                    }

                    else -> when {
                        !io.currentSelected().contains(item.self.id) ->
                            when (selectableFlag and (selectableFlag - 1)) {
                                0 -> selectWithCheckSingleGroupAndSelectedLimit(io, item)
                                else -> selectWithCheckSelectedLimit(io, item)
                            }
                        else -> Unit
                    }
                }

              return true
            }
            else -> shout { "Select item but item is null or item type is not [TYPE_NORMAL] or [TYPE_SELECT_PARENT], its unselectable" }
        }
        return false
    }

    /**
     *  为无子分类的二级分类提供交互动作
     */
    fun tipsLevel2HasNoChildren(io: WorkTypeSelectorActivity.SelectorIO, parent: WorkTypeSelectorVo?, item: WorkTypeSelectorVo?) =
        blockingTips(io,"该大类工种下没有小类工种")

    /**
     * 所选数量达到上限
     */
    fun tipsSelectedCountReachLimit(io: WorkTypeSelectorActivity.SelectorIO, item: WorkTypeSelectorVo?) =
        when (singleGroup) {
            // With singleGroup the limit is worded per group; otherwise it is worded as a total.
            true -> blockingTips(io,"1个大类工种下最多可选择${selectedLimit}个小类工种")
            else -> blockingTips(io,"最多可选${selectedLimit}个工种")
        }

    /**
     * 所选大类工种数量达到上限
     */
    fun tipsGroupCountReachLimit(io: WorkTypeSelectorActivity.SelectorIO, item: WorkTypeSelectorVo?) =
        blockingTips(io,"只能选择1个大类工种下的小类工种")

    /**
     * Every tip is a short toast through WeakToast, using the SelectorIO's context.
     */
    fun blockingTips(io: WorkTypeSelectorActivity.SelectorIO, message: String) =
        WeakToast.instance().showShortToast(io.context, message, -2)

    /**
     *  翻转二级分组选中状态
     */
    private fun flipLevel2Select(io: WorkTypeSelectorActivity.SelectorIO, parent: WorkTypeSelectorVo?, item: WorkTypeSelectorVo?) {
        // A null item is ignored. A selected id is removed, and an unselected one goes through
        // select with no parent group, so the flag and limit checks still apply.
        item?.let {
            when {
                io.currentSelected().contains(it.self.id) ->
                    io.deselect(it.self.id)
                else ->
                    select(io, null, parent, it)
            }
        }
    }

    /**
     *  翻转三级分组选中状态
     */
    private fun flipLevel3Select(io: WorkTypeSelectorActivity.SelectorIO, parentGroup: WorkTypeSelectorVo?, group: WorkTypeSelectorVo?, item: WorkTypeSelectorVo?) {
        item?.let {
            when {
                io.currentSelected().contains(it.self.id) ->
                    io.deselect(it.self.id)
                else ->
                    select(io, parentGroup, group, it)
            }
        }
    }

    /**
     *  按照[selectedLimit]检测选中后的选择状态
     */
    private fun selectWithCheckSelectedLimit(io: WorkTypeSelectorActivity.SelectorIO, target: WorkTypeSelectorVo) {
        when {
            // A selectedLimit of zero or less means no cap; with a limit of 3 and three ids
            // already chosen, a fourth click shows the tip and selects nothing.
            selectedLimit > 0 && io.currentSelected().size >= selectedLimit ->
                tipsSelectedCountReachLimit(io, target)
            else -> io.select(target.self.id)
        }
    }

    /**
     *  按照[singleGroup]选项检测选中后的选择状态
     */
    private fun selectWithCheckSingleGroupAndSelectedLimit(io: WorkTypeSelectorActivity.SelectorIO, target: WorkTypeSelectorVo) {
        when {
            singleGroup -> {
                // The candidate groups are the forest roots for a level-2 target, and the
                // normal-type children of those roots for a level-3 target.
                val limited = when (target.self.level) {
                    2 -> level1s(io).toSet()
                    3 -> level2s(io).toSet()
                    else -> null
                }

                when {
                    limited != null -> {
                        // A group counts when its children's ids include every current selection;
                        // with nothing selected every group counts, because containsAll of an
                        // empty collection is true.
                        val checked = limited.filter {
                            val coverage = it.children.map { child -> child.self.id }
                            coverage.containsAll(io.currentSelected())
                        }.toSet()

                        when {
                            // Example: selections a and b under group G give checked = {G}. A
                            // target under G is then added, subject to the count limit, and a
                            // target under another group gets the group tip. If a and b span two
                            // groups, checked is empty and any new target gets the tip.
                            io.currentSelected().isNotEmpty() && checked.isEmpty() ->
                                tipsGroupCountReachLimit(io, target)
                            // Reached only when nothing is selected and there are no candidate
                            // groups at all.
                            checked.isEmpty() ->
                                selectWithCheckSelectedLimit(io, target)
                            checked.any { it.children.any { it.self.id == target.self.id } } ->
                                selectWithCheckSelectedLimit(io, target)
                            else ->
                                tipsGroupCountReachLimit(io, target)
                        }
                    }
                    else ->
                        shout { "Limit single group but target level is not 2 or 3, its impossible" }
                }

            }
            else -> selectWithCheckSelectedLimit(io, target)
        }
    }

    private fun level1s(io: WorkTypeSelectorActivity.SelectorIO) = io.getWorkTypeForest()

    /**
     * Only TYPE_NORMAL children count as groups, so link and select-parent rows never form a
     * level-3 group.
     */
    private fun level2s(io: WorkTypeSelectorActivity.SelectorIO) =
        io.getWorkTypeForest().flatMap { it.children.filter { it.type == WorkTypeSelectorVo.TYPE_NORMAL } }

    //  诊断信息不做任何处理
    private fun shout(provider: () -> String) {}

    /**
     * Rebuilds the processor from a Parcel written by writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<UniversalSelectionProcessor> {
        override fun createFromParcel(parcel: Parcel) =
            UniversalSelectionProcessor(parcel)

        override fun newArray(size: Int) =
            arrayOfNulls<UniversalSelectionProcessor>(size)
    }

    /**
     * Reads in the order writeToParcel writes: singleGroup as a byte, where any nonzero value
     * means true, then selectedLimit, then selectableFlag. Changing one side without the other
     * misreads the fields.
     */
    constructor(parcel: Parcel): this(
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte((if (singleGroup) 1 else 0).toByte())
        parcel.writeInt(selectedLimit)
        parcel.writeInt(selectableFlag)
    }

    override fun describeContents() = 0
}
