// Stand-in for FTBQuests' Task: a quest's task, saved in quest NBT, sent to clients and edited in the quest editor.
// The stand-in base has no fields of its own, so it writes and reads nothing.
package com.feed_the_beast.ftbquests.quest.task;

import com.feed_the_beast.ftblib.lib.config.ConfigGroup;
import com.feed_the_beast.ftblib.lib.io.DataIn;
import com.feed_the_beast.ftblib.lib.io.DataOut;
import com.feed_the_beast.ftbquests.quest.Quest;
import com.feed_the_beast.ftbquests.quest.QuestData;

import net.minecraft.nbt.NBTTagCompound;

public abstract class Task {
    public final Quest quest;

    public Task(Quest quest) { this.quest = quest; }

    public abstract TaskType getType();

    public void writeData(NBTTagCompound nbt) {}
    public void readData(NBTTagCompound nbt) {}
    public void writeNetData(DataOut data) {}
    public void readNetData(DataIn data) {}
    /**
     * Adds nothing here, while FTBQuests' base task adds shared settings such as its title and
     * icon.
     */
    public void getConfig(ConfigGroup config) {}

    public long getMaxProgress() { return 1L; }

    /** Every how many ticks the player's progress is checked; 0 never. */
    public int autoSubmitOnPlayerTick() { return 0; }

    public abstract TaskData createData(QuestData data);
}
