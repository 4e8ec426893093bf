/*
 * Persists the last full-moon cycle in which a horseman event was attempted, so each cycle is
 * tried at most once even across restarts. The value is read through cycle() and advanced through
 * consume().
 */
package net.obvetra.world;

import com.mojang.serialization.Codec;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public final class HorsemanEventData extends SavedData {
    public static final Codec<HorsemanEventData> CODEC = Codec.LONG.fieldOf("lastAttemptedCycle")
            .xmap(HorsemanEventData::new, HorsemanEventData::cycle)
            .codec();
    /**
     * A fresh store starts at Long.MIN_VALUE, so the first real cycle, including cycle 0, always
     * compares greater and is allowed.
     */
    public static final SavedDataType<HorsemanEventData> TYPE = new SavedDataType<>(
            Identifier.fromNamespaceAndPath("obvetra", "encounters"),
            () -> new HorsemanEventData(Long.MIN_VALUE),
            CODEC,
            null);

    private long cycle;

    private HorsemanEventData(long cycle) {
        this.cycle = cycle;
    }

    public long cycle() {
        return cycle;
    }

    /**
     * Marking the data dirty is what makes the new cycle get written out when the level saves.
     */
    public void consume(long cycle) {
        this.cycle = cycle;
        setDirty();
    }
}
