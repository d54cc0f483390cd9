/*
 * Turns user-account requests (phone number steps, phone and Facebook login, registration, profile
 * updates, follow and unfollow, follower and following lists, search, lookup by id) into events on
 * the shared bus from BusProvider. Each public request method hands its arguments to the matching
 * UserConnectionHelper call with an anonymous CoreCallBack, so results reach callers only as
 * posted events and never as return values; callers must be subscribed on the bus before the
 * response arrives. On success the callback compares the server's response code with
 * ResponseCodes, posts the event for that code, and may then call screenBlock(false) on the same
 * helper. The class keeps no state of its own, and createAttributesList only builds request data,
 * with no network call.
 */
package com.ixdevel.gamebroapp.connectionmanager.user;

import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.connectionmanager.base.callback.CoreCallBack;
import com.ixdevel.gamebroapp.connectionmanager.base.enums.ResponseCodes;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.RequestUserAttribute;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventFollow;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetFollowers;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetFollowersMore;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetFollowings;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetFollowingsMore;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetSearchResult;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetUserById;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGsm1;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGsm2;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventLoginFacebookSuccessful;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventLoginGsmActivationError;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventLoginGsmBannedUser;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventLoginGsmNoRecordFound;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventLoginGsmSuccessful;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventRegisterGsm;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventUnfollow;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventUser;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A holder of static methods only; every request method needs a non-null UserConnectionHelper,
 * because the callback uses that same object again to lift the screen block.
 */
