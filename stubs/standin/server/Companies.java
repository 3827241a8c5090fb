// Part of the replacement server (standin.server, see ReplacementServer): the answers about companies
// and projects that are computed from several stored records: who works in them (the creator is the
// first employee or member), the company's settings record, its current package, the approval modules
// and whether each has a flow, a labour team's join code.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Companies live in "company", projects in "team"; a company's employees in "enterprise/employee"
 * (by enterprise_id), a project's members in "enterprise/project/member" (by enterprise_id and
 * project_id), each with the user's plt_user_id and its labels (enterprise_creator, project_creator,
 * project_manager) as CompanyUserBean reads them.
 */
final class Companies implements Rules {

    static final String EMPLOYEES = "enterprise/employee";
    static final String MEMBERS = "enterprise/project/member";

    @Override
    public JsonElement answer(String method, String path, PathRoute route, JsonObject params, JsonObject user,
                              Store store, Accounts accounts) {
        String uid = user == null ? null : Store.text(user.get("uid"));
        if (path.endsWith("/create-company") || path.equals("group/create-team") || path.equals("group/create-team-info")) {
            JsonElement made = store.apply(route, params, uid);
            if (user != null && made.isJsonObject()) {
                recordCreator(store, made.getAsJsonObject(), user);
            }
            return made;
        }
        if ((path.equals("company/company-list") || path.equals("jgb-company/company-list")) && uid != null) {
            JsonArray mine = new JsonArray();
            for (JsonElement company : store.apply(route, params, uid).getAsJsonArray()) {
                if (employed(store, Store.text(company.getAsJsonObject().get("id")), user)) {
                    mine.add(company);
                }
            }
            return mine;
        }
        // The same for the paged list: the user's own companies, then the page asked for of them.
        if (path.equals("jgb-company/get-company-list") && uid != null) {
            JsonObject all = params.deepCopy();
            all.remove("page");
            JsonObject paged = store.apply(route, all, uid).getAsJsonObject();
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement company : paged.getAsJsonArray("list")) {
                if (employed(store, Store.text(company.getAsJsonObject().get("id")), user)) {
                    mine.add(company);
                }
            }
            int page = Math.max(1, params.has("page") ? params.get("page").getAsInt() : 1);
            int size = params.has("pagesize") ? params.get("pagesize").getAsInt() : 0;
            int from = size > 0 ? Math.min(mine.size(), (page - 1) * size) : 0;
            JsonArray list = new JsonArray();
            mine.subList(from, size > 0 ? Math.min(mine.size(), from + size) : mine.size()).forEach(list::add);
            paged.add("list", list);
            paged.addProperty("total", mine.size());
            paged.addProperty("count", mine.size());
            paged.addProperty("page", page);
            paged.addProperty("total_page", size > 0 ? (mine.size() + size - 1) / size : 1);
            return paged;
        }
        // An activation request's detail names its place (addr) as the form's city picker showed it,
        // from the city_code it posted and the seeded cities.
        if (path.endsWith("company-activite/detail")) {
            JsonElement request = store.apply(route, params, uid);
            if (request.isJsonObject() && request.getAsJsonObject().has("city_code")) {
                synchronized (store) {
                    JsonObject city = Recruitment.city(store, Store.text(request.getAsJsonObject().get("city_code")));
                    JsonObject province = city == null ? null : Recruitment.city(store, Store.text(city.get("parent_id")));
                    String name = city == null ? "" : Store.text(city.get("city_name"));
                    request.getAsJsonObject().addProperty("addr", province == null
                            || Store.text(province.get("city_name")).equals(name) ? name : Store.text(province.get("city_name")) + " | " + name);
                }
            }
            return request;
        }
        if (path.equals("jgb-company/get-company-info")) {
            return companySettings(store, Store.text(params.get("group_id")));
        }
        if (path.equals("jgb-department/department-users")) {
            return departmentUsers(store, Store.text(params.get("group_id")));
        }
        String eid = Store.text(params.get("enterprise_id"));
        if (route.goService && path.startsWith("service/judge/") && path.endsWith("/permissions") && user != null) {
            if (!created(store, eid, uid)) {
                // Anyone else holds no role that grants anything here; the hash lets the app keep it.
                JsonObject none = new JsonObject();
                none.addProperty("perm_hash", employed(store, eid, user) ? "employee" : "none");
                none.addProperty("perm_no_change", false);
                none.add("permissions", new JsonObject());
                return none;
            }
        }
        if (route.goService && path.endsWith("/roles/modules")) {
            return roleModules(store, Store.text(params.get("role_id")));
        }
        if (route.goService && method.equals("POST") && path.endsWith("/cert")) {
            // A certificate added answers the record made (the add dialog reads its id); the same path read lists a page.
            return store.apply(route.as(PathRoute.Shape.OBJECT), params, uid);
        }
        if (route.goService && path.endsWith("/combo/effect")) {
            return currentPackage(store, eid);
        }
        if (route.goService && method.equals("POST") && (path.endsWith("/employees") || path.endsWith("/employees/simple"))
                && params.has("users")) {
            return addEmployees(store, eid, params);
        }
        if (route.goService && path.endsWith("/departments/tree")) {
            JsonObject company = record(store, "company", eid);
            JsonObject root = new JsonObject();
            root.addProperty("id", 0);
            root.addProperty("pid", 0);
            root.addProperty("level", 0);
            root.addProperty("name", company == null ? "" : Store.text(company.get("group_name")));
            synchronized (store) {
                root.add("child_departments", departments(Store.filter(store.collection("enterprise/department"), scope(eid, null)), "0", 1));
            }
            JsonArray tree = new JsonArray();
            tree.add(root);
            return tree;
        }
        if (route.goService && path.endsWith("/self/departments") && user != null) {
            // The departments the user is employed in, else the company itself (the root of its structure).
            JsonArray mine = new JsonArray();
            synchronized (store) {
                for (JsonObject employee : Store.filter(store.collection(EMPLOYEES), scope(eid, null))) {
                    for (JsonObject department : Store.filter(store.collection("enterprise/department"), scope(eid, null))) {
                        if (isUser(employee, user) && employee.has("department_ids") && employee.get("department_ids").toString()
                                .matches(".*\\b" + Store.text(department.get("id")) + "\\b.*")) {
                            mine.add(department.deepCopy());
                        }
                    }
                }
            }
            if (mine.size() == 0) {
                JsonObject company = record(store, "company", eid);
                JsonObject root = new JsonObject();
                root.addProperty("id", 0);
                root.addProperty("name", company == null ? "" : Store.text(company.get("group_name")));
                mine.add(root);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", mine);
            return answer;
        }
        if (route.goService && method.equals("POST") && path.endsWith("/members") && params.has("employ_ids")) {
            return addMembers(store, eid, Store.text(params.get("project_id")), params.getAsJsonArray("employ_ids"));
        }
        if (route.goService && path.endsWith("/user-number")) {
            JsonObject number = new JsonObject();
            number.addProperty("max", setting(store, "company_person_max_num"));
            number.addProperty("used", Store.filter(store.collection(EMPLOYEES), scope(eid, null)).size());
            return number;
        }
        if (route.goService && path.endsWith("/self-leave") && uid != null) {
            synchronized (store) {
                store.collection(EMPLOYEES).removeIf(r -> eid.equals(Store.text(r.get("enterprise_id"))) && isUser(r, user));
            }
            return new JsonObject();
        }
        if (route.goService && path.endsWith("/transfer/creator/role") && uid != null) {
            // The handover: the chosen employee (new_creator_id) becomes the company's creator, the user no longer is.
            synchronized (store) {
                List<JsonObject> employees = Store.filter(store.collection(EMPLOYEES), scope(eid, null));
                JsonObject next = employees.stream().filter(r -> Store.text(params.get("new_creator_id")).equals(Store.text(r.get("id"))))
                        .findFirst().orElse(null);
                String account = next == null ? "" : Store.text(next.get("plt_user_id"));
                for (JsonObject person : store.collection(Accounts.USERS)) {
                    if (account.isEmpty() && next != null && Store.text(next.get("phone")).equals(Store.text(person.get("telephone")))) {
                        account = Store.text(person.get("uid")); // added before signing up: the account of the phone
                    }
                }
                if (account.isEmpty()) {
                    return error(1, "该成员还未注册，无法转让");
                }
                for (JsonObject employee : employees) {
                    boolean creator = employee == next;
                    JsonArray labels = new JsonArray();
                    if (employee.has("labels")) {
                        employee.getAsJsonArray("labels").forEach(labels::add);
                    }
                    labels.remove(new com.google.gson.JsonPrimitive("enterprise_creator"));
                    if (creator) {
                        labels.add("enterprise_creator");
                    }
                    employee.add("labels", labels);
                    employee.addProperty("is_creator", creator);
                }
                for (JsonObject company : store.collection("company")) {
                    if (eid.equals(Store.text(company.get("id")))) {
                        company.addProperty("creater_uid", account);
                    }
                }
            }
            return new JsonObject();
        }
        if (route.goService && path.endsWith("/approval/func-modules")) {
            return approvalModules(store, eid, Store.text(params.get("project_id")), Store.text(params.get("module_name")));
        }
        if (route.goService && path.endsWith("/working-team/code-link")) {
            return teamCode(store, Store.text(params.get("working_team_id")), eid, Store.text(params.get("project_id")));
        }
        if (path.equals("group/get-base-info")) {
            JsonElement project = store.apply(route, params, uid);
            if (project.isJsonObject() && project.getAsJsonObject().has("project_manager_uid")) {
                JsonObject manager = new JsonObject();
                JsonObject managerUser = user(store, Store.text(project.getAsJsonObject().get("project_manager_uid")));
                manager.addProperty("uid", Store.text(project.getAsJsonObject().get("project_manager_uid")));
                manager.addProperty("real_name", managerUser == null ? "" : name(managerUser));
                project.getAsJsonObject().add("project_manager", manager);
            }
            return project;
        }
        return null;
    }

