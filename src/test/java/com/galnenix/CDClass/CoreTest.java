/*
 * Tests shared pieces directly rather than through screens: the HTTP observer's failure path
 * against the server, RxBus filtering by code and payload type, SPUtils object storage, and
 * XRecyclerView's load-more stop. Each test builds its own objects. Only the first uses the server
 * that AppTestBase starts, and it polls the main looper until an answer is delivered.
 */
package com.galnenix.CDClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.http.rx.BaseObserverHttp;
import com.example.xrecyclerview.XRecyclerView;
import com.galnenix.CDClass.LBean.CourseWareBean;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** The rules of the shared parts that every job rests on. */
public class CoreTest extends AppTestBase {
    @Test
    public void failingAnswerReachesOnFailureWithItsCode() {
        // 0 means no answer yet, and onSuccess writes 200, so a success can't be mistaken for the
        // failure code expected below.
        final int[] code = {0};
        // An unknown session must make the server fail the call, and the observer must hand the
        // server's code, 601 here, to onFailure.
        HttpClient.Builder.getMBAServer().getCourseWares("no-such-session", 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<List<CourseWareBean>>(RuntimeEnvironment.getApplication(), false) {
                    @Override
                    public void onSuccess(List<CourseWareBean> beans) {
                        code[0] = 200;
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        code[0] = errorCode;
                    }
                });
        waitFor(() -> code[0] != 0);
        assertEquals(601, code[0]);
    }

    @Test
    public void rxBusDeliversByCodeAndClass() {
        final List<String> got = new ArrayList<>();
        // The list is checked right after posting, so the test expects delivery to happen inside
        // post, with no looper run in between.
        RxBus.getDefault().toObservable(5, String.class).subscribe(got::add);
        RxBus.getDefault().post(4, "other code");
        // Same code but an Integer payload: filtered out by class, just as code 4 is filtered out
        // by code.
        RxBus.getDefault().post(5, 7);
        RxBus.getDefault().post(5, "mine");
        assertEquals(Arrays.asList("mine"), got);
    }

    @Test
    public void spUtilsKeepsAnObject() {
        ArrayList<String> value = new ArrayList<>(Arrays.asList("a", "b"));
        // The list must come back equal from the preferences under key PRID, which makes it a
        // round trip through storage.
        SPUtils.setObjectToShare(RuntimeEnvironment.getApplication(), value, "PRID");
        assertEquals(value, SPUtils.getObjectFromShare(RuntimeEnvironment.getApplication(), "PRID"));
    }

    @Test
    public void loadMoreStopsAfterNoMoreLoading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XRecyclerView list = new XRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                // 30 rows of 100 px make 3000 px, far more than the 800 px scrollToEnd gives the
                // list, so the end is only reached by scrolling.
                return 30;
            }
        });
        final int[] loads = {0};
        list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loads[0]++;
            }
        });
        activity.setContentView(list);
        scrollToEnd(list);
        // One scroll to the end makes exactly one load request.
        assertEquals(1, loads[0]);
        list.noMoreLoading();
        scrollToEnd(list);
        // After noMoreLoading, reaching the end again must not ask for more.
        assertEquals(1, loads[0]);
        assertTrue(texts(list).contains("没有更多了"));
        // Row 0 is gone because, once scrolled to the end, its view is no longer shown among the
        // list's children.
        assertFalse(texts(list).contains("row 0"));
    }

    /**
     * Lays the list out at 480 x 800 so rows exist, jumps to the last adapter position, lays out
     * again so that position is placed, and then reports the idle scroll state by hand, since no
     * real scroll ran.
     */
    private static void scrollToEnd(XRecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }
}
