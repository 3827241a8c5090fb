package com.jz.common.bean

/**
 * 企业配置
 */
data class BaseSysConfigBean(
    //    客服热线
    var jgb_customer_service_hotline: String? = "4000000000",
    //    电话
    var jgb_marketing_service_telephone: String? = "4000000000",
    //    微信
    var jgb_customer_service_wechat: String? = "",
    //    邮箱
    var jgb_customer_service_email: String? = "",
    //    地址
    var company_address: String? = "",
    //银行卡上传限制
    var bank_account: FileSysConfigBean = FileSysConfigBean(5, 0, arrayListOf()),


    //    图片上传限制
    var upload_img: FileSysConfigBean = FileSysConfigBean(
        20, 3145728, mutableListOf(
            ".jpg", ".jpeg", ".png"
        )
    ),

    //    文件上传限制
    var upload_file: FileSysConfigBean = FileSysConfigBean(
        20, 100 * 1024 * 1024, mutableListOf(
            ".doc", ".docx", ".dot", ".dotx", ".xls", ".xlsx", ".txt", ".text", ".ppt", ".pptx", ".pdf", ".zip", ".rar", ".7z"
        )

    ),
    //    视频上传限制
    var upload_video: FileSysConfigBean = FileSysConfigBean(
        10, 2L * 1024 * 1024 * 1024, mutableListOf(
            ".wmv", ".avi", ".mpg", ".mpeg", ".mov", ".mp4", ".flv"
        )
    ),
    //    云端直传，文件上传
    var cloud_upload: FileSysConfigBean = FileSysConfigBean(
        10, 2L * 1024 * 1024 * 1024
    ),
    //    图片配置
    var imageConfig: NewBaseConfigBeanGo.ImageConfigDto = NewBaseConfigBeanGo.ImageConfigDto()

)
