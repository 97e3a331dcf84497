// Stand-in for FTBQuests' QuestData: a team's quest progress.
package com.feed_the_beast.ftbquests.quest;

public class QuestData {}
