/*
 * Holds the relative paths of the user endpoints, which Retrofit appends to BASE_URL.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.rest;

public class UserUrls {
    public static final String VERIFIED_GSM_1 = "/verified/gsm/1";
    public static final String VERIFIED_GSM_2 = "/verified/gsm/2";
    public static final String USER_LOGIN_GSM = "/user/login/gsm";
    public static final String USER_REGISTER_GSM = "/user/register/gsm";
    public static final String USER_LOGIN_FACEBOOK = "/user/login/facebook";
    public static final String USER_ATTRIBUTE = "/user/attribute";
    public static final String USER = "/user";
    public static final String GET_BY_USER_ID = "/user/{userId}/{showAll}";
    public static final String USER_FOLLOW = "/user/follow";
    public static final String GET_FOLLOWERS = "/user/followers/{userId}/{page}";
    public static final String GET_FOLLOWINGS = "/user/followings/{userId}/{page}";
    public static final String USER_UNFOLLOW = "/user/unfollow";
    public static final String GET_SEARCHQUERY = "/search/user/{q}/{page}";




}
