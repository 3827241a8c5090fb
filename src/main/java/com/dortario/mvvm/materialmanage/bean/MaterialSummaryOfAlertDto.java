/*
 * Gson-mapped row of the material alert list, shown by MaterialListOfAlertAdapter and published
 * page by page from MaterialListOfAlertViewModel.
 */
package com.dortario.mvvm.materialmanage.bean;

import com.google.gson.annotations.SerializedName;

public class MaterialSummaryOfAlertDto {

    @SerializedName("id")
    public int id;

    @SerializedName("group_id")
    public long groupId;

    @SerializedName("material_id")
    public long materialId;

    /**
     * Kept as text and defaults to empty when the response omits the key.
     */
    @SerializedName("early_warning_num")
    public String earlyWarningNum = "";

    /**
     * The adapter treats 1 as on and any other value as off.
     */
    @SerializedName("early_warning_status")
    public int earlyWarningStatus;

    @SerializedName("material_name")
    public String materialName;

    @SerializedName("model")
    public String model;

    @SerializedName("standard")
    public String standard;

    @SerializedName("unit")
    public String unit;
}
