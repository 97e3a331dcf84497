// Stand-in for Minecraft 1.12.2's BlockPos: a block position that packs into a long (26 bits x, 12 y, 26 z).
package net.minecraft.util.math;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    public long func_177986_g() {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | (long) z & 0x3FFFFFF;
    }

    public static BlockPos func_177969_a(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38));
    }

    /**
     * Packed longs are compared here, so positions whose x differs by 67108864 count as equal,
     * where Minecraft compares x, y and z themselves.
     */
    @Override public boolean equals(Object o) { return o instanceof BlockPos && ((BlockPos) o).func_177986_g() == func_177986_g(); }
    @Override public int hashCode() { return Long.hashCode(func_177986_g()); }
    @Override public String toString() { return x + " " + y + " " + z; }
}
