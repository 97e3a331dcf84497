// Stand-in for Forge 1.12.2's Event: the base of every event, which a listener may cancel.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

public class Event {
    private boolean canceled;

    public boolean isCanceled() { return canceled; }
    /**
     * No cancelable check here; Forge throws instead.
     */
    public void setCanceled(boolean cancel) { canceled = cancel; }

    /** For a generic event (GenericEvent in Forge), the type argument a listener's parameter must name; else null. */
    public Type getGenericType() { return null; }
}
