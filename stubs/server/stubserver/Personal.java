/* Server stand-in: the personal space — notices, dynamics, messages, homework, follows and blogs. */
package stubserver;

import static stubserver.SchoolServer.id;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Personal {

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /** Rows of a collection addressed to the user: to everyone, to the user, or to a group the user is in. */
    static List<JsonObject> mine(SchoolServer s, String collection, JsonObject me) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.all(collection)) {
            JsonObject o = e.getAsJsonObject();
            boolean toAll = !o.has("to") && !o.has("groupId");
            boolean toMe = o.has("to") && o.getAsJsonArray("to").contains(me.get("userId"));
            boolean toMyGroup = o.has("groupId") && Groups.member(s, id(o, "groupId"), id(me, "userId")) != null;
            if (toAll || toMe || toMyGroup) {
                rows.add(o);
            }
        }
        return rows;
    }

    static List<Map<String, Object>> notices(SchoolServer s, JsonObject me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject n : mine(s, "notices", me)) {
            rows.add(row("title", id(n, "title"), "content", id(n, "content"), "date", id(n, "date"), "publisher", id(n, "publisher")));
        }
        return rows;
    }

    /** The blogs of the people the user follows, newest first. */
    static List<Map<String, Object>> dynamics(SchoolServer s, JsonObject me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : s.all("blogs")) {
            JsonObject b = e.getAsJsonObject();
            if (Account.follows(s, id(me, "userId"), id(b, "userId")) > 0) {
                String author = id(s.need("users", "userId", id(b, "userId")), "userName");
                rows.add(0, row("title", author + "发表了博客", "content", id(b, "blogName"), "date", id(b, "date"), "publisher", author));
            }
        }
        return rows;
    }

    static List<Map<String, Object>> messages(SchoolServer s, JsonObject me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject m : mine(s, "messages", me)) {
            rows.add(row("outboxId", id(m, "outboxId"), "msgContentFormart", id(m, "content"), "readFlag", "0", "date", id(m, "date"), "orgName", id(m, "orgName")));
        }
        return rows;
    }

    static List<JsonObject> homework(SchoolServer s, JsonObject me) {
        return mine(s, "homework", me);
    }

    /** How many rows of each kind the user had when last asked; the rest are new. */
    static int fresh(JsonObject me, String kind, int count) {
        if (!me.has("seen")) {
            me.add("seen", new JsonObject());
        }
        JsonObject seen = me.getAsJsonObject("seen");
        int before = seen.has(kind) ? seen.get(kind).getAsInt() : 0;
        seen.addProperty(kind, count);
        return Math.max(0, count - before);
    }

    static List<String> relations(SchoolServer s, String me, String rtype) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : s.all("users")) {
            String other = id(e.getAsJsonObject(), "userId");
            boolean follow = Account.follows(s, me, other) > 0;
            boolean fan = Account.follows(s, other, me) > 0;
            if ("0".equals(rtype) ? follow : "1".equals(rtype) ? fan : follow && fan) {
                ids.add(other);
            }
        }
        return ids;
    }

    static void register(final SchoolServer s) {
        s.apis.put("/user/queryallnews", req -> {
            JsonObject me = SchoolServer.me(req);
            List<Map<String, Object>> work = new ArrayList<>();
            for (JsonObject h : homework(s, me)) {
                work.add(row("title", id(h, "title"), "subject", id(h, "subject"), "endtime", id(h, "endtime"), "week", id(h, "week")));
            }
            return row("type1", notices(s, me), "type2", dynamics(s, me), "type3", messages(s, me), "type4", work);
        });
        s.apis.put("/user/queryishavenews", req -> {
            JsonObject me = SchoolServer.me(req);
            return row("dynamicnum", fresh(me, "dynamic", dynamics(s, me).size()), "noticeNum", fresh(me, "notice", notices(s, me).size()),
                    "unDealnum", fresh(me, "msg", messages(s, me).size()), "worknum", fresh(me, "work", homework(s, me).size()));
        });
        s.apis.put("/user/querynotice", req -> SchoolServer.page(notices(s, SchoolServer.me(req)), req));
        s.apis.put("/user/querydynamic", req -> SchoolServer.page(dynamics(s, SchoolServer.me(req)), req));
        s.apis.put("/user/querymsg", req -> {
            List<Map<String, Object>> rows = messages(s, SchoolServer.me(req));
            return row("total", String.valueOf(rows.size()), "untopItems", SchoolServer.page(rows, req).get("rows"));
        });
        s.apis.put("/user/queryhomework", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject h : homework(s, SchoolServer.me(req))) {
                rows.add(row("title", id(h, "title"), "content", id(h, "content"), "date", id(h, "date")));
            }
            return SchoolServer.page(rows, req);
        });
        s.apis.put("/user/queryishavenewrelationship", req -> {
            JsonObject me = SchoolServer.me(req);
            String myId = id(me, "userId");
            return row("fnum", unseen(me, "fans", relations(s, myId, "1")), "num", unseen(me, "friends", relations(s, myId, "2")));
        });
        s.apis.put("/user/queryrelationshiplist", req -> {
            JsonObject me = SchoolServer.me(req);
            String myId = id(me, "userId");
            List<String> ids = relations(s, myId, req.p("rtype"));
            markSeen(me, "1".equals(req.p("rtype")) ? "fans" : "2".equals(req.p("rtype")) ? "friends" : "follows", ids);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String other : ids) {
                JsonObject u = s.need("users", "userId", other);
                rows.add(row("userId", other, "userName", id(u, "userName"), "headPic", id(u, "headPic"), "school", id(u, "school"),
                        "grade", id(u, "grade"), "attentionNum", String.valueOf(Account.follows(s, other, null)),
                        "fansNum", String.valueOf(Account.follows(s, null, other)),
                        "islike", Account.follows(s, myId, other) > 0 ? "1" : "0"));
            }
            return SchoolServer.page(rows, req);
        });
        s.apis.put("/user/likeuser", req -> {
            String myId = id(SchoolServer.me(req), "userId");
            s.need("users", "userId", req.p("userId"));
            if (myId.equals(req.p("userId")) || Account.follows(s, myId, req.p("userId")) > 0) {
                throw new SchoolServer.Refused("1", "已关注");
            }
            JsonObject follow = new JsonObject();
            follow.addProperty("from", myId);
            follow.addProperty("to", req.p("userId"));
            s.all("follows").add(follow);
            return null;
        });
        s.apis.put("/user/unlikeuser", req -> {
            String myId = id(SchoolServer.me(req), "userId");
            JsonArray follows = s.all("follows");
            for (int i = 0; i < follows.size(); i++) {
                JsonObject f = follows.get(i).getAsJsonObject();
                if (id(f, "from").equals(myId) && id(f, "to").equals(req.p("userId"))) {
                    follows.remove(i);
                    return null;
                }
            }
            throw new SchoolServer.Refused("1", "未关注该用户");
        });
        Blogs.register(s);
    }

    /** How many of the ids the user has not seen in that list yet. */
    static int unseen(JsonObject me, String list, List<String> ids) {
        JsonArray seen = me.has("seen_" + list) ? me.getAsJsonArray("seen_" + list) : new JsonArray();
        int n = 0;
        for (String id : ids) {
            if (!seen.contains(new com.google.gson.JsonPrimitive(id))) {
                n++;
            }
        }
        return n;
    }

    static void markSeen(JsonObject me, String list, List<String> ids) {
        JsonArray seen = new JsonArray();
        for (String id : ids) {
            seen.add(id);
        }
        me.add("seen_" + list, seen);
    }

    /** Blogs: the list, details, comments and forwards, writing and deleting. */
    static class Blogs {

        static JsonObject blog(SchoolServer s, SchoolServer.Req req) {
            return s.need("blogs", "blogId", req.p("blogId"));
        }

        static JsonObject create(SchoolServer s, SchoolServer.Req req, int btype) {
            if (req.p("name").isEmpty()) {
                throw new SchoolServer.Refused("1", "博客标题不能为空");
            }
            JsonObject blog = new JsonObject();
            blog.addProperty("blogId", s.newId());
            blog.addProperty("userId", id(SchoolServer.me(req), "userId"));
            blog.addProperty("blogName", req.p("name"));
            blog.addProperty("btype", btype);
            blog.addProperty("blogcontent", req.p("content"));
            blog.addProperty("date", now());
            blog.add("urls", new JsonArray());
            blog.add("comments", new JsonArray());
            s.all("blogs").add(blog);
            return blog;
        }

        static void comment(SchoolServer s, SchoolServer.Req req, String prefix) {
            JsonObject me = SchoolServer.me(req);
            JsonObject comment = new JsonObject();
            comment.addProperty("cName", id(me, "userName"));
            comment.addProperty("cUrl", id(me, "headPic"));
            comment.addProperty("cdate", now());
            comment.addProperty("content", prefix + req.p("content"));
            blog(s, req).getAsJsonArray("comments").add(comment);
        }

        static void register(final SchoolServer s) {
            s.apis.put("/blog/querybloglist", req -> {
                String myId = id(SchoolServer.me(req), "userId");
                List<Map<String, Object>> rows = new ArrayList<>();
                for (JsonElement e : s.all("blogs")) {
                    JsonObject b = e.getAsJsonObject();
                    if (id(b, "userId").equals(myId)) {
                        rows.add(row("blogId", id(b, "blogId"), "blogName", id(b, "blogName"), "blogType", b.get("btype").getAsInt(), "date", id(b, "date")));
                    }
                }
                Collections.reverse(rows);
                return SchoolServer.page(rows, req);
            });
            s.apis.put("/blog/queryblogdetail", req -> {
                SchoolServer.me(req);
                JsonObject b = blog(s, req);
                return row("blogName", id(b, "blogName"), "btype", b.get("btype").getAsInt(), "blogcontent", id(b, "blogcontent"),
                        "date", id(b, "date"), "publisher", id(s.need("users", "userId", id(b, "userId")), "headPic"), "urls", b.get("urls"));
            });
            s.apis.put("/blog/queryblogcomment", req -> {
                SchoolServer.me(req);
                List<JsonElement> rows = new ArrayList<>();
                for (JsonElement c : blog(s, req).getAsJsonArray("comments")) {
                    rows.add(c);
                }
                return SchoolServer.page(rows, req);
            });
            s.apis.put("/blog/creatblog", req -> {
                if (req.p("content").isEmpty()) {
                    throw new SchoolServer.Refused("1", "博客内容不能为空");
                }
                create(s, req, 1);
                return null;
            });
            s.apis.put("/blog/creatpicblog", req -> {
                JsonArray nodes = JsonParser.parseString(req.p("nodes")).getAsJsonObject().getAsJsonArray("nodes");
                if (nodes.size() == 0) {
                    throw new SchoolServer.Refused("1", "请上传图片");
                }
                JsonObject blog = create(s, req, 2);
                for (JsonElement node : nodes) {
                    String url = id(node.getAsJsonObject(), "url");
                    if (!s.files.containsKey(url)) {
                        throw new SchoolServer.Refused("1", "图片不存在");
                    }
                    JsonObject picture = new JsonObject();
                    picture.addProperty("url", url);
                    blog.getAsJsonArray("urls").add(picture);
                }
                return null;
            });
            s.apis.put("/blog/deleteblog", req -> {
                JsonObject blog = blog(s, req);
                if (!id(blog, "userId").equals(id(SchoolServer.me(req), "userId"))) {
                    throw new SchoolServer.Refused("1", "只能删除自己的博客");
                }
                s.all("blogs").remove(blog);
                return null;
            });
            s.apis.put("/blog/blogcomment", req -> {
                if (req.p("content").isEmpty()) {
                    throw new SchoolServer.Refused("1", "评论内容不能为空");
                }
                comment(s, req, "");
                return null;
            });
            s.apis.put("/blog/blogrelay", req -> {
                comment(s, req, "转发: ");
                return null;
            });
        }
    }
}
