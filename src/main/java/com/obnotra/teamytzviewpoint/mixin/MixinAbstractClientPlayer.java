/*
 * Injects at the start of the targeted player method. While the viewpoint camera is animating, it
 * cancels the call with a result of false. At any other time the original method runs unchanged.
 */
package com.obnotra.teamytzviewpoint.mixin;

import com.obnotra.teamytzviewpoint.viewpoint.ViewpointCameraManager;

import net.minecraft.client.entity.AbstractClientPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractClientPlayer.class)
public abstract class MixinAbstractClientPlayer {
    
    @Inject(method = "func_175149_v", at = @At("HEAD"), cancellable = true)
    public void onIsSpectator(CallbackInfoReturnable<Boolean> cir) {
        if (ViewpointCameraManager.isOverlooking()) {
            // 观赏动画期间，玩家不被判断为旁观模式
            cir.setReturnValue(false);
        }
    }
}
