/*
 * Holds only an id, 0 until set, read through getId.
 */
package com.galnenix.CDClass.LBean;

public class UploadImageNew {
    private int id;

    public int getId() {
        return id;
    }
}
