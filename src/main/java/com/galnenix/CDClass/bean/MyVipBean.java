/*
 * Holds the personal VIP data response: a nickname, a profile text and a list of VIP entries, each
 * carrying just a name.
 */
package com.galnenix.CDClass.bean;

import java.util.List;

public class MyVipBean {
    private PersonalVipDataVoBean personalVipDataVo;

    public PersonalVipDataVoBean getPersonalVipDataVo() {
        return personalVipDataVo;
    }

    public static class PersonalVipDataVoBean {
        private String nickName;
        private String userProfile;
        private List<VipInfosBean> vipInfos;

        public String getNickName() {
            return nickName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public List<VipInfosBean> getVipInfos() {
            return vipInfos;
        }
    }

    /**
     * Declared directly in MyVipBean rather than inside PersonalVipDataVoBean, although only
     * PersonalVipDataVoBean holds a list of it.
     */
    public static class VipInfosBean {
        private String vipName;

        public String getVipName() {
            return vipName;
        }
    }
}
