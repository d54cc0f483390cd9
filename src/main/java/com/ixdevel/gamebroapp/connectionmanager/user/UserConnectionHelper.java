/*
 * Gives screens one method per user call: GSM login steps, Facebook login, registration, profile
 * update, follow or unfollow, lookups, searches and attribute updates. Each method builds a
 * request model from its arguments, optionally blocks the screen, then passes the model and the
 * caller's callback to the Retrofit proxy from RestUserClient. Blocking dims a FrameLayout
 * overlay, shows a loading panel and hides the main content, so initializeCMHelper must supply
 * those views before any call passes blocking=true. Nothing in this class unblocks the screen
 * after a call, so the caller has to call screenBlock(false) itself.
 */
package com.ixdevel.gamebroapp.connectionmanager.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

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
import com.ixdevel.gamebroapp.connectionmanager.user.rest.RestUserClient;

import java.util.ArrayList;
import java.util.List;

public class UserConnectionHelper {

    /**
     * Static, so it is shared by every helper instance. setToken also forwards it to the REST
     * client, while getToken reads only this copy.
     */
    private static String Token;
    private RestUserClient restClient;
    private Context context;

    private View loadingPanel;
    private FrameLayout blockUI;
    private View baseContent;

    public String getToken() {
        return Token;
    }

    /**
     * Always returns the fixed string "1055", and no input or state changes it.
     */
    public String getLanguageCode() {
        return "1055";
    }

    public void setToken(String token) {
        Token = token;
        this.restClient.setToken(token);
    }

    /**
     * Creates its own REST client, but the overlay views stay null until initializeCMHelper runs.
     * Until then, a blocking call throws NullPointerException in enableDim.
     */
    public UserConnectionHelper(Context context) {
        this.restClient = new RestUserClient(context);
        this.context = context;
    }

    public void initializeCMHelper(View loadingPanel, View baseContent, FrameLayout blockUI)
    {
        this.loadingPanel = loadingPanel;
        this.baseContent = baseContent;
        this.blockUI = blockUI;
    }

    /**
     * Only VISIBLE and GONE are handled, and INVISIBLE or any other value is ignored. The dim is
     * applied before the panel appears and removed after it disappears.
     */
    public void setLoadingVisibility(int visibility)
    {
        if (visibility == View.VISIBLE) {
            enableDim();
            this.loadingPanel.setVisibility(visibility);
        }
        else if(visibility == View.GONE) {
            this.loadingPanel.setVisibility(visibility);
            disableDim();
        }
    }

    @SuppressLint("NewApi")
    protected void enableDim()
    {
        // On API 11 and later the overlay must have a foreground drawable, whose alpha is set to
        // 90 out of 255.
        if(android.os.Build.VERSION.SDK_INT >= 11)
        {
            this.blockUI.getForeground().setAlpha(90);
        }
        else
        {
            // Older versions have no foreground alpha, so an instant AlphaAnimation from 0 to
            // 0.39215687 (about 100/255) is used, and fillAfter keeps that end state after the
            // animation finishes.
            AlphaAnimation alpha = new AlphaAnimation(0F, 0.39215687F);
            alpha.setDuration(0); // Make animation instant
            alpha.setFillAfter(true); // Tell it to persist after the animation ends
            blockUI.startAnimation(alpha);
        }
        blockUI.refreshDrawableState();
    }

    @SuppressLint("NewApi")
    protected void disableDim()
    {
        // Mirrors enableDim: the foreground alpha goes to 0, or on older versions a reverse
        // instant animation returns the overlay to transparent.
        if(android.os.Build.VERSION.SDK_INT >= 11)
        {
            this.blockUI.getForeground().setAlpha(0);
        }
        else
        {
            AlphaAnimation alpha = new AlphaAnimation(0.39215687F, 0.0F);
            alpha.setDuration(0); // Make animation instant
            alpha.setFillAfter(true); // Tell it to persist after the animation ends
            blockUI.startAnimation(alpha);
        }
        blockUI.refreshDrawableState();
    }

