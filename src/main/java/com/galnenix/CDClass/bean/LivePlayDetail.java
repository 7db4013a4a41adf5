/*
 * Describes one live or recorded class session for playback. It holds identifiers, a pass phrase
 * and load order, platform-play flags, the user id the session is checked against, timing strings,
 * several stream addresses and a list of punch-in rules. It only holds data: no getter derives or
 * checks anything, and the setters fire no change notifications even though the class extends
 * BaseObservable. Times are kept as strings, so any parsing or comparison happens in the caller.
 */
package com.galnenix.CDClass.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class LivePlayDetail extends BaseObservable implements Serializable {
    /**
     * id and class_id carry the same note, but they are separate fields read through getId and
     * getClass_id, and nothing here keeps them equal.
     */
    private int id;//	课程ID

    /**
     * The pass phrase is held as plain text and returned unchanged by getPwd.
     */
    private String pwd;//	口令
    private int live_order;//	输入口令 点击播放后加载的课程顺序

    /**
     * phone_play is an int status with no values defined here, unlike pc_play, which is documented
     * as 0 or 1.
     */
    private int phone_play;//	手机端播放后的状态 才会修改其状态

    private int pc_play;//	是否能在PC端播放 0 不可播放 1 可以播放

    private  int userId; //	用户验证信息 登录的userID 与系统userID 不一致 不可播放课程

    /**
     * duration is an int with no unit fixed in this class; if it is never set, it stays at 0.
     */
    private  int duration;//录播时长(推流的时候没有时长)

    /**
     * success defaults to false, so a bean that was never filled reads as not verified.
     */
    private boolean success;//	是否验证成功

    private String start_time;//开始时间

    private  int class_id;//	课程ID

    private String play_name;//	讲师名称

    private String teacher_info;//	讲师信息

    /**
     * video_url and push_url carry identical notes but are distinct fields, and neither getter
     * falls back to the other when it is null or empty.
     */
    private String video_url;//	即将播放的课程 推流地址

    private String push_url;//	即将播放的课程 推流地址

    /**
     * The five address fields are independent strings; choosing which one to play is left to the
     * caller.
     */
    private  String m3u8_url;//	可以播放 开启录播后 的播放地址


    private String flv_url;//	旧的直播播放地址

    private String end_time;//的结束时间

    private String rtmp_url;//推流地址

    /**
     * Only the value 2 is documented; no value is interpreted anywhere in this class.
     */
    private int is_status;//  课程状态  2 课程已开始

    /**
     * getPunchTimes returns null until setPunchTimes is called, so readers may get null as well as
     * an empty list.
     */
    private List<PunchTimesBean> punchTimes;//签到打卡配置

    public int getLive_order() {
        return live_order;
    }

    public void setLive_order(int live_order) {
        this.live_order = live_order;
    }

    public int getPhone_play() {
        return phone_play;
    }

    public void setPhone_play(int phone_play) {
        this.phone_play = phone_play;
    }

    public String getPlay_name() {
        return play_name;
    }

    public void setPlay_name(String play_name) {
        this.play_name = play_name;
    }

    public String getTeacher_info() {
        return teacher_info;
    }

    public void setTeacher_info(String teacher_info) {
        this.teacher_info = teacher_info;
    }

    public String getRtmp_url() {
        return rtmp_url;
    }

    public void setRtmp_url(String rtmp_url) {
        this.rtmp_url = rtmp_url;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getIs_status() {
        return is_status;
    }

    public void setIs_status(int is_status) {
        this.is_status = is_status;
    }

    public String getFlv_url() {
        return flv_url;
    }

    public void setFlv_url(String flv_url) {
        this.flv_url = flv_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getPc_play() {
        return pc_play;
    }

    public void setPc_play(int pc_play) {
        this.pc_play = pc_play;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    /**
     * Static nested holder for one punch-in rule; it needs no outer instance and can be created on
     * its own.
     */
    public static class PunchTimesBean {
        //打卡类型，0=异常打卡，1=直播打卡
        private int ruleType;
        //时间类型，0未结束，1未开始
        private int ruleTime;
        /**
         * selectType and status have no documented values; status is a string while the other rule
         * fields are ints.
         */
        private int selectType;
        private String status;

        public int getRuleType() {
            return ruleType;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public int getRuleTime() {
            return ruleTime;
        }

        public void setRuleTime(int ruleTime) {
            this.ruleTime = ruleTime;
        }

        public int getSelectType() {
            return selectType;
        }

        public void setSelectType(int selectType) {
            this.selectType = selectType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
    public String getM3u8_url() {
        return m3u8_url;
    }

    public void setM3u8_url(String m3u8_url) {
        this.m3u8_url = m3u8_url;
    }

    public List<PunchTimesBean> getPunchTimes() {
        return punchTimes;
    }

    public void setPunchTimes(List<PunchTimesBean> punchTimes) {
        this.punchTimes = punchTimes;
    }
}
