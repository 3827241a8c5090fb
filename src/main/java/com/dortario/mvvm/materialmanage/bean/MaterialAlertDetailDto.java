/*
 * Gson-mapped detail of one material's alert setting: threshold, on/off status, receivers and the
 * material's name, model, unit and standard.
 * MaterialAlertSettingViewModel.requestMaterialAlertDetail publishes it.
 */
package com.dortario.mvvm.materialmanage.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialAlertDetailDto {

    @SerializedName("id")
    public int id;

    @SerializedName("group_id")
    public String groupId;

    @SerializedName("early_warning_id")
    public int earlyWarningId;

    /**
     * Boxed Double, so it stays null when the response leaves it out.
     */
    @SerializedName("early_warning_num")
    public Double earlyWarningNum;

    @SerializedName("early_warning_status")
    public int earlyWarningStatus;

    /**
     * Each entry holds one receiver's uid and real name.
     */
    @SerializedName("receive_user_list")
    public List<PersonInfoForReceiverDto> receiveUserList;

    @SerializedName("material_name")
    public String materialName;

    @SerializedName("model")
    public String model;

    @SerializedName("unit")
    public String unit;

    @SerializedName("standard")
    public String standard;
}
