/*
 * Adapts a list of chat messages to a RecyclerView, choosing a holder by each message's type (0
 * received, 1 sent). Both holders inflate the same layout and fill the name, the text and an icon
 * background chosen by type. `getTime` and `getDay` build a message's timestamp label from its
 * time and the previous message's time. The label is empty when the two are under a minute apart
 * and shows the clock time otherwise; it gets a month-day prefix once the message is a day old and
 * the full date after a year. The constructor derives bubble width limits from the screen width.
 */
package com.galnenix.CDClass.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.living.ChatMessageBean;
import com.galnenix.CDClass.databinding.LayoutMsgfromListItemBinding;
import com.galnenix.CDClass.utils.CommonUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 聊天消息适配器
 */
public class ChatRecyclerAdapter extends BaseRecyclerViewAdapter<ChatMessageBean> {


    private Context context;
    //填充数据集合
    private List<ChatMessageBean> userList = new ArrayList<>();
    //辅助填充item布局
    private LayoutInflater mLayoutInflater;
    private SendErrorListener sendErrorListener;
    private VoiceIsRead voiceIsRead;
    // 接收消息类型
    public static final int FROM_USER_MSG = 0;
    // 发送消息类型
    public static final int TO_USER_MSG = 1;

    // 最大宽度
    private int mMaxItemWith;
    // 最小宽度
    private int mMinItemWith;
    private Animation animation;
    private ArrayList<String> imageList = new ArrayList<>();
    private HashMap<Integer, Integer> imagePosition = new HashMap<>();
    //定义一个集合存储未读语音的位置
    public List<String> unReadPosition = new ArrayList<>();
    private int voicePlayPosition = -1;
    private boolean isGif = true;
    public boolean isPicRefresh = true;
    /**
     * Bound to the looper of the thread that builds the adapter.
     */
    public Handler handler;

    /**
     * 设置重新发送的监听
     *
     * @param sendErrorListener
     */
    public void setSendErrorListener(SendErrorListener sendErrorListener) {
        this.sendErrorListener = sendErrorListener;
    }

    /**
     * 点击了语音消息的监听
     *
     * @param voiceIsRead
     */
    public void setVoiceIsReadListener(VoiceIsRead voiceIsRead) {
        this.voiceIsRead = voiceIsRead;
    }

    public interface VoiceIsRead {
        void voiceOnClick(int position);
    }

    /**
     * 自定义文件上传失败监听
     */
    public interface SendErrorListener {
        /**
         * 自定义消息重发
         *
         * @param position
         */
        void onClick(int position);
    }

    public ChatRecyclerAdapter(Context context, List<ChatMessageBean> userList) {
        this.context = context;
        this.userList = userList;
        mLayoutInflater = LayoutInflater.from(context);
        //按屏幕宽度计算气泡的最大和最小宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Bubbles may span at most half the screen width and at least 15% of it. On a screen 1080
        // pixels wide that is 540 and 162 pixels, truncated to int.
        mMaxItemWith = (int) (outMetrics.widthPixels * 0.5f);
        mMinItemWith = (int) (outMetrics.widthPixels * 0.15f);
        handler = new Handler();
    }

    @Override
    public int getItemViewType(int position) {
        // The message's type is returned unchanged, so it must be `FROM_USER_MSG` or `TO_USER_MSG`
        // for `onCreateViewHolder` to build a holder.
        return getData().get(position).getType();
    }

