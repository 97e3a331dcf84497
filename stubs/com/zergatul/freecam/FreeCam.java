// Stand-in for the FreeCam mod: a camera apart from the player, at x y z and turned by xRot (pitch) and yRot (yaw).
package com.zergatul.freecam;

public class FreeCam {
    public static FreeCam instance = new FreeCam();
    private boolean active;
    private double x, y, z;
    private float xRot, yRot;

    public boolean isActive() { return active; }
    public void toggle() { active = !active; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getXRot() { return xRot; }
    public float getYRot() { return yRot; }
}
