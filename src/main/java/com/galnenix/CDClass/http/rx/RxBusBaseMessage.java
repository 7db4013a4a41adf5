/*
 * There are no setters, so a message keeps the code and object given to its constructor. The empty
 * constructor leaves code 0 and object null.
 */
package com.galnenix.CDClass.http.rx;

/**
 * RxBus消息: 一个code加一个任意对象
 */
public class RxBusBaseMessage {
    private int code;
    private Object object;

    public RxBusBaseMessage() {
    }

    public RxBusBaseMessage(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
