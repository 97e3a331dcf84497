// Stand-in for FTBLib's ConfigValueInstance: one editable value, read and written through its owner.
package com.feed_the_beast.ftblib.lib.config;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.util.text.ITextComponent;

public class ConfigValueInstance {
    public final Supplier<String> getter;
    public final Consumer<String> setter;
    public final String defaultValue;
    public ITextComponent displayName;

    public ConfigValueInstance(Supplier<String> getter, Consumer<String> setter, String defaultValue) {
        this.getter = getter;
        this.setter = setter;
        this.defaultValue = defaultValue;
    }

    public ConfigValueInstance setDisplayName(ITextComponent name) {
        displayName = name;
        return this;
    }
}