    /**
     * The creator of a new company becomes its first employee; of a new project, its first member and
     * its manager.
     */
    private static void recordCreator(Store store, JsonObject made, JsonObject user) {
        String id = Store.text(made.get("id"));
        JsonObject person = new JsonObject();
        person.addProperty("plt_user_id", Store.text(user.get("uid")));
        person.addProperty("name", name(user));
        person.addProperty("phone", Store.text(user.get("telephone")));
        person.addProperty("avatar", Store.text(user.get("head_pic")));
        person.addProperty("status", 1);
        person.addProperty("create_time", System.currentTimeMillis() / 1000);
        JsonArray labels = new JsonArray();
        synchronized (store) {
            person.addProperty("id", store.newId());
            if ("company".equals(Store.text(made.get("class_type")))) {
                person.addProperty("enterprise_id", id);
                person.addProperty("is_creator", true);
                labels.add("enterprise_creator");
                person.add("labels", labels);
                store.collection(EMPLOYEES).add(person);
                return;
            }
            String companyId = Store.text(made.get("belong_company_id"));
            person.addProperty("enterprise_id", companyId.isEmpty() ? id : companyId);
            person.addProperty("project_id", id);
            labels.add("project_creator");
            labels.add("project_manager");
            person.add("labels", labels);
            store.collection(MEMBERS).add(person);
            for (JsonObject project : store.collection("team")) {
                if (id.equals(Store.text(project.get("id"))) && !project.has("project_manager_uid")) {
                    project.add("project_manager_uid", user.get("uid"));
                }
            }
        }
    }

