/*
 * Plain holder for one preload's key, code id, user id and media extra; it is filled from JSON and
 * read only through getters.
 */
package com.ixvavio.naticode.model;

/**
 * The reward ad to preload, stored by the game as JSON under "preload_inspire_info".
 */
public class InspireBean {
    private String key;
    private String codeId;
    private String userID;
    private String mediaExtra;

    public String getKey() {
        return key;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getUserID() {
        return userID;
    }

    public String getMediaExtra() {
        return mediaExtra;
    }
}
