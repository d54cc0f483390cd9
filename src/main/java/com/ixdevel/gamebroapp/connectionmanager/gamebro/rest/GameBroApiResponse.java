/*
 * Declares the Retrofit 1 calls for the game, duello, orders and awards services.
 * RestGamebroClient turns this interface into a working object with RestAdapter.create, and
 * callers reach it through getApiResponse. Each method returns void and takes a CoreCallBack as
 * its last parameter, so the parsed reply is handed to that callback rather than returned. @Path
 * values fill the {name} slots of the GamebroUrls constants, and @Body objects are written as JSON
 * by the adapter's Gson converter. Replies are parsed into PrimitiveResponse, EntityResponse or
 * EntityListResponse wrappers around the view classes.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.rest;

import com.ixdevel.gamebroapp.connectionmanager.base.callback.CoreCallBack;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.FollowModel;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels.DuelloAcceptOrRejectModel;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels.DuelloArenaJoinModel;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels.DuelloCreateModel;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels.DuelloInviteUserModel;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels.DuelloMatchAnswerModel;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels.GiftsAndRulesModel;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels.InAppPurchaseModel;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels.InviteUserModel;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels.MatchAnswerModel;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels.SaveOrderModel;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloArenaView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloCreateViewModel;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloDetailsView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloInviteMeViewModel;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloResultView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroFeedView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroMatchView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWhoPlayedWhatView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.OrdersView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.Products;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * Rest Calls of GamebroApp API
 */

public interface GameBroApiResponse {

    /**
     * Both winner-list calls send Cache-Control: max-age=60; whether a reply is reused for up to
     * 60 seconds depends on the HTTP client's cache, which is not set up here. The int type is
     * inserted as decimal text, so type 1 requests /gamebro/friendsWinnerlist/1.
     */
    @GET(GamebroUrls.GAMEBRO_FRIENDS_WINNERLIST)
    @Headers("Cache-Control: max-age=60")
    void GamebroFriendsWinnerList(@Path("type") int type, CoreCallBack<EntityResponse<GamebroWinnerList>> primitiveResponse);

    @GET(GamebroUrls.GAMEBRO_WINNER_LIST)
    @Headers("Cache-Control: max-age=60")
    void GamebroWinnerList(@Path("type") int type, CoreCallBack<EntityResponse<GamebroWinnerList>> primitiveResponse);

    /**
     * userId and pageDate fill the slots by their names, not by argument order, giving
     * /gamebro/feed/{userId}/{pageDate}.
     */
    @GET(GamebroUrls.GAMEBRO_FEED_LIST)
    void GamebroFeedList(@Path("userId") String userId, @Path("pageDate") String pageDate, CoreCallBack<EntityListResponse<GamebroFeedView>> primitiveResponse);

    /**
     * The reply is parsed into the same GamebroResultsListView rows as GamebroResultsList, so both
     * calls share one row format.
     */
    @GET(GamebroUrls.GAMEBRO_FEED_DETAIL)
    void GamebroFeedDetail(@Path("userId") String userId, @Path("fixtureDate") String fixtureDate, @Path("betType") int betType, CoreCallBack<EntityListResponse<GamebroResultsListView>> primitiveResponse);

    @POST(GamebroUrls.GAMEBRO_MATCH)
    void GamebroMatch(@Body MatchAnswerModel model, CoreCallBack<PrimitiveResponse> primitiveResponse);

    /**
     * For example, betType 2 requests /gamebro/matchs/2 on the endpoint, with the path spelled as
     * the constant gives it.
     */
    @GET(GamebroUrls.GAMEBRO_MATCHES)
    void GamebroMatchesList(@Path("betType") int betType, CoreCallBack<EntityListResponse<GamebroMatchView>> gamebroMatchViewCoreCallBack);

    @GET(GamebroUrls.GAMEBRO_RESULTS_LIST)
    void GamebroResultsList(@Path("fixtureDate") String fixtureDate, CoreCallBack<EntityListResponse<GamebroResultsListView>> primitiveResponse);

    /**
     * Both slots are filled by name, so fixtureDate "x" with betType 1 requests
     * /gamebro/WhoPlayedWhat/x/1.
     */
    @GET(GamebroUrls.GAMEBRO_WHO_PLAYED_WHAT)
    void GamebroWhoPlayedWhat(@Path("fixtureDate") String fixtureDate, @Path("betType") int betType, CoreCallBack<EntityListResponse<GamebroWhoPlayedWhatView>> primitiveResponse);

    /**
     * Add and remove send the same FollowModel body, and only the path differs between the two
     * calls.
     */
    @POST(GamebroUrls.GAMEBRO_FRIENDS_ADD_FAV)
    void FriendsLeagueAddFav(@Body FollowModel followModel, CoreCallBack<PrimitiveResponse> primitiveResponse);

    @POST(GamebroUrls.GAMEBRO_FRIENDS_REMOVE_FAV)
    void FriendsLeagueRemoveFav(@Body FollowModel followModel, CoreCallBack<PrimitiveResponse> primitiveResponse);