    /**
     * The people posted as the company's new employees ("users"), one record each with the posted
     * departments and roles; one who has an account is linked to it by phone.
     */
    private static JsonElement addEmployees(Store store, String eid, JsonObject params) {
        synchronized (store) {
            for (JsonElement posted : params.getAsJsonArray("users")) {
                JsonObject person = posted.getAsJsonObject();
                String phone = Store.text(person.get("phone"));
                JsonObject employee = new JsonObject();
                employee.addProperty("id", store.newId());
                employee.addProperty("enterprise_id", eid);
                employee.addProperty("plt_user_id", "");
                for (JsonObject user : store.collection(Accounts.USERS)) {
                    if (phone.equals(Store.text(user.get("telephone")))) {
                        employee.addProperty("plt_user_id", Store.text(user.get("uid")));
                    }
                }
                employee.add("name", person.get("name"));
                employee.addProperty("phone", phone);
                employee.addProperty("avatar", "");
                employee.addProperty("is_manager", person.has("is_manager") && person.get("is_manager").getAsBoolean());
                employee.add("department_ids", params.has("department_ids") ? params.get("department_ids") : new JsonArray());
                employee.add("role_ids", params.has("role_ids") ? params.get("role_ids") : new JsonArray());
                employee.add("labels", new JsonArray());
                employee.addProperty("status", 1);
                employee.addProperty("create_time", System.currentTimeMillis() / 1000);
                store.collection(EMPLOYEES).add(employee);
            }
        }
        return new JsonObject();
    }

