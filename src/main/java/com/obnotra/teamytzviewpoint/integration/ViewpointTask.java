/*
 * Defines an FTB Quests task that completes once the player has unlocked a named viewpoint. The
 * name is kept in viewpointName, saved to NBT, sent over the network and editable in the quest
 * config. The per-player data class checks it against the world's ViewpointUnlockData, and the
 * quest mod runs that check automatically.
 */
package com.obnotra.teamytzviewpoint.integration;

import com.feed_the_beast.ftblib.lib.config.ConfigGroup;
import com.feed_the_beast.ftblib.lib.io.DataIn;
import com.feed_the_beast.ftblib.lib.io.DataOut;
import com.feed_the_beast.ftbquests.quest.Quest;
import com.feed_the_beast.ftbquests.quest.QuestData;
import com.feed_the_beast.ftbquests.quest.task.BooleanTaskData;
import com.feed_the_beast.ftbquests.quest.task.Task;
import com.feed_the_beast.ftbquests.quest.task.TaskData;
import com.feed_the_beast.ftbquests.quest.task.TaskType;
import com.obnotra.teamytzviewpoint.data.ViewpointUnlockData;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentTranslation;

public class ViewpointTask extends Task {
    /**
     * Empty by default, which matches only if a viewpoint with an empty name was unlocked.
     */
    public String viewpointName = "";

    public ViewpointTask(Quest quest) {
        super(quest);
    }

    @Override
    public TaskType getType() {
        return ViewpointTaskIntegration.VIEWPOINT_TASK;
    }

    @Override
    public void writeData(NBTTagCompound compound) {
        super.writeData(compound);
        compound.func_74778_a("viewpointName", viewpointName);
    }

    @Override
    public void readData(NBTTagCompound compound) {
        super.readData(compound);
        // A compound without this key reads back as an empty string.
        viewpointName = compound.func_74779_i("viewpointName");
    }

    @Override
    public void writeNetData(DataOut data) {
        super.writeNetData(data);
        // Must be read back in the same order in readNetData, after the superclass fields.
        data.writeString(viewpointName);
    }

    @Override
    public void readNetData(DataIn data) {
        super.readNetData(data);
        viewpointName = data.readString();
    }

    @Override
    public void getConfig(ConfigGroup config) {
        super.getConfig(config);
        config.addString("viewpointName", () -> viewpointName, v -> viewpointName = v, "")
            .setDisplayName(new TextComponentTranslation("viewpoint.task.name"));
    }

    @Override
    public long getMaxProgress() {
        return 1L; // 只需要一次进度
    }

    @Override
    public int autoSubmitOnPlayerTick() {
        return 10; // 每10 tick检查一次
    }

    public static class ViewpointTaskData extends BooleanTaskData {
        public ViewpointTaskData(ViewpointTask task, QuestData data) {
            super(task, data);
        }

        @Override
        public boolean canSubmit(EntityPlayerMP player) {
            // createData builds this data from a ViewpointTask, so the cast matches.
            ViewpointTask task = (ViewpointTask) this.task;
            ViewpointUnlockData unlockData = ViewpointUnlockData.get(player.func_71121_q());
            // Unlocks are looked up in the data for the player's current world, by the player's
            // UUID; a player with no recorded unlocks cannot submit.
            return unlockData.hasUnlocked(player.func_110124_au(), task.viewpointName);
        }
    }

    @Override
    public TaskData createData(QuestData data) {
        return new ViewpointTaskData(this, data);
    }
}
