/*
 * Builds the reading-comprehension page from fragment arguments. getInstance, or a subclass, fills
 * a Bundle through withArgs. onCreateView reads that Bundle back, renders the passage as HTML, and
 * turns each option list into ChooseItem objects for one ReadChooseFragment per sub-question. Page
 * changes in the pager are broadcast on the RxBus.
 */
package com.galnenix.CDClass.ydlj;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.utils.OptionUtils;
import com.galnenix.CDClass.wxtk.ChooseItem;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>阅读理解</p> The passage on top and its sub-questions below, one ReadChooseFragment page each.
 * Turning to sub-question i posts i (zero-based) on RxBus code 11, which moves the question number.
 */
public class ReadFragment extends Fragment {

    /**
     * @param contents   sub-question titles
     * @param options    JSON array holding one array of option texts per sub-question
     * @param mainContent the passage
     */
    public static ReadFragment getInstance(String[] contents, String options, String mainContent) {
        // The options arrive as a JSON array of arrays: [["x","y"],["z","w"]] becomes two lists of
        // two strings each.
        ArrayList<ArrayList<String>> optionLists = new ArrayList<>();
        try {
            JSONArray outer = new JSONArray(options);
            for (int i = 0; i < outer.length(); i++) {
                JSONArray inner = outer.getJSONArray(i);
                ArrayList<String> list = new ArrayList<>();
                for (int j = 0; j < inner.length(); j++) {
                    list.add(inner.getString(j));
                }
                optionLists.add(list);
            }
        } catch (JSONException e) {
            // On malformed JSON, the lists parsed so far are kept and the rest are dropped, so
            // fewer sub-question pages than titles can appear.
            e.printStackTrace();
        }
        return withArgs(new ReadFragment(), mainContent, contents, optionLists, null);
    }

    /**
     * Shared with subclasses so that every variant stores the same keys. A null anays means no
     * analysis is passed to the pages.
     */
    static <F extends ReadFragment> F withArgs(F f, String content, String[] titles, ArrayList<ArrayList<String>> options, String[] anays) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putStringArray("titles", titles);
        args.putSerializable("options", options);
        args.putStringArray("anays", anays);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_read, container, false);
        Bundle args = getArguments();
        String content = args.getString("content");
        ((TextView) view.findViewById(R.id.tv_read_content)).setText(Html.fromHtml(content == null ? "" : content));
        String[] titles = args.getStringArray("titles");
        String[] anays = args.getStringArray("anays");
        List<ArrayList<String>> options = (List<ArrayList<String>>) args.getSerializable("options");
        List<Fragment> fragments = new ArrayList<>();
        // The page count comes from the options list, not from titles. A missing title becomes
        // empty text, but when anays is present it needs an entry for every option list.
        for (int i = 0; i < options.size(); i++) {
            ArrayList<ChooseItem> items = new ArrayList<>();
            for (int k = 0; k < options.get(i).size(); k++) {
                ChooseItem item = new ChooseItem();
                item.setBody(options.get(i).get(k));
                // The letter is derived from the zero-based position k, which is also stored as
                // the item's index.
                item.setCat_name(OptionUtils.numChangeLetter(k));
                item.setIndex(k);
                items.add(item);
            }
            String title = titles != null && i < titles.length ? titles[i] : "";
            fragments.add(anays == null ? ReadChooseFragment.getInstance(title, i, items) : ReadChooseFragment.getInstance(title, i, items, anays[i]));
        }
        ViewPager pager = (ViewPager) view.findViewById(R.id.vp_read);
        // The child fragment manager is used because these pages live inside this fragment.
        pager.setAdapter(new ReadPagerAdapter(getChildFragmentManager(), fragments));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The message carries the zero-based page as its second value, and its first value
                // is 0.
                RxBus.getDefault().post(11, new RxBusBaseMessage(0, position));
            }
        });
        return view;
    }
}
