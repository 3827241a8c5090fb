/*
 * Serializable tree of values: a list of entries, each pairing a WorkInfoBean with a UserInfoBean,
 * where the work info may also carry a ShareBean. No constructor or setter fills the list or most
 * fields, so they hold Java defaults (null for objects, 0 for ints) unless something writes the
 * private fields directly. Only is_contact and is_evaluate have setters, so the holder of an entry
 * can change those two flags in place.
 */
package com.dortario.work.bean;

import java.io.Serializable;
import java.util.List;

public class MyCollectionWorkBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ListBean> list;

    /**
     * Returns the held list itself, so changes made through it change this bean. The result is
     * null if the list was never filled.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each nested type also implements Serializable, because Java serialization needs every object
     * reachable from the bean to be serializable.
     */
    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Both parts start null and have no setters, so getWork_info and getUser_info can return
         * null.
         */
        private WorkInfoBean work_info;
        private UserInfoBean user_info;

        public WorkInfoBean getWork_info() {
            return work_info;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class WorkInfoBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private int pid;
            private String pro_title;
            /**
             * The amounts are strings, so any arithmetic needs parsing first, and the caller must
             * handle empty or non-numeric values.
             */
            private String approval_integral;
            private String money;
            private String max_money;
            private String money_unit;
            private String balance_way;
            private String pro_description;
            private String create_time_nb;
            /**
             * The is_ flags are plain ints, not booleans. Their meaning is whatever values the
             * source supplies, and each is 0 when never set.
             */
            private int is_contact;
            private int is_evaluate;
            private int is_full_tag;
            private int is_collect;
            private int is_report;
            private ShareBean share;

            public int getPid() {
                return pid;
            }

            public String getPro_title() {
                return pro_title;
            }

            public String getApproval_integral() {
                return approval_integral;
            }

            public String getMoney() {
                return money;
            }

            public String getMax_money() {
                return max_money;
            }

            public String getMoney_unit() {
                return money_unit;
            }

            public String getBalance_way() {
                return balance_way;
            }

            public String getPro_description() {
                return pro_description;
            }

            public String getCreate_time_nb() {
                return create_time_nb;
            }

            public int getIs_contact() {
                return is_contact;
            }

            /**
             * Lets a caller update the contact flag on an entry it already holds, without
             * reloading the bean.
             */
            public void setIs_contact(int is_contact) {
                this.is_contact = is_contact;
            }

            public int getIs_evaluate() {
                return is_evaluate;
            }

            /**
             * The second of the two setters in this tree; it works the same way for the evaluate
             * flag.
             */
            public void setIs_evaluate(int is_evaluate) {
                this.is_evaluate = is_evaluate;
            }

            public int getIs_full_tag() {
                return is_full_tag;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public int getIs_report() {
                return is_report;
            }

            public ShareBean getShare() {
                return share;
            }

            /**
             * All six values are strings read only through getters. getShare returns null when no
             * share was set.
             */
            public static class ShareBean implements Serializable {
                private static final long serialVersionUID = 1L;

                private String imgUrl;
                private String url;
                private String title;
                private String describe;
                private String appId;
                private String path;

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getUrl() {
                    return url;
                }

                public String getTitle() {
                    return title;
                }

                public String getDescribe() {
                    return describe;
                }

                public String getAppId() {
                    return appId;
                }

                public String getPath() {
                    return path;
                }
            }
        }

        /**
         * A separate type from MyLayourServiceBean.ListBean.UserInfoBean despite the shared name.
         * It has its own fields, such as telephone, verified and is_auth, and no setters.
         */
        public static class UserInfoBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private int uid;
            private String real_name;
            private String head_pic;
            private String telephone;
            private int verified;
            private int is_commando;
            private int is_auth;
            private int is_company_auth;

            public int getUid() {
                return uid;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getTelephone() {
                return telephone;
            }

            public int getVerified() {
                return verified;
            }

            public int getIs_commando() {
                return is_commando;
            }

            public int getIs_auth() {
                return is_auth;
            }

            public int getIs_company_auth() {
                return is_company_auth;
            }
        }
    }
}

