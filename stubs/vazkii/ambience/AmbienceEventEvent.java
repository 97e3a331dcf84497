// Stand-in for Ambience's AmbienceEventEvent: Pre is posted before Ambience plays the music event named in `event`,
// which a listener may change; Post after.
package vazkii.ambience;

import net.minecraftforge.fml.common.eventhandler.Event;

public class AmbienceEventEvent extends Event {
    public String event;

    public AmbienceEventEvent(String event) { this.event = event; }

    public static class Pre extends AmbienceEventEvent {
        public Pre(String event) { super(event); }
    }

    public static class Post extends AmbienceEventEvent {
        public Post(String event) { super(event); }
    }
}