    /** The company's employees with these ids become members of its project (once each). */
    private static JsonElement addMembers(Store store, String eid, String projectId, JsonArray employeeIds) {
        synchronized (store) {
            List<JsonObject> members = store.collection(MEMBERS);
            for (JsonObject employee : Store.filter(store.collection(EMPLOYEES), scope(eid, null))) {
                String user = Store.text(employee.get("plt_user_id"));
                if (!employeeIds.contains(employee.get("id")) || members.stream().anyMatch(m -> projectId.equals(Store.text(m.get("project_id")))
                        && (employee.get("id").equals(m.get("employee_id")) || !user.isEmpty() && user.equals(Store.text(m.get("plt_user_id")))))) {
                    continue;
                }
                JsonObject member = new JsonObject();
                member.addProperty("id", store.newId());
                member.addProperty("enterprise_id", eid);
                member.addProperty("project_id", projectId);
                member.add("employee_id", employee.get("id"));
                for (String key : new String[]{"plt_user_id", "name", "phone", "avatar"}) {
                    member.add(key, employee.get(key));
                }
                member.add("labels", new JsonArray());
                member.addProperty("create_time", System.currentTimeMillis() / 1000);
                members.add(member);
            }
        }
        return new JsonObject();
    }

    /**
     * The company's settings as GroupManager reads them: its record under group_info, and at the top
     * its name, creator, logo, state, member count, the share of its join page and its current package.
     */
    private static JsonElement companySettings(Store store, String companyId) {
        JsonObject company = record(store, "company", companyId);
        if (company == null) {
            return error(200010, "企业不存在");
        }
        JsonObject settings = new JsonObject();
        settings.add("group_info", company);
        settings.addProperty("group_name", Store.text(company.get("group_name")));
        settings.addProperty("creater_uid", Store.text(company.get("creater_uid")));
        settings.addProperty("logo", Store.text(company.get("logo")));
        settings.addProperty("group_state", company.has("group_state") ? company.get("group_state").getAsInt() : 0);
        settings.addProperty("members_num", Store.filter(store.collection(EMPLOYEES), scope(companyId, null)).size());
        JsonObject share = new JsonObject();
        share.addProperty("url", "share/company?group_id=" + companyId + "&class_type=company");
        share.addProperty("title", "邀请你加入" + Store.text(company.get("group_name")));
        share.addProperty("describe", "扫码加入" + Store.text(company.get("group_name")) + "，一起管理项目");
        share.addProperty("imgUrl", Store.text(company.get("logo")));
        settings.add("share_info", share);
        JsonObject current = currentPackage(store, companyId);
        JsonObject cloud = new JsonObject();
        int space = current.get("cloud_disk_space").getAsInt();
        cloud.addProperty("cloud_space", space);
        cloud.addProperty("buy_cloud_space", 0);
        cloud.addProperty("reduce_space", space);
        cloud.addProperty("used_cloud_space", 0);
        cloud.addProperty("free_space", space);
        cloud.addProperty("surplus_days",
                Math.max(0, (current.get("valid_end").getAsLong() - System.currentTimeMillis() / 1000) / 86400));
        JsonArray servers = new JsonArray();
        servers.add(cloud);
        settings.add("current_server", servers);
        return settings;
    }

    /**
     * The company's current package: nothing is bought (order 0, the trial), so it is the free package
     * of the seed's settings, valid from the company's creation.
     */
    private static JsonObject currentPackage(Store store, String companyId) {
        JsonObject company = record(store, "company", companyId);
        long created = company == null ? System.currentTimeMillis() / 1000 : company.get("create_time").getAsLong();
        JsonObject current = new JsonObject();
        current.addProperty("order_id", 0);
        JsonObject free = store.collection("combo/free").get(0);
        current.addProperty("valid_end", created + free.get("valid_days").getAsLong() * 86400L);
        current.addProperty("cloud_disk_space", free.get("cloud_disk_space").getAsInt());
        return current;
    }

