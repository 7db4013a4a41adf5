/*
 * Holds a video id with an access key id, a key secret and a security token, all Strings and
 * read-only.
 */
package com.galnenix.CDClass.bean.askliving;

/** STS parameters for playing or downloading one video. */
public class GetAskLivingParamsBean {
    private String vid;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getVid() { return vid; }
    public String getAccessKeyId() { return accessKeyId; }
    public String getAccessKeySecret() { return accessKeySecret; }
    public String getSecurityToken() { return securityToken; }
}
