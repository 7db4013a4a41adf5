package com.galnenix.CDClass.ydlj;

import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.bean.Topic.NewTopicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>阅读理解</p> for a NewTopicBean: content is the passage, each entry of its question list a
 * sub-question. While explanations are looked at, each sub-question shows its analysis.
 */
public class NewReadFragment extends ReadFragment {

    public static NewReadFragment getInstance(NewTopicBean bean, String content) {
        List<NewTopicBean.QuestionListBean> questions = bean.getQuestionList() == null ? new ArrayList<NewTopicBean.QuestionListBean>() : bean.getQuestionList();
        String[] titles = new String[questions.size()];
        String[] anays = new String[questions.size()];
        ArrayList<ArrayList<String>> options = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            titles[i] = "第" + (i + 1) + "题";
            anays[i] = questions.get(i).getAnalysis();
            options.add(new ArrayList<>(questions.get(i).getOption()));
        }
        return withArgs(new NewReadFragment(), content, titles, options, MbaDataInfo.get_mbaDataInfo().getLookexplain() == 1 ? anays : null);
    }
}
