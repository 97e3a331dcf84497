// Stand-in for Minecraft 1.12.2's game (a client with its integrated server): loads the mod through the stand-in
// Forge loader, then plays the commands read from standard input, one a line, and prints what happens.
package net.minecraft.client.main;

import com.feed_the_beast.ftblib.lib.io.DataIn;
import com.feed_the_beast.ftblib.lib.io.DataOut;
import com.feed_the_beast.ftbquests.quest.Quest;
import com.feed_the_beast.ftbquests.quest.QuestData;
import com.feed_the_beast.ftbquests.quest.task.BooleanTaskData;
import com.feed_the_beast.ftbquests.quest.task.Task;
import com.feed_the_beast.ftbquests.quest.task.TaskType;
import com.obnotra.teamytzviewpoint.blocks.ViewpointTileEntity;
import com.obnotra.teamytzviewpoint.data.ViewpointUnlockData;
import com.obnotra.teamytzviewpoint.integration.ViewpointTask;
import com.obnotra.teamytzviewpoint.viewpoint.ViewpointCameraManager;
import com.zergatul.freecam.FreeCam;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.registries.ForgeRegistry;

import vazkii.ambience.AmbienceEventEvent;

/**
 * Minecraft's Main only reads launch options and starts the client. This one is the whole game: it
 * holds both worlds and both players and plays text commands.
 */
public class Main {
    private final Minecraft mc = Minecraft.func_71410_x();
    /** The server world's data folder, kept over a reload. */
    private final Map<String, NBTTagCompound> dataFiles = new HashMap<>();
    public World serverWorld = new World(false, new MapStorage(dataFiles));
    public World clientWorld = new World(true, new MapStorage(new HashMap<>()));
    public final EntityPlayerMP serverPlayer = new EntityPlayerMP(new MinecraftServer(), serverWorld, UUID.randomUUID());
    public final EntityPlayerSP player = new EntityPlayerSP(clientWorld, serverPlayer);

    public Main() throws Exception {
        Loader.load();
        for (EntityPlayer p : new EntityPlayer[] {serverPlayer, player}) {
            p.field_70165_t = 0.5;
            p.field_70163_u = 64;
            p.field_70161_v = 0.5;
        }
        mc.field_71439_g = player;
        mc.field_71441_e = clientWorld;
        mc.func_147108_a(null);
    }

