/*
 * Shows a fixed privacy and user-agreement text as styled HTML in a single text view. The
 * agreement is stored as six HTML fragments in instance fields, str through str5. onCreate joins
 * them in that order and passes the result to HtmlText, which renders it into the binding's
 * tvContent view; an image loader is bound to that same view. onCreate also sets the layout and
 * title, wires the back action to close the screen, and sets the status bar. The fields are read
 * only by that one join, and the class has no other methods, so the agreement's wording, order and
 * styling all live in the field literals.
 */
package com.galnenix.CDClass.ui.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityPrivacyBinding;
import com.galnenix.CDClass.ui.study.MyImageGetter;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

import me.wcy.htmltext.HtmlText;

/**
 * The type argument ActivityPrivacyBinding is the data-binding class generated from the
 * activity_privacy layout, and bindingView is typed by it. That is why bindingView.tvContent
 * exists here without a findViewById call. If tvContent is renamed or removed in that layout, the
 * generated binding changes and onCreate no longer compiles. That gives an early, compile-time
 * signal instead of a null view at runtime.
 */
public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {
    /**
     * Holds a reference to this same activity, not to a separate one. It is written once at the
     * start of onCreate's rendering step and read only on the HtmlText line that follows. Because
     * the field belongs to the activity it points to, it lives and dies with that activity. It
     * keeps no other screen alive past its own lifetime.
     */
    private Activity activity;

    /**
     * Builds the whole screen in one pass, in this order: base setup, layout, title,
     * self-reference, HTML render, the two base-class state calls, back handler, then status bar.
     * Only the first four steps depend on their order in ways the code shows. Rendering reads
     * bindingView and activity, so both must be ready before the HtmlText line. Every field it
     * reads is ready by the time onCreate runs, because Java runs instance field initializers when
     * the object is constructed, before any lifecycle callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires every Activity subclass to call through to super.onCreate. If the call
        // is skipped, the framework throws SuperNotCalledException once onCreate returns. Putting
        // it first also runs BaseActivity's own setup before anything in this method touches
        // inherited members such as bindingView.
        super.onCreate(savedInstanceState);
        // Passes the same layout that the binding type argument is generated from. The class never
        // assigns bindingView itself, and the first read of bindingView.tvContent comes after this
        // call. Keep this call ahead of the HtmlText line so the view exists before the text is
        // rendered into it.
        setContentView(R.layout.activity_privacy);
        // The title is a literal in the code, not a string resource. Changing it, or showing it in
        // another language, means editing this line, not a strings file. The call goes through
        // whatever title handling BaseActivity has for its screens.
        setTitle("隐私政策声明");
        // Must come before the next statement, which reads activity twice: once as the Context for
        // HtmlText.from and once for MyImageGetter. If this line moved below that statement, both
        // would receive null on the first run of onCreate, because the field starts as null.
        activity = this;
        // The + here joins six separate String values each time onCreate runs. Each field is an
        // ordinary instance field, not a compile-time constant, so javac does not fold this
        // expression. The join order is part of the content, because text runs across field
        // boundaries. Section three starts in str and ends in str1. The item list under section
        // six starts at the end of str3 and continues at the top of str4. One word in section
        // eight is split between the last paragraph of str4 and the first paragraph of str5.
        // Reordering the fields scrambles the agreement.
        HtmlText.from(str + str1 + str2 + str3 + str4 + str5, activity)
                .setImageLoader(new MyImageGetter(activity, bindingView.tvContent))
                .into(bindingView.tvContent);
        // Calls into BaseActivity. The two state calls sit back to back, with no work between them
        // and after the text has been handed to HtmlText. As a result, the state left on screen is
        // whichever one showContentView sets, since it runs last.
        showLoading();
        // Runs right after showLoading in the same onCreate pass. Nothing in this class switches
        // the view state again later, so this is the final state the screen stays in.
        showContentView();
        // Registers the back action through a BaseActivity hook, not by overriding onBackPressed.
        // Only the control that setBack attaches to is handled here. The system back key keeps
        // Android's default behaviour for an activity, which also finishes it.
        setBack(new View.OnClickListener() {
            // The anonymous listener is an inner class, so it holds a reference to the enclosing
            // PrivacyActivity. An unqualified finish() inside it resolves to the activity's
            // finish, because View.OnClickListener declares no method of that name.
            @Override
            public void onClick(View v) {
                // Closes only this activity. Android then shows whatever activity is beneath it in
                // the task's back stack. The screen saves no data and returns no result, so
                // leaving it has no effect beyond closing the view.
                finish();
            }
        });
        // Called last, after the content and back handler are in place, with this activity as its
        // argument. Nothing later in onCreate touches the status bar, so whatever this call sets
        // is what the screen opens with.
        StatusBarUtil.setBarStatusBlack(this);
    }


    /**
     * Holds the preamble, sections one and two, and the opening paragraph of section three. Every
     * part of each field is a literal, so javac folds each field into a single string constant. A
     * class-file string constant holds at most 65535 bytes in modified UTF-8, and each Chinese
     * character takes 3 bytes. That means a field of pure Chinese text tops out near 21845
     * characters, and the inline style attributes count against the same limit. Growing one field
     * past it fails compilation, so longer additions belong in another field added to the join in
     * onCreate. Styling is written inline on every span, so changing colour, size or font means
     * editing each span in all six fields. This field and str1 use 16px text with 10px paragraph
     * margins, while str2 onward use 13px and 8px. Sub-items are indented with &nbsp; entities,
     * because ordinary spaces collapse into one in HTML.
     */
    private String str = "<p style=\"margin-top:10px;margin-bottom:10px;text-indent:30px;line-height:150%;background:rgb(255,255,255)\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体;margin-left:12px\">简考</span>MBA系示范学苑集团研发和运营的管理类联考辅导平台。简考MBA<span style=\"font-family:宋体\">平台通过以下条款为您提供服务。您应当阅读并遵守《用户注册和隐私保护服务协议》（以下简称为</span>“本协议”），本协议是您与<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">之间的法律协议。您在使用</span><span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">提供的各项服务之前，</span></span>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\"><span style=\"font-family:宋体\">请您务必审慎阅读、充分理解各条款内容，特别是隐私保护、用户信息、免责以及争议管辖与法律适用的条款。</span></span></strong>" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">&nbsp;除非您已阅读并接受本协议所有条款，否则您无权使用<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">提供的服务。您使用</span><span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">的服务即视为您已阅读并同意本协议的约束，包括</span><span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">对本协议服务条款随时做的任何修改。</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\"><span style=\"font-family:宋体\">一、服务说明</span>" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">的具体服务内容由</span>" +
            "</span>" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">简考</span>MBA" +
            "</span>" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">根据实际情况提供，如照片上传功能、邀请分享、</span>U享礼包、会员等。" +
            "</span>" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">简考</span>MBA" +
            "</span>" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">保留变更、中断或终止部分网络服务的权利。</span>" +
            "</span>" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">简考</span>MBA" +
            "</span>" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">保留根据实际情况随时调整</span>" +
            "</span>" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">简考</span>MBA" +
            "</span>" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">平台提供的服务种类、形式的权利。</span>" +
            "</span>" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">简考</span>MBA" +
            "</span>" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">不承担因业务调整给用户造成的损失。</span>" +
            "</span>" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">简考</span>MBA" +
            "</span>" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">仅提供相关服务，除此之外与本服务有关的设备（如电脑、调制解调器及其他与接入互联网有关的装置）及所需的费用（如为接入互联网而支付的电话费及上网费）均应由用户自行负担。</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">二、隐私保护</span>" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "1.用户在注册账号或使用本服务的过程中，可能需要填写或提交一些必要的信息，如法律法规、规章规范性文件（以下称“法律法规”）规定的需要填写的身份信息。如用户提交的信息不完整或不符合法律法规的规定，则用户可能无法使用本服务或在使用本服务的过程中受到限制。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "2.个人隐私信息是指涉及用户个人身份或个人隐私的信息，比如，用户真实姓名、身份证号、手机号码、手机设备识别码、IP地址、用户聊天记录。非个人隐私信息是指用户对本服务的操作状态以及使用习惯等明确且客观反映在<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">服务器端的基本记录信息、个人隐私信息范围外的其它普通信息，以及用户同意公开的上述隐私信息。" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "3.尊重用户个人隐私信息的私有性是<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">的一贯制度，</span><span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">将采取技术措施和其他必要措施，确保用户个人隐私信息安全，防止在本服务中收集的用户个人隐私信息泄露、毁损或丢失。在发生前述情形或者</span><span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">发现存在发生前述情形的可能时，将及时采取补救措施。" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "4.<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">未经用户同意不向任何第三方公开、透露用户个人隐私信息。但以下特定情形除外：" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "&nbsp;&nbsp;(1)" +
            " <span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">根据法律法规规定或有权机关的指示提供用户的个人隐私信息；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "&nbsp;&nbsp;(2) 由于用户将其用户密码告知他人或与他人共享注册帐户与密码，由此导致的任何个人信息的泄漏，或其他非因<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">原因导致的个人隐私信息的泄露；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "&nbsp;&nbsp;(3) 用户自行选择向第三方公开其个人信息；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "&nbsp;&nbsp;(4) 用户与<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">及合作单位之间就用户个人信息的使用公开达成约定，" +
            "</span>" +
            "<span style=\"font-family:宋体\">简考</span>" +
            "MBA<span style=\"font-family:宋体\">因此向合作单位公开用户个人隐私信息；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "&nbsp;&nbsp;(5) 任何由于黑客攻击、电脑病毒侵入及其他不可抗力事件导致用户个人隐私信息的泄露；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "&nbsp;&nbsp;(6) 本协议约定的其他情形等。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "5. 用户同意<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">可在以下事项中使用用户的个人信息：" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "&nbsp;&nbsp;(1) <span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">向用户及时发送重要通知，如软件更新、本协议条款的变更；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "&nbsp;&nbsp;(2) <span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">内部进行审计、数据分析和研究等，以改进</span>" +
            "<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">的产品、服务和与用户之间的沟通；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "&nbsp;&nbsp;(3) 依本协议约定，用户公开其个人信息、<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">管理、审查用户信息及进行处理措施；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "&nbsp;&nbsp;(4) 适用法律法规规定的其他事项。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">除上述事项外，如未取得用户同意，</span>" +
            "<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">不会将用户个人隐私信息使用于任何其他用途。" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "6.为了改善<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">的技术和服务，向用户提供更好的服务体验，</span>" +
            "<span style=\"font-family:宋体\">简考</span>" +
            "MBA<span style=\"font-family:宋体\">或可会自行收集使用或向第三方提供用户的非个人隐私信息。" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">三、用户信息收集</span>" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">提供服务时，可能会收集、储存和使用下列与您有关的信息。如果您不提供相关信息，可能无法注册成为</span>" +
            "<span style=\"font-family:宋体\">简考</span>" +
            "MBA<span style=\"font-family:宋体\">的用户或无法享受</span>" +
            "<span style=\"font-family:宋体\">简考</span>" +
            "MBA<span style=\"font-family:宋体\">提供的某些服务，或者无法达到相关服务拟达到的效果。" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "</span>" +
            "</strong>" +
            "</p>";
    /**
     * Rest of section three: what the user provides, what is collected during use, information
     * from third parties, and the items excluded from the privacy terms. It ends with a paragraph
     * holding &nbsp; and a line break, then an empty paragraph with a line break. Both add blank
     * space before the text of str2 begins.
     */
    private String str1 = "<p>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">1.您向</span>" +
            "</strong>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">简考</span>MBA" +
            "</span>" +
            "</strong>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">提供的信息" +
            "</span>" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">当您注册</span>" +
            "</span>" +
            "</strong>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">简考</span>MBA" +
            "</span>" +
            "</strong>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">账户时填写及</span>/或使用" +
            "</span>" +
            "</strong>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">简考</span>MBA" +
            "</span>" +
            "</strong>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">提供的服务时提交的信息，包括但不限于您的电话号码、用户名信息等信息。" +
            "</span>" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "2.在您使用服务过程中收集的信息" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">为了提供并优化您需要的服务，</span>" +
            "<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">会收集您使用服务的相关信息，这类信息包括：" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">（</span>1）在您使用<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">平台服务，</span>" +
            "<span style=\"font-family:宋体\">简考</span>" +
            "MBA<span style=\"font-family:宋体\">自动接收并记录的您的浏览器和计算机上的信息，包括但不限于您的" +
            "</span>IP地址、实际所在位置的信息、浏览器的类型、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；如您下载或使用<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">或其关联公司客户端软件，或访问移动网页使用</span>" +
            "<span style=\"font-family:宋体\">简考</span>MBA" +
            "<span style=\"font-family:宋体\">平台服务时，</span>" +
            "<span style=\"font-family:宋体\">简考</span>" +
            "MBA<span style=\"font-family:宋体\">可能会读取与您位置和移动设备相关的信息，包括但不限于设备型号、设备识别码、操作系统、分辨率、电信运营商等。" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">（</span>2）" +
            "</span>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">在使用</span>" +
            "</span>" +
            "</strong>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">简考</span>MBA" +
            "</span>" +
            "</strong>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">平台服务，请您不要主动向</span>" +
            "</span>" +
            "</strong>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">简考</span>MBA" +
            "</span>" +
            "</strong>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">提供您的个人敏感信息（如种族、宗教、政治立场、个人健康和医疗信息、性取向等），否则</span>" +
            "</span>" +
            "</strong>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">简考</span>MBA" +
            "</span>" +
            "</strong>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">不保证被意外收集的可能性。" +
            "</span>" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">（</span>3）在您使用<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">平台提供的专项服务时，</span>" +
            "<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">会依据专项服务的要求收集您的其他必要信息。</span>" +
            "<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">将严格按照法律法规的要求进行信息的收集。" +
            "</span>" +
            "</span>" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">您应确保您填写或提交的身份信息的真实性，否则</span>XXX" +
            "可选择拒绝为您提供相关的服务。" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">（</span>4）除上述信息外，<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">还可能为了提供服务及改进服务质量的合理需要而收集您的其他信息，包括您与</span>" +
            "<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">的客户服务团队联系时所提供的相关信息，您参与问卷调查时向</span>XXX发送的问卷答复信息，以及您与<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">的关联方、</span>XXX合作伙伴之间互动时XXX收集的相关信息。与此同时，为提高您使用<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">平台提供的服务的安全性，更准确地预防钓鱼网站欺诈和木马病毒，</span>" +
            "<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">可能会通过了解一些您的网络使用习惯、您常用的软件信息等手段来判断您账户的风险，并可能会记录一些</span>" +
            "<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">认为有风险的</span>URL。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;color:rgb(64,64,64);font-weight:bold;font-size:16px;background:rgb(255,255,255)\">" +
            "3.来自第三方的信息" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">为了给您提供更好、更优、更加个性化的服务，或共同为您提供服务，或为了预防互联网欺诈的目的，</span>" +
            "<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">的关联方、合作伙伴会依据法律的规定或与您的约定或征得您同意的前提下，向</span>" +
            "<span style=\"font-family:宋体\">简考</span>" +
            "MBA<span style=\"font-family:宋体\">分享您的个人信息。" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "&nbsp;&nbsp;您了解并同意，以下信息不适用本隐私保护条款：" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">（</span>1）您在使用<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">平台提供的站内搜索服务时输入的关键字信息；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">（</span>2）在您未选择“匿名评价”功能时，<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">收集到的您在</span>XXX平台进行评价的有关数据，包括但不限于用户名、商品名称及评价详情等；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">（</span>3）信用评价、违反法律规定或违反<span style=\"font-family:宋体\">简考</span>MBA<span style=\"font-family:宋体\">规则行为及</span>" +
            "<span style=\"font-family:宋体\">简考</span>" +
            "MBA<span style=\"font-family:宋体\">已对您采取的措施；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">（</span>4）应法律法规要求需公示的企业名称等相关工商注册信息以及自然人经营者的信息。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:10px;margin-bottom:10px;line-height:150%\">" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:16px;background:rgb(255,255,255)\">" +
            "&nbsp; <br/>" +
            "</span>" +
            "</p>" +
            "<p>" +
            "<br/>" +
            "</p>";
    /**
     * Holds the closing part of the information-collection terms, then section four on how
     * information is used, items 1 through 6, and a closing paragraph on third-party links. From
     * here on, the text uses 13px type and 8px paragraph margins, against 16px and 10px in str and
     * str1. That is a visible size step between str1 and this field. Matching str1 means changing
     * both numbers on every span and paragraph here. The opening paragraph and item 3 are wrapped
     * in strong with a bold weight, so they render emphasised. The section-four heading begins
     * with &nbsp;, which indents it by one non-collapsing space. The field ends with an empty
     * paragraph holding a line break, which leaves a blank line before str3's heading.
     */
    private String str2 = "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-weight:bold;font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">您知悉并认可：简考</span>MBA可能会与第三方合作向用户提供相关的网络服务，在此情况下，如XXX旗下相应主体已与该第三方签署了适当的保密条款，则简考MBA有权将用户的注册信息等资料提供给该第三方，并要求该第三方按照简考MBA的隐私保护条款以及其他任何相关的保密和安全措施来为简考MBA处理上述信息。" +
            "</span>" +
            "</strong>" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "另外，在不透露单个用户隐私资料的前提下，简考" +
            "</span>" +
            "MBA有权对整个用户数据库进行分析并对用户数据库进行商业上的利用。简考MBA可能会对网络服务使用情况进行统计。同时，简考MBA可能会与公众分享这些统计信息，以展示简考MBA服务的整体使用趋势。这些统计信息不包含您的任何身份识别信息。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-weight:bold;font-size:13px;background:rgb(255,255,255)\">" +
            "&nbsp;四、信息使用的目的和方式" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "因收集您的信息是为了向您提供服务及提升服务质量的目的，为了实现这一目的，简考" +
            "</span>" +
            "MBA会把您的信息用于下列用途：" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "1.向您提供您使用的各项服务，并维护、改进这些服务。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "2.简考MBA可能使用您提供的个人信息中的联系方式与您通信，例如通知您有关您的账户、安全性更新、产品和服务信息。为了更好的为您提供服务，请您及时查看简考MBA发送的相关信息。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<strong>" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-weight:bold;font-size:13px;background:rgb(255,255,255)\">" +
            "3.向您推荐您可能感兴趣的内容，包括但不限于通过系统向您展示个性化的第三方推广信息，或者根据本条款与简考MBA的合作伙伴共享信息以便他们向您发送有关其产品和服务的信息。如果您对简考MBA推荐的内容不感兴趣，请及时回复取消内容的通知。" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "4.简考MBA可能使用您的个人信息以预防、发现、调查欺诈、危害安全、非法或违反与简考MBA或其关联方协议、政策或规则的行为，以保护您、其他简考MBA用户，或简考MBA或其关联方的合法权益。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "5.简考MBA可能会将来自某项服务的个人信息与来自其他服务的信息结合起来，用于为了给您提供更加个性化的服务使用，例如让您拥有更广泛的社交圈的需要而使用、共享或披露。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "6.简考MBA不会向任何无关第三方提供、出售、出租、分享或交易您的个人信息，除非事先得到您的同意，或该第三方和简考MBA及其关联方单独或共同为您提供服务，且在该服务结束后，其将被禁止访问包括其以前能够访问的所有这些资料。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "&nbsp;&nbsp;您知悉并认可：简考MBA通过广告或其他方式向您提供链接，使您可以接入第三方服务或网站。您使用该等第三方的服务时，须受该第三方的服务条款及隐私条款约束，您需要仔细阅读其条款。本协议仅适用于简考MBA提供的服务器所收集的信息，并不适用于任何第三方提供的服务或第三方的信息使用规则，简考MBA对任何第三方使用由您提供的信息不承担任何责任。" +
            "</span>" +
            "</p>" +
            "<p>" +
            "<br/>" +
            "</p>";
    /**
     * Holds section five on registration, items 1 through 5, then the start of section six on user
     * conduct. That start is the lead-in sentence, item 1's heading, and only the first three
     * entries under item 1. The remaining entries of that list open str4. Moving a field or adding
     * one between str3 and str4 in the onCreate join would therefore split the list across
     * unrelated text. The section headings follow the same markup pattern as the others: a
     * paragraph holding strong, then a bold span, then an inner span. The field ends with an empty
     * line-break paragraph, which adds a blank line in the middle of that list, where str4
     * continues it.
     */
    private String str3 = "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-weight:bold;font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">五、用户注册</span>" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "1. 您确认，在您完成注册程序或以其他简考MBA允许的方式实际使用简考MBA平台服务时，您应当是具备相应民事行为能力的自然人、法人或其他组织。若您不具备前述主体资格，则您及您的家长或法定监护人（以下统称“监护人”）应承担因此而导致的一切后果，且简考MBA有权注销您的账户，并向您及您的监护人索偿。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "2. 简考MBA非常重视对青少年个人信息搜集和使用的安全性的保护。简考MBA建议，任何未满18周岁的未成年人参加网上活动应事先取得其监护人的同意并遵守《全国青少年网络文明公约》。监护人应承担未成年人网络活动风险及保护未成年人相关网络隐私的首要责任。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "3. 如发现您的用户账号中含有不雅文字或不恰当名称的，简考MBA平台保留取消用户资格的权利。请勿以党和国家领导人或其他社会名人真实姓名、字号、艺名、笔名注册；请勿以国家机构或其他机构名称注册、请勿注册不文明、不健康的名称，及包含歧视、侮辱、猥亵类词语的名称；请勿注册易产生歧义、引起他人误解或其他不符合法律规定的账号；用户自己有义务保证账号和密码的安全，用户利用该账号和密码进行的一切活动引起的任何损失或损害，由用户自行承担全部责任，本平台不承担任何责任。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "4. 如用户发现帐号遭到未授权的使用或发生其他任何安全问题，应该立即修改帐号密码并妥善保管，如有必要，请通知本平台，因黑客行为或用户的保管疏忽导致账号非法使用，简考MBA平台不承担任何责任。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "5. 您了解并同意，一经注册用户账号，即视为您同意简考MBA及/或其关联公司可以通过拨打电话、发送短信或者电子邮件等方式向您注册时填写的手机号码、电子邮箱等发送、告知相应的产品服务广告信息、促销优惠等营销信息；您如果不同意接收相关信息，您可以通过客服或相关提示进行退订。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-weight:bold;font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "六、用户行为" +
            "</span>" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">用户同意将不会利用本服务进行任何违法或不正当的活动，包括但不限于下列行为</span>" +
            "∶" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "1.发布或以其它方式传送含有下列内容之一的信息：" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "反对宪法所确定的基本原则的；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "危害国家安全，泄露国家秘密，颠覆国家政权，破坏国家统一的；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "损害国家荣誉和利益的；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p>" +
            "<br/>" +
            "</p>";
    /**
     * Holds the rest of section six, then section seven on intellectual property, then the start
     * of section eight on content ownership. Section six covers the remaining entries under item
     * 1, items 2 through 11, and the paragraph on keeping or disclosing content with its own items
     * 1 through 5. Section eight's body paragraph uses a bare p tag, not the styled one used
     * elsewhere, so it gets no 8px margins or 150% line height. That paragraph stops partway
     * through a word, and the same word resumes at the top of str5. Any edit to this field's tail
     * must be matched at str5's head.
     */
    private String str4 = "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "煽动民族仇恨、民族歧视、破坏民族团结的；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "破坏国家宗教政策，宣扬邪教和封建迷信的；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "散布谣言，扰乱社会秩序，破坏社会稳定的；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "散布淫秽、色情、赌博、暴力、凶杀、恐怖或者教唆犯罪的；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "侮辱或者诽谤他人，侵害他人合法权利的；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "含有虚假、诈骗、有害、胁迫、侵害他人隐私、骚扰、侵害、中伤、粗俗、猥亵、或其它道德上令人反感的内容；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "含有中国法律、法规、规章、条例以及任何具有法律效力之规范所限制或禁止的其它内容的；" +
            "</span>" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "含有" +
            "</span>" +
            "“简考MBA”认为不适合在“简考MBA”展示的内容；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "2.以任何方式危害他人的合法权益；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "3.冒充其他任何人或机构，或以虚伪不实的方式陈述或谎称与任何人或机构有关；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "4.将依据任何法律或合约或法定关系（例如由于雇佣关系和依据保密合约所得知或揭露之内部资料、专属及机密资料）知悉但无权传送之任何内容加以发布、发送电子邮件或以其它方式传送；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "5.将侵害他人著作权、专利权、商标权、商业秘密、或其它专属权利（以下简称“专属权利”）之内容加以发布或以其它方式传送；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "6.将任何广告信函、促销资料、“垃圾邮件”、“滥发信件”、“连锁信件”、“直销”或其它任何形式的劝诱资料加以发布、发送或以其它方式传送；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "7.将设计目的在于干扰、破坏或限制任何计算机软件、硬件或通讯设备功能之计算机病毒（包括但不限于木马程序（trojan horses）、蠕虫（worms）、定时炸弹、删除蝇（cancelbots）（以下简称“病毒”）或其它计算机代码、档案和程序之任何资料，加以发布、发送或以其它方式传送；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "8.干扰或破坏本服务或与本服务相连线之服务器和网络，或违反任何关于本服务连线网络之规定、程序、政策或规范；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "9.跟踪、人肉搜索或以其它方式骚扰他人；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "10.故意或非故意地违反任何适用的当地、国家法律，以及任何具有法律效力的规则；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "11.未经合法授权而截获、篡改、收集、储存或删除他人个人信息、站内邮件或其它数据资料，或将获知的此类资料用于任何非法或不正当目的。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "您已认可" +
            "</span>" +
            "“简考MBA”未对用户的使用行为进行全面控制，您使用任何内容时，包括依赖前述内容之正确性、完整性或实用性时，您同意将自行加以判断并承担所有风险，而不依赖于“简考MBA”。但“简考MBA”依其自行之考虑，可拒绝和删除经由本服务提供之违反本条款的或其它引起“简考MBA”反感的任何内容。您了解并同意，“简考MBA”依据法律法规的要求，或基于诚信为了以下目的或在合理必要范围内，认定必须将内容加以保存或揭露时，得加以保存或揭露：" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "1.遵守法律程序；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "2.执行本使用协议；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "3.回应任何第三人提出的权利主张；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "4.保护" +
            "“简考MBA”、其用户及公众之权利、财产或个人安全；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "5.其它" +
            "“简考MBA”认为有必要的情况。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-weight:bold;font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "七、知识产权" +
            "</span>" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "“简考MBA”的整体内容版权属于示范学苑集团所有。" +
            "“简考MBA”所有的产品、技术与所有程序均属于示范学苑集团知识产权，在此并未授权。" +
            "“简考MBA”所有设计图样以及其他图样、产品及服务名称，均为示范学苑集团所享有的商标、标识。任何人不得使用、复制或用作其他用途。未经示范学苑集团许可，任何单位和个人不得私自复制、传播、展示、镜像、上载、下载、使用，或者从事任何其他侵犯示范学苑集团知识产权的行为。否则，示范学苑集团将追究相关法律责任。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-weight:bold;font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "八、内容所有权" +
            "</span>" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p>" +
            "<span style=\";font-family:宋体;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "“简考MBA”提供的本服务内容可能包括：文字、软件、声音、图片、录象、图表等。所有这些内容受版权、商标和其它财产所有权法律的保护。用户只有在获得" +
            "“简考MBA”或其他相关权利人的授权之后才能使用这些内容，而不能擅自复制、再造这些内容、或创造与内容有关的派生产品。" +
            "“简考MBA”鼓励用户充分利用“简考MBA”平台自由地张贴和共享自己的信息，但这些内容必须位于公共领域内，或者用户拥有这些内容的使用权。同时，用户对于其创作并在“简考MBA”上发布的合法内容依法享有著作权及其相关权利。用户不应通过“简考MBA”张贴其他受版权保护的内容。" +
            "“简考MBA”如果收到正式版权投诉，将会删除这些内容。在“简考MBA”张贴的公开信息 在本协议中，“本服" +
            "</span>" +
            "</p>" +
            "<p>" +
            "<br/>" +
            "</p>";
    /**
     * Holds the rest of section eight, then sections nine through twelve: legal compliance,
     * dealings with advertisers, the disclaimers with their numbered sub-items, and the closing
     * provisions. Its first paragraph opens with the remainder of the word that str4 broke off, so
     * this field must stay directly after str4 in the join. The closing-provisions paragraph
     * places a literal " " between two spans. Unlike &nbsp;, that ordinary space can collapse with
     * neighbouring whitespace when the HTML is rendered. The field ends with the same empty
     * line-break paragraph as str2 through str4, which leaves a blank line at the bottom of the
     * text view.
     */
    private String str5 = "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">务公开使用区域</span>”系指一般公众可以使用的区域。用户同意已就用户于本服务公开使用区域及本服务其它任何公开使用区域张贴之内容，或包括照片、图形或影音资料等内容，授予“简考MBA”全球性、免许可费及非独家的使用权，“简考MBA”可以为了展示、散布及推广张贴前述内容之特定服务目的，将前述内容复制、修改、改写、改编或出版，对于照片及图形资料的上述使用，仅为张贴该照片或图形于本服务之目的而为之。在用户将前述内容放入本服务期间，使用权持续有效；若用户将前述内容自本服务中删除，则使用权于删除时终止。 用户同意已就用户于本服务其它公开使用区域张贴的其它内容，授予“简考MBA”免许可费、永久有效、不可撤销、非独家及可完全再授权之权利在全球使用、复制、修改、改写、改编、发行、翻译、创造衍生性著作，及/或将前述内容（部分或全部）加以散布、表演、展示，及/ 或放入利用任何现在已知和未来开发出之形式、媒体和科技之其它著作物当中。</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-weight:bold;font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "九、遵守法律" +
            "</span>" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "您同意遵守中华人民共和国相关法律法规的所有规定，并对以任何方式使用您的密码和您的帐号使用本服务的任何行为及其结果承担全部责任。如您的行为违反国家法律和法规的任何规定，有可能构成犯罪的，将被追究刑事责任，并由您承担全部法律责任。同时，如果" +
            "</span>" +
            "“简考MBA”有理由认为您的任何行为，包括但不限于您的任何言论和其它行为违反或可能违反国家法律和法规的任何规定，" +
            "“简考MBA”可在任何时候不经任何事先通知终止向您提供服务。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-weight:bold;font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "十、与广告商进行交易" +
            "</span>" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "用户通过本服务与广告商进行任何形式的通讯或商业往来，或参与促销活动，包含相关商品或服务之付款及交付，以及达成的其它任何相关条款、条件、保证或声明，完全为用户与广告商之间之行为。用户因前述任何交易或前述广告商而遭受的任何性质的损失或损害，" +
            "</span>" +
            "“简考MBA”均不予负责。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-weight:bold;font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "十一、免责声明" +
            "</span>" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "1. 互联网是一个开放平台，用户将照片等个人资料上传到互联网上，有可能会被其他组织或个人复制、转载、擅改或做其它非法用途，用户必须充分意识此类风险的存在。用户明确同意其使用“简考MBA”服务所存在的风险将完全由其自己承担；因其使用“简考MBA”服务而产生的一切后果也由其自己承担，简考MBA对用户不承担任何责任。简考MBA不保证服务一定能满足用户的要求，也不保证服务不会中断，对服务的及时性、安全性、准确性也都不作保证。对于因不可抗力或“简考MBA”无法控制的原因造成的网络服务中断或其他缺陷，“简考MBA”不承担任何责任。简考MBA不对用户所发布信息的删除或储存失败承担责任。简考MBA有权判断用户的行为是否符合本网站使用协议条款之规定，如果简考MBA认为用户违背了协议条款的规定，简考MBA有终止向其提供网站服务的权利。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "2. 您了解并同意，简考MBA不对因下述任一情况而导致您的任何损害、赔偿承担责任，包括但不限于经济、商誉、使用、数据等方面的损失或其它无形损失的损害赔偿：" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "1) 使用或未能使用简考MBA平台服务；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "2) 第三方未经批准地使用您的账户或更改您的数据；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "3) 通过简考MBA平台服务购买或获取任何商品、样品、数据、信息等行为或替代行为产生的费用及损失；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "4) 您对简考MBA平台服务的误解；" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "5) 任何非因简考MBA的原因而引起的与平台服务有关的其它损失等。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "3.简考MBA对下列不可抗力行为免责：信息网络正常的设备维护，信息网络连接故障，电脑、通讯或其他系统的故障，电力故障，罢工，劳动争议，暴乱，起义，骚乱，生产力或生产资料不足，火灾，洪水，风暴，爆炸，战争，政府行为，司法行政机关的命令或第三方的不作为而造成的不能服务或延迟服务。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "4. 您应当严格遵守本协议及简考MBA发布的其他协议、活动规则、站内公告等，因您违反协议或规则的行为给第三方或简考MBA造成损失的，您应当承担全部责任。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<strong><span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-weight:bold;font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "十二、附则" +
            "</span>" +
            "</span>" +
            "</strong>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "本用户条款的订立、执行和解释及争议的解决均应适用中华人民共和国法律。" +
            "</span>" +
            " " +
            "<span style=\"font-family:宋体\">" +
            "如用户就本协议内容或其执行发生任何争议，用户应尽量与简考" +
            "</span>" +
            "MBA友好协商解决；协商不成时，任何一方均可向“简考MBA”所在地的人民法院提起诉讼。简考MBA未行使或执行本服务协议任何权利或规定，不构成对前述权利或权利之放弃。如本协议条款中的任何条款无论因何种原因完全或部分无效或不具有执行力，本协议条款的其余条款仍应有效并且有约束力。" +
            "</span>" +
            "</p>" +
            "<p style=\"margin-top:8px;margin-bottom:8px;line-height:150%\">" +
            "<span style=\";font-family:宋体;line-height:150%;color:rgb(64,64,64);font-size:13px;background:rgb(255,255,255)\">" +
            "<span style=\"font-family:宋体\">" +
            "本协议所有条款的最终解释权属于示范学苑集团（简考" +
            "</span>" +
            "MBA）。" +
            "</span>" +
            "</p>" +
            "<p>" +
            "<br/>" +
            "</p>";
}