    /**
     * Blocking makes the content INVISIBLE, so it keeps its layout space. Unblocking also clears
     * the overlay's background colour and makes it non-clickable, and the blocking branch does not
     * set either of these back.
     */
    public void screenBlock(boolean isBlocking){
        if(isBlocking)
        {
            setLoadingVisibility(View.VISIBLE);
            this.baseContent.setVisibility(View.INVISIBLE);
        }
        else
        {
            setLoadingVisibility(View.GONE);
            this.baseContent.setVisibility(View.VISIBLE);
            this.blockUI.setBackgroundColor(Color.TRANSPARENT);
            this.blockUI.setClickable(false);
        }
    }


    /**
     * When Gsm Login the user, first we have to Send user Gsm Number
     */
    public void Gsm1(String gsmNumber, boolean blocking, CoreCallBack<PrimitiveResponse> callback)
    {
        GsmNumberModel gsmNumberModel = new GsmNumberModel();
        gsmNumberModel.setGsmNumber(gsmNumber);

        // The screen is blocked before the request is queued, so the dim is already in place when
        // the callback runs.
        if(blocking) screenBlock(true);
        this.restClient.getApiResponse().Gsm1(gsmNumberModel, callback);
    }

    /**
     * Sends the sms code for the hash code, after Gsm1
     */
    public void Gsm2(String hashCode, String code, boolean blocking, CoreCallBack<PrimitiveResponse> callback)
    {
        // Both the hash code and the SMS code are passed through unchecked, so empty or null
        // values reach the server as given.
        GsmAuthenticationModel gsmAuthenticationModel = new GsmAuthenticationModel();
        gsmAuthenticationModel.setHashCode(hashCode);
        gsmAuthenticationModel.setSmsCode(code);

        if(blocking) screenBlock(true);
        this.restClient.getApiResponse().Gsm2(gsmAuthenticationModel, callback);
    }

    /**
     * If the user registered to the system we will Enter the system from this method
     */
    public void LoginGsm(String hashCode, boolean blocking, CoreCallBack<EntityResponse<UserView>> callback)
    {
        GsmLoginModel gsmLoginModel = new GsmLoginModel();
        gsmLoginModel.setHashCode(hashCode);
        // The source id is a fixed literal, the same one used in LoginFacebook and RegisterGsm, so
        // only the hash code comes from the caller.
        gsmLoginModel.setSourceId("YOUR_SOURCE_ID");

        if(blocking) screenBlock(true);
        this.restClient.getApiResponse().LoginGsm(gsmLoginModel, callback);
    }

    /**
     * Logs the user in with the Facebook account data
     */
    public void LoginFacebook(String coverPhoto, String facebookToken, String gender, String language, String region, String userName, boolean blocking, CoreCallBack<EntityResponse<UserView>> callback)
    {
        // Every field of the model comes from an argument except the fixed source id, and none of
        // them is validated.
        FacebookLoginModel facebookLoginModel = new FacebookLoginModel();
        facebookLoginModel.setSourceId("YOUR_SOURCE_ID");
        facebookLoginModel.setCoverPhoto(coverPhoto);
        facebookLoginModel.setFacebookToken(facebookToken);
        facebookLoginModel.setGender(gender);
        facebookLoginModel.setLanguage(language);
        facebookLoginModel.setRegion(region);
        facebookLoginModel.setName(userName);

        if(blocking) screenBlock(true);
        this.restClient.getApiResponse().LoginFacebook(facebookLoginModel, callback);
    }

