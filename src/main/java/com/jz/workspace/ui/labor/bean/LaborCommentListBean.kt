/*
 * Models one comment entry: c_uid and be_uid, evaluate_tags, text, images, create and update
 * times, and nested user, project and working_team beans.
 */
package com.jz.workspace.ui.labor.bean

import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

/**
 * Not a data class, so equality is by reference; extendStatus and frist start false and every
 * other field null.
 */
class LaborCommentListBean(var extendStatus: Boolean = false, var frist: Boolean = false, var c_uid: String? = null, var be_uid: String? = null,
                           var evaluate_tags: List<String>? = null,
                           var group_id: String? = null,
                           var class_type: String? = null,
                           var pro_id: String? = null,
                           var text: String? = null,
                           var images: String? = null,
                           var create_time: Long? = null,
                           var update_time: Long? = null,
                           var c_user: CompanyUserBean? = null,
                           var project: LaborListShitChildBean? = null,
                           var working_team: LaborGroupListShitChildBean? = null

)