public class UserHelper {
    /**
     * First phone number step: sends the number through Gsm1, and on a Successful code posts
     * EventGsm1 carrying only the primitive value from the response, not the whole response.
     */
    public static void gsm1(String gsmNumber, boolean isNew, boolean showAlert, final UserConnectionHelper connectionManagerHelper) {
        connectionManagerHelper.Gsm1(gsmNumber, isNew, new CoreCallBack<PrimitiveResponse>() {
            @Override
            public void success(PrimitiveResponse primitiveResponse, Response response) {
                super.success(primitiveResponse, response);
                // Any code other than Successful posts no event, and this callback then skips
                // screenBlock(false) as well, so listeners hear nothing for that case.
                if(primitiveResponse.getResponseCode() == ResponseCodes.Successful.getCode()){
                    BusProvider.getInstance().post(new EventGsm1(primitiveResponse.getPrimitiveResponseValue()));
                    // The screen is unblocked only after the event is posted, and only when the
                    // caller asked for it with showAlert; with showAlert false the screen state is
                    // left to the caller.
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            // Network and conversion errors go only to CoreCallBack's own failure handling; no bus
            // event is posted here, so subscribers must not wait on one for errors.
            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }

    /**
     * Second phone number step: sends the number with the code the user entered and handles two
     * codes, where Successful posts EventGsm2 with the primitive value and ActivationError posts
     * EventLoginGsmActivationError.
     */
    public static void gsm2(String gsmNumber, String gsmCode, boolean isNew, boolean showAlert, final UserConnectionHelper connectionManagerHelper) {
        connectionManagerHelper.Gsm2(gsmNumber, gsmCode, isNew, new CoreCallBack<PrimitiveResponse>() {
            @Override
            public void success(PrimitiveResponse primitiveResponse, Response response) {
                super.success(primitiveResponse, response);
                if(primitiveResponse.getResponseCode() == ResponseCodes.Successful.getCode()){
                    BusProvider.getInstance().post(new EventGsm2(primitiveResponse.getPrimitiveResponseValue()));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
                else if(primitiveResponse.getResponseCode() == ResponseCodes.ActivationError.getCode()){
                    // The activation error event carries only the flag true, so a listener learns
                    // that the code was rejected but gets no detail from the response.
                    BusProvider.getInstance().post(new EventLoginGsmActivationError(true));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }

    /**
     * Logs in by phone number and fans out over three codes: Successful posts
     * EventLoginGsmSuccessful with the full user response, while NoRecordFound and BannedUser each
     * post their own event carrying the flag true.
     */
    public static void loginGsm(String gsmNumber, boolean isNew, boolean showAlert, final UserConnectionHelper connectionManagerHelper) {
        connectionManagerHelper.LoginGsm(gsmNumber, isNew, new CoreCallBack<EntityResponse<UserView>>() {
            @Override
            public void success(EntityResponse<UserView> userEntityResponse, Response response) {
                super.success(userEntityResponse, response);
                if(userEntityResponse.getResponseCode() == ResponseCodes.Successful.getCode()){
                    BusProvider.getInstance().post(new EventLoginGsmSuccessful(userEntityResponse));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
                else if(userEntityResponse.getResponseCode() == ResponseCodes.NoRecordFound.getCode()){
                    // For example, a NoRecordFound code skips the first branch, posts
                    // EventLoginGsmNoRecordFound(true) here, and then unblocks the screen if
                    // showAlert is set.
                    BusProvider.getInstance().post(new EventLoginGsmNoRecordFound(true));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
                else if(userEntityResponse.getResponseCode() == ResponseCodes.BannedUser.getCode()){
                    // BannedUser is checked last; a code that matches none of the three branches
                    // gets neither an event nor an unblock.
                    BusProvider.getInstance().post(new EventLoginGsmBannedUser(true));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }

    /**
     * Logs in with Facebook details, passing every argument through unchanged to LoginFacebook in
     * the same order.
     */
    public static void loginFacebook(String facebookId, String accessToken, String username, String gBusinessGuid, String email, String emailValidationType, boolean isNew, boolean showAlert, final UserConnectionHelper connectionManagerHelper) {
        connectionManagerHelper.LoginFacebook(facebookId, accessToken, username, gBusinessGuid, email, emailValidationType, isNew, new CoreCallBack<EntityResponse<UserView>>() {
            @Override
            public void success(EntityResponse<UserView> userEntityResponse, Response response) {
                super.success(userEntityResponse, response);
                // Three different codes (Successful, FbAlreadyUser and FbNewUser) all lead to the
                // same EventLoginFacebookSuccessful, so a listener that must tell new users from
                // returning ones has to read the code from the response inside the event.
                if(userEntityResponse.getResponseCode() == ResponseCodes.Successful.getCode() || userEntityResponse.getResponseCode() == ResponseCodes.FbAlreadyUser.getCode() || userEntityResponse.getResponseCode() == ResponseCodes.FbNewUser.getCode()){
                    BusProvider.getInstance().post(new EventLoginFacebookSuccessful(userEntityResponse));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }

    /**
     * Registers a phone user with a list of attributes (such as the one createAttributesList
     * returns) and a verification type, and posts EventRegisterGsm with the full response only on
     * a Successful code.
     */
    public static void registerGsm(String guid, List<RequestUserAttribute> userAttributeList, String gsmNumber, int verificationType, String businessGuid, boolean isNew, boolean showAlert, final UserConnectionHelper connectionManagerHelper) {
        connectionManagerHelper.RegisterGsm(guid, userAttributeList, gsmNumber, verificationType, businessGuid, isNew, new CoreCallBack<EntityResponse<UserView>>() {
            @Override
            public void success(EntityResponse<UserView> userEntityResponse, Response response) {
                super.success(userEntityResponse, response);
                if(userEntityResponse.getResponseCode() == ResponseCodes.Successful.getCode()){
                    BusProvider.getInstance().post(new EventRegisterGsm(userEntityResponse));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }
    /**
     * Builds a fresh list of three attribute entries in a fixed order, degree then feild then
     * Comapny, each tagged with its own fixed attribute id; the three values are stored as given,
     * without any checks here.
     */
    public static ArrayList<RequestUserAttribute> createAttributesList(String degree,String feild,String Comapny)
    {
        ArrayList<RequestUserAttribute> arrayList = new ArrayList<>();
        RequestUserAttribute requestUserAttribute = new RequestUserAttribute();
        requestUserAttribute.setAttributeId("11C1450A-93D9-4678-A73E-56090BD32CE5");
        requestUserAttribute.setValue(degree);
        // Only the degree entry is marked for publishing; the other two entries below are set to
        // false.
        requestUserAttribute.setIsPublish(true);
        arrayList.add(requestUserAttribute);
        RequestUserAttribute requestUserAttribute1 = new RequestUserAttribute();
        requestUserAttribute1.setAttributeId("D85ED77C-A4CB-489C-8FC4-8ADF466891F5");
        requestUserAttribute1.setValue(feild);
        requestUserAttribute1.setIsPublish(false);
        arrayList.add(requestUserAttribute1);
        RequestUserAttribute requestUserAttribute2 = new RequestUserAttribute();
        requestUserAttribute2.setAttributeId("6AB78028-FBC5-4E6A-9282-49C97D201654");
        requestUserAttribute2.setValue(Comapny);
        requestUserAttribute2.setIsPublish(false);
        arrayList.add(requestUserAttribute2);
        // A new list is returned on every call, so the caller may change it without touching any
        // later call's result.
        return arrayList;
    }

    /**
     * Sends a user update or lookup through User with the find, ids, visibility flag and photo
     * data as strings, and posts EventUser with the full response on a Successful code.
     */
    public static void user(String find, String userGuid, String businessGuid, String isPublic, String photoData, boolean isNew, boolean showAlert, final UserConnectionHelper connectionManagerHelper) {
        connectionManagerHelper.User(find, userGuid, businessGuid, isPublic, photoData, isNew, new CoreCallBack<EntityResponse<UserView>>() {
            @Override
            public void success(EntityResponse<UserView> userEntityResponse, Response response) {
                super.success(userEntityResponse, response);
                if(userEntityResponse.getResponseCode() == ResponseCodes.Successful.getCode()){
                    BusProvider.getInstance().post(new EventUser(userEntityResponse));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }

    /**
     * Follows the user with the given guid; on a Successful code EventFollow carries the whole
     * primitive response, unlike gsm1 and gsm2, which pass on only its value.
     */
    public static void followUser(String UserGuid, boolean isNew, boolean showAlert, final UserConnectionHelper connectionManagerHelper) {
        connectionManagerHelper.FollowUser(UserGuid, isNew, new CoreCallBack<PrimitiveResponse>() {
            @Override
            public void success(PrimitiveResponse primitiveResponse, Response response) {
                super.success(primitiveResponse, response);
                if(primitiveResponse.getResponseCode() == ResponseCodes.Successful.getCode()){
                    BusProvider.getInstance().post(new EventFollow(primitiveResponse));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }

    /**
     * Mirror of followUser through UnfollowUser, posting EventUnfollow on a Successful code so
     * that follow and unfollow results reach separate listeners.
     */
    public static void unfollowUser(String UserGuid, boolean isNew, boolean showAlert, final UserConnectionHelper connectionManagerHelper) {
        connectionManagerHelper.UnfollowUser(UserGuid, isNew, new CoreCallBack<PrimitiveResponse>() {
            @Override
            public void success(PrimitiveResponse primitiveResponse, Response response) {
                super.success(primitiveResponse, response);
                if(primitiveResponse.getResponseCode() == ResponseCodes.Successful.getCode()){
                    BusProvider.getInstance().post(new EventUnfollow(primitiveResponse));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }

    /**
     * Requests one page of followers for the given page string and search type, and posts
     * EventGetFollowers with the list response on a Successful code.
     */
    public static void getFollowers(String page, int searchTypeid, boolean isNew, boolean showAlert, final UserConnectionHelper connectionManagerHelper) {
        connectionManagerHelper.GetFollowers(page, searchTypeid, isNew, new CoreCallBack<EntityListResponse<UserView>>() {
            @Override
            public void success(EntityListResponse<UserView> userViewEntityListResponse, Response response) {
                super.success(userViewEntityListResponse, response);
                if(userViewEntityListResponse.getResponseCode() == ResponseCodes.Successful.getCode()){
                    BusProvider.getInstance().post(new EventGetFollowers(userViewEntityListResponse));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }

    /**
     * Uses the same GetFollowers request as getFollowers; the only difference is the event type it
     * posts, so a listener for the first page and a listener for later pages can be kept apart.
     */
    public static void getFollowersMore(String page, int searchTypeid, boolean isNew, boolean showAlert, final UserConnectionHelper connectionManagerHelper) {
        connectionManagerHelper.GetFollowers(page, searchTypeid, isNew, new CoreCallBack<EntityListResponse<UserView>>() {
            @Override
            public void success(EntityListResponse<UserView> userViewEntityListResponse, Response response) {
                super.success(userViewEntityListResponse, response);
                if(userViewEntityListResponse.getResponseCode() == ResponseCodes.Successful.getCode()){
                    // Posting EventGetFollowersMore rather than EventGetFollowers is what tells
                    // subscribers that these results come after a first page they already hold.
                    BusProvider.getInstance().post(new EventGetFollowersMore(userViewEntityListResponse));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }

    /**
     * Requests one page of followings and posts EventGetFollowings on a Successful code, just as
     * getFollowers does for followers.
     */
    public static void getFollowings(String page, int searchTypeid, boolean isNew, boolean showAlert, final UserConnectionHelper connectionManagerHelper) {
        connectionManagerHelper.GetFollowings(page, searchTypeid, isNew, new CoreCallBack<EntityListResponse<UserView>>() {
            @Override
            public void success(EntityListResponse<UserView> userViewEntityListResponse, Response response) {
                super.success(userViewEntityListResponse, response);
                if(userViewEntityListResponse.getResponseCode() == ResponseCodes.Successful.getCode()){
                    BusProvider.getInstance().post(new EventGetFollowings(userViewEntityListResponse));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }

    /**
     * Same GetFollowings request as getFollowings, told apart only by posting
     * EventGetFollowingsMore.
     */
    public static void getFollowingsMore(String page, int searchTypeid, boolean isNew, boolean showAlert, final UserConnectionHelper connectionManagerHelper) {
        connectionManagerHelper.GetFollowings(page, searchTypeid, isNew, new CoreCallBack<EntityListResponse<UserView>>() {
            @Override
            public void success(EntityListResponse<UserView> userViewEntityListResponse, Response response) {
                super.success(userViewEntityListResponse, response);
                if(userViewEntityListResponse.getResponseCode() == ResponseCodes.Successful.getCode()){
                    BusProvider.getInstance().post(new EventGetFollowingsMore(userViewEntityListResponse));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }

    /**
     * Searches users by name under the given search type and posts EventGetSearchResult with the
     * list response on a Successful code.
     */
    public static void getSearchResult(String name, int searchTypeid, boolean isNew, boolean showAlert, final UserConnectionHelper connectionManagerHelper) {
        connectionManagerHelper.GetSearchResult(name, searchTypeid, isNew, new CoreCallBack<EntityListResponse<UserView>>() {
            @Override
            public void success(EntityListResponse<UserView> userViewEntityListResponse, Response response) {
                super.success(userViewEntityListResponse, response);
                if(userViewEntityListResponse.getResponseCode() == ResponseCodes.Successful.getCode()){
                    BusProvider.getInstance().post(new EventGetSearchResult(userViewEntityListResponse));
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }

    /**
     * Loads one user by guid and posts EventGetUserById on a Successful code; here the success
     * flag, not showAlert, decides whether the screen is unblocked.
     */
    public static void getUserById(String userGuid, boolean isNew, boolean showAlert, boolean success, final UserConnectionHelper connectionManagerHelper) {
        // The literal string "false" and the showAlert flag go to GetUserById as its second and
        // third arguments; the isNew parameter is not passed on.
        connectionManagerHelper.GetUserById(userGuid, "false", showAlert, new CoreCallBack<EntityResponse<UserView>>() {
            @Override
            public void success(EntityResponse<UserView> userViewEntityResponse, Response response) {
                super.success(userViewEntityResponse, response);
                if(userViewEntityResponse.getResponseCode() == ResponseCodes.Successful.getCode()){
                    BusProvider.getInstance().post(new EventGetUserById(userViewEntityResponse));
                    // With success true the screen is unblocked after the event is posted; with
                    // success false it is left as it is, whatever showAlert holds.
                    if(success){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }

    /**
     * Updates a single user attribute by guid and value, and is the only request method here that
     * posts no event at all.
     */
    public static void userAttribute(String guid, String value, boolean isNew, boolean showAlert, final UserConnectionHelper connectionManagerHelper) {
        connectionManagerHelper.UserAttribute(guid, value, isNew, new CoreCallBack<PrimitiveResponse>() {
            @Override
            public void success(PrimitiveResponse primitiveResponse, Response response) {
                super.success(primitiveResponse, response);
                // A Successful code can at most unblock the screen when showAlert is set; other
                // codes and failures leave no trace on the bus, so callers get no result from this
                // method to act on.
                if(primitiveResponse.getResponseCode() == ResponseCodes.Successful.getCode()){
                    if(showAlert){
                        connectionManagerHelper.screenBlock(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                super.failure(retrofitError);
            }
        });
    }
}
