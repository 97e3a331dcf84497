/*
 * Forge entry point for the mod. During pre-initialization it registers the viewpoint tile entity,
 * opens a network channel with two message types, and enables the FTBQuests task integration if
 * that mod's class can be loaded. During initialization it registers the client-only event
 * handlers and the optional Ambience integration on the client. It then registers itself as the
 * GUI handler on both sides. That handler builds a container on the server and a screen on the
 * client, both bound to the viewpoint tile entity at the requested coordinates. The logger is
 * assigned at the start of preInit, and both integration checks log through it, so they must run
 * after that assignment.
 */
package com.obnotra.teamytzviewpoint;

import com.obnotra.teamytzviewpoint.blocks.ViewpointTileEntity;
import com.obnotra.teamytzviewpoint.client.ViewpointClientEvents;
import com.obnotra.teamytzviewpoint.client.ViewpointRenderHandler;
import com.obnotra.teamytzviewpoint.gui.ViewpointContainer;
import com.obnotra.teamytzviewpoint.gui.ViewpointGui;
import com.obnotra.teamytzviewpoint.integration.AmbienceIntegration;
import com.obnotra.teamytzviewpoint.integration.ViewpointTaskIntegration;
import com.obnotra.teamytzviewpoint.network.ViewpointNameSyncPacket;
import com.obnotra.teamytzviewpoint.network.ViewpointUpdatePacket;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Logger;

@Mod(
    modid = TeamytzViewpoint.MODID,
    name = TeamytzViewpoint.NAME,
    version = TeamytzViewpoint.VERSION
)
public class TeamytzViewpoint implements IGuiHandler {

    public static final String MODID = "teamytzviewpoint";
    public static final String NAME = "Teamytz Viewpoint";
    public static final String VERSION = "1.0.14";

    /**
     * Forge fills this with the loaded mod object. The block passes it when opening the GUI, so
     * the request is routed back to this class's handler methods.
     */
    @Mod.Instance(MODID)
    public static TeamytzViewpoint instance;

    private static Logger logger;
    /**
     * Stays null until preInit creates the channel, so no packet can be sent or handled before
     * that phase.
     */
    public SimpleNetworkWrapper network;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
        logger.info("TeamytzViewpoint initialized!");

        // 注册TileEntity
        GameRegistry.registerTileEntity(ViewpointTileEntity.class, "teamytzviewpoint:viewpoint_tile_entity");

        // 注册网络通道
        network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        // Discriminators 0 and 1 must stay distinct and be registered identically on client and
        // server. Message 0 is handled on the server and message 1 on the client.
        network.registerMessage(ViewpointUpdatePacket.Handler.class, ViewpointUpdatePacket.class, 0, Side.SERVER);
        // 注册名称同步数据包（服务端→客户端）
        network.registerMessage(ViewpointNameSyncPacket.Handler.class, ViewpointNameSyncPacket.class, 1, Side.CLIENT);

        // 注册 FTBQuests ViewpointTask 整合
        registerFTBQuestsTaskIntegration();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // 注册客户端事件处理器（仅在客户端）
        if (event.getSide() == Side.CLIENT) {
            // These handlers touch client-only camera and render code, which is why they are
            // registered only on the client side.
            MinecraftForge.EVENT_BUS.register(new ViewpointClientEvents());
            MinecraftForge.EVENT_BUS.register(new ViewpointRenderHandler());

            // 注册 Ambience 整合（如果Ambience存在）
            registerAmbienceIntegration();
        }
        // 注册GUI处理器
        NetworkRegistry.INSTANCE.registerGuiHandler(this, this);
    }

    private void registerAmbienceIntegration() {
        // Class.forName throws ClassNotFoundException when Ambience is absent, so the registration
        // below runs only when the mod's class is loadable.
        try {
            // 检查Ambience mod是否存在
            Class.forName("vazkii.ambience.Ambience");
            // 如果存在，注册我们的事件处理器
            MinecraftForge.EVENT_BUS.register(new AmbienceIntegration());
            logger.info("Ambience integration registered!");
        } catch (ClassNotFoundException e) {
            // Ambience不存在，跳过集成
            logger.info("Ambience mod not found, skipping integration");
        }
    }

    private void registerFTBQuestsTaskIntegration() {
        try {
            // 检查FTBQuests mod是否存在
            Class.forName("com.feed_the_beast.ftbquests.FTBQuests");
            // The same presence check is used here. This call therefore runs only during
            // pre-initialization, and only when FTBQuests is loaded.
            ViewpointTaskIntegration.preInit();
            logger.info("FTBQuests ViewpointTask integration registered!");
        } catch (ClassNotFoundException e) {
            // FTBQuests不存在，跳过集成
            logger.info("FTBQuests mod not found, skipping ViewpointTask integration");
        }
    }

    /**
     * The ID is ignored. Any request at a position holding a ViewpointTileEntity gets a container,
     * and any other position returns null, so no GUI opens there.
     */
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // The tile entity is looked up from the request's x, y and z, which the block supplies
        // from its own position.
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        if (tileEntity instanceof ViewpointTileEntity) {
            return new ViewpointContainer(player.field_71071_by, (ViewpointTileEntity) tileEntity);
        }
        return null;
    }

    /**
     * Client counterpart of the server method. It must accept the same positions so both sides
     * agree on whether a GUI opens.
     */
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        if (tileEntity instanceof ViewpointTileEntity) {
            return new ViewpointGui((ViewpointTileEntity) tileEntity);
        }
        return null;
    }
}
