/*
 * Registers the viewpoint quest task type with FTB Quests. preInit puts the class on the Forge
 * event bus so the static registerTasks handler runs on the task-type registry event and creates
 * VIEWPOINT_TASK, whose provider builds ViewpointTask instances.
 */
package com.obnotra.teamytzviewpoint.integration;

import com.feed_the_beast.ftbquests.quest.Quest;
import com.feed_the_beast.ftbquests.quest.task.Task;
import com.feed_the_beast.ftbquests.quest.task.TaskType;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ViewpointTaskIntegration {
    /**
     * Null until the registry event fires; ViewpointTask.getType returns this value.
     */
    public static TaskType VIEWPOINT_TASK;

    public static void preInit() {
        MinecraftForge.EVENT_BUS.register(ViewpointTaskIntegration.class);
    }

    @SubscribeEvent
    public static void registerTasks(RegistryEvent.Register<TaskType> event) {
        VIEWPOINT_TASK = new TaskType(new TaskType.Provider() {
            @Override
            public Task create(Quest quest) {
                return new ViewpointTask(quest);
            }
        });
        VIEWPOINT_TASK.setRegistryName("teamytzviewpoint", "viewpoint");
        event.getRegistry().register(VIEWPOINT_TASK);
    }
}
