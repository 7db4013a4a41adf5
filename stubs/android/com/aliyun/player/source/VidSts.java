package com.aliyun.player.source;

/** Stand-in for the Aliyun SDK's VidSts: a video id with its STS credentials, quality and title. */
public class VidSts {
    private String vid, accessKeyId, accessKeySecret, securityToken, quality, title;

    public String getVid() { return vid; }
    public void setVid(String vid) { this.vid = vid; }
    public String getAccessKeyId() { return accessKeyId; }
    public void setAccessKeyId(String accessKeyId) { this.accessKeyId = accessKeyId; }
    public String getAccessKeySecret() { return accessKeySecret; }
    public void setAccessKeySecret(String accessKeySecret) { this.accessKeySecret = accessKeySecret; }
    public String getSecurityToken() { return securityToken; }
    public void setSecurityToken(String securityToken) { this.securityToken = securityToken; }
    /**
     * forceQuality is ignored here, and the quality is only stored, with no getter to read it
     * back.
     */
    public void setQuality(String quality, boolean forceQuality) { this.quality = quality; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
