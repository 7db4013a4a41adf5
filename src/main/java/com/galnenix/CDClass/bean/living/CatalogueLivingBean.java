/*
 * Holds a list of live sessions, each with an id, name, start and finish times and a view status.
 */
package com.galnenix.CDClass.bean.living;

import java.util.List;

public class CatalogueLivingBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private int id;
        private String viewName;
        /**
         * Start and finish times are Strings; nothing here checks their order or format.
         */
        private String startTime;
        private String finishTime;
        /** 0 not started, 1 live, 2 replay. */
        private int viewStatus;

        public int getId() { return id; }
        public String getViewName() { return viewName; }
        public String getStartTime() { return startTime; }
        public String getFinishTime() { return finishTime; }
        public int getViewStatus() { return viewStatus; }
    }
}
