/*
 * Serializable filter option for a labor team, compared and hashed by name and id only, so the
 * leader, team id and select flag never affect equality or lookups in collections.
 */
package com.jz.workspace.ui.labor.bean

import java.io.Serializable

@KeepMembers
data class LaborGroupListShitChildBean(
    var name: String = "",
    var team_leader: String = "",
    var id: Int = 0,          // 项目ID
    var select: Boolean = false,     // 当前是否被选中
    var project_working_team_id: Int? = null,          // 所属班组ID
) : ListShitBean, Serializable{
    override val itemName: String get() = name
    override fun isSelect() =  select
    /**
     * Any item with id 0 counts as default, not only the one built by createDefault.
     */
    override fun isDefault(): Boolean = id == 0

    override fun changeSelect(newStatus: Boolean) {
        select = newStatus
    }

    companion object{
        @JvmStatic
        fun createDefault(select: Boolean = true) = LaborGroupListShitChildBean("全部", "", 0, select, )
    }
    // 在判断isSelect时 如果是.equals 则会走我们重写的这里 因此我们在重写时只判断名称和id是否一致
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LaborGroupListShitChildBean

        // 只需要判断name和id是否一致即可
        if (name != other.name) return false
        if (id!= other.id) return false

        return true
    }

    // 重写hashcode 以便在contains中成功找到
    override fun hashCode(): Int {
        var result = name.hashCode()
        // Mirrors equals: for name "A" and id 5 the result is 65 * 31 + 5 = 2020, so equal beans
        // always share a hash.
        result = 31 * result + id
        return result
    }
}