    /**
     * The legacy member list of a company: its departments (jgb-department) with their employees, and
     * the employees in none.
     */
    private static JsonElement departmentUsers(Store store, String companyId) {
        JsonObject answer = new JsonObject();
        JsonArray departments = new JsonArray();
        JsonArray others = new JsonArray();
        synchronized (store) {
            List<JsonObject> employees = Store.filter(store.collection(EMPLOYEES), scope(companyId, null));
            List<String> placed = new ArrayList<>();
            JsonObject byCompany = new JsonObject();
            byCompany.addProperty("group_id", companyId);
            for (JsonObject department : Store.filter(store.collection("department"), byCompany)) {
                JsonObject shown = department.deepCopy();
                JsonArray users = new JsonArray();
                for (JsonObject employee : employees) {
                    if (employee.has("department_ids") && employee.get("department_ids").toString()
                            .matches(".*\\b" + Store.text(department.get("id")) + "\\b.*")) {
                        users.add(memberInfo(employee));
                        placed.add(Store.text(employee.get("id")));
                    }
                }
                shown.addProperty("department_id", department.get("id").getAsLong());
                shown.addProperty("user_count", users.size());
                shown.add("users", users);
                departments.add(shown);
            }
            for (JsonObject employee : employees) {
                if (!placed.contains(Store.text(employee.get("id")))) {
                    others.add(memberInfo(employee));
                }
            }
        }
        answer.add("list", departments);
        answer.add("no_department_users", others);
        return answer;
    }

    /**
     * The company's departments under the one with this id (0: the company itself, the root of its
     * structure), each with its own below it.
     */
    private static JsonArray departments(List<JsonObject> all, String parentId, int level) {
        JsonArray children = new JsonArray();
        for (JsonObject department : all) {
            if (parentId.equals(Store.text(department.get("pid")).isEmpty() ? "0" : Store.text(department.get("pid")))) {
                JsonObject node = department.deepCopy();
                node.addProperty("level", level);
                node.add("child_departments", departments(all, Store.text(department.get("id")), level + 1));
                children.add(node);
            }
        }
        return children;
    }

    /** An employee as GroupMemberInfo reads one. */
    private static JsonObject memberInfo(JsonObject employee) {
        JsonObject info = new JsonObject();
        info.addProperty("uid", Store.text(employee.get("plt_user_id")));
        info.addProperty("real_name", Store.text(employee.get("name")));
        info.addProperty("telephone", Store.text(employee.get("phone")));
        info.addProperty("head_pic", Store.text(employee.get("avatar")));
        info.addProperty("is_creater", employee.toString().contains("\"enterprise_creator\"") ? 1 : 0);
        info.addProperty("is_active", 1);
        return info;
    }

