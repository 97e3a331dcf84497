/*
 * Drives a scripted camera flight around the player's saved position by writing position and
 * rotation straight into FreeCam's private fields through reflection. startViewpoint saves the
 * player's position, turns FreeCam on if needed and enters PULLBACK. update must then be called
 * once per tick: it advances animationTick and runs the current phase, which moves on to ORBITING,
 * then RETURNING, then INACTIVE, where FreeCam is turned off. All state is static and shared, so
 * only one flight runs at a time. Every phase aims the camera at the saved eye point through
 * updateFreeCamLookAt.
 */
package com.obnotra.teamytzviewpoint.viewpoint;

import com.zergatul.freecam.FreeCam;

import java.lang.reflect.Field;

import net.minecraft.entity.player.EntityPlayer;

public class ViewpointCameraManager {
    
    /**
     * animationTick counts ticks within the current phase and goes back to 0 at each phase change.
     */
    public static ViewpointState currentState = ViewpointState.INACTIVE;
    public static int animationTick = 0;
    
    // 保存初始玩家位置和旋转
    public static double startPlayerX, startPlayerY, startPlayerZ;
    public static float startPlayerYaw;
    
    // 动画配置（单位：tick）
    public static final int PULLBACK_DURATION = 60;      // 拉回动画 3 秒
    /**
     * At 360 ticks the orbit turns one degree per tick. The three phases take at most 480 ticks in
     * all, though RETURNING may end early.
     */
    public static final int ORBIT_DURATION = 360;        // 环绕动画 18 秒
    public static final int RETURN_DURATION = 60;        // 返回动画 3 秒
    
    // 环绕配置
    public static final double ORBIT_RADIUS = 25.0;      // 环绕半径
    /**
     * Pullback ends exactly ORBIT_HEIGHT above and ORBIT_RADIUS along +Z from the eye. That is the
     * orbit's point at angle 0, so the handoff between the two phases has no jump.
     */
    public static final double ORBIT_HEIGHT = 20.0;      // 摄像机相对玩家眼睛的高度
    
    // 通过反射访问FreeCam的字段
    private static Field freecamXField;
    private static Field freecamYField;
    private static Field freecamZField;
    private static Field freecamXRotField;
    private static Field freecamYRotField;
    
