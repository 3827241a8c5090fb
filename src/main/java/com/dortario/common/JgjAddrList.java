/*
 * Serializable contact entry for address lists. It holds identity fields (uid, telephone, names,
 * avatar), id card and bank details, wage templates, group data, and UI flags for selection and
 * clickability. Gson maps it from JSON, with @SerializedName moving snake_case keys onto camelCase
 * fields. As a LiveEvent, it can be posted on LiveEventBus. Entries nest: a group entry carries
 * group_user, group_name and a list of child entries. Equality prefers uid and falls back to
 * telephone, and every entry shares one hash code.
 */
package com.dortario.common;

import com.dortario.util.CommentInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class JgjAddrList implements Serializable, Cloneable, LiveEvent {
    /**
     * Fixed, so serialized entries stay readable across builds as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -3424258214830468220L;

    @Expose
    private String uid;

    @SerializedName("is_verify")
    private int is_verify;

    /**
     * Gson creates entries through the implicit no-arg constructor, so this stays true when the
     * JSON omits the key; unlike the other flags, it starts set.
     */
    private boolean is_clickable = true;

    @Expose
    private String telephone;
    private String create_time;
    @Expose
    private String real_name;
    @Expose
    private String head_pic;
    private String full_name;
    private String pinYin;
    private String sortLetters;
    /**
     * is_select and account_select are separate flags, each with its own accessors.
     */
    private boolean is_select;
    private boolean account_select;
    // 消息列表有记录
    private String has_record;

    private int is_recorder;

    /**
     * Gson uses the field name isAccount as the key, while the accessors isAccount and setAccount
     * describe a bean property named account.
     */
    private boolean isAccount;
    private int id;

    private String comment;
    private CommentInfo comment_info;

    private JgjWageTemplate tpl_info_first;
    private JgjWageTemplate tpl_info_two;
    /**
     * Maps the JSON key comment_name. It is separate from the comment field and from comment_info.
     */
    @SerializedName("comment_name")
    private String commentName;
    @SerializedName("idcard")
    private String idCardNum;
    private int is_black_list_user;
    @SerializedName("card_num")
    private String cardNum;
    @SerializedName("contact_name")
    private String contactName;
    @SerializedName("contact_telephone")
    private String contactTelephone;
    @SerializedName("open_account_bank")
    private String openAccountBank;
    /**
     * The JSON key account_name fills bankName, and open_account_bank fills openAccountBank. Field
     * names differ from keys here, so match on the key when wiring data.
     */
    @SerializedName("account_name")
    private String bankName;
    /**
     * Read from jgj_uid as an int, while uid is a String.
     */
    @SerializedName("jgj_uid")
    private int jgjUid;

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTelephone() {
        return contactTelephone;
    }

    public void setContactTelephone(String contactTelephone) {
        this.contactTelephone = contactTelephone;
    }

    public String getOpenAccountBank() {
        return openAccountBank;
    }

    public void setOpenAccountBank(String openAccountBank) {
        this.openAccountBank = openAccountBank;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(int is_verify) {
        this.is_verify = is_verify;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public boolean isIs_clickable() {
        return is_clickable;
    }

    public void setIs_clickable(boolean is_clickable) {
        this.is_clickable = is_clickable;
    }

    /**
     * Both this getter and getAccount_select return the same field.
     */
    public boolean isAccount_select() { return account_select; }

    // The Kotlin screens read the flag as the property account_select.
    public boolean getAccount_select() { return account_select; }

    public void setAccount_select(boolean account_select) { this.account_select = account_select; }

    public JgjWageTemplate getTpl_info_first() {
        return tpl_info_first;
    }

    public void setTpl_info_first(JgjWageTemplate tpl_info_first) {
        this.tpl_info_first = tpl_info_first;
    }

    public JgjWageTemplate getTpl_info_two() {
        return tpl_info_two;
    }

    public void setTpl_info_two(JgjWageTemplate tpl_info_two) {
        this.tpl_info_two = tpl_info_two;
    }

    public boolean isAccount() {
        return isAccount;
    }

    public void setAccount(boolean account) {
        isAccount = account;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    /**
     * Declared after its accessors; its placement does not change how Gson or serialization handle
     * it.
     */
    private String pro_id;

    public CommentInfo getComment_info() {
        return comment_info;
    }

    public void setComment_info(CommentInfo comment_info) {
        this.comment_info = comment_info;
    }

    public LaborGroupInfo getLast_tpl() {
        return last_tpl;
    }

    public void setLast_tpl(LaborGroupInfo last_tpl) {
        this.last_tpl = last_tpl;
    }

    private LaborGroupInfo last_tpl;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<LaborGroupInfo> getTpl_list() {
        return tpl_list;
    }

    public void setTpl_list(List<LaborGroupInfo> tpl_list) {
        this.tpl_list = tpl_list;
    }

    private List<LaborGroupInfo> tpl_list;

    /**
     * super.clone copies fields shallowly. The lists, templates, comment_info and last_tpl are
     * shared between original and copy, so changing a child list through one changes it in both.
     */
    @Override
    public JgjAddrList clone() throws CloneNotSupportedException {

        JgjAddrList newJa = (JgjAddrList) super.clone();

        return newJa;

    }

    private int group_user;
    private String group_name;
    /**
     * Entries of this same type nested under this one, so lists can form a tree; nothing here
     * limits the depth.
     */
    private List<JgjAddrList> list;

    public int getGroup_user() {
        return group_user;
    }

    public void setGroup_user(int group_user) {
        this.group_user = group_user;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public List<JgjAddrList> getList() {
        return list;
    }

    public void setList(List<JgjAddrList> list) {
        this.list = list;
    }

    public int getIs_recorder() {
        return is_recorder;
    }

    public void setIs_recorder(int is_recorder) {
        this.is_recorder = is_recorder;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getHas_record() {
        return has_record;
    }

    public void setHas_record(String has_record) {
        this.has_record = has_record;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public int getIs_black_list_user() {
        return is_black_list_user;
    }

    public void setIs_black_list_user(int is_black_list_user) {
        this.is_black_list_user = is_black_list_user;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Maps the JSON key group_id.
     */
    @SerializedName("group_id")
    private String groupId;

    public String getCommentName() {
        return commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public int getJgjUid() {
        return jgjUid;
    }

    public void setJgjUid(int jgjUid) {
        this.jgjUid = jgjUid;
    }

    /**
     * When both uids are non-null, the uids alone decide, so two entries with the same telephone
     * but different uids are unequal. If either uid is null, the telephones decide. Example: A
     * with uid "7" and telephone "x" against B with uid null and telephone "x" gives true through
     * the telephone branch. Two entries whose uids and telephones are all null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof  JgjAddrList)) {
            return false;
        }
        JgjAddrList ex = (JgjAddrList) o;
        if (getUid() != null && ex.getUid() != null) {
            return Objects.equals(getUid(), ex.getUid());
        } else {
            return Objects.equals(getTelephone(), ex.getTelephone());
        }
    }

    /**
     * Hash-based sets and maps still agree with equals, but every entry lands in the same bucket,
     * so each lookup compares against every stored entry.
     */
    @Override
    public int hashCode() {
        // Equality may rest on uid or on telephone, so no single field can feed the hash; every
        // entry hashes to 31, the value Objects.hash gives for a single null.
        return 31;
    }
}