    /**
     * The approval modules (system list of the seed), named like the search when one is given, each
     * set (is_set 1) once a flow for it is saved for the company, or for the project when one is named.
     */
    private static JsonElement approvalModules(Store store, String eid, String projectId, String search) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            String flows = projectId.isEmpty() ? "enterprise/approval/template" : "enterprise/project/approval/template";
            for (JsonObject module : store.collection("approval/func-module")) {
                if (!Store.text(module.get("module_name")).contains(search)) {
                    continue;
                }
                JsonObject shown = module.deepCopy();
                shown.addProperty("is_set", Store.filter(store.collection(flows), scope(eid, projectId.isEmpty() ? null : projectId))
                        .stream().anyMatch(flow -> module.get("module_type").equals(flow.get("model_type"))) ? 1 : 0);
                list.add(shown);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** A labour team's join code: the link that opens its join page, titled with the team and project. */
    private static JsonElement teamCode(Store store, String teamId, String eid, String projectId) {
        JsonObject team = null;
        synchronized (store) {
            for (String teams : new String[]{"enterprise/project/working-team", "enterprise/working-team"}) {
                for (JsonObject r : store.collection(teams)) {
                    if (teamId.equals(Store.text(r.get("id")))) {
                        team = r.deepCopy();
                    }
                }
            }
        }
        if (team == null) {
            return error(1, "班组不存在");
        }
        JsonObject project = record(store, "team", projectId);
        JsonObject code = new JsonObject();
        code.addProperty("url", "https://h5.example/working-team/join?eid=" + eid + "&project_id=" + projectId
                + "&working_team_id=" + teamId);
        code.addProperty("imgUrl", "");
        code.addProperty("title", "邀请你加入班组" + Store.text(team.get("name")));
        code.addProperty("describe", (project == null ? "" : Store.text(project.get("group_name")) + "：")
                + "扫码加入" + Store.text(team.get("name")));
        return code;
    }

    /** Whether the user created the company, or the project that stands for its own enterprise, with this id. */
    private static boolean created(Store store, String eid, String uid) {
        synchronized (store) {
            for (String name : new String[]{"company", "team"}) {
                for (JsonObject r : store.collection(name)) {
                    if ((eid.equals(Store.text(r.get("id"))) || eid.equals(Store.text(r.get("company_id"))))
                            && uid.equals(Store.text(r.get("creater_uid")))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Whether the employee is the user: by account, or by phone for one added before signing up. */
    private static boolean isUser(JsonObject employee, JsonObject user) {
        String account = Store.text(employee.get("plt_user_id"));
        return account.isEmpty() ? Store.text(user.get("telephone")).equals(Store.text(employee.get("phone")))
                : account.equals(Store.text(user.get("uid")));
    }

    /** Whether the user is an employee of the company. */
    private static boolean employed(Store store, String eid, JsonObject user) {
        synchronized (store) {
            for (JsonObject r : store.collection(EMPLOYEES)) {
                if (eid.equals(Store.text(r.get("enterprise_id"))) && isUser(r, user)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject scope(String eid, String projectId) {
        JsonObject scope = new JsonObject();
        scope.addProperty("enterprise_id", eid);
        if (projectId != null) {
            scope.addProperty("project_id", projectId);
        }
        return scope;
    }

    /** A copy of the record of the collection with this id, or null. */
    /** The permission catalogue (seeded), each operation marked selected where the role (role_id) grants it. */
    private static JsonObject roleModules(Store store, String roleId) {
        JsonObject catalogue;
        synchronized (store) {
            List<JsonObject> seeded = store.collection("role-modules");
            catalogue = seeded.isEmpty() ? new JsonObject() : seeded.get(0).deepCopy();
        }
        JsonObject role = record(store, "enterprise/role", roleId);
        if (role != null) {
            grant(catalogue.getAsJsonObject("enterprise_modules"), role.get("e_permissions"), "true".equals(Store.text(role.get("all_e_permissions"))));
            grant(catalogue.getAsJsonObject("project_modules"), role.get("p_permissions"), "true".equals(Store.text(role.get("all_p_permissions"))));
        }
        return catalogue;
    }

    /** Marks each operation of the modules as granted ({feature key: {operation key: 1}}) or all granted. */
    private static void grant(JsonObject modules, JsonElement granted, boolean all) {
        if (modules == null) {
            return;
        }
        for (String group : new String[]{"resident_modules", "modules", "special_modules"}) {
            if (!modules.has(group) || !modules.get(group).isJsonArray()) {
                continue;
            }
            for (JsonElement module : modules.getAsJsonArray(group)) {
                for (JsonElement feature : module.getAsJsonObject().getAsJsonArray("features")) {
                    JsonElement ops = granted != null && granted.isJsonObject()
                            ? granted.getAsJsonObject().get(Store.text(feature.getAsJsonObject().get("key_id"))) : null;
                    for (JsonElement op : feature.getAsJsonObject().getAsJsonArray("operations")) {
                        JsonObject operation = op.getAsJsonObject();
                        operation.addProperty("selected", all || ops != null && ops.isJsonObject()
                                && "1".equals(Store.text(ops.getAsJsonObject().get(Store.text(operation.get("key"))))));
                    }
                }
            }
        }
    }

    private static JsonObject record(Store store, String collection, String id) {
        synchronized (store) {
            for (JsonObject r : store.collection(collection)) {
                if (!id.isEmpty() && id.equals(Store.text(r.get("id")))) {
                    return r.deepCopy();
                }
            }
        }
        return null;
    }

    private static JsonObject user(Store store, String uid) {
        return record(store, Accounts.USERS, uid);
    }

    /** The user's real name, else the name the user signed up with (the phone). */
    private static String name(JsonObject user) {
        String real = Store.text(user.get("real_name"));
        return real.isEmpty() ? Store.text(user.get("user_name")) : real;
    }

    /** A number of the base configuration's system settings (seed). */
    private static int setting(Store store, String key) {
        synchronized (store) {
            for (JsonObject config : store.collection("base-config")) {
                if (config.has("system_config") && config.getAsJsonObject("system_config").has(key)) {
                    return config.getAsJsonObject("system_config").get(key).getAsInt();
                }
            }
        }
        return 0;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("__error", message);
        return error;
    }
}
