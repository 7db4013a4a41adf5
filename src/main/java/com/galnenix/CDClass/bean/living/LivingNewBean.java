/*
 * Read-only holder for one live room: every field is private with only a getter and no setter, so
 * values are set reflectively or stay at 0 and null.
 */
package com.galnenix.CDClass.bean.living;

/** A live room of a course bag; is_status 1 means the room can be entered. */
public class LivingNewBean {
    private int id;
    private int class_id;
    private int live_order;
    private int is_status;
    private String play_name;
    private String teacher_info;
    private String m3u8_url;
    /**
     * Start and end times stay raw strings; nothing here parses or orders them, so callers must do
     * both.
     */
    private String start_time;
    private String end_time;

    public int getId() { return id; }
    public int getClass_id() { return class_id; }
    public int getLive_order() { return live_order; }
    public int getIs_status() { return is_status; }
    public String getPlay_name() { return play_name; }
    public String getTeacher_info() { return teacher_info; }
    public String getM3u8_url() { return m3u8_url; }
    public String getStart_time() { return start_time; }
    public String getEnd_time() { return end_time; }
}
