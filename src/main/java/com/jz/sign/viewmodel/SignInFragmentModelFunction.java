/*
 * Adapts a fixed set of sign-in values into an RxJava Function that can be applied to a List
 * arriving later in a stream. The constructor captures a SignInFragmentModel and fourteen request
 * values in public final fields. apply passes all of them, together with the incoming list, to the
 * static SignInFragmentModel.signInRequestParts and returns its result unchanged.
 */
package com.jz.sign.viewmodel;

import io.reactivex.functions.Function;

import java.util.List;

public final class SignInFragmentModelFunction implements Function {
    public final SignInFragmentModel model;
    public final String attendance_group_id;
    public final String class_type;
    public final String group_id;
    public final String sign_addr;
    public final String sign_addr_detai;
    public final int sign_type;
    public final int sign_way;
    public final String lng;
    public final String lat;
    public final String location_id;
    public final String remark;
    public final String img_url;
    public final String sign_rule_version;
    public final int outwork;


    /**
     * Each argument is stored exactly as given, with no checks, so null strings reach
     * signInRequestParts unchanged.
     */
    public SignInFragmentModelFunction(SignInFragmentModel model,String attendance_group_id, String class_type, String group_id, String sign_addr, String sign_addr_detai, int sign_type, int sign_way, String lng, String lat, String location_id, String remark, String img_url, String sign_rule_version, int outwork) {
        this.model = model;
        this.attendance_group_id = attendance_group_id;
        this.class_type = class_type;
        this.group_id = group_id;
        this.sign_addr = sign_addr;
        this.sign_addr_detai = sign_addr_detai;
        this.sign_type = sign_type;
        this.sign_way = sign_way;
        this.lng = lng;
        this.lat = lat;
        this.location_id = location_id;
        this.remark = remark;
        this.img_url = img_url;
        this.sign_rule_version = sign_rule_version;
        this.outwork = outwork;
    }

    @Override
    public final Object apply(Object parts) {
        return SignInFragmentModel
                .signInRequestParts(this.model,this.attendance_group_id,this.class_type,this.group_id,
                        this.sign_addr, this.sign_addr_detai, this.sign_type,this.sign_way,this.lng,this.lat,this.location_id,
                        this.remark,this.img_url,this.sign_rule_version,this.outwork,(List) parts);
    }
}
