/*
 * Plain holder, with no Parcel support, for one row of a detail list. It carries mutable text and
 * display flags plus optional certificate, link and file data.
 */
package com.jz.workspace.ui.labor.bean

import com.jz.workspace.widget.fileuploadview.bean.Pdf

class LaborDetailListBean(
    val itemType: Int,
    var leftText: String,
    var rightText: String? = "",
    var lineShow: Boolean = true,
    var copyShow: Boolean = false,
    var rightTextColor: Int = 0,
    var certificatesBean: CertificatesBean ?= null,
    var extendStatus: Boolean = false,
    var jumpUrl: String? = "",
    var file_url: List<Pdf>?= null
)
