/*
 * Wraps each remote call of the app (store goods, work-record flow, labor groups and members,
 * materials and categories, stock in, out and export, attendance, reward and punishment records)
 * as an RxJava Observable behind the HttpService interface, reached through one lazily created
 * shared instance. Almost every method starts from the base RequestParams built from the
 * application instance, adds form body fields, and passes the endpoint, the result class, a flag
 * and the params to HttpRequest.commonRequest, which does the actual sending and decoding.
 * Optional text fields are left out when TextUtils.isEmpty is true, and optional numeric ids when
 * they are zero. The four methods that take a RequestParams argument fill in the caller's object
 * instead of creating their own, so the caller builds it first. The class holds no state besides
 * its singleton reference, so calls need no set order.
 */
package com.dortario.mvp.model;

import android.text.TextUtils;

import com.dortario.application.UclientApplication;
import com.dortario.common.BaseNetBean;
import com.dortario.common.FlowAccountInfo;
import com.dortario.common.Goods;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.LastInStock;
import com.dortario.common.LikeGoods;
import com.dortario.common.MaterialList;
import com.dortario.common.MaterialTypeList;
import com.dortario.common.MergeRecord;
import com.dortario.common.RewardPunish;
import com.dortario.common.RewardPunishmentAllBean;
import com.dortario.common.StockDetail;
import com.dortario.common.StockDownload;
import com.dortario.common.StockFlow;
import com.dortario.common.StockList;
import com.dortario.common.StockOutParam;
import com.dortario.common.StockRecordList;
import com.dortario.common.StockRecordParam;
import com.dortario.common.StockRecordType;
import com.dortario.common.StockUser;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.StringConverter;
import com.jz.common.di.GsonPointKt;
import com.lidroid.xutils.http.RequestParams;
import com.ut.device.UTDevice;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method here overrides HttpService, so callers can depend on the interface and get
 * this implementation from getDataManager. Across the class, the boolean passed to commonRequest
 * is true for each method whose Observable carries a List and false for every other method, so a
 * new endpoint that returns a list must pass true along with the element class.
 */
public class DataManager implements HttpService {

    /**
     * Volatile makes sure a thread that sees a non-null reference outside the lock also sees a
     * fully built instance; without it the double-checked locking in getDataManager could hand out
     * a half-built object.
     */
    private static volatile DataManager dataManager;

    /**
     * Private so that getDataManager is the only way to get an instance, which keeps one
     * DataManager per process.
     */
    private DataManager() {
    }

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * second test, taken under the class lock, stops two threads that both saw null from each
     * creating an instance.
     */
    public static DataManager getDataManager() {
        if (dataManager == null) {
            synchronized (DataManager.class) {
                // Repeated inside the lock because another thread may have created the instance
                // while this one waited at synchronized.
                if (dataManager == null) {
                    dataManager = new DataManager();
                }
            }
        }
        return dataManager;
    }

    /**
     * Sends only the base parameters from getExpandRequestParams, with no extra body fields, and
     * decodes the reply as a single Goods object.
     */
    @Override
    public Observable<Goods> getMallGoodsData() {
        // The base params come from the application instance rather than from a caller's context,
        // so these methods need no Activity or View to build a request.
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        return HttpRequest.commonRequest("https://napi.service.example/store/index", Goods.class, false, params);
    }

