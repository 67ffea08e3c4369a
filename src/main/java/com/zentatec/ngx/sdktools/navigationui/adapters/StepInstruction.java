/*
 * Holder for one route step; the overview adapter treats distance as metres, duration as seconds,
 * and visualAdviceFile as an image file path that may be null.
 */
package com.zentatec.ngx.sdktools.navigationui.adapters;

public class StepInstruction {

    public long distance;

    public long duration;

    public String visualAdviceFile;
    
    public String instructions;

    public StepInstruction(long distance, long duration, String visualAdviceFile, String instructions) {
        this.distance = distance;
        this.duration = duration;
        this.visualAdviceFile = visualAdviceFile;
        this.instructions = instructions;
    }
}
