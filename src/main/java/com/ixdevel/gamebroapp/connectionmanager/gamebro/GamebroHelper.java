/*
 * Wraps the game's server calls for matches, feeds, winner lists, favourites, duels, products and
 * in-app purchases in static methods. Each method passes its arguments plus an anonymous
 * CoreCallBack to the given GameBroConnectionHelper, so the caller gets nothing back and learns
 * the result only when the callback runs. On success, most callbacks check the response code
 * against ResponseCodes.Successful, post a typed event wrapping the reply on the BusProvider bus,
 * and then, if callScreenBlock was set, call screenBlock(false) on that same helper. The helper
 * and the bus are the only state the methods touch; one method also writes a shared preference.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;
import com.ixdevel.gamebroapp.R;

import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.connectionmanager.base.callback.CoreCallBack;
import com.ixdevel.gamebroapp.connectionmanager.base.enums.ResponseCodes;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventDuelloInApp;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGameBroDuelloResult;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloAcceptOrReject;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloArena;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloArenaJoin;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloCreateGet;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloCreatePost;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloInvite;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloMatchs;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloProducts;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloWhoInvitedMe;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFeedDetailAltUst;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFeedDetailAltUstMore;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFeedDetailMatchScore;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFeedDetailMatchScoreMore;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFeedDetailVarYok;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFeedDetailVarYokMore;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFeedList;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFriendsWinnerListRealTime;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFriendsWinnerListYesterday;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroGiftsAndRulesList;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroMatchesListAltUst;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroMatchesListMatchScore;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroMatchesListVarYok;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroOrders;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroResults;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroSaveOrder;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWhoPlayedWhatAltUst;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWhoPlayedWhatAltUstMore;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWhoPlayedWhatMatchScore;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWhoPlayedWhatMatchScoreMore;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWhoPlayedWhatVarYok;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWhoPlayedWhatVarYokMore;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWinnerListDaily;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWinnerListGeneral;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWinnerListMonthly;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWinnerListWeekly;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels.GiftsAndRulesModel;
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
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventFriendsLeagueAddFav;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventFriendsLeagueRemoveFav;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Holds no fields, so its methods share no state between calls; every piece of context, including
 * the Android Context and the screen block, comes through the passed connection helper.
 */
public class GamebroHelper {

	/**
	 * Not needed to use the class, since all its methods are static and take the helper as an
	 * argument.
	 */
	public GamebroHelper() {

	}

