/*
 * Drives the mod end to end through Main, the text-command game, checking registration, unlocking,
 * the wrench rename screen, name packets, the camera flight, the quest task and saving. Each test
 * gets a fresh Main from newGame, and play feeds it command lines in order while catching what it
 * prints. Most checks then compare the printed text or read tiles and unlock data straight from
 * serverWorld and clientWorld. ViewpointCameraManager and FreeCam.instance are static and outlive
 * a Main, so newGame resets them first.
 */
package com.obnotra.teamytzviewpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.feed_the_beast.ftblib.lib.config.ConfigGroup;
import com.feed_the_beast.ftblib.lib.config.ConfigValueInstance;
import com.feed_the_beast.ftbquests.quest.Quest;
import com.feed_the_beast.ftbquests.quest.task.TaskType;
import com.obnotra.teamytzviewpoint.blocks.ViewpointBlock;
import com.obnotra.teamytzviewpoint.blocks.ViewpointTileEntity;
import com.obnotra.teamytzviewpoint.data.ViewpointUnlockData;
import com.obnotra.teamytzviewpoint.integration.ViewpointTask;
import com.obnotra.teamytzviewpoint.integration.ViewpointTaskIntegration;
import com.obnotra.teamytzviewpoint.items.WrenchItem;
import com.obnotra.teamytzviewpoint.mixin.MixinAbstractClientPlayer;
import com.obnotra.teamytzviewpoint.network.ViewpointNameSyncPacket;
import com.obnotra.teamytzviewpoint.network.ViewpointUpdatePacket;
import com.obnotra.teamytzviewpoint.viewpoint.ViewpointCameraManager;
import com.obnotra.teamytzviewpoint.viewpoint.ViewpointState;
import com.zergatul.freecam.FreeCam;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.Before;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** The mod's jobs, played through the stand-in game as a player would. */
public class GameTest {
    private static final String WRENCH = "hold teamytzviewpoint:viewpoint_wrench";
    private Main game;

    /**
     * Runs before every test, so a flight left running by an earlier test cannot leak into the
     * next one. FreeCam is toggled only when it is active, because toggle flips the flag either
     * way.
     */
    @Before
    public void newGame() throws Exception {
        ViewpointCameraManager.reset();
        if (FreeCam.instance.isActive()) {
            FreeCam.instance.toggle();
        }
        game = new Main();
    }