    /**
     * Reads commands from standard input until the input ends. Minecraft's main takes launch
     * options from args, which are ignored here.
     */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Main game = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            game.run(line);
        }
    }

    /** Plays one command line. */
    public void run(String line) throws Exception {
        String[] words = line.split(" ", 2);
        String text = words.length > 1 ? words[1] : "";
        String rest = text.trim();
        String[] n = rest.split(" +");
        GuiScreen screen = mc.field_71462_r;
        if (words[0].matches("type|key|click|screen") && screen == null) {
            System.out.println("no screen is open");
            return;
        }
        try {
            switch (words[0]) {
                case "place":
                    BlockPos pos = pos(n);
                    serverWorld.func_175656_a(pos, ForgeRegistry.of(Block.class).getValue(new ResourceLocation("teamytzviewpoint:viewpoint_block")).func_176223_P());
                    loadOnClient(pos);
                    break;
                case "hold":
                    Item item = ForgeRegistry.of(Item.class).getValue(new ResourceLocation(rest));
                    if (item == null && !rest.equals("none")) {
                        System.out.println("no item " + rest);
                        return;
                    }
                    serverPlayer.field_71071_by.mainHand = player.field_71071_by.mainHand = item == null ? ItemStack.field_190927_a : new ItemStack(item);
                    break;
                case "tp":
                    for (EntityPlayer p : new EntityPlayer[] {serverPlayer, player}) {
                        p.field_70165_t = Double.parseDouble(n[0]);
                        p.field_70163_u = Double.parseDouble(n[1]);
                        p.field_70161_v = Double.parseDouble(n[2]);
                        if (n.length > 3) {
                            p.field_70177_z = Float.parseFloat(n[3]);
                            p.field_70125_A = Float.parseFloat(n[4]);
                        }
                    }
                    break;
                case "use":
                    rightClick(player, pos(n));
                    rightClick(serverPlayer, pos(n));
                    break;
                case "type":
                    for (char c : text.toCharArray()) {
                        screen.pressKey(c, 0);
                    }
                    break;
                case "key":
                    int key = rest.equals("enter") ? 28 : rest.equals("escape") ? 1 : rest.equals("backspace") ? 14 : -1;
                    if (key < 0) {
                        System.out.println("no key " + rest + " (enter, escape, backspace)");
                        return;
                    }
                    screen.pressKey(key == 28 ? '\r' : key == 14 ? '\b' : '\0', key);
                    break;
                case "click":
                    if (!screen.click(rest)) {
                        System.out.println("no button " + rest);
                    }
                    break;
                case "screen":
                    screen.func_73863_a(0, 0, 0);
                    break;
                case "tick":
                    tick(rest.isEmpty() ? 1 : Integer.parseInt(rest));
                    break;
                case "render":
                    MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0));
                    break;
                case "ambience":
                    AmbienceEventEvent.Pre pre = new AmbienceEventEvent.Pre(rest);
                    MinecraftForge.EVENT_BUS.post(pre);
                    System.out.println("ambience plays " + pre.event);
                    MinecraftForge.EVENT_BUS.post(new AmbienceEventEvent.Post(pre.event));
                    break;
                case "quest":
                    quest(rest);
                    break;
                case "info":
                    info(pos(n));
                    break;
                case "reload":
                    reload();
                    break;
                case "":
                    break;
                default:
                    System.out.println("no command " + words[0] + " (place, hold, tp, use, type, key, click, screen, tick, render, ambience, quest, info, reload)");
            }
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            System.out.println("bad or missing number in: " + line);
        }
    }

    private static BlockPos pos(String[] n) {
        return new BlockPos(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]));
    }

    /** As Forge: RightClickBlock on the player's side, then the block's onBlockActivated unless it was cancelled. */
    private void rightClick(EntityPlayer p, BlockPos pos) {
        IBlockState state = p.field_70170_p.func_180495_p(pos);
        // Forge also honours the event's useBlock and useItem results, skips the block for a
        // sneaking player, and lets the held item act before and after the block. Here only the
        // cancel flag and the block's own handler count.
        if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, pos)) && state.func_177230_c() != null) {
            state.func_177230_c().func_180639_a(p.field_70170_p, pos, state, p, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        }
    }

    /** As a chunk load: the client's block and tile, the tile filled from the server tile's update tag. */
    private void loadOnClient(BlockPos pos) {
        clientWorld.func_175656_a(pos, serverWorld.func_180495_p(pos));
        TileEntity tile = serverWorld.func_175625_s(pos);
        if (tile != null) {
            clientWorld.func_175625_s(pos).handleUpdateTag(tile.func_189517_E_());
        }
    }

    /** Client ticks, each with a server tick that closes a container the player can no longer use. */
    private void tick(int count) {
        for (int i = 0; i < count; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            Container container = serverPlayer.field_71070_bA;
            // Minecraft makes this check in the server player's own update, closes the screen from
            // the server side and falls back to the inventory container. Here the client's
            // closeScreen runs instead and leaves the container null.
            if (container != null && !container.func_75145_c(serverPlayer)) {
                player.func_71053_j();
            }
        }
        FreeCam cam = FreeCam.instance;
        System.out.println(String.format(Locale.ROOT, "%s tick %d, FreeCam %s at %.2f %.2f %.2f looking %.1f %.1f",
            ViewpointCameraManager.currentState, ViewpointCameraManager.animationTick, cam.isActive() ? "on" : "off",
            cam.getX(), cam.getY(), cam.getZ(), cam.getXRot(), cam.getYRot()));
    }

    /** As FTBQuests: a task of the registered type read from quest NBT, copied to a client task, and checked. */
    private void quest(String name) {
        TaskType type = ForgeRegistry.of(TaskType.class).getValue(new ResourceLocation("teamytzviewpoint:viewpoint"));
        Task task = type.provider.create(new Quest());
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("viewpointName", name);
        task.readData(nbt);
        ByteBuf buf = Unpooled.buffer();
        task.writeNetData(new DataOut(buf));
        Task clientTask = type.provider.create(new Quest());
        clientTask.readNetData(new DataIn(buf));
        boolean done = ((BooleanTaskData) task.createData(new QuestData())).canSubmit(serverPlayer);
        System.out.println("quest task " + ((ViewpointTask) clientTask).viewpointName + (done ? ": can be submitted" : ": can't be submitted"));
    }

    private void info(BlockPos pos) {
        for (World world : new World[] {serverWorld, clientWorld}) {
            TileEntity tile = world.func_175625_s(pos);
            String side = world.field_72995_K ? "client" : "server";
            System.out.println(tile instanceof ViewpointTileEntity
                ? side + ": " + ((ViewpointTileEntity) tile).getName() + (((ViewpointTileEntity) tile).isUnlocked() ? ", unlocked" : ", not unlocked")
                : side + ": no viewpoint at " + pos);
        }
        System.out.println("unlocked by the player: " + ViewpointUnlockData.get(serverWorld).getUnlockedViewpoints(serverPlayer.func_110124_au()));
    }

    /** Saves the server world and loads it again; the client loads its chunks anew. */
    private void reload() throws ReflectiveOperationException {
        serverWorld.func_175693_T().func_75744_a();
        List<NBTTagCompound> savedTiles = new ArrayList<>();
        for (TileEntity tile : serverWorld.tiles.values()) {
            savedTiles.add(tile.func_189515_b(new NBTTagCompound()));
        }
        World world = new World(false, new MapStorage(dataFiles));
        world.states.putAll(serverWorld.states);
        for (NBTTagCompound nbt : savedTiles) {
            TileEntity tile = TileEntity.func_190200_a(world, nbt);
            world.func_175690_a(tile.func_174877_v(), tile);
        }
        serverWorld = serverPlayer.field_70170_p = world;
        clientWorld = player.field_70170_p = mc.field_71441_e = new World(true, new MapStorage(new HashMap<>()));
        for (BlockPos pos : serverWorld.states.keySet()) {
            loadOnClient(pos);
        }
        System.out.println("world saved and loaded");
    }
}
