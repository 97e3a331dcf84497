// Stand-in for Minecraft 1.12.2's TileEntity: a block's data, saved with its position and the id its class was registered under.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    /**
     * Ids are kept as the strings given, not as ResourceLocations, so "x" and "minecraft:x" are
     * two ids here.
     */
    private static final Map<String, Class<? extends TileEntity>> REGISTRY = new HashMap<>();
    protected World field_145850_b;
    protected BlockPos field_174879_c;

    /** register */
    public static void func_190560_a(String id, Class<? extends TileEntity> type) { REGISTRY.put(id, type); }

    /** create: the tile made from the id it was saved with, then read from that NBT. */
    public static TileEntity func_190200_a(World world, NBTTagCompound compound) throws ReflectiveOperationException {
        // An unknown id throws here, where Minecraft logs it and returns null.
        TileEntity tile = REGISTRY.get(compound.func_74779_i("id")).newInstance();
        tile.func_145834_a(world);
        tile.func_145839_a(compound);
        return tile;
    }

    public void func_145834_a(World world) { field_145850_b = world; }
    public void func_174878_a(BlockPos pos) { field_174879_c = pos; }
    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // An unregistered class writes no id here, where Minecraft throws.
        REGISTRY.forEach((id, type) -> {
            if (type == getClass()) {
                compound.func_74778_a("id", id);
            }
        });
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    /** markDirty: nothing to mark, as the stand-in world saves every tile. */
    public void func_70296_d() {}

    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }

    public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }
}
