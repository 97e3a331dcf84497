// Stand-in for FTBQuests' TaskData: a team's progress on one task.
package com.feed_the_beast.ftbquests.quest.task;

import com.feed_the_beast.ftbquests.quest.QuestData;

public class TaskData {
    public final Task task;
    public final QuestData data;

    public TaskData(Task task, QuestData data) {
        this.task = task;
        this.data = data;
    }
}
