/*
 * Declares the Retrofit service contract for the app's backend. Each abstract method pairs an HTTP
 * verb and a path with typed arguments, and the nested Builder gets an implementation from
 * HttpUtils by passing this interface's class. Every call returns an rx Observable that wraps an
 * HttpResponse, and its type argument names the payload expected in the reply. Methods without the
 * multipart marker put their arguments into the URL query string. Multipart methods put each
 * argument into its own form part, and many of them also send a web_user_login value. The
 * interface holds no state, so this code imposes no order between calls.
 */
package com.galnenix.CDClass.http;

import com.galnenix.CDClass.LBean.ArticleBean;
import com.galnenix.CDClass.LBean.ArticleListBean;
import com.galnenix.CDClass.LBean.CourseWareBean;
import com.galnenix.CDClass.LBean.CurriculumBean;
import com.galnenix.CDClass.LBean.FileDownLoadBean;
import com.galnenix.CDClass.LBean.HomeClassBean;
import com.galnenix.CDClass.LBean.IsBuyBean;
import com.galnenix.CDClass.LBean.LearnDetailList;
import com.galnenix.CDClass.LBean.LearnTimeBean;
import com.galnenix.CDClass.LBean.MyCourseBean;
import com.galnenix.CDClass.LBean.OrderListInfo;
import com.galnenix.CDClass.LBean.SelectTrainEmpBean;
import com.galnenix.CDClass.LBean.UploadImageNew;
import com.galnenix.CDClass.LBean.UserAddress;
import com.galnenix.CDClass.LBean.VideoDetailBean;
import com.galnenix.CDClass.bean.Academy.AcademyAttentionBean;
import com.galnenix.CDClass.bean.Academy.AcademyBannerBean;
import com.galnenix.CDClass.bean.Academy.AcademyDetailBean;
import com.galnenix.CDClass.bean.Academy.AcademyNewsBean;
import com.galnenix.CDClass.bean.Academy.AcademySearchBean;
import com.galnenix.CDClass.bean.Academy.AcademyShowBean;
import com.galnenix.CDClass.bean.Academy.AcademyStudentCommentBean;
import com.galnenix.CDClass.bean.AcademyInfoBean;
import com.galnenix.CDClass.bean.CatalogueBean;
import com.galnenix.CDClass.bean.CollegeNewBean;
import com.galnenix.CDClass.bean.CommentBeanNew;
import com.galnenix.CDClass.bean.CommitQuesionBean;
import com.galnenix.CDClass.bean.CourseBagBean;
import com.galnenix.CDClass.bean.CourseChapter;
import com.galnenix.CDClass.bean.DownLoadApkBean;
import com.galnenix.CDClass.bean.EarnPointsBean;
import com.galnenix.CDClass.bean.EveryDayTitleBean;
import com.galnenix.CDClass.bean.GetOrder;
import com.galnenix.CDClass.bean.IndexNavigationBean;
import com.galnenix.CDClass.bean.InterviewIndex.InterviewBean;
import com.galnenix.CDClass.bean.KpointBean;
import com.galnenix.CDClass.bean.LivePlayDetail;
import com.galnenix.CDClass.bean.LoginNew;
import com.galnenix.CDClass.bean.MBAIndex.MBAHeadTopCardBean;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageBean;
import com.galnenix.CDClass.bean.MyVipBean;
import com.galnenix.CDClass.bean.ResumeBean;
import com.galnenix.CDClass.bean.ResumeCommitBean;
import com.galnenix.CDClass.bean.ShareBean;
import com.galnenix.CDClass.bean.Topic.NewTopicBean;
import com.galnenix.CDClass.bean.Topic.TopicBean;
import com.galnenix.CDClass.bean.UploadImageBean;
import com.galnenix.CDClass.bean.UserBaseInfoBean;
import com.galnenix.CDClass.bean.VipPriceBean;
import com.galnenix.CDClass.bean.WeiXinPayBean;
import com.galnenix.CDClass.bean.about.AboutBean;
import com.galnenix.CDClass.bean.askliving.AskLiveBean;
import com.galnenix.CDClass.bean.askliving.GetAskLivingParamsBean;
import com.galnenix.CDClass.bean.attendlecturehistory.AttendLecHistoryBean;
import com.galnenix.CDClass.bean.consult.ConsultMainBean;
import com.galnenix.CDClass.bean.consult.ConsultSecondBean;
import com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean;
import com.galnenix.CDClass.bean.falsenotebook.FalseNoteBookBean;
import com.galnenix.CDClass.bean.living.CatalogueLivingBean;
import com.galnenix.CDClass.bean.living.CatalogueLivingMyPersonBean;
import com.galnenix.CDClass.bean.living.LivingCommentBean;
import com.galnenix.CDClass.bean.living.LivingMainBean;
import com.galnenix.CDClass.bean.living.LivingMainCourseDataBean;
import com.galnenix.CDClass.bean.living.LivingNewBean;
import com.galnenix.CDClass.bean.living.LivingParamsBean_now;
import com.galnenix.CDClass.bean.myanswer.MyAnswerBean;
import com.galnenix.CDClass.bean.myscore.MyScoreBean;
import com.galnenix.CDClass.bean.payandorder.CreatOrder;
import com.galnenix.CDClass.bean.payandorder.OrderInfo;
import com.galnenix.CDClass.bean.person.MyPersonDataBean;
import com.galnenix.CDClass.bean.stagetest.StageTestBean;
import com.galnenix.CDClass.bean.writting.WrittinBean;
import com.example.http.HttpUtils;
import com.example.http.rx.HttpResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Several methods share one endpoint but take different arguments or result types. getStudentInfo
 * and getPersonData both name homeDataApp/getHomeParameters, one with a leading slash.
 * selectTrianEmp and selectTrianEmpNew both post to /shenzhenReq/selectTrianEmp. getAskLiving and
 * getCourseKpointList both post to /app/front/ajax/courseKpointList. getNewFalseNoteTopic and
 * getEveryRecommendReTopic both post to mbaHome/recordApp/getExaminations. The two
 * addOrUpdateAddress overloads differ only by the int id query value. A change to one server
 * endpoint means checking every sibling, because each declared type argument decides how the same
 * reply body is parsed.
 */
