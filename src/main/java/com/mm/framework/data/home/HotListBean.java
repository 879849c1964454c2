/*
 * Data model for a paged list: a last_id plus items that each hold copy text and a stop time, all
 * kept as strings and exposed through getters only.
 */
package com.mm.framework.data.home;

import java.util.List;

public class HotListBean {
    private String last_id;
    private List<DataBean> data;

    public String getLast_id() {
        return last_id;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String copywriting;
        private String stop_time;

        public String getCopywriting() {
            return copywriting;
        }

        public String getStop_time() {
            return stop_time;
        }
    }
}
