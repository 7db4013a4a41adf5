package com.galnenix.CDClass.bean;

/** The WeChat pay parameters of an existing order, with the server's own signature. */
public class GetOrder extends WeiXinPayBean {
    private String sign;

    public String getSign() {
        return sign;
    }
}
