/*
 * Keeps, per world, the set of viewpoint names each player has unlocked, keyed by player UUID, and
 * saves it as NBT. Callers get the shared instance through get, record unlocks with
 * unlockViewpoint and query them with hasUnlocked or getUnlockedViewpoints. The read and write
 * overrides turn the map into, and back from, a "Players" list of compounds, each holding a "UUID"
 * string and an "Unlocks" string list.
 */
package com.obnotra.teamytzviewpoint.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;

public class ViewpointUnlockData extends WorldSavedData {
    private static final String DATA_NAME = "viewpoint_unlocks";
    /**
     * Each player maps to a set, so unlocking the same name twice stores it once.
     */
    private Map<UUID, Set<String>> playerUnlocks = new HashMap<>();

    public ViewpointUnlockData(String name) {
        super(name);
    }

    public static ViewpointUnlockData get(World world) {
        // Loads the instance saved under DATA_NAME; when none exists yet, a fresh one is created
        // and registered under that name so later calls return the same object.
        ViewpointUnlockData data = (ViewpointUnlockData) world.func_175693_T().func_75742_a(ViewpointUnlockData.class, DATA_NAME);
        if (data == null) {
            data = new ViewpointUnlockData(DATA_NAME);
            world.func_175693_T().func_75745_a(DATA_NAME, data);
        }
        return data;
    }

    public void unlockViewpoint(UUID playerUuid, String viewpointName) {
        playerUnlocks.computeIfAbsent(playerUuid, k -> new HashSet<>()).add(viewpointName);
        // Marks the data as changed so the new unlock is written out on the next world save.
        func_76185_a();
    }

    public boolean hasUnlocked(UUID playerUuid, String viewpointName) {
        Set<String> unlocked = playerUnlocks.get(playerUuid);
        return unlocked != null && unlocked.contains(viewpointName);
    }

    public Set<String> getUnlockedViewpoints(UUID playerUuid) {
        // Returns the stored set itself, not a copy, or an immutable empty set for a player with
        // no unlocks.
        return playerUnlocks.getOrDefault(playerUuid, Collections.emptySet());
    }

    @Override
    public void func_76184_a(NBTTagCompound compound) {
        // Clearing first makes a reload replace what is in memory instead of merging with it.
        playerUnlocks.clear();
        // Tag type 10 selects compound entries, and 8 below selects strings; a missing key gives
        // an empty list, so the loop does nothing.
        NBTTagList playersList = compound.func_150295_c("Players", 10);
        for (int i = 0; i < playersList.func_74745_c(); i++) {
            NBTTagCompound playerCompound = playersList.func_150305_b(i);
            // A malformed UUID string makes fromString throw, which stops the load.
            UUID uuid = UUID.fromString(playerCompound.func_74779_i("UUID"));
            Set<String> unlocks = new HashSet<>();
            NBTTagList unlocksList = playerCompound.func_150295_c("Unlocks", 8);
            for (int j = 0; j < unlocksList.func_74745_c(); j++) {
                unlocks.add(unlocksList.func_150307_f(j));
            }
            playerUnlocks.put(uuid, unlocks);
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound compound) {
        NBTTagList playersList = new NBTTagList();
        for (Map.Entry<UUID, Set<String>> entry : playerUnlocks.entrySet()) {
            NBTTagCompound playerCompound = new NBTTagCompound();
            playerCompound.func_74778_a("UUID", entry.getKey().toString());
            NBTTagList unlocksList = new NBTTagList();
            for (String name : entry.getValue()) {
                unlocksList.func_74742_a(new NBTTagString(name));
            }
            playerCompound.func_74782_a("Unlocks", unlocksList);
            playersList.func_74742_a(playerCompound);
        }
        compound.func_74782_a("Players", playersList);
        return compound;
    }
}
