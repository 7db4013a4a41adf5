/*
 * Binds comment rows with the user name, time and content, taking one pair of surrounding double
 * quotes off the content. Each holder inflates the layout id given to the constructor.
 * trimFirstAndLastChar is a static helper that strips a given element from both ends of a string,
 * again and again.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.CommentBeanNew;
import com.galnenix.CDClass.databinding.ItemMyCommentBinding;

/**
 * 回答和提问
 */

public class MyConsultAdapter extends BaseRecyclerViewAdapter<CommentBeanNew.CommentListBean> {
    private Context context;
    /**
     * Layout id that every holder inflates; only the two-argument constructor sets it.
     */
    private int resId = 0;
    public MyConsultAdapter(Context context) {
        this.context = context;
    }
    public MyConsultAdapter(Context context,int resid) {
        this.context = context;
        this.resId = resid;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, resId);
    }

    private class MyHolder extends BaseRecyclerViewHolder<CommentBeanNew.CommentListBean, ItemMyCommentBinding> {
        MyHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(CommentBeanNew.CommentListBean item, int position) {
            if (item == null) {
                return;
            }
            binding.typeName.setText(item.getUserName());
            binding.consultTime.setText(item.getAddTime());
            String trim = item.getContent();
            // Removes one outer pair of quotes: content that arrives as "hi" with its quotes shows
            // as hi, while a lone quote of length 1 stays as it is.
            if (trim.length() >= 2 && trim.startsWith("\"") && trim.endsWith("\"")) {
                trim = trim.substring(1,trim.length()-1);
            }
            binding.consultContent.setText(trim);
        }
    }




    //去掉首尾指定的字符

    public static String trimFirstAndLastChar(String source,String element){
        // Each pass drops at most one leading and one trailing match, and the loop repeats while
        // either end still matches. With a quote as element, the text quote-quote-a-quote becomes
        // quote-a after one pass and a after the next.
        boolean beginIndexFlag = true;
        boolean endIndexFlag = true;
        do{
            int beginIndex = source.indexOf(element) == 0 ? 1 : 0;
            // Math.max keeps the end from falling before the start. For a source that is a single
            // quote with a quote as element, begin is 1 and end would be 0, so the cut is (1,1)
            // and the empty result stops the loop.
            int endIndex = Math.max(beginIndex, source.lastIndexOf(element) + 1 == source.length() ? source.lastIndexOf(element) : source.length());
            source = source.substring(beginIndex, endIndex);
            beginIndexFlag = (source.indexOf(element) == 0);
            endIndexFlag = (source.lastIndexOf(element) + 1 == source.length());
        } while (!source.isEmpty() && (beginIndexFlag || endIndexFlag));
        return source;
    }
}
