/* Server stand-in: the group space — groups, members, topics, notices, questionnaires and votes. */
package stubserver;

import static stubserver.SchoolServer.id;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Groups {

    /** The user's membership row in the group, or null. */
    static JsonObject member(SchoolServer s, String groupId, String userId) {
        JsonObject group = s.find("groups", "groupId", groupId);
        if (group == null) {
            return null;
        }
        for (JsonElement e : group.getAsJsonArray("members")) {
            if (id(e.getAsJsonObject(), "userId").equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject myGroup(SchoolServer s, SchoolServer.Req req, String groupId) {
        JsonObject group = s.need("groups", "groupId", groupId);
        if (member(s, groupId, id(SchoolServer.me(req), "userId")) == null) {
            throw new SchoolServer.Refused("1", "您不是该群组成员");
        }
        return group;
    }

    static boolean manager(SchoolServer s, String groupId, String userId) {
        JsonObject member = member(s, groupId, userId);
        return member != null && "1".equals(id(member, "ismanager"));
    }

    static List<Map<String, Object>> rows(SchoolServer s, String me, boolean mineOnly, SchoolServer.Req filter) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : s.all("groups")) {
            JsonObject g = e.getAsJsonObject();
            boolean joined = member(s, id(g, "groupId"), me) != null;
            if (mineOnly && !joined || filter != null && !(matches(filter.p("groupTypeId"), g, "typeId")
                    && matches(filter.p("cityId"), g, "cityId") && matches(filter.p("period"), g, "period")
                    && matches(filter.p("subject"), g, "subject"))) {
                continue;
            }
            rows.add(Personal.row("groupId", id(g, "groupId"), "groupName", id(g, "groupName"), "groupDesc", id(g, "groupDesc"),
                    "url", id(g, "url"), "isadd", joined ? "1" : "0"));
        }
        return rows;
    }

    static boolean matches(String wanted, JsonObject o, String key) {
        return wanted.isEmpty() || wanted.equals(id(o, key));
    }

    static JsonObject vote(SchoolServer s, SchoolServer.Req req) {
        JsonObject vote = s.need("votes", "voteId", req.p("voteId"));
        myGroup(s, req, id(vote, "groupId"));
        return vote;
    }

    static boolean voted(JsonObject vote, String userId) {
        return vote.getAsJsonArray("voters").contains(new com.google.gson.JsonPrimitive(userId));
    }

    /** A list of {id, name} rows, as the filter grids read them. */
    static Map<String, Object> list(SchoolServer s, String collection, String parent) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : s.all(collection)) {
            if (parent == null || parent.equals(id(e.getAsJsonObject(), "pid"))) {
                list.add(e);
            }
        }
        return Personal.row("list", list);
    }

    static void register(final SchoolServer s) {
        s.apis.put("/group/queryperiod", req -> list(s, "periods", null));
        s.apis.put("/group/querysubject", req -> list(s, "subjects", null));
        s.apis.put("/group/querysubjectbyid", req -> list(s, "subjects", req.p("pid")));
        s.apis.put("/group/queryregion", req -> list(s, "regions", null));
        s.apis.put("/group/querygrouptype", req -> list(s, "grouptypes", null));
        s.apis.put("/group/queryallgroup", req -> SchoolServer.page(rows(s, id(SchoolServer.me(req), "userId"), false, null), req));
        s.apis.put("/group/querymygroup", req -> SchoolServer.page(rows(s, id(SchoolServer.me(req), "userId"), true, null), req));
        s.apis.put("/group/querygroup", req -> SchoolServer.page(rows(s, id(SchoolServer.me(req), "userId"), false, req), req));
        s.apis.put("/group/joingroup", req -> {
            JsonObject me = SchoolServer.me(req);
            JsonObject group = s.need("groups", "groupId", req.p("groupId"));
            if (member(s, req.p("groupId"), id(me, "userId")) != null) {
                throw new SchoolServer.Refused("1", "您已加入该群组");
            }
            JsonObject member = new JsonObject();
            member.addProperty("userId", id(me, "userId"));
            member.addProperty("identity", "ID001".equals(id(me, "identity")) ? "1" : "2");
            member.addProperty("ismanager", "0");
            group.getAsJsonArray("members").add(member);
            return null;
        });
        s.apis.put("/group/quergroupmember", req -> {
            JsonObject group = myGroup(s, req, req.p("groupId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : group.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject u = s.need("users", "userId", id(m, "userId"));
                rows.add(Personal.row("name", id(u, "userName"), "subject", id(group, "subject"), "url", id(u, "headPic"),
                        "school", id(u, "school"), "gtype", id(group, "gtype"), "identity", id(m, "identity"), "ismanager", id(m, "ismanager")));
            }
            return SchoolServer.page(rows, req);
        });
        s.apis.put("/group/queryvoteanddiscuss", req -> {
            String groupId = req.p("groupId");
            myGroup(s, req, groupId);
            String me = id(req.user, "userId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.all("discusses")) {
                JsonObject d = e.getAsJsonObject();
                if (id(d, "groupId").equals(groupId)) {
                    rows.add(Personal.row("id", id(d, "discussId"), "name", id(d, "title"), "type", "1", "date", id(d, "date"),
                            "organiser", id(d, "organiser"), "votestatus", "0"));
                }
            }
            for (JsonElement e : s.all("votes")) {
                JsonObject v = e.getAsJsonObject();
                if (id(v, "groupId").equals(groupId)) {
                    rows.add(Personal.row("id", id(v, "voteId"), "name", id(v, "title"), "type", "2",
                            "date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(v.get("endtime").getAsLong())),
                            "organiser", id(v, "originator"), "votestatus", voted(v, me) ? "1" : "0"));
                }
            }
            return Personal.row("isManager", manager(s, groupId, me) ? "1" : "0", "rows", rows);
        });
        s.apis.put("/group/creatediscuss", req -> {
            myGroup(s, req, req.p("groupId"));
            if (req.p("title").isEmpty() || req.p("content").isEmpty()) {
                throw new SchoolServer.Refused("1", "标题和内容不能为空");
            }
            JsonObject d = new JsonObject();
            d.addProperty("discussId", s.newId());
            d.addProperty("groupId", req.p("groupId"));
            d.addProperty("title", req.p("title"));
            d.addProperty("content", req.p("content"));
            d.addProperty("organiser", id(req.user, "userName"));
            d.addProperty("date", Personal.now());
            d.add("answers", new JsonArray());
            s.all("discusses").add(d);
            return null;
        });
        s.apis.put("/group/querydiscussdetail", req -> {
            JsonObject d = s.need("discusses", "discussId", req.p("discussId"));
            myGroup(s, req, id(d, "groupId"));
            List<JsonElement> answers = new ArrayList<>();
            for (JsonElement a : d.getAsJsonArray("answers")) {
                answers.add(a);
            }
            Map<String, Object> data = SchoolServer.page(answers, req);
            data.put("dcontent", id(d, "content"));
            return data;
        });
        s.apis.put("/group/answerdiscuss", req -> {
            JsonObject d = s.need("discusses", "discussId", req.p("discussId"));
            myGroup(s, req, id(d, "groupId"));
            if (req.p("content").isEmpty()) {
                throw new SchoolServer.Refused("1", "回复内容不能为空");
            }
            JsonObject a = new JsonObject();
            a.addProperty("name", id(req.user, "userName"));
            a.addProperty("url", id(req.user, "headPic"));
            a.addProperty("content", req.p("content"));
            a.addProperty("answerTime", Personal.now());
            d.getAsJsonArray("answers").add(a);
            return null;
        });
        s.apis.put("/group/createnotice", req -> {
            myGroup(s, req, req.p("groupId"));
            if (!manager(s, req.p("groupId"), id(req.user, "userId"))) {
                throw new SchoolServer.Refused("1", "只有管理员可以发布公告");
            }
            if (req.p("title").isEmpty() || req.p("content").isEmpty()) {
                throw new SchoolServer.Refused("1", "标题和内容不能为空");
            }
            JsonObject n = new JsonObject();
            n.addProperty("groupId", req.p("groupId"));
            n.addProperty("title", req.p("title"));
            n.addProperty("content", req.p("content"));
            n.addProperty("date", Personal.now());
            n.addProperty("publisher", id(req.user, "userName"));
            s.all("notices").add(n);
            return null;
        });
        s.apis.put("/group/createquestionnaire", req -> {
            myGroup(s, req, req.p("groupId"));
            if (!manager(s, req.p("groupId"), id(req.user, "userId"))) {
                throw new SchoolServer.Refused("1", "只有管理员可以发起问卷");
            }
            JsonArray questions = new JsonArray();
            for (JsonElement q : JsonParser.parseString(req.p("questionlist")).getAsJsonObject().getAsJsonArray("questionlist")) {
                JsonObject question = new JsonObject();
                question.addProperty("qid", s.newId());
                question.addProperty("qtitle", id(q.getAsJsonObject(), "qtitle"));
                JsonArray options = new JsonArray();
                for (int i = 1; q.getAsJsonObject().has("answer" + i); i++) {
                    JsonObject option = new JsonObject();
                    option.addProperty("optionId", s.newId());
                    option.addProperty("otitle", id(q.getAsJsonObject(), "answer" + i));
                    option.addProperty("num", 0);
                    options.add(option);
                }
                question.add("options", options);
                questions.add(question);
            }
            if (req.p("title").isEmpty() || questions.size() == 0) {
                throw new SchoolServer.Refused("1", "问卷标题和问题不能为空");
            }
            JsonObject vote = new JsonObject();
            vote.addProperty("voteId", s.newId());
            vote.addProperty("groupId", req.p("groupId"));
            vote.addProperty("title", req.p("title"));
            vote.addProperty("originator", id(req.user, "userName"));
            vote.addProperty("endtime", Long.parseLong(req.p("endtime")));
            vote.add("questions", questions);
            vote.add("voters", new JsonArray());
            s.all("votes").add(vote);
            return null;
        });
        s.apis.put("/group/queryvoteisend", req -> {
            JsonObject vote = vote(s, req);
            return Personal.row("isend", vote.get("endtime").getAsLong() < System.currentTimeMillis() ? 1 : 0);
        });
        s.apis.put("/group/queryvotedetail", req -> {
            JsonObject vote = vote(s, req);
            List<Map<String, Object>> qlist = new ArrayList<>();
            for (JsonElement q : vote.getAsJsonArray("questions")) {
                List<Map<String, Object>> options = new ArrayList<>();
                for (JsonElement o : q.getAsJsonObject().getAsJsonArray("options")) {
                    options.add(Personal.row("optionId", id(o.getAsJsonObject(), "optionId"), "otitle", id(o.getAsJsonObject(), "otitle")));
                }
                qlist.add(Personal.row("qid", id(q.getAsJsonObject(), "qid"), "qtitle", id(q.getAsJsonObject(), "qtitle"), "optionlist", options));
            }
            return Personal.row("title", id(vote, "title"), "originator", id(vote, "originator"), "endtime", vote.get("endtime").getAsLong(), "qlist", qlist);
        });
        s.apis.put("/group/dovote", req -> {
            JsonObject vote = vote(s, req);
            String me = id(req.user, "userId");
            if (voted(vote, me)) {
                throw new SchoolServer.Refused("1", "您已投过票");
            }
            if (vote.get("endtime").getAsLong() < System.currentTimeMillis()) {
                throw new SchoolServer.Refused("1", "投票已结束");
            }
            Map<String, JsonObject> chosen = new LinkedHashMap<>();
            for (JsonElement a : JsonParser.parseString(req.p("data")).getAsJsonObject().getAsJsonArray("data")) {
                JsonObject answer = a.getAsJsonObject();
                if (!answer.has("optionId")) {
                    throw new SchoolServer.Refused("1", "请完成所有问题");
                }
                chosen.put(id(answer, "qid"), answer);
            }
            for (JsonElement q : vote.getAsJsonArray("questions")) {
                JsonObject answer = chosen.get(id(q.getAsJsonObject(), "qid"));
                if (answer == null) {
                    throw new SchoolServer.Refused("1", "请完成所有问题");
                }
            }
            for (JsonElement q : vote.getAsJsonArray("questions")) {
                String optionId = id(chosen.get(id(q.getAsJsonObject(), "qid")), "optionId");
                for (JsonElement o : q.getAsJsonObject().getAsJsonArray("options")) {
                    if (id(o.getAsJsonObject(), "optionId").equals(optionId)) {
                        o.getAsJsonObject().addProperty("num", o.getAsJsonObject().get("num").getAsInt() + 1);
                    }
                }
            }
            vote.getAsJsonArray("voters").add(me);
            return null;
        });
        s.apis.put("/group/queryvoteresult", req -> {
            JsonObject vote = vote(s, req);
            Map<String, Object> data = Personal.row("title", id(vote, "title"), "originator", id(vote, "originator"), "endtime", vote.get("endtime").getAsLong());
            for (JsonElement q : vote.getAsJsonArray("questions")) {
                List<Map<String, Object>> options = new ArrayList<>();
                for (JsonElement o : q.getAsJsonObject().getAsJsonArray("options")) {
                    options.add(Personal.row("num", o.getAsJsonObject().get("num").getAsString(), "otitle", id(o.getAsJsonObject(), "otitle")));
                }
                data.put(id(q.getAsJsonObject(), "qtitle"), options);
            }
            return data;
        });
    }
}