    /**
     * Runs the lines through Main.run in order and returns everything they printed, decoded as
     * UTF-8; if nothing is printed, the result is an empty string. System.out is restored in
     * finally, so a command that throws cannot leave later output captured.
     */
    private String play(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            for (String line : lines) {
                game.run(line);
            }
        } finally {
            System.setOut(console);
        }
        return out.toString("UTF-8");
    }

    /**
     * Gives the block that most tests place at 0 64 2. The cast fails if something else stands
     * there.
     */
    private static ViewpointTileEntity tile(World world) {
        return (ViewpointTileEntity) world.func_175625_s(new BlockPos(0, 64, 2));
    }

    /**
     * A rename or a cancel counts as finished only when the client's screen and the server
     * player's container are both closed and both worlds show the same name. The name check on
     * both worlds also proves that a new name reached the client.
     */
    private void assertClosedAndNamed(String name) {
        assertNull(Minecraft.func_71410_x().field_71462_r);
        assertNull(game.serverPlayer.field_71070_bA);
        assertEquals(name, tile(game.serverWorld).getName());
        assertEquals(name, tile(game.clientWorld).getName());
    }

    @Test
    public void loadsTheModWithItsBlockItemsAndTaskType() throws Exception {
        assertNotNull(TeamytzViewpoint.instance.network);
        assertTrue(ForgeRegistry.of(Block.class).getValue(new ResourceLocation("teamytzviewpoint:viewpoint_block")) instanceof ViewpointBlock);
        assertTrue(ForgeRegistry.of(Item.class).getValue(new ResourceLocation("teamytzviewpoint:viewpoint_block")) instanceof ItemBlock);
        assertTrue(ForgeRegistry.of(Item.class).getValue(new ResourceLocation("teamytzviewpoint:viewpoint_wrench")) instanceof WrenchItem);
        assertSame(ViewpointTaskIntegration.VIEWPOINT_TASK, ForgeRegistry.of(TaskType.class).getValue(new ResourceLocation("teamytzviewpoint:viewpoint")));
        // Placing a block prints nothing. The client tile gets its default name only from the
        // update tag that Main copies when it loads the block on the client.
        assertEquals("", play("place 0 64 2"));
        assertEquals("鸟瞰点", tile(game.clientWorld).getName());
    }

    @Test
    public void rightClickUnlocksOnceAndWrenchUnlocksNothing() throws Exception {
        // The second use of the same block adds no message, and the wrench click at 0 64 5 unlocks
        // nothing. Escape closes the screen that the wrench opened, so one line is the whole
        // output.
        String out = play("place 0 64 2", "use 0 64 2", "use 0 64 2", "place 0 64 5", WRENCH, "use 0 64 5", "key escape");
        assertEquals("[鸟瞰点] 鸟瞰点 已解锁！\n", out);
        assertTrue(tile(game.serverWorld).isUnlocked());
        assertEquals(Collections.singleton("鸟瞰点"), ViewpointUnlockData.get(game.serverWorld).getUnlockedViewpoints(game.serverPlayer.func_110124_au()));
        assertFalse(((ViewpointTileEntity) game.serverWorld.func_175625_s(new BlockPos(0, 64, 5))).isUnlocked());
        // A second player with a new UUID right-clicks the block directly and passes null for the
        // state. The unlock must therefore work without the state and without the first player's
        // record.
        EntityPlayerMP second = new EntityPlayerMP(new MinecraftServer(), game.serverWorld, UUID.randomUUID());
        BlockPos pos = new BlockPos(0, 64, 2);
        game.serverWorld.func_180495_p(pos).func_177230_c().func_180639_a(game.serverWorld, pos, null, second, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        assertTrue(ViewpointUnlockData.get(game.serverWorld).hasUnlocked(second.func_110124_au(), "鸟瞰点"));
    }

    @Test
    public void wrenchScreenRenamesWithDoneOrEnter() throws Exception {
        String out = play("place 0 64 2", WRENCH, "use 0 64 2", "screen");
        for (String drawn : new String[] {"\"Edit Viewpoint\"", "\"Viewpoint name\"", "field \"鸟瞰点\"", "\"Done\"", "\"Cancel\""}) {
            assertTrue(out, out.contains(drawn));
        }
        // Three backspaces clear the three characters of 鸟瞰点 before the new name is typed.
        play("key backspace", "key backspace", "key backspace", "type 山顶", "click Done");
        assertClosedAndNamed("山顶");
        // type sends everything after its first space: here a space, 2 and a space, so the field
        // reads "山顶 2 ". The saved name 山顶 2 shows that the ends are trimmed, and Enter confirms
        // just as Done does.
        play("use 0 64 2", "type  2 ", "key enter");
        assertClosedAndNamed("山顶 2");
    }

    @Test
    public void blankNameCancelEscapeAndWalkingAwayChangeNothing() throws Exception {
        // After the backspaces, type adds two spaces. Enter on this blank name still closes the
        // screen, but the old name stays.
        play("place 0 64 2", WRENCH, "use 0 64 2", "key backspace", "key backspace", "key backspace", "type   ", "key enter");
        assertClosedAndNamed("鸟瞰点");
        play("use 0 64 2", "type x", "click Cancel");
        assertClosedAndNamed("鸟瞰点");
        play("use 0 64 2", "type x", "key escape");
        assertClosedAndNamed("鸟瞰点");
        // At z 9.5 the player is 7 blocks from the block's centre at z 2.5, and the container
        // stays open. At z 11.5, 9 blocks away, one tick closes it without renaming.
        play("use 0 64 2", "tp 0.5 64 9.5", "tick");
        assertNotNull(game.serverPlayer.field_71070_bA);
        play("tp 0.5 64 11.5", "tick");
        assertClosedAndNamed("鸟瞰点");
        // Two packets must leave the name unchanged: one sent with no container open, and one with
        // a 33-character name sent while the screen is open.
        TeamytzViewpoint.instance.network.sendToServer(new ViewpointUpdatePacket(new BlockPos(0, 64, 2), "x"));
        play("use 0 64 2");
        TeamytzViewpoint.instance.network.sendToServer(new ViewpointUpdatePacket(new BlockPos(0, 64, 2), String.join("", Collections.nCopies(33, "x"))));
        play("key escape");
        assertClosedAndNamed("鸟瞰点");
    }

    @Test
    public void packetsRefuseANegativeOrTooLongName() {
        // Both packet types get the same bytes: the position as a long, a name length, then 4 zero
        // bytes. A length of -1, and a length of 5 (one more than the bytes left), must both end
        // in IndexOutOfBoundsException instead of a name being read.
        for (IMessage packet : new IMessage[] {new ViewpointUpdatePacket(), new ViewpointNameSyncPacket()}) {
            for (int length : new int[] {-1, 5}) {
                ByteBuf buf = Unpooled.buffer().writeLong(new BlockPos(-3, 70, -9).func_177986_g()).writeInt(length).writeZero(4);
                try {
                    packet.fromBytes(buf);
                    fail(packet + " read a name of length " + length);
                } catch (IndexOutOfBoundsException expected) {
                    // refused
                }
            }
        }
    }

    @Test
    public void flightCirclesThePlayerOnceAndReturns() throws Exception {
        // An empty anonymous subclass, so that the test can call the hook directly.
        MixinAbstractClientPlayer mixin = new MixinAbstractClientPlayer() {};
        play(WRENCH, "tp 10.5 64 -3.5 90 0", "place 10 64 -2", "use 10 64 -2", "key escape");
        assertEquals(ViewpointState.INACTIVE, ViewpointCameraManager.currentState);
        play("hold none", "use 10 64 -2");
        assertEquals(ViewpointState.PULLBACK, ViewpointCameraManager.currentState);
        // Each tick count ends on tick 0 of the next phase. That gives 60 ticks of pullback, then
        // 360 of orbit and 60 of return, as checked below. FreeCam is on during the flight and off
        // after it.
        assertTrue(play("tick 60").startsWith("ORBITING tick 0, FreeCam on at 10.50 85.62 21.50 looking 38.7 -180.0"));
        // During the flight the player is drawn where the flight began, at yaw 90, not at the
        // teleport target. Ambience is replaced by viewpoint, and a further use prints nothing.
        assertEquals("render EntityPlayerSP at 10.5 64.0 -3.5 yaw 90.0\nambience plays viewpoint\n", play("tp 0.5 64 0.5 0 0", "render", "ambience cave", "use 10 64 -2"));
        // The check starts with a return value of true. During the flight the hook must change it
        // to false, and after the flight it must leave the call uncancelled.
        CallbackInfoReturnable<Boolean> isSpectator = new CallbackInfoReturnable<>("func_175149_v", true, true);
        mixin.onIsSpectator(isSpectator);
        assertFalse(isSpectator.getReturnValue());
        assertTrue(play("tick 360").startsWith("RETURNING tick 0"));
        assertTrue(play("tick 60").startsWith("INACTIVE tick 0, FreeCam off"));
        assertEquals("ambience plays cave\n", play("render", "ambience cave"));
        isSpectator = new CallbackInfoReturnable<>("func_175149_v", true, true);
        mixin.onIsSpectator(isSpectator);
        assertFalse(isSpectator.isCancelled());
    }

    @Test
    public void questTaskNeedsExactlyThatViewpointUnlocked() throws Exception {
        assertEquals("quest task 鸟瞰点: can't be submitted\n", play("place 0 64 2", "quest 鸟瞰点"));
        tile(game.serverWorld).setName("Summit");
        play("use 0 64 2");
        // Names must match exactly. After the rename only Summit counts: not summit in lower case,
        // and not the old default name.
        assertEquals("quest task Summit: can be submitted\nquest task summit: can't be submitted\nquest task 鸟瞰点: can't be submitted\n",
            play("quest Summit", "quest summit", "quest 鸟瞰点"));
        // The quest editor's path: getConfig must register viewpointName with a setter that writes
        // the task's field, and with the display name Viewpoint name.
        ViewpointTask task = (ViewpointTask) ViewpointTaskIntegration.VIEWPOINT_TASK.provider.create(new Quest());
        ConfigGroup config = new ConfigGroup();
        task.getConfig(config);
        ConfigValueInstance name = config.values.get("viewpointName");
        name.setter.accept("山顶");
        assertEquals("山顶", task.viewpointName);
        assertEquals("Viewpoint name", name.displayName.func_150260_c());
    }

    @Test
    public void reloadKeepsNamesFlagsAndUnlocks() throws Exception {
        play("place 0 64 2", "use 0 64 2", WRENCH, "use 0 64 2", "key backspace", "key backspace", "key backspace", "type 山顶", "click Done", "reload");
        // After the reload, both worlds show the new name and the unlocked flag. The player's
        // record still holds the pre-rename name, so the quest for 鸟瞰点 can still be submitted.
        assertEquals("server: 山顶, unlocked\nclient: 山顶, unlocked\nunlocked by the player: [鸟瞰点]\nquest task 鸟瞰点: can be submitted\n",
            play("info 0 64 2", "quest 鸟瞰点"));
    }

    @Test
    public void unlockDataReadReplacesWhatIsInMemory() {
        // The saved NBT holds only the first player's unlock of 山顶. Reading it back must drop the
        // later unlocks, including all of the second player's, rather than merge them.
        ViewpointUnlockData data = new ViewpointUnlockData("viewpoint_unlocks");
        UUID first = UUID.randomUUID(), second = UUID.randomUUID();
        data.unlockViewpoint(first, "山顶");
        NBTTagCompound saved = data.func_189551_b(new NBTTagCompound());
        data.unlockViewpoint(first, "湖边");
        data.unlockViewpoint(second, "湖边");
        data.func_76184_a(saved);
        assertEquals(Collections.singleton("山顶"), data.getUnlockedViewpoints(first));
        assertTrue(data.getUnlockedViewpoints(second).isEmpty());
    }
}