    /**
     * Pages through related goods eight at a time; the page number is passed through unchanged, so
     * the caller decides where paging starts.
     */
    @Override
    public Observable<LikeGoods> getULike(int page) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        // The device id from UTDevice.getUtdid goes out as device_value, so the server can tell
        // devices apart even when both overloads send the same page.
        String utdid = UTDevice.getUtdid(UclientApplication.getInstance());
        params.addBodyParameter("page", page + "");
        // Page size here is fixed at 8, not the 20 used by most list calls below; concatenating
        // with an empty string gives the same text as String.valueOf.
        params.addBodyParameter("page_size", 8 + "");
        params.addBodyParameter("device_value", utdid);
        return HttpRequest.commonRequest("https://napi.service.example/store/related-goods", LikeGoods.class, false, params);
    }

    /**
     * Same request as the one-argument overload plus goods_id, which is added without an emptiness
     * check, unlike the optional fields in the other methods.
     */
    @Override
    public Observable<LikeGoods> getULike(int page, String goodsId) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        String utdid = UTDevice.getUtdid(UclientApplication.getInstance());
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("page_size", 8 + "");
        params.addBodyParameter("device_value", utdid);
        params.addBodyParameter("goods_id", goodsId);
        return HttpRequest.commonRequest("https://napi.service.example/store/related-goods", LikeGoods.class, false, params);
    }

    /**
     * Builds the work-record flow query. Text filters are added only when TextUtils.isEmpty is
     * false, so null and "" both mean no filter, while the page, is_down, the time range and
     * is_note are always sent.
     */
    @Override
    public Observable<FlowAccountInfo> getFlowList(String proId, String group_id, int pg, String accountsType,
                                                   int is_down, String startTime, String endTime, String budgetType,
                                                   String cuid, String beuid, int isNote, int set_tpl, int set_del) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        // Page size is fixed at 20, so a caller knows it has reached the last page when fewer than
        // 20 entries come back.
        params.addBodyParameter("pagesize", "20");
        params.addBodyParameter("pg", String.valueOf(pg));
        if (!TextUtils.isEmpty(proId)) {
            params.addBodyParameter("pro_id", proId);
        }
        if (!TextUtils.isEmpty(group_id)) {
            params.addBodyParameter("group_id", group_id);
        }
        if (!TextUtils.isEmpty(accountsType)) {
            params.addBodyParameter("accounts_type", accountsType);
        }
        params.addBodyParameter("is_down", String.valueOf(is_down));
        // Both time bounds are sent without any check, so an empty start or end is passed to the
        // server as given instead of being left out.
        params.addBodyParameter("start_time", startTime);
        params.addBodyParameter("end_time", endTime);
        if (!TextUtils.isEmpty(budgetType)) {
            params.addBodyParameter("budget_type", budgetType);
        }
        if (!TextUtils.isEmpty(cuid)) {
            params.addBodyParameter("cuid", cuid);
        }
        if (!TextUtils.isEmpty(beuid)) {
            params.addBodyParameter("beuid", beuid);
        }
        params.addBodyParameter("is_note", String.valueOf(isNote));
        // set_tpl and set_del treat zero as absent: with set_tpl = 0 and set_del = 2 the body
        // carries set_del=2 and has no set_tpl field at all.
        if (set_tpl != 0) {
            params.addBodyParameter("set_tpl", String.valueOf(set_tpl));
        }
        if (set_del != 0) {
            params.addBodyParameter("set_del", String.valueOf(set_del));
        }

        return HttpRequest.commonRequest("https://napi.service.example/jgbWorkday/get-work-record-flow", FlowAccountInfo.class, false, params);
    }

    /**
     * Returns the labor groups of a project as a list; pro_id is always sent and select_type only
     * when it is not empty.
     */
    @Override
    public Observable<List<LaborGroupInfo>> getGroupInfo(String proId, String selectType) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());

        params.addBodyParameter("pro_id", proId);
        if (!TextUtils.isEmpty(selectType)) {
            params.addBodyParameter("select_type", selectType);
        }
        // The true flag goes with the List result type, so commonRequest decodes the reply into a
        // list of LaborGroupInfo instead of one object.
        return HttpRequest.commonRequest("https://napi.service.example/jgbWorkday/get-labor-group-list", LaborGroupInfo.class, true, params);
    }

    @Override
    public Observable<List<JgjAddrList>> getLaborMembers(String proId, String group_id, int is_search) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());

        params.addBodyParameter("pro_id", proId);
        if (!TextUtils.isEmpty(group_id)) {
            params.addBodyParameter("group_id", group_id);
        }
        // Only the exact value 1 adds is_search; 0 or any other number leaves the field out rather
        // than sending that number.
        if (is_search == 1) {
            params.addBodyParameter("is_search", "1");
        }
        // class_type is fixed to laborGroup here, so callers of the member and record lists cannot
        // ask for another class type.
        params.addBodyParameter("class_type", "laborGroup");

        return HttpRequest.commonRequest("https://napi.service.example/jgbWorkday/get-labor-members-list", JgjAddrList.class, true, params);
    }

    /**
     * Calls the same member-list endpoint as getLaborMembers, but decodes each entry as
     * StockUser.User and never sends is_search.
     */
    @Override
    public Observable<List<StockUser.User>> getLaborMembers2(String proId, String group_id) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());

        params.addBodyParameter("pro_id", proId);
        if (!TextUtils.isEmpty(group_id)) {
            params.addBodyParameter("group_id", group_id);
        }
        params.addBodyParameter("class_type", "laborGroup");

        return HttpRequest.commonRequest("https://napi.service.example/jgbWorkday/get-labor-members-list", StockUser.User.class, true, params);
    }

    @Override
    public Observable<StockUser> getProMembers(String proId) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("pro_id", proId);
        return HttpRequest.commonRequest("https://napi.service.example/jgbWorkday/get-pro-member-list", StockUser.class, false, params);
    }

    /**
     * Applies operate_type to the given members of a group. Every field is sent without checks,
     * and the member list is serialized into one JSON string for the user_info field.
     */
    @Override
    public Observable<List<JgjAddrList>> operatorLaborMember(String proId, String group_id, String class_type, List<JgjAddrList> userInfo, String operate_type) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("pro_id", proId);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        // The list is turned into JSON text through the shared Gson from GsonPointKt, because a
        // form body field can hold only a string.
        params.addBodyParameter("user_info", GsonPointKt.getGson().toJson(userInfo));
        params.addBodyParameter("operate_type", operate_type);
        return HttpRequest.commonRequest("https://napi.service.example/jgbWorkday/operate-labor-member", JgjAddrList.class, true, params);
    }

    @Override
    public Observable<List<JgjAddrList>> getLaborRecords(String proId, String group_id) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("pro_id", proId);
        if (!TextUtils.isEmpty(group_id)) {
            params.addBodyParameter("group_id", group_id);
        }
        params.addBodyParameter("class_type", "laborGroup");
        return HttpRequest.commonRequest("https://napi.service.example/jgbWorkday/get-worker-record-list", JgjAddrList.class, true, params);
    }

    @Override
    public Observable<MaterialList> getMaterialList(String class_type, String group_id, String keyword, int pg) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        if (!TextUtils.isEmpty(keyword)) {
            params.addBodyParameter("keyword", keyword);
        }
        params.addBodyParameter("pagesize", "20");
        params.addBodyParameter("pg", String.valueOf(pg));

        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/get-material-list", MaterialList.class, false, params);
    }

    @Override
    public Observable<BaseNetBean> deleteMaterial(String class_type, String group_id, String material_id) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("material_id", material_id);
        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/del-material", BaseNetBean.class, false, params);
    }

    /**
     * Sends the material fields; standard and model are optional, and a material_id of 0 leaves
     * the id field out, so the request then carries no id.
     */
    @Override
    public Observable<BaseNetBean> editMaterial(String class_type, String group_id, String material_name, String standard, String model, String unit, int material_id) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("material_name", material_name);
        if (!TextUtils.isEmpty(standard)) {
            params.addBodyParameter("standard", standard);
        }
        if (!TextUtils.isEmpty(model)) {
            params.addBodyParameter("model", model);
        }
        params.addBodyParameter("unit", unit);
        // Only a non-zero id is sent: material_id = 12 gives material_id=12, while 0 sends nothing
        // for that field.
        if (material_id != 0) {
            params.addBodyParameter("material_id", String.valueOf(material_id));
        }

        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/edit-material", BaseNetBean.class, false, params);
    }

    @Override
    public Observable<MaterialTypeList> getMaterialTypeList(String class_type, String group_id, String keyword, int pg) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        if (!TextUtils.isEmpty(keyword)) {
            params.addBodyParameter("keyword", keyword);
        }
        params.addBodyParameter("pagesize", "20");
        params.addBodyParameter("pg", String.valueOf(pg));

        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/get-category-list", MaterialTypeList.class, false, params);
    }

    @Override
    public Observable<BaseNetBean> deleteMaterialType(String class_type, String group_id, String category_id) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("category_id", category_id);
        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/del-category", BaseNetBean.class, false, params);
    }

    @Override
    public Observable<BaseNetBean> editMaterialType(String class_type, String group_id, String category_name, int category_id) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("category_name", category_name);
        if (category_id != 0) {
            params.addBodyParameter("category_id", String.valueOf(category_id));
        }
        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/edit-category", BaseNetBean.class, false, params);
    }

    /**
     * Fills the caller's RequestParams with a stock-in record and posts it, so the caller must
     * pass params already holding the base fields. The object is changed in place, so reusing it
     * for a second call carries over every field set here. old_img_desc is not read.
     */
    @Override
    public Observable<StockRecordParam> editStockRecord(RequestParams params, String classType, String groupId, String material_id,
                                                        String category_id, String number, String price, String stockChangeDate,
                                                        int stockmanUid, int purchaseUid, int approvedUid, String usedParts,
                                                        String remark, List<String> old_img_desc, List<String> old_img,
                                                        int stock_record_id, int sourceType, int supplierId) {
        params.addBodyParameter("class_type", classType);
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("material_id", material_id);
        params.addBodyParameter("category_id", category_id);
        params.addBodyParameter("number", number);
        params.addBodyParameter("stock_change_date", stockChangeDate);
        // The three user ids are always sent, so a zero id goes out as "0" rather than being left
        // out like stock_record_id below.
        params.addBodyParameter("stockman_uid", String.valueOf(stockmanUid));
        params.addBodyParameter("purchase_uid", String.valueOf(purchaseUid));
        params.addBodyParameter("approved_uid", String.valueOf(approvedUid));
        // Price, used parts and remark are added only when not empty, so a blank price means the
        // field is absent, not a price of zero.
        if (!TextUtils.isEmpty(price)) {
            params.addBodyParameter("price", price);
        }
        if (!TextUtils.isEmpty(usedParts)) {
            params.addBodyParameter("used_parts", usedParts);
        }
        if (!TextUtils.isEmpty(remark)) {
            params.addBodyParameter("remark", remark);
        }
        if (old_img != null && !old_img.isEmpty()) {
            // The image list is packed into one string by StringConverter.convertToDatabaseValue,
            // and only when it has at least one entry.
            params.addBodyParameter("old_img", new StringConverter().convertToDatabaseValue(old_img));
        }

        // Zero means absent for stock_record_id, sourceType and supplierId alike: only non-zero
        // values are sent.
        if (stock_record_id != 0) {
            params.addBodyParameter("stock_record_id", String.valueOf(stock_record_id));
        }
        if (sourceType != 0) {
            params.addBodyParameter("source_type", String.valueOf(sourceType));
        }
        if (supplierId != 0) {
            params.addBodyParameter("supplier_id", String.valueOf(supplierId));
        }
        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/enter-warehouse", StockRecordParam.class, false, params);
    }

    @Override
    public Observable<LastInStock> lastInStock(String class_type, String group_id, int material_id, int is_need_record_cat) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("material_id", String.valueOf(material_id));
        params.addBodyParameter("is_need_record_cat", String.valueOf(is_need_record_cat));
        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/material-detail", LastInStock.class, false, params);
    }

    @Override
    public Observable<StockRecordList> getStockRecordList(String class_type, String group_id, int type, String keyword, int pg) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("type", String.valueOf(type));
        if (!TextUtils.isEmpty(keyword)) {
            params.addBodyParameter("keyword", keyword);
        }
        params.addBodyParameter("pagesize", "20");
        params.addBodyParameter("pg", String.valueOf(pg));

        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/get-stock-record-list", StockRecordList.class, false, params);
    }

    @Override
    public Observable<StockDetail> stockDetail(String class_type, String group_id, int stock_record_id, int isNeedLog) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("stock_record_id", String.valueOf(stock_record_id));
        params.addBodyParameter("is_need_log", String.valueOf(isNeedLog));

        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/stock-record-detail", StockDetail.class, false, params);
    }

    @Override
    public Observable<StockRecordType> getStockRecordType(String class_type, String group_id, int is_show_all) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("is_show_all", String.valueOf(is_show_all));
        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/get-all-category", StockRecordType.class, false, params);
    }

    @Override
    public Observable<StockList> getStockList(String class_type, String group_id, String category_id, String keyword, int pg) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        if (!TextUtils.isEmpty(category_id)) {
            params.addBodyParameter("category_id", category_id);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.addBodyParameter("keyword", keyword);
        }
        params.addBodyParameter("pagesize", "20");
        params.addBodyParameter("pg", String.valueOf(pg));

        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/stock-list", StockList.class, false, params);
    }

    @Override
    public Observable<LaborGroupInfo> getDefaultLaborGroup(String class_type, String group_id) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/get-default-labor-group", LaborGroupInfo.class, false, params);
    }

    /**
     * Fills the caller's RequestParams with a stock-out taken from stockOutParam and expects a
     * list of BaseNetBean results, hence the true flag at the end. stockOutParam must not be null,
     * since its getters are called without checks.
     */
    @Override
    public Observable<List<BaseNetBean>> stockOut(RequestParams params, StockOutParam stockOutParam) {
        params.addBodyParameter("class_type", stockOutParam.getClass_type());
        params.addBodyParameter("group_id", stockOutParam.getGroup_id());
        // Ids and quantities go into two lists filled in the same loop, so entry i of stock_ids
        // pairs with entry i of numbers: stocks with ids 5 and 7 and inputs "3" and "1.5" give ids
        // [5, 7] and numbers [3, 1.5] before packing.
        List<StockList.Stock> stock = stockOutParam.getStock();
        if (stock != null && !stock.isEmpty()) {
            List<String> stock_ids = new ArrayList<>();
            List<String> numbers = new ArrayList<>();
            for (StockList.Stock stockBean : stock) {
                stock_ids.add(String.valueOf(stockBean.getId()));
                numbers.add(stockBean.getInput_number());
            }
            StringConverter converter = new StringConverter();
            // Both lists use the same converter instance; if the stock list is null or empty,
            // neither field is sent.
            params.addBodyParameter("stock_ids", converter.convertToDatabaseValue(stock_ids));
            params.addBodyParameter("numbers", converter.convertToDatabaseValue(numbers));
        }

        params.addBodyParameter("stock_change_date", stockOutParam.getStock_change_date());
        params.addBodyParameter("stockman_uid", stockOutParam.getStockman_uid());
        params.addBodyParameter("take_material_uid", stockOutParam.getTake_material_uid());
        // owner_group_id is always present: a null or empty value is sent as an empty string
        // instead of being left out.
        params.addBodyParameter("owner_group_id", !TextUtils.isEmpty(stockOutParam.getOwner_group_id()) ? stockOutParam.getOwner_group_id() : "");

        // type_id and child_type_id are added only when not null, so a zero value is still sent;
        // this differs from the zero-means-absent ints elsewhere.
        if (stockOutParam.getType_id() != null) {
            params.addBodyParameter("type_id", String.valueOf(stockOutParam.getType_id()));
        }
        if (stockOutParam.getChild_type_id() != null) {
            params.addBodyParameter("child_type_id", String.valueOf(stockOutParam.getChild_type_id()));
        }
        if (!TextUtils.isEmpty(stockOutParam.getRemark())) {
            params.addBodyParameter("remark", stockOutParam.getRemark());
        }

        List<String> old_img = stockOutParam.getOld_img();
        if (old_img != null && !old_img.isEmpty()) {
            params.addBodyParameter("old_img", new StringConverter().convertToDatabaseValue(old_img));
        }

        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/stock-out", BaseNetBean.class, true, params);
    }

    @Override
    public Observable<StockRecordParam> stockModify(RequestParams params, StockRecordParam stockParam) {
        params.addBodyParameter("class_type", stockParam.getClass_type());
        params.addBodyParameter("group_id", stockParam.getGroup_id());
        params.addBodyParameter("stock_record_id", String.valueOf(stockParam.getStock_record_id()));
        params.addBodyParameter("number", stockParam.getNumber());
        params.addBodyParameter("stock_change_date", stockParam.getStock_change_date());
        params.addBodyParameter("stockman_uid", String.valueOf(stockParam.getStockman_uid()));
        params.addBodyParameter("take_material_uid", String.valueOf(stockParam.getTake_material_uid()));
        // Unlike stockOut, owner_group_id gets no emptiness fallback here; whatever the getter
        // returns is turned into text and sent.
        params.addBodyParameter("owner_group_id", String.valueOf(stockParam.getOwner_group_id()));

        if (stockParam.getType_id() != null) {
            params.addBodyParameter("type_id", String.valueOf(stockParam.getType_id()));
        }
        if (stockParam.getChild_type_id() != null) {
            params.addBodyParameter("child_type_id", String.valueOf(stockParam.getChild_type_id()));
        }
        if (!TextUtils.isEmpty(stockParam.getRemark())) {
            params.addBodyParameter("remark", stockParam.getRemark());
        }

        // Images follow the same rule as in stockOut: packed into one string, and sent only when
        // the list is not empty.
        List<String> old_img = stockParam.getOld_img();
        if (old_img != null && !old_img.isEmpty()) {
            params.addBodyParameter("old_img", new StringConverter().convertToDatabaseValue(old_img));
        }

        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/update-stock-out", StockRecordParam.class, false, params);
    }

    @Override
    public Observable<StockFlow> stockFlow(String class_type, String group_id, String stock_id) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("stock_id", stock_id);

        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/stock-detail", StockFlow.class, false, params);
    }

    /**
     * Exports stock records 200 per page, a larger page than the list screens use. Both date
     * bounds are optional, and is_need_column_name is always sent so the caller can request
     * headers, for example only on the first page.
     */
    @Override
    public Observable<StockDownload> stockDownload(String class_type, String group_id, int type, String begin_date,
                                                   String end_date, int pg, int is_need_column_name) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("type", String.valueOf(type));
        if (!TextUtils.isEmpty(begin_date)) {
            params.addBodyParameter("begin_date", begin_date);
        }
        if (!TextUtils.isEmpty(end_date)) {
            params.addBodyParameter("end_date", end_date);
        }
        params.addBodyParameter("pg", String.valueOf(pg));
        params.addBodyParameter("pagesize", String.valueOf(200));
        params.addBodyParameter("is_need_column_name", String.valueOf(is_need_column_name));

        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/get-export-stock-record", StockDownload.class, false, params);
    }

    @Override
    public Observable<StockDownload> stockFlowDownload(String class_type, String group_id, String begin_date,
                                                       String end_date, int pg, int is_need_column_name) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        if (!TextUtils.isEmpty(begin_date)) {
            params.addBodyParameter("begin_date", begin_date);
        }
        if (!TextUtils.isEmpty(end_date)) {
            params.addBodyParameter("end_date", end_date);
        }
        params.addBodyParameter("pg", String.valueOf(pg));
        params.addBodyParameter("pagesize", String.valueOf(200));
        params.addBodyParameter("is_need_column_name", String.valueOf(is_need_column_name));

        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/get-export-stock", StockDownload.class, false, params);
    }

    @Override
    public Observable<BaseNetBean> deleteWorkDayRecord(String proId, String recordId) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("pro_id", proId);
        params.addBodyParameter("record_id", recordId);
        return HttpRequest.commonRequest("https://napi.service.example/jgbWorkday/del-workday-record", BaseNetBean.class, false, params);
    }

    @Override
    public Observable<BaseNetBean> modifyAmounts(String proId, String tpl_amounts, String recordId) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("pro_id", proId);
        params.addBodyParameter("tpl_amounts", tpl_amounts);
        params.addBodyParameter("record_id", recordId);
        return HttpRequest.commonRequest("https://napi.service.example/jgbWorkday/set-amounts-by-record", BaseNetBean.class, false, params);
    }

    @Override
    public Observable<MergeRecord> tableData(String proId, String date, String groupId, String classType) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("pro_id", proId);
        params.addBodyParameter("date", date);

        if (!TextUtils.isEmpty(groupId)) {
            params.addBodyParameter("group_id", groupId);
        }
        if (!TextUtils.isEmpty(classType)) {
            params.addBodyParameter("class_type", classType);
        }

        return HttpRequest.commonRequest("https://napi.service.example/jgbWorkday/get-attendance-list", MergeRecord.class, false, params);
    }

    @Override
    public Observable<StockUser> stockUser(String class_type, String group_id, int pg) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("pg", String.valueOf(pg));
        params.addBodyParameter("pagesize", "20");

        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/stock-user-list", StockUser.class, false, params);
    }

    @Override
    public Observable<StockUser.User> addStockUser(String class_type, String group_id, String real_name,
                                                   String telephone, int hidden_alert_msg) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("real_name", real_name);
        params.addBodyParameter("telephone", telephone);
        params.addBodyParameter("hidden_alert_msg", String.valueOf(hidden_alert_msg));

        return HttpRequest.commonRequest("https://napi.service.example/jgb-material/add-stock-members", StockUser.User.class, false, params);
    }

    /**
     * Fills the caller's RequestParams with a reward or punishment entry and posts it. As with
     * editStockRecord, the caller must build params first, and old_img_desc is not read.
     */
    @Override
    public Observable<BaseNetBean> rewardPunish(RequestParams params, String pro_id, String group_id,
                                                String class_type, String operate_date, List<String> uids,
                                                String price, int operate_type, String contents,
                                                List<String> old_img_desc, List<String> old_img,
                                                int id, int is_notice_foreman, int cat_type) {
        params.addBodyParameter("pro_id", pro_id);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("operate_date", operate_date);
        // uids are packed into one string with StringConverter, and only when the list has
        // entries, so an empty list sends no uids field.
        if (uids != null && !uids.isEmpty()) {
            params.addBodyParameter("uids", new StringConverter().convertToDatabaseValue(uids));
        }
        if (!TextUtils.isEmpty(price)) {
            params.addBodyParameter("price", price);
        }
        // operate_type and is_notice_foreman are always sent, even as 0, while id is sent only
        // when it is non-zero.
        params.addBodyParameter("operate_type", String.valueOf(operate_type));
        if (!TextUtils.isEmpty(contents)) {
            params.addBodyParameter("contents", contents);
        }
        if (old_img != null && !old_img.isEmpty()) {
            params.addBodyParameter("old_img", new StringConverter().convertToDatabaseValue(old_img));
        }
        if (id != 0) {
            params.addBodyParameter("id", String.valueOf(id));
        }
        params.addBodyParameter("is_notice_foreman", String.valueOf(is_notice_foreman));

        // The test is greater than zero, so a negative cat_type is also left out, not only zero.
        if (cat_type > 0) {
            params.addBodyParameter("cat_type", String.valueOf(cat_type));
        }

        return HttpRequest.commonRequest("https://napi.service.example/jgb/edit-reward-punishment-info", BaseNetBean.class, false, params);
    }

    @Override
    public Observable<RewardPunish> rewardPunishDetail(int id) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("id", String.valueOf(id));

        return HttpRequest.commonRequest("https://napi.service.example/jgb/reward-punishment-detail", RewardPunish.class, false, params);
    }

    @Override
    public Observable<RewardPunishmentAllBean> rewardPunishAll(String groupId, String classType) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("class_type", classType);

        return HttpRequest.commonRequest("https://napi.service.example/jgb/get-reward-punishment-all-cat", RewardPunishmentAllBean.class, false, params);
    }
}