public interface HttpClient {
    /**
     * A class nested in an interface is implicitly public and static, so
     * HttpClient.Builder.getMBAServer() can be called without any instance. The class has no
     * fields and serves only as a holder for that factory method.
     */
    class Builder {
        /**
         * Returns an implementation of this interface built by HttpUtils. Every call goes through
         * HttpUtils.getInstance(), so HttpUtils, not this class, decides whether repeated calls
         * share one service object or client. The relative paths declared below resolve against
         * the base URL of whatever Retrofit instance HttpUtils uses.
         */
        public static HttpClient getMBAServer(){
            // The class literal tells HttpUtils which service interface to implement. The result
            // is returned as HttpClient with no cast, so it must be assignable to this type.
            // Renaming or moving the interface needs no change here, because the literal follows
            // it.
            return  HttpUtils.getInstance().getMBAServer(HttpClient.class);
        }
    }
    /**
     * This path has no leading slash, so Retrofit appends it to the path of the base URL. The
     * leading slash on getPersonData's path makes it replace the base URL's path from the host
     * root instead. With a base URL whose path is /api/, this call reaches
     * /api/homeDataApp/getHomeParameters, and getPersonData reaches
     * /homeDataApp/getHomeParameters. The two requests match only when the base path is the root.
     * The call takes no arguments and expects a UserBaseInfoBean payload.
     */
    @GET("homeDataApp/getHomeParameters")
    Observable<HttpResponse<UserBaseInfoBean>> getStudentInfo();

    /**
     * 获取首页个人参数
     *
     * @return
     */
    @GET("/homeDataApp/getHomeParameters")
    Observable<HttpResponse<UserBaseInfoBean>> getPersonData();

    /**
     * All five arguments go into the URL query string of this POST, and because no body parameter
     * is declared, Retrofit sends an empty request body. The boolean ipForget is written as the
     * text true or false. Retrofit skips any String argument that is null. For example, a null
     * shrotLetter produces a request that carries only account, password, ipForget and osName. A
     * successful reply is expected to carry a LoginNew payload inside the HttpResponse wrapper.
     */
    @POST("/app/user/ajax/login")
    Observable<HttpResponse<LoginNew>> getLogin(@Query("account") String account,
                                                @Query("password") String password,
                                                @Query("shrotLetter") String shrotLetter,
                                                @Query("ipForget") boolean ipForget,
                                                @Query("osName") String osName);
    /**
     * Sends only the account, as a query parameter on an otherwise empty POST. A null account is
     * skipped, which leaves a request with no parameters at all. The payload is typed Object, so
     * callers can rely on the HttpResponse wrapper but not on any fixed shape of its data.
     */
    @POST("/app/user/ajax/getShortLetter")
    Observable<HttpResponse<Object>> getVerificationCode(@Query("account") String account);

    /**
     * 获取MBA考试主界面顶部宣传卡
     *
     * @param type
     * @return
     */
    @GET("home/get-Banner")
    Observable<HttpResponse<List<MBAHeadTopCardBean>>> getMbaCardTop(@Query("type") String type);

    /**
     * 获取MBA练习主界面顶部导航栏数据
     *
     * @return
     */
    @GET("/get-navigation")
    Observable<HttpResponse<List<IndexNavigationBean>>> getMBAIndexNavigation();

    /**
     * 获取我的成绩
     *
     * @return
     */
    @GET("/mbaHome/studentIndexInfoApp/getStudentPoint")
    Observable<HttpResponse<String>> getMyscore();

    /**
     * 获取MBA主页面数据
     *
     * @param subjectId
     * @return
     */
    @POST("/getStudetnIndexCourse")
    Observable<HttpResponse<MBAMainIndexPageBean>> getMBAIndexInfo(@Query("subjectId") int subjectId);

    /**
     * 获取写作主界面顶部标题图片
     *
     * @return
     */
    @GET("mbaHome/studentIndexInfoApp/getWritingRecord")
    Observable<HttpResponse<WrittinBean>> getMBAIndexInfoTop_Writting();

    /**
     * 获取写作主界面课程数据
     *
     * @param subjectId
     * @return
     */
    @POST("mbaHome/studentIndexInfoApp/getStudetnIndexCourse")
    Observable<HttpResponse<MBAMainIndexPageBean>> getMBAIndexInfo_Writting(@Query("subjectId") int subjectId);

