/*
 * Declares the user endpoints as a Retrofit 1 interface that RestUserClient turns into a working
 * object. Each method pairs an HTTP verb and a path from UserUrls with its arguments. Every method
 * returns void and ends with a CoreCallBack, so calls run asynchronously and report through the
 * callback. Request bodies are written to JSON by the Gson converter, and replies are parsed into
 * EntityResponse, EntityListResponse or PrimitiveResponse wrappers.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.rest;

import com.ixdevel.gamebroapp.connectionmanager.base.callback.CoreCallBack;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.FacebookLoginModel;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.FollowModel;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.GsmAuthenticationModel;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.GsmLoginModel;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.GsmNumberModel;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.GsmRegisterModel;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.RequestUserAttribute;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.UpdateUserModel;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface UserApiResponse {
    @POST(UserUrls.USER_LOGIN_GSM)
    void LoginGsm(
            @Body GsmLoginModel params,
            CoreCallBack<EntityResponse<UserView>> callback
    );

    @POST(UserUrls.USER_REGISTER_GSM)
    void RegisterGsm(
            @Body GsmRegisterModel params,
            CoreCallBack<EntityResponse<UserView>> callback
    );

    @PUT(UserUrls.USER)
    void User(
            @Body UpdateUserModel params,
            CoreCallBack<EntityResponse<UserView>> callback
    );

    /**
     * The whole list becomes one JSON array body, so sending several attributes takes a single
     * request.
     */
    @POST(UserUrls.USER_ATTRIBUTE)
    void UserAttribute(
            @Body List<RequestUserAttribute> params,
            CoreCallBack<PrimitiveResponse> callback
    );

    /**
     * Gsm1 and Gsm2 post to two separate verification paths with different body types, a number
     * model and an authentication model.
     */
    @POST(UserUrls.VERIFIED_GSM_1)
    void Gsm1(
            @Body GsmNumberModel params,
            CoreCallBack<PrimitiveResponse> callback
    );

    @POST(UserUrls.VERIFIED_GSM_2)
    void Gsm2(
            @Body GsmAuthenticationModel params,
            CoreCallBack<PrimitiveResponse> callback
    );

    /**
     * Both values fill the {userId} and {showAll} placeholders; with id "42" and showAll "true"
     * the request goes to BASE_URL plus /user/42/true.
     */
    @GET(UserUrls.GET_BY_USER_ID)
    void GetUserById(
            @Path("userId") String userId,
            @Path("showAll") String showAll,
            CoreCallBack<EntityResponse<UserView>> callback);

    @POST(UserUrls.USER_LOGIN_FACEBOOK)
    void LoginFacebook(
            @Body FacebookLoginModel params,
            CoreCallBack<EntityResponse<UserView>> callback
    );

    /**
     * FollowUser and UnfollowUser send the same FollowModel body and differ only in path.
     */
    @POST(UserUrls.USER_FOLLOW)
    void FollowUser(
            @Body FollowModel params,
            CoreCallBack<PrimitiveResponse> callback
    );

    /**
     * The int page is rendered as text in the path: userId "42" and page 2 give GET
     * /user/followers/42/2 relative to BASE_URL.
     */
    @GET(UserUrls.GET_FOLLOWERS)
    void GetFollowers(
            @Path("userId") String userId ,
            @Path("page") int page ,
            CoreCallBack<EntityListResponse<UserView> > callback
    );

    @GET(UserUrls.GET_FOLLOWINGS)
    void GetFollowings(
            @Path("userId") String userId,
            @Path("page") int page,
            CoreCallBack<EntityListResponse<UserView>> callback);

    @POST(UserUrls.USER_UNFOLLOW)
    void UnfollowUser(
            @Body FollowModel params,
            CoreCallBack<PrimitiveResponse> callback
    );

    /**
     * The query travels in a path segment rather than a query string, so Retrofit encodes
     * characters such as spaces within that segment.
     */
    @GET(UserUrls.GET_SEARCHQUERY)
    void GetSearchResult(
            @Path("q") String q,
            @Path("page") int page,
            CoreCallBack<EntityListResponse<UserView>> callback);


}
