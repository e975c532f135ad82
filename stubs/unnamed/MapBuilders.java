/*
 * Stand-in for Kotlin's mapOf(vararg pairs) and MutableMap.putAll(pairs): SettingGroup is the
 * pair, its first the key and its second the value; insertion order is kept.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map mapOf(SettingGroup... pairs) {
        LinkedHashMap map = new LinkedHashMap(ListUtils.mapCapacity(pairs.length));
        putAll(map, pairs);
        return map;
    }

    public static void putAll(Map map, SettingGroup[] pairs) {
        for (SettingGroup pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
