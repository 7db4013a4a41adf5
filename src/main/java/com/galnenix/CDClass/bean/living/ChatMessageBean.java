package com.galnenix.CDClass.bean.living;

/** One chat message; type is also the adapter's view type. */
public class ChatMessageBean {
    private int type;
    private String userName;
    private String userContent;
    private String imageIconUrl;

    public int getType() { return type; }
    public String getUserName() { return userName; }
    public String getUserContent() { return userContent; }
    public String getImageIconUrl() { return imageIconUrl; }
}
