package com.lanlazo.misnap.barcode.events;

/**
 * Posted to change how hard the barcode reader works on each frame, from 1 (fastest) to 3 (most
 * thorough); see "BarCodeSpeed" in the barcode parameters.
 */
public class SetBarcodeSpeedEvent {
    public final int speed;

    public SetBarcodeSpeedEvent(int speed) {
        this.speed = speed;
    }
}
