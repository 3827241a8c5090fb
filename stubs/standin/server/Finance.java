// Part of the replacement server (standin.server, see ReplacementServer): the labour and finance
// answers computed from what several writes stored. Ledgers, cost analyses, budgets, account
// statistics and summaries are summed from the stored receipts, expenditures, invoices, contracts,
// change visas and budgets, per company, project, labour group or cooperating unit; payment
// requests are records of their own, with their applicant, approved step by step by the users
// their approval process (actors) names; real-name registrations, labour groups'
// leaders and blacklisted workers are answered in the shape their screens read, the registrations
// also counted per project for the real-name statistics.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/** The labour and finance areas of the backend. */
final class Finance implements Rules {

    /** Expenditures (jgb-group-expend, stored where seed.json's same_as puts them). */
    private static final String EXPENDITURES = "record";
    private static final String PAYMENT_REQUESTS = "payment-request";
    private static final String RECEIPTS = "collect";
    private static final String CONTRACTS = "contract";
    private static final String VISAS = "visa";
    private static final String INVOICES = "invoice";
    private static final String BUDGETS = "budget";
    private static final String BUDGET_ITEMS = "type";
    private static final String FEE_TYPES = "cost-type";
    private static final String PROJECTS = "team";
    private static final String COMPANIES = "company";
    private static final String UNITS = "cooperation-unit";
    private static final String LABOUR_GROUPS = "labor-group";
    private static final String REGISTRATIONS = "real-user";
    /** Contract types on the income side (对甲合同, 其他收入合同); the others are spent. */
    private static final Set<String> INCOME_CONTRACTS = Set.of("1", "7");
    private static final String LABOUR_CONTRACT = "5";
    /** The contract types' names, as the contract screens list them. */
    private static final Map<String, String> CONTRACT_TYPES = Map.of("1", "对甲合同", "7", "其他收入合同", "2", "分包合同",
            "3", "采购合同", "4", "租赁合同", "5", "劳务合同", "6", "其他支出合同");

    @Override
    public JsonElement answer(String method, String path, PathRoute route, JsonObject params, JsonObject user,
                              Store store, Accounts accounts) {
        String uid = user == null ? null : Store.text(user.get("uid"));
        if (path.startsWith("jgb-payment-record/") && (Set.of("jgb-payment-record", "record").contains(route.collection)
                || path.endsWith("examine") || path.endsWith("/edit-pay-info"))) {
            return paymentRequests(path, route, params, user, uid, store);
        }
        Data d = new Data(store);
        String groupId = Store.text(params.get("group_id"));
        switch (path) {
            case "jgb-finance/company-pc-reconciliation":
                return ledger(d.company(groupId), d.projectsOf(groupId), p -> projectLedger(d, p));
            case "jgb-finance/select-group-reconciliation":
                return ledger(d.company(groupId), d.named(PROJECTS, ids(params, "team_group_ids")), p -> projectLedger(d, p));
            case "jgb-finance/group-pc-reconciliation":
                return ledger(d.one(PROJECTS, groupId), d.labourGroupsOf(groupId), g -> groupLedger(d, g));
            case "jgb-finance/reconciliation-detail":
                return ledgerDetail(d, d.one(LABOUR_GROUPS, groupId));
            case "jgb-finance/company-pc-statistics":
                return costAnalysis(d, d.company(groupId), d.projectsOf(groupId));
            case "jgb-finance/select-group-statistics":
                return costAnalysis(d, d.company(groupId), d.named(PROJECTS, ids(params, "team_group_ids")));
            case "jgb-finance/group-pc-statistics":
                return projectCostAnalysis(d, d.one(PROJECTS, groupId));
            case "jgb-finance/cost-analysis":
                return costAnalysisDetail(d, groupId, Store.text(params.get("type_id")));
            case "jgb-cost-budget/pc-statistics":
                return budgets(d, d.company(groupId), d.projectsOf(groupId));
            case "jgb-cost-budget/select-group-cost-budget":
                return budgets(d, d.company(groupId), d.named(PROJECTS, ids(params, "team_group_ids")));
            case "jgb-cost-budget/pc-group-budget":
                return projectBudget(d, d.one(PROJECTS, groupId));
            case "jgb-cost-budget/add-batch-budget":
                return addBudgets(route, params, uid, store);
            case "jgb-cost-budget/budget-detail":
                return budgetDetail(d, Store.text(params.get("record_id")));
            case "jgb/get-collect-index-data":
                return receiptTotals(d, params);
            case "jgb/get-collect-list":
                return receipts(route, params, uid, store, d);
            case "jgb/get-collect-detail":
                return receipt(route, params, uid, store, d);
            case "jgb/cooperation-unit-detail": { // a unit with its type's name
                JsonElement unit = store.apply(route, params, uid);
                if (unit.isJsonObject()) {
                    unit = unit.getAsJsonObject().deepCopy();
                    unit.getAsJsonObject().addProperty("tag_type_name", d.name("cooperation-unit-tag-type", text(unit.getAsJsonObject(), "unit_tag_type_id"), "tag_type_name"));
                }
                return unit;
            }
            case "jgb-group-expend/records":
                return expenditures(route, params, uid, store, d);
            case "jgb-group-expend/summary-list-by-team":
                return expenditureSummary(d, params, false);
            case "jgb-group-expend/summary-list-by-unit":
                return expenditureSummary(d, params, true);
            case "jgb-group-expend/summary-list-by-cost-type":
                return expenditureByFeeType(d, params);
            case "jgb-group-expend/get-list-by-payment-id":
                return paymentRecords(d, params);
            case "jgb-contract/get-change-visa-list":
            case "jgb-contract/change-visa-detail":
                return visaList(route, params, uid, store);
            case "jgb-contract/get-contract-list":
            case "jgb-contract/get-expend-contract-list":
            case "jgb-contract/contract-detail":
                return contracts(path, route, params, uid, store, d);
            case "jgb-invoice/get-invoice-list":
            case "jgb-invoice/invoice-detail":
                return invoiceList(route, params, uid, store, d);
            case "jgb/get-unit-bank-account-list":
                return bankAccounts(route, params, uid, store, d);
            case "jgb-real-verify/get-user-list":
            case "jgb-real-verify/verify-detail":
                return registrations(route, params, uid, store);
            case "jgb-real-verify/company-statistics-list":
                return realNameStatistics(d, params);
            case "jgb/get-black-user-list":
                return blacklist(route, params, uid, store, d);
            case "jgb/black-list-user-detail":
                return blacklistDetail(route, params, uid, store, d);
            default:
                break;
        }
        if (path.startsWith("account-statistic/")) {
            return accounts(d, path.substring("account-statistic/".length()), params);
        }
        if (path.startsWith("service/hrm/") && route.collection.endsWith("working-team") && route.op == PathRoute.Op.READ) {
            return withLeaders(store.apply(route, params, uid), d);
        }
        return null;
    }

    // ---- the stored records ----

    /** A copy of the stored records, read once per request, and what they belong to. */
    private static final class Data {
        private final Store store;
        private final Map<String, List<JsonObject>> read = new LinkedHashMap<>();

        Data(Store store) {
            this.store = store;
        }

        List<JsonObject> all(String collection) {
            return read.computeIfAbsent(collection, name -> {
                synchronized (store) {
                    List<JsonObject> copy = new ArrayList<>();
                    for (JsonObject r : store.collection(name)) {
                        copy.add(r.deepCopy());
                    }
                    return copy;
                }
            });
        }

        JsonObject one(String collection, String id) {
            for (JsonObject r : all(collection)) {
                if (!id.isEmpty() && id.equals(text(r, "id"))) {
                    return r;
                }
            }
            return new JsonObject();
        }

        List<JsonObject> named(String collection, List<String> ids) {
            List<JsonObject> out = new ArrayList<>();
            for (String id : ids) {
                JsonObject r = one(collection, id);
                if (r.size() > 0) {
                    out.add(r);
                }
            }
            return out;
        }

        /** The company, under the group id and name the screens read. */
        JsonObject company(String id) {
            JsonObject company = one(COMPANIES, id);
            company.addProperty("group_id", id);
            return company;
        }

