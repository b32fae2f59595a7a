/* Server stand-in: the group space — groups, members, topics, questionnaires and votes. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Groups {

    /** The user's membership row in the group, or null. */
    static JsonObject member(SchoolServer s, String groupId, String userId) {
        JsonObject group = s.find("groups", "groupId", groupId);
        if (group == null || !group.has("members")) {
            return null;
        }
        for (JsonElement e : group.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static void register(final SchoolServer s) {
    }
}
