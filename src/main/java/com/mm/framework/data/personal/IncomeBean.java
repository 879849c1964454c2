/*
 * Data model for an income screen, built from nested read-only beans: a list of entries, a
 * balance, a group of income totals, a title with a link, and a baran group of image/link pairs
 * with an int high. Amounts are strings throughout, so any arithmetic on them needs parsing first.
 */
package com.mm.framework.data.personal;

import java.util.List;

public class IncomeBean {
    private List<DataBean> data;
    private String balance;
    private CountBean count;
    private TitleBean title;
    private BaranBean baran;

    public List<DataBean> getData() {
        return data;
    }

    public String getBalance() {
        return balance;
    }

    public CountBean getCount() {
        return count;
    }

    public TitleBean getTitle() {
        return title;
    }

    public BaranBean getBaran() {
        return baran;
    }

    /**
     * One income line; number and dateline are raw strings and are formatted only by whoever
     * displays them.
     */
    public static class DataBean {
        private String description;
        private String number;
        private String dateline;

        public String getDescription() {
            return description;
        }

        public String getNumber() {
            return number;
        }

        public String getDateline() {
            return dateline;
        }
    }

    /**
     * Five totals, each a string; the bean does no summing, so cumulative_income is whatever was
     * supplied, not a sum of the others.
     */
    public static class CountBean {
        private String today_income;
        private String cumulative_income;
        private String live_income;
        private String family_income;
        private String interaction_income;

        public String getToday_income() {
            return today_income;
        }

        public String getCumulative_income() {
            return cumulative_income;
        }

        public String getLive_income() {
            return live_income;
        }

        public String getFamily_income() {
            return family_income;
        }

        public String getInteraction_income() {
            return interaction_income;
        }
    }

    public static class TitleBean {
        private String title_name;
        private String title_href;

        public String getTitle_name() {
            return title_name;
        }

        public String getTitle_href() {
            return title_href;
        }
    }

    public static class BaranBean {
        private List<BaranListBean> list;
        /**
         * high is the only int in the model and stays 0 when never filled in.
         */
        private int high;

        public List<BaranListBean> getList() {
            return list;
        }

        public int getHigh() {
            return high;
        }

        /**
         * Each entry pairs an image URL with a link URL.
         */
        public static class BaranListBean {
            private String img_url;
            private String href_url;

            public String getImg_url() {
                return img_url;
            }

            public String getHref_url() {
                return href_url;
            }
        }
    }
}
