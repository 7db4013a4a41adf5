package com.pingan.course.module.ai.regulatoryplatform;

/**
 * Stand-in for the listener of the Ping An regulatory SDK (not available): receives the result
 * code (0 = passed), a message and the check's id.
 */
public interface RegulatoryListener {
    void callBack(int code, String msg, String id);
}
