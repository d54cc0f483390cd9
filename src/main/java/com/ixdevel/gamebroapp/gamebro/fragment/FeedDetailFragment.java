/*
 * Shows one list of picks and lets each subclass choose the row type. init stores the picks and
 * the two flags in the arguments bundle. onCreateView reads them back and chooses one of three
 * views. It shows the play-your-match text when feedIsTomorrow is set. It shows the no-results
 * text when there are no picks. Otherwise it shows one binder row per pick, made by the subclass's
 * binder.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;
import com.ixdevel.gamebroapp.gamebro.adapter.InfoTextAdapter;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.BinderSection;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.BinderViewType;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;
import jp.satorufujiwara.binder.recycler.RecyclerBinderAdapter;

/**
 * One day's picks of a user in one game. Another user's picks for tomorrow stay hidden (feedIsTomorrow);
 * won picks can be shared on my own day (shareEnabled).
 */
public abstract class FeedDetailFragment extends Fragment {

    /**
     * This is read from the arguments in onCreateView; the null and empty cases there show the
     * no-results text.
     */
    private EntityListResponse<GamebroResultsListView> results;
    private boolean feedIsTomorrow;
    /**
     * This field is package-private so that subclasses' binder can pass it to their rows; it is
     * set before binder is called.
     */
    boolean shareEnabled;

    /**
     * The method is generic so that each newInstance gets its own type back. The keys here must
     * match the keys read in onCreateView.
     */
    static <F extends FeedDetailFragment> F init(F fragment, EntityListResponse<GamebroResultsListView> results,
                                                 boolean feedIsTomorrow, boolean shareEnabled) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("results", results);
        arguments.putBoolean("feedIsTomorrow", feedIsTomorrow);
        arguments.putBoolean("shareEnabled", shareEnabled);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The row of one pick. */
    abstract RecyclerBinder<BinderViewType> binder(GamebroResultsListView result);

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment restored from saved state is made without init: its picks come from the arguments.
        results = (EntityListResponse<GamebroResultsListView>) getArguments().getSerializable("results");
        feedIsTomorrow = getArguments().getBoolean("feedIsTomorrow");
        shareEnabled = getArguments().getBoolean("shareEnabled");
        RecyclerView rvList = (RecyclerView) inflater.inflate(R.layout.fragment_recycler_list, container, false);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This is checked before the picks, so tomorrow's picks stay hidden even when the list has
        // entries.
        if (feedIsTomorrow) {
            rvList.setAdapter(new InfoTextAdapter(getString(R.string.info_play_your_match_to_see_details)));
        } else if (results == null || results.getEntityDataList() == null || results.getEntityDataList().isEmpty()) {
            rvList.setAdapter(new InfoTextAdapter(getString(R.string.sonuc_bulunmamaktadir)));
        } else {
            RecyclerBinderAdapter<BinderSection, BinderViewType> adapter = new RecyclerBinderAdapter<>();
            // Every pick goes into SECTION_NORMAL in list order, one binder each.
            for (GamebroResultsListView result : results.getEntityDataList()) {
                adapter.add(BinderSection.SECTION_NORMAL, binder(result));
            }
            rvList.setAdapter(adapter);
        }
        return rvList;
    }
}
