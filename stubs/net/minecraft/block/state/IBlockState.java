// Stand-in for Minecraft 1.12.2's IBlockState: a block as it stands in the world.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
    /** getBlock; null for air. */
    Block func_177230_c();
}
