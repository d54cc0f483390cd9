/*
 * Fills the shared pick-list screen with AltUst rows. newInstance stores the picks and both flags
 * through FeedDetailFragment.init. The base class then calls binder once for each pick.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.BinderViewType;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.DataBinderFeedDetailAltUst;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

/**
 * One day's AltUst picks of a user.
 */
public class FeedDetailAltUstFragment extends FeedDetailFragment {

    public static FeedDetailAltUstFragment newInstance(Context context, EntityListResponse<GamebroResultsListView> results,
                                                   boolean feedIsTomorrow, boolean shareEnabled) {
        return init(new FeedDetailAltUstFragment(), results, feedIsTomorrow, shareEnabled);
    }

    /**
     * This runs from the base class's onCreateView after shareEnabled has been read back from the
     * arguments, so each row gets the stored value.
     */
    @Override
    RecyclerBinder<BinderViewType> binder(GamebroResultsListView result) {
        return new DataBinderFeedDetailAltUst(getActivity(), result, shareEnabled);
    }
}
