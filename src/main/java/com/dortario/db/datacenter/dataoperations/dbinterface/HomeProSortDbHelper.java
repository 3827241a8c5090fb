/*
 * Declares saving HomeProSort records and looking one up by cuid.
 */
package com.dortario.db.datacenter.dataoperations.dbinterface;

import com.dortario.db.datacenter.entity.HomeProSort;

public interface HomeProSortDbHelper {
    void insertOrUpdate(HomeProSort homeProSort);
    HomeProSort exist(String cuid);
}