	/**
	 * Fetches the match list for one bet type and posts a different event class per type, so each
	 * tab listens only for its own event. It is the only method here that posts
	 * getEntityDataList() rather than the whole response object.
	 */
	public static void gamebroMatchesList(final int betType, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroMatchesList(betType, forceRefresh,
				new CoreCallBack<EntityListResponse<GamebroMatchView>>() {
					@Override
					public void success(EntityListResponse<GamebroMatchView> list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							// Only bet types 1, 2 and 3 produce an event. For example, betType 2
							// posts EventGamebroMatchesListAltUst with the entity list, while
							// betType 0 or 4 posts nothing but still releases the screen block
							// below.
							switch (betType) {
							case 1:
								BusProvider.getInstance().post(new EventGamebroMatchesListMatchScore(list.getEntityDataList()));
								break;
							case 2:
								BusProvider.getInstance().post(new EventGamebroMatchesListAltUst(list.getEntityDataList()));
								break;
							case 3:
								BusProvider.getInstance().post(new EventGamebroMatchesListVarYok(list.getEntityDataList()));
								break;
							default:
								break;
							}
							// This release sits inside the Successful check, so on any other
							// response code, or when failure() runs, this callback never calls
							// screenBlock(false).
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	
	/**
	 * Sends one score or bet for a match and posts no event. On a Successful code, the only
	 * visible effect is releasing the screen block when callScreenBlock is true.
	 */
	public static void gamebroMatch(String matchId, int homeScore, int awayScore, int betType, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroMatch(matchId, homeScore, awayScore, betType, forceRefresh,
				new CoreCallBack<PrimitiveResponse>() {
					@Override
					public void success(PrimitiveResponse list, Response response) {
						super.success(list, response);
						// Any non-Successful code leaves the result unreported here, because there
						// is neither an event nor an unblock on that path.
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	
	/**
	 * Loads a winner list for the period chosen by type: 1 daily, 2 weekly, 3 monthly, 4 general.
	 * The full EntityResponse is wrapped, so listeners read the list and its response code from
	 * the event.
	 */
	public static void gamebroWinnerList(final int type, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroWinnerList(type, forceRefresh,
				new CoreCallBack<EntityResponse<GamebroWinnerList>>() {
					@Override
					public void success(EntityResponse<GamebroWinnerList> list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							// A type outside 1 to 4 posts no event, but a Successful reply still
							// reaches the unblock step after the switch.
							switch (type) {
							case 1:
								BusProvider.getInstance().post(new EventGamebroWinnerListDaily(list));
								break;
							case 2:
								BusProvider.getInstance().post(new EventGamebroWinnerListWeekly(list));
								break;
							case 3:
								BusProvider.getInstance().post(new EventGamebroWinnerListMonthly(list));
								break;
							case 4:
								BusProvider.getInstance().post(new EventGamebroWinnerListGeneral(list));
								break;
							default:
								break;
							}
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	/**
	 * Loads the results list for the given date string, passed through unchanged, and posts it as
	 * EventGamebroResults only when the reply code is Successful.
	 */
	public static void gamebroResultsList(String date, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroResultsList(date, forceRefresh,
				new CoreCallBack<EntityListResponse<GamebroResultsListView>>() {
					@Override
					public void success(EntityListResponse<GamebroResultsListView> list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							BusProvider.getInstance().post(new EventGamebroResults(list));
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	/**
	 * Loads a match's feed filtered by the string type, and posts the whole response as
	 * EventGamebroFeedList once the code is Successful.
	 */
	public static void gamebroFeedList(String matchId, String type, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroFeedList(matchId, type,forceRefresh,
				new CoreCallBack<EntityListResponse<GamebroFeedView>>() {
					@Override
					public void success(EntityListResponse<GamebroFeedView> list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							BusProvider.getInstance().post(new EventGamebroFeedList(list));
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	/**
	 * Loads who played what for a match, with the same 1/2/3 bet-type mapping as the match list.
	 * Note that the helper takes matchId before betType, unlike this method's own parameter order.
	 */
	public static void gamebroWhoPlayedWhat(final int betType, String matchId, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroWhoPlayedWhat(matchId,betType,forceRefresh,
				new CoreCallBack<EntityListResponse<GamebroWhoPlayedWhatView>>() {
					@Override
					public void success(EntityListResponse<GamebroWhoPlayedWhatView> list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							switch (betType) {
							case 1:
								BusProvider.getInstance().post(new EventGamebroWhoPlayedWhatMatchScore(list));
								break;
							case 2:
								BusProvider.getInstance().post(new EventGamebroWhoPlayedWhatAltUst(list));
								break;
							case 3:
								BusProvider.getInstance().post(new EventGamebroWhoPlayedWhatVarYok(list));
								break;
							default:
								break;
							}
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	/**
	 * Calls the same GamebroWhoPlayedWhat request as gamebroWhoPlayedWhat with identical
	 * arguments. The only difference is that it posts the ...More event classes, so a listener can
	 * append the reply to a list already shown instead of replacing it.
	 */
	public static void gamebroWhoPlayedWhatMore(final int betType, String matchId, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroWhoPlayedWhat(matchId,betType,forceRefresh,
				new CoreCallBack<EntityListResponse<GamebroWhoPlayedWhatView>>() {
					@Override
					public void success(EntityListResponse<GamebroWhoPlayedWhatView> list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							switch (betType) {
							case 1:
								BusProvider.getInstance().post(new EventGamebroWhoPlayedWhatMatchScoreMore(list));
								break;
							case 2:
								BusProvider.getInstance().post(new EventGamebroWhoPlayedWhatAltUstMore(list));
								break;
							case 3:
								BusProvider.getInstance().post(new EventGamebroWhoPlayedWhatVarYokMore(list));
								break;
							default:
								break;
							}
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	/**
	 * Loads the detail of one feed entry, typed as a list of GamebroResultsListView, and routes it
	 * by bet type: 1 goes to MatchScore, 2 to AltUst, 3 to VarYok.
	 */
	public static void gamebroFeedDetail(String matchId, String feedId, final int betType, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroFeedDetail(matchId, feedId, betType, forceRefresh,
				new CoreCallBack<EntityListResponse<GamebroResultsListView>>() {
					@Override
					public void success(EntityListResponse<GamebroResultsListView> list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {

							switch (betType) {
							case 1:
								BusProvider.getInstance().post(new EventGamebroFeedDetailMatchScore(list));
								break;
							case 2:
								BusProvider.getInstance().post(new EventGamebroFeedDetailAltUst(list));
								break;
							case 3:
								BusProvider.getInstance().post(new EventGamebroFeedDetailVarYok(list));
								break;
							default:
								break;
							}
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	/**
	 * Makes the same GamebroFeedDetail request as gamebroFeedDetail but posts the ...More events,
	 * keeping paged additions apart from a first load for listeners.
	 */
	public static void gamebroFeedDetailMore(String matchId, String feedId, final int betType, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroFeedDetail(matchId, feedId, betType, forceRefresh,
				new CoreCallBack<EntityListResponse<GamebroResultsListView>>() {
					@Override
					public void success(EntityListResponse<GamebroResultsListView> list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {

							switch (betType) {
							case 1:
								BusProvider.getInstance().post(new EventGamebroFeedDetailMatchScoreMore(list));
								break;
							case 2:
								BusProvider.getInstance().post(new EventGamebroFeedDetailAltUstMore(list));
								break;
							case 3:
								BusProvider.getInstance().post(new EventGamebroFeedDetailVarYokMore(list));
								break;
							default:
								break;
							}
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}

						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	/**
	 * Fetches the awards and rules shown for a match and posts both in one
	 * EventGamebroGiftsAndRulesList event.
	 */
	public static void gamebroGiftsAndRules(String matchId, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GameBroGetGiftsAndRules(matchId, forceRefresh, new CoreCallBack<EntityResponse<GiftsAndRulesModel>>() {

			@Override
			public void success(EntityResponse<GiftsAndRulesModel> rs, Response response) {
				super.success(rs, response);
				if (rs.getResponseCode() == ResponseCodes.Successful.getCode()) {
					// Both lists are read from getEntityData(), so this path relies on a
					// Successful reply carrying entity data; getAwards() is used as a raw List and
					// getRules() as a String array.
					List giftList = rs.getEntityData().getAwards();
					String[] rulesList = rs.getEntityData().getRules();
					Log.d("onResponse","awards :" + giftList.toString());
					Log.d("onResponse","rules :" + rulesList.toString());
					BusProvider.getInstance().post(new EventGamebroGiftsAndRulesList(giftList, rulesList));
				}
				// Unlike most methods here, this sits outside the Successful check, so the block
				// is released whenever the success callback runs, even when no event was posted.
				if (callScreenBlock) {
					connectionManagerHelper.screenBlock(false);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				// The stack trace is printed after the base handling; the callback posts no event
				// and does not release the screen block.
				super.failure(error);
				error.printStackTrace();
			}
		});
	}
	/**
	 * Stores the region's ad type under key_adtype, the key every screen reads; posts no event.
	 */
	public static void gamebroAdType(String adType, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		// The stored value is the response's primitive string, which replaces whatever was kept
		// under that key before.
		connectionManagerHelper.GameBroAdType(adType, forceRefresh,
				new CoreCallBack<PrimitiveResponse>() {
					@Override
					public void success(PrimitiveResponse list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							// The Context comes from the connection helper because this static
							// method has none of its own. commit() writes the preference
							// synchronously on the callback's thread before the block is released.
							Context context = connectionManagerHelper.getContext();
							PreferenceManager.getDefaultSharedPreferences(context).edit()
									.putString(context.getString(R.string.key_adtype), list.getPrimitiveResponseValue()).commit();
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	
	/**
	 * Loads the friends' winner list: type 1 posts the real-time event and type 2 the yesterday
	 * event. Any other type posts nothing but still releases the block on a Successful reply.
	 */
	public static void gamebroFriendsWinnerList(final int type, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroFriendsWinnerList(type, forceRefresh,new CoreCallBack<EntityResponse<GamebroWinnerList>>() {
					@Override
					public void success(EntityResponse<GamebroWinnerList> list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							switch (type) {
							case 1:
								BusProvider.getInstance().post(new EventGamebroFriendsWinnerListRealTime(list));
								break;
							case 2:
								BusProvider.getInstance().post(new EventGamebroFriendsWinnerListYesterday(list));
								break;
							default:
								break;
							}
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	
	/**
	 * Marks the given user as a favourite in the friends league and posts EventFriendsLeagueAddFav
	 * with the primitive response when the code is Successful.
	 */
	public static void friendsLeagueAddFav(String userId, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.FriendsLeagueAddFav(userId, forceRefresh,
				new CoreCallBack<PrimitiveResponse>() {
					@Override
					public void success(PrimitiveResponse list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							BusProvider.getInstance().post(new EventFriendsLeagueAddFav(list));
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	
	/**
	 * The mirror of friendsLeagueAddFav. It removes the user from favourites and posts
	 * EventFriendsLeagueRemoveFav under the same Successful gate.
	 */
	public static void friendsLeagueRemoveFav(String userId, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.FriendsLeagueRemoveFav(userId, forceRefresh,
				new CoreCallBack<PrimitiveResponse>() {
					@Override
					public void success(PrimitiveResponse list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							BusProvider.getInstance().post(new EventFriendsLeagueRemoveFav(list));
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	
	//Duello
	public static void gamebroDuelloCreateGet(boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		// Fetches the data needed to build a new duel and posts it as EventGamebroDuelloCreateGet;
		// nothing is posted on other codes.
		connectionManagerHelper.GamebroDuelloCreateGet(forceRefresh, new CoreCallBack<EntityResponse<DuelloCreateViewModel>>() {
			@Override
			public void success(EntityResponse<DuelloCreateViewModel> list, Response response) {
				super.success(list, response);
				if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
					BusProvider.getInstance().post(new EventGamebroDuelloCreateGet(list));
					if (callScreenBlock) {
						connectionManagerHelper.screenBlock(false);
					}
				}
			}

			@Override
			public void failure(RetrofitError error) {
				super.failure(error);

			}
		});
	}
	/**
	 * Creates a duel from the amount, duel type and player count. Both useCache and forceRefresh
	 * are passed straight to the helper, and EventGamebroDuelloCreatePost is posted on a
	 * Successful code.
	 */
	public static void gamebroDuelloCreatePost(int amount, int duelType, int playerNumber, boolean useCache, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroDuelloCreatePost(amount, duelType, playerNumber, useCache, forceRefresh, new CoreCallBack<PrimitiveResponse>() {
					@Override
					public void success(PrimitiveResponse list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							BusProvider.getInstance().post(new EventGamebroDuelloCreatePost(list));
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	/**
	 * Invites a single user to an existing duel by id; compare the overload further down that
	 * takes a list of user ids and a different response type.
	 */
	public static void gamebroDuelloInvite(String duelId, String userId, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroDuelloInvite(duelId, userId, forceRefresh, new CoreCallBack<PrimitiveResponse>() {
					@Override
					public void success(PrimitiveResponse list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							BusProvider.getInstance().post(new EventGamebroDuelloInvite(list));
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	
	/**
	 * The accept flag is not sent to the helper. It is only carried inside the posted event, so
	 * listeners can tell which choice the reply belongs to.
	 */
	public static void gamebroDuelloAcceptOrReject(boolean forceRefresh, String duelId, boolean useCache, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper, final int accept) {
		connectionManagerHelper.GamebroDuelloAcceptOrReject(forceRefresh, duelId, useCache, new CoreCallBack<PrimitiveResponse>() {
					@Override
					public void success(PrimitiveResponse list, Response response) {
						super.success(list, response);
						// Posted without checking the response code, so listeners receive failed
						// answers too and must inspect the response themselves.
						BusProvider.getInstance().post(new EventGamebroDuelloAcceptOrReject(list, accept));
						if (callScreenBlock) {
							connectionManagerHelper.screenBlock(false);
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	
	/**
	 * Joins a duel in the arena by id.
	 */
	public static void gamebroDuelloArenaJoin(String duelId, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroDuelloArenaJoin(duelId, forceRefresh, new CoreCallBack<PrimitiveResponse>() {
					@Override
					public void success(PrimitiveResponse list, Response response) {
						super.success(list, response);
						// As with accept or reject, the event goes out whatever the response code
						// is, and the block is released on every success callback.
						BusProvider.getInstance().post(new EventGamebroDuelloArenaJoin(list));
						if (callScreenBlock) {
							connectionManagerHelper.screenBlock(false);
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);
						String.valueOf(error.getBody());
					}
				});
	}
	
	/**
	 * Lists the duel invitations sent to the current user and posts them as
	 * EventGamebroDuelloWhoInvitedMe on a Successful code.
	 */
	public static void gamebroDuelloWhoInvitedMe(boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroDuelloWhoInvitedMe(forceRefresh, new CoreCallBack<EntityListResponse<DuelloInviteMeViewModel>>() {
			@Override
			public void success(EntityListResponse<DuelloInviteMeViewModel> list, Response response) {
				super.success(list, response);
				if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
					BusProvider.getInstance().post(new EventGamebroDuelloWhoInvitedMe(list));
					if (callScreenBlock) {
						connectionManagerHelper.screenBlock(false);
					}
				}
			}

			@Override
			public void failure(RetrofitError error) {
				super.failure(error);

			}
		});
	}
	
	/**
	 * Loads the open duels of the arena and posts the full list response as
	 * EventGamebroDuelloArena once the code is Successful.
	 */
	public static void gamebroDuelloArena(boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroDuelloArena(forceRefresh, new CoreCallBack<EntityListResponse<DuelloArenaView>>() {
			@Override
			public void success(EntityListResponse<DuelloArenaView> list, Response response) {
				super.success(list, response);
				if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
					BusProvider.getInstance().post(new EventGamebroDuelloArena(list));
					if (callScreenBlock) {
						connectionManagerHelper.screenBlock(false);
					}
				}
			}

			@Override
			public void failure(RetrofitError error) {
				super.failure(error);

			}
		});
	}
	//Products
	public static void gamebroSaveOrder(String productId, int quantity, String name, String deliveryAddress, String phone, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		// Places a product order with quantity and delivery details, all forwarded unchanged to
		// the helper.
		connectionManagerHelper.GamebroSaveOrder(productId, quantity, name, deliveryAddress, phone, forceRefresh, new CoreCallBack<PrimitiveResponse>() {
					@Override
					public void success(PrimitiveResponse list, Response response) {
						super.success(list, response);
						// The save-order event is posted on every success callback with no
						// response-code check, so the listener decides whether the order went
						// through.
						BusProvider.getInstance().post(new EventGamebroSaveOrder(list));
						if (callScreenBlock) {
							connectionManagerHelper.screenBlock(false);
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	/**
	 * Loads the product catalogue and posts it as EventGamebroDuelloProducts on a Successful code.
	 */
	public static void gamebroDuelloProducts(boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroDuelloProducts(forceRefresh, new CoreCallBack<EntityListResponse<Products>>() {
			@Override
			public void success(EntityListResponse<Products> list, Response response) {
				super.success(list, response);
				if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
					BusProvider.getInstance().post(new EventGamebroDuelloProducts(list));
					if (callScreenBlock) {
						connectionManagerHelper.screenBlock(false);
					}
				}
			}

			@Override
			public void failure(RetrofitError error) {
				super.failure(error);

			}
		});
	}
	/**
	 * Loads the order list for the given user id and posts it as EventGamebroOrders on a
	 * Successful code.
	 */
	public static void gamebroOrders(String userId, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroOrders(userId, forceRefresh, new CoreCallBack<EntityListResponse<OrdersView>>() {
			@Override
			public void success(EntityListResponse<OrdersView> list, Response response) {
				super.success(list, response);
				if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
					BusProvider.getInstance().post(new EventGamebroOrders(list));
					if (callScreenBlock) {
						connectionManagerHelper.screenBlock(false);
					}
				}
			}

			@Override
			public void failure(RetrofitError error) {
				super.failure(error);

			}
		});
	}
	
	//In-App
	public static void gamebroDuelloInAppPurchase(String userId, String token, boolean forceRefresh, boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		// Sends the user id and purchase token to the server. callScreenBlock is never read in
		// this method, so this callback never releases a screen block.
		connectionManagerHelper.GamebroDuelloInAppPurchase(userId, token, forceRefresh, new CoreCallBack<PrimitiveResponse>() {
			@Override
			public void success(PrimitiveResponse r, Response response) {
				super.success(r, response);
				// Posts true on any success callback, regardless of the response code or the
				// primitive value returned.
				BusProvider.getInstance().post(new EventDuelloInApp(true));
			}

			@Override
			public void failure(RetrofitError error) {
				super.failure(error);

			}
		});
	}
	
	//Duello Matches
	public static void gamebroDuelloMatchs(String duelId, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		// Loads a duel's details, including its matches, and posts them as
		// EventGamebroDuelloMatchs when the code is Successful.
		connectionManagerHelper.GamebroDuelloMatchs(duelId, forceRefresh, new CoreCallBack<EntityResponse<DuelloDetailsView>>() {
					@Override
					public void success(EntityResponse<DuelloDetailsView> list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							BusProvider.getInstance().post(new EventGamebroDuelloMatchs(list));
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	/**
	 * Submits one answer for one match inside a duel; matchId is an int here, unlike the String
	 * match ids used elsewhere. Nothing is posted, and a Successful reply only releases the block.
	 */
	public static void gamebroDuelloMatchAnswer(String duelId, String answer, int matchId, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroDuelloMatchAnswer(duelId, answer, matchId, forceRefresh, new CoreCallBack<PrimitiveResponse>() {
					@Override
					public void success(PrimitiveResponse list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	/**
	 * An overload of gamebroDuelloInvite that takes a list of user ids with the duel type and the
	 * integer3 and integer2 values, in that order, and returns duel details rather than a
	 * primitive response.
	 */
	public static void gamebroDuelloInvite(ArrayList<String> userIds, int duelType, int integer3, int integer2, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		connectionManagerHelper.GamebroDuelloInvite(userIds, duelType, integer3, integer2, forceRefresh, new CoreCallBack<EntityResponse<DuelloDetailsView>>() {
					@Override
					public void success(EntityResponse<DuelloDetailsView> list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							// Reuses EventGamebroDuelloMatchs, so whatever listens for
							// gamebroDuelloMatchs also receives the details of a duel created
							// through this invite.
							BusProvider.getInstance().post(new EventGamebroDuelloMatchs(list));
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
	//Result
	public static void gamebroDuelloResult(String duelId, boolean forceRefresh, final boolean callScreenBlock,
			GameBroConnectionHelper connectionManagerHelper) {
		// Loads a duel's results as a list and posts EventGameBroDuelloResult when the code is
		// Successful.
		connectionManagerHelper.GamebroDuelloResult(duelId, forceRefresh, new CoreCallBack<EntityListResponse<DuelloResultView>>() {
					@Override
					public void success(EntityListResponse<DuelloResultView> list, Response response) {
						super.success(list, response);
						if (list.getResponseCode() == ResponseCodes.Successful.getCode()) {
							BusProvider.getInstance().post(new EventGameBroDuelloResult(list));
							if (callScreenBlock) {
								connectionManagerHelper.screenBlock(false);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						super.failure(error);

					}
				});
	}
}
