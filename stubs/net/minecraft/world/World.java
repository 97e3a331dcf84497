// Stand-in for Minecraft 1.12.2's World: one side's block states, tile entities and saved data.
package net.minecraft.world;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.MapStorage;

public class World {
    /** isRemote: true for the client's world. */
    public final boolean field_72995_K;
    public final Map<BlockPos, IBlockState> states = new LinkedHashMap<>();
    public final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
    private final MapStorage storage;

    public World(boolean remote, MapStorage storage) {
        field_72995_K = remote;
        this.storage = storage;
    }

    public IBlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, () -> null); }
    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }
    public MapStorage func_175693_T() { return storage; }

    /** setBlockState: a block with a tile entity gets a new one that the block makes. */
    public void func_175656_a(BlockPos pos, IBlockState state) {
        states.put(pos, state);
        // The old tile is always dropped, even when the block stays the same, where Forge keeps it
        // unless its shouldRefresh says otherwise.
        tiles.remove(pos);
        Block block = state.func_177230_c();
        if (block.hasTileEntity(state)) {
            func_175690_a(pos, block.createTileEntity(this, state));
        }
    }

    /** setTileEntity */
    public void func_175690_a(BlockPos pos, TileEntity tile) {
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        tiles.put(pos, tile);
    }
}
