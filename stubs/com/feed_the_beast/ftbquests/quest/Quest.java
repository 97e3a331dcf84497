// Stand-in for FTBQuests' Quest: the quest that a task belongs to.
package com.feed_the_beast.ftbquests.quest;

/**
 * Holds nothing here, while FTBQuests' Quest keeps its chapter, title and tasks.
 */
public class Quest {}
