/*
 * Wraps a list of ChooseItem in a public field, storing the reference as given.
 */
package com.galnenix.CDClass.ydlj;

import com.galnenix.CDClass.wxtk.ChooseItem;

import java.util.List;

public class EventUpdateChoose {
    public List<ChooseItem> list;

    public EventUpdateChoose(List<ChooseItem> list) {
        this.list = list;
    }
}