    //创建viewholder
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHodler = null;
        switch (viewType) {
            // 收到服务器消息类型
            case FROM_USER_MSG:
                viewHodler = new FromUserMsgViewHolder(parent, R.layout.layout_msgfrom_list_item);
                break;
            case TO_USER_MSG:
                // Sent messages reuse the received-message layout; only the holder class differs.
                viewHodler = new ToUserMsgViewHolder(parent, R.layout.layout_msgfrom_list_item);
                break;
        }
        return viewHodler;
    }


    //获取上一条和当前的时间差 如果时间差不小于1分钟就显示时间
    @SuppressLint("SimpleDateFormat")
    public String getTime(String date1, String date2) {
        // `date1` is this message's time and `date2` the previous message's, both as "yyyy-MM-dd
        // HH:mm:ss". A null `date2` always shows the time, and a null result means no label.
        String logTime = null;
        if (date2 != null) {
            //定义时间格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date d1 = sdf.parse(date1);
                Date d2 = sdf.parse(date2);
                //毫秒ms
                long diff = d1.getTime() - d2.getTime();
                // The whole gap is tested, so any gap of at least one minute shows the time. A
                // negative gap never shows the time.
                long diffDays = diff / (24 * 60 * 60 * 1000);
                long diffHours = diff / (60 * 60 * 1000) - diffDays * 24;
                long diffMinutes = diff / (60 * 1000) - diffDays * 24 * 60 - diffHours * 60;
                // Example: a 90,000 ms gap gives 0 days, 0 hours and 1 minute, so the time shows.
                // A gap of 59,000 ms gives 0 minutes and stays null. A parse failure is printed
                // and also leaves the result null.
                if (diffDays > 0 || diffHours > 0 || diffMinutes >= 1) {
                    // Index 11 is where the hour starts in the pattern, so this keeps "HH:mm:ss".
                    logTime = date1.substring(11, date1.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            logTime = date1.substring(11, date1.length());
        }
        String tatime = getDay(date1);
        // The day prefix is added only when there is a time to show. Otherwise the bare clock
        // time, or null, is returned.
        if (logTime != null && tatime != null) {
            return tatime + " " + logTime;
        } else {
            return logTime;
        }

    }

    @SuppressLint("SimpleDateFormat")
    public static String returnTime() {
        // Uses the same pattern as the parsers, so `getDay` can parse this value back.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sDateFormat.format(new Date());
        return date;
    }

    @SuppressLint("SimpleDateFormat")
    public String getDay(String date1) {
        String logTime = null;
        String date2 = returnTime();
        //定义时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = sdf.parse(date2);
            Date d2 = sdf.parse(date1);
            //毫秒ms
            long diff = d1.getTime() - d2.getTime();
            // Whole days between now and `date1`, rounded toward zero. At 400 days the label keeps
            // "yyyy-MM-dd" (characters 0 to 9), and at 3 days it keeps "MM-dd" (characters 5 to
            // 9). Under one day, or for a future time, the result is null and no prefix is added.
            long diffDays = diff / (24 * 60 * 60 * 1000);
            if (diffDays >= 365) {
                logTime = date1.substring(0, 10);
            } else if (diffDays >= 1 && diffDays < 365) {
                logTime = date1.substring(5, 10);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return logTime;
    }

    // 接收消息类型
    private class FromUserMsgViewHolder extends BaseRecyclerViewHolder<ChatMessageBean, LayoutMsgfromListItemBinding> {

        FromUserMsgViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }


        @Override
        public void onBindViewHolder(final ChatMessageBean chatlist, final int position) {
            //普通消息
            binding.content.setText(chatlist.getUserContent());//文字消息
            String s = chatlist.getUserName();

            binding.tvName.setText(s);
            binding.content.setText(chatlist.getUserContent());
            // Type 0 gets the resume-button selector as the icon background, and any other type
            // gets the purple selector.
            if (chatlist.getType() == 0) {
                binding.tbOtherUserIcon.setBackground(CommonUtils.getDrawable(R.drawable.selector_interview_upload_resume_btn));
            } else {
                binding.tbOtherUserIcon.setBackground(CommonUtils.getDrawable(R.drawable.selector_purple));
            }


        }
    }

    // 发送消息类型
    private class ToUserMsgViewHolder extends BaseRecyclerViewHolder<ChatMessageBean, LayoutMsgfromListItemBinding> {

        ToUserMsgViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(ChatMessageBean chatlist, final int position) {
            binding.content.setText(chatlist.getUserContent());
            binding.tvName.setText(chatlist.getUserName());

            Log.e("AA==", chatlist.getImageIconUrl() + "");
            // Uses the same type-based icon choice as the received-message holder.
            if (chatlist.getType() == 0) {
                binding.tbOtherUserIcon.setBackground(CommonUtils.getDrawable(R.drawable.selector_interview_upload_resume_btn));
            } else {
                binding.tbOtherUserIcon.setBackground(CommonUtils.getDrawable(R.drawable.selector_purple));
            }

        }
    }


}
