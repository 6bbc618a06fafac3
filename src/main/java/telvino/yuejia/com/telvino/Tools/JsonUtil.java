package telvino.yuejia.com.telvino.Tools;

import com.google.gson.JsonObject;

/**
 * Builds request bodies.
 */
public class JsonUtil {

    /**
     * A JSON object of keys[i] to values[i], in the given order. Example: {"a","b"}, {"1","2"}
     * gives {"a":"1","b":"2"}. Pairs past the shorter array are left out.
     */
    public static String getJson(String[] keys, String[] values) {
        JsonObject jsonObject = new JsonObject();
        int count = Math.min(keys.length, values.length);
        for (int i = 0; i < count; i++) {
            jsonObject.addProperty(keys[i], values[i]);
        }
        return jsonObject.toString();
    }
}
