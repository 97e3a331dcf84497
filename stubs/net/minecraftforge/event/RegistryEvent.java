// Stand-in for Forge 1.12.2's RegistryEvent: Register<T> reaches the listeners of T's registry, to fill it.
package net.minecraftforge.event;

import java.lang.reflect.Type;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent {
    public static class Register<T extends IForgeRegistryEntry.Impl<T>> extends Event {
        private final Class<T> type;

        public Register(Class<T> type) { this.type = type; }

        public ForgeRegistry<T> getRegistry() { return ForgeRegistry.of(type); }

        @Override public Type getGenericType() { return type; }
    }
}
