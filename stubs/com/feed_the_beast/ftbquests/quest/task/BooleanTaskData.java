// Stand-in for FTBQuests' BooleanTaskData: progress that is done once the player can submit it.
package com.feed_the_beast.ftbquests.quest.task;

import com.feed_the_beast.ftbquests.quest.QuestData;

import net.minecraft.entity.player.EntityPlayerMP;

public abstract class BooleanTaskData extends TaskData {
    public BooleanTaskData(Task task, QuestData data) { super(task, data); }

    public abstract boolean canSubmit(EntityPlayerMP player);
}
