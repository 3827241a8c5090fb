/*
 * A tree of department nodes: each node holds its own fields plus the child_departments and users
 * lists, which are public and start empty so callers can add to them without null checks. equals
 * and hashCode walk id, pid, name, level, manager_id and both lists, and reach every nested node
 * through the lists' element-wise comparison. select is kept out of both.
 */
package com.jz.workspace.ui.companystructure.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 公司组织架构部门节点：部门信息、下级部门与部门成员
 */
public class CompanyStructureBean implements Serializable {

    private int id;
    /**
     * 上级部门id，0 为顶级
     */
    private int pid;
    private String name;
    /**
     * 部门层级
     */
    private int level;
    /**
     * 部门负责人id
     */
    private int manager_id;
    /**
     * 下级部门
     */
    public List<CompanyStructureBean> child_departments = new ArrayList<>();
    /**
     * 部门成员（由成员列表按 department_ids 填入）
     */
    public List<CompanyUserBean> users = new ArrayList<>();

    /**
     * Public and also exposed through accessors; it holds UI selection only and never affects
     * equality or the hash.
     */
    public boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getManager_id() {
        return manager_id;
    }

    public void setManager_id(int manager_id) {
        this.manager_id = manager_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Equal by content (not the selection mark): the structure screen refreshes when the loaded tree
     * differs and keys its pages by the hash.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof rejects null and unrelated types. An instance of a subclass compares by these
        // same fields.
        if (!(o instanceof CompanyStructureBean)) {
            return false;
        }
        CompanyStructureBean other = (CompanyStructureBean) o;
        // List.equals compares elements in order, so the same children listed in another order
        // make two nodes unequal. The check recurses through each whole subtree.
        return id == other.id && pid == other.pid && level == other.level && manager_id == other.manager_id
                && Objects.equals(name, other.name) && Objects.equals(child_departments, other.child_departments)
                && Objects.equals(users, other.users);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals uses, so equal trees hash equal. The cost grows with the
        // tree, since both lists are hashed element by element.
        return Objects.hash(id, pid, name, level, manager_id, child_departments, users);
    }
}
