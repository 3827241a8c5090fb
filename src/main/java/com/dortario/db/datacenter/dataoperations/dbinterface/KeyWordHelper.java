/*
 * Declares batch insert of KeyWord lists and reading them back, either returned directly or
 * through a listener.
 */
package com.dortario.db.datacenter.dataoperations.dbinterface;

import com.dortario.db.datacenter.entity.KeyWord;

import java.util.List;

public interface KeyWordHelper {
    void insert(List<KeyWord> keyWords);

    List<KeyWord> loadList();

    void loadList(OnDbOperationListener<List<KeyWord>> listener);
}