    static {
        try {
            // Resolved once at class load; these names must match FreeCam's declared fields. A
            // missing field only prints a stack trace and leaves that Field null.
            freecamXField = FreeCam.class.getDeclaredField("x");
            freecamXField.setAccessible(true);
            freecamYField = FreeCam.class.getDeclaredField("y");
            freecamYField.setAccessible(true);
            freecamZField = FreeCam.class.getDeclaredField("z");
            freecamZField.setAccessible(true);
            freecamXRotField = FreeCam.class.getDeclaredField("xRot");
            freecamXRotField.setAccessible(true);
            freecamYRotField = FreeCam.class.getDeclaredField("yRot");
            freecamYRotField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
    
    public static void startViewpoint(EntityPlayer player) {
        // 如果FreeCam未激活，先激活它
        if (!FreeCam.instance.isActive()) {
            FreeCam.instance.toggle();
        }
        
        currentState = ViewpointState.PULLBACK;
        animationTick = 0;
        
        // 保存玩家的初始位置和旋转
        startPlayerX = player.field_70165_t;
        startPlayerY = player.field_70163_u;
        startPlayerZ = player.field_70161_v;
        startPlayerYaw = player.field_70177_z;
        
        // 设置FreeCam的初始位置为玩家眼睛位置
        setFreeCamPosition(player.field_70165_t, 
                          player.field_70163_u + player.func_70047_e(),
                          player.field_70161_v);
        // Rotation is passed pitch first, then yaw, matching setFreeCamRotation's xRot, yRot
        // order. The first pullback tick replaces it with a look-at toward the eye point.
        setFreeCamRotation(player.field_70125_A, player.field_70177_z);
    }
    
    public static void update() {
        // If FreeCam is off, the phase and tick are left untouched and no progress is made until
        // it is active again.
        if (!FreeCam.instance.isActive()) {
            return;  // FreeCam 未激活时不更新
        }
        
        if (currentState == ViewpointState.PULLBACK) {
            // The tick is incremented before the phase runs, so the first frame of each phase uses
            // tick 1, not 0.
            animationTick++;
            updatePullback();
        } else if (currentState == ViewpointState.ORBITING) {
            animationTick++;
            updateOrbiting();
        } else if (currentState == ViewpointState.RETURNING) {
            animationTick++;
            updateReturning();
        } else if (currentState == ViewpointState.INACTIVE) {
            return;  // 已经关闭
        }
    }
    
    private static void updatePullback() {
        // Example: tick 30 gives a raw value of 0.5, which eases to 0.5, so the camera sits 12.5
        // blocks along +Z and 10 blocks above the eye. At tick 60 it reaches 25 and 20, and the
        // phase switches.
        float progress = Math.min(1.0F, animationTick / (float) PULLBACK_DURATION);
        progress = easeInOutSine(progress);
        
        // 玩家眼睛位置
        double eyeX = startPlayerX;
        double eyeY = startPlayerY + 1.62;  // 玩家眼睛高度
        double eyeZ = startPlayerZ;
        
        // 不绕Y轴旋转，只沿 +Z 方向拉回并向上升
        double angle = 0.0;
        // With angle 0 the sine term is 0 and the cosine term is 1, so X stays at the eye and only
        // Z grows.
        double camX = eyeX - Math.sin(Math.toRadians(angle)) * ORBIT_RADIUS * progress;
        double camY = eyeY + ORBIT_HEIGHT * progress;  // 一直向上升
        double camZ = eyeZ + Math.cos(Math.toRadians(angle)) * ORBIT_RADIUS * progress;
        
        setFreeCamPosition(camX, camY, camZ);
        updateFreeCamLookAt(camX, camY, camZ);
        
        if (animationTick >= PULLBACK_DURATION) {
            currentState = ViewpointState.ORBITING;
            animationTick = 0;
        }
    }
    
    private static void updateOrbiting() {
        // No clamp is needed here, because the phase switches once the tick reaches 360, where the
        // angle is a full 2π and the camera is back at its start. Example: tick 90 gives an angle
        // of π/2, putting the camera 25 blocks along +X from the eye.
        float progress = animationTick / (float) ORBIT_DURATION;
        
        // 绕玩家初始位置旋转一整圈
        double angle = progress * Math.PI * 2.0;
        
        double eyeX = startPlayerX;
        double eyeY = startPlayerY + 1.62;  // 玩家眼睛高度
        double eyeZ = startPlayerZ;
        
        double camX = eyeX + Math.sin(angle) * ORBIT_RADIUS;
        double camY = eyeY + ORBIT_HEIGHT;
        double camZ = eyeZ + Math.cos(angle) * ORBIT_RADIUS;
        
        setFreeCamPosition(camX, camY, camZ);
        updateFreeCamLookAt(camX, camY, camZ);
        
        if (animationTick >= ORBIT_DURATION) {
            currentState = ViewpointState.RETURNING;
            animationTick = 0;
        }
    }
    
    private static void updateReturning() {
        float progress = Math.min(1.0F, animationTick / (float) RETURN_DURATION);
        progress = easeInOutSine(progress);
        
        // 从当前摄像机位置插值回玩家位置
        double startCamX = FreeCam.instance.getX();
        double startCamY = FreeCam.instance.getY();
        double startCamZ = FreeCam.instance.getZ();
        
        double endCamX = startPlayerX;
        double endCamY = startPlayerY + 1.62;
        double endCamZ = startPlayerZ;
        
        double camX = startCamX + (endCamX - startCamX) * progress;
        double camY = startCamY + (endCamY - startCamY) * progress;
        double camZ = startCamZ + (endCamZ - startCamZ) * progress;
        
        setFreeCamPosition(camX, camY, camZ);
        updateFreeCamLookAt(camX, camY, camZ);
        
        // 检查是否已经足够接近目标位置（相差小于 0.1 方块）
        float distToTarget = (float) Math.sqrt(Math.pow(camX - endCamX, 2) + Math.pow(camY - endCamY, 2) + Math.pow(camZ - endCamZ, 2));
        
        // The 0.1 block check can end the phase before tick 60. Either way FreeCam is toggled
        // once, which relies on update having already confirmed it is active.
        if (animationTick >= RETURN_DURATION || distToTarget < 0.1) {
            // 动画完成，关闭FreeCam，回到玩家身上
            FreeCam.instance.toggle();
            currentState = ViewpointState.INACTIVE;
            animationTick = 0;
        }
    }
    
    private static void updateFreeCamLookAt(double camX, double camY, double camZ) {
        // 计算 FreeCam 看向玩家眼睛位置的旋转
        double dx = startPlayerX - camX;
        double dy = (startPlayerY + 1.62) - camY;
        double dz = startPlayerZ - camZ;
        
        double distance = Math.sqrt(dx * dx + dz * dz);
        float yaw = -(float) Math.toDegrees(Math.atan2(dx, dz));
        float pitch;
        
        // Once RETURNING lands exactly on the eye point, dx, dz and dy are all 0, and this branch
        // gives 90.
        if (distance < 0.001) {
            // 相机与玩家水平位置几乎重合，根据Y坐标关系直接取 ±90
            pitch = dy < 0 ? -90.0F : 90.0F;
        } else {
            // 计算pitch（仰角）
            pitch = -(float) Math.toDegrees(Math.atan2(dy, distance));
        }
        
        setFreeCamRotation(pitch, yaw);
    }
    
    /**
     * Each double is boxed to a Double and written through the Field objects resolved at class
     * load.
     */
    private static void setFreeCamPosition(double x, double y, double z) {
        try {
            freecamXField.set(FreeCam.instance, x);
            freecamYField.set(FreeCam.instance, y);
            freecamZField.set(FreeCam.instance, z);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
    
    private static void setFreeCamRotation(float xRot, float yRot) {
        try {
            freecamXRotField.set(FreeCam.instance, xRot);
            freecamYRotField.set(FreeCam.instance, yRot);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns true in every animating phase and false when INACTIVE.
     */
    public static boolean isActive() {
        // 在拉回、环绕和返回时都视为激活
        if (currentState == ViewpointState.PULLBACK) return true;
        if (currentState == ViewpointState.ORBITING) return true;
        if (currentState == ViewpointState.RETURNING) return true;
        if (currentState == ViewpointState.INACTIVE) {
            return false;
        }
        return false;
    }
    
    /**
     * The mixin calls this to decide whether to override the player method's result.
     */
    public static boolean isOverlooking() {
        // 和 isActive 相同
        return isActive();
    }
    
    /**
     * Only the phase and tick are cleared here; FreeCam is not toggled, so an active camera stays
     * where it last was.
     */
    public static void reset() {
        currentState = ViewpointState.INACTIVE;
        animationTick = 0;
    }
    
    /**
     * 缓动曲线：正弦缓动
     */
    private static float easeInOutSine(float t) {
        // Maps 0 to 0, 0.5 to 0.5 and 1 to 1, with zero slope at both ends, so each phase starts
        // and stops smoothly. Callers pass values already within 0 to 1.
        return (float) ((1.0 - Math.cos(t * Math.PI)) / 2.0);
    }
}
