/*
 * Holds VIP pricing: a list of all-subject prices, a list of single-subject prices, and a list of
 * account entries that pair a subject count with a price factor.
 */
package com.galnenix.CDClass.bean;

import java.util.List;

public class VipPriceBean {
    /**
     * Each list starts null and stays null unless filled.
     */
    private List<AllListBean> allList;
    private List<SingleListBean> singleList;
    private List<AccountListBean> accountList;

    public List<AllListBean> getAllList() {
        return allList;
    }

    public List<SingleListBean> getSingleList() {
        return singleList;
    }

    public List<AccountListBean> getAccountList() {
        return accountList;
    }

    public static class AllListBean {
        /**
         * A double, so sums of prices can carry binary rounding error; for example, 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double price;

        public double getPrice() {
            return price;
        }
    }

    public static class SingleListBean {
        private double price;

        public double getPrice() {
            return price;
        }
    }

    /**
     * accountType is the number of subjects bought; accountRation the price factor for it.
     */
    public static class AccountListBean {
        private int accountType;
        private double accountRation;

        public int getAccountType() {
            return accountType;
        }

        public double getAccountRation() {
            return accountRation;
        }
    }
}
