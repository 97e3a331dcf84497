// Stand-in for FTBLib's ConfigGroup: the values that a quest editor shows, by id.
package com.feed_the_beast.ftblib.lib.config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class ConfigGroup {
    public final Map<String, ConfigValueInstance> values = new LinkedHashMap<>();

    public ConfigValueInstance addString(String id, Supplier<String> getter, Consumer<String> setter, String defaultValue) {
        ConfigValueInstance value = new ConfigValueInstance(getter, setter, defaultValue);
        values.put(id, value);
        return value;
    }
}
