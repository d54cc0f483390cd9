/*
 * Builds the same rows as the real-time tab, including the skipped first winner and the remove
 * control. Only the response passed in differs. This newInstance hides the parent's newInstance so
 * that it returns this type.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;

/**
 * Friends league, yesterday's standings; rows as in the real-time tab.
 */
public class FriendsLeagueYesterdayFragment extends FriendsLeagueRealTimeFragment {

    public static FriendsLeagueYesterdayFragment newInstance(Context context, EntityResponse<GamebroWinnerList> response) {
        return init(new FriendsLeagueYesterdayFragment(), response);
    }
}
