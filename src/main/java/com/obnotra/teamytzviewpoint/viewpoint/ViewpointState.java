/*
 * Phases of the camera flight: the manager runs PULLBACK, ORBITING and RETURNING, then goes back
 * to INACTIVE.
 */
package com.obnotra.teamytzviewpoint.viewpoint;

public enum ViewpointState {
    INACTIVE,
    PULLBACK,      // 从玩家位置拉回
    ORBITING,      // 环绕玩家位置
    RETURNING      // 返回玩家位置
}
