/* Server stand-in: sign-in (password and the web sign-in page), the user's header info and logout. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

class Account {

    static void register(final SchoolServer s) {
        s.apis.put("/user/login", req -> {
            JsonObject user = s.find("users", "name", req.p("name"));
            if (user == null || !SchoolServer.md5(user.get("password").getAsString()).equals(req.p("password"))) {
                throw new SchoolServer.Refused("1", "用户名或密码错误");
            }
            return session(s, user);
        });
        s.apis.put("/user/getusertoken", req -> {
            String userId = s.webTokens.remove(req.p("token"));
            if (userId == null) {
                throw new SchoolServer.Refused("1", "登录凭证无效");
            }
            return session(s, s.need("users", "userId", userId));
        });
        s.apis.put("/user/queryuserinfo", req -> {
            JsonObject me = SchoolServer.me(req);
            me.addProperty("clientId", req.p("clientId"));
            String id = me.get("userId").getAsString();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("school", me.get("school").getAsString());
            data.put("grade", me.get("grade").getAsString());
            data.put("userName", me.get("userName").getAsString());
            data.put("attentionNum", String.valueOf(follows(s, id, null)));
            data.put("fansNum", String.valueOf(follows(s, null, id)));
            data.put("friendsNum", String.valueOf(friends(s, id)));
            data.put("headPic", me.get("headPic").getAsString());
            return data;
        });
        s.apis.put("/user/logout", req -> {
            SchoolServer.me(req);
            s.tokens.remove(req.token);
            return null;
        });
    }

    static Map<String, Object> session(SchoolServer s, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, user.get("userId").getAsString());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("filetoken", "f" + token);
        data.put("identity", user.get("identity").getAsString());
        return data;
    }

    /** How many follow rows go from one user (or anyone) to another (or anyone). */
    static int follows(SchoolServer s, String from, String to) {
        int n = 0;
        for (JsonElement e : s.all("follows")) {
            JsonObject f = e.getAsJsonObject();
            if ((from == null || f.get("from").getAsString().equals(from)) && (to == null || f.get("to").getAsString().equals(to))) {
                n++;
            }
        }
        return n;
    }

    static int friends(SchoolServer s, String id) {
        int n = 0;
        for (JsonElement e : s.all("users")) {
            String other = e.getAsJsonObject().get("userId").getAsString();
            if (follows(s, id, other) > 0 && follows(s, other, id) > 0) {
                n++;
            }
        }
        return n;
    }

    /**
     * The web sign-in page stand-in: a form for name and password; a right pair is sent on to
     * the app's callback url with a one-time token, which /user/getusertoken exchanges.
     */
    static void signInPage(SchoolServer s, HttpExchange ex, SchoolServer.Req req) throws IOException {
        String callBack = req.p("callBackUrl");
        String error = "";
        if (ex.getRequestURI().getPath().endsWith("login.do")) {
            JsonObject user;
            synchronized (s) {
                user = s.find("users", "name", req.p("name"));
                if (user != null && user.get("password").getAsString().equals(req.p("password"))) {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    s.webTokens.put(token, user.get("userId").getAsString());
                    ex.getResponseHeaders().set("Location", "http://" + callBack + "?token=" + token);
                    SchoolServer.send(ex, 302, "text/plain", new byte[0]);
                    return;
                }
            }
            error = "<p class=\"error\">用户名或密码错误</p>";
        }
        String page = "<html><body><form method=\"post\" action=\"/auth/app/login.do\">" + error
                + "<input type=\"hidden\" name=\"callBackUrl\" value=\"" + callBack + "\"/>"
                + "<input name=\"name\"/><input type=\"password\" name=\"password\"/>"
                + "<button type=\"submit\">登录</button></form>"
                + "<a href=\"xianedu://login\">账号密码登录</a></body></html>";
        SchoolServer.send(ex, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
