/*
 * Shows the user's VIP page. It loads the avatar, nickname and current VIP name, loads the
 * all-subject, per-subject and multi-subject discount prices, and lets the user switch between an
 * all-subject grid and a four-subject grid before opening a purchase screen. onCreate builds the
 * all-subject grid first and then starts both requests; the price response fills allList,
 * singleList and accountList and then builds the single-subject grid. choice_vip holds the four
 * subject selections shared by the grid click handler, the price calculation and the buy button,
 * in the same order as singleList and str_title_single. Several paths rewrite tvPrice1, so
 * whichever runs last sets the shown price.
 */
package com.galnenix.CDClass.ui.person.myvip;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.VipSingleAdapter;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.MyVipBean;
import com.galnenix.CDClass.bean.Picture;
import com.galnenix.CDClass.bean.VipPriceBean;
import com.galnenix.CDClass.databinding.ActivityMyVipBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.ui.academy.AcademyDetailSecondActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的VIP
 */
public class MyVIPActivity extends BaseActivity<ActivityMyVipBinding> {

    /**
     * VIP类型，all 是全科VIP，single是单科VIP
     */
    String viptype = "all";

    /**
     * 选择单科VIP的标记
     */
    private boolean[] choice_vip = new boolean[4];

    /***
     * 选择单科VIP的数据
     */
    List<Picture> dataList_single_vip_pictrue = new ArrayList<>();

    /**
     * 全科VIP项目
     */
    List<Map<String, Object>> dataList_all_vip;

    /**
     * 全科VIP项目适配器
     */
    private SimpleAdapter adapter;

    private VipSingleAdapter adapter_single;

    /**
     * 单科VIP项目适配器
     */
    VipSingleAdapter vipAdapter;

    /**
     * 全科VIP控件选择
     */
    private GridView gridView;

    /**
     * 单科VIP控件选择
     */
    private GridView gridView_single;

    /**
     * VipList总数
     */
    private List<VipPriceBean.AllListBean> allList;

    /**
     * VipList单科
     */
    private List<VipPriceBean.SingleListBean> singleList;

    /**
     * VipList多科优惠折扣
     */
    private List<VipPriceBean.AccountListBean> accountList;

    /**
     * 单科的名称
     */
    private String[] str_title_single = {"英语VIP","数学VIP","逻辑VIP","写作VIP"};

    /**
     * 单科VIP的项目
     */
    private String[][] string_item = {
            {"英语高效微课","英语专家答疑","英文写作批","改极速离线缓存"},
            {"数学高效微课","数学专家答疑", "极速离线缓存", "数学专家答疑"},
            {"逻辑高效微课","逻辑专家答疑"," 极速离线缓存","极速离线缓存"},
            {"写作高效微课","写作专家答疑", "中文写作批改","极速离线缓存"}
    };


    /**
     * 单科VIP选中的数量
     */
    int single_course_total_numebr = 0;

