/*
 * Declares network operations for stock, material, labor, reward and punishment, mall and flow
 * account data, each returning an RxJava Observable of a parsed bean or list instead of raw text.
 * Parameters are plain values that usually begin with uid and sid. A few methods also take a
 * RequestParams beside their fields, and stockOut and stockModify take a parameter object whole.
 * The interface holds no state, so call order is left to implementations.
 */
package com.dortario.mvp.model;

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
import com.lidroid.xutils.http.RequestParams;

import io.reactivex.Observable;

import java.util.List;

public interface HttpService {

    Observable<LikeGoods> getULike(int start);

    /**
     * This overload adds sid to the same start.
     */
    Observable<LikeGoods> getULike(int start, String sid);

    Observable<Goods> getMallGoodsData();

    Observable<StockUser> stockUser(String uid, String token, int proId);

    Observable<List<JgjAddrList>> getLaborRecords(String proId, String uid);

    /**
     * getLaborMembers2 takes uid and token and returns StockUser.User items, while getLaborMembers
     * below takes groupId, sid and gType and returns JgjAddrList entries.
     */
    Observable<List<StockUser.User>> getLaborMembers2(String uid,String token);

    Observable<StockUser.User> addStockUser(String uid, String sid, String contacts, String phone, int entrySource);

    Observable<StockDetail> stockDetail(String uid, String sid, int catalogId, int type);

    Observable<StockDownload> stockDownload(String uid, String sid, int page, String proId, String outTime, int level, int order);

    Observable<StockList> getStockList(String uid, String sid, String proId, String catalogId, int showBranch);

    Observable<StockRecordList> getStockRecordList(String uid, String sid, int pageSize, String kw, int order);

    Observable<StockRecordType> getStockRecordType(String uid, String sid, int proId);

    Observable<StockDownload> stockFlowDownload(String uid, String sid, String proId, String checkTime, int position, int entrySource);

    Observable<StockFlow> stockFlow(String uid, String sid, String sid1);

    Observable<LaborGroupInfo> getDefaultLaborGroup(String uid, String sid);

    /**
     * stockOut returns a List of BaseNetBean rather than a single bean.
     */
    Observable<List<BaseNetBean>> stockOut(RequestParams params, StockOutParam stockParam);

    Observable<MaterialList> getMaterialList(String uid, String sid, String startDate, int attType);

    Observable<BaseNetBean> deleteMaterial(String uid, String sid, String string);

    /**
     * boolean_flag is declared int, so callers pass a number.
     */
    Observable<LastInStock> lastInStock(String uid, String sid, int inType, int boolean_flag);

    /**
     * editStockRecord spreads a record over separate arguments, with files and videos as string
     * lists and RequestParams first, while stockModify takes a StockRecordParam instead.
     */
    Observable<StockRecordParam> editStockRecord(RequestParams params, String uid, String sid, String proId, String id,
                                                        String content, String checkTime, String unit, int checkCount, int ispay, int wid, String infoId,
                                                        String contactId, List<String> files, List<String> videos, int inOutType, int level, int order);

    Observable<StockRecordParam> stockModify(RequestParams params, StockRecordParam stockRecordParam);

    Observable<StockUser> getProMembers(String proId);

    Observable<MergeRecord> tableData(String uid, String sid, String proId, String groupId);

    Observable<FlowAccountInfo> getFlowList(String uid, String sid, int taskCalc, String orderType, int calcType, String startDate, String endDate, String groupName,
                                            String staffName, String operateType, int startPos, int notAll, int showall);

    Observable<BaseNetBean> deleteWorkDayRecord(String uid, String sid);

    Observable<BaseNetBean> modifyAmounts(String uid, String sid, String json);

    /**
     * The field order matches AddRPContract's rewardPunish up to price, after which Type and id
     * stand where the contract has ispay and BillId.
     */
    Observable<BaseNetBean> rewardPunish(RequestParams requestParams, String uid, String sid, String proId, String groupId, List<String> groupmember, String date, int rId, String remark, List<String> files, List<String> videos, int price, int Type, int id);

    Observable<RewardPunishmentAllBean> rewardPunishAll(String uid, String sid);

    Observable<RewardPunish> rewardPunishDetail(int id);

    Observable<List<JgjAddrList>> getLaborMembers(String groupId, String sid, int gType);

    Observable<List<LaborGroupInfo>> getGroupInfo(String coId, String sid);

    /**
     * Takes an addList of JgjAddrList and a removeids String, and returns a JgjAddrList list.
     */
    Observable<List<JgjAddrList>> operatorLaborMember(String uid, String sid, String name, List<JgjAddrList> addList, String removeids);

    Observable<BaseNetBean> deleteMaterialType(String uid, String sid, String proid);

    /**
     * editMaterial and editMaterialType end in an int named inOutType, where AddMaterialContract's
     * editMaterial has entrySource.
     */
    Observable<BaseNetBean> editMaterial(String uid, String sid, String proId, String name, String select, String unit, int inOutType);

    Observable<BaseNetBean> editMaterialType(String uid, String sid, String materialTypeName, int inOutType);

    Observable<MaterialTypeList> getMaterialTypeList(String uid, String sid, String proid, int showBranch);
}