    /**
     * 获取学习视频列表
     *
     * @return
     */
    @GET("playVideo/getDetailList")
    Observable<HttpResponse<List<LearnDetailList>>> getLearndDetailList(@Query("subjectId") int subjectId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 获取我的个人数据
     *
     * @return
     */
    @GET("/studentIndexInfoApp/getStudentInfo")
    Observable<HttpResponse<MyPersonDataBean>> queryMyPersonData();

    /**
     * 修改我的个人信息
     *
     * @param address
     * @param applyMajor
     * @param currentEducation
     * @param englishProficiency
     * @param graduationYears
     * @param nickname
     * @param recipient
     * @param recipientPhoneNumber
     * @param targetCollegeName
     * @param userProfileId
     * @return
     */
    @POST("/updateDetails")
    Observable<HttpResponse<MyPersonDataBean>> updateMyPersonData(@Query("address") String address, @Query("applyMajor") String applyMajor,
                                                                  @Query("currentEducation") String currentEducation,
                                                                  @Query("englishProficiency") String englishProficiency,
                                                                  @Query("graduationYears") String graduationYears,
                                                                  @Query("nickname") String nickname, @Query("recipient") String recipient,
                                                                  @Query("recipientPhoneNumber") String recipientPhoneNumber, @Query("targetCollegeName") String targetCollegeName,
                                                                  @Query("userProfileId") Integer userProfileId);

    /**
     * 重制密码
     *
     * @param phoneNumber        已验证过的手机号
     * @param password           重制后的密码
     * @param verificationCode  验证阶段收到的验证码
     * @return
     */

    @POST("/student/resetPassword")
    Observable<HttpResponse<Object>> resetPassword(@Query("phoneNumber") String phoneNumber, @Query("password") String password, @Query("verificationCode") String verificationCode);

    /**
     * 注册接口
     *
     * @param phoneNumber        已验证过的手机号
     * @param password           密码
     * @param verificationCode  验证阶段收到的验证码
     * @return
     */
    @GET("/student/doRegister")
    Observable<HttpResponse<Object>> doRegister(@Query("phoneNumber") String phoneNumber, @Query("password") String password, @Query("verificationCode") String verificationCode);




    /**
     * 获取面试指导主界面数据
     *
     * @return
     */
    @GET("mbaHome/studentIndexInfoApp/getInterviewIndex")
    Observable<HttpResponse<InterviewBean>> getMainInterView();

    /**
     * 获取咨询主界面数据
     *
     * @param size
     * @param current
     * @return
     */
    @POST("/mbaHome/diagnosisApp/getQuestionServiceObjectList")
    Observable<HttpResponse<ConsultMainBean>> getMainConsult(@Query("size") int size,
                                                             @Query("current") int current);
    @Multipart // 必须
    @POST("/app/web/comment/ajax/query")
    Observable<HttpResponse<CommentBeanNew>> getcommentList(@Part("otherId") int otherId,
                                                            @Part("type") int type,
                                                            @Part("order") String order);
    /**
     * Posts five named parts to the add-comment endpoint, in the order the parameters are
     * declared. The primitive ints cannot be null, so pCommentId, otherId and type are always
     * present. A value of 0, for example, is sent as an ordinary part. A null content or
     * web_user_login is skipped by Retrofit, and that part is then missing from the body. The
     * reply is typed Object, so only the HttpResponse wrapper has a known shape.
     */
    @Multipart // 必须
    @POST("/app/web/comment/ajax/addcomment")
    Observable<HttpResponse<Object>> addcommentNew(@Part("pCommentId") int pCommentId,
                                                   @Part("content") String content,
                                                   @Part("web_user_login") String web_user_login,
                                                   @Part("otherId") int otherId,
                                                   @Part("type") int type);

    /**
     * 获取我的提问主界面数据
     *
     * @return
     */
    @POST("mbaHome/diagnosisApp/getMyInquiryList")
    Observable<HttpResponse<MyAnswerBean>> getMyAnswerData(@Query("size") int size,
                                                           @Query("current") int current);

    /**
     * 轮询 会话信息
     *
     * @return
     */
    @GET("/mbaSupport/pushMessage/doPoll")
    Observable<HttpResponse<ConsultSecondBean>> getLunXunConsult();

    /**
     * 获取聊天窗口消息
     *
     * @return
     */
    @POST("/mbaHome/diagnosisApp/getDiagnosisContent")
    Observable<HttpResponse<ConsultSecondBean>> sendMyFirstMessage(@Query("size") int size,
                                                                   @Query("current") int current,
                                                                   @Query("roleName") String userRole,
                                                                   @Query("diagnosisRecordId") String toChatId);

    /**
     * 聊天发送
     *
     * @param toId
     * @param dialogue
     * @param categroy
     * @return
     */
    @POST("/mbaHome/diagnosisApp/addDiagnosisContent")
    Observable<HttpResponse<ConsultSecondBean>> sendChatLunXunMessage(@Query("toId") int toId,
                                                                      @Query("dialogue") String dialogue,
                                                                      @Query("categroy") int categroy);

    /**
     * 获取我的打卡记录
     *
     * @param subjectId
     * @param current
     * @return
     */
    @POST("mbaHome/recordApp/getStudyRecordInfo")
    Observable<HttpResponse<AttendLecHistoryBean>> getStudetnAttendLecHistory(@Query("subjectId") int subjectId, @Query("current") int current);

    /**
     * 获取我的练习记录
     *
     * @param subjectId
     * @param current
     * @return
     */
    @POST("mbaHome/recordApp/getPracticeRecordInfo")
    Observable<HttpResponse<DoExeriseRecordBean>> getStudetnIndexDoExersizeRecord(@Query("subjectId") int subjectId, @Query("current") int current);


    /**
     * 获取我的错题本
     *
     * @param subjectId
     * @param current
     * @return
     */
    @POST("mbaHome/recordApp/getWrongRecordSectionList")
    Observable<HttpResponse<FalseNoteBookBean>> getFalseNoteBook(@Query("subjectId") int subjectId, @Query("current") int current);


    /**
     * 获取错题本中每个 各章节错题
     *
     * @param id
     * @param type
     * @return
     */
    @POST("mbaHome/recordApp/getExamination")
    Observable<HttpResponse<List<TopicBean>>> getFalseNoteTopic(@Query("id") int id, @Query("type") int type);

    /**
     * 获取错题本中每个 各章节错题
     *
     * @param id
     * @param type
     * @return
     */
    @POST("mbaHome/recordApp/getExaminations")
    Observable<HttpResponse<List<NewTopicBean>>> getNewFalseNoteTopic(@Query("id") int id, @Query("type") int type);

    /**
     * 获取查看答案提交
     *
     * @param questionId
     * @param itemSequence
     * @param userAnswer
     * @return
     */
    @POST("mbaHome/recordApp/submitSingleQuestion")
    Observable<HttpResponse<String>> getsubmitSingleQuestion(@Query("questionId") int questionId, @Query("itemSequence") int itemSequence, @Query("userAnswer") String userAnswer);

    /**
     * 获取每日一推
     *
     * @param id
     * @param type
     * @return
     */
    @POST("mbaHome/recordApp/getExaminations")
    Observable<HttpResponse<EveryDayTitleBean>> getEveryRecommendReTopic(@Query("id") int id, @Query("type") int type);


    /**
     * 获取我的积分
     *
     * @return
     */
    @GET("/mbaHome/integrationDetails/getIntegrationGainRecord")
    Observable<HttpResponse<EarnPointsBean>> getMyEarnScoreData();

    /**
     * 获取获得积分明细
     *
     * @param size
     * @param current
     * @param type
     * @return
     */
    @POST("/mbaHome/integrationDetails/getIntegrationDetailsByCondition")
    Observable<HttpResponse<MyScoreBean>> getMyScoreData(@Query("size") int size,
                                                         @Query("current") int current,
                                                         @Query("type") int type);

    /**
     * 获取直播课程列表
     *
     * @param soliveStatus
     * @param current
     * @param size
     * @return
     */
    @POST("mbaHome/solive/list/getSoliveList")
    Observable<HttpResponse<LivingMainCourseDataBean>> getLivingListdaInfo(@Query("soliveStatus") int soliveStatus,
                                                                           @Query("current") int current,
                                                                           @Query("size") int size);

    /**
     * 获取直播主界面上面导航数据
     *
     * @return
     */
    @GET("mbaHome/solive/list/getSliderSoliveList")
    Observable<HttpResponse<List<LivingMainBean>>> getLivingMainInfo();

    /**
     * 获取直播课程目录
     *
     * @param liveId
     * @param current
     * @param size
     * @return
     */
    @POST("mbaHome/solive/info/getCatalogue")
    Observable<HttpResponse<CatalogueLivingBean>> getLivingCataloguedaInfo(@Query("soliveId") int liveId,
                                                                           @Query("current") int current,
                                                                           @Query("size") int size);

    /**
     * 获取直播播放参数
     *
     * @param soliveId
     * @return
     */
    @POST("mbaHome/solive/info/getAppPlayParameter")
    Observable<HttpResponse<LivingParamsBean_now>> getLivingPaprams_Now(@Query("id") int soliveId);

    /**
     * 获取直播课程评论信息
     *
     * @param soliveId
     * @param current
     * @param size
     * @return
     */
    @POST("mbaHome/solive/info/getDiscussList")
    Observable<HttpResponse<LivingCommentBean>> getLivingCommentInfo(@Query("soliveId") int soliveId,
                                                                     @Query("current") int current,
                                                                     @Query("size") int size);

    /**
     * 获取我的个人直播课程信息
     *
     * @param size
     * @param current
     * @return
     */
    @POST("mbaHome/studyRecord/getPernoalSoliveHistoryList")
    Observable<HttpResponse<CatalogueLivingMyPersonBean>> getPersonLivingData(@Query("size") int size,
                                                                              @Query("current") int current);

    /**
     * 报名直播课程
     *
     * @param soliveId
     * @return
     */
    @POST("mbaHome/solive/info/signUpSolive")
    Observable<HttpResponse<String>> getLivingSignUp(@Query("soliveId") int soliveId);

    /**
     * 获取退出登录账号信息
     *
     * @return
     */
    @GET("/token/logout")
    Observable<HttpResponse<String>> getPersonLogData();

    /**
     * 获取激活码激活，成为VIP
     *
     * @param code
     * @return
     */
    @POST("/mbaHome/keyManager/toActivation")
    Observable<HttpResponse<String>> sendTwoCode(@Query("code") String code);

    /**
     * 获取VIP信息
     *
     * @return
     */
    @GET("/mbaHome/vipBusinessApp/getVipHomeDatas")
    Observable<HttpResponse<MyVipBean>> getVipHomeDatas();

    /**
     * 获取vip价格
     *
     * @return
     */
    @GET("/mbaHome/shopping/getVipInfoListAndAccount")
    Observable<HttpResponse<VipPriceBean>> getVipInfoListAndAccount();

    /**
     * 微信支付下单
     *
     * @param buyType  购买类型
     * @param price
     * @param id
     * @param platform
     * @return
     */
    @POST("/shopping/getOrder")
    Observable<HttpResponse<WeiXinPayBean>> payWx(@Query("buyType") String buyType,
                                                  @Query("price") double price,
                                                  @Query("id") int id, @Query("platform") int platform);

    /**
     * 金额累加支付
     *
     * @param idList
     * @param platform
     * @param price
     * @return
     */
    @POST("/mbaHome/shopping/payMoreVip")
    Observable<HttpResponse<WeiXinPayBean>> payMoreVip(@Query("idList") String idList,
                                                       @Query("platform") int platform,
                                                       @Query("price") double price);

    /**
     * 获取分享的链接
     *
     * @param bizId
     * @param bizType
     * @return
     */
    @POST("/mbaHome/shareApp/mbaShare")
    Observable<HttpResponse<ShareBean>> shareMba(@Query("bizId") int bizId,
                                                 @Query("bizType") int bizType);

    /**
     * 获取分阶段测验
     *
     * @param subjectId
     * @return
     */
    @POST("mbaHome/stagePractice/getStageList")
    Observable<HttpResponse<StageTestBean>> getStageTest(@Query("subjectId") int subjectId);

    /**
     * 提交分阶段考试答案
     *
     * @param subjectId
     * @return
     */
    @POST("mbaHome/stagePractice/submitStageQuestion")
    Observable<HttpResponse<CommitQuesionBean>> getSubmitStageQuestion(@Query("subjectId") int subjectId,
                                                                       @Query("stageId") int stageId,
                                                                       @Query("questionCount") int questionCount,
                                                                       @Query("rightCount") int rightCount,
                                                                       @Query("score") double score);

    /**
     * 添加用户反馈
     *
     * @param content
     * @return
     */
    @POST("/mbaHome/appSystem/saveUserFeedback")
    Observable<HttpResponse<String>> saveUserFeedback(@Query("content") String content);


    /**
     * 应用程序版本更新
     *
     * @param type
     * @return
     */
    @GET("/mine/versionUpdating")
    Observable<HttpResponse<DownLoadApkBean>> getNewestAndroidVersion(@Query("type") int type);

    /**
     * 微信支付的真实预支付书写
     *
     * @param tradeNo
     * @param platform
     * @param type
     * @return
     */
    @POST("shopping/getOrder")
    Observable<HttpResponse<GetOrder>> getOrder(@Query("tradeNo") String tradeNo,
                                                @Query("platform") int platform,
                                                @Query("type") int type);

    /**
     * 创建订单
     *
     * @param type
     * @return
     */
    @POST("myOrder/creatOrder")
    Observable<HttpResponse<CreatOrder>> creatOrder(@Query("buyType") int type,
                                                    @Query("itemId") int itemId,
                                                    @Query("inte") int inte,
                                                    @Query("price") String price);

    /**
     * 获取收货地址
     *
     * @return
     */
    @GET("/getAddress")
    Observable<HttpResponse<UserAddress>> getAddress();

    /**
     * 修改地址
     *
     * @return
     */
    @POST("/addOrUpdateAddress")
    Observable<HttpResponse<Object>> addOrUpdateAddress(@Query("address") String address,
                                                        @Query("name") String name, @Query("phoneNumber") String phoneNumber,
                                                        @Query("id") int id, @Query("orderNo") String orderNo);

    /**
     * 添加地址
     *
     * @return
     */
    @POST("/addOrUpdateAddress")
    Observable<HttpResponse<Object>> addOrUpdateAddress(@Query("address") String address,
                                                        @Query("name") String name, @Query("phoneNumber") String phoneNumber,
                                                        @Query("orderNo") String orderNo);

    /**
     * 我的订单
     *
     * @return
     */
    @POST("myOrder/getOrderList")
    Observable<HttpResponse<List<OrderListInfo>>> getOrderList(@Query("type") int type,
                                                               @Query("current") int current,
                                                               @Query("size") int size);

    /**
     * 取消一个订单
     *
     * @param orderId
     * @param payId
     * @return
     */
    @POST("myOrder/cancelAnOrder")
    Observable<HttpResponse<Object>> cancelAnOrder(@Query("id") int orderId,
                                                   @Query("tid") String payId);


    /**
     * 添加简历功能
     */
    /**
     *         添加简历功能返回参数
     * @param basicInformation 基础信息
     * @param workExperiences 工作经历
     * @param certificates 专业证书
     * @param trainingExperiences 培训经历
     */
    @POST("/mbaHome/resumeApp/submitResume")
    Observable<HttpResponse<ResumeCommitBean>> submitResume(@Query("basicInformation")String basicInformation,
                                                                  @Query("workExperiences")String workExperiences,
                                                                  @Query("certificates")String certificates,
                                                                  @Query("trainingExperiences")String trainingExperiences);

    /**
     *         查询简历功能
     */
    @GET("/mbaHome/resumeApp/getStudentResume")
    Observable<HttpResponse<ResumeBean>> getStudentResume();


    /**
     *修改基础信息
     */
    @POST("/mbaHome/resumeApp/updateStudentBasisInfo")
    Observable<HttpResponse<String>> changeResumeBaseInfo(@Query("basicInformation")String basicinformation);


    /**
     *查看基础信息
     */
    @GET("/mbaHome/resumeApp/getBasicInformation")
    Observable<HttpResponse<String>> getBasicInformation();


    /**
     *查看工作经历
     */
    @GET("/mbaHome/resumeApp/getWorkExperiences")
    Observable<HttpResponse<String>> getWorkExperiences();

    /**
     *新增工作经历
     * @param workExperiences 工作经历
     */
    @POST("/mbaHome/resumeApp/addWorkExperience")
    Observable<HttpResponse<String>> addResumeWorkExp(@Query("workExperiences") String workExperiences);

    /**
     *删除工作经历
     * @param id 工作经历id
     */
    @POST("/mbaHome/resumeApp/deleteWorkExperience")
    Observable<HttpResponse<String>> deleteWorkExperience(@Query("id")int id);

    /**
     *修改工作经历
     */

    @POST("/mbaHome/resumeApp/updateWorkExperience")
    Observable<HttpResponse<String>> updateWorkExperience(@Query("workExperience")String workExperience);

    /**
     *查看专业证书
     */
    @GET("/mbaHome/resumeApp/getCertificates")
    Observable<HttpResponse<String>> getCertificates();
    /**
     *新增专业证书
     */
    @POST("/mbaHome/resumeApp/addCertificate")
    Observable<HttpResponse<String>> addResumeCerfitication(@Query("certificates")String certificate);


    /**
     *删除专业证书
     */
    @POST("/mbaHome/resumeApp/deleteCertificate")
    Observable<HttpResponse<String>> deleteCertificate(@Query("id")int id);

    /**
     *修改专业证书
     */
    @POST("/mbaHome/resumeApp/updateCertificate")
    Observable<HttpResponse<String>> updateCertificate(@Query("certificate")String certificate);

    /**
     *查看培训经历
     */
    @GET("/mbaHome/resumeApp/getTrainingExperiences")
    Observable<HttpResponse<String>> getTrainingExperiences();


    /**
     *新增培训经历
     */
    @POST("/mbaHome/resumeApp/addTrainingExperience")
    Observable<HttpResponse<String>> addResumeTrainingExp(@Query("trainingExperiences")String trainingExperiences);

    /**
     *删除培训经历
     */

    @POST("/mbaHome/resumeApp/deleteTrainingExperience")
    Observable<HttpResponse<String>> deleteTrainingExperience(@Query("id")int id);
    /**
     *修改培训经历
     */

    @POST("/mbaHome/resumeApp/updateTrainingExperience")
    Observable<HttpResponse<String>> updateTrainingExperience(@Query("trainingExperience")String trainingExperience);



    /**
     * 获取MBA签到学生列表(深圳的接口)
     * @param uid
     * @return
     */
    @Multipart // 必须
    @POST("/shenzhenReq/selectTrianEmp")
    Observable<HttpResponse<SelectTrainEmpBean>> selectTrianEmp(@Part("web_user_login") String uid);

    /**
     * 查询签到信息
     * @param uid 用户id
     * @param classId 班级id
     * @param courseId 课程id
     * @param kpointId 章节id
     * @param liveOrder
     * @return
     */
    @Multipart // 必须
    @POST("/shenzhenReq/selectTrianEmp")
    Observable<HttpResponse<SelectTrainEmpBean>> selectTrianEmpNew(@Part("web_user_login") String uid,
                                                                   @Part("classId") int classId,
                                                                   @Part("courseId") int courseId,
                                                                   @Part("kpointId") int kpointId,
                                                                   @Part("liveOrder") String liveOrder);

    /**
     * 更新签到信息
     * @param uid 用户id
     * @param classId 班级id
     * @param courseId 课程id
     * @param kpointId 章节id
     * @param liveOrder
     * @param sign
     * @return
     */
    @Multipart // 必须
    @POST("/shenzhenReq/updateTrianEmp")
    Observable<HttpResponse<Object>> updateTrianEmp(@Part("web_user_login") String uid,
                                                    @Part("classId") int classId,
                                                    @Part("courseId") int courseId,
                                                    @Part("kpointId") int kpointId,
                                                    @Part("liveOrder") String liveOrder,
                                                    @Part("sign") String sign);

    /**
     * 获取用户所属学院
     * @param uid
     * @return
     */
    @Multipart // 必须
    @POST("/app/user/ajax/selectCollegeByUserId")
    Observable<HttpResponse<List<CollegeNewBean>>> selectCollegeByUserId(@Part("web_user_login") String uid);

    /**
     * 获取直播间列表
     * @param uid
     * @param classId
     * @return
     */
    @Multipart // 必须
    @POST("/app/user/ajax/liveRoomLists")
    Observable<HttpResponse<List<LivingNewBean>>> getliveRoomLists(@Part("web_user_login") String uid,
                                                                   @Part("classId") Integer classId);



    /**
     * 学生签到(mba)
     *
     * @return
     */

    @POST("mbaHome/dailyRecommendationApp/studentSignIn")
    Observable<HttpResponse<String>> getStudentSignIn(@Query("answerList") String answerList);


    // 上传人脸照片打卡
    @Multipart // 必须
    @POST("/app/courseFacePunch")
    Observable<HttpResponse<LoginNew>> uploadFilePhoneNumberLogin(@Part MultipartBody.Part file,
                                                                  @Part("type") Integer type, @Part("account") String account,
                                                                  @Part("osName") String osName);

    // 直播环节更新状态
    @Multipart // 必须
    @POST("/app/user/ajax/seeLiveTime")
    Observable<HttpResponse<Object>> seeLiveTime(@Part("classId") String classId,
                                                 @Part("liveOrder") String liveOrder,
                                                 @Part("liveName") String liveName,
                                                 @Part("web_user_login") String webUserLogin,
                                                 @Part("startTime") Long startTime,
                                                 @Part("endTime") Long endTime);

    /**
     * 传照片(上传文件)
     *
     * @param photoFile
     * @return
     */
    @Multipart
    @POST("/mbaHome/resources/uploadFormat")
    Observable<HttpResponse<UploadImageBean>> uploadFile(@Part("photoFile\"; filename=\"filename.png\"") RequestBody photoFile);

    /**
     * 真实上传照片接口
     *
     * @param photoFile
     * @return
     */
    @Multipart
    @POST("/staticFile/upload")
    Observable<HttpResponse<List<UploadImageNew>>> uploadFileNew(@Part("file\"; filename=\"filename.png") RequestBody photoFile, @Query("type") Integer type);


    /**
     * 课程点播打卡
     *
     * @param classId
     * @param webUserLogin
     * @return
     */
    @Multipart
    @POST("/app/courseDynamicPunch")
    Observable<HttpResponse<Object>> courseDynamicPunch(@Part("classId") Integer classId, @Part("courseId") Integer courseId,
                                                        @Part("kpointId") Integer kpointId, @Part("playTime") Integer playTime,
                                                        @Part("useTime") Integer useTime, @Part("type") Integer type,
                                                        @Part("web_user_login") String webUserLogin, @Part("liveOrder") Integer liveOrder, @Part("punchOrder") Integer punchOrder);

    // 直播，课程，录播打卡功能
    @Multipart // 必须
    @POST("/app/courseAndLivePunch")
    Observable<HttpResponse<Object>> courseAndLivePunch(@Part("classId") Integer classId, @Part("courseId") Integer courseId,
                                                        @Part("kpointId") Integer kpointId, @Part MultipartBody.Part file
            , @Part("status") Integer status, @Part("type") Integer type, @Part("punchOrder") Integer punchOrder,
                                                        @Part("live_or_record") Integer liveOrRecord, @Part("web_user_login") String webUserLogin);


    /**
     * 获取评论列表
     *
     * @param curriculumId
     * @param pageNum
     * @param pageSize
     * @param type
     * @return
     */
    @GET("/courseApp/getCommentList")
    Observable<HttpResponse<List<LivingCommentBean>>> getAskLivingComment(@Query("curriculumId") int curriculumId,
                                                                          @Query("pageNum") int pageNum,
                                                                          @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 添加评论
     */
    @POST("courseApp/addComment")
    Observable<HttpResponse<LivingCommentBean>> addComment(@Query("curriculumId") int curriculumId,
                                                           @Query("textarea") String textarea);

    /**
     * 全部的答疑课程
     *
     * @param classificationId
     * @return
     */
    @Multipart // 必须
    @POST("/app/front/ajax/courseKpointList")
    Observable<HttpResponse<AskLiveBean>> getAskLiving(@Part("classificationId") int classificationId);

    /**
     * 查询是否已购买
     *
     * @param classificationId
     * @return
     */
    @GET("courseApp/getWhetherBuy")
    Observable<HttpResponse<IsBuyBean>> getWhetherBuy(@Query("classificationId") int classificationId);

    /**
     * 答疑课PlayerParams
     *
     * @param sectionId
     * @return
     */
    @POST("/courseApp/generatedStudyRecord")
    Observable<HttpResponse<GetAskLivingParamsBean>> getAskLivingParams(@Query("sectionId") int sectionId);

    /**
     * 查询课程下的 kpoint
     *
     * @param id
     * @return
     */
    @GET("courseApp/getCurriculum")
    Observable<HttpResponse<CurriculumBean>> getCurriculum(@Query("id") int id);

    /**
     * 查询文章
     *
     * @param id
     * @return
     */
    @GET("article/get")
    Observable<HttpResponse<ArticleBean>> getArticle(@Query("id") int id);

    /**
     * 查询article
     *
     * @return
     */
    @GET("/article/list")
    Observable<HttpResponse<List<ArticleListBean>>> getArticleList(@Query("pageNum") int pageNum,
                                                                   @Query("pageSize") int pageSize);

    /**
     * 查询appCurriculumPackage
     *
     * @return
     */
    @GET("/appCurriculumPackage/list")
    Observable<HttpResponse<List<CourseBagBean>>> getAppCurriculumPackageList(@Query("pageNum") int pageNum,
                                                                              @Query("pageSize") int pageSize);

    /**
     * 获取应用介绍
     *
     * @return
     */
    @GET("/settingApp/getPresentationOfApp")
    Observable<HttpResponse<AboutBean>> getAppData();


    /**
     * 验证学习时间
     *
     * @return
     */
    @Multipart
    @POST("/app/user/ajax/checkLearningTime")
    Observable<HttpResponse<LearnTimeBean>> checkLearningTime(@Part("web_user_login") String webUserLogin);

    /**
     * 校验UUID状态
     *
     * @param sessionUUID
     * @return
     */
    @Multipart
    @POST("/app/user/ajax/checkUUIDStatus")
    Observable<HttpResponse<Object>> checkUUIDStatus(@Part("web_user_login") String sessionUUID);

    /**
     * 校验章节
     *
     * @return
     */
    @Multipart
    @POST("/app/front/ajax/checkKpoint")
    Observable<HttpResponse<KpointBean>> checkKpoint(@Part("courseId") int courseId,
                                                     @Part("kpointId") int kpointId,
                                                     @Part("playFromType") int playFromType,
                                                     @Part("web_user_login") String webUserLogin,
                                                     @Part("classId") int classId);

    /**
     * 获取课程章节列表
     *
     * @return
     */
    @Multipart
    @POST("/app/front/ajax/courseKpointList")
    Observable<HttpResponse<CourseChapter>> getCourseKpointList(@Part("courseId") int courseId,
                                                                @Part("web_user_login") String webUserLogin);


    /**
     * 查询是否正在直播
     *
     * @param webUserLogin
     * @return
     */
    @Multipart
    @POST("/app/user/ajax/queryIsOrNolive")
    Observable<HttpResponse<LivePlayDetail>> queryIsOrNolive(@Part("web_user_login") String webUserLogin,
                                                             @Part("liveRoomId") Integer liveRoomId);

    /**
     * 根据分类获取课程
     *
     * @return
     */
    @Multipart // 必须
    @POST("/app/uc/index")
    Observable<HttpResponse<MyCourseBean>> getClassroomInfoListByCost(@Part("web_user_login") String uid
    );


    /**
     * 根据分类获取课程
     *
     * @return
     */
    @Multipart // 必须
    @POST("/app/uc/myClasses")
    Observable<HttpResponse<HomeClassBean>> getClassroomInfoListById(@Part("collegeId") Integer collegeId, @Part("web_user_login") String uid
    );

    /**
     * 根据分类获取课程
     *
     * @return
     */
    @Multipart // 必须
    @POST("/app/uc/freeCourseList")
    Observable<HttpResponse<MyCourseBean>> getClassroomInfoListByIdFree(@Part("web_user_login") String uid
    );

    /**
     * 根据分类获取课程
     *
     * @return
     */
    @Multipart // 必须
    @POST("/app/uc/overdueCourse")
    Observable<HttpResponse<MyCourseBean>> getClassroomInfoListByIdOverdue(@Part("web_user_login") String uid
    );

    /**
     * 获取课程目录
     *
     * @return
     */
    @Multipart // 必须
    @POST("/app/uc/ucClassroomInfo")
    Observable<HttpResponse<CatalogueBean>> getCurriculumPackage(@Part("courseId") int courseId,
                                                                 @Part("web_user_login") String webUserLogin
    );

    /**
     * 获取课程课件
     *
     * @param courseId
     * @param webUserLogin
     * @return
     */
    @Multipart // 必须
    @POST("/app/getCourseWares")
    Observable<HttpResponse<List<CourseWareBean>>> getCourseWares(@Part("web_user_login") String webUserLogin,
                                                                  @Part("courseId") Integer courseId
    );


    /**
     * 获取课程包文件字节数
     */
    @GET("/app/getFileBytes")
    Observable<HttpResponse<List<Integer>>> getFileBytes(@Query("id") int id);


    /**
     * 获取课件预览地址
     *
     * @param id
     * @return
     */
    @Multipart // 必须
    @POST("/app/getUrlForpreviewCourseWare")
    Observable<HttpResponse<FileDownLoadBean>> getUrlForpreviewCourseWare(@Part("id") int id);

    /**
     * 获取点播视频的所有资料
     *
     * @param id
     * @return
     */

    @GET("playVideo/getDetail")
    Observable<HttpResponse<VideoDetailBean>> playVideoGetDetail(@Query("id") int id);

    /**
     * 点播视频的更新
     *
     * @return
     */
    @Multipart
    @POST("/app/uc/ajax/timingUpdStudyHistoryIsFinish")
    Observable<HttpResponse<Object>> playVideoUpdate(@Part("classId") int classId, @Part("courseId") int courseId,
                                                     @Part("kpointId") int kpointId, @Part("currentVideoWatchDuration") int currentVideoWatchDuration,
                                                     @Part("isFinish") Boolean isFinish, @Part("web_user_login") String webUserLogin,
                                                     @Part("isComplete") Boolean isComplete, @Part("startTime") Long startTime,
                                                     @Part("endTime") Long endTime, @Part("isLive") int isLive);

    /**
     * 订单结算
     *
     * @param buyType
     * @param id
     * @return
     */
    @POST("coursePack/orderAndSettlement")
    Observable<HttpResponse<OrderInfo>> orderAndSettlement(@Query("buyType") int buyType,
                                                           @Query("id") int id);

    /**
     * 发表学员评价
     *
     * @param academyId
     * @param content
     * @return
     */
    @POST("mbaHome/academy/detail/publishStudentSpeak")
    Observable<HttpResponse<LivingCommentBean>> academySubmitCommentData(@Query("academyId") int academyId,
                                                                         @Query("content") String content);

    /**
     * 获取院校详情
     *
     * @param academyId
     * @return
     */
    @POST("mbaHome/academy/detail/getAcademyDetail")
    Observable<HttpResponse<AcademyDetailBean>> getAcademyDetailData(@Query("academyId") int academyId);

    /**
     * 获取院校资讯页面地址
     *
     * @param newsId
     * @return
     */
    @POST("mbaHome/academy/detail/toNewsHtmlUrl")
    Observable<HttpResponse<String>> getAcademyH5Page(@Query("newsId") int newsId);

    /**
     * 获取院校头条
     *
     * @param current
     * @param size
     * @return
     */
    @POST("mbaHome/academy/index/getAcademyHeadline")
    Observable<HttpResponse<AcademyNewsBean>> getAcademyNewsData(@Query("current") int current,
                                                                 @Query("size") int size);

    /**
     * 展示并搜索院校
     *
     * @param areaId
     * @param costId
     * @param tagId
     * @param certificateId
     * @param current
     * @param size
     * @return
     */
    @POST("mbaHome/academy/database/showAndSearchAcademy")
    Observable<HttpResponse<AcademyShowBean>> getAcademyShowList(@Query("areaId") int areaId,
                                                                 @Query("costId") int costId,
                                                                 @Query("tagId") int tagId,
                                                                 @Query("certificateId") int certificateId,
                                                                 @Query("current") int current,
                                                                 @Query("size") int size);

    /**
     * 获取我关注的院校
     *
     * @return
     */
    @GET("mbaHome/academy/index/getMyAttentionAcademy")
    Observable<HttpResponse<List<AcademyAttentionBean>>> getAttentionData();

    /**
     * 获取院校广告列表
     *
     * @return
     */
    @GET("mbaHome/academy/index/getAcademyAdvertisingList")
    Observable<HttpResponse<List<AcademyBannerBean>>> getBannerData();

    /**
     * 获取学校信息
     *
     * @param schoolId
     * @return
     */
    @POST("mbaHome/academy/detail/getSchoolSomeInfo")
    Observable<HttpResponse<AcademyInfoBean>> getSchoolSomeInfo(@Query("schoolId") int schoolId);

    /**
     * 获取院校筛选条件
     *
     * @param conditionType
     * @return
     */
    @POST("mbaHome/academy/database/getSchoolCondition")
    Observable<HttpResponse<List<AcademySearchBean>>> getSearchCondition(@Query("conditionType") int conditionType);

    /**
     * 获取学员评价列表
     *
     * @param academyId
     * @param current
     * @param size
     * @return
     */
    @POST("mbaHome/academy/detail/getStudentSpeackList")
    Observable<HttpResponse<AcademyStudentCommentBean>> getStudentSpeackList(@Query("academyId") int academyId,
                                                                             @Query("current") int current,
                                                                             @Query("size") int size);

    /**
     * 获取招生资讯
     *
     * @param academyId
     * @param current
     * @param size
     * @return
     */
    @POST("mbaHome/academy/detail/getrRecruitInfoList")
    Observable<HttpResponse<AcademyNewsBean>> getrRecruitStudentNewsData(@Query("academyId") int academyId,
                                                                         @Query("current") int current,
                                                                         @Query("size") int size);

    /**
     * 获取用户认证信息
     *
     * @return
     */
    @POST("https://203.0.113.10:8081/auth/get")
    Observable<HttpResponse<Object>> userInfoGet();



}
