/*
 * Wraps one ChooseItem in a public field, set by the constructor.
 */
package com.galnenix.CDClass.ydlj;

import com.galnenix.CDClass.wxtk.ChooseItem;

public class EventUpdateResult {
    public ChooseItem chooseItem;

    public EventUpdateResult(ChooseItem chooseItem) {
        this.chooseItem = chooseItem;
    }
}
