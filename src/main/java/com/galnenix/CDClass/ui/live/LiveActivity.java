/*
 * Shows one live lesson in one of two modes chosen by the intent. With a LivingMainBean, the
 * player is hidden and the header shows the cover, state, start time, price, purchase state and
 * intro, with the catalogue fragment for that live id below. Without the bean, the title and
 * teacher come from string extras and the player starts on the given stream URL. The player is
 * stopped in onDestroy.
 */
package com.galnenix.CDClass.ui.live;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.living.LivingMainBean;
import com.galnenix.CDClass.databinding.ActivityAliyunLiveShiftBinding;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

/**
 * A live lesson. With the extra "listliveMainBean" (live list, banner, my lives): its state, time,
 * price, purchase state and intro above its catalogue. Otherwise (a course bag's live room, extras
 * "name", "teacherName", "playvideoUrl"): the live stream in the player.
 */
public class LiveActivity extends BaseActivity<ActivityAliyunLiveShiftBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliyun_live_shift);
        showContentView();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LivingMainBean bean = (LivingMainBean) getIntent().getSerializableExtra("listliveMainBean");
        if (bean != null) {
            setTitle(bean.getSoliveName());
            // The player view is hidden in info mode because this branch never sets a URL on it.
            bindingView.liveShiftView.setVisibility(View.GONE);
            Glide.with(this).load(bean.getSolivePicUrl()).error(R.mipmap.icon_live_banner).into(bindingView.image);
            // Status 1 shows live_ok and 0 shows live_no; any other value shows live_end.
            int state = bean.getSoliveStatus() == 1 ? R.string.live_ok : bean.getSoliveStatus() == 0 ? R.string.live_no : R.string.live_end;
            bindingView.tvTeachname.setText(getString(state) + "  " + bean.getStartTime());
            // A price of 0 shows the free label, and otherwise the price gets a ¥ prefix. Any
            // non-zero buyStatus counts as bought, and the intro goes on a new line only when it
            // is not null. For example, price 9 with buyStatus 0 shows "¥9  " followed by the
            // buy_no text.
            bindingView.tvTeacherproduce.setText((bean.getSolivePrice() == 0 ? getString(R.string.free) : "¥" + bean.getSolivePrice())
                    + "  " + getString(bean.getBuyStatus() != 0 ? R.string.buy_ok : R.string.buy_no) + (bean.getIntro() != null ? "\n" + bean.getIntro() : ""));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_doc, CatalogueLivingFragment.getCatalogueLivingFragmentNewInstance(bean.getId())).commit();
        } else {
            setTitle(getIntent().getStringExtra("name"));
            bindingView.tvTeachname.setText(getIntent().getStringExtra("teacherName"));
            bindingView.liveShiftView.setUrl(getIntent().getStringExtra("playvideoUrl"));
            bindingView.liveShiftView.start();
        }
        StatusBarUtil.setBarStatusBlack(this);
    }

    @Override
    public void onDestroy() {
        // The player is stopped before the base teardown runs.
        bindingView.liveShiftView.stop();
        super.onDestroy();
    }
}
