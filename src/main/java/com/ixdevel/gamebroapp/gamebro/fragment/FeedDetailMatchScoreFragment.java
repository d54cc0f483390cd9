/*
 * Fills the shared pick-list screen with MatchScore rows. newInstance hands the picks and the
 * tomorrow and share flags to FeedDetailFragment.init. The base class asks binder for one row per
 * pick when it builds its list.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.BinderViewType;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.DataBinderFeedDetailMatchScore;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

/**
 * One day's MatchScore picks of a user.
 */
public class FeedDetailMatchScoreFragment extends FeedDetailFragment {

    public static FeedDetailMatchScoreFragment newInstance(Context context, EntityListResponse<GamebroResultsListView> results,
                                                   boolean feedIsTomorrow, boolean shareEnabled) {
        return init(new FeedDetailMatchScoreFragment(), results, feedIsTomorrow, shareEnabled);
    }

    /**
     * By the time this runs, shareEnabled holds the value from the arguments, so a restored
     * fragment passes the same setting to its rows.
     */
    @Override
    RecyclerBinder<BinderViewType> binder(GamebroResultsListView result) {
        return new DataBinderFeedDetailMatchScore(getActivity(), result, shareEnabled);
    }
}
