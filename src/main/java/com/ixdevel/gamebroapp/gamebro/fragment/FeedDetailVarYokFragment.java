/*
 * Fills the shared pick-list screen with VarYok rows. newInstance stores the picks and both flags
 * through FeedDetailFragment.init. The base class's onCreateView calls binder for each pick in
 * order.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.BinderViewType;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.DataBinderFeedDetailVarYok;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

/**
 * One day's VarYok picks of a user.
 */
public class FeedDetailVarYokFragment extends FeedDetailFragment {

    public static FeedDetailVarYokFragment newInstance(Context context, EntityListResponse<GamebroResultsListView> results,
                                                   boolean feedIsTomorrow, boolean shareEnabled) {
        return init(new FeedDetailVarYokFragment(), results, feedIsTomorrow, shareEnabled);
    }

    /**
     * shareEnabled has already been read from the arguments here, so every row gets the same
     * value.
     */
    @Override
    RecyclerBinder<BinderViewType> binder(GamebroResultsListView result) {
        return new DataBinderFeedDetailVarYok(getActivity(), result, shareEnabled);
    }
}
