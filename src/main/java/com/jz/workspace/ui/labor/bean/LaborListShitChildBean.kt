/*
 * Filter option for project, work type and the other labor filters, equal and hashed by name and
 * id only; proId and groupId carry extra filter context and, like select, are ignored by equals.
 */
package com.jz.workspace.ui.labor.bean

@KeepMembers
data class LaborListShitChildBean(
    var name: String = "",
    var id: Int = 0,          // 项目ID
    var select: Boolean = false,     // 当前是否被选中
    var proId: Int = 0,     // 构造条件筛选的项目ID
    var groupId: Int = 0,          // 所属班组ID
) : ListShitBean {
    override val itemName: String get() = name
    override fun isSelect() =  select
    override fun isDefault(): Boolean = id == 0

    override fun changeSelect(newStatus: Boolean) {
        select = newStatus
    }

    companion object{
        @JvmStatic
        fun createDefault(select: Boolean = true) = LaborListShitChildBean("全部", 0, select, 0)
    }

    // 在判断isSelect时 如果是.equals 则会走我们重写的这里 因此我们在重写时只判断名称和id是否一致
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LaborListShitChildBean

        // 只需要判断name和id是否一致即可
        if (name != other.name) return false
        if (id!= other.id) return false

        return true
    }

    // 重写hashcode 以便在contains中成功找到
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + id
        return result
    }
}
