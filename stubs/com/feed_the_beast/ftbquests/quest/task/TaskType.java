// Stand-in for FTBQuests' TaskType: a registered kind of task, which makes its tasks.
package com.feed_the_beast.ftbquests.quest.task;

import com.feed_the_beast.ftbquests.quest.Quest;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class TaskType extends IForgeRegistryEntry.Impl<TaskType> {
    public interface Provider {
        Task create(Quest quest);
    }

    public final Provider provider;

    public TaskType(Provider provider) { this.provider = provider; }
}
