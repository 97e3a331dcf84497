// Stand-in for Forge 1.12.2's mod loader (FML): finds the mods and their event subscribers in the class path's
// folders by their annotations, then runs the load stages in Forge's order.
package net.minecraftforge.fml.common;

import com.feed_the_beast.ftbquests.quest.task.TaskType;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    /** The ids of the loaded mods. */
    public static final List<String> MODIDS = new ArrayList<>();
    private static final List<Object> MODS = new ArrayList<>();

    /** Loads the mods once per process, as the client does. */
    public static synchronized void load() throws Exception {
        if (!MODS.isEmpty()) {
            return;
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // Only folder roots of the class path are scanned; Forge also reads mod jars.
        for (URL root : Collections.list(loader.getResources(""))) {
            if (!root.getProtocol().equals("file")) {
                continue;
            }
            Path folder = Paths.get(root.toURI());
            List<Path> files = new ArrayList<>();
            try (Stream<Path> walk = Files.walk(folder)) {
                walk.filter(f -> f.toString().endsWith(".class")).forEach(files::add);
            }
            for (Path file : files) {
                String name = folder.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    MinecraftForge.EVENT_BUS.register(type);
                }
                if (type.isAnnotationPresent(Mod.class)) {
                    Object mod = type.getConstructor().newInstance();
                    for (Field field : type.getFields()) {
                        if (field.isAnnotationPresent(Mod.Instance.class)) {
                            field.set(null, mod);
                        }
                    }
                    // A duplicate modid is simply added again, where Forge refuses to start.
                    MODIDS.add(type.getAnnotation(Mod.class).modid());
                    MODS.add(mod);
                }
            }
        }
        for (int i = 0; i < MODS.size(); i++) {
            stage(MODS.get(i), new FMLPreInitializationEvent(MODIDS.get(i)));
        }
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(TaskType.class));
        for (Object mod : MODS) {
            // The side is always CLIENT, where Forge passes the running side; no post-init stage
            // follows.
            stage(mod, new FMLInitializationEvent(Side.CLIENT));
        }
    }

    /** Calls the mod's @Mod.EventHandler methods that take this stage's event. */
    private static void stage(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(mod, event);
            }
        }
    }
}