    @GET(GamebroUrls.GAMEBRO_ADTYPE)
    void GamebroAdtype(@Path("region") String region, CoreCallBack<PrimitiveResponse> primitiveResponse);

    @GET(GamebroUrls.GAMEBRO_DUELLO_ARENA)
    void GamebroDuelloArena(CoreCallBack<EntityListResponse<DuelloArenaView>> primitiveResponse);

    @POST(GamebroUrls.GAMEBRO_DUELLO_ARENA_JOİN)
    void GamebroDuelloArenaJoin(@Body DuelloArenaJoinModel duelloArenaJoinModel, CoreCallBack<PrimitiveResponse> primitiveResponse);

    /**
     * GET and POST share the /duello/create path, and the annotation picks the HTTP method: the
     * GET receives a DuelloCreateViewModel, while the POST sends a DuelloCreateModel body.
     */
    @GET(GamebroUrls.GAMEBRO_DUELLO_CREATE)
    void GamebroDuelloCreateGet(CoreCallBack<EntityResponse<DuelloCreateViewModel>> responseViewCoreCallBack);

    @POST(GamebroUrls.GAMEBRO_DUELLO_CREATE)
    void GamebroDuelloCreatePost(@Body DuelloCreateModel duelloCreateModel, CoreCallBack<PrimitiveResponse> coreCallBack);

    @GET(GamebroUrls.GAMEBRO_DUELLO_WHO_INVITED_ME)
    void GamebroDuelloWhoInvitedMe(CoreCallBack<EntityListResponse<DuelloInviteMeViewModel>> responseViewCoreCallBack);

    @POST(GamebroUrls.GAMEBRO_DUELLO_ACCEPT_OR_REJECT)
    void GamebroDuelloAcceptOrReject(@Body DuelloAcceptOrRejectModel duelloAcceptOrRejectModel, CoreCallBack<PrimitiveResponse> primitiveResponseCallBack);

    /**
     * duelloId fills the middle of /duello/{duelloId}/matchs, and the reply is a single
     * DuelloDetailsView, not a list.
     */
    @GET(GamebroUrls.GAMEBRO_DUELLO_MATCHS)
    void GamebroDuelloMatchs(@Path("duelloId") String duelloId, CoreCallBack<EntityResponse<DuelloDetailsView>> responseViewCoreCallBack);

    @POST(GamebroUrls.GAMEBRO_DUELLO_MATCH_ANSWER)
    void GamebroDuelloMatchAnswer(@Body DuelloMatchAnswerModel duelloMatchAnswerModel, CoreCallBack<PrimitiveResponse> coreCallBack);

    @GET(GamebroUrls.GAMEBRO_DUELLO_PRODUCTS)
    void GamebroDuelloProducts(CoreCallBack<EntityListResponse<Products>> coreCallBack);

    @GET(GamebroUrls.GAMEBRO_DUELLO_RESULTS)
    void GamebroDuelloResult(@Path("date") String date, CoreCallBack<EntityListResponse<DuelloResultView>> coreCallBack);

    @POST(GamebroUrls.GAMEBRO_DUELLO_IN_APP_PURCHASE)
    void GamebroDuelloInAppPurchase(@Body InAppPurchaseModel inAppPurchaseModel, CoreCallBack<PrimitiveResponse> coreCallBack);

    /**
     * Two overloads post to /duello/invite. The body's static type picks one at compile time, and
     * that also fixes how the reply is parsed: a PrimitiveResponse for DuelloInviteUserModel, or
     * an EntityResponse of DuelloDetailsView for InviteUserModel.
     */
    @POST(GamebroUrls.GAMEBRO_DUELLO_INVITE)
    void GamebroDuelloInvite(@Body DuelloInviteUserModel duelloInviteUserModel, CoreCallBack<PrimitiveResponse> coreCallBack);

    @POST(GamebroUrls.GAMEBRO_DUELLO_INVITE)
    void GamebroDuelloInvite(@Body InviteUserModel duelloInviteUserModel, CoreCallBack<EntityResponse<DuelloDetailsView>> coreCallBack);

    /**
     * Orders are fetched per user through the path id, while saving an order posts a
     * SaveOrderModel body to a path with no id.
     */
    @GET(GamebroUrls.GAMEBRO_ORDERS)
    void GamebroOrders(@Path("userId") String userId, CoreCallBack<EntityListResponse<OrdersView>> coreCallBack);

    @POST(GamebroUrls.GAMEBRO_ORDERS_SAVE_ORDER)
    void GamebroSaveOrder(@Body SaveOrderModel saveOrderModel, CoreCallBack<PrimitiveResponse> coreCallBack);

    /**
     * The reply is parsed into GiftsAndRulesModel, a class from the requestmodels package, wrapped
     * in an EntityResponse.
     */
    @GET(GamebroUrls.GAMEBRO_GIFTSANDRULES)
    void GamebroGiftsAndRules(@Path("countryCode") String countryCode, CoreCallBack<EntityResponse<GiftsAndRulesModel>> coreCallBack);
}
