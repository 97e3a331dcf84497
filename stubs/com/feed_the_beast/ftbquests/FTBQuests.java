// Stand-in for the FTBQuests mod's main class: its presence on the class path says that FTBQuests is installed.
package com.feed_the_beast.ftbquests;

public class FTBQuests {}
