// Stand-in for Forge 1.12.2's GameRegistry: here, the tile entity ids.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static void registerTileEntity(Class<? extends TileEntity> type, String key) { TileEntity.func_190560_a(key, type); }
}
