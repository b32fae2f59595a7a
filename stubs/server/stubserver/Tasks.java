/* Server stand-in: class tasks — a teacher's tasks in three orders, each class's progress and reminders. */
package stubserver;

import static stubserver.SchoolServer.id;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Tasks {

    static List<JsonObject> students(JsonObject task) {
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<String, JsonElement> c : task.getAsJsonObject("classes").entrySet()) {
            for (JsonElement st : c.getValue().getAsJsonArray()) {
                all.add(st.getAsJsonObject());
            }
        }
        return all;
    }

    static double done(JsonObject task) {
        List<JsonObject> all = students(task);
        int submitted = 0;
        for (JsonObject st : all) {
            submitted += "1".equals(id(st, "submitflag")) ? 1 : 0;
        }
        return all.isEmpty() ? 0 : (double) submitted / all.size();
    }

    /** orderType 0 all, 1 by completion, 2 by date. */
    static Comparator<JsonObject> order(String orderType) {
        switch (orderType) {
            case "1":
                return Comparator.comparingDouble(Tasks::done).reversed();
            case "2":
                return Comparator.comparing((JsonObject t) -> id(t, "date")).reversed();
            default:
                return Comparator.comparing((JsonObject t) -> id(t, "taskId"));
        }
    }

    static JsonObject task(SchoolServer s, SchoolServer.Req req) {
        JsonObject task = s.need("tasks", "taskId", req.p("taskId"));
        if (!id(task, "teacherId").equals(id(SchoolServer.me(req), "userId"))) {
            throw new SchoolServer.Refused("1", "只能查看自己布置的任务");
        }
        return task;
    }

    static void register(final SchoolServer s) {
        s.apis.put("/task/queryalltask", req -> {
            String me = id(SchoolServer.me(req), "userId");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : s.all("tasks")) {
                if (id(e.getAsJsonObject(), "teacherId").equals(me)) {
                    mine.add(e.getAsJsonObject());
                }
            }
            mine.sort(order(req.p("orderType")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject t : mine) {
                rows.add(Personal.row("taskicon", id(t, "taskicon"), "title", id(t, "title"), "taskId", id(t, "taskId"),
                        "class", String.join(" ", t.getAsJsonObject("classes").keySet())));
            }
            return SchoolServer.page(rows, req);
        });
        s.apis.put("/task/querytaskprogressofclass", req -> task(s, req).get("classes"));
        s.apis.put("/task/asksubmit", req -> {
            JsonObject task = task(s, req);
            JsonArray to = new JsonArray();
            for (JsonObject st : students(task)) {
                if (!"1".equals(id(st, "submitflag")) && st.has("userId")) {
                    to.add(id(st, "userId"));
                }
            }
            JsonObject reminder = new JsonObject();
            reminder.addProperty("outboxId", s.newId());
            reminder.add("to", to);
            reminder.addProperty("content", "请尽快提交作业：" + id(task, "title"));
            reminder.addProperty("date", Personal.now());
            reminder.addProperty("orgName", id(req.user, "userName"));
            s.all("messages").add(reminder);
            task.addProperty("reminded", Personal.now());
            return null;
        });
    }
}
