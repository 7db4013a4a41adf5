package com.galnenix.CDClass.wxtk;

/**
 * A cloze blank (zero-based index) was chosen or cleared; body is the chosen option text.
 */
public class EventUpdateChooseWXTK {
    public int index;
    public boolean isChoosed;
    public String body;

    public EventUpdateChooseWXTK(int index, boolean isChoosed, String body) {
        this.index = index;
        this.isChoosed = isChoosed;
        this.body = body;
    }
}
