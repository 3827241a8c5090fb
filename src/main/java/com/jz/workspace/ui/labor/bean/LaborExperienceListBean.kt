/*
 * Mutable holder for one experience record. Every field has a default, so it can be built with no
 * arguments. @Keep shields it from code shrinking.
 */
package com.jz.workspace.ui.labor.bean

import androidx.annotation.Keep

@Keep
class LaborExperienceListBean(
    var frist: Boolean = false,
    var id: Int? = null,
    var pid: String? = null,
    var pro_name: String? = null,
    var pro_time: Long? = null,
    var pro_desc: String? = null,
    var pro_region: String? = null,
    var pro_imgs: String? = null,
    var create_time: Long? = null,
    var pro_address: String? = null,
    var check_status: String? = null,
    var relation_id: String? = null
) {
}
