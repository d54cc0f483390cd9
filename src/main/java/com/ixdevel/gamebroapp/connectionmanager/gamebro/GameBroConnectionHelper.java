/*
 * Turns screen actions into calls on the game server's REST API and can block the screen while a
 * call is in flight. Each request method copies its arguments into a request model when the
 * endpoint takes a body. It then calls screenBlock(true) if loading is set and passes the call and
 * the caller's callback to the main REST client. The three views used for blocking must be
 * supplied through initializeCMHelper before any request runs with loading set, or they are null
 * when dereferenced. No method here calls screenBlock(false), so unblocking has to happen outside
 * these request methods.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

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
import com.ixdevel.gamebroapp.connectionmanager.gamebro.rest.RestGamebroClient;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.rest.RestGamebroClientForGifts;

import java.util.ArrayList;

public class GameBroConnectionHelper {
    /**
     * Static, so every instance shares one token. setToken updates it but forwards it only to the
     * calling instance's REST client, while getToken on any instance returns the latest value.
     */
    private static String Token;
    private RestGamebroClient restClient;
    private RestGamebroClientForGifts restGamebroClientForGifts;
    private Context context;
    /**
     * These three views stay null until initializeCMHelper runs, and the blocking and dimming
     * methods dereference them without checks.
     */
    private View loadingPanel;
    private View baseContent;
    private FrameLayout blockUI;

    public String getToken() {
        return Token;
    }

    /**
     * A constant string, independent of the device locale or any stored setting.
     */
    public String getLanguageCode() {
        return "1055";
    }

    public void setToken(String token) {
        Token = token;
        restClient.setToken(token);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Builds both REST clients immediately; the views used for blocking are attached later through
     * initializeCMHelper.
     */
    public GameBroConnectionHelper(Context context) {
        restClient = new RestGamebroClient(context);
        restGamebroClientForGifts = new RestGamebroClientForGifts(context);
        this.context = context;
    }

    /**
     * Calling it again replaces all three views, so a later screenBlock(false) acts on the new
     * views even if the old ones were the ones blocked.
     */
    public void initializeCMHelper(View loadingPanel, View baseContent, FrameLayout blockUI) {
        this.loadingPanel = loadingPanel;
        this.baseContent = baseContent;
        this.blockUI = blockUI;
    }

    /**
     * Only VISIBLE and GONE do anything; INVISIBLE or any other value leaves both the panel and
     * the dim untouched. The dim is applied before the panel appears and removed after it hides.
     */
    public void setLoadingVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            enableDim();
            loadingPanel.setVisibility(visibility);
        } else if (visibility == View.GONE) {
            loadingPanel.setVisibility(visibility);
            disableDim();
        }
    }

    @SuppressLint("NewApi")
    protected void enableDim() {
        // On API 11 and later, the foreground drawable's alpha goes to 90 of 255, about 35%
        // opacity, so blockUI needs a foreground drawable or getForeground() returns null here.
        // Older versions instead fade the whole blockUI view to 100/255, about 0.39, with a
        // zero-length animation held by setFillAfter.
        if (Build.VERSION.SDK_INT >= 11) {
            blockUI.getForeground().setAlpha(90); // dim
        } else {
            AlphaAnimation alpha = new AlphaAnimation(0F, 100F /
                    255F);
            alpha.setDuration(0); // Make animation instant
            alpha.setFillAfter(true); // Tell it to persist after the animation ends
            blockUI.startAnimation(alpha);
        }
        blockUI.refreshDrawableState();
    }

    /**
     * Reverses enableDim: newer versions set the alpha to 0, and older ones run an instant
     * animation from about 0.39 back to fully transparent that stays applied afterwards.
     */
    @SuppressLint("NewApi")
    protected void disableDim() {
        if (Build.VERSION.SDK_INT >= 11) {
            blockUI.getForeground().setAlpha(0); // restore
        } else {
            AlphaAnimation alpha = new AlphaAnimation(100F /
                    255F, 0F);
            alpha.setDuration(0); // Make animation instant
            alpha.setFillAfter(true); // Tell it to persist after the animation ends
            blockUI.startAnimation(alpha);
        }
        blockUI.refreshDrawableState();
    }

    public void screenBlock(boolean isBlock) {
        // Blocking hides the content with INVISIBLE rather than GONE, so it keeps its layout space
        // and nothing reflows behind the loading panel.
        if (isBlock) {
            setLoadingVisibility(View.VISIBLE);
            baseContent.setVisibility(View.INVISIBLE);
        } else {
            setLoadingVisibility(View.GONE);
            baseContent.setVisibility(View.VISIBLE);
            // Only the unblock branch touches blockUI's background and clickability, making it
            // transparent and no longer clickable; the block branch leaves both as they were.
            blockUI.setBackgroundColor(Color.TRANSPARENT);
            blockUI.setClickable(false);
        }
    }

    /**
     *
     * @param matchId match identifier.
     */
    public void GamebroMatch(String matchId,int answer,int betType,int bonusMultiplier,boolean loading,CoreCallBack<PrimitiveResponse> back)
    {
        // The model carries the four values exactly as passed. The loading flag decides only
        // whether the screen is blocked, never whether the request is sent.
        MatchAnswerModel matchAnswerModel = new MatchAnswerModel();
        matchAnswerModel.setMatchId(matchId);
        matchAnswerModel.setAnswer(answer);
        matchAnswerModel.setBonusMultiplier(bonusMultiplier);
        matchAnswerModel.setBetType(betType);

        if(loading)
            screenBlock(true);

        // The callback is passed through unchanged, and this class attaches no handling of its own
        // to the response or to errors.
        restClient.getApiResponse().GamebroMatch(matchAnswerModel,back);
    }

    public void GamebroMatchesList(int page,boolean loading,CoreCallBack<EntityListResponse<GamebroMatchView>> back)
    {
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroMatchesList(page,back);
    }

    public void GamebroWinnerList(int page,boolean loading,CoreCallBack<EntityResponse<GamebroWinnerList>> back)
    {
        if(loading)
            screenBlock(true);

        // Unlike the list calls, this one expects a single EntityResponse wrapping a
        // GamebroWinnerList rather than an EntityListResponse.
        restClient.getApiResponse().GamebroWinnerList(page,back);
    }

    public void GamebroResultsList(String gameId,boolean loading,CoreCallBack<EntityListResponse<GamebroResultsListView>> back)
    {
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroResultsList(gameId,back);
    }

    public void GamebroFeedList(String feedType,String date,boolean loading,CoreCallBack<EntityListResponse<GamebroFeedView>> back)
    {
        if(loading)
            screenBlock(true);

        // Both feedType and date are forwarded as strings with no parsing or validation here.
        restClient.getApiResponse().GamebroFeedList(feedType,date,back);
    }

    public void GamebroWhoPlayedWhat(String gameId,int page,boolean loading,CoreCallBack<EntityListResponse<GamebroWhoPlayedWhatView>> back)
    {
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroWhoPlayedWhat(gameId,page,back);
    }

    public void GamebroFeedDetail(String gameId,String filter,int page,boolean loading,CoreCallBack<EntityListResponse<GamebroResultsListView>> back)
    {
        if(loading)
            screenBlock(true);

        // Parses into the same GamebroResultsListView element type that GamebroResultsList uses,
        // with filter and page added to the request.
        restClient.getApiResponse().GamebroFeedDetail(gameId,filter,page,back);
    }

    public void GameBroGetGiftsAndRules(String productNumber,boolean loading,CoreCallBack<EntityResponse<GiftsAndRulesModel>>back)
    {
        if (loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroGiftsAndRules(productNumber,back);
    }

    public void GameBroAdType(String adType,boolean loading,CoreCallBack<PrimitiveResponse>back)
    {
        if (loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroAdtype(adType, back);
    }

    public void GamebroFriendsWinnerList(int page,boolean loading,CoreCallBack<EntityResponse<GamebroWinnerList>> back)
    {
        if(loading)
            screenBlock(true);

        // Takes the same page parameter and response type as GamebroWinnerList; only the endpoint
        // differs.
        restClient.getApiResponse().GamebroFriendsWinnerList(page,back);
    }

    public void FriendsLeagueAddFav(String userId,boolean loading,CoreCallBack<PrimitiveResponse> back)
    {
        // Adding and removing a favourite build the same FollowModel holding just the user id;
        // only the endpoint called differs.
        FollowModel model = new FollowModel();
        model.setUserId(userId);
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().FriendsLeagueAddFav(model,back);
    }

    public void FriendsLeagueRemoveFav(String userId,boolean loading,CoreCallBack<PrimitiveResponse> back)
    {
        FollowModel model = new FollowModel();
        model.setUserId(userId);
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().FriendsLeagueRemoveFav(model,back);
    }

    public void GamebroDuelloCreateGet(boolean loading,CoreCallBack<EntityResponse<DuelloCreateViewModel>> back)
    {
        if(loading)
            screenBlock(true);

        // Takes no request data and receives a DuelloCreateViewModel, while
        // GamebroDuelloCreatePost sends the chosen settings.
        restClient.getApiResponse().GamebroDuelloCreateGet(back);
    }

    public void GamebroDuelloCreatePost(int categoryId,int maxUserCount,int chipCount,boolean isPrivate,boolean loading,CoreCallBack<PrimitiveResponse> back)
    {
        DuelloCreateModel model = new DuelloCreateModel();
        model.setCategoryId(categoryId);
        model.setChipCount(chipCount);
        model.setMaxUserCount(maxUserCount);
        model.setIsPrivate(isPrivate);
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroDuelloCreatePost(model,back);
    }

    public void GamebroDuelloInvite(String duelloId,String userId,boolean loading,CoreCallBack<PrimitiveResponse> back)
    {
        // One of two GamebroDuelloInvite overloads. This one sends a single user id with the duel
        // identified by duelloId and gets a PrimitiveResponse. The ArrayList overload sends a user
        // list plus category, size and chip settings and gets duel details back.
        DuelloInviteUserModel model = new DuelloInviteUserModel();
        model.setDuelloId(duelloId);
        model.setUserId(userId);
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroDuelloInvite(model,back);
    }

    public void GamebroDuelloAcceptOrReject(boolean isAccepted,String duelloId,boolean loading,CoreCallBack<PrimitiveResponse> back)
    {
        DuelloAcceptOrRejectModel model = new DuelloAcceptOrRejectModel();
        // Accept and reject share this endpoint; the choice travels only in the action value set
        // from isAccepted.
        model.setAction(isAccepted);
        model.setDuelloId(duelloId);
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroDuelloAcceptOrReject(model,back);
    }

    public void GamebroDuelloArenaJoin(String duelloId,boolean loading,CoreCallBack<PrimitiveResponse> back)
    {
        DuelloArenaJoinModel model = new DuelloArenaJoinModel();
        model.setDuelloId(duelloId);
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroDuelloArenaJoin(model,back);
    }

    public void GamebroDuelloWhoInvitedMe(boolean loading,CoreCallBack<EntityListResponse<DuelloInviteMeViewModel>> back)
    {
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroDuelloWhoInvitedMe(back);
    }

    public void GamebroDuelloArena(boolean loading,CoreCallBack<EntityListResponse<DuelloArenaView>> back)
    {
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroDuelloArena(back);
    }

    public void GamebroSaveOrder(String productId,int chip,String note,String gsm,String address,boolean loading,CoreCallBack<PrimitiveResponse> back)
    {
        // All five values are sent as given, and nothing here checks for null or empty strings or
        // a negative chip count.
        SaveOrderModel model = new SaveOrderModel();
        model.setProductId(productId);
        model.setChip(chip);
        model.setNote(note);
        model.setGsm(gsm);
        model.setAddress(address);
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroSaveOrder(model,back);
    }

    public void GamebroDuelloProducts(boolean loading,CoreCallBack<EntityListResponse<Products>> back)
    {
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroDuelloProducts(back);
    }

    public void GamebroOrders(String status,boolean loading,CoreCallBack<EntityListResponse<OrdersView>> back)
    {
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroOrders(status,back);
    }

    public void GamebroDuelloInAppPurchase(String receiptData,String signature,boolean loading,CoreCallBack<PrimitiveResponse> back)
    {
        // The receipt data and signature are forwarded unchanged in the body, and this method does
        // no checking of either.
        InAppPurchaseModel model = new InAppPurchaseModel();
        model.setReceiptData(receiptData);
        model.setSignature(signature);
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroDuelloInAppPurchase(model,back);
    }

    public void GamebroDuelloMatchs(String duelloId,boolean loading,CoreCallBack<EntityResponse<DuelloDetailsView>> back)
    {
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroDuelloMatchs(duelloId,back);
    }

    public void GamebroDuelloMatchAnswer(String duelloId,String matchId,int answer,boolean loading,CoreCallBack<PrimitiveResponse> back)
    {
        // Unlike GamebroMatch, the duel answer model has no bet type or bonus multiplier, only the
        // duel id, match id and answer.
        DuelloMatchAnswerModel model = new DuelloMatchAnswerModel();
        model.setDuelloId(duelloId);
        model.setMatchId(matchId);
        model.setAnswer(answer);
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroDuelloMatchAnswer(model,back);
    }

    public void GamebroDuelloInvite(ArrayList<String> users,int categoryId,int maxUserCount,int chipCount,boolean loading,CoreCallBack<EntityResponse<DuelloDetailsView>> back)
    {
        // This overload is selected when a user list is passed. It sends the list with category,
        // maximum user count and chip count, and expects the duel's details back instead of a
        // primitive result.
        InviteUserModel model = new InviteUserModel();
        model.setUsers(users);
        model.setCategoryId(categoryId);
        model.setMaxUserCount(maxUserCount);
        model.setChipCount(chipCount);
        if(loading)
            screenBlock(true);

        restClient.getApiResponse().GamebroDuelloInvite(model,back);
    }

    public void GamebroDuelloResult(String duelloId,boolean loading,CoreCallBack<EntityListResponse<DuelloResultView>> back)
    {
        if(loading)
            screenBlock(true);

        // Like every request method here, it never unblocks the screen, even when loading was
        // true.
        restClient.getApiResponse().GamebroDuelloResult(duelloId,back);
    }
}
