/*
 * Flattens module lists into permission maps and picks checkbox images for a selection state. Each
 * builder walks module, then feature, then operation, skips null levels, and writes into the
 * caller's map, so repeated calls can gather several lists into one map.
 */
package com.jz.workspace.ui.company.bean

import android.widget.ImageView
import com.torlanex.workspaceimpl.R

fun setPermissionMap(map:HashMap<String,HashMap<String,Any>>,modules: List<Module>?){
    modules?.forEach { module ->
        module.features?.forEach { feature ->
            feature.key_id?.let { key_id ->
                feature.operations?.let { operations ->
                    //默认根据原始数据获取
                    val temp = map[key_id]?:hashMapOf<String,Any>()
                    operations.forEach { operation ->
                        operation.key?.let { key ->
                            if(temp[key] != 1){
                                temp[key] = if(operation.selected == true)1 else 0
                            }
                        }
                    }
                    // This is needed when temp was newly created, because it stores the new inner
                    // map under key_id.
                    map[key_id] = temp
                }
            }
        }
    }
}

/**
 * Only features that have a perm_key, are not UNSELECTED (a null select_type passes) and have
 * data_type 2 get an entry, which replaces any earlier entry for that perm_key.
 */
fun setPermissionScopesMap(map: HashMap<String, Any?>,modules: List<Module>?){
    modules?.forEach { module ->
        module.features?.forEach { feature ->
            if(feature.perm_key != null && feature.select_type != SelectType.UNSELECTED){
                //仅处理 data_type 为 2 的数据
                if(feature.data_type == 2){
                    val temp = HashMap<String,Any?>()
                    // perm_type falls back to 2 when the scope data or its perm_type is null, and
                    // scopes may stay null.
                    temp["perm_type"] = feature.perm_scopes_data?.perm_type?:2
                    temp["scopes"] = feature.perm_scopes_data?.scopes
                    map[feature.perm_key] = temp
                }
            }
        }
    }
}

fun setIncrementPermissionMap(map: HashMap<String, Any?>,modules: List<Module>?){
    //只获取 increment 为 1 的功能
    modules?.forEach { module ->
        module.features?.forEach { feature ->
            if (feature.increment == 1){
                feature.key_id?.let { key_id ->
                    feature.operations?.let { operations ->
                        val temp = HashMap<String,Any>()
                        operations.forEach { operation ->
                            operation.key?.let { key ->
                                temp[key] = if(operation.selected == true)1 else 0
                            }
                        }
                        // Unlike setPermissionMap, each entry is rebuilt from the current
                        // selections, so stored values are replaced rather than merged.
                        map[key_id] = temp
                    }
                }
            }
        }
    }
}

fun SelectType?.setSelectedImage(canEdit:Boolean,ivSelect: ImageView){
    ivSelect.isEnabled = canEdit
    when(this){
        SelectType.SEMI_SELECTED->{
            ivSelect.setImageResource(if(canEdit) R.drawable.scaffold_ic_checkbox_rect_part_enable_24dp else R.drawable.scaffold_ic_checkbox_rect_part_disable_24dp)
        }
        SelectType.ALL_SELECTED->{
            ivSelect.setImageResource(if(canEdit) R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp else R.drawable.scaffold_ic_checkbox_rect_checked_disable_24dp)
        }
        // A null state shows the same image as UNSELECTED.
        SelectType.UNSELECTED, null->{
            ivSelect.setImageResource(if(canEdit) R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp else R.drawable.scaffold_ic_checkbox_rect_unchecked_disable_24dp)
        }
    }
}