    /**
     * Registers a user whose Gsm is valid but who is not on the system yet.
     */
    public void RegisterGsm(String userName, List<RequestUserAttribute> requestUserAttributes, String gsmHash, int userType, String referenceCode, boolean blocking, CoreCallBack<EntityResponse<UserView>> callback)
    {
        // The attribute list is stored as given, not copied, so changes the caller makes to it
        // before serialisation would be sent.
        GsmRegisterModel gsmRegisterModel = new GsmRegisterModel();
        gsmRegisterModel.setSourceId("YOUR_SOURCE_ID");
        gsmRegisterModel.setName(userName);
        gsmRegisterModel.setAttributes(requestUserAttributes);
        gsmRegisterModel.setGsmHash(gsmHash);
        gsmRegisterModel.setUserType(userType);
        gsmRegisterModel.setReferanceCode(referenceCode);

        if(blocking) screenBlock(true);
        this.restClient.getApiResponse().RegisterGsm(gsmRegisterModel, callback);
    }

    public void User(String name, String company, String coverPictureUrl, String pictureUrl, String title, boolean blocking, CoreCallBack<EntityResponse<UserView>> callback)
    {
        // Builds the profile update from the five given fields without checking them, and no
        // source id is set here.
        UpdateUserModel updateUserModel = new UpdateUserModel();
        updateUserModel.setName(name);
        updateUserModel.setCompany(company);
        updateUserModel.setCoverPictureUrl(coverPictureUrl);
        updateUserModel.setPictureUrl(pictureUrl);
        updateUserModel.setTitle(title);

        if(blocking) screenBlock(true);
        this.restClient.getApiResponse().User(updateUserModel, callback);
    }


    public void FollowUser(String userId, boolean blocking, CoreCallBack<PrimitiveResponse> callback)
    {
        // Follow and unfollow build an identical FollowModel, and only the proxy method they call
        // differs.
        FollowModel followModel = new FollowModel();
        followModel.setUserId(userId);

        if(blocking) screenBlock(true);
        this.restClient.getApiResponse().FollowUser(followModel, callback);
    }

    public void UnfollowUser(String userId, boolean blocking, CoreCallBack<PrimitiveResponse> callback)
    {
        FollowModel followModel = new FollowModel();
        followModel.setUserId(userId);

        if(blocking) screenBlock(true);
        this.restClient.getApiResponse().UnfollowUser(followModel, callback);
    }

    public void GetUserById(String userId, String sourceId, boolean blocking, CoreCallBack<EntityResponse<UserView>> callback)
    {
        // No request model is built: userId and sourceId go straight to the proxy method as
        // arguments.
        if(blocking) screenBlock(true);
        this.restClient.getApiResponse().GetUserById(userId, sourceId, callback);
    }

    public void GetFollowers(String userId, int size, boolean blocking, CoreCallBack<EntityListResponse<UserView>> callback)
    {
        // The size is passed through unchanged, with no bounds check on zero or negative values.
        if(blocking) screenBlock(true);
        this.restClient.getApiResponse().GetFollowers(userId, size, callback);
    }

    public void GetFollowings(String userId, int size, boolean blocking, CoreCallBack<EntityListResponse<UserView>> callback)
    {
        // Same as GetFollowers, except it calls the followings endpoint.
        if(blocking) screenBlock(true);
        this.restClient.getApiResponse().GetFollowings(userId, size, callback);
    }

    public void GetSearchResult(String searchText, int size, boolean blocking, CoreCallBack<EntityListResponse<UserView>> callback)
    {
        // The search text is sent as given, and an empty string is not rejected here.
        if(blocking) screenBlock(true);
        this.restClient.getApiResponse().GetSearchResult(searchText, size, callback);
    }

    public void UserAttribute(String userAttributeId, String value, boolean blocking, CoreCallBack<PrimitiveResponse> callback)
    {
        // Wraps a single attribute in a one-element list because the proxy method takes a list,
        // and isPublish is always false here.
        ArrayList<RequestUserAttribute> list = new ArrayList<>();
        RequestUserAttribute requestUserAttribute = new RequestUserAttribute();
        requestUserAttribute.setAttributeId(userAttributeId);
        requestUserAttribute.setValue(value);
        requestUserAttribute.setIsPublish(false);
        list.add(requestUserAttribute);

        if(blocking) screenBlock(true);
        this.restClient.getApiResponse().UserAttribute(list, callback);
    }
}
