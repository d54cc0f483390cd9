/*
 * Lists the duel arenas costing more than 1000 chips, with no upper limit, when the default
 * profile holds more than 1000 chips; otherwise it shows the store panel. The layout is inflated,
 * bound and given its layout manager in onCreateView, which updateArena needs to have run. Each
 * update refills the reused duelloArenas list, attaches a new DuelloArenaAdapter and switches the
 * empty-state panel. Two tap targets start the store and the duel-creation screen.
 */
package com.ixdevel.gamebroapp.duello.arena.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloArenaView;
import com.ixdevel.gamebroapp.duello.DuelloCreateActivity;
import com.ixdevel.gamebroapp.duello.arena.DuelloArenaActivity;
import com.ixdevel.gamebroapp.duello.arena.list.DuelloArenaAdapter;
import com.ixdevel.gamebroapp.duello.store.StoreActivity;

import java.util.ArrayList;
import java.util.List;

public class DuelloArenaFragment4 extends Fragment {
    @InjectView(R.id.rv_arena_list)
    RecyclerView rvArenaList;
    @InjectView(R.id.tv_direct_store)
    TextView tvDirectStore;
    @InjectView(R.id.ll_store)
    LinearLayout llStore;
    @InjectView(R.id.ll_no_duello)
    LinearLayout llNoDuello;
    @InjectView(R.id.tv_go_duello_activity)
    TextView tvGoDuelloActivity;


    /**
     * Holds the latest adapter, replaced on each update that passes the chip check; the layout
     * manager is set only once.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * The same list is cleared and refilled on each call and passed to each new adapter.
     */
    List<DuelloArenaView> duelloArenas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_duello_arena_list, container, false);
        // Binding must come first, because initialize dereferences rvArenaList.
        ButterKnife.inject(this, view);
        initialize();
        return view;
    }

    public void initialize() {
        rvArenaList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        rvArenaList.setLayoutManager(layoutManager);
    }

    public void updateArena(List<DuelloArenaView> duelloArenaViewList, DuelloArenaActivity duelloArenaActivity){
        duelloArenas.clear(); // a reload after a failed join refills the band instead of adding to it
        // A profile of exactly 1000 chips gets the store panel, and 1001 gets the list.
        if (duelloArenaActivity.getDefaultProfile().getCounts().getChipCount() > 1000) {
            llStore.setVisibility(View.GONE);
            for (int i = 0; i < duelloArenaViewList.size(); i++) {
                // No upper bound: arenas at 1000, 1001 and 50000 chips keep 1001 and 50000, and
                // 1000 is dropped because the comparison is strict.
                if (duelloArenaViewList.get(i).getChipCount() > 1000) {
                    duelloArenas.add(duelloArenaViewList.get(i));
                }
            }
            // The cast needs a BaseActivity host, whose gameBroConnectionHelper is passed to the
            // adapter.
            adapter = new DuelloArenaAdapter(duelloArenas, getActivity(), ((BaseActivity)getActivity()).gameBroConnectionHelper);
            rvArenaList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            if (duelloArenas.size() == 0) {
                llNoDuello.setVisibility(View.VISIBLE);
            } else {
                llNoDuello.setVisibility(View.GONE);
            }
        } else {
            // Only the store panel changes here; the adapter and llNoDuello keep their earlier
            // state.
            llStore.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_direct_store)
    public void openStore(){
        startActivity(new Intent(getActivity(), StoreActivity.class));
    }

    @OnClick(R.id.tv_go_duello_activity)
    public void openDuello(){
        startActivity(new Intent(getActivity(), DuelloCreateActivity.class));
    }
}
