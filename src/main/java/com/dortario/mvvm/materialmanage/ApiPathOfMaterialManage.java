package com.dortario.mvvm.materialmanage;

/**
 * @Description  材料管理相关路径集合
 */
public interface ApiPathOfMaterialManage {

    /**
     * 获取材料预警列表*
     */
    String GET_MATERIAL_ALERT_LIST = "jgb-material/material-early-warning-list";

    /**
     * 获取材料预警详情*
     */
    String GET_MATERIAL_ALERT_DETAIL = "jgb-material/early-warning-detail";

    /**
     * 提交材料预警*
     */
    String POST_MATERIAL_ALERT = "jgb-material/edit-early-warning";

    /**
     * 删除材料预警*
     */
    String DEL_MATERIAL_ALERT = "jgb-material/del-material-early-warning";
}