        List<JsonObject> projectsOf(String companyId) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : all(PROJECTS)) {
                if (!companyId.isEmpty() && (companyId.equals(text(p, "belong_company_id")) || companyId.equals(text(p, "company_id")))) {
                    out.add(p);
                }
            }
            return out;
        }

        List<JsonObject> labourGroupsOf(String projectId) {
            return where(all(LABOUR_GROUPS), g -> projectId.equals(text(g, "pro_id")));
        }

        /**
         * The project a record belongs to: the team_group_id it names, else its group when that is
         * a project (class type "team", or a receipt's group beside its company).
         */
        String projectOf(JsonObject r) {
            String team = text(r, "team_group_id");
            if (!team.isEmpty() && !team.equals("0")) {
                return team;
            }
            boolean project = "team".equals(text(r, "class_type"))
                    || r.has("company_id") && !text(r, "company_id").equals(text(r, "group_id"));
            return project ? text(r, "group_id") : "";
        }

        String companyOf(JsonObject r) {
            if (!text(r, "company_id").isEmpty()) {
                return text(r, "company_id");
            }
            if ("company".equals(text(r, "class_type"))) {
                return text(r, "group_id");
            }
            JsonObject project = one(PROJECTS, projectOf(r));
            return text(project, "belong_company_id").isEmpty() ? text(project, "company_id") : text(project, "belong_company_id");
        }

        /** The records of a company (class type "company") or of a project. */
        List<JsonObject> of(String collection, String classType, String groupId) {
            return where(all(collection), r -> groupId.equals("company".equals(classType) ? companyOf(r) : projectOf(r)));
        }

        List<JsonObject> ofProject(String collection, String projectId) {
            return where(all(collection), r -> projectId.equals(projectOf(r)));
        }

        String name(String collection, String id, String field) {
            return text(one(collection, id), field);
        }
    }

    // ---- amounts ----

    private static BigDecimal amount(JsonObject r, String field) {
        try {
            return new BigDecimal(text(r, field).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal sum(List<JsonObject> records, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject r : records) {
            total = total.add(amount(r, field));
        }
        return total;
    }

    /** A change visa's amount: the change amount once known, else the estimate. */
    private static BigDecimal visaAmount(JsonObject visa) {
        BigDecimal change = amount(visa, "change_amount");
        return change.signum() != 0 ? change : amount(visa, "estimate_amount");
    }

    private static BigDecimal visaTotal(List<JsonObject> visas, String changeType) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject v : visas) {
            if (changeType.equals(text(v, "change_type"))) {
                total = total.add(visaAmount(v));
            }
        }
        return total;
    }

    /** Added minus reduced (change type 1 adds, 2 reduces). */
    private static BigDecimal visaNet(List<JsonObject> visas) {
        return visaTotal(visas, "1").subtract(visaTotal(visas, "2"));
    }

    /** Yuan from the cents that receipts and payment requests are stored in. */
    private static BigDecimal yuan(BigDecimal cents) {
        return cents.movePointLeft(2);
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** part / whole in percent, 0 for no whole. */
    private static BigDecimal percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? BigDecimal.ZERO : part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, RoundingMode.HALF_UP);
    }

    // ---- labour ledger (劳务台账) ----

    /**
     * A labour group's ledger: its labour contracts (the contracts its expenditures are paid
     * against, and the project's labour contracts with the group's unit) with their change visas
     * make what it is to be paid; its expenditures what was paid.
     */
    private static final class Ledger {
        BigDecimal contracts = BigDecimal.ZERO;
        BigDecimal added = BigDecimal.ZERO;
        BigDecimal reduced = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        List<JsonObject> expenditures = new ArrayList<>();
        /** The contracts and visas counted: one that several groups paid against counts once in a sum. */
        Set<JsonObject> contractRecords = new LinkedHashSet<>();
        Set<JsonObject> visaRecords = new LinkedHashSet<>();

        BigDecimal expected() {
            return contracts.add(added).subtract(reduced);
        }

        Ledger plus(Ledger other) {
            Ledger sum = new Ledger();
            sum.contractRecords.addAll(contractRecords);
            sum.contractRecords.addAll(other.contractRecords);
            sum.visaRecords.addAll(visaRecords);
            sum.visaRecords.addAll(other.visaRecords);
            sum.paid = paid.add(other.paid);
            return sum.priced();
        }

        Ledger priced() {
            contracts = sum(new ArrayList<>(contractRecords), "contract_amount");
            added = visaTotal(new ArrayList<>(visaRecords), "1");
            reduced = visaTotal(new ArrayList<>(visaRecords), "2");
            return this;
        }

        /** The fields LabourAccountBean reads. */
        JsonObject into(JsonObject row) {
            BigDecimal expected = expected();
            row.addProperty("estimate_pay_amount", money(expected));
            row.addProperty("total_amount", money(expected));
            row.addProperty("pay_amount", money(paid));
            row.addProperty("not_pay_amount", money(expected.subtract(paid).abs()));
            row.addProperty("is_over", paid.compareTo(expected) > 0 ? 1 : 0);
            row.addProperty("proportion", money(percent(paid, expected)));
            return row;
        }
    }

    private static Ledger groupLedger(Data d, JsonObject group) {
        Ledger ledger = new Ledger();
        String groupId = text(group, "id");
        String projectId = text(group, "pro_id");
        ledger.expenditures = where(d.ofProject(EXPENDITURES, projectId), e -> groupId.equals(text(e, "labor_group")));
        ledger.paid = sum(ledger.expenditures, "pay_amount");
        Set<String> contractIds = new LinkedHashSet<>();
        for (JsonObject e : ledger.expenditures) {
            contractIds.add(text(e, "contract_id"));
        }
        String unitId = text(group, "unit_id");
        for (JsonObject c : d.ofProject(CONTRACTS, projectId)) {
            if (LABOUR_CONTRACT.equals(text(c, "contract_type")) && !unitId.isEmpty() && !unitId.equals("0")
                    && unitId.equals(text(c, "unit_id"))) {
                contractIds.add(text(c, "id"));
            }
        }
        ledger.contractRecords.addAll(where(d.all(CONTRACTS), c -> contractIds.contains(text(c, "id"))));
        ledger.visaRecords.addAll(where(d.all(VISAS), v -> contractIds.contains(text(v, "contract_id"))));
        return ledger.priced();
    }

    private static Ledger projectLedger(Data d, JsonObject project) {
        Ledger ledger = new Ledger();
        for (JsonObject group : d.labourGroupsOf(text(project, "id"))) {
            ledger = ledger.plus(groupLedger(d, group));
        }
        return ledger;
    }

    /** An owner (company or project) with a row for each of its projects or labour groups. */
    private static JsonObject ledger(JsonObject owner, List<JsonObject> rows, Function<JsonObject, Ledger> of) {
        JsonArray list = new JsonArray();
        Ledger total = new Ledger();
        for (JsonObject r : rows) {
            Ledger ledger = of.apply(r);
            total = total.plus(ledger);
            JsonObject row = ledger.into(new JsonObject());
            row.addProperty("group_id", text(r, "id"));
            row.addProperty("group_name", text(r, "group_name"));
            row.addProperty("class_type", r.has("pro_id") ? "laborGroup" : "team");
            list.add(row);
        }
        JsonObject answer = total.into(new JsonObject());
        answer.addProperty("group_id", text(owner, "group_id"));
        answer.addProperty("group_name", text(owner, "group_name"));
        answer.add("group_list", list);
        return answer;
    }

    private static JsonObject ledgerDetail(Data d, JsonObject group) {
        Ledger ledger = groupLedger(d, group);
        JsonObject answer = new JsonObject();
        answer.addProperty("group_name", d.name(PROJECTS, text(group, "pro_id"), "group_name"));
        answer.addProperty("labor_group_name", text(group, "group_name"));
        JsonObject leader = new JsonObject();
        leader.addProperty("uid", text(group, "leader_uid"));
        leader.addProperty("real_name", text(group, "leader_real_name"));
        answer.add("labor_user", leader);
        answer.addProperty("contract_amount", money(ledger.contracts));
        answer.addProperty("change_visa_add", money(ledger.added));
        answer.addProperty("change_visa_reduce", money(ledger.reduced));
        answer.addProperty("not_pay_money", money(ledger.expected().subtract(ledger.paid)));
        JsonArray paid = new JsonArray();
        for (JsonObject e : ledger.expenditures) {
            JsonObject one = new JsonObject();
            one.add("id", e.get("id"));
            one.addProperty("pay_amount", text(e, "pay_amount"));
            one.addProperty("pay_time", text(e, "pay_time"));
            paid.add(one);
        }
        answer.add("expend_list", paid);
        return answer;
    }

    // ---- cost budgets (成本预算) ----

    /** A budget's rows arrive as one list (records); each is kept as a budget record of its own. */
    private static JsonElement addBudgets(PathRoute route, JsonObject params, String uid, Store store) {
        JsonElement rows = params.remove("records");
        if (rows != null && rows.isJsonArray()) {
            for (JsonElement row : rows.getAsJsonArray()) {
                JsonObject one = params.deepCopy();
                for (Map.Entry<String, JsonElement> e : row.getAsJsonObject().entrySet()) {
                    one.add(e.getKey(), e.getValue());
                }
                store.apply(route, one, uid);
            }
        }
        return new JsonObject();
    }

    private static List<JsonObject> budgetsOf(Data d, String projectId) {
        return d.ofProject(BUDGETS, projectId);
    }

    private static JsonObject budgetSummary(Data d, JsonObject project) {
        List<JsonObject> budgets = budgetsOf(d, text(project, "id"));
        JsonObject summary = new JsonObject();
        summary.addProperty("has_budget", budgets.isEmpty() ? 0 : 1);
        summary.addProperty("group_id", text(project, "id"));
        summary.addProperty("group_name", text(project, "group_name"));
        summary.addProperty("total", money(sum(budgets, "total_amount")));
        summary.addProperty("class_type", "team");
        return summary;
    }

    /** CostBudgetOfCompanyAndProjectPackedDto: the company's budget total and each project's. */
    private static JsonObject budgets(Data d, JsonObject company, List<JsonObject> projects) {
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject p : projects) {
            JsonObject summary = budgetSummary(d, p);
            total = total.add(new BigDecimal(text(summary, "total")));
            list.add(summary);
        }
        JsonObject head = new JsonObject();
        head.addProperty("group_name", text(company, "group_name"));
        head.addProperty("group_id", text(company, "group_id"));
        head.addProperty("group_count", projects.size());
        head.addProperty("total", money(total));
        head.addProperty("class_type", "company");
        JsonObject answer = new JsonObject();
        answer.add("company", head);
        answer.add("group_list", list);
        return answer;
    }

    /** CostBudgetOfProjectDto: the project's budget by item, each item's rows by sub-item. */
    private static JsonObject projectBudget(Data d, JsonObject project) {
        Map<String, List<JsonObject>> byItem = new LinkedHashMap<>();
        for (JsonObject b : budgetsOf(d, text(project, "id"))) {
            byItem.computeIfAbsent(text(b, "type_id"), k -> new ArrayList<>()).add(b);
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byItem.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("type_id", e.getKey());
            item.addProperty("type_name", d.name(BUDGET_ITEMS, e.getKey(), "name"));
            item.addProperty("total", sum(e.getValue(), "total_amount"));
            JsonArray rows = new JsonArray();
            for (JsonObject b : e.getValue()) {
                JsonObject row = new JsonObject();
                row.add("id", b.get("id"));
                row.addProperty("child_type_id", text(b, "child_type_id"));
                row.addProperty("child_type_name", d.name(BUDGET_ITEMS, text(b, "child_type_id"), "name"));
                row.addProperty("num", amount(b, "num"));
                row.addProperty("price", amount(b, "price"));
                row.addProperty("total_amount", amount(b, "total_amount"));
                rows.add(row);
            }
            item.add("list", rows);
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("group", budgetSummary(d, project));
        answer.add("list", items);
        return answer;
    }

    /** ChildDetailDto: one budget row with its item's and sub-item's names, its fees and its project. */
    private static JsonObject budgetDetail(Data d, String id) {
        JsonObject row = d.one(BUDGETS, id).deepCopy();
        row.addProperty("type_name", d.name(BUDGET_ITEMS, text(row, "type_id"), "name"));
        row.addProperty("child_type_name", d.name(BUDGET_ITEMS, text(row, "child_type_id"), "name"));
        row.addProperty("crate_time", text(row, "create_time"));
        row.addProperty("total_amount", money(amount(row, "total_amount")));
        JsonArray fees = new JsonArray();
        JsonElement rowFees = row.get("sub_record");
        for (JsonElement fee : rowFees != null && rowFees.isJsonArray() ? rowFees.getAsJsonArray() : new JsonArray()) {
            JsonObject one = fee.getAsJsonObject().deepCopy();
            one.addProperty("type_name", d.name(FEE_TYPES, text(one, "type_id"), "type_name"));
            fees.add(one);
        }
        JsonObject project = new JsonObject();
        project.addProperty("group_id", d.projectOf(row));
        project.addProperty("group_name", d.name(PROJECTS, d.projectOf(row), "group_name"));
        project.addProperty("classType", "team");
        JsonObject answer = new JsonObject();
        answer.add("record", row);
        answer.add("sub_record", fees);
        answer.add("group", project);
        answer.addProperty("can_opt", 1);
        return answer;
    }

    // ---- cost analysis (成本分析) ----

    /** The fields CostAnalystBean reads: what was budgeted, spent and is left. */
    private static JsonObject analysed(JsonObject row, BigDecimal contracts, BigDecimal budget, BigDecimal spent) {
        row.addProperty("total_amount", money(contracts));
        row.addProperty("budget_amount", money(budget));
        row.addProperty("expend_amount", money(spent));
        row.addProperty("surplus_amount", money(budget.subtract(spent)));
        row.addProperty("proportion", percent(spent, budget));
        return row;
    }

    /** A project's income contracts with their change visas (总合同金额). */
    private static BigDecimal contractTotal(Data d, String projectId) {
        List<JsonObject> contracts = where(d.ofProject(CONTRACTS, projectId), c -> INCOME_CONTRACTS.contains(text(c, "contract_type")));
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject c : contracts) {
            ids.add(text(c, "id"));
        }
        return sum(contracts, "contract_amount").add(visaNet(where(d.all(VISAS), v -> ids.contains(text(v, "contract_id")))));
    }

    private static JsonObject costAnalysis(Data d, JsonObject company, List<JsonObject> projects) {
        JsonArray list = new JsonArray();
        BigDecimal contracts = BigDecimal.ZERO;
        BigDecimal budget = BigDecimal.ZERO;
        BigDecimal spent = BigDecimal.ZERO;
        for (JsonObject p : projects) {
            String id = text(p, "id");
            BigDecimal c = contractTotal(d, id);
            BigDecimal b = sum(budgetsOf(d, id), "total_amount");
            BigDecimal s = sum(d.ofProject(EXPENDITURES, id), "pay_amount");
            JsonObject row = analysed(new JsonObject(), c, b, s);
            row.addProperty("group_id", id);
            row.addProperty("group_name", text(p, "group_name"));
            row.addProperty("class_type", "team");
            list.add(row);
            contracts = contracts.add(c);
            budget = budget.add(b);
            spent = spent.add(s);
        }
        JsonObject answer = analysed(new JsonObject(), contracts, budget, spent);
        answer.addProperty("group_id", text(company, "group_id"));
        answer.addProperty("group_name", text(company, "group_name"));
        answer.add("group_list", list);
        return answer;
    }

    /**
     * A project's budget items, each with its sub-items, against the expenditures booked on them;
     * expenditures on no budgeted item come last under id 0 (未关联).
     */
    private static JsonObject projectCostAnalysis(Data d, JsonObject project) {
        String projectId = text(project, "id");
        List<JsonObject> budgets = budgetsOf(d, projectId);
        List<JsonObject> spending = d.ofProject(EXPENDITURES, projectId);
        Map<String, List<String>> children = new LinkedHashMap<>();
        for (JsonObject b : budgets) {
            List<String> items = children.computeIfAbsent(text(b, "type_id"), k -> new ArrayList<>());
            if (!items.contains(text(b, "child_type_id"))) {
                items.add(text(b, "child_type_id"));
            }
        }
        JsonArray list = new JsonArray();
        List<JsonObject> booked = new ArrayList<>();
        for (Map.Entry<String, List<String>> item : children.entrySet()) {
            List<JsonObject> itemSpent = where(spending, e -> item.getKey().equals(text(e, "type_id")));
            booked.addAll(itemSpent);
            JsonObject row = analysed(new JsonObject(), BigDecimal.ZERO,
                    sum(where(budgets, b -> item.getKey().equals(text(b, "type_id"))), "total_amount"), sum(itemSpent, "pay_amount"));
            row.addProperty("id", item.getKey());
            row.addProperty("name", d.name(BUDGET_ITEMS, item.getKey(), "name"));
            JsonArray child = new JsonArray();
            for (String sub : item.getValue()) {
                JsonObject one = analysed(new JsonObject(), BigDecimal.ZERO,
                        sum(where(budgets, b -> sub.equals(text(b, "child_type_id"))), "total_amount"),
                        sum(where(itemSpent, e -> sub.equals(text(e, "child_type_id"))), "pay_amount"));
                one.addProperty("id", sub);
                one.addProperty("name", d.name(BUDGET_ITEMS, sub, "name"));
                child.add(one);
            }
            row.add("child", child);
            list.add(row);
        }
        List<JsonObject> unbooked = where(spending, e -> !booked.contains(e));
        if (!unbooked.isEmpty()) {
            JsonObject row = analysed(new JsonObject(), BigDecimal.ZERO, BigDecimal.ZERO, sum(unbooked, "pay_amount"));
            row.addProperty("id", "0");
            row.addProperty("name", "未关联");
            row.add("child", new JsonArray());
            list.add(row);
        }
        JsonObject answer = analysed(new JsonObject(), contractTotal(d, projectId), sum(budgets, "total_amount"),
                sum(spending, "pay_amount"));
        answer.addProperty("group_id", projectId);
        answer.addProperty("group_name", text(project, "group_name"));
        answer.add("group_list", list);
        return answer;
    }

    /** A budgeted sub-item by fee type: each fee's budget (its price times the quantity) and spending. */
    private static JsonObject costAnalysisDetail(Data d, String projectId, String subItem) {
        List<JsonObject> budgets = where(budgetsOf(d, projectId), b -> subItem.equals(text(b, "child_type_id")));
        List<JsonObject> spent = where(d.ofProject(EXPENDITURES, projectId), e -> subItem.equals(text(e, "child_type_id")));
        Map<String, BigDecimal> budgetByFee = new LinkedHashMap<>();
        for (JsonObject b : budgets) {
            JsonElement fees = b.get("sub_record");
            for (JsonElement fee : fees != null && fees.isJsonArray() ? fees.getAsJsonArray() : new JsonArray()) {
                budgetByFee.merge(text(fee.getAsJsonObject(), "type_id"),
                        amount(fee.getAsJsonObject(), "price").multiply(amount(b, "num")), BigDecimal::add);
            }
        }
        for (JsonObject e : spent) {
            budgetByFee.putIfAbsent(text(e, "cost_type_id"), BigDecimal.ZERO);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal> fee : budgetByFee.entrySet()) {
            BigDecimal expend = sum(where(spent, e -> fee.getKey().equals(text(e, "cost_type_id"))), "pay_amount");
            JsonObject row = new JsonObject();
            row.addProperty("name", d.name(FEE_TYPES, fee.getKey(), "type_name"));
            row.addProperty("budget", money(fee.getValue()));
            row.addProperty("expend", money(expend));
            row.addProperty("is_over", expend.compareTo(fee.getValue()) > 0 ? 1 : 0);
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("name", d.name(BUDGET_ITEMS, subItem, "name"));
        answer.add("list", list);
        return answer;
    }

    // ---- receipts and expenditures (项目收款, 项目支出) ----

    /**
     * CollectPriceDataBean, in cents: the receipts of the company (group_id empty) or project,
     * on contracts and not, and the income contracts with their change visas they are due on.
     */
    private static JsonObject receiptTotals(Data d, JsonObject params) {
        String project = Store.text(params.get("group_id"));
        String company = Store.text(params.get("company_id"));
        List<JsonObject> receipts = project.isEmpty() ? where(d.all(RECEIPTS), r -> company.equals(d.companyOf(r)))
                : d.ofProject(RECEIPTS, project);
        // collection class 1: the receipts of projects, 2: those of no project
        String collectionClass = Store.text(params.get("collection_class"));
        if (!collectionClass.isEmpty()) {
            receipts = where(receipts, r -> collectionClass.equals("1") != d.projectOf(r).isEmpty());
        }
        List<JsonObject> onContract = where(receipts, r -> !text(r, "contract_id").isEmpty() && !text(r, "contract_id").equals("0"));
        BigDecimal due = BigDecimal.ZERO;
        for (JsonObject p : project.isEmpty() ? d.projectsOf(company) : List.of(d.one(PROJECTS, project))) {
            due = due.add(contractTotal(d, text(p, "id")));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isDonePrice", sum(receipts, "price").toPlainString());
        answer.addProperty("contractPrice", sum(onContract, "price").toPlainString());
        answer.addProperty("noneContractPrice", sum(receipts, "price").subtract(sum(onContract, "price")).toPlainString());
        answer.addProperty("cvPrice", due.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString());
        return answer;
    }

    /**
     * The receipt list (ReceivePaymentBean): those of projects (collection class 1) or of none (2), each
     * with its payer, project and contract named, paged by page and limit.
     */
    private static JsonElement receipts(PathRoute route, JsonObject params, String uid, Store store, Data d) {
        JsonObject all = params.deepCopy();
        all.remove("page");
        all.remove("limit");
        JsonElement answer = store.apply(route, all, uid);
        if (!answer.isJsonObject() || !answer.getAsJsonObject().has("list")) {
            return answer;
        }
        String collectionClass = Store.text(params.get("collection_class"));
        List<JsonObject> receipts = new ArrayList<>();
        for (JsonElement e : answer.getAsJsonObject().getAsJsonArray("list")) {
            JsonObject r = e.getAsJsonObject();
            if (collectionClass.isEmpty() || collectionClass.equals("1") != d.projectOf(r).isEmpty()) {
                r.addProperty("unit_name", d.name(UNITS, text(r, "cooper_id"), "unit_name"));
                r.addProperty("pro_name", d.name(PROJECTS, d.projectOf(r), "group_name"));
                r.addProperty("contract_name", d.name(CONTRACTS, text(r, "contract_id"), "contract_name"));
                receipts.add(r);
            }
        }
        int size = amount(params, "limit").signum() > 0 ? amount(params, "limit").intValue() : 20;
        int from = Math.min(receipts.size(), (Math.max(1, amount(params, "page").intValue()) - 1) * size);
        JsonArray list = new JsonArray();
        receipts.subList(from, Math.min(receipts.size(), from + size)).forEach(list::add);
        JsonObject page = page(list);
        page.addProperty("total", receipts.size());
        return page;
    }

    /** A receipt's detail: its project, contract and payer by name, its contract with visas and what was received on it (in cents), its recorder. */
    private static JsonElement receipt(PathRoute route, JsonObject params, String uid, Store store, Data d) {
        JsonElement answer = store.apply(route, params, uid);
        if (!answer.isJsonObject() || answer.getAsJsonObject().has("list")) {
            return answer;
        }
        JsonObject r = answer.getAsJsonObject().deepCopy();
        String contract = text(r, "contract_id");
        r.addProperty("group_name", d.name(PROJECTS, d.projectOf(r), "group_name"));
        r.addProperty("contract_name", d.name(CONTRACTS, contract, "contract_name"));
        r.addProperty("cooper_name", d.name(UNITS, text(r, "cooper_id"), "unit_name"));
        r.addProperty("collect_date", text(r, "collection_date"));
        r.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(amount(r, "create_time").longValue() * 1000)));
        r.addProperty("create_user_name", Store.text(person(store, uid, text(r, "create_uid")).get("real_name")));
        r.addProperty("is_admin", text(r, "create_uid").equals(uid) ? "1" : "0"); // its recorder may change or delete it
        for (JsonObject c : where(d.all(CONTRACTS), c -> contract.equals(text(c, "id")))) {
            BigDecimal due = amount(c, "contract_amount").add(visaNet(where(d.all(VISAS), v -> contract.equals(text(v, "contract_id")))));
            r.addProperty("cv_price", due.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString());
            r.addProperty("is_done_price", sum(where(d.all(RECEIPTS), x -> contract.equals(text(x, "contract_id"))), "price").toPlainString());
        }
        return r;
    }

    /** Summary: what was paid on contracts and not, and what the spending contracts with their visas come to. */
    private static JsonObject spendingSummary(Data d, List<JsonObject> spent, List<JsonObject> contracts) {
        List<JsonObject> onContract = where(spent, e -> !text(e, "contract_id").isEmpty() && !text(e, "contract_id").equals("0"));
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject c : contracts) {
            ids.add(text(c, "id"));
        }
        BigDecimal due = sum(contracts, "contract_amount").add(visaNet(where(d.all(VISAS), v -> ids.contains(text(v, "contract_id")))));
        BigDecimal paid = sum(onContract, "pay_amount");
        JsonObject summary = new JsonObject();
        summary.addProperty("money_with_contact", money(paid));
        summary.addProperty("money_without_contact", money(sum(spent, "pay_amount").subtract(paid)));
        summary.addProperty("money_total", money(sum(spent, "pay_amount")));
        summary.addProperty("contact_with_visa_money", money(due));
        summary.addProperty("contact_paid_rate", money(percent(paid, due)));
        return summary;
    }

    private static List<JsonObject> spendingContracts(List<JsonObject> contracts) {
        return where(contracts, c -> !INCOME_CONTRACTS.contains(text(c, "contract_type")));
    }

    /** The expenditure list, each with its date as the rows show it, and the summary of all that match. */
    private static JsonElement expenditures(PathRoute route, JsonObject params, String uid, Store store, Data d) {
        // the company's tabs: companyWithTeam the payments of projects, companyWithOutTeam those of none
        String scene = Store.text(params.get("dataScopeScene"));
        java.util.function.Predicate<JsonObject> inScene = e -> !scene.startsWith("company") || scene.equals("companyWithTeam") != d.projectOf(e).isEmpty();
        JsonObject all = params.deepCopy();
        all.remove("page");
        all.remove("pagesize");
        JsonElement page = store.apply(route, all, uid);
        if (!page.isJsonObject() || !page.getAsJsonObject().has("list")) {
            return page;
        }
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement e : page.getAsJsonObject().getAsJsonArray("list")) {
            if (inScene.test(e.getAsJsonObject())) {
                shown.add(e.getAsJsonObject());
            }
        }
        int size = amount(params, "pagesize").signum() > 0 ? amount(params, "pagesize").intValue() : 20;
        int from = Math.min(shown.size(), (Math.max(1, amount(params, "page").intValue()) - 1) * size);
        JsonArray list = new JsonArray();
        shown.subList(from, Math.min(shown.size(), from + size)).forEach(list::add);
        page = page(list);
        page.getAsJsonObject().addProperty("total", shown.size());
        for (JsonElement e : page.getAsJsonObject().getAsJsonArray("list")) {
            JsonObject one = e.getAsJsonObject();
            one.addProperty("format_time", text(one, "pay_time"));
            one.addProperty("group_name", d.name(PROJECTS, d.projectOf(one), "group_name"));
            one.addProperty("unit_name", d.name(UNITS, text(one, "unit_id"), "unit_name"));
            one.addProperty("contract_name", d.name(CONTRACTS, text(one, "contract_id"), "contract_name"));
            if (!text(one, "operator").isEmpty()) {
                one.add("operate_user", person(store, uid, text(one, "operator")));
            }
        }
        String classType = Store.text(params.get("class_type"));
        String groupId = Store.text(params.get("group_id"));
        page.getAsJsonObject().add("summary", spendingSummary(d, where(d.of(EXPENDITURES, classType, groupId), inScene),
                spendingContracts(where(d.of(CONTRACTS, classType, groupId), inScene))));
        return page;
    }

    /** Spending summed per project (ProjectShowBean) or per paid unit (SupplierBean), as {list: {data}}. */
    private static JsonObject expenditureSummary(Data d, JsonObject params, boolean byUnit) {
        String company = Store.text(params.get("company_id"));
        String project = Store.text(params.get("team_group_id"));
        String scene = Store.text(params.get("dataScopeScene"));
        List<JsonObject> spent = where(project.isEmpty() ? where(d.all(EXPENDITURES), e -> company.equals(d.companyOf(e)))
                : d.ofProject(EXPENDITURES, project), e -> !scene.startsWith("company") || scene.equals("companyWithTeam") != d.projectOf(e).isEmpty());
        List<JsonObject> contracts = spendingContracts(project.isEmpty()
                ? where(d.all(CONTRACTS), c -> company.equals(d.companyOf(c))) : d.ofProject(CONTRACTS, project));
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        if (!byUnit) {
            for (JsonObject p : d.projectsOf(company)) {
                groups.put(text(p, "id"), new ArrayList<>());
            }
        }
        for (JsonObject e : spent) {
            groups.computeIfAbsent(byUnit ? text(e, "unit_id") : d.projectOf(e), k -> new ArrayList<>()).add(e);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            String key = g.getKey();
            JsonObject row = spendingSummary(d, g.getValue(),
                    where(contracts, c -> key.equals(byUnit ? text(c, "unit_id") : d.projectOf(c))));
            if (byUnit) {
                row.addProperty("id", key);
                row.addProperty("unit_name", d.name(UNITS, key, "unit_name"));
            } else {
                row.addProperty("group_id", key);
                row.addProperty("class_type", "team");
                row.addProperty("group_name", d.name(PROJECTS, key, "group_name"));
            }
            data.add(row);
        }
        JsonObject page = new JsonObject();
        page.add("data", data);
        JsonObject answer = new JsonObject();
        answer.add("list", page);
        return answer;
    }

    /** ProExpenditureTypeBean: the spending of the company or project per fee type. */
    private static JsonObject expenditureByFeeType(Data d, JsonObject params) {
        String classType = Store.text(params.get("class_type"));
        String groupId = Store.text(params.get("group_id"));
        Map<String, BigDecimal> byFee = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject e : d.of(EXPENDITURES, classType, groupId)) {
            byFee.merge(text(e, "cost_type_id"), amount(e, "pay_amount"), BigDecimal::add);
            total = total.add(amount(e, "pay_amount"));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal> fee : byFee.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("type_id", fee.getKey());
            row.addProperty("name", d.name(FEE_TYPES, fee.getKey(), "type_name"));
            row.addProperty("amount", fee.getValue());
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_amount", total);
        answer.add("list", list);
        return answer;
    }

    // ---- contracts ----

    /**
     * Contracts (the spending ones for get-expend-contract-list) with the names of their type,
     * project and unit, their signing date as shown, and what was received or paid on them (receipts
     * for income contracts, expenditures for the others) and is still open, their visas counted.
     */
    private static JsonElement contracts(String path, PathRoute route, JsonObject params, String uid, Store store, Data d) {
        boolean spending = path.endsWith("get-expend-contract-list");
        JsonElement answer = store.apply(route.on(CONTRACTS), params, uid);
        JsonArray list = answer.isJsonObject() && answer.getAsJsonObject().has("list")
                ? answer.getAsJsonObject().getAsJsonArray("list") : null;
        JsonArray kept = new JsonArray();
        for (JsonElement e : list != null ? list : List.of(answer)) {
            JsonObject c = e.getAsJsonObject();
            String type = text(c, "contract_type");
            if (spending && INCOME_CONTRACTS.contains(type)) {
                continue;
            }
            // is_relation_project 1: the contracts of a project, 0: those of none
            String relation = Store.text(params.get("is_relation_project"));
            if (!relation.isEmpty() && relation.equals("1") == d.projectOf(c).isEmpty()) {
                continue;
            }
            String id = text(c, "id");
            boolean income = INCOME_CONTRACTS.contains(type);
            BigDecimal done = income ? yuan(sum(where(d.all(RECEIPTS), r -> id.equals(text(r, "contract_id"))), "price"))
                    : sum(where(d.all(EXPENDITURES), x -> id.equals(text(x, "contract_id"))), "pay_amount");
            BigDecimal due = amount(c, "contract_amount").add(visaNet(where(d.all(VISAS), v -> id.equals(text(v, "contract_id")))));
            c.addProperty("contractTypeName", CONTRACT_TYPES.getOrDefault(type, ""));
            c.addProperty("contractSn", text(c, "contract_sn")); // the form posts none when left empty
            c.addProperty("groupName", d.name(PROJECTS, d.projectOf(c), "group_name"));
            c.addProperty("unitName", d.name(UNITS, text(c, "unit_id"), "unit_name"));
            String date = text(c, "sign_date");
            c.addProperty("signDateFormat", date.length() == 10 ? date.substring(0, 4) + "年" + date.substring(5, 7) + "月" + date.substring(8) + "日" : date);
            c.addProperty("hasPayMoney", money(done));
            c.addProperty("notPayMoney", money(due.subtract(done)));
            BigDecimal gross = amount(c, "contract_amount"); // 含税金额 at its 税率 (%): 不含税金额 and 税额
            BigDecimal net = gross.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(100).add(amount(c, "tax_rate")), 2, RoundingMode.HALF_UP);
            c.addProperty("noTaxAmount", money(net));
            c.addProperty("taxAmount", money(gross.subtract(net)));
            c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(amount(c, "create_time").longValue() * 1000)));
            c.addProperty("creator", Store.text(person(store, uid, text(c, "create_uid")).get("real_name")));
            kept.add(c);
        }
        if (list == null) {
            return answer;
        }
        answer.getAsJsonObject().add("list", kept);
        return answer;
    }

    // ---- change visas, bank accounts ----

    /** All the records a list request's filters match, on every page. */
    private static List<JsonObject> unpaged(PathRoute route, JsonObject params, String uid, Store store) {
        JsonObject unpaged = params.deepCopy();
        unpaged.remove("pg");
        unpaged.remove("pagesize");
        JsonElement all = store.apply(route, unpaged, uid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement r : all.isJsonObject() && all.getAsJsonObject().has("list") ? all.getAsJsonObject().getAsJsonArray("list") : new JsonArray()) {
            out.add(r.getAsJsonObject());
        }
        return out;
    }

    /** The visa list, each with its contract's name, and the statistics of all the visas the filters match (added and reduced). */
    private static JsonElement visaList(PathRoute route, JsonObject params, String uid, Store store) {
        JsonElement page = store.apply(route, params, uid);
        if (page.isJsonObject()) {
            Data d = new Data(store);
            if (!page.getAsJsonObject().has("list")) { // a visa's detail, with its contract and project
                page.getAsJsonObject().addProperty("contractName", d.name(CONTRACTS, text(page.getAsJsonObject(), "contract_id"), "contract_name"));
                page.getAsJsonObject().addProperty("groupName", d.name(PROJECTS, d.projectOf(page.getAsJsonObject()), "group_name"));
                return page;
            }
            for (JsonElement e : page.getAsJsonObject().has("list") ? page.getAsJsonObject().getAsJsonArray("list") : new JsonArray()) {
                e.getAsJsonObject().addProperty("contractName", d.name(CONTRACTS, text(e.getAsJsonObject(), "contract_id"), "contract_name"));
            }
            List<JsonObject> visas = unpaged(route, params, uid, store);
            JsonObject statistics = new JsonObject();
            statistics.addProperty("addAmount", money(visaTotal(visas, "1")));
            statistics.addProperty("reduceAmount", money(visaTotal(visas, "2")));
            page.getAsJsonObject().add("statistics", statistics);
        }
        return page;
    }

    /**
     * The invoice list with the statistics of all the invoices the filters match: issued (operate
     * type 1) and received (2), of a project and of none, each with its tax (revenue_amount, the tax the add screens send).
     */
    private static JsonElement invoiceList(PathRoute route, JsonObject params, String uid, Store store, Data d) {
        JsonElement page = store.apply(route, params, uid);
        if (page.isJsonObject() && !page.getAsJsonObject().has("list")) { // an invoice's detail, with its names and its recorder
            JsonObject invoice = page.getAsJsonObject();
            invoice.addProperty("unitName", d.name(UNITS, text(invoice, "unit_id"), "unit_name"));
            invoice.addProperty("teamGroupName", d.name(PROJECTS, d.projectOf(invoice), "group_name"));
            invoice.addProperty("contractName", d.name(CONTRACTS, text(invoice, "contract_id"), "contract_name"));
            invoice.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(amount(invoice, "create_time").longValue() * 1000)));
            invoice.addProperty("createUserName", Store.text(person(store, uid, text(invoice, "create_uid")).get("real_name")));
            return page;
        }
        if (page.isJsonObject()) {
            for (JsonElement e : page.getAsJsonObject().has("list") ? page.getAsJsonObject().getAsJsonArray("list") : new JsonArray()) {
                e.getAsJsonObject().addProperty("unitName", d.name(UNITS, text(e.getAsJsonObject(), "unit_id"), "unit_name"));
            }
            List<JsonObject> invoices = unpaged(route, params, uid, store);
            JsonObject statistics = new JsonObject();
            String[][] names = {{"proExpendAmount", "proExportTax", "notProExpendAmount", "notProExpandTax"},
                    {"proIncomeAmount", "proIncomeTax", "notProIncomeAmount", "notProIncomeTax"}};
            for (int side = 0; side < 2; side++) {
                String operateType = String.valueOf(side + 1);
                for (int pro = 0; pro < 2; pro++) {
                    boolean ofProject = pro == 0;
                    List<JsonObject> some = where(invoices, i -> operateType.equals(text(i, "operate_type"))
                            && ofProject != d.projectOf(i).isEmpty());
                    statistics.addProperty(names[side][pro * 2], money(sum(some, "invoice_amount")));
                    statistics.addProperty(names[side][pro * 2 + 1], money(sum(some, "revenue_amount")));
                }
            }
            page.getAsJsonObject().add("statistics", statistics);
        }
        return page;
    }

    /** A unit's bank accounts, each editable while no payment request or expenditure is paid to it. */
    private static JsonElement bankAccounts(PathRoute route, JsonObject params, String uid, Store store, Data d) {
        JsonElement page = store.apply(route, params, uid);
        JsonElement list = page.isJsonObject() ? page.getAsJsonObject().get("list") : null;
        if (list != null && list.isJsonArray()) {
            for (JsonElement a : list.getAsJsonArray()) {
                JsonObject account = a.getAsJsonObject();
                String id = text(account, "id");
                boolean used = !where(d.all(PAYMENT_REQUESTS), r -> id.equals(text(r, "payment_account_id"))).isEmpty();
                account.addProperty("is_allow_edit", used ? 0 : 1);
            }
        }
        return page;
    }

    // ---- payment requests (申请付款) ----

    private static JsonElement paymentRequests(String path, PathRoute route, JsonObject params, JsonObject user, String uid,
                                               Store store) {
        PathRoute own = route.on(PAYMENT_REQUESTS);
        if (own.op == PathRoute.Op.CREATE || own.op == PathRoute.Op.UPSERT && !params.has("record_id")) {
            JsonObject applicant = new JsonObject();
            String name = user == null ? "" : Store.text(user.get("real_name"));
            applicant.addProperty("fullName", !name.isEmpty() || user == null ? name : Store.text(user.get("user_name")));
            applicant.addProperty("uid", uid == null ? "" : uid);
            params.add("applyUser", applicant);
            params.addProperty("uid", uid == null ? "" : uid);
            params.addProperty("applyDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            params.addProperty("status", 1);
        }
        if (path.endsWith("/opt-record") && params.has("record_id")) {
            params.addProperty("status", 1); // edited after a refusal: approved anew
            params.add("examines", new JsonArray());
        }
        if (path.endsWith("/cancel")) {
            params.addProperty("status", 0);
        }
        if (path.endsWith("/examine")) {
            return examine(params, uid, store);
        }
        if (path.endsWith("/change-examine")) {
            return handOver(params, uid, store);
        }
        if (path.endsWith("/edit-pay-info")) {
            return pay(params, uid, store);
        }
        JsonElement answer = store.apply(own, params, uid);
        if (own.op != PathRoute.Op.READ) {
            return answer;
        }
        Data d = new Data(store);
        JsonArray list = answer.isJsonObject() && answer.getAsJsonObject().has("list")
                ? answer.getAsJsonObject().getAsJsonArray("list") : null;
        for (JsonElement r : list != null ? list : List.of(answer)) {
            JsonObject request = r.getAsJsonObject();
            String project = d.projectOf(request);
            request.addProperty("groupName", d.name(PROJECTS, project, "group_name"));
            request.addProperty("group_name", d.name(PROJECTS, project, "group_name"));
            request.addProperty("unitName", d.name(UNITS, text(request, "unit_id"), "unit_name"));
            request.addProperty("unit_name", d.name(UNITS, text(request, "unit_id"), "unit_name"));
            request.addProperty("apply_date", text(request, "applyDate"));
            request.addProperty("has_pay_amount", paid(store, request).toPlainString());
            if (list == null && request.has("id")) {
                detail(request, uid == null ? "" : uid, store);
            }
        }
        return answer;
    }

    /**
     * The detail's approval: statu, the applicant, whether the user may examine (a user the current
     * step has reached) or withdraw it (the applicant while it is being approved), and progress: the
     * application, then each step of actors with its status and each user's decision (PaymentProgressBean).
     */
    private static void detail(JsonObject request, String uid, Store store) {
        Map<String, Boolean> reached = new LinkedHashMap<>();
        int[] statuses = walk(request, reached);
        String status = text(request, "status");
        String applicant = text(request, "uid");
        request.addProperty("statu", status);
        request.add("apply_user", person(store, uid, applicant));
        request.addProperty("can_examine", Boolean.TRUE.equals(reached.get(uid)) ? 1 : 0);
        request.addProperty("can_cancel", applicant.equals(uid) && status.equals("1") ? 1 : 0);
        request.addProperty("can_pay", canPay(request, uid) ? 1 : 0);
        List<JsonObject> payments = payments(store, request);
        if (!payments.isEmpty()) {
            request.add("payment_info", paymentInfo(store, uid, payments.get(payments.size() - 1)));
        }
        JsonArray progress = new JsonArray();
        JsonObject applied = person(store, uid, applicant);
        applied.addProperty("type", 0);
        applied.addProperty("deal_time", text(request, "applyDate"));
        progress.add(step(0, 0, 2, applied));
        JsonArray steps = steps(request);
        boolean approved = status.equals("3") || status.equals("4");
        for (int i = 0; i < steps.size(); i++) {
            JsonObject actor = steps.get(i).getAsJsonObject();
            int type = actor.get("type").getAsInt();
            JsonObject step = step(type, actor.has("act_type") ? actor.get("act_type").getAsInt() : 0,
                    type == 1 ? statuses[i] : type == 2 ? (approved ? 2 : 0) : status.equals("3") ? 1 : status.equals("4") ? 2 : 0);
            for (JsonElement e : request.has("transfers") ? request.getAsJsonArray("transfers") : new JsonArray()) {
                JsonObject transfer = e.getAsJsonObject();
                if (text(transfer, "step").equals(String.valueOf(i))) {
                    JsonObject user = person(store, uid, text(transfer, "uid"));
                    user.addProperty("type", 4);
                    user.add("to_real_name", person(store, uid, text(transfer, "to_uid")).get("real_name"));
                    user.add("deal_time", transfer.get("deal_time"));
                    step.getAsJsonArray("users").add(user);
                }
            }
            for (JsonElement u : actor.getAsJsonArray("users")) {
                JsonObject user = person(store, uid, Store.text(u));
                user.addProperty("type", type);
                user.add("act_type", step.get("act_type"));
                JsonObject decision = type == 3 ? paymentBy(payments, Store.text(u)) : decision(request, i, Store.text(u));
                if (decision != null) {
                    user.addProperty("status", text(decision, "statu"));
                    user.add("desc", decision.get("reason"));
                    user.add("sign_url", decision.get("sign_url"));
                    user.add("img_url", decision.get("img_url"));
                    user.add("deal_time", decision.get("deal_time"));
                } else if (type == 1) {
                    user.addProperty("status", reached.getOrDefault(Store.text(u), false) ? "4" : "3");
                }
                step.getAsJsonArray("users").add(user);
            }
            step.addProperty("user_count", actor.getAsJsonArray("users").size());
            progress.add(step);
        }
        request.add("progress", progress);
    }

    private static JsonObject step(int type, int actType, int status, JsonObject... users) {
        JsonObject step = new JsonObject();
        step.addProperty("type", type);
        step.addProperty("act_type", actType);
        step.addProperty("status", status);
        JsonArray list = new JsonArray();
        Arrays.stream(users).forEach(list::add);
        step.add("users", list);
        return step;
    }

    private static JsonObject person(Store store, String me, String uid) {
        JsonObject profile = ChatRecords.profile(store, me, uid);
        JsonObject person = new JsonObject();
        for (String field : new String[]{"uid", "real_name", "head_pic"}) {
            person.add(field, profile.get(field));
        }
        return person;
    }

    /** The approval steps the request screen posted (ApprovalProcessView.getUpLoadStr): [{users, type, act_type}]. */
    private static JsonArray steps(JsonObject request) {
        JsonElement actors = request.has("actors") ? JsonParser.parseString(Store.text(request.get("actors"))) : new JsonArray();
        return actors.isJsonArray() ? actors.getAsJsonArray() : new JsonArray();
    }

    /** The user's decision on the request's step i (statu 1 agreed, 0 refused), or null. */
    private static JsonObject decision(JsonObject request, int i, String uid) {
        for (JsonElement e : request.has("examines") ? request.getAsJsonArray("examines") : new JsonArray()) {
            JsonObject decision = e.getAsJsonObject();
            if (text(decision, "step").equals(String.valueOf(i)) && text(decision, "uid").equals(uid)) {
                return decision;
            }
        }
        return null;
    }

    /**
     * Walks the request's approval steps (type 1; act_type 1 one user after another, 2 all users, 3 any
     * user): each step's status (0 not reached, 1 being approved, 2 agreed, 3 refused by a user), and in
     * reached the users the approval has come to, each with whether they may decide now.
     */
    private static int[] walk(JsonObject request, Map<String, Boolean> reached) {
        JsonArray steps = steps(request);
        int[] statuses = new int[steps.size()];
        boolean open = text(request, "status").equals("1");
        boolean before = true;
        for (int i = 0; i < steps.size() && before; i++) {
            JsonObject step = steps.get(i).getAsJsonObject();
            if (step.get("type").getAsInt() != 1) {
                continue;
            }
            List<String> users = new ArrayList<>();
            step.getAsJsonArray("users").forEach(u -> users.add(Store.text(u)));
            int agreed = 0;
            boolean refused = false;
            for (String u : users) {
                JsonObject decision = decision(request, i, u);
                agreed += decision != null && text(decision, "statu").equals("1") ? 1 : 0;
                refused |= decision != null && !text(decision, "statu").equals("1");
            }
            int actType = step.has("act_type") ? step.get("act_type").getAsInt() : 1;
            boolean passed = users.isEmpty() || (actType == 3 ? agreed > 0 : agreed == users.size());
            for (int j = 0; j < users.size() && (actType != 1 || j <= agreed); j++) {
                boolean now = open && !passed && !refused && decision(request, i, users.get(j)) == null;
                reached.merge(users.get(j), now, Boolean::logicalOr);
            }
            statuses[i] = refused ? 3 : passed ? 2 : open ? 1 : 0;
            before = passed;
        }
        return statuses;
    }

    /**
     * The users the request's approval has come to, each with whether they may decide on it now (a
     * to-do of theirs until their step is passed or the request is ended).
     */
    static Map<String, Boolean> approvers(JsonObject request) {
        Map<String, Boolean> reached = new LinkedHashMap<>();
        walk(request, reached);
        return reached;
    }

    /** The step being approved of the request record_id names, if the user may decide on it now; else -1. */
    private static int current(JsonObject request, JsonObject params, String uid) {
        Map<String, Boolean> reached = new LinkedHashMap<>();
        int[] statuses = walk(request, reached);
        if (!text(request, "id").equals(Store.text(params.get("record_id"))) || !Boolean.TRUE.equals(reached.get(uid))) {
            return -1;
        }
        int step = 0;
        while (statuses[step] != 1) {
            step++;
        }
        return step;
    }

    /**
     * jgb-payment-record/examine: the user's decision (statu 1 agree, 0 refuse, with reason and
     * sign_url) on the step being approved; a refusal ends the request refused (2), the last step
     * agreed ends it approved, waiting for payment (3).
     */
    private static JsonElement examine(JsonObject params, String uid, Store store) {
        synchronized (store) {
            for (JsonObject request : store.collection(PAYMENT_REQUESTS)) {
                int step = current(request, params, uid);
                if (step < 0) {
                    continue;
                }
                JsonObject decision = new JsonObject();
                decision.addProperty("step", step);
                decision.addProperty("uid", uid);
                decision.addProperty("statu", Store.text(params.get("statu")));
                decision.addProperty("reason", Store.text(params.get("reason")));
                decision.addProperty("sign_url", Store.text(params.get("sign_url")));
                decision.addProperty("deal_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                if (!request.has("examines")) {
                    request.add("examines", new JsonArray());
                }
                request.getAsJsonArray("examines").add(decision);
                int[] statuses = walk(request, new LinkedHashMap<>());
                boolean refused = Arrays.stream(statuses).anyMatch(s -> s == 3);
                if (refused || Arrays.stream(statuses).noneMatch(s -> s == 1)) {
                    request.addProperty("status", refused ? 2 : 3);
                }
                return new JsonObject();
            }
        }
        return ReplacementServer.error(1, "该申请已不在你的审批中");
    }

    /**
     * jgb-payment-record/change-examine: the user hands their place in the step being approved to
     * change_uid (转审), who then decides in their stead; the step shows the handover (a type 4 user).
     */
    private static JsonElement handOver(JsonObject params, String uid, Store store) {
        synchronized (store) {
            for (JsonObject request : store.collection(PAYMENT_REQUESTS)) {
                int step = current(request, params, uid);
                if (step < 0) {
                    continue;
                }
                JsonArray steps = steps(request);
                JsonArray users = steps.get(step).getAsJsonObject().getAsJsonArray("users");
                for (int j = 0; j < users.size(); j++) {
                    if (Store.text(users.get(j)).equals(uid)) {
                        users.set(j, params.get("change_uid"));
                    }
                }
                request.addProperty("actors", steps.toString());
                JsonObject transfer = new JsonObject();
                transfer.addProperty("step", step);
                transfer.addProperty("uid", uid);
                transfer.addProperty("to_uid", Store.text(params.get("change_uid")));
                transfer.addProperty("deal_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                if (!request.has("transfers")) {
                    request.add("transfers", new JsonArray());
                }
                request.getAsJsonArray("transfers").add(transfer);
                return new JsonObject();
            }
        }
        return ReplacementServer.error(1, "该申请已不在你的审批中");
    }

    /** Whether the user is one of the request's cashiers (the type 3 step's users) and it waits for payment. */
    private static boolean canPay(JsonObject request, String uid) {
        for (JsonElement step : steps(request)) {
            for (JsonElement u : step.getAsJsonObject().get("type").getAsInt() == 3 ? step.getAsJsonObject().getAsJsonArray("users") : new JsonArray()) {
                if (Store.text(u).equals(uid) && text(request, "status").equals("3")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The payments made on the request (edit-pay-info): the expenditures carrying its id as
     * payment_id, oldest first, each as a cashier's decision (uid, statu 1, pay date, vouchers).
     */
    private static List<JsonObject> payments(Store store, JsonObject request) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject e : store.collection(EXPENDITURES)) {
                if (text(e, "payment_id").equals(text(request, "id"))) {
                    JsonObject payment = e.deepCopy();
                    payment.add("uid", e.get("operator"));
                    payment.addProperty("statu", "1");
                    payment.add("pay_date", e.get("pay_time"));
                    payment.add("deal_time", e.get("pay_time"));
                    JsonArray pictures = new JsonArray();
                    ids(e, "image_url").forEach(pictures::add);
                    payment.add("img_url", pictures);
                    out.add(payment);
                }
            }
        }
        return out;
    }

    /** What has been paid, in the cents the request's price is in. */
    private static BigDecimal paid(Store store, JsonObject request) {
        return sum(payments(store, request), "pay_amount").movePointRight(2);
    }

    /** GetPaymentRecordByRequestBean rows, a page of them: the expenditures paid on the request payment_id names. */
    private static JsonArray paymentRecords(Data d, JsonObject params) {
        String id = Store.text(params.get("payment_id"));
        List<JsonObject> paid = where(d.all(EXPENDITURES), e -> !id.isEmpty() && id.equals(text(e, "payment_id")));
        String pg = Store.text(params.get("pg"));
        String pagesize = Store.text(params.get("pagesize"));
        int size = pagesize.matches("\\d+") ? Integer.parseInt(pagesize) : 20;
        int from = (pg.matches("\\d+") ? Math.max(1, Integer.parseInt(pg)) - 1 : 0) * size;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(paid.size(), from + size); i++) {
            JsonObject row = new JsonObject();
            row.add("expend_record_id", paid.get(i).get("id"));
            row.add("payment_time", paid.get(i).get("pay_time"));
            row.add("payment_amount", paid.get(i).get("pay_amount"));
            rows.add(row);
        }
        return rows;
    }

    /** The user's last payment, as the cashier's decision (statu 1, with the pay date and vouchers), or null. */
    private static JsonObject paymentBy(List<JsonObject> payments, String uid) {
        JsonObject last = null;
        for (JsonObject p : payments) {
            last = text(p, "uid").equals(uid) ? p : last;
        }
        return last;
    }

    /** PaymentInfoBean: who paid, when, how much, with the vouchers' pictures and the remark. */
    private static JsonObject paymentInfo(Store store, String me, JsonObject payment) {
        JsonObject info = new JsonObject();
        info.add("operator_name", person(store, me, text(payment, "uid")).get("real_name"));
        for (String field : new String[]{"pay_date", "pay_amount", "remark", "img_url"}) {
            info.add(field, payment.get(field));
        }
        return info;
    }

    /**
     * jgb-payment-record/edit-pay-info: a cashier's payment (pay_amount in yuan, pay_date, remark,
     * img_url) on a request waiting for payment, stored as an expenditure of the request's project
     * (its unit, fee type, contract and budget items) carrying the request's id as payment_id;
     * once the payments make its price it ends paid (4).
     */
    private static JsonElement pay(JsonObject params, String uid, Store store) {
        synchronized (store) {
            for (JsonObject request : store.collection(PAYMENT_REQUESTS)) {
                if (!text(request, "id").equals(Store.text(params.get("payment_record_id"))) || !canPay(request, uid)) {
                    continue;
                }
                JsonObject expenditure = new JsonObject();
                expenditure.addProperty("id", store.newId());
                expenditure.add("record_id", expenditure.get("id"));
                expenditure.addProperty("create_time", System.currentTimeMillis() / 1000);
                for (String field : new String[]{"group_id", "class_type", "team_group_id", "unit_id", "cost_type_id",
                        "contract_id", "type_id", "child_type_id"}) {
                    if (request.has(field)) {
                        expenditure.add(field, request.get(field));
                    }
                }
                if (request.has("team_group_id")) {
                    expenditure.addProperty("team_class_type", "team");
                }
                expenditure.addProperty("operator", uid);
                expenditure.add("pay_amount", params.get("pay_amount"));
                expenditure.add("pay_time", params.get("pay_date"));
                expenditure.add("remark", params.get("remark"));
                expenditure.add("image_url", params.get("img_url"));
                expenditure.add("payment_id", request.get("id"));
                store.collection(EXPENDITURES).add(expenditure);
                if (paid(store, request).compareTo(amount(request, "price")) >= 0) {
                    request.addProperty("status", 4);
                }
                return new JsonObject();
            }
        }
        return ReplacementServer.error(1, "该申请不在你的待付款中");
    }

    // ---- account statistics (甲方 / 供应商账款) ----

    /**
     * A unit's or project's account with the company: its contracts (income ones for party A,
     * spending ones for suppliers) and their change visas, what was received from or paid to it,
     * and the invoices issued to or received from it.
     */
    private static JsonObject account(Data d, boolean partyA, List<JsonObject> contracts, List<JsonObject> money,
                                      List<JsonObject> invoices) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject c : contracts) {
            ids.add(text(c, "id"));
        }
        BigDecimal contract = sum(contracts, "contract_amount");
        BigDecimal visa = visaNet(where(d.all(VISAS), v -> ids.contains(text(v, "contract_id"))));
        BigDecimal moved = partyA ? yuan(sum(money, "price")) : sum(money, "pay_amount");
        BigDecimal tax = sum(invoices, "revenue_amount");
        JsonObject data = new JsonObject();
        data.addProperty("contractAmount", money(contract));
        data.addProperty("visaAmount", money(visa));
        data.addProperty("amount", money(contract.add(visa)));
        data.addProperty("receivedAmount", money(moved));
        data.addProperty("noReceivedAmount", money(contract.add(visa).subtract(moved)));
        data.addProperty("invoiceAmount", money(sum(invoices, "invoice_amount")));
        data.addProperty("salesAmount", money(tax));
        return data;
    }

    private static JsonElement accounts(Data d, String which, JsonObject params) {
        String type = Store.text(params.get("type"));
        boolean partyA = which.startsWith("get-statistic") || which.startsWith("get-party") || which.startsWith("party")
                || (type.equals("1") || type.equals("3"));
        if (which.startsWith("provider")) {
            partyA = false;
        }
        boolean partyAFinal = partyA;
        String company = Store.text(params.get("group_id"));
        String project = Store.text(params.get("team_group_id"));
        String unit = Store.text(params.get("unit_id"));
        Predicate<JsonObject> scope = r -> company.equals(d.companyOf(r)) && (project.isEmpty() || project.equals(d.projectOf(r)))
                && (unit.isEmpty() || unit.equals(text(r, "unit_id")) || unit.equals(text(r, "cooper_id")));
        List<JsonObject> contracts = where(d.all(CONTRACTS), c -> scope.test(c)
                && partyAFinal == INCOME_CONTRACTS.contains(text(c, "contract_type")));
        List<JsonObject> money = where(d.all(partyA ? RECEIPTS : EXPENDITURES), scope);
        List<JsonObject> invoices = where(d.all(INVOICES), i -> scope.test(i) && (partyAFinal ? "1" : "2").equals(text(i, "operate_type")));
        switch (which) {
            case "get-contract-list":
                return records(d, contracts, c -> text(c, "contract_amount"), c -> text(c, "contract_name"), "sign_date");
            case "get-visa-list": {
                Set<String> ids = new LinkedHashSet<>();
                for (JsonObject c : contracts) {
                    ids.add(text(c, "id"));
                }
                List<JsonObject> visas = where(d.all(VISAS), v -> ids.contains(text(v, "contract_id")));
                return records(d, visas, v -> money(visaAmount(v)), v -> text(v, "visa_name"), "change_date");
            }
            case "get-receive-pay-list":
                return partyA ? records(d, money, r -> money(yuan(amount(r, "price"))), r -> "", "date")
                        : records(d, money, e -> text(e, "pay_amount"), e -> "", "pay_time");
            case "get-invoice-list":
                return records(d, invoices, i -> text(i, "invoice_amount"), i -> text(i, "invoice_sn"), "invoice_date");
            default:
                break;
        }
        boolean byProject = which.equals("get-party-pro-list") || which.equals("provider-account-pro");
        Map<String, String> keys = new LinkedHashMap<>();
        for (List<JsonObject> records : List.of(contracts, money, invoices)) {
            for (JsonObject r : records) {
                String key = byProject ? d.projectOf(r) : text(r, r.has("cooper_id") ? "cooper_id" : "unit_id");
                keys.put(key, byProject ? d.name(PROJECTS, key, "group_name") : d.name(UNITS, key, "unit_name"));
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> k : keys.entrySet()) {
            Predicate<JsonObject> mine = r -> k.getKey().equals(byProject ? d.projectOf(r)
                    : text(r, r.has("cooper_id") ? "cooper_id" : "unit_id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", k.getKey());
            row.addProperty("groupId", k.getKey());
            row.addProperty("name", k.getValue());
            row.add("data", account(d, partyA, where(contracts, mine), where(money, mine), where(invoices, mine)));
            list.add(row);
        }
        return page(list);
    }

    /** AccountRecordBean rows: one ledger entry each, with its unit and project. */
    private static JsonObject records(Data d, List<JsonObject> records, Function<JsonObject, String> amount,
                                      Function<JsonObject, String> name, String dateField) {
        JsonArray list = new JsonArray();
        for (JsonObject r : records) {
            JsonObject row = new JsonObject();
            row.add("id", r.get("id"));
            row.addProperty("changeType", text(r, "change_type").isEmpty() ? "0" : text(r, "change_type"));
            row.addProperty("amount", amount.apply(r));
            row.addProperty("name", name.apply(r));
            row.addProperty("unitName", d.name(UNITS, text(r, r.has("cooper_id") ? "cooper_id" : "unit_id"), "unit_name"));
            row.addProperty("teamGroupName", d.name(PROJECTS, d.projectOf(r), "group_name"));
            row.addProperty("createTime", text(r, dateField) + " 00:00");
            list.add(row);
        }
        return page(list);
    }

    private static JsonObject page(JsonArray list) {
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", list.size());
        return page;
    }

    // ---- labour: real-name registrations, blacklist, labour groups' leaders ----

    private static final List<String> ID_CARD = Arrays.asList("real_name", "telephone", "idcard", "sex", "birth",
            "nationality", "address", "idcard_front", "idcard_back", "sign_organization", "sign_date", "invalid_date", "uid");
    private static final List<String> BANK = Arrays.asList("account_name", "open_account_bank", "card_num", "bank_card_img");
    private static final List<String> IDENTITY = Arrays.asList("identity", "contact_name", "contact_telephone");

    /** The registrations written by add-real-user, each as {id, user_info, bank_info, identity_info}. */
    private static JsonElement registrations(PathRoute route, JsonObject params, String uid, Store store) {
        JsonElement answer = store.apply(route.on(REGISTRATIONS), params, uid);
        JsonArray list = answer.isJsonObject() && answer.getAsJsonObject().has("list")
                ? answer.getAsJsonObject().getAsJsonArray("list") : null;
        if (list == null) {
            return shaped(answer.getAsJsonObject());
        }
        JsonArray shaped = new JsonArray();
        for (JsonElement r : list) {
            shaped.add(shaped(r.getAsJsonObject()));
        }
        answer.getAsJsonObject().add("list", shaped);
        return answer;
    }

    /**
     * The real-name statistics of a company's projects (or of the one project), a page of 20 rows
     * of the projects whose name holds the search text: each project's registrations whose ID card
     * is complete (number and both sides' pictures, what locks the card's fields) are real-named,
     * the others not; the totals count all the group's registrations, the company's own too.
     */
    private static JsonElement realNameStatistics(Data d, JsonObject params) {
        String groupId = Store.text(params.get("group_id"));
        String classType = Store.text(params.get("class_type"));
        List<JsonObject> projects = "company".equals(classType) ? d.projectsOf(groupId) : List.of(d.one(PROJECTS, groupId));
        String search = Store.text(params.get("search"));
        int page = Store.text(params.get("page")).matches("\\d+") ? Math.max(1, Integer.parseInt(Store.text(params.get("page")))) : 1;
        JsonArray rows = new JsonArray();
        for (JsonObject project : where(projects, p -> text(p, "group_name").contains(search))) {
            List<JsonObject> registered = d.ofProject(REGISTRATIONS, text(project, "id"));
            int real = where(registered, Finance::isRealNamed).size();
            JsonObject row = new JsonObject();
            row.add("group_name", project.get("group_name"));
            row.addProperty("real_count", real);
            row.addProperty("not_real_count", registered.size() - real);
            rows.add(row);
        }
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(rows.size(), page * 20); i++) {
            shown.add(rows.get(i));
        }
        List<JsonObject> all = d.of(REGISTRATIONS, classType, groupId);
        JsonObject totals = new JsonObject();
        totals.addProperty("real_count", String.valueOf(where(all, Finance::isRealNamed).size()));
        totals.addProperty("not_real_count", String.valueOf(all.size() - where(all, Finance::isRealNamed).size()));
        JsonObject answer = new JsonObject();
        answer.add("statistics", totals);
        answer.add("list", shown);
        return answer;
    }

    private static boolean isRealNamed(JsonObject registration) {
        return !text(registration, "idcard").isEmpty() && !text(registration, "idcard_front").isEmpty()
                && !text(registration, "idcard_back").isEmpty();
    }

    private static JsonObject shaped(JsonObject registration) {
        JsonObject out = new JsonObject();
        out.add("id", registration.get("id"));
        out.add("create_time", registration.get("create_time"));
        out.add("user_info", pick(registration, ID_CARD));
        out.add("bank_info", pick(registration, BANK));
        out.add("identity_info", pick(registration, IDENTITY));
        return out;
    }

    private static JsonObject pick(JsonObject record, List<String> fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (record.has(f)) {
                out.add(f, record.get(f));
            }
        }
        return out;
    }

    /** The blacklist, each entry with the blacklisted worker's name and picture and the names of its tags. */
    private static JsonElement blacklist(PathRoute route, JsonObject params, String uid, Store store, Data d) {
        // the add screen stores a worker with his team (its class type and group) and project: a company's
        // blacklist holds those of its projects as well as its own
        String company = "company".equals(text(params, "class_type")) ? text(params, "group_id") : "";
        JsonObject read = params.deepCopy();
        if (!company.isEmpty()) {
            read.remove("class_type");
            read.remove("group_id");
        }
        JsonElement answer = store.apply(route, read, uid);
        JsonElement list = answer.isJsonObject() ? answer.getAsJsonObject().get("list") : null;
        if (!company.isEmpty() && list != null && list.isJsonArray()) {
            JsonArray kept = new JsonArray();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject();
                JsonObject project = new JsonObject();
                project.addProperty("team_group_id", text(r, "pro_id"));
                if ("company".equals(text(r, "class_type")) ? company.equals(text(r, "group_id")) : company.equals(d.companyOf(project))) {
                    kept.add(r);
                }
            }
            answer.getAsJsonObject().add("list", list = kept);
        }
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject entry = e.getAsJsonObject();
            if (!entry.has("user_info")) {
                entry.add("user_info", person(d, text(entry, "uid")));
            }
            JsonArray tags = new JsonArray(); // the tags chosen (evaluate_tag ids), by their names
            for (JsonObject tag : d.named("evaluate-tag", ids(entry, "evaluate_tag"))) {
                JsonObject named = new JsonObject();
                named.add("evaluate_tag_content", tag.get("content"));
                tags.add(named);
            }
            entry.add("tag_list", tags);
        }
        return answer;
    }

    /** A blacklist entry: the worker as user_info, and its entry as the log of who blacklisted him, when and why. */
    private static JsonElement blacklistDetail(PathRoute route, JsonObject params, String uid, Store store, Data d) {
        JsonObject record = d.one("user-to-black", text(params, "labor_black_list_id"));
        if (!record.has("uid")) {
            return store.apply(route, params, uid);
        }
        JsonObject log = pick(record, List.of("create_time", "content"));
        log.addProperty("status", 1);
        log.addProperty("real_name", text(person(d, text(record, "create_uid")), "real_name"));
        JsonObject answer = new JsonObject();
        answer.add("user_info", person(d, text(record, "uid")));
        JsonArray logs = new JsonArray();
        logs.add(log);
        answer.add("log_list", logs);
        return answer;
    }

    /**
     * A worker by uid, as UserInfo: the account (named by its user name until it has a real name),
     * the company's worker or the real-name registration naming it.
     */
    private static JsonObject person(Data d, String uid) {
        JsonObject person = new JsonObject();
        person.addProperty("uid", uid);
        for (String collection : List.of(Accounts.USERS, "enterprise/worker", REGISTRATIONS)) {
            for (JsonObject r : d.all(collection)) {
                if (!uid.isEmpty() && uid.equals(text(r, "uid"))) {
                    String name = text(r, "real_name").isEmpty() ? text(r, "user_name") : text(r, "real_name");
                    person.addProperty("real_name", name.isEmpty() ? text(person, "real_name") : name);
                    person.addProperty("telephone", text(r, "telephone"));
                    person.addProperty("head_pic", text(r, "head_pic"));
                }
            }
        }
        return person;
    }

    /** Labour groups (班组) with their leader {id, name}, named by the leader_id they are stored with. */
    private static JsonElement withLeaders(JsonElement answer, Data d) {
        if (answer.isJsonObject() && answer.getAsJsonObject().has("list")) {
            for (JsonElement g : answer.getAsJsonObject().getAsJsonArray("list")) {
                withLeaders(g, d);
            }
        } else if (answer.isJsonArray()) {
            for (JsonElement g : answer.getAsJsonArray()) {
                withLeaders(g, d);
            }
        } else if (answer.isJsonObject() && answer.getAsJsonObject().has("leader_id") && !answer.getAsJsonObject().has("leader")) {
            String id = text(answer.getAsJsonObject(), "leader_id");
            JsonObject leader = person(d, id);
            leader.addProperty("id", id);
            leader.addProperty("name", text(leader, "real_name"));
            answer.getAsJsonObject().add("leader", leader);
        }
        if (answer.isJsonObject() && answer.getAsJsonObject().has("category") && answer.getAsJsonObject().get("category").isJsonPrimitive()) {
            JsonObject category = new JsonObject(); // the detail reads the team's category as {id, name}
            category.add("id", answer.getAsJsonObject().get("category"));
            answer.getAsJsonObject().add("category", category);
        }
        if (answer.isJsonObject() && answer.getAsJsonObject().has("creator_id") && !answer.getAsJsonObject().has("creator")) {
            String id = text(answer.getAsJsonObject(), "creator_id"); // the detail's 创建人 as {id, name}
            JsonObject creator = new JsonObject();
            creator.addProperty("id", id);
            creator.addProperty("name", text(person(d, id), "real_name"));
            answer.getAsJsonObject().add("creator", creator);
        }
        return answer;
    }

    // ---- helpers ----

    private static String text(JsonObject r, String field) {
        return Store.text(r.get(field));
    }

    private static List<JsonObject> where(List<JsonObject> records, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            if (test.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The ids a parameter lists, as "3,7" or an array. */
    private static List<String> ids(JsonObject params, String name) {
        List<String> out = new ArrayList<>();
        JsonElement v = params.get(name);
        if (v != null && v.isJsonArray()) {
            for (JsonElement one : v.getAsJsonArray()) {
                out.add(Store.text(one));
            }
        } else {
            for (String one : Store.text(v).split(",")) {
                if (!one.trim().isEmpty()) {
                    out.add(one.trim());
                }
            }
        }
        return out;
    }
}