    /**
     * 当前点击pos
     */
    int  curSingleCourse = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vip);
        showLoading();
        setTitleHide();
        StatusBarUtil.setStatusBarHide(this, bindingView.llBar);
        StatusBarUtil.StatusBarDarkMode(this, StatusBarUtil.StatusBarLightMode(this));
        // initData assigns gridView synchronously, before addKeyEvent registers the switch
        // handlers that use it.
        initData();
        // Both requests are asynchronous and deliver results on the main thread after onCreate
        // returns, so showContentView runs before any fetched data is shown.
        getVipPriceTotoal();
        getMyVipData();
        addKeyEvent();
        showContentView();
    }

    /**
     * 获取我的VIP
     */
    public void getMyVipData() {
        addSubscription(HttpClient.Builder.getMBAServer().getVipHomeDatas().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MyVipBean>(this,false) {
                    @Override
                    public void onSuccess(MyVipBean data) {
                        // Glide falls back to the default head icon when the profile image fails
                        // to load.
                        Glide.with(MyVIPActivity.this)
                                .load(data.getPersonalVipDataVo().getUserProfile())
                                .error(R.mipmap.icon_head_portrait)
                                .into(bindingView.head);
                        bindingView.name.setText(data.getPersonalVipDataVo().getNickName());
                        // Only the first VIP entry is shown; a null or empty list leaves the
                        // vipname text unchanged.
                        if (data.getPersonalVipDataVo().getVipInfos() != null && data.getPersonalVipDataVo().getVipInfos().size() > 0) {
                            bindingView.vipname.setText(data.getPersonalVipDataVo().getVipInfos().get(0).getVipName());
                        }
                    }
                }));
    }

    /**
     * 获取VIP 所有价格
     */
    public void getVipPriceTotoal() {
        HttpClient.Builder.getMBAServer().getVipInfoListAndAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<VipPriceBean>(this,false) {
                    @Override
                    public void onSuccess(VipPriceBean data) {
                        if(data == null){
                            ToastUtil.showToast("数据有误,请稍后重试");
                            return;
                        }
                        // Each list is set only while it is still null, so a refresh triggered
                        // from onResume keeps the lists from the first response and only rebuilds
                        // the single grid.
                        if(allList==null)
                            allList= data.getAllList();
                        if(singleList == null)
                           singleList= data.getSingleList();
                        if(accountList == null)
                            accountList=data.getAccountList();
                        //显示全部VIP价格
                        bindingView.tvPrice1.setText(""+allList.get(0).getPrice());
                        // initData_single reads singleList entries 0 to 3, so the response must
                        // hold at least four single-subject prices.
                        initData_single();
                        // If the user is already on the single tab when prices arrive, the
                        // discounted single total replaces the all-subject price.
                        if(viptype.equals("single"))
                            bindingView.tvPrice1.setText("￥"+getSingleTotolPrice());
                    }
                });
    }

    /**
     * 初始化全科VIP项目数据
     */
    public void initData() {
        // icon and iconName are parallel arrays of seven entries; the loop runs over icon.length,
        // so both must keep the same length.
        int[] icon = {R.mipmap.vip_icon1, R.mipmap.vip_icon2, R.mipmap.vip_icon3, R.mipmap.vip_icon4, R.mipmap.vip_icon5, R.mipmap.vip_icon6, R.mipmap.vip_icon7};
        String[] iconName = {"全科高效微课", "全程专家答疑", "中文写作批改", "英文写作批改", "专享直播点睛", "极速离线缓存", "全程学习指导"};
        dataList_all_vip =new ArrayList<Map<String, Object>>();

        for (int i = 0; i<icon.length;i++)
        {
            Map<String,Object> map = new HashMap<String,Object>();
            // The keys "img" and "text" must match the from array in addAdapter or the cells stay
            // empty.
            map.put("img",icon[i]);
            map.put("text",iconName[i]);
            dataList_all_vip.add(map);
        }

        addAdapter();

    }

    /**
     * 添加全科VIP Gridview适配器
     */
    public void addAdapter()
    {
        String[] from ={"img","text"};
        // SimpleAdapter binds from[i] to the view id at the same position, so "img" fills R.id.iv
        // and "text" fills R.id.tv.
        adapter = new SimpleAdapter(this,dataList_all_vip,R.layout.item_vip_buy,from,new int[]{R.id.iv,R.id.tv});
        gridView=bindingView.gridview1;
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a privilege only shows its name in a dialog; it does not change any
                // selection.
                new AlertDialog.Builder(MyVIPActivity.this).setTitle("提示").setMessage(dataList_all_vip.get(position).get("text").toString()).create().show();
            }
        });
    }

    /**
     * 添加单科VIP Gridview适配器
     */
    public void initData_single() {

        // 重新加载时避免重复添加
        dataList_single_vip_pictrue.clear();

        //遍历
        for(int i = 0; i < 4 ;i++){
            // Index i pairs the title, the singleList price (turned into a string by
            // concatenation) and the row of string_item for the same subject.
            Picture picture = new Picture(str_title_single[i],""+singleList.get(i).getPrice(),string_item[i]);
            // The first subject starts selected in both the card and choice_vip, so the single tab
            // opens with one subject counted. A rebuild keeps the current choice_vip flags.
            if(i==0 && countNumber()==0){
                choice_vip[0] = true;
            }
            picture.setSelect(choice_vip[i]);
            dataList_single_vip_pictrue.add(picture);
        }

        gridView_single=bindingView.gridview2;
        // A new adapter is created on each call, and the click handler below reads vipAdapter at
        // click time, so it always works on the latest list.
        vipAdapter = new VipSingleAdapter(dataList_single_vip_pictrue,getApplicationContext());
        gridView_single.setAdapter(vipAdapter);

        gridView_single.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //改变状态
                choice_vip[position] = !choice_vip[position];
                curSingleCourse = position;
                // getSingleTotolPrice writes tvPrice1 without a sign and the next line overwrites
                // it with "￥". For example, deselecting the only selected subject gives a count of
                // 0, so it returns 0 and the label shows "￥0.0".
                double totol =  getSingleTotolPrice();
                bindingView.tvPrice1.setText("￥"+totol);
                // All four flags are copied into the adapter's pictures, not only the tapped one,
                // so every card matches choice_vip.
                for(int i = 0 ; i < vipAdapter.getPictures().size();i++){
                    vipAdapter.getPictures().get(i).setSelect(choice_vip[i]);
                }
                vipAdapter.notifyDataSetChanged();

            }
        });
    }



    /**
     * 计算单科折扣，根据数量的索引
     */
    public int getAccountCountIndex(int count)
    {
        // The whole list is scanned and the last entry whose accountType equals count wins. With
        // no match the method returns 0, so the first entry's ratio is used. For example, types
        // [2,3] with count 3 give index 1.
        int index = 0;
        for(int i = 0;i < accountList.size();i++)
        {
            if(accountList.get(i).getAccountType() == count)
                index = i;
        }
        return index;
    }


    /**
     * 获取单科VIP总的价钱
     */
    public double getSingleTotolPrice()
    {
        // The sum of the selected subjects' prices is used for one subject, and it is multiplied
        // by the matching discount ratio for two or three. For four subjects the all-subject price
        // is used instead. For example, prices 100 and 200 with ratio 0.9 give 300 × 0.9 = 270.0.
        single_course_total_numebr = countNumber();

        if(single_course_total_numebr == 1)
        {
            double total = 0;
            for(int i = 0 ;i < choice_vip.length;i++)
            {
                if(choice_vip[i])
                    total += singleList.get(i).getPrice();
            }
            // Each branch also writes the plain total into tvPrice1; callers that want the "￥"
            // prefix overwrite it afterwards.
            bindingView.tvPrice1.setText(""+total);

            return total;
        }
        else if(single_course_total_numebr == 2)
        {
            double total = 0;
            for(int i = 0 ;i < choice_vip.length;i++)
            {
                if(choice_vip[i])
                    total += singleList.get(i).getPrice();
            }
            total = total*accountList.get(getAccountCountIndex(single_course_total_numebr)).getAccountRation();
            bindingView.tvPrice1.setText(""+total);
            return total;
        }
        else if(single_course_total_numebr == 3)
        {
            double total = 0;
            for(int i = 0 ;i < choice_vip.length;i++)
            {
                if(choice_vip[i])
                    total += singleList.get(i).getPrice();
            }
            total = total*accountList.get(getAccountCountIndex(single_course_total_numebr)).getAccountRation();

            bindingView.tvPrice1.setText(""+total);
            return total;
        }
        else if(single_course_total_numebr == 4)
        {
            double total = 0;
            // Selecting all four subjects costs the same as the all-subject VIP, and no discount
            // ratio is looked up.
            total = allList.get(0).getPrice();
            bindingView.tvPrice1.setText(""+total);
            return  total;
        }
        // With no subject selected the method returns 0 and leaves tvPrice1 as it was.
        return 0;
    }

    /**
     * 计数选中了多少个单科
     */
    public int countNumber()
    {
        // Counts the true flags in choice_vip, giving a value from 0 to 4 that drives both the
        // price branch and the discount lookup.
        int number = 0;
        for(int i = 0;i < choice_vip.length;i++)
        {
            if(choice_vip[i])
                number += 1;
        }
        return  number;
    }

    /**
     * 支付成功返回后，刷新界面
     */
    @Override
    public void onResume() {
        super.onResume();
        if(BuyAllSubjectVIPActivity.isPayOK) {
            // The static flag is cleared before reloading so that later resumes do not fetch again
            // until another payment sets it.
            BuyAllSubjectVIPActivity.isPayOK = false;
            getVipPriceTotoal();
            getMyVipData();
        }
    }

    /**
     * 初始化组件
     */
    public void addKeyEvent() {
        //打开特权详情
        bindingView.tvSpecilVipIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent();
                // The detail page URL is the base_url string resource plus a fixed path, passed
                // together with the page title.
                mIntent.putExtra("neturl",getString(R.string.base_url) + "mbaHome/h5Payment/getRightDetail");
                mIntent.putExtra("title", "特权详情");
                BarUtils.startActivityByIntentData(MyVIPActivity.this, AcademyDetailSecondActivity.class, mIntent);
            }
        });

        //点击退出
        bindingView.leftBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //点击购买的支付
        bindingView.btBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent();
                // A null allList means the price response has not been applied yet, so no purchase
                // screen is opened.
                if (allList == null) {
                    ToastUtil.showToast("数据有误,请稍后重试");
                    return;
                }
                if (viptype.equals("all")) {
                    // The all-subject screen receives only the full price.
                    mIntent.putExtra("allprice", allList.get(0).getPrice());
                    //进入全科VIP购买界面
                    BarUtils.startActivityByIntentData(MyVIPActivity.this, BuyAllSubjectVIPActivity.class, mIntent);
                } else
                {
                    // The single-subject screen receives each subject's selection flag and price
                    // as separate extras, in the same subject order as choice_vip and singleList.
                    mIntent.putExtra("englishbuy",choice_vip[0]);
                    mIntent.putExtra("mathbuy",choice_vip[1]);
                    mIntent.putExtra("logicbuy",choice_vip[2]);
                    mIntent.putExtra("writtingbuy",choice_vip[3]);

                    mIntent.putExtra("englishprice",singleList.get(0).getPrice());
                    mIntent.putExtra("mathprice",singleList.get(1).getPrice());
                    mIntent.putExtra("logicprice",singleList.get(2).getPrice());
                    mIntent.putExtra("writtingprice",singleList.get(3).getPrice());
                    single_course_total_numebr = countNumber();
                    // The ratio is looked up for the current count. With one subject selected and
                    // no type-1 entry, the index falls back to 0 and the first entry's ratio is
                    // sent.
                    mIntent.putExtra("account",accountList.get(getAccountCountIndex(single_course_total_numebr)).getAccountRation());

                    //进入单科VIP购买界面
                    BarUtils.startActivityByIntentData(MyVIPActivity.this, BuySingleSubjectVIPActivity.class, mIntent);
                }

            }
        });


        //全科/单科VIP切换
        RelativeLayout relativeLayout_left = (RelativeLayout)findViewById(R.id.re_left_all);
        RelativeLayout relativeLayout_right = (RelativeLayout)findViewById(R.id.re_right_single);

        //点击切换到单科VIP
        relativeLayout_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // gridView_single only exists after the price response has run initData_single, so
                // switching to the single tab before that does nothing.
                if (gridView_single == null || singleList == null) {
                    return;
                }
                gridView.setVisibility(View.GONE);
                gridView_single.setVisibility(View.VISIBLE);
                relativeLayout_right.setBackgroundResource(R.mipmap.bt_choice_ok_sigle);
                relativeLayout_left.setBackgroundResource(R.mipmap.bt_nochoice_all);
                viptype = "single";
                // Switching recomputes the total from the current choice_vip flags, so earlier
                // selections carry over between tab switches.
                double total =  getSingleTotolPrice();
                bindingView.tvPrice1.setText("￥"+total);
            }
        });

        //点击切换到全科VIP
        relativeLayout_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to the all tab also needs the loaded price list and the single grid,
                // which it hides.
                if (allList == null || gridView_single == null) {
                    return;
                }

                gridView.setVisibility(View.VISIBLE);
                gridView_single.setVisibility(View.GONE);
                relativeLayout_left.setBackgroundResource(R.mipmap.bt_choiceok_all);
                relativeLayout_right.setBackgroundResource(R.mipmap.bt_nochoice_sigle);
                viptype = "all";
                // The all-subject price replaces any single-subject total, again without the
                // currency sign.
                bindingView.tvPrice1.setText(""+allList.get(0).getPrice());
            }

        });


    }


}
