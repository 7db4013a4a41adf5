/*
 * Holds a single public int index, set at construction.
 */
package com.galnenix.CDClass.ydlj;

public class EventShowResult {
    public int index;

    public EventShowResult(int index) {
        this.index = index;
    }
}
