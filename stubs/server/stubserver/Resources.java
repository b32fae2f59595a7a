/* Server stand-in: the resource center — the filtered, ordered resource grid and each package's files. */
package stubserver;

import static stubserver.SchoolServer.id;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Resources {

    /** orderType 0 default, 1 recommended, 2 downloads, 3 newest. */
    static Comparator<JsonObject> order(String orderType) {
        switch (orderType) {
            case "1":
                return Comparator.comparingInt((JsonObject r) -> r.get("recommend").getAsInt()).reversed();
            case "2":
                return Comparator.comparingInt((JsonObject r) -> r.get("downloads").getAsInt()).reversed();
            case "3":
                return Comparator.comparing((JsonObject r) -> id(r, "date")).reversed();
            default:
                return Comparator.comparingInt((JsonObject r) -> r.get("fileId").getAsInt());
        }
    }

    static void register(final SchoolServer s) {
        for (Map.Entry<String, JsonElement> file : s.db.getAsJsonObject("files").entrySet()) {
            s.files.put(file.getKey(), file.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
        s.apis.put("/file/queryallsources", req -> {
            SchoolServer.me(req);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.all("resources")) {
                JsonObject r = e.getAsJsonObject();
                if (Groups.matches(req.p("period"), r, "period") && Groups.matches(req.p("subject"), r, "subject")
                        && Groups.matches(req.p("filetype"), r, "typeId") && id(r, "fileName").contains(req.p("filename"))) {
                    found.add(r);
                }
            }
            found.sort(order(req.p("orderType")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject r : found) {
                rows.add(Personal.row("fileId", r.get("fileId").getAsInt(), "fileName", id(r, "fileName"), "fileType", id(r, "fileType"),
                        "fileicon", id(r, "fileicon"), "url", id(r, "url"), "vnum", id(r, "vnum"), "date", id(r, "date")));
            }
            return SchoolServer.page(rows, req);
        });
        s.apis.put("/file/getfile", req -> {
            SchoolServer.me(req);
            JsonObject r = s.need("resources", "fileId", req.p("fileId"));
            r.addProperty("vnum", r.get("vnum").getAsInt() + 1);
            return Personal.row("rows", r.get("files"));
        });
    }
}
