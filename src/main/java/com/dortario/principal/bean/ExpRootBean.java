/*
 * Top-level expandable row for a labour group, holding its LaborGroupInfo, an overload flag and
 * ExpChildBean children, with item type 2.
 */
package com.dortario.principal.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dortario.common.LaborGroupInfo;

public class ExpRootBean extends AbstractExpandableItem<ExpChildBean> implements MultiItemEntity {
    private boolean isOverLoad;
    private LaborGroupInfo laborGroupInfo;

    public boolean isOverLoad() {
        return isOverLoad;
    }

    public void setOverLoad(boolean overLoad) {
        isOverLoad = overLoad;
    }

    public LaborGroupInfo getLaborGroupInfo() {
        return laborGroupInfo;
    }

    public void setLaborGroupInfo(LaborGroupInfo laborGroupInfo) {
        this.laborGroupInfo = laborGroupInfo;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * Level 0 marks these rows as the outermost group, above their ExpChildBean children.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
