// Stand-in for Minecraft 1.12.2's integrated server: it shares the game's one thread, so a scheduled task runs at once.
package net.minecraft.server;

public class MinecraftServer {
    public void func_152344_a(Runnable task) { task.run(); }
}
