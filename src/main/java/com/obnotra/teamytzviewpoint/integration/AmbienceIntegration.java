/*
 * While the viewpoint camera is overlooking, Ambience's pre-event is switched to the "viewpoint"
 * event so that event's music plays; otherwise the event is left as it was.
 */
package com.obnotra.teamytzviewpoint.integration;

import com.obnotra.teamytzviewpoint.viewpoint.ViewpointCameraManager;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.ambience.AmbienceEventEvent;

@SideOnly(Side.CLIENT)
public class AmbienceIntegration {

    @SubscribeEvent
    public void onAmbienceEvent(AmbienceEventEvent.Pre event) {
        if (ViewpointCameraManager.isOverlooking()) {
            event.event = "viewpoint";
        }
    }

    @SubscribeEvent
    public void onAmbienceEventPost(AmbienceEventEvent.Post event) {
    }
}
