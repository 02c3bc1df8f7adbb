/*
 * Adds a Counter field and its accessors to class_746, so its instances can be cast to
 * ClientPlayerEntityMixinAccessor.
 */
package com.github.dalrazo.countmacaroon.mixin;

import com.github.dalrazo.countmacaroon.counter.Counter;
import com.github.dalrazo.countmacaroon.interfaces.ClientPlayerEntityMixinAccessor;

import java.text.DateFormat;
import java.time.Instant;
import java.util.Date;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_746.class)
public class ClientPlayerEntityMixin implements ClientPlayerEntityMixinAccessor {
    /**
     * Each instance starts at 0 with step 1, named from the current time in the default
     * DateFormat. Runs of characters other than letters, digits and dots become one underscore.
     */
    @Unique
    Counter counter_countmacaroon = new Counter(0,1, DateFormat.getInstance().format(new Date(Instant.now().toEpochMilli())).replaceAll("[^A-Za-z.\\d]+","_"));

    @Override
    public Counter getCounter_countmacaroon() {
        return counter_countmacaroon;
    }

    @Override
    public void setCounter_countmacaroon(Counter new_counter) {
        this.counter_countmacaroon = new_counter;
    }
}
