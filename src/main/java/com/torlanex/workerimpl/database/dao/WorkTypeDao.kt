/*
 * Room DAO over the work-type, cross-reference and company-exclusive tables. The reads return
 * whole tables. The writes go only through the two flash methods, because the insert and delete
 * methods are protected. Inside one transaction, each flash method empties a pair of tables and
 * then inserts the given lists, so the tables are replaced as a whole and never merged. If any
 * step throws, the transaction rolls back and the old rows remain.
 */
package com.torlanex.workerimpl.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torlanex.workerimpl.bean.po.CompanyExclusivePo
import com.torlanex.workerimpl.bean.po.CompanyExclusiveWithWorkTypeEntity
import com.torlanex.workerimpl.bean.po.WorkTypeCrossRef
import com.torlanex.workerimpl.bean.po.WorkTypeOfCompanyExclusivePo
import com.torlanex.workerimpl.bean.po.WorkTypePo

/****
 * @Describe 工种相关
 */
@Dao
abstract class WorkTypeDao() {

    @Query("SELECT * FROM work_type")
    abstract fun queryAllWorkType(): List<WorkTypePo>

    @Query("SELECT * FROM work_type_cross_ref")
    abstract fun queryAllWorkTypeCrossRef(): List<WorkTypeCrossRef>

    @Query("SELECT * FROM company_exclusive")
    abstract fun queryAllCompanyExclusive(): List<CompanyExclusiveWithWorkTypeEntity>

    /**
     * Returns work-type rows first and cross-reference rows second, as two separate queries.
     */
    open fun queryAllWorkTypeStruct() : Pair<List<WorkTypePo>,List<WorkTypeCrossRef>>{
        return queryAllWorkType() to queryAllWorkTypeCrossRef()
    }

    /**
     * REPLACE overwrites any row whose primary key already exists. Each returned Long is the rowid
     * of the matching input element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertWorkType(workTypes: List<WorkTypePo>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertCompanyExclusive(companyExclusive: List<CompanyExclusivePo>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertWorkTypeCrossRef(crossRef: List<WorkTypeCrossRef>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertWorkTypeOfCompanyExclusive(workTypeOfCompanyExclusive: List<WorkTypeOfCompanyExclusivePo>): List<Long>

    @Query("DELETE FROM work_type")
    protected abstract fun deleteAllWorkType(): Int

    @Query("DELETE FROM work_type_cross_ref")
    protected abstract fun deleteAllWorkTypeCrossRef(): Int

    @Query("DELETE FROM company_exclusive")
    protected abstract fun deleteAllCompanyExclusive(): Int

    @Query("DELETE FROM work_type_of_company_exclusive")
    protected abstract fun deleteAllWorkTypeOfCompanyExclusive(): Int

    @Transaction
    open fun flashWorkTypeStruct(workTypes:List<WorkTypePo>,workTypeCrossRefs:List<WorkTypeCrossRef>): Pair<Pair<Int,Int>,Pair<List<Long>,List<Long>>>{
        // The deletes run before the inserts, so afterwards the tables hold exactly the given
        // lists. An empty list leaves its table empty.
        val deleteExistWorkType = deleteAllWorkType()
        val deleteExistWorkTypeCrossRef = deleteAllWorkTypeCrossRef()
        val insertWorkType = insertWorkType(workTypes)
        val insertWorkTypeCrossRef = insertWorkTypeCrossRef(workTypeCrossRefs)
        return (deleteExistWorkType to deleteExistWorkTypeCrossRef) to (insertWorkType to insertWorkTypeCrossRef)
    }

    /***
     * 更新企业专属
     */
    @Transaction
    open fun flashCompanyExclusive(companyExclusive:List<CompanyExclusivePo>,workTypeOfCompanyExclusive:List<WorkTypeOfCompanyExclusivePo>): Pair<Pair<Int,Int>,Pair<List<Long>,List<Long>>>{
        // Same delete-then-insert order and return shape as flashWorkTypeStruct, applied to the
        // company-exclusive pair of tables.
        val deleteExistCompanyExclusive = deleteAllCompanyExclusive()
        val deleteAllWorkTypeOfCompanyExclusive = deleteAllWorkTypeOfCompanyExclusive()
        val insertCompanyExclusive = insertCompanyExclusive(companyExclusive)
        val insertWorkTypeOfCompanyExclusive = insertWorkTypeOfCompanyExclusive(workTypeOfCompanyExclusive)
        return (deleteExistCompanyExclusive to deleteAllWorkTypeOfCompanyExclusive) to (insertCompanyExclusive to insertWorkTypeOfCompanyExclusive)
    }
}
