/*
 * Top-level string keys for role changes, project admin and type changes, web URLs and upload
 * progress refreshes, plus the project member cap of 20.
 */
package com.jz.workspace.constance

const val ADD_ROLE = "add_role"
const val MODIFY_ROLE = "modify_role"
const val DELETE_ROLE = "delete_role"
const val MODIFY_PROJECT_ADMIN = "modify_project_admin"
const val ROLE_ID = "role_id"
const val WEB_URL = "web_url"

//项目类型修改成功
const val MODIFY_PROJECT_TYPE_SUCCESS = "modify_project_type_success"

//项目最大人数
const val MAX_MEMBER_LIMIT = 20

//上传文件进度刷新
const val UPLOAD_FILE_PROGRESS_REFRESH = "upload_file_progress_refresh"
