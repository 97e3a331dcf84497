/*
 * Stores a viewpoint's display name and unlock flag under fixed NBT keys, and reuses the same tag
 * as the chunk update tag so clients receive both values. Reading keeps each default when its key
 * is absent, and each setter marks the tile entity dirty so the change is saved.
 */
package com.obnotra.teamytzviewpoint.blocks;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class ViewpointTileEntity extends TileEntity {
    private String name = "鸟瞰点";
    private boolean unlocked = false;

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        if (compound.func_74764_b("ViewpointName")) {
            this.name = compound.func_74779_i("ViewpointName");
        }
        if (compound.func_74764_b("ViewpointUnlocked")) {
            this.unlocked = compound.func_74767_n("ViewpointUnlocked");
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74778_a("ViewpointName", this.name);
        compound.func_74757_a("ViewpointUnlocked", this.unlocked);
        return compound;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        func_70296_d();
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
        func_70296_d();
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        // The full save tag, including the superclass's data, doubles as the sync tag.
        // handleUpdateTag reads it back through the normal read path.
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }
}
