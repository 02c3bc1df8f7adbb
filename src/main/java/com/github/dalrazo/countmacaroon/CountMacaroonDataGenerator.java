/*
 * Declares the data generation entry point, whose callback is empty, so data generation adds
 * nothing for this mod.
 */
package com.github.dalrazo.countmacaroon;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class CountMacaroonDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

    }
}
